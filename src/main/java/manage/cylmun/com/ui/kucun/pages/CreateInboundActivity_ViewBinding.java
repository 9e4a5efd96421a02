/*
 * Binds CreateInboundActivity's annotated view fields and click method. The constructor looks up
 * each view by id, assigns the activity's fields, and routes clicks on three views through
 * debouncing listeners to the activity's onClick. unbind undoes all of this and can run only once.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;

public class CreateInboundActivity_ViewBinding implements Unbinder {
    private CreateInboundActivity target;

    /**
     * Kept so unbind can detach the click listeners.
     */
    private View viewActionEditTv;
    private View viewSubmitButton;
    private View viewArrivalStatusLog;

    public CreateInboundActivity_ViewBinding(CreateInboundActivity target) {
        // With no root given, the activity's decor view is used as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public CreateInboundActivity_ViewBinding(final CreateInboundActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails, using the quoted description, when the id is missing or the
        // view has the wrong type.
        target.purchase_order_no = Utils.findRequiredViewAsType(source, R.id.purchase_order_no, "field 'purchase_order_no'", TextView.class);
        target.supplier_name = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplier_name'", TextView.class);
        target.storage_name = Utils.findRequiredViewAsType(source, R.id.storage_name, "field 'storage_name'", TextView.class);
        target.smartTable = Utils.findRequiredViewAsType(source, R.id.smartTable, "field 'smartTable'", SmartTable.class);
        target.local_number_value = Utils.findRequiredViewAsType(source, R.id.local_number_value, "field 'local_number_value'", TextView.class);
        target.local_total_price_value = Utils.findRequiredViewAsType(source, R.id.local_total_price_value, "field 'local_total_price_value'", TextView.class);
        // action_edit_tv is both a field and a click source, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.action_edit_tv, "field 'action_edit_tv' and method 'onClick'");
        target.action_edit_tv = Utils.castView(view, R.id.action_edit_tv, "field 'action_edit_tv'", TextView.class);
        this.viewActionEditTv = view;
        // The debouncing listener drops closely spaced clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_button, "method 'onClick'");
        this.viewSubmitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.arrival_status_log, "method 'onClick'");
        this.viewArrivalStatusLog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreateInboundActivity target = this.target;
        // The target is cleared below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.purchase_order_no = null;
        target.supplier_name = null;
        target.storage_name = null;
        target.smartTable = null;
        target.local_number_value = null;
        target.local_total_price_value = null;
        target.action_edit_tv = null;

        // Removing the listeners stops the views from holding references back to the activity.
        this.viewActionEditTv.setOnClickListener(null);
        this.viewActionEditTv = null;
        this.viewSubmitButton.setOnClickListener(null);
        this.viewSubmitButton = null;
        this.viewArrivalStatusLog.setOnClickListener(null);
        this.viewArrivalStatusLog = null;
    }
}
