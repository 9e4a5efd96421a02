/*
 * Shows the batch detail screen, with placeholder header text and a list of empty rows that grows
 * through load-more and resets through pull-to-refresh. The page field is shared between the
 * refresh listener and initData. Refresh sets page to 1 so that initData clears the list, while
 * load-more increments page so that initData appends to it.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.GlideUtil;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.adapter.LinQiInfoAdapter;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class LinQiInfoActivity extends ToolbarActivity {
    /**
     * Starts at 1, so the first initData call clears the list before adding rows.
     */
    private int page = 1;
    private List<String> mList;
    private LinQiInfoAdapter mAdapter;

    @BindView(R.id.goods_thumb)
    ImageView goods_thumb;
    @BindView(R.id.goods_title_tv)
    TextView goods_title_tv;//标题
    @BindView(R.id.number_tv)
    TextView number_tv;//数量
    @BindView(R.id.time_tv)
    TextView time_tv;//时间
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void initView() {
        // Calls the base initView first, so any setup the parent class does still runs.
        super.initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new LinQiInfoAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, page goes from 1 to 2 and initData then appends two rows without
                // clearing, taking the list from 2 to 4 rows.
                page += 1;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // The refresh layout is handed to InventoryModel.smartRefreshLayoutFinish before the list
        // is filled, because there is no asynchronous load to wait for.
        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
        GlideUtil.load3(goods_thumb, R.mipmap.zhanwei);
        goods_title_tv.setText("商品名称");
        number_tv.setText("0包");
        time_tv.setText("到期时间 待定");

        // On page 1 the list is cleared and refilled with two rows. Each load-more adds two more,
        // and a refresh brings the list back to two rows.
        if (page == 1) mList.clear();
        mList.add("");
        mList.add("");
        mAdapter.notifyDataSetChanged();
        // The empty view is attached only on the first call, and later calls find it already set
        // and skip this step.
        if (mAdapter.getEmptyView() == null) {
            mAdapter.setEmptyView(ApprovalModel.getEmptyView(this,null));
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("批次详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lin_qi_info;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }
}
