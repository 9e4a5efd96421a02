/*
 * Wires the inflated layout of DaiShenheFragment into that fragment: the constructor fills five of
 * its view fields from the source view and attaches one click handler, and unbind reverses both
 * steps. The fragment must keep this object and call unbind once; a second call throws.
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

/**
 * Binds DaiShenheFragment's views by id and sends clicks on img_delete to target.onClick.
 * Each required lookup throws, naming the quoted field, if the inflated layout lacks that id.
 */
public class DaiShenheFragment_ViewBinding implements Unbinder {
  private DaiShenheFragment target;

  /**
   * Holds the img_delete view only so unbind can detach its click listener; it is not a field of
   * the fragment.
   */
  private View view7f080185;

  public DaiShenheFragment_ViewBinding(final DaiShenheFragment target, View source) {
    this.target = target;

    View view;
    target.total_value = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'total_value'", TextView.class);
    target.careful_type_value = Utils.findRequiredViewAsType(source, R.id.careful_type_value, "field 'careful_type_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onClick'");
    view7f080185 = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops rapid repeats, before
    // reaching the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search_edit_text = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'search_edit_text'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaiShenheFragment target = this.target;
    // Clearing target first makes unbind one-shot, because a second call finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.total_value = null;
    target.careful_type_value = null;
    target.search_edit_text = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    view7f080185.setOnClickListener(null);
    view7f080185 = null;
  }
}
