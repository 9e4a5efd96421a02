/*
 * Connects the views of ZhuangcheActivity's layout to the activity's fields and sends taps on two
 * of them to the activity's onClick. The constructor looks up each id once and stores the view in
 * the matching field. unbind later nulls those fields and detaches the listeners. One binding
 * serves one activity, and unbind can succeed only once.
 */
package manage.cylmun.com.ui.wuliu.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class ZhuangcheActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value marks the binding as already
   * released.
   */
  private ZhuangcheActivity target;

  /**
   * Kept here because unbind nulls the activity's fields before it detaches the listeners, so it
   * needs its own reference to each clickable view.
   */
  private View dadianhuaView;
  private View zhuangcheSureView;

  public ZhuangcheActivity_ViewBinding(ZhuangcheActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuangcheActivity_ViewBinding(final ZhuangcheActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has another type, so a layout change without a matching field change stops binding here.
    target.suoshupici = Utils.findRequiredViewAsType(source, R.id.suoshupici, "field 'suoshupici'", TextView.class);
    target.suoshuxianlu = Utils.findRequiredViewAsType(source, R.id.suoshuxianlu, "field 'suoshuxianlu'", TextView.class);
    target.peisongyuan = Utils.findRequiredViewAsType(source, R.id.peisongyuan, "field 'peisongyuan'", TextView.class);
    target.jianhuoren = Utils.findRequiredViewAsType(source, R.id.jianhuoren, "field 'jianhuoren'", TextView.class);
    target.zhuangcheAddressname = Utils.findRequiredViewAsType(source, R.id.zhuangche_addressname, "field 'zhuangcheAddressname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dadianhua, "field 'dadianhua' and method 'onClick'");
    target.dadianhua = Utils.castView(view, R.id.dadianhua, "field 'dadianhua'", ImageView.class);
    dadianhuaView = view;
    // The debouncing listener ignores clicks that follow too closely on an accepted one, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhuangcheAddressphone = Utils.findRequiredViewAsType(source, R.id.zhuangche_addressphone, "field 'zhuangcheAddressphone'", TextView.class);
    target.zhuangcheAddressaddress = Utils.findRequiredViewAsType(source, R.id.zhuangche_addressaddress, "field 'zhuangcheAddressaddress'", TextView.class);
    target.fahuoshij = Utils.findRequiredViewAsType(source, R.id.fahuoshij, "field 'fahuoshij'", TextView.class);
    target.jianhuoshij = Utils.findRequiredViewAsType(source, R.id.jianhuoshij, "field 'jianhuoshij'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhuangche_sure, "field 'zhuangcheSure' and method 'onClick'");
    target.zhuangcheSure = Utils.castView(view, R.id.zhuangche_sure, "field 'zhuangcheSure'", RoundTextView.class);
    zhuangcheSureView = view;
    // Both clickable views call the same onClick with the tapped view, so that method tells them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xiadanshij = Utils.findRequiredViewAsType(source, R.id.xiadanshij, "field 'xiadanshij'", TextView.class);
    target.zhudingdanhao = Utils.findRequiredViewAsType(source, R.id.zhudingdanhao, "field 'zhudingdanhao'", TextView.class);
    target.zhuangtai = Utils.findRequiredViewAsType(source, R.id.zhuangtai, "field 'zhuangtai'", RoundTextView.class);
    target.wuliudetailviewpager = Utils.findRequiredViewAsType(source, R.id.wuliudetailviewpager, "field 'wuliudetailviewpager'", ViewPager.class);
    target.fuzhiimg = Utils.findRequiredViewAsType(source, R.id.fuzhiimg, "field 'fuzhiimg'", LinearLayout.class);
    target.xinxi = Utils.findRequiredViewAsType(source, R.id.xinxi, "field 'xinxi'", RoundLinearLayout.class);
  }

  @Override
  public void unbind() {
    ZhuangcheActivity target = this.target;
    // A second unbind finds target null and throws, so unbind can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suoshupici = null;
    target.suoshuxianlu = null;
    target.peisongyuan = null;
    target.jianhuoren = null;
    target.zhuangcheAddressname = null;
    target.dadianhua = null;
    target.zhuangcheAddressphone = null;
    target.zhuangcheAddressaddress = null;
    target.fahuoshij = null;
    target.jianhuoshij = null;
    target.zhuangcheSure = null;
    target.xiadanshij = null;
    target.zhudingdanhao = null;
    target.zhuangtai = null;
    target.wuliudetailviewpager = null;
    target.fuzhiimg = null;
    target.xinxi = null;

    dadianhuaView.setOnClickListener(null);
    dadianhuaView = null;
    zhuangcheSureView.setOnClickListener(null);
    zhuangcheSureView = null;
  }
}
