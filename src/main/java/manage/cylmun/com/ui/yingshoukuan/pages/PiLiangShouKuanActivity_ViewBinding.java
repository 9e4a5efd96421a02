/*
 * Binds PiLiangShouKuanActivity's list, refresh layout, empty-state container and filter rows
 * through ButterKnife. The constructor fills the activity's fields from the layout. It wires
 * yewuyuan_lin, kehu_lin and zhuangtai_lin so that clicks on any of them reach the single
 * target.onClick. unbind() clears those fields and listeners and may be called only once.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class PiLiangShouKuanActivity_ViewBinding implements Unbinder {
  private PiLiangShouKuanActivity target;

  /**
   * The three View fields mirror the clickable rows so unbind() can detach their listeners after
   * the typed activity fields are nulled.
   */
  private View yewuyuanLinView;

  private View kehuLinView;

  private View zhuangtaiLinView;

  /**
   * Uses the decor view as the search root, so it must run after the activity's content view is
   * set.
   */
  public PiLiangShouKuanActivity_ViewBinding(PiLiangShouKuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PiLiangShouKuanActivity_ViewBinding(final PiLiangShouKuanActivity target, View source) {
    this.target = target;

    target.plskKong = Utils.findRequiredViewAsType(source, R.id.plsk_kong, "field 'plskKong'", LinearLayout.class);
    target.plskRecy = Utils.findRequiredViewAsType(source, R.id.plsk_recy, "field 'plskRecy'", RecyclerView.class);
    // The type argument makes a mismatched layout element fail here with an error naming the
    // field, instead of failing later at first use.
    target.plskSmartrefresh = Utils.findRequiredViewAsType(source, R.id.plsk_smartrefresh, "field 'plskSmartrefresh'", SmartRefreshLayout.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinView = view;
    // Clicks are debounced across listeners, so a rapid second tap before the next main-thread
    // pass is dropped.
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
    target.shuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    target.zhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.zhuangtai_tv, "field 'zhuangtaiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhuangtai_lin, "field 'zhuangtaiLin' and method 'onClick'");
    target.zhuangtaiLin = Utils.castView(view, R.id.zhuangtai_lin, "field 'zhuangtaiLin'", LinearLayout.class);
    zhuangtaiLinView = view;
    // Like the other two rows, this passes the clicked view, not the stored field, to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the fields below be cleared after this.target is
    // already null.
    PiLiangShouKuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plskKong = null;
    target.plskRecy = null;
    target.plskSmartrefresh = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.kehuTv = null;
    target.kehuLin = null;
    target.shuliang = null;
    target.zhuangtaiTv = null;
    target.zhuangtaiLin = null;

    // Removing the listeners releases the activity reference each one captured, since the row
    // views may outlive the activity.
    yewuyuanLinView.setOnClickListener(null);
    yewuyuanLinView = null;
    kehuLinView.setOnClickListener(null);
    kehuLinView = null;
    zhuangtaiLinView.setOnClickListener(null);
    zhuangtaiLinView = null;
  }
}
