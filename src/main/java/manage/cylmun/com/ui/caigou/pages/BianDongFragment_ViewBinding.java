/*
 * Binds each view field of BianDongFragment to the view with the matching id inside a source view.
 * It also routes clicks on yewuyuan_lin to the fragment's onClick through a debouncing listener.
 * unbind reverses this by clearing the fields and removing that listener.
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

public class BianDongFragment_ViewBinding implements Unbinder {
  private BianDongFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field has been cleared.
   */
  private View yewuyuanLinView;

  @UiThread
  public BianDongFragment_ViewBinding(final BianDongFragment target, View source) {
    this.target = target;

    View view;
    target.biandongRecy = Utils.findRequiredViewAsType(source, R.id.biandong_recy, "field 'biandongRecy'", RecyclerView.class);
    target.dingdanshuNum = Utils.findRequiredViewAsType(source, R.id.dingdanshu_num, "field 'dingdanshuNum'", TextView.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    // findRequiredView throws an IllegalStateException naming the field and method when the layout
    // lacks this id, so a missing view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.caigouEt = Utils.findRequiredViewAsType(source, R.id.caigou_et, "field 'caigouEt'", EditText.class);
    target.biandongSmart = Utils.findRequiredViewAsType(source, R.id.biandong_smart, "field 'biandongSmart'", SmartRefreshLayout.class);
    target.biandongKong = Utils.findRequiredViewAsType(source, R.id.biandong_kong, "field 'biandongKong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BianDongFragment target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biandongRecy = null;
    target.dingdanshuNum = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.caigouEt = null;
    target.biandongSmart = null;
    target.biandongKong = null;

    // Removing the listener stops the view from holding onto the fragment through the click
    // callback.
    yewuyuanLinView.setOnClickListener(null);
    yewuyuanLinView = null;
  }
}
