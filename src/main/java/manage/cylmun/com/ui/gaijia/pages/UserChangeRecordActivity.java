/*
 * Shows a paged log of price changes for one goods id and one customer open id, both read from
 * MyRouter when the screen starts. Pull-to-refresh resets the page counter and load-more advances
 * it, and each then calls initData. initData sends the page and both ids to
 * ChangePriceModel.getUserChangeLogData. Its callback clears the shared list on page 1 or appends
 * to it, then updates the count label and the adapter. On failure it steps the page back so
 * load-more retries the same page.
 */
package manage.cylmun.com.ui.gaijia.pages;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gaijia.adapter.UserChangeRecordAdapter;
import manage.cylmun.com.ui.gaijia.bean.PriceHistoryDataBean;
import manage.cylmun.com.ui.gaijia.model.ChangePriceModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class UserChangeRecordActivity extends ToolbarActivity {
    @BindView(R.id.number_tv)
    TextView number_tv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private UserChangeRecordAdapter mAdapter;
    /**
     * The adapter holds this same list, so the callbacks change it in place and then notify the
     * adapter.
     */
    private List<PriceHistoryDataBean.DataItemBean> mList;

    /**
     * It is cleared by the first onStart, so only the first request shows the progress dialog.
     */
    private boolean isShow=true;
    /**
     * One-based page index: it is raised by load-more, reset by refresh, and lowered again when a
     * request fails.
     */
    private int page = 1;
    private String goods_id="";//商品id
    private String open_id="";//客户id


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_change_record;
    }

    @Override
    protected void initParam(Bundle bundle) {
        // Both ids are read once here and never change afterwards, so every request on this screen
        // uses the same filter.
        goods_id = MyRouter.getString("goods_id");//商品id
        open_id = MyRouter.getString("open_id");//客户id

    }

    @Override
    protected void initView() {
        super.initView();


        /** 改价记录列表 */
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList=new ArrayList<>();
        mAdapter = new UserChangeRecordAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

        /** 改价记录列表 刷新与加载更多 */
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError reverses this step if the load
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
    }
    @Override
    protected void initData() {

        // The ids are sent exactly as received from the router.
        ChangePriceModel.getUserChangeLogData(this, page, goods_id,open_id, new I_CallBack2() {
            @Override

            public void onStart() {
                if (isShow){
                    getBaseActivity().showProgressDialog();
                    isShow=false;
                }
            }

            @Override
            public void onError(String err) {
                // Restores the previous page after a failed load-more, so retrying asks for the
                // same page; page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                getBaseActivity().hideProgressDialog();

                InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                ToastUtil.s(err);
            }

            @Override
            public void onSuccess(Object value) {
                getBaseActivity().hideProgressDialog();
                InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                PriceHistoryDataBean.DataBean bean = (PriceHistoryDataBean.DataBean) value;

                number_tv.setText("数量："+bean.getCount());

                // Page 1 replaces the contents while later pages append, so loading page 2 after a
                // 10-row page 1 adds to those 10 rows.
                if (page == 1) {
                    mList.clear();
                }

                List<PriceHistoryDataBean.DataItemBean> data = bean.getData();
                // A null data list adds nothing, so a page-1 response without data leaves the list
                // empty.
                if (data != null) {
                    mList.addAll(data);
                }
                mAdapter.notifyDataSetChanged();
                // The empty placeholder is attached only after the first response, so it does not
                // show during the initial load.
                if (mAdapter.getEmptyView() == null) {
                    mAdapter.setEmptyView(ApprovalModel.getEmptyView(UserChangeRecordActivity.this, null));
                }
            }
        });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("改价记录");
    }

}
