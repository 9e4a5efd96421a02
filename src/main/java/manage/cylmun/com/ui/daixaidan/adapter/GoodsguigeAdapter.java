/*
 * Binds each product spec row with its title, price and chosen quantity, and toggles between an
 * out-of-stock label and the kucunhave block. The minus, plus and quantity views are child-click
 * targets, so taps reach the adapter's item-child click listener, which tells them apart by view
 * id.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.GoodsguigeBean;

public class GoodsguigeAdapter extends BaseQuickAdapter<GoodsguigeBean.DataBean.SpecOrderPriceBean, BaseViewHolder> {

    public GoodsguigeAdapter(final List<GoodsguigeBean.DataBean.SpecOrderPriceBean> data) {
        super(R.layout.goodsguige_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsguigeBean.DataBean.SpecOrderPriceBean item) {

        TextView kucunno = helper.getView(R.id.kucunno);

        LinearLayout kucunhave = helper.getView(R.id.kucunhave);

        kucunno.setVisibility(View.GONE);
        kucunhave.setVisibility(View.GONE);

        // A spec shows as unavailable when stock is 0 or add_order equals "off". getAdd_order must
        // be non-null.
        if (item.getStock() == 0 || item.getAdd_order().equals("off")) {
            kucunno.setVisibility(View.VISIBLE);
            kucunhave.setVisibility(View.GONE);
        } else {
            kucunno.setVisibility(View.GONE);
            kucunhave.setVisibility(View.VISIBLE);
        }


        helper.setText(R.id.guigetitle, item.getTitle());
        helper.setText(R.id.guigemoney, "￥" + item.getSpecOrderPrice());
        // Appending "" makes the count a CharSequence, so the number is shown as text and not
        // taken as a string resource id.
        helper.setText(R.id.guigenum, item.getNum() + "");


        helper.addOnClickListener(R.id.guigejian);
        helper.addOnClickListener(R.id.guigejia);
        helper.addOnClickListener(R.id.guigenum);


    }
}
