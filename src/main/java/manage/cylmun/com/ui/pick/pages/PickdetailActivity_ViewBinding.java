/*
 * Binds the pick detail screen's views to its activity: the constructor finds each view by id
 * under a root view, casts it and stores it in the activity's fields. Four of the views (the
 * bottom bar, the two edit views and the check view) also get a debouncing click listener that
 * sends the clicked view to the activity's onClick. unbind must run at most once; it nulls the
 * activity's fields, then uses the four stored views to remove those listeners.
 */
package manage.cylmun.com.ui.pick.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class PickdetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already released.
   */
  private PickdetailActivity target;

  /**
   * Held separately from the activity's field so unbind can still reach the view after nulling
   * that field.
   */
  private View pickdetailBottomBoundView;

  private View xiugaixianluBoundView;

  private View xiugailishiBoundView;

  private View checkDecBoundView;

  public PickdetailActivity_ViewBinding(PickdetailActivity target) {
    // Uses the window's decor view as the lookup root, which only works once the activity's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or its view is not the declared type, so a
   * partial binding is never returned.
   */
  public PickdetailActivity_ViewBinding(final PickdetailActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.pickviewpager = Utils.findRequiredViewAsType(source, R.id.pickviewpager, "field 'pickviewpager'", ViewPager.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.mainOrdersn = Utils.findRequiredViewAsType(source, R.id.main_ordersn, "field 'mainOrdersn'", TextView.class);
    // Found as a plain View, then cast, so the raw reference can be kept for attaching and later
    // removing the listener.
    View pickdetailBottomView = Utils.findRequiredView(source, R.id.pickdetail_bottom, "field 'pickdetailBottom' and method 'onClick'");
    target.pickdetailBottom = Utils.castView(pickdetailBottomView, R.id.pickdetail_bottom, "field 'pickdetailBottom'", RelativeLayout.class);
    pickdetailBottomBoundView = pickdetailBottomView;
    // Repeated rapid taps are debounced before onClick runs.
    pickdetailBottomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, which gets the view that was clicked.
        target.onClick(p0);
      }
    });
    // RoundTextView and RoundLinearLayout below come from a library; the layout's elements must be
    // of these types for castView to succeed.
    target.pickType = Utils.findRequiredViewAsType(source, R.id.pick_type, "field 'pickType'", RoundTextView.class);
    target.xiadanshijian = Utils.findRequiredViewAsType(source, R.id.xiadanshijian, "field 'xiadanshijian'", TextView.class);
    target.jianhuoren = Utils.findRequiredViewAsType(source, R.id.jianhuoren, "field 'jianhuoren'", TextView.class);
    target.peisongyuan = Utils.findRequiredViewAsType(source, R.id.peisongyuan, "field 'peisongyuan'", TextView.class);
    target.suoshuxianlu = Utils.findRequiredViewAsType(source, R.id.suoshuxianlu, "field 'suoshuxianlu'", TextView.class);
    View xiugaixianluView = Utils.findRequiredView(source, R.id.xiugaixianlu, "field 'xiugaixianlu' and method 'onClick'");
    target.xiugaixianlu = Utils.castView(xiugaixianluView, R.id.xiugaixianlu, "field 'xiugaixianlu'", ImageView.class);
    xiugaixianluBoundView = xiugaixianluView;
    xiugaixianluView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View xiugailishiView = Utils.findRequiredView(source, R.id.xiugailishi, "field 'xiugailishi' and method 'onClick'");
    target.xiugailishi = Utils.castView(xiugailishiView, R.id.xiugailishi, "field 'xiugailishi'", TextView.class);
    xiugailishiBoundView = xiugailishiView;
    xiugailishiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pickdetailBottomRt = Utils.findRequiredViewAsType(source, R.id.pickdetail_bottom_rt, "field 'pickdetailBottomRt'", RoundTextView.class);
    target.suoshupici = Utils.findRequiredViewAsType(source, R.id.suoshupici, "field 'suoshupici'", TextView.class);
    target.xinxi = Utils.findRequiredViewAsType(source, R.id.xinxi, "field 'xinxi'", RoundLinearLayout.class);
    target.fuzhiimg = Utils.findRequiredViewAsType(source, R.id.fuzhiimg, "field 'fuzhiimg'", LinearLayout.class);
    target.fahuoshijian = Utils.findRequiredViewAsType(source, R.id.fahuoshijian, "field 'fahuoshijian'", TextView.class);
    target.jianhuojian = Utils.findRequiredViewAsType(source, R.id.jianhuojian, "field 'jianhuojian'", TextView.class);
    // Fields with underscores keep their names exactly; the field name in each description string
    // must match the activity's field for the error text to point at it.
    target.examine_user = Utils.findRequiredViewAsType(source, R.id.examine_user, "field 'examine_user'", TextView.class);
    // Fourth and last clickable view; its listener is removed at the end of unbind.
    View checkDecView = Utils.findRequiredView(source, R.id.check_dec, "field 'check_dec' and method 'onClick'");
    target.check_dec = Utils.castView(checkDecView, R.id.check_dec, "field 'check_dec'", TextView.class);
    checkDecBoundView = checkDecView;
    checkDecView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup; it has no listener, so nothing for it appears in the listener cleanup.
    target.examine_time = Utils.findRequiredViewAsType(source, R.id.examine_time, "field 'examine_time'", TextView.class);
  }

  @Override
  public void unbind() {
    PickdetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its references to the views it held.
    target.name = null;
    target.phone = null;
    target.pickviewpager = null;
    target.address = null;
    target.mainOrdersn = null;
    target.pickdetailBottom = null;
    target.pickType = null;
    target.xiadanshijian = null;
    target.jianhuoren = null;
    target.peisongyuan = null;
    target.suoshuxianlu = null;
    target.xiugaixianlu = null;
    target.xiugailishi = null;
    target.pickdetailBottomRt = null;
    target.suoshupici = null;
    target.xinxi = null;
    target.fuzhiimg = null;
    target.fahuoshijian = null;
    target.jianhuojian = null;
    target.examine_user = null;
    target.check_dec = null;
    target.examine_time = null;

    // Removing each listener releases the anonymous class that captured the activity, so the views
    // no longer keep it alive.
    pickdetailBottomBoundView.setOnClickListener(null);
    pickdetailBottomBoundView = null;
    xiugaixianluBoundView.setOnClickListener(null);
    xiugaixianluBoundView = null;
    xiugailishiBoundView.setOnClickListener(null);
    xiugailishiBoundView = null;
    checkDecBoundView.setOnClickListener(null);
    checkDecBoundView = null;
  }
}
