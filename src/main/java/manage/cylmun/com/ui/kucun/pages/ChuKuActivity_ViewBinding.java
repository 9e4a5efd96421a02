/*
 * Binds an activity's views to its fields and sends taps on five of them to the activity's single
 * onClick method. The constructor looks up each required view under a root view, casts it, stores
 * it on the target and attaches a debouncing click listener to the clickable ones, keeping its own
 * reference to each. unbind reverses this exactly once: it clears the target's fields and removes
 * the listeners, and a second call throws.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class ChuKuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ChuKuActivity target;

  /**
   * The five view fields hold the clickable views so unbind can remove their listeners later.
   */
  private View view7f080eb3;

  private View view7f080197;

  private View view7f0801fc;

  private View view7f080f84;

  private View view7f080249;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole layout.
   */
  public ChuKuActivity_ViewBinding(ChuKuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChuKuActivity_ViewBinding(final ChuKuActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once with the quoted description instead
    // of leaving the field null.
    target.chukuRecy = Utils.findRequiredViewAsType(source, R.id.chuku_recy, "field 'chukuRecy'", RecyclerView.class);
    target.chukuSmart = Utils.findRequiredViewAsType(source, R.id.chuku_smart, "field 'chukuSmart'", SmartRefreshLayout.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    // The view is found and cast in separate steps because it serves both as a field on the target
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    view7f080eb3 = view;
    // Rapid repeat taps are dropped before doClick runs, and every accepted tap goes to the same
    // onClick, which must tell views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cangkuTv = Utils.findRequiredViewAsType(source, R.id.cangku_tv, "field 'cangkuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cangku_lin, "field 'cangkuLin' and method 'onClick'");
    target.cangkuLin = Utils.castView(view, R.id.cangku_lin, "field 'cangkuLin'", LinearLayout.class);
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chukuleixingTv = Utils.findRequiredViewAsType(source, R.id.chukuleixing_tv, "field 'chukuleixingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chukuleixing_lin, "field 'chukuleixingLin' and method 'onClick'");
    target.chukuleixingLin = Utils.castView(view, R.id.chukuleixing_lin, "field 'chukuleixingLin'", LinearLayout.class);
    view7f0801fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.zhuangtai_tv, "field 'zhuangtaiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhuangtai_lin, "field 'zhuangtaiLin' and method 'onClick'");
    target.zhuangtaiLin = Utils.castView(view, R.id.zhuangtai_lin, "field 'zhuangtaiLin'", LinearLayout.class);
    view7f080f84 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    // createButton is looked up only for its click handler and gets no field on the target.
    view = Utils.findRequiredView(source, R.id.createButton, "method 'onClick'");
    view7f080249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChuKuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails at the guard above.
    this.target = null;

    target.chukuRecy = null;
    target.chukuSmart = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.cangkuTv = null;
    target.cangkuLin = null;
    target.chukuleixingTv = null;
    target.chukuleixingLin = null;
    target.zhuangtaiTv = null;
    target.zhuangtaiLin = null;
    target.total_tv = null;

    // Each anonymous listener holds the activity, so removing it lets the views outlive the
    // activity without keeping it alive.
    view7f080eb3.setOnClickListener(null);
    view7f080eb3 = null;
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
    view7f0801fc.setOnClickListener(null);
    view7f0801fc = null;
    view7f080f84.setOnClickListener(null);
    view7f080f84 = null;
    view7f080249.setOnClickListener(null);
    view7f080249 = null;
  }
}
