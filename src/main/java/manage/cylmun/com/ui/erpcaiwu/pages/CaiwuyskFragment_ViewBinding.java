/*
 * Binds a CaiwuyskFragment to its layout. The constructor fills five TextView fields and gives two
 * views a listener that forwards clicks to the fragment's onClick. unbind reverses this exactly
 * once, nulling the fields and removing both listeners; a second call throws.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

@android.annotation.SuppressLint({
        "UnsafeExperimentalUsageError",
        "UnsafeOptInUsageWarning"
})
public class CaiwuyskFragment_ViewBinding implements Unbinder {
  // Set to null by unbind, which lets a repeated unbind be detected.
  private CaiwuyskFragment target;

  // The refresh image and the details layout are kept only so that unbind can remove their
  // listeners.
  private View view2131299236;

  private View view2131298174;

  // Must run on the UI thread with the fragment's inflated root. If an id is missing, the lookup
  // throws with the quoted description in its message.
  @UiThread
  public CaiwuyskFragment_ViewBinding(final CaiwuyskFragment target, View source) {
    this.target = target;

    View view;
    target.danjushuliangTv = Utils.findRequiredViewAsType(source, R.id.danjushuliang_tv, "field 'danjushuliangTv'", TextView.class);
    target.jineTv = Utils.findRequiredViewAsType(source, R.id.jine_tv, "field 'jineTv'", TextView.class);
    target.gonghuoshangshuTv = Utils.findRequiredViewAsType(source, R.id.gonghuoshangshu_tv, "field 'gonghuoshangshuTv'", TextView.class);
    target.jinrishoukuanshuTv = Utils.findRequiredViewAsType(source, R.id.jinrishoukuanshu_tv, "field 'jinrishoukuanshuTv'", TextView.class);
    target.jinrishoukuanjineTv = Utils.findRequiredViewAsType(source, R.id.jinrishoukuanjine_tv, "field 'jinrishoukuanjineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yingshoukuanrefresh_img, "method 'onClick'");
    view2131299236 = view;
    // Both listeners share ButterKnife's global debounce, and the fragment then applies its own
    // fast-click check on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chakanxiangqing_lin, "method 'onClick'");
    view2131298174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaiwuyskFragment target = this.target;
    // this.target is null only after an earlier unbind, so a second call fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.danjushuliangTv = null;
    target.jineTv = null;
    target.gonghuoshangshuTv = null;
    target.jinrishoukuanshuTv = null;
    target.jinrishoukuanjineTv = null;

    // Listeners are removed before the fields are dropped, so the views no longer call back into
    // the fragment.
    view2131299236.setOnClickListener(null);
    view2131299236 = null;
    view2131298174.setOnClickListener(null);
    view2131298174 = null;
  }
}
