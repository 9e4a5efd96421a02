/*
 * Connects the activity's annotated fields to their layout views by id and sends clicks on the
 * confirm button to the activity's onClick. The constructor fills every field, and unbind sets
 * them all back to null and removes the click listener, after which the same binding cannot be
 * used again.
 */
package manage.cylmun.com.ui.ziti.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class ZitidetailActivity_ViewBinding implements Unbinder {
  private ZitidetailActivity target;

  private View zitidetailSureView;

  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  public ZitidetailActivity_ViewBinding(ZitidetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZitidetailActivity_ViewBinding(final ZitidetailActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the given type. The quoted
    // text names the field in that error.
    target.zitidetailZhuangtai = Utils.findRequiredViewAsType(source, R.id.zitidetail_zhuangtai, "field 'zitidetailZhuangtai'", TextView.class);
    target.zitidetailAddressname = Utils.findRequiredViewAsType(source, R.id.zitidetail_addressname, "field 'zitidetailAddressname'", TextView.class);
    target.zitidetailAddressphone = Utils.findRequiredViewAsType(source, R.id.zitidetail_addressphone, "field 'zitidetailAddressphone'", TextView.class);
    target.zitidetailAddressaddress = Utils.findRequiredViewAsType(source, R.id.zitidetail_addressaddress, "field 'zitidetailAddressaddress'", TextView.class);
    // The raw view is kept in zitidetailSureView so that unbind can remove the listener set here.
    View view = Utils.findRequiredView(source, R.id.zitidetail_sure, "field 'zitidetailSure' and method 'onClick'");
    target.zitidetailSure = Utils.castView(view, R.id.zitidetail_sure, "field 'zitidetailSure'", RoundTextView.class);
    zitidetailSureView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, which
    // adds to the fast-click check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zitidetailBottomRela = Utils.findRequiredViewAsType(source, R.id.zitidetail_bottom_rela, "field 'zitidetailBottomRela'", RelativeLayout.class);
    target.zitidetailScrollview = Utils.findRequiredViewAsType(source, R.id.zitidetail_scrollview, "field 'zitidetailScrollview'", NestedScrollView.class);
    target.zitidetailOrderno = Utils.findRequiredViewAsType(source, R.id.zitidetail_orderno, "field 'zitidetailOrderno'", TextView.class);
    target.zitidetailviewpager = Utils.findRequiredViewAsType(source, R.id.zitidetailviewpager, "field 'zitidetailviewpager'", ViewPager.class);
    target.fuzhiimg = Utils.findRequiredViewAsType(source, R.id.fuzhiimg, "field 'fuzhiimg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZitidetailActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zitidetailZhuangtai = null;
    target.zitidetailAddressname = null;
    target.zitidetailAddressphone = null;
    target.zitidetailAddressaddress = null;
    target.zitidetailSure = null;
    target.zitidetailBottomRela = null;
    target.zitidetailScrollview = null;
    target.zitidetailOrderno = null;
    target.zitidetailviewpager = null;
    target.fuzhiimg = null;

    // Removes the listener so the button no longer holds this binding, and through it the
    // activity.
    zitidetailSureView.setOnClickListener(null);
    zitidetailSureView = null;
  }
}
