/*
 * Connects six views of a ProductChangeRecordActivity to its fields and later clears them, using
 * ButterKnife's lookup helpers. The constructor looks up each id under the given root and assigns
 * the result straight into the activity; unbind() nulls those same fields. The activity's layout
 * must be in place before binding, and unbind may be called only once.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class ProductChangeRecordActivity_ViewBinding implements Unbinder {
  private ProductChangeRecordActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or every
   * lookup fails.
   */
  public ProductChangeRecordActivity_ViewBinding(ProductChangeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductChangeRecordActivity_ViewBinding(final ProductChangeRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in the message. The activity fields cannot be private because they are
    // assigned from this class.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.purchase_unit = Utils.findRequiredViewAsType(source, R.id.purchase_unit, "field 'purchase_unit'", TextView.class);
    target.inbound_num = Utils.findRequiredViewAsType(source, R.id.inbound_num, "field 'inbound_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductChangeRecordActivity target = this.target;
    // target is cleared before the fields, so a second call finds null and throws: in unbind();
    // unbind(); only the second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.thumb = null;
    target.product_name = null;
    target.purchase_unit = null;
    target.inbound_num = null;
  }
}
