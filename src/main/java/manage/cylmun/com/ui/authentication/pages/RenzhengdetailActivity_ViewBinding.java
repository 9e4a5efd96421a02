/*
 * Connects RenzhengdetailActivity's view fields to its layout and later disconnects them. The
 * constructor looks up each id under a root view and assigns the typed view to the matching
 * activity field. For three clickable views it also installs listeners that forward to the
 * activity's onClick. unbind must run once, after construction, and reverses both steps. The
 * binding keeps the activity and the three clickable views as state shared between the two calls.
 */
package manage.cylmun.com.ui.authentication.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class RenzhengdetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to detect a second call.
   */
  private RenzhengdetailActivity target;

  /**
   * These three views are held only so unbind can detach their click listeners later.
   */
  private View renzhengdetailTongyiView;
  private View renzhengdetailJujueView;
  private View lishiRelaCloseView;

  /**
   * Uses the window's decor view as the lookup root, so every id in the activity's whole window
   * can be found.
   */
  public RenzhengdetailActivity_ViewBinding(RenzhengdetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Butter Knife Utils lookup throws IllegalStateException if the id is missing from the
   * source tree or the view has the wrong class. The quoted description names the field in that
   * error. Binding therefore fails at once if the layout lacks any listed id.
   */
  public RenzhengdetailActivity_ViewBinding(final RenzhengdetailActivity target, View source) {
    this.target = target;

    // Reused for the three clickable views, each of which needs both a typed field and the raw
    // View for its listener.
    View view;
    target.renzhengdetailYewuyuanImg = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_yewuyuan_img, "field 'renzhengdetailYewuyuanImg'", ImageView.class);
    target.renzhengdetailDown = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_down, "field 'renzhengdetailDown'", LinearLayout.class);
    target.renzhengdetailBiaoqianImg = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_biaoqian_img, "field 'renzhengdetailBiaoqianImg'", ImageView.class);
    target.renzhengdetailHuiyuan = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huiyuan, "field 'renzhengdetailHuiyuan'", TextView.class);
    target.renzhengdetailHuiyuanid = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huiyuanid, "field 'renzhengdetailHuiyuanid'", TextView.class);
    target.renzhengdetailHuiyuanlevel = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huiyuanlevel, "field 'renzhengdetailHuiyuanlevel'", TextView.class);
    target.renzhengdetailHuiyuanlevelimg = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huiyuanlevelimg, "field 'renzhengdetailHuiyuanlevelimg'", ImageView.class);
    target.renzhengdetailJingyingleixing = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_jingyingleixing, "field 'renzhengdetailJingyingleixing'", TextView.class);
    target.renzhengdetailXingming = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_xingming, "field 'renzhengdetailXingming'", TextView.class);
    target.renzhengdetailDianhua = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_dianhua, "field 'renzhengdetailDianhua'", TextView.class);
    target.renzhengdetailTypeTv = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_type_tv, "field 'renzhengdetailTypeTv'", TextView.class);
    target.renzhengdetailTypeContent = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_type_content, "field 'renzhengdetailTypeContent'", TextView.class);
    target.renzhengdetailDiqu = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_diqu, "field 'renzhengdetailDiqu'", TextView.class);
    target.renzhengdetailDizhi = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_dizhi, "field 'renzhengdetailDizhi'", TextView.class);
    target.renzhengdetailImg1 = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_img1, "field 'renzhengdetailImg1'", ImageView.class);
    target.renzhengdetailImg2 = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_img2, "field 'renzhengdetailImg2'", ImageView.class);
    target.renzhengdetailTime = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_time, "field 'renzhengdetailTime'", TextView.class);
    target.renzhengdetailZhuangtai = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_zhuangtai, "field 'renzhengdetailZhuangtai'", TextView.class);
    target.renzhengdetailYewuyuan = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_yewuyuan, "field 'renzhengdetailYewuyuan'", TextView.class);
    target.renzhengdetailJieguoLin = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_jieguo_lin, "field 'renzhengdetailJieguoLin'", LinearLayout.class);
    // A clickable view is fetched untyped first and then cast. This keeps the raw reference for
    // the listener and for unbind while the field still gets the RoundTextView type.
    view = Utils.findRequiredView(source, R.id.renzhengdetail_tongyi, "field 'renzhengdetailTongyi' and method 'onClick'");
    target.renzhengdetailTongyi = Utils.castView(view, R.id.renzhengdetail_tongyi, "field 'renzhengdetailTongyi'", RoundTextView.class);
    // Stored now so unbind can reach this exact view after the activity's field has been cleared.
    renzhengdetailTongyiView = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeated clicks and calls doClick only
    // once for a quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same target.onClick. The activity has to tell them apart by
        // the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renzhengdetail_jujue, "field 'renzhengdetailJujue' and method 'onClick'");
    target.renzhengdetailJujue = Utils.castView(view, R.id.renzhengdetail_jujue, "field 'renzhengdetailJujue'", RoundTextView.class);
    renzhengdetailJujueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.renzhengdetailYewuyuanRela = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_yewuyuan_rela, "field 'renzhengdetailYewuyuanRela'", RelativeLayout.class);
    target.renzhengdetailHuiyuanlevelRela = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huiyuanlevel_rela, "field 'renzhengdetailHuiyuanlevelRela'", RelativeLayout.class);
    target.biaoqianRecy = Utils.findRequiredViewAsType(source, R.id.biaoqian_recy, "field 'biaoqianRecy'", RecyclerView.class);
    target.renzhengdetailBiaoqianRela = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_biaoqian_rela, "field 'renzhengdetailBiaoqianRela'", RelativeLayout.class);
    // The same untyped-fetch-then-cast pattern as the two buttons, this time casting to ImageView.
    view = Utils.findRequiredView(source, R.id.lishi_rela_close, "field 'lishiRelaClose' and method 'onClick'");
    target.lishiRelaClose = Utils.castView(view, R.id.lishi_rela_close, "field 'lishiRelaClose'", ImageView.class);
    lishiRelaCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lishiRela = Utils.findRequiredViewAsType(source, R.id.lishi_rela, "field 'lishiRela'", RelativeLayout.class);
    target.renzhengdetailJieguoTv = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_jieguo_tv, "field 'renzhengdetailJieguoTv'", TextView.class);
    target.renzhengdetailImg1Tv = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_img1_tv, "field 'renzhengdetailImg1Tv'", TextView.class);
    target.renzhengdetailImg2Tv = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_img2_tv, "field 'renzhengdetailImg2Tv'", TextView.class);
    target.getiYinRela = Utils.findRequiredViewAsType(source, R.id.geti_yin_rela, "field 'getiYinRela'", RelativeLayout.class);
  }

  /**
   * Can run only once. After it, the activity's bound fields are null and any code still using
   * them would hit a NullPointerException.
   */
  @Override
  public void unbind() {
    RenzhengdetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer references the activity even while the
    // remaining steps run.
    this.target = null;

    // Nulling each field stops the activity from keeping references to views after they are
    // released.
    target.renzhengdetailYewuyuanImg = null;
    target.renzhengdetailDown = null;
    target.renzhengdetailBiaoqianImg = null;
    target.renzhengdetailHuiyuan = null;
    target.renzhengdetailHuiyuanid = null;
    target.renzhengdetailHuiyuanlevel = null;
    target.renzhengdetailHuiyuanlevelimg = null;
    target.renzhengdetailJingyingleixing = null;
    target.renzhengdetailXingming = null;
    target.renzhengdetailDianhua = null;
    target.renzhengdetailTypeTv = null;
    target.renzhengdetailTypeContent = null;
    target.renzhengdetailDiqu = null;
    target.renzhengdetailDizhi = null;
    target.renzhengdetailImg1 = null;
    target.renzhengdetailImg2 = null;
    target.renzhengdetailTime = null;
    target.renzhengdetailZhuangtai = null;
    target.renzhengdetailYewuyuan = null;
    target.renzhengdetailJieguoLin = null;
    target.renzhengdetailTongyi = null;
    target.renzhengdetailJujue = null;
    target.renzhengdetailYewuyuanRela = null;
    target.renzhengdetailHuiyuanlevelRela = null;
    target.biaoqianRecy = null;
    target.renzhengdetailBiaoqianRela = null;
    target.lishiRelaClose = null;
    target.lishiRela = null;
    target.renzhengdetailJieguoTv = null;
    target.renzhengdetailImg1Tv = null;
    target.renzhengdetailImg2Tv = null;
    target.getiYinRela = null;

    // The listeners capture target as a final variable. Removing them breaks the view-to-activity
    // reference, and nulling the saved views releases them from this binding.
    renzhengdetailTongyiView.setOnClickListener(null);
    renzhengdetailTongyiView = null;
    renzhengdetailJujueView.setOnClickListener(null);
    renzhengdetailJujueView = null;
    lishiRelaCloseView.setOnClickListener(null);
    lishiRelaCloseView = null;
  }
}
