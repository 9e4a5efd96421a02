/*
 * Binds the views of an activity's layout into fields of the target activity, and sends taps on
 * the two LinearLayout rows to the activity's onClick. The constructor looks up each view by id
 * and requires it to exist with the expected type, so a layout mismatch fails as soon as binding
 * starts. The two clickable views are also kept here so that unbind can detach their listeners.
 * unbind clears every bound field and may be called only once per binding.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DaohuojiluActivity_ViewBinding implements Unbinder {
  private DaohuojiluActivity target;

  private View yewuyuanLinClickView;

  private View shijianLinClickView;

  public DaohuojiluActivity_ViewBinding(DaohuojiluActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DaohuojiluActivity_ViewBinding(final DaohuojiluActivity target, View source) {
    this.target = target;

    target.daohuojiluRecy = Utils.findRequiredViewAsType(source, R.id.daohuojilu_recy, "field 'daohuojiluRecy'", RecyclerView.class);
    target.daohuojiluSmart = Utils.findRequiredViewAsType(source, R.id.daohuojilu_smart, "field 'daohuojiluSmart'", SmartRefreshLayout.class);
    target.daohuojilukong = Utils.findRequiredViewAsType(source, R.id.daohuojilukong, "field 'daohuojilukong'", LinearLayout.class);
    target.daohuojiluEdit = Utils.findRequiredViewAsType(source, R.id.daohuojilu_edit, "field 'daohuojiluEdit'", EditText.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, and the description names both so a
    // failure says which one was missing.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinClickView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shijianTv = Utils.findRequiredViewAsType(source, R.id.shijian_tv, "field 'shijianTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shijian_lin, "field 'shijianLin' and method 'onClick'");
    target.shijianLin = Utils.castView(view, R.id.shijian_lin, "field 'shijianLin'", LinearLayout.class);
    shijianLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaohuojiluActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daohuojiluRecy = null;
    target.daohuojiluSmart = null;
    target.daohuojilukong = null;
    target.daohuojiluEdit = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.shijianTv = null;
    target.shijianLin = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer keep it reachable.
    yewuyuanLinClickView.setOnClickListener(null);
    yewuyuanLinClickView = null;
    shijianLinClickView.setOnClickListener(null);
    shijianLinClickView = null;
  }
}
