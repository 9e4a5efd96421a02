/*
 * Screen that shows filter rows, a search field and a table for inventory change details, under a
 * toolbar title set in setToolbar. When initView runs, it sends a request with the stored token
 * and shows a progress dialog, which both callbacks hide. The response is parsed into
 * BiandongmingxiBean; when its code is not 1, the server's message is shown in a toast. initParam,
 * initListener and initData have empty bodies.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.kucun.bean.BiandongmingxiBean;

public class BiandongminghxiActivity extends ToolbarActivity {
    @BindView(R.id.bianhualeixing_tv)
    TextView bianhualeixingTv;
    @BindView(R.id.bianhualeixing_rela)
    RelativeLayout bianhualeixingRela;
    @BindView(R.id.caozuoren_tv)
    TextView caozuorenTv;
    @BindView(R.id.caozuoren_rela)
    RelativeLayout caozuorenRela;
    @BindView(R.id.shijianfanwei_tv)
    TextView shijianfanweiTv;
    @BindView(R.id.shijianfanwei_rela)
    RelativeLayout shijianfanweiRela;
    @BindView(R.id.kucunmingxi_et)
    EditText kucunmingxiEt;
    @BindView(R.id.kucunmingxi_table)
    SmartTable kucunmingxiTable;

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("变动明细");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against this activity's window, so the layout views must
        // already be in place.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_biandongminghxi;
    }

    @Override
    protected void initView() {
        showdata();
    }

    private void showdata() {
        getBaseActivity().showProgressDialog();
        // Each timeout is 30 * 1000 = 30000 ms, and retries wait 500 ms. syncRequest(false) makes
        // the call asynchronous, so the results arrive in the callbacks below. The token defaults
        // to "" when nothing is stored.
        EasyHttp.post("/adminapi/v4/Inventory/ChangeDetails")
                .baseUrl("https://api.vendor.example/")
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
                        // The progress dialog is hidden before the error toast is shown.
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The dialog is hidden before parsing, so it closes even when parsing
                        // throws.
                        getBaseActivity().hideProgressDialog();
                        try {
                            BiandongmingxiBean mBiandongmingxiBean = FastJsonUtils.jsonToObject(s, BiandongmingxiBean.class);
                            // A code of 1 counts as success here; any other value shows the
                            // server's message.
                            if (mBiandongmingxiBean.getCode() != 1) {
                                Toast.makeText(getContext(), mBiandongmingxiBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
