/*
 * Binds LinQiActivity's list and its category label from the layout, and routes taps on the label
 * through a debouncing listener to the activity's onClick. unbind nulls both fields and detaches
 * the listener, and it throws if called a second time.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class LinQiActivity_ViewBinding implements Unbinder {
    private LinQiActivity target;

    private View viewGoodsTypeTv;

    public LinQiActivity_ViewBinding(LinQiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LinQiActivity_ViewBinding(final LinQiActivity target, View source) {
        this.target = target;

        target.linqiRecy = Utils.findRequiredViewAsType(source, R.id.linqi_recy, "field 'linqiRecy'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.goods_type_tv, "field 'goods_type_tv' and method 'onClick'");
        target.goods_type_tv = Utils.castView(view, R.id.goods_type_tv, "field 'goods_type_tv'", TextView.class);
        // Kept so unbind can later remove the click listener.
        viewGoodsTypeTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LinQiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linqiRecy = null;
        target.goods_type_tv = null;

        viewGoodsTypeTv.setOnClickListener(null);
        viewGoodsTypeTv = null;
    }
}
