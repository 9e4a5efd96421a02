/*
 * Binds DailyDetailActivity's view fields to views in its layout and sends clicks on three rows to
 * the activity's single onClick handler. The constructor resolves each id under the source root,
 * casts to the field type where the field is not a plain View, and remembers the three click
 * views. unbind reverses this once: it nulls every field assigned in the constructor, detaches the
 * three listeners and releases target. A second call to unbind throws IllegalStateException.
 */
package manage.cylmun.com.ui.enclosure.daily.pages;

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

import com.flyco.roundview.RoundRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;

public class DailyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind relies on this to detect a repeated
   * call.
   */
  private DailyDetailActivity target;

  /**
   * Each retained click view is the same object stored in the matching activity field. It is kept
   * here because unbind clears those fields before it removes the listeners.
   */
  private View dailyYiduRelaClickView;

  /**
   * Retained for the same listener cleanup, for the dashang row.
   */
  private View dailyDashangRelaClickView;

  /**
   * Retained for the same listener cleanup, for the bottom row.
   */
  private View dailydetailBottomdsRelaClickView;

  public DailyDetailActivity_ViewBinding(DailyDetailActivity target) {
    // Searches from the window decor view, so the content view must already be inflated when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DailyDetailActivity_ViewBinding(final DailyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the named class; the quoted
    // string names the field in that error.
    target.dailydetailHead = Utils.findRequiredViewAsType(source, R.id.dailydetail_head, "field 'dailydetailHead'", CircleImageView.class);
    target.dailydetailTitle = Utils.findRequiredViewAsType(source, R.id.dailydetail_title, "field 'dailydetailTitle'", TextView.class);
    target.dailydetailTime = Utils.findRequiredViewAsType(source, R.id.dailydetail_time, "field 'dailydetailTime'", TextView.class);
    target.dailydetailContentRecy = Utils.findRequiredViewAsType(source, R.id.dailydetail_content_recy, "field 'dailydetailContentRecy'", RecyclerView.class);
    target.dailydetailImgRecy = Utils.findRequiredViewAsType(source, R.id.dailydetail_img_recy, "field 'dailydetailImgRecy'", RecyclerView.class);
    target.fujianImg = Utils.findRequiredViewAsType(source, R.id.fujian_img, "field 'fujianImg'", ImageView.class);
    target.dailyLeftnameTv = Utils.findRequiredViewAsType(source, R.id.daily_leftname_tv, "field 'dailyLeftnameTv'", TextView.class);
    target.dailyLeftLin = Utils.findRequiredViewAsType(source, R.id.daily_left_lin, "field 'dailyLeftLin'", LinearLayout.class);
    target.dailyRightnameTv = Utils.findRequiredViewAsType(source, R.id.daily_rightname_tv, "field 'dailyRightnameTv'", TextView.class);
    target.dailyRightLin = Utils.findRequiredViewAsType(source, R.id.daily_right_lin, "field 'dailyRightLin'", LinearLayout.class);
    target.dailyYiduTv = Utils.findRequiredViewAsType(source, R.id.daily_yidu_tv, "field 'dailyYiduTv'", TextView.class);
    // findRequiredView without a type returns a plain View, which is why dailyYiduView,
    // dailyDashangView and dailydetailLnView are declared as View.
    target.dailyYiduView = Utils.findRequiredView(source, R.id.daily_yidu_view, "field 'dailyYiduView'");
    // The view is fetched once, with a description naming both the field and the method, then cast
    // for the field; the same uncast reference receives the listener.
    view = Utils.findRequiredView(source, R.id.daily_yidu_rela, "field 'dailyYiduRela' and method 'onClick'");
    target.dailyYiduRela = Utils.castView(view, R.id.daily_yidu_rela, "field 'dailyYiduRela'", RelativeLayout.class);
    dailyYiduRelaClickView = view;
    // All three click rows forward to the same target.onClick, so the activity must branch on the
    // id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dailyDashangTv = Utils.findRequiredViewAsType(source, R.id.daily_dashang_tv, "field 'dailyDashangTv'", TextView.class);
    target.dailyDashangView = Utils.findRequiredView(source, R.id.daily_dashang_view, "field 'dailyDashangView'");
    // The dashang row is bound in the same way as the yidu row: fetch, cast, retain, then attach a
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.daily_dashang_rela, "field 'dailyDashangRela' and method 'onClick'");
    target.dailyDashangRela = Utils.castView(view, R.id.daily_dashang_rela, "field 'dailyDashangRela'", RelativeLayout.class);
    dailyDashangRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yiduLin = Utils.findRequiredViewAsType(source, R.id.yidu_lin, "field 'yiduLin'", LinearLayout.class);
    target.dashangLin = Utils.findRequiredViewAsType(source, R.id.dashang_lin, "field 'dashangLin'", LinearLayout.class);
    target.yiduheadRecy = Utils.findRequiredViewAsType(source, R.id.yiduhead_recy, "field 'yiduheadRecy'", RecyclerView.class);
    target.dashangRecy = Utils.findRequiredViewAsType(source, R.id.dashang_recy, "field 'dashangRecy'", RecyclerView.class);
    target.nopingTv = Utils.findRequiredViewAsType(source, R.id.noping_tv, "field 'nopingTv'", TextView.class);
    target.dailydetailZanimg = Utils.findRequiredViewAsType(source, R.id.dailydetail_zanimg, "field 'dailydetailZanimg'", ImageView.class);
    target.dailydetailZannum = Utils.findRequiredViewAsType(source, R.id.dailydetail_zannum, "field 'dailydetailZannum'", TextView.class);
    // dailyzanRela is bound as a field only; no click listener is attached to it here.
    target.dailyzanRela = Utils.findRequiredViewAsType(source, R.id.dailyzan_rela, "field 'dailyzanRela'", RelativeLayout.class);
    target.dailydetailPinglunEt = Utils.findRequiredViewAsType(source, R.id.dailydetail_pinglun_et, "field 'dailydetailPinglunEt'", EditText.class);
    target.pinglunRecy = Utils.findRequiredViewAsType(source, R.id.pinglun_recy, "field 'pinglunRecy'", RecyclerView.class);
    // The layout element must be a RoundRelativeLayout from the roundview library, or the typed
    // lookup fails its cast.
    target.pinglunRound = Utils.findRequiredViewAsType(source, R.id.pinglun_round, "field 'pinglunRound'", RoundRelativeLayout.class);
    target.dailydetailLnView = Utils.findRequiredView(source, R.id.dailydetail_ln_view, "field 'dailydetailLnView'");
    target.dailydetailLnRela = Utils.findRequiredViewAsType(source, R.id.dailydetail_ln_rela, "field 'dailydetailLnRela'", RelativeLayout.class);
    // Third and last clickable row; its listener goes to the same onClick as the other two.
    view = Utils.findRequiredView(source, R.id.dailydetail_bottomds_rela, "field 'dailydetailBottomdsRela' and method 'onClick'");
    target.dailydetailBottomdsRela = Utils.castView(view, R.id.dailydetail_bottomds_rela, "field 'dailydetailBottomdsRela'", RelativeLayout.class);
    dailydetailBottomdsRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailyDetailActivity target = this.target;
    // Guards against a double unbind: target is null only after a previous call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled so the activity keeps no view references
    // after unbinding; the order of these assignments carries no dependency.
    target.dailydetailHead = null;
    target.dailydetailTitle = null;
    target.dailydetailTime = null;
    target.dailydetailContentRecy = null;
    target.dailydetailImgRecy = null;
    target.fujianImg = null;
    target.dailyLeftnameTv = null;
    target.dailyLeftLin = null;
    target.dailyRightnameTv = null;
    target.dailyRightLin = null;
    target.dailyYiduTv = null;
    target.dailyYiduView = null;
    target.dailyYiduRela = null;
    target.dailyDashangTv = null;
    target.dailyDashangView = null;
    target.dailyDashangRela = null;
    target.yiduLin = null;
    target.dashangLin = null;
    target.yiduheadRecy = null;
    target.dashangRecy = null;
    target.nopingTv = null;
    target.dailydetailZanimg = null;
    target.dailydetailZannum = null;
    target.dailyzanRela = null;
    target.dailydetailPinglunEt = null;
    target.pinglunRecy = null;
    target.pinglunRound = null;
    target.dailydetailLnView = null;
    target.dailydetailLnRela = null;
    target.dailydetailBottomdsRela = null;

    // Listeners are removed through the retained views, because the activity fields that pointed
    // to them are already null.
    dailyYiduRelaClickView.setOnClickListener(null);
    dailyYiduRelaClickView = null;
    dailyDashangRelaClickView.setOnClickListener(null);
    dailyDashangRelaClickView = null;
    dailydetailBottomdsRelaClickView.setOnClickListener(null);
    dailydetailBottomdsRelaClickView = null;
  }
}
