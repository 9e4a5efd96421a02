/*
 * Connects the activity's annotated fields and its onClick method to views in its layout. The
 * constructor looks up each required view by id, assigns it to the matching field, and gives four
 * layouts listeners that call the activity's onClick. unbind undoes all of this once: it clears
 * the fields, detaches the listeners and drops its own references.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class FinancePaymentDocActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind and serves as the guard against unbinding twice.
     */
    private FinancePaymentDocActivity target;

    /**
     * These click-source views are kept only so unbind can remove their listeners.
     */
    private View supplierLayoutView;
    private View paymentTypeLayoutView;
    private View paymentExpiredLayoutView;
    private View paymentStatusLayoutView;

    public FinancePaymentDocActivity_ViewBinding(FinancePaymentDocActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public FinancePaymentDocActivity_ViewBinding(final FinancePaymentDocActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and its
        // message names the field given here.
        target.supplier_value = Utils.findRequiredViewAsType(source, R.id.supplier_value, "field 'supplier_value'", TextView.class);
        target.payment_type_value = Utils.findRequiredViewAsType(source, R.id.payment_type_value, "field 'payment_type_value'", TextView.class);
        target.payment_expired_value = Utils.findRequiredViewAsType(source, R.id.payment_expired_value, "field 'payment_expired_value'", TextView.class);
        target.payment_status_value = Utils.findRequiredViewAsType(source, R.id.payment_status_value, "field 'payment_status_value'", TextView.class);
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
        target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
        target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Find each clickable layout and forward its clicks to the target's onClick.
        View view;
        view = Utils.findRequiredView(source, R.id.supplier_layout, "method 'onClick'");
        supplierLayoutView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before calling onClick, which also
        // applies its own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_type_layout, "method 'onClick'");
        paymentTypeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_expired_layout, "method 'onClick'");
        paymentExpiredLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_status_layout, "method 'onClick'");
        paymentStatusLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        FinancePaymentDocActivity target = this.target;
        // A second call to unbind fails here instead of clearing already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.supplier_value = null;
        target.payment_type_value = null;
        target.payment_expired_value = null;
        target.payment_status_value = null;
        target.search_et = null;
        target.total_tv = null;
        target.amount_tv = null;
        target.smartRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners that capture target.
        supplierLayoutView.setOnClickListener(null);
        supplierLayoutView = null;
        paymentTypeLayoutView.setOnClickListener(null);
        paymentTypeLayoutView = null;
        paymentExpiredLayoutView.setOnClickListener(null);
        paymentExpiredLayoutView = null;
        paymentStatusLayoutView.setOnClickListener(null);
        paymentStatusLayoutView = null;
    }
}
