/*
 * Fills TuiHuoFragment's view fields from its layout by id and type. The person row and the
 * approval-status row each become both a field and a click source for the same onClick, which
 * tells them apart by view id. unbind clears the fields and removes both listeners, and it may run
 * only once.
 */
package manage.cylmun.com.ui.caigou.pages.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class TuiHuoFragment_ViewBinding implements Unbinder {
  private TuiHuoFragment target;

  private View view7f080eb3;

  private View view7f080b47;

  /**
   * Each lookup is required, so a layout missing any of these ids fails here with the quoted field
   * name.
   */
  public TuiHuoFragment_ViewBinding(final TuiHuoFragment target, View source) {
    this.target = target;

    View view;
    target.tuihuoRecy = Utils.findRequiredViewAsType(source, R.id.tuihuo_recy, "field 'tuihuoRecy'", RecyclerView.class);
    target.dingdanshuNum = Utils.findRequiredViewAsType(source, R.id.dingdanshu_num, "field 'dingdanshuNum'", TextView.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    // The same view is stored as a typed field and also kept in view7f080eb3, so unbind can reach
    // it after the field is nulled.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    view7f080eb3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shenhezhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.shenhezhuangtai_tv, "field 'shenhezhuangtaiTv'", TextView.class);
    // The approval-status row is wired the same way as the person row and kept in view7f080b47.
    view = Utils.findRequiredView(source, R.id.shenhezhuangtai_lin, "field 'shenhezhuangtaiLin' and method 'onClick'");
    target.shenhezhuangtaiLin = Utils.castView(view, R.id.shenhezhuangtai_lin, "field 'shenhezhuangtaiLin'", LinearLayout.class);
    view7f080b47 = view;
    // Clicks too close to the previous one are dropped before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.caigouEt = Utils.findRequiredViewAsType(source, R.id.caigou_et, "field 'caigouEt'", EditText.class);
    target.tuihuoSmart = Utils.findRequiredViewAsType(source, R.id.tuihuo_smart, "field 'tuihuoSmart'", SmartRefreshLayout.class);
    // tuihuoKong only gets a field; no click handler is attached to it.
    target.tuihuoKong = Utils.findRequiredViewAsType(source, R.id.tuihuo_kong, "field 'tuihuoKong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TuiHuoFragment target = this.target;
    // target is cleared on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuihuoRecy = null;
    target.dingdanshuNum = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.shenhezhuangtaiTv = null;
    target.shenhezhuangtaiLin = null;
    target.caigouEt = null;
    target.tuihuoSmart = null;
    target.tuihuoKong = null;

    // Both listeners are removed through the kept views, since the fragment's fields for these
    // rows are already null.
    view7f080eb3.setOnClickListener(null);
    view7f080eb3 = null;
    view7f080b47.setOnClickListener(null);
    view7f080b47 = null;
  }
}
