/*
 * Connects PlacePayFragment's fields to views found by id under a root view, and sends clicks on
 * six of those views to the fragment's onClick. The constructor fetches each required view, casts
 * it and writes it into the fragment, then wraps clicks in a DebouncingOnClickListener that calls
 * target.onClick. It keeps its own references to the six clickable views so unbind can detach
 * their listeners later. unbind clears everything and may run only once per binding.
 */
package manage.cylmun.com.ui.index.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class PlacePayFragment_ViewBinding implements Unbinder {
  private PlacePayFragment target;

  /**
   * References kept only so unbind can remove the listeners; the three item images have no field
   * in the fragment at all.
   */
  private View belongToTvView;
  private View customTvView;
  private View orderStatusTvView;
  private View item1View;
  private View item2View;
  private View item3View;

  @UiThread
  public PlacePayFragment_ViewBinding(final PlacePayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain every id bound here.
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.belong_to_tv, "field 'belong_to_tv' and method 'onClick'");
    target.belong_to_tv = Utils.castView(view, R.id.belong_to_tv, "field 'belong_to_tv'", TextView.class);
    belongToTvView = view;
    // Each listener captures target, so the fragment stays reachable from these views until unbind
    // removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_tv, "field 'custom_tv' and method 'onClick'");
    target.custom_tv = Utils.castView(view, R.id.custom_tv, "field 'custom_tv'", TextView.class);
    customTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_status_tv, "field 'order_status_tv' and method 'onClick'");
    target.order_status_tv = Utils.castView(view, R.id.order_status_tv, "field 'order_status_tv'", TextView.class);
    orderStatusTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.value_1 = Utils.findRequiredViewAsType(source, R.id.value_1, "field 'value_1'", TextView.class);
    target.value_2 = Utils.findRequiredViewAsType(source, R.id.value_2, "field 'value_2'", TextView.class);
    target.value_3 = Utils.findRequiredViewAsType(source, R.id.value_3, "field 'value_3'", TextView.class);
    target.value_4 = Utils.findRequiredViewAsType(source, R.id.value_4, "field 'value_4'", TextView.class);
    target.value_5 = Utils.findRequiredViewAsType(source, R.id.value_5, "field 'value_5'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The info icons are looked up only for their click handlers, and the description string
    // reflects that no field is set.
    view = Utils.findRequiredView(source, R.id.item_image_1, "method 'onClick'");
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_image_2, "method 'onClick'");
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_image_3, "method 'onClick'");
    item3View = view;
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
    PlacePayFragment target = this.target;
    // A second unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the check above instead of
    // clearing again.
    this.target = null;

    target.num_tv = null;
    target.belong_to_tv = null;
    target.custom_tv = null;
    target.order_status_tv = null;
    target.search_et = null;
    target.value_1 = null;
    target.value_2 = null;
    target.value_3 = null;
    target.value_4 = null;
    target.value_5 = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the views' references to the fragment that the anonymous
    // listeners captured.
    belongToTvView.setOnClickListener(null);
    belongToTvView = null;
    customTvView.setOnClickListener(null);
    customTvView = null;
    orderStatusTvView.setOnClickListener(null);
    orderStatusTvView = null;
    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;
  }
}
