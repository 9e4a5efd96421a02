/*
 * Looks up the views of a finance payment document screen by resource id, stores them in the
 * activity's fields, and sends clicks on five views to the activity's single onClick method. The
 * constructor does all lookups and listener wiring in one pass over a source view; the
 * one-argument form uses the window's decor view. Five clickable views are also kept here, because
 * unbind later detaches their listeners. unbind clears everything it set and then drops the
 * activity reference, so it can run only once per binding.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;

public class FinancePaymentDocInFoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null here is how a second unbind is
     * detected.
     */
    private FinancePaymentDocInFoActivity target;

    /**
     * The five views below are non-null from construction until unbind, which dereferences them
     * without checks.
     */
    private View viewReturnPriceLayout;
    private View viewReceivablePriceLayout;
    private View viewReturnStatusLayout;
    private View viewPaymentOrderNoCopy;
    private View viewArrayTv;

    public FinancePaymentDocInFoActivity_ViewBinding(FinancePaymentDocInFoActivity target) {
        // Lookup covers the whole window, so the activity's layout must already be set, or the
        // first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public FinancePaymentDocInFoActivity_ViewBinding(final FinancePaymentDocInFoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The
        // quoted text names the field in that error.
        target.payment_order_no = Utils.findRequiredViewAsType(source, R.id.payment_order_no, "field 'payment_order_no'", TextView.class);
        target.payment_status_text = Utils.findRequiredViewAsType(source, R.id.payment_status_text, "field 'payment_status_text'", TextView.class);
        target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
        target.supplier_name = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplier_name'", TextView.class);
        target.account_period = Utils.findRequiredViewAsType(source, R.id.account_period, "field 'account_period'", TextView.class);
        target.bill_status = Utils.findRequiredViewAsType(source, R.id.bill_status, "field 'bill_status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.return_price_layout, "method 'onClick'");
        // Kept so unbind can remove the listener.
        viewReturnPriceLayout = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks until the main thread
        // re-enables them, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same target.onClick, which must tell them apart by
                // the id of p0.
                target.onClick(p0);
            }
        });
        target.return_price = Utils.findRequiredViewAsType(source, R.id.return_price, "field 'return_price'", TextView.class);
        target.actual_payment_amount = Utils.findRequiredViewAsType(source, R.id.actual_payment_amount, "field 'actual_payment_amount'", TextView.class);
        // Stored as a plain View with no cast or listener, unlike receivable_price_layout, which
        // gets both.
        target.actual_payable_amount_layout = Utils.findRequiredView(source, R.id.actual_payable_amount_layout, "field 'actual_payable_amount_layout'");
        target.actual_payable_amount = Utils.findRequiredViewAsType(source, R.id.actual_payable_amount, "field 'actual_payable_amount'", TextView.class);
        // One lookup feeds both the activity field and the listener. The description lists both
        // uses so a missing view's error names each.
        view = Utils.findRequiredView(source, R.id.receivable_price_layout, "field 'receivable_price_layout' and method 'onClick'");
        target.receivable_price_layout = view;
        viewReceivablePriceLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.receivable_price = Utils.findRequiredViewAsType(source, R.id.receivable_price, "field 'receivable_price'", TextView.class);
        target.purchase_remark_tv = Utils.findRequiredViewAsType(source, R.id.purchase_remark_tv, "field 'purchase_remark_tv'", TextView.class);
        target.finish_status_text = Utils.findRequiredViewAsType(source, R.id.finish_status_text, "field 'finish_status_text'", TextView.class);
        target.finish_operator = Utils.findRequiredViewAsType(source, R.id.finish_operator, "field 'finish_operator'", TextView.class);
        target.finish_time = Utils.findRequiredViewAsType(source, R.id.finish_time, "field 'finish_time'", TextView.class);
        target.finish_remark = Utils.findRequiredViewAsType(source, R.id.finish_remark, "field 'finish_remark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.return_status_layout, "field 'return_status_layout' and method 'onClick'");
        // castView checks the already found view is a RelativeLayout before assigning it, failing
        // otherwise instead of throwing a ClassCastException later.
        target.return_status_layout = Utils.castView(view, R.id.return_status_layout, "field 'return_status_layout'", RelativeLayout.class);
        viewReturnStatusLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.smartTable = Utils.findRequiredViewAsType(source, R.id.smartTable, "field 'smartTable'", SmartTable.class);
        target.purchase_total_amount = Utils.findRequiredViewAsType(source, R.id.purchase_total_amount, "field 'purchase_total_amount'", TextView.class);
        target.thumb_recyclerView = Utils.findRequiredViewAsType(source, R.id.thumb_recyclerView, "field 'thumb_recyclerView'", RecyclerView.class);
        target.leave_amount_tv = Utils.findRequiredViewAsType(source, R.id.leave_amount_tv, "field 'leave_amount_tv'", TextView.class);
        // payment_order_no_copy and array_tv get no activity field, so the activity reaches them
        // only through the View passed to onClick.
        view = Utils.findRequiredView(source, R.id.payment_order_no_copy, "method 'onClick'");
        viewPaymentOrderNoCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.array_tv, "method 'onClick'");
        viewArrayTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FinancePaymentDocInFoActivity target = this.target;
        // A second unbind throws IllegalStateException rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field writes below, which go through the local copy, so this binding
        // stops referencing the activity either way.
        this.target = null;

        // Every view field assigned in the constructor is nulled here. A new field bound there
        // needs a matching line here.
        target.payment_order_no = null;
        target.payment_status_text = null;
        target.create_time = null;
        target.supplier_name = null;
        target.account_period = null;
        target.bill_status = null;
        target.return_price = null;
        target.actual_payment_amount = null;
        target.actual_payable_amount_layout = null;
        target.actual_payable_amount = null;
        target.receivable_price_layout = null;
        target.receivable_price = null;
        target.purchase_remark_tv = null;
        target.finish_status_text = null;
        target.finish_operator = null;
        target.finish_time = null;
        target.finish_remark = null;
        target.return_status_layout = null;
        target.smartTable = null;
        target.purchase_total_amount = null;
        target.thumb_recyclerView = null;
        target.leave_amount_tv = null;

        // Each anonymous listener captures the final target parameter, so removing it stops the
        // views from holding the activity after unbind.
        viewReturnPriceLayout.setOnClickListener(null);
        viewReturnPriceLayout = null;
        viewReceivablePriceLayout.setOnClickListener(null);
        viewReceivablePriceLayout = null;
        viewReturnStatusLayout.setOnClickListener(null);
        viewReturnStatusLayout = null;
        viewPaymentOrderNoCopy.setOnClickListener(null);
        viewPaymentOrderNoCopy = null;
        viewArrayTv.setOnClickListener(null);
        viewArrayTv = null;
    }
}
