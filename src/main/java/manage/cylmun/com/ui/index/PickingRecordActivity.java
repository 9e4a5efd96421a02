/*
 * Shows a paged list of picking or inspection records for one person and period, where page_type
 * picks the title, the summary rows and which detail screen a tapped row opens. initParam reads
 * user_id, time and page_type from MyRouter, initView builds the adapter over mList, and every
 * filter change, search, refresh or load-more goes through initData. The page, keyword, batch_day
 * and batch fields are shared filter state that initData posts as form parameters. Page 1 replaces
 * mList while later pages append to it, and a failed request rolls page back by one.
 */
package manage.cylmun.com.ui.index;

import android.os.Bundle;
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

import com.bigkoo.pickerview.view.TimePickerView;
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
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.index.adapter.PickingRecordAdapter;
import manage.cylmun.com.ui.index.bean.ListDetailBean;
import manage.cylmun.com.ui.index.bean.TotalBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.index.views.TotalView;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.pick.pages.ExamineListInfoActivity;
import manage.cylmun.com.ui.pick.pages.PickdetailActivity;

public class PickingRecordActivity extends ToolbarActivity {

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // A null or any value other than "picking" falls through to the second title.
        if ("picking".equals(page_type)) {
            return builder.setTitle("拣货");
        }
        return builder.setTitle("验货");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picking_record;
    }

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.time_value_tv)
    TextView time_value_tv;
    @BindView(R.id.batch_value_tv)
    TextView batch_value_tv;
    @BindView(R.id.reset_tv)
    TextView reset_tv;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.totalView)
    TotalView totalView;
    private List<ListDetailBean.Res> mList;
    private PickingRecordAdapter mAdapter;
    private String user_id = "";
    private String time = "";
    private String keyword = "";
    private String batch_day = "";
    private String batch = "";
    private int page = 1;

    /**
     * Reset clears only the date and batch filters and their labels, not keyword or the
     * router-supplied time, then reloads from page 1.
     */
    @OnClick({R.id.time_layout, R.id.batch_layout, R.id.reset_tv})
    void onClick(View view) {
        // Repeated taps are dropped, so one tap never starts two pickers or two reloads.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.time_layout:
                timeOptions();
                break;
            case R.id.batch_layout:
                batchOptions();
                break;
            case R.id.reset_tv:
                time_value_tv.setText("选择日期");
                batch_value_tv.setText("选择批次");
                batch_day = "";
                batch = "";
                page = 1;
                initData();
                break;
        }
    }

    @Override
    protected void initParam(Bundle bundle) {
        user_id = MyRouter.getString("user_id");
        time = MyRouter.getString("time");
        page_type = MyRouter.getString("page_type");
    }

    /**
     * Read by the toolbar, the adapter, the click handlers and the request, so every one of them
     * follows the value initParam stores here.
     */
    private String page_type;

    @Override
    protected void initView() {
        super.initView();
        search_et.setHint("请输入收货人或手机号开始搜索");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        // mList is the same list initData clears and fills, so the adapter only needs
        // notifyDataSetChanged after each response.
        mAdapter = new PickingRecordAdapter(mList, page_type);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(this, null));
    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onError undoes this if the request
                // fails.
                page++;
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
                    // The trimmed text becomes the keyword, and an empty box clears the keyword
                    // filter on the next request.
                    keyword = search_et.getText().toString().trim();
                    page = 1;
                    initData();
                    // Returning true consumes the search action so the editor does not handle it
                    // again.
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
                // Any child view click on a row copies that row's main order number.
                FinanceModel.copy(PickingRecordActivity.this, mList.get(position).getMain_ordersn());
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                if ("picking".equals(page_type)) {
                    MyRouter.getInstance().withString("main_ordersn", mList.get(position).getMain_ordersn())
                            .withInt("jumptype", 1)
                            .navigation(getContext(), PickdetailActivity.class, false);
                } else {
                    // Inspection rows pass the row id under the same main_ordersn key, not the
                    // order number used for picking rows.
                    MyRouter.getInstance().withString("main_ordersn", mList.get(position).getId())
                            .withInt("jumptype", 1)
                            .navigation(getContext(), ExamineListInfoActivity.class, false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Posts every current filter plus the stored token, and the list result depends on page: 1
        // replaces and higher pages append.
        EasyHttp.post("/adminapi/v4/Task/ListDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", page_type)
                .params("user_id", user_id)
                .params("time", time)
                .params("keyword", keyword)
                .params("batch_day", batch_day)
                .params("batch", batch)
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
                        // This reverts the increment from onLoadMore, so a failed page 3 leaves
                        // page at 2 and the next load-more asks for 3 again, while page 1 never
                        // drops to 0.
                        if (page > 1) page--;
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The dialog is hidden and the refresh layout finished before parsing, so
                        // they also stop when parsing throws.
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            ListDetailBean listDetailBean = FastJsonUtils.jsonToObject(s, ListDetailBean.class);
                            // Only code 1 counts as success, and any other code shows the server
                            // message and leaves the list unchanged.
                            if (listDetailBean.code == 1) {
                                ListDetailBean.Data data = listDetailBean.data;

                                //总数数据
                                List<TotalBean> total = new ArrayList<>();
                                // Picking shows three rows with count first, while any other type
                                // starts with the period and adds the box count row as a fourth
                                // unless box_error is "1".
                                switch (page_type) {
                                    case "picking":
                                        total.add(new TotalBean("订单数量：", data.getCount(), 0));
                                        total.add(new TotalBean("统计周期：", data.getTime(), R.color.color_409EFF));
                                        total.add(new TotalBean("人员：", data.getUsername(), 0));
                                        break;
                                    default:
                                        total.add(new TotalBean("统计周期：", data.getTime(), R.color.color_409EFF));
                                        total.add(new TotalBean("人员：", data.getUsername(), 0));
                                        total.add(new TotalBean("订单数量：", data.getCount(), 0));
                                        if (!"1".equals(data.getBox_error())) {
                                            total.add(new TotalBean("验货箱数：", data.getBox_count(), 0));
                                        }
                                        break;
                                }
                                totalView.initData(total);

                                List<ListDetailBean.Res> res = data.getRes();
                                // A new search, filter or refresh has set page to 1, so old rows
                                // are dropped before the new page is added.
                                if (page == 1) {
                                    mList.clear();
                                }
                                mList.addAll(res);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(listDetailBean.msg.toString());
                            }
                        } catch (Exception e) {
                            Log.e("TAG", "数据解析失败", e);
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }

    private TimePickerView timePickerView;

    private void batchOptions() {
        // The batch query uses the date label's text, so a date must be picked first, and the
        // placeholder text means none has been.
        String date = time_value_tv.getText().toString();
        if ("选择日期".equals(date)) {
            ToastUtil.s("请选择日期！");
            return;
        }
        IndexModel.getBatchData(PickingRecordActivity.this, date, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object object) {
                getBaseActivity().hideProgressDialog();
                List batchList = (List) object;
                IndexModel.batchOptions(PickingRecordActivity.this, batchList, new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        String value = (String) object;
                        // The all-batches choice is sent as an empty batch, while its label is
                        // still shown in the view.
                        if ("全部批次".equals(value)) {
                            batch = "";
                        } else {
                            batch = value;
                        }
                        batch_value_tv.setText(value);
                        page = 1;
                        initData();
                    }
                });
            }
        });
    }

    /**
     * The picker is built once on first use and then shown again, so its callback stays the same
     * for the activity's lifetime.
     */
    private void timeOptions() {
        if (timePickerView != null) {
            timePickerView.show();
        } else {
            timePickerView = IndexModel.timeOptions(PickingRecordActivity.this, new I_GetValue() {
                @Override
                public void getValue(Object object) {
                    // A new date resets the batch to all batches, since batches are loaded per
                    // date, and reloads from page 1.
                    batch_day = (String) object;
                    time_value_tv.setText(batch_day);
                    batch_value_tv.setText("全部批次");
                    batch = "";
                    page = 1;
                    initData();
                }
            });
        }
    }

}
