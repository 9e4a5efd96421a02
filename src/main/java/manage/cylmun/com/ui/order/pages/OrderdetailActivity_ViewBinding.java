/*
 * Binds the order detail screen's views into an OrderdetailActivity. The constructor looks up each
 * view by resource id under a root view, casts it to the field's declared type and assigns it to
 * the activity's field. For nine clickable views it also installs a debouncing listener that
 * forwards to target.onClick. Those nine views are kept in this object's own fields because unbind
 * nulls the activity's fields first and still needs handles to detach the listeners. Construct
 * only once the layout holding every id is in place, and call unbind once; a second call throws.
 */
package manage.cylmun.com.ui.order.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.order.view.MyListview;

public class OrderdetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to detect a repeated call.
   */
  private OrderdetailActivity target;

  /**
   * Uncast handles to the clickable views, one for each listener installed below. Each is set once
   * in the constructor and read only by unbind to remove its listener. Adding a clickable view
   * means adding a field here, an assignment in the constructor, and both a null-out of the target
   * field and a listener removal in unbind.
   */
  private View orderdetailMapRelaView;
  private View orderdetailMoreRelaView;
  private View orderdetailCloseView;
  private View ddzhuangtaiRelaView;
  private View orderdetailPeisongCallView;
  private View orderdetailCallhongImgView;
  private View wuliuMoreRelaView;
  private View fuzhiimgView;
  private View peisongyuanCallhongImgView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window. The activity must already have its content view set, or the required lookups fail.
   */
  public OrderdetailActivity_ViewBinding(OrderdetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order below and stop at the first one that fails, leaving the target partly
   * bound; because the constructor throws, no binding object is returned.
   */
  public OrderdetailActivity_ViewBinding(final OrderdetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup and its cast.
    View view;
    // Finds and casts in one step. The quoted description is what the failure message names when
    // the id is missing or the widget is of another type.
    target.orderdetailMapImg = Utils.findRequiredViewAsType(source, R.id.orderdetail_map_img, "field 'orderdetailMapImg'", ImageView.class);
    target.orderdetailMaprecy = Utils.findRequiredViewAsType(source, R.id.orderdetail_maprecy, "field 'orderdetailMaprecy'", RecyclerView.class);
    target.orderdetailMapTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_map_tv, "field 'orderdetailMapTv'", TextView.class);
    // Clickable views are looked up and cast separately so the uncast View can be kept for unbind
    // and given a listener. The description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.orderdetail_map_rela, "field 'orderdetailMapRela' and method 'onClick'");
    target.orderdetailMapRela = Utils.castView(view, R.id.orderdetail_map_rela, "field 'orderdetailMapRela'", RelativeLayout.class);
    orderdetailMapRelaView = view;
    // DebouncingOnClickListener accepts a click only while a shared flag is set, clears the flag,
    // and posts its reset to the main thread. Further clicks on any view using this listener type
    // are dropped until that reset runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same target.onClick, so the activity must tell them apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });
    target.orderdetailMoreImg = Utils.findRequiredViewAsType(source, R.id.orderdetail_more_img, "field 'orderdetailMoreImg'", ImageView.class);
    target.orderdetailMoreTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_more_tv, "field 'orderdetailMoreTv'", TextView.class);
    // Same split lookup as the map row; the handle goes to orderdetailMoreRelaView so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.orderdetail_more_rela, "field 'orderdetailMoreRela' and method 'onClick'");
    target.orderdetailMoreRela = Utils.castView(view, R.id.orderdetail_more_rela, "field 'orderdetailMoreRela'", RelativeLayout.class);
    orderdetailMoreRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ddzhuangtaiImg = Utils.findRequiredViewAsType(source, R.id.ddzhuangtai_img, "field 'ddzhuangtaiImg'", ImageView.class);
    target.ddzhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.ddzhuangtai_tv, "field 'ddzhuangtaiTv'", TextView.class);
    // The third clickable row; unbind detaches it through ddzhuangtaiRelaView.
    view = Utils.findRequiredView(source, R.id.ddzhuangtai_rela, "field 'ddzhuangtaiRela' and method 'onClick'");
    target.ddzhuangtaiRela = Utils.castView(view, R.id.ddzhuangtai_rela, "field 'ddzhuangtaiRela'", RelativeLayout.class);
    ddzhuangtaiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The MapView is only assigned here; this binding calls none of its lifecycle methods.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.orderdetailTitleTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_title_tv, "field 'orderdetailTitleTv'", TextView.class);
    target.orderdetailFutitleTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_futitle_tv, "field 'orderdetailFutitleTv'", TextView.class);
    target.orderdetailTitle = Utils.findRequiredViewAsType(source, R.id.orderdetail_title, "field 'orderdetailTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.orderdetail_close, "field 'orderdetailClose' and method 'onClick'");
    // Cast to ImageView, so the layout must declare orderdetail_close on an ImageView or a
    // subclass. A mismatch fails at bind time rather than at first use.
    target.orderdetailClose = Utils.castView(view, R.id.orderdetail_close, "field 'orderdetailClose'", ImageView.class);
    orderdetailCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Up to the next clickable view, fields are only assigned: none get listeners, and unbind only
    // nulls them.
    target.danjuRecy = Utils.findRequiredViewAsType(source, R.id.danju_recy, "field 'danjuRecy'", RecyclerView.class);
    target.danjuRound = Utils.findRequiredViewAsType(source, R.id.danju_round, "field 'danjuRound'", RoundLinearLayout.class);
    target.qianshouRecy = Utils.findRequiredViewAsType(source, R.id.qianshou_recy, "field 'qianshouRecy'", RecyclerView.class);
    target.pingzhengRound = Utils.findRequiredViewAsType(source, R.id.pingzheng_round, "field 'pingzhengRound'", RoundLinearLayout.class);
    target.claimgoodsXiadantime = Utils.findRequiredViewAsType(source, R.id.claimgoods_xiadantime, "field 'claimgoodsXiadantime'", TextView.class);
    target.claimgoodsRecy = Utils.findRequiredViewAsType(source, R.id.claimgoods_recy, "field 'claimgoodsRecy'", RecyclerView.class);
    target.claimgoodsOedersn = Utils.findRequiredViewAsType(source, R.id.claimgoods_oedersn, "field 'claimgoodsOedersn'", TextView.class);
    target.claimgoodsPaytime = Utils.findRequiredViewAsType(source, R.id.claimgoods_paytime, "field 'claimgoodsPaytime'", TextView.class);
    target.claimgoodsShoutime = Utils.findRequiredViewAsType(source, R.id.claimgoods_shoutime, "field 'claimgoodsShoutime'", TextView.class);
    target.orderdetailShouhuo = Utils.findRequiredViewAsType(source, R.id.orderdetail_shouhuo, "field 'orderdetailShouhuo'", RelativeLayout.class);
    target.claimgoodsPeisongfs = Utils.findRequiredViewAsType(source, R.id.claimgoods_peisongfs, "field 'claimgoodsPeisongfs'", TextView.class);
    target.claimgoodsYuyuetime = Utils.findRequiredViewAsType(source, R.id.claimgoods_yuyuetime, "field 'claimgoodsYuyuetime'", TextView.class);
    target.claimgoodsAddress = Utils.findRequiredViewAsType(source, R.id.claimgoods_address, "field 'claimgoodsAddress'", TextView.class);
    target.claimgoodsPhone = Utils.findRequiredViewAsType(source, R.id.claimgoods_phone, "field 'claimgoodsPhone'", TextView.class);
    target.carorderGoodsprice = Utils.findRequiredViewAsType(source, R.id.carorder_goodsprice, "field 'carorderGoodsprice'", TextView.class);
    target.carorderHuiyuanprice = Utils.findRequiredViewAsType(source, R.id.carorder_huiyuanprice, "field 'carorderHuiyuanprice'", TextView.class);
    target.carorderManjianprice = Utils.findRequiredViewAsType(source, R.id.carorder_manjianprice, "field 'carorderManjianprice'", TextView.class);
    target.carorderCouponprice = Utils.findRequiredViewAsType(source, R.id.carorder_couponprice, "field 'carorderCouponprice'", TextView.class);
    target.carorderPeisongprice = Utils.findRequiredViewAsType(source, R.id.carorder_peisongprice, "field 'carorderPeisongprice'", TextView.class);
    target.carorderYingfuprice = Utils.findRequiredViewAsType(source, R.id.carorder_yingfuprice, "field 'carorderYingfuprice'", TextView.class);
    target.xianTv = Utils.findRequiredViewAsType(source, R.id.xian_tv, "field 'xianTv'", TextView.class);
    target.piTv = Utils.findRequiredViewAsType(source, R.id.pi_tv, "field 'piTv'", TextView.class);
    target.peisongyuanTv = Utils.findRequiredViewAsType(source, R.id.peisongyuan_tv, "field 'peisongyuanTv'", TextView.class);
    // The handle is stored in peisongyuanCallhongImgView, which unbind detaches last.
    view = Utils.findRequiredView(source, R.id.peisongyuan_callhong_img, "field 'peisongyuanCallhongImg' and method 'onClick'");
    target.peisongyuanCallhongImg = Utils.castView(view, R.id.peisongyuan_callhong_img, "field 'peisongyuanCallhongImg'", ImageView.class);
    peisongyuanCallhongImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tongchengTop = Utils.findRequiredViewAsType(source, R.id.tongcheng_top, "field 'tongchengTop'", LinearLayout.class);
    target.jinduRecy = Utils.findRequiredViewAsType(source, R.id.jindu_recy, "field 'jinduRecy'", RecyclerView.class);
    target.dingdanjinduRecy = Utils.findRequiredViewAsType(source, R.id.dingdanjindu_recy, "field 'dingdanjinduRecy'", RecyclerView.class);
    target.orderdetailZhuangtaiImg = Utils.findRequiredViewAsType(source, R.id.orderdetail_zhuangtai_img, "field 'orderdetailZhuangtaiImg'", ImageView.class);
    // Declared as CircleImageView, so a plain ImageView under this id fails the cast.
    target.orderdetailPeisongImg = Utils.findRequiredViewAsType(source, R.id.orderdetail_peisong_img, "field 'orderdetailPeisongImg'", CircleImageView.class);
    target.orderdetailPeisongTitle = Utils.findRequiredViewAsType(source, R.id.orderdetail_peisong_title, "field 'orderdetailPeisongTitle'", TextView.class);
    // The handle goes to orderdetailPeisongCallView, and the click forwards to the shared onClick
    // like the others.
    view = Utils.findRequiredView(source, R.id.orderdetail_peisong_call, "field 'orderdetailPeisongCall' and method 'onClick'");
    target.orderdetailPeisongCall = Utils.castView(view, R.id.orderdetail_peisong_call, "field 'orderdetailPeisongCall'", ImageView.class);
    orderdetailPeisongCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderdetailPeisongRound = Utils.findRequiredViewAsType(source, R.id.orderdetail_peisong_round, "field 'orderdetailPeisongRound'", RoundLinearLayout.class);
    target.tongchengPeihuoRound = Utils.findRequiredViewAsType(source, R.id.tongcheng_peihuo_round, "field 'tongchengPeihuoRound'", RoundRelativeLayout.class);
    target.tongchengPeihuoTv = Utils.findRequiredViewAsType(source, R.id.tongcheng_peihuo_tv, "field 'tongchengPeihuoTv'", TextView.class);
    // Typed as a plain View, so any widget under tongcheng_viewone satisfies the cast; the same
    // holds for tongcheng_two below.
    target.tongchengViewone = Utils.findRequiredViewAsType(source, R.id.tongcheng_viewone, "field 'tongchengViewone'", View.class);
    target.tongchengPeisongRound = Utils.findRequiredViewAsType(source, R.id.tongcheng_peisong_round, "field 'tongchengPeisongRound'", RoundRelativeLayout.class);
    target.tongchengPeisongTv = Utils.findRequiredViewAsType(source, R.id.tongcheng_peisong_tv, "field 'tongchengPeisongTv'", TextView.class);
    target.tongchengTwo = Utils.findRequiredViewAsType(source, R.id.tongcheng_two, "field 'tongchengTwo'", View.class);
    target.tongchengWanchengRound = Utils.findRequiredViewAsType(source, R.id.tongcheng_wancheng_round, "field 'tongchengWanchengRound'", RoundRelativeLayout.class);
    target.tongchengWanchengTv = Utils.findRequiredViewAsType(source, R.id.tongcheng_wancheng_tv, "field 'tongchengWanchengTv'", TextView.class);
    // The handle is kept in orderdetailCallhongImgView for removal in unbind.
    view = Utils.findRequiredView(source, R.id.orderdetail_callhong_img, "field 'orderdetailCallhongImg' and method 'onClick'");
    target.orderdetailCallhongImg = Utils.castView(view, R.id.orderdetail_callhong_img, "field 'orderdetailCallhongImg'", ImageView.class);
    orderdetailCallhongImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuzhiimg, "field 'fuzhiimg' and method 'onClick'");
    // Cast to LinearLayout, so the fuzhiimg id must sit on a LinearLayout or a subclass in the
    // layout.
    target.fuzhiimg = Utils.castView(view, R.id.fuzhiimg, "field 'fuzhiimg'", LinearLayout.class);
    fuzhiimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tongchengWuditu = Utils.findRequiredViewAsType(source, R.id.tongcheng_wuditu, "field 'tongchengWuditu'", RelativeLayout.class);
    target.orderdetailScrollview = Utils.findRequiredViewAsType(source, R.id.orderdetail_scrollview, "field 'orderdetailScrollview'", NestedScrollView.class);
    target.orderdetailWuliuLin = Utils.findRequiredViewAsType(source, R.id.orderdetail_wuliu_lin, "field 'orderdetailWuliuLin'", LinearLayout.class);
    // Typed as MyListview, the list that measures all its rows at full height, so this id must be
    // on that class.
    target.wuliuList = Utils.findRequiredViewAsType(source, R.id.wuliu_list, "field 'wuliuList'", MyListview.class);
    target.wuliuMoreTv = Utils.findRequiredViewAsType(source, R.id.wuliu_more_tv, "field 'wuliuMoreTv'", TextView.class);
    target.wuliuMoreImg = Utils.findRequiredViewAsType(source, R.id.wuliu_more_img, "field 'wuliuMoreImg'", ImageView.class);
    // The last clickable view; its handle is wuliuMoreRelaView.
    view = Utils.findRequiredView(source, R.id.wuliu_more_rela, "field 'wuliuMoreRela' and method 'onClick'");
    target.wuliuMoreRela = Utils.castView(view, R.id.wuliu_more_rela, "field 'wuliuMoreRela'", RelativeLayout.class);
    wuliuMoreRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wuliuNoRela = Utils.findRequiredViewAsType(source, R.id.wuliu_no_rela, "field 'wuliuNoRela'", RelativeLayout.class);
    // When the constructor returns, every field is assigned and all nine handles are non-null,
    // which unbind relies on when it calls setOnClickListener on each.
    target.orderdetailAllmoney = Utils.findRequiredViewAsType(source, R.id.orderdetail_allmoney, "field 'orderdetailAllmoney'", TextView.class);
  }

  /**
   * Tears down in three steps: drop this.target, null every view field on the activity, then
   * detach and drop the nine listeners.
   */
  @Override
  public void unbind() {
    OrderdetailActivity target = this.target;
    // A second unbind finds target already null and throws, so call it at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call fails at the check above instead of running
    // the teardown again.
    this.target = null;

    // Mirrors the constructor's assignments field for field; a field bound above but left out here
    // would keep referencing its view after unbind.
    target.orderdetailMapImg = null;
    target.orderdetailMaprecy = null;
    target.orderdetailMapTv = null;
    target.orderdetailMapRela = null;
    target.orderdetailMoreImg = null;
    target.orderdetailMoreTv = null;
    target.orderdetailMoreRela = null;
    target.ddzhuangtaiImg = null;
    target.ddzhuangtaiTv = null;
    target.ddzhuangtaiRela = null;
    target.map = null;
    target.orderdetailTitleTv = null;
    target.orderdetailFutitleTv = null;
    target.orderdetailTitle = null;
    target.orderdetailClose = null;
    target.danjuRecy = null;
    target.danjuRound = null;
    target.qianshouRecy = null;
    target.pingzhengRound = null;
    target.claimgoodsXiadantime = null;
    target.claimgoodsRecy = null;
    target.claimgoodsOedersn = null;
    target.claimgoodsPaytime = null;
    target.claimgoodsShoutime = null;
    target.orderdetailShouhuo = null;
    target.claimgoodsPeisongfs = null;
    target.claimgoodsYuyuetime = null;
    target.claimgoodsAddress = null;
    target.claimgoodsPhone = null;
    target.carorderGoodsprice = null;
    target.carorderHuiyuanprice = null;
    target.carorderManjianprice = null;
    target.carorderCouponprice = null;
    target.carorderPeisongprice = null;
    target.carorderYingfuprice = null;
    target.xianTv = null;
    target.piTv = null;
    target.peisongyuanTv = null;
    target.peisongyuanCallhongImg = null;
    target.tongchengTop = null;
    target.jinduRecy = null;
    target.dingdanjinduRecy = null;
    target.orderdetailZhuangtaiImg = null;
    target.orderdetailPeisongImg = null;
    target.orderdetailPeisongTitle = null;
    target.orderdetailPeisongCall = null;
    target.orderdetailPeisongRound = null;
    target.tongchengPeihuoRound = null;
    target.tongchengPeihuoTv = null;
    target.tongchengViewone = null;
    target.tongchengPeisongRound = null;
    target.tongchengPeisongTv = null;
    target.tongchengTwo = null;
    target.tongchengWanchengRound = null;
    target.tongchengWanchengTv = null;
    target.orderdetailCallhongImg = null;
    target.fuzhiimg = null;
    target.tongchengWuditu = null;
    target.orderdetailScrollview = null;
    target.orderdetailWuliuLin = null;
    target.wuliuList = null;
    target.wuliuMoreTv = null;
    target.wuliuMoreImg = null;
    target.wuliuMoreRela = null;
    target.wuliuNoRela = null;
    target.orderdetailAllmoney = null;

    // Removing the listeners breaks the chain from view to listener to activity, since each
    // anonymous listener captures target. The handles are non-null here because the constructor
    // set all nine.
    orderdetailMapRelaView.setOnClickListener(null);
    orderdetailMapRelaView = null;
    orderdetailMoreRelaView.setOnClickListener(null);
    orderdetailMoreRelaView = null;
    orderdetailCloseView.setOnClickListener(null);
    orderdetailCloseView = null;
    ddzhuangtaiRelaView.setOnClickListener(null);
    ddzhuangtaiRelaView = null;
    orderdetailPeisongCallView.setOnClickListener(null);
    orderdetailPeisongCallView = null;
    orderdetailCallhongImgView.setOnClickListener(null);
    orderdetailCallhongImgView = null;
    wuliuMoreRelaView.setOnClickListener(null);
    wuliuMoreRelaView = null;
    fuzhiimgView.setOnClickListener(null);
    fuzhiimgView = null;
    peisongyuanCallhongImgView.setOnClickListener(null);
    peisongyuanCallhongImgView = null;
  }
}
