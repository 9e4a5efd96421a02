/*
 * Assigns SHLeaveActivity's three annotated view fields from views found by id, and nulls them
 * again on unbind.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class SHLeaveActivity_ViewBinding implements Unbinder {
    private SHLeaveActivity target;

    @UiThread
    public SHLeaveActivity_ViewBinding(SHLeaveActivity target) {
        // Without an explicit root view, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SHLeaveActivity_ViewBinding(SHLeaveActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist and the view to match the stated type; the quoted
        // field text names the field in the failure message.
        target.approvalCommentsView = Utils.findRequiredViewAsType(source, R.id.approvalCommentsView, "field 'approvalCommentsView'", ApprovalCommentsView.class);
        target.item_recyclerView = Utils.findRequiredViewAsType(source, R.id.item_recyclerView, "field 'item_recyclerView'", RecyclerView.class);
        target.approval_RecyclerView = Utils.findRequiredViewAsType(source, R.id.approval_RecyclerView, "field 'approval_RecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SHLeaveActivity target = this.target;
        // unbind works once: target is cleared before the fields, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.approvalCommentsView = null;
        target.item_recyclerView = null;
        target.approval_RecyclerView = null;
    }
}
