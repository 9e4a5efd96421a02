/*
 * Binds price-change records, all shown as expired, into swipeable rows of
 * item_price_change_record_2. Each row shows a status label, applicant, salesman, validity times,
 * a three-column goods price grid, the customer name and a colored level tag. Tapping the
 * edit-price menu closes the swipe menu and reports the tap through I_PriceChangeRecordAdapter.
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

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.GoodsInfoBean;
import manage.cylmun.com.ui.gaijia.bean.PriceHistoryDataBean;

public class PriceChangeRecordAdapter2 extends BaseQuickAdapter<PriceHistoryDataBean.DataItemBean, BaseViewHolder> {

    public PriceChangeRecordAdapter2(List<PriceHistoryDataBean.DataItemBean> data) {
        super(R.layout.item_price_change_record_2, data);
    }

    private I_PriceChangeRecordAdapter i_priceChangeRecordAdapter;

    public void setI_priceChangeRecordAdapter(I_PriceChangeRecordAdapter i_priceChangeRecordAdapter) {
        this.i_priceChangeRecordAdapter = i_priceChangeRecordAdapter;
    }


    @Override
    protected void convert(BaseViewHolder helper, PriceHistoryDataBean.DataItemBean item) {
        helper.setText(R.id.goods_name_tv, item.getGoods_name());

        // Every row gets the same grey "已失效" (expired) label; no field of the record is read for
        // it.
        helper.setText(R.id.status_value_tv, "已失效");
        helper.setTextColor(R.id.status_value_tv, mContext.getResources().getColor(R.color.color_909399));
        helper.setText(R.id.admin_name_tv, "申请人：" + item.getAdmin_name());
        helper.setText(R.id.user_name_tv, "业务员：" + item.getNickname());
        helper.setText(R.id.start_time_tv, "生效时间：" + item.getStart_time());
        helper.setText(R.id.end_time_tv, "结束时间：" + item.getEnd_time());
        RecyclerView goodsRv = helper.getView(R.id.item_recyclerView);
        // Neither scroll direction is allowed, so the nested grid never scrolls and scroll
        // gestures reach the outer list.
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
            // Three header cells come first, then three cells per ItemBean. For example, one
            // ItemBean gives 6 cells in two rows.
            List<GoodsInfoBean> list2 = new ArrayList<>();
            list2.add(new GoodsInfoBean("商品规格", getTextColor(R.color.color_999999)));
            list2.add(new GoodsInfoBean("商品会员价", getTextColor(R.color.color_999999)));
            list2.add(new GoodsInfoBean("申请价格", getTextColor(R.color.color_999999)));
            for (int i = 0; i < list.size(); i++) {
                list2.add(new GoodsInfoBean(list.get(i).getOption_title(), getTextColor(R.color.color_999999)));
                list2.add(new GoodsInfoBean(list.get(i).getOption_price(), getTextColor(R.color.color_999999)));
                // Color.parseColor throws IllegalArgumentException when getUd_color() is not a
                // valid color string such as "#RRGGBB".
                list2.add(new GoodsInfoBean(list.get(i).getPrice(), Color.parseColor(list.get(i).getUd_color())));
            }
            GoodsInfoItemAdapter2 goodsInfoItemAdapter = new GoodsInfoItemAdapter2(list2);
            goodsRv.setAdapter(goodsInfoItemAdapter);
        } else {
            // Clearing the adapter keeps a recycled row from showing another record's goods.
            goodsRv.setAdapter(null);
        }

        SwipeMenuLayout switchMenuLayout = helper.getView(R.id.switchMenuLayout);

        helper.getView(R.id.edit_price_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 先关闭侧滑
                 */
                switchMenuLayout.smoothClose();
                if (i_priceChangeRecordAdapter != null) {
                    // The position is read at tap time, so it reflects the row's current place in
                    // the list rather than its place when bound.
                    i_priceChangeRecordAdapter.onMenuClick(v, helper.getLayoutPosition());
                }
            }
        });

        helper.setText(R.id.shop_name_tv, "客户：" + item.getShop_name());
        helper.setText(R.id.level_name_tv, item.getLevel_name());
        RoundTextView level_name_tv = helper.getView(R.id.level_name_tv);
        RoundViewDelegate delegate = level_name_tv.getDelegate();
        // A null or empty fontcolor falls back to grey for both the tag border and its text.
        if (TextUtils.isEmpty(item.getFontcolor())) {
            delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_909399));
            level_name_tv.setTextColor(mContext.getResources().getColor(R.color.color_909399));
        } else {
            delegate.setStrokeColor(Color.parseColor(item.getFontcolor()));
            level_name_tv.setTextColor(Color.parseColor(item.getFontcolor()));
        }

    }


    /**
     * Resolves a color resource id to an ARGB int through the adapter's context.
     */
    public int getTextColor(int color) {
        return mContext.getResources().getColor(color);
    }

    /**
     * view is the tapped edit_price_layout, and position is the row's layout position at tap time.
     */
    public interface I_PriceChangeRecordAdapter {
        void onMenuClick(View view, int position);
    }
}
