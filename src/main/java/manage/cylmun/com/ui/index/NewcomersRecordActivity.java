/*
 * Shows one person's customer records for a period, fetched page by page from a server endpoint
 * and filtered by a search keyword, an order status and a pass status. initParam takes user_id,
 * user_name and time from the router, initView builds the summary rows and an empty list, and
 * initListener wires refresh, load-more, the search key and item taps. Every path ends in
 * initData, which posts all filter fields plus the page number and, on success, fills the header
 * count, the summary rows and the list. The filters and page are shared fields, and any filter
 * change sets page back to 1 before reloading, so the new results replace the old ones instead of
 * being appended.
 */
package manage.cylmun.com.ui.index;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.index.adapter.TokerRecordAdapter;
import manage.cylmun.com.ui.index.bean.TokerRecordBean;
import manage.cylmun.com.ui.index.bean.TotalBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.index.views.TotalView;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class NewcomersRecordActivity extends ToolbarActivity {

    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.order_status_tv)
    TextView order_status_tv;
    @BindView(R.id.pass_status_tv)
    TextView pass_status_tv;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.totalView)
    TotalView totalView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Page sent with the next request: 1 makes onSuccess replace the list, higher values append to
     * it.
     */
    private int page = 1;
    private TokerRecordAdapter mAdapter;
    private List<TokerRecordBean.ResBean> mList;
    /**
     * All filters start empty and are always posted, empty or not; user_id, user_name and time
     * come from the router, keyword from the search box, and order_status and com_status from the
     * two pickers.
     */
    private String user_id = "", user_name = "", time = "", keyword = "", order_status = "", com_status = "";

    @OnClick({R.id.order_status_tv, R.id.pass_status_tv})
    void onClick(View v) {
        // Rapid repeat taps are ignored; the keyboard is then hidden so it does not stay open
        // behind the picker.
        if (FinanceModel.isFastClick())
            return;


        AppUtil.hideSoftKeyboard(v);

        switch (v.getId()) {
            case R.id.order_status_tv:
                orderStatusOptions();
                break;
            case R.id.pass_status_tv:
                passStatusOptions();
                break;

        }
    }

    @Override
    protected void initParam(Bundle param) {
        user_id = MyRouter.getString("user_id");
        user_name = MyRouter.getString("user_name");
        time = MyRouter.getString("time");
    }

    @Override
    protected void initView() {
        super.initView();
        pass_status_tv.setVisibility(View.VISIBLE);

        // The order of these rows fixes the indexes that onSuccess passes to setItemData: 0
        // period, 1 person, 2 not reached, 3 reached, 4 amount; row 0 keeps the router's time and
        // is never updated afterwards.
        List<TotalBean> list = new ArrayList<>();
        list.add(new TotalBean("统计周期：", time, R.color.color_409EFF));
        list.add(new TotalBean("人员：", "--", 0));
        list.add(new TotalBean("未达标：", "0", R.color.color_FDA505));
        list.add(new TotalBean("已达标：", "0", R.color.color_67C23A));
        list.add(new TotalBean("已达标订单金额：", "0", R.color.color_409EFF));
        totalView.initData(list);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new TokerRecordAdapter(mList, 1);
        mRecyclerView.setAdapter(mAdapter);
        // Shown in place of the rows while the list is empty, e.g. before the first load or when a
        // filter matches nothing.
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(this, null));
    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, onError lowers it again.
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess clear the list before adding the fresh rows.
                page = 1;
                initData();
            }
        });


        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a query; returning false for other actions leaves
                // them to the editor's default handling. An empty box sends an empty keyword,
                // which drops the keyword filter.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    keyword = search_et.getText().toString().trim();
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (FinanceModel.isFastClick())
                    return;

                // Opens CustomCountActivity with this screen's user plus the tapped record's id,
                // company name and openid; position is used as an index into mList, so mList must
                // stay in the adapter's row order.
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("user_name",user_name)
                        .withString("custom_id",mList.get(position).getId())
                        .withString("custom_name",mList.get(position).getCompany_name())
                        .withString("open_id",mList.get(position).getOpenid())
                        .navigation(NewcomersRecordActivity.this, CustomCountActivity.class,false);
            }
        });
    }

    @Override
    protected void initData() {
        // Each call sends the full current filter state with the page as a string; the three
        // timeouts are 30 * 1000 = 30000 ms each.
        EasyHttp.post("/adminapi/v4/Task/NewcomersDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("keyword", keyword)
                .params("time", time)
                .params("order_status", order_status)
                .params("com_status", com_status)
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
                        // The progress dialog opened here is closed in both onError and onSuccess.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        getBaseActivity().hideProgressDialog();
                        // A failed load-more goes back one page, so the next load-more asks for
                        // the same page again.
                        if (page > 1)
                            page--;
                        // Stops the refresh or load-more spinner so the layout can be pulled
                        // again.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String BaseData) {
                        getBaseActivity().hideProgressDialog();
                        // The dialog and spinner are closed before parsing, so a parse failure
                        // below still leaves the screen usable.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            TokerRecordBean bean = FastJsonUtils.jsonToObject(BaseData, TokerRecordBean.class);
                            // Only code 1 counts as success; any other code shows the server's msg
                            // and leaves the list as it was.
                            if (bean.code == 1) {
                                TokerRecordBean.DataBean data = bean.data;

                                num_tv.setText("客户数(" + data.getCount() + ")");

                                // Indexes match the rows built in initView; row 0, the period, is
                                // left unchanged.
                                totalView.setItemData(1, data.getUsername());//人员
                                totalView.setItemData(2, data.getUn_total());//未达标
                                totalView.setItemData(3, data.getTotal());//已达标
                                totalView.setItemData(4, data.getPrice());//已达标订单金额

                                List<TokerRecordBean.ResBean> res = data.getRes();

                                // Page 1 replaces the list and later pages append: with 10 rows
                                // per response, a refresh leaves 10 items and one load-more after
                                // it leaves 20.
                                if (page == 1)
                                    mList.clear();
                                mList.addAll(res);
                                mAdapter.notifyDataSetChanged();

                            } else {
                                ToastUtil.s(bean.msg.toString());
                            }

                        } catch (Exception e) {
                            // Any exception while parsing or applying the response ends here, so
                            // the screen shows a toast instead of crashing.
                            Log.e("TAG", "数据解析失败", e);
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }

    /**
     * Created on the first tap and reused afterwards, so the picker keeps its state between
     * openings.
     */
    private OptionsPickerView passStatusOptions;

    /**
     * Later calls just show the cached picker; the first call only creates it through
     * IndexModel.valueOptions.
     */
    private void passStatusOptions() {
        if (passStatusOptions != null) {
            passStatusOptions.show();
            return;
        }
        passStatusOptions = IndexModel.valueOptions(this, 1, "达标状态", new I_GetValue() {
            @Override
            public void getValue(Object mObject) {
                OptionItemBean item = (OptionItemBean) mObject;
                pass_status_tv.setText(item.getTitle());

                // The picked value becomes the pass-status filter, and the page is reset so the
                // reload replaces the list.
                com_status = item.getValue();
                page = 1;
                initData();
            }
        });
    }

    private OptionsPickerView orderStatusOptions;

    private void orderStatusOptions() {
        if (orderStatusOptions != null) {
            orderStatusOptions.show();
            return;
        }
        // Same flow as passStatusOptions, but with type 2, and it writes order_status.
        orderStatusOptions = IndexModel.valueOptions(this, 2, "下单状态", new I_GetValue() {
            @Override
            public void getValue(Object mObject) {
                OptionItemBean item = (OptionItemBean) mObject;
                order_status_tv.setText(item.getTitle());

                // The picked value becomes the order-status filter, and the page is reset so the
                // reload replaces the list.
                order_status = item.getValue();
                page = 1;
                initData();
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("客户");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toker_record;
    }
}
