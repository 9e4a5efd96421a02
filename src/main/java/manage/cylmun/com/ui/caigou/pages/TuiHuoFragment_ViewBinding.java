/*
 * Connects TuiHuoFragment's fields to views in source by id, and forwards taps on yewuyuan_lin and
 * shenhezhuangtai_lin to the fragment's single onClick through Butterknife's debouncing listener.
 * Fields are assigned in the order shown, so if a required lookup throws midway, the earlier
 * fields and listeners are already set. unbind must follow construction exactly once: it clears
 * target, nulls all nine fields and removes the two listeners.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class TuiHuoFragment_ViewBinding implements Unbinder {
  private TuiHuoFragment target;

  /**
   * Held separately so the listeners can still be removed after unbind has nulled the matching
   * target fields.
   */
  private View yewuyuanLinView;
  private View shenhezhuangtaiLinView;

  @UiThread
  public TuiHuoFragment_ViewBinding(final TuiHuoFragment target, View source) {
    this.target = target;

    View view;
    target.tuihuoRecy = Utils.findRequiredViewAsType(source, R.id.tuihuo_recy, "field 'tuihuoRecy'", RecyclerView.class);
    target.dingdanshuNum = Utils.findRequiredViewAsType(source, R.id.dingdanshu_num, "field 'dingdanshuNum'", TextView.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shenhezhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.shenhezhuangtai_tv, "field 'shenhezhuangtaiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shenhezhuangtai_lin, "field 'shenhezhuangtaiLin' and method 'onClick'");
    target.shenhezhuangtaiLin = Utils.castView(view, R.id.shenhezhuangtai_lin, "field 'shenhezhuangtaiLin'", LinearLayout.class);
    shenhezhuangtaiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.caigouEt = Utils.findRequiredViewAsType(source, R.id.caigou_et, "field 'caigouEt'", EditText.class);
    target.tuihuoSmart = Utils.findRequiredViewAsType(source, R.id.tuihuo_smart, "field 'tuihuoSmart'", SmartRefreshLayout.class);
    target.tuihuoKong = Utils.findRequiredViewAsType(source, R.id.tuihuo_kong, "field 'tuihuoKong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiHuoFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuihuoRecy = null;
    target.dingdanshuNum = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.shenhezhuangtaiTv = null;
    target.shenhezhuangtaiLin = null;
    target.caigouEt = null;
    target.tuihuoSmart = null;
    target.tuihuoKong = null;

    // Setting the listener to null releases the anonymous class, which holds the final target
    // reference.
    yewuyuanLinView.setOnClickListener(null);
    yewuyuanLinView = null;
    shenhezhuangtaiLinView.setOnClickListener(null);
    shenhezhuangtaiLinView = null;
  }
}
