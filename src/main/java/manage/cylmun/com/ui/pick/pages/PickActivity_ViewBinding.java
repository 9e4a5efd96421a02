/*
 * Binds the picking list screen's views to the activity: the constructor looks up each view by
 * resource id under a root view, casts it to its declared widget type and writes it into a field
 * of the activity. Eight of those views also get a click listener that forwards every click to the
 * activity's single onClick method. The clickable views are also kept in this object's own fields.
 * That lets unbind, which must run at most once, null the activity's view fields and then detach
 * those eight listeners.
 */
package manage.cylmun.com.ui.pick.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.flyco.roundview.RoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class PickActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which is also how a second
   * unbind call is detected.
   */
  private PickActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, because unbind nulls the
   * activity's fields before it removes listeners and needs its own reference to reach the view.
   */
  private View pickZhongRelaBoundView;

  private View pickWanRelaBoundView;

  private View fangshiRelaBoundView;

  private View paixuRelaBoundView;

  private View riqiRelaBoundView;

  private View piciRelaBoundView;

  private View chongzhiTvBoundView;

  private View xianluRelaBoundView;

  public PickActivity_ViewBinding(PickActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set;
    // otherwise each required lookup fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id that is absent under source, or a view of the wrong widget type, makes the ButterKnife
   * Utils call throw, so binding is all-or-nothing. The description strings only feed that error
   * message.
   */
  public PickActivity_ViewBinding(final PickActivity target, View source) {
    this.target = target;

    target.pickZhongTv = Utils.findRequiredViewAsType(source, R.id.pick_zhong_tv, "field 'pickZhongTv'", TextView.class);
    target.pickWanTv = Utils.findRequiredViewAsType(source, R.id.pick_wan_tv, "field 'pickWanTv'", TextView.class);
    // Clickable views are found as plain Views first and cast in a second step, so the uncast
    // reference can be stored for listener cleanup and used to attach the listener.
    View pickZhongRelaView = Utils.findRequiredView(source, R.id.pick_zhong_rela, "field 'pickZhongRela' and method 'onClick'");
    target.pickZhongRela = Utils.castView(pickZhongRelaView, R.id.pick_zhong_rela, "field 'pickZhongRela'", RelativeLayout.class);
    pickZhongRelaBoundView = pickZhongRelaView;
    // The debouncing listener ignores a burst of rapid repeat clicks rather than calling onClick
    // for each of them.
    pickZhongRelaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the eight rows forwards to the same handler with the clicked view, so telling
        // the rows apart is left to onClick.
        target.onClick(p0);
      }
    });
    View pickWanRelaView = Utils.findRequiredView(source, R.id.pick_wan_rela, "field 'pickWanRela' and method 'onClick'");
    target.pickWanRela = Utils.castView(pickWanRelaView, R.id.pick_wan_rela, "field 'pickWanRela'", RelativeLayout.class);
    pickWanRelaBoundView = pickWanRelaView;
    pickWanRelaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only bound, not made clickable, so unbind has nothing to detach for them.
    target.pickRecy = Utils.findRequiredViewAsType(source, R.id.pick_recy, "field 'pickRecy'", SwipeMenuListView.class);
    target.pickSmartrefresh = Utils.findRequiredViewAsType(source, R.id.pick_smartrefresh, "field 'pickSmartrefresh'", SmartRefreshLayout.class);
    target.pickKong = Utils.findRequiredViewAsType(source, R.id.pick_kong, "field 'pickKong'", LinearLayout.class);
    target.fangshiTv = Utils.findRequiredViewAsType(source, R.id.fangshi_tv, "field 'fangshiTv'", TextView.class);
    View fangshiRelaView = Utils.findRequiredView(source, R.id.fangshi_rela, "field 'fangshiRela' and method 'onClick'");
    target.fangshiRela = Utils.castView(fangshiRelaView, R.id.fangshi_rela, "field 'fangshiRela'", RelativeLayout.class);
    fangshiRelaBoundView = fangshiRelaView;
    fangshiRelaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.paixuImg = Utils.findRequiredViewAsType(source, R.id.paixu_img, "field 'paixuImg'", ImageView.class);
    View paixuRelaView = Utils.findRequiredView(source, R.id.paixu_rela, "field 'paixuRela' and method 'onClick'");
    target.paixuRela = Utils.castView(paixuRelaView, R.id.paixu_rela, "field 'paixuRela'", RelativeLayout.class);
    paixuRelaBoundView = paixuRelaView;
    paixuRelaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text field is bound like the others; no input listener is attached here.
    target.pickEt = Utils.findRequiredViewAsType(source, R.id.pick_et, "field 'pickEt'", EditText.class);
    target.riqiTv = Utils.findRequiredViewAsType(source, R.id.riqi_tv, "field 'riqiTv'", TextView.class);
    View riqiRelaView = Utils.findRequiredView(source, R.id.riqi_rela, "field 'riqiRela' and method 'onClick'");
    target.riqiRela = Utils.castView(riqiRelaView, R.id.riqi_rela, "field 'riqiRela'", RelativeLayout.class);
    riqiRelaBoundView = riqiRelaView;
    riqiRelaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.piciTv = Utils.findRequiredViewAsType(source, R.id.pici_tv, "field 'piciTv'", TextView.class);
    View piciRelaView = Utils.findRequiredView(source, R.id.pici_rela, "field 'piciRela' and method 'onClick'");
    target.piciRela = Utils.castView(piciRelaView, R.id.pici_rela, "field 'piciRela'", RelativeLayout.class);
    piciRelaBoundView = piciRelaView;
    piciRelaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dingdannum = Utils.findRequiredViewAsType(source, R.id.dingdannum, "field 'dingdannum'", TextView.class);
    target.xianluImg = Utils.findRequiredViewAsType(source, R.id.xianlu_img, "field 'xianluImg'", ImageView.class);
    // Cast to RoundRelativeLayout, so the layout element with this id must be that type or
    // castView throws.
    View chongzhiTvView = Utils.findRequiredView(source, R.id.chongzhi_tv, "field 'chongzhiTv' and method 'onClick'");
    target.chongzhiTv = Utils.castView(chongzhiTvView, R.id.chongzhi_tv, "field 'chongzhiTv'", RoundRelativeLayout.class);
    chongzhiTvBoundView = chongzhiTvView;
    chongzhiTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xianluTv = Utils.findRequiredViewAsType(source, R.id.xianlu_tv, "field 'xianluTv'", TextView.class);
    View xianluRelaView = Utils.findRequiredView(source, R.id.xianlu_rela, "field 'xianluRela' and method 'onClick'");
    target.xianluRela = Utils.castView(xianluRelaView, R.id.xianlu_rela, "field 'xianluRela'", RelativeLayout.class);
    xianluRelaBoundView = xianluRelaView;
    // Last of the eight click listeners; each one set here has a matching removal in unbind.
    xianluRelaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Final required lookup; if it throws, the listeners already attached above stay in place
    // because the constructor never completes.
    target.jianhuoLin = Utils.findRequiredViewAsType(source, R.id.jianhuo_lin, "field 'jianhuoLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PickActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every bound view reference lets the views be released even if the activity object
    // outlives its window.
    target.pickZhongTv = null;
    target.pickWanTv = null;
    target.pickZhongRela = null;
    target.pickWanRela = null;
    target.pickRecy = null;
    target.pickSmartrefresh = null;
    target.pickKong = null;
    target.fangshiTv = null;
    target.fangshiRela = null;
    target.paixuImg = null;
    target.paixuRela = null;
    target.pickEt = null;
    target.riqiTv = null;
    target.riqiRela = null;
    target.piciTv = null;
    target.piciRela = null;
    target.dingdannum = null;
    target.xianluImg = null;
    target.chongzhiTv = null;
    target.xianluTv = null;
    target.xianluRela = null;
    target.jianhuoLin = null;

    // Setting the listener to null drops the anonymous listener, which holds the activity as
    // target; without this the view would keep the activity reachable.
    pickZhongRelaBoundView.setOnClickListener(null);
    pickZhongRelaBoundView = null;
    pickWanRelaBoundView.setOnClickListener(null);
    pickWanRelaBoundView = null;
    fangshiRelaBoundView.setOnClickListener(null);
    fangshiRelaBoundView = null;
    paixuRelaBoundView.setOnClickListener(null);
    paixuRelaBoundView = null;
    riqiRelaBoundView.setOnClickListener(null);
    riqiRelaBoundView = null;
    piciRelaBoundView.setOnClickListener(null);
    piciRelaBoundView = null;
    chongzhiTvBoundView.setOnClickListener(null);
    chongzhiTvBoundView = null;
    // Last removal; all eight stored views are now detached and nulled, matching the eight
    // listeners set in the constructor.
    xianluRelaBoundView.setOnClickListener(null);
    xianluRelaBoundView = null;
  }
}
