/*
 * Wires a UserGroupBottomDialogFragment to its inflated layout. The constructor finds the cancel
 * button, title, confirm button and wheel view in the source view, assigns them to the fragment's
 * fields, and sends clicks on both buttons to the fragment's onClick. unbind clears those fields
 * and detaches the listeners. It can run only once per binding, and the fragment relies on the
 * null wheelView it leaves behind.
 */
package manage.cylmun.com.ui.gaijia.pages.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;

import manage.cylmun.com.R;

public class UserGroupBottomDialogFragment_ViewBinding  implements Unbinder {

    private UserGroupBottomDialogFragment target;

    /**
     * Held so unbind can remove the cancel button's click listener; view7f0809a9 does the same for
     * the confirm button.
     */
    private View view7f0809a3;
    private View view7f0809a9;

    public UserGroupBottomDialogFragment_ViewBinding(final UserGroupBottomDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, so a layout mismatch
        // surfaces at bind time.
        view = Utils.findRequiredView(source, R.id.popup_cancel, "field 'popup_cancel' and method 'onClick'");
        target.popup_cancel = Utils.castView(view, R.id.popup_cancel, "field 'popup_cancel'", TextView.class);
        view7f0809a3 = view;
        // DebouncingOnClickListener swallows clicks that arrive too soon after an earlier one,
        // then calls the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.popup_title = Utils.findRequiredViewAsType(source, R.id.popup_title, "field 'popup_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.popup_define, "field 'popup_define' and method 'onClick'");
        target.popup_define = Utils.castView(view, R.id.popup_define, "field 'popup_define'", TextView.class);
        view7f0809a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheelView, "field 'wheelView'", WheelView.class);
    }

    @Override
    public void unbind() {
        // target works as the bound flag: it is nulled below, so calling unbind again finds null
        // and throws.
        UserGroupBottomDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.popup_cancel = null;
        target.popup_title = null;
        target.popup_define = null;
        // After this, the fragment's data callback sees a null wheelView and skips updating the
        // wheel.
        target.wheelView = null;

        view7f0809a3.setOnClickListener(null);
        view7f0809a3 = null;
        view7f0809a9.setOnClickListener(null);
        view7f0809a9 = null;
    }

}
