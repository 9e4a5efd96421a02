/*
 * Binds the order detail screen of WuliudetailActivity to its fields: a status text, an AMap map,
 * address and order texts, a sliding bottom layout, a view pager and two clickable views. The
 * constructor looks every view up under one root and fails on the first id that is missing or of
 * the wrong type. The confirm and back views share the activity's onClick, and unbind later nulls
 * every field and detaches both listeners.
 */
package manage.cylmun.com.ui.wuliu.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.qingmei2.library.SlideBottomLayout;

import manage.cylmun.com.R;

public class WuliudetailActivity_ViewBinding implements Unbinder {
  private WuliudetailActivity target;

  /**
   * Held separately from the activity field so unbind can still reach the view after the target's
   * fields are nulled.
   */
  private View wuliudetailSureView;

  private View wuliudetailBackView;

  public WuliudetailActivity_ViewBinding(WuliudetailActivity target) {
    // Uses the decor view as the search root, which only works after setContentView has installed
    // this layout.
    this(target, target.getWindow().getDecorView());
  }

  public WuliudetailActivity_ViewBinding(final WuliudetailActivity target, View source) {
    this.target = target;

    View view;
    target.wuliudetailZhuangtai = Utils.findRequiredViewAsType(source, R.id.wuliudetail_zhuangtai, "field 'wuliudetailZhuangtai'", TextView.class);
    target.wuliudetailBottomRela = Utils.findRequiredViewAsType(source, R.id.wuliudetail_bottom_rela, "field 'wuliudetailBottomRela'", RelativeLayout.class);
    target.wuliudetailMap = Utils.findRequiredViewAsType(source, R.id.wuliudetail_map, "field 'wuliudetailMap'", MapView.class);
    target.wuliudetailAddressname = Utils.findRequiredViewAsType(source, R.id.wuliudetail_addressname, "field 'wuliudetailAddressname'", TextView.class);
    target.wuliudetailAddressphone = Utils.findRequiredViewAsType(source, R.id.wuliudetail_addressphone, "field 'wuliudetailAddressphone'", TextView.class);
    target.wuliudetailAddressaddress = Utils.findRequiredViewAsType(source, R.id.wuliudetail_addressaddress, "field 'wuliudetailAddressaddress'", TextView.class);
    target.wuliudetailScrollview = Utils.findRequiredViewAsType(source, R.id.wuliudetail_scrollview, "field 'wuliudetailScrollview'", SlideBottomLayout.class);
    // One lookup serves both the field and the listener, so the description names both and any
    // error message cites each use.
    view = Utils.findRequiredView(source, R.id.wuliudetail_sure, "field 'wuliudetailSure' and method 'onClick'");
    // Throws if the view under this id is not a RoundTextView, rather than failing later with a
    // ClassCastException in the activity.
    target.wuliudetailSure = Utils.castView(view, R.id.wuliudetail_sure, "field 'wuliudetailSure'", RoundTextView.class);
    wuliudetailSureView = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a double
    // tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wuliudetail_back, "field 'wuliudetailBack' and method 'onClick'");
    target.wuliudetailBack = Utils.castView(view, R.id.wuliudetail_back, "field 'wuliudetailBack'", ImageView.class);
    wuliudetailBackView = view;
    // Back shares onClick with the confirm view, so the activity must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound as fields only; no listener is set here for callphone,
    // godaohang or fuzhiimg.
    target.wuliudetailOrdersn = Utils.findRequiredViewAsType(source, R.id.wuliudetail_ordersn, "field 'wuliudetailOrdersn'", TextView.class);
    target.wuliudetailYuyuetime = Utils.findRequiredViewAsType(source, R.id.wuliudetail_yuyuetime, "field 'wuliudetailYuyuetime'", TextView.class);
    target.callphone = Utils.findRequiredViewAsType(source, R.id.callphone, "field 'callphone'", ImageView.class);
    target.godaohang = Utils.findRequiredViewAsType(source, R.id.godaohang, "field 'godaohang'", RoundRelativeLayout.class);
    target.wuliudetailviewpager = Utils.findRequiredViewAsType(source, R.id.wuliudetailviewpager, "field 'wuliudetailviewpager'", ViewPager.class);
    target.wuliudetailXianlu = Utils.findRequiredViewAsType(source, R.id.wuliudetail_xianlu, "field 'wuliudetailXianlu'", TextView.class);
    target.wuliudetailPici = Utils.findRequiredViewAsType(source, R.id.wuliudetail_pici, "field 'wuliudetailPici'", TextView.class);
    target.fuzhiimg = Utils.findRequiredViewAsType(source, R.id.fuzhiimg, "field 'fuzhiimg'", LinearLayout.class);
    target.wuliudetailGuanbitime = Utils.findRequiredViewAsType(source, R.id.wuliudetail_guanbitime, "field 'wuliudetailGuanbitime'", TextView.class);
  }

  @Override
  public void unbind() {
    WuliudetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the guard above.
    this.target = null;

    // After this, any activity code that touches these fields sees null, so it must not run once
    // unbinding is done.
    target.wuliudetailZhuangtai = null;
    target.wuliudetailBottomRela = null;
    target.wuliudetailMap = null;
    target.wuliudetailAddressname = null;
    target.wuliudetailAddressphone = null;
    target.wuliudetailAddressaddress = null;
    target.wuliudetailScrollview = null;
    target.wuliudetailSure = null;
    target.wuliudetailBack = null;
    target.wuliudetailOrdersn = null;
    target.wuliudetailYuyuetime = null;
    target.callphone = null;
    target.godaohang = null;
    target.wuliudetailviewpager = null;
    target.wuliudetailXianlu = null;
    target.wuliudetailPici = null;
    target.fuzhiimg = null;
    target.wuliudetailGuanbitime = null;

    // Both listeners capture target, so detaching them keeps the views from holding the activity.
    wuliudetailSureView.setOnClickListener(null);
    wuliudetailSureView = null;
    wuliudetailBackView.setOnClickListener(null);
    wuliudetailBackView = null;
  }
}
