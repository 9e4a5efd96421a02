/*
 * Finishes a password change by checking that two password entries match and posting them. The
 * post also carries the saved token and the code passed in through MyRouter under "code", which
 * XiugaipwdphoneActivity puts there before opening this screen. A 200 reply shows a toast and
 * opens MainActivity with "jumppage" set to "fifth". Other replies show the server's message, and
 * a failed request shows a failure toast.
 */
package manage.cylmun.com.ui.personal.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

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
import manage.cylmun.com.ui.main.pages.MainActivity;
import manage.cylmun.com.ui.personal.bean.XiugaiqianmingBean;

//修改密码
public class XiugaipwdActivity extends ToolbarActivity {

    @BindView(R.id.xiugaipwd_pwd)
    EditText xiugaipwdPwd;
    @BindView(R.id.xiugaipwd_againpwd)
    EditText xiugaipwdAgainpwd;
    @BindView(R.id.xiugaipwdphone_next)
    RoundTextView xiugaipwdphoneNext;

    @Override
    protected void initView() {
        super.initView();
    }

    @OnClick(R.id.xiugaipwdphone_next)
    public void onClick(View view) {
        // When FinanceModel flags the tap as too fast, the handler returns before any check or
        // request.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.xiugaipwdphone_next:
                // Emptiness is checked first. If either trimmed field is blank, the "input cannot
                // be empty" toast is shown, whether or not the two entries match.
                if (xiugaipwdPwd.getText().toString().trim().length() > 0 && xiugaipwdAgainpwd.getText().toString().trim().length() > 0) {
                    // The trimmed values are compared. For example, "abc123 " and "abc123" count
                    // as equal, and "abc123" is what gets sent.
                    if (xiugaipwdPwd.getText().toString().trim().equals(xiugaipwdAgainpwd.getText().toString().trim())) {
                        // Both passwords are sent, plus the token (empty if none is saved) and the
                        // value stored under "code" at this moment. The call is asynchronous, so
                        // the click handler returns before any reply.
                        EasyHttp.post("/adminapi/users/update_password")
                                .baseUrl("https://api.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("code", MyRouter.getString("code"))
                                .params("password", xiugaipwdPwd.getText().toString().trim())
                                .params("password1", xiugaipwdAgainpwd.getText().toString().trim())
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
                                        Toast.makeText(XiugaipwdActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String response) {
                                        Log.d("dataaaa", response);
                                        try {
                                            // Only getCode and getMsg of the parsed bean are used.
                                            // Any exception while parsing or reading them is
                                            // printed and the screen stays unchanged.
                                            XiugaiqianmingBean softModel = FastJsonUtils.jsonToObject(response, XiugaiqianmingBean.class);
                                            if (softModel.getCode() == 200) {
                                                Toast.makeText(XiugaipwdActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                                                // On success this screen does not call finish(). It
                                                // opens MainActivity with "jumppage" = "fifth" as
                                                // the only extra added here.
                                                MyRouter.getInstance().withString("jumppage","fifth").navigation(getContext(),MainActivity.class,false);
                                            } else {
                                                Toast.makeText(XiugaipwdActivity.this,softModel.getMsg().toString(),Toast.LENGTH_SHORT).show();

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });


                    }else {
                        // Reached only when both fields are non-empty but differ after trimming.
                        Toast.makeText(this,"两次输入不一致",Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this,"输入不能为空",Toast.LENGTH_SHORT).show();
                }

                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiugaipwd;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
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
        // Binding runs after super.onCreate so the layout's ids can be found. It fills the three
        // fields and attaches the next button's listener.
        ButterKnife.bind(this);

    }
}
