/*
 * Assigns SHOtherCollectionActivity's orderView and approvalCommentsView from views found by id,
 * and nulls them on unbind.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.common.widget.OrderInfoView;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class SHOtherCollectionActivity_ViewBinding implements Unbinder {
    private SHOtherCollectionActivity target;

    @UiThread
    public SHOtherCollectionActivity_ViewBinding(SHOtherCollectionActivity target) {
        // The decor view is the search root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SHOtherCollectionActivity_ViewBinding(SHOtherCollectionActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes these lookups fail, naming the field in the
        // message.
        target.orderView = Utils.findRequiredViewAsType(source, R.id.orderView, "field 'orderView'", OrderInfoView.class);
        target.approvalCommentsView = Utils.findRequiredViewAsType(source, R.id.approvalCommentsView, "field 'approvalCommentsView'", ApprovalCommentsView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SHOtherCollectionActivity target = this.target;
        // Single use: the stored target is cleared first, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderView = null;
        target.approvalCommentsView = null;
    }
}
