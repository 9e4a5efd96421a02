/*
 * Wires the views of a MingxiActivity into its fields and sends clicks on two of its rows to the
 * activity's onClick, and unbind undoes both. The one-argument constructor searches under the
 * window's decor view, while the two-argument one accepts any root. Every lookup goes through a
 * required-view helper that fails when the id is missing or the view has another type, so the
 * layout must contain every listed id. The two clickable views are kept in fields only so that
 * unbind can detach their listeners after nulling the target's fields. A binding can be unbound
 * once.
 */
package manage.cylmun.com.ui.money.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class MingxiActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private MingxiActivity target;

  /**
   * Kept only so unbind can remove the listener set on the mingxi_leixing_lin row.
   */
  private View view7f080543;

  private View view7f080537;

  public MingxiActivity_ViewBinding(MingxiActivity target) {
    // Searches under the decor view, so this must run after the activity has set its content view,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MingxiActivity_ViewBinding(final MingxiActivity target, View source) {
    this.target = target;

    View view;
    target.mingxiRecy = Utils.findRequiredViewAsType(source, R.id.mingxi_recy, "field 'mingxiRecy'", RecyclerView.class);
    target.mingxiSmartrefresh = Utils.findRequiredViewAsType(source, R.id.mingxi_smartrefresh, "field 'mingxiSmartrefresh'", SmartRefreshLayout.class);
    target.mingxiKong = Utils.findRequiredViewAsType(source, R.id.mingxi_kong, "field 'mingxiKong'", LinearLayout.class);
    target.mingxiLeixingTv = Utils.findRequiredViewAsType(source, R.id.mingxi_leixing_tv, "field 'mingxiLeixingTv'", TextView.class);
    target.mingxiLeixingImg = Utils.findRequiredViewAsType(source, R.id.mingxi_leixing_img, "field 'mingxiLeixingImg'", ImageView.class);
    // Found as a plain View first, so that one reference both fills the field by cast and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.mingxi_leixing_lin, "field 'mingxiLeixingLin' and method 'onClick'");
    target.mingxiLeixingLin = Utils.castView(view, R.id.mingxi_leixing_lin, "field 'mingxiLeixingLin'", LinearLayout.class);
    view7f080543 = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled it
    // after the previous one. Both rows forward the clicked view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mingxiTimeTv = Utils.findRequiredViewAsType(source, R.id.mingxi_time_tv, "field 'mingxiTimeTv'", TextView.class);
    target.mingxiTimeImg = Utils.findRequiredViewAsType(source, R.id.mingxi_time_img, "field 'mingxiTimeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mingxi_time_lin, "field 'mingxiTimeLin' and method 'onClick'");
    target.mingxiTimeLin = Utils.castView(view, R.id.mingxi_time_lin, "field 'mingxiTimeLin'", LinearLayout.class);
    view7f080537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mingxiLin = Utils.findRequiredViewAsType(source, R.id.mingxi_lin, "field 'mingxiLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MingxiActivity target = this.target;
    // A null target means unbind already ran, so a double unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mingxiRecy = null;
    target.mingxiSmartrefresh = null;
    target.mingxiKong = null;
    target.mingxiLeixingTv = null;
    target.mingxiLeixingImg = null;
    target.mingxiLeixingLin = null;
    target.mingxiTimeTv = null;
    target.mingxiTimeImg = null;
    target.mingxiTimeLin = null;
    target.mingxiLin = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer refer to it.
    view7f080543.setOnClickListener(null);
    view7f080543 = null;
    view7f080537.setOnClickListener(null);
    view7f080537 = null;
  }
}
