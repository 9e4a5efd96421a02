/*
 * Connects PandiandetailActivity's annotated fields to views in a layout and routes clicks on the
 * copy row to its onClick. The one-argument constructor uses the window's decor view as the lookup
 * root. The two-argument one finds each id under the given root and fails when a view is missing
 * or has the wrong type. unbind can run once: it clears the target and all eight fields and
 * detaches the click listener.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class PandiandetailActivity_ViewBinding implements Unbinder {
  private PandiandetailActivity target;

  private View fuzhiLinView;

  public PandiandetailActivity_ViewBinding(PandiandetailActivity target) {
    // Delegates with the decor view so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PandiandetailActivity_ViewBinding(final PandiandetailActivity target, View source) {
    this.target = target;

    target.pandiandanhaoTv = Utils.findRequiredViewAsType(source, R.id.pandiandanhao_tv, "field 'pandiandanhaoTv'", TextView.class);
    View view;
    // The description names both the field and the method, so an error for a missing view points
    // to both uses of this id.
    view = Utils.findRequiredView(source, R.id.fuzhi_lin, "field 'fuzhiLin' and method 'onClick'");
    target.fuzhiLin = Utils.castView(view, R.id.fuzhi_lin, "field 'fuzhiLin'", LinearLayout.class);
    // The raw view is kept here because unbind nulls target.fuzhiLin but still has to remove the
    // listener.
    fuzhiLinView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
    // forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.zhuangtai_tv, "field 'zhuangtaiTv'", TextView.class);
    target.pandiancangkuTv = Utils.findRequiredViewAsType(source, R.id.pandiancangku_tv, "field 'pandiancangkuTv'", TextView.class);
    target.zhidanrenTv = Utils.findRequiredViewAsType(source, R.id.zhidanren_tv, "field 'zhidanrenTv'", TextView.class);
    target.zhidanshijianTv = Utils.findRequiredViewAsType(source, R.id.zhidanshijian_tv, "field 'zhidanshijianTv'", TextView.class);
    target.gengxinshijianTv = Utils.findRequiredViewAsType(source, R.id.gengxinshijian_tv, "field 'gengxinshijianTv'", TextView.class);
    target.pandiandetailRecy = Utils.findRequiredViewAsType(source, R.id.pandiandetail_recy, "field 'pandiandetailRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PandiandetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pandiandanhaoTv = null;
    target.fuzhiLin = null;
    target.zhuangtaiTv = null;
    target.pandiancangkuTv = null;
    target.zhidanrenTv = null;
    target.zhidanshijianTv = null;
    target.gengxinshijianTv = null;
    target.pandiandetailRecy = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    fuzhiLinView.setOnClickListener(null);
    fuzhiLinView = null;
  }
}
