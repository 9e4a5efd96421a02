/*
 * Connects CaiwuActivity to the views in its layout and routes their clicks back to it. The
 * constructor looks each view up by its resource id from a root view, stores it in a matching
 * field of the activity, and gives every clickable one a debouncing listener that calls the
 * activity's single onClick(View). The clickable views are also kept in this object's own fields
 * so that unbind() can detach their listeners later. The required order is construct once, then
 * call unbind() once; unbind() nulls every field it filled and fails if called again.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;

import manage.cylmun.com.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object after binding can release every
 * view reference through unbind() without knowing the individual fields.
 */
public class CaiwuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect a second
   * call.
   */
  private CaiwuActivity target;

  /**
   * Each of these 23 fields holds a view that received a click listener in the constructor;
   * unbind() goes through them to remove those listeners and then drops the reference.
   */
  private View benyuejiejiLinClick;
  private View kehushuRelaClick;
  private View yingshoukuanLinClick;
  private View jijiangchaoqiLinClick;
  private View chaoqidingdanLinClick;
  private View yuejiezhangdanLinClick;
  private View caiwuYewuyuanLinClick;
  private View timeLinClick;
  private View yskKehuClick;
  private View jjcqKehuClick;
  private View cqddKehuClick;
  private View yjzzKehuClick;
  private View byyjRefreshClick;
  private View yskRefreshClick;
  private View jjcqRefreshClick;
  private View cqddRefreshClick;
  private View yjzdRefreshClick;
  private View yejixiangLinClick;
  private View yingshoukuanxiangLinClick;
  private View jjcqxiangLinClick;
  private View cqddxiangLinClick;
  private View yjzdxiangLinClick;
  private View jinrishoukuanLinClick;

  /**
   * Binds against the activity's whole window, so every id used below must be somewhere in the
   * decor view hierarchy, which includes the content view set by the activity.
   */
  public CaiwuActivity_ViewBinding(CaiwuActivity target) {
    // The window's decor view is the root for all lookups; calling this before the activity has
    // set its content view would make the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all the lookups in the order written and fills each target field as it goes. If any
   * required view is missing or has the wrong type, ButterKnife's Utils throws an exception and
   * construction stops there; the fields and listeners set before that point stay on the activity.
   * The target parameter is final because the anonymous listeners capture it.
   */
  public CaiwuActivity_ViewBinding(final CaiwuActivity target, View source) {
    // Stored first so that unbind() can later reach the same activity and clear what this
    // constructor sets.
    this.target = target;

    // Reused for every view that needs both a field and a listener; each block overwrites it
    // before using it, so no value carries over between blocks.
    View view;
    // The description string is only used to build the error message when no view with this id
    // exists under source; it names the field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.benyuejieji_lin, "field 'benyuejiejiLin' and method 'onClick'");
    // castView checks the found view against RoundLinearLayout and throws with the same kind of
    // message if the layout declares another type, so the layout and the field type must change
    // together.
    target.benyuejiejiLin = Utils.castView(view, R.id.benyuejieji_lin, "field 'benyuejiejiLin'", RoundLinearLayout.class);
    // Kept here, separately from the activity's field, so the listener can still be detached in
    // unbind() after that field has been nulled.
    benyuejiejiLinClick = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners
    // and re-enables it with a post to the view's message queue, so a second click on any of these
    // views that arrives before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick(View) with the clicked view itself, so
        // the activity has to tell the views apart from the argument it receives.
        target.onClick(p0);
      }
    });
    // Views that are only displayed are looked up and cast in one step and get no listener, so
    // unbind() only nulls their fields.
    target.byyjDingdanshu = Utils.findRequiredViewAsType(source, R.id.byyj_dingdanshu, "field 'byyjDingdanshu'", TextView.class);
    target.byyjDingdanjine = Utils.findRequiredViewAsType(source, R.id.byyj_dingdanjine, "field 'byyjDingdanjine'", TextView.class);
    target.byyjYuguticheng = Utils.findRequiredViewAsType(source, R.id.byyj_yuguticheng, "field 'byyjYuguticheng'", TextView.class);
    // Same field-plus-listener pattern as above, but cast to RelativeLayout; the layout element
    // for this id must be one.
    view = Utils.findRequiredView(source, R.id.kehushu_rela, "field 'kehushuRela' and method 'onClick'");
    target.kehushuRela = Utils.castView(view, R.id.kehushu_rela, "field 'kehushuRela'", RelativeLayout.class);
    kehushuRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingshoukuan_lin, "field 'yingshoukuanLin' and method 'onClick'");
    target.yingshoukuanLin = Utils.castView(view, R.id.yingshoukuan_lin, "field 'yingshoukuanLin'", RoundLinearLayout.class);
    yingshoukuanLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jijiangchaoqi_lin, "field 'jijiangchaoqiLin' and method 'onClick'");
    target.jijiangchaoqiLin = Utils.castView(view, R.id.jijiangchaoqi_lin, "field 'jijiangchaoqiLin'", RoundLinearLayout.class);
    jijiangchaoqiLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chaoqidingdan_lin, "field 'chaoqidingdanLin' and method 'onClick'");
    target.chaoqidingdanLin = Utils.castView(view, R.id.chaoqidingdan_lin, "field 'chaoqidingdanLin'", RoundLinearLayout.class);
    chaoqidingdanLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuejiezhangdan_lin, "field 'yuejiezhangdanLin' and method 'onClick'");
    target.yuejiezhangdanLin = Utils.castView(view, R.id.yuejiezhangdan_lin, "field 'yuejiezhangdanLin'", RoundLinearLayout.class);
    yuejiezhangdanLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, a long run of display-only TextView fields; each id must exist in the layout
    // and be a TextView, or construction throws at that line.
    target.byyjYugujiangjin = Utils.findRequiredViewAsType(source, R.id.byyj_yugujiangjin, "field 'byyjYugujiangjin'", TextView.class);
    target.byyjKehushu = Utils.findRequiredViewAsType(source, R.id.byyj_kehushu, "field 'byyjKehushu'", TextView.class);
    target.byyjMaolirun = Utils.findRequiredViewAsType(source, R.id.byyj_maolirun, "field 'byyjMaolirun'", TextView.class);
    target.byyjMaolirunlv = Utils.findRequiredViewAsType(source, R.id.byyj_maolirunlv, "field 'byyjMaolirunlv'", TextView.class);
    target.byyjYugusunshi = Utils.findRequiredViewAsType(source, R.id.byyj_yugusunshi, "field 'byyjYugusunshi'", TextView.class);
    target.yskDingdanshu = Utils.findRequiredViewAsType(source, R.id.ysk_dingdanshu, "field 'yskDingdanshu'", TextView.class);
    target.yskJine = Utils.findRequiredViewAsType(source, R.id.ysk_jine, "field 'yskJine'", TextView.class);
    target.yskYuguticheng = Utils.findRequiredViewAsType(source, R.id.ysk_yuguticheng, "field 'yskYuguticheng'", TextView.class);
    target.yskKehushu = Utils.findRequiredViewAsType(source, R.id.ysk_kehushu, "field 'yskKehushu'", TextView.class);
    target.yskMaolirun = Utils.findRequiredViewAsType(source, R.id.ysk_maolirun, "field 'yskMaolirun'", TextView.class);
    target.yskMaolirunlv = Utils.findRequiredViewAsType(source, R.id.ysk_maolirunlv, "field 'yskMaolirunlv'", TextView.class);
    target.jjcqDingdanshu = Utils.findRequiredViewAsType(source, R.id.jjcq_dingdanshu, "field 'jjcqDingdanshu'", TextView.class);
    target.jjcqJine = Utils.findRequiredViewAsType(source, R.id.jjcq_jine, "field 'jjcqJine'", TextView.class);
    target.jjcqKehushu = Utils.findRequiredViewAsType(source, R.id.jjcq_kehushu, "field 'jjcqKehushu'", TextView.class);
    target.jjcqMaolirun = Utils.findRequiredViewAsType(source, R.id.jjcq_maolirun, "field 'jjcqMaolirun'", TextView.class);
    target.jjcqMaolirunlv = Utils.findRequiredViewAsType(source, R.id.jjcq_maolirunlv, "field 'jjcqMaolirunlv'", TextView.class);
    target.cqddDingdanshu = Utils.findRequiredViewAsType(source, R.id.cqdd_dingdanshu, "field 'cqddDingdanshu'", TextView.class);
    target.cqddJine = Utils.findRequiredViewAsType(source, R.id.cqdd_jine, "field 'cqddJine'", TextView.class);
    target.cqddYugusunshiticheng = Utils.findRequiredViewAsType(source, R.id.cqdd_yugusunshiticheng, "field 'cqddYugusunshiticheng'", TextView.class);
    target.cqddKehushu = Utils.findRequiredViewAsType(source, R.id.cqdd_kehushu, "field 'cqddKehushu'", TextView.class);
    target.cqddMaolirun = Utils.findRequiredViewAsType(source, R.id.cqdd_maolirun, "field 'cqddMaolirun'", TextView.class);
    target.cqddMaolirunlv = Utils.findRequiredViewAsType(source, R.id.cqdd_maolirunlv, "field 'cqddMaolirunlv'", TextView.class);
    target.yjzdWjqshu = Utils.findRequiredViewAsType(source, R.id.yjzd_wjqshu, "field 'yjzdWjqshu'", TextView.class);
    target.yjzdWjqjine = Utils.findRequiredViewAsType(source, R.id.yjzd_wjqjine, "field 'yjzdWjqjine'", TextView.class);
    target.yjzdYugusunshiticheng = Utils.findRequiredViewAsType(source, R.id.yjzd_yugusunshiticheng, "field 'yjzdYugusunshiticheng'", TextView.class);
    target.yjzdKehushu = Utils.findRequiredViewAsType(source, R.id.yjzd_kehushu, "field 'yjzdKehushu'", TextView.class);
    target.yjzdMaolirun = Utils.findRequiredViewAsType(source, R.id.yjzd_maolirun, "field 'yjzdMaolirun'", TextView.class);
    target.yjzdMaolirunlv = Utils.findRequiredViewAsType(source, R.id.yjzd_maolirunlv, "field 'yjzdMaolirunlv'", TextView.class);
    target.jjcqYugusunshiticheng = Utils.findRequiredViewAsType(source, R.id.jjcq_yugusunshiticheng, "field 'jjcqYugusunshiticheng'", TextView.class);
    // The text and image inside caiwu_yewuyuan_lin are bound separately from the clickable
    // container, so the activity can update them while clicks land on the parent LinearLayout.
    target.caiwuYewuyuanTv = Utils.findRequiredViewAsType(source, R.id.caiwu_yewuyuan_tv, "field 'caiwuYewuyuanTv'", TextView.class);
    target.caiwuYewuyuanImg = Utils.findRequiredViewAsType(source, R.id.caiwu_yewuyuan_img, "field 'caiwuYewuyuanImg'", ImageView.class);
    // The LinearLayout type here is what the field expects; if the layout declares a
    // RoundLinearLayout for this id instead, the cast still passes, because castView only requires
    // an instance of the given class.
    view = Utils.findRequiredView(source, R.id.caiwu_yewuyuan_lin, "field 'caiwuYewuyuanLin' and method 'onClick'");
    target.caiwuYewuyuanLin = Utils.castView(view, R.id.caiwu_yewuyuan_lin, "field 'caiwuYewuyuanLin'", LinearLayout.class);
    caiwuYewuyuanLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only view; no click handling is set on it here.
    target.yejititle = Utils.findRequiredViewAsType(source, R.id.yejititle, "field 'yejititle'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // Like the caiwu_yewuyuan block, the text is bound to timeTv above and the click goes on the
    // surrounding time_lin.
    view = Utils.findRequiredView(source, R.id.time_lin, "field 'timeLin' and method 'onClick'");
    target.timeLin = Utils.castView(view, R.id.time_lin, "field 'timeLin'", LinearLayout.class);
    timeLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The byyj_maolirun_rela and byyj_maolirunlv_lin containers are kept as fields with no
    // listener, which lets the activity change them as whole groups.
    target.byyjMaolirunRela = Utils.findRequiredViewAsType(source, R.id.byyj_maolirun_rela, "field 'byyjMaolirunRela'", RelativeLayout.class);
    target.byyjMaolirunlvLin = Utils.findRequiredViewAsType(source, R.id.byyj_maolirunlv_lin, "field 'byyjMaolirunlvLin'", LinearLayout.class);
    // The four *_kehu views are RelativeLayouts with listeners; yjzz_kehu keeps its own spelling,
    // so its id, field and click field must be renamed together if ever changed.
    view = Utils.findRequiredView(source, R.id.ysk_kehu, "field 'yskKehu' and method 'onClick'");
    target.yskKehu = Utils.castView(view, R.id.ysk_kehu, "field 'yskKehu'", RelativeLayout.class);
    yskKehuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jjcq_kehu, "field 'jjcqKehu' and method 'onClick'");
    target.jjcqKehu = Utils.castView(view, R.id.jjcq_kehu, "field 'jjcqKehu'", RelativeLayout.class);
    jjcqKehuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cqdd_kehu, "field 'cqddKehu' and method 'onClick'");
    target.cqddKehu = Utils.castView(view, R.id.cqdd_kehu, "field 'cqddKehu'", RelativeLayout.class);
    cqddKehuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjzz_kehu, "field 'yjzzKehu' and method 'onClick'");
    target.yjzzKehu = Utils.castView(view, R.id.yjzz_kehu, "field 'yjzzKehu'", RelativeLayout.class);
    yjzzKehuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up without a type, so the activity's byyjview field receives a plain View, and any
    // view type with this id is accepted.
    target.byyjview = Utils.findRequiredView(source, R.id.byyjview, "field 'byyjview'");
    target.yskMaolirunLin = Utils.findRequiredViewAsType(source, R.id.ysk_maolirun_lin, "field 'yskMaolirunLin'", LinearLayout.class);
    target.jjcqMaolirunLin = Utils.findRequiredViewAsType(source, R.id.jjcq_maolirun_lin, "field 'jjcqMaolirunLin'", LinearLayout.class);
    target.cqddMaolirunLin = Utils.findRequiredViewAsType(source, R.id.cqdd_maolirun_lin, "field 'cqddMaolirunLin'", LinearLayout.class);
    target.yjzdMaolirunLin = Utils.findRequiredViewAsType(source, R.id.yjzd_maolirun_lin, "field 'yjzdMaolirunLin'", LinearLayout.class);
    // Display-only RelativeLayout; unlike the other containers here it gets no listener.
    target.topRela = Utils.findRequiredViewAsType(source, R.id.top_rela, "field 'topRela'", RelativeLayout.class);
    // The five *_refresh views are ImageViews that route clicks to the same onClick; whatever each
    // one triggers is decided in the activity from the view passed in.
    view = Utils.findRequiredView(source, R.id.byyj_refresh, "field 'byyjRefresh' and method 'onClick'");
    target.byyjRefresh = Utils.castView(view, R.id.byyj_refresh, "field 'byyjRefresh'", ImageView.class);
    byyjRefreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ysk_refresh, "field 'yskRefresh' and method 'onClick'");
    target.yskRefresh = Utils.castView(view, R.id.ysk_refresh, "field 'yskRefresh'", ImageView.class);
    yskRefreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jjcq_refresh, "field 'jjcqRefresh' and method 'onClick'");
    target.jjcqRefresh = Utils.castView(view, R.id.jjcq_refresh, "field 'jjcqRefresh'", ImageView.class);
    jjcqRefreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cqdd_refresh, "field 'cqddRefresh' and method 'onClick'");
    target.cqddRefresh = Utils.castView(view, R.id.cqdd_refresh, "field 'cqddRefresh'", ImageView.class);
    cqddRefreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjzd_refresh, "field 'yjzdRefresh' and method 'onClick'");
    target.yjzdRefresh = Utils.castView(view, R.id.yjzd_refresh, "field 'yjzdRefresh'", ImageView.class);
    yjzdRefreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five *xiang_lin views follow the same pattern; each becomes both a LinearLayout field on
    // the activity and an entry in this binding's click fields.
    view = Utils.findRequiredView(source, R.id.yejixiang_lin, "field 'yejixiangLin' and method 'onClick'");
    target.yejixiangLin = Utils.castView(view, R.id.yejixiang_lin, "field 'yejixiangLin'", LinearLayout.class);
    yejixiangLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingshoukuanxiang_lin, "field 'yingshoukuanxiangLin' and method 'onClick'");
    target.yingshoukuanxiangLin = Utils.castView(view, R.id.yingshoukuanxiang_lin, "field 'yingshoukuanxiangLin'", LinearLayout.class);
    yingshoukuanxiangLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jjcqxiang_lin, "field 'jjcqxiangLin' and method 'onClick'");
    target.jjcqxiangLin = Utils.castView(view, R.id.jjcqxiang_lin, "field 'jjcqxiangLin'", LinearLayout.class);
    jjcqxiangLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cqddxiang_lin, "field 'cqddxiangLin' and method 'onClick'");
    target.cqddxiangLin = Utils.castView(view, R.id.cqddxiang_lin, "field 'cqddxiangLin'", LinearLayout.class);
    cqddxiangLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjzdxiang_lin, "field 'yjzdxiangLin' and method 'onClick'");
    target.yjzdxiangLin = Utils.castView(view, R.id.yjzdxiang_lin, "field 'yjzdxiangLin'", LinearLayout.class);
    yjzdxiangLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only TextViews; they are the last fields the constructor sets on the activity.
    target.yskJrsks = Utils.findRequiredViewAsType(source, R.id.ysk_jrsks, "field 'yskJrsks'", TextView.class);
    target.yskJrskje = Utils.findRequiredViewAsType(source, R.id.ysk_jrskje, "field 'yskJrskje'", TextView.class);
    // Only a click is bound here; the activity has no field for this view, so
    // jinrishoukuanLinClick is the only reference this class keeps to it, and its description
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.jinrishoukuan_lin, "method 'onClick'");
    // Without this field unbind() could not reach this view, since there is no activity field to
    // go through.
    jinrishoukuanLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set, first the activity's view fields and then the
   * listeners. It must be called at most once per binding.
   */
  @Override
  public void unbind() {
    // Read into a local because the field is cleared just below, and every later line still needs
    // the activity.
    CaiwuActivity target = this.target;
    // A second call finds the field already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a second call fails even if the steps below throw
    // part-way.
    this.target = null;

    // Nulls every activity field the constructor assigned, so the activity no longer holds these
    // views; jinrishoukuan_lin has no activity field and is not in this list.
    target.benyuejiejiLin = null;
    target.byyjDingdanshu = null;
    target.byyjDingdanjine = null;
    target.byyjYuguticheng = null;
    target.kehushuRela = null;
    target.yingshoukuanLin = null;
    target.jijiangchaoqiLin = null;
    target.chaoqidingdanLin = null;
    target.yuejiezhangdanLin = null;
    target.byyjYugujiangjin = null;
    target.byyjKehushu = null;
    target.byyjMaolirun = null;
    target.byyjMaolirunlv = null;
    target.byyjYugusunshi = null;
    target.yskDingdanshu = null;
    target.yskJine = null;
    target.yskYuguticheng = null;
    target.yskKehushu = null;
    target.yskMaolirun = null;
    target.yskMaolirunlv = null;
    target.jjcqDingdanshu = null;
    target.jjcqJine = null;
    target.jjcqKehushu = null;
    target.jjcqMaolirun = null;
    target.jjcqMaolirunlv = null;
    target.cqddDingdanshu = null;
    target.cqddJine = null;
    target.cqddYugusunshiticheng = null;
    target.cqddKehushu = null;
    target.cqddMaolirun = null;
    target.cqddMaolirunlv = null;
    target.yjzdWjqshu = null;
    target.yjzdWjqjine = null;
    target.yjzdYugusunshiticheng = null;
    target.yjzdKehushu = null;
    target.yjzdMaolirun = null;
    target.yjzdMaolirunlv = null;
    target.jjcqYugusunshiticheng = null;
    target.caiwuYewuyuanTv = null;
    target.caiwuYewuyuanImg = null;
    target.caiwuYewuyuanLin = null;
    target.yejititle = null;
    target.timeTv = null;
    target.timeLin = null;
    target.byyjMaolirunRela = null;
    target.byyjMaolirunlvLin = null;
    target.yskKehu = null;
    target.jjcqKehu = null;
    target.cqddKehu = null;
    target.yjzzKehu = null;
    target.byyjview = null;
    target.yskMaolirunLin = null;
    target.jjcqMaolirunLin = null;
    target.cqddMaolirunLin = null;
    target.yjzdMaolirunLin = null;
    target.topRela = null;
    target.byyjRefresh = null;
    target.yskRefresh = null;
    target.jjcqRefresh = null;
    target.cqddRefresh = null;
    target.yjzdRefresh = null;
    target.yejixiangLin = null;
    target.yingshoukuanxiangLin = null;
    target.jjcqxiangLin = null;
    target.cqddxiangLin = null;
    target.yjzdxiangLin = null;
    target.yskJrsks = null;
    target.yskJrskje = null;

    // Each listener captured the activity, so leaving it on the view would keep the activity
    // reachable through the view; setting it to null cuts that link before this object drops its
    // own reference.
    benyuejiejiLinClick.setOnClickListener(null);
    // Each click field is nulled right after its listener is removed, which leaves this binding
    // holding no views once unbind() returns.
    benyuejiejiLinClick = null;
    kehushuRelaClick.setOnClickListener(null);
    kehushuRelaClick = null;
    yingshoukuanLinClick.setOnClickListener(null);
    yingshoukuanLinClick = null;
    jijiangchaoqiLinClick.setOnClickListener(null);
    jijiangchaoqiLinClick = null;
    chaoqidingdanLinClick.setOnClickListener(null);
    chaoqidingdanLinClick = null;
    yuejiezhangdanLinClick.setOnClickListener(null);
    yuejiezhangdanLinClick = null;
    caiwuYewuyuanLinClick.setOnClickListener(null);
    caiwuYewuyuanLinClick = null;
    timeLinClick.setOnClickListener(null);
    timeLinClick = null;
    yskKehuClick.setOnClickListener(null);
    yskKehuClick = null;
    jjcqKehuClick.setOnClickListener(null);
    jjcqKehuClick = null;
    cqddKehuClick.setOnClickListener(null);
    cqddKehuClick = null;
    yjzzKehuClick.setOnClickListener(null);
    yjzzKehuClick = null;
    byyjRefreshClick.setOnClickListener(null);
    byyjRefreshClick = null;
    yskRefreshClick.setOnClickListener(null);
    yskRefreshClick = null;
    jjcqRefreshClick.setOnClickListener(null);
    jjcqRefreshClick = null;
    cqddRefreshClick.setOnClickListener(null);
    cqddRefreshClick = null;
    yjzdRefreshClick.setOnClickListener(null);
    yjzdRefreshClick = null;
    yejixiangLinClick.setOnClickListener(null);
    yejixiangLinClick = null;
    yingshoukuanxiangLinClick.setOnClickListener(null);
    yingshoukuanxiangLinClick = null;
    jjcqxiangLinClick.setOnClickListener(null);
    jjcqxiangLinClick = null;
    cqddxiangLinClick.setOnClickListener(null);
    cqddxiangLinClick = null;
    yjzdxiangLinClick.setOnClickListener(null);
    yjzdxiangLinClick = null;
    // Last of the 23 click fields; removing this listener is the only cleanup jinrishoukuan_lin
    // gets, because the activity had no field for it.
    jinrishoukuanLinClick.setOnClickListener(null);
    jinrishoukuanLinClick = null;
  }
}
