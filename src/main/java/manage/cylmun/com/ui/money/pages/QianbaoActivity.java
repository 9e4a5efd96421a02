/*
 * Shows the signed-in user's wallet balance and opens the withdrawal and detail screens. On every
 * onResume it posts the stored token and user id to users/read, parses the reply into a
 * PeopledetailBean and writes the balance into qianbaoMoney behind a currency sign. Because this
 * runs on each resume, the figure is fetched again whenever the screen comes back into view. Both
 * @OnClick views share onClick, which first consults FinanceModel.isFastClick and then switches on
 * the view id.
 */
package manage.cylmun.com.ui.money.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.zuzhi.bean.PeopledetailBean;

//钱包
public class QianbaoActivity extends ToolbarActivity {
    @BindView(R.id.qianbao_money)
    TextView qianbaoMoney;
    @BindView(R.id.qianbao_tixian)
    RoundTextView qianbaoTixian;

    @OnClick({R.id.qianbao_tixian, R.id.qianbao_mingxi})
    public void onClick(View view) {
        // A tap that FinanceModel reports as too quick opens no screen at all.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.qianbao_tixian: //提现
                MyRouter.getInstance().navigation(getActivity(), TianxianActivity.class, false);
                break;
            case R.id.qianbao_mingxi://明细
                MyRouter.getInstance().navigation(getActivity(), MingxiActivity.class, false);
                break;
        }
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData refreshes the shown balance each time the screen
        // returns to the foreground.
        showpeopledetaildata();
    }

    private void showpeopledetaildata() {
        // The request is asynchronous, with 30-second write, read and connect timeouts, so the
        // callbacks run later. The user id is read from SPUtil as an int with default 0 and sent
        // as text, so a missing id is sent as "0".
        EasyHttp.post("/adminapi/users/read")
                .baseUrl("https://api.wallet-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", (int) SPUtil.get("userid", 0) + "")
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);
                        try {
                            PeopledetailBean bean = FastJsonUtils.jsonToObject(response, PeopledetailBean.class);
                            // A null data object or a parse failure throws inside the try. It is
                            // only printed, and the balance text keeps its previous value.
                            qianbaoMoney.setText("\uffe5" + bean.getData().getBalance());
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("钱包");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here, before onResume, makes sure qianbaoMoney is set by the time the balance
        // reply arrives.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qianbao;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
