/*
 * Connects ThirdFragment's view fields to the views of an inflated layout and sends clicks on four
 * of those views to the fragment's single onClick. The constructor resolves each ID from the
 * source view, casts it to the field's declared type and stores it straight into the fragment. The
 * binding keeps the fragment and the four clickable views until unbind runs, and unbind then
 * clears the fields and listeners the constructor set. unbind may succeed only once per instance,
 * and only after the constructor has completed.
 */
package manage.cylmun.com.ui.main.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.main.view.CustomViews;
import manage.cylmun.com.ui.main.view.ItemCommissionView;
import manage.cylmun.com.ui.main.view.RankingView;
import manage.cylmun.com.ui.message.view.MarqueeView;

/**
 * Implements Unbinder so the owner can release every reference this binding created through one
 * call; one instance serves exactly one target and one inflated view.
 */
public class ThirdFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the already-unbound marker: unbind sets it to null, so any later call finds
   * null and throws.
   */
  private ThirdFragment target;

  /**
   * Kept only so unbind can detach the click listeners; by then the fragment's own fields have
   * been nulled, so these four are the binding's remaining handles on the clicked views.
   */
  private View thirdTimeLinView;
  private View xiaoshouzhibiaotimeLinView;
  private View chengjiaoeLinView;
  private View xiaocheimgView;

  /**
   * Every lookup here is required: if an ID is absent from source, or the view found is not of the
   * requested class, the Utils helpers throw an IllegalStateException whose message includes the
   * description string, so the layout and these field types must change together.
   */
  public ThirdFragment_ViewBinding(final ThirdFragment target, View source) {
    this.target = target;

    // Reused for each of the four clickable views, because each raw View is needed twice: once to
    // cast into the fragment field and once to keep for listener removal.
    View view;
    target.thirdTitle = Utils.findRequiredViewAsType(source, R.id.third_title, "field 'thirdTitle'", LinearLayout.class);
    target.thredRefresh = Utils.findRequiredViewAsType(source, R.id.thred_refresh, "field 'thredRefresh'", LinearLayout.class);
    target.thirdRecy = Utils.findRequiredViewAsType(source, R.id.third_recy, "field 'thirdRecy'", ShimmerRecyclerView.class);
    target.thirdChaoguantip = Utils.findRequiredViewAsType(source, R.id.third_chaoguantip, "field 'thirdChaoguantip'", RoundTextView.class);
    target.thirdHead = Utils.findRequiredViewAsType(source, R.id.third_head, "field 'thirdHead'", CircleImageView.class);
    target.thirdTimeTv = Utils.findRequiredViewAsType(source, R.id.third_time_tv, "field 'thirdTimeTv'", TextView.class);
    target.thirdTimeyouTv = Utils.findRequiredViewAsType(source, R.id.third_timeyou_tv, "field 'thirdTimeyouTv'", TextView.class);
    // Fetched untyped first and cast afterwards because the same View instance must also receive
    // the click listener and be stored in thirdTimeLinView.
    view = Utils.findRequiredView(source, R.id.third_time_lin, "field 'thirdTimeLin' and method 'onClick'");
    target.thirdTimeLin = Utils.castView(view, R.id.third_time_lin, "field 'thirdTimeLin'", LinearLayout.class);
    thirdTimeLinView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a rapid double tap reaches onClick once; all four views share
    // that one onClick, which receives the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.huoyueduTv = Utils.findRequiredViewAsType(source, R.id.huoyuedu_tv, "field 'huoyueduTv'", TextView.class);
    target.wuliuhaopinglvTv = Utils.findRequiredViewAsType(source, R.id.wuliuhaopinglv_tv, "field 'wuliuhaopinglvTv'", TextView.class);
    target.peisongdachenglvTv = Utils.findRequiredViewAsType(source, R.id.peisongdachenglv_tv, "field 'peisongdachenglvTv'", TextView.class);
    target.thirdRenjunTv = Utils.findRequiredViewAsType(source, R.id.third_renjun_tv, "field 'thirdRenjunTv'", TextView.class);
    target.thirdScroll = Utils.findRequiredViewAsType(source, R.id.third_scroll, "field 'thirdScroll'", NestedScrollView.class);
    target.tipRound = Utils.findRequiredViewAsType(source, R.id.tip_round, "field 'tipRound'", CustomViews.class);
    target.yichangtitle = Utils.findRequiredViewAsType(source, R.id.yichangtitle, "field 'yichangtitle'", TextView.class);
    target.yichangcontent = Utils.findRequiredViewAsType(source, R.id.yichangcontent, "field 'yichangcontent'", TextView.class);
    target.yichangchakan = Utils.findRequiredViewAsType(source, R.id.yichangchakan, "field 'yichangchakan'", RoundTextView.class);
    target.chengjiaoe = Utils.findRequiredViewAsType(source, R.id.chengjiaoe, "field 'chengjiaoe'", TextView.class);
    target.dingdanshu = Utils.findRequiredViewAsType(source, R.id.dingdanshu, "field 'dingdanshu'", TextView.class);
    target.dingdanzhuanhua = Utils.findRequiredViewAsType(source, R.id.dingdanzhuanhua, "field 'dingdanzhuanhua'", TextView.class);
    target.huiyuanshu = Utils.findRequiredViewAsType(source, R.id.huiyuanshu, "field 'huiyuanshu'", TextView.class);
    target.fangkeshu = Utils.findRequiredViewAsType(source, R.id.fangkeshu, "field 'fangkeshu'", TextView.class);
    target.fangkezhuanhua = Utils.findRequiredViewAsType(source, R.id.fangkezhuanhua, "field 'fangkezhuanhua'", TextView.class);
    target.huiyuanxiaofeishu = Utils.findRequiredViewAsType(source, R.id.huiyuanxiaofeishu, "field 'huiyuanxiaofeishu'", TextView.class);
    target.kedanjia = Utils.findRequiredViewAsType(source, R.id.kedanjia, "field 'kedanjia'", TextView.class);
    target.goumailv = Utils.findRequiredViewAsType(source, R.id.goumailv, "field 'goumailv'", TextView.class);
    target.huiyuanxiaofeilv = Utils.findRequiredViewAsType(source, R.id.huiyuanxiaofeilv, "field 'huiyuanxiaofeilv'", TextView.class);
    target.xiaoshouzhibiaotimeTv = Utils.findRequiredViewAsType(source, R.id.xiaoshouzhibiaotime_tv, "field 'xiaoshouzhibiaotimeTv'", TextView.class);
    // Same pattern as thirdTimeLin: typed field for the fragment, raw view saved for unbind, and a
    // debounced listener forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.xiaoshouzhibiaotime_lin, "field 'xiaoshouzhibiaotimeLin' and method 'onClick'");
    target.xiaoshouzhibiaotimeLin = Utils.castView(view, R.id.xiaoshouzhibiaotime_lin, "field 'xiaoshouzhibiaotimeLin'", LinearLayout.class);
    xiaoshouzhibiaotimeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.thirdGuanli = Utils.findRequiredViewAsType(source, R.id.third_guanli, "field 'thirdGuanli'", LinearLayout.class);
    target.marqueView = Utils.findRequiredViewAsType(source, R.id.marqueView, "field 'marqueView'", MarqueeView.class);
    target.firstGundong = Utils.findRequiredViewAsType(source, R.id.first_gundong, "field 'firstGundong'", RoundLinearLayout.class);
    // Third clickable view; its saved reference is needed so unbind can remove this listener.
    view = Utils.findRequiredView(source, R.id.chengjiaoe_lin, "field 'chengjiaoeLin' and method 'onClick'");
    target.chengjiaoeLin = Utils.castView(view, R.id.chengjiaoe_lin, "field 'chengjiaoeLin'", LinearLayout.class);
    chengjiaoeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.thirdXiala = Utils.findRequiredViewAsType(source, R.id.third_xiala, "field 'thirdXiala'", SwipeRefreshLayout.class);
    // Fourth and last clickable view, here cast to ImageView rather than LinearLayout; a type
    // mismatch in the layout fails in castView.
    view = Utils.findRequiredView(source, R.id.xiaocheimg, "field 'xiaocheimg' and method 'onClick'");
    target.xiaocheimg = Utils.castView(view, R.id.xiaocheimg, "field 'xiaocheimg'", ImageView.class);
    xiaocheimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.thirdviewpager = Utils.findRequiredViewAsType(source, R.id.thirdviewpager, "field 'thirdviewpager'", ViewPager.class);
    target.rankingView = Utils.findRequiredViewAsType(source, R.id.rankingView, "field 'rankingView'", RankingView.class);
    target.newExamineView = Utils.findRequiredViewAsType(source, R.id.newExamineView, "field 'newExamineView'", ItemCommissionView.class);
    target.newPickingView = Utils.findRequiredViewAsType(source, R.id.newPickingView, "field 'newPickingView'", ItemCommissionView.class);
    target.newDeliveryView = Utils.findRequiredViewAsType(source, R.id.newDeliveryView, "field 'newDeliveryView'", ItemCommissionView.class);
    target.dataStatisticsRecyclerView = Utils.findRequiredViewAsType(source, R.id.dataStatisticsRecyclerView, "field 'dataStatisticsRecyclerView'", RecyclerView.class);
  }

  /**
   * Clears everything the constructor set, in an order that lets a repeated call fail before
   * touching anything.
   */
  @Override
  public void unbind() {
    ThirdFragment target = this.target;
    // The target is read into a local and the field is nulled before any clearing, so a second
    // call always reaches this exception rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer keeps the old view hierarchy
    // reachable through its fields.
    target.thirdTitle = null;
    target.thredRefresh = null;
    target.thirdRecy = null;
    target.thirdChaoguantip = null;
    target.thirdHead = null;
    target.thirdTimeTv = null;
    target.thirdTimeyouTv = null;
    target.thirdTimeLin = null;
    target.huoyueduTv = null;
    target.wuliuhaopinglvTv = null;
    target.peisongdachenglvTv = null;
    target.thirdRenjunTv = null;
    target.thirdScroll = null;
    target.tipRound = null;
    target.yichangtitle = null;
    target.yichangcontent = null;
    target.yichangchakan = null;
    target.chengjiaoe = null;
    target.dingdanshu = null;
    target.dingdanzhuanhua = null;
    target.huiyuanshu = null;
    target.fangkeshu = null;
    target.fangkezhuanhua = null;
    target.huiyuanxiaofeishu = null;
    target.kedanjia = null;
    target.goumailv = null;
    target.huiyuanxiaofeilv = null;
    target.xiaoshouzhibiaotimeTv = null;
    target.xiaoshouzhibiaotimeLin = null;
    target.thirdGuanli = null;
    target.marqueView = null;
    target.firstGundong = null;
    target.chengjiaoeLin = null;
    target.thirdXiala = null;
    target.xiaocheimg = null;
    target.thirdviewpager = null;
    target.rankingView = null;
    target.newExamineView = null;
    target.newPickingView = null;
    target.newDeliveryView = null;
    target.dataStatisticsRecyclerView = null;

    // Each anonymous listener captured the final target, so a listener left on its view would keep
    // the fragment reachable from that view; the listener is removed first, then the saved view
    // reference is dropped.
    thirdTimeLinView.setOnClickListener(null);
    thirdTimeLinView = null;
    xiaoshouzhibiaotimeLinView.setOnClickListener(null);
    xiaoshouzhibiaotimeLinView = null;
    chengjiaoeLinView.setOnClickListener(null);
    chengjiaoeLinView = null;
    xiaocheimgView.setOnClickListener(null);
    xiaocheimgView = null;
  }
}
