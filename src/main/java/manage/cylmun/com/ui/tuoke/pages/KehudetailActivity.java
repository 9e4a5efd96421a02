/*
 * Shows one customer's details. initView reads the customer id from the router and posts it, with
 * the stored token, to the members-info endpoint. The success callback parses the JSON into a
 * KehudetailBean and fills the bound views. The same response sets the mobile field and, depending
 * on the store status, shows the link to the two certification screens and wires its click. The
 * call button reads mobile, so until a successful response arrives it reports that the customer
 * left no contact number. The views must be bound by ButterKnife before the callback writes to
 * them.
 */
package manage.cylmun.com.ui.tuoke.pages;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.authentication.pages.RenzhengbianActivity;
import manage.cylmun.com.ui.authentication.pages.RenzhengdetailActivity;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.tuoke.bean.KehudetailBean;

public class KehudetailActivity extends ToolbarActivity {

    @BindView(R.id.kehuhead_img)
    CircleImageView kehuheadImg;
    @BindView(R.id.kehuname)
    TextView kehuname;
    @BindView(R.id.weixiadanday)
    RoundTextView weixiadanday;
    @BindView(R.id.yewuyuanname)
    TextView yewuyuanname;
    @BindView(R.id.renzhengzhuangtai)
    TextView renzhengzhuangtai;
    @BindView(R.id.dingdanshu)
    TextView dingdanshu;
    @BindView(R.id.chengjiaoe)
    TextView chengjiaoe;

    /**
     * Customer id read in initView and sent as the id parameter of the detail request.
     */
    private String userid;
    /**
     * Phone number from the last successful response. It stays null until then, and the call
     * button treats null as no contact number.
     */
    private String mobile;

    @BindView(R.id.kehubiaoqian)
    RoundTextView kehubiaoqian;
    @BindView(R.id.hangye)
    TextView hangye;
    @BindView(R.id.chengshi)
    TextView chengshi;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.shouji)
    TextView shouji;
    @BindView(R.id.createtime)
    TextView createtime;
    @BindView(R.id.zuijintime)
    TextView zuijintime;
    @BindView(R.id.renzhengchakan)
    TextView renzhengchakan;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_kehudetail;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the call button's click handler to this activity's views;
        // the response callback writes to these fields.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        // The id must be read before the request starts, since showkehudetail sends it as the id
        // parameter.
        userid=MyRouter.getString("userid");
        showkehudetail();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Requests the customer record asynchronously. On code 200 it fills every detail view; on any
     * other code it shows the server's msg as a toast.
     */
    private void showkehudetail() {
        // The write, read and connect timeouts are each 30 * 1000 = 30000 ms. syncRequest(false)
        // keeps the request off the calling thread, and retries wait 500 ms apart.
        EasyHttp.post("/adminapi/users/get_members_info")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", userid)

                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException errorMsg) {
                        // Network or API failures only show the exception message; the views keep
                        // whatever the layout gave them.
                        Toast.makeText(getContext(), errorMsg.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            // Parsing and every getter run inside the try. A malformed body, or a
                            // missing data or store object, throws and is caught below, which
                            // leaves any views not yet set unchanged.
                            final KehudetailBean finalKehudetailBean = FastJsonUtils.jsonToObject(s, KehudetailBean.class);
                            if (finalKehudetailBean.getCode() == 200) {
                                //判断需不需要认证 或 查看认证
                                if (finalKehudetailBean.getData().getStore().getStatus() == 0) {
                                    // Store status 0 hides the certification link; any other value
                                    // shows it.
                                    renzhengchakan.setVisibility(View.GONE);//可以隐藏
                                } else {
                                    renzhengchakan.setVisibility(View.VISIBLE);//可以查看

                                    // The listener reads the status again from the same bean on
                                    // each click. Status 2 opens RenzhengbianActivity with the
                                    // store id and openid. Status 1, 3 or 4 opens
                                    // RenzhengdetailActivity with the store id only. Any other
                                    // non-zero value makes the click do nothing.
                                    renzhengchakan.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (finalKehudetailBean.getData().getStore().getStatus() == 2) {
                                                MyRouter.getInstance()
                                                        .withInt("renzhengid", finalKehudetailBean.getData().getStore().getId())
                                                        .withString("renzhengopenid", finalKehudetailBean.getData().getOpenid())
                                                        .navigation(getContext(), RenzhengbianActivity.class, false);
                                            }else
                                                if (finalKehudetailBean.getData().getStore().getStatus() == 1
                                                ||finalKehudetailBean.getData().getStore().getStatus() == 3
                                                ||finalKehudetailBean.getData().getStore().getStatus() == 4) {
                                                    MyRouter.getInstance()
                                                            .withInt("renzhengid", finalKehudetailBean.getData().getStore().getId())
                                                            .navigation(getContext(), RenzhengdetailActivity.class, false);
                                            }
                                        }
                                    });

                                }
                                // Saved for the call button, which dials this number.
                                mobile=finalKehudetailBean.getData().getMobile();
                                //加载头像
                                Glide.with(getContext()).load(finalKehudetailBean.getData().getAvatar()).into(kehuheadImg);
                                //加载名字
                                kehuname.setText(finalKehudetailBean.getData().getRealname());
                                weixiadanday.setText(finalKehudetailBean.getData().getRemark());
                                yewuyuanname.setText("业务员:"+finalKehudetailBean.getData().getSalesman());
                                renzhengzhuangtai.setText("认证状态:"+finalKehudetailBean.getData().getStatus());
                                // Concatenating with an empty string turns the count into a
                                // String, so setText takes it as text; the order price below is
                                // handled the same way.
                                dingdanshu.setText(""+finalKehudetailBean.getData().getOrder_count());
                                chengjiaoe.setText(""+finalKehudetailBean.getData().getOrder_price());
                                kehubiaoqian.setText(finalKehudetailBean.getData().getLabel());
                                hangye.setText(finalKehudetailBean.getData().getIndustry());
                                chengshi.setText(finalKehudetailBean.getData().getCity());
                                dizhi.setText(finalKehudetailBean.getData().getAddress());
                                shouji.setText(finalKehudetailBean.getData().getMobile());
                                createtime.setText(finalKehudetailBean.getData().getCreatetime());
                                zuijintime.setText(finalKehudetailBean.getData().getOrder_date());


                            } else {
                                // Codes other than 200 show the response's msg field and leave the
                                // views untouched.
                                Toast.makeText(getContext(), finalKehudetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Exceptions are only printed to the log; no message reaches the user.
                            e.printStackTrace();
                        }
                    }


                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Sets the title, the back icon, and the same blue background for the toolbar and the
        // status bar, with white title text.
        return builder
                .setTitle("客户信息")
                .setBackButton(R.mipmap._back_white)
                .setBackgroundColor(Color.parseColor("#3D6DFF"))
                .setTitleTextColor(Color.parseColor("#ffffff"))
                .setStatusBarColor(Color.parseColor("#3D6DFF"));
    }

    @OnClick(R.id.kehudetail_call)
    public void onClick(View view) {
        // Taps that FinanceModel.isFastClick reports as coming too fast are dropped before any
        // dialing.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.kehudetail_call:
                // A null, empty or whitespace-only number shows a toast instead of dialing; for
                // example, "  " trims to length 0.
                if (mobile == null || mobile.trim().length()==0){
                    Toast.makeText(this, "该客户没有留下联系方式~", Toast.LENGTH_SHORT).show();
                }else {
                    //用intent启动拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+mobile));
                    // ACTION_DIAL opens the dialer with the tel: number filled in but does not
                    // place the call, so no call permission is needed.
                    startActivity(intent);
                }
                break;
        }
    }
}
