/*
 * Shows a summary of receivables: five TextViews are filled from a POST to the finance receivables
 * endpoint. The request runs from initEventAndData, from a click on the refresh image, and on
 * every FinanceEvent received between onStart and onStop. The other clickable view opens
 * ReceivablesListActivity. A reply is applied only if the fragment still has a view, and the
 * server's message is shown as a toast when the returned code is not 1.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.bean.CaiwuyskBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//财务应收款
public class CaiwuyskFragment extends ToolbarFragment {
    /**
     * These five views are filled by CaiwuyskFragment_ViewBinding, written in onSuccess, and set
     * to null when the binding is unbound.
     */
    @BindView(R.id.danjushuliang_tv)
    TextView danjushuliangTv;
    @BindView(R.id.jine_tv)
    TextView jineTv;
    @BindView(R.id.gonghuoshangshu_tv)
    TextView gonghuoshangshuTv;
    @BindView(R.id.jinrishoukuanshu_tv)
    TextView jinrishoukuanshuTv;
    @BindView(R.id.jinrishoukuanjine_tv)
    TextView jinrishoukuanjineTv;

    /**
     * Called only for the two ids listed. The FinanceModel.isFastClick check comes before the
     * switch, so a suppressed click neither refreshes nor navigates.
     */
    @OnClick({R.id.yingshoukuanrefresh_img, R.id.chakanxiangqing_lin})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;// 防止快速点击，造成数据重复请求
        }
        switch (view.getId()) {
            case R.id.yingshoukuanrefresh_img:
                // Sends the same request as the first load; the text views keep their old values
                // until a successful reply arrives.
                showData();
                break;
            case R.id.chakanxiangqing_lin:
                MyRouter.getInstance().navigation(getContext(), ReceivablesListActivity.class, false);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_caiwuysk;
    }




    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // The first request starts as soon as the base class calls initEventAndData; lazyLoad
        // stays empty and does not delay it.
        initView();
    }

    private void initView() {
        showData();
    }


    @Override
    protected void lazyLoad() {

    }

    private void showData() {
        // Sends the stored token as a form parameter, falling back to the given default when none
        // is saved. syncRequest(false) keeps the call asynchronous, so the result arrives only
        // through the callback below.
        EasyHttp.post("/adminapi/v4/Finance/Receivables")
                .baseUrl("https://api.cylmun.com/")
                .params("token", (String) SPUtil.get("token",""))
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
                        // The dialog opened here is closed in onError or onSuccess, in each case
                        // after that method's view check.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity is no longer there.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            // Parsing and every getter chain sit inside the try, so malformed JSON
                            // or a missing data or receive_able object is only printed, and the
                            // screen keeps its old values.
                            CaiwuyskBean beanData = FastJsonUtils.jsonToObject(s, CaiwuyskBean.class);
                            // A code of 1 fills the five views from receive_able; any other code
                            // shows the server's msg in a toast instead.
                            if (beanData.getCode() == 1) {
                                danjushuliangTv.setText(beanData.getData().getReceive_able().getDocument_number());
                                jineTv.setText(beanData.getData().getReceive_able().getAdvent_amount());
                                gonghuoshangshuTv.setText(beanData.getData().getReceive_able().getSupplier_number());
                                jinrishoukuanshuTv.setText(beanData.getData().getReceive_able().getDay_payment_number());
                                jinrishoukuanjineTv.setText(beanData.getData().getReceive_able().getDay_payment_amount());
                            } else {
                                Toast.makeText(getContext(), beanData.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Registration lasts from onStart to onStop, so a FinanceEvent refreshes the page only while
     * it is started. EventBus rejects registering the same subscriber twice, so these two calls
     * must stay paired.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        //反注册事件，防止内存泄漏
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event's contents are ignored: any FinanceEvent starts a fresh request. With no thread
     * mode given, EventBus calls this method on the thread that posted the event.
     */
    @Subscribe
    public void onFinanceEvent(FinanceEvent financeEvent) {
        showData();
    }
}
