/*
 * Assigns the activity's two @BindView fields, the list and the empty-state layout, from a source
 * view, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as that source. unbind nulls target first, so a second call throws IllegalStateException.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class ChaKanzhengjianActivity_ViewBinding implements Unbinder {
  private ChaKanzhengjianActivity target;

  public ChaKanzhengjianActivity_ViewBinding(ChaKanzhengjianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChaKanzhengjianActivity_ViewBinding(ChaKanzhengjianActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error ButterKnife raises when the view is missing
    // or has another type.
    target.zhengjianRecy = Utils.findRequiredViewAsType(source, R.id.zhengjian_recy, "field 'zhengjianRecy'", RecyclerView.class);
    target.zhengjiankong = Utils.findRequiredViewAsType(source, R.id.zhengjiankong, "field 'zhengjiankong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChaKanzhengjianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhengjianRecy = null;
    target.zhengjiankong = null;
  }
}
