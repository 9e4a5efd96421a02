/*
 * Binds the fragment's annotated fields to views in the inflated layout and sends clicks on the
 * three filter labels to the fragment's onClick. The constructor does the lookups and attaches the
 * listeners, and unbind reverses both. Each clickable view is also kept in a field of its own so
 * that unbind can detach its listener.
 */
package manage.cylmun.com.ui.erpshenhe.pages.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class ApprovalListFragment_ViewBinding implements Unbinder {
    private ApprovalListFragment target;
    private View supplier_type_value_click;
    private View task_result_value_click;
    private View careful_type_value_click;

    /**
     * Every lookup is required, so a missing id or a wrong view type fails here with an exception
     * that names the field.
     */
    public ApprovalListFragment_ViewBinding(final ApprovalListFragment target, View source) {
        this.target = target;

        target.total_value = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'total_value'", TextView.class);

        supplier_type_value_click = Utils.findRequiredView(source, R.id.supplier_type_value, "field 'supplier_type_value' and method 'onClick'");
        target.supplier_type_value = Utils.castView(supplier_type_value_click, R.id.supplier_type_value, "field 'supplier_type_value'", TextView.class);
        // DebouncingOnClickListener filters out clicks that follow each other in quick succession.
        // This comes on top of the fragment's own isFastClick check.
        supplier_type_value_click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        task_result_value_click = Utils.findRequiredView(source, R.id.task_result_value, "field 'task_result_value' and method 'onClick'");
        target.task_result_value = Utils.castView(task_result_value_click, R.id.task_result_value, "field 'task_result_value'", TextView.class);
        task_result_value_click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        careful_type_value_click = Utils.findRequiredView(source, R.id.careful_type_value, "field 'careful_type_value' and method 'onClick'");
        target.careful_type_value = Utils.castView(careful_type_value_click, R.id.careful_type_value, "field 'careful_type_value'", TextView.class);
        careful_type_value_click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.search_edit_text = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'search_edit_text'", EditText.class);

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ApprovalListFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment's view fields so they no longer point into the layout after
        // unbinding.
        target.total_value = null;

        target.supplier_type_value = null;
        target.task_result_value = null;
        target.careful_type_value = null;
        target.search_edit_text = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;

        // Removes the listeners, which refer to the fragment, so the views no longer hold on to
        // it.
        supplier_type_value_click.setOnClickListener(null);
        supplier_type_value_click = null;
        task_result_value_click.setOnClickListener(null);
        task_result_value_click = null;
        careful_type_value_click.setOnClickListener(null);
        careful_type_value_click = null;
    }
}
