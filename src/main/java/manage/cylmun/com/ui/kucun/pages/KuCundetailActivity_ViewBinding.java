/*
 * Binds the views of KuCundetailActivity's layout into the activity's fields and routes taps on
 * two of them to the activity's onClick. The one-argument constructor searches the window's decor
 * view, while the two-argument constructor searches any given root. Each required lookup fails
 * with an exception quoting the field description if the id is missing or the view has the wrong
 * type. The two clickable views are also kept here so that unbind can detach their listeners.
 * unbind clears everything and may run only once; a second call throws.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.makeramen.roundedimageview.RoundedImageView;

import manage.cylmun.com.R;
import manage.cylmun.com.common.widget.UnitsView;

public class KuCundetailActivity_ViewBinding implements Unbinder {
    private KuCundetailActivity target;

    /**
     * Held only so unbind can remove the click listener that captures the activity.
     */
    private View viewShippingTextTv;
    private View viewMonthSaleMoreIv;

    public KuCundetailActivity_ViewBinding(KuCundetailActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public KuCundetailActivity_ViewBinding(final KuCundetailActivity target, View source) {
        this.target = target;

        target.goodsThumb = Utils.findRequiredViewAsType(source, R.id.goods_thumb, "field 'goodsThumb'", RoundedImageView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.smartTable = Utils.findRequiredViewAsType(source, R.id.smartTable, "field 'smartTable'", SmartTable.class);
        target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
        // The two layout containers are bound as plain View, so no type cast is checked for them.
        target.gross_profit_layout = Utils.findRequiredView(source, R.id.gross_profit_layout, "field 'gross_profit_layout'");
        target.gross_profit_tv = Utils.findRequiredViewAsType(source, R.id.gross_profit_tv, "field 'gross_profit_tv'", TextView.class);
        target.gross_profit_margin_layout = Utils.findRequiredView(source, R.id.gross_profit_margin_layout, "field 'gross_profit_margin_layout'");
        target.gross_profit_margin_tv = Utils.findRequiredViewAsType(source, R.id.gross_profit_margin_tv, "field 'gross_profit_margin_tv'", TextView.class);
        target.month_sale_title_tv = Utils.findRequiredViewAsType(source, R.id.month_sale_title_tv, "field 'month_sale_title_tv'", TextView.class);
        // A single lookup serves both the field and the click handler, which is why the
        // description names both.
        View view = Utils.findRequiredView(source, R.id.shipping_text_tv, "field 'shipping_text_tv' and method 'onClick'");
        target.shipping_text_tv = Utils.castView(view, R.id.shipping_text_tv, "field 'shipping_text_tv'", TextView.class);
        viewShippingTextTv = view;
        // The debouncing listener drops a click that arrives right after another debounced click,
        // so fast double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable views call the same activity onClick and pass the tapped view, so
                // that method must branch on the view it receives.
                target.onClick(p0);
            }
        });
        target.unitsView = Utils.findRequiredViewAsType(source, R.id.unitsView, "field 'unitsView'", UnitsView.class);
        // The local variable is reused for the second clickable view once the first has been
        // stored in its own field.
        view = Utils.findRequiredView(source, R.id.month_sale_more_iv, "field 'month_sale_more_iv' and method 'onClick'");
        target.month_sale_more_iv = Utils.castView(view, R.id.month_sale_more_iv, "field 'month_sale_more_iv'", ImageView.class);
        viewMonthSaleMoreIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.last_purchase_price_tv = Utils.findRequiredViewAsType(source, R.id.last_purchase_price_tv, "field 'last_purchase_price_tv'", TextView.class);
        target.last_purchase_price_unit_tv = Utils.findRequiredViewAsType(source, R.id.last_purchase_price_unit_tv, "field 'last_purchase_price_unit_tv'", TextView.class);
        target.quote_title_tv = Utils.findRequiredViewAsType(source, R.id.quote_title_tv, "field 'quote_title_tv'", TextView.class);
        target.smartTable2 = Utils.findRequiredViewAsType(source, R.id.smartTable2, "field 'smartTable2'", SmartTable.class);
    }

    @Override
    public void unbind() {
        KuCundetailActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsThumb = null;
        target.name_tv = null;
        target.smartTable = null;
        target.amount_tv = null;
        target.gross_profit_layout = null;
        target.gross_profit_tv = null;
        target.gross_profit_margin_layout = null;
        target.gross_profit_margin_tv = null;
        target.month_sale_title_tv = null;
        target.shipping_text_tv = null;
        target.unitsView = null;
        target.month_sale_more_iv = null;
        target.last_purchase_price_tv = null;
        target.last_purchase_price_unit_tv = null;
        target.quote_title_tv = null;
        target.smartTable2 = null;

        // Removing the listener drops the anonymous class's reference to the final target, so the
        // view no longer keeps the activity reachable.
        viewShippingTextTv.setOnClickListener(null);
        viewShippingTextTv = null;
        viewMonthSaleMoreIv.setOnClickListener(null);
        viewMonthSaleMoreIv = null;
    }
}
