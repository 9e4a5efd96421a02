/*
 * Shows the metrics tab: eleven custom index views inside a pull-to-refresh layout, each of which
 * loads its own data through getData. lazyLoad is the single reload path. It runs once during
 * initialization, again on each pull-to-refresh that passes a fast-click guard, and again whenever
 * the fragment becomes visible after being hidden. If no network is detected, none of the views is
 * asked to load, and a toast is shown instead.
 */
package manage.cylmun.com.ui.main.pages;

import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.NetworkDetector;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.index.views.IndexCurrencyView;
import manage.cylmun.com.ui.index.views.IndexGoodsView;
import manage.cylmun.com.ui.index.views.IndexPickingView;
import manage.cylmun.com.ui.index.views.IndexRepurchaseView;
import manage.cylmun.com.ui.index.views.IndexSalaryView;

public class SecondFragment2 extends ToolbarFragment {

    /**
     * Attaches an empty argument bundle. Nothing in this class reads any arguments.
     */
    public static SecondFragment2 newInstance() {
        SecondFragment2 fragment = new SecondFragment2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second2;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("指标");
    }

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.indexSalaryView)
    IndexSalaryView indexSalaryView;
    @BindView(R.id.indexVisitView)
    IndexCurrencyView indexVisitView;
    @BindView(R.id.indexTokerView)
    IndexCurrencyView indexTokerView;
    @BindView(R.id.indexNewCustomersView)
    IndexCurrencyView indexNewCustomersView;
    @BindView(R.id.indexRepurchaseView)
    IndexRepurchaseView indexRepurchaseView;
    @BindView(R.id.indexGoodsView)
    IndexGoodsView indexGoodsView;
    @BindView(R.id.indexPlatformView)
    IndexCurrencyView indexPlatformView;
    @BindView(R.id.indexReplaceOrderView)
    IndexCurrencyView indexReplaceOrderView;
    @BindView(R.id.indexInspectionView)
    IndexPickingView indexInspectionView;
    @BindView(R.id.indexPickingView)
    IndexPickingView indexPickingView;
    @BindView(R.id.indexLogisticsView)
    IndexPickingView indexLogisticsView;

    @Override
    protected void initEventAndData() {
        Log.e("TAG", "initEventAndData：初始化View");
        // Load-more is disabled, so the layout supports only pull-down refresh.
        smartRefreshLayout.setEnableLoadMore(false);//关闭上拉刷新
        //设置 Header 为 Material风格
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // The refresh indicator is dismissed before any loading starts. Each index view
            // therefore loads on its own, without the indicator waiting for it.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smartRefreshLayout.finishRefresh();
                // FinanceModel.isFastClick() decides whether this pull is dropped. When it returns
                // true, nothing is reloaded.
                if(FinanceModel.isFastClick()){
                    return;
                }
                lazyLoad();
            }
        });

        // The first load comes from here. A freshly added fragment is not hidden, so
        // onHiddenChanged does not run for it.
        lazyLoad();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("TAG", " onHiddenChanged：" + hidden);
        if (!hidden) {
            lazyLoad();
        }
    }

    @Override
    protected void lazyLoad() {

        // With no network detected, a toast is shown and no view is asked for data. The views keep
        // whatever they last displayed.
        if(!NetworkDetector.detect(getActivity())){
            ToastUtil.s("网络未连接，请检查网络");
            return;
        }

        // All eleven views are refreshed on every call: five here, three in the next group and
        // three in the last. A new index view must also be added here, or it will never load.
        indexSalaryView.getData();
        indexVisitView.getData();
        indexTokerView.getData();
        indexNewCustomersView.getData();
        indexRepurchaseView.getData();

        indexGoodsView.getData();
        indexPlatformView.getData();
        indexReplaceOrderView.getData();

        indexInspectionView.getData();
        indexPickingView.getData();
        indexLogisticsView.getData();

    }
}
