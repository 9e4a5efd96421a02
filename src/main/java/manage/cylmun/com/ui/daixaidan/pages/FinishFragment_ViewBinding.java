/*
 * Generated-style view binder that wires a FinishFragment to its layout: the constructor looks up
 * each required view in the given root and stores it in the fragment's fields. The two
 * LinearLayout rows also get click listeners that forward to the fragment's onClick. unbind
 * reverses this by clearing the fragment's fields and detaching those listeners, and it may run
 * only once per binder.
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

public class FinishFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FinishFragment target;

  /**
   * Kept only so unbind can remove the click listener attached to this row.
   */
  private View yewuyuanLinView;

  private View kehuLinView;

  public FinishFragment_ViewBinding(final FinishFragment target, View source) {
    this.target = target;

    View view;
    target.orderEdit = Utils.findRequiredViewAsType(source, R.id.order_edit, "field 'orderEdit'", EditText.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    // Fetched as a plain View first because the same instance is both cast into the field and
    // given the click listener; the quoted description is used in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinView = view;
    // The debouncing listener filters rapid repeat taps before forwarding to the fragment's shared
    // onClick, which tells the rows apart by the view passed in.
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
  public void unbind() {
    FinishFragment target = this.target;
    // A second call throws here instead of failing later on the already-cleared listener views.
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

    // Listeners are detached so the views no longer hold the anonymous listeners, which capture
    // the fragment.
    yewuyuanLinView.setOnClickListener(null);
    yewuyuanLinView = null;
    kehuLinView.setOnClickListener(null);
    kehuLinView = null;
  }
}
