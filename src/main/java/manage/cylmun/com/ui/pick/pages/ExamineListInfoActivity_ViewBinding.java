/*
 * Connects the pick detail activity's fields to views in its layout and forwards taps on four
 * views to the activity's onClick. The constructor finds each id in the source view and assigns
 * the typed result to the target. The clickable views are also kept privately so unbind can remove
 * their listeners. unbind clears the fields and listeners, and it throws if called a second time
 * on the same instance.
 */
package manage.cylmun.com.ui.pick.pages;

import android.view.View;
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

public class ExamineListInfoActivity_ViewBinding implements Unbinder {
  private ExamineListInfoActivity target;

  /**
   * pickdetailBottomView and checkDocView mirror target fields. xiugaixianluView and
   * xiugailishiView are the only references held here to those two views, since nothing in this
   * binding stores them on the activity.
   */
  private View pickdetailBottomView;
  private View checkDocView;
  private View xiugaixianluView;
  private View xiugailishiView;

  /**
   * Searches the activity's decor view, so the content view must already be set or the required
   * lookups throw.
   */
  public ExamineListInfoActivity_ViewBinding(ExamineListInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type makes the lookup throw, naming the field or method from the
   * quoted description.
   */
  public ExamineListInfoActivity_ViewBinding(final ExamineListInfoActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.pickviewpager = Utils.findRequiredViewAsType(source, R.id.pickviewpager, "field 'pickviewpager'", ViewPager.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.mainOrdersn = Utils.findRequiredViewAsType(source, R.id.main_ordersn, "field 'mainOrdersn'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pickdetail_bottom, "field 'pickdetailBottom' and method 'onClick'");
    target.pickdetailBottom = Utils.castView(view, R.id.pickdetail_bottom, "field 'pickdetailBottom'", RelativeLayout.class);
    pickdetailBottomView = view;
    // All four listeners call the same target.onClick, so the activity distinguishes them by the
    // id of v. Rapid repeat taps are suppressed by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pickType = Utils.findRequiredViewAsType(source, R.id.pick_type, "field 'pickType'", RoundTextView.class);
    target.xiadanshijian = Utils.findRequiredViewAsType(source, R.id.xiadanshijian, "field 'xiadanshijian'", TextView.class);
    target.jianhuoren = Utils.findRequiredViewAsType(source, R.id.jianhuoren, "field 'jianhuoren'", TextView.class);
    target.peisongyuan = Utils.findRequiredViewAsType(source, R.id.peisongyuan, "field 'peisongyuan'", TextView.class);
    target.suoshuxianlu = Utils.findRequiredViewAsType(source, R.id.suoshuxianlu, "field 'suoshuxianlu'", TextView.class);
    target.pickdetailBottomRt = Utils.findRequiredViewAsType(source, R.id.pickdetail_bottom_rt, "field 'pickdetailBottomRt'", RoundTextView.class);
    target.suoshupici = Utils.findRequiredViewAsType(source, R.id.suoshupici, "field 'suoshupici'", TextView.class);
    target.xinxi = Utils.findRequiredViewAsType(source, R.id.xinxi, "field 'xinxi'", RoundLinearLayout.class);
    target.fuzhiimg = Utils.findRequiredViewAsType(source, R.id.fuzhiimg, "field 'fuzhiimg'", LinearLayout.class);
    target.fahuoshijian = Utils.findRequiredViewAsType(source, R.id.fahuoshijian, "field 'fahuoshijian'", TextView.class);
    target.jianhuojian = Utils.findRequiredViewAsType(source, R.id.jianhuojian, "field 'jianhuojian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_doc, "field 'check_doc' and method 'onClick'");
    // check_doc is bound as a TextView and, like pickdetailBottom above, also forwards clicks.
    target.check_doc = Utils.castView(view, R.id.check_doc, "field 'check_doc'", TextView.class);
    checkDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is bound for clicks only: it is found and given a listener but never assigned to
    // the activity, so its lookup description mentions just the method.
    view = Utils.findRequiredView(source, R.id.xiugaixianlu, "method 'onClick'");
    xiugaixianluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiugailishi, "method 'onClick'");
    xiugailishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is nulled first, so a repeated unbind fails fast
    // with IllegalStateException.
    ExamineListInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.pickdetailBottomRt = null;
    target.suoshupici = null;
    target.xinxi = null;
    target.fuzhiimg = null;
    target.fahuoshijian = null;
    target.jianhuojian = null;
    target.check_doc = null;

    // Listeners are detached through the private fields, so no tap can reach onClick after the
    // activity's view fields have been nulled.
    pickdetailBottomView.setOnClickListener(null);
    pickdetailBottomView = null;
    checkDocView.setOnClickListener(null);
    checkDocView = null;
    xiugaixianluView.setOnClickListener(null);
    xiugaixianluView = null;
    xiugailishiView.setOnClickListener(null);
    xiugailishiView = null;
  }
}
