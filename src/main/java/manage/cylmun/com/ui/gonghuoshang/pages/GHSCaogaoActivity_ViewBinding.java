/*
 * Connects the views of the GHSCaogaoActivity layout to the activity's fields and sends taps on
 * three of them to the activity's onClick. The constructor looks up each view once and assigns it.
 * unbind later nulls those fields and detaches the listeners; it must follow the constructor and
 * may run only once. The three clickable views are also kept in their own fields, so unbind can
 * still reach them after the activity's fields are cleared.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class GHSCaogaoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to tell whether the bindings are still
   * live.
   */
  private GHSCaogaoActivity target;

  private View shenhezhuangtaiLinView;
  private View xinzengRtView;
  private View yewuyuanLinView;

  /**
   * Searches the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public GHSCaogaoActivity_ViewBinding(GHSCaogaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GHSCaogaoActivity_ViewBinding(final GHSCaogaoActivity target, View source) {
    this.target = target;

    View view;
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    // One lookup serves both the yewuyuanLin field and its click listener. The error text names
    // both uses, so a missing id points at either one.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // xinzeng_rt must be a RoundTextView; castView throws if the id belongs to another view type.
    view = Utils.findRequiredView(source, R.id.xinzeng_rt, "field 'xinzengRt' and method 'onClick'");
    target.xinzengRt = Utils.castView(view, R.id.xinzeng_rt, "field 'xinzengRt'", RoundTextView.class);
    xinzengRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining five views get no listener, so unbind only has to null their fields.
    target.gonghuoshangkong = Utils.findRequiredViewAsType(source, R.id.gonghuoshangkong, "field 'gonghuoshangkong'", LinearLayout.class);
    target.gonghuoshangRecy = Utils.findRequiredViewAsType(source, R.id.gonghuoshang_recy, "field 'gonghuoshangRecy'", RecyclerView.class);
    target.gonghuoshangSmart = Utils.findRequiredViewAsType(source, R.id.gonghuoshang_smart, "field 'gonghuoshangSmart'", SmartRefreshLayout.class);
    target.gonghuoshangnum = Utils.findRequiredViewAsType(source, R.id.gonghuoshangnum, "field 'gonghuoshangnum'", TextView.class);
    target.gonghuoshangEdit = Utils.findRequiredViewAsType(source, R.id.gonghuoshang_edit, "field 'gonghuoshangEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    GHSCaogaoActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.shenhezhuangtaiTv = null;
    target.shenhezhuangtaiLin = null;
    target.xinzengRt = null;
    target.gonghuoshangkong = null;
    target.gonghuoshangRecy = null;
    target.gonghuoshangSmart = null;
    target.gonghuoshangnum = null;
    target.gonghuoshangEdit = null;

    // Removing the listeners from the saved views means those views no longer reference the
    // activity after unbind.
    shenhezhuangtaiLinView.setOnClickListener(null);
    shenhezhuangtaiLinView = null;
    xinzengRtView.setOnClickListener(null);
    xinzengRtView = null;
    yewuyuanLinView.setOnClickListener(null);
    yewuyuanLinView = null;
  }
}
