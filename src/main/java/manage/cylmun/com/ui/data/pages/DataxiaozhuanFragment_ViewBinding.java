/*
 * Connects DataxiaozhuanFragment's view fields to the views of an inflated layout, then
 * disconnects them later. The constructor resolves each id inside the source view and assigns the
 * result to the fragment. It wires four containers, one LinearLayout and three RelativeLayouts, so
 * that tapping any of them calls the fragment's single onClick with the tapped view. unbind
 * reverses this once: it nulls the fields, detaches the four listeners and leaves the binding
 * unusable.
 */
package manage.cylmun.com.ui.data.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DataxiaozhuanFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; a null here marks the binding as
     * already released.
     */
    private DataxiaozhuanFragment target;

    /**
     * These are references to the four clickable views. unbind uses them after it has nulled the
     * fragment's fields, so it can still detach their listeners.
     */
    private View fourthYejitimeLinClickView;
    private View fangwenRelaClickView;
    private View goumaiRelaClickView;
    private View zhuanhuaRelaClickView;

    /**
     * The lookups run in order and each one is required. A layout that lacks any id, or holds a
     * view of another class, makes the constructor throw before the remaining fields are assigned.
     */
    public DataxiaozhuanFragment_ViewBinding(final DataxiaozhuanFragment target, View source) {
        this.target = target;

        View view;
        target.tuokeEdit = Utils.findRequiredViewAsType(source, R.id.tuoke_edit, "field 'tuokeEdit'", EditText.class);
        target.tuokeSearchRound = Utils.findRequiredViewAsType(source, R.id.tuoke_search_round, "field 'tuokeSearchRound'", RoundLinearLayout.class);
        target.fourthYejitimeTv = Utils.findRequiredViewAsType(source, R.id.fourth_yejitime_tv, "field 'fourthYejitimeTv'", TextView.class);
        // Fetched as a plain View and saved for unbind, then cast to the type of the fragment's
        // field.
        view = Utils.findRequiredView(source, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin' and method 'onClick'");
        target.fourthYejitimeLin = Utils.castView(view, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin'", LinearLayout.class);
        fourthYejitimeLinClickView = view;
        // The debouncing listener drops taps that arrive before it re-enables itself, so rapid
        // taps collapse into one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.dataxszhuanhuaRecy = Utils.findRequiredViewAsType(source, R.id.dataxszhuanhua_recy, "field 'dataxszhuanhuaRecy'", RecyclerView.class);
        target.dataxszhuanhuaSmartrefresh = Utils.findRequiredViewAsType(source, R.id.dataxszhuanhua_smartrefresh, "field 'dataxszhuanhuaSmartrefresh'", SmartRefreshLayout.class);
        target.hejiMoney = Utils.findRequiredViewAsType(source, R.id.heji_money, "field 'hejiMoney'", TextView.class);
        target.hejiBili = Utils.findRequiredViewAsType(source, R.id.heji_bili, "field 'hejiBili'", TextView.class);
        target.dataxszhuanhuaKong = Utils.findRequiredViewAsType(source, R.id.dataxszhuanhua_kong, "field 'dataxszhuanhuaKong'", LinearLayout.class);
        target.fangwenImg = Utils.findRequiredViewAsType(source, R.id.fangwen_img, "field 'fangwenImg'", ImageView.class);
        // fangwenRela, goumaiRela and zhuanhuaRela each follow the icon field bound just before
        // them. All three share onClick with fourthYejitimeLin, so the handler must branch on the
        // view it is given.
        view = Utils.findRequiredView(source, R.id.fangwen_rela, "field 'fangwenRela' and method 'onClick'");
        target.fangwenRela = Utils.castView(view, R.id.fangwen_rela, "field 'fangwenRela'", RelativeLayout.class);
        fangwenRelaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.goumaiImg = Utils.findRequiredViewAsType(source, R.id.goumai_img, "field 'goumaiImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.goumai_rela, "field 'goumaiRela' and method 'onClick'");
        target.goumaiRela = Utils.castView(view, R.id.goumai_rela, "field 'goumaiRela'", RelativeLayout.class);
        goumaiRelaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.zhuanhuaImg = Utils.findRequiredViewAsType(source, R.id.zhuanhua_img, "field 'zhuanhuaImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.zhuanhua_rela, "field 'zhuanhuaRela' and method 'onClick'");
        target.zhuanhuaRela = Utils.castView(view, R.id.zhuanhua_rela, "field 'zhuanhuaRela'", RelativeLayout.class);
        zhuanhuaRelaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DataxiaozhuanFragment target = this.target;
        // Guards against a second unbind, which would otherwise reach the click views below after
        // they were set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tuokeEdit = null;
        target.tuokeSearchRound = null;
        target.fourthYejitimeTv = null;
        target.fourthYejitimeLin = null;
        target.dataxszhuanhuaRecy = null;
        target.dataxszhuanhuaSmartrefresh = null;
        target.hejiMoney = null;
        target.hejiBili = null;
        target.dataxszhuanhuaKong = null;
        target.fangwenImg = null;
        target.fangwenRela = null;
        target.goumaiImg = null;
        target.goumaiRela = null;
        target.zhuanhuaImg = null;
        target.zhuanhuaRela = null;

        // Listeners are removed last, through the saved views, because each anonymous listener
        // holds the fragment and would keep it reachable from those views.
        fourthYejitimeLinClickView.setOnClickListener(null);
        fourthYejitimeLinClickView = null;
        fangwenRelaClickView.setOnClickListener(null);
        fangwenRelaClickView = null;
        goumaiRelaClickView.setOnClickListener(null);
        goumaiRelaClickView = null;
        zhuanhuaRelaClickView.setOnClickListener(null);
        zhuanhuaRelaClickView = null;
    }
}
