/*
 * Lists the deduction records for one payable, with pull-to-refresh and paged load-more. A shared
 * page counter drives initData: refresh resets it to 1, load-more increments it, and a failed
 * request steps it back. A first-page response replaces the list and sets the empty view, while
 * later pages append to it. Every response, success or error, ends the refresh or load-more
 * animation through smartRefreshLayoutFinish.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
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
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.DiscountRecordAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.DiscountRecordBean;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;

//抵扣记录
public class DiscountRecordActivity extends ToolbarActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Payable id read from the router under payable_id and sent as the id parameter.
     */
    private String id;
    /**
     * 1-based page number sent with each request; it steps back only after a failed network
     * request beyond the first page.
     */
    private int page = 1;
    private List<DiscountRecordBean.DataBeanX.DataBean> mList;
    private DiscountRecordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_record;
    }


    @Override
    protected void initParam(Bundle param) {
        id = MyRouter.getString("payable_id");
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("抵扣记录");
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new DiscountRecordAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        // Both gestures reach initData through the page counter, so the counter is updated before
        // the request is built.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
    }

    @Override
    protected void initData() {

        EasyHttp.get("/adminapi/v4/Finance/ReceivablesDeductionRecord")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .params("page", String.valueOf(page))
                .writeTimeOut(30 * 1000)//写操作超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true) //底层处理是否需要携带Token到header中
                .retryDelay(500)//每次延时500ms重试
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
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page: a failure while loading page 3 sets the counter back to 2,
                        // and the next attempt requests page 3 again. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        getBaseActivity().hideProgressDialog();
                        smartRefreshLayoutFinish();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        smartRefreshLayoutFinish();
                        try {
                            DiscountRecordBean bean = FastJsonUtils.jsonToObject(response, DiscountRecordBean.class);
                            // A code other than 1 toasts the server message and keeps the current
                            // list.
                            if (bean.getCode() != 1) {
                                ToastUtil.s(bean.getMsg());
                                return;
                            } else {
                                List<DiscountRecordBean.DataBeanX.DataBean> dataBeanX = bean.getData().getData();
                                // Page 1 means a first load or a refresh, so old rows are dropped
                                // before adding, and the empty view is set so an empty first page
                                // shows it.
                                if (page == 1) {
                                    mList.removeAll(mList);
                                    mAdapter.setEmptyView(ApprovalModel.getEmptyView(DiscountRecordActivity.this, "暂无抵扣记录～"));
                                }
                                // Later pages append, so rows from pages 1 and 2 appear in order
                                // when both succeed.
                                mList.addAll(dataBeanX);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // A parse failure, or a missing data object that throws while being
                            // read, ends here with a toast and leaves the list as it was.
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }


    /**
     * Ends whichever animation is running and returns quietly when the layout field is null, so a
     * late response does not throw here.
     */
    private void smartRefreshLayoutFinish() {
        if (smartRefreshLayout == null)
            return;
        if (smartRefreshLayout.isLoading())
            smartRefreshLayout.finishLoadMore();
        if (smartRefreshLayout.isRefreshing())
            smartRefreshLayout.finishRefresh();
    }

}
