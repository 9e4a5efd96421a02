/*
 * Looks up each bound view of PriceChangeRecordActivity by id and assigns it to the activity's
 * fields, routing clicks on the customer row to onClick. unbind reverses this: it nulls the fields
 * and detaches the click listener.
 */
package manage.cylmun.com.ui.gaijia.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class PriceChangeRecordActivity_ViewBinding implements Unbinder {
  private PriceChangeRecordActivity target;

  private View viewCustomLayout;

  public PriceChangeRecordActivity_ViewBinding(PriceChangeRecordActivity target) {
    // The window's decor view is used as the root, so every id is searched for across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public PriceChangeRecordActivity_ViewBinding(final PriceChangeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error reported when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.custom_layout, "field 'custom_layout' and method 'onClick'");
    target.custom_layout = view;
    // Kept separately so unbind can detach the listener after the activity field is cleared.
    viewCustomLayout = view;
    // This listener filters rapid repeat clicks before forwarding to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.custom_title_tv = Utils.findRequiredViewAsType(source, R.id.custom_title_tv, "field 'custom_title_tv'", TextView.class);
    target.custom_type_tv = Utils.findRequiredViewAsType(source, R.id.custom_type_tv, "field 'custom_type_tv'", RoundTextView.class);
    target.custom_action_tv = Utils.findRequiredViewAsType(source, R.id.custom_action_tv, "field 'custom_action_tv'", TextView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
    target.switchRecyclerView = Utils.findRequiredViewAsType(source, R.id.switchRecyclerView, "field 'switchRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PriceChangeRecordActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_layout = null;
    target.custom_title_tv = null;
    target.custom_type_tv = null;
    target.custom_action_tv = null;
    target.search_et = null;
    target.number_tv = null;
    target.switchRecyclerView = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listener drops the view's reference to the target activity.
    viewCustomLayout.setOnClickListener(null);
    viewCustomLayout = null;
  }
}
