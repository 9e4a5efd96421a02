/*
 * Binds twenty-nine views under a root view into fields of the activity, checking that each id is
 * present and of the expected widget type. Four of the views forward clicks to the activity's
 * onClick(View) through debouncing listeners and are also stored in this object. unbind() later
 * clears the activity's fields and removes those four listeners using the stored references.
 * Construction must follow the activity's content view being set, and unbind() may run only once;
 * a second call throws IllegalStateException.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class DXDOrderdetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(). The null value is how a repeated unbind() is
     * rejected.
     */
    private DXDOrderdetailActivity target;

    /**
     * These four clicked views are kept here because unbind() cannot reach them through the
     * activity once its fields have been nulled.
     */
    private View view2131755469;
    private View view2131755506;
    private View view2131755512;
    private View view2131755516;

    /**
     * Uses the window's decor view as the root. All required ids must already be in the view
     * hierarchy, or the first missing one throws.
     */
    public DXDOrderdetailActivity_ViewBinding(DXDOrderdetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DXDOrderdetailActivity_ViewBinding(final DXDOrderdetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: fetched untyped, cast into the activity's field, then
        // stored here for unbind().
        View view;
        // Both the lookup and the cast must succeed. A missing id or a view that is not a
        // RecyclerView throws IllegalStateException naming the quoted field.
        target.claimgoodsRecy = Utils.findRequiredViewAsType(source, R.id.claimgoods_recy, "field 'claimgoodsRecy'", RecyclerView.class);
        target.orderdetailMoreTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_more_tv, "field 'orderdetailMoreTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.orderdetail_more_rela, "field 'orderdetailMoreRela' and method 'onClick'");
        target.orderdetailMoreRela = Utils.castView(view, R.id.orderdetail_more_rela, "field 'orderdetailMoreRela'", RelativeLayout.class);
        view2131755469 = view;
        // The debouncing listener ignores a click that arrives before the previous click's
        // re-enable has run on the main thread. All four listeners call target.onClick, so the
        // activity distinguishes them by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same ids, such as carorder_goodsprice and zhifufangshi_tv, are also bound by
        // CarOrderActivity_ViewBinding. The search is confined to source, so each activity gets
        // the view from its own hierarchy.
        target.carorderGoodsprice = Utils.findRequiredViewAsType(source, R.id.carorder_goodsprice, "field 'carorderGoodsprice'", TextView.class);
        target.carorderPeisongprice = Utils.findRequiredViewAsType(source, R.id.carorder_peisongprice, "field 'carorderPeisongprice'", TextView.class);
        target.carorderYingfuprice = Utils.findRequiredViewAsType(source, R.id.carorder_yingfuprice, "field 'carorderYingfuprice'", TextView.class);
        target.claimgoodsPeisongfs = Utils.findRequiredViewAsType(source, R.id.claimgoods_peisongfs, "field 'claimgoodsPeisongfs'", TextView.class);
        target.claimgoodsOedersn = Utils.findRequiredViewAsType(source, R.id.claimgoods_oedersn, "field 'claimgoodsOedersn'", TextView.class);
        target.claimgoodsXiadantime = Utils.findRequiredViewAsType(source, R.id.claimgoods_xiadantime, "field 'claimgoodsXiadantime'", TextView.class);
        // Cast to the androidx NestedScrollView class, so the layout element must be that class or
        // a subclass, or the cast throws.
        target.orderdetailScrollview = Utils.findRequiredViewAsType(source, R.id.orderdetail_scrollview, "field 'orderdetailScrollview'", NestedScrollView.class);
        target.orderdetailBottom = Utils.findRequiredViewAsType(source, R.id.orderdetail_bottom, "field 'orderdetailBottom'", RelativeLayout.class);
        target.shouhuorenName = Utils.findRequiredViewAsType(source, R.id.shouhuoren_name, "field 'shouhuorenName'", TextView.class);
        target.shouhuorenPhone = Utils.findRequiredViewAsType(source, R.id.shouhuoren_phone, "field 'shouhuorenPhone'", TextView.class);
        target.shouhuorenAddress = Utils.findRequiredViewAsType(source, R.id.shouhuoren_address, "field 'shouhuorenAddress'", TextView.class);
        target.zhifufangshiTv = Utils.findRequiredViewAsType(source, R.id.zhifufangshi_tv, "field 'zhifufangshiTv'", TextView.class);
        target.zhifufangshiRela = Utils.findRequiredViewAsType(source, R.id.zhifufangshi_rela, "field 'zhifufangshiRela'", RelativeLayout.class);
        target.pingzhengRecy = Utils.findRequiredViewAsType(source, R.id.pingzheng_recy, "field 'pingzhengRecy'", RecyclerView.class);
        // Clickable view that also goes through the shared onClick. Losing this id from the layout
        // breaks construction, not just the click.
        view = Utils.findRequiredView(source, R.id.shouhou_rt, "field 'shouhouRt' and method 'onClick'");
        target.shouhouRt = Utils.castView(view, R.id.shouhou_rt, "field 'shouhouRt'", RoundTextView.class);
        view2131755506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.searchlistCar = Utils.findRequiredViewAsType(source, R.id.searchlist_car, "field 'searchlistCar'", ImageView.class);
        // Bound for display only. No listener is set, so clicks on it never reach target.onClick.
        target.mainCarNum = Utils.findRequiredViewAsType(source, R.id.main_car_num, "field 'mainCarNum'", RoundTextView.class);
        view = Utils.findRequiredView(source, R.id.car_rela, "field 'carRela' and method 'onClick'");
        target.carRela = Utils.castView(view, R.id.car_rela, "field 'carRela'", RelativeLayout.class);
        view2131755512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Cast to the roundview library's RoundLinearLayout; a plain LinearLayout at this id fails
        // the type check.
        target.pingzhengRpund = Utils.findRequiredViewAsType(source, R.id.pingzheng_rpund, "field 'pingzhengRpund'", RoundLinearLayout.class);
        target.dxdgoodsdetailRela = Utils.findRequiredViewAsType(source, R.id.dxdgoodsdetail_rela, "field 'dxdgoodsdetailRela'", RelativeLayout.class);
        target.carorderShouhouprice = Utils.findRequiredViewAsType(source, R.id.carorder_shouhouprice, "field 'carorderShouhouprice'", TextView.class);
        target.shouhouRela = Utils.findRequiredViewAsType(source, R.id.shouhou_rela, "field 'shouhouRela'", RelativeLayout.class);
        target.beizhuTv = Utils.findRequiredViewAsType(source, R.id.beizhu_tv, "field 'beizhuTv'", TextView.class);
        target.danjuRecy = Utils.findRequiredViewAsType(source, R.id.danju_recy, "field 'danjuRecy'", RecyclerView.class);
        target.danjuRound = Utils.findRequiredViewAsType(source, R.id.danju_round, "field 'danjuRound'", RoundLinearLayout.class);
        // Last clickable view. Its reference is stored before the listener is attached, so
        // unbind() can always find it.
        view = Utils.findRequiredView(source, R.id.quxiao_rt, "field 'quxiaoRt' and method 'onClick'");
        target.quxiaoRt = Utils.castView(view, R.id.quxiao_rt, "field 'quxiaoRt'", RoundTextView.class);
        view2131755516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is kept in a local so it stays usable after the field is cleared on the
        // next lines.
        DXDOrderdetailActivity target = this.target;
        // This rejects a second unbind(). Without it, the view fields below would already be null
        // and setOnClickListener would fail with a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field on the activity leaves it holding no view from the hierarchy.
        target.claimgoodsRecy = null;
        target.orderdetailMoreTv = null;
        target.orderdetailMoreRela = null;
        target.carorderGoodsprice = null;
        target.carorderPeisongprice = null;
        target.carorderYingfuprice = null;
        target.claimgoodsPeisongfs = null;
        target.claimgoodsOedersn = null;
        target.claimgoodsXiadantime = null;
        target.orderdetailScrollview = null;
        target.orderdetailBottom = null;
        target.shouhuorenName = null;
        target.shouhuorenPhone = null;
        target.shouhuorenAddress = null;
        target.zhifufangshiTv = null;
        target.zhifufangshiRela = null;
        target.pingzhengRecy = null;
        target.shouhouRt = null;
        target.searchlistCar = null;
        target.mainCarNum = null;
        target.carRela = null;
        target.pingzhengRpund = null;
        target.dxdgoodsdetailRela = null;
        target.carorderShouhouprice = null;
        target.shouhouRela = null;
        target.beizhuTv = null;
        target.danjuRecy = null;
        target.danjuRound = null;
        target.quxiaoRt = null;

        // Detaching each listener removes the anonymous class that holds the activity. Each
        // reference is then nulled so this object holds no view either.
        view2131755469.setOnClickListener(null);
        view2131755469 = null;
        view2131755506.setOnClickListener(null);
        view2131755506 = null;
        view2131755512.setOnClickListener(null);
        view2131755512 = null;
        view2131755516.setOnClickListener(null);
        view2131755516 = null;
    }
}
