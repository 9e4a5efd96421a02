/*
 * Shows a paged, searchable list of visit records for one person and one statistics period taken
 * from MyRouter, and lets the user switch to another person through a salesman popup. initParam
 * reads the route values. initView fills the user label and the two-item TotalView header and
 * attaches the adapter to mList, and initListener wires refresh, load-more and keyword search.
 * Each trigger adjusts page, keyword or user_id before calling initData, which posts those fields
 * and then replaces mList on page 1 or appends to it on later pages. Choosing a person in
 * getStatsSalesmanData updates user_id and reloads from page 1.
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
import manage.cylmun.com.ui.index.adapter.VisitRecordAdapter;
import manage.cylmun.com.ui.index.bean.TaskSalesmanBean;
import manage.cylmun.com.ui.index.bean.TotalBean;
import manage.cylmun.com.ui.index.bean.VisitRecordBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.index.views.TotalView;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class VisitRecordActivity extends ToolbarActivity {

    @BindView(R.id.totalView)
    TotalView totalView;
    @BindView(R.id.user_tv)
    TextView user_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private VisitRecordAdapter mAdapter;
    /**
     * Cleared and appended in place by onSuccess before notifyDataSetChanged; it is assigned only
     * once, in initView.
     */
    private List<VisitRecordBean.ResBean> mList;

    /**
     * Number of the last requested page, starting at 1. Refresh, search and a new person reset it
     * to 1, and load-more increments it.
     */
    private int page = 1;
    private String keyword = "";
    private String user_id = "";//拜访人Id
    /**
     * initParam assigns the route value over this default.
     */
    private String user_name = "我自己";//拜访人名称
    private String time = "";//统计周期

    /**
     * The person chosen last in the popup, null until the first choice. It is handed back to
     * showSalesmanPopup each time the popup opens.
     */
    private TaskSalesmanBean.DataBean sel_user_bean = null;

    @OnClick({R.id.user_tv})
    void onClick(View v) {
        // A tap that follows another too closely, as judged by FinanceModel.isFastClick, is
        // dropped, so no second salesman request starts.
        if (FinanceModel.isFastClick()) return;
        switch (v.getId()) {
            case R.id.user_tv:
                getStatsSalesmanData();
                break;
        }
    }

    @Override
    protected void initParam(Bundle bundle) {
        // user_id, time and user_name feed the requests and the header, so they must be read
        // before initView and initData use them.
        user_name = MyRouter.getString("user_name");
        user_id = MyRouter.getString("user_id");
        time = MyRouter.getString("time");
    }

    @Override
    protected void initView() {
        super.initView();
        //设置拜访人姓名
        user_tv.setText(user_name);
        // The label is made visible here, and tapping it starts the person chooser.
        user_tv.setVisibility(View.VISIBLE);

        //设置顶部总状态
        List<TotalBean> totalBeans = new ArrayList<>();
        totalBeans.add(new TotalBean("统计周期：", time, R.color.color_409EFF));
        // Header index 1 starts with the route's name, and each successful response overwrites it
        // with its username.
        totalBeans.add(new TotalBean("人员：", user_name, 0));
        totalView.initData(totalBeans);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new VisitRecordAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setEmptyView(ApprovalModel.getEmptyView(this, null));
    }

    @Override
    protected void initListener() {
        // Load-more asks for the next page and refresh restarts at page 1. onSuccess later uses
        // page to decide between appending and replacing.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(textView);
                    // The trimmed text stays the keyword for every later request, including
                    // load-more and a person change, until the next search.
                    keyword = search_et.getText().toString().trim();
                    page = 1;
                    initData();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Sends the stored token with the current person, keyword, period and page, with the same
        // 30 * 1000 timeouts used for all three limits.
        EasyHttp.post("/adminapi/v4/Task/VisitDetail")
                .baseUrl("https://api.backoffice.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("keyword", keyword)
                .params("time", time)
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
                        getBaseActivity().hideProgressDialog();
                        // A failed load-more goes back to the last loaded page so it is requested again.
                        if (page > 1) {
                            page--;
                        }
                        // Ends the refresh or load-more state whether or not a page was stepped
                        // back.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String res) {
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            VisitRecordBean bean = FastJsonUtils.jsonToObject(res, VisitRecordBean.class);
                            // Only code 1 changes the count, the header and the list. Other codes
                            // show the response message and keep the current rows and page.
                            if (bean.code == 1) {
                                VisitRecordBean.DataBean data = bean.data;
                                num_tv.setText("拜访数(" + data.getCount() + ")");
                                totalView.setItemData(1, data.getUsername());

                                List<VisitRecordBean.ResBean> res1 = data.getRes();
                                // Page 1 replaces the rows, and later pages append. For example,
                                // after page 2 succeeds, mList holds page 1's rows followed by
                                // page 2's.
                                if (page == 1) {
                                    mList.clear();
                                }
                                mList.addAll(res1);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(bean.msg.toString());
                            }
                        } catch (Exception e) {
                            // Unlike a request error, a parse failure leaves page where it was,
                            // and it is both logged and shown as a toast.
                            Log.e("TAG", "数据解析失败", e);
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }

    //获取人员
    private void getStatsSalesmanData() {
        // The popup query uses a fixed type of 7, the current period and page 1. The same params
        // object is later passed to showSalesmanPopup.
        HttpParams params = new HttpParams();
        params.put("type", String.valueOf(7));
        params.put("time", time);
        params.put("page", "1");

        IndexModel.getSalesmanData(getContext(), params, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object o) {
                getBaseActivity().hideProgressDialog();
                // The result object is cast to the list of salesman entries, and the popup also
                // receives the previous choice held in sel_user_bean.
                List<TaskSalesmanBean.DataBean> list = (List<TaskSalesmanBean.DataBean>) o;
                IndexModel.showSalesmanPopup(getContext(), params, list, sel_user_bean, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        sel_user_bean = (TaskSalesmanBean.DataBean) o;
                        // The chosen id replaces user_id for this request and every later one,
                        // including refresh and load-more, and page is reset to 1 so the previous
                        // person's rows are replaced.
                        user_id = sel_user_bean.getId();

                        user_tv.setText(sel_user_bean.getUsername());
                        page = 1;
                        initData();
                    }
                });
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("拜访明细");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_record;
    }
}
