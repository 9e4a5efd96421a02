/*
 * Binds the address-picking screen's views to fields of the given XuanAddressActivity and routes
 * clicks on the new-address text to its onClick. The constructor looks each view up by id under a
 * source view. unbind() undoes this and may run only once.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class XuanAddressActivity_ViewBinding implements Unbinder {
  private XuanAddressActivity target;

  /**
   * Kept so unbind() can detach the click listener after the target's field has been cleared.
   */
  private View xuanaddressNewshaddressView;

  @UiThread
  public XuanAddressActivity_ViewBinding(XuanAddressActivity target) {
    // Uses the window's decor view as the source, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XuanAddressActivity_ViewBinding(final XuanAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, so the layout must contain this view for the screen to open.
    view = Utils.findRequiredView(source, R.id.xuanaddress_newshaddress, "field 'xuanaddressNewshaddress' and method 'onClick'");
    target.xuanaddressNewshaddress = Utils.castView(view, R.id.xuanaddress_newshaddress, "field 'xuanaddressNewshaddress'", TextView.class);
    xuanaddressNewshaddressView = view;
    // The debouncing listener drops rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.xuanaddressPeisongRecy = Utils.findRequiredViewAsType(source, R.id.xuanaddress_peisong_recy, "field 'xuanaddressPeisongRecy'", RecyclerView.class);
    target.peisongkongImg = Utils.findRequiredViewAsType(source, R.id.peisongkong_img, "field 'peisongkongImg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanAddressActivity target = this.target;
    // A second unbind() call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuanaddressNewshaddress = null;
    target.smartRefreshLayout = null;
    target.xuanaddressPeisongRecy = null;
    target.peisongkongImg = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    xuanaddressNewshaddressView.setOnClickListener(null);
    xuanaddressNewshaddressView = null;
  }
}
