/*
 * Holds the view bindings for a TongjiFragment. The constructor looks up each view in the source
 * hierarchy by resource id and stores it in a field of the fragment. It also attaches a click
 * handler to two of those views, and both handlers forward to the fragment's onClick. unbind()
 * reverses all of this: it clears every field it set and detaches both handlers. It can run only
 * once, because the cleared target reference is what marks the bindings as released.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.ldf.calendar.view.MonthPager;

import manage.cylmun.com.R;

public class TongjiFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind() and null afterwards. unbind() reads that
   * null as proof that the bindings were already cleared.
   */
  private TongjiFragment target;

  /**
   * These keep the two clickable views separately from the fragment's fields, so unbind() can
   * still detach their listeners after it has nulled those fields.
   */
  private View shangwuBukaView;
  private View xiawuBukaView;

  /**
   * The source must already contain every id looked up below, so this has to run after the
   * fragment's layout is inflated.
   */
  public TongjiFragment_ViewBinding(final TongjiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent or the view is not of
    // the given class. The quoted string only names the field in that error message.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", MonthPager.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CoordinatorLayout.class);
    target.showMonthView = Utils.findRequiredViewAsType(source, R.id.show_month_view, "field 'showMonthView'", TextView.class);
    target.showYearView = Utils.findRequiredViewAsType(source, R.id.show_year_view, "field 'showYearView'", TextView.class);
    target.chooseDateView = Utils.findRequiredViewAsType(source, R.id.choose_date_view, "field 'chooseDateView'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.tongjiRule = Utils.findRequiredViewAsType(source, R.id.tongji_rule, "field 'tongjiRule'", TextView.class);
    target.tongjiMonth = Utils.findRequiredViewAsType(source, R.id.tongji_month, "field 'tongjiMonth'", TextView.class);
    target.tongjiWorking = Utils.findRequiredViewAsType(source, R.id.tongji_working, "field 'tongjiWorking'", TextView.class);
    target.tongjiLate = Utils.findRequiredViewAsType(source, R.id.tongji_late, "field 'tongjiLate'", TextView.class);
    target.tongjiEarly = Utils.findRequiredViewAsType(source, R.id.tongji_early, "field 'tongjiEarly'", TextView.class);
    target.shangbanTitle = Utils.findRequiredViewAsType(source, R.id.shangban_title, "field 'shangbanTitle'", TextView.class);
    target.shangbanWaiqin = Utils.findRequiredViewAsType(source, R.id.shangban_waiqin, "field 'shangbanWaiqin'", RoundTextView.class);
    target.shangbanDingwei = Utils.findRequiredViewAsType(source, R.id.shangban_dingwei, "field 'shangbanDingwei'", TextView.class);
    target.xiabanTitle = Utils.findRequiredViewAsType(source, R.id.xiaban_title, "field 'xiabanTitle'", TextView.class);
    target.xiabanWaiqin = Utils.findRequiredViewAsType(source, R.id.xiaban_waiqin, "field 'xiabanWaiqin'", RoundTextView.class);
    target.xiabanDingwei = Utils.findRequiredViewAsType(source, R.id.xiaban_dingwei, "field 'xiabanDingwei'", TextView.class);
    // The view is fetched untyped first because the same reference is cast for the field, saved
    // for unbind(), and given the listener.
    view = Utils.findRequiredView(source, R.id.tongji_shangwu_buka, "field 'tongjiShangwuBuka' and method 'onClick'");
    target.tongjiShangwuBuka = Utils.castView(view, R.id.tongji_shangwu_buka, "field 'tongjiShangwuBuka'", RoundTextView.class);
    shangwuBukaView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same method with the clicked view, so TongjiFragment.onClick must
        // tell them apart by the view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongji_xiawu_buka, "field 'tongjiXiawuBuka' and method 'onClick'");
    target.tongjiXiawuBuka = Utils.castView(view, R.id.tongji_xiawu_buka, "field 'tongjiXiawuBuka'", RoundTextView.class);
    xiawuBukaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TongjiFragment target = this.target;
    // A second call to unbind() fails here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding object stops holding the
    // fragment.
    this.target = null;

    target.calendarView = null;
    target.content = null;
    target.showMonthView = null;
    target.showYearView = null;
    target.chooseDateView = null;
    target.list = null;
    target.tongjiRule = null;
    target.tongjiMonth = null;
    target.tongjiWorking = null;
    target.tongjiLate = null;
    target.tongjiEarly = null;
    target.shangbanTitle = null;
    target.shangbanWaiqin = null;
    target.shangbanDingwei = null;
    target.xiabanTitle = null;
    target.xiabanWaiqin = null;
    target.xiabanDingwei = null;
    target.tongjiShangwuBuka = null;
    target.tongjiXiawuBuka = null;

    // Removing the listeners breaks the path from each view to its anonymous listener, and from
    // there to the captured fragment.
    shangwuBukaView.setOnClickListener(null);
    shangwuBukaView = null;
    xiawuBukaView.setOnClickListener(null);
    xiawuBukaView = null;
  }
}
