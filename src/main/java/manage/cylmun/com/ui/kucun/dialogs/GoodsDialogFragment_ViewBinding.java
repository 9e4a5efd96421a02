/*
 * Finds the dialog's title, cancel and confirm buttons, search box, refresh layout and list inside
 * a given root view and stores them in GoodsDialogFragment's fields. Both button clicks go to the
 * fragment's onClick. Everything is bound in the constructor, so the fragment's view must already
 * be inflated. unbind later clears every field and detaches the listeners.
 */
package manage.cylmun.com.ui.kucun.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class GoodsDialogFragment_ViewBinding implements Unbinder {
  private GoodsDialogFragment target;

  /**
   * Kept only so unbind can detach the click listener; the fragment's own popup_cancel field
   * points to the same view but is nulled separately.
   */
  private View popupCancelView;

  private View popupDefineView;

  @UiThread
  public GoodsDialogFragment_ViewBinding(final GoodsDialogFragment target, View source) {
    this.target = target;

    View view;
    target.popup_title = Utils.findRequiredViewAsType(source, R.id.popup_title, "field 'popup_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.popup_cancel, "field 'popup_cancel' and method 'onClick'");
    target.popup_cancel = Utils.castView(view, R.id.popup_cancel, "field 'popup_cancel'", TextView.class);
    popupCancelView = view;
    // Both buttons call the same target.onClick, so the fragment must tell them apart by the
    // clicked view. The debouncing listener drops a click that arrives before an earlier one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_define, "field 'popup_define' and method 'onClick'");
    target.popup_define = Utils.castView(view, R.id.popup_define, "field 'popup_define'", TextView.class);
    popupDefineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDialogFragment target = this.target;
    // Setting this.target to null first makes a second call throw instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popup_title = null;
    target.popup_cancel = null;
    target.popup_define = null;
    target.search_et = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners breaks the link from the views back to the fragment, which the
    // anonymous classes above capture.
    popupCancelView.setOnClickListener(null);
    popupCancelView = null;
    popupDefineView.setOnClickListener(null);
    popupDefineView = null;
  }
}
