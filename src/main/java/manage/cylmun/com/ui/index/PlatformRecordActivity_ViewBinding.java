/*
 * Connects PlatformRecordActivity's fields and its onClick handler to views under a root view; the
 * one-argument constructor uses the window's decor view as that root. Each lookup fails with the
 * quoted field or method description if the id is missing. Six views, the three filter labels and
 * the three info icons, get debouncing listeners that forward to target.onClick, and those views
 * are kept in fields so unbind can detach the listeners. unbind clears every bound field and
 * listener and works only once, because the second call finds target already null.
 */
package manage.cylmun.com.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class PlatformRecordActivity_ViewBinding implements Unbinder {
    private PlatformRecordActivity target;

    /**
     * Each field holds a view that carries a click listener and exists only so unbind can remove
     * that listener later.
     */
    private View view7f080259;
    private View view7f080877;
    private View view7f080107;
    private View view7f0805e5;
    private View view7f0805e6;
    private View view7f0805e7;

    public PlatformRecordActivity_ViewBinding(PlatformRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlatformRecordActivity_ViewBinding(final PlatformRecordActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast happen in one step for views that only need a field; views that also get
        // a listener are fetched first and then cast, so the same view object can be stored for
        // unbind.
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.custom_tv, "field 'custom_tv' and method 'onClick'");
        target.custom_tv = Utils.castView(view, R.id.custom_tv, "field 'custom_tv'", TextView.class);
        view7f080259 = view;
        // The debouncing wrapper filters repeated taps before onClick runs, and onClick then
        // applies its own fast-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_status_tv, "field 'order_status_tv' and method 'onClick'");
        target.order_status_tv = Utils.castView(view, R.id.order_status_tv, "field 'order_status_tv'", TextView.class);
        view7f080877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.belong_to_tv, "field 'belong_to_tv' and method 'onClick'");
        target.belong_to_tv = Utils.castView(view, R.id.belong_to_tv, "field 'belong_to_tv'", TextView.class);
        view7f080107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
        target.value_1 = Utils.findRequiredViewAsType(source, R.id.value_1, "field 'value_1'", TextView.class);
        target.value_2 = Utils.findRequiredViewAsType(source, R.id.value_2, "field 'value_2'", TextView.class);
        target.value_3 = Utils.findRequiredViewAsType(source, R.id.value_3, "field 'value_3'", TextView.class);
        target.value_4 = Utils.findRequiredViewAsType(source, R.id.value_4, "field 'value_4'", TextView.class);
        target.value_5 = Utils.findRequiredViewAsType(source, R.id.value_5, "field 'value_5'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The info icons have no field in the activity, only a click binding, so they are fetched
        // without a cast.
        view = Utils.findRequiredView(source, R.id.item_image_1, "method 'onClick'");
        view7f0805e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_image_2, "method 'onClick'");
        view7f0805e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_image_3, "method 'onClick'");
        view7f0805e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PlatformRecordActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of nulling fields on an
        // already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.num_tv = null;
        target.custom_tv = null;
        target.order_status_tv = null;
        target.belong_to_tv = null;
        target.search_et = null;
        target.value_1 = null;
        target.value_2 = null;
        target.value_3 = null;
        target.value_4 = null;
        target.value_5 = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing the listeners drops the wrappers that hold the activity, and nulling the fields
        // drops the views themselves.
        view7f080259.setOnClickListener(null);
        view7f080259 = null;
        view7f080877.setOnClickListener(null);
        view7f080877 = null;
        view7f080107.setOnClickListener(null);
        view7f080107 = null;
        view7f0805e5.setOnClickListener(null);
        view7f0805e5 = null;
        view7f0805e6.setOnClickListener(null);
        view7f0805e6 = null;
        view7f0805e7.setOnClickListener(null);
        view7f0805e7 = null;
    }
}
