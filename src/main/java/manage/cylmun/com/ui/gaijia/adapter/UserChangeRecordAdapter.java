/*
 * Binds price-change records into rows without swipe menus or click handling. Each row shows a
 * status chosen per record from getIs_lose_efficacy(), applicant, salesman, validity times,
 * countdown, a three-column goods price grid, the customer name and a colored level tag.
 */
package manage.cylmun.com.ui.gaijia.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.GoodsInfoBean;
import manage.cylmun.com.ui.gaijia.bean.PriceHistoryDataBean;

public class UserChangeRecordAdapter extends BaseQuickAdapter<PriceHistoryDataBean.DataItemBean, BaseViewHolder> {


    public UserChangeRecordAdapter(List<PriceHistoryDataBean.DataItemBean> data) {
        super(R.layout.item_user_change_record, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PriceHistoryDataBean.DataItemBean item) {
        helper.setText(R.id.goods_name_tv, item.getGoods_name());

        // A value of 1 shows "生效中" (in effect) in blue with the countdown. Any other value shows
        // "已失效" (expired) in grey and makes the countdown INVISIBLE, so it keeps its space.
        if (item.getIs_lose_efficacy() == 1) {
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
        // Neither scroll direction is allowed, so the nested grid never scrolls and gestures reach
        // the outer list.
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
            // The grid fills row by row: headers for spec, member price and applied price, then
            // one three-cell row per ItemBean. For example, three ItemBeans give 3 + 9 = 12 cells
            // in four rows.
            List<GoodsInfoBean> list2 = new ArrayList<>();
            list2.add(new GoodsInfoBean("商品规格", getTextColor(R.color.color_999999)));
            list2.add(new GoodsInfoBean("商品会员价", getTextColor(R.color.color_999999)));
            list2.add(new GoodsInfoBean("申请价格", getTextColor(R.color.color_999999)));
            for (int i = 0; i < list.size(); i++) {
                list2.add(new GoodsInfoBean(list.get(i).getOption_title(), getTextColor(R.color.color_999999)));
                list2.add(new GoodsInfoBean(list.get(i).getOption_price(), getTextColor(R.color.color_999999)));
                // Only the applied price takes its color from the data. Color.parseColor throws
                // IllegalArgumentException on a getUd_color() value it cannot parse.
                list2.add(new GoodsInfoBean(list.get(i).getPrice(), Color.parseColor(list.get(i).getUd_color())));
            }
            GoodsInfoItemAdapter2 goodsInfoItemAdapter = new GoodsInfoItemAdapter2(list2);
            goodsRv.setAdapter(goodsInfoItemAdapter);
        } else {
            // A null list clears the grid so a recycled row doesn't show another record's goods.
            goodsRv.setAdapter(null);
        }


        helper.setText(R.id.shop_name_tv, "客户：" + item.getShop_name());
        helper.setText(R.id.level_name_tv, item.getLevel_name());
        RoundTextView level_name_tv = helper.getView(R.id.level_name_tv);
        RoundViewDelegate delegate = level_name_tv.getDelegate();
        // A null or empty fontcolor gives grey for both the border and the text. Otherwise the
        // parsed color is applied to both.
        if (TextUtils.isEmpty(item.getFontcolor())) {
            delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_909399));
            level_name_tv.setTextColor(mContext.getResources().getColor(R.color.color_909399));
        } else {
            delegate.setStrokeColor(Color.parseColor(item.getFontcolor()));
            level_name_tv.setTextColor(Color.parseColor(item.getFontcolor()));
        }
    }

    /**
     * Resolves a color resource id to an ARGB int through the adapter's context, used for the
     * grid's grey cells.
     */
    public int getTextColor(int color) {
        return mContext.getResources().getColor(color);
    }
}
