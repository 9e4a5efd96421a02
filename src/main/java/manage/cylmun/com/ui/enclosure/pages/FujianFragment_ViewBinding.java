/*
 * Fills the fragment's view fields from a root view and routes clicks on the back row and the add
 * image to the fragment's onClick. It keeps its own references to those two clickable views so
 * unbind can still remove their listeners after clearing the fragment's fields. unbind may run
 * only once, since the target is nulled and a second call throws.
 */
package manage.cylmun.com.ui.enclosure.pages;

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

public class FujianFragment_ViewBinding implements Unbinder {
  private FujianFragment target;

  /**
   * Kept apart from target.fanhuiLin because unbind nulls that field before detaching the
   * listener.
   */
  private View viewFanhuiLin;

  private View viewFujianAdd;

  /**
   * There is no window-based constructor, so the caller must pass the fragment's inflated root as
   * source.
   */
  public FujianFragment_ViewBinding(final FujianFragment target, View source) {
    this.target = target;

    View view;
    target.enclosureBottomRecy = Utils.findRequiredViewAsType(source, R.id.enclosure_bottom_recy, "field 'enclosureBottomRecy'", RecyclerView.class);
    target.enclosureSmartrefresh = Utils.findRequiredViewAsType(source, R.id.enclosure_smartrefresh, "field 'enclosureSmartrefresh'", SmartRefreshLayout.class);
    target.enclosureKindTv = Utils.findRequiredViewAsType(source, R.id.enclosure_kind_tv, "field 'enclosureKindTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fanhui_lin, "field 'fanhuiLin' and method 'onClick'");
    target.fanhuiLin = Utils.castView(view, R.id.fanhui_lin, "field 'fanhuiLin'", LinearLayout.class);
    viewFanhuiLin = view;
    // Both listeners pass the clicked view to the same target.onClick, so that method receives
    // either view and must tell them apart; the debouncing base filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.enclosureKong = Utils.findRequiredViewAsType(source, R.id.enclosure_kong, "field 'enclosureKong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fujian_add, "field 'fujianAdd' and method 'onClick'");
    target.fujianAdd = Utils.castView(view, R.id.fujian_add, "field 'fujianAdd'", ImageView.class);
    viewFujianAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FujianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enclosureBottomRecy = null;
    target.enclosureSmartrefresh = null;
    target.enclosureKindTv = null;
    target.fanhuiLin = null;
    target.enclosureKong = null;
    target.fujianAdd = null;

    viewFanhuiLin.setOnClickListener(null);
    viewFanhuiLin = null;
    viewFujianAdd.setOnClickListener(null);
    viewFujianAdd = null;
  }
}
