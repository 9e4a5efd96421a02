/*
 * Wires the views of a GoodsTaskActivity layout onto the activity's fields and sends clicks on six
 * of them to the activity's single onClick method. The constructor looks up every view by id under
 * a root view. A missing view, or one of the wrong class, throws straight away rather than leaving
 * a null field. unbind reverses everything: it nulls the activity's fields and detaches the
 * listeners. It may run only once per binding.
 */
package manage.cylmun.com.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.views.TotalView;

public class GoodsTaskActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value here is how unbind tells that the bindings were already
     * cleared.
     */
    private GoodsTaskActivity target;

    /**
     * Each view that gets a click listener is kept here so unbind can detach it later. This
     * matters for value_3_layout and value_4_layout, which have no field on the activity to reach
     * them through.
     */
    private View view7f0804bc;
    private View view7f080dbc;
    private View view7f0808f7;
    private View view7f080cbc;
    private View view7f080dc3;
    private View view7f080dc6;

    public GoodsTaskActivity_ViewBinding(GoodsTaskActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsTaskActivity_ViewBinding(final GoodsTaskActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception message if the id is absent, naming the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.goods_tv, "field 'goods_tv' and method 'onClick'");
        target.goods_tv = Utils.castView(view, R.id.goods_tv, "field 'goods_tv'", TextView.class);
        view7f0804bc = view;
        // Every click listener here forwards the clicked view to target.onClick, so the activity
        // must branch on the view id. The debouncing base class drops rapid repeat clicks before
        // doClick is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a plain View with no cast, so any view class in the layout is accepted for this
        // id.
        target.user_layout = Utils.findRequiredView(source, R.id.user_layout, "field 'user_layout'");
        view = Utils.findRequiredView(source, R.id.user_tv, "field 'user_tv' and method 'onClick'");
        target.user_tv = Utils.castView(view, R.id.user_tv, "field 'user_tv'", TextView.class);
        view7f080dbc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pass_status_tv, "field 'pass_status_tv' and method 'onClick'");
        target.pass_status_tv = Utils.castView(view, R.id.pass_status_tv, "field 'pass_status_tv'", TextView.class);
        view7f0808f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'onClick'");
        target.time_tv = Utils.castView(view, R.id.time_tv, "field 'time_tv'", TextView.class);
        view7f080cbc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views only need a field, so lookup and class check are done in one call and no
        // reference is kept in this class.
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
        target.totalView = Utils.findRequiredViewAsType(source, R.id.totalView, "field 'totalView'", TotalView.class);
        target.totalView2 = Utils.findRequiredViewAsType(source, R.id.totalView2, "field 'totalView2'", TotalView.class);
        target.value_3 = Utils.findRequiredViewAsType(source, R.id.value_3, "field 'value_3'", TextView.class);
        target.item_image_1 = Utils.findRequiredViewAsType(source, R.id.item_image_1, "field 'item_image_1'", ImageView.class);
        target.value_4 = Utils.findRequiredViewAsType(source, R.id.value_4, "field 'value_4'", TextView.class);
        target.item_image_2 = Utils.findRequiredViewAsType(source, R.id.item_image_2, "field 'item_image_2'", ImageView.class);
        target.value_5 = Utils.findRequiredViewAsType(source, R.id.value_5, "field 'value_5'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Only a click target: nothing is stored on the activity, and the view is held solely in
        // view7f080dc3 for unbind.
        view = Utils.findRequiredView(source, R.id.value_3_layout, "method 'onClick'");
        view7f080dc3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.value_4_layout, "method 'onClick'");
        view7f080dc6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsTaskActivity target = this.target;
        // A second unbind, or one after the target was cleared, fails loudly instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the state check above catches any later call, even if a step below
        // throws.
        this.target = null;

        // Nulling the fields drops the activity's references to views of a layout that is going
        // away.
        target.goods_tv = null;
        target.user_layout = null;
        target.user_tv = null;
        target.pass_status_tv = null;
        target.time_tv = null;
        target.search_et = null;
        target.totalView = null;
        target.totalView2 = null;
        target.value_3 = null;
        target.item_image_1 = null;
        target.value_4 = null;
        target.item_image_2 = null;
        target.value_5 = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing each listener drops the anonymous listener, which holds the activity, from the
        // view; the view field is then nulled so this binding keeps nothing alive.
        view7f0804bc.setOnClickListener(null);
        view7f0804bc = null;
        view7f080dbc.setOnClickListener(null);
        view7f080dbc = null;
        view7f0808f7.setOnClickListener(null);
        view7f0808f7 = null;
        view7f080cbc.setOnClickListener(null);
        view7f080cbc = null;
        view7f080dc3.setOnClickListener(null);
        view7f080dc3 = null;
        view7f080dc6.setOnClickListener(null);
        view7f080dc6 = null;
    }
}
