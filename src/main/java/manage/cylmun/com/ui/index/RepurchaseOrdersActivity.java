/*
 * Shows a paged, filterable list of repurchase orders for one task and user, with summary figures
 * above it. initParam reads the router arguments, initView builds the summary rows and the
 * adapter, and initListener wires refresh, load-more, search and row taps. Every reload goes
 * through initData, which posts the current filter fields and the page number. The status picker,
 * the customer popup and the search box each update one filter field, reset page to 1 and call
 * initData. initData's callback either replaces the list or appends to it, depending on page.
 */
package manage.cylmun.com.ui.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import manage.cylmun.com.ui.index.bean.TotalBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.index.views.TotalView;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.order.pages.OrderdetailActivity;

public class RepurchaseOrdersActivity extends ToolbarActivity {

    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.custom_tv)
    TextView custom_tv;
    @BindView(R.id.order_status_tv)
    TextView order_status_tv;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.totalView)
    TotalView totalView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private IndexOrderAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is mutated in place and followed by
     * notifyDataSetChanged, so the adapter must keep this same instance.
     */
    private List<IndexOrderBean.ResBean> mList;
    /**
     * Created on the first status-button tap and reused on every later tap.
     */
    private OptionsPickerView valueOptions;
    /**
     * Task context read once in initParam. user_id, time and task_id are sent unchanged with every
     * list and customer request.
     */
    private String user_name = "";
    private String user_id = "";
    private String time = "";
    private String task_id = "";
    /**
     * Current customer filter, sent as member_id. It starts from the router's custom_id and is
     * replaced by a popup pick.
     */
    private String member_id = "";
    private String company_name = "";
    /**
     * Order-status and search filters. Both start empty and are changed only by the picker or by a
     * search action.
     */
    private String status = "";
    private String keyword = "";
    /**
     * One-based page number. Refresh and every filter change reset it to 1; load-more increments
     * it before the request is sent.
     */
    private int page = 1;
    /**
     * Customer currently marked as selected in the popup. It stays null until a customer is passed
     * in or picked.
     */
    private CustomBean.ItemBean sel_Data = null;

    /**
     * Both buttons share this handler and branch on the view id. Taps are dropped while
     * FinanceModel.isFastClick reports true.
     */
    @OnClick({R.id.order_status_tv, R.id.custom_tv})
    void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.order_status_tv:
                valueOptions();
                break;
            case R.id.custom_tv:
                showCustomPopup();
                break;
        }
    }

    @Override
    protected void initParam(Bundle param) {
        user_id = MyRouter.getString("user_id");
        user_name = MyRouter.getString("user_name");
        time = MyRouter.getString("time");
        task_id = MyRouter.getString("task_id");
        member_id = MyRouter.getString("custom_id");
        company_name = MyRouter.getString("custom_name");
    }

    @Override
    protected void initView() {
        super.initView();
        // When a customer name is passed in, a selection object is built from it so the popup
        // opens with that customer already marked.
        if (!TextUtils.isEmpty(company_name)) {
            sel_Data = new CustomBean.ItemBean();
            sel_Data.setId(member_id);
            sel_Data.setCompany_name(company_name);
            custom_tv.setText(company_name);
        }
        // Placeholder summary rows. Their order matters because initData updates entries 1 to 3 by
        // position; entry 0 keeps the period passed in.
        List<TotalBean> list = new ArrayList<>();
        list.add(new TotalBean("统计周期：", time, R.color.color_409EFF));
        list.add(new TotalBean("人员：", user_name, 0));
        list.add(new TotalBean("目标客户月份：", "--", R.color.color_3EEDE7));
        list.add(new TotalBean("复购业绩：", "0", R.color.color_409EFF));
        totalView.initData(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        // mList is handed over before any data arrives, so later appends to it show up through
        // notifyDataSetChanged.
        mAdapter = new IndexOrderAdapter(mList, 1);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(this, null));
    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advance before the request. If the request fails, onError steps back so the same
                // page is requested on the next load-more.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initData();
            }
        });
        search_et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppUtil.hideSoftKeyboard(v);
                // The keyword is trimmed, so a search made only of spaces clears the keyword
                // filter.
                keyword = search_et.getText().toString().trim();
                page = 1;
                initData();
                return true;
            }
            return false;
        });
        // A tap on a row's child view copies that row's order number; a tap on the row opens its
        // order detail. Both use the position to index mList.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                String ordersn = mList.get(position).getOrdersn();
                FinanceModel.copy(RepurchaseOrdersActivity.this, ordersn);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance()
                        .withString("ordersn", mList.get(position).getOrdersn())
                        .navigation(RepurchaseOrdersActivity.this, OrderdetailActivity.class, false);
            }
        });
    }

    @Override
    protected void initData() {
        EasyHttp.post("/adminapi/v4/Task/RepurchaseOrderDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", task_id)
                .params("user_id", user_id)
                .params("member_id", member_id)
                .params("status", status)
                .params("keyword", keyword)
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
                        ToastUtil.s(e.getMessage());
                        // Undoes the increment made by load-more. Example: page 3 fails, page goes
                        // back to 2, and the next load-more asks for 3 again. Page 1 is left as
                        // is.
                        if (page > 1) {
                            page--;
                        }
                        getBaseActivity().hideProgressDialog();
                        // Ends the refresh or load-more animation so the layout does not stay
                        // stuck in its loading state.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            IndexOrderBean bean = FastJsonUtils.jsonToObject(s, IndexOrderBean.class);
                            // Only code 1 counts as success. Any other code shows the server
                            // message and leaves the list unchanged.
                            if (bean.code == 1) {
                                IndexOrderBean.DataBean data = bean.data;
                                num_tv.setText("订单数量(" + data.getCount() + ")");
                                // Indices 1 to 3 are the person, target-month and
                                // repurchase-amount rows, in the order initView added them.
                                totalView.setItemData(1, data.getUsername());
                                totalView.setItemData(2, data.getCycle_month());
                                totalView.setItemData(3, data.getRepurchase_price());
                                List<IndexOrderBean.ResBean> res = data.getRes();
                                // Page 1, whether from a refresh or a new filter, replaces the
                                // list; later pages are appended to it.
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
     * The first call builds the picker through IndexModel; later calls only show the picker
     * already built.
     */
    private void valueOptions() {
        if (valueOptions != null) {
            valueOptions.show();
            return;
        }
        valueOptions = IndexModel.valueOptions(this, 0, "订单状态", new I_GetValue() {
            @Override
            public void getValue(Object obj) {
                OptionItemBean bean = (OptionItemBean) obj;
                order_status_tv.setText(bean.getTitle());
                // The picked option's value becomes the status filter, and the list reloads from
                // page 1.
                status = bean.getValue();
                page = 1;
                initData();
            }
        });

    }

    private void showCustomPopup() {
        // Asks for the customers matching the task, period and current status, so the popup list
        // follows the status filter.
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        params.put("type", "repurchase");
        params.put("time", time);
        params.put("status", status);
        params.put("task_id", task_id);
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
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();
                List<CustomBean.ItemBean> list = (List<CustomBean.ItemBean>) obj;
                // The same params, together with the current selection, are passed on to the
                // popup.
                IndexModel.showCustomPopup(RepurchaseOrdersActivity.this, params, sel_Data, list, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        // The pick becomes the new customer filter, and the list reloads from page
                        // 1.
                        sel_Data = (CustomBean.ItemBean) obj;
                        custom_tv.setText(sel_Data.getCompany_name());
                        member_id = sel_Data.getId();
                        page = 1;
                        initData();
                    }
                });

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_order;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("订单");
    }
}
