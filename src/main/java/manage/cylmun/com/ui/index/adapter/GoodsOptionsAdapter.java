/*
 * Lists SelectGoodsBean items with single selection. Each row shows the poster, the name and the
 * unit as "规格：", with a divider under every row except the last. sel replaces the chosen item and
 * redraws the list so the check marks are recomputed.
 */
package manage.cylmun.com.ui.index.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.SelectGoodsBean;

public class GoodsOptionsAdapter extends BaseQuickAdapter<SelectGoodsBean.ItemBean, BaseViewHolder> {

    /**
     * Holds the one selected item after sel; convert compares rows with contains, so matching
     * depends on ItemBean's equals.
     */
    private List<SelectGoodsBean.ItemBean> selData = new ArrayList<>();

    public GoodsOptionsAdapter(List<SelectGoodsBean.ItemBean> data) {
        super(R.layout.item_goods_options, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectGoodsBean.ItemBean item) {
        // 图片
        ImageView item_goods_thumb = helper.getView(R.id.item_goods_thumb);
        Glide.with(mContext).load(item.getPost()).into(item_goods_thumb);
        // title
        helper.setText(R.id.item_goods_title_tv, item.getProductName());
        // 规格
        helper.setText(R.id.item_goods_unit_tv, "规格：" + item.getPurchaseUnit());
        // 线
        if (helper.getLayoutPosition() == getData().size() - 1)
            helper.setGone(R.id.item_line_view, false);
        else helper.setGone(R.id.item_line_view, true);
        // 是否选择当前项
        helper.setVisible(R.id.item_sel_img,selData.contains(item));
    }

    /**
     * Clears, then adds, so only one item is ever selected; a null argument is stored as is and so
     * matches no row.
     */
    public void sel(SelectGoodsBean.ItemBean itemBean){
        selData.clear();
        selData.add(itemBean);
        notifyDataSetChanged();
    }
}
