/*
 * Binds the views of SHHongchongActivity's layout to its fields and routes clicks on six views to
 * the activity's onClick. Each clickable view is also kept in a field of this binder so that
 * unbind can remove its listener. unbind nulls the activity's fields, detaches all six listeners
 * and drops the binder's references. A binder can be unbound only once.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class SHHongchongActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; it also serves as the marker that unbind has
   * already run.
   */
  private SHHongchongActivity target;

  /**
   * This field and the next five hold the clickable views, and are used only by unbind to detach
   * their listeners.
   */
  private View view7f080a1d;

  private View view7f08037e;

  private View view7f08030a;

  private View view7f080378;

  private View view7f080451;

  private View view7f0809bb;

  /**
   * Binds against the window's decor view.
   */
  public SHHongchongActivity_ViewBinding(SHHongchongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public SHHongchongActivity_ViewBinding(final SHHongchongActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs a click listener, whether or not it also
    // gets a field.
    View view;
    // Required lookups: a missing id or a view of the wrong type fails here instead of leaving the
    // field null.
    target.danjubianhaoTv = Utils.findRequiredViewAsType(source, R.id.danjubianhao_tv, "field 'danjubianhaoTv'", TextView.class);
    target.zhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.zhuangtai_tv, "field 'zhuangtaiTv'", TextView.class);
    target.gonghuodanweiTv = Utils.findRequiredViewAsType(source, R.id.gonghuodanwei_tv, "field 'gonghuodanweiTv'", TextView.class);
    target.zhangqiTv = Utils.findRequiredViewAsType(source, R.id.zhangqi_tv, "field 'zhangqiTv'", TextView.class);
    target.zhidanrenTv = Utils.findRequiredViewAsType(source, R.id.zhidanren_tv, "field 'zhidanrenTv'", TextView.class);
    target.zhidanshijianTv = Utils.findRequiredViewAsType(source, R.id.zhidanshijian_tv, "field 'zhidanshijianTv'", TextView.class);
    target.dingdangoodsTable = Utils.findRequiredViewAsType(source, R.id.dingdangoods_table, "field 'dingdangoodsTable'", SmartTable.class);
    target.yujijiaohuoTv = Utils.findRequiredViewAsType(source, R.id.yujijiaohuo_tv, "field 'yujijiaohuoTv'", TextView.class);
    target.shouhuoshijianTv = Utils.findRequiredViewAsType(source, R.id.shouhuoshijian_tv, "field 'shouhuoshijianTv'", TextView.class);
    target.shouhuobiaozhunTv = Utils.findRequiredViewAsType(source, R.id.shouhuobiaozhun_tv, "field 'shouhuobiaozhunTv'", TextView.class);
    target.shouhuoyaoqiuTv = Utils.findRequiredViewAsType(source, R.id.shouhuoyaoqiu_tv, "field 'shouhuoyaoqiuTv'", TextView.class);
    target.beizhuTv = Utils.findRequiredViewAsType(source, R.id.beizhu_tv, "field 'beizhuTv'", TextView.class);
    // For clickable fields the view is found once as a plain View, cast for the typed field, kept
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.qianzi_img, "field 'qianziImg' and method 'onClick'");
    target.qianziImg = Utils.castView(view, R.id.qianzi_img, "field 'qianziImg'", ImageView.class);
    view7f080a1d = view;
    // Every listener forwards the clicked view to the same onClick, which must tell the views
    // apart; the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.querenshijianTv = Utils.findRequiredViewAsType(source, R.id.querenshijian_tv, "field 'querenshijianTv'", TextView.class);
    target.shangjiafankuiTv = Utils.findRequiredViewAsType(source, R.id.shangjiafankui_tv, "field 'shangjiafankuiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_time, "field 'edit_time' and method 'onClick'");
    // Stored as a plain View, with no cast.
    target.edit_time = view;
    view7f08037e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.invalid_remark = Utils.findRequiredViewAsType(source, R.id.invalid_remark, "field 'invalid_remark'", TextView.class);
    target.liuchengRecy = Utils.findRequiredViewAsType(source, R.id.liucheng_recy, "field 'liuchengRecy'", RecyclerView.class);
    target.approvalCommentsView = Utils.findRequiredViewAsType(source, R.id.approvalCommentsView, "field 'approvalCommentsView'", ApprovalCommentsView.class);
    target.delivery_user = Utils.findRequiredViewAsType(source, R.id.delivery_user, "field 'delivery_user'", TextView.class);
    // delivery_tel gets both a TextView field and a click listener.
    view = Utils.findRequiredView(source, R.id.delivery_tel, "field 'delivery_tel' and method 'onClick'");
    target.delivery_tel = Utils.castView(view, R.id.delivery_tel, "field 'delivery_tel'", TextView.class);
    view7f08030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.delivery_car = Utils.findRequiredViewAsType(source, R.id.delivery_car, "field 'delivery_car'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_delivery, "field 'edit_delivery' and method 'onClick'");
    // Like edit_time, this field is kept as an untyped View.
    target.edit_delivery = view;
    view7f080378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.delivery_tel_copy_image = Utils.findRequiredViewAsType(source, R.id.delivery_tel_copy_image, "field 'delivery_tel_copy_image'", ImageView.class);
    target.supplier_cofirmed_des_tv = Utils.findRequiredViewAsType(source, R.id.supplier_cofirmed_des_tv, "field 'supplier_cofirmed_des_tv'", TextView.class);
    target.payment_status_des_tv = Utils.findRequiredViewAsType(source, R.id.payment_status_des_tv, "field 'payment_status_des_tv'", TextView.class);
    target.arrival_status_des_tv = Utils.findRequiredViewAsType(source, R.id.arrival_status_des_tv, "field 'arrival_status_des_tv'", TextView.class);
    target.inbound_status_text_tv = Utils.findRequiredViewAsType(source, R.id.inbound_status_text_tv, "field 'inbound_status_text_tv'", TextView.class);
    target.finish_status_des_tv = Utils.findRequiredViewAsType(source, R.id.finish_status_des_tv, "field 'finish_status_des_tv'", TextView.class);
    target.purchase_amount_tv = Utils.findRequiredViewAsType(source, R.id.purchase_amount_tv, "field 'purchase_amount_tv'", TextView.class);
    target.shipping_fee_tv = Utils.findRequiredViewAsType(source, R.id.shipping_fee_tv, "field 'shipping_fee_tv'", TextView.class);
    target.purchase_sum_amount_tv = Utils.findRequiredViewAsType(source, R.id.purchase_sum_amount_tv, "field 'purchase_sum_amount_tv'", TextView.class);
    // This view and price_data_layout are only click targets; no activity field is set for them,
    // so only this binder holds them.
    view = Utils.findRequiredView(source, R.id.fuzhi_lin, "method 'onClick'");
    view7f080451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_data_layout, "method 'onClick'");
    view7f0809bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Order matters: target is captured and this.target is nulled first, so a repeated call throws
   * before touching anything.
   */
  @Override
  public void unbind() {
    SHHongchongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its bound views.
    target.danjubianhaoTv = null;
    target.zhuangtaiTv = null;
    target.gonghuodanweiTv = null;
    target.zhangqiTv = null;
    target.zhidanrenTv = null;
    target.zhidanshijianTv = null;
    target.dingdangoodsTable = null;
    target.yujijiaohuoTv = null;
    target.shouhuoshijianTv = null;
    target.shouhuobiaozhunTv = null;
    target.shouhuoyaoqiuTv = null;
    target.beizhuTv = null;
    target.qianziImg = null;
    target.querenshijianTv = null;
    target.shangjiafankuiTv = null;
    target.edit_time = null;
    target.invalid_remark = null;
    target.liuchengRecy = null;
    target.approvalCommentsView = null;
    target.delivery_user = null;
    target.delivery_tel = null;
    target.delivery_car = null;
    target.edit_delivery = null;
    target.delivery_tel_copy_image = null;
    target.supplier_cofirmed_des_tv = null;
    target.payment_status_des_tv = null;
    target.arrival_status_des_tv = null;
    target.inbound_status_text_tv = null;
    target.finish_status_des_tv = null;
    target.purchase_amount_tv = null;
    target.shipping_fee_tv = null;
    target.purchase_sum_amount_tv = null;

    // Each listener is removed before the view reference is dropped; the listeners capture the
    // activity, so leaving them set would keep it reachable from these views.
    view7f080a1d.setOnClickListener(null);
    view7f080a1d = null;
    view7f08037e.setOnClickListener(null);
    view7f08037e = null;
    view7f08030a.setOnClickListener(null);
    view7f08030a = null;
    view7f080378.setOnClickListener(null);
    view7f080378 = null;
    view7f080451.setOnClickListener(null);
    view7f080451 = null;
    view7f0809bb.setOnClickListener(null);
    view7f0809bb = null;
  }
}
