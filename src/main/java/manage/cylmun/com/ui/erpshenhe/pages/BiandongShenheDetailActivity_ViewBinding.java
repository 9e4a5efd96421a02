/*
 * Connects BiandongShenheDetailActivity's annotated fields to the views in its layout by id, and
 * routes clicks on fuzhi_lin to the activity's onClick. The one-argument constructor looks views
 * up in the activity window's decor view, so the layout must already be set. Each lookup requires
 * the id to exist and the view to have the expected type, and a mismatch fails during binding
 * rather than later. unbind reverses everything: it nulls every field and removes the listener.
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

public class BiandongShenheDetailActivity_ViewBinding implements Unbinder {
  private BiandongShenheDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View fuzhiLinView;

  public BiandongShenheDetailActivity_ViewBinding(BiandongShenheDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BiandongShenheDetailActivity_ViewBinding(final BiandongShenheDetailActivity target,
      View source) {
    this.target = target;

    target.danjubianhaoTv = Utils.findRequiredViewAsType(source, R.id.danjubianhao_tv, "field 'danjubianhaoTv'", TextView.class);
    // The description string names both the field and the method, so a failure message points at
    // both uses of this id.
    View view = Utils.findRequiredView(source, R.id.fuzhi_lin, "field 'fuzhiLin' and method 'onClick'");
    target.fuzhiLin = Utils.castView(view, R.id.fuzhi_lin, "field 'fuzhiLin'", LinearLayout.class);
    fuzhiLinView = view;
    // The debouncing listener collapses rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.zhuangtai_tv, "field 'zhuangtaiTv'", TextView.class);
    target.guanlianTv = Utils.findRequiredViewAsType(source, R.id.guanlian_tv, "field 'guanlianTv'", TextView.class);
    target.gonghuodanweiTv = Utils.findRequiredViewAsType(source, R.id.gonghuodanwei_tv, "field 'gonghuodanweiTv'", TextView.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    target.zhidanshijianTv = Utils.findRequiredViewAsType(source, R.id.zhidanshijian_tv, "field 'zhidanshijianTv'", TextView.class);
    target.dingdangoodsTable = Utils.findRequiredViewAsType(source, R.id.dingdangoods_table, "field 'dingdangoodsTable'", SmartTable.class);
    target.before_amount_tv = Utils.findRequiredViewAsType(source, R.id.before_amount_tv, "field 'before_amount_tv'", TextView.class);
    target.bianongjineTv = Utils.findRequiredViewAsType(source, R.id.bianongjine_tv, "field 'bianongjineTv'", TextView.class);
    target.biandongyuanyinTv = Utils.findRequiredViewAsType(source, R.id.biandongyuanyin_tv, "field 'biandongyuanyinTv'", TextView.class);
    target.after_amount_tv = Utils.findRequiredViewAsType(source, R.id.after_amount_tv, "field 'after_amount_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.approvalCommentsView = Utils.findRequiredViewAsType(source, R.id.approvalCommentsView, "field 'approvalCommentsView'", ApprovalCommentsView.class);
  }

  @Override
  public void unbind() {
    BiandongShenheDetailActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means this binding no longer references the activity.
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
    target.after_amount_tv = null;
    target.recyclerView = null;
    target.approvalCommentsView = null;

    // Removing the listener stops the view from calling back into an unbound activity.
    fuzhiLinView.setOnClickListener(null);
    fuzhiLinView = null;
  }
}
