/*
 * Lists goods together with their sales-target figures, using single selection. A placeholder row,
 * meaning one with an empty product id or named "全部商品" (all products), shows only its title; a
 * real product shows target, sales, unit, commission and a colored target badge. sel replaces the
 * chosen item and redraws the list, and the last row has no divider.
 */
package manage.cylmun.com.ui.index.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.SelectGoodsBean;

public class GoodsOptionsAdapter2 extends BaseQuickAdapter<SelectGoodsBean.ItemBean, BaseViewHolder> {

    private List<SelectGoodsBean.ItemBean> selData = new ArrayList<>();

    public GoodsOptionsAdapter2(List<SelectGoodsBean.ItemBean> data) {
        super(R.layout.item_goods_options2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectGoodsBean.ItemBean item) {
        // title
        helper.setText(R.id.item_goods_title_tv, item.getProductName());

        // Either condition makes the row a placeholder, so an item missing its id is treated like
        // the all-products entry even if it has a real name.
        if (TextUtils.isEmpty(item.getProductId()) || "全部商品".equals(item.getProductName())) {
            helper.setGone(R.id.layout_1, false);
            helper.setGone(R.id.layout_2, false);
            helper.setGone(R.id.target_text_tv,false);
        } else {
            // These are turned back on here because a recycled placeholder row would still have
            // them gone.
            helper.setGone(R.id.layout_1, true);
            helper.setGone(R.id.layout_2, true);
            helper.setGone(R.id.target_text_tv,true);

            // 目标值
            helper.setText(R.id.target_value_tv, item.getTarget());
            // 单位1
            helper.setText(R.id.unit_tv_1, item.getPurchaseUnit());
            // 销量
            helper.setText(R.id.sale_num_tv, item.getSale_num());
            // 单位2
            helper.setText(R.id.unit_tv_2, item.getPurchaseUnit());
            // 小计提成
            helper.setText(R.id.commission_tv, item.getCommission());
            // target_text_tv
            RoundTextView target_text_tv = helper.getView(R.id.target_text_tv);
            RoundViewDelegate delegate = target_text_tv.getDelegate();
            target_text_tv.setText(item.getTarget_text());
            // Color.parseColor accepts forms such as "#FF5A5A" and throws IllegalArgumentException
            // on any other text. When the color is empty the badge background is not touched, so
            // it keeps whatever it last had.
            if (!TextUtils.isEmpty(item.getTarget_color()))
                delegate.setBackgroundColor(Color.parseColor(item.getTarget_color()));
        }
        // 是否选择当前项
        helper.setVisible(R.id.item_sel_img,selData.contains(item));

        // 线
        if (helper.getLayoutPosition() == getData().size() - 1)
            helper.setGone(R.id.item_line_view, false);
        else helper.setGone(R.id.item_line_view, true);
    }

    /**
     * Single selection: the list is cleared first and the whole adapter is redrawn so the old
     * check mark disappears.
     */
    public void sel(SelectGoodsBean.ItemBean itemBean){
        selData.clear();
        selData.add(itemBean);
        notifyDataSetChanged();
    }
}
