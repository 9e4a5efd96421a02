/*
 * Fills qianbaoMoney and qianbaoTixian on a QianbaoActivity and sends clicks on qianbao_tixian and
 * qianbao_mingxi to its onClick, and unbind reverses both. qianbao_mingxi has a listener but no
 * field, so it is held only here, in view7f080306, for unbind to clear.
 */
package manage.cylmun.com.ui.money.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class QianbaoActivity_ViewBinding implements Unbinder {
  private QianbaoActivity target;

  private View view7f080308;

  private View view7f080306;

  public QianbaoActivity_ViewBinding(QianbaoActivity target) {
    // Searches under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QianbaoActivity_ViewBinding(final QianbaoActivity target, View source) {
    this.target = target;

    View view;
    target.qianbaoMoney = Utils.findRequiredViewAsType(source, R.id.qianbao_money, "field 'qianbaoMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qianbao_tixian, "field 'qianbaoTixian' and method 'onClick'");
    target.qianbaoTixian = Utils.castView(view, R.id.qianbao_tixian, "field 'qianbaoTixian'", RoundTextView.class);
    view7f080308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click target. The activity declares no field for this view, so nothing is cast.
    view = Utils.findRequiredView(source, R.id.qianbao_mingxi, "method 'onClick'");
    view7f080306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QianbaoActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qianbaoMoney = null;
    target.qianbaoTixian = null;

    // Listeners go first to last, and the view fields are nulled so the anonymous listeners, and
    // the activity they capture, can be released.
    view7f080308.setOnClickListener(null);
    view7f080308 = null;
    view7f080306.setOnClickListener(null);
    view7f080306 = null;
  }
}
