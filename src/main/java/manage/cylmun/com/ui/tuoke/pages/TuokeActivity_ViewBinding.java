/*
 * Connects a TuokeActivity to its layout: the constructor finds each required view by id, casts it
 * to the field's type and stores it on the activity. It also gives four LinearLayout rows a
 * debounced click listener that forwards to the activity's onClick. Those four rows are kept here
 * so that unbind can detach their listeners. unbind clears every bound field on the activity and
 * may be called only once after binding.
 */
package manage.cylmun.com.ui.tuoke.pages;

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
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;

import manage.cylmun.com.R;

public class TuokeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared, which is how a second unbind call is detected.
   */
  private TuokeActivity target;

  /**
   * The four clickable rows, held only so unbind can remove the listeners set on them.
   */
  private View paixuLinView;
  private View yewuyuanLinView;
  private View timeLinView;
  private View dingdanLinView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups find nothing and throw.
   */
  public TuokeActivity_ViewBinding(TuokeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws an IllegalStateException whose message includes
   * the quoted description, so layout ids and field names must stay in step.
   */
  public TuokeActivity_ViewBinding(final TuokeActivity target, View source) {
    this.target = target;

    View view;
    target.tuokePaixuImg = Utils.findRequiredViewAsType(source, R.id.tuoke_paixu_img, "field 'tuokePaixuImg'", ImageView.class);
    // Found as a plain View first so the same reference can be cast into the field, remembered for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.tuoke_paixu_lin, "field 'tuokePaixuLin' and method 'onClick'");
    target.tuokePaixuLin = Utils.castView(view, R.id.tuoke_paixu_lin, "field 'tuokePaixuLin'", LinearLayout.class);
    paixuLinView = view;
    // The debouncing listener drops rapid repeat clicks; all four rows share the activity's single
    // onClick, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tuokeSmartrefresh = Utils.findRequiredViewAsType(source, R.id.tuoke_smartrefresh, "field 'tuokeSmartrefresh'", SmartRefreshLayout.class);
    target.tuokeKong = Utils.findRequiredViewAsType(source, R.id.tuoke_kong, "field 'tuokeKong'", LinearLayout.class);
    target.tuokeRecy = Utils.findRequiredViewAsType(source, R.id.tuoke_recy, "field 'tuokeRecy'", SwipeMenuListView.class);
    target.tuokeKehunum = Utils.findRequiredViewAsType(source, R.id.tuoke_kehunum, "field 'tuokeKehunum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tuoke_yewuyuan_lin, "field 'tuokeYewuyuanLin' and method 'onClick'");
    target.tuokeYewuyuanLin = Utils.castView(view, R.id.tuoke_yewuyuan_lin, "field 'tuokeYewuyuanLin'", LinearLayout.class);
    yewuyuanLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tuokeYewuyuanTv = Utils.findRequiredViewAsType(source, R.id.tuoke_yewuyuan_tv, "field 'tuokeYewuyuanTv'", TextView.class);
    target.tuokeYewuyuanImg = Utils.findRequiredViewAsType(source, R.id.tuoke_yewuyuan_img, "field 'tuokeYewuyuanImg'", ImageView.class);
    target.tuokeTimeTv = Utils.findRequiredViewAsType(source, R.id.tuoke_time_tv, "field 'tuokeTimeTv'", TextView.class);
    target.tuokeTimeImg = Utils.findRequiredViewAsType(source, R.id.tuoke_time_img, "field 'tuokeTimeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tuoke_time_lin, "field 'tuokeTimeLin' and method 'onClick'");
    target.tuokeTimeLin = Utils.castView(view, R.id.tuoke_time_lin, "field 'tuokeTimeLin'", LinearLayout.class);
    timeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tuokeDingdanTv = Utils.findRequiredViewAsType(source, R.id.tuoke_dingdan_tv, "field 'tuokeDingdanTv'", TextView.class);
    target.tuokeDingdanImg = Utils.findRequiredViewAsType(source, R.id.tuoke_dingdan_img, "field 'tuokeDingdanImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tuoke_dingdan_lin, "field 'tuokeDingdanLin' and method 'onClick'");
    target.tuokeDingdanLin = Utils.castView(view, R.id.tuoke_dingdan_lin, "field 'tuokeDingdanLin'", LinearLayout.class);
    dingdanLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tuokeEdit = Utils.findRequiredViewAsType(source, R.id.tuoke_edit, "field 'tuokeEdit'", EditText.class);
    target.tuokeSearchRound = Utils.findRequiredViewAsType(source, R.id.tuoke_search_round, "field 'tuokeSearchRound'", RoundLinearLayout.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.tuokeShaixuanRela = Utils.findRequiredViewAsType(source, R.id.tuoke_shaixuan_rela, "field 'tuokeShaixuanRela'", RelativeLayout.class);
    target.switchTv = Utils.findRequiredViewAsType(source, R.id.switch_tv, "field 'switchTv'", TextView.class);
    target.tuokeWeixiadanTv = Utils.findRequiredViewAsType(source, R.id.tuoke_weixiadan_tv, "field 'tuokeWeixiadanTv'", TextView.class);
    target.tuokeWeixiadanLin = Utils.findRequiredViewAsType(source, R.id.tuoke_weixiadan_lin, "field 'tuokeWeixiadanLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields, making any later
    // unbind call fail at the null check.
    TuokeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the activity keeps no view references after unbind.
    target.tuokePaixuImg = null;
    target.tuokePaixuLin = null;
    target.tuokeSmartrefresh = null;
    target.tuokeKong = null;
    target.tuokeRecy = null;
    target.tuokeKehunum = null;
    target.tuokeYewuyuanLin = null;
    target.tuokeYewuyuanTv = null;
    target.tuokeYewuyuanImg = null;
    target.tuokeTimeTv = null;
    target.tuokeTimeImg = null;
    target.tuokeTimeLin = null;
    target.tuokeDingdanTv = null;
    target.tuokeDingdanImg = null;
    target.tuokeDingdanLin = null;
    target.tuokeEdit = null;
    target.tuokeSearchRound = null;
    target.switchButton = null;
    target.tuokeShaixuanRela = null;
    target.switchTv = null;
    target.tuokeWeixiadanTv = null;
    target.tuokeWeixiadanLin = null;

    // Listeners are removed from the rows themselves because each anonymous listener holds the
    // activity; leaving them attached would keep it reachable through the views.
    paixuLinView.setOnClickListener(null);
    paixuLinView = null;
    yewuyuanLinView.setOnClickListener(null);
    yewuyuanLinView = null;
    timeLinView.setOnClickListener(null);
    timeLinView = null;
    dingdanLinView.setOnClickListener(null);
    dingdanLinView = null;
  }
}
