/*
 * Looks up each view the activity needs by id, casts it to its field type and stores it on the
 * activity. It also routes clicks on caiwu_yewuyuan_lin through a debouncing listener to the
 * activity's onClick. unbind clears those fields and the listener, and can run only once.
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

public class JijiangChaoqiActivity_ViewBinding implements Unbinder {
  private JijiangChaoqiActivity target;

  private View caiwuYewuyuanLinView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public JijiangChaoqiActivity_ViewBinding(JijiangChaoqiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JijiangChaoqiActivity_ViewBinding(final JijiangChaoqiActivity target, View source) {
    this.target = target;

    target.jijiangchaoqiRecy = Utils.findRequiredViewAsType(source, R.id.jijiangchaoqi_recy, "field 'jijiangchaoqiRecy'", RecyclerView.class);
    target.jijiangchaoqiSmartrefresh = Utils.findRequiredViewAsType(source, R.id.jijiangchaoqi_smartrefresh, "field 'jijiangchaoqiSmartrefresh'", SmartRefreshLayout.class);
    target.jijiangchaoqiKong = Utils.findRequiredViewAsType(source, R.id.jijiangchaoqi_kong, "field 'jijiangchaoqiKong'", LinearLayout.class);
    target.caiwuYewuyuanTv = Utils.findRequiredViewAsType(source, R.id.caiwu_yewuyuan_tv, "field 'caiwuYewuyuanTv'", TextView.class);
    target.caiwuYewuyuanImg = Utils.findRequiredViewAsType(source, R.id.caiwu_yewuyuan_img, "field 'caiwuYewuyuanImg'", ImageView.class);
    // This view is kept in a field as well, so unbind can remove its click listener later.
    View view = Utils.findRequiredView(source, R.id.caiwu_yewuyuan_lin, "field 'caiwuYewuyuanLin' and method 'onClick'");
    target.caiwuYewuyuanLin = Utils.castView(view, R.id.caiwu_yewuyuan_lin, "field 'caiwuYewuyuanLin'", LinearLayout.class);
    caiwuYewuyuanLinView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another click on
    // a bound view, before doClick runs.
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
    JijiangChaoqiActivity target = this.target;
    // A second unbind throws because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jijiangchaoqiRecy = null;
    target.jijiangchaoqiSmartrefresh = null;
    target.jijiangchaoqiKong = null;
    target.caiwuYewuyuanTv = null;
    target.caiwuYewuyuanImg = null;
    target.caiwuYewuyuanLin = null;
    target.topRela = null;

    // Removing the listener lets the view stop holding the activity through the anonymous
    // listener.
    caiwuYewuyuanLinView.setOnClickListener(null);
    caiwuYewuyuanLinView = null;

  }
}
