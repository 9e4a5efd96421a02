/*
 * Looks up the remark field and the submit button in the activity's view tree, stores them in its
 * fields, and sends submit clicks to onClick; unbind undoes all three.
 */
package manage.cylmun.com.ui.shenhe.pages;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class YuangongJujueActivity_ViewBinding implements Unbinder {
  private YuangongJujueActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View jujueTijiaoView;

  @UiThread
  public YuangongJujueActivity_ViewBinding(YuangongJujueActivity target) {
    // Searches the whole window, from its decor view down.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuangongJujueActivity_ViewBinding(final YuangongJujueActivity target, View source) {
    this.target = target;

    View view;
    target.jujueEt = Utils.findRequiredViewAsType(source, R.id.jujue_et, "field 'jujueEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jujue_tijiao, "field 'jujueTijiao' and method 'onClick'");
    target.jujueTijiao = Utils.castView(view, R.id.jujue_tijiao, "field 'jujueTijiao'", RoundTextView.class);
    jujueTijiaoView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a rapid
    // double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YuangongJujueActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jujueEt = null;
    target.jujueTijiao = null;

    jujueTijiaoView.setOnClickListener(null);
    jujueTijiaoView = null;
  }
}
