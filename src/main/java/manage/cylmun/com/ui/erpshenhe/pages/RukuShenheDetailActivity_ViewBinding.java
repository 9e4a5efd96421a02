/*
 * Connects RukuShenheDetailActivity to its layout: the constructors look up each bound view by id,
 * cast it to the field's type and assign it, and put a debounced click listener on fuzhi_lin that
 * forwards to the activity's onClick. unbind reverses this by clearing every field and that
 * listener.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class RukuShenheDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings have already been
   * released.
   */
  private RukuShenheDetailActivity target;

  /**
   * Keeps the fuzhi_lin view so unbind can remove its click listener after the activity's fields
   * have been nulled.
   */
  private View view2131231825;

  public RukuShenheDetailActivity_ViewBinding(RukuShenheDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public RukuShenheDetailActivity_ViewBinding(final RukuShenheDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view of the wrong type throws with the quoted field
    // description instead of leaving a null field.
    target.danjubianhaoTv = Utils.findRequiredViewAsType(source, R.id.danjubianhao_tv, "field 'danjubianhaoTv'", TextView.class);
    // Looked up as a plain View first because the same view serves both the fuzhiLin field and the
    // click listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.fuzhi_lin, "field 'fuzhiLin' and method 'onClick'");
    target.fuzhiLin = Utils.castView(view, R.id.fuzhi_lin, "field 'fuzhiLin'", LinearLayout.class);
    view2131231825 = view;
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
    target.rukujineTv = Utils.findRequiredViewAsType(source, R.id.rukujine_tv, "field 'rukujineTv'", TextView.class);
    target.liuchengRecy = Utils.findRequiredViewAsType(source, R.id.liucheng_recy, "field 'liuchengRecy'", RecyclerView.class);
    target.approvalCommentsView = Utils.findRequiredViewAsType(source, R.id.approvalCommentsView, "field 'approvalCommentsView'", ApprovalCommentsView.class);
  }

  @Override
  public void unbind() {
    RukuShenheDetailActivity target = this.target;
    // A second call throws IllegalStateException, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.rukujineTv = null;
    target.liuchengRecy = null;
    target.approvalCommentsView = null;

    view2131231825.setOnClickListener(null);
    view2131231825 = null;
  }
}
