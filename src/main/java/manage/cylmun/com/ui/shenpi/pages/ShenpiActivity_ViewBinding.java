/*
 * Binds shenpiPaixuImg, smartRefreshLayout and recyclerView into the activity's fields and sends
 * clicks on two further views, shenpi_paixu_lin and shenpi_new, to its single onClick. The two
 * clickable views get no activity field, so onClick must tell them apart by the id of the view it
 * is passed. unbind clears the fields and detaches both listeners, and it throws if called twice.
 */
package manage.cylmun.com.ui.shenpi.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class ShenpiActivity_ViewBinding implements Unbinder {
  private ShenpiActivity target;

  /**
   * Both click views are held here, not on the activity, only so unbind can detach them.
   */
  private View shenpiPaixuLinView;

  private View shenpiNewView;

  @UiThread
  public ShenpiActivity_ViewBinding(ShenpiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenpiActivity_ViewBinding(final ShenpiActivity target, View source) {
    this.target = target;

    View view;
    target.shenpiPaixuImg = Utils.findRequiredViewAsType(source, R.id.shenpi_paixu_img, "field 'shenpiPaixuImg'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Throws if the layout lacks this view.
    view = Utils.findRequiredView(source, R.id.shenpi_paixu_lin, "method 'onClick'");
    shenpiPaixuLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenpi_new, "method 'onClick'");
    shenpiNewView = view;
    // Both listeners call the same onClick with the tapped view.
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
    ShenpiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shenpiPaixuImg = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Detaching the listeners drops their reference to the activity.
    shenpiPaixuLinView.setOnClickListener(null);
    shenpiPaixuLinView = null;
    shenpiNewView.setOnClickListener(null);
    shenpiNewView = null;
  }
}
