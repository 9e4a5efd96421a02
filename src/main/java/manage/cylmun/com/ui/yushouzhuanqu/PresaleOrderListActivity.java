/*
 * Shows a paged list of presale orders. The goods, order status, dispatch type and time filters
 * arrive through MyRouter in initParam, and this screen adds its own keyword and customer filters.
 * initParam fills the p_ fields, initView shows those filters as labels and builds both lists,
 * initListener wires refresh, search and item taps, and initData sends the request and fills
 * mList. page, keyword and openid are shared by every reload: each new filter resets page to 1
 * before calling initData, while load-more increments it. The customer popup first fetches the
 * customers matching the same filters, then reloads the orders once a different customer is
 * picked.
 */
package manage.cylmun.com.ui.yushouzhuanqu;

import android.os.Bundle;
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
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.order.pages.OrderdetailActivity;
import manage.cylmun.com.ui.yushouzhuanqu.adapter.HorTimeAdapter;
import manage.cylmun.com.ui.yushouzhuanqu.adapter.OrderInfoAdapter;
import manage.cylmun.com.ui.yushouzhuanqu.bean.CustomerBean;
import manage.cylmun.com.ui.yushouzhuanqu.bean.OrderInfoBean;
import manage.cylmun.com.ui.yushouzhuanqu.model.PresaleModel;

/**
 * 订单明细
 */

public class PresaleOrderListActivity extends ToolbarActivity {


    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;
    @BindView(R.id.order_status_tv)
    TextView order_status_tv;
    @BindView(R.id.order_type_tv)
    TextView order_type_tv;
    @BindView(R.id.time_recyclerView)
    RecyclerView time_recyclerView;
    @BindView(R.id.sale_num_tv)
    TextView sale_num_tv;
    @BindView(R.id.custom_tv)
    TextView custom_tv;


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Filters passed in by the opening screen; the title and name values are only shown as labels,
     * while the ids and codes are sent with each request.
     */
    private String p_goods_id = "", p_goods_name = "";
    private String p_order_status = "", p_order_status_title = "";
    private String p_order_type = "", p_order_type_title = "";
    private String p_times1 = "", p_times2 = "";
    /**
     * Time labels chosen on the opening screen, shown as chips when the dispatch type is "1" or
     * "2"; either may be null.
     */
    private ArrayList<String> selTimes1List, selTimes2List;
    private String p_time_value = "", p_time_type = "", p_time_range = "";


    /**
     * 1-based page for initData; reset to 1 for any new filter, raised by load-more and lowered
     * again if that load fails.
     */
    private int page = 1;

    private String keyword = "";

    /**
     * Customer filter sent as openid; an empty string means all customers, matching the empty
     * openid of the added "全部客户" entry.
     */
    private String openid = "";

    /**
     * Last customer picked in the popup, null until the first pick; it preselects that customer in
     * the popup and skips a reload when the same one is picked again.
     */
    private CustomerBean.CustomerItemBean selCustomerData = null;


    @OnClick({R.id.custom_tv})
    void OnClick(View view) {
        // Ignores the tap when isFastClick reports a rapid repeat, so the customer request is not
        // sent twice.
        if (FinanceModel.isFastClick()) return;
        AppUtil.hideSoftKeyboard(view);

        switch (view.getId()) {
            case R.id.custom_tv:
                showCustomPopup();
                break;

        }
    }

    /**
     * Fetches the customers that have orders under the current filters and lets the user pick one.
     * The request mirrors initData but always asks for page 1 with an empty keyword and no openid,
     * so the customer list is not narrowed by the current search or customer.
     */
    private void showCustomPopup() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("token", (String) SPUtil.get("token", ""));
        httpParams.put("goods_id", p_goods_id);
        httpParams.put("order_status", p_order_status);
        httpParams.put("searchdispatchtype", p_order_type);
        httpParams.put("keyword", "");
        httpParams.put("page", String.valueOf(1));
        // Only the time parameter that belongs to the dispatch type is sent: times1 for "1",
        // times2 for "2", and time_type for "3", plus time_range when time_type is "7". Any other
        // type sends no time filter.
        switch (p_order_type) {
            case "1":
                httpParams.put("times1", p_times1);
                break;
            case "2":
                httpParams.put("times2", p_times2);
                break;
            case "3":
                httpParams.put("time_type", p_time_type);
                if ("7".equals(p_time_type))
                    httpParams.put("time_range", p_time_range);
                break;
        }
        PresaleModel.presaleGetCustomer(this, httpParams, new I_CallBack2() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(String msg) {
                getBaseActivity().hideProgressDialog();
                ToastUtil.s(msg);
            }

            @Override
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();

                List<CustomerBean.CustomerItemBean> customerItemBeans = (List<CustomerBean.CustomerItemBean>) obj;
                // Prepends an entry with an empty openid so the user can clear the customer
                // filter; picking it sets openid to "" and reloads the orders of all customers.
                customerItemBeans.add(0, new CustomerBean.CustomerItemBean("", "全部客户"));

                PresaleModel.showCustomerPopup(PresaleOrderListActivity.this, httpParams, selCustomerData, customerItemBeans, new I_GetValue() {
                    @Override
                    public void getValue(Object value) {
                        CustomerBean.CustomerItemBean model = (CustomerBean.CustomerItemBean) value;
                        // Picking the customer already selected returns early with no reload; on
                        // the first pick selCustomerData is null, so the reload runs.
                        if (null != selCustomerData)
                            if (model.getOpenid().equals(selCustomerData.getOpenid()))
                                return;
                        selCustomerData = model;
                        openid = selCustomerData.getOpenid();
                        custom_tv.setText(selCustomerData.getCompany_name());
                        // A new customer changes the result set, so paging restarts from the first
                        // page, which also makes initData clear mList.
                        page = 1;
                        initData();
                    }
                });

            }
        });
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        // Reads the filters handed over through MyRouter; they stay fixed for the life of the
        // screen, and only keyword, openid and page change later.
        p_goods_id = MyRouter.getString("goods_id");
        p_goods_name = MyRouter.getString("goods_name");

        p_order_status = MyRouter.getString("order_status");
        p_order_status_title = MyRouter.getString("order_status_title");
        p_order_type = MyRouter.getString("searchdispatchtype");
        p_order_type_title = MyRouter.getString("searchdispatchtype_title");

        p_times1 = MyRouter.getString("times1");
        selTimes1List = MyRouter.getStringArrayList("selTimes1List");
        p_times2 = MyRouter.getString("times2");
        selTimes2List = MyRouter.getStringArrayList("selTimes2List");

        p_time_value = MyRouter.getString("time_value");
        p_time_type = MyRouter.getString("time_type");
        p_time_range = MyRouter.getString("time_range");

    }

    @Override
    protected void initView() {
        super.initView();
        goods_name_tv.setText(p_goods_name);
        order_status_tv.setText(p_order_status_title);
        order_type_tv.setText(p_order_type_title);

        //初始化时间循环控件
        time_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<String> Times2Data = new ArrayList<>();
        HorTimeAdapter timeAdapter = new HorTimeAdapter(Times2Data);
        time_recyclerView.setAdapter(timeAdapter);
        // Builds the read-only time chips with the same dispatch-type rule used for the request.
        // For type "3" the range itself is shown when time_type is "7"; otherwise the time label
        // is shown, with "下单时间" displayed as "全部时间".
        switch (p_order_type) {
            case "1":
                if (null != selTimes1List)
                    Times2Data.addAll(selTimes1List);
                break;
            case "2":
                if (null != selTimes2List)
                    Times2Data.addAll(selTimes2List);
                break;
            case "3":
                if ("7".equals(p_time_type))
                    Times2Data.add(p_time_range);
                else
                    Times2Data.add("下单时间".equals(p_time_value) ? "全部时间" : p_time_value);
                break;
        }
        timeAdapter.notifyDataSetChanged();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // mList is the adapter's backing list, so initData changes it in place and then notifies
        // the adapter instead of replacing it.
        mList = new ArrayList<>();
        mAdapter = new OrderInfoAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; if that request fails, onError steps page back so the
                // next pull retries the same page.
                page += 1;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });


        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    // Search runs only on the IME search action; the trimmed text becomes the
                    // keyword for all later loads, including load-more and customer changes.
                    keyword = search_et.getText().toString().trim();
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });

        // Relies on mAdapter having been created in initView. A child view tap copies that row's
        // order number; a row tap opens the order detail with the same order number.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;

                FinanceModel.copy(PresaleOrderListActivity.this, mList.get(position).getOrdersn());
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;

                MyRouter
                        .getInstance()
                        .withString("ordersn", mList.get(position).getOrdersn())
                        .navigation(PresaleOrderListActivity.this, OrderdetailActivity.class, false);
            }
        });
    }

    /**
     * Order rows shown in recyclerView and their adapter, both created in initView.
     */
    private List<OrderInfoBean.ItemBean> mList;
    private OrderInfoAdapter mAdapter;

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        params.put("token", (String) SPUtil.get("token", ""));
        params.put("keyword", keyword);
        params.put("openid", openid);
        params.put("page", String.valueOf(page));

        params.put("goods_id", p_goods_id);
        params.put("order_status", p_order_status);
        params.put("searchdispatchtype", p_order_type);

        switch (p_order_type) {
            case "1":
                params.put("times1", p_times1);
                break;
            case "2":
                params.put("times2", p_times2);
                break;
            case "3":
                params.put("time_type", p_time_type);
                if ("7".equals(p_time_type))
                    params.put("time_range", p_time_range);
                break;
        }

        PresaleModel.getOrderInfo(this, params, new I_CallBack2() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(String msg) {
                getBaseActivity().hideProgressDialog();
                // The refresh and load-more indicators are stopped on both outcomes so the layout
                // does not stay in its loading state.
                InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                ToastUtil.s(msg);
                // Undoes the increment made by onLoadMore; page 1 is left as it is, so page never
                // drops below 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();
                InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);

                OrderInfoBean.DataBeanX dataBeanX = (OrderInfoBean.DataBeanX) obj;
                // The order count and sales totals are taken from the page 1 response only.
                if (page == 1) {
                    num_tv.setText("订单数量（" + dataBeanX.getOrder_num() + ")");
                    sale_num_tv.setText(dataBeanX.getSale_num());
                    mList.clear();
                }
                List<OrderInfoBean.ItemBean> list = dataBeanX.getData();
                // A null data list adds nothing, but the adapter is still notified, so a cleared
                // first page shows as empty.
                if (list != null)
                    mList.addAll(list);
                mAdapter.notifyDataSetChanged();

                // The empty view is created once and reused for later loads.
                if (null == mAdapter.getEmptyView())
                    mAdapter.setEmptyView(ApprovalModel.getEmptyView(PresaleOrderListActivity.this, null));
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_presale_order_list;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {

        return builder.setTitle("订单明细");
    }


}
