/*
 * Binds BottomDialogFragment's annotated fields to views in the inflated layout and routes clicks
 * on six views to its onClick. Each lookup is required, so a missing id or a wrong view type fails
 * at bind time rather than later. The constructor keeps every click-wired view so unbind can
 * detach the listeners and null the fragment's view fields in one pass.
 */
package manage.cylmun.com.ui.gaijia.pages.fragment;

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

public class BottomDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is also how a second unbind is detected.
   */
  private BottomDialogFragment target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View popupCancelView;
  private View popupDefineView;
  private View allCustomLayoutView;
  private View levelLayoutView;
  private View typeLayoutView;
  private View salesmanLayoutView;

  @UiThread
  public BottomDialogFragment_ViewBinding(final BottomDialogFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method so a missing view produces a readable
    // error.
    view = Utils.findRequiredView(source, R.id.popup_cancel, "field 'popup_cancel' and method 'onClick'");
    target.popup_cancel = Utils.castView(view, R.id.popup_cancel, "field 'popup_cancel'", TextView.class);
    popupCancelView = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly, on top of the
    // fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.popup_title = Utils.findRequiredViewAsType(source, R.id.popup_title, "field 'popup_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.popup_define, "field 'popup_define' and method 'onClick'");
    target.popup_define = Utils.castView(view, R.id.popup_define, "field 'popup_define'", TextView.class);
    popupDefineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_custom_layout, "field 'all_custom_layout' and method 'onClick'");
    target.all_custom_layout = view;
    allCustomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View because the fragment only toggles its visibility.
    target.sel_img = Utils.findRequiredView(source, R.id.sel_img, "field 'sel_img'");
    target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.salesman_tv = Utils.findRequiredViewAsType(source, R.id.salesman_tv, "field 'salesman_tv'", TextView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // These three layouts have listeners but no fragment field, so only the local references hold
    // them.
    view = Utils.findRequiredView(source, R.id.level_layout, "method 'onClick'");
    levelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_layout, "method 'onClick'");
    typeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.salesman_layout, "method 'onClick'");
    salesmanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDialogFragment target = this.target;
    // A second call throws, so callers must drop their reference after unbinding, as the fragment
    // does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popup_cancel = null;
    target.popup_title = null;
    target.popup_define = null;
    target.all_custom_layout = null;
    target.sel_img = null;
    target.level_tv = null;
    target.type_tv = null;
    target.salesman_tv = null;
    target.search_et = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing listeners stops the detached views from calling back into a fragment whose view is
    // gone.
    popupCancelView.setOnClickListener(null);
    popupCancelView = null;
    popupDefineView.setOnClickListener(null);
    popupDefineView = null;
    allCustomLayoutView.setOnClickListener(null);
    allCustomLayoutView = null;
    levelLayoutView.setOnClickListener(null);
    levelLayoutView = null;
    typeLayoutView.setOnClickListener(null);
    typeLayoutView = null;
    salesmanLayoutView.setOnClickListener(null);
    salesmanLayoutView = null;
  }
}
