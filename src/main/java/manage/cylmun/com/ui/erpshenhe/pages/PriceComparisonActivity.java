/*
 * Shows a read-only list of price comparison rows handed over through MyRouter under the key
 * "price_data". initParam fetches the PriceDataBeans object, initView builds an empty list bound
 * to PriceComparisonAdapter, and initData copies the passed rows into that list and refreshes the
 * adapter.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.ui.erpshenhe.adapter.PriceComparisonAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.PriceDataBean;
import manage.cylmun.com.ui.erpshenhe.bean.PriceDataBeans;

public class PriceComparisonActivity extends ToolbarActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Backing list shared with mAdapter; rows are added to this same instance, so the adapter sees
     * them without being handed a new list.
     */
    private List<PriceDataBean> mList;
    private PriceComparisonAdapter mAdapter;
    private PriceDataBeans priceDataBeans;
    @Override
    protected void initParam(Bundle bundle) {
        priceDataBeans = (PriceDataBeans) MyRouter.getSerializable("price_data");
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("价格比对");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_comparison;
    }

    @Override
    protected void initView() {
        super.initView();

        // Pull-to-refresh and load-more are both switched off because the rows arrive from the
        // previous screen and nothing is fetched here.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new PriceComparisonAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        // Relies on initView having created mList and mAdapter; when nothing was passed under
        // "price_data" the list simply stays empty.
        if (priceDataBeans != null){
            List<PriceDataBean> bs = priceDataBeans.getmList();
            mList.addAll(bs);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {

    }
}
