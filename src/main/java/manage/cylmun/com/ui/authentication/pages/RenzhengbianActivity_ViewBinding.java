/*
 * Wires RenzhengbianActivity's fields to the views of its layout: thirty views are looked up by id
 * under a root view, checked against each field's type and assigned. Three of them,
 * lishiRelaClose, renzhengdetailBiaoqianRela and queren, also get a debounced click listener that
 * forwards to target.onClick, and they are kept in this object's fields. unbind nulls all thirty
 * target fields, then detaches and drops the three listeners. It can run only once: target becomes
 * null, and a second call throws.
 */
package manage.cylmun.com.ui.authentication.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class RenzhengbianActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as already cleared.
   */
  private RenzhengbianActivity target;

  /**
   * Kept apart from target.lishiRelaClose so unbind can still reach the view after that field is
   * nulled; viewBiaoqianRela and viewQueren below serve the other two clickable views the same
   * way.
   */
  private View viewLishiRelaClose;

  private View viewBiaoqianRela;

  private View viewQueren;

  @UiThread
  public RenzhengbianActivity_ViewBinding(RenzhengbianActivity target) {
    // Uses the window's decor view as root, so every id must already exist in the content view set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenzhengbianActivity_ViewBinding(final RenzhengbianActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if its id is absent or the view is not of the given
    // class; the quoted field name appears in that message, and a throw stops binding before the
    // later fields are set.
    target.renzhengdetailHuiyuan = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huiyuan, "field 'renzhengdetailHuiyuan'", TextView.class);
    target.renzhengdetailHuiyuanid = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huiyuanid, "field 'renzhengdetailHuiyuanid'", TextView.class);
    target.renzhengdetailJingyingleixing = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_jingyingleixing, "field 'renzhengdetailJingyingleixing'", TextView.class);
    target.renzhengdetailXingming = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_xingming, "field 'renzhengdetailXingming'", TextView.class);
    target.renzhengdetailDianhua = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_dianhua, "field 'renzhengdetailDianhua'", TextView.class);
    target.renzhengdetailTypeTv = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_type_tv, "field 'renzhengdetailTypeTv'", TextView.class);
    target.renzhengdetailTypeContent = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_type_content, "field 'renzhengdetailTypeContent'", TextView.class);
    target.renzhengdetailDiqu = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_diqu, "field 'renzhengdetailDiqu'", TextView.class);
    target.renzhengdetailDizhi = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_dizhi, "field 'renzhengdetailDizhi'", TextView.class);
    target.renzhengdetailImg1Tv = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_img1_tv, "field 'renzhengdetailImg1Tv'", TextView.class);
    target.renzhengdetailImg1 = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_img1, "field 'renzhengdetailImg1'", ImageView.class);
    target.renzhengdetailImg2Tv = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_img2_tv, "field 'renzhengdetailImg2Tv'", TextView.class);
    target.renzhengdetailImg2 = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_img2, "field 'renzhengdetailImg2'", ImageView.class);
    target.renzhengdetailTime = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_time, "field 'renzhengdetailTime'", TextView.class);
    target.renzhengdetailZhuangtai = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_zhuangtai, "field 'renzhengdetailZhuangtai'", TextView.class);
    target.renzhengdetailHuiyuanlevel = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huiyuanlevel, "field 'renzhengdetailHuiyuanlevel'", TextView.class);
    target.renzhengdetailYewuyuan = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_yewuyuan, "field 'renzhengdetailYewuyuan'", TextView.class);
    target.renzhengdetailJieguoTv = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_jieguo_tv, "field 'renzhengdetailJieguoTv'", TextView.class);
    // renzhengdetailJieguoLin is bound as a LinearLayout, so the layout must use that class or a
    // subclass of it at this id.
    target.renzhengdetailJieguoLin = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_jieguo_lin, "field 'renzhengdetailJieguoLin'", LinearLayout.class);
    target.renzhengdetailHuiyuanlevelimg = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huiyuanlevelimg, "field 'renzhengdetailHuiyuanlevelimg'", ImageView.class);
    target.renzhengdetailHuiyuanlevelRela = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huiyuanlevel_rela, "field 'renzhengdetailHuiyuanlevelRela'", RelativeLayout.class);
    target.renzhengdetailYewuyuanImg = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_yewuyuan_img, "field 'renzhengdetailYewuyuanImg'", ImageView.class);
    target.renzhengdetailYewuyuanRela = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_yewuyuan_rela, "field 'renzhengdetailYewuyuanRela'", RelativeLayout.class);
    target.lishiRela = Utils.findRequiredViewAsType(source, R.id.lishi_rela, "field 'lishiRela'", RelativeLayout.class);
    // findRequiredView returns an untyped View because the same object is needed in three places:
    // the typed field, the saved field and the listener.
    View view = Utils.findRequiredView(source, R.id.lishi_rela_close, "field 'lishiRelaClose' and method 'onClick'");
    // castView checks the class here, so lishiRelaClose must be an ImageView in the layout.
    target.lishiRelaClose = Utils.castView(view, R.id.lishi_rela_close, "field 'lishiRelaClose'", ImageView.class);
    viewLishiRelaClose = view;
    // The anonymous listener captures target, so it keeps the activity reachable from the view
    // until unbind detaches it; DebouncingOnClickListener also drops clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.getiYinRela = Utils.findRequiredViewAsType(source, R.id.geti_yin_rela, "field 'getiYinRela'", RelativeLayout.class);
    // biaoqianRecy is only found here; nothing in this binding sets its adapter or layout manager.
    target.biaoqianRecy = Utils.findRequiredViewAsType(source, R.id.biaoqian_recy, "field 'biaoqianRecy'", RecyclerView.class);
    target.renzhengdetailBiaoqianImg = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_biaoqian_img, "field 'renzhengdetailBiaoqianImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.renzhengdetail_biaoqian_rela, "field 'renzhengdetailBiaoqianRela' and method 'onClick'");
    target.renzhengdetailBiaoqianRela = Utils.castView(view, R.id.renzhengdetail_biaoqian_rela, "field 'renzhengdetailBiaoqianRela'", RelativeLayout.class);
    viewBiaoqianRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // queren is bound as a RoundTextView; its clicks reach the same target.onClick as the other
    // two, which must tell them apart by the View passed in.
    view = Utils.findRequiredView(source, R.id.queren, "field 'queren' and method 'onClick'");
    target.queren = Utils.castView(view, R.id.queren, "field 'queren'", RoundTextView.class);
    viewQueren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RenzhengbianActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the saved view fields already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the activity's references to its views; any later use of these
    // fields in the activity meets null.
    target.renzhengdetailHuiyuan = null;
    target.renzhengdetailHuiyuanid = null;
    target.renzhengdetailJingyingleixing = null;
    target.renzhengdetailXingming = null;
    target.renzhengdetailDianhua = null;
    target.renzhengdetailTypeTv = null;
    target.renzhengdetailTypeContent = null;
    target.renzhengdetailDiqu = null;
    target.renzhengdetailDizhi = null;
    target.renzhengdetailImg1Tv = null;
    target.renzhengdetailImg1 = null;
    target.renzhengdetailImg2Tv = null;
    target.renzhengdetailImg2 = null;
    target.renzhengdetailTime = null;
    target.renzhengdetailZhuangtai = null;
    target.renzhengdetailHuiyuanlevel = null;
    target.renzhengdetailYewuyuan = null;
    target.renzhengdetailJieguoTv = null;
    target.renzhengdetailJieguoLin = null;
    target.renzhengdetailHuiyuanlevelimg = null;
    target.renzhengdetailHuiyuanlevelRela = null;
    target.renzhengdetailYewuyuanImg = null;
    target.renzhengdetailYewuyuanRela = null;
    target.lishiRela = null;
    target.lishiRelaClose = null;
    target.getiYinRela = null;
    target.biaoqianRecy = null;
    target.renzhengdetailBiaoqianImg = null;
    target.renzhengdetailBiaoqianRela = null;
    target.queren = null;

    // Each listener is removed from the saved view before that saved field is nulled, because at
    // this point the view can be reached only through that field.
    viewLishiRelaClose.setOnClickListener(null);
    viewLishiRelaClose = null;
    viewBiaoqianRela.setOnClickListener(null);
    viewBiaoqianRela = null;
    viewQueren.setOnClickListener(null);
    viewQueren = null;
  }
}
