/*
 * Fills CaigouDanFragment's view fields from its layout, looking each view up by id and type. Taps
 * on show_mask_layout are routed to the fragment's onClick. unbind reverses both and can run only
 * once.
 */
package manage.cylmun.com.ui.caigou.pages.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

/**
 * Binds the count, search, refresh and list views plus the show_mask_layout click.
 */
public class CaigouDanFragment_ViewBinding implements Unbinder {
  private CaigouDanFragment target;

  private View view7f080c35;

  /**
   * Every lookup is required, so a layout without one of these ids fails at bind time rather than
   * leaving a null field.
   */
  public CaigouDanFragment_ViewBinding(final CaigouDanFragment target, View source) {
    this.target = target;

    View view;
    target.danshuNum = Utils.findRequiredViewAsType(source, R.id.danshu_num, "field 'danshuNum'", TextView.class);
    target.caigouEt = Utils.findRequiredViewAsType(source, R.id.caigou_et, "field 'caigouEt'", EditText.class);
    target.caigoudanSmart = Utils.findRequiredViewAsType(source, R.id.caigoudan_smart, "field 'caigoudanSmart'", SmartRefreshLayout.class);
    target.caigoudanRecy = Utils.findRequiredViewAsType(source, R.id.caigoudan_recy, "field 'caigoudanRecy'", RecyclerView.class);
    // show_mask_layout has no field. The view is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.show_mask_layout, "method 'onClick'");
    view7f080c35 = view;
    // Clicks that follow too closely on another are dropped before reaching the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaigouDanFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.danshuNum = null;
    target.caigouEt = null;
    target.caigoudanSmart = null;
    target.caigoudanRecy = null;

    // The fragment has no field for show_mask_layout, so this kept reference is the only way to
    // remove the listener.
    view7f080c35.setOnClickListener(null);
    view7f080c35 = null;
  }
}
