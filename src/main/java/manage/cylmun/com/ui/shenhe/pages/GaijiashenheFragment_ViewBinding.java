/*
 * Connects GaijiashenheFragment's view fields to the views inside a given root and sends clicks on
 * six of them to the fragment's onClick. The constructor looks up each view by id, casting where a
 * concrete type is needed. It also keeps its own reference to every clickable view so unbind can
 * detach that view's listener later. unbind must follow the constructor and may run only once: it
 * empties the fragment's view fields, removes the six listeners, and refuses any further call.
 */
package manage.cylmun.com.ui.shenhe.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class GaijiashenheFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind sets it to null, which also marks the binding as cleared.
     */
    private GaijiashenheFragment target;

    /**
     * Clickable views are kept here rather than read back from the fragment, so unbind can still
     * remove their listeners after it has nulled the fragment's fields.
     */
    private View allRelaView;
    private View daiRelaView;
    private View yiRelaView;
    private View weiRelaView;
    private View paixuLinView;
    private View zhongRelaView;

    public GaijiashenheFragment_ViewBinding(final GaijiashenheFragment target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw if the id is missing from source, so
        // every view bound here must exist in the layout. The quoted text names the field for that
        // error message.
        target.gaijiashenheAllTv = Utils.findRequiredViewAsType(source, R.id.gaijiashenhe_all_tv, "field 'gaijiashenheAllTv'", TextView.class);
        target.gaijiashenheAllView = Utils.findRequiredView(source, R.id.gaijiashenhe_all_view, "field 'gaijiashenheAllView'");
        View view;
        // The view is looked up once and used three ways: stored as a RelativeLayout field, kept
        // for unbind, and given the click listener. castView throws if it is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.gaijiashenhe_all_rela, "field 'gaijiashenheAllRela' and method 'onClick'");
        target.gaijiashenheAllRela = Utils.castView(view, R.id.gaijiashenhe_all_rela, "field 'gaijiashenheAllRela'", RelativeLayout.class);
        allRelaView = view;
        // DebouncingOnClickListener drops extra clicks that come before it re-enables itself, then
        // passes the view to onClick, which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The dai, yi and wei tabs below follow the same label, underline and container pattern,
        // each routed to the same onClick.
        target.gaijiashenheDaiTv = Utils.findRequiredViewAsType(source, R.id.gaijiashenhe_dai_tv, "field 'gaijiashenheDaiTv'", TextView.class);
        target.gaijiashenheDaiView = Utils.findRequiredView(source, R.id.gaijiashenhe_dai_view, "field 'gaijiashenheDaiView'");
        View view1;
        view1 = Utils.findRequiredView(source, R.id.gaijiashenhe_dai_rela, "field 'gaijiashenheDaiRela' and method 'onClick'");
        target.gaijiashenheDaiRela = Utils.castView(view1, R.id.gaijiashenhe_dai_rela, "field 'gaijiashenheDaiRela'", RelativeLayout.class);
        daiRelaView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.gaijiashenheYiTv = Utils.findRequiredViewAsType(source, R.id.gaijiashenhe_yi_tv, "field 'gaijiashenheYiTv'", TextView.class);
        target.gaijiashenheYiView = Utils.findRequiredView(source, R.id.gaijiashenhe_yi_view, "field 'gaijiashenheYiView'");
        View view2;
        view2 = Utils.findRequiredView(source, R.id.gaijiashenhe_yi_rela, "field 'gaijiashenheYiRela' and method 'onClick'");
        target.gaijiashenheYiRela = Utils.castView(view2, R.id.gaijiashenhe_yi_rela, "field 'gaijiashenheYiRela'", RelativeLayout.class);
        yiRelaView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.gaijiashenheWeiTv = Utils.findRequiredViewAsType(source, R.id.gaijiashenhe_wei_tv, "field 'gaijiashenheWeiTv'", TextView.class);
        target.gaijiashenheWeiView = Utils.findRequiredView(source, R.id.gaijiashenhe_wei_view, "field 'gaijiashenheWeiView'");
        View view3;
        view3 = Utils.findRequiredView(source, R.id.gaijiashenhe_wei_rela, "field 'gaijiashenheWeiRela' and method 'onClick'");
        target.gaijiashenheWeiRela = Utils.castView(view3, R.id.gaijiashenhe_wei_rela, "field 'gaijiashenheWeiRela'", RelativeLayout.class);
        weiRelaView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The sort arrow image is bound on its own, and its clickable container is cast to
        // LinearLayout, not RelativeLayout.
        target.gaijiashenhePaixuImg = Utils.findRequiredViewAsType(source, R.id.gaijiashenhe_paixu_img, "field 'gaijiashenhePaixuImg'", ImageView.class);
        View view4;
        view4 = Utils.findRequiredView(source, R.id.gaijiashenhe_paixu_lin, "field 'gaijiashenhePaixuLin' and method 'onClick'");
        target.gaijiashenhePaixuLin = Utils.castView(view4, R.id.gaijiashenhe_paixu_lin, "field 'gaijiashenhePaixuLin'", LinearLayout.class);
        paixuLinView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The list and the refresh layout get no click handler here. The fragment sets their
        // adapter and listeners itself in initEventAndData.
        target.gaijiashenheRecy = Utils.findRequiredViewAsType(source, R.id.gaijiashenhe_recy, "field 'gaijiashenheRecy'", RecyclerView.class);
        target.gaijiashenheSmartrefresh = Utils.findRequiredViewAsType(source, R.id.gaijiashenhe_smartrefresh, "field 'gaijiashenheSmartrefresh'", SmartRefreshLayout.class);
        target.gaijiashenheZhongTv = Utils.findRequiredViewAsType(source, R.id.gaijiashenhe_zhong_tv, "field 'gaijiashenheZhongTv'", TextView.class);
        target.gaijiashenheZhongView = Utils.findRequiredView(source, R.id.gaijiashenhe_zhong_view, "field 'gaijiashenheZhongView'");
        View view5;
        view5 = Utils.findRequiredView(source, R.id.gaijiashenhe_zhong_rela, "field 'gaijiashenheZhongRela' and method 'onClick'");
        target.gaijiashenheZhongRela = Utils.castView(view5, R.id.gaijiashenhe_zhong_rela, "field 'gaijiashenheZhongRela'", RelativeLayout.class);
        zhongRelaView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The count label, into which the fragment writes the total from each successful reply.
        target.dingdanshuliang = Utils.findRequiredViewAsType(source, R.id.dingdanshuliang, "field 'dingdanshuliang'", TextView.class);
    }

    @Override
    public void unbind() {
        GaijiashenheFragment target = this.target;
        // A second unbind fails here, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty view fields are nulled, so the fragment no longer holds any of these views.
        target.gaijiashenheAllTv = null;
        target.gaijiashenheAllView = null;
        target.gaijiashenheAllRela = null;
        target.gaijiashenheDaiTv = null;
        target.gaijiashenheDaiView = null;
        target.gaijiashenheDaiRela = null;
        target.gaijiashenheYiTv = null;
        target.gaijiashenheYiView = null;
        target.gaijiashenheYiRela = null;
        target.gaijiashenheWeiTv = null;
        target.gaijiashenheWeiView = null;
        target.gaijiashenheWeiRela = null;
        target.gaijiashenhePaixuImg = null;
        target.gaijiashenhePaixuLin = null;
        target.gaijiashenheRecy = null;
        target.gaijiashenheSmartrefresh = null;
        target.gaijiashenheZhongTv = null;
        target.gaijiashenheZhongView = null;
        target.gaijiashenheZhongRela = null;
        target.dingdanshuliang = null;

        // Listeners are removed through the references kept in this class, since the fragment's
        // fields are already null. The references are then dropped.
        allRelaView.setOnClickListener(null);
        allRelaView = null;
        daiRelaView.setOnClickListener(null);
        daiRelaView = null;
        yiRelaView.setOnClickListener(null);
        yiRelaView = null;
        weiRelaView.setOnClickListener(null);
        weiRelaView = null;
        paixuLinView.setOnClickListener(null);
        paixuLinView = null;
        zhongRelaView.setOnClickListener(null);
        zhongRelaView = null;
    }
}
