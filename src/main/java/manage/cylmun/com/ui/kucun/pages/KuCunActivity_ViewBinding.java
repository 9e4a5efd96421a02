/*
 * Binds the views of KuCunActivity's window to the activity's fields and routes taps on seven
 * views to the activity's single onClick method. The constructor looks up every required view by
 * id, casts it and stores it on the activity. For each clickable view it installs a debouncing
 * listener and keeps the view in a private field. unbind() later reverses both steps: it clears
 * the activity's view fields and detaches those listeners. Each binding object can be unbound only
 * once.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class KuCunActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind() sets this to null, which is how a second
     * unbind() call is detected.
     */
    private KuCunActivity target;

    /**
     * Views kept only so unbind() can remove the click listeners placed on them.
     */
    private View guanliRelaView;
    private View baobiaoRelaView;
    private View paixuRelaView;
    private View dongxiaoWenhaoImgView;
    private View kucunzhuangkuangRelaView;
    private View shangpinRelaView;
    private View brandLayoutView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups below fail.
     */
    public KuCunActivity_ViewBinding(KuCunActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The quoted strings name the field or method that needs each view; Utils puts them in the
     * IllegalStateException it throws when an id is missing under source or the view has another
     * type, so a layout without any of these ids fails here, not later.
     */
    public KuCunActivity_ViewBinding(final KuCunActivity target, View source) {
        this.target = target;

        target.kucunRecy = Utils.findRequiredViewAsType(source, R.id.kucun_recy, "field 'kucunRecy'", RecyclerView.class);
        target.kucunzongshuliangTv = Utils.findRequiredViewAsType(source, R.id.kucunzongshuliang_tv, "field 'kucunzongshuliangTv'", TextView.class);
        target.inventory_num_unit_tv = Utils.findRequiredViewAsType(source, R.id.inventory_num_unit_tv, "field 'inventory_num_unit_tv'", TextView.class);
        target.kucunzongjineTv = Utils.findRequiredViewAsType(source, R.id.kucunzongjine_tv, "field 'kucunzongjineTv'", TextView.class);
        target.shangpinzhongleiTv = Utils.findRequiredViewAsType(source, R.id.shangpinzhonglei_tv, "field 'shangpinzhongleiTv'", TextView.class);
        target.shangpindongxiaolvTv = Utils.findRequiredViewAsType(source, R.id.shangpindongxiaolv_tv, "field 'shangpindongxiaolvTv'", TextView.class);
        target.kucunEt = Utils.findRequiredViewAsType(source, R.id.kucun_et, "field 'kucunEt'", EditText.class);
        target.kucunSmart = Utils.findRequiredViewAsType(source, R.id.kucun_smart, "field 'kucunSmart'", SmartRefreshLayout.class);

        // Reused for each clickable view, because its listener and its saved field both need the
        // untyped View.
        View view;

        view = Utils.findRequiredView(source, R.id.guanli_rela, "field 'guanliRela' and method 'onClick'");
        target.guanliRela = Utils.castView(view, R.id.guanli_rela, "field 'guanliRela'", RelativeLayout.class);
        guanliRelaView = view;
        // Every click listener in this constructor forwards to the same target.onClick, so that
        // method must tell the views apart by their id; the debouncing listener drops rapid
        // repeated taps before they reach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.baobiao_rela, "field 'baobiaoRela' and method 'onClick'");
        target.baobiaoRela = Utils.castView(view, R.id.baobiao_rela, "field 'baobiaoRela'", RelativeLayout.class);
        baobiaoRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.paixuImg = Utils.findRequiredViewAsType(source, R.id.paixu_img, "field 'paixuImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.paixu_rela, "field 'paixuRela' and method 'onClick'");
        target.paixuRela = Utils.castView(view, R.id.paixu_rela, "field 'paixuRela'", RelativeLayout.class);
        paixuRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dongxiao_wenhao_img, "field 'dongxiaoWenhaoImg' and method 'onClick'");
        target.dongxiaoWenhaoImg = Utils.castView(view, R.id.dongxiao_wenhao_img, "field 'dongxiaoWenhaoImg'", ImageView.class);
        dongxiaoWenhaoImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.shangpinTv = Utils.findRequiredViewAsType(source, R.id.shangpin_tv, "field 'shangpinTv'", TextView.class);
        target.brand_tv = Utils.findRequiredViewAsType(source, R.id.brand_tv, "field 'brand_tv'", TextView.class);
        target.kucunzhuangkuangTv = Utils.findRequiredViewAsType(source, R.id.kucunzhuangkuang_tv, "field 'kucunzhuangkuangTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.kucunzhuangkuang_rela, "field 'kucunzhuangkuangRela' and method 'onClick'");
        target.kucunzhuangkuangRela = Utils.castView(view, R.id.kucunzhuangkuang_rela, "field 'kucunzhuangkuangRela'", RelativeLayout.class);
        kucunzhuangkuangRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as plain View with no cast, so the layout may use any view type for these two
        // groups.
        target.stock_amount_group = Utils.findRequiredView(source, R.id.stock_amount_group, "field 'stock_amount_group'");
        target.shangpindongxiaolv_group = Utils.findRequiredView(source, R.id.shangpindongxiaolv_group, "field 'shangpindongxiaolv_group'");
        // Looked up only to attach the click handler; the activity gets no field for this view or
        // for brand_layout.
        view = Utils.findRequiredView(source, R.id.shangpin_rela, "method 'onClick'");
        shangpinRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.brand_layout, "method 'onClick'");
        brandLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        KuCunActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kucunRecy = null;
        target.kucunzongshuliangTv = null;
        target.inventory_num_unit_tv = null;
        target.kucunzongjineTv = null;
        target.shangpinzhongleiTv = null;
        target.shangpindongxiaolvTv = null;
        target.kucunEt = null;
        target.kucunSmart = null;
        target.guanliRela = null;
        target.baobiaoRela = null;
        target.paixuImg = null;
        target.paixuRela = null;
        target.dongxiaoWenhaoImg = null;
        target.shangpinTv = null;
        target.brand_tv = null;
        target.kucunzhuangkuangTv = null;
        target.kucunzhuangkuangRela = null;
        target.stock_amount_group = null;
        target.shangpindongxiaolv_group = null;

        // Listeners are removed through the views saved here rather than the activity's fields,
        // because shangpin_rela and brand_layout have no field and the activity's fields were just
        // set to null.
        guanliRelaView.setOnClickListener(null);
        guanliRelaView = null;
        baobiaoRelaView.setOnClickListener(null);
        baobiaoRelaView = null;
        paixuRelaView.setOnClickListener(null);
        paixuRelaView = null;
        dongxiaoWenhaoImgView.setOnClickListener(null);
        dongxiaoWenhaoImgView = null;
        kucunzhuangkuangRelaView.setOnClickListener(null);
        kucunzhuangkuangRelaView = null;
        shangpinRelaView.setOnClickListener(null);
        shangpinRelaView = null;
        brandLayoutView.setOnClickListener(null);
        brandLayoutView = null;
    }
}
