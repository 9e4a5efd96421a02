/*
 * Lists attendance replacement records page by page and opens the detail screen for a tapped row.
 * The page counter is shared by onResume, the pull-to-refresh and load-more listeners and the
 * request callbacks. Refresh and resume reset it to 1, load-more raises it before requesting, and
 * an error rolls it back. onSuccess clears the list only for page 1, so later pages append. A tap
 * passes the row's id to BukadetailActivity under "bukaid".
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kaoqin.adapter.MybukaAdapter;
import manage.cylmun.com.ui.kaoqin.bean.BukajiluBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class BukajiluActivity extends ToolbarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private List<BukajiluBean.DataBean.ResBean> bukajilulist;
    private MybukaAdapter mybukaAdapter;

    /**
     * The page is 1-based and sent as a string. It never drops below 1, because onError decrements
     * only when it is above 1.
     */
    private int page=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bukajilu;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("补卡记录");
    }

    @Override
    protected void initView() {
        // The adapter renders bukajilulist itself, so initData changes that list and then notifies
        // the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bukajilulist=new ArrayList<>();
        mybukaAdapter = new MybukaAdapter(bukajilulist);
        recyclerView.setAdapter(mybukaAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here means a return from the detail screen reloads the first page and replaces
        // the whole list.
        page=1;
        initData();
    }

    @Override
    protected void initListener() {
        mybukaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When isFastClick reports true, the tap is dropped, which stops a quick double
                // tap from opening the detail screen twice.
                if (FinanceModel.isFastClick()) {
                    return;
                }else {
                    // The tapped row's id is read back by BukadetailActivity.initParam under the
                    // same key.
                    MyRouter.getInstance().withInt("bukaid",bukajilulist.get(position).getId()).navigation(getContext(),BukadetailActivity.class,false);
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. For example, page 2 becomes 3, and if
                // that request fails, onError sets it back to 2.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        EasyHttp.post("/adminapi/v4/Attendance/replacement")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("page",String.valueOf(page))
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
                        // The rollback makes the next load-more ask for the same page again
                        // instead of skipping one.
                        if (page>1){
                            page--;
                        }
                        getBaseActivity().hideProgressDialog();
                        // This stops the refresh or load-more animation on failure. onSuccess does
                        // the same before parsing, so the layout is released in both outcomes.
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        try {
                            BukajiluBean bukajiluBean = FastJsonUtils.jsonToObject(s, BukajiluBean.class);
                            if (bukajiluBean.getCode()==1){
                                // For page 1 the existing rows are replaced. For any later page
                                // the new res rows are added after them.
                                if (page==1){
                                    bukajilulist.clear();
                                }
                                bukajilulist.addAll(bukajiluBean.getData().getRes());
                                mybukaAdapter.notifyDataSetChanged();
                            }else {
                                ToastUtil.s(bukajiluBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败");
                        } finally {
                            // The empty view is attached in finally on the first reply, whether
                            // parsing succeeded or not. Later replies find it already set and
                            // leave it alone.
                            if (mybukaAdapter.getEmptyView()==null){
                                mybukaAdapter.setEmptyView(ApprovalModel.getEmptyView(BukajiluActivity.this,null));
                            }
                        }
                    }
                });
    }
}
