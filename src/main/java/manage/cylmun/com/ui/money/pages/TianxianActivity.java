/*
 * Lets the user file a cash withdrawal. On each onResume it posts the token to get_withdrawal_rule
 * and fills in the rule text, the withdrawable maximum and, when the reply holds non-blank values,
 * the name and account fields. On submit it checks that the amount is present and parses above
 * zero, then that the name and account are filled, and shows a toast for the first gap. Only then
 * does it post money, realname and account to alipays/add, and a reply code of 200 closes the
 * screen. The activity registers with EventBus in initView and unregisters in onDestroy, and a
 * MessageEvent with thingtype 2 reloads the rules.
 */
package manage.cylmun.com.ui.money.pages;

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
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.main.view.ToastUtilss;
import manage.cylmun.com.ui.money.bean.QianbaoruleBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//提现
public class TianxianActivity extends ToolbarActivity {
    /**
     * Created on the first getwxcode call and reused after that.
     */
    private IWXAPI api;
    @BindView(R.id.tixian_guize)
    TextView tixianGuize;
    @BindView(R.id.xiugaipwdphone_next)
    RoundTextView xiugaipwdphoneNext;
    @BindView(R.id.tixian_kemoney)
    TextView tixianKemoney;
    @BindView(R.id.tixian_money_et)
    EditText tixianMoneyEt;
    @BindView(R.id.tixian_all)
    TextView tixianAll;
    @BindView(R.id.xingming_et)
    EditText xingmingEt;
    @BindView(R.id.zhanghao_et)
    EditText zhanghaoEt;
    /**
     * Withdrawable maximum from the latest rules reply. The all-amount button copies it into the
     * amount field.
     */
    private String max_money;

    @OnClick({R.id.xiugaipwdphone_next, R.id.tixian_all})
    public void onClick(View view) {
        // Returns before any check or request when FinanceModel reports the tap as too quick.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.xiugaipwdphone_next://提交
                // Checks run from amount to name to account and stop at the first failure, so each
                // tap shows at most one toast. For example, an amount of "50" with an empty name
                // shows the name prompt and sends nothing.
                if (tixianMoneyEt.getText().toString().trim().length() > 0) {
                    // Zero values such as "0" or "0.00", and text that is no number such as
                    // ".", are rejected here.
                    if (parseAmount(tixianMoneyEt.getText().toString().trim()) > 0) {
                        if (xingmingEt.getText().toString().trim().length() > 0) {
                            if (zhanghaoEt.getText().toString().trim().length() > 0) {
                                showtixian();
                            } else {
                                ToastUtilss.shouToast(getContext(), "请输入支付宝账号");
                            }
                        } else {
                            ToastUtilss.shouToast(getContext(), "请输入姓名");
                        }
                    } else {
                        ToastUtilss.shouToast(getContext(), "请输入大于0的金额");
                    }
                } else {
                    ToastUtilss.shouToast(getContext(), "请输入提现金额");
                }

                break;
            case R.id.tixian_all://全部提现
                // Copies max_money as text. The amount still passes through the same checks when
                // submitted.
                tixianMoneyEt.setText(max_money + "");
                break;

        }

    }


    /**
     * Any text that Double.parseDouble rejects becomes 0, so the caller's "> 0" test treats it
     * like a zero amount. A leading minus gives a negative result: "-5" gives -5.0 and fails the
     * same test, while "1e3" parses to 1000.0 and passes.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 授权获取用户信息
     */
    private void getwxcode() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        }

        // Shows a toast and stops before registering or sending anything when WeChat is missing.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "您手机尚未安装微信，请安装后再登录", Toast.LENGTH_SHORT).show();
            return;
        }

        // The SDK needs the app registered before sendReq can hand over a request.
        api.registerApp("YOUR_WECHAT_APP_ID");

        SendAuth.Req req = new SendAuth.Req();
        //应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
        req.scope = "snsapi_userinfo";
        //用于保持请求和回调的状态，授权请求后原样带回给第三方
        req.state = "wechat_sdk_xb_live_state";
        // sendReq only hands the request over. This method neither waits for the reply nor reads
        // it.
        api.sendReq(req);

    }


    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only thingtype 2 reloads the rules. Events with any other value are ignored here.
        if (messageEvent.thingtype == 2) {
            Log.d("fdgsefzs", "1111111111");
            showrulesdata();
        }
    }

    @Override
    protected void initParam(Bundle bundle) {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, so the maximum is current. Non-blank server values for name and
        // account overwrite whatever the user typed.
        showrulesdata();
    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void showtixian() {
        // Money, name and account are sent as trimmed text, and app_type is fixed to "1". The call
        // is asynchronous, with 30-second timeouts.
        EasyHttp.post("/adminapi/alipays/add")
                .baseUrl("https://api.wallet-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("app_type", "1")
                .params("money", tixianMoneyEt.getText().toString().trim())
                .params("realname", xingmingEt.getText().toString().trim())
                .params("alipay", zhanghaoEt.getText().toString().trim())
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
                            BaseBean bean = FastJsonUtils.jsonToObject(response, BaseBean.class);

                            // Only code 200 counts as success and closes the screen. Any other
                            // code shows the server's msg and keeps the form for another try. A
                            // null msg throws inside the try and is only logged.
                            if (bean.getCode() == 200) {
                                Toast.makeText(TianxianActivity.this, "提现申请已提交，请耐心等待", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(TianxianActivity.this, bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception error) {
                            error.printStackTrace();
                            Log.d("qqqq", error.getMessage());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A transport or API error shows a retry prompt and leaves the typed
                        // values in place.
                        Toast.makeText(TianxianActivity.this, "提现申请提交失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showrulesdata() {
        // Called from onResume and from a thingtype-2 event. Only the token is sent.
        EasyHttp.post("/adminapi/alipays/get_withdrawal_rule")
                .baseUrl("https://api.wallet-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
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
                            QianbaoruleBean bean = FastJsonUtils.jsonToObject(response, QianbaoruleBean.class);
                            // Steps run in order, so a failure partway through leaves the earlier
                            // fields set and skips the rest. For example, a null username fails at
                            // trim after the rule and maximum are already shown.
                            tixianGuize.setText(bean.getData().getRule());
                            // Stored before it is displayed, so the all-amount button uses the
                            // same value that tixianKemoney shows.
                            max_money = bean.getData().getMax_money();
                            tixianKemoney.setText(bean.getData().getMax_money() + "");
                            // A blank server name does not clear what the user typed. The account
                            // check below works the same way.
                            if (bean.getData().getUsername().trim().length() > 0) {
                                xingmingEt.setText(bean.getData().getUsername());
                            }

                            if (bean.getData().getZfb_openid().trim().length() > 0) {
                                zhanghaoEt.setText(bean.getData().getZfb_openid());
                            }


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
        return builder.setTitle("提现申请");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields must be bound before onResume's rules reply writes to them.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching the activity as
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tianxian;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
