/*
 * Binds the fields of a ShouhouFragment to views under a supplied root and sends taps on the
 * yewuyuan_lin and kehu_lin containers to the fragment's onClick, using ButterKnife's lookup
 * helpers. A missing or wrongly typed view makes construction throw. Unbind clears the fields and
 * detaches both listeners, and it may run only once.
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

public class ShouhouFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Unbind uses the null to reject a second call.
   */
  private ShouhouFragment target;

  /**
   * Both stored views are kept only so their listeners can be removed in unbind.
   */
  private View view7f080eb3;

  private View view7f0806b4;

  /**
   * Only this two-argument form exists, so source must be the fragment's inflated view, and ids
   * are searched beneath it.
   */
  public ShouhouFragment_ViewBinding(final ShouhouFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks both that the id is present and that the view is an EditText,
    // and it throws IllegalStateException otherwise.
    target.orderEdit = Utils.findRequiredViewAsType(source, R.id.order_edit, "field 'orderEdit'", EditText.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    // The view is first fetched untyped so the same instance can get a listener and be stored for
    // unbind after the typed cast.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    view7f080eb3 = view;
    // Repeated taps that arrive before the first one is handled are dropped. The tapped view is
    // passed on so onClick can tell the two containers apart.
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
    // Each remaining lookup is required, so removing any of these ids from the layout makes
    // construction throw.
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.orderSmartrefresh = Utils.findRequiredViewAsType(source, R.id.order_smartrefresh, "field 'orderSmartrefresh'", SmartRefreshLayout.class);
    target.orderKong = Utils.findRequiredViewAsType(source, R.id.order_kong, "field 'orderKong'", LinearLayout.class);
    target.shuliangTv = Utils.findRequiredViewAsType(source, R.id.shuliang_tv, "field 'shuliangTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouhouFragment target = this.target;
    // A repeated call throws, because target was nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no bound views, and using them would give
    // NullPointerExceptions.
    target.orderEdit = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.kehuTv = null;
    target.kehuLin = null;
    target.orderRecy = null;
    target.orderSmartrefresh = null;
    target.orderKong = null;
    target.shuliangTv = null;

    // Removing the listeners means taps on these views no longer reach the fragment.
    view7f080eb3.setOnClickListener(null);
    view7f080eb3 = null;
    view7f0806b4.setOnClickListener(null);
    view7f0806b4 = null;
  }
}
