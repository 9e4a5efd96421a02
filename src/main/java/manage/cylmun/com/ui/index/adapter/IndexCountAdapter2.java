/*
 * Binds IndexCountBean2 cards, each with a colored marker, a description, a value and a nested
 * list of sub-lines. Colors are resource ids, and 0 falls back to color_828282 through getColor.
 * Each bind gives the nested RecyclerView a new non-scrolling layout manager and a new ItemAdapter
 * over the card's item beans.
 */
package manage.cylmun.com.ui.index.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundViewDelegate;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.IndexCountBean2;
import manage.cylmun.com.ui.index.bean.IndexCountItemBean;

public class IndexCountAdapter2 extends BaseQuickAdapter<IndexCountBean2, BaseViewHolder> {
    public IndexCountAdapter2(List<IndexCountBean2> data) {
        super(R.layout.item_index_count_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexCountBean2 item) {
        // 颜色
        RoundLinearLayout item_count_img = helper.getView(R.id.item_count_img);
        RoundViewDelegate delegate = item_count_img.getDelegate();
        // With an index_color of 0 the marker becomes color_828282; any other value is used as a
        // resource id.
        int index_color = getColor(item.getIndex_color(), R.color.color_828282);
        delegate.setBackgroundColor(index_color);
        // 描述
        helper.setText(R.id.item_count_dec, item.getCount_dec());
        helper.setTextColor(R.id.item_count_dec, getColor(item.getCount_dec_color(), R.color.color_828282));
        // 内容
        helper.setText(R.id.item_count_value, item.getCount_value());
        helper.setTextColor(R.id.item_count_value, getColor(item.getCount_value_color(), R.color.color_828282));

        // 子内容
        List<IndexCountItemBean> itemBeans = item.getItemBeans();
        // recyclerView
        RecyclerView invest_recyclerView = helper.getView(R.id.list_recyclerView);
        // 禁止滚动
        invest_recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // A new inner adapter is created on every bind, so the sub-lines always match the bound
        // card even on recycled views.
        invest_recyclerView.setAdapter(new ItemAdapter(itemBeans));
    }

    /**
     * Treats 0 as unset and uses def_color instead; the inner ItemAdapter calls this method as
     * well.
     */
    private int getColor(int color, int def_color) {
        return mContext.getResources().getColor(color == 0 ? def_color : color);
    }

    /**
     * It is a non-static inner class, so its convert can call the enclosing adapter's getColor.
     */
    class ItemAdapter extends BaseQuickAdapter<IndexCountItemBean, BaseViewHolder> {

        public ItemAdapter(List<IndexCountItemBean> data) {
            super(R.layout.item_index_child, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IndexCountItemBean item) {

            // Description and value are joined with no separator; dec "完成" and value "12" give
            // "完成12".
            String s = item.dec + item.value;

            helper.setText(R.id.child_value, s);
            // Each sub-line is colored with its own bg_color, or color_828282 when that is 0.
            helper.setTextColor(R.id.child_value,getColor(item.bg_color,R.color.color_828282));
        }
    }
}
