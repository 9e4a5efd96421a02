/*
 * Fills DingdanFragment's list, count, search, refresh and kongLin fields from its layout by id
 * and type. Taps on switch_button are sent to the fragment's onClick. unbind clears the fields and
 * that listener once.
 */
package manage.cylmun.com.ui.caigou.pages.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DingdanFragment_ViewBinding implements Unbinder {
  private DingdanFragment target;

  private View view7f080c35;

  /**
   * Each lookup is required, so a layout without one of these ids fails during binding, naming the
   * quoted field.
   */
  public DingdanFragment_ViewBinding(final DingdanFragment target, View source) {
    this.target = target;

    View view;
    target.dingdanRecy = Utils.findRequiredViewAsType(source, R.id.dingdan_recy, "field 'dingdanRecy'", RecyclerView.class);
    target.dingdanshuNum = Utils.findRequiredViewAsType(source, R.id.dingdanshu_num, "field 'dingdanshuNum'", TextView.class);
    target.caigouEt = Utils.findRequiredViewAsType(source, R.id.caigou_et, "field 'caigouEt'", EditText.class);
    target.caigouSmart = Utils.findRequiredViewAsType(source, R.id.caigou_smart, "field 'caigouSmart'", SmartRefreshLayout.class);
    target.kongLin = Utils.findRequiredViewAsType(source, R.id.kong_lin, "field 'kongLin'", LinearLayout.class);
    // switch_button is looked up only to attach a click handler. It gets no fragment field, and
    // the view is kept here so unbind can remove the handler.
    view = Utils.findRequiredView(source, R.id.switch_button, "method 'onClick'");
    view7f080c35 = view;
    // Taps that arrive too soon after another are dropped before the fragment's onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DingdanFragment target = this.target;
    // Only one unbind is allowed; a second one throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dingdanRecy = null;
    target.dingdanshuNum = null;
    target.caigouEt = null;
    target.caigouSmart = null;
    target.kongLin = null;

    view7f080c35.setOnClickListener(null);
    view7f080c35 = null;
  }
}
