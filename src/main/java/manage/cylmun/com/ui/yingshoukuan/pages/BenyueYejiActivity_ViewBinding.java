/*
 * Connects the views of a BenyueYejiActivity layout to that activity's fields and routes clicks
 * from two row containers to its onClick, using ButterKnife's Utils lookups. The constructor finds
 * each required view by resource id and assigns it to the target's field, failing on a missing or
 * wrongly typed view. unbind later reverses exactly that set-up: it clears the fields, detaches
 * both click listeners and can succeed only once per binding.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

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

public class BenyueYejiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value is how a repeated unbind is detected.
   */
  private BenyueYejiActivity target;

  /**
   * Kept here so unbind can still remove this view's listener after the target's field has been
   * cleared.
   */
  private View caiwuYewuyuanLinView;

  private View timeLinView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public BenyueYejiActivity_ViewBinding(BenyueYejiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BenyueYejiActivity_ViewBinding(final BenyueYejiActivity target, View source) {
    this.target = target;

    View view;
    target.yejiRecy = Utils.findRequiredViewAsType(source, R.id.yeji_recy, "field 'yejiRecy'", RecyclerView.class);
    target.yejiSmartrefresh = Utils.findRequiredViewAsType(source, R.id.yeji_smartrefresh, "field 'yejiSmartrefresh'", SmartRefreshLayout.class);
    target.yejiKong = Utils.findRequiredViewAsType(source, R.id.yeji_kong, "field 'yejiKong'", LinearLayout.class);
    target.caiwuYewuyuanTv = Utils.findRequiredViewAsType(source, R.id.caiwu_yewuyuan_tv, "field 'caiwuYewuyuanTv'", TextView.class);
    target.caiwuYewuyuanImg = Utils.findRequiredViewAsType(source, R.id.caiwu_yewuyuan_img, "field 'caiwuYewuyuanImg'", ImageView.class);
    // Found as a plain View first so that one reference can be cast into the field, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.caiwu_yewuyuan_lin, "field 'caiwuYewuyuanLin' and method 'onClick'");
    target.caiwuYewuyuanLin = Utils.castView(view, R.id.caiwu_yewuyuan_lin, "field 'caiwuYewuyuanLin'", LinearLayout.class);
    caiwuYewuyuanLinView = view;
    // Both listeners call the same onClick with the clicked view, so the activity has to tell the
    // two rows apart by the view's id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_lin, "field 'timeLin' and method 'onClick'");
    target.timeLin = Utils.castView(view, R.id.time_lin, "field 'timeLin'", LinearLayout.class);
    timeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BenyueYejiActivity target = this.target;
    // A second unbind reaches this check because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yejiRecy = null;
    target.yejiSmartrefresh = null;
    target.yejiKong = null;
    target.caiwuYewuyuanTv = null;
    target.caiwuYewuyuanImg = null;
    target.caiwuYewuyuanLin = null;
    target.timeTv = null;
    target.timeLin = null;

    // Detaching the listeners removes the anonymous instances that hold the activity, so the views
    // no longer keep it reachable.
    caiwuYewuyuanLinView.setOnClickListener(null);
    caiwuYewuyuanLinView = null;
    timeLinView.setOnClickListener(null);
    timeLinView = null;
  }
}
