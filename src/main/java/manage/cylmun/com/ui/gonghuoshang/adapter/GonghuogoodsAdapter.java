/*
 * Binds each supplier goods row: image and name, a non-scrolling five-row stock summary drawn by
 * GoodsInfoAdapter2, a two-column price and sales grid drawn by GoodsInfoAdapter, and a supplier
 * price list that starts collapsed to three entries. Each bind builds fresh GoodsInfoBean lists
 * and fresh nested adapters from the row's bean, so nested lists start from that bean on every
 * bind. The shipping hint and the expand button are handled inside the row, while the more and
 * number areas are passed on as child clicks to the listener set on this adapter.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gonghuoshang.beans.GonghuogoodsBean;
import manage.cylmun.com.ui.gonghuoshang.beans.GoodsInfoBean;

public class GonghuogoodsAdapter extends BaseQuickAdapter<GonghuogoodsBean.DataBeanX.DataBean, BaseViewHolder> {

    public void setI_gonghuogoodsAdapter(I_GonghuogoodsAdapter i_gonghuogoodsAdapter) {
        this.i_gonghuogoodsAdapter = i_gonghuogoodsAdapter;
    }

    /**
     * Callback taking an int, supplied by the owner through the setter above.
     */
    private I_GonghuogoodsAdapter i_gonghuogoodsAdapter;

    public interface I_GonghuogoodsAdapter {
        void onItemClick(int i);
    }

    public GonghuogoodsAdapter(List<GonghuogoodsBean.DataBeanX.DataBean> data) {
        super(R.layout.gonghuogoodslist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GonghuogoodsBean.DataBeanX.DataBean item) {
        RoundedImageView view = helper.getView(R.id.goodsimg_img);
        Glide.with(mContext).load(item.getPost()).into(view);
        helper.setText(R.id.title_tv, item.getName());
        RecyclerView convertView_RecyclerView = helper.getView(R.id.goods_info_recyclerView);
        convertView_RecyclerView.setLayoutManager(getManager(mContext));
        // Rows are ordered recommended safe stock, safe stock, current stock, in transit, waiting
        // to ship; the safe and current stock titles must match the titles GoodsInfoAdapter2
        // switches on, full-width colon included, for their status icons to appear.
        List<GoodsInfoBean> goodsInfo_list = new ArrayList<>();
        goodsInfo_list.add(new GoodsInfoBean("推荐安全库存：", item.getPurchase_unit_advice_safe_stock_text()));
        goodsInfo_list.add(new GoodsInfoBean("安全库存：", item.getPurchase_unit_safe_stock_text(), item.getStock_state(), null));
        goodsInfo_list.add(new GoodsInfoBean("现有库存：", item.getPurchase_unit_available_text(), item.getStock_status(), item.getStock_status_text()));
        goodsInfo_list.add(new GoodsInfoBean("采购在途：", item.getPurchase_unit_intransit_text()));
        goodsInfo_list.add(new GoodsInfoBean("待发货量：", item.getPurchase_unit_freez_text()));
        convertView_RecyclerView.setAdapter(new GoodsInfoAdapter2(goodsInfo_list));

        // item_recyclerView
        RecyclerView convertView_RecyclerView2 = helper.getView(R.id.item_recyclerView);
        convertView_RecyclerView2.setLayoutManager(getGridManager(mContext, 2));
        List<GoodsInfoBean> item_list = new ArrayList<>();
        // This title must stay exactly "最近采购价:" with the ASCII colon, because GoodsInfoAdapter
        // keys the shipping-fee icon and its click on it; the shipping fee is copied onto this
        // bean for that check.
        GoodsInfoBean goodsInfoBean = new GoodsInfoBean("最近采购价:", item.getLast_purchase_price() + " /", item.getLast_purchase_price_unit());
        goodsInfoBean.setShipping_fee(item.getShipping_fee());
        item_list.add(goodsInfoBean);
        item_list.add(new GoodsInfoBean("库存金额:", item.getInventory_amount(), null));
        item_list.add(new GoodsInfoBean("月　　销:", item.getMonth_sale(), item.getPurchase_unit()));
        // A margin of "--" means no value and is shown as is; any other value gets a percent sign,
        // so "12.5" shows as "12.5%".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(item.getGross_profit_margin());
        if (!"--".equals(item.getGross_profit_margin())) {
            stringBuffer.append("%");
        }
        item_list.add(new GoodsInfoBean("利润率:　", stringBuffer.toString(), null));
        item_list.add(new GoodsInfoBean("采购数量:", item.getProduct_purchase_num(), item.getPurchase_unit()));
        item_list.add(new GoodsInfoBean("采购金额:", item.getProduct_purchase_amount(), null));
        GoodsInfoAdapter goodsInfoAdapter = new GoodsInfoAdapter(item_list);
        convertView_RecyclerView2.setAdapter(goodsInfoAdapter);
        // Only the shipping icon of the latest purchase price cell is registered as a child view
        // in GoodsInfoAdapter, so a child click here opens the shipping text popup; a tap that
        // FinanceModel.isFastClick reports as too quick is ignored.
        goodsInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                FinanceModel.showMessagePopup2(mContext, item.getLast_purchase_price_shipping_text(), "知道了", null);
            }
        });

        //  price_recy
        RecyclerView price_Recy = helper.getView(R.id.price_recy);
        price_Recy.setLayoutManager(getManager(mContext));
        List<GonghuogoodsBean.SupplierproductBean> supplierproduct = item.getSupplierproduct() != null
                ? item.getSupplierproduct() : new ArrayList<GonghuogoodsBean.SupplierproductBean>();
        List<GonghuogoodsBean.SupplierproductBean> pricelist = new ArrayList<>();
        // A missing supplier list is bound as an empty one above, so binding continues through the
        // expand button and the child-click registrations below.
        // Up to three suppliers are shown in full with the expand button hidden; with five, the
        // first three show and tapping open_view shows all five.
        if (supplierproduct.size() <= 3) {
            pricelist.addAll(supplierproduct);
            helper.setGone(R.id.open_view, false);
        } else {
            helper.setGone(R.id.open_view, true);
            pricelist.add(supplierproduct.get(0));
            pricelist.add(supplierproduct.get(1));
            pricelist.add(supplierproduct.get(2));
        }
        GHSPriceAdapter ghsPriceAdapter = new GHSPriceAdapter(pricelist);
        price_Recy.setAdapter(ghsPriceAdapter);
        // The listener captures this bind's lists, so expanding refills the shown list in place
        // from the full supplier list, refreshes the same GHSPriceAdapter and hides the button; a
        // later rebind recomputes the list and starts collapsed again.
        helper.getView(R.id.open_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setGone(R.id.open_view, false);
                pricelist.clear();
                pricelist.addAll(supplierproduct);
                ghsPriceAdapter.notifyDataSetChanged();
            }
        });
        // These ids are reported to the OnItemChildClickListener set on this adapter, along with
        // the row position.
        helper.addOnClickListener(R.id.item_more_layout);
        helper.addOnClickListener(R.id.number_layout);
        helper.addOnClickListener(R.id.number_layout_2);
    }

    /**
     * Both factories ignore the passed context and use the adapter's mContext; reporting no
     * scrolling in either direction keeps the nested lists from scrolling on their own inside the
     * row.
     */
    public LinearLayoutManager getManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        return layoutManager;
    }

    /**
     * Same as getManager but lays items out in spanCount columns; the price grid uses two.
     */
    public GridLayoutManager getGridManager(Context context, int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        return layoutManager;
    }
}
