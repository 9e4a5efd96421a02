/*
 * Connects CreateOtherOutboundActivity to its layout. It fills the four display fields and gives
 * each of the four clickable controls a listener that forwards to the activity's onClick, which
 * tells the controls apart by view id. Each clickable view is also kept in its own field, so
 * unbind can detach its listener and clear the activity's fields in one pass. unbind may be called
 * only once, and a second call throws.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;

public class CreateOtherOutboundActivity_ViewBinding implements Unbinder {
    private CreateOtherOutboundActivity target;

    /**
     * The clickable views are held here only so that unbind can remove their listeners.
     */
    private View view2131233555;
    private View view2131233550;
    private View view2131233486;
    private View view2131233489;

    public CreateOtherOutboundActivity_ViewBinding(CreateOtherOutboundActivity target) {
        // The window's decor view is used as the lookup root, so every view in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public CreateOtherOutboundActivity_ViewBinding(final CreateOtherOutboundActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the field when the id is missing from
        // the layout or the view has the wrong type.
        target.select_store_tv = Utils.findRequiredViewAsType(source, R.id.select_store_tv, "field 'select_store_tv'", TextView.class);
        target.smartTable = Utils.findRequiredViewAsType(source, R.id.smartTable, "field 'smartTable'", SmartTable.class);
        target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_store_layout, "method 'onClick'");
        view2131233555 = view;
        // The debouncing listener drops further clicks until the current one has been handled,
        // which adds to the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_goods_tv, "method 'onClick'");
        view2131233550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_push_tv, "method 'onClick'");
        view2131233486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
        view2131233489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreateOtherOutboundActivity target = this.target;
        // Clearing target first makes any second unbind call fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.select_store_tv = null;
        target.smartTable = null;
        target.number_tv = null;
        target.price_tv = null;

        // Removing the listeners drops their references to the activity along with the view
        // references.
        view2131233555.setOnClickListener(null);
        view2131233555 = null;
        view2131233550.setOnClickListener(null);
        view2131233550 = null;
        view2131233486.setOnClickListener(null);
        view2131233486 = null;
        view2131233489.setOnClickListener(null);
        view2131233489 = null;
    }
}
