/*
 * Connects a PeopleDetailActivity to the views in its layout. The constructor looks up each view
 * by resource id, stores it in the activity's fields and hooks fifteen clickable containers to the
 * activity's single onClick; unbind reverses all of this. Every lookup is required, so the layout
 * must already be set before binding, and each id must be present with the expected view type. The
 * fifteen clickable views are also kept in this object's own fields, so unbind can still remove
 * their listeners after it has nulled the activity's fields. unbind may run only once, because the
 * target field also serves as the bound/unbound flag.
 */
package manage.cylmun.com.ui.zuzhi.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;

public class PeopleDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PeopleDetailActivity target;

  /**
   * Clickable views held apart from the activity's fields, so unbind can still reach them to
   * remove listeners. Each is assigned once in the constructor and nulled in unbind.
   */
  private View tongjiRelaView, kehuRelaView, dingdanRelaView, sureView, removeView, shenheRelaView, wuliuRelaView, rizhiRelaView, renzhengRelaView, jianhuoRelaView, fujianRelaView, visitRelaView, dxdRelaView, dxdshRelaView, mlrRelaView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window content. The activity's content view must already be set when this runs.
   */
  public PeopleDetailActivity_ViewBinding(PeopleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is bound in one of two ways. Plain views go straight through findRequiredViewAsType.
   * Clickable ones are found with findRequiredView, cast into the activity field, saved in a local
   * field and then given a listener. All listeners forward to the one target.onClick, which has to
   * tell the views apart from the View it receives.
   */
  public PeopleDetailActivity_ViewBinding(final PeopleDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The saved fields, not this variable, keep
    // the references that unbind needs.
    View view;
    // Fails with the quoted field name in the message if peopledetail_img is missing or is not a
    // CircleImageView, so the layout and the field types must stay in step.
    target.peopledetailImg = Utils.findRequiredViewAsType(source, R.id.peopledetail_img, "field 'peopledetailImg'", CircleImageView.class);
    target.peopledetailName = Utils.findRequiredViewAsType(source, R.id.peopledetail_name, "field 'peopledetailName'", TextView.class);
    target.peopledetailAccount = Utils.findRequiredViewAsType(source, R.id.peopledetail_account, "field 'peopledetailAccount'", TextView.class);
    target.peopledetailJointime = Utils.findRequiredViewAsType(source, R.id.peopledetail_jointime, "field 'peopledetailJointime'", TextView.class);
    target.peopledetailTongjiImg = Utils.findRequiredViewAsType(source, R.id.peopledetail_tongji_img, "field 'peopledetailTongjiImg'", ImageView.class);
    // The description names both the field and onClick, so an error for a missing view points to
    // both places that use it.
    view = Utils.findRequiredView(source, R.id.peopledetail_tongji_rela, "field 'peopledetailTongjiRela' and method 'onClick'");
    // castView checks the type separately from the lookup. A view with this id that is not a
    // RoundRelativeLayout fails here rather than in findRequiredView.
    target.peopledetailTongjiRela = Utils.castView(view, R.id.peopledetail_tongji_rela, "field 'peopledetailTongjiRela'", RoundRelativeLayout.class);
    tongjiRelaView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still inside
    // its debounce window, and passes the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter, not this.target, so the call does not
        // depend on the field that unbind sets to null. Only removing the listener in unbind stops
        // these calls.
        target.onClick(p0);
      }
    });
    target.peopledetailKehuImg = Utils.findRequiredViewAsType(source, R.id.peopledetail_kehu_img, "field 'peopledetailKehuImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.peopledetail_kehu_rela, "field 'peopledetailKehuRela' and method 'onClick'");
    target.peopledetailKehuRela = Utils.castView(view, R.id.peopledetail_kehu_rela, "field 'peopledetailKehuRela'", RoundRelativeLayout.class);
    kehuRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peopledetailDingdanImg = Utils.findRequiredViewAsType(source, R.id.peopledetail_dingdan_img, "field 'peopledetailDingdanImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.peopledetail_dingdan_rela, "field 'peopledetailDingdanRela' and method 'onClick'");
    target.peopledetailDingdanRela = Utils.castView(view, R.id.peopledetail_dingdan_rela, "field 'peopledetailDingdanRela'", RoundRelativeLayout.class);
    dingdanRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // peopledetail_sure is cast to a plain RelativeLayout, unlike the other clickable rows, so the
    // layout must declare it with a compatible type.
    view = Utils.findRequiredView(source, R.id.peopledetail_sure, "field 'peopledetailSure' and method 'onClick'");
    target.peopledetailSure = Utils.castView(view, R.id.peopledetail_sure, "field 'peopledetailSure'", RelativeLayout.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.peopledetail_remove, "field 'peopledetailRemove' and method 'onClick'");
    target.peopledetailRemove = Utils.castView(view, R.id.peopledetail_remove, "field 'peopledetailRemove'", RoundRelativeLayout.class);
    removeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only, with no listener, in the same way as the image views and bottomRela.
    target.peopledetailQuanxianzi = Utils.findRequiredViewAsType(source, R.id.peopledetail_quanxianzi, "field 'peopledetailQuanxianzi'", TextView.class);
    target.peopledetailShenheImg = Utils.findRequiredViewAsType(source, R.id.peopledetail_shenhe_img, "field 'peopledetailShenheImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.peopledetail_shenhe_rela, "field 'peopledetailShenheRela' and method 'onClick'");
    target.peopledetailShenheRela = Utils.castView(view, R.id.peopledetail_shenhe_rela, "field 'peopledetailShenheRela'", RoundRelativeLayout.class);
    shenheRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peopledetailWuliuImg = Utils.findRequiredViewAsType(source, R.id.peopledetail_wuliu_img, "field 'peopledetailWuliuImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.peopledetail_wuliu_rela, "field 'peopledetailWuliuRela' and method 'onClick'");
    target.peopledetailWuliuRela = Utils.castView(view, R.id.peopledetail_wuliu_rela, "field 'peopledetailWuliuRela'", RoundRelativeLayout.class);
    wuliuRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peopledetailRizhiImg = Utils.findRequiredViewAsType(source, R.id.peopledetail_rizhi_img, "field 'peopledetailRizhiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.peopledetail_rizhi_rela, "field 'peopledetailRizhiRela' and method 'onClick'");
    target.peopledetailRizhiRela = Utils.castView(view, R.id.peopledetail_rizhi_rela, "field 'peopledetailRizhiRela'", RoundRelativeLayout.class);
    rizhiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peopledetailRenzhengImg = Utils.findRequiredViewAsType(source, R.id.peopledetail_renzheng_img, "field 'peopledetailRenzhengImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.peopledetail_renzheng_rela, "field 'peopledetailRenzhengRela' and method 'onClick'");
    target.peopledetailRenzhengRela = Utils.castView(view, R.id.peopledetail_renzheng_rela, "field 'peopledetailRenzhengRela'", RoundRelativeLayout.class);
    renzhengRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peopledetailJianhuoImg = Utils.findRequiredViewAsType(source, R.id.peopledetail_jianhuo_img, "field 'peopledetailJianhuoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.peopledetail_jianhuo_rela, "field 'peopledetailJianhuoRela' and method 'onClick'");
    target.peopledetailJianhuoRela = Utils.castView(view, R.id.peopledetail_jianhuo_rela, "field 'peopledetailJianhuoRela'", RoundRelativeLayout.class);
    jianhuoRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peopledetailFujianImg = Utils.findRequiredViewAsType(source, R.id.peopledetail_fujian_img, "field 'peopledetailFujianImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.peopledetail_fujian_rela, "field 'peopledetailFujianRela' and method 'onClick'");
    target.peopledetailFujianRela = Utils.castView(view, R.id.peopledetail_fujian_rela, "field 'peopledetailFujianRela'", RoundRelativeLayout.class);
    fujianRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peopledetailVisitImg = Utils.findRequiredViewAsType(source, R.id.peopledetail_visit_img, "field 'peopledetailVisitImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.peopledetail_visit_rela, "field 'peopledetailVisitRela' and method 'onClick'");
    target.peopledetailVisitRela = Utils.castView(view, R.id.peopledetail_visit_rela, "field 'peopledetailVisitRela'", RoundRelativeLayout.class);
    visitRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peopledetailDxdImg = Utils.findRequiredViewAsType(source, R.id.peopledetail_dxd_img, "field 'peopledetailDxdImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.peopledetail_dxd_rela, "field 'peopledetailDxdRela' and method 'onClick'");
    target.peopledetailDxdRela = Utils.castView(view, R.id.peopledetail_dxd_rela, "field 'peopledetailDxdRela'", RoundRelativeLayout.class);
    dxdRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peopledetailDxdshImg = Utils.findRequiredViewAsType(source, R.id.peopledetail_dxdsh_img, "field 'peopledetailDxdshImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.peopledetail_dxdsh_rela, "field 'peopledetailDxdshRela' and method 'onClick'");
    target.peopledetailDxdshRela = Utils.castView(view, R.id.peopledetail_dxdsh_rela, "field 'peopledetailDxdshRela'", RoundRelativeLayout.class);
    dxdshRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peopledetailMlrImg = Utils.findRequiredViewAsType(source, R.id.peopledetail_mlr_img, "field 'peopledetailMlrImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.peopledetail_mlr_rela, "field 'peopledetailMlrRela' and method 'onClick'");
    target.peopledetailMlrRela = Utils.castView(view, R.id.peopledetail_mlr_rela, "field 'peopledetailMlrRela'", RoundRelativeLayout.class);
    mlrRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup in the constructor. If any earlier lookup throws, the activity is left partly
    // bound, with the fields and listeners before that point already set.
    target.bottomRela = Utils.findRequiredViewAsType(source, R.id.bottom_rela, "field 'bottomRela'", RelativeLayout.class);
  }

  /**
   * First nulls the activity's view fields, then removes each of the fifteen listeners and drops
   * the saved references. After that the views no longer hold the listeners, which capture the
   * activity.
   */
  @Override
  public void unbind() {
    PeopleDetailActivity target = this.target;
    // A second call finds target null and throws here, instead of going on to call
    // setOnClickListener on saved views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this object counts as unbound from this point on.
    this.target = null;

    // From here on, the activity's view fields are null, so any activity code that runs after
    // unbind must not rely on them.
    target.peopledetailImg = null;
    target.peopledetailName = null;
    target.peopledetailAccount = null;
    target.peopledetailJointime = null;
    target.peopledetailTongjiImg = null;
    target.peopledetailTongjiRela = null;
    target.peopledetailKehuImg = null;
    target.peopledetailKehuRela = null;
    target.peopledetailDingdanImg = null;
    target.peopledetailDingdanRela = null;
    target.peopledetailSure = null;
    target.peopledetailRemove = null;
    target.peopledetailQuanxianzi = null;
    target.peopledetailShenheImg = null;
    target.peopledetailShenheRela = null;
    target.peopledetailWuliuImg = null;
    target.peopledetailWuliuRela = null;
    target.peopledetailRizhiImg = null;
    target.peopledetailRizhiRela = null;
    target.peopledetailRenzhengImg = null;
    target.peopledetailRenzhengRela = null;
    target.peopledetailJianhuoImg = null;
    target.peopledetailJianhuoRela = null;
    target.peopledetailFujianImg = null;
    target.peopledetailFujianRela = null;
    target.peopledetailVisitImg = null;
    target.peopledetailVisitRela = null;
    target.peopledetailDxdImg = null;
    target.peopledetailDxdRela = null;
    target.peopledetailDxdshImg = null;
    target.peopledetailDxdshRela = null;
    target.peopledetailMlrImg = null;
    target.peopledetailMlrRela = null;
    target.bottomRela = null;

    // Listeners are removed through the saved views because the activity's matching fields were
    // already nulled above.
    tongjiRelaView.setOnClickListener(null);
    tongjiRelaView = null;
    kehuRelaView.setOnClickListener(null);
    kehuRelaView = null;
    dingdanRelaView.setOnClickListener(null);
    dingdanRelaView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    removeView.setOnClickListener(null);
    removeView = null;
    shenheRelaView.setOnClickListener(null);
    shenheRelaView = null;
    wuliuRelaView.setOnClickListener(null);
    wuliuRelaView = null;
    rizhiRelaView.setOnClickListener(null);
    rizhiRelaView = null;
    renzhengRelaView.setOnClickListener(null);
    renzhengRelaView = null;
    jianhuoRelaView.setOnClickListener(null);
    jianhuoRelaView = null;
    fujianRelaView.setOnClickListener(null);
    fujianRelaView = null;
    visitRelaView.setOnClickListener(null);
    visitRelaView = null;
    dxdRelaView.setOnClickListener(null);
    dxdRelaView = null;
    dxdshRelaView.setOnClickListener(null);
    dxdshRelaView = null;
    mlrRelaView.setOnClickListener(null);
    mlrRelaView = null;
  }
}
