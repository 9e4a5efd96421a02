/*
 * Connects the seven annotated views of a TianxianActivity to its fields and sends clicks on
 * xiugaipwdphone_next and tixian_all to onClick. unbind clears the fields and then the two
 * listeners. Each required lookup fails during construction if the layout lacks the id or holds a
 * view of another type, so the layout and this field list must change together.
 */
package manage.cylmun.com.ui.money.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class TianxianActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value marks the binding as already cleared.
   */
  private TianxianActivity target;

  private View view7f0806d4;

  private View view7f0808b7;

  public TianxianActivity_ViewBinding(TianxianActivity target) {
    // Searches under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TianxianActivity_ViewBinding(final TianxianActivity target, View source) {
    this.target = target;

    View view;
    target.tixianGuize = Utils.findRequiredViewAsType(source, R.id.tixian_guize, "field 'tixianGuize'", TextView.class);
    // Found as a plain View so the same object fills the field and gets the listener. It is also
    // kept in view7f0806d4 for unbind.
    view = Utils.findRequiredView(source, R.id.xiugaipwdphone_next, "field 'xiugaipwdphoneNext' and method 'onClick'");
    target.xiugaipwdphoneNext = Utils.castView(view, R.id.xiugaipwdphone_next, "field 'xiugaipwdphoneNext'", RoundTextView.class);
    view7f0806d4 = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled it.
    // This comes on top of the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tixianKemoney = Utils.findRequiredViewAsType(source, R.id.tixian_kemoney, "field 'tixianKemoney'", TextView.class);
    target.tixianMoneyEt = Utils.findRequiredViewAsType(source, R.id.tixian_money_et, "field 'tixianMoneyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tixian_all, "field 'tixianAll' and method 'onClick'");
    target.tixianAll = Utils.castView(view, R.id.tixian_all, "field 'tixianAll'", TextView.class);
    view7f0808b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xingmingEt = Utils.findRequiredViewAsType(source, R.id.xingming_et, "field 'xingmingEt'", EditText.class);
    target.zhanghaoEt = Utils.findRequiredViewAsType(source, R.id.zhanghao_et, "field 'zhanghaoEt'", EditText.class);
  }

  @Override
  public void unbind() {
    TianxianActivity target = this.target;
    // target is already null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tixianGuize = null;
    target.xiugaipwdphoneNext = null;
    target.tixianKemoney = null;
    target.tixianMoneyEt = null;
    target.tixianAll = null;
    target.xingmingEt = null;
    target.zhanghaoEt = null;

    // Removing the listeners releases the anonymous classes, which capture the activity, from the
    // views.
    view7f0806d4.setOnClickListener(null);
    view7f0806d4 = null;
    view7f0808b7.setOnClickListener(null);
    view7f0808b7 = null;
  }
}
