/*
 * Looks up the views of a purchase change-order detail screen inside a given root view, stores
 * them in the target activity's fields, and sends clicks on five of them to the activity's single
 * onClick method. Each lookup fails with an exception naming the field when its id is absent, so
 * the root must already contain the activity's layout. The five clickable views are also kept in
 * this object's own fields. unbind clears every target field it set, then uses those kept views to
 * detach the listeners, and can succeed only once per instance.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

/**
 * Links one BiandongDetailActivity to its views from construction until unbind.
 */
public class BiandongDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BiandongDetailActivity target;

  /**
   * Each clickable view is kept here as well as in the target, because unbind nulls the target's
   * fields before it removes the listeners.
   */
  private View fuzhiLinClickView;

  private View shenhejiluRtClickView;

  private View baocunRtClickView;

  private View baocuntijiaoRtClickView;

  private View editPriceTvClickView;

  /**
   * Searches the window's decor view, so the activity must have set its content view before this
   * runs.
   */
  public BiandongDetailActivity_ViewBinding(BiandongDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it; source is the root
   * searched for every id.
   */
  public BiandongDetailActivity_ViewBinding(final BiandongDetailActivity target, View source) {
    this.target = target;

    target.danjubianhaoTv = Utils.findRequiredViewAsType(source, R.id.danjubianhao_tv, "field 'danjubianhaoTv'", TextView.class);
    View view;
    // The description string names both the field and the handler method and appears in the
    // exception message if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.fuzhi_lin, "field 'fuzhiLin' and method 'onClick'");
    // castView checks that the found view really is a LinearLayout before assigning it to the
    // field.
    target.fuzhiLin = Utils.castView(view, R.id.fuzhi_lin, "field 'fuzhiLin'", LinearLayout.class);
    fuzhiLinClickView = view;
    // The debouncing listener filters rapid repeated taps before they reach the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler receives all five clickable views, and each call passes the clicked
        // view so the activity can tell them apart by id.
        target.onClick(p0);
      }
    });
    target.zhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.zhuangtai_tv, "field 'zhuangtaiTv'", TextView.class);
    target.guanlianTv = Utils.findRequiredViewAsType(source, R.id.guanlian_tv, "field 'guanlianTv'", TextView.class);
    target.gonghuodanweiTv = Utils.findRequiredViewAsType(source, R.id.gonghuodanwei_tv, "field 'gonghuodanweiTv'", TextView.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    target.zhidanshijianTv = Utils.findRequiredViewAsType(source, R.id.zhidanshijian_tv, "field 'zhidanshijianTv'", TextView.class);
    // The goods lines are shown in a SmartTable rather than a plain list view.
    target.dingdangoodsTable = Utils.findRequiredViewAsType(source, R.id.dingdangoods_table, "field 'dingdangoodsTable'", SmartTable.class);
    target.before_amount_tv = Utils.findRequiredViewAsType(source, R.id.before_amount_tv, "field 'before_amount_tv'", TextView.class);
    target.bianongjineTv = Utils.findRequiredViewAsType(source, R.id.bianongjine_tv, "field 'bianongjineTv'", TextView.class);
    target.biandongyuanyinTv = Utils.findRequiredViewAsType(source, R.id.biandongyuanyin_tv, "field 'biandongyuanyinTv'", TextView.class);
    target.input_remark_et = Utils.findRequiredViewAsType(source, R.id.input_remark_et, "field 'input_remark_et'", EditText.class);
    target.after_amount_tv = Utils.findRequiredViewAsType(source, R.id.after_amount_tv, "field 'after_amount_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shenhejilu_rt, "field 'shenhejiluRt' and method 'onClick'");
    target.shenhejiluRt = Utils.castView(view, R.id.shenhejilu_rt, "field 'shenhejiluRt'", RoundTextView.class);
    shenhejiluRtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomRela = Utils.findRequiredViewAsType(source, R.id.bottom_rela, "field 'bottomRela'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.baocun_rt, "field 'baocunRt' and method 'onClick'");
    target.baocunRt = Utils.castView(view, R.id.baocun_rt, "field 'baocunRt'", RoundTextView.class);
    baocunRtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baocuntijiao_rt, "field 'baocuntijiaoRt' and method 'onClick'");
    target.baocuntijiaoRt = Utils.castView(view, R.id.baocuntijiao_rt, "field 'baocuntijiaoRt'", RoundTextView.class);
    baocuntijiaoRtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edit_price_tv is both stored as a TextView field and made clickable, so it needs the same
    // listener cleanup as the other four.
    view = Utils.findRequiredView(source, R.id.edit_price_tv, "field 'edit_price_tv' and method 'onClick'");
    target.edit_price_tv = Utils.castView(view, R.id.edit_price_tv, "field 'edit_price_tv'", TextView.class);
    editPriceTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable first, so its fields can still be cleared after
    // this.target is set to null.
    BiandongDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.danjubianhaoTv = null;
    target.fuzhiLin = null;
    target.zhuangtaiTv = null;
    target.guanlianTv = null;
    target.gonghuodanweiTv = null;
    target.yewuyuanTv = null;
    target.zhidanshijianTv = null;
    target.dingdangoodsTable = null;
    target.before_amount_tv = null;
    target.bianongjineTv = null;
    target.biandongyuanyinTv = null;
    target.input_remark_et = null;
    target.after_amount_tv = null;
    target.shenhejiluRt = null;
    target.bottomRela = null;
    target.baocunRt = null;
    target.baocuntijiaoRt = null;
    target.edit_price_tv = null;

    // The anonymous listeners hold a reference to the activity, so removing them stops the views
    // from keeping it alive after unbind.
    fuzhiLinClickView.setOnClickListener(null);
    fuzhiLinClickView = null;
    shenhejiluRtClickView.setOnClickListener(null);
    shenhejiluRtClickView = null;
    baocunRtClickView.setOnClickListener(null);
    baocunRtClickView = null;
    baocuntijiaoRtClickView.setOnClickListener(null);
    baocuntijiaoRtClickView = null;
    editPriceTvClickView.setOnClickListener(null);
    editPriceTvClickView = null;
  }
}
