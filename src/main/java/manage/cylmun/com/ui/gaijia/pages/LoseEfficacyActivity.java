/*
 * Shows a paged list of price-change history records for the goods id and user id read from the
 * router extras. Pull-to-refresh reloads page 1 and load-more asks for the next page, both through
 * initData, which calls ChangePriceModel.getLoseEffectiveListData. Page 1 results replace the list
 * and later pages append to it. Tapping an item's edit layout opens NewgaijiaActivity, prefilled
 * with that record's shop, user and option prices. initListener needs the adapter created in
 * initView.
 */
package manage.cylmun.com.ui.gaijia.pages;

import android.os.Bundle;
import android.view.View;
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
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gaijia.adapter.PriceChangeRecordAdapter2;
import manage.cylmun.com.ui.gaijia.bean.GaijiaBean;
import manage.cylmun.com.ui.gaijia.bean.GoodsInfoBean;
import manage.cylmun.com.ui.gaijia.bean.PriceHistoryDataBean;
import manage.cylmun.com.ui.gaijia.model.ChangePriceModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class LoseEfficacyActivity extends ToolbarActivity {


    /**
     * Filled in by ButterKnife from the layout returned by getLayoutId.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.number_tv)
    TextView number_tv;
    /**
     * The adapter holds this same list instance, so clearing or adding to it and then notifying
     * the adapter updates the screen.
     */
    private List<PriceHistoryDataBean.DataItemBean> mList;
    private PriceChangeRecordAdapter2 mAdapter;
    private boolean isShow = true;//show the progress dialog only on the first load
    private String openid;
    private String goods_id;    //商品id
    /**
     * One-based page number; load-more raises it before the request and a failed request lowers it
     * again.
     */
    private int page = 1;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("改价历史");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lose_efficacy;
    }

    @Override
    protected void initParam(Bundle param) {
        openid = MyRouter.getString("openid");//用户id
        goods_id = MyRouter.getString("goods_id");//商品id
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        // The adapter gets the mList reference itself, not a copy, which is why initData edits
        // mList directly.
        mAdapter = new PriceChangeRecordAdapter2(mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.setI_priceChangeRecordAdapter(new PriceChangeRecordAdapter2.I_PriceChangeRecordAdapter() {
            @Override
            public void onMenuClick(View view, int position) {
                // When FinanceModel.isFastClick reports a rapid repeat tap, the tap is ignored.
                if (FinanceModel.isFastClick())
                    return;
                // Only the edit layout inside a row is handled; taps on other menu views do
                // nothing here.
                if (view.getId() == R.id.edit_price_layout) {
                    PriceHistoryDataBean.DataItemBean dataItemBean = mList.get(position);
                    List<PriceHistoryDataBean.ItemBean> list = mList.get(position).getList();
                    GoodsInfoBean goodsInfoBean = new GoodsInfoBean();
                    goodsInfoBean.setGoods_id(dataItemBean.getGoods_id());
                    goodsInfoBean.setGoods_name(dataItemBean.getGoods_name());
                    List<GaijiaBean> gaijiaBeans = new ArrayList<>();
                    // Each option row becomes one GaijiaBean built from its option id, option
                    // title, option price and price, in that order; a record with three options
                    // yields three beans.
                    for (PriceHistoryDataBean.ItemBean itemBean : list) {
                        GaijiaBean gaijiaBean = new GaijiaBean(itemBean.getOption_id(), itemBean.getOption_title(), itemBean.getOption_price(), itemBean.getPrice());
                        gaijiaBeans.add(gaijiaBean);
                    }
                    goodsInfoBean.setGaijiaBeans(gaijiaBeans);
                    // The shop name is passed as username and the record's openid as userid, along
                    // with the serialized goods bean.
                    MyRouter.getInstance().withString("username", dataItemBean.getShop_name())
                            .withString("userid", dataItemBean.getOpenid())
                            .withSerializable("GoodsData", goodsInfoBean)
                            .navigation(LoseEfficacyActivity.this, NewgaijiaActivity.class, false);
                }
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, page 2 becomes 3 and initData requests page 3; if that fails,
                // onError sets it back to 2.
                page += 1;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the list instead of appending.
                page = 1;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        ChangePriceModel.getLoseEffectiveListData(this, page, goods_id, openid, new I_CallBack2() {
            @Override
            public void onStart() {
                // isShow becomes false on the first request, so later refreshes and load-mores
                // show no progress dialog.
                if (isShow) {
                    getBaseActivity().showProgressDialog();
                    isShow = false;
                }
            }

            @Override
            public void onError(String errorMsg) {
                // On failure the page goes back by one so the next load-more asks for the same
                // page again; page 1 never goes below 1.
                if (page > 1) {
                    page--;
                }
                // Ends the refresh or load-more animation on error as well as on success.
                InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                getBaseActivity().hideProgressDialog();
                ToastUtil.s(errorMsg);
            }

            @Override
            public void onSuccess(Object object) {
                InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                getBaseActivity().hideProgressDialog();
                PriceHistoryDataBean.DataBean dataBean = (PriceHistoryDataBean.DataBean) object;
                // Shows the count reported by the server, which can differ from the number of rows
                // loaded so far.
                number_tv.setText("数量：" + dataBean.getCount());
                List<PriceHistoryDataBean.DataItemBean> data = dataBean.getData();
                // With page 1, old rows are removed before the new ones are added; with page 3,
                // the new rows follow the rows already shown.
                if (page == 1) {
                    mList.clear();
                }
                // A null data list adds nothing, but the adapter is still notified.
                if (data != null) {
                    mList.addAll(data);
                }
                mAdapter.notifyDataSetChanged();
                // The empty view is set once, after the first successful load, so it does not
                // appear before any data has arrived.
                if (mAdapter.getEmptyView() == null) {
                    mAdapter.setEmptyView(ApprovalModel.getEmptyView(LoseEfficacyActivity.this, null));
                }
            }
        });
    }
}
