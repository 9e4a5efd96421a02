/*
 * Handles sign-in with either an account and password or a mobile number and an SMS code, with one
 * text field that switches between the two modes. onClick validates the phone field, the agreement
 * toggle and the second field, then calls loginpwd or loginyzm depending on logintype. getyzmcode
 * requests a code and, on success, runs a countdown on the request button. Each request carries a
 * device id built by getDeviceId_2, and each login also sends the push token read from SPUtil. A
 * successful login copies the returned token, profile and permission fields into SPUtil and opens
 * MainActivity, while the back key is swallowed so it cannot close this screen.
 */
package manage.cylmun.com.ui.start;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

import java.util.UUID;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.ui.about.XuzhiActivity;
import manage.cylmun.com.ui.bean.LoginBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.pages.MainActivity;
import manage.cylmun.com.ui.start.bean.GetyzmBean;

public class LoginActivity extends ToolbarActivity {


    @BindView(R.id.login_pwd_tv)
    TextView loginPwdTv;
    @BindView(R.id.login_yzm_tv)
    TextView loginYzmTv;
    @BindView(R.id.login_getyzm_tv)
    TextView loginGetyzmTv;
    @BindView(R.id.login_check_img)
    ImageView loginCheckImg;
    @BindView(R.id.login_fuwu)
    TextView loginFuwu;
    @BindView(R.id.login_yinsi)
    TextView loginYinsi;
    @BindView(R.id.activity_login)
    RoundTextView activityLogin;
    @BindView(R.id.login_phone_et)
    EditText loginPhoneEt;
    /**
     * Login mode: 0 sends the second field as a password to the account login, and 1 sends it as
     * an SMS code to the mobile login. Only the two tab clicks set it, and the login button reads
     * it.
     */
    int logintype = 0;
    /**
     * Agreement state, 0 for unchecked and 1 for checked. It starts at 0, so the login button only
     * shows a warning until the agreement row has been tapped an odd number of times.
     */
    int check = 0;
    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Writes a persistent "firstopen" flag as true every time this screen is set up.
        SPUtil.put("firstopen",true);

        // Starts in password mode to match logintype 0: input is masked and the cursor goes after
        // any existing text.
        loginPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        loginPwdEt.setSelection(loginPwdEt.length());
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder mToolbarBuilder) {
        // Returns null instead of configuring the toolbar builder it receives.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParam(Bundle param) {

    }
    /**
     * Builds a UUID string from two hashes. The high half comes from a nine-character string: "35"
     * followed by one digit per hardware field, each digit being that field's length mod 10, so a
     * BOARD length of 12 gives the digit 2. The low half comes from the device serial. The same
     * hardware and serial give the same string every time, and it is recomputed for each request.
     * Each int hash is widened to long with sign extension before it becomes a half of the UUID.
     */
    public static String getDeviceId_2() {
        String imei;

        // 由设备硬件参数的长度拼出的标识
        String id = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        try {
            // Reads the static SERIAL field through reflection. Any exception, including a null
            // value that makes toString throw, sends control to the catch branch.
            imei = android.os.Build.class.getField("SERIAL").get(null)
                    .toString();
            return (new UUID(id.hashCode(), imei.hashCode())).toString();
        } catch (Exception e) {
            // 取不到序列号时使用固定值
            return (new UUID(id.hashCode(), -905839116)).toString();
        }

    }

    @OnClick({R.id.login_pwd_tv, R.id.login_yzm_tv, R.id.login_getyzm_tv, R.id.login_xieyi, R.id.login_fuwu, R.id.login_yinsi, R.id.activity_login})
    public void onClick(View view) {
        // Drops the click when FinanceModel.isFastClick() reports true. This check is on top of
        // the debouncing done by the bound listener.
        if (FinanceModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.login_pwd_tv:
                // Password tab: masks the input, hides the get-code button and clears the field,
                // so text typed in code mode is never submitted as a password.
                loginPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                loginPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                loginPwdEt.setSelection(loginPwdEt.length());
                logintype=0;
                loginGetyzmTv.setVisibility(View.GONE);
                loginPwdEt.setText("");
                loginPwdEt.setHint("请输入密码");
                // The tab colours mark the active mode: dark for the selected tab and grey for the
                // other.
                loginYzmTv.setTextColor(Color.parseColor("#ff7f8080"));
                loginPwdTv.setTextColor(Color.parseColor("#ff333333"));
                loginPwdEt.setText("");
                break;
            case R.id.login_yzm_tv:
                // Code tab: numeric keyboard with visible digits. The get-code button is shown
                // only in this mode.
                loginPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                loginPwdEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                loginPwdEt.setSelection(loginPwdEt.length());
                logintype=1;
                loginGetyzmTv.setVisibility(View.VISIBLE);
                loginPwdEt.setText("");
                loginPwdEt.setHint("请输入验证码");
                loginYzmTv.setTextColor(Color.parseColor("#ff333333"));
                loginPwdTv.setTextColor(Color.parseColor("#ff7f8080"));
                loginPwdEt.setText("");
                break;
            case R.id.login_getyzm_tv:
                // Only a trimmed phone field of exactly 11 characters triggers a code request;
                // anything else shows a toast and sends nothing.
                if (loginPhoneEt.getText().toString().trim().length() == 11) {
                    getyzmcode();
                } else {
                    Toast.makeText(LoginActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.login_xieyi:
                // Flips the agreement state and swaps the check image to match. The listener sits
                // on the login_xieyi view, not on loginCheckImg.
                if (check == 0) {
                    check = 1;
                    loginCheckImg.setImageResource(R.mipmap.checklan);
                } else {
                    check = 0;
                    loginCheckImg.setImageResource(R.mipmap.nocheck);

                }
                break;
            case R.id.login_fuwu:
                // Both links open XuzhiActivity and differ only in the int extra "type": 3 here
                // and 4 in the next case.
                MyRouter.getInstance().withInt("type", 3).navigation(this, XuzhiActivity.class, false);
                break;
            case R.id.login_yinsi:
                MyRouter.getInstance().withInt("type", 4).navigation(this, XuzhiActivity.class, false);
                break;
            case R.id.activity_login:
                // The checks run in a fixed order and stop at the first failure: empty phone,
                // phone length not 11, empty second field, agreement unchecked. For example, a
                // 10-digit phone with everything else filled in shows only the wrong-number toast.
                Hidesoftboard.hideSoftKeyboard(LoginActivity.this);
                if (loginPhoneEt.getText().toString().trim().length()==0){
                    Toast.makeText(LoginActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }else {
                if (loginPhoneEt.getText().toString().trim().length() == 11) {
                    if (loginPwdEt.getText().toString().trim().length() > 0) {
                        if (check == 1) {
                            // Dispatch depends on logintype, which starts at 0, so password login
                            // is used until the code tab is tapped.
                            if (logintype == 0) {
                                loginpwd();
                            } else {
                                loginyzm();
                            }
                        } else {
                            Toast.makeText(LoginActivity.this, "请勾选协议", Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        Toast.makeText(LoginActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(LoginActivity.this, "手机号码错误", Toast.LENGTH_SHORT).show();
                }

                }

                break;
        }
    }

    /**
     * Number of seconds the countdown runs on the get-code button after a successful code request.
     */
    private int timeMin = 60;

    private void getyzmcode() {
        // Both callbacks hide the progress dialog before doing anything else, so a parse failure
        // still removes it.
        getBaseActivity().showProgressDialog();
        String deviceid = getDeviceId_2();
        // Sends only the trimmed phone number and the device id.
        EasyHttp.post("/adminapi/login/send_code")
                .baseUrl("https://api.shop.example/")
                .params("mobile",  loginPhoneEt.getText().toString().trim())
                .params("device_id", deviceid)
                .writeTimeOut(30 * 1000)//写入超时时间
                .readTimeOut(30 * 1000)//读取超时时间
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加cookies存储

                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // A failed request only hides the dialog: no message is shown and the
                        // button stays clickable.
                        getBaseActivity().hideProgressDialog();

                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            GetyzmBean getyzmBean= FastJsonUtils.jsonToObject(s, GetyzmBean.class);
                            // Success is judged by the code field in the JSON body, not by the
                            // transport result. Any code other than 200 shows the server's msg as
                            // a toast.
                            if (getyzmBean.getCode()==200){

                                // Counts down from timeMin. On each tick the button shows the
                                // remaining count with an "s" suffix and is not clickable; when
                                // the countdown ends, the label and clickability are restored.
                                RxCountDown.CountDown(getActivity(), timeMin, timeCount -> {
                                    loginGetyzmTv.setText(String.valueOf(timeCount) + "s");
                                    loginGetyzmTv.setClickable(false);
                                }, () -> {
                                    loginGetyzmTv.setText("获取验证码");
                                    loginGetyzmTv.setClickable(true);
                                });

                            }else {
                                Toast.makeText(LoginActivity.this, getyzmBean.getMsg(), Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            // Any exception while parsing or reading the reply is only printed,
                            // and the user sees nothing.
                            e.printStackTrace();
                        }

                    }

                });

    }

    private void loginyzm() {
        getBaseActivity().showProgressDialog();
        // The stored push token defaults to an empty string, in which case the server receives
        // only the "android@@@" prefix.
        String devicetken=(String) SPUtil.get("deviceToken","");
        String deviceid = getDeviceId_2();
        // Code login posts the phone as "mobile" and the second field as "code", whereas loginpwd
        // posts them as "account" and "password".
        EasyHttp.post("/adminapi/login/mobile_login")
                .baseUrl("https://api.shop.example/")
                .params("mobile",  loginPhoneEt.getText().toString().trim())
                .params("code", loginPwdEt.getText().toString().trim())
                .params("device_id", deviceid)
                .params("device_token", "android@@@"+devicetken)
                .writeTimeOut(30 * 1000)//写入超时时间
                .readTimeOut(30 * 1000)//读取超时时间
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加cookies存储
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Shows the library's error message for network or server failures.
                        Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            LoginBean loginBean= FastJsonUtils.jsonToObject(s, LoginBean.class);
                            // Only code 200 stores the session. Each field of data is saved under
                            // its own SPUtil key, and some are renamed on the way, such as
                            // task_logistics being stored as logistics_authority.
                            if (loginBean.getCode()==200){
                                SPUtil.put("token",loginBean.getData().getToken());
                                SPUtil.put("username",loginBean.getData().getUsername());
                                SPUtil.put("account",loginBean.getData().getAccount());
                                SPUtil.put("mobile",loginBean.getData().getMobile());
                                SPUtil.put("head_url",loginBean.getData().getHead_url());
                                SPUtil.put("admin",loginBean.getData().getAdmin());
                                SPUtil.put("supertube",loginBean.getData().getSupertube());
                                SPUtil.put("userid",loginBean.getData().getId());
                                SPUtil.put("departmentid",loginBean.getData().getDepartment_id());
                                SPUtil.put("invitation_code",loginBean.getData().getInvitation_code());
                                SPUtil.put("statisticalauthority",loginBean.getData().getStatistical_authority());
                                SPUtil.put("customerdetails",loginBean.getData().getCustomer_details());
                                SPUtil.put("orderdetails",loginBean.getData().getOrder_details());
                                SPUtil.put("applyexamine",loginBean.getData().getApply_examine());
                                SPUtil.put("logistics_authority",loginBean.getData().getTask_logistics());
                                SPUtil.put("jurisdiction_authority",loginBean.getData().getJurisdiction_authority() );
                                    // Opens MainActivity with the extras jumppage set to "third"
                                    // and save_foot set to "save_foot".
                                    MyRouter.getInstance()
                                            .withString("jumppage", "third")
                                            .withString("save_foot", "save_foot")
                                            .navigation(getContext(), MainActivity.class, true);
                            }else {
                                Toast.makeText(LoginActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // If data is missing, the getters above throw and the exception lands
                            // here. It is printed, the dialog is already hidden, and the screen
                            // stays as it is.
                            e.printStackTrace();
                        }

                    }

                });
    }

    private void loginpwd() {
        getBaseActivity().showProgressDialog();
        // Uses the same device fields as loginyzm: the stored push token with the "android@@@"
        // prefix and a freshly computed device id.
        String devicetken=(String) SPUtil.get("deviceToken","");
        String deviceid = getDeviceId_2();
        // Password login sends the phone field as "account", so the 11-character check in onClick
        // also limits what can be entered as an account.
        EasyHttp.post("/adminapi/login/login")
                .baseUrl("https://api.shop.example/")
                .params("account",  loginPhoneEt.getText().toString().trim())
                .params("password", loginPwdEt.getText().toString().trim())
                .params("device_id", deviceid)
                .params("device_token", "android@@@"+devicetken)
                .writeTimeOut(30 * 1000)//写入超时时间
                .readTimeOut(30 * 1000)//读取超时时间
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加cookies存储
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            LoginBean loginBean= FastJsonUtils.jsonToObject(s, LoginBean.class);
                            // Stores the same sixteen SPUtil keys as loginyzm, in a slightly
                            // different order, before navigating.
                            if (loginBean.getCode()==200){
                                SPUtil.put("token",loginBean.getData().getToken());
                                SPUtil.put("username",loginBean.getData().getUsername());
                                SPUtil.put("account",loginBean.getData().getAccount());
                                SPUtil.put("mobile",loginBean.getData().getMobile());
                                SPUtil.put("head_url",loginBean.getData().getHead_url());
                                SPUtil.put("admin",loginBean.getData().getAdmin());
                                SPUtil.put("supertube",loginBean.getData().getSupertube());
                                SPUtil.put("userid",loginBean.getData().getId());
                                SPUtil.put("departmentid",loginBean.getData().getDepartment_id());
                                SPUtil.put("invitation_code",loginBean.getData().getInvitation_code());
                                SPUtil.put("orderdetails",loginBean.getData().getOrder_details());
                                SPUtil.put("statisticalauthority",loginBean.getData().getStatistical_authority());
                                SPUtil.put("customerdetails",loginBean.getData().getCustomer_details());
                                SPUtil.put("applyexamine",loginBean.getData().getApply_examine());
                                SPUtil.put("logistics_authority",loginBean.getData().getTask_logistics());
                                SPUtil.put("jurisdiction_authority",loginBean.getData().getJurisdiction_authority() );
                                MyRouter.getInstance()
                                        .withString("jumppage", "third")
                                        .withString("save_foot", "save_foot")
                                        .navigation(getContext(), MainActivity.class, true);
                            }else {
                                Toast.makeText(LoginActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so the layout must already be in place at this
        // point.
        ButterKnife.bind(this);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so pressing back never leaves the login screen;
        // all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击了返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
