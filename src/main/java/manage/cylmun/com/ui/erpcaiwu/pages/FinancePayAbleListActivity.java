/*
 * Shows a paged, filterable list of payable bills or payment orders loaded from the finance
 * PayAbleList endpoint, and opens a detail screen for a tapped item. Router extras read in
 * initParam set the title, bill status, page type and an optional preset payment deadline;
 * initView then hides the payment type and deadline filters when the type is "0". Choosing a
 * filter, pressing search on the keyboard, pulling to refresh and a MessageEvent with thingtype
 * 991 each reset page to 1 and call initData, while load-more raises page by one. The filter
 * strings and the page counter are shared state: initData sends all of them, and the supplier and
 * deadline lookups read some of them too.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import manage.cylmun.com.ui.erpcaiwu.adapter.FuKuanDingdanAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.FuKuanDingdanBean;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.PaymentDeadlineBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Erp--财务模块——应付账单/付款订单——列表
 */
public class FinancePayAbleListActivity extends ToolbarActivity {

    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.approve_status_value)
    TextView approve_status_value;
    @BindView(R.id.payment_expired_layout)
    View payment_expired_layout;
    @BindView(R.id.payment_type_layout)
    View payment_type_layout;
    @BindView(R.id.payment_expired_value)
    TextView payment_expired_value;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.supplier_value)
    TextView supplier_value;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.payment_type_value)
    TextView payment_type_value;
    @BindView(R.id.profit_margin)
    TextView profit_margin;

    /**
     * Comes from the router extra "page_title"; used as the toolbar title and, with 详情 appended,
     * as the title of the detail screen.
     */
    private String mPageTitle;

    private FuKuanDingdanAdapter mAdapter;

    /**
     * The adapter holds this same list instance, so initData changes it in place and then calls
     * notifyDataSetChanged instead of replacing it.
     */
    private List<FuKuanDingdanBean.DataBean.ListBean> mList = new ArrayList<>();
    //按供货商
    private String supplier_id = "";
    //审核状态
    private String approve_status = "0";
    //账单状态
    private String bill_status = "";
    //付款按照时效
    private String payment_expired = "";
    //付款按照时效中文
    private String mPayment_expired_value;
    //结算方式
    private String payment_type = "";
    //详情页类型，0：应付账单详情，其他：付款订单详情
    private String mPageType;

    @Override
    protected void initParam(Bundle param) {
        mPageTitle = MyRouter.getString("page_title");
        bill_status = MyRouter.getString("bill_status");
        // Picks both which filters are visible and which detail screen an item opens: "0" means
        // payable bill, any other value means payment order.
        mPageType = MyRouter.getString("type");
        // Preset deadline id sent with every list request; its display text comes separately from
        // payment_expired_value.
        payment_expired = MyRouter.getString("payment_expired");
        mPayment_expired_value = MyRouter.getString("payment_expired_value");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fukuandingdan;
    }

    @Override
    protected void initView() {
        // Only "0" hides the payment type and deadline filters. The supplier lookup in onClick
        // reads these visibilities to decide whether to send payment_type and payment_expired.
        switch (mPageType) {
            case "0":
                payment_type_layout.setVisibility(View.GONE);
                payment_expired_layout.setVisibility(View.GONE);
                break;
        }

        // The preset deadline label is shown only when the router supplied non-empty text;
        // otherwise the layout's default text stays.
        if (!TextUtils.isEmpty(mPayment_expired_value)) {
            payment_expired_value.setText(mPayment_expired_value);
        }
        mAdapter = new FuKuanDingdanAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        //刷新
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If it fails, onError lowers it again, so
                // the next load-more asks for the same page: for example, page 3 fails, goes back
                // to 2, and the next attempt requests 3 again.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess clear mList before adding results, so a refresh replaces
                // the list instead of appending to it.
                page = 1;
                initData();
            }
        });
        //软键盘搜索
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action reloads. Any other action returns false so the system
                // still handles it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        //item点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops the tap when FinanceModel.isFastClick reports a repeated quick click, so
                // the detail screen is not opened twice.
                if (FinanceModel.isFastClick()) return;

                // Both branches pass the item id and the title with 详情 added. Only the payment
                // order screen also gets the page type, which is the same value used for this
                // switch.
                switch (mPageType) {
                    //应付账单详情
                    case "0":
                        MyRouter.getInstance()
                                .withString("id", mList.get(position).getId())
                                .withString("page_title", mPageTitle + "详情")
                                .navigation(getContext(), FinancePayAbleInfoActivity.class, false);
                        break;
                    //付款订单详情
                    default:
                        MyRouter.getInstance()
                                .withString("id", mList.get(position).getId())
                                .withString("page_title", mPageTitle + "详情")
                                .withString("type", mPageType)
                                .navigation(getContext(), FinancePayAbleDetailActivity.class, false);
                        break;
                }
            }
        });
    }

    @OnClick({
            R.id.approve_status_layout,
            R.id.payment_expired_layout,
            R.id.payment_type_layout,
            R.id.supplier_layout})
    public void onClick(View view) {
        // The same quick-click guard covers all four filter rows.
        if (FinanceModel.isFastClick()) return;

        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.supplier_layout:
                // Supplier options are fetched with a fixed type "paymentOrder" and the current
                // bill status. Payment type and deadline are added only while their rows are
                // visible, so a "0" page never sends them.
                HttpParams httpParams = new HttpParams();
                //类型
                httpParams.put("type", "paymentOrder");
                //结算方式
                if (payment_type_layout.getVisibility() == View.VISIBLE) {
                    httpParams.put("payment_type", payment_type);
                }
                //付款时效
                if (payment_expired_layout.getVisibility() == View.VISIBLE) {
                    httpParams.put("payment_expired", payment_expired);
                }
                //账单状态
                httpParams.put("bill_status", bill_status);
                // Works in two steps: fetch the supplier list, then show a search popup built from
                // that list and the same params. Picking a supplier stores its id, shows its name
                // and reloads from page 1.
                FinanceModel.getSupplierListData2(this, httpParams, new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        List<GHSCaiwuBean.DataBean> list = (List<GHSCaiwuBean.DataBean>) object;
                        FinanceModel.showSupplierListSearchPopup2(FinancePayAbleListActivity.this, httpParams, list, new I_GetValue() {
                            @Override
                            public void getValue(Object object) {
                                GHSCaiwuBean.DataBean bean = (GHSCaiwuBean.DataBean) object;
                                supplier_value.setText(bean.getSupplier_name());
                                supplier_id = bean.getSupplier_id();
                                page = 1;
                                initData();
                            }
                        });
                    }
                });
                break;
            case R.id.approve_status_layout:
                // The picker is built on the first tap and kept. Later taps reopen the same
                // instance, so its current selection is kept too.
                if (approveStatusOptions != null) {
                    approveStatusOptions.show();
                    return;
                }

                // Until a choice is made, approve_status keeps its initial "0". Afterwards the
                // value sent is the option's value, while its title is what gets displayed.
                approveStatusOptions = FinanceModel.initOptionItemData(this, 0, "审核状态", 0, new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        OptionsPickerItemBean bean = (OptionsPickerItemBean) object;
                        approve_status_value.setText(bean.getTitle());
                        approve_status = bean.getValue();
                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.payment_expired_layout:
                //付款期限
                String keyword = searchEt.getText().toString().trim();
                FinanceModel.getPaymentDeadline(this, "awaitSubmit", supplier_id, keyword, payment_type, new I_CallBack() {
                    @Override
                    public void onStart() {
                        // The progress dialog covers the deadline request and is hidden in both
                        // onError and onSuccess.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        getBaseActivity().hideProgressDialog();
                        List<PaymentDeadlineBean.DataBean> dataBeans = (List<PaymentDeadlineBean.DataBean>) object;
                        FinanceModel.paymentExpiredPopupWindows2(FinancePayAbleListActivity.this, "付款时限", dataBeans, new FinanceModel.I_PopupWindowsModel() {
                            @Override
                            public void getValue(Object object) {
                                PaymentDeadlineBean.DataBean bean = (PaymentDeadlineBean.DataBean) object;
                                payment_expired_value.setText(bean.getName());
                                // The request filter stores the option's id, while the row
                                // displays its name.
                                payment_expired = bean.getId();
                                page = 1;
                                initData();
                            }
                        });
                    }
                });
                break;
            case R.id.payment_type_layout:
                // Same lazy caching as the approval status picker: built once, then shown again on
                // later taps.
                if (payTypeOptions != null) {
                    payTypeOptions.show();
                    return;
                }

                payTypeOptions = FinanceModel.paymentTypePopupWindows(this, "结算方式", new FinanceModel.I_PopupWindowsModel() {
                    @Override
                    public void getValue(Object object) {
                        OptionsPickerItemBean bean = (OptionsPickerItemBean) object;
                        payment_type_value.setText(bean.getTitle());
                        payment_type = bean.getValue();
                        page = 1;
                        initData();
                    }
                });
                break;
        }
    }

    /**
     * Both stay null until their filter row is first tapped, then are reused for the life of the
     * activity.
     */
    private OptionsPickerView approveStatusOptions;
    private OptionsPickerView payTypeOptions;

    /**
     * The page number is 1-based and is shared by the refresh, load-more, search, filter and event
     * paths.
     */
    int page = 1;

    @Override
    protected void initData() {
        // The stored token, or "" when none is saved, is sent as a form parameter.
        String token = (String) SPUtil.get("token", "");
        // Every filter is sent even when it is an empty string, along with the trimmed search box
        // text and the current page. The call is asynchronous, with 30-second write, read and
        // connect timeouts.
        EasyHttp.post("/adminapi/v4/Finance/PayAbleList")
                .baseUrl("https://api.example/")
                .params("token", token)
                .params("supplier_id", supplier_id)
                .params("payment_type", payment_type)
                .params("approve_status", approve_status)//审核状态
                .params("payment_expired", payment_expired)
                .params("bill_status", bill_status)//账单状态
                .params("keyword", searchEt.getText().toString().trim())
                .params("page", String.valueOf(page))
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
                        // The blocking dialog appears only for a first-page load; load-more relies
                        // on the refresh layout's own footer indicator.
                        if (page == 1) {
                            getBaseActivity().showProgressDialog();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Undoes the page++ from load-more so a failed page can be requested
                        // again; page 1 is never lowered.
                        if (page > 1) page--;
                        // Ends the refresh or load-more animation on failure, just as onSuccess
                        // does on success.
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        try {
                            FuKuanDingdanBean bean = FastJsonUtils.jsonToObject(response, FuKuanDingdanBean.class);
                            // Results are used only when code is 1 and the list is non-null;
                            // otherwise the server's msg is toasted. Any exception while parsing
                            // or reading the fields, such as a missing data object, falls to the
                            // catch and shows 数据解析失败.
                            if (bean.getCode() == 1 && bean.getData().getList() != null) {
                                // The count and total amount labels are rewritten from each
                                // response, including load-more pages.
                                total.setText("账单数量：" + bean.getData().getTotal());
                                amount.setText("账单总金额：" + bean.getData().getAmount());
                                // An empty profit margin hides its label rather than showing an
                                // empty value.
                                if (!TextUtils.isEmpty(bean.getData().getProfit_margin())) {
                                    profit_margin.setText("利润率：" + bean.getData().getProfit_margin());
                                } else {
                                    profit_margin.setVisibility(View.GONE);
                                }
                                // For example, page 1 with 20 rows leaves mList at 20; page 2 with
                                // 15 rows appends them for 35. A later refresh clears the list
                                // back to the new first page.
                                if (page == 1) {
                                    mList.clear();
                                }
                                mList.addAll(bean.getData().getList());
                                mAdapter.notifyDataSetChanged();

                                // The empty view is set only when the merged list has no rows, not
                                // when just a later page comes back empty.
                                if (mList.size() == 0) {
                                    mAdapter.setEmptyView(ApprovalModel.getEmptyView(FinancePayAbleListActivity.this, null));
                                }

                                // An empty later page only triggers the "no more data" toast and
                                // does not lower the page counter.
                                if (page > 1) {
                                    if (bean.getData().getList().size() == 0) {
                                        ToastUtil.s("没有更多数据了~");
                                    }
                                }

                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Uses the title read from the router in initParam.
        return builder
                .setTitle(mPageTitle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so reload events reach this screen only while
        // it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only thingtype 991 reloads the list from page 1; every other message is ignored.
        if (messageEvent.thingtype == 991) {
            page = 1;
            initData();
        }
    }
}
