/*
 * Assigns ZitimapActivity's view fields by looking up each id in a source view, and gives the
 * confirm button a debouncing listener that forwards to the activity's onClick. unbind then clears
 * every field and the listener.
 */
package manage.cylmun.com.ui.ziti.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundTextView;
import com.qingmei2.library.SlideBottomLayout;

import manage.cylmun.com.R;

public class ZitimapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind throws because this field is null.
   */
  private ZitimapActivity target;

  /**
   * The confirm button is kept here so unbind can detach its listener after the target's fields
   * are cleared.
   */
  private View viewSure;

  public ZitimapActivity_ViewBinding(ZitimapActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or has the wrong type; the description string names
   * the field in that error.
   */
  public ZitimapActivity_ViewBinding(final ZitimapActivity target, View source) {
    this.target = target;

    View view;
    target.zitidetailZhuangtai = Utils.findRequiredViewAsType(source, R.id.zitidetail_zhuangtai, "field 'zitidetailZhuangtai'", TextView.class);
    target.zitidetailMap = Utils.findRequiredViewAsType(source, R.id.zitidetail_map, "field 'zitidetailMap'", MapView.class);
    target.zitidetailAddressname = Utils.findRequiredViewAsType(source, R.id.zitidetail_addressname, "field 'zitidetailAddressname'", TextView.class);
    target.zitidetailAddressphone = Utils.findRequiredViewAsType(source, R.id.zitidetail_addressphone, "field 'zitidetailAddressphone'", TextView.class);
    target.zitidetailAddressaddress = Utils.findRequiredViewAsType(source, R.id.zitidetail_addressaddress, "field 'zitidetailAddressaddress'", TextView.class);
    // The confirm button is looked up as a plain view first, because it needs both the field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.zitidetail_sure, "field 'zitidetailSure' and method 'onClick'");
    target.zitidetailSure = Utils.castView(view, R.id.zitidetail_sure, "field 'zitidetailSure'", RoundTextView.class);
    viewSure = view;
    // DebouncingOnClickListener filters rapid repeated clicks before onClick is reached, which
    // happens in addition to the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zitidetailBottomRela = Utils.findRequiredViewAsType(source, R.id.zitidetail_bottom_rela, "field 'zitidetailBottomRela'", RelativeLayout.class);
    target.zitidetailScrollview = Utils.findRequiredViewAsType(source, R.id.zitidetail_scrollview, "field 'zitidetailScrollview'", SlideBottomLayout.class);
    target.zitidetailOrderno = Utils.findRequiredViewAsType(source, R.id.zitidetail_orderno, "field 'zitidetailOrderno'", TextView.class);
    target.zitidetailviewpager = Utils.findRequiredViewAsType(source, R.id.zitidetailviewpager, "field 'zitidetailviewpager'", ViewPager.class);
    target.fuzhiimg = Utils.findRequiredViewAsType(source, R.id.fuzhiimg, "field 'fuzhiimg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZitimapActivity target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zitidetailZhuangtai = null;
    target.zitidetailMap = null;
    target.zitidetailAddressname = null;
    target.zitidetailAddressphone = null;
    target.zitidetailAddressaddress = null;
    target.zitidetailSure = null;
    target.zitidetailBottomRela = null;
    target.zitidetailScrollview = null;
    target.zitidetailOrderno = null;
    target.zitidetailviewpager = null;
    target.fuzhiimg = null;

    // The listener is removed so the button no longer holds a reference back to the activity.
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
