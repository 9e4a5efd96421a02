/*
 * Connects a CaiwucqddOrderActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields and routes taps on the salesperson and customer rows to the
 * activity's onClick. unbind reverses all of this; it must come after binding and may be called
 * only once.
 */
package manage.cylmun.com.ui.yingshoukuan.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class CaiwucqddOrderActivity_ViewBinding implements Unbinder {
  private CaiwucqddOrderActivity target;

  private View yewuyuanLinView;

  private View kehuLinView;

  public CaiwucqddOrderActivity_ViewBinding(CaiwucqddOrderActivity target) {
    // Binds against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CaiwucqddOrderActivity_ViewBinding(final CaiwucqddOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.shuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    // The raw view is kept so unbind can detach its listener.
    yewuyuanLinView = view;
    // Both rows share one handler, the activity's onClick, which tells them apart by the view
    // passed in; the debouncing listener filters rapid repeated taps.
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
    target.yejiRecy = Utils.findRequiredViewAsType(source, R.id.yeji_recy, "field 'yejiRecy'", RecyclerView.class);
    target.yejiSmartrefresh = Utils.findRequiredViewAsType(source, R.id.yeji_smartrefresh, "field 'yejiSmartrefresh'", SmartRefreshLayout.class);
    target.yejiKong = Utils.findRequiredViewAsType(source, R.id.yeji_kong, "field 'yejiKong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaiwucqddOrderActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shuliang = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.kehuTv = null;
    target.kehuLin = null;
    target.yejiRecy = null;
    target.yejiSmartrefresh = null;
    target.yejiKong = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    yewuyuanLinView.setOnClickListener(null);
    yewuyuanLinView = null;
    kehuLinView.setOnClickListener(null);
    kehuLinView = null;
  }
}
