/*
 * Shows a paged list of purchase receivables that can be filtered by supplier, payment status,
 * search keyword and, when one is passed in, a purchase order id. A filter change,
 * pull-to-refresh, search action or FinanceEvent sets page to 1 and calls initData. initData sends
 * all current filters in one GET request, then either replaces mList or appends to it depending on
 * the page. Load-more increments page before the request, and every failure path steps it back.
 * Tapping a row opens ReceivablesListInfoActivity with that row's id.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.ReceivablesListAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.ReceivablesListBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 采购应收款
 * */
public class ReceivablesListActivity extends ToolbarActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.amount)
    TextView amount;

    @BindView(R.id.total)
    TextView total;

    /**
     * mAdapter is given mList itself, and initData changes that list in place and then calls
     * notifyDataSetChanged, so the field is never reassigned after initView.
     */
    private ReceivablesListAdapter mAdapter ;
    private List<ReceivablesListBean.DataBean.ListBean> mList ;

    /**
     * Filter values sent with every request; they stay empty strings until the user picks a
     * supplier or a status.
     */
    private String supplier_id = "";
    private String payment_status = "";

    /**
     * Built on the first tap of the status row and reused by later taps through show().
     */
    private OptionsPickerView mPayStatus ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receivables_list;
    }

    @BindView(R.id.supplier_value)
    TextView supplier_value;

    @BindView(R.id.pay_status_value)
    TextView pay_status_value;

    @BindView(R.id.search_edittext)
    EditText search_edittext;

    @OnClick({R.id.pay_status_layout,R.id.supplier_Layout})
    public void onClick(View v){
        // Taps that come too soon after the previous one are ignored.
        if(FinanceModel.isFastClick()){
            return;
        }

        int id = v.getId();
        if(id==R.id.pay_status_layout){
            if(mPayStatus!=null){
                mPayStatus.show();
            } else {
                mPayStatus = FinanceModel.payStatusOptionsPickerView2(this, "收款状态", new FinanceModel.I_PopupWindowsModel() {
                    @Override
                    public void getValue(Object data) {
                        OptionsPickerItemBean bean = (OptionsPickerItemBean) data;

                        pay_status_value.setText(bean.getTitle());
                        // The picked value becomes the payment_status filter, and the list reloads
                        // from page 1 so rows loaded under the old filter are dropped.
                        payment_status = bean.getValue();

                        page = 1;
                        initData();
                    }
                });
            }

        } else if(id==R.id.supplier_Layout){

            // Fetches the supplier list first and then shows it in a popup; the local mList in
            // this callback is that supplier list and shadows the receivables field.
            FinanceModel.getSupplierListData(this, "Receivable", "", "", "", "", "", "", "", "", new FinanceModel.I_PopupWindowsModel() {
                @Override
                public void getValue(Object data) {

                    List<GHSCaiwuBean.DataBean>  mList = (List<GHSCaiwuBean.DataBean>) data;


                    FinanceModel.showSupplierListPopup(ReceivablesListActivity.this, mList, new FinanceModel.I_PopupWindowsModel() {
                        @Override
                        public void getValue(Object data) {
                            GHSCaiwuBean.DataBean bean = (GHSCaiwuBean.DataBean) data;

                            supplier_value.setText(bean.getSupplier_name());
                            // As with the status picker, the chosen supplier resets paging and
                            // reloads.
                            supplier_id = bean.getSupplier_id();

                            page = 1;
                            initData();
                        }
                    });

                }
            });

        }
    }

    /**
     * 1-based page number sent with the request; it is changed before a request and restored by
     * the callbacks when that request fails.
     */
    private int page = 1;
    /**
     * Values passed in through MyRouter; payment_status_value and its title seed the initial
     * status filter.
     */
    private String purchase_order_id ;
    private String payment_status_value = "";
    private String payment_status_title = "";
    @Override
    protected void initParam(Bundle bundle) {
        purchase_order_id = MyRouter.getString("purchase_order_id");
        payment_status_value = MyRouter.getString("payment_status");
        payment_status_title = MyRouter.getString("payment_status_title");
    }

    @Override
    protected void initView() {
        super.initView();

        // The preset status is applied only when it is non-empty; otherwise the filter keeps its
        // empty default.
        if(!TextUtils.isEmpty(payment_status_value)){
            pay_status_value.setText(payment_status_title);
            payment_status = payment_status_value;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // mList and mAdapter are created here, and initListener and initData use them, so initView
        // has to run before both.
        mList = new ArrayList<>();
        mAdapter = new ReceivablesListAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, the callbacks step it
                // back. For example, a failed page 3 returns page to 2, so the next load-more asks
                // for page 3 again.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });

        search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload; returning false for other
                // actions leaves them to the default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    AppUtil.hideSoftKeyboard(v);

                    page = 1;
                    initData();

                    return true;
                }

                return false;
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if(FinanceModel.isFastClick()){
                    return;
                }

                // position indexes mList because the adapter displays that same list.
                ReceivablesListBean.DataBean.ListBean bean = mList.get(position);

                // The "id" key is the one ReceivablesListInfoActivity reads in its initParam.
                MyRouter.getInstance()
                        .withString("id",bean.getId())
                        .navigation(getContext(), ReceivablesListInfoActivity.class,false);
            }
        });
    }

    @Override
    protected void initData() {

        // The keyword is read from the search box on each request, so text typed into it also
        // applies to refresh, load-more and picker reloads, not only to the search action.
        EasyHttp.get("/adminapi/v4/Finance/ReceivablesList")
                .baseUrl("https://api.erp-service.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("supplier_id",supplier_id)
                .params("payment_status",payment_status)
                .params("keyword",search_edittext.getText().toString().trim())
                .params("purchase_order_id",purchase_order_id)
                .params("page",String.valueOf(page))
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
                        getBaseActivity().hideProgressDialog();
                        // The rollback only happens above page 1, so page never drops below 1.
                        if(page>1){
                            page--;
                        }
                        ToastUtil.s(e.getMessage());
                        smartRefreshLayoutFinish();
                    }

                    @Override
                    public void onSuccess(String response) {
                        smartRefreshLayoutFinish();
                        getBaseActivity().hideProgressDialog();
                        // The empty view is set on each success, so a response with no rows shows
                        // the placeholder instead of a blank list.
                        mAdapter.setEmptyView(ApprovalModel.getEmptyView(ReceivablesListActivity.this,"暂无应收款账单～"));
                        try {
                            ReceivablesListBean bean = FastJsonUtils.jsonToObject(response, ReceivablesListBean.class);
                            if (bean.getCode() == 1) {
                                List<ReceivablesListBean.DataBean.ListBean> list = bean.getData().getList();

                                // A first-page response replaces the list, and later pages append
                                // to it; removeAll(mList) empties the list in place.
                                if(page==1){
                                    mList.removeAll(mList);
                                }

                                mList.addAll(list);
                                mAdapter.notifyDataSetChanged();

                                // The count and the remaining amount come from the response, not
                                // from the rows held in mList.
                                total.setText("收款单数："+bean.getData().getTotal());
                                amount.setText("剩余应收款金额："+bean.getData().getAmount());
                            } else {
                                // A code other than 1 counts as a failure: the page is rolled back
                                // and the server message is shown.
                                if(page>1){
                                    page--;
                                }
                                ToastUtil.s(bean.getMsg());
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or filling, such as a missing data
                            // object, also rolls back the page.
                            if(page>1){
                                page--;
                            }
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("采购应收款");
    }

    /**
     * Ends whichever of load-more or refresh is in progress so its indicator stops; it does
     * nothing when the layout field is null.
     */
    private void smartRefreshLayoutFinish(){

        if(smartRefreshLayout==null){
            return;
        }

        if(smartRefreshLayout.isLoading()){
            smartRefreshLayout.finishLoadMore();
        }
        if(smartRefreshLayout.isRefreshing()){
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The subscription lasts only from onStart to onStop, so FinanceEvents posted while this
        // screen is stopped do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFinanceEvent(FinanceEvent financeEvent) {

        // A FinanceEvent reloads from page 1, discarding any later pages already loaded.
        page = 1;
        initData();
    }

}
