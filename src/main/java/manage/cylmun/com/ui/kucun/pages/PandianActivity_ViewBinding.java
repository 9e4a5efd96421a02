/*
 * Connects PandianActivity's annotated fields to views found under a root view, and routes clicks
 * on four views to its onClick through debouncing listeners. Every view is looked up as required,
 * so a missing id fails during binding rather than later. unbind clears the fields and click
 * listeners and can run only once.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class PandianActivity_ViewBinding implements Unbinder {
  private PandianActivity target;

  private View yewuyuanTvView;

  private View cangkuTvView;

  private View zhuangtaiTvView;

  private View createInventoryCheckView;

  /**
   * Binds against the window's decor view, so the content layout must already be set.
   */
  public PandianActivity_ViewBinding(PandianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PandianActivity_ViewBinding(final PandianActivity target, View source) {
    this.target = target;

    target.search_edittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'search_edittext'", EditText.class);
    target.pandianRecy = Utils.findRequiredViewAsType(source, R.id.pandian_recy, "field 'pandianRecy'", RecyclerView.class);
    target.pandianSmart = Utils.findRequiredViewAsType(source, R.id.pandian_smart, "field 'pandianSmart'", SmartRefreshLayout.class);
    // Reused holder for each view that gets both a field and a click listener; the view is kept in
    // a field so unbind can detach it.
    View view;
    view = Utils.findRequiredView(source, R.id.yewuyuan_tv, "field 'yewuyuanTv' and method 'onClick'");
    target.yewuyuanTv = Utils.castView(view, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    yewuyuanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cangku_tv, "field 'cangkuTv' and method 'onClick'");
    target.cangkuTv = Utils.castView(view, R.id.cangku_tv, "field 'cangkuTv'", TextView.class);
    cangkuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuangtai_tv, "field 'zhuangtaiTv' and method 'onClick'");
    target.zhuangtaiTv = Utils.castView(view, R.id.zhuangtai_tv, "field 'zhuangtaiTv'", TextView.class);
    zhuangtaiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.total_num_tv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'total_num_tv'", TextView.class);
    // The create button gets only a click listener, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.create_inventory_check, "method 'onClick'");
    createInventoryCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PandianActivity target = this.target;
    // Clearing target at the first call makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_edittext = null;
    target.pandianRecy = null;
    target.pandianSmart = null;
    target.yewuyuanTv = null;
    target.cangkuTv = null;
    target.zhuangtaiTv = null;
    target.total_num_tv = null;

    // Detaching listeners stops clicks from reaching an activity whose bindings are cleared.
    yewuyuanTvView.setOnClickListener(null);
    yewuyuanTvView = null;
    cangkuTvView.setOnClickListener(null);
    cangkuTvView = null;
    zhuangtaiTvView.setOnClickListener(null);
    zhuangtaiTvView = null;
    createInventoryCheckView.setOnClickListener(null);
    createInventoryCheckView = null;
  }
}
