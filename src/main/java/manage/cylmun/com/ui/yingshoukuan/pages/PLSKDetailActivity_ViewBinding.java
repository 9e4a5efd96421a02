/*
 * Connects a PLSKDetailActivity to the views of its layout through ButterKnife. The constructor
 * looks up each view by resource id and stores it in the activity's fields. It also attaches click
 * listeners to lijishoukuan_lin and zhankai_rela that forward to target.onClick. unbind() reverses
 * this by nulling those fields and removing both listeners, so it may run only once and only after
 * the constructor.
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

import manage.cylmun.com.R;

public class PLSKDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value afterwards marks the binding as already cleared.
   */
  private PLSKDetailActivity target;

  /**
   * Kept apart from target.lijishoukuanLin so unbind() can still reach the view and remove its
   * listener after the activity's field has been nulled.
   */
  private View lijishoukuanLinView;

  private View zhankaiRelaView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set, or the
   * required lookups below fail.
   */
  public PLSKDetailActivity_ViewBinding(PLSKDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PLSKDetailActivity_ViewBinding(final PLSKDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not found under source; the quoted text names the
    // field in that error message.
    target.zhuangtaiRela = Utils.findRequiredViewAsType(source, R.id.zhuangtai_rela, "field 'zhuangtaiRela'", RelativeLayout.class);
    target.zhuangtaiImg = Utils.findRequiredViewAsType(source, R.id.zhuangtai_img, "field 'zhuangtaiImg'", ImageView.class);
    target.zhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.zhuangtai_tv, "field 'zhuangtaiTv'", TextView.class);
    // A plain lookup followed by castView lets the same View instance be stored both as a typed
    // LinearLayout on the activity and untyped here for unbind().
    View view = Utils.findRequiredView(source, R.id.lijishoukuan_lin, "field 'lijishoukuanLin' and method 'onClick'");
    target.lijishoukuanLin = Utils.castView(view, R.id.lijishoukuan_lin, "field 'lijishoukuanLin'", LinearLayout.class);
    lijishoukuanLinView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // next main-thread pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shoukuanbianhao = Utils.findRequiredViewAsType(source, R.id.shoukuanbianhao, "field 'shoukuanbianhao'", TextView.class);
    target.kehu = Utils.findRequiredViewAsType(source, R.id.kehu, "field 'kehu'", TextView.class);
    target.yewuyuan = Utils.findRequiredViewAsType(source, R.id.yewuyuan, "field 'yewuyuan'", TextView.class);
    target.chuangjianshijian = Utils.findRequiredViewAsType(source, R.id.chuangjianshijian, "field 'chuangjianshijian'", TextView.class);
    target.dinganshu = Utils.findRequiredViewAsType(source, R.id.dinganshu, "field 'dinganshu'", TextView.class);
    target.zongjine = Utils.findRequiredViewAsType(source, R.id.zongjine, "field 'zongjine'", TextView.class);
    target.weiquanjine = Utils.findRequiredViewAsType(source, R.id.weiquanjine, "field 'weiquanjine'", TextView.class);
    target.shoukuanjine = Utils.findRequiredViewAsType(source, R.id.shoukuanjine, "field 'shoukuanjine'", TextView.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.zhankaiTv = Utils.findRequiredViewAsType(source, R.id.zhankai_tv, "field 'zhankaiTv'", TextView.class);
    target.zhankaiImg = Utils.findRequiredViewAsType(source, R.id.zhankai_img, "field 'zhankaiImg'", ImageView.class);
    // The local view is reused for the second clickable element; both listeners send the clicked
    // view to the same onClick, which must tell them apart by that argument.
    view = Utils.findRequiredView(source, R.id.zhankai_rela, "field 'zhankaiRela' and method 'onClick'");
    target.zhankaiRela = Utils.castView(view, R.id.zhankai_rela, "field 'zhankaiRela'", RelativeLayout.class);
    zhankaiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PLSKDetailActivity target = this.target;
    // A second call fails here instead of clearing fields on a null activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhuangtaiRela = null;
    target.zhuangtaiImg = null;
    target.zhuangtaiTv = null;
    target.lijishoukuanLin = null;
    target.shoukuanbianhao = null;
    target.kehu = null;
    target.yewuyuan = null;
    target.chuangjianshijian = null;
    target.dinganshu = null;
    target.zongjine = null;
    target.weiquanjine = null;
    target.shoukuanjine = null;
    target.orderRecy = null;
    target.zhankaiTv = null;
    target.zhankaiImg = null;
    target.zhankaiRela = null;

    // Each listener captures the final target, so removing it drops that reference to the activity
    // even if the view lives on.
    lijishoukuanLinView.setOnClickListener(null);
    lijishoukuanLinView = null;
    zhankaiRelaView.setOnClickListener(null);
    zhankaiRelaView = null;
  }
}
