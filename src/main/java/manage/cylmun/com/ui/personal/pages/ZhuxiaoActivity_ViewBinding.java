/*
 * Attaches the activity's single RoundTextView to its field and sends its taps to target.onClick;
 * unbind reverses both and may run only once.
 */
package manage.cylmun.com.ui.personal.pages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class ZhuxiaoActivity_ViewBinding implements Unbinder {
  private ZhuxiaoActivity target;

  /**
   * Held apart from the target's field so unbind can still remove the listener after that field is
   * nulled.
   */
  private View zhuxiaozhanghaoZhuxiaoView;

  public ZhuxiaoActivity_ViewBinding(ZhuxiaoActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuxiaoActivity_ViewBinding(final ZhuxiaoActivity target, View source) {
    this.target = target;

    View view;
    target.zhuxiaozhanghaoZhuxiao = Utils.findRequiredViewAsType(source, R.id.zhuxiaozhanghao_zhuxiao, "field 'zhuxiaozhanghaoZhuxiao'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.zhuxiaozhanghao_zhuxiao, "method 'onClick'");
    zhuxiaozhanghaoZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuxiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes any later unbind hit the exception above.
    this.target = null;

    target.zhuxiaozhanghaoZhuxiao = null;

    zhuxiaozhanghaoZhuxiaoView.setOnClickListener(null);
    zhuxiaozhanghaoZhuxiaoView = null;
  }
}
