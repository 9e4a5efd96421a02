/*
 * Connects the pick list activity's fields to views in its layout and routes taps on the clickable
 * containers to the activity. The constructor looks up each id in the source view and stores the
 * result on the target. For clickable views it also keeps the view in a private field and installs
 * a debouncing listener that forwards to target.onClick. unbind reverses this by clearing the
 * target's fields and then removing each stored listener. It may run only once per instance, since
 * a second call finds target null and throws.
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

public class ExamineListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which also marks the binding as cleared.
   */
  private ExamineListActivity target;

  /**
   * Private references to the clickable views, kept so unbind can detach their listeners after the
   * activity's own fields are nulled. Each one is the same object as the matching target field.
   */
  private View pickZhongRelaView;
  private View pickWanRelaView;
  private View fangshiRelaView;
  private View paixuRelaView;
  private View riqiRelaView;
  private View piciRelaView;
  private View chongzhiTvView;
  private View xianluRelaView;

  /**
   * Searches the window's decor view, so every id must be present in the activity's current
   * content; the content view must already be set or the required lookups throw.
   */
  public ExamineListActivity_ViewBinding(ExamineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source makes findRequiredView throw, and the quoted description names the
   * field in the error message. castView likewise fails if the found view has a different type.
   * After this constructor returns, every assigned field on the activity is non-null.
   */
  public ExamineListActivity_ViewBinding(final ExamineListActivity target, View source) {
    this.target = target;

    target.pickZhongTv = Utils.findRequiredViewAsType(source, R.id.pick_zhong_tv, "field 'pickZhongTv'", TextView.class);
    target.pickWanTv = Utils.findRequiredViewAsType(source, R.id.pick_wan_tv, "field 'pickWanTv'", TextView.class);
    // view is reused for each clickable id: it is found once, cast into the typed field, saved in
    // its private field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.pick_zhong_rela, "field 'pickZhongRela' and method 'onClick'");
    target.pickZhongRela = Utils.castView(view, R.id.pick_zhong_rela, "field 'pickZhongRela'", RelativeLayout.class);
    pickZhongRelaView = view;
    // Every clickable view forwards to the same target.onClick, so the activity must tell them
    // apart by the id of v. The debouncing base class suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_wan_rela, "field 'pickWanRela' and method 'onClick'");
    target.pickWanRela = Utils.castView(view, R.id.pick_wan_rela, "field 'pickWanRela'", RelativeLayout.class);
    pickWanRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pickRecy = Utils.findRequiredViewAsType(source, R.id.pick_recy, "field 'pickRecy'", SwipeMenuListView.class);
    target.pickSmartrefresh = Utils.findRequiredViewAsType(source, R.id.pick_smartrefresh, "field 'pickSmartrefresh'", SmartRefreshLayout.class);
    target.pickKong = Utils.findRequiredViewAsType(source, R.id.pick_kong, "field 'pickKong'", LinearLayout.class);
    target.fangshiTv = Utils.findRequiredViewAsType(source, R.id.fangshi_tv, "field 'fangshiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fangshi_rela, "field 'fangshiRela' and method 'onClick'");
    target.fangshiRela = Utils.castView(view, R.id.fangshi_rela, "field 'fangshiRela'", RelativeLayout.class);
    fangshiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.paixuImg = Utils.findRequiredViewAsType(source, R.id.paixu_img, "field 'paixuImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.paixu_rela, "field 'paixuRela' and method 'onClick'");
    target.paixuRela = Utils.castView(view, R.id.paixu_rela, "field 'paixuRela'", RelativeLayout.class);
    paixuRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pickEt = Utils.findRequiredViewAsType(source, R.id.pick_et, "field 'pickEt'", EditText.class);
    target.riqiTv = Utils.findRequiredViewAsType(source, R.id.riqi_tv, "field 'riqiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.riqi_rela, "field 'riqiRela' and method 'onClick'");
    target.riqiRela = Utils.castView(view, R.id.riqi_rela, "field 'riqiRela'", RelativeLayout.class);
    riqiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.piciTv = Utils.findRequiredViewAsType(source, R.id.pici_tv, "field 'piciTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pici_rela, "field 'piciRela' and method 'onClick'");
    target.piciRela = Utils.castView(view, R.id.pici_rela, "field 'piciRela'", RelativeLayout.class);
    piciRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dingdannum = Utils.findRequiredViewAsType(source, R.id.dingdannum, "field 'dingdannum'", TextView.class);
    target.xianluImg = Utils.findRequiredViewAsType(source, R.id.xianlu_img, "field 'xianluImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chongzhi_tv, "field 'chongzhiTv' and method 'onClick'");
    // chongzhiTv is cast to RoundRelativeLayout, not TextView, so the layout element at this id
    // must be that type or the cast fails.
    target.chongzhiTv = Utils.castView(view, R.id.chongzhi_tv, "field 'chongzhiTv'", RoundRelativeLayout.class);
    chongzhiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xianluTv = Utils.findRequiredViewAsType(source, R.id.xianlu_tv, "field 'xianluTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xianlu_rela, "field 'xianluRela' and method 'onClick'");
    target.xianluRela = Utils.castView(view, R.id.xianlu_rela, "field 'xianluRela'", RelativeLayout.class);
    xianluRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jianhuoLin = Utils.findRequiredViewAsType(source, R.id.jianhuo_lin, "field 'jianhuoLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled. That way the guard catches a second
    // call, while the rest of this method can still clear the activity.
    ExamineListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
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

    // Listeners are removed through the private references, because the target fields were nulled
    // above. This stops a late tap from calling onClick on an activity whose view fields are now
    // null.
    pickZhongRelaView.setOnClickListener(null);
    pickZhongRelaView = null;
    pickWanRelaView.setOnClickListener(null);
    pickWanRelaView = null;
    fangshiRelaView.setOnClickListener(null);
    fangshiRelaView = null;
    paixuRelaView.setOnClickListener(null);
    paixuRelaView = null;
    riqiRelaView.setOnClickListener(null);
    riqiRelaView = null;
    piciRelaView.setOnClickListener(null);
    piciRelaView = null;
    chongzhiTvView.setOnClickListener(null);
    chongzhiTvView = null;
    xianluRelaView.setOnClickListener(null);
    xianluRelaView = null;
  }
}
