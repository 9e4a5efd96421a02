/*
 * Binds an ERPShenheDetailActivity's view fields to views looked up by id under one root view, and
 * sends clicks on six of those views to the activity's single onClick method. Each lookup is a
 * required one: ButterKnife's Utils throws if an id is absent or the view has the wrong type, so a
 * layout mismatch fails while binding rather than later. The six clickable views are also kept in
 * private fields of this object, so unbind can detach their listeners after it has nulled the
 * activity's fields. The constructor must run after the layout is in place. unbind clears
 * everything and may run only once.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class ERPShenheDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected and rejected.
   */
  private ERPShenheDetailActivity target;

  /**
   * Kept apart from target.yingyezhizhaoImg because unbind nulls the activity's fields first and
   * still needs this reference to remove the click listener.
   */
  private View yingyezhizhaoImgView;

  private View shengchanImgView;

  private View shipinImgView;

  private View canyinImgView;

  private View jujueRtView;

  private View tongyiRtView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup throws.
   */
  @UiThread
  public ERPShenheDetailActivity_ViewBinding(ERPShenheDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ERPShenheDetailActivity_ViewBinding(final ERPShenheDetailActivity target, View source) {
    this.target = target;

    target.gongsimingchengTv = Utils.findRequiredViewAsType(source, R.id.gongsimingcheng_tv, "field 'gongsimingchengTv'", TextView.class);
    target.lianxirenTv = Utils.findRequiredViewAsType(source, R.id.lianxiren_tv, "field 'lianxirenTv'", TextView.class);
    target.shoujihaoTv = Utils.findRequiredViewAsType(source, R.id.shoujihao_tv, "field 'shoujihaoTv'", TextView.class);
    target.suozaiquyuTv = Utils.findRequiredViewAsType(source, R.id.suozaiquyu_tv, "field 'suozaiquyuTv'", TextView.class);
    target.xiangxiaddressTv = Utils.findRequiredViewAsType(source, R.id.xiangxiaddress_tv, "field 'xiangxiaddressTv'", TextView.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    target.jingyingleixingTv = Utils.findRequiredViewAsType(source, R.id.jingyingleixing_tv, "field 'jingyingleixingTv'", TextView.class);
    // Reused as a scratch variable for each clickable view. It is fetched untyped first so the
    // failure message names both the field and onClick, then cast for the field.
    View view;
    view = Utils.findRequiredView(source, R.id.yingyezhizhao_img, "field 'yingyezhizhaoImg' and method 'onClick'");
    target.yingyezhizhaoImg = Utils.castView(view, R.id.yingyezhizhao_img, "field 'yingyezhizhaoImg'", ImageView.class);
    yingyezhizhaoImgView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the previous one
    // has been handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views forward to this one method, so onClick must tell them apart by
        // p0's id.
        target.onClick(p0);
      }
    });
    target.yingyezhizhaodataTv = Utils.findRequiredViewAsType(source, R.id.yingyezhizhaodata_tv, "field 'yingyezhizhaodataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shengchan_img, "field 'shengchanImg' and method 'onClick'");
    target.shengchanImg = Utils.castView(view, R.id.shengchan_img, "field 'shengchanImg'", ImageView.class);
    shengchanImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shengchandataTv = Utils.findRequiredViewAsType(source, R.id.shengchandata_tv, "field 'shengchandataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shipin_img, "field 'shipinImg' and method 'onClick'");
    target.shipinImg = Utils.castView(view, R.id.shipin_img, "field 'shipinImg'", ImageView.class);
    shipinImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shipindataTv = Utils.findRequiredViewAsType(source, R.id.shipindata_tv, "field 'shipindataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.canyin_img, "field 'canyinImg' and method 'onClick'");
    target.canyinImg = Utils.castView(view, R.id.canyin_img, "field 'canyinImg'", ImageView.class);
    canyinImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.canyindataTv = Utils.findRequiredViewAsType(source, R.id.canyindata_tv, "field 'canyindataTv'", TextView.class);
    target.zhangqitianshuTv = Utils.findRequiredViewAsType(source, R.id.zhangqitianshu_tv, "field 'zhangqitianshuTv'", TextView.class);
    // The three zhangqitianshu views are bound under separate ids and fields; unbind nulls each of
    // them on its own.
    target.zhangqitianshuTv_2 = Utils.findRequiredViewAsType(source, R.id.zhangqitianshu_tv_2, "field 'zhangqitianshuTv_2'", TextView.class);
    target.zhangqitianshuTv_3 = Utils.findRequiredViewAsType(source, R.id.zhangqitianshu_tv_3, "field 'zhangqitianshuTv_3'", TextView.class);
    target.zhanghumingchengTv = Utils.findRequiredViewAsType(source, R.id.zhanghumingcheng_tv, "field 'zhanghumingchengTv'", TextView.class);
    target.kaihuyinhangTv = Utils.findRequiredViewAsType(source, R.id.kaihuyinhang_tv, "field 'kaihuyinhangTv'", TextView.class);
    target.yinhangzhanghaoTv = Utils.findRequiredViewAsType(source, R.id.yinhangzhanghao_tv, "field 'yinhangzhanghaoTv'", TextView.class);
    target.hetongbianhaoTv = Utils.findRequiredViewAsType(source, R.id.hetongbianhao_tv, "field 'hetongbianhaoTv'", TextView.class);
    target.hetongkaishitimeTv = Utils.findRequiredViewAsType(source, R.id.hetongkaishitime_tv, "field 'hetongkaishitimeTv'", TextView.class);
    target.hetongjieshutimeTv = Utils.findRequiredViewAsType(source, R.id.hetongjieshutime_tv, "field 'hetongjieshutimeTv'", TextView.class);
    target.hetongzongjineTv = Utils.findRequiredViewAsType(source, R.id.hetongzongjine_tv, "field 'hetongzongjineTv'", TextView.class);
    target.caigouwanchengliangTv = Utils.findRequiredViewAsType(source, R.id.caigouwanchengliang_tv, "field 'caigouwanchengliangTv'", TextView.class);
    // The three RecyclerViews are only attached to fields here; their adapters and layout managers
    // must be set by the activity.
    target.fandianRecy = Utils.findRequiredViewAsType(source, R.id.fandian_recy, "field 'fandianRecy'", RecyclerView.class);
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
    target.hetongzhaopianRecy = Utils.findRequiredViewAsType(source, R.id.hetongzhaopian_recy, "field 'hetongzhaopianRecy'", RecyclerView.class);
    target.liuchengRecy = Utils.findRequiredViewAsType(source, R.id.liucheng_recy, "field 'liuchengRecy'", RecyclerView.class);
    // Bound without a listener; any text handling on this EditText belongs to the activity.
    target.yijianEt = Utils.findRequiredViewAsType(source, R.id.yijian_et, "field 'yijianEt'", EditText.class);
    target.yijianNumsize = Utils.findRequiredViewAsType(source, R.id.yijian_numsize, "field 'yijianNumsize'", TextView.class);
    // The two RoundTextView buttons share the same onClick as the four images, so onClick must
    // tell them apart by id.
    view = Utils.findRequiredView(source, R.id.jujue_rt, "field 'jujueRt' and method 'onClick'");
    target.jujueRt = Utils.castView(view, R.id.jujue_rt, "field 'jujueRt'", RoundTextView.class);
    jujueRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongyi_rt, "field 'tongyiRt' and method 'onClick'");
    target.tongyiRt = Utils.castView(view, R.id.tongyi_rt, "field 'tongyiRt'", RoundTextView.class);
    tongyiRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and given no listener.
    target.approval_comments_layout = Utils.findRequiredViewAsType(source, R.id.approval_comments_layout, "field 'approval_comments_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field, so the rest of the method can still reach
    // the activity while any later call fails the check below.
    ERPShenheDetailActivity target = this.target;
    // Reached when unbind is called a second time on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's view fields are null, so activity code that runs after
    // unbind and touches them throws NullPointerException.
    target.gongsimingchengTv = null;
    target.lianxirenTv = null;
    target.shoujihaoTv = null;
    target.suozaiquyuTv = null;
    target.xiangxiaddressTv = null;
    target.yewuyuanTv = null;
    target.jingyingleixingTv = null;
    target.yingyezhizhaoImg = null;
    target.yingyezhizhaodataTv = null;
    target.shengchanImg = null;
    target.shengchandataTv = null;
    target.shipinImg = null;
    target.shipindataTv = null;
    target.canyinImg = null;
    target.canyindataTv = null;
    target.zhangqitianshuTv = null;
    target.zhangqitianshuTv_2 = null;
    target.zhangqitianshuTv_3 = null;
    target.zhanghumingchengTv = null;
    target.kaihuyinhangTv = null;
    target.yinhangzhanghaoTv = null;
    target.hetongbianhaoTv = null;
    target.hetongkaishitimeTv = null;
    target.hetongjieshutimeTv = null;
    target.hetongzongjineTv = null;
    target.caigouwanchengliangTv = null;
    target.fandianRecy = null;
    target.nestScroll = null;
    target.hetongzhaopianRecy = null;
    target.liuchengRecy = null;
    target.yijianEt = null;
    target.yijianNumsize = null;
    target.jujueRt = null;
    target.tongyiRt = null;
    target.approval_comments_layout = null;

    // Removing each listener stops the views from calling into the activity. The field is then
    // nulled so this binding no longer holds the view.
    yingyezhizhaoImgView.setOnClickListener(null);
yingyezhizhaoImgView=null;
    shengchanImgView.setOnClickListener(null);
shengchanImgView=null;
    shipinImgView.setOnClickListener(null);
shipinImgView=null;
    canyinImgView.setOnClickListener(null);
canyinImgView=null;
    jujueRtView.setOnClickListener(null);
jujueRtView=null;
    tongyiRtView.setOnClickListener(null);
tongyiRtView=null;
  }
}
