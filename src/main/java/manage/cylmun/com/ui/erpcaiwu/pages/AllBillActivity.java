/*
 * Paged, filterable list of all bills with footer totals. The supplier id, payment type, payment
 * deadline and payment status filters, the page number and the search box's text are all read on
 * each request. Every filter pick, search action and pull-to-refresh sets page back to 1 and calls
 * initData; load-more increments page first. initData clears the list on page 1 and appends on
 * later pages. On a request error or parse failure it steps page back so the next load-more asks
 * for the same page again. Tapping a row opens AllBillInfoActivity with that row's id.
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
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.AllBillAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.AllBillItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.BillListDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.PaymentDeadlineBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class AllBillActivity extends ToolbarActivity {

    @BindView(R.id.pay_status_layout)
    View pay_status_layout;
    @BindView(R.id.pay_status_value)
    TextView pay_status_value;

    @BindView(R.id.payment_type_Layout)
    View payment_type_Layout;
    @BindView(R.id.payment_type_value)
    TextView payment_type_value;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_edittext)
    EditText search_edittext;
    @BindView(R.id.pay_time_value)
    TextView pay_time_value;
    @BindView(R.id.supplier_value)
    TextView supplier_value;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.leave_amount)
    TextView leave_amount;
    @BindView(R.id.profit_margin)
    TextView profit_margin;

    /**
     * One-based page sent with each request; raised by load-more, reset to 1 by any filter or
     * search change, and lowered again on failure.
     */
    private int page = 1;
    /**
     * The filter strings start empty and are sent as-is on every request, including when empty;
     * each picker callback overwrites one of them.
     */
    private String supplier_id = "";
    private String payment_type = "";
    private String payment_expired = "";
    private String payment_status = "";

    /**
     * The adapter wraps mList itself, so filling and clearing mList in place followed by
     * notifyDataSetChanged is how the rows get updated.
     */
    private AllBillAdapter mAllBillAdapter;
    private List<AllBillItemBean> mList;
    /**
     * Both pickers are built on first tap and kept, so later taps reopen the same instance instead
     * of rebuilding it.
     */
    private OptionsPickerView payTypeOptions;
    private OptionsPickerView payStatusOptions;

    @OnClick({R.id.pay_status_layout,R.id.pay_time_layout,R.id.payment_type_Layout,R.id.supplier_Layout})
    public void onClick(View view){
        // A click that FinanceModel.isFastClick rejects is ignored before the keyboard is hidden
        // or any picker opens.
        if(FinanceModel.isFastClick())return;
        AppUtil.hideSoftKeyboard(view);

        switch (view.getId()){
            case R.id.pay_status_layout:
                //付款状态
                if (payStatusOptions != null) {
                    payStatusOptions.show();
                    return;
                }
                // The callback expects an OptionsPickerItemBean; its title is displayed, its value
                // becomes the status filter, and the list reloads from page 1.
                payStatusOptions = FinanceModel.payStatusOptionsPickerView(this, "付款状态", new FinanceModel.I_PopupWindowsModel() {
                    @Override
                    public void getValue(Object obj) {
                        OptionsPickerItemBean todoBean= (OptionsPickerItemBean) obj;
                        pay_status_value.setText(todoBean.getTitle());
                        payment_status = todoBean.getValue();
                        page = 1;
                        initData();
                    }
                });


                break;
            case R.id.pay_time_layout:
                // The keyword is taken at tap time and sent with the supplier and payment type,
                // but the payment status filter is not sent with this request.
                String keyword = search_edittext.getText().toString().trim();
                FinanceModel.getPaymentDeadline(this, "obligation",supplier_id,keyword,payment_type, new I_CallBack() {
                    @Override
                    public void onStart() {
                        // The progress dialog shown here is hidden on both error and success.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        getBaseActivity().hideProgressDialog();
                        // Unchecked cast of the callback's Object; a payload of another type would
                        // only fail when it is used.
                        List<PaymentDeadlineBean.DataBean> listData = (List<PaymentDeadlineBean.DataBean>) object;
                        // Unlike the status and type pickers, this popup is rebuilt from a fresh
                        // fetch on every tap, so its options follow the current filters.
                        FinanceModel.paymentExpiredPopupWindows2(AllBillActivity.this, "付款时限",listData, new FinanceModel.I_PopupWindowsModel() {
                            @Override
                            public void getValue(Object obj) {

                                PaymentDeadlineBean.DataBean bean = (PaymentDeadlineBean.DataBean) obj;
                                pay_time_value.setText(bean.getName());
                                // The name is shown while the id is stored as payment_expired for
                                // the request.
                                payment_expired = bean.getId();
                                page = 1;
                                initData();

                            }
                        });

                    }
                });


                break;
            case R.id.payment_type_Layout:
                //支付方式
                if (payTypeOptions != null) {
                    payTypeOptions.show();
                    return;
                }
                // The chosen item's title is shown, its value becomes payment_type, and the list
                // reloads from page 1.
                payTypeOptions = FinanceModel.paymentTypePopupWindows(this, "结算方式", new FinanceModel.I_PopupWindowsModel() {
                    @Override
                    public void getValue(Object obj) {
                        OptionsPickerItemBean todoBean= (OptionsPickerItemBean) obj;
                        payment_type_value.setText(todoBean.getTitle());
                        payment_type = todoBean.getValue();
                        page = 1;
                        initData();
                    }
                });


                break;
            case R.id.supplier_Layout:
                //供应商
                HttpParams httpParams = new HttpParams();
                // The supplier list is narrowed by type "All" and the current status, deadline and
                // type filters; the search keyword is not included.
                httpParams.put("type", "All");
                httpParams.put("payment_status", payment_status);
                httpParams.put("payment_expired", payment_expired);
                httpParams.put("payment_type", payment_type);

                FinanceModel.getSupplierListData2(this, httpParams, new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        List<GHSCaiwuBean.DataBean> listData = (List<GHSCaiwuBean.DataBean>) object;
                        // The same params are handed to the search popup together with the fetched
                        // list.
                        FinanceModel.showSupplierListSearchPopup2(AllBillActivity.this,httpParams,listData, new I_GetValue() {
                            @Override
                            public void getValue(Object object) {
                                GHSCaiwuBean.DataBean dataBean = (GHSCaiwuBean.DataBean) object;
                                supplier_value.setText(dataBean.getSupplier_name());
                                // The supplier id becomes the filter and the supplier name fills
                                // the label; then the list reloads from page 1.
                                supplier_id = dataBean.getSupplier_id();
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
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Sets the toolbar title for this screen.
        return builder.setTitle("全部账单");
    }


    @Override
    protected void initView() {
        super.initView();
        // Both filter rows are made visible explicitly on this screen.
        payment_type_Layout.setVisibility(View.VISIBLE);
        pay_status_layout.setVisibility(View.VISIBLE);
        // Caps the supplier label at about five ems so a long name cannot widen the filter bar.
        supplier_value.setMaxEms(5);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // initData dereferences mList and mAllBillAdapter, so it must not run before initView
        // creates them here.
        mList = new ArrayList<>();
        mAllBillAdapter = new AllBillAdapter(mList);
        mRecyclerView.setAdapter(mAllBillAdapter);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; onError and the parse-failure branch undo
                // the increment.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which also clears the old rows when the
                // response arrives.
                page=1;
                initData();
            }
        });

        search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload; other actions return false
                // so default handling continues.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    AppUtil.hideSoftKeyboard(v);
                    page=1;
                    initData();
                    return true;
                }
                return false;
            }
        });


        mAllBillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Rapid repeat taps are dropped so the detail screen does not open twice.
                if(FinanceModel.isFastClick())return;

                // The id is read from mList at the adapter position, which assumes the adapter has
                // no header rows shifting positions.
                String id = mList.get(position).getId();
                MyRouter.getInstance()
                        .withString("id",id)
                        .navigation(getContext(),AllBillInfoActivity.class,false);



            }
        });
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
            // Every filter, the trimmed keyword and the page are sent on each call; the token
            // falls back to an empty string. Each of the write, read and connect timeouts is
            // 30*1000 = 30000 ms, and the call is asynchronous.
            EasyHttp.get("/adminapi/v4/Finance/AllBill")
                .baseUrl("https://api.shop.example/")
                .params("token",(String) SPUtil.get("token",""))
                .params("keyword",search_edittext.getText().toString().trim())
                .params("supplier_id",supplier_id)
                .params("payment_type",payment_type)
                .params("payment_expired",payment_expired)
                .params("payment_status",payment_status)
                .params("page",String.valueOf(page))
                .writeTimeOut(30*1000)//写入超时
                .readTimeOut(30*1000)//读取超时
                .connectTimeout(30*1000)//连接超时
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {


                    @Override
                    public void onError(ApiException e) {
                        // The server message is toasted and page is stepped back, but never below
                        // 1; e.g. a failed load-more for page 4 leaves page at 3.
                        ToastUtil.s(e.getMessage());
                        if (page > 1) page--;
                        getBaseActivity().hideProgressDialog();
                        // Ends the refresh or load-more animation so the user can pull again.
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);

                    }

                    @Override
                    public void onSuccess(String s) {
                        // The spinner and refresh state are cleared before parsing, so they stop
                        // even if parsing throws.
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);

                        try {
                            // Any exception from parsing or reading nested data falls to the catch
                            // below.
                            BillListDataBean billListDataBean = FastJsonUtils.jsonToObject(s, BillListDataBean.class);
                            List<AllBillItemBean> listData = billListDataBean.getData().getList();
                            if (page == 1) {
                                // Page 1 replaces the rows: removeAll(mList) empties the list, and
                                // the empty view makes an empty result show its placeholder.
                                mList.removeAll(mList);
                                mAllBillAdapter.setEmptyView(ApprovalModel.getEmptyView(AllBillActivity.this, "暂无数据～"));
                            }

                            // Later pages append; a page with no items leaves the list unchanged.
                            mList.addAll(listData);
                            mAllBillAdapter.notifyDataSetChanged();

                            //底部总数
                            total.setText("账单数量：" + billListDataBean.getData().getTotal());
                            // The footer count and amount come from the latest response, whichever
                            // page it was.
                            leave_amount.setText("账单总金额：" + billListDataBean.getData().getAmount());
                            String ProfitMargin = billListDataBean.getData().getProfit_margin();
                            profit_margin.setText("利润率" +ProfitMargin );
                            // The profit-margin label is hidden when the value is null or empty,
                            // and shown otherwise.
                            profit_margin.setVisibility(TextUtils.isEmpty(ProfitMargin)?View.GONE:View.VISIBLE);

                        } catch (Exception e) {
                            // A parse failure steps the page back like onError does; e.g. a failed
                            // page 3 leaves page at 2, so the next load-more asks for page 3
                            // again.
                            if (page > 1) page--;
                            ToastUtil.s("数据解析失败");
                        }

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Each request shows the progress dialog, including refresh and load-more,
                        // and both callbacks hide it again.
                        getBaseActivity().showProgressDialog();
                    }

                });
    }

    @Override
    protected int getLayoutId() {
        // The layout holds the filter bar, the search box, the refreshable list and the footer
        // totals bound above.
        return R.layout.activity_bill_list;
    }
}
