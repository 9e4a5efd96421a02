/*
 * Shows a paged list of orders for one user and time period, with a summary header, and lets the
 * list be narrowed by customer, order status and a search keyword. newInstance packs the user,
 * period and page type into arguments, which onCreate reads back; initEventAndData builds the
 * header rows and the adapter, then wires the listeners. The filter fields, page and keyword are
 * shared state read by every lazyLoad call. Every filter change sets page to 1 before calling
 * lazyLoad, while load-more only advances page. A successful response refreshes the header and
 * either replaces or extends the list the adapter shows.
 */
package manage.cylmun.com.ui.index.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.index.adapter.IndexOrderAdapter2;
import manage.cylmun.com.ui.index.bean.CustomBean;
import manage.cylmun.com.ui.index.bean.IndexOrderBean;
import manage.cylmun.com.ui.index.bean.TotalBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.index.views.TotalView;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.order.pages.OrderdetailActivity;

/**
 * 已下单
 */
public class PlaceOrderFragment extends ToolbarFragment {
    /**
     * Bundle keys used both by newInstance to write the arguments and by onCreate to read them, so
     * the two must stay in step.
     */
    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";
    private static final String TIME = "time";
    private static final String PAGE_TYPE = "page_type";
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.totalView)
    TotalView totalView;
    @BindView(R.id.custom_tv)
    TextView custom_tv;//客户
    @BindView(R.id.order_status_tv)
    TextView order_status_tv;//订单状态
    @BindView(R.id.num_tv)
    TextView num_tv;//订单数量
    @BindView(R.id.search_et)
    EditText search_et;

    /**
     * user_id and time come from the arguments and are sent unchanged with every list and customer
     * request.
     */
    private String user_id = "";
    private String time = "";
    /**
     * Customer and status filters start empty and are sent as-is, so the first load is unfiltered.
     */
    private String member_id = "";
    private String status = "";
    private String user_name;
    /**
     * Sent to the server as pay_status and also handed to the adapter.
     */
    private int page_type = 0;
    private String keyword = ""; //搜索
    /**
     * One-based page number; refresh and every filter change reset it to 1, load-more increments
     * it.
     */
    private int page = 1;
    //匹配客户相关
    private CustomBean.ItemBean sel_Data = null;
    /**
     * Explanatory text from the last successful response, shown when the amount row is tapped;
     * null until a load succeeds.
     */
    private String order_text = null;
    /**
     * 订单状态
     */
    private OptionsPickerView valueOptions;
    private IndexOrderAdapter2 mAdapter;
    /**
     * Same list instance the adapter holds, so clearing or appending here and calling
     * notifyDataSetChanged updates the rows.
     */
    private List<IndexOrderBean.ResBean> mList;

    @OnClick({R.id.order_status_tv, R.id.custom_tv})
    void onClick(View view) {
        // Ignores taps that isFastClick reports as too soon after the previous one.
        if (FinanceModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.order_status_tv:
                //订单状态
                valueOptions();
                break;
            case R.id.custom_tv:
                //匹配客户
                showCustomPopup();
                break;
        }
    }


    public static PlaceOrderFragment newInstance(String p_user_name, String p_user_id, String p_time, int p_page_type) {
        PlaceOrderFragment fragment = new PlaceOrderFragment();
        Bundle args = new Bundle();
        args.putString(USER_NAME, p_user_name);
        args.putString(USER_ID, p_user_id);
        args.putString(TIME, p_time);
        args.putInt(PAGE_TYPE, p_page_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults and user_name stays null.
        if (getArguments() != null) {
            user_name = getArguments().getString(USER_NAME);
            user_id = getArguments().getString(USER_ID);
            time = getArguments().getString(TIME);
            page_type = getArguments().getInt(PAGE_TYPE, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_place_order;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder leftIcon) {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Row order matters: lazyLoad updates rows 1 and 2 by index and the tap listener treats
        // index 2 as the amount row, so inserting a row here means changing those indexes too.
        List<TotalBean> mlist = new ArrayList<>();
        mlist.add(new TotalBean("统计周期：", time, R.color.color_409EFF));
        mlist.add(new TotalBean("人员：", user_name, 0));
        mlist.add(new TotalBean("已下单金额：", "0", R.color.color_409EFF, R.mipmap.wenhao));
        totalView.initData(mlist);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // mList is created and shared with the adapter in one step.
        mAdapter = new IndexOrderAdapter2(mList = new ArrayList<>(), page_type);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), null));
        initListener();
    }

    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is advanced before the request; onError steps it back if the request fails.
                page++;
                lazyLoad();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                lazyLoad();
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    AppUtil.hideSoftKeyboard(v);
                    // The keyword is trimmed, so a blank search clears the keyword filter and
                    // reloads from page 1.
                    keyword = search_et.getText().toString().trim();
                    page = 1;
                    lazyLoad();
                    // Returning true consumes the search action; other editor actions fall
                    // through.
                    return true;
                }
                return false;
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (FinanceModel.isFastClick()) return;
                // A child view tap copies the order number instead of opening the order.
                String ordersn = mList.get(position).getOrdersn();
                FinanceModel.copy(getActivity(), ordersn);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (FinanceModel.isFastClick()) return;
                String ordersn = mList.get(position).getOrdersn();
                MyRouter.getInstance().withString("ordersn", ordersn).navigation(getActivity(), OrderdetailActivity.class, false);
            }
        });
        totalView.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the amount row reacts to taps.
                if (position == 2) {
                    // Before any successful load there is no text, so the tap does nothing.
                    if (TextUtils.isEmpty(order_text)) return;
                    FinanceModel.showMessagePopup2(getActivity(), order_text, "知道了", null);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Every call sends the full current filter set plus page, so the server response always
        // matches the fields as they are when the request starts.
        EasyHttp.post("/adminapi/v4/Task/BillingDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("time", time)
                .params("member_id", member_id)
                .params("status", status)
                .params("keyword", keyword)
                .params("pay_status", String.valueOf(page_type))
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
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity and views are no longer there.
                        if (getView() == null) return;
                        ToastUtil.s(e.getMessage());
                        // Undoes the increment from load-more, for example a failed request for
                        // page 3 leaves page at 2 so the next load-more asks for 3 again; page 1
                        // is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String responseData) {
                        if (getView() == null) return;
                        // The dialog and refresh animation are stopped before parsing, so they end
                        // even if parsing throws.
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            IndexOrderBean bean = FastJsonUtils.jsonToObject(responseData, IndexOrderBean.class);
                            // Only code 1 is treated as success; any other code shows the server
                            // message and leaves the list as it was.
                            if (bean.code == 1) {
                                IndexOrderBean.DataBean data = bean.data;
                                num_tv.setText("订单数量(" + data.getCount() + ")");
                                totalView.setItemData(1,data.getUsername());
                                totalView.setItemData(2,data.getPrice());
                                order_text = data.getOrder_text();
                                List<IndexOrderBean.ResBean> res = data.getRes();
                                // Page 1 replaces the list and later pages append, so a refresh
                                // after loading two pages shrinks it back to the first page's
                                // rows.
                                if (page == 1) {
                                    mList.clear();
                                }
                                mList.addAll(res);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(bean.msg.toString());
                            }
                        } catch (Exception e) {
                            Log.e("TAG", "数据解析失败");
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }


    /**
     * 订单状态
     */
    private void valueOptions() {
        // Later taps reopen the existing picker rather than building a new one.
        if (valueOptions != null) {
            valueOptions.show();
            return;
        }
        // Choosing a status shows its title, stores its value as the status filter and reloads
        // from page 1.
        valueOptions = IndexModel.valueOptions(getActivity(), 0, "订单状态", new I_GetValue() {
            @Override
            public void getValue(Object obj) {
                OptionItemBean sel = (OptionItemBean) obj;
                order_status_tv.setText(sel.getTitle());
                status = sel.getValue();
                page = 1;
                lazyLoad();
            }
        });
    }

    /**
     * 客户弹框
     */
    private void showCustomPopup() {
        // The customer query carries the current user, period and status filter, so it is built
        // fresh on every tap.
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        params.put("type", "billing");
        params.put("time", time);
        params.put("status", status);
        // Customers are fetched first; the popup opens only after the fetch succeeds.
        IndexModel.getTaskCustomData(getActivity(), params, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object obj) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                List<CustomBean.ItemBean> list = (List<CustomBean.ItemBean>) obj;
                IndexModel.showCustomPopup(getActivity(), params, sel_Data, list, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        // The chosen customer is remembered for the next popup and its id becomes
                        // member_id for every later list request.
                        sel_Data = (CustomBean.ItemBean) obj;
                        custom_tv.setText(sel_Data.getCompany_name());
                        member_id = sel_Data.getId();
                        page = 1;
                        lazyLoad();
                    }
                });
            }
        });
    }
}
