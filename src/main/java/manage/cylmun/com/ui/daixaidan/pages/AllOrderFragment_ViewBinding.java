/*
 * Wires the views of AllOrderFragment's layout into the fragment's fields and sends clicks on the
 * two LinearLayout rows to the fragment's onClick. The constructor looks up every view by id and
 * throws if one is missing or has the wrong type. It also keeps its own references to the two
 * clickable rows. unbind must follow the constructor exactly once: it nulls the fragment's view
 * fields and detaches both click listeners, and a second call throws IllegalStateException.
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

public class AllOrderFragment_ViewBinding implements Unbinder {
  private AllOrderFragment target;

  /**
   * Held apart from the fragment's field so unbind can still detach the click listener after that
   * field has been nulled.
   */
  private View yewuyuanLinView;

  private View kehuLinView;

  public AllOrderFragment_ViewBinding(final AllOrderFragment target, View source) {
    this.target = target;

    View view;
    target.orderEdit = Utils.findRequiredViewAsType(source, R.id.order_edit, "field 'orderEdit'", EditText.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    // Clickable rows are fetched as a plain View first, so the same reference gets both the typed
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinView = view;
    // DebouncingOnClickListener filters rapid repeated taps before doClick runs. Both rows forward
    // the tapped view to the same target.onClick.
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
    AllOrderFragment target = this.target;
    // A null target means unbind already ran, so a double unbind fails loudly instead of touching
    // cleared fields.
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

    yewuyuanLinView.setOnClickListener(null);
    yewuyuanLinView = null;
    kehuLinView.setOnClickListener(null);
    kehuLinView = null;
  }
}
