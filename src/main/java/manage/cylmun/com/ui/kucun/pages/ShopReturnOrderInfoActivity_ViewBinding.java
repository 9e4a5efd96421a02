/*
 * Connects ShopReturnOrderInfoActivity to its layout through ButterKnife. The constructor finds
 * each view by id inside the source view, which defaults to the window's decor view, and stores it
 * in the activity's fields. It also gives the three buttons and the copy layout a debouncing click
 * listener that forwards to the activity's onClick. unbind reverses this by nulling the activity's
 * view fields and detaching the listeners, and it may run only once.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class ShopReturnOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private ShopReturnOrderInfoActivity target;

  private View storageLogView;

  private View inputStorageView;

  private View endButtonView;

  /**
   * The copy layout has no field in the activity, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View copyLayoutView;

  public ShopReturnOrderInfoActivity_ViewBinding(ShopReturnOrderInfoActivity target) {
    // Looks the views up under the decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShopReturnOrderInfoActivity_ViewBinding(final ShopReturnOrderInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found, and the quoted field name goes into the
    // error message.
    target.shop_return_order_no = Utils.findRequiredViewAsType(source, R.id.shop_return_order_no, "field 'shop_return_order_no'", TextView.class);
    target.status_text = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'status_text'", TextView.class);
    target.shop_order_no = Utils.findRequiredViewAsType(source, R.id.shop_order_no, "field 'shop_order_no'", TextView.class);
    target.realname = Utils.findRequiredViewAsType(source, R.id.realname, "field 'realname'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.refund_time_text = Utils.findRequiredViewAsType(source, R.id.refund_time_text, "field 'refund_time_text'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.end_layout = Utils.findRequiredViewAsType(source, R.id.end_layout, "field 'end_layout'", LinearLayout.class);
    target.operator = Utils.findRequiredViewAsType(source, R.id.operator, "field 'operator'", TextView.class);
    target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
    // Lookup and cast are separate steps so the same view both fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.storage_log_button, "field 'storage_log_button' and method 'onClick'");
    target.storage_log_button = Utils.castView(view, R.id.storage_log_button, "field 'storage_log_button'", TextView.class);
    storageLogView = view;
    // The debouncing listener drops clicks that come too close together before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_storage_button, "field 'input_storage_button' and method 'onClick'");
    target.input_storage_button = Utils.castView(view, R.id.input_storage_button, "field 'input_storage_button'", TextView.class);
    inputStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_button, "field 'end_button' and method 'onClick'");
    target.end_button = Utils.castView(view, R.id.end_button, "field 'end_button'", TextView.class);
    endButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id binds only the click method, so no activity field is written for it.
    view = Utils.findRequiredView(source, R.id.copy_layout, "method 'onClick'");
    copyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopReturnOrderInfoActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, all of the activity's bound view fields are null.
    target.shop_return_order_no = null;
    target.status_text = null;
    target.shop_order_no = null;
    target.realname = null;
    target.mobile = null;
    target.address = null;
    target.refund_time_text = null;
    target.mRecyclerView = null;
    target.end_layout = null;
    target.operator = null;
    target.update_time = null;
    target.storage_log_button = null;
    target.input_storage_button = null;
    target.end_button = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener classes.
    storageLogView.setOnClickListener(null);
    storageLogView = null;
    inputStorageView.setOnClickListener(null);
    inputStorageView = null;
    endButtonView.setOnClickListener(null);
    endButtonView = null;
    copyLayoutView.setOnClickListener(null);
    copyLayoutView = null;
  }
}
