/*
 * Looks up the views of the purchase-order detail screen in a given root view and stores them in
 * the fields of a CaigoudanDetailActivity, so the activity can read and fill them. It also wires
 * twelve of those views to the activity's single onClick method through debouncing listeners. The
 * class keeps its own references to those twelve views so it can remove their listeners later. The
 * binding constructor must run once the layout is inflated, and unbind undoes both the field
 * assignments and the listeners; a second unbind call fails.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

/**
 * Implements Unbinder so the owner can keep the returned object and call unbind when its views go
 * away, for example when the activity is destroyed.
 */
public class CaigoudanDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    private CaigoudanDetailActivity target;

    /**
     * Each view7f… field holds one view that received a click listener, kept only so unbind can
     * detach that listener without looking the view up again.
     */
    private View view7f080451;
    private View view7f080a1d;
    private View view7f080b44;
    private View view7f080113;
    private View view7f080b6d;
    private View view7f080b43;
    private View view7f08037e;
    private View view7f08030c;
    private View view7f080378;
    private View view7f080b2e;
    private View view7f0800cb;
    private View view7f0809bb;

    /**
     * Uses the window's decor view as the search root, so it must be called after the activity's
     * content view is set; otherwise the required lookups below find nothing and throw.
     */
    public CaigoudanDetailActivity_ViewBinding(CaigoudanDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in declaration order, and any missing or wrongly typed view throws
     * IllegalStateException partway through, leaving earlier fields on target already set.
     */
    public CaigoudanDetailActivity_ViewBinding(final CaigoudanDetailActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so the same instance can be
        // cast, stored and wired without a second lookup.
        View view;
        // findRequiredViewAsType is a lookup followed by a checked cast; the quoted description
        // only appears in the exception message if the id is absent or the view has another type.
        target.danjubianhaoTv = Utils.findRequiredViewAsType(source, R.id.danjubianhao_tv, "field 'danjubianhaoTv'", TextView.class);
        // Split into a raw lookup and a separate cast because the uncast View is also needed for
        // the listener field and setOnClickListener.
        view = Utils.findRequiredView(source, R.id.fuzhi_lin, "field 'fuzhiLin' and method 'onClick'");
        target.fuzhiLin = Utils.castView(view, R.id.fuzhi_lin, "field 'fuzhiLin'", LinearLayout.class);
        view7f080451 = view;
        // The debouncing listener drops a click that arrives before the previous debounced click
        // has been let through, then calls doClick, which forwards the clicked view to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click listener in this constructor calls the same target.onClick, so the
                // passed view p0 is the only way the activity can tell which control was tapped.
                target.onClick(p0);
            }
        });
        target.zhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.zhuangtai_tv, "field 'zhuangtaiTv'", TextView.class);
        target.gonghuodanweiTv = Utils.findRequiredViewAsType(source, R.id.gonghuodanwei_tv, "field 'gonghuodanweiTv'", TextView.class);
        target.zhangqiTv = Utils.findRequiredViewAsType(source, R.id.zhangqi_tv, "field 'zhangqiTv'", TextView.class);
        target.zhidanrenTv = Utils.findRequiredViewAsType(source, R.id.zhidanren_tv, "field 'zhidanrenTv'", TextView.class);
        target.zhidanshijianTv = Utils.findRequiredViewAsType(source, R.id.zhidanshijian_tv, "field 'zhidanshijianTv'", TextView.class);
        // The goods table is a SmartTable, so the layout must declare that type at this id or the
        // cast throws.
        target.dingdangoodsTable = Utils.findRequiredViewAsType(source, R.id.dingdangoods_table, "field 'dingdangoodsTable'", SmartTable.class);
        target.cangkuTv = Utils.findRequiredViewAsType(source, R.id.cangku_tv, "field 'cangkuTv'", TextView.class);
        target.yujijiaohuoTv = Utils.findRequiredViewAsType(source, R.id.yujijiaohuo_tv, "field 'yujijiaohuoTv'", TextView.class);
        target.shouhuoshijianTv = Utils.findRequiredViewAsType(source, R.id.shouhuoshijian_tv, "field 'shouhuoshijianTv'", TextView.class);
        target.shouhuobiaozhunTv = Utils.findRequiredViewAsType(source, R.id.shouhuobiaozhun_tv, "field 'shouhuobiaozhunTv'", TextView.class);
        target.shouhuoyaoqiuTv = Utils.findRequiredViewAsType(source, R.id.shouhuoyaoqiu_tv, "field 'shouhuoyaoqiuTv'", TextView.class);
        target.beizhuTv = Utils.findRequiredViewAsType(source, R.id.beizhu_tv, "field 'beizhuTv'", TextView.class);
        // The image view at qianzi_img is both kept as a field and made clickable, following the
        // same lookup, cast, store and wire steps as fuzhiLin.
        view = Utils.findRequiredView(source, R.id.qianzi_img, "field 'qianziImg' and method 'onClick'");
        target.qianziImg = Utils.castView(view, R.id.qianzi_img, "field 'qianziImg'", ImageView.class);
        view7f080a1d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.querenshijianTv = Utils.findRequiredViewAsType(source, R.id.querenshijian_tv, "field 'querenshijianTv'", TextView.class);
        target.shangjiafankuiTv = Utils.findRequiredViewAsType(source, R.id.shangjiafankui_tv, "field 'shangjiafankuiTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shenhejindu_rt, "field 'shenhejinduRt' and method 'onClick'");
        target.shenhejinduRt = Utils.castView(view, R.id.shenhejindu_rt, "field 'shenhejinduRt'", RoundTextView.class);
        view7f080b44 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cast is to LinearLayout whatever the field's name suggests; the layout element must
        // be a LinearLayout or a subclass, or binding stops here with an exception.
        target.bottomRela = Utils.findRequiredViewAsType(source, R.id.bottom_rela, "field 'bottomRela'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bianhua_rela, "field 'bianhuaRela' and method 'onClick'");
        target.bianhuaRela = Utils.castView(view, R.id.bianhua_rela, "field 'bianhuaRela'", RelativeLayout.class);
        view7f080113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bianhuaTv = Utils.findRequiredViewAsType(source, R.id.bianhua_tv, "field 'bianhuaTv'", TextView.class);
        target.bianhuahouTv = Utils.findRequiredViewAsType(source, R.id.bianhuahou_tv, "field 'bianhuahouTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shenqingzuofei_rt, "field 'shenqingzuofeiRt' and method 'onClick'");
        target.shenqingzuofeiRt = Utils.castView(view, R.id.shenqingzuofei_rt, "field 'shenqingzuofeiRt'", RoundTextView.class);
        view7f080b6d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shenhejilu_rt, "field 'shenhejiluRt' and method 'onClick'");
        target.shenhejiluRt = Utils.castView(view, R.id.shenhejilu_rt, "field 'shenhejiluRt'", RoundTextView.class);
        view7f080b43 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two containers are stored without listeners, unlike bianhuaRela above, so the
        // activity can only change them in code, for example their visibility.
        target.bianhuaLin = Utils.findRequiredViewAsType(source, R.id.bianhua_lin, "field 'bianhuaLin'", LinearLayout.class);
        target.bianhuahouLin = Utils.findRequiredViewAsType(source, R.id.bianhuahou_lin, "field 'bianhuahouLin'", LinearLayout.class);
        // No cast is made, so edit_time is kept as a plain View and any view type at this id is
        // accepted.
        view = Utils.findRequiredView(source, R.id.edit_time, "field 'edit_time' and method 'onClick'");
        target.edit_time = view;
        view7f08037e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.delivery_user = Utils.findRequiredViewAsType(source, R.id.delivery_user, "field 'delivery_user'", TextView.class);
        target.delivery_tel = Utils.findRequiredViewAsType(source, R.id.delivery_tel, "field 'delivery_tel'", TextView.class);
        target.delivery_car = Utils.findRequiredViewAsType(source, R.id.delivery_car, "field 'delivery_car'", TextView.class);
        // findRequiredView without a type keeps the field as a plain View; only the id has to
        // exist.
        target.delivery_user_layout = Utils.findRequiredView(source, R.id.delivery_user_layout, "field 'delivery_user_layout'");
        // Of the three delivery layouts, only the telephone one is clickable, and it is stored
        // directly as the uncast View.
        view = Utils.findRequiredView(source, R.id.delivery_tel_layout, "field 'delivery_tel_layout' and method 'onClick'");
        target.delivery_tel_layout = view;
        view7f08030c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.delivery_car_layout = Utils.findRequiredView(source, R.id.delivery_car_layout, "field 'delivery_car_layout'");
        view = Utils.findRequiredView(source, R.id.edit_delivery, "field 'edit_delivery' and method 'onClick'");
        target.edit_delivery = view;
        view7f080378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Stored without a listener, so taps on this image reach onClick only through an enclosing
        // clickable view, if there is one.
        target.delivery_tel_copy_image = Utils.findRequiredViewAsType(source, R.id.delivery_tel_copy_image, "field 'delivery_tel_copy_image'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.share_button, "field 'share_button' and method 'onClick'");
        target.share_button = Utils.castView(view, R.id.share_button, "field 'share_button'", TextView.class);
        view7f080b2e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These status and amount views are plain TextView bindings with no listeners; a layout
        // that lacks any of these ids makes the whole bind fail.
        target.supplier_cofirmed_des_tv = Utils.findRequiredViewAsType(source, R.id.supplier_cofirmed_des_tv,
                "field 'supplier_cofirmed_des_tv'", TextView.class);
        target.payment_status_des_tv = Utils.findRequiredViewAsType(source, R.id.payment_status_des_tv,
                "field 'payment_status_des_tv'", TextView.class);
        target.arrival_status_des_tv = Utils.findRequiredViewAsType(source, R.id.arrival_status_des_tv,
                "field 'arrival_status_des_tv'", TextView.class);
        target.inbound_status_text_tv = Utils.findRequiredViewAsType(source, R.id.inbound_status_text_tv,
                "field 'inbound_status_text_tv'", TextView.class);
        target.finish_status_des_tv = Utils.findRequiredViewAsType(source, R.id.finish_status_des_tv,
                "field 'finish_status_des_tv'", TextView.class);
        target.purchase_amount_tv = Utils.findRequiredViewAsType(source, R.id.purchase_amount_tv,
                "field 'purchase_amount_tv'", TextView.class);
        target.shipping_fee_tv = Utils.findRequiredViewAsType(source, R.id.shipping_fee_tv,
                "field 'shipping_fee_tv'", TextView.class);
        target.purchase_sum_amount_tv = Utils.findRequiredViewAsType(source, R.id.purchase_sum_amount_tv,
                "field 'purchase_sum_amount_tv'", TextView.class);

        // The finish section's container and its detail views are bound separately, so the
        // activity can fill the children and show or hide the container on its own.
        target.finish_status_layout = Utils.findRequiredView(source, R.id.finish_status_layout, "field 'finish_status_layout'");
        target.finish_operator_tv = Utils.findRequiredViewAsType(source, R.id.finish_operator_tv, "field 'finish_operator_tv'", TextView.class);
        target.finish_time_tv = Utils.findRequiredViewAsType(source, R.id.finish_time_tv, "field 'finish_time_tv'", TextView.class);
        // The voucher list is only bound here; its adapter and layout manager have to be set by
        // the activity before it shows any items.
        target.finish_voucher_recyclerView = Utils.findRequiredViewAsType(source, R.id.finish_voucher_recyclerView,
                "field 'finish_voucher_recyclerView'", RecyclerView.class);
        target.finish_remark_tv = Utils.findRequiredViewAsType(source, R.id.finish_remark_tv, "field 'finish_remark_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.arrival_status_log, "field 'arrival_status_log' and method 'onClick'");
        target.arrival_status_log = Utils.castView(view, R.id.arrival_status_log, "field 'arrival_status_log'", TextView.class);
        view7f0800cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view gets a listener but no target field, so view7f0809bb is the only reference to
        // it that unbind can use.
        view = Utils.findRequiredView(source, R.id.price_data_layout, "method 'onClick'");
        view7f0809bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first so the field can be nulled before the clearing runs, while the
        // activity's fields are still reachable.
        CaigoudanDetailActivity target = this.target;
        // Guards against a second call: after the first unbind target is null, so calling unbind
        // twice throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to views of a layout that may
        // no longer be shown; fields read after this point are null.
        target.danjubianhaoTv = null;
        target.fuzhiLin = null;
        target.zhuangtaiTv = null;
        target.gonghuodanweiTv = null;
        target.zhangqiTv = null;
        target.zhidanrenTv = null;
        target.zhidanshijianTv = null;
        target.dingdangoodsTable = null;
        target.cangkuTv = null;
        target.yujijiaohuoTv = null;
        target.shouhuoshijianTv = null;
        target.shouhuobiaozhunTv = null;
        target.shouhuoyaoqiuTv = null;
        target.beizhuTv = null;
        target.qianziImg = null;
        target.querenshijianTv = null;
        target.shangjiafankuiTv = null;
        target.shenhejinduRt = null;
        target.bottomRela = null;
        target.bianhuaRela = null;
        target.bianhuaTv = null;
        target.bianhuahouTv = null;
        target.shenqingzuofeiRt = null;
        target.shenhejiluRt = null;
        target.bianhuaLin = null;
        target.bianhuahouLin = null;
        target.edit_time = null;
        target.delivery_user = null;
        target.delivery_tel = null;
        target.delivery_car = null;
        target.delivery_user_layout = null;
        target.delivery_tel_layout = null;
        target.delivery_car_layout = null;
        target.edit_delivery = null;
        target.delivery_tel_copy_image = null;
        target.share_button = null;
        target.supplier_cofirmed_des_tv = null;
        target.payment_status_des_tv = null;
        target.arrival_status_des_tv = null;
        target.inbound_status_text_tv = null;
        target.finish_status_des_tv = null;
        target.purchase_amount_tv = null;
        target.shipping_fee_tv = null;
        target.purchase_sum_amount_tv = null;
        target.finish_status_layout = null;
        target.finish_operator_tv = null;
        target.finish_time_tv = null;
        target.finish_voucher_recyclerView = null;
        target.finish_remark_tv = null;
        target.arrival_status_log = null;

        // Each listener is an anonymous class holding the final target parameter, so removing it
        // breaks the link from these views back to the activity; the order matches the
        // constructor, and all twelve are handled.
        view7f080451.setOnClickListener(null);
        view7f080451 = null;
        view7f080a1d.setOnClickListener(null);
        view7f080a1d = null;
        view7f080b44.setOnClickListener(null);
        view7f080b44 = null;
        view7f080113.setOnClickListener(null);
        view7f080113 = null;
        view7f080b6d.setOnClickListener(null);
        view7f080b6d = null;
        view7f080b43.setOnClickListener(null);
        view7f080b43 = null;
        view7f08037e.setOnClickListener(null);
        view7f08037e = null;
        view7f08030c.setOnClickListener(null);
        view7f08030c = null;
        view7f080378.setOnClickListener(null);
        view7f080378 = null;
        view7f080b2e.setOnClickListener(null);
        view7f080b2e = null;
        view7f0800cb.setOnClickListener(null);
        view7f0800cb = null;
        // This view has no target field, so clearing its listener here is the only step unbind
        // takes for it.
        view7f0809bb.setOnClickListener(null);
        view7f0809bb = null;
    }
}
