/*
 * Connects the layout to TongjiFragment: the constructor finds each required view by id, stores it
 * in the matching fragment field, and forwards clicks on the two make-up buttons to onClick.
 * unbind reverses this by clearing those fields and listeners, and it may be called only once.
 */
package manage.cylmun.com.ui.kaoqin.pages.fragment;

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
  private TongjiFragment target;

  /**
   * The button views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View viewShangwuBuka;
  private View viewXiawuBuka;

  public TongjiFragment_ViewBinding(final TongjiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time instead of later.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", MonthPager.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CoordinatorLayout.class);
    target.showMonthView = Utils.findRequiredViewAsType(source, R.id.show_month_view, "field 'showMonthView'", TextView.class);
    target.showYearView = Utils.findRequiredViewAsType(source, R.id.show_year_view, "field 'showYearView'", TextView.class);
    target.chooseDateView = Utils.findRequiredViewAsType(source, R.id.choose_date_view, "field 'chooseDateView'", LinearLayout.class);
    target.tongjiRule = Utils.findRequiredViewAsType(source, R.id.tongji_rule, "field 'tongjiRule'", TextView.class);
    target.tongjiMonth = Utils.findRequiredViewAsType(source, R.id.tongji_month, "field 'tongjiMonth'", TextView.class);
    target.shangbanTitle = Utils.findRequiredViewAsType(source, R.id.shangban_title, "field 'shangbanTitle'", TextView.class);
    target.shangbanWaiqin = Utils.findRequiredViewAsType(source, R.id.shangban_waiqin, "field 'shangbanWaiqin'", RoundTextView.class);
    target.shangbanDingwei = Utils.findRequiredViewAsType(source, R.id.shangban_dingwei, "field 'shangbanDingwei'", TextView.class);
    target.xiabanTitle = Utils.findRequiredViewAsType(source, R.id.xiaban_title, "field 'xiabanTitle'", TextView.class);
    target.xiabanWaiqin = Utils.findRequiredViewAsType(source, R.id.xiaban_waiqin, "field 'xiabanWaiqin'", RoundTextView.class);
    target.xiabanDingwei = Utils.findRequiredViewAsType(source, R.id.xiaban_dingwei, "field 'xiabanDingwei'", TextView.class);
    // The button is fetched as a plain View first because it serves both as the fragment field and
    // as the view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.tongji_shangwu_buka, "field 'tongjiShangwuBuka' and method 'onClick'");
    target.tongjiShangwuBuka = Utils.castView(view, R.id.tongji_shangwu_buka, "field 'tongjiShangwuBuka'", RoundTextView.class);
    viewShangwuBuka = view;
    // DebouncingOnClickListener drops repeated clicks before they reach onClick, in addition to
    // the fragment's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongji_xiawu_buka, "field 'tongjiXiawuBuka' and method 'onClick'");
    target.tongjiXiawuBuka = Utils.castView(view, R.id.tongji_xiawu_buka, "field 'tongjiXiawuBuka'", RoundTextView.class);
    viewXiawuBuka = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TongjiFragment target = this.target;
    // A second unbind finds target already null and throws, so unbinding happens exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.content = null;
    target.showMonthView = null;
    target.showYearView = null;
    target.chooseDateView = null;
    target.tongjiRule = null;
    target.tongjiMonth = null;
    target.shangbanTitle = null;
    target.shangbanWaiqin = null;
    target.shangbanDingwei = null;
    target.xiabanTitle = null;
    target.xiabanWaiqin = null;
    target.xiabanDingwei = null;
    target.tongjiShangwuBuka = null;
    target.tongjiXiawuBuka = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the fragment held by the views.
    viewShangwuBuka.setOnClickListener(null);
    viewShangwuBuka = null;
    viewXiawuBuka.setOnClickListener(null);
    viewXiawuBuka = null;
  }
}
