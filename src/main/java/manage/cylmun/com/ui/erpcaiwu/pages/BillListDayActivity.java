/*
 * Shows a paged list of paid bills, filtered by a time preset or a custom date range, by supplier
 * and by a search keyword. The filter fields and `page` are shared state: every filter change sets
 * `page` to 1 and calls `initData`, which sends all current filters. The response either replaces
 * the list (page 1) or is appended to it, and it also refreshes the two summary totals.
 * Pull-to-refresh starts again from page 1, load-more asks for the next page, and a failed request
 * steps `page` back. Tapping a row opens the bill detail screen with that bill's id.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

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
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.BillListAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.BillListDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class BillListDayActivity extends ToolbarActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BillListAdapter mBillListAdapter;
    @BindView(R.id.search_edittext)
    EditText search_edittext;
    @BindView(R.id.time_value)
    TextView time_value;
    @BindView(R.id.supplier_value)
    TextView supplier_value;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.paid_amount)
    TextView paid_amount;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The adapter is built over this same list object, so it is changed in place and
     * `notifyDataSetChanged` must follow each change.
     */
    private List<BillListDataBean.DataBeanX.BillItemBean> mList;
    /**
     * One-based page index sent to the server. Load-more increases it before the request, and
     * `onError` undoes that increase.
     */
    private int page = 1;
    private String supplier_id = "";
    /**
     * Time preset code sent as `times`. `start_time` and `end_time` are only filled by a custom
     * range, and choosing a preset later does not clear them, so they are still sent.
     */
    private String times = "";
    private String start_time = "";
    private String end_time = "";
    /**
     * Read once by `setToolbar` when the toolbar is built. After that, each time selection also
     * pushes it to the toolbar directly.
     */
    private String mTitle = "今日已付款";

    @OnClick({R.id.supplier_value, R.id.time_value})
    public void onClick(View v) {
        // A rapid second tap is ignored, so the supplier request and popup are not opened twice.
        if (FinanceModel.isFastClick()) return;
        AppUtil.hideSoftKeyboard(v);
        switch (v.getId()) {
            case R.id.supplier_value:

                // The supplier lookup gets the same time filter as the list, so the popup is
                // scoped to the current range. The `type` and `bill_status` values are fixed.
                HttpParams httpParams = new HttpParams();
                httpParams.put("type", "payableDay");
                httpParams.put("bill_status", "1");
                httpParams.put("times", times);
                httpParams.put("start_time", start_time);
                httpParams.put("end_time", end_time);

                // Works in two steps: fetch the suppliers, then show a searchable popup over them.
                // Picking one stores its id and reloads from page 1, and the current keyword still
                // applies.
                FinanceModel.getSupplierListData2(this, httpParams, new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        List ghsCaiwuBeans = (List) object;

                        FinanceModel.showSupplierListSearchPopup2(BillListDayActivity.this, httpParams, ghsCaiwuBeans, new I_GetValue() {
                            @Override
                            public void getValue(Object object) {
                                GHSCaiwuBean.DataBean item = (GHSCaiwuBean.DataBean) object;
                                supplier_value.setText(item.getSupplier_name());
                                supplier_id = item.getSupplier_id();
                                page = 1;
                                initData();
                            }
                        });
                    }
                });

                break;

            case R.id.time_value:
                showTimePopup();
                break;
        }
    }

    /**
     * Created lazily on the first `showTimePopup` call and reused after that, so the picker keeps
     * its state between openings.
     */
    private OptionsPickerView timeOptionsPickerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_list_day;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        super.initView();

        // Default preset "1", shown with its matching label, so the first request is already
        // filtered by time.
        times = "1";
        time_value.setText("今日");


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list must exist before the adapter is built, because the adapter keeps this exact
        // instance.
        mList = new ArrayList<>();
        mBillListAdapter = new BillListAdapter(mList);
        mRecyclerView.setAdapter(mBillListAdapter);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves forward before the request. If the request fails, `onError` moves back, so
                // the next load-more asks for the same page again.
                page++;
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
                // Only the keyboard's search action starts a new search from page 1. Any other
                // action returns false and keeps its default handling.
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
                if (FinanceModel.isFastClick()) return;

                // Reading `mList` by adapter position works because the adapter shows this same
                // list.
                String id = mList.get(position).getId();
                MyRouter.getInstance().withString("id", id)
                        .navigation(getContext(), BillInfoActivity.class, false);
            }
        });
    }

    @Override
    protected void initData() {
        // Every call reads the current filter fields and the keyword text at that moment, so a
        // load-more uses whatever the search box holds when it fires.
        EasyHttp.get("/adminapi/v4/Finance/BillListDay")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("supplier_id", supplier_id)
                .params("keyword", search_edittext.getText().toString().trim())
                .params("times", times)
                .params("start_time", start_time)
                .params("end_time", end_time)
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
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        // Undoes the load-more increase. The `page > 1` guard keeps a failed first
                        // page at 1.
                        if (page > 1) page--;
                        getBaseActivity().hideProgressDialog();
                        // Both outcomes end the refresh and load-more animations. Otherwise the
                        // layout would stay stuck in the loading state.
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onSuccess(String stringR) {
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        // The dialog and animations are already stopped before parsing, so a parse
                        // error only loses the data, which is logged here.
                        try {
                            BillListDataBean billListDataBean = FastJsonUtils.jsonToObject(stringR, BillListDataBean.class);
                            List<BillListDataBean.DataBeanX.BillItemBean> list = billListDataBean.getData().getData();

                            // The first page clears the old rows, and the empty view is set only
                            // here. Later pages are appended below the existing rows.
                            if (page == 1) {
                                mList.removeAll(mList);
                                mBillListAdapter.setEmptyView(ApprovalModel.getEmptyView(BillListDayActivity.this, "暂无数据～"));
                            }
                            // A null list makes `addAll` throw. The catch absorbs it, and the
                            // total labels below are then left unchanged.
                            mList.addAll(list);
                            mBillListAdapter.notifyDataSetChanged();

                            // Both totals come from each response's summary, so every page
                            // overwrites them with the server's figures.
                            total.setText("已付数量：" + billListDataBean.getData().getTotal());
                            paid_amount.setText("已付金额：" + billListDataBean.getData().getPaid_amount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showTimePopup() {
        // If the picker already exists, it is shown again instead of being rebuilt.
        if (timeOptionsPickerView != null) {
            timeOptionsPickerView.show();
            return;
        }

        timeOptionsPickerView = InventoryModel.showSelectTimePopup(this, "时间筛选", 1, new InventoryModel.I_showSelectTimePopup() {
            @Override
            public void getValue(Object object) {
                OptionItemBean itemBean = (OptionItemBean) object;
                time_value.setText(itemBean.getTitle());

                // A preset's value becomes the `times` code and the list reloads from page 1.
                times = itemBean.getValue();
                page = 1;
                initData();

                // If the chosen label equals the picker's own title string, that option gets a
                // fixed title. Any other label gets the suffix added: a label L becomes L followed
                // by the suffix.
                switch (itemBean.getTitle()) {
                    case "时间筛选":
                        mTitle = "全部已付款";
                        break;

                    default:
                        mTitle = itemBean.getTitle() + "已付款";
                        break;
                }
                getToolbar().setTitle(mTitle);
            }

            @Override
            public void getDate(String startDate, String endDate) {
                // "7" selects the custom start/end range
                times = "7";
                // The custom range is kept in the fields so that later pages and the supplier
                // lookup send the same dates.
                start_time = startDate;
                end_time = endDate;
                // The label shows the start date on one line and the end date on the next.
                time_value.setText(start_time + "\n" + end_time);

                page = 1;
                initData();

                mTitle = "自定义时间";
                getToolbar().setTitle(mTitle);
            }

            @Override
            public void onCancel() {
                // Cancelling opens the existing picker again rather than leaving it closed.
                if (timeOptionsPickerView != null) {
                    timeOptionsPickerView.show();
                }
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Uses `mTitle` as it is when the toolbar is built. Later title changes go through
        // `getToolbar().setTitle`.
        return builder.setTitle(mTitle);
    }


}
