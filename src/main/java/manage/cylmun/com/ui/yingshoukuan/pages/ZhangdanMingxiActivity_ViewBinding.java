/*
 * Connects ZhangdanMingxiActivity's annotated fields to views found in a source view and routes
 * taps on time_round to its onClick, then undoes both in unbind. Each lookup fails if the id is
 * absent or the view has the wrong type.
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

public class ZhangdanMingxiActivity_ViewBinding implements Unbinder {
  private ZhangdanMingxiActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f080cba;

  public ZhangdanMingxiActivity_ViewBinding(ZhangdanMingxiActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZhangdanMingxiActivity_ViewBinding(final ZhangdanMingxiActivity target, View source) {
    this.target = target;

    View view;
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.dinganshuTv = Utils.findRequiredViewAsType(source, R.id.dinganshu_tv, "field 'dinganshuTv'", TextView.class);
    target.shenqingrenTv = Utils.findRequiredViewAsType(source, R.id.shenqingren_tv, "field 'shenqingrenTv'", TextView.class);
    target.mingxiRecy = Utils.findRequiredViewAsType(source, R.id.mingxi_recy, "field 'mingxiRecy'", RecyclerView.class);
    target.mingxiSmartrefresh = Utils.findRequiredViewAsType(source, R.id.mingxi_smartrefresh, "field 'mingxiSmartrefresh'", SmartRefreshLayout.class);
    target.mingxiKong = Utils.findRequiredViewAsType(source, R.id.mingxi_kong, "field 'mingxiKong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.time_round, "method 'onClick'");
    view7f080cba = view;
    // DebouncingOnClickListener drops rapid repeat clicks before onClick, which adds its own
    // isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhangdanMingxiActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.timeTv = null;
    target.dinganshuTv = null;
    target.shenqingrenTv = null;
    target.mingxiRecy = null;
    target.mingxiSmartrefresh = null;
    target.mingxiKong = null;

    view7f080cba.setOnClickListener(null);
    view7f080cba = null;
  }
}
