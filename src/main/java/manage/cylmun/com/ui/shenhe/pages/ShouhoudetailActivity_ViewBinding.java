/*
 * Connects ShouhoudetailActivity to its layout by looking up each view by id in a source view,
 * storing it in the activity's matching field, and sending clicks on four of those views to the
 * activity's single onClick. The constructor does all lookups and listener setup at once. unbind
 * undoes it: it nulls the activity's fields, detaches the four listeners and drops its own
 * references. The order of calls must be construct first, then unbind once.
 */
package manage.cylmun.com.ui.shenhe.pages;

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

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;

public class ShouhoudetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null, so a second unbind call fails.
   */
  private ShouhoudetailActivity target;

  /**
   * The four clickable views are kept here only so that unbind can remove their click listeners
   * later.
   */
  private View ordersnView;
  private View jujueView;
  private View agreeView;
  private View zhanshouView;

  /**
   * Uses the window's decor view as the source, so it can only find views after the activity's
   * content view has been set.
   */
  public ShouhoudetailActivity_ViewBinding(ShouhoudetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Butter Knife's findRequiredView and findRequiredViewAsType throw when an id is missing or the
   * view has the wrong type. The quoted description names the field in that error, so a layout
   * that lacks any of these ids fails here, not at first use.
   */
  public ShouhoudetailActivity_ViewBinding(final ShouhoudetailActivity target, View source) {
    this.target = target;

    View view;
    target.gaijiadetailTitle = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_title, "field 'gaijiadetailTitle'", TextView.class);
    target.gaijiadetailHead = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_head, "field 'gaijiadetailHead'", CircleImageView.class);
    target.gaijiadetailZhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_zhuangtai_tv, "field 'gaijiadetailZhuangtaiTv'", TextView.class);
    target.gaijiadetailZhuangtaiImg = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_zhuangtai_img, "field 'gaijiadetailZhuangtaiImg'", ImageView.class);
    target.gaijiadetailKehu = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_kehu, "field 'gaijiadetailKehu'", TextView.class);
    // Clickable views are looked up and cast in two steps because the same View object is also
    // kept as a field and given a listener. The description mentions both the field and onClick so
    // a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.gaijiadetail_ordersn, "field 'gaijiadetailOrdersn' and method 'onClick'");
    target.gaijiadetailOrdersn = Utils.castView(view, R.id.gaijiadetail_ordersn, "field 'gaijiadetailOrdersn'", TextView.class);
    ordersnView = view;
    // DebouncingOnClickListener drops clicks that come right after an accepted one, so a double
    // tap reaches target.onClick only once. The activity tells the four sources apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gaijiadetailShouhoutype = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_shouhoutype, "field 'gaijiadetailShouhoutype'", TextView.class);
    target.gaijiaGoodsRecy = Utils.findRequiredViewAsType(source, R.id.gaijia_goods_recy, "field 'gaijiaGoodsRecy'", RecyclerView.class);
    target.gaijiadetailShouhoufangshi = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_shouhoufangshi, "field 'gaijiadetailShouhoufangshi'", TextView.class);
    target.gaijiadetailTuihuoyuanyin = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_tuihuoyuanyin, "field 'gaijiadetailTuihuoyuanyin'", TextView.class);
    target.gaijiadetailTuikuanjine = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_tuikuanjine, "field 'gaijiadetailTuikuanjine'", TextView.class);
    target.gaijiadetailTjiaoshijian = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_tjiaoshijian, "field 'gaijiadetailTjiaoshijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shenpidetail_jujue, "field 'shenpidetailJujue' and method 'onClick'");
    target.shenpidetailJujue = Utils.castView(view, R.id.shenpidetail_jujue, "field 'shenpidetailJujue'", RoundTextView.class);
    jujueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the order-number view. Together with the previous block, this wires the two
    // bottom RoundTextViews to the same onClick.
    view = Utils.findRequiredView(source, R.id.shenpidetail_agree, "field 'shenpidetailAgree' and method 'onClick'");
    target.shenpidetailAgree = Utils.castView(view, R.id.shenpidetail_agree, "field 'shenpidetailAgree'", RoundTextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shenpidetailBottom = Utils.findRequiredViewAsType(source, R.id.shenpidetail_bottom, "field 'shenpidetailBottom'", LinearLayout.class);
    target.gaijiadetailReason = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_reason, "field 'gaijiadetailReason'", TextView.class);
    target.gaijiadetailImgRecy = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_img_recy, "field 'gaijiadetailImgRecy'", RecyclerView.class);
    target.gaijiadetailShenpiRecy = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_shenpi_recy, "field 'gaijiadetailShenpiRecy'", RecyclerView.class);
    target.zhanshouTv = Utils.findRequiredViewAsType(source, R.id.zhanshou_tv, "field 'zhanshouTv'", TextView.class);
    // The RelativeLayout is clickable as a whole, so taps anywhere inside it, including on
    // zhanshouTv, reach onClick.
    view = Utils.findRequiredView(source, R.id.zhanshou_rela, "field 'zhanshouRela' and method 'onClick'");
    target.zhanshouRela = Utils.castView(view, R.id.zhanshou_rela, "field 'zhanshouRela'", RelativeLayout.class);
    zhanshouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shouhouRecy = Utils.findRequiredViewAsType(source, R.id.shouhou_recy, "field 'shouhouRecy'", RecyclerView.class);
    target.gaijiadetailShouhoushuliang = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_shouhoushuliang, "field 'gaijiadetailShouhoushuliang'", TextView.class);
    target.shuliangLin = Utils.findRequiredViewAsType(source, R.id.shuliang_lin, "field 'shuliangLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the other work, so a repeated
    // call hits the IllegalStateException instead of clearing things twice.
    ShouhoudetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity keep no references to its views after unbinding.
    target.gaijiadetailTitle = null;
    target.gaijiadetailHead = null;
    target.gaijiadetailZhuangtaiTv = null;
    target.gaijiadetailZhuangtaiImg = null;
    target.gaijiadetailKehu = null;
    target.gaijiadetailOrdersn = null;
    target.gaijiadetailShouhoutype = null;
    target.gaijiaGoodsRecy = null;
    target.gaijiadetailShouhoufangshi = null;
    target.gaijiadetailTuihuoyuanyin = null;
    target.gaijiadetailTuikuanjine = null;
    target.gaijiadetailTjiaoshijian = null;
    target.shenpidetailJujue = null;
    target.shenpidetailAgree = null;
    target.shenpidetailBottom = null;
    target.gaijiadetailReason = null;
    target.gaijiadetailImgRecy = null;
    target.gaijiadetailShenpiRecy = null;
    target.zhanshouTv = null;
    target.zhanshouRela = null;
    target.shouhouRecy = null;
    target.gaijiadetailShouhoushuliang = null;
    target.shuliangLin = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the activity, so a view that outlives the binding would otherwise keep it reachable.
    ordersnView.setOnClickListener(null);
    ordersnView = null;
    jujueView.setOnClickListener(null);
    jujueView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    zhanshouView.setOnClickListener(null);
    zhanshouView = null;
  }
}
