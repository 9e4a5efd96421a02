/*
 * Shows a paged list of bills filtered by supplier, settlement type, payment deadline, status and
 * a typed keyword, and opens BillInfoActivity for a tapped bill. Filter values arrive through
 * MyRouter in initParam and are displayed in initView; the three popups in onClick change them. A
 * filter change, pull-to-refresh, keyboard search or FinanceEvent resets page to 1 and calls
 * initData, while load-more raises page. initData sends all current filters plus the page, writes
 * the totals into the header texts, and replaces mList on page 1 or appends to it otherwise. The
 * page counter, the filter strings and mList are shared by all these paths.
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
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.BillListAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.BillListDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.PaymentDeadlineBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BillListActivity extends ToolbarActivity {

    /**
     * 供应商
     */
    @BindView(R.id.supplier_value)
    TextView supplier_value;
    /**
     * 结算方式
     */
    @BindView(R.id.payment_type_value)
    TextView payment_type_value;
    /**
     * 付款时限
     */
    @BindView(R.id.pay_time_layout)
    View pay_time_layout;
    @BindView(R.id.pay_time_value)
    TextView pay_time_value;
    @BindView(R.id.search_edittext)
    EditText search_edittext;
    /**
     * 待付款数量
     */
    @BindView(R.id.total)
    TextView total;
    /**
     * 剩余应付款
     */
    @BindView(R.id.leave_amount)
    TextView leave_amount;
    /**
     * 利润率
     */
    @BindView(R.id.profit_margin)
    TextView profit_margin;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Filter values sent with every list request. They start empty and are overwritten in
     * initParam with whatever the router holds.
     */
    private String supplier_id = "";
    private String status = "";
    private String payment_expired = "";
    private String payment_type = "";
    /**
     * Page number sent to the server, starting at 1. onLoadMore raises it before the request, and
     * onError rolls it back.
     */
    private int page = 1;//第一页
    private BillListAdapter mBillListAdapter;
    /**
     * Backing list shared with mBillListAdapter. It is changed in place and never replaced, so the
     * adapter always sees the current rows.
     */
    private List<BillListDataBean.DataBeanX.BillItemBean> mList;
    private String mPageTitle = "";
    /**
     * Page type 2 hides the payment-deadline filter; any other value shows it.
     */
    private int mPageType = 1;
    /**
     * 付款时限
     */
    private String mPayment_expired_value;
    private String mSupplierName;

    @OnClick({R.id.pay_time_layout, R.id.payment_type_Layout, R.id.supplier_Layout})
    public void onClick(View view) {
        // Ignores a repeated tap that FinanceModel judges to come too quickly after the last one.
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.supplier_Layout:
                // Suppliers are requested with the same status and settlement filters as the bill
                // list, so the popup offers suppliers that match the current filters.
                HttpParams httpParams = new HttpParams();
                httpParams.put("type", "payable");
                httpParams.put("status", status);
                httpParams.put("payment_type", payment_type);
                // The deadline filter is added only while its row is visible, which is every page
                // type except 2.
                if (pay_time_layout.getVisibility() == View.VISIBLE) {
                    httpParams.put("payment_expired", payment_expired);
                }
                // Two stages: first fetch the suppliers, then show a searchable popup. Picking a
                // supplier sets supplier_id and reloads from page 1.
                FinanceModel.getSupplierListData2(BillListActivity.this, httpParams, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        //搜索框
                        List<GHSCaiwuBean.DataBean> mDatas = (List<GHSCaiwuBean.DataBean>) obj;
                        FinanceModel.showSupplierListSearchPopup2(BillListActivity.this, httpParams, mDatas, new I_GetValue() {
                            @Override
                            public void getValue(Object obj) {
                                GHSCaiwuBean.DataBean supplierListBean = (GHSCaiwuBean.DataBean) obj;
                                supplier_value.setText(supplierListBean.getSupplier_name());
                                supplier_id = supplierListBean.getSupplier_id();
                                page = 1;
                                initData();
                            }
                        });
                    }
                });
                break;
            case R.id.payment_type_Layout:
                FinanceModel.paymentTypePopupWindows(BillListActivity.this, "结算方式", new FinanceModel.I_PopupWindowsModel() {
                    @Override
                    public void getValue(Object obj) {
                        OptionsPickerItemBean itemBean = (OptionsPickerItemBean) obj;
                        payment_type_value.setText(itemBean.getTitle());
                        payment_type = itemBean.getValue();
                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.pay_time_layout:
                // The keyword is read at tap time, so the deadline options reflect the current
                // search text.
                String keyword = search_edittext.getText().toString().trim();
                //付款时限
                FinanceModel.getPaymentDeadline(BillListActivity.this, "obligation", supplier_id, keyword, payment_type,new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        getBaseActivity().hideProgressDialog();
                        List<PaymentDeadlineBean.DataBean> dataBeans = (List<PaymentDeadlineBean.DataBean>) o;
                        //付款时限
                        FinanceModel.paymentExpiredPopupWindows2(BillListActivity.this, "付款时限", dataBeans, new FinanceModel.I_PopupWindowsModel() {
                            @Override
                            public void getValue(Object obj) {
                                PaymentDeadlineBean.DataBean itemBean = (PaymentDeadlineBean.DataBean) obj;
                                pay_time_value.setText(itemBean.getName());
                                // The row shows the item's name, while its id is what initData
                                // sends as payment_expired.
                                payment_expired = itemBean.getId();
                                page = 1;
                                initData();
                            }
                        });
                    }
                });
                break;

        }
    }


    @Override
    protected void initParam(Bundle savedInstanceState) {
        // Reads the launch arguments. Display labels go to mPayment_expired_value and
        // mSupplierName, and the ids and codes go to the filter fields that initData sends.
        mPageTitle = MyRouter.getString("page_title");
        mPageType = MyRouter.getInt("page_type");
        payment_type = MyRouter.getString("payment_type");
        status = MyRouter.getString("status");
        payment_expired = MyRouter.getString("payment_expired");
        mPayment_expired_value = MyRouter.getString("payment_expired_value");
        supplier_id = MyRouter.getString("supplier_id");
        mSupplierName = MyRouter.getString("supplier_name");
    }

    @Override
    protected void initView() {
        // Labels are set only when non-empty; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(mPayment_expired_value)) {
            pay_time_value.setText(mPayment_expired_value);
        }
        if (!TextUtils.isEmpty(mSupplierName)) {
            supplier_value.setText(mSupplierName);
        }
        if (mPageType != 2) {
            pay_time_layout.setVisibility(View.VISIBLE);
        } else {
            pay_time_layout.setVisibility(View.GONE);
        }
        //初始化recyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, and initListener relies on it existing to attach the item
        // click listener.
        mList = new ArrayList<>();
        mBillListAdapter = new BillListAdapter(mList);
        mRecyclerView.setAdapter(mBillListAdapter);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; if the request fails, onError steps page back down.
                page = page + 1;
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
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action reloads the list. Other actions return false
                // so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(textView);
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        mBillListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // position indexes mList directly, which lines up with the adapter's rows because
                // both use the same list.
                String id = mList.get(position).getId();
                MyRouter.getInstance().withString("id", id)
                        .navigation(getContext(), BillInfoActivity.class, false);
            }
        });
    }

    @Override
    protected void initData() {

        // Every filter field and the current page are sent on each call, so a response always
        // reflects the whole filter state.
        EasyHttp.get("/adminapi/v4/Finance/BillList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("supplier_id", supplier_id)
                .params("status", status)
                .params("payment_expired", payment_expired)
                .params("keyword", search_edittext.getText().toString().trim())
                .params("payment_type", payment_type)
                .params("page", String.valueOf(page))
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Undoes the increment from onLoadMore so the next load-more retries the
                        // same page, and page never drops below 1. For example, if page 3 fails,
                        // page becomes 2 and the next load-more requests 3 again.
                        if (page > 1) {
                            page = page - 1;
                        }
                        ToastUtil.s(e.getMessage());
                        getBaseActivity().hideProgressDialog();
                        // Ends the refresh or load-more animation on failure as well as on
                        // success.
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        try {
                            BillListDataBean billListDataBean = FastJsonUtils.jsonToObject(s, BillListDataBean.class);
                            //待付款数量
                            total.setText("待付款数量：" + billListDataBean.getData().getTotal());
                            //剩余应付款
                            leave_amount.setText("剩余应付款：" + billListDataBean.getData().getLeave_amount());
                            //利润率
                            String profit_margin_str = billListDataBean.getData().getProfit_margin();
                            profit_margin.setText("利润率" + profit_margin_str);
                            // Hides the margin label when the server sends no margin text.
                            profit_margin.setVisibility(TextUtils.isEmpty(profit_margin_str) ? View.GONE : View.VISIBLE);

                            List<BillListDataBean.DataBeanX.BillItemBean> beans = billListDataBean.getData().getData();
                            // Page 1 replaces the rows and later pages append. For example, 10
                            // items on page 1 and then 10 on page 2 gives 20 rows.
                            if (page == 1) {
                                mList.removeAll(mList);
                            }
                            mList.addAll(beans);
                            mBillListAdapter.notifyDataSetChanged();
                            // The empty view is attached once, after the first successful
                            // response, so it does not appear before any data has loaded.
                            if (mBillListAdapter.getEmptyView() == null) {
                                mBillListAdapter.setEmptyView(ApprovalModel.getEmptyView(BillListActivity.this, "暂无数据～"));
                            }
                        } catch (Exception e) {
                            // A parse failure or missing data is only logged. The remaining
                            // updates in this block are skipped, and the rows already shown stay.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                });
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The title comes from page_title, read from the router in initParam.
        return builder.setTitle(mPageTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_list;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The activity is registered only while started, so a FinanceEvent posted while it is
        // stopped is not delivered here.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFinanceEvent(FinanceEvent financeEvent) {
        page = 1;
        initData();
    }
}
