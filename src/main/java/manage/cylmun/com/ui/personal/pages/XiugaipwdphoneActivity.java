/*
 * Starts a password change. It shows the saved phone number masked, asks the server for a code
 * using only the saved token, and hands the typed code to XiugaipwdActivity, which submits it with
 * the new password. The number is read again on every onResume. A 200 reply to the code request
 * starts a countdown that keeps the get-code button unclickable until it ends. Other replies show
 * the server's message.
 */
package manage.cylmun.com.ui.personal.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.common.rxTimer.RxCountDown;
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
import manage.cylmun.com.ui.start.bean.GetyzmBean;

//修改密码
public class XiugaipwdphoneActivity extends ToolbarActivity {

    @BindView(R.id.xiugaipwdphone_phone)
    TextView xiugaipwdphonePhone;
    @BindView(R.id.xiugaipwdphone_yzm_et)
    EditText xiugaipwdphoneYzmEt;
    @BindView(R.id.xiugaipwdphone_getyzm)
    RoundTextView xiugaipwdphoneGetyzm;
    @BindView(R.id.xiugaipwdphone_next)
    RoundTextView xiugaipwdphoneNext;
    /**
     * Start value handed to RxCountDown. The button shows each tick's count followed by "s".
     */
    private int timeMin = 60;//倒计时总时间
    /**
     * Refilled from SPUtil under "mobile" in each onResume. It is used only for the masked label.
     */
    private String mobile;

    @Override
    protected void onResume() {
        super.onResume();
        mobile = (String) SPUtil.get("mobile", "");
        // The first run of 3 digits, 4 digits and 4 digits keeps its outer groups and stars the
        // middle. For example, "13812345678" shows as "138****5678". A value with no 11-digit run,
        // such as an empty string, appears unchanged after the prompt.
        xiugaipwdphonePhone.setText("请验证手机号 " + mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    @OnClick({R.id.xiugaipwdphone_getyzm, R.id.xiugaipwdphone_next})
    public void onClick(View view) {
        // When FinanceModel flags the tap as too fast, the handler returns before anything else.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.xiugaipwdphone_getyzm:
                // There is no local input to check here, so the request goes out on any tap that
                // gets past the fast-click check.
                getyzmcode();
                break;
            case R.id.xiugaipwdphone_next:
                // The code only has to be non-empty after trimming. It is not checked against the
                // server on this screen.
                if (xiugaipwdphoneYzmEt.getText().toString().trim().length() > 0) {
                    // The trimmed code travels under "code". XiugaipwdActivity reads that key and
                    // posts it with the new password. The third argument is false, as in the other
                    // navigation calls.
                    MyRouter.getInstance().withString("code",xiugaipwdphoneYzmEt.getText().toString().trim()).navigation(getActivity(),XiugaipwdActivity.class,false);
                }else {
                    Toast.makeText(this,"请填写验证码",Toast.LENGTH_SHORT).show();
                }


                break;
        }

    }

    private void getyzmcode() {
        // Posts only the saved token, with 30-second timeouts. The server decides where the code
        // goes. The call is asynchronous, and a failed request runs the empty onError, so nothing
        // changes on screen.
        EasyHttp.post("/adminapi/users/update_password_send_code")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);
                        try {
                            GetyzmBean softModel = FastJsonUtils.jsonToObject(response, GetyzmBean.class);
                            if (softModel.getCode() == 200) {
                                // Each tick shows the remaining count, for example "60s", and
                                // disables the button. The completion lambda restores the label
                                // and clickability.
                                RxCountDown.CountDown(getActivity(), timeMin, s -> {

                                    xiugaipwdphoneGetyzm.setText(String.valueOf(s) + "s");
                                    xiugaipwdphoneGetyzm.setClickable(false);

                                }, () -> {

                                    xiugaipwdphoneGetyzm.setText("获取验证码");
                                    xiugaipwdphoneGetyzm.setClickable(true);

                                });
                            } else {
                                Toast.makeText(getContext(),softModel.getMsg(),Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiugaipwdphone;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Same title as XiugaipwdActivity, so both steps read as one task.
        return builder.setTitle("修改密码");
    }

    @Override
    protected void initParam(Bundle parms) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate. It fills the fields that onResume reads, and onResume
        // runs after onCreate, so the label field is set in time.
        ButterKnife.bind(this);

    }
}
