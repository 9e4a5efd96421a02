/*
 * Collects a remark for one approval decision and posts it, with the request id and type, to one
 * of three endpoints picked by the jumppage router argument. initView copies the router arguments
 * into fields that onClick later reads, so it must run first. The callback shows the progress
 * dialog on start and hides it on every outcome. On a reply code of 200 it posts a MessageEvent
 * and closes; any other outcome leaves the screen open for another try.
 */
package manage.cylmun.com.ui.shenhe.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The approve/reject form of the leave ("yuangong"), price-change ("gaijia") and after-sale
 * ("shouhou") requests: sends the request id, type ("1" agree, "2" reject), the remark and, for a
 * price change, the edited prices, to that request's edit endpoint (HostUrl bianjishenpi,
 * bianjigaijiashenpi, bianjishouhoushenpi), then closes.
 */
public class YuangongJujueActivity extends ToolbarActivity {
    @BindView(R.id.jujue_et)
    EditText jujueEt;
    @BindView(R.id.jujue_tijiao)
    RoundTextView jujueTijiao;

    /**
     * Chooses the endpoint: "gaijia", "shouhou", or anything else, null included, which falls to
     * the /adminapi/leave/edit call.
     */
    private String jumppage;
    /**
     * Sent unchanged as the type parameter; "2" also switches the title and the hint.
     */
    private String type;
    /**
     * Sent as text, so an id of 37 goes out as "37".
     */
    private int id;
    /**
     * Only sent on the "gaijia" branch, where null becomes an empty string.
     */
    private String price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yuangong_jujue;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Reads the router value itself, so the title matches the hint whether or not initView has
        // run yet.
        return builder.setTitle("2".equals(MyRouter.getString("type")) ? "拒绝" : "同意");
    }

    /**
     * Left empty because the arguments come from MyRouter in initView.
     */
    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        super.initView();
        jumppage = MyRouter.getString("jumppage");
        type = MyRouter.getString("type");
        id = MyRouter.getInt("id");
        price = MyRouter.getString("price");
        // Uses the same "2" test as the title, so the hint and the title always agree.
        jujueEt.setHint("2".equals(type) ? "请输入拒绝理由" : "请输入审批意见(选填)");
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.jujue_tijiao)
    public void onClick(View view) {
        // A whitespace-only entry is sent as an empty remark.
        String remark = jujueEt.getText().toString().trim();
        PostRequest request;
        // Constant-first equals keeps a null jumppage from throwing; a null value takes the last
        // branch.
        if ("gaijia".equals(jumppage)) {
            request = EasyHttp.post("/adminapi/price/edit_new1").baseUrl("https://api.shop.example/")
                    .params("price", price == null ? "" : price);
        } else if ("shouhou".equals(jumppage)) {
            request = EasyHttp.post("adminapi/v3/billing/afterSaleEdit").baseUrl("https://api.backend.example/");
        } else {
            request = EasyHttp.post("/adminapi/leave/edit").baseUrl("https://api.example/");
        }
        // The token falls back to an empty string when none is stored; it and every setting after
        // it are common to all three branches.
        request.params("token", (String) SPUtil.get("token", ""))
                .params("id", id + "")
                .params("type", type)
                .params("remark", remark)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Hides the dialog before the toast so a failed call never leaves it up;
                        // the screen stays open.
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // A parse failure or a null msg throws into the catch below, which
                            // only prints the trace: no toast, and the screen stays open.
                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                            // Shown whatever the code, so a code of 400 still toasts its message
                            // and then skips the close below.
                            Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            // Only code 200 counts as success; the event carries 12 for "shouhou"
                            // and 5 for every other jumppage, and it is posted before finish().
                            if (baseBean.getCode() == 200) {
                                // The lists and the price-change detail reload on these events.
                                EventBus.getDefault().post(new MessageEvent("shouhou".equals(jumppage) ? 12 : 5, ""));
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
