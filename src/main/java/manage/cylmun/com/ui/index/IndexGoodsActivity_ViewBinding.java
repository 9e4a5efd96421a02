/*
 * Wires seven views of the IndexGoodsActivity layout onto the activity's fields; clicks on
 * custom_tv and order_status_tv go to its onClick. Any missing view, or one of the wrong class,
 * throws during construction. unbind nulls the fields and detaches both listeners, and may run
 * only once.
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
import manage.cylmun.com.ui.index.views.TotalView;

public class IndexGoodsActivity_ViewBinding implements Unbinder {
    private IndexGoodsActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view7f080259;
    private View view7f080877;

    public IndexGoodsActivity_ViewBinding(IndexGoodsActivity target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public IndexGoodsActivity_ViewBinding(final IndexGoodsActivity target, View source) {
        this.target = target;

        View view;
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
        // custom_tv is both a bound field and a click target, so it is looked up once, cast,
        // stored and given the forwarding listener.
        view = Utils.findRequiredView(source, R.id.custom_tv, "field 'custom_tv' and method 'onClick'");
        target.custom_tv = Utils.castView(view, R.id.custom_tv, "field 'custom_tv'", TextView.class);
        view7f080259 = view;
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
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
        target.totalView = Utils.findRequiredViewAsType(source, R.id.totalView, "field 'totalView'", TotalView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IndexGoodsActivity target = this.target;
        // Calling unbind a second time throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.num_tv = null;
        target.custom_tv = null;
        target.order_status_tv = null;
        target.search_et = null;
        target.totalView = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;

        // Detaching the listeners drops the anonymous listeners that reference the activity.
        view7f080259.setOnClickListener(null);
        view7f080259 = null;
        view7f080877.setOnClickListener(null);
        view7f080877 = null;
    }
}
