/*
 * Fills ZitiActivity's five @BindView fields from a root view, with findRequiredViewAsType failing
 * when a required id is missing or of another type, and clears them again on unbind.
 */
package manage.cylmun.com.ui.ziti.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class ZitiActivity_ViewBinding implements Unbinder {
    private ZitiActivity target;

    public ZitiActivity_ViewBinding(ZitiActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ZitiActivity_ViewBinding(ZitiActivity target, View source) {
        this.target = target;

        target.zitiTablayout = Utils.findRequiredViewAsType(source, R.id.ziti_tablayout, "field 'zitiTablayout'", TabLayout.class);
        target.zitiRecy = Utils.findRequiredViewAsType(source, R.id.ziti_recy, "field 'zitiRecy'", RecyclerView.class);
        target.zitiSmartrefresh = Utils.findRequiredViewAsType(source, R.id.ziti_smartrefresh, "field 'zitiSmartrefresh'", SmartRefreshLayout.class);
        target.zitiKong = Utils.findRequiredViewAsType(source, R.id.ziti_kong, "field 'zitiKong'", LinearLayout.class);
        target.zitiSearch = Utils.findRequiredViewAsType(source, R.id.ziti_search, "field 'zitiSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        ZitiActivity target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.zitiTablayout = null;
        target.zitiRecy = null;
        target.zitiSmartrefresh = null;
        target.zitiKong = null;
        target.zitiSearch = null;
    }
}
