/*
 * Shows a paged, filterable list of orders, with a summary panel and a customer and status filter,
 * loaded from an order-goods-detail endpoint. initParam reads the user, period, product, page
 * type, goods and task values from MyRouter. initView builds the summary panel and the adapter
 * over mList, and initListener hooks refresh, load-more, search and row clicks onto that adapter,
 * so initView must run first. All filters and the page number are fields that initData reads on
 * each request. Every filter change sets page back to 1 and calls initData, which replaces the
 * list on page 1 and appends on later pages.
 */
package manage.cylmun.com.ui.index;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
import manage.cylmun.com.ui.index.adapter.IndexOrderAdapter3;
import manage.cylmun.com.ui.index.bean.CustomBean;
import manage.cylmun.com.ui.index.bean.IndexOrderBean;
import manage.cylmun.com.ui.index.bean.TotalBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.index.views.TotalView;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.order.pages.OrderdetailActivity;

public class IndexGoodsActivity extends ToolbarActivity {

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
    private IndexOrderAdapter3 mAdapter;
    /**
     * The adapter holds this same list object, so it is only cleared and appended to in place,
     * followed by notifyDataSetChanged.
     */
    private List<IndexOrderBean.ResBean> mList;
    /**
     * Filter values sent with every order request; the empty string is the starting value for
     * filters the user has not set yet.
     */
    private String user_id = "";
    private String user_name;
    private String time = "";
    private String member_id = "";
    private String status = "";
    private String page_type = "";
    private String keyword = "";
    private String product_id = "";
    /**
     * One-based page number; load-more raises it before the request and a failed request lowers it
     * again.
     */
    private int page = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_order;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("订单");
    }

    @Override
    protected void initParam(Bundle bundle) {
        // goods_id and task_id are only used for the customer popup, product_id only for the order
        // request, and page_type is sent to the popup endpoint as "type".
        user_id = MyRouter.getString("user_id");
        user_name = MyRouter.getString("user_name");
        time = MyRouter.getString("time");
        product_id = MyRouter.getString("product_id");
        page_type = MyRouter.getString("page_type");
        goods_id = MyRouter.getString("goods_id");
        task_id = MyRouter.getString("task_id");
    }

    @OnClick({R.id.custom_tv, R.id.order_status_tv})
    void onClick(View view) {
        // An extra fast-click guard on top of the binding's debounced listener; a rejected click
        // does nothing at all.
        if (FinanceModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.custom_tv:
                showCustomPopup();
                break;
            case R.id.order_status_tv:
                valueOptions();
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        List<TotalBean> buttonList = new ArrayList<>();
        // The order of these three items fixes their indices: initData later overwrites index 1
        // (person) and index 2 (sales count) via setItemData, while index 0 keeps the period
        // passed in.
        buttonList.add(new TotalBean("统计周期：", time, R.color.color_409EFF));
        buttonList.add(new TotalBean("人员：", user_name, 0));
        // The sales count reads "0" until the first successful response fills index 2.
        buttonList.add(new TotalBean("商品销量：", "0", R.color.color_409EFF));
        totalView.initData(buttonList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new IndexOrderAdapter3(mList);
        mRecyclerView.setAdapter(mAdapter);
        // Shown by the adapter whenever mList is empty, including after a page-1 response with no
        // rows.
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(this, null));
    }

    /**
     * The customer chosen last time; it is passed back into the popup on each later open and
     * replaced when a new one is picked.
     */
    private CustomBean.ItemBean selData = null;
    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, from page 2 this asks for page 3; if that request fails, onError
                // puts page back to 2, so the next load-more asks for page 3 again.
                page += 1;
                initData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess clear mList before adding, so a refresh replaces the rows
                // instead of duplicating them.
                page = 1;
                initData();
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // 3 is the search action of the soft keyboard (EditorInfo.IME_ACTION_SEARCH);
                // other actions return false so the default handling still runs.
                if (id == 3) {
                    AppUtil.hideSoftKeyboard(textView);
                    // The keyword is only read here, so typing without pressing search leaves the
                    // active filter unchanged.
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
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                if (FinanceModel.isFastClick()) return;
                // Child-view clicks copy the order number of row i; item clicks below instead open
                // that order's detail screen.
                FinanceModel.copy(IndexGoodsActivity.this, mList.get(i).getOrdersn());
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (FinanceModel.isFastClick()) return;
                // The order number is the only value handed to the detail screen.
                MyRouter.getInstance().withString("ordersn",mList.get(i).getOrdersn()).navigation(
                        IndexGoodsActivity.this, OrderdetailActivity.class,false);
            }
        });
    }

    @Override
    protected void initData() {
        // Sends the current filters and page number; the token comes from SPUtil with an
        // empty-string default when none is stored.
        EasyHttp.post("/adminapi/v4/Task/OrderGoodsDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("time", time)
                .params("member_id", member_id)
                .params("status", status)
                .params("keyword", keyword)
                .params("product_id", product_id)
                .params("page", String.valueOf(page))
                .writeTimeOut(30 * 1000)//写操作超时时间
                .readTimeOut(30 * 1000)//读取超时时间
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false) //true为同步返回数据 false为异步返回数据
                .accessToken(true) //接口需要access_token验证
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加cook存取
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        // Rolls back the optimistic increment from load-more; page never drops
                        // below 1.
                        if (page > 1) page -= 1;
                        getBaseActivity().hideProgressDialog();
                        // Ends the refresh or load-more animation on the error path too, so the
                        // layout does not stay stuck loading.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }
                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // Dialog and refresh state are ended before parsing, so a parse failure
                        // below still leaves the screen usable.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            IndexOrderBean newsBean = FastJsonUtils.jsonToObject(s, IndexOrderBean.class);
                            // Only code 1 counts as success; any other code shows the server's
                            // message instead of changing the list.
                            if (newsBean.code==1){
                                IndexOrderBean.DataBean data = newsBean.data;
                                // Shows the total count from the server, not the number of rows
                                // loaded so far.
                                num_tv.setText("订单数量(" +data.getCount() + ")");
                                totalView.setItemData(1,data.getUsername());
                                totalView.setItemData(2,data.getSale_num());
                                List<IndexOrderBean.ResBean> res = data.getRes();
                                // Page 1 replaces the list and later pages append; for example, a
                                // page-3 response is added after the rows of pages 1 and 2.
                                if (page == 1) mList.clear();
                                mList.addAll(res);
                                mAdapter.notifyDataSetChanged();
                            }else {
                                ToastUtil.s(newsBean.msg.toString());
                            }
                        } catch (Exception e) {
                            Log.e("TAG", "数据解析失败");
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }

    private OptionsPickerView valueOptions;
    /**
     * The picker is built on the first tap and reused after that, so later taps just show it again
     * with its previous state.
     */
    private void valueOptions() {
        if (valueOptions != null){
            valueOptions.show();
        } else {
            valueOptions = IndexModel.valueOptions(this,0, "订单状态", new I_GetValue() {
                @Override
                public void getValue(Object value) {
                    // A picked option sets both the label and the status filter, then reloads from
                    // page 1 so the list matches the new status.
                    OptionItemBean bean = (OptionItemBean) value;
                    order_status_tv.setText(bean.getTitle());
                    status = bean.getValue();
                    page = 1;
                    initData();
                }
            });
        }
    }

    /**
     * Filled in initParam and read only when building the customer-popup request.
     */
    private String goods_id = "";
    private String task_id = "";
    /**
     * 客户分类
     */
    private void showCustomPopup() {
        // The customer list is requested with the current user, page type, period, status, task
        // and goods; member_id and keyword are not sent.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user_id);
        httpParams.put("type", page_type);
        httpParams.put("time", time);
        httpParams.put("status", status);
        httpParams.put("task_id",task_id);
        httpParams.put("goods_id",goods_id);
        // Customers are fetched again on every open, with a progress dialog shown during the
        // request and hidden on both outcomes.
        IndexModel.getTaskCustomData(this, httpParams, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object value) {
                getBaseActivity().hideProgressDialog();
                List response = (List) value;
                // The request params and the previous selection are handed to the popup along with
                // the fetched list.
                IndexModel.showCustomPopup(IndexGoodsActivity.this,httpParams,selData, response, new I_GetValue() {
                    @Override
                    public void getValue(Object value) {
                        // The picked customer becomes the member_id filter and its company name
                        // the label, then the list reloads from page 1.
                        selData = (CustomBean.ItemBean) value;
                        custom_tv.setText(selData.getCompany_name());
                        member_id = selData.getId();
                        page = 1;
                        initData();
                    }
                });
            }
        });
    }


}
