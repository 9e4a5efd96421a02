/*
 * Binds DxdshenheActivity's fields to its layout: a search EditText, a SwipeMenuListView inside a
 * SmartRefreshLayout, a LinearLayout with id authentication_kong, and five RelativeLayout rows.
 * Four of the rows are paired with a TextView and the paixu row with an ImageView. Only the five
 * rows get click listeners, and each forwards to the activity's onClick. unbind clears every bound
 * field, then detaches those five listeners through the View references kept here. Construct after
 * the layout exists, and unbind at most once.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DxdshenheActivity_ViewBinding implements Unbinder {
  private DxdshenheActivity target;

  /**
   * Five View fields mirror the five clickable rows; they keep their references after the
   * activity's own fields are cleared, until unbind detaches their listeners.
   */
  private View authenticationRenyuanRelaView;

  private View authenticationTypeRelaView;

  private View authenticationShenheRelaView;

  private View authenticationTimeRelaView;

  private View authenticationPaixuRelaView;

  public DxdshenheActivity_ViewBinding(DxdshenheActivity target) {
    // Convenience form for an activity: binds against its whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds these ids, such as an inflated layout, not only the
   * window's decor view.
   */
  public DxdshenheActivity_ViewBinding(final DxdshenheActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order. If one throws, the fields already assigned stay set, the
    // listeners already added stay attached, and no binder is returned to unbind them.
    target.authenticationRenyuanTv = Utils.findRequiredViewAsType(source, R.id.authentication_renyuan_tv, "field 'authenticationRenyuanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authentication_renyuan_rela, "field 'authenticationRenyuanRela' and method 'onClick'");
    target.authenticationRenyuanRela = Utils.castView(view, R.id.authentication_renyuan_rela, "field 'authenticationRenyuanRela'", RelativeLayout.class);
    authenticationRenyuanRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authenticationTypeTv = Utils.findRequiredViewAsType(source, R.id.authentication_type_tv, "field 'authenticationTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authentication_type_rela, "field 'authenticationTypeRela' and method 'onClick'");
    target.authenticationTypeRela = Utils.castView(view, R.id.authentication_type_rela, "field 'authenticationTypeRela'", RelativeLayout.class);
    authenticationTypeRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authenticationShenheTv = Utils.findRequiredViewAsType(source, R.id.authentication_shenhe_tv, "field 'authenticationShenheTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authentication_shenhe_rela, "field 'authenticationShenheRela' and method 'onClick'");
    target.authenticationShenheRela = Utils.castView(view, R.id.authentication_shenhe_rela, "field 'authenticationShenheRela'", RelativeLayout.class);
    authenticationShenheRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authenticationTimeTv = Utils.findRequiredViewAsType(source, R.id.authentication_time_tv, "field 'authenticationTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authentication_time_rela, "field 'authenticationTimeRela' and method 'onClick'");
    target.authenticationTimeRela = Utils.castView(view, R.id.authentication_time_rela, "field 'authenticationTimeRela'", RelativeLayout.class);
    authenticationTimeRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // authentication_et and authentication_paixu_img are bound as fields only; this binder
    // attaches no listener to them.
    target.authenticationEt = Utils.findRequiredViewAsType(source, R.id.authentication_et, "field 'authenticationEt'", EditText.class);
    target.authenticationPaixuImg = Utils.findRequiredViewAsType(source, R.id.authentication_paixu_img, "field 'authenticationPaixuImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.authentication_paixu_rela, "field 'authenticationPaixuRela' and method 'onClick'");
    target.authenticationPaixuRela = Utils.castView(view, R.id.authentication_paixu_rela, "field 'authenticationPaixuRela'", RelativeLayout.class);
    authenticationPaixuRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // authentication_recy, authentication_smartrefresh and authentication_kong are also plain
    // fields with no click binding.
    target.authenticationRecy = Utils.findRequiredViewAsType(source, R.id.authentication_recy, "field 'authenticationRecy'", SwipeMenuListView.class);
    target.authenticationSmartrefresh = Utils.findRequiredViewAsType(source, R.id.authentication_smartrefresh, "field 'authenticationSmartrefresh'", SmartRefreshLayout.class);
    target.authenticationKong = Utils.findRequiredViewAsType(source, R.id.authentication_kong, "field 'authenticationKong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DxdshenheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind; code in the activity
    // that reads them afterwards gets null.
    target.authenticationRenyuanTv = null;
    target.authenticationRenyuanRela = null;
    target.authenticationTypeTv = null;
    target.authenticationTypeRela = null;
    target.authenticationShenheTv = null;
    target.authenticationShenheRela = null;
    target.authenticationTimeTv = null;
    target.authenticationTimeRela = null;
    target.authenticationEt = null;
    target.authenticationPaixuImg = null;
    target.authenticationPaixuRela = null;
    target.authenticationRecy = null;
    target.authenticationSmartrefresh = null;
    target.authenticationKong = null;

    // Listeners are removed in the order they were set, and each saved View is nulled right after
    // its listener is detached.
    authenticationRenyuanRelaView.setOnClickListener(null);
    authenticationRenyuanRelaView = null;
    authenticationTypeRelaView.setOnClickListener(null);
    authenticationTypeRelaView = null;
    authenticationShenheRelaView.setOnClickListener(null);
    authenticationShenheRelaView = null;
    authenticationTimeRelaView.setOnClickListener(null);
    authenticationTimeRelaView = null;
    authenticationPaixuRelaView.setOnClickListener(null);
    authenticationPaixuRelaView = null;
  }
}
