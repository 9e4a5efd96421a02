/*
 * Binds price-change records into swipeable rows whose layout depends on one status_value shared
 * by all rows. Modes 0 and 2 show the full record with a goods price grid, and only mode 2 exposes
 * the edit-price menu, whose taps go to I_PriceChangeRecordAdapter. Mode 1 shows a compact row
 * that opens LoseEfficacyActivity when tapped. Every mode then fills the customer name and a
 * colored level tag.
 */
package manage.cylmun.com.ui.gaijia.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.qiqi.baselibrary.common.router.MyRouter;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.GoodsInfoBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gaijia.bean.PriceHistoryDataBean;
import manage.cylmun.com.ui.gaijia.pages.LoseEfficacyActivity;

public class PriceChangeRecordAdapter extends BaseQuickAdapter<PriceHistoryDataBean.DataItemBean, BaseViewHolder> {

    /**
     * Display mode for every row. Any value other than 0, 1 or 2 runs no switch branch, so only
     * the customer and level fields are bound.
     */
    private int status_value = 0;

    public PriceChangeRecordAdapter(List<PriceHistoryDataBean.DataItemBean> data, int status_value) {
        super(R.layout.item_price_change_record, data);
        this.status_value = status_value;
    }

    private I_PriceChangeRecordAdapter i_priceChangeRecordAdapter;

    public void setI_priceChangeRecordAdapter(I_PriceChangeRecordAdapter i_priceChangeRecordAdapter) {
        this.i_priceChangeRecordAdapter = i_priceChangeRecordAdapter;
    }

    /**
     * Changes only the field and does not notify, so rows already bound keep their layout until
     * they are rebound.
     */
    public void setStatus_value(int status_value) {
        this.status_value = status_value;
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceHistoryDataBean.DataItemBean item) {
        helper.setText(R.id.goods_name_tv, item.getGoods_name());

        switch (status_value) {
            case 0:
            case 2:
                // BaseViewHolder.setGone(id, true) makes a view VISIBLE and false makes it GONE,
                // so this mode shows the full record views and collapses lose_efficacy_layout.
                helper.setGone(R.id.status_value_tv, true);
                helper.setGone(R.id.item_recyclerView, true);
                helper.setGone(R.id.user_layout, true);
                helper.setGone(R.id.start_time_tv, true);
                helper.setGone(R.id.end_time_layout, true);
                helper.setGone(R.id.lose_efficacy_layout, false);
                // 0 marks the record as in effect, in blue, with a countdown. 2 marks it as
                // expired, in grey, and setVisible(false) makes the countdown INVISIBLE, so it
                // keeps its space.
                if (status_value == 0) {
                    helper.setText(R.id.status_value_tv, "生效中");
                    helper.setTextColor(R.id.status_value_tv, mContext.getResources().getColor(R.color.color_3D6DFF));
                    helper.setVisible(R.id.countdown_tv, true);
                } else {
                    helper.setText(R.id.status_value_tv, "已失效");
                    helper.setTextColor(R.id.status_value_tv, mContext.getResources().getColor(R.color.color_909399));
                    helper.setVisible(R.id.countdown_tv, false);
                }
                helper.setText(R.id.admin_name_tv, "申请人：" + item.getAdmin_name());
                helper.setText(R.id.user_name_tv, "业务员：" + item.getNickname());
                helper.setText(R.id.start_time_tv, "生效时间：" + item.getStart_time());
                helper.setText(R.id.end_time_tv, "结束时间：" + item.getEnd_time());
                helper.setText(R.id.countdown_tv, item.getCountdown());
                RecyclerView goodsRv = helper.getView(R.id.item_recyclerView);
                // Both scroll checks return false, so the nested grid never scrolls itself and
                // scroll gestures stay with the outer list.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        // 是否可以垂直滑动
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        // 是否可以水平滑动
                        return false;
                    }
                };
                goodsRv.setLayoutManager(gridLayoutManager);
                List<PriceHistoryDataBean.ItemBean> list = item.getList();
                if (list != null) {
                    // Cells fill the three-column grid row by row: three header labels, then one
                    // row per ItemBean with option title, member price and applied price. For
                    // example, two ItemBeans give 3 + 6 = 9 cells in three rows.
                    List<GoodsInfoBean> list2 = new ArrayList<>();
                    list2.add(new GoodsInfoBean("商品规格", getTextColor(R.color.color_999999)));
                    list2.add(new GoodsInfoBean("商品会员价", getTextColor(R.color.color_999999)));
                    list2.add(new GoodsInfoBean("申请价格", getTextColor(R.color.color_999999)));
                    for (int i = 0; i < list.size(); i++) {
                        list2.add(new GoodsInfoBean(list.get(i).getOption_title(), getTextColor(R.color.color_999999)));
                        list2.add(new GoodsInfoBean(list.get(i).getOption_price(), getTextColor(R.color.color_999999)));
                        // Color.parseColor throws IllegalArgumentException if getUd_color() is not
                        // a color string it accepts, such as "#RRGGBB".
                        list2.add(new GoodsInfoBean(list.get(i).getPrice(), Color.parseColor(list.get(i).getUd_color())));
                    }
                    GoodsInfoItemAdapter2 goodsInfoItemAdapter = new GoodsInfoItemAdapter2(list2);
                    goodsRv.setAdapter(goodsInfoItemAdapter);
                } else {
                    // Clearing the adapter keeps a recycled row from showing another record's
                    // goods.
                    goodsRv.setAdapter(null);
                }

                SwipeMenuLayout switchMenuLayout = helper.getView(R.id.switchMenuLayout);

                // getLayoutPosition is read when the tap happens, not at bind time, so the
                // callback gets the row's current position.
                helper.getView(R.id.edit_price_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * 先关闭侧滑
                         */
                        switchMenuLayout.smoothClose();
                        if (i_priceChangeRecordAdapter != null) {
                            i_priceChangeRecordAdapter.onMenuClick(v, helper.getLayoutPosition());
                        }
                    }
                });
                break;
            case 1:
                // Mode 1 is the reverse: the full record views collapse and lose_efficacy_layout
                // shows the salesman and the count.
                helper.setGone(R.id.status_value_tv, false);
                helper.setGone(R.id.item_recyclerView, false);
                helper.setGone(R.id.user_layout, false);
                helper.setGone(R.id.start_time_tv, false);
                helper.setGone(R.id.end_time_layout, false);
                helper.setGone(R.id.lose_efficacy_layout, true);
                helper.setText(R.id.user_name_tv2, "业务员：" + item.getNickname());
                helper.setText(R.id.lose_efficacy_tv, item.getCount());
                // The handler re-reads status_value at tap time, so after setStatus_value moves
                // away from 1, a listener left on a recycled row does nothing.
                helper.getView(R.id.content_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation is skipped when FinanceModel.isFastClick() returns true.
                        // Otherwise the record's openid and goods_id go to LoseEfficacyActivity as
                        // string extras.
                        if (!FinanceModel.isFastClick()) {
                            if (status_value == 1) {
                                MyRouter.getInstance()
                                        .withString("openid", item.getOpenid())
                                        .withString("goods_id", item.getGoods_id())
                                        .navigation(mContext, LoseEfficacyActivity.class, false);
                                return;
                            }
                        }
                    }
                });
                break;
        }

        helper.setText(R.id.shop_name_tv, "客户：" + item.getShop_name());
        helper.setText(R.id.level_name_tv, item.getLevel_name());
        RoundTextView level_name_tv = helper.getView(R.id.level_name_tv);
        RoundViewDelegate delegate = level_name_tv.getDelegate();
        // The tag's border and text share one color: the record's fontcolor when it is non-empty,
        // otherwise grey. A non-empty value that Color.parseColor rejects throws.
        if (TextUtils.isEmpty(item.getFontcolor())) {
            delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_909399));
            level_name_tv.setTextColor(mContext.getResources().getColor(R.color.color_909399));
        } else {
            delegate.setStrokeColor(Color.parseColor(item.getFontcolor()));
            level_name_tv.setTextColor(Color.parseColor(item.getFontcolor()));
        }

        // The edit-price menu is visible only in mode 2, so the listener set in the 0/2 branch can
        // only be reached from mode 2.
        helper.setGone(R.id.edit_price_layout, status_value == 2 ? true : false);
    }


    /**
     * Resolves a color resource id to an ARGB int through the adapter's context.
     */
    public int getTextColor(int color) {
        return mContext.getResources().getColor(color);
    }

    /**
     * view is the tapped edit_price_layout, and position is the row's layout position when it was
     * tapped.
     */
    public interface I_PriceChangeRecordAdapter {
        void onMenuClick(View view, int position);
    }
}
