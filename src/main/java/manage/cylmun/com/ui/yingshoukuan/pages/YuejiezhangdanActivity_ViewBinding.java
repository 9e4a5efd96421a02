/*
 * Connects YuejiezhangdanActivity's bound fields to views found by id under a source view, and
 * routes clicks on caiwu_yewuyuan_lin to the activity's onClick through a debouncing listener. The
 * two-argument constructor does every lookup. unbind() nulls every field and detaches the
 * listener, and it may run only once.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class YuejiezhangdanActivity_ViewBinding implements Unbinder {
  private YuejiezhangdanActivity target;

  private View caiwuYewuyuanLinView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must be set before
   * this runs.
   */
  public YuejiezhangdanActivity_ViewBinding(YuejiezhangdanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YuejiezhangdanActivity_ViewBinding(final YuejiezhangdanActivity target, View source) {
    this.target = target;

    target.yuejiezhangdanRecy = Utils.findRequiredViewAsType(source, R.id.yuejiezhangdan_recy, "field 'yuejiezhangdanRecy'", RecyclerView.class);
    target.yuejiezhangdanSmartrefresh = Utils.findRequiredViewAsType(source, R.id.yuejiezhangdan_smartrefresh, "field 'yuejiezhangdanSmartrefresh'", SmartRefreshLayout.class);
    target.yuejiezhangdanKong = Utils.findRequiredViewAsType(source, R.id.yuejiezhangdan_kong, "field 'yuejiezhangdanKong'", LinearLayout.class);
    target.caiwuYewuyuanTv = Utils.findRequiredViewAsType(source, R.id.caiwu_yewuyuan_tv, "field 'caiwuYewuyuanTv'", TextView.class);
    target.caiwuYewuyuanImg = Utils.findRequiredViewAsType(source, R.id.caiwu_yewuyuan_img, "field 'caiwuYewuyuanImg'", ImageView.class);
    // The view is also kept in caiwuYewuyuanLinView, so unbind() can still remove its listener
    // after the target's field has been cleared.
    View view = Utils.findRequiredView(source, R.id.caiwu_yewuyuan_lin, "field 'caiwuYewuyuanLin' and method 'onClick'");
    target.caiwuYewuyuanLin = Utils.castView(view, R.id.caiwu_yewuyuan_lin, "field 'caiwuYewuyuanLin'", LinearLayout.class);
    caiwuYewuyuanLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topRela = Utils.findRequiredViewAsType(source, R.id.top_rela, "field 'topRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YuejiezhangdanActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yuejiezhangdanRecy = null;
    target.yuejiezhangdanSmartrefresh = null;
    target.yuejiezhangdanKong = null;
    target.caiwuYewuyuanTv = null;
    target.caiwuYewuyuanImg = null;
    target.caiwuYewuyuanLin = null;
    target.topRela = null;

    caiwuYewuyuanLinView.setOnClickListener(null);
    caiwuYewuyuanLinView = null;
  }
}
