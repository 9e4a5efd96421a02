/*
 * Binds the fragment's annotated view fields from an inflated layout and attaches the click
 * handler for careful_type_value; unbind clears both. The constructor must run before any bound
 * field is used, and unbind can run only once.
 */
package manage.cylmun.com.ui.erpshenhe.pages.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class YiShenhekFragment_ViewBinding implements Unbinder {
  private YiShenhekFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view7f080185;

  public YiShenhekFragment_ViewBinding(final YiShenhekFragment target, View source) {
    this.target = target;

    View view;
    target.total_value = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'total_value'", TextView.class);
    // findRequiredView throws with this description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.careful_type_value, "field 'careful_type_value' and method 'onClick'");
    target.careful_type_value = Utils.castView(view, R.id.careful_type_value, "field 'careful_type_value'", TextView.class);
    view7f080185 = view;
    // DebouncingOnClickListener ignores repeated clicks until the current one has been handled,
    // then forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.search_edit_text = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'search_edit_text'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YiShenhekFragment target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.total_value = null;
    target.careful_type_value = null;
    target.search_edit_text = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    view7f080185.setOnClickListener(null);
    view7f080185 = null;
  }
}
