/*
 * Binds the views of JiagezhangfuActivity in ButterKnife style: it looks up time_switch_tv,
 * smartTable and search_et under a root view, and sends clicks on time_switch_tv to target.onClick
 * through a debouncing listener. unbind clears the fields and the listener, and may run only once
 * per binding.
 */
package manage.cylmun.com.ui.jiagezhangfu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;

public class JiagezhangfuActivity_ViewBinding implements Unbinder {
  private JiagezhangfuActivity target;

  private View timeSwitchView;

  public JiagezhangfuActivity_ViewBinding(JiagezhangfuActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JiagezhangfuActivity_ViewBinding(final JiagezhangfuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.time_switch_tv, "field 'time_switch_tv' and method 'onClick'");
    target.time_switch_tv = Utils.castView(view, R.id.time_switch_tv, "field 'time_switch_tv'", TextView.class);
    // Kept so that unbind can remove the click listener after the target field has been cleared.
    timeSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartTable = Utils.findRequiredViewAsType(source, R.id.jiagezhangfu_table, "field 'smartTable'", SmartTable.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
  }

  @Override
  public void unbind() {
    JiagezhangfuActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_switch_tv = null;
    target.smartTable = null;
    target.search_et = null;

    timeSwitchView.setOnClickListener(null);
    timeSwitchView = null;
  }
}
