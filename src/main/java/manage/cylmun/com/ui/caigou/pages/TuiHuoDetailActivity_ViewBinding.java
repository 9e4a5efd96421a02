/*
 * Attaches TuiHuoDetailActivity's view fields to the views in its layout, and sends clicks on five
 * of those views to the activity's single onClick. The constructor looks up each id under the root
 * view, checks the view's type, and stores the clickable views in fields of its own. unbind nulls
 * the activity fields, then removes the click listeners through those stored views. The binding
 * must be unbound once only: a second call throws.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class TuiHuoDetailActivity_ViewBinding implements Unbinder {
  private TuiHuoDetailActivity target;

  /**
   * These five fields hold the clickable views apart from the target's fields, so unbind can still
   * reach them to remove listeners after target has been cleared.
   */
  private View fuzhiLinView;

  private View shenhejinduRtView;

  private View shenhejiluRtView;

  private View tijiaoshenheRtView;

  private View jujueyuanyinRtView;

  @UiThread
  public TuiHuoDetailActivity_ViewBinding(TuiHuoDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiHuoDetailActivity_ViewBinding(final TuiHuoDetailActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, with the quoted description naming the field, if the id is
    // missing from the layout. A view of the wrong type also fails here, not later.
    target.danjubianhaoTv = Utils.findRequiredViewAsType(source, R.id.danjubianhao_tv, "field 'danjubianhaoTv'", TextView.class);
    View view;
    // The lookup and the cast are two steps because the raw view is also kept and given the
    // listener below.
    view = Utils.findRequiredView(source, R.id.fuzhi_lin, "field 'fuzhiLin' and method 'onClick'");
    target.fuzhiLin = Utils.castView(view, R.id.fuzhi_lin, "field 'fuzhiLin'", LinearLayout.class);
    fuzhiLinView = view;
    // A debouncing listener lets one click through and then ignores further clicks until a reset
    // posted to the main thread has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views call the same onClick, which has to tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    target.zhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.zhuangtai_tv, "field 'zhuangtaiTv'", TextView.class);
    target.guanlianTv = Utils.findRequiredViewAsType(source, R.id.guanlian_tv, "field 'guanlianTv'", TextView.class);
    target.gonghuodanweiTv = Utils.findRequiredViewAsType(source, R.id.gonghuodanwei_tv, "field 'gonghuodanweiTv'", TextView.class);
    target.zhidanrenTv = Utils.findRequiredViewAsType(source, R.id.zhidanren_tv, "field 'zhidanrenTv'", TextView.class);
    target.tuihuocangkuTv = Utils.findRequiredViewAsType(source, R.id.tuihuocangku_tv, "field 'tuihuocangkuTv'", TextView.class);
    target.zhidanshijianTv = Utils.findRequiredViewAsType(source, R.id.zhidanshijian_tv, "field 'zhidanshijianTv'", TextView.class);
    target.gengxinTv = Utils.findRequiredViewAsType(source, R.id.gengxin_tv, "field 'gengxinTv'", TextView.class);
    target.dingdangoodsTable = Utils.findRequiredViewAsType(source, R.id.dingdangoods_table, "field 'dingdangoodsTable'", SmartTable.class);
    target.tuihuoshuliangTv = Utils.findRequiredViewAsType(source, R.id.tuihuoshuliang_tv, "field 'tuihuoshuliangTv'", TextView.class);
    target.tuihuojineTv = Utils.findRequiredViewAsType(source, R.id.tuihuojine_tv, "field 'tuihuojineTv'", TextView.class);
    target.yingtuikuanjineTv = Utils.findRequiredViewAsType(source, R.id.yingtuikuanjine_tv, "field 'yingtuikuanjineTv'", TextView.class);
    target.tuihuoyuanyinTv = Utils.findRequiredViewAsType(source, R.id.tuihuoyuanyin_tv, "field 'tuihuoyuanyinTv'", TextView.class);
    target.xiugaiwenziTv = Utils.findRequiredViewAsType(source, R.id.xiugaiwenzi_tv, "field 'xiugaiwenziTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shenhejindu_rt, "field 'shenhejinduRt' and method 'onClick'");
    target.shenhejinduRt = Utils.castView(view, R.id.shenhejindu_rt, "field 'shenhejinduRt'", RoundTextView.class);
    shenhejinduRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenhejilu_rt, "field 'shenhejiluRt' and method 'onClick'");
    target.shenhejiluRt = Utils.castView(view, R.id.shenhejilu_rt, "field 'shenhejiluRt'", RoundTextView.class);
    shenhejiluRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tijiaoshenhe_rt, "field 'tijiaoshenheRt' and method 'onClick'");
    target.tijiaoshenheRt = Utils.castView(view, R.id.tijiaoshenhe_rt, "field 'tijiaoshenheRt'", RoundTextView.class);
    tijiaoshenheRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jujueyuanyin_rt, "field 'jujueyuanyinRt' and method 'onClick'");
    target.jujueyuanyinRt = Utils.castView(view, R.id.jujueyuanyin_rt, "field 'jujueyuanyinRt'", RoundTextView.class);
    jujueyuanyinRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomRela = Utils.findRequiredViewAsType(source, R.id.bottom_rela, "field 'bottomRela'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiHuoDetailActivity target = this.target;
    // Reading target into a local first lets the fields be cleared through it after this.target is
    // set to null, which marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that belong to the destroyed
    // layout.
    target.danjubianhaoTv = null;
    target.fuzhiLin = null;
    target.zhuangtaiTv = null;
    target.guanlianTv = null;
    target.gonghuodanweiTv = null;
    target.zhidanrenTv = null;
    target.tuihuocangkuTv = null;
    target.zhidanshijianTv = null;
    target.gengxinTv = null;
    target.dingdangoodsTable = null;
    target.tuihuoshuliangTv = null;
    target.tuihuojineTv = null;
    target.yingtuikuanjineTv = null;
    target.tuihuoyuanyinTv = null;
    target.xiugaiwenziTv = null;
    target.shenhejinduRt = null;
    target.shenhejiluRt = null;
    target.tijiaoshenheRt = null;
    target.jujueyuanyinRt = null;
    target.bottomRela = null;

    // The listeners capture target, so they are removed to stop the views from keeping the
    // activity reachable.
    fuzhiLinView.setOnClickListener(null);
    fuzhiLinView = null;
    shenhejinduRtView.setOnClickListener(null);
    shenhejinduRtView = null;
    shenhejiluRtView.setOnClickListener(null);
    shenhejiluRtView = null;
    tijiaoshenheRtView.setOnClickListener(null);
    tijiaoshenheRtView = null;
    jujueyuanyinRtView.setOnClickListener(null);
    jujueyuanyinRtView = null;
  }
}
