/*
 * Renders one date column of a product's price history: prices with and without freight, change
 * against the day before, change ratio and arrival quantity. Each price and the quantity get the
 * shared unit beside them. Text colors come as strings and are applied only when present. Taps on
 * the quantity area reach the adapter's child-click listener.
 */
package manage.cylmun.com.ui.jiagezhangfu.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.jiagezhangfu.bean.ProductPriceRiseFallBean;

public class ItemRightAdapter extends BaseQuickAdapter<ProductPriceRiseFallBean.RiseBean, BaseViewHolder> {

    /**
     * Unit label set once in the constructor and written after both prices and the quantity.
     */
    private String unit;
    public ItemRightAdapter(List<ProductPriceRiseFallBean.RiseBean> data,String unit) {
        super(R.layout.item_right_value, data);
        this.unit = unit;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPriceRiseFallBean.RiseBean item) {
        helper.setText(R.id.date_tv,item.getDate_time());
        // The slash joins the price to the unit shown in unit_tv, e.g. price 12.5 and unit box
        // reads as 12.5/box.
        helper.setText(R.id.price_shipping_tv,item.getPrice_shipping()+"/");
        helper.setText(R.id.unit_tv,unit);
        helper.setText(R.id.price_tv,item.getPrice()+"/");
        helper.setText(R.id.unit_tv_2,unit);

        helper.setText(R.id.rise_fall_tv,item.getRise_fall());
        // A null or empty color string leaves the view's current text color; any other value goes
        // to Color.parseColor.
        if(!TextUtils.isEmpty(item.getRise_fall_color())){
            helper.setTextColor(R.id.rise_fall_tv, Color.parseColor(item.getRise_fall_color()));
        }
        helper.setText(R.id.rise_fall_ratio_tv,item.getRise_fall_ratio());
        if(!TextUtils.isEmpty(item.getRise_fall_ratio_color())){
            helper.setTextColor(R.id.rise_fall_ratio_tv, Color.parseColor(item.getRise_fall_ratio_color()));
        }

        helper.setText(R.id.purchase_num_tv,item.getPurchase_num());
        if(!TextUtils.isEmpty(item.getPurchase_num_color())){
            helper.setTextColor(R.id.purchase_num_tv, Color.parseColor(item.getPurchase_num_color()));
        }
        helper.setText(R.id.unit_tv_3,unit);
        // Registers the quantity area so a tap calls the OnItemChildClickListener with this
        // column's position.
        helper.addOnClickListener(R.id.number_layout);
    }
}
