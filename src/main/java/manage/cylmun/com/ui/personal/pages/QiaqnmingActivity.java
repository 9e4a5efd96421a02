/*
 * Lets the user edit the autograph text. The close icon empties the input box, and the toolbar's
 * right-hand save text sends the trimmed input with the saved token to the users/edit endpoint. A
 * reply with code 200 shows a success toast and finishes the screen, which brings PersonalActivity
 * back to onResume, where it fetches the profile again and shows the new autograph. Any other code
 * shows the server's msg, and a request error shows a failure toast.
 */
package manage.cylmun.com.ui.personal.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import manage.cylmun.com.ui.personal.bean.XiugaiqianmingBean;

public class QiaqnmingActivity extends ToolbarActivity {
    @BindView(R.id.qianming_et)
    EditText qianmingEt;
    @BindView(R.id.qianming_close)
    ImageView qianmingClose;


    @Override
    protected void initView() {
        // Clearing only empties the box; nothing is sent until save is tapped.
        qianmingClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qianmingEt.setText("");

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("账号管理")
                .addRightText("保存", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap that FinanceModel.isFastClick reports as too close to the previous
                        // one is dropped, so one save does not send two edit requests.
                        if (FinanceModel.isFastClick()) {//防连续点击
                            return;
                        }

                        // The text is read and trimmed when save is tapped, so "  hi  " is sent as
                        // "hi" and a box holding only spaces sends an empty autograph.
                        EasyHttp.post("/adminapi/users/edit")
                                .baseUrl("https://api.shop.example/")
                                .params("token", (String) SPUtil.get("token",""))
                                .params("autograph",qianmingEt.getText().toString().trim())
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
                                        Toast.makeText(QiaqnmingActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String body) {
                                        Log.d("dataaaa", body);
                                        try {
                                            // Parsing sits in a try block, so a malformed body is
                                            // only printed and the screen stays open with no
                                            // toast.
                                            XiugaiqianmingBean xiugaiqianmingBean = FastJsonUtils.jsonToObject(body, XiugaiqianmingBean.class);
                                            if (xiugaiqianmingBean.getCode() == 200) {
                                                Toast.makeText(QiaqnmingActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                                finish();
                                            } else {
                                                // On a non-200 code the screen stays open, so the
                                                // user can change the text and tap save again.
                                                Toast.makeText(QiaqnmingActivity.this, xiugaiqianmingBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                    }
                });
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiaqnming;
    }

    @Override
    protected void initParam(Bundle param) {

    }
}
