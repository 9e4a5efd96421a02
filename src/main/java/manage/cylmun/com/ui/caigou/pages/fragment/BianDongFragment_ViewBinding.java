/*
 * Connects BianDongFragment to its inflated layout. Each required view is looked up by id, cast to
 * its field's type and stored in the fragment. The person row and the create button also get click
 * listeners that forward to the fragment's onClick. unbind reverses all of this. Those two views
 * are also kept in this class's own fields, so their listeners can still be removed after the
 * fragment's fields are cleared.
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

public class BianDongFragment_ViewBinding implements Unbinder {
  private BianDongFragment target;

  private View view7f080eb3;

  private View view7f08024a;

  /**
   * If a view is missing or has the wrong type, binding fails right here, and the quoted field
   * name appears in the error instead of a later null access.
   */
  public BianDongFragment_ViewBinding(final BianDongFragment target, View source) {
    this.target = target;

    View view;
    target.biandongRecy = Utils.findRequiredViewAsType(source, R.id.biandong_recy, "field 'biandongRecy'", RecyclerView.class);
    target.dingdanshuNum = Utils.findRequiredViewAsType(source, R.id.dingdanshu_num, "field 'dingdanshuNum'", TextView.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    view7f080eb3 = view;
    // The debouncing listener drops a click that comes too soon after another one. The fragment's
    // onClick then applies its own isFastClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.caigouEt = Utils.findRequiredViewAsType(source, R.id.caigou_et, "field 'caigouEt'", EditText.class);
    target.biandongSmart = Utils.findRequiredViewAsType(source, R.id.biandong_smart, "field 'biandongSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.create_button, "field 'create_button' and method 'onClick'");
    target.create_button = Utils.castView(view, R.id.create_button, "field 'create_button'", TextView.class);
    view7f08024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BianDongFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biandongRecy = null;
    target.dingdanshuNum = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.caigouEt = null;
    target.biandongSmart = null;
    target.create_button = null;

    // The listeners are removed through the kept views, because the fragment's own fields were
    // nulled just above.
    view7f080eb3.setOnClickListener(null);
    view7f080eb3 = null;
    view7f08024a.setOnClickListener(null);
    view7f08024a = null;
  }
}
