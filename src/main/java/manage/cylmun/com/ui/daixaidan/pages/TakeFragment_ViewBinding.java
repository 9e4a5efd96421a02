/*
 * Binds the fields of a TakeFragment to views under a given root and sends taps on its two
 * clickable containers to the fragment's onClick, using ButterKnife's lookup helpers. The
 * constructor throws if any view is missing or has the wrong type. Unbind may be called once; it
 * nulls the fields and uses the two stored views to remove their listeners.
 */
package manage.cylmun.com.ui.daixaidan.pages;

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

public class TakeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind. A later unbind sees null and throws.
   */
  private TakeFragment target;

  /**
   * Kept so unbind can reach the yewuyuan_lin and kehu_lin views to remove their listeners.
   */
  private View view7f080eb3;

  private View view7f0806b4;

  /**
   * No constructor takes only the fragment; the caller supplies the inflated root, and all lookups
   * search beneath it.
   */
  public TakeFragment_ViewBinding(final TakeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup raises IllegalStateException, quoting the description, when the id is
    // absent or the view is not an EditText.
    target.orderEdit = Utils.findRequiredViewAsType(source, R.id.order_edit, "field 'orderEdit'", EditText.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    // Stored both as a LinearLayout field and as an untyped view, so a listener can be set and
    // later removed.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    view7f080eb3 = view;
    // The debounced listener forwards at most one of several rapid taps, passing the tapped view
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // These four lookups are typed, so each view must match its class or a subclass of it.
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.orderSmartrefresh = Utils.findRequiredViewAsType(source, R.id.order_smartrefresh, "field 'orderSmartrefresh'", SmartRefreshLayout.class);
    target.orderKong = Utils.findRequiredViewAsType(source, R.id.order_kong, "field 'orderKong'", LinearLayout.class);
    target.shuliangTv = Utils.findRequiredViewAsType(source, R.id.shuliang_tv, "field 'shuliangTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment must not touch these views after unbinding.
    target.orderEdit = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.kehuTv = null;
    target.kehuLin = null;
    target.orderRecy = null;
    target.orderSmartrefresh = null;
    target.orderKong = null;
    target.shuliangTv = null;

    // Removing the listeners clears each view's reference to target held by its anonymous
    // listener.
    view7f080eb3.setOnClickListener(null);
    view7f080eb3 = null;
    view7f0806b4.setOnClickListener(null);
    view7f0806b4 = null;
  }
}
