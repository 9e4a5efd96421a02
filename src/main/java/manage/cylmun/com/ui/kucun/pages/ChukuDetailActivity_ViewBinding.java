/*
 * Binds the views of a ChukuDetailActivity layout to the activity's fields, routes clicks on four
 * of them to the activity's onClick, and undoes both on unbind. The constructor looks up each view
 * by resource id under a root view, casts it to the field's type, and throws if the view is
 * absent. The four clickable views are also kept in this object so unbind can detach their
 * listeners. The constructor must run before unbind, and unbind works only once.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class ChukuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * released, so a second unbind throws.
   */
  private ChukuDetailActivity target;

  /**
   * Holds the fuzhi_lin view so unbind can remove its click listener even after the activity field
   * is nulled.
   */
  private View view7f090050;

  /**
   * Holds the shanchu_rt view for listener removal in unbind.
   */
  private View view7f0900fd;

  /**
   * Holds the tijiaoshenhe_rt view for listener removal in unbind.
   */
  private View view7f090147;

  /**
   * Holds the shenhejilu_rt view for listener removal in unbind.
   */
  private View view7f090149;

  /**
   * Uses the window's decor view as the root, so ids are searched in the whole window. The
   * activity's content view must already be set, or the required lookups throw.
   */
  public ChukuDetailActivity_ViewBinding(ChukuDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChukuDetailActivity_ViewBinding(final ChukuDetailActivity target, View source) {
    this.target = target;

    View view;
    target.danjubianhaoTv = Utils.findRequiredViewAsType(source, R.id.danjubianhao_tv, "field 'danjubianhaoTv'", TextView.class);
    // The description string names both the field and the method for the error message. The view
    // is found once and then type-checked by castView, so the field and the listener share one
    // lookup.
    view = Utils.findRequiredView(source, R.id.fuzhi_lin, "field 'fuzhiLin' and method 'onClick'");
    target.fuzhiLin = Utils.castView(view, R.id.fuzhi_lin, "field 'fuzhiLin'", LinearLayout.class);
    view7f090050 = view;
    // The debouncing listener drops rapid repeat clicks. All four clickable views call the same
    // onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.zhuangtai_tv, "field 'zhuangtaiTv'", TextView.class);
    target.chukuleixingTv = Utils.findRequiredViewAsType(source, R.id.chukuleixing_tv, "field 'chukuleixingTv'", TextView.class);
    target.gtuihuodanhaoTv = Utils.findRequiredViewAsType(source, R.id.gtuihuodanhao_tv, "field 'gtuihuodanhaoTv'", TextView.class);
    target.tuihuodanhaoLin = Utils.findRequiredViewAsType(source, R.id.tuihuodanhao_lin, "field 'tuihuodanhaoLin'", LinearLayout.class);
    target.chukucangkuTv = Utils.findRequiredViewAsType(source, R.id.chukucangku_tv, "field 'chukucangkuTv'", TextView.class);
    target.zhidanrenTv = Utils.findRequiredViewAsType(source, R.id.zhidanren_tv, "field 'zhidanrenTv'", TextView.class);
    target.zhidanshijianTv = Utils.findRequiredViewAsType(source, R.id.zhidanshijian_tv, "field 'zhidanshijianTv'", TextView.class);
    // The lookup throws if the view with this id is not a SmartTable.
    target.dingdangoodsTable = Utils.findRequiredViewAsType(source, R.id.dingdangoods_table, "field 'dingdangoodsTable'", SmartTable.class);
    target.chukushuliangTv = Utils.findRequiredViewAsType(source, R.id.chukushuliang_tv, "field 'chukushuliangTv'", TextView.class);
    target.chukujineTv = Utils.findRequiredViewAsType(source, R.id.chukujine_tv, "field 'chukujineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shenhejilu_rt, "field 'shenhejiluRt' and method 'onClick'");
    target.shenhejiluRt = Utils.castView(view, R.id.shenhejilu_rt, "field 'shenhejiluRt'", RoundTextView.class);
    view7f090149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tijiaoshenhe_rt, "field 'tijiaoshenheRt' and method 'onClick'");
    target.tijiaoshenheRt = Utils.castView(view, R.id.tijiaoshenhe_rt, "field 'tijiaoshenheRt'", RoundTextView.class);
    view7f090147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shanchu_rt, "field 'shanchuRt' and method 'onClick'");
    target.shanchuRt = Utils.castView(view, R.id.shanchu_rt, "field 'shanchuRt'", RoundTextView.class);
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChukuDetailActivity target = this.target;
    // Reading target and clearing it before anything else makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views.
    target.danjubianhaoTv = null;
    target.fuzhiLin = null;
    target.zhuangtaiTv = null;
    target.chukuleixingTv = null;
    target.gtuihuodanhaoTv = null;
    target.tuihuodanhaoLin = null;
    target.chukucangkuTv = null;
    target.zhidanrenTv = null;
    target.zhidanshijianTv = null;
    target.dingdangoodsTable = null;
    target.chukushuliangTv = null;
    target.chukujineTv = null;
    target.shenhejiluRt = null;
    target.tijiaoshenheRt = null;
    target.shanchuRt = null;

    // Listeners are removed through the stored views, because the matching target fields were just
    // set to null.
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
    view7f090149.setOnClickListener(null);
    view7f090149 = null;
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
  }
}
