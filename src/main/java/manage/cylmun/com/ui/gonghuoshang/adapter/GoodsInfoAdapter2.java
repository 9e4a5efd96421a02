/*
 * Binds one stock summary row: a title, a horizontal list of number and unit pairs drawn by the
 * inner UnitAdapter, and an optional status icon chosen by the row's title. Tapping the icon opens
 * a popup with the row's message when it has one.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gonghuoshang.beans.GonghuogoodsBean;
import manage.cylmun.com.ui.gonghuoshang.beans.GoodsInfoBean;

/**
 * 供货商商品 adapter
 */
public class GoodsInfoAdapter2 extends BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> {
    public GoodsInfoAdapter2(List<GoodsInfoBean> data) {
        super(R.layout.item_ghs_goods_info_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoBean item) {
        helper.setText(R.id.item_title, item.getTitle());
        List<GonghuogoodsBean.UnitTextBean> list = item.getList();
        RecyclerView item_recyclerView = helper.getView(R.id.item_recyclerView);
        // Horizontal scrolling stays on so a row with many units can be swiped sideways, even
        // though the outer summary list does not scroll.
        item_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        UnitAdapter unitAdapter = new UnitAdapter(list);
        item_recyclerView.setAdapter(unitAdapter);
        // Titles must match those set in GonghuogoodsAdapter, full-width colon included. Safe
        // stock always shows the icon, pointing up when is_image is 1 and down otherwise; current
        // stock shows the warning icon only when is_image is 1; every other row hides it.
        switch (item.getTitle()) {
            case "安全库存：":
                Log.e("TAG", new Gson().toJson(item));
                helper.setGone(R.id.item_image, true);
                helper.setImageResource(R.id.item_image, 1 == item.getIs_image() ? R.mipmap.icon_sup_up : R.mipmap.icon_sup_down);
                break;
            case "现有库存：":
                Log.e("TAG", new Gson().toJson(item));
                helper.setGone(R.id.item_image, 1 == item.getIs_image());
                helper.setImageResource(R.id.item_image, R.mipmap.honggantanhao);
                break;
            default:
                helper.setGone(R.id.item_image, false);
                break;
        }
        // The listener is set on every row, including ones whose icon is hidden, and does nothing
        // when the message is empty or null.
        helper.getView(R.id.item_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(item.getMessage())) {
                    return;
                }
                FinanceModel.showMessagePopup2(mContext, item.getMessage(), "知道了", null);
            }
        });
    }

    /**
     * Renders each unit as its number and its name in two separate views.
     */
    class UnitAdapter extends BaseQuickAdapter<GonghuogoodsBean.UnitTextBean, BaseViewHolder> {
        public UnitAdapter(List<GonghuogoodsBean.UnitTextBean> data) {
            super(R.layout.item_unit_2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GonghuogoodsBean.UnitTextBean item) {
            helper.setText(R.id.value_1, item.getNum());
            helper.setText(R.id.value_2, item.getName());
        }
    }
}
