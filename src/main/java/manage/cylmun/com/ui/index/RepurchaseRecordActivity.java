/*
 * Shows a paged, searchable list of customers for one repurchase task, with a summary strip above
 * it. The routing extras read in initParam (user id, user name, period and task id) go out with
 * every request, so initParam has to run before initData. initData posts those extras with the
 * search keyword, the chosen status filter and the current page. The reply fills the summary
 * strip, the count label and the shared list. Refresh, the search key and a new status choice each
 * reset page to 1 so the list is replaced, while load-more raises it so rows are appended; tapping
 * a row or the toolbar text opens the order screen with the same extras.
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
import manage.cylmun.com.ui.index.adapter.RepurchaseRecordAdapter;
import manage.cylmun.com.ui.index.bean.RepurchaseRecordBean;
import manage.cylmun.com.ui.index.bean.TotalBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.index.views.TotalView;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class RepurchaseRecordActivity extends ToolbarActivity {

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
     * The adapter is built on this same list instance and it is changed in place, so
     * notifyDataSetChanged picks up the new rows; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<RepurchaseRecordBean.ResBean> mList;
    private RepurchaseRecordAdapter mAdapter;

    /**
     * The keyword and com_status filters start empty, so the first request goes out with no search
     * text and no status filter.
     */
    private String keyword = "";
    private String user_id = "";
    private String time = "";
    private String com_status = "";
    private String user_name;
    private String task_id = "";

    /**
     * The page number is 1-based, and a value of 1 means the reply replaces the list rather than
     * being appended to it.
     */
    private int page = 1;

    @Override
    protected void initParam(Bundle param) {
        user_id = MyRouter.getString("user_id");
        user_name = MyRouter.getString("user_name");
        time = MyRouter.getString("time");
        task_id = MyRouter.getString("task_id");
    }

    @Override
    protected void initView() {
        super.initView();

        // Six entries are created here, and onSuccess later rewrites them by position 0 to 5, so
        // this order must stay in step with those setItemData calls.
        List<TotalBean> list = new ArrayList<>();
        list.add(new TotalBean("统计周期:", time, R.color.color_409EFF));
        list.add(new TotalBean("人员:", user_name, 0));
        list.add(new TotalBean("目标客户月份:", "--", R.color.color_3EEDE7));
        list.add(new TotalBean("未达标:", "0", R.color.color_FDA505));
        list.add(new TotalBean("已达标:", "0", R.color.color_67C23A));
        list.add(new TotalBean("复购业绩:", "0", R.color.color_409EFF));
        totalView.initData(list);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new RepurchaseRecordAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        // The empty view appears while the list has no rows, for example before the first reply or
        // after a filter that matches nothing.
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(this, null));
    }

    @OnClick({R.id.order_status_tv, R.id.pass_status_tv})
    void onClick(View view) {
        // Rapid repeat taps return early here, before the keyboard is hidden or a picker is
        // opened.
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.pass_status_tv: //达标状态
                passStatusOptions();
                break;
        }
    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request, and onError lowers it again if
                // that request fails.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refreshing goes back to page 1, and onSuccess clears the list for that page
                // before adding the new rows.
                page = 1;
                initData();
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    // The text is trimmed before it becomes the keyword, and the page is reset so
                    // the results of the new search replace the old rows instead of being added to
                    // them.
                    keyword = search_et.getText().toString().trim();
                    page = 1;
                    initData();
                    // Returning true consumes the search action, and any other editor action is
                    // left to the default handling.
                    return true;
                }
                return false;
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }

                // The position indexes the same list the adapter displays, so the tapped row's id
                // and company name are passed on as custom_id and custom_name along with the four
                // task extras.
                MyRouter.getInstance()
                        .withString("user_id", user_id)
                        .withString("user_name", user_name)
                        .withString("time", time)
                        .withString("task_id", task_id)
                        .withString("custom_id", mList.get(position).getId())
                        .withString("custom_name", mList.get(position).getCompany_name())
                        .navigation(RepurchaseRecordActivity.this, RepurchaseOrdersActivity.class, false);
            }
        });
    }

    @Override
    protected void initData() {
        // The filter state and the page number are read at call time, so each caller sets them
        // before calling this method.
        EasyHttp.post("/adminapi/v4/Task/RepurchaseDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", task_id)
                .params("user_id", user_id)
                .params("keyword", keyword)
                .params("time", time)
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
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        // A failed load-more rolls the page back so the next attempt asks for the
                        // same page again; for example, if page 3 fails, page becomes 2, and the
                        // next load-more requests 3 again, while page 1 is never lowered.
                        if (page > 1) page--;
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // The refresh and load-more indicators are stopped before parsing begins,
                        // so they stop even when parsing then fails.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            RepurchaseRecordBean bean = FastJsonUtils.jsonToObject(s, RepurchaseRecordBean.class);
                            // Only a code of 1 counts as success, and any other code shows the
                            // server's msg.
                            if (bean.code == 1) {
                                RepurchaseRecordBean.DataBean data = bean.data;

                                num_tv.setText("客户数(" + data.getCount() + ")");

                                // These indices match the order of the entries created in
                                // initView: period, person, target month, not met, met and
                                // repurchase amount.
                                totalView.setItemData(0, data.getTime());
                                totalView.setItemData(1, data.getUsername());
                                totalView.setItemData(2, data.getCycle_month());
                                totalView.setItemData(3, data.getUn_total());
                                totalView.setItemData(4, data.getTotal());
                                totalView.setItemData(5, data.getPrice());

                                List<RepurchaseRecordBean.ResBean> res = data.getRes();
                                // Page 1 clears the list, while later pages append; a null res
                                // adds nothing but still refreshes the view.
                                if (page == 1) mList.clear();
                                if (res != null) mList.addAll(res);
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
     * The picker is built once and kept, so later taps reuse it.
     */
    private OptionsPickerView passStatusOptions;

    /**
     * On the first tap the picker is created through IndexModel, and later taps only show the
     * cached one again.
     */
    private void passStatusOptions() {
        if (passStatusOptions != null) {
            passStatusOptions.show();
        } else {
            passStatusOptions = IndexModel.valueOptions(this, 1, "达标状态", new I_GetValue() {
                @Override
                public void getValue(Object obj) {
                    // The label shows the option's title, while its value is what gets sent to the
                    // server as com_status.
                    OptionItemBean itemBean = (OptionItemBean) obj;
                    pass_status_tv.setText(itemBean.getTitle());

                    com_status = itemBean.getValue();

                    // A new status filter starts again from page 1, so the filtered rows replace
                    // the current list.
                    page = 1;
                    initData();
                }
            });
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(final BaseToolbar.Builder builder) {
        // This opens the same order screen as tapping a row, but without custom_id or custom_name.
        builder.addRightText("订单明细", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance()
                        .withString("user_id", user_id)
                        .withString("user_name", user_name)
                        .withString("time", time)
                        .withString("task_id", task_id)
                        .navigation(RepurchaseRecordActivity.this, RepurchaseOrdersActivity.class, false);
            }
        });
        return builder.setTitle("客户");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repurchase_record;
    }

}
