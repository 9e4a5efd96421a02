/*
 * Connects BukaActivity's fields to the views in its layout and routes clicks back to it. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * activity. Three views, the time label, the commit button and the shift label, get a
 * DebouncingOnClickListener that forwards to BukaActivity.onClick. unbind reverses all of this and
 * may be called only once.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class BukaActivity_ViewBinding implements Unbinder {
    private BukaActivity target;

    private View bukaTimeTvView;
    private View bukaCommitView;
    private View classInfoTvView;

    /**
     * Single param constructor, find views from activity
     *
     * @param target Activity as view container
     */
    public BukaActivity_ViewBinding(BukaActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BukaActivity_ViewBinding(final BukaActivity target, View source) {
        this.target = target;

        View view;
        // A view that is missing from the layout makes the lookup fail with this field-and-method
        // message.
        view = Utils.findRequiredView(source, R.id.buka_time_tv, "field 'bukaTimeTv' and method 'onClick'");
        target.bukaTimeTv = Utils.castView(view, R.id.buka_time_tv, "field 'bukaTimeTv'", TextView.class);
        // The view is kept so that unbind can detach its listener later.
        bukaTimeTvView = view;
        // The debouncing listener ignores clicks that follow one another too quickly; BukaActivity
        // adds its own fast-click check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bukaLiyouEt = Utils.findRequiredViewAsType(source, R.id.buka_liyou_et, "field 'bukaLiyouEt'", EditText.class);
        target.bukaLiyouNum = Utils.findRequiredViewAsType(source, R.id.buka_liyou_num, "field 'bukaLiyouNum'", TextView.class);
        target.bukaBumenTv = Utils.findRequiredViewAsType(source, R.id.buka_bumen_tv, "field 'bukaBumenTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buka_commit, "field 'bukaCommit' and method 'onClick'");
        target.bukaCommit = Utils.castView(view, R.id.buka_commit, "field 'bukaCommit'", RoundTextView.class);
        bukaCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bukaBumenRela = Utils.findRequiredViewAsType(source, R.id.buka_bumen_rela, "field 'bukaBumenRela'", RelativeLayout.class);
        target.bukaShenpiRecy = Utils.findRequiredViewAsType(source, R.id.buka_shenpi_recy, "field 'bukaShenpiRecy'", RecyclerView.class);
        target.image_recyclerView = Utils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'image_recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.class_info_tv, "field 'class_info_tv' and method 'onClick'");
        target.class_info_tv = Utils.castView(view, R.id.class_info_tv, "field 'class_info_tv'", TextView.class);
        classInfoTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BukaActivity target = this.target;
        // Clearing target here makes a second call to unbind throw instead of failing silently on
        // the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bukaTimeTv = null;
        target.bukaLiyouEt = null;
        target.bukaLiyouNum = null;
        target.bukaBumenTv = null;
        target.bukaCommit = null;
        target.bukaBumenRela = null;
        target.bukaShenpiRecy = null;
        target.image_recyclerView = null;
        target.class_info_tv = null;

        // Removing the listeners stops the views from keeping a reference to the activity after it
        // is unbound.
        bukaTimeTvView.setOnClickListener(null);
        bukaTimeTvView = null;
        bukaCommitView.setOnClickListener(null);
        bukaCommitView = null;
        classInfoTvView.setOnClickListener(null);
        classInfoTvView = null;
    }
}
