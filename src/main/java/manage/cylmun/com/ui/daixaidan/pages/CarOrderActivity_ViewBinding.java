/*
 * Finds twenty views under a root view, casts them to their widget types and writes them into
 * fields of the activity. Clicks on five of those views are routed to the activity's onClick(View)
 * through debouncing listeners. The five clicked views are also held here, because unbind() must
 * detach their listeners; every other view is stored only on the activity. If a lookup misses or
 * finds the wrong type, construction throws partway, and fields assigned before that point stay
 * set. unbind() undoes all bindings once and throws on a second call.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.views.ParentRecyclerView;

public class CarOrderActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(). A null value means the bindings are gone, and any later unbind() call
     * throws.
     */
    private CarOrderActivity target;

    /**
     * These views are kept for unbind() alone. Each is assigned before its listener is set, so all
     * five are non-null once the constructor returns.
     */
    private View view2131755280;
    private View view2131755283;
    private View view2131755289;
    private View view2131755295;
    private View view2131755310;

    /**
     * Uses the decor view as the search root, so it must be called after the activity's content
     * view is set; otherwise the first required id is not found and construction throws.
     */
    public CarOrderActivity_ViewBinding(CarOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarOrderActivity_ViewBinding(final CarOrderActivity target, View source) {
        this.target = target;

        // Holds each clickable view long enough to cast it into the activity's field and also
        // store it for listener removal.
        View view;
        target.carorderNickname = Utils.findRequiredViewAsType(source, R.id.carorder_nickname, "field 'carorderNickname'", TextView.class);
        target.carorderPhone = Utils.findRequiredViewAsType(source, R.id.carorder_phone, "field 'carorderPhone'", TextView.class);
        target.carorderAddress = Utils.findRequiredViewAsType(source, R.id.carorder_address, "field 'carorderAddress'", TextView.class);
        // carorder_addressyes and carorder_addressno are both required in the same layout. A
        // layout that contains only one of them makes construction throw here or at the next
        // lookup.
        view = Utils.findRequiredView(source, R.id.carorder_addressyes, "field 'carorderAddressyes' and method 'onClick'");
        target.carorderAddressyes = Utils.castView(view, R.id.carorder_addressyes, "field 'carorderAddressyes'", RelativeLayout.class);
        view2131755280 = view;
        // Debounced: a click is ignored while an earlier click is still within its re-enable
        // window. Every listener in this class calls the same target.onClick, so the handler has
        // to branch on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.carorder_addressno, "field 'carorderAddressno' and method 'onClick'");
        target.carorderAddressno = Utils.castView(view, R.id.carorder_addressno, "field 'carorderAddressno'", RelativeLayout.class);
        view2131755283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.carorderYuyuetimeTv = Utils.findRequiredViewAsType(source, R.id.carorder_yuyuetime_tv, "field 'carorderYuyuetimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.carorder_yuyuetime_rela, "field 'carorderYuyuetimeRela' and method 'onClick'");
        target.carorderYuyuetimeRela = Utils.castView(view, R.id.carorder_yuyuetime_rela, "field 'carorderYuyuetimeRela'", RelativeLayout.class);
        view2131755289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Cast to ParentRecyclerView, so the view at this id must be that class or a subclass; a
        // plain RecyclerView in the layout makes the cast throw.
        target.carorderGoodsRecy = Utils.findRequiredViewAsType(source, R.id.carorder_goods_recy, "field 'carorderGoodsRecy'", ParentRecyclerView.class);
        target.carorderGoodsnum = Utils.findRequiredViewAsType(source, R.id.carorder_goodsnum, "field 'carorderGoodsnum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.carorder_goods_rela, "field 'carorderGoodsRela' and method 'onClick'");
        target.carorderGoodsRela = Utils.castView(view, R.id.carorder_goods_rela, "field 'carorderGoodsRela'", RelativeLayout.class);
        view2131755295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.carorderGoodsprice = Utils.findRequiredViewAsType(source, R.id.carorder_goodsprice, "field 'carorderGoodsprice'", TextView.class);
        target.carorderYingfuprice = Utils.findRequiredViewAsType(source, R.id.carorder_yingfuprice, "field 'carorderYingfuprice'", TextView.class);
        target.carorderBeizhuEt = Utils.findRequiredViewAsType(source, R.id.carorder_beizhu_et, "field 'carorderBeizhuEt'", EditText.class);
        target.carorderNumcount = Utils.findRequiredViewAsType(source, R.id.carorder_numcount, "field 'carorderNumcount'", TextView.class);
        target.carorderPaymoney = Utils.findRequiredViewAsType(source, R.id.carorder_paymoney, "field 'carorderPaymoney'", TextView.class);
        // The descriptive text names both the field and onClick, so a missing id reports that the
        // click binding failed as well.
        view = Utils.findRequiredView(source, R.id.carorder_commit, "field 'carorderCommit' and method 'onClick'");
        target.carorderCommit = Utils.castView(view, R.id.carorder_commit, "field 'carorderCommit'", RoundTextView.class);
        view2131755310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.carorderRela = Utils.findRequiredViewAsType(source, R.id.carorder_rela, "field 'carorderRela'", RelativeLayout.class);
        target.zhifufangshiTv = Utils.findRequiredViewAsType(source, R.id.zhifufangshi_tv, "field 'zhifufangshiTv'", TextView.class);
        // Uses an untyped lookup, so any widget at this id is accepted and only its presence is
        // checked. The field is typed as plain View.
        target.user_name_layout = Utils.findRequiredView(source, R.id.user_name_layout, "field 'user_name_layout'");
        target.user_name_tv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the field before clearing it, so the activity is still reachable for the nulling
        // steps below.
        CarOrderActivity target = this.target;
        // unbind() is single-use: after the first call the field is null, and a second call ends
        // here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets it drop its references to the view tree.
        target.carorderNickname = null;
        target.carorderPhone = null;
        target.carorderAddress = null;
        target.carorderAddressyes = null;
        target.carorderAddressno = null;
        target.carorderYuyuetimeTv = null;
        target.carorderYuyuetimeRela = null;
        target.carorderGoodsRecy = null;
        target.carorderGoodsnum = null;
        target.carorderGoodsRela = null;
        target.carorderGoodsprice = null;
        target.carorderYingfuprice = null;
        target.carorderBeizhuEt = null;
        target.carorderNumcount = null;
        target.carorderPaymoney = null;
        target.carorderCommit = null;
        target.carorderRela = null;
        target.zhifufangshiTv = null;
        target.user_name_layout = null;
        target.user_name_tv = null;

        // Each stored view loses its listener, which removes the anonymous class holding the
        // activity. Each field is then nulled so this object holds no view either.
        view2131755280.setOnClickListener(null);
        view2131755280 = null;
        view2131755283.setOnClickListener(null);
        view2131755283 = null;
        view2131755289.setOnClickListener(null);
        view2131755289 = null;
        view2131755295.setOnClickListener(null);
        view2131755295 = null;
        view2131755310.setOnClickListener(null);
        view2131755310 = null;
    }
}
