/*
 * Binds DingdanFragment's view fields to views looked up by id in source, and sends clicks on the
 * two LinearLayouts yewuyuan_lin and shenhezhuangtai_lin to target.onClick through debouncing
 * listeners. The constructor runs on the UI thread against an inflated layout, and Butterknife's
 * required lookups throw if an id is absent or its view has another type. unbind reverses the
 * work: it nulls every bound field, detaches both listeners and can run only once per binding.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DingdanFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and unbind uses it as its check that the
   * bindings are still live.
   */
  private DingdanFragment target;

  /**
   * The clickable views are kept here and not read back from target, because unbind nulls the
   * target fields before it removes their listeners.
   */
  private View yewuyuanLinView;
  private View shenhezhuangtaiLinView;

  @UiThread
  public DingdanFragment_ViewBinding(final DingdanFragment target, View source) {
    this.target = target;

    View view;
    target.dingdanRecy = Utils.findRequiredViewAsType(source, R.id.dingdan_recy, "field 'dingdanRecy'", RecyclerView.class);
    target.dingdanshuNum = Utils.findRequiredViewAsType(source, R.id.dingdanshu_num, "field 'dingdanshuNum'", TextView.class);
    target.caigouEt = Utils.findRequiredViewAsType(source, R.id.caigou_et, "field 'caigouEt'", EditText.class);
    target.caigouSmart = Utils.findRequiredViewAsType(source, R.id.caigou_smart, "field 'caigouSmart'", SmartRefreshLayout.class);
    target.kongLin = Utils.findRequiredViewAsType(source, R.id.kong_lin, "field 'kongLin'", LinearLayout.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    // Looked up as a plain View so one reference can be cast into the field, stored for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both layouts call the same onClick with the clicked view, so the fragment tells them
        // apart by that view's id.
        target.onClick(p0);
      }
    });
    target.shenhezhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.shenhezhuangtai_tv, "field 'shenhezhuangtaiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shenhezhuangtai_lin, "field 'shenhezhuangtaiLin' and method 'onClick'");
    target.shenhezhuangtaiLin = Utils.castView(view, R.id.shenhezhuangtai_lin, "field 'shenhezhuangtaiLin'", LinearLayout.class);
    shenhezhuangtaiLinView = view;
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
    DingdanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dingdanRecy = null;
    target.dingdanshuNum = null;
    target.caigouEt = null;
    target.caigouSmart = null;
    target.kongLin = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.shenhezhuangtaiTv = null;
    target.shenhezhuangtaiLin = null;

    yewuyuanLinView.setOnClickListener(null);
    yewuyuanLinView = null;
    shenhezhuangtaiLinView.setOnClickListener(null);
    shenhezhuangtaiLinView = null;
  }
}
