/*
 * Shows a member's privacy switch as the kaiguan image and keeps it in step with the server.
 * initView sends a query through showstatusdata. Its asynchronous callback stores the returned
 * status in type and swaps the icon. Each tap then posts a toggle carrying the opposite of type,
 * and the reply does the same update. A 401, whether it arrives as an HTTP error or as the code in
 * the body, clears the saved token and routes to LoginActivity.
 */
package manage.cylmun.com.ui.personal.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import manage.cylmun.com.ui.personal.bean.KaiguanBwean;
import manage.cylmun.com.ui.start.LoginActivity;

public class YinsiActivity extends ToolbarActivity {
    @BindView(R.id.kaiguan)
    ImageView kaiguan;
    /**
     * Last status the server reported, with "1" meaning off. Because it starts at "1", a tap
     * before the first reply arrives asks to turn the switch on.
     */
    String type="1";

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yinsi;
    }

    @Override
    protected void initView() {
        super.initView();
        // Query only: type "1" with an empty status, so the reply sets the icon without a toast.
        showstatusdata("1","");
        kaiguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current status: type "1" posts status "2", and
                // anything else posts "1".
                if (type.equals("1")){
                    //点击开关
                    showstatusdata("2","2");
                }else {
                    showstatusdata("2","1");
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("隐私管理");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills kaiguan. initView dereferences it, so it has to be bound by the time initView
        // runs.
        ButterKnife.bind(this);
    }
    //type 用来区分 1是查询 2是 开关
    private void showstatusdata(String types,String status) {
        // Posts asynchronously with the saved token and 30-second read, write and connect
        // timeouts. The callbacks below run later and write to type and kaiguan.
        EasyHttp.post("adminapi/users/memberPrivacy")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type",types) //开关还是查询
                .params("status",status)//开关传1是关2是开 type是1时为空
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
                        // Only 401 is handled here; other failures leave type and the icon
                        // unchanged.
                        if (e.getCode() == 401) {
                            SPUtil.put("token", "");
                            MyRouter.getInstance().navigation(YinsiActivity.this.getContext(), LoginActivity.class, false);
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            // Any exception from parsing or from reading the data is caught below
                            // and ends the update at that point.
                            KaiguanBwean bwean = FastJsonUtils.jsonToObject(string, KaiguanBwean.class);
                            if (bwean.getCode() == 1) {
                                // The server's value, not the value sent, decides what the next
                                // tap sends.
                                type=bwean.getData().getStatus();
                                if (bwean.getData().getStatus().equals("1")){
                                   //关
                                    kaiguan.setImageResource(R.mipmap.guan);
                                }else {
                                    kaiguan.setImageResource(R.mipmap.kai);
                                }
                                // Toggle calls pass "1" or "2" and get the server message toasted;
                                // the initial query passes the empty literal and shows nothing.
                                if (status!=""){
                                    //只要是开始以及关闭就会弹出这个
                                    Toast.makeText(YinsiActivity.this, bwean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            } else if (bwean.getCode() == 401) {
                                // Same handling as the HTTP 401 above, plus the server message as
                                // a toast.
                                SPUtil.put("token", "");
                                Toast.makeText(getContext(), bwean.getMsg(), Toast.LENGTH_SHORT).show();
                                MyRouter.getInstance().navigation(YinsiActivity.this.getContext(), LoginActivity.class,false);
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }
}
