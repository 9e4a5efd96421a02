/*
 * Connects SupplierListActivity's @BindView fields to views found under a source view, and routes
 * clicks on the sort header and the salesman row to the activity's onClick. The constructor must
 * run before the activity touches those fields. unbind clears the fields and both click listeners;
 * calling unbind a second time throws IllegalStateException.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class SupplierListActivity_ViewBinding implements Unbinder {
    private SupplierListActivity target;

    /**
     * Holds the sort header view so that unbind can remove its click listener.
     */
    private View view7f080187;

    /**
     * Holds the salesman row view so that unbind can remove its click listener.
     */
    private View view7f080eb3;

    public SupplierListActivity_ViewBinding(SupplierListActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public SupplierListActivity_ViewBinding(final SupplierListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // names the field in the message.
        target.gonghuoshangRecy = Utils.findRequiredViewAsType(source, R.id.gonghuoshang_recy, "field 'gonghuoshangRecy'", RecyclerView.class);
        target.gonghuoshangSmart = Utils.findRequiredViewAsType(source, R.id.gonghuoshang_smart, "field 'gonghuoshangSmart'", SmartRefreshLayout.class);
        target.gonghuoshangnum = Utils.findRequiredViewAsType(source, R.id.gonghuoshangnum, "field 'gonghuoshangnum'", TextView.class);
        target.caigouwanchengSortImg = Utils.findRequiredViewAsType(source, R.id.caigouwancheng_sort_img, "field 'caigouwanchengSortImg'", ImageView.class);
        View view;
        // The two clickable views are looked up untyped first, so one reference serves both the
        // typed field and the listener setup.
        view = Utils.findRequiredView(source, R.id.caigouwancheng_sort_lin, "field 'caigouwanchengSortLin' and method 'onClick'");
        target.caigouwanchengSortLin = Utils.castView(view, R.id.caigouwancheng_sort_lin, "field 'caigouwanchengSortLin'", LinearLayout.class);
        view7f080187 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, then forwards
        // the accepted click to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuan_lin' and method 'onClick'");
        target.yewuyuan_lin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuan_lin'", LinearLayout.class);
        view7f080eb3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.gonghuoshangEdit = Utils.findRequiredViewAsType(source, R.id.gonghuoshang_edit, "field 'gonghuoshangEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        SupplierListActivity target = this.target;
        // target is nulled right after this check, so a second unbind fails here instead of
        // touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gonghuoshangRecy = null;
        target.gonghuoshangSmart = null;
        target.gonghuoshangnum = null;
        target.caigouwanchengSortImg = null;
        target.caigouwanchengSortLin = null;
        target.yewuyuanTv = null;
        target.yewuyuan_lin = null;
        target.gonghuoshangEdit = null;

        view7f080187.setOnClickListener(null);
        view7f080187 = null;
        view7f080eb3.setOnClickListener(null);
        view7f080eb3 = null;
    }
}
