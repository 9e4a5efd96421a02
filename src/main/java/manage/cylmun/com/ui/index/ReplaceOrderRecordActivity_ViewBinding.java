/*
 * Looks up the tab strip and the pager in a ReplaceOrderRecordActivity's view tree, stores them in
 * the activity's fields, and clears them again on unbind. The one-argument constructor searches
 * the window's decor view, so the activity's content view must already be set.
 */
package manage.cylmun.com.ui.index;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;

import manage.cylmun.com.R;

public class ReplaceOrderRecordActivity_ViewBinding implements Unbinder {
  private ReplaceOrderRecordActivity target;

  public ReplaceOrderRecordActivity_ViewBinding(ReplaceOrderRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplaceOrderRecordActivity_ViewBinding(final ReplaceOrderRecordActivity target, View source) {
    this.target = target;

    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTypeLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ReplaceOrderRecordActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeLayout = null;
    target.mViewPager = null;
  }
}
