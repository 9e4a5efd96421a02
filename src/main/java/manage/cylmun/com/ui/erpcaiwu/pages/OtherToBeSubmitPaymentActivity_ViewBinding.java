/*
 * Binds the activity's six annotated view fields by looking up each id under a root view, and sets
 * them all back to null when unbound.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class OtherToBeSubmitPaymentActivity_ViewBinding implements Unbinder {
    private OtherToBeSubmitPaymentActivity target;

    public OtherToBeSubmitPaymentActivity_ViewBinding(OtherToBeSubmitPaymentActivity target) {
        // The one-argument form uses the window's decor view as the root, so all six ids must
        // exist in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public OtherToBeSubmitPaymentActivity_ViewBinding(OtherToBeSubmitPaymentActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes binding fail
        // instead of leaving the field null.
        target.mSwitchRecyclerView = Utils.findRequiredViewAsType(source, R.id.switchRecyclerView, "field 'mSwitchRecyclerView'", RecyclerView.class);
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
        target.total_num_tv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'total_num_tv'", TextView.class);
        target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OtherToBeSubmitPaymentActivity target = this.target;
        // Unbinding works only once. A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled.
        this.target = null;

        target.mSwitchRecyclerView = null;
        target.search_et = null;
        target.total_num_tv = null;
        target.amount_tv = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
