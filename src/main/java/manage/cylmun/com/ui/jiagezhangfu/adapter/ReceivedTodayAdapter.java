/*
 * Builds one card per product for a price-trend list: thumbnail, name, largest unit, arrival total
 * and a two-part table. A non-scrolling vertical list of six fixed labels forms the left column,
 * and a horizontally scrolling list of ItemRightAdapter columns, one per RiseBean, holds the
 * values. Both inner lists get new layout managers and adapters each time a card is bound. Taps on
 * a column's quantity area go to the registered I_ReceivedToday with the card position, date and
 * product id.
 */
package manage.cylmun.com.ui.jiagezhangfu.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.GlideUtil;
import manage.cylmun.com.ui.jiagezhangfu.bean.ItemBean;
import manage.cylmun.com.ui.jiagezhangfu.bean.ProductPriceRiseFallBean;

public class ReceivedTodayAdapter extends BaseQuickAdapter<ProductPriceRiseFallBean.FallBean, BaseViewHolder> {

    /**
     * Optional listener; while it is null, quantity taps inside the columns do nothing.
     */
    public I_ReceivedToday i_receivedToday;

    public void setI_receivedToday(I_ReceivedToday i_receivedToday) {
        this.i_receivedToday = i_receivedToday;
    }

    public ReceivedTodayAdapter(List<ProductPriceRiseFallBean.FallBean> data) {
        super(R.layout.item_received_today, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPriceRiseFallBean.FallBean item) {
        GlideUtil.load3((ImageView) helper.getView(R.id.goods_thumb_img), item.getThumb());
        helper.setText(R.id.goods_name_tv, item.getProduct_name());
        helper.setText(R.id.unit_max_tv, "最大单位：" + item.getUnit());
        helper.setText(R.id.total_tv, "到货汇总：" + item.getPurchase_num_count());
        helper.setText(R.id.unit_tv, item.getUnit());

        // Both nested lists are rebuilt on every bind, so a recycled card never keeps the previous
        // product's columns.
        initLeftView(helper);
        initRightView(helper, item);
    }

    private void initRightView(BaseViewHolder helper, ProductPriceRiseFallBean.FallBean item) {
        // A null history becomes an empty list, so the nested adapter still gets a list and shows
        // no columns.
        List<ProductPriceRiseFallBean.RiseBean> rise = item.getRise();
        if (rise == null) {
            rise = new ArrayList<>();
        }
        RecyclerView recyclerView = helper.getView(R.id.right_recyclerView);
        // 只允许横向滑动
        LinearLayoutManager scrollLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(scrollLayoutManager);
        // The card's unit goes to every column, which writes it after both prices and the
        // quantity.
        ItemRightAdapter mAdapter = new ItemRightAdapter(rise, item.getUnit());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the column index inside this card's nested adapter, so the RiseBean
                // is read from mAdapter, not from the outer data.
                ProductPriceRiseFallBean.RiseBean riseBean = mAdapter.getData().get(position);
                if (i_receivedToday != null) {
                    // getLayoutPosition() is read at tap time, giving the card's current place in
                    // the outer list rather than the one it had when bound.
                    i_receivedToday.onItemChildClick(helper.getLayoutPosition(), riseBean.getDate_time(), riseBean.getProduct_id());
                }
            }
        });
    }

    /**
     * Both overrides return false, so the label list never scrolls and shows all six rows in
     * place.
     */
    private void initLeftView(BaseViewHolder helper) {
        RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
        // 禁止滑动
        LinearLayoutManager scrollLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(scrollLayoutManager);
        // One label for each value ItemRightAdapter writes into a column, in the same order as its
        // convert method sets them.
        List<ItemBean> lists = new ArrayList<>();
        lists.add(new ItemBean("日期"));
        lists.add(new ItemBean("含运费"));
        lists.add(new ItemBean("不含运费"));
        lists.add(new ItemBean("较昨日"));
        lists.add(new ItemBean("涨跌幅"));
        lists.add(new ItemBean("今日到货"));
        recyclerView.setAdapter(new ItemLeftAdapter(lists));
    }

    /**
     * parentPosition is the card's layout position; date and product_id come from the tapped
     * RiseBean.
     */
    public interface I_ReceivedToday {
        void onItemChildClick(int parentPosition, String date, String product_id);
    }
}
