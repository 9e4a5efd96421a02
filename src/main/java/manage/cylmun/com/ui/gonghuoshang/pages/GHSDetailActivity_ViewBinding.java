/*
 * Binds the views of a GHSDetailActivity's layout to its fields and routes their clicks, then
 * undoes that binding on request. The constructor looks each view up by resource id under one root
 * view and stores it into the activity, cast where the field is narrower than View. Every
 * clickable view gets a debouncing listener that forwards to the activity's single onClick(View).
 * Those clickable views are also kept in this object's own fields. unbind relies on them to detach
 * the same listeners and clear the activity's view fields.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

/**
 * Holds exactly one activity per instance; the pair of constructor and unbind forms the whole
 * lifecycle, and unbind is valid only once after a successful construction.
 */
public class GHSDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null and uses that as its guard, so a
   * second unbind throws instead of silently doing nothing.
   */
  private GHSDetailActivity target;

  /**
   * Each of these fields keeps the exact View instance whose listener was set, so unbind can clear
   * that listener. Several (hetong_img, the two contract time rows, payment_type_month_layout,
   * statement_date_layout, approve_log_tv) have no activity field, and these references are the
   * only way back to them.
   */
  private View addressRelaClick;
  private View yewuyuanRelaClick;
  private View jingyingleixingGerenRelaClick;
  private View jingyingleixingGongsiRelaClick;
  private View yingyezhizhaoImgClick;
  private View yingyezhizhaodataRelaClick;
  private View shengchanImgClick;
  private View shengchandataRelaClick;
  private View shipinImgClick;
  private View shipindataRelaClick;
  private View canyinImgClick;
  private View canyindataRelaClick;
  private View jiesuanfangshiZhangqiRelaClick;
  private View jiesuanfangshiXianjieRelaClick;
  private View hetongAddClick;
  private View hetongImgClick;
  private View hetongkaishitimeRelaClick;
  private View hetongjieshutimeRelaClick;
  private View fandianAddClick;
  private View saveCommitButtonClick;
  private View paymentTypeMonthLayoutClick;
  private View statementDateLayoutClick;
  private View approveLogTvClick;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window; the activity's content view must already be set, otherwise every required lookup
   * fails.
   */
  public GHSDetailActivity_ViewBinding(GHSDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The final target parameter is captured by every anonymous listener below, which is why each
   * listener has to be removed again in unbind.
   */
  public GHSDetailActivity_ViewBinding(final GHSDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the uncast View from the lookup to the field
    // assignment, the stored click reference and setOnClickListener.
    View view;
    // findRequiredViewAsType does lookup and cast in one call; if the id is absent or the view has
    // another type, ButterKnife throws IllegalStateException with the quoted description, for
    // example "field 'gongsimingchengEt'", naming what failed.
    target.gongsimingchengEt = Utils.findRequiredViewAsType(source, R.id.gongsimingcheng_et, "field 'gongsimingchengEt'", EditText.class);
    target.lianxirenEt = Utils.findRequiredViewAsType(source, R.id.lianxiren_et, "field 'lianxirenEt'", EditText.class);
    target.shoujihaoEt = Utils.findRequiredViewAsType(source, R.id.shoujihao_et, "field 'shoujihaoEt'", EditText.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    // The description names both the field and the method, so a missing address_rela reports that
    // both the field and the onClick wiring depend on it.
    view = Utils.findRequiredView(source, R.id.address_rela, "field 'addressRela' and method 'onClick'");
    // castView narrows the view for the RelativeLayout field, while the uncast reference in view
    // is what gets the listener and is saved for unbind.
    target.addressRela = Utils.castView(view, R.id.address_rela, "field 'addressRela'", RelativeLayout.class);
    addressRelaClick = view;
    // ButterKnife's DebouncingOnClickListener uses one enabled flag shared by all its instances,
    // re-enabled by a post to the main thread. A second tap before that post runs, even on a
    // different bound view here, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this constructor forwards to the same onClick, passing the clicked view
        // p0. The activity must tell the sources apart, for example by p0.getId().
        target.onClick(p0);
      }
    });
    target.xiangxiaddressEt = Utils.findRequiredViewAsType(source, R.id.xiangxiaddress_et, "field 'xiangxiaddressEt'", EditText.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yewuyuan_rela, "field 'yewuyuanRela' and method 'onClick'");
    // Assigned without castView, so the activity field must accept a plain View; no type check
    // happens for yewuyuan_rela.
    target.yewuyuanRela = view;
    yewuyuanRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only looked up, not clickable; clicks for this option arrive through
    // jingyingleixing_geren_rela below.
    target.jingyingleixingGerenImg = Utils.findRequiredViewAsType(source, R.id.jingyingleixing_geren_img, "field 'jingyingleixingGerenImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jingyingleixing_geren_rela, "field 'jingyingleixingGerenRela' and method 'onClick'");
    target.jingyingleixingGerenRela = Utils.castView(view, R.id.jingyingleixing_geren_rela, "field 'jingyingleixingGerenRela'", RelativeLayout.class);
    jingyingleixingGerenRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jingyingleixingGongsiImg = Utils.findRequiredViewAsType(source, R.id.jingyingleixing_gongsi_img, "field 'jingyingleixingGongsiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jingyingleixing_gongsi_rela, "field 'jingyingleixingGongsiRela' and method 'onClick'");
    target.jingyingleixingGongsiRela = Utils.castView(view, R.id.jingyingleixing_gongsi_rela, "field 'jingyingleixingGongsiRela'", RelativeLayout.class);
    jingyingleixingGongsiRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the jingyingleixing images, yingyezhizhao_img itself is clickable, and the image is
    // both a field and a click source.
    view = Utils.findRequiredView(source, R.id.yingyezhizhao_img, "field 'yingyezhizhaoImg' and method 'onClick'");
    target.yingyezhizhaoImg = Utils.castView(view, R.id.yingyezhizhao_img, "field 'yingyezhizhaoImg'", ImageView.class);
    yingyezhizhaoImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text field only; its sibling yingyezhizhaodata_rela below is the click source.
    target.yingyezhizhaodataTv = Utils.findRequiredViewAsType(source, R.id.yingyezhizhaodata_tv, "field 'yingyezhizhaodataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yingyezhizhaodata_rela, "field 'yingyezhizhaodataRela' and method 'onClick'");
    target.yingyezhizhaodataRela = Utils.castView(view, R.id.yingyezhizhaodata_rela, "field 'yingyezhizhaodataRela'", RelativeLayout.class);
    yingyezhizhaodataRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengchan_img, "field 'shengchanImg' and method 'onClick'");
    target.shengchanImg = Utils.castView(view, R.id.shengchan_img, "field 'shengchanImg'", ImageView.class);
    shengchanImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shengchandataTv = Utils.findRequiredViewAsType(source, R.id.shengchandata_tv, "field 'shengchandataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shengchandata_rela, "field 'shengchandataRela' and method 'onClick'");
    target.shengchandataRela = Utils.castView(view, R.id.shengchandata_rela, "field 'shengchandataRela'", RelativeLayout.class);
    shengchandataRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipin_img, "field 'shipinImg' and method 'onClick'");
    target.shipinImg = Utils.castView(view, R.id.shipin_img, "field 'shipinImg'", ImageView.class);
    shipinImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shipindataTv = Utils.findRequiredViewAsType(source, R.id.shipindata_tv, "field 'shipindataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shipindata_rela, "field 'shipindataRela' and method 'onClick'");
    target.shipindataRela = Utils.castView(view, R.id.shipindata_rela, "field 'shipindataRela'", RelativeLayout.class);
    shipindataRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.canyin_img, "field 'canyinImg' and method 'onClick'");
    target.canyinImg = Utils.castView(view, R.id.canyin_img, "field 'canyinImg'", ImageView.class);
    canyinImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.canyindataTv = Utils.findRequiredViewAsType(source, R.id.canyindata_tv, "field 'canyindataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.canyindata_rela, "field 'canyindataRela' and method 'onClick'");
    target.canyindataRela = Utils.castView(view, R.id.canyindata_rela, "field 'canyindataRela'", RelativeLayout.class);
    canyindataRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two jiesuanfangshi rows follow the same pattern as the jingyingleixing pair: the image
    // is a plain field and the surrounding RelativeLayout takes the click.
    target.jiesuanfangshiZhangqiImg = Utils.findRequiredViewAsType(source, R.id.jiesuanfangshi_zhangqi_img, "field 'jiesuanfangshiZhangqiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jiesuanfangshi_zhangqi_rela, "field 'jiesuanfangshiZhangqiRela' and method 'onClick'");
    target.jiesuanfangshiZhangqiRela = Utils.castView(view, R.id.jiesuanfangshi_zhangqi_rela, "field 'jiesuanfangshiZhangqiRela'", RelativeLayout.class);
    jiesuanfangshiZhangqiRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jiesuanfangshiXianjieImg = Utils.findRequiredViewAsType(source, R.id.jiesuanfangshi_xianjie_img, "field 'jiesuanfangshiXianjieImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jiesuanfangshi_xianjie_rela, "field 'jiesuanfangshiXianjieRela' and method 'onClick'");
    target.jiesuanfangshiXianjieRela = Utils.castView(view, R.id.jiesuanfangshi_xianjie_rela, "field 'jiesuanfangshiXianjieRela'", RelativeLayout.class);
    jiesuanfangshiXianjieRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to nest_scroll the views are bound as fields only, with no listeners, so unbind
    // clears their fields but has no listener to remove for them.
    target.zhangdanzhouqiEt = Utils.findRequiredViewAsType(source, R.id.zhangdanzhouqi_et, "field 'zhangdanzhouqiEt'", EditText.class);
    target.huankuanzhouqiEt = Utils.findRequiredViewAsType(source, R.id.huankuanzhouqi_et, "field 'huankuanzhouqiEt'", EditText.class);
    target.zhangqiLin = Utils.findRequiredViewAsType(source, R.id.zhangqi_lin, "field 'zhangqiLin'", LinearLayout.class);
    target.zhanghumingchengEt = Utils.findRequiredViewAsType(source, R.id.zhanghumingcheng_et, "field 'zhanghumingchengEt'", EditText.class);
    target.kaihuyinhangEt = Utils.findRequiredViewAsType(source, R.id.kaihuyinhang_et, "field 'kaihuyinhangEt'", EditText.class);
    target.yinhangzhanghaoEt = Utils.findRequiredViewAsType(source, R.id.yinhangzhanghao_et, "field 'yinhangzhanghaoEt'", EditText.class);
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
    // hetong_recy, fandian_recy and hetonglist_recy are three separate RecyclerView fields;
    // binding only stores them, and adapters or layout managers are left to the activity.
    target.hetongRecy = Utils.findRequiredViewAsType(source, R.id.hetong_recy, "field 'hetongRecy'", RecyclerView.class);
    // hetong_add is cast to RoundTextView, so the layout must use that class or a subclass at this
    // id, or the cast check throws.
    view = Utils.findRequiredView(source, R.id.hetong_add, "field 'hetongAdd' and method 'onClick'");
    target.hetongAdd = Utils.castView(view, R.id.hetong_add, "field 'hetongAdd'", RoundTextView.class);
    hetongAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description mentions only the method: hetong_img gets a listener but no activity field,
    // so the activity sees it only as the p0 argument of onClick.
    view = Utils.findRequiredView(source, R.id.hetong_img, "method 'onClick'");
    hetongImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The contract start and end time texts are fields, while their enclosing rows at
    // hetongkaishitime_rela and hetongjieshutime_rela are click-only.
    target.hetongkaishitimeTv = Utils.findRequiredViewAsType(source, R.id.hetongkaishitime_tv, "field 'hetongkaishitimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hetongkaishitime_rela, "method 'onClick'");
    hetongkaishitimeRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hetongjieshutimeTv = Utils.findRequiredViewAsType(source, R.id.hetongjieshutime_tv, "field 'hetongjieshutimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hetongjieshutime_rela, "method 'onClick'");
    hetongjieshutimeRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hetongzongjineEt = Utils.findRequiredViewAsType(source, R.id.hetongzongjine_et, "field 'hetongzongjineEt'", EditText.class);
    target.caigouwanchengliangEt = Utils.findRequiredViewAsType(source, R.id.caigouwanchengliang_et, "field 'caigouwanchengliangEt'", EditText.class);
    // fandian_add, like hetong_add, is a RoundTextView that is both stored and clickable.
    view = Utils.findRequiredView(source, R.id.fandian_add, "field 'fandianAdd' and method 'onClick'");
    target.fandianAdd = Utils.castView(view, R.id.fandian_add, "field 'fandianAdd'", RoundTextView.class);
    fandianAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fandianRecy = Utils.findRequiredViewAsType(source, R.id.fandian_recy, "field 'fandianRecy'", RecyclerView.class);
    target.hetongLin = Utils.findRequiredViewAsType(source, R.id.hetong_lin, "field 'hetongLin'", LinearLayout.class);
    target.hetongTitle = Utils.findRequiredViewAsType(source, R.id.hetong_title, "field 'hetongTitle'", TextView.class);
    target.hetonglistRecy = Utils.findRequiredViewAsType(source, R.id.hetonglist_recy, "field 'hetonglistRecy'", RecyclerView.class);
    // These fields keep underscore names as declared in the activity; the description strings must
    // match them, because they are only used in error messages.
    target.bill_start_date_tv = Utils.findRequiredViewAsType(source, R.id.bill_start_date_tv, "field 'bill_start_date_tv'", TextView.class);
    target.payment_type_month_img = Utils.findRequiredViewAsType(source, R.id.payment_type_month_img, "field 'payment_type_month_img'", ImageView.class);
    // month_layout is fetched with findRequiredView and no type, so the field holds a plain View,
    // likewise approve_state_layout below.
    target.month_layout = Utils.findRequiredView(source, R.id.month_layout, "field 'month_layout'");
    target.month_time_et = Utils.findRequiredViewAsType(source, R.id.month_time_et, "field 'month_time_et'", EditText.class);
    // save_commit_button is cast to TextView; any TextView subclass at this id passes the cast.
    view = Utils.findRequiredView(source, R.id.save_commit_button, "field 'save_commit_button' and method 'onClick'");
    target.save_commit_button = Utils.castView(view, R.id.save_commit_button, "field 'save_commit_button'", TextView.class);
    saveCommitButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // approve_state_layout is a field without a listener, placed between clickable views; unbind
    // clears it with the other fields.
    target.approve_state_layout = Utils.findRequiredView(source, R.id.approve_state_layout, "field 'approve_state_layout'");
    // payment_type_month_layout takes the clicks for the month option, while
    // payment_type_month_img above is a field only.
    view = Utils.findRequiredView(source, R.id.payment_type_month_layout, "method 'onClick'");
    paymentTypeMonthLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // statement_date_layout has no field and is reachable afterwards only through
    // statementDateLayoutClick.
    view = Utils.findRequiredView(source, R.id.statement_date_layout, "method 'onClick'");
    statementDateLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // approve_log_tv is the last click source; unbind clears listeners in this same order,
    // finishing with it.
    view = Utils.findRequiredView(source, R.id.approve_log_tv, "method 'onClick'");
    approveLogTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the activity's fields can still be cleared after this.target is
    // nulled.
    GHSDetailActivity target = this.target;
    // Thrown on a second unbind, because the first one left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call reaches the guard above rather than
    // clearing the fields again.
    this.target = null;

    // After this block the activity no longer holds its views; any code in the activity that reads
    // these fields after unbind gets null and would throw NullPointerException on use.
    target.gongsimingchengEt = null;
    target.lianxirenEt = null;
    target.shoujihaoEt = null;
    target.addressTv = null;
    target.addressRela = null;
    target.xiangxiaddressEt = null;
    target.yewuyuanTv = null;
    target.yewuyuanRela = null;
    target.jingyingleixingGerenImg = null;
    target.jingyingleixingGerenRela = null;
    target.jingyingleixingGongsiImg = null;
    target.jingyingleixingGongsiRela = null;
    target.yingyezhizhaoImg = null;
    target.yingyezhizhaodataTv = null;
    target.yingyezhizhaodataRela = null;
    target.shengchanImg = null;
    target.shengchandataTv = null;
    target.shengchandataRela = null;
    target.shipinImg = null;
    target.shipindataTv = null;
    target.shipindataRela = null;
    target.canyinImg = null;
    target.canyindataTv = null;
    target.canyindataRela = null;
    target.jiesuanfangshiZhangqiImg = null;
    target.jiesuanfangshiZhangqiRela = null;
    target.jiesuanfangshiXianjieImg = null;
    target.jiesuanfangshiXianjieRela = null;
    target.zhangdanzhouqiEt = null;
    target.huankuanzhouqiEt = null;
    target.zhangqiLin = null;
    target.zhanghumingchengEt = null;
    target.kaihuyinhangEt = null;
    target.yinhangzhanghaoEt = null;
    target.nestScroll = null;
    target.hetongRecy = null;
    target.hetongAdd = null;
    target.hetongkaishitimeTv = null;
    target.hetongjieshutimeTv = null;
    target.hetongzongjineEt = null;
    target.caigouwanchengliangEt = null;
    target.fandianAdd = null;
    target.fandianRecy = null;
    target.hetongLin = null;
    target.hetongTitle = null;
    target.hetonglistRecy = null;
    target.bill_start_date_tv = null;
    target.payment_type_month_img = null;
    target.month_layout = null;
    target.month_time_et = null;
    target.save_commit_button = null;
    target.approve_state_layout = null;

    // Each listener captures the activity, so removing it breaks the chain from a surviving view
    // back to the activity. Nulling the reference afterwards drops this binder's own hold on the
    // view.
    addressRelaClick.setOnClickListener(null);
    addressRelaClick = null;
    yewuyuanRelaClick.setOnClickListener(null);
    yewuyuanRelaClick = null;
    jingyingleixingGerenRelaClick.setOnClickListener(null);
    jingyingleixingGerenRelaClick = null;
    jingyingleixingGongsiRelaClick.setOnClickListener(null);
    jingyingleixingGongsiRelaClick = null;
    yingyezhizhaoImgClick.setOnClickListener(null);
    yingyezhizhaoImgClick = null;
    yingyezhizhaodataRelaClick.setOnClickListener(null);
    yingyezhizhaodataRelaClick = null;
    shengchanImgClick.setOnClickListener(null);
    shengchanImgClick = null;
    shengchandataRelaClick.setOnClickListener(null);
    shengchandataRelaClick = null;
    shipinImgClick.setOnClickListener(null);
    shipinImgClick = null;
    shipindataRelaClick.setOnClickListener(null);
    shipindataRelaClick = null;
    canyinImgClick.setOnClickListener(null);
    canyinImgClick = null;
    canyindataRelaClick.setOnClickListener(null);
    canyindataRelaClick = null;
    jiesuanfangshiZhangqiRelaClick.setOnClickListener(null);
    jiesuanfangshiZhangqiRelaClick = null;
    jiesuanfangshiXianjieRelaClick.setOnClickListener(null);
    jiesuanfangshiXianjieRelaClick = null;
    hetongAddClick.setOnClickListener(null);
    hetongAddClick = null;
    // hetong_img has no activity field, so this is the only place its listener is removed.
    hetongImgClick.setOnClickListener(null);
    hetongImgClick = null;
    hetongkaishitimeRelaClick.setOnClickListener(null);
    hetongkaishitimeRelaClick = null;
    hetongjieshutimeRelaClick.setOnClickListener(null);
    hetongjieshutimeRelaClick = null;
    fandianAddClick.setOnClickListener(null);
    fandianAddClick = null;
    // The save button's listener is removed like the others; a click arriving after this has no
    // handler and does nothing.
    saveCommitButtonClick.setOnClickListener(null);
    saveCommitButtonClick = null;
    paymentTypeMonthLayoutClick.setOnClickListener(null);
    paymentTypeMonthLayoutClick = null;
    statementDateLayoutClick.setOnClickListener(null);
    statementDateLayoutClick = null;
    // Last listener removed; after this the binder holds no views and no activity, and calling
    // unbind again throws IllegalStateException.
    approveLogTvClick.setOnClickListener(null);
    approveLogTvClick = null;
  }
}
