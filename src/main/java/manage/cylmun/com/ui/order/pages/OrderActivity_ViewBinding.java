/*
 * Binds the views of an order screen layout into fields of an OrderActivity and sends clicks on
 * six of them to its one onClick method. The constructor finds each view by id under a source
 * view, casts it to the field's type and assigns it. For clickable views it also keeps the view in
 * a private field and installs a debouncing listener. unbind may run once after construction: it
 * nulls every bound field on the target and removes those listeners.
 */
package manage.cylmun.com.ui.order.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which also makes a second unbind call detectable.
   */
  private OrderActivity target;

  /**
   * These six fields keep the clickable views so unbind can still remove their listeners after it
   * has cleared the target's own fields.
   */
  private View view7f080864;

  private View view7f080eb3;

  private View view7f0806b4;

  private View view7f080cb8;

  private View view7f08086d;

  private View view7f080879;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.order_allnum, "field 'orderAllnum' and method 'onClick'");
    target.orderAllnum = Utils.castView(view, R.id.order_allnum, "field 'orderAllnum'", TextView.class);
    view7f080864 = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same onClick with the clicked view, so the activity
        // must tell them apart by that view's id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step; a view of another class fails
    // with an exception naming the field.
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.orderSmartrefresh = Utils.findRequiredViewAsType(source, R.id.order_smartrefresh, "field 'orderSmartrefresh'", SmartRefreshLayout.class);
    target.orderKong = Utils.findRequiredViewAsType(source, R.id.order_kong, "field 'orderKong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    view7f080eb3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    target.kehuTv = Utils.findRequiredViewAsType(source, R.id.kehu_tv, "field 'kehuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kehu_lin, "field 'kehuLin' and method 'onClick'");
    target.kehuLin = Utils.castView(view, R.id.kehu_lin, "field 'kehuLin'", LinearLayout.class);
    view7f0806b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_lin, "field 'timeLin' and method 'onClick'");
    target.timeLin = Utils.castView(view, R.id.time_lin, "field 'timeLin'", LinearLayout.class);
    view7f080cb8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderEdit = Utils.findRequiredViewAsType(source, R.id.order_edit, "field 'orderEdit'", EditText.class);
    target.orderPaixuImg = Utils.findRequiredViewAsType(source, R.id.order_paixu_img, "field 'orderPaixuImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_paixu_lin, "field 'orderPaixuLin' and method 'onClick'");
    target.orderPaixuLin = Utils.castView(view, R.id.order_paixu_lin, "field 'orderPaixuLin'", LinearLayout.class);
    view7f08086d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderTypeTv = Utils.findRequiredViewAsType(source, R.id.order_type_tv, "field 'orderTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_type_lin, "field 'orderTypeLin' and method 'onClick'");
    target.orderTypeLin = Utils.castView(view, R.id.order_type_lin, "field 'orderTypeLin'", LinearLayout.class);
    view7f080879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding no longer holds the activity.
    this.target = null;

    // Only the target's fields are nulled here; the views themselves stay in the layout untouched.
    target.orderAllnum = null;
    target.orderRecy = null;
    target.orderSmartrefresh = null;
    target.orderKong = null;
    target.yewuyuanLin = null;
    target.yewuyuanTv = null;
    target.kehuTv = null;
    target.kehuLin = null;
    target.timeTv = null;
    target.timeLin = null;
    target.orderEdit = null;
    target.orderPaixuImg = null;
    target.orderPaixuLin = null;
    target.orderTypeTv = null;
    target.orderTypeLin = null;

    // The kept references are used here because the matching target fields were already nulled
    // above.
    view7f080864.setOnClickListener(null);
    view7f080864 = null;
    view7f080eb3.setOnClickListener(null);
    view7f080eb3 = null;
    view7f0806b4.setOnClickListener(null);
    view7f0806b4 = null;
    view7f080cb8.setOnClickListener(null);
    view7f080cb8 = null;
    view7f08086d.setOnClickListener(null);
    view7f08086d = null;
    view7f080879.setOnClickListener(null);
    view7f080879 = null;
  }
}
