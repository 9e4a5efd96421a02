/*
 * Binds the views of DxdGoodsActivity's layout into the activity's fields and sends clicks from
 * four views to the activity's single onClick, then reverses this in unbind. The one-argument
 * constructor binds against the window's decor view, so it works only once the content view is
 * set. The two-argument form accepts any root view. Each lookup is required, so a missing id or a
 * view of another type stops binding with an exception. The binder keeps its own reference to each
 * clickable view so unbind can strip their listeners.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;

import manage.cylmun.com.R;

public class DxdGoodsActivity_ViewBinding implements Unbinder {
  private DxdGoodsActivity target;

  /**
   * These four references mirror the clickable views; unbind relies on them being non-null, which
   * holds after construction because every lookup is required.
   */
  private View carRelaView;

  private View xiadanView;

  private View searchRdView;

  private View customLayoutView;

  @UiThread
  public DxdGoodsActivity_ViewBinding(DxdGoodsActivity target) {
    // The decor view is the search root, so the layout must already be attached to the window when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DxdGoodsActivity_ViewBinding(final DxdGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.activityDxdgoodstab = Utils.findRequiredViewAsType(source, R.id.activity_dxdgoodstab, "field 'activityDxdgoodstab'", TabLayout.class);
    target.activityDxdgoodsvp = Utils.findRequiredViewAsType(source, R.id.activity_dxdgoodsvp, "field 'activityDxdgoodsvp'", ViewPager.class);
    target.dxdgoodsIcon = Utils.findRequiredViewAsType(source, R.id.dxdgoods_icon, "field 'dxdgoodsIcon'", ImageView.class);
    target.carnum = Utils.findRequiredViewAsType(source, R.id.carnum, "field 'carnum'", RoundTextView.class);
    target.dxdgoodsRela = Utils.findRequiredViewAsType(source, R.id.dxdgoods_rela, "field 'dxdgoodsRela'", RelativeLayout.class);
    target.dxdgoodsLin = Utils.findRequiredViewAsType(source, R.id.dxdgoods_lin, "field 'dxdgoodsLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.car_rela, "field 'carRela' and method 'onClick'");
    target.carRela = Utils.castView(view, R.id.car_rela, "field 'carRela'", RelativeLayout.class);
    carRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carmoneyTv = Utils.findRequiredViewAsType(source, R.id.carmoney_tv, "field 'carmoneyTv'", TextView.class);
    // Reusing the local view variable loses nothing, since its previous value is already stored in
    // carRelaView.
    view = Utils.findRequiredView(source, R.id.xiadan, "field 'xiadan' and method 'onClick'");
    target.xiadan = Utils.castView(view, R.id.xiadan, "field 'xiadan'", RoundTextView.class);
    xiadanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_rd, "field 'searchRd' and method 'onClick'");
    target.searchRd = Utils.castView(view, R.id.search_rd, "field 'searchRd'", RoundRelativeLayout.class);
    searchRdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dxdBottom = Utils.findRequiredViewAsType(source, R.id.dxd_bottom, "field 'dxdBottom'", RelativeLayout.class);
    target.custom_title_tv = Utils.findRequiredViewAsType(source, R.id.custom_title_tv, "field 'custom_title_tv'", TextView.class);
    target.custom_type_tv = Utils.findRequiredViewAsType(source, R.id.custom_type_tv, "field 'custom_type_tv'", RoundTextView.class);
    target.custom_action_tv = Utils.findRequiredViewAsType(source, R.id.custom_action_tv, "field 'custom_action_tv'", TextView.class);
    // custom_layout is bound for its click only; the activity has no field for it, so unbind
    // clears just its listener.
    view = Utils.findRequiredView(source, R.id.custom_layout, "method 'onClick'");
    customLayoutView = view;
    // All four listeners forward to the same onClick, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DxdGoodsActivity target = this.target;
    // The target reference is the only record of whether binding is live, so a second unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDxdgoodstab = null;
    target.activityDxdgoodsvp = null;
    target.dxdgoodsIcon = null;
    target.carnum = null;
    target.dxdgoodsRela = null;
    target.dxdgoodsLin = null;
    target.carRela = null;
    target.carmoneyTv = null;
    target.xiadan = null;
    target.searchRd = null;
    target.dxdBottom = null;
    target.custom_title_tv = null;
    target.custom_type_tv = null;
    target.custom_action_tv = null;

    // Listeners can be removed after the target fields are nulled because the binder holds its own
    // view references.
    carRelaView.setOnClickListener(null);
    carRelaView = null;
    xiadanView.setOnClickListener(null);
    xiadanView = null;
    searchRdView.setOnClickListener(null);
    searchRdView = null;
    customLayoutView.setOnClickListener(null);
    customLayoutView = null;
  }
}
