/*
 * Shows a paged list of one user's orders for one period, fetched by POST from a
 * performance-detail endpoint, together with header totals and help texts for three amounts.
 * initParam reads user_name, user_id, time and page_type from MyRouter before initView fills the
 * header and attaches the adapter over mList, and initListener then wires refresh, load-more,
 * search and item taps. Each filter change (status picker, ownership picker, customer popup,
 * search keyword) stores its value in a field, resets page to 1 and calls initData. initData sends
 * all of those fields together, so they act as one shared query state. A page-1 response replaces
 * mList, while later pages append to it.
 */
package manage.cylmun.com.ui.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.index.adapter.IndexOrderAdapter;
import manage.cylmun.com.ui.index.bean.CustomBean;
import manage.cylmun.com.ui.index.bean.IndexOrderBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.order.pages.OrderdetailActivity;

public class PlatformRecordActivity extends ToolbarActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.custom_tv)
    TextView custom_tv;
    @BindView(R.id.order_status_tv)
    TextView order_status_tv;
    @BindView(R.id.belong_to_tv)
    TextView belong_to_tv;

    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.value_1)
    TextView value_1;
    @BindView(R.id.value_2)
    TextView value_2;
    @BindView(R.id.value_3)
    TextView value_3;
    @BindView(R.id.value_4)
    TextView value_4;
    @BindView(R.id.value_5)
    TextView value_5;

    private String user_name;
    /**
     * Both pickers are built on the first tap and reused afterwards, so later taps only show the
     * same instance with its last selection.
     */
    private OptionsPickerView valueOptions = null;
    private OptionsPickerView belongToOptions = null;

    private IndexOrderAdapter mAdapter;
    private List<IndexOrderBean.ResBean> mList;

    /**
     * Query fields sent on every initData call: user_id and time come from the router, member_id,
     * status and vest start empty until the customer popup or a picker fills them, and keyword
     * comes from the search box.
     */
    private String user_id = "";
    private String time = "";
    private String member_id = "";
    private String status = "";
    private String page_type = "";
    private String keyword = "";
    private String vest = "";
    /**
     * One-based page counter: load-more increments it before requesting, refresh and every filter
     * change reset it to 1, and onError moves it back when it is above 1.
     */
    private int page = 1;
    /**
     * Customer picked last in the popup; it stays null until the first pick and is passed back
     * into the popup on the next open.
     */
    private CustomBean.ItemBean sel_Data = null;
    /**
     * Help texts taken from the last successful response; while they are null or empty, taps on
     * the matching info icon do nothing.
     */
    private String price_text = null;
    private String repurchase_price_text = null;
    private String reward_price_text = null;

    @OnClick({R.id.order_status_tv, R.id.custom_tv, R.id.item_image_1, R.id.item_image_2, R.id.item_image_3, R.id.belong_to_tv})
    void onClick(View v) {
        // A tap that follows another too quickly, as judged by FinanceModel.isFastClick, is
        // dropped before any popup or request starts.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.order_status_tv:
                //订单状态
                valueOptions();
                break;
            case R.id.belong_to_tv:
                // 归属
                belongTo();
                break;
            case R.id.custom_tv:
                // 客户搜索
                showCustomPopup();
                break;
            case R.id.item_image_1:
                if (TextUtils.isEmpty(price_text)) {
                    return;
                }
                FinanceModel.showMessagePopup2(getContext(), price_text, "知道了", null);
                break;
            case R.id.item_image_2:
                if (TextUtils.isEmpty(repurchase_price_text)) {
                    return;
                }
                FinanceModel.showMessagePopup2(getContext(), repurchase_price_text, "知道了", null);
                break;
            case R.id.item_image_3:
                if (TextUtils.isEmpty(reward_price_text)) {
                    return;
                }
                FinanceModel.showMessagePopup2(getContext(), reward_price_text, "知道了", null);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_order_2;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        // time also becomes the header label in initView and a request filter, while page_type is
        // used only as the type parameter of the customer lookup.
        user_name = MyRouter.getString("user_name");
        user_id = MyRouter.getString("user_id");
        time = MyRouter.getString("time");
        page_type = MyRouter.getString("page_type");
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("订单");
    }

    @Override
    protected void initView() {
        super.initView();

        belong_to_tv.setVisibility(View.VISIBLE);
        value_1.setText(time);
        // value_2 starts with the routed name and is overwritten by the server's username on each
        // successful response.
        value_2.setText(user_name);

        //设置管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        mList = new ArrayList<>();
        // The adapter is built over mList itself, so clearing or appending to mList and then
        // calling notifyDataSetChanged refreshes the rows without a new adapter.
        mAdapter = new IndexOrderAdapter(mList, 1);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; because page is then above 1, onSuccess appends the rows
                // instead of replacing them.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });

        // 搜索
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; other actions return false so
                // the default handling still runs. A keyword of only spaces trims to empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    // 搜索
                    keyword = search_et.getText().toString().trim();
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // 复制
                IndexOrderBean.ResBean item = mList.get(position);
                String ordersn = item.getOrdersn();
                FinanceModel.copy(PlatformRecordActivity.this, ordersn);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Opens the order detail for the tapped row by passing its ordersn through
                // MyRouter.
                MyRouter.getInstance().withString("ordersn", mList.get(position).getOrdersn())
                        .navigation(PlatformRecordActivity.this, OrderdetailActivity.class, false);
            }
        });
    }

    @Override
    protected void initData() {
        // Each call sends the complete filter set plus the token stored in SPUtil (empty if none),
        // so results always match the current combination of keyword, status, customer, ownership
        // and page. Write, read and connect timeouts are each 30 seconds.
        EasyHttp.post("/adminapi/v4/Task/PerformanceDetail").baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("time", time)
                .params("member_id", member_id)
                .params("status", status)
                .params("keyword", keyword)
                .params("vest", vest)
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
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Undoes the increment from a failed load-more, so the next load-more asks
                        // for the same page again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtil.s(e.getMessage());
                        getBaseActivity().hideProgressDialog();
                        // Called on the error path as well as on success, so the pending refresh
                        // or load-more of the layout is ended whatever the outcome.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String json) {
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            IndexOrderBean m = FastJsonUtils.jsonToObject(json, IndexOrderBean.class);
                            // Only code 1 updates the screen; any other code shows the server
                            // message and leaves the list and header as they were.
                            if (m.code == 1) {
                                IndexOrderBean.DataBean data = m.data;
                                num_tv.setText("订单数量(" + data.getCount() + ")");
                                value_2.setText(data.getUsername());
                                value_3.setText(data.getPrice());
                                // Each amount and its help text are stored together, so an info
                                // icon always explains the figure currently shown beside it.
                                price_text = data.getPrice_text();
                                value_4.setText(data.getRepurchase_price());
                                repurchase_price_text = data.getRepurchase_price_text();
                                value_5.setText(data.getReward_price());
                                reward_price_text = data.getReward_price_text();
                                List<IndexOrderBean.ResBean> res = data.getRes();
                                // Page 1 replaces the rows and later pages append them; an empty
                                // res on a later page adds nothing. If res is null, addAll throws
                                // NullPointerException, which the catch below logs.
                                if (page == 1) {
                                    mList.clear();
                                }
                                mList.addAll(res);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(m.msg.toString());
                            }
                        } catch (Exception e) {
                            // Parse or field errors are only logged, so the list keeps whatever it
                            // showed before this response.
                            Log.e("TAG", "数据解析失败", e);
                        } finally {
                            // Runs even when parsing fails. The
                            // empty view is attached only once.
                            if (mAdapter.getEmptyView() == null) {
                                mAdapter.setEmptyView(ApprovalModel.getEmptyView(PlatformRecordActivity.this, null));
                            }
                        }
                    }
                });
    }

    /**
     * 归属
     */
    private void belongTo() {
        if (belongToOptions != null) {
            belongToOptions.show();
            return;
        }
        // The chosen option's value becomes vest, its title labels the field, and the list reloads
        // from page 1 with the other filters kept.
        belongToOptions = IndexModel.valueOptions(this, 3, "奖励归属", new I_GetValue() {
            @Override
            public void getValue(Object o) {
                OptionItemBean m = (OptionItemBean) o;
                belong_to_tv.setText(m.getTitle());
                vest = m.getValue();
                page = 1;
                initData();
            }
        });
    }

    /**
     * 订单状态
     */
    private void valueOptions() {
        if (valueOptions != null) {
            valueOptions.show();
            return;
        }
        // The chosen option's value becomes status and the list reloads from page 1; the next
        // customer lookup also sends this status.
        valueOptions = IndexModel.valueOptions(this, 0, "订单状态", new I_GetValue() {
            @Override
            public void getValue(Object o) {
                OptionItemBean m = (OptionItemBean) o;
                order_status_tv.setText(m.getTitle());
                status = m.getValue();
                page = 1;
                initData();
            }
        });
    }

    /**
     * 显示客户信息弹窗
     */
    private void showCustomPopup() {
        // The customer list is requested for the same user, page_type, period and order status,
        // but not for the keyword or ownership filter, so its choices can include customers whose
        // orders those filters would exclude.
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        params.put("type", page_type);
        params.put("time", time);
        params.put("status", status);
        IndexModel.getTaskCustomData(this, params, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object t) {
                // The customer list is fetched again on each tap rather than cached, and the
                // progress dialog covers only that lookup.
                getBaseActivity().hideProgressDialog();
                List<CustomBean.ItemBean> customList = (List<CustomBean.ItemBean>) t;
                // The same params and the previous selection go to the popup; a pick stores the
                // customer, labels the field with its company name, and reloads page 1 filtered by
                // that customer's id.
                IndexModel.showCustomPopup(PlatformRecordActivity.this, params, sel_Data, customList, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        sel_Data = (CustomBean.ItemBean) o;
                        custom_tv.setText(sel_Data.getCompany_name());
                        member_id = sel_Data.getId();
                        // 请求数据
                        page = 1;
                        initData();
                    }
                });
            }
        });
    }
}
