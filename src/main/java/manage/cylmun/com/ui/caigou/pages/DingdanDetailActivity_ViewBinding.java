/*
 * Finds the order-detail activity's views in a root view, stores them in the activity's fields,
 * and wires four of those views so their clicks reach the activity's onClick. The binding keeps
 * the activity and the four clickable views in its own fields. That lets unbind clear the
 * activity's view fields, remove the listeners, and reject a second call. Every lookup is
 * required, so the binding must be built once the activity's layout is in place, and unbind must
 * be called at most once.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;

public class DingdanDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private DingdanDetailActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; it is set in the
   * constructor when that listener is attached.
   */
  private View view7f0802f6;

  private View view7f08055f;

  private View view7f0804e8;

  private View view7f0804a8;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public DingdanDetailActivity_ViewBinding(DingdanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every findRequiredView call throws if the id is absent from the source view, and every cast
   * throws if the type differs; the quoted text names the field or method in that error.
   */
  public DingdanDetailActivity_ViewBinding(final DingdanDetailActivity target, View source) {
    this.target = target;

    View view;
    target.dingdangoodsTable = Utils.findRequiredViewAsType(source, R.id.dingdangoods_table, "field 'dingdangoodsTable'", SmartTable.class);
    target.danjubianhaoTv = Utils.findRequiredViewAsType(source, R.id.danjubianhao_tv, "field 'danjubianhaoTv'", TextView.class);
    target.zhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.zhuangtai_tv, "field 'zhuangtaiTv'", TextView.class);
    target.gonghuodanweiTv = Utils.findRequiredViewAsType(source, R.id.gonghuodanwei_tv, "field 'gonghuodanweiTv'", TextView.class);
    target.zhangqiTv = Utils.findRequiredViewAsType(source, R.id.zhangqi_tv, "field 'zhangqiTv'", TextView.class);
    target.zhidanrenTv = Utils.findRequiredViewAsType(source, R.id.zhidanren_tv, "field 'zhidanrenTv'", TextView.class);
    target.zhidanshijianTv = Utils.findRequiredViewAsType(source, R.id.zhidanshijian_tv, "field 'zhidanshijianTv'", TextView.class);
    target.gengxinTv = Utils.findRequiredViewAsType(source, R.id.gengxin_tv, "field 'gengxinTv'", TextView.class);

    target.purchase_amount_tv = Utils.findRequiredViewAsType(source, R.id.purchase_amount_tv, "field 'purchase_amount_tv'", TextView.class);
    target.shipping_fee_tv = Utils.findRequiredViewAsType(source, R.id.shipping_fee_tv, "field 'shipping_fee_tv'", TextView.class);
    target.purchase_sum_amount_tv = Utils.findRequiredViewAsType(source, R.id.purchase_sum_amount_tv, "field 'purchase_sum_amount_tv'", TextView.class);
    target.cangkuTv = Utils.findRequiredViewAsType(source, R.id.cangku_tv, "field 'cangkuTv'", TextView.class);
    target.yujijiaohuoTv = Utils.findRequiredViewAsType(source, R.id.yujijiaohuo_tv, "field 'yujijiaohuoTv'", TextView.class);
    target.shouhuoshijianTv = Utils.findRequiredViewAsType(source, R.id.shouhuoshijian_tv, "field 'shouhuoshijianTv'", TextView.class);
    target.shouhuobiaozhunTv = Utils.findRequiredViewAsType(source, R.id.shouhuobiaozhun_tv, "field 'shouhuobiaozhunTv'", TextView.class);
    target.shouhuoyaoqiuTv = Utils.findRequiredViewAsType(source, R.id.shouhuoyaoqiu_tv, "field 'shouhuoyaoqiuTv'", TextView.class);
    target.beizhuTv = Utils.findRequiredViewAsType(source, R.id.beizhu_tv, "field 'beizhuTv'", TextView.class);
    // The signature image is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and given the listener.
    view = Utils.findRequiredView(source, R.id.qianzi_img, "field 'qianziImg' and method 'onClick'");
    target.qianziImg = Utils.castView(view, R.id.qianzi_img, "field 'qianziImg'", ImageView.class);
    view7f0802f6 = view;
    // The debouncing listener drops taps that arrive in quick succession before doClick runs, so a
    // burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the activity must tell the source apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    target.querenshijianTv = Utils.findRequiredViewAsType(source, R.id.querenshijian_tv, "field 'querenshijianTv'", TextView.class);
    target.bottomRela = Utils.findRequiredViewAsType(source, R.id.bottom_rela, "field 'bottomRela'", LinearLayout.class);
    target.xiugaiwenziTv = Utils.findRequiredViewAsType(source, R.id.xiugaiwenzi_tv, "field 'xiugaiwenziTv'", TextView.class);

    target.supplier_confim_remark = Utils.findRequiredViewAsType(source, R.id.supplier_confim_remark, "field 'supplier_confim_remark'", TextView.class);
    target.delivery_user = Utils.findRequiredViewAsType(source, R.id.delivery_user, "field 'delivery_user'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delivery_tel, "field 'delivery_tel' and method 'onClick'");
    target.delivery_tel = Utils.castView(view, R.id.delivery_tel, "field 'delivery_tel'", TextView.class);
      view7f0804e8=view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onClick(v);
          }
      });

    target.delivery_car = Utils.findRequiredViewAsType(source, R.id.delivery_car, "field 'delivery_car'", TextView.class);
    // These three layouts are stored as plain View, with no cast, so any view type with these ids
    // satisfies the lookup.
    target.delivery_user_layout = Utils.findRequiredView(source, R.id.delivery_user_layout, "field 'delivery_user_layout'");
    target.delivery_tel_layout = Utils.findRequiredView(source, R.id.delivery_tel_layout, "field 'delivery_tel_layout'");
    target.delivery_car_layout = Utils.findRequiredView(source, R.id.delivery_car_layout, "field 'delivery_car_layout'");
    target.delivery_tel_copy_image = Utils.findRequiredViewAsType(source, R.id.delivery_tel_copy_image, "field 'delivery_tel_copy_image'", ImageView.class);
    target.button_RecyclerView= Utils.findRequiredViewAsType(source, R.id.button_RecyclerView, "field 'button_RecyclerView'", RecyclerView.class);

    // This view and price_data_layout are bound only for their clicks; no activity field holds
    // them, so the kept view fields are the only way to reach them later.
    view = Utils.findRequiredView(source, R.id.fuzhi_lin, "method 'onClick'");
      view7f08055f=view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_data_layout, "method 'onClick'");
      view7f0804a8=view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below can still
    // reach the activity.
    DingdanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, leaving the activity with no references into the
    // released layout.
    target.dingdangoodsTable = null;
    target.danjubianhaoTv = null;
    target.zhuangtaiTv = null;


    target.gonghuodanweiTv = null;
    target.zhangqiTv = null;
    target.zhidanrenTv = null;
    target.zhidanshijianTv = null;
    target.gengxinTv = null;

    target.purchase_amount_tv= null;
    target.shipping_fee_tv= null;
    target.purchase_sum_amount_tv= null;
    target.cangkuTv = null;
    target.yujijiaohuoTv = null;
    target.shouhuoshijianTv = null;
    target.shouhuobiaozhunTv = null;
    target.shouhuoyaoqiuTv = null;
    target.beizhuTv = null;
    target.qianziImg = null;
    target.querenshijianTv = null;
    target.bottomRela = null;
    target.xiugaiwenziTv = null;

    target.supplier_confim_remark = null;
    target.delivery_user = null;
    target.delivery_tel = null;
    target.delivery_car = null;
    target.delivery_user_layout = null;
    target.delivery_tel_layout = null;
    target.delivery_car_layout = null;
    target.delivery_tel_copy_image = null;
    target.button_RecyclerView= null;

    // Clearing the listeners releases the anonymous classes, each of which holds the activity
    // through target.
    view7f0802f6.setOnClickListener(null);
    view7f0802f6 = null;
    view7f0804e8.setOnClickListener(null);
    view7f0804e8 = null;
    view7f08055f.setOnClickListener(null);
    view7f08055f = null;
    view7f0804a8.setOnClickListener(null);
    view7f0804a8 = null;
  }
}
