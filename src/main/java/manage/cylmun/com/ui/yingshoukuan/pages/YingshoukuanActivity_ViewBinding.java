/*
 * Connects YingshoukuanActivity's fields to its views by id, sends clicks on the person strip to
 * its onClick, and undoes both on unbind. The one-argument constructor searches from the window's
 * decor view. Each lookup fails with the quoted field name if the view is missing or of another
 * type. unbind can succeed only once, because it clears target before nulling the fields and
 * detaching the listener.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class YingshoukuanActivity_ViewBinding implements Unbinder {
  private YingshoukuanActivity target;

  private View yingshoukuanYewuyuanLinView;

  public YingshoukuanActivity_ViewBinding(YingshoukuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YingshoukuanActivity_ViewBinding(final YingshoukuanActivity target, View source) {
    this.target = target;

    View view;
    target.yingshoukuanRecy = Utils.findRequiredViewAsType(source, R.id.yingshoukuan_recy, "field 'yingshoukuanRecy'", RecyclerView.class);
    target.yingshoukuanSmartrefresh = Utils.findRequiredViewAsType(source, R.id.yingshoukuan_smartrefresh, "field 'yingshoukuanSmartrefresh'", SmartRefreshLayout.class);
    target.yingshoukuanKong = Utils.findRequiredViewAsType(source, R.id.yingshoukuan_kong, "field 'yingshoukuanKong'", LinearLayout.class);
    target.yingshoukuanYewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yingshoukuan_yewuyuan_tv, "field 'yingshoukuanYewuyuanTv'", TextView.class);
    target.yingshoukuanYewuyuanImg = Utils.findRequiredViewAsType(source, R.id.yingshoukuan_yewuyuan_img, "field 'yingshoukuanYewuyuanImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yingshoukuan_yewuyuan_lin, "field 'yingshoukuanYewuyuanLin' and method 'onClick'");
    target.yingshoukuanYewuyuanLin = Utils.castView(view, R.id.yingshoukuan_yewuyuan_lin, "field 'yingshoukuanYewuyuanLin'", LinearLayout.class);
    yingshoukuanYewuyuanLinView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled. This comes on top of the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topRela = Utils.findRequiredViewAsType(source, R.id.top_rela, "field 'topRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YingshoukuanActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yingshoukuanRecy = null;
    target.yingshoukuanSmartrefresh = null;
    target.yingshoukuanKong = null;
    target.yingshoukuanYewuyuanTv = null;
    target.yingshoukuanYewuyuanImg = null;
    target.yingshoukuanYewuyuanLin = null;
    target.topRela = null;

    // Detaching the listener removes the click path back to the unbound activity.
    yingshoukuanYewuyuanLinView.setOnClickListener(null);
    yingshoukuanYewuyuanLinView = null;
  }
}
