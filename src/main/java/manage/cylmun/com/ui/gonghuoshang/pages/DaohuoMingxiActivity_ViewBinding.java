/*
 * Assigns the activity's nine @BindView fields from a source view: six text views, the list, the
 * refresh layout and the empty-state layout. The one-argument constructor uses the window's decor
 * view as that source. unbind nulls target before clearing each field, so a second call throws
 * IllegalStateException instead of touching a released activity.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DaohuoMingxiActivity_ViewBinding implements Unbinder {
  private DaohuoMingxiActivity target;

  public DaohuoMingxiActivity_ViewBinding(DaohuoMingxiActivity target) {
    // Delegates to the two-argument constructor, taking the views from the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DaohuoMingxiActivity_ViewBinding(DaohuoMingxiActivity target, View source) {
    this.target = target;

    // Each quoted string names the field in the error ButterKnife raises when the view with that
    // id is missing or has another type.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    target.zhangqiTv = Utils.findRequiredViewAsType(source, R.id.zhangqi_tv, "field 'zhangqiTv'", TextView.class);
    target.daoqipiciTv = Utils.findRequiredViewAsType(source, R.id.daoqipici_tv, "field 'daoqipiciTv'", TextView.class);
    target.daohuoshuliangTv = Utils.findRequiredViewAsType(source, R.id.daohuoshuliang_tv, "field 'daohuoshuliangTv'", TextView.class);
    target.daohuojineTv = Utils.findRequiredViewAsType(source, R.id.daohuojine_tv, "field 'daohuojineTv'", TextView.class);
    target.daohuomingxiRecy = Utils.findRequiredViewAsType(source, R.id.daohuomingxi_recy, "field 'daohuomingxiRecy'", RecyclerView.class);
    target.daohuomingxiSmart = Utils.findRequiredViewAsType(source, R.id.daohuomingxi_smart, "field 'daohuomingxiSmart'", SmartRefreshLayout.class);
    target.daohuomingxikong = Utils.findRequiredViewAsType(source, R.id.daohuomingxikong, "field 'daohuomingxikong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DaohuoMingxiActivity target = this.target;
    // Fails fast when the bindings were already cleared by an earlier unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity no longer holds its views once unbound.
    target.nameTv = null;
    target.yewuyuanTv = null;
    target.zhangqiTv = null;
    target.daoqipiciTv = null;
    target.daohuoshuliangTv = null;
    target.daohuojineTv = null;
    target.daohuomingxiRecy = null;
    target.daohuomingxiSmart = null;
    target.daohuomingxikong = null;
  }
}
