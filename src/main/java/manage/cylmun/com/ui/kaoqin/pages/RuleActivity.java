/*
 * Shows the attendance rules screen. When the base activity calls initData, it posts the stored
 * token to the rules endpoint. On a response whose code is 1, it fills the avatar, name,
 * department, rule title and rule body views, which are bound by RuleActivity_ViewBinding. The
 * progress dialog appears when the request starts and is hidden on success or error; any other
 * code shows the server's msg as a toast instead.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.kaoqin.bean.RuleBean;

public class RuleActivity extends ToolbarActivity {
    @BindView(R.id.user_image)
    ImageView user_image;
    @BindView(R.id.user_name_tv)
    TextView user_name_tv;
    @BindView(R.id.user_company_tv)
    TextView user_company_tv;
    @BindView(R.id.rule_title_tv)
    TextView rule_title_tv;
    @BindView(R.id.rule_text_tv)
    TextView rule_text_tv;

    /**
     * The layout returned here must contain all five ids the binding class looks up, or binding
     * fails before this screen can show anything.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rule;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("考勤规则");
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initData() {
        // The token comes from SPUtil with an empty-string default, so the request is still sent
        // with an empty token when none is stored. Because syncRequest is false, the request runs
        // in the background and results arrive only in the callback below.
        EasyHttp.post("/adminapi/v4/Attendance/rules")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)//读超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog shown here is hidden in both onError and onSuccess, so every
                        // finished request dismisses it.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The dialog is hidden before parsing, so an exception thrown inside the
                        // try block cannot leave it on screen.
                        getBaseActivity().hideProgressDialog();
                        try {
                            RuleBean ruleBean = FastJsonUtils.jsonToObject(s, RuleBean.class);
                            // Only code 1 counts as success; any other value, 0 included, skips
                            // all view updates and shows msg.
                            if (ruleBean.code == 1) {
                                RuleBean.UserInfoBean userInfoBean = ruleBean.data.getUserInfo();
                                Glide.with(RuleActivity.this).load(userInfoBean.getHead_url()).into(user_image);
                                user_name_tv.setText(userInfoBean.getUsername());
                                user_company_tv.setText(userInfoBean.getDepartments());

                                rule_title_tv.setText(ruleBean.data.getRule_title());

                                // Each rule line is followed by a newline, so ["a", "b"] becomes
                                // "a\nb\n" with a trailing break, and an empty list gives an empty
                                // body. A null list throws inside the try and is caught below,
                                // after the title has already been set.
                                StringBuffer buffer = new StringBuffer();
                                for (String str : ruleBean.data.getRule_text()) {
                                    buffer.append(str);
                                    buffer.append("\n");
                                }
                                rule_text_tv.setText(buffer.toString());

                            } else {
                                ToastUtil.s(ruleBean.msg);
                            }
                        } catch (Exception e) {
                            // Parse or binding failures are logged.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }



}
