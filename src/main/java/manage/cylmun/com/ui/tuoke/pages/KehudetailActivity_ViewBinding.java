/*
 * Connects a KehudetailActivity to its views. The constructor looks up each detail view by id in
 * the given root and stores it in the matching field. It then routes taps on kehudetail_call to
 * the activity's onClick through a debouncing listener. unbind undoes all of this by nulling the
 * fields and removing the click listener, and it may run only once.
 */
package manage.cylmun.com.ui.tuoke.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;

public class KehudetailActivity_ViewBinding implements Unbinder {
  private KehudetailActivity target;

  private View view2131232446;

  public KehudetailActivity_ViewBinding(KehudetailActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KehudetailActivity_ViewBinding(final KehudetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the named class; the quoted
    // text names the field in that error.
    target.kehuheadImg = Utils.findRequiredViewAsType(source, R.id.kehuhead_img, "field 'kehuheadImg'", CircleImageView.class);
    target.kehuname = Utils.findRequiredViewAsType(source, R.id.kehuname, "field 'kehuname'", TextView.class);
    target.weixiadanday = Utils.findRequiredViewAsType(source, R.id.weixiadanday, "field 'weixiadanday'", RoundTextView.class);
    target.yewuyuanname = Utils.findRequiredViewAsType(source, R.id.yewuyuanname, "field 'yewuyuanname'", TextView.class);
    target.renzhengzhuangtai = Utils.findRequiredViewAsType(source, R.id.renzhengzhuangtai, "field 'renzhengzhuangtai'", TextView.class);
    target.dingdanshu = Utils.findRequiredViewAsType(source, R.id.dingdanshu, "field 'dingdanshu'", TextView.class);
    target.chengjiaoe = Utils.findRequiredViewAsType(source, R.id.chengjiaoe, "field 'chengjiaoe'", TextView.class);
    target.kehubiaoqian = Utils.findRequiredViewAsType(source, R.id.kehubiaoqian, "field 'kehubiaoqian'", RoundTextView.class);
    target.hangye = Utils.findRequiredViewAsType(source, R.id.hangye, "field 'hangye'", TextView.class);
    target.chengshi = Utils.findRequiredViewAsType(source, R.id.chengshi, "field 'chengshi'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.shouji = Utils.findRequiredViewAsType(source, R.id.shouji, "field 'shouji'", TextView.class);
    target.createtime = Utils.findRequiredViewAsType(source, R.id.createtime, "field 'createtime'", TextView.class);
    target.zuijintime = Utils.findRequiredViewAsType(source, R.id.zuijintime, "field 'zuijintime'", TextView.class);
    target.renzhengchakan = Utils.findRequiredViewAsType(source, R.id.renzhengchakan, "field 'renzhengchakan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kehudetail_call, "method 'onClick'");
    // The view is kept so that unbind can remove its listener later.
    view2131232446 = view;
    // DebouncingOnClickListener drops a click that follows another too closely. This happens
    // before the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KehudetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used, which the check above relies on.
    this.target = null;

    target.kehuheadImg = null;
    target.kehuname = null;
    target.weixiadanday = null;
    target.yewuyuanname = null;
    target.renzhengzhuangtai = null;
    target.dingdanshu = null;
    target.chengjiaoe = null;
    target.kehubiaoqian = null;
    target.hangye = null;
    target.chengshi = null;
    target.dizhi = null;
    target.shouji = null;
    target.createtime = null;
    target.zuijintime = null;
    target.renzhengchakan = null;

    // Removing the listener drops the reference to the activity that the call button's listener
    // holds.
    view2131232446.setOnClickListener(null);
    view2131232446 = null;
  }
}
