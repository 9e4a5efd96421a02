/*
 * Connects YuangongShenhedetailActivity's view fields to views found by id under a source view,
 * and routes taps on the reject and agree buttons to its onClick. Each lookup is a required one,
 * so a missing id or a wrong view type fails while binding, and the error names the quoted field.
 * unbind clears the same fields and listeners and may be called only once per binding.
 */
package manage.cylmun.com.ui.shenhe.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;

public class YuangongShenhedetailActivity_ViewBinding implements Unbinder {
    private YuangongShenhedetailActivity target;

    /**
     * The two button views are kept so that unbind can detach their listeners after the target's
     * fields are nulled.
     */
    private View shenpidetailJujueView;
    private View shenpidetailAgreeView;

    public YuangongShenhedetailActivity_ViewBinding(YuangongShenhedetailActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public YuangongShenhedetailActivity_ViewBinding(final YuangongShenhedetailActivity target, View source) {
        this.target = target;

        target.shenpidetailTitle = Utils.findRequiredViewAsType(source, R.id.shenpidetail_title, "field 'shenpidetailTitle'", TextView.class);
        target.shenpidetailBottom = Utils.findRequiredViewAsType(source, R.id.shenpidetail_bottom, "field 'shenpidetailBottom'", LinearLayout.class);
        target.shenpidetailHead = Utils.findRequiredViewAsType(source, R.id.shenpidetail_head, "field 'shenpidetailHead'", CircleImageView.class);
        target.shenpidetailZhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.shenpidetail_zhuangtai_tv, "field 'shenpidetailZhuangtaiTv'", TextView.class);
        target.shenpidetailZhuangtaiImg = Utils.findRequiredViewAsType(source, R.id.shenpidetail_zhuangtai_img, "field 'shenpidetailZhuangtaiImg'", ImageView.class);
        target.shenpidetailBianhao = Utils.findRequiredViewAsType(source, R.id.shenpidetail_bianhao, "field 'shenpidetailBianhao'", TextView.class);
        target.shenpidetailZhiwei = Utils.findRequiredViewAsType(source, R.id.shenpidetail_zhiwei, "field 'shenpidetailZhiwei'", TextView.class);
        target.shenpidetailStarttime = Utils.findRequiredViewAsType(source, R.id.shenpidetail_starttime, "field 'shenpidetailStarttime'", TextView.class);
        target.shenpidetailEndtime = Utils.findRequiredViewAsType(source, R.id.shenpidetail_endtime, "field 'shenpidetailEndtime'", TextView.class);
        target.shenpidetailShichang = Utils.findRequiredViewAsType(source, R.id.shenpidetail_shichang, "field 'shenpidetailShichang'", TextView.class);
        target.shenpidetailLiyou = Utils.findRequiredViewAsType(source, R.id.shenpidetail_liyou, "field 'shenpidetailLiyou'", TextView.class);
        target.shenpidetailShenpiRecy = Utils.findRequiredViewAsType(source, R.id.shenpidetail_shenpi_recy, "field 'shenpidetailShenpiRecy'", RecyclerView.class);
        // The buttons are first found as plain views because the same reference serves the cast
        // field, the listener and the stored view used by unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.shenpidetail_jujue, "field 'shenpidetailJujue' and method 'onClick'");
        target.shenpidetailJujue = Utils.castView(view, R.id.shenpidetail_jujue, "field 'shenpidetailJujue'", RoundTextView.class);
        shenpidetailJujueView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // two taps in the same frame call onClick once; the activity's fast-click check adds its
        // own gate on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shenpidetail_agree, "field 'shenpidetailAgree' and method 'onClick'");
        target.shenpidetailAgree = Utils.castView(view, R.id.shenpidetail_agree, "field 'shenpidetailAgree'", RoundTextView.class);
        shenpidetailAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YuangongShenhedetailActivity target = this.target;
        // A second unbind finds target null and throws, so the owner must call it only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views; any use of these fields
        // after unbind sees null.
        target.shenpidetailTitle = null;
        target.shenpidetailBottom = null;
        target.shenpidetailHead = null;
        target.shenpidetailZhuangtaiTv = null;
        target.shenpidetailZhuangtaiImg = null;
        target.shenpidetailBianhao = null;
        target.shenpidetailZhiwei = null;
        target.shenpidetailStarttime = null;
        target.shenpidetailEndtime = null;
        target.shenpidetailShichang = null;
        target.shenpidetailLiyou = null;
        target.shenpidetailShenpiRecy = null;
        target.shenpidetailJujue = null;
        target.shenpidetailAgree = null;

        // The anonymous listeners capture target, so they are removed from the stored views to
        // keep the views from holding the activity.
        shenpidetailJujueView.setOnClickListener(null);
        shenpidetailJujueView = null;
        shenpidetailAgreeView.setOnClickListener(null);
        shenpidetailAgreeView = null;
    }
}
