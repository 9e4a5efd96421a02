/*
 * Binds DxdshenheDetailActivity's fields to a detail layout made mostly of display views:
 * TextViews, ImageViews, RelativeLayout rows, a RecyclerView, an EditText and several LinearLayout
 * containers. Only three RoundTextViews receive click listeners: renzhengdetail_jujue,
 * renzhengdetail_tongyi and bianji_rt. All three forward to the activity's onClick. The
 * constructor assigns fields in lookup order and keeps the three clickable views for later. unbind
 * nulls all 31 fields and then removes the three listeners. Construct after the content view is
 * set, and unbind no more than once.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.view.View;
import android.widget.EditText;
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

public class DxdshenheDetailActivity_ViewBinding implements Unbinder {
  private DxdshenheDetailActivity target;

  /**
   * Held only so unbind can detach the listener from renzhengdetail_jujue; it is set once in the
   * constructor.
   */
  private View renzhengdetailJujueView;

  private View renzhengdetailTongyiView;

  private View bianjiRtView;

  public DxdshenheDetailActivity_ViewBinding(DxdshenheDetailActivity target) {
    // The single-argument form searches the decor view, so every id below must exist in the
    // activity's layout. Views that are not visible still count, since visibility does not affect
    // the lookup.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * final lets the anonymous listeners below capture target.
   */
  public DxdshenheDetailActivity_ViewBinding(final DxdshenheDetailActivity target, View source) {
    this.target = target;

    View view;
    // The class is checked at bind time. For example, changing renzhengdetail_yingyezhizhao from
    // ImageView to TextView in the layout makes construction throw at once, rather than failing
    // later on use.
    target.renzhengdetailHuiyuan = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huiyuan, "field 'renzhengdetailHuiyuan'", TextView.class);
    target.renzhengdetailHuiyuanid = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huiyuanid, "field 'renzhengdetailHuiyuanid'", TextView.class);
    target.renzhengdetailJingyingleixing = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_jingyingleixing, "field 'renzhengdetailJingyingleixing'", TextView.class);
    target.renzhengdetailKehuhangye = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_kehuhangye, "field 'renzhengdetailKehuhangye'", TextView.class);
    target.renzhengdetailGongsimingcheng = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_gongsimingcheng, "field 'renzhengdetailGongsimingcheng'", TextView.class);
    target.renzhengdetailDiqu = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_diqu, "field 'renzhengdetailDiqu'", TextView.class);
    target.renzhengdetailDizhi = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_dizhi, "field 'renzhengdetailDizhi'", TextView.class);
    target.renzhengdetailBeizhu = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_beizhu, "field 'renzhengdetailBeizhu'", TextView.class);
    target.renzhengdetailXingming = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_xingming, "field 'renzhengdetailXingming'", TextView.class);
    target.renzhengdetailDianhua = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_dianhua, "field 'renzhengdetailDianhua'", TextView.class);
    target.renzhengdetailYingyezhizhao = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_yingyezhizhao, "field 'renzhengdetailYingyezhizhao'", ImageView.class);
    target.renzhengdetailMentouzhao = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_mentouzhao, "field 'renzhengdetailMentouzhao'", ImageView.class);
    target.renzhengdetailTime = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_time, "field 'renzhengdetailTime'", TextView.class);
    target.renzhengdetailZhuangtai = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_zhuangtai, "field 'renzhengdetailZhuangtai'", TextView.class);
    target.renzhengdetailHuiyuanlevel = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huiyuanlevel, "field 'renzhengdetailHuiyuanlevel'", TextView.class);
    target.renzhengdetailHuiyuanlevelimg = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huiyuanlevelimg, "field 'renzhengdetailHuiyuanlevelimg'", ImageView.class);
    // The huiyuanlevel, yewuyuan and biaoqian rows are bound as RelativeLayout fields only; this
    // binder attaches no click handling to them.
    target.renzhengdetailHuiyuanlevelRela = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huiyuanlevel_rela, "field 'renzhengdetailHuiyuanlevelRela'", RelativeLayout.class);
    target.renzhengdetailYewuyuan = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_yewuyuan, "field 'renzhengdetailYewuyuan'", TextView.class);
    target.renzhengdetailYewuyuanImg = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_yewuyuan_img, "field 'renzhengdetailYewuyuanImg'", ImageView.class);
    target.renzhengdetailYewuyuanRela = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_yewuyuan_rela, "field 'renzhengdetailYewuyuanRela'", RelativeLayout.class);
    // biaoqian_recy is an androidx RecyclerView; its adapter and layout manager are not set here,
    // and the binder only stores the reference.
    target.biaoqianRecy = Utils.findRequiredViewAsType(source, R.id.biaoqian_recy, "field 'biaoqianRecy'", RecyclerView.class);
    target.renzhengdetailBiaoqianImg = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_biaoqian_img, "field 'renzhengdetailBiaoqianImg'", ImageView.class);
    target.renzhengdetailBiaoqianRela = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_biaoqian_rela, "field 'renzhengdetailBiaoqianRela'", RelativeLayout.class);
    // renzhengdetail_huikuanzhouqi is the one EditText among the detail fields; it is bound like
    // the rest, with no listener.
    target.renzhengdetailHuikuanzhouqi = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_huikuanzhouqi, "field 'renzhengdetailHuikuanzhouqi'", EditText.class);
    target.renzhengdetailJieguoTv = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_jieguo_tv, "field 'renzhengdetailJieguoTv'", TextView.class);
    target.renzhengdetailJieguoLin = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_jieguo_lin, "field 'renzhengdetailJieguoLin'", LinearLayout.class);
    // renzhengdetail_jujue and renzhengdetail_tongyi are separate click targets that share
    // onClick. The debouncing state is shared by all such listeners, so tapping both before the
    // reset runs delivers only the first.
    view = Utils.findRequiredView(source, R.id.renzhengdetail_jujue, "field 'renzhengdetailJujue' and method 'onClick'");
    target.renzhengdetailJujue = Utils.castView(view, R.id.renzhengdetail_jujue, "field 'renzhengdetailJujue'", RoundTextView.class);
    renzhengdetailJujueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renzhengdetail_tongyi, "field 'renzhengdetailTongyi' and method 'onClick'");
    target.renzhengdetailTongyi = Utils.castView(view, R.id.renzhengdetail_tongyi, "field 'renzhengdetailTongyi'", RoundTextView.class);
    renzhengdetailTongyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.renzhengdetailDown = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_down, "field 'renzhengdetailDown'", LinearLayout.class);
    // bianji_rt is bound after renzhengdetail_down and before renzhengdetail_down_bianji. The
    // order only decides which fields are already set if a lookup throws.
    view = Utils.findRequiredView(source, R.id.bianji_rt, "field 'bianjiRt' and method 'onClick'");
    target.bianjiRt = Utils.castView(view, R.id.bianji_rt, "field 'bianjiRt'", RoundTextView.class);
    bianjiRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.renzhengdetailDownBianji = Utils.findRequiredViewAsType(source, R.id.renzhengdetail_down_bianji, "field 'renzhengdetailDownBianji'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DxdshenheDetailActivity target = this.target;
    // Without this check, a second call would fail with a NullPointerException on target; this
    // gives a clear message instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 31 fields are cleared, so the activity holds no views once unbound; any later access in
    // the activity sees null.
    target.renzhengdetailHuiyuan = null;
    target.renzhengdetailHuiyuanid = null;
    target.renzhengdetailJingyingleixing = null;
    target.renzhengdetailKehuhangye = null;
    target.renzhengdetailGongsimingcheng = null;
    target.renzhengdetailDiqu = null;
    target.renzhengdetailDizhi = null;
    target.renzhengdetailBeizhu = null;
    target.renzhengdetailXingming = null;
    target.renzhengdetailDianhua = null;
    target.renzhengdetailYingyezhizhao = null;
    target.renzhengdetailMentouzhao = null;
    target.renzhengdetailTime = null;
    target.renzhengdetailZhuangtai = null;
    target.renzhengdetailHuiyuanlevel = null;
    target.renzhengdetailHuiyuanlevelimg = null;
    target.renzhengdetailHuiyuanlevelRela = null;
    target.renzhengdetailYewuyuan = null;
    target.renzhengdetailYewuyuanImg = null;
    target.renzhengdetailYewuyuanRela = null;
    target.biaoqianRecy = null;
    target.renzhengdetailBiaoqianImg = null;
    target.renzhengdetailBiaoqianRela = null;
    target.renzhengdetailHuikuanzhouqi = null;
    target.renzhengdetailJieguoTv = null;
    target.renzhengdetailJieguoLin = null;
    target.renzhengdetailJujue = null;
    target.renzhengdetailTongyi = null;
    target.renzhengdetailDown = null;
    target.bianjiRt = null;
    target.renzhengdetailDownBianji = null;

    // The three listeners are removed last, through the saved Views, since the matching activity
    // fields were nulled just above.
    renzhengdetailJujueView.setOnClickListener(null);
    renzhengdetailJujueView = null;
    renzhengdetailTongyiView.setOnClickListener(null);
    renzhengdetailTongyiView = null;
    bianjiRtView.setOnClickListener(null);
    bianjiRtView = null;
  }
}
