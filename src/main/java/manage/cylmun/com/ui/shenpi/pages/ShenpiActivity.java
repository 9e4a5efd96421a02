/*
 * Shows a paged, sortable list of leave records fetched from the myLeave endpoint, with
 * pull-to-refresh and load-more. initView builds the adapter over mList, and initListener uses
 * that adapter, so initView has to run first. initData posts the current page and order and merges
 * the reply into mList. Sorting, refresh and any AttendanceEvent set page to 1 so the reply
 * replaces the list, while load-more raises page so the reply is appended. A failed or rejected
 * request steps page back. Tapping a row opens ShenpidetailActivity with that row's id.
 */
package manage.cylmun.com.ui.shenpi.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kaoqin.event.AttendanceEvent;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.shenpi.adapter.ShenpilistAdapter2;
import manage.cylmun.com.ui.shenpi.bean.MyLeaveBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShenpiActivity extends ToolbarActivity {

    @BindView(R.id.shenpi_paixu_img)
    ImageView shenpiPaixuImg;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ShenpilistAdapter2 mAdapter;

    /**
     * The adapter's backing list; it is changed in place and followed by notifyDataSetChanged
     * rather than being replaced.
     */
    private List<MyLeaveBean.ResBean> mList;
    /**
     * Page number sent to the server, starting at 1.
     */
    private int page = 1;
    /**
     * Sent as-is as the order parameter and toggled between "desc" and "asc" by the sort row.
     */
    private String order = "desc";

    @OnClick({R.id.shenpi_paixu_lin, R.id.shenpi_new})
    public void onClick(View v) {
        // Returns at once when FinanceModel.isFastClick reports a repeated tap.
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(v);
        switch (v.getId()) {
            case R.id.shenpi_paixu_lin:
                // Any value other than "asc" becomes "asc". Starting from "desc", the first tap
                // sends order=asc with page=1 and shows the up arrow.
                if (order.equals("asc")) {
                    order = "desc";
                    shenpiPaixuImg.setImageResource(R.mipmap.paixudown);
                } else {
                    order = "asc";
                    shenpiPaixuImg.setImageResource(R.mipmap.paixuup);
                }
                // The page is reset so the newly ordered reply replaces the list instead of being
                // appended to rows in the old order.
                page = 1;
                initData();
                break;
            case R.id.shenpi_new:
                MyRouter.getInstance().navigation(this, NewqingjiaActivity.class, false);
                break;
        }
    }

    /**
     * No launch parameters are read.
     */
    @Override
    protected void initParam(Bundle param) {

    }

    /**
     * 初始化view；绑定数据；
     */
    @Override
    protected void initView() {
        super.initView();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new ShenpilistAdapter2(mList);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 设置监听；
     */
    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // The tapped row's id goes under the key "shenpiid", which ShenpidetailActivity
                // reads in initParam.
                MyRouter.getInstance().withString("shenpiid", mList.get(position).getId()).navigation(ShenpiActivity.this, ShenpidetailActivity.class, false);
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request. onError or a non-1 code lowers it again, so
                // the next load-more asks for the same page.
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

    /**
     * 初始化 ；获取数据;
     */
    @Override
    protected void initData() {
        // The token comes from SPUtil and defaults to "" if none is stored. page is sent as a
        // string, type is fixed at "0" and status is empty.
        EasyHttp.post("/adminapi/v4/Attendance/myLeave")
                .baseUrl("https://api.company.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", "0")
                .params("order", order)
                .params("page",page+"")
                .params("status","")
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
                        ToastUtil.s("数据请求失败");
                        getBaseActivity().hideProgressDialog();
                        // The refresh layout is finished on both outcomes; in onSuccess this
                        // happens before parsing, so a parse error still ends it.
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        // For example, a failed load-more on page 3 puts page back to 2. Page 1 is
                        // never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        try {
                            MyLeaveBean result = FastJsonUtils.jsonToObject(response, MyLeaveBean.class);
                            if (result.code == 1) {
                                List<MyLeaveBean.ResBean> resBeans = result.data.getRes();
                                // Page 1 replaces the rows and later pages append them, so a
                                // refresh after two load-mores leaves only page 1's rows.
                                if (page == 1) {
                                    mList.clear();
                                }
                                // A null res list makes addAll throw, which the catch below
                                // reports as "数据解析失败".
                                mList.addAll(resBeans);
                                mAdapter.notifyDataSetChanged();

                                if (page>1) {
                                    if (resBeans.size() == 0) {
                                        ToastUtil.s("没有更多数据了~");
                                    }
                                }
                                // The empty view is installed once, after the first successful
                                // reply, so no placeholder shows before data arrives.
                                if (mAdapter.getEmptyView() == null) {
                                    mAdapter.setEmptyView(ApprovalModel.getEmptyView(ShenpiActivity.this, null));
                                }
                            }  else {
                                if (page > 1) {
                                    page--;
                                }
                                ToastUtil.s(result.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The subscription lasts only from onStart to onStop, so an AttendanceEvent posted while
        // the activity is stopped is not received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(AttendanceEvent event) {
        page = 1;
        initData();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("我的审批");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenpi;
    }
}
