/*
 * Changes the account's phone number in two steps: request a code for a typed number, then submit
 * the number with that code. onClick checks the fields and sends each tap to getyzmcode or
 * bangdingphone. Both post with the token saved under "token" and read the JSON reply. A 200 reply
 * to the code request starts a countdown on the get-code button. A 200 reply to the update shows
 * success and closes the screen. Any other code shows the server's message. onCreate must bind the
 * views before any handler reads the fields.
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
import manage.cylmun.com.ui.personal.bean.XiugaiphoneBean;
import manage.cylmun.com.ui.start.bean.GetyzmBean;

public class XiugaiphoneActivity extends ToolbarActivity {

    @BindView(R.id.xiugaiphone_phone_et)
    EditText xiugaiphonePhoneEt;
    @BindView(R.id.xiugaiphone_getyzm)
    TextView xiugaiphoneGetyzm;
    @BindView(R.id.xiugaipwdphone_next)
    RoundTextView xiugaipwdphoneNext;
    @BindView(R.id.xiugaiphone_yzm_et)
    EditText xiugaiphoneYzmEt;
    /**
     * Start value handed to RxCountDown. Each tick writes the current count followed by "s" on the
     * get-code button, so the button counts down from this value.
     */
    private int timeMin = 60;//倒计时总时间

    @OnClick({R.id.xiugaiphone_getyzm, R.id.xiugaipwdphone_next})
    public void onClick(View view) {
        // When FinanceModel flags the tap as too fast, the handler returns before any check or
        // request, so a flagged tap sends nothing.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.xiugaiphone_getyzm:
                // The only check on the number is its trimmed length. Exactly 11 characters
                // passes, and the characters are not checked to be digits. A 10-character entry
                // such as "1380013800" gets the toast and no request is sent.
                if (xiugaiphonePhoneEt.getText().toString().trim().length() == 11) {
                    getyzmcode();
                }else {
                    Toast.makeText(this,"请输入正确的手机号",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.xiugaipwdphone_next:
                // Both fields are read again here at submit time. The number needs 11 trimmed
                // characters and the code at least one.
                if (xiugaiphonePhoneEt.getText().toString().trim().length() == 11 && xiugaiphoneYzmEt.getText().toString().trim().length() > 0) {
                    bangdingphone();
                } else {
                    Toast.makeText(this,"信息请填写完整",Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * Posts the trimmed number, the saved token (an empty string when none is stored) and the
     * trimmed code, with 30-second timeouts. syncRequest(false) makes the call asynchronous, so
     * this method returns at once and the outcome arrives in the callback.
     */
    private void bangdingphone() {

        EasyHttp.post("/adminapi/users/update_phone")
                .baseUrl("https://api.example/")
                .params("mobile", xiugaiphonePhoneEt.getText().toString().trim())
                .params("token", (String) SPUtil.get("token", ""))
                .params("code", xiugaiphoneYzmEt.getText().toString().trim())
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // A failed request leaves the screen as it is and says the change failed.
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(XiugaiphoneActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);
                        try {
                            // Any exception while parsing the reply or reading the bean lands in
                            // the catch below. It is only printed, so the screen stays as it is
                            // and no toast appears.
                            XiugaiphoneBean softModel = FastJsonUtils.jsonToObject(response, XiugaiphoneBean.class);
                            // Only code 200 counts as success. The toast is shown before finish()
                            // closes this screen and returns to the one below it.
                            if (softModel.getCode() == 200) {
                                Toast.makeText(XiugaiphoneActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                                finish();

                            } else {
                                // Any other code shows the server's own message as the toast text.
                                Toast.makeText(XiugaiphoneActivity.this, softModel.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts the trimmed number and saved token to the send-code endpoint with the same timeouts as
     * the update. The button is disabled only after a 200 reply, so taps before the reply arrives
     * are limited only by the fast-click check.
     */
    private void getyzmcode() {
        EasyHttp.post("/adminapi/users/send_code")
                .baseUrl("https://api.example/")
                .params("mobile", xiugaiphonePhoneEt.getText().toString().trim())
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
                                // makes the button unclickable. The completion lambda restores the
                                // label and clickability, so a new code can be requested only
                                // after the countdown ends.
                                RxCountDown.CountDown(getActivity(), timeMin, s -> {

                                    xiugaiphoneGetyzm.setText(String.valueOf(s) + "s");
                                    xiugaiphoneGetyzm.setClickable(false);

                                }, () -> {

                                    xiugaiphoneGetyzm.setText("获取验证码");
                                    xiugaiphoneGetyzm.setClickable(true);

                                });
                            } else {
                                Toast.makeText(XiugaiphoneActivity.this,softModel.getMsg(),Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiugaiphone;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The toolbar title reads "change phone number".
        return builder.setTitle("更换手机号");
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
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate. It searches the window's views, so every bound id
        // must already be in place. It fills the @BindView fields and attaches the listeners that
        // call onClick.
        ButterKnife.bind(this);

    }
}
