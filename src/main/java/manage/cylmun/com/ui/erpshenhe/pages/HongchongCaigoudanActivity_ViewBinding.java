/*
 * Attaches the activity's views by resource id and wires their clicks, using ButterKnife's
 * helpers. The constructor looks up each id under a root view, casts it to the field's declared
 * type and writes it onto the activity. For six clickable views it also installs a debounced
 * listener that forwards to the activity's single onClick method. It keeps its own references to
 * those six views so that unbind can later detach the listeners. unbind is meant to run once after
 * construction; it clears every field and listener, and a second call throws.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;

/**
 * Holds the link between one activity instance and its views; once unbind has cleared the target
 * field, this instance is spent.
 */
public class HongchongCaigoudanActivity_ViewBinding implements Unbinder {
  /**
   * A null value here marks the bindings as already cleared, which unbind checks before doing
   * anything.
   */
  private HongchongCaigoudanActivity target;

  /**
   * This field and the five like it below are kept only so unbind can remove the click listeners;
   * three of those views have no field on the activity at all.
   */
  private View qianziImgView;

  private View bianhuaRelaView;

  private View deliveryTelView;

  private View fuzhiLinView;

  private View jujueRtView;

  private View tongyiRtView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window; the content view must already be set, or the required lookups fail.
   */
  public HongchongCaigoudanActivity_ViewBinding(HongchongCaigoudanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HongchongCaigoudanActivity_ViewBinding(final HongchongCaigoudanActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text only names the field in that error message.
    target.danjubianhaoTv = Utils.findRequiredViewAsType(source, R.id.danjubianhao_tv, "field 'danjubianhaoTv'", TextView.class);
    target.zhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.zhuangtai_tv, "field 'zhuangtaiTv'", TextView.class);
    target.gonghuodanweiTv = Utils.findRequiredViewAsType(source, R.id.gonghuodanwei_tv, "field 'gonghuodanweiTv'", TextView.class);
    target.zhangqiTv = Utils.findRequiredViewAsType(source, R.id.zhangqi_tv, "field 'zhangqiTv'", TextView.class);
    target.zhidanrenTv = Utils.findRequiredViewAsType(source, R.id.zhidanren_tv, "field 'zhidanrenTv'", TextView.class);
    target.zhidanshijianTv = Utils.findRequiredViewAsType(source, R.id.zhidanshijian_tv, "field 'zhidanshijianTv'", TextView.class);
    target.dingdangoodsTable = Utils.findRequiredViewAsType(source, R.id.dingdangoods_table, "field 'dingdangoodsTable'", SmartTable.class);
    target.zongjiTv = Utils.findRequiredViewAsType(source, R.id.zongji_tv, "field 'zongjiTv'", TextView.class);
    target.youhuiTv = Utils.findRequiredViewAsType(source, R.id.youhui_tv, "field 'youhuiTv'", TextView.class);
    target.youhuihouTv = Utils.findRequiredViewAsType(source, R.id.youhuihou_tv, "field 'youhuihouTv'", TextView.class);
    target.yujijiaohuoTv = Utils.findRequiredViewAsType(source, R.id.yujijiaohuo_tv, "field 'yujijiaohuoTv'", TextView.class);
    target.shouhuoshijianTv = Utils.findRequiredViewAsType(source, R.id.shouhuoshijian_tv, "field 'shouhuoshijianTv'", TextView.class);
    target.shouhuobiaozhunTv = Utils.findRequiredViewAsType(source, R.id.shouhuobiaozhun_tv, "field 'shouhuobiaozhunTv'", TextView.class);
    target.shouhuoyaoqiuTv = Utils.findRequiredViewAsType(source, R.id.shouhuoyaoqiu_tv, "field 'shouhuoyaoqiuTv'", TextView.class);
    target.beizhuTv = Utils.findRequiredViewAsType(source, R.id.beizhu_tv, "field 'beizhuTv'", TextView.class);
    // Views that need both a field and a click handler are found once, then cast, stored and given
    // a listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.qianzi_img, "field 'qianziImg' and method 'onClick'");
    target.qianziImg = Utils.castView(view, R.id.qianzi_img, "field 'qianziImg'", ImageView.class);
    qianziImgView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so one quick
    // double tap does not run the activity's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, so the activity has to tell the source apart by
        // the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    target.querenshijianTv = Utils.findRequiredViewAsType(source, R.id.querenshijian_tv, "field 'querenshijianTv'", TextView.class);
    target.shangjiafankuiTv = Utils.findRequiredViewAsType(source, R.id.shangjiafankui_tv, "field 'shangjiafankuiTv'", TextView.class);
    target.fukuanzhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.fukuanzhuangtai_tv, "field 'fukuanzhuangtaiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bianhua_rela, "field 'bianhuaRela' and method 'onClick'");
    target.bianhuaRela = Utils.castView(view, R.id.bianhua_rela, "field 'bianhuaRela'", RelativeLayout.class);
    bianhuaRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.daohuozhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.daohuozhuangtai_tv, "field 'daohuozhuangtaiTv'", TextView.class);
    // Some fields keep the activity's underscore names; the binding writes them as they are
    // declared on the activity.
    target.invalid_remark = Utils.findRequiredViewAsType(source, R.id.invalid_remark, "field 'invalid_remark'", TextView.class);
    target.liuchengRecy = Utils.findRequiredViewAsType(source, R.id.liucheng_recy, "field 'liuchengRecy'", RecyclerView.class);
    target.approval_comments_layout = Utils.findRequiredViewAsType(source, R.id.approval_comments_layout, "field 'approval_comments_layout'", RelativeLayout.class);
    target.yijianEt = Utils.findRequiredViewAsType(source, R.id.yijian_et, "field 'yijianEt'", EditText.class);
    target.yijianNumsize = Utils.findRequiredViewAsType(source, R.id.yijian_numsize, "field 'yijianNumsize'", TextView.class);
    target.delivery_user = Utils.findRequiredViewAsType(source, R.id.delivery_user, "field 'delivery_user'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delivery_tel, "field 'delivery_tel' and method 'onClick'");
    target.delivery_tel = Utils.castView(view, R.id.delivery_tel, "field 'delivery_tel'", TextView.class);
    deliveryTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.delivery_car = Utils.findRequiredViewAsType(source, R.id.delivery_car, "field 'delivery_car'", TextView.class);
    // These three layouts are bound as plain View with no cast, so the activity can only use View
    // methods on them without casting.
    target.delivery_user_layout = Utils.findRequiredView(source, R.id.delivery_user_layout, "field 'delivery_user_layout'");
    target.delivery_tel_layout = Utils.findRequiredView(source, R.id.delivery_tel_layout, "field 'delivery_tel_layout'");
    target.delivery_car_layout = Utils.findRequiredView(source, R.id.delivery_car_layout, "field 'delivery_car_layout'");
    target.delivery_tel_copy_image = Utils.findRequiredViewAsType(source, R.id.delivery_tel_copy_image, "field 'delivery_tel_copy_image'", ImageView.class);
    // This view and the next two are bound for clicks only: the activity gets no field for them,
    // and the stored reference here is the only one kept.
    view = Utils.findRequiredView(source, R.id.fuzhi_lin, "method 'onClick'");
    fuzhiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jujue_rt, "method 'onClick'");
    jujueRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongyi_rt, "method 'onClick'");
    tongyiRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local, then nulls the field before clearing views, so a repeated
    // call fails the check instead of clearing twice.
    HongchongCaigoudanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbinding, and any later
    // access through these fields fails fast.
    target.danjubianhaoTv = null;
    target.zhuangtaiTv = null;
    target.gonghuodanweiTv = null;
    target.zhangqiTv = null;
    target.zhidanrenTv = null;
    target.zhidanshijianTv = null;
    target.dingdangoodsTable = null;
    target.zongjiTv = null;
    target.youhuiTv = null;
    target.youhuihouTv = null;
    target.yujijiaohuoTv = null;
    target.shouhuoshijianTv = null;
    target.shouhuobiaozhunTv = null;
    target.shouhuoyaoqiuTv = null;
    target.beizhuTv = null;
    target.qianziImg = null;
    target.querenshijianTv = null;
    target.shangjiafankuiTv = null;
    target.fukuanzhuangtaiTv = null;
    target.bianhuaRela = null;
    target.daohuozhuangtaiTv = null;
    target.invalid_remark = null;
    target.liuchengRecy = null;
    target.approval_comments_layout = null;
    target.yijianEt = null;
    target.yijianNumsize = null;
    target.delivery_user = null;
    target.delivery_tel = null;
    target.delivery_car = null;
    target.delivery_user_layout = null;
    target.delivery_tel_layout = null;
    target.delivery_car_layout = null;
    target.delivery_tel_copy_image = null;

    // Each anonymous listener captures the activity, so removing it breaks the path from the views
    // back to the activity.
    qianziImgView.setOnClickListener(null);
    qianziImgView = null;
    bianhuaRelaView.setOnClickListener(null);
    bianhuaRelaView = null;
    deliveryTelView.setOnClickListener(null);
    deliveryTelView = null;
    fuzhiLinView.setOnClickListener(null);
    fuzhiLinView = null;
    jujueRtView.setOnClickListener(null);
    jujueRtView = null;
    tongyiRtView.setOnClickListener(null);
    tongyiRtView = null;
  }
}
