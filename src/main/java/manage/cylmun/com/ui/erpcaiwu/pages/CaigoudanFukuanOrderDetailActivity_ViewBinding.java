/*
 * Binds the order-detail activity's fields to views in its layout and sends clicks on three of
 * those views to the activity's single onClick handler. The constructor must run after the layout
 * is inflated, because every lookup is required and fails if its id is absent. unbind reverses the
 * work by nulling the activity's fields and detaching the three listeners. The three click views
 * are also held here, so unbind can still reach them after the activity's fields are cleared.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class CaigoudanFukuanOrderDetailActivity_ViewBinding implements Unbinder {
  private CaigoudanFukuanOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the two view fields
   * below.
   */
  private View shenhejiluRtView;

  private View tijiaoshenheRtView;

  private View fuzhiLinView;

  public CaigoudanFukuanOrderDetailActivity_ViewBinding(CaigoudanFukuanOrderDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public CaigoudanFukuanOrderDetailActivity_ViewBinding(
      final CaigoudanFukuanOrderDetailActivity target, View source) {
    this.target = target;

    target.danjubianhaoTv = Utils.findRequiredViewAsType(source, R.id.danjubianhao_tv, "field 'danjubianhaoTv'", TextView.class);
    target.zhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.zhuangtai_tv, "field 'zhuangtaiTv'", TextView.class);
    target.shengchengshijianTv = Utils.findRequiredViewAsType(source, R.id.shengchengshijian_tv, "field 'shengchengshijianTv'", TextView.class);
    target.gengxinshijianTv = Utils.findRequiredViewAsType(source, R.id.gengxinshijian_tv, "field 'gengxinshijianTv'", TextView.class);
    target.gonghuodanweiTv = Utils.findRequiredViewAsType(source, R.id.gonghuodanwei_tv, "field 'gonghuodanweiTv'", TextView.class);
    target.jiesuanfangshiTv = Utils.findRequiredViewAsType(source, R.id.jiesuanfangshi_tv, "field 'jiesuanfangshiTv'", TextView.class);
    target.dingdangoodsTable = Utils.findRequiredViewAsType(source, R.id.dingdangoods_table, "field 'dingdangoodsTable'", SmartTable.class);
    target.zongjiTv = Utils.findRequiredViewAsType(source, R.id.zongji_tv, "field 'zongjiTv'", TextView.class);
    target.youhuijineTv = Utils.findRequiredViewAsType(source, R.id.youhuijine_tv, "field 'youhuijineTv'", TextView.class);
    target.fukuanjineTv = Utils.findRequiredViewAsType(source, R.id.fukuanjine_tv, "field 'fukuanjineTv'", TextView.class);
    // The view is fetched untyped first, so one reference serves both the typed field and the
    // listener registration.
    View view = Utils.findRequiredView(source, R.id.shenhejilu_rt, "field 'shenhejiluRt' and method 'onClick'");
    target.shenhejiluRt = Utils.castView(view, R.id.shenhejilu_rt, "field 'shenhejiluRt'", RoundTextView.class);
    shenhejiluRtView = view;
    // The debouncing listener drops rapid repeat clicks and then hands the view to onClick, which
    // must tell the three sources apart by view id.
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
    target.bottomRela = Utils.findRequiredViewAsType(source, R.id.bottom_rela, "field 'bottomRela'", RelativeLayout.class);
    // This view gets a listener but no activity field, so only the reference held here can detach
    // it later.
    view = Utils.findRequiredView(source, R.id.fuzhi_lin, "method 'onClick'");
    fuzhiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaigoudanFukuanOrderDetailActivity target = this.target;
    // A second unbind call fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.danjubianhaoTv = null;
    target.zhuangtaiTv = null;
    target.shengchengshijianTv = null;
    target.gengxinshijianTv = null;
    target.gonghuodanweiTv = null;
    target.jiesuanfangshiTv = null;
    target.dingdangoodsTable = null;
    target.zongjiTv = null;
    target.youhuijineTv = null;
    target.fukuanjineTv = null;
    target.shenhejiluRt = null;
    target.tijiaoshenheRt = null;
    target.bottomRela = null;

    // Listeners are cleared through the held view references, since the activity's fields for
    // these views were nulled just above and one of the views never had a field.
    shenhejiluRtView.setOnClickListener(null);
    shenhejiluRtView = null;
    tijiaoshenheRtView.setOnClickListener(null);
    tijiaoshenheRtView = null;
    fuzhiLinView.setOnClickListener(null);
    fuzhiLinView = null;
  }
}
