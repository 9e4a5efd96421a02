/*
 * Binds the views of a DayfuFragment layout into the fragment's fields and sends clicks on two row
 * views to the fragment's onClick, then undoes all of it in unbind. The constructor must run on
 * the UI thread after the layout is inflated. Each lookup is required, so a missing id or a view
 * of the wrong type throws during binding. The binder keeps its own references to the two
 * clickable views so that unbind can detach their listeners after the fragment's fields are
 * nulled.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DayfuFragment_ViewBinding implements Unbinder {
  private DayfuFragment target;

  /**
   * Held apart from the target's field so unbind can still reach this view to remove its listener
   * after that field has been set to null.
   */
  private View yewuyuanLinView;

  private View kehuLinView;

  @UiThread
  public DayfuFragment_ViewBinding(final DayfuFragment target, View source) {
    this.target = target;

    View view;
    target.orderEdit = Utils.findRequiredViewAsType(source, R.id.order_edit, "field 'orderEdit'", EditText.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    // Looked up once as a plain View so the same reference can be cast into the field, kept for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding them; both rows call
    // the same onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kehuTv = Utils.findRequiredViewAsType(source, R.id.kehu_tv, "field 'kehuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kehu_lin, "field 'kehuLin' and method 'onClick'");
    target.kehuLin = Utils.castView(view, R.id.kehu_lin, "field 'kehuLin'", LinearLayout.class);
    kehuLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.orderSmartrefresh = Utils.findRequiredViewAsType(source, R.id.order_smartrefresh, "field 'orderSmartrefresh'", SmartRefreshLayout.class);
    target.orderKong = Utils.findRequiredViewAsType(source, R.id.order_kong, "field 'orderKong'", LinearLayout.class);
    target.shuliangTv = Utils.findRequiredViewAsType(source, R.id.shuliang_tv, "field 'shuliangTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayfuFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderEdit = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.kehuTv = null;
    target.kehuLin = null;
    target.orderRecy = null;
    target.orderSmartrefresh = null;
    target.orderKong = null;
    target.shuliangTv = null;

    // Listeners are cleared through the binder's own references, which also drops the anonymous
    // listeners' hold on the fragment.
    yewuyuanLinView.setOnClickListener(null);
    yewuyuanLinView = null;
    kehuLinView.setOnClickListener(null);
    kehuLinView = null;
  }
}
