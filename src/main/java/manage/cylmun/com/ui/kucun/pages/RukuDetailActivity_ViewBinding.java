/*
 * Connects RukuDetailActivity to its layout: the constructor resolves every view by id into the
 * activity's fields and routes clicks on three of them to the activity's single onClick, and
 * unbind reverses both steps. Most views only display values, while the three click sources are
 * also kept in private fields because unbind must detach their listeners. The binding must be
 * created after the activity's content view is set. unbind may be called only once; a second call
 * throws because target is already null.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class RukuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards means the bindings are cleared.
   */
  private RukuDetailActivity target;

  /**
   * Kept only for unbind, so the click listeners can be removed from these three views.
   */
  private View fuzhiLinView;
  private View shenhejiluRtView;
  private View tijiaoshenheRtView;

  public RukuDetailActivity_ViewBinding(RukuDetailActivity target) {
    // Searches the activity's decor view, so an id anywhere in the window's view tree can be
    // matched.
    this(target, target.getWindow().getDecorView());
  }

  public RukuDetailActivity_ViewBinding(final RukuDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is absent or the view is not of the
    // requested type, so binding never leaves one of these fields null.
    target.danjubianhaoTv = Utils.findRequiredViewAsType(source, R.id.danjubianhao_tv, "field 'danjubianhaoTv'", TextView.class);
    // Looked up as a plain View first, so the same reference is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.fuzhi_lin, "field 'fuzhiLin' and method 'onClick'");
    target.fuzhiLin = Utils.castView(view, R.id.fuzhi_lin, "field 'fuzhiLin'", LinearLayout.class);
    fuzhiLinView = view;
    // Every click source calls the same target.onClick, so the activity must branch on the view
    // id; the debouncing listener filters out repeated quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.zhuangtai_tv, "field 'zhuangtaiTv'", TextView.class);
    target.rukuleixingTv = Utils.findRequiredViewAsType(source, R.id.rukuleixing_tv, "field 'rukuleixingTv'", TextView.class);
    target.shouhuocangkuTv = Utils.findRequiredViewAsType(source, R.id.shouhuocangku_tv, "field 'shouhuocangkuTv'", TextView.class);
    target.zhidanrenTv = Utils.findRequiredViewAsType(source, R.id.zhidanren_tv, "field 'zhidanrenTv'", TextView.class);
    target.zhidanshijianTv = Utils.findRequiredViewAsType(source, R.id.zhidanshijian_tv, "field 'zhidanshijianTv'", TextView.class);
    target.dingdangoodsTable = Utils.findRequiredViewAsType(source, R.id.dingdangoods_table, "field 'dingdangoodsTable'", SmartTable.class);
    target.rukushuliangTv = Utils.findRequiredViewAsType(source, R.id.rukushuliang_tv, "field 'rukushuliangTv'", TextView.class);
    // Same pattern as fuzhi_lin: cast into the field, remembered for unbind, and wired to onClick.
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
    target.rukujineTv = Utils.findRequiredViewAsType(source, R.id.rukujine_tv, "field 'rukujineTv'", TextView.class);
    target.gonghuodanweiTv = Utils.findRequiredViewAsType(source, R.id.gonghuodanwei_tv, "field 'gonghuodanweiTv'", TextView.class);
    target.gonghuodanweiLin = Utils.findRequiredViewAsType(source, R.id.gonghuodanwei_lin, "field 'gonghuodanweiLin'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.arrival_layout = Utils.findRequiredView(source, R.id.arrival_layout, "field 'arrival_layout'");
    target.arrival_operator = Utils.findRequiredViewAsType(source, R.id.arrival_operator, "field 'arrival_operator'", TextView.class);
    target.arrival_time = Utils.findRequiredViewAsType(source, R.id.arrival_time, "field 'arrival_time'", TextView.class);
    target.arrival_voucher_recyclerView = Utils.findRequiredViewAsType(source, R.id.arrival_voucher_recyclerView, "field 'arrival_voucher_recyclerView'", RecyclerView.class);
    target.arrival_remark = Utils.findRequiredViewAsType(source, R.id.arrival_remark, "field 'arrival_remark'", TextView.class);
  }

  @Override
  public void unbind() {
    RukuDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at once instead of clearing a
    // second time.
    this.target = null;

    target.danjubianhaoTv = null;
    target.fuzhiLin = null;
    target.zhuangtaiTv = null;
    target.rukuleixingTv = null;
    target.shouhuocangkuTv = null;
    target.zhidanrenTv = null;
    target.zhidanshijianTv = null;
    target.dingdangoodsTable = null;
    target.rukushuliangTv = null;
    target.shenhejiluRt = null;
    target.tijiaoshenheRt = null;
    target.rukujineTv = null;
    target.gonghuodanweiTv = null;
    target.gonghuodanweiLin = null;
    target.arrival_layout = null;
    target.arrival_operator = null;
    target.arrival_time = null;
    target.arrival_voucher_recyclerView = null;
    target.arrival_remark = null;

    // Listeners are detached so that clicks after unbind no longer reach the activity's onClick.
    fuzhiLinView.setOnClickListener(null);
    fuzhiLinView = null;
    shenhejiluRtView.setOnClickListener(null);
    shenhejiluRtView = null;
    tijiaoshenheRtView.setOnClickListener(null);
    tijiaoshenheRtView = null;
  }
}
