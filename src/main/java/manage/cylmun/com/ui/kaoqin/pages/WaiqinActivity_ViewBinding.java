/*
 * Binds WaiqinActivity's map, address, remark, counter and photo fields to views under a root
 * view, and routes clicks on the photo and clock-in views to the activity's onClick. unbind nulls
 * those fields and detaches both click listeners.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import manage.cylmun.com.R;

public class WaiqinActivity_ViewBinding implements Unbinder {
    private WaiqinActivity target;

    /**
     * These two views are kept only so unbind can remove the listeners it set on them.
     */
    private View waiqinPhotoView;
    private View waiqinDakaView;

    public WaiqinActivity_ViewBinding(WaiqinActivity target) {
        // Searches from the window's decor view, so the content view must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public WaiqinActivity_ViewBinding(final WaiqinActivity target, View source) {
        this.target = target;

        target.waiqinMap = Utils.findRequiredViewAsType(source, R.id.waiqin_map, "field 'waiqinMap'", MapView.class);
        target.waiqinAddressTv = Utils.findRequiredViewAsType(source, R.id.waiqin_address_tv, "field 'waiqinAddressTv'", TextView.class);
        target.waiqinBeizhuTv = Utils.findRequiredViewAsType(source, R.id.waiqin_beizhu_tv, "field 'waiqinBeizhuTv'", EditText.class);
        target.waiqinbeizhuNumsize = Utils.findRequiredViewAsType(source, R.id.waiqinbeizhu_numsize, "field 'waiqinbeizhuNumsize'", TextView.class);
        View view;
        // The photo view is both a field and a click source, so one lookup serves the cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.waiqin_photo, "field 'waiqinPhoto' and method 'onClick'");
        target.waiqinPhoto = Utils.castView(view, R.id.waiqin_photo, "field 'waiqinPhoto'", ImageView.class);
        waiqinPhotoView = view;
        // ButterKnife's debouncing listener drops repeated clicks in quick succession before
        // onClick runs its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The clock-in button has no field of its own; only its click is bound.
        view = Utils.findRequiredView(source, R.id.waiqin_daka, "method 'onClick'");
        waiqinDakaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WaiqinActivity target = this.target;
        // unbind may run only once: a second call throws because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.waiqinMap = null;
        target.waiqinAddressTv = null;
        target.waiqinBeizhuTv = null;
        target.waiqinbeizhuNumsize = null;
        target.waiqinPhoto = null;

        // Removing the listeners means the views no longer call into the activity after unbind.
        waiqinPhotoView.setOnClickListener(null);
        waiqinPhotoView = null;
        waiqinDakaView.setOnClickListener(null);
        waiqinDakaView = null;
    }
}
