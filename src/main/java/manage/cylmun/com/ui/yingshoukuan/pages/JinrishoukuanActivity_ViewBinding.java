/*
 * Binds views found in a source view hierarchy onto fields of JinrishoukuanActivity and wires
 * three row layouts to its onClick method. The constructor looks up each required view by resource
 * ID, casts it and stores it in the activity. Each row that gets a click listener is also kept in
 * a field here, so unbind can later detach that listener. unbind then clears the activity's fields
 * and the listeners, and it may run only once.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class JinrishoukuanActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards means the bindings are already gone.
   */
  private JinrishoukuanActivity target;

  /**
   * Kept so unbind can remove the listeners, since those anonymous listeners capture target.
   */
  private View shoukuanleixingLinView;
  private View caiwuYewuyuanLinView;
  private View kehuLinView;

  public JinrishoukuanActivity_ViewBinding(JinrishoukuanActivity target) {
    // Uses the window's decor view as the source, so IDs are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public JinrishoukuanActivity_ViewBinding(final JinrishoukuanActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this field if the ID is missing or the view has another type, so
    // a layout change breaks binding at once rather than leaving a null field.
    target.shoukuanleixingTv = Utils.findRequiredViewAsType(source, R.id.shoukuanleixing_tv, "field 'shoukuanleixingTv'", TextView.class);
    // Looked up and cast in two steps because the same view is both stored in a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.shoukuanleixing_lin, "field 'shoukuanleixingLin' and method 'onClick'");
    target.shoukuanleixingLin = Utils.castView(view, R.id.shoukuanleixing_lin, "field 'shoukuanleixingLin'", LinearLayout.class);
    shoukuanleixingLinView = view;
    // The debouncing listener ignores clicks that follow each other too quickly, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows forward to the same onClick, which must tell them apart by the passed
        // view.
        target.onClick(p0);
      }
    });
    target.caiwuYewuyuanTv = Utils.findRequiredViewAsType(source, R.id.caiwu_yewuyuan_tv, "field 'caiwuYewuyuanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.caiwu_yewuyuan_lin, "field 'caiwuYewuyuanLin' and method 'onClick'");
    target.caiwuYewuyuanLin = Utils.castView(view, R.id.caiwu_yewuyuan_lin, "field 'caiwuYewuyuanLin'", LinearLayout.class);
    caiwuYewuyuanLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kehuTv = Utils.findRequiredViewAsType(source, R.id.kehu_tv, "field 'kehuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kehu_lin, "field 'kehuLin' and method 'onClick'");
    target.kehuLin = Utils.castView(view, R.id.kehu_lin, "field 'kehuLin'", LinearLayout.class);
    kehuLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are only stored in fields and get no listener.
    target.topRela = Utils.findRequiredViewAsType(source, R.id.top_rela, "field 'topRela'", RelativeLayout.class);
    target.zhencghangTv = Utils.findRequiredViewAsType(source, R.id.zhencghang_tv, "field 'zhencghangTv'", TextView.class);
    target.yuqiTv = Utils.findRequiredViewAsType(source, R.id.yuqi_tv, "field 'yuqiTv'", TextView.class);
    target.shoukuanshuRecy = Utils.findRequiredViewAsType(source, R.id.shoukuanshu_recy, "field 'shoukuanshuRecy'", RecyclerView.class);
    target.shoukuanshuSmartrefresh = Utils.findRequiredViewAsType(source, R.id.shoukuanshu_smartrefresh, "field 'shoukuanshuSmartrefresh'", SmartRefreshLayout.class);
    target.shoukuanshuKong = Utils.findRequiredViewAsType(source, R.id.shoukuanshu_kong, "field 'shoukuanshuKong'", LinearLayout.class);
    target.shuliangLin = Utils.findRequiredViewAsType(source, R.id.shuliang_lin, "field 'shuliangLin'", LinearLayout.class);
    target.shuliangTv = Utils.findRequiredViewAsType(source, R.id.shuliang_tv, "field 'shuliangTv'", TextView.class);
  }

  @Override
  public void unbind() {
    JinrishoukuanActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoukuanleixingTv = null;
    target.shoukuanleixingLin = null;
    target.caiwuYewuyuanTv = null;
    target.caiwuYewuyuanLin = null;
    target.kehuTv = null;
    target.kehuLin = null;
    target.topRela = null;
    target.zhencghangTv = null;
    target.yuqiTv = null;
    target.shoukuanshuRecy = null;
    target.shoukuanshuSmartrefresh = null;
    target.shoukuanshuKong = null;
    target.shuliangLin = null;
    target.shuliangTv = null;

    // These fields are never null here, because construction fails outright whenever a required
    // view is missing.
    shoukuanleixingLinView.setOnClickListener(null);
    shoukuanleixingLinView = null;
    caiwuYewuyuanLinView.setOnClickListener(null);
    caiwuYewuyuanLinView = null;
    kehuLinView.setOnClickListener(null);
    kehuLinView = null;
  }
}
