/*
 * Connects ChaoqidingdanActivity's view fields to the views in its layout, and routes taps on the
 * filter row to the activity's onClick. The constructor looks up each id under the given root and
 * assigns it, failing at once if a required view is missing or has the wrong type. unbind reverses
 * this by nulling the fields and removing the click listener, and it may run only once.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ChaoqidingdanActivity_ViewBinding implements Unbinder {
  private ChaoqidingdanActivity target;

  private View caiwuYewuyuanLinView;

  @UiThread
  public ChaoqidingdanActivity_ViewBinding(ChaoqidingdanActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChaoqidingdanActivity_ViewBinding(final ChaoqidingdanActivity target, View source) {
    this.target = target;

    View view;
    target.chaoqidingdanRecy = Utils.findRequiredViewAsType(source, R.id.chaoqidingdan_recy, "field 'chaoqidingdanRecy'", RecyclerView.class);
    target.chaoqidingdanSmartrefresh = Utils.findRequiredViewAsType(source, R.id.chaoqidingdan_smartrefresh, "field 'chaoqidingdanSmartrefresh'", SmartRefreshLayout.class);
    target.chaoqidingdanKong = Utils.findRequiredViewAsType(source, R.id.chaoqidingdan_kong, "field 'chaoqidingdanKong'", LinearLayout.class);
    target.caiwuYewuyuanTv = Utils.findRequiredViewAsType(source, R.id.caiwu_yewuyuan_tv, "field 'caiwuYewuyuanTv'", TextView.class);
    target.caiwuYewuyuanImg = Utils.findRequiredViewAsType(source, R.id.caiwu_yewuyuan_img, "field 'caiwuYewuyuanImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.caiwu_yewuyuan_lin, "field 'caiwuYewuyuanLin' and method 'onClick'");
    target.caiwuYewuyuanLin = Utils.castView(view, R.id.caiwu_yewuyuan_lin, "field 'caiwuYewuyuanLin'", LinearLayout.class);
    caiwuYewuyuanLinView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled. This works on top of the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topRela = Utils.findRequiredViewAsType(source, R.id.top_rela, "field 'topRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChaoqidingdanActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chaoqidingdanRecy = null;
    target.chaoqidingdanSmartrefresh = null;
    target.chaoqidingdanKong = null;
    target.caiwuYewuyuanTv = null;
    target.caiwuYewuyuanImg = null;
    target.caiwuYewuyuanLin = null;
    target.topRela = null;

    // The listener is removed through the kept view reference because the activity field that
    // pointed to the same view was nulled above.
    caiwuYewuyuanLinView.setOnClickListener(null);
    caiwuYewuyuanLinView = null;
  }
}
