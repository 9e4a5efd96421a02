/*
 * Binds the views of WuliuActivity's layout to its fields with Butter Knife and routes clicks on
 * the scan view to the activity's onClick. The constructor does all lookups at once, and unbind
 * undoes them in one call.
 */
package manage.cylmun.com.ui.wuliu.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import manage.cylmun.com.R;

public class WuliuActivity_ViewBinding implements Unbinder {
  private WuliuActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the activity has no field for this
   * view.
   */
  private View wuliuSaomaView;

  public WuliuActivity_ViewBinding(WuliuActivity target) {
    // Searches under the window's decor view, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WuliuActivity_ViewBinding(final WuliuActivity target, View source) {
    this.target = target;

    View view;
    target.activityWuliutab = Utils.findRequiredViewAsType(source, R.id.activity_wuliutab, "field 'activityWuliutab'", TabLayout.class);
    target.activityWuliuvp = Utils.findRequiredViewAsType(source, R.id.activity_wuliuvp, "field 'activityWuliuvp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.wuliu_saoma, "method 'onClick'");
    wuliuSaomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WuliuActivity target = this.target;
    // A second unbind call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityWuliutab = null;
    target.activityWuliuvp = null;

    // The anonymous listener captures target, so clearing it drops that last reference from the
    // view tree.
    wuliuSaomaView.setOnClickListener(null);
    wuliuSaomaView = null;
  }
}
