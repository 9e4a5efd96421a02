/*
 * Copies views from a layout tree into the fields of a CaiGouShenheDetailActivity and routes
 * clicks on four of those views to its onClick method. The constructor looks up each view by id,
 * casts it where the field needs a narrower type, and keeps every clickable view in its own field
 * so that unbind can detach its listener. The binder and the activity share the target reference.
 * Construct it after the activity's layout is in place, and call unbind once, because a second
 * call throws.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class CaiGouShenheDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here marks the bindings as already
     * cleared.
     */
    private CaiGouShenheDetailActivity target;
    /**
     * This and the next three fields keep the views that got click listeners, in order fuzhi_lin,
     * qianzi_img, delivery_tel and price_data_layout, so unbind can remove those listeners.
     */
    private View view7f080451;
    private View view7f080a1d;
    private View view7f08030a;
    private View view7f0809bb;

    public CaiGouShenheDetailActivity_ViewBinding(CaiGouShenheDetailActivity target) {
        // Searches the window's decor view, so the lookups only succeed once the activity's layout
        // has been set into that window.
        this(target, target.getWindow().getDecorView());
    }

    public CaiGouShenheDetailActivity_ViewBinding(final CaiGouShenheDetailActivity target, View source) {
        // Every findRequired call below throws if its id is missing from source. The quoted text
        // only names the field or method in that error message.
        this.target = target;
        target.danjubianhaoTv = Utils.findRequiredViewAsType(source, R.id.danjubianhao_tv, "field 'danjubianhaoTv'", TextView.class);
        // Fetched once as a plain View so the same object can be both cast into the LinearLayout
        // field and kept for its click listener.
        View findRequiredView = Utils.findRequiredView(source, R.id.fuzhi_lin, "field 'fuzhiLin' and method 'onClick'");
        target.fuzhiLin = Utils.castView(findRequiredView, R.id.fuzhi_lin, "field 'fuzhiLin'", LinearLayout.class);
        this.view7f080451 = findRequiredView;
        // The debouncing listener filters out rapid repeated clicks before forwarding them.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same target.onClick, so that method must tell the
                // views apart by id.
                target.onClick(p0);
            }
        });
        target.gonghuodanweiTv = Utils.findRequiredViewAsType(source, R.id.gonghuodanwei_tv, "field 'gonghuodanweiTv'", TextView.class);
        target.zhangqiTv = Utils.findRequiredViewAsType(source, R.id.zhangqi_tv, "field 'zhangqiTv'", TextView.class);
        target.zhidanrenTv = Utils.findRequiredViewAsType(source, R.id.zhidanren_tv, "field 'zhidanrenTv'", TextView.class);
        target.zhidanshijianTv = Utils.findRequiredViewAsType(source, R.id.zhidanshijian_tv, "field 'zhidanshijianTv'", TextView.class);
        target.gengxinTv = Utils.findRequiredViewAsType(source, R.id.gengxin_tv, "field 'gengxinTv'", TextView.class);
        target.dingdangoodsTable = Utils.findRequiredViewAsType(source, R.id.dingdangoods_table, "field 'dingdangoodsTable'", SmartTable.class);
        target.purchase_amount_tv = Utils.findRequiredViewAsType(source, R.id.purchase_amount_tv, "field 'purchase_amount_tv'", TextView.class);
        target.shipping_fee_tv = Utils.findRequiredViewAsType(source, R.id.shipping_fee_tv, "field 'shipping_fee_tv'", TextView.class);
        target.purchase_sum_amount_tv = Utils.findRequiredViewAsType(source, R.id.purchase_sum_amount_tv, "field 'purchase_sum_amount_tv'", TextView.class);
        target.yujijiaohuoTv = Utils.findRequiredViewAsType(source, R.id.yujijiaohuo_tv, "field 'yujijiaohuoTv'", TextView.class);
        target.shouhuoshijianTv = Utils.findRequiredViewAsType(source, R.id.shouhuoshijian_tv, "field 'shouhuoshijianTv'", TextView.class);
        target.shouhuobiaozhunTv = Utils.findRequiredViewAsType(source, R.id.shouhuobiaozhun_tv, "field 'shouhuobiaozhunTv'", TextView.class);
        target.shouhuoyaoqiuTv = Utils.findRequiredViewAsType(source, R.id.shouhuoyaoqiu_tv, "field 'shouhuoyaoqiuTv'", TextView.class);
        target.beizhuTv = Utils.findRequiredViewAsType(source, R.id.beizhu_tv, "field 'beizhuTv'", TextView.class);
        // The signature image follows the same pattern as fuzhi_lin: one lookup, then a cast
        // field, a kept view and a listener.
        View findRequiredView2 = Utils.findRequiredView(source, R.id.qianzi_img, "field 'qianziImg' and method 'onClick'");
        target.qianziImg = Utils.castView(findRequiredView2, R.id.qianzi_img, "field 'qianziImg'", ImageView.class);
        this.view7f080a1d = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.querenshijianTv = Utils.findRequiredViewAsType(source, R.id.querenshijian_tv, "field 'querenshijianTv'", TextView.class);
        target.liuchengRecy = Utils.findRequiredViewAsType(source, R.id.liucheng_recy, "field 'liuchengRecy'", RecyclerView.class);
        target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
        target.approvalCommentsView = Utils.findRequiredViewAsType(source, R.id.approvalCommentsView, "field 'approvalCommentsView'", ApprovalCommentsView.class);
        target.delivery_user = Utils.findRequiredViewAsType(source, R.id.delivery_user, "field 'delivery_user'", TextView.class);
        // The phone text view is both bound as a field and made clickable, so tapping the number
        // reaches onClick.
        View findRequiredView3 = Utils.findRequiredView(source, R.id.delivery_tel, "field 'delivery_tel' and method 'onClick'");
        target.delivery_tel = Utils.castView(findRequiredView3, R.id.delivery_tel, "field 'delivery_tel'", TextView.class);
        this.view7f08030a = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.delivery_car = Utils.findRequiredViewAsType(source, R.id.delivery_car, "field 'delivery_car'", TextView.class);
        // These three layout fields are kept as plain Views with no cast, so any view type under
        // these ids is accepted.
        target.delivery_user_layout = Utils.findRequiredView(source, R.id.delivery_user_layout, "field 'delivery_user_layout'");
        target.delivery_tel_layout = Utils.findRequiredView(source, R.id.delivery_tel_layout, "field 'delivery_tel_layout'");
        target.delivery_car_layout = Utils.findRequiredView(source, R.id.delivery_car_layout, "field 'delivery_car_layout'");
        target.delivery_tel_copy_image = Utils.findRequiredViewAsType(source, R.id.delivery_tel_copy_image, "field 'delivery_tel_copy_image'", ImageView.class);
        target.supplier_confim_remark = Utils.findRequiredViewAsType(source, R.id.supplier_confim_remark, "field 'supplier_confim_remark'", TextView.class);
        target.price_value_tv = Utils.findRequiredViewAsType(source, R.id.price_value_tv, "field 'price_value_tv'", TextView.class);
        // Only the click is bound here and no field is set on target, so view7f0809bb is the only
        // reference to this view.
        View findRequiredView4 = Utils.findRequiredView(source, R.id.price_data_layout, "method 'onClick'");
        this.view7f0809bb = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CaiGouShenheDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise reach the listener fields after
        // they have been nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so this binder no longer refers to the activity even if a
        // later step throws.
        this.target = null;
        // After this point the activity must not use any of these view fields, because each one is
        // now null.
        target.danjubianhaoTv = null;
        target.fuzhiLin = null;
        target.gonghuodanweiTv = null;
        target.zhangqiTv = null;
        target.zhidanrenTv = null;
        target.zhidanshijianTv = null;
        target.gengxinTv = null;
        target.dingdangoodsTable = null;
        target.purchase_amount_tv = null;
        target.shipping_fee_tv = null;
        target.purchase_sum_amount_tv = null;
        target.yujijiaohuoTv = null;
        target.shouhuoshijianTv = null;
        target.shouhuobiaozhunTv = null;
        target.shouhuoyaoqiuTv = null;
        target.beizhuTv = null;
        target.qianziImg = null;
        target.querenshijianTv = null;
        target.liuchengRecy = null;
        target.nestScroll = null;
        target.approvalCommentsView = null;
        target.delivery_user = null;
        target.delivery_tel = null;
        target.delivery_car = null;
        target.delivery_user_layout = null;
        target.delivery_tel_layout = null;
        target.delivery_car_layout = null;
        target.delivery_tel_copy_image = null;
        target.supplier_confim_remark = null;
        target.price_value_tv = null;
        // Listeners are detached as well, because each anonymous listener holds the activity and
        // would keep it reachable through the view.
        this.view7f080451.setOnClickListener(null);
        this.view7f080451 = null;
        this.view7f080a1d.setOnClickListener(null);
        this.view7f080a1d = null;
        this.view7f08030a.setOnClickListener(null);
        this.view7f08030a = null;
        this.view7f0809bb.setOnClickListener(null);
        this.view7f0809bb = null;
    }
}
