/*
 * Connects CreateOutboundActivity to its layout. select_order_tv is both a bound field and the
 * only click target, so it is found once, cast to TextView and given a listener that forwards to
 * onClick. The five display-only views are looked up by type. unbind clears every field and the
 * listener, and may run only once.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;

public class CreateOutboundActivity_ViewBinding implements Unbinder {
    private CreateOutboundActivity target;

    private View view2131233553;

    public CreateOutboundActivity_ViewBinding(CreateOutboundActivity target) {
        // The activity's decor view is used as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public CreateOutboundActivity_ViewBinding(final CreateOutboundActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the listener, and its description names both
        // so a missing id is reported for each use.
        view = Utils.findRequiredView(source, R.id.select_order_tv, "field 'select_order_tv' and method 'onClick'");
        target.select_order_tv = Utils.castView(view, R.id.select_order_tv, "field 'select_order_tv'", TextView.class);
        view2131233553 = view;
        // Debouncing drops extra clicks until the current one has been handled, so the return
        // order dialog is not stacked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.order_sn_tv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'order_sn_tv'", TextView.class);
        target.store_tv = Utils.findRequiredViewAsType(source, R.id.store_tv, "field 'store_tv'", TextView.class);
        target.smartTable = Utils.findRequiredViewAsType(source, R.id.smartTable, "field 'smartTable'", SmartTable.class);
        target.total_number_tv = Utils.findRequiredViewAsType(source, R.id.total_number_tv, "field 'total_number_tv'", TextView.class);
        target.total_price_tv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'total_price_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        CreateOutboundActivity target = this.target;
        // A second unbind call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.select_order_tv = null;
        target.order_sn_tv = null;
        target.store_tv = null;
        target.smartTable = null;
        target.total_number_tv = null;
        target.total_price_tv = null;

        // Detaching the listener drops its reference to the activity.
        view2131233553.setOnClickListener(null);
        view2131233553 = null;
    }
}
