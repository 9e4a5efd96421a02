/*
 * Looks up the supplier form's views by resource id, stores each one in a field of the activity
 * cast to the widget type that field expects, and sends clicks on a fixed set of those views to
 * the activity's single onClick method. The two-argument constructor does every lookup in one
 * pass. The one-argument constructor starts that pass from the window's decor view. Each view that
 * gets a listener is also kept in a private field here, so that unbind can detach it later. unbind
 * nulls every activity field that was filled and removes those listeners, and it may run only once
 * per binder.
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
 * Implements ButterKnife's Unbinder, so the activity can keep this one object and release every
 * binding and listener with a single unbind call.
 */
public class NewgonghuoshangActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as cleared, and a second
   * unbind throws because of it.
   */
  private NewgonghuoshangActivity target;

  /**
   * The ClickView fields hold the exact view objects that received a listener. Field views on the
   * activity are nulled first in unbind, so without these references the listeners could not be
   * found and removed afterwards.
   */
  private View addressRelaClickView;

  private View yewuyuanRelaClickView;

  private View jingyingleixingGerenRelaClickView;

  private View jingyingleixingGongsiRelaClickView;

  private View yingyezhizhaoImgClickView;

  private View yingyezhizhaodataRelaClickView;

  private View shengchanImgClickView;

  private View shengchandataRelaClickView;

  private View shipinImgClickView;

  private View shipindataRelaClickView;

  private View canyinImgClickView;

  private View canyindataRelaClickView;

  private View hetongImgClickView;

  private View hetongqianshuWeiRelaClickView;

  private View hetongqianshuYiRelaClickView;

  private View hetongkaishitimeRelaClickView;

  private View hetongjieshutimeRelaClickView;

  private View fandianAddClickView;

  private View saveRelaClickView;

  private View jiesuanfangshiZhangqiRelaClickView;

  private View jiesuanfangshiXianjieRelaClickView;

  private View savecommitRelaClickView;

  /**
   * This view has no matching field on the activity, so this reference is the only way unbind can
   * reach it. The same holds for the payment-type-month and statement-date layouts below.
   */
  private View shenhejinduRtClickView;

  private View paymentTypeMonthLayoutClickView;

  private View statementDateLayoutClickView;

  /**
   * Searches from the decor view, so lookups cover the whole window. The content layout must
   * already be set, or every required lookup fails.
   */
  public NewgonghuoshangActivity_ViewBinding(NewgonghuoshangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run one after another. If any required id is missing, ButterKnife's Utils throws with
   * the quoted description, for example "field 'addressTv'". The constructor then never returns,
   * and the fields assigned before that point stay filled.
   */
  public NewgonghuoshangActivity_ViewBinding(final NewgonghuoshangActivity target, View source) {
    this.target = target;

    // A single scratch variable carries each clickable view from lookup to cast, to its ClickView
    // field, and then to its listener.
    View view;
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    // Clickable views use two steps. findRequiredView returns the untyped view, and castView then
    // checks it against RelativeLayout. The untyped reference is reused for the listener. The
    // description names both the field and the onClick method, so an error points to both uses.
    view = Utils.findRequiredView(source, R.id.address_rela, "field 'addressRela' and method 'onClick'");
    target.addressRela = Utils.castView(view, R.id.address_rela, "field 'addressRela'", RelativeLayout.class);
    addressRelaClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // dispatch has been re-enabled on the main thread. The enabled flag is shared across all such
    // listeners, so a tap on one view also briefly blocks taps on every other view bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, so onClick has to tell the sources
        // apart by the view or its id. All bindings here share that one method.
        target.onClick(p0);
      }
    });
    // Views with no click handler are fetched and type-checked in one call. No extra reference is
    // kept, because unbind only has to null the activity's field.
    target.xiangxiaddressEt = Utils.findRequiredViewAsType(source, R.id.xiangxiaddress_et, "field 'xiangxiaddressEt'", EditText.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yewuyuan_rela, "field 'yewuyuanRela' and method 'onClick'");
    target.yewuyuanRela = Utils.castView(view, R.id.yewuyuan_rela, "field 'yewuyuanRela'", RelativeLayout.class);
    yewuyuanRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jingyingleixingGerenImg = Utils.findRequiredViewAsType(source, R.id.jingyingleixing_geren_img, "field 'jingyingleixingGerenImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jingyingleixing_geren_rela, "field 'jingyingleixingGerenRela' and method 'onClick'");
    target.jingyingleixingGerenRela = Utils.castView(view, R.id.jingyingleixing_geren_rela, "field 'jingyingleixingGerenRela'", RelativeLayout.class);
    jingyingleixingGerenRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jingyingleixingGongsiImg = Utils.findRequiredViewAsType(source, R.id.jingyingleixing_gongsi_img, "field 'jingyingleixingGongsiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jingyingleixing_gongsi_rela, "field 'jingyingleixingGongsiRela' and method 'onClick'");
    target.jingyingleixingGongsiRela = Utils.castView(view, R.id.jingyingleixing_gongsi_rela, "field 'jingyingleixingGongsiRela'", RelativeLayout.class);
    jingyingleixingGongsiRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the image itself is clickable rather than a surrounding row, so it takes the
    // find-then-cast path with ImageView as the checked type.
    view = Utils.findRequiredView(source, R.id.yingyezhizhao_img, "field 'yingyezhizhaoImg' and method 'onClick'");
    target.yingyezhizhaoImg = Utils.castView(view, R.id.yingyezhizhao_img, "field 'yingyezhizhaoImg'", ImageView.class);
    yingyezhizhaoImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yingyezhizhaodataTv = Utils.findRequiredViewAsType(source, R.id.yingyezhizhaodata_tv, "field 'yingyezhizhaodataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yingyezhizhaodata_rela, "field 'yingyezhizhaodataRela' and method 'onClick'");
    target.yingyezhizhaodataRela = Utils.castView(view, R.id.yingyezhizhaodata_rela, "field 'yingyezhizhaodataRela'", RelativeLayout.class);
    yingyezhizhaodataRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengchan_img, "field 'shengchanImg' and method 'onClick'");
    target.shengchanImg = Utils.castView(view, R.id.shengchan_img, "field 'shengchanImg'", ImageView.class);
    shengchanImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shengchandataTv = Utils.findRequiredViewAsType(source, R.id.shengchandata_tv, "field 'shengchandataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shengchandata_rela, "field 'shengchandataRela' and method 'onClick'");
    target.shengchandataRela = Utils.castView(view, R.id.shengchandata_rela, "field 'shengchandataRela'", RelativeLayout.class);
    shengchandataRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipin_img, "field 'shipinImg' and method 'onClick'");
    target.shipinImg = Utils.castView(view, R.id.shipin_img, "field 'shipinImg'", ImageView.class);
    shipinImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is bound before its text view, while its neighbours bind the text first. Order does
    // not change the result, since each lookup is independent of the others.
    view = Utils.findRequiredView(source, R.id.shipindata_rela, "field 'shipindataRela' and method 'onClick'");
    target.shipindataRela = Utils.castView(view, R.id.shipindata_rela, "field 'shipindataRela'", RelativeLayout.class);
    shipindataRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shipindataTv = Utils.findRequiredViewAsType(source, R.id.shipindata_tv, "field 'shipindataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.canyin_img, "field 'canyinImg' and method 'onClick'");
    target.canyinImg = Utils.castView(view, R.id.canyin_img, "field 'canyinImg'", ImageView.class);
    canyinImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.canyindataTv = Utils.findRequiredViewAsType(source, R.id.canyindata_tv, "field 'canyindataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.canyindata_rela, "field 'canyindataRela' and method 'onClick'");
    target.canyindataRela = Utils.castView(view, R.id.canyindata_rela, "field 'canyindataRela'", RelativeLayout.class);
    canyindataRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hetong_img, "field 'hetongImg' and method 'onClick'");
    target.hetongImg = Utils.castView(view, R.id.hetong_img, "field 'hetongImg'", ImageView.class);
    hetongImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the RecyclerView reference is assigned here. Its adapter and layout manager are not set
    // in this binder.
    target.hetongRecy = Utils.findRequiredViewAsType(source, R.id.hetong_recy, "field 'hetongRecy'", RecyclerView.class);
    target.hetongqianshuWeiImg = Utils.findRequiredViewAsType(source, R.id.hetongqianshu_wei_img, "field 'hetongqianshuWeiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hetongqianshu_wei_rela, "field 'hetongqianshuWeiRela' and method 'onClick'");
    target.hetongqianshuWeiRela = Utils.castView(view, R.id.hetongqianshu_wei_rela, "field 'hetongqianshuWeiRela'", RelativeLayout.class);
    hetongqianshuWeiRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hetongqianshuYiImg = Utils.findRequiredViewAsType(source, R.id.hetongqianshu_yi_img, "field 'hetongqianshuYiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hetongqianshu_yi_rela, "field 'hetongqianshuYiRela' and method 'onClick'");
    target.hetongqianshuYiRela = Utils.castView(view, R.id.hetongqianshu_yi_rela, "field 'hetongqianshuYiRela'", RelativeLayout.class);
    hetongqianshuYiRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hetongkaishitimeTv = Utils.findRequiredViewAsType(source, R.id.hetongkaishitime_tv, "field 'hetongkaishitimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hetongkaishitime_rela, "field 'hetongkaishitimeRela' and method 'onClick'");
    target.hetongkaishitimeRela = Utils.castView(view, R.id.hetongkaishitime_rela, "field 'hetongkaishitimeRela'", RelativeLayout.class);
    hetongkaishitimeRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hetongjieshutimeTv = Utils.findRequiredViewAsType(source, R.id.hetongjieshutime_tv, "field 'hetongjieshutimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hetongjieshutime_rela, "field 'hetongjieshutimeRela' and method 'onClick'");
    target.hetongjieshutimeRela = Utils.castView(view, R.id.hetongjieshutime_rela, "field 'hetongjieshutimeRela'", RelativeLayout.class);
    hetongjieshutimeRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fandian_add, "field 'fandianAdd' and method 'onClick'");
    target.fandianAdd = Utils.castView(view, R.id.fandian_add, "field 'fandianAdd'", RoundTextView.class);
    fandianAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fandianRecy = Utils.findRequiredViewAsType(source, R.id.fandian_recy, "field 'fandianRecy'", RecyclerView.class);
    // The scroll container is bound without a listener, so the activity can only reach it through
    // this field.
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
    // This row and the save-and-commit row below both forward to the same onClick. The activity
    // has to distinguish them by id.
    view = Utils.findRequiredView(source, R.id.save_rela, "field 'saveRela' and method 'onClick'");
    target.saveRela = Utils.castView(view, R.id.save_rela, "field 'saveRela'", RelativeLayout.class);
    saveRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text inputs get no listeners. Their contents stay in the EditTexts until the activity
    // reads them.
    target.gongsimingchengEt = Utils.findRequiredViewAsType(source, R.id.gongsimingcheng_et, "field 'gongsimingchengEt'", EditText.class);
    target.lianxirenEt = Utils.findRequiredViewAsType(source, R.id.lianxiren_et, "field 'lianxirenEt'", EditText.class);
    target.shoujihaoEt = Utils.findRequiredViewAsType(source, R.id.shoujihao_et, "field 'shoujihaoEt'", EditText.class);
    target.zhanghumingchengEt = Utils.findRequiredViewAsType(source, R.id.zhanghumingcheng_et, "field 'zhanghumingchengEt'", EditText.class);
    target.kaihuyinhangEt = Utils.findRequiredViewAsType(source, R.id.kaihuyinhang_et, "field 'kaihuyinhangEt'", EditText.class);
    target.yinhangzhanghaoEt = Utils.findRequiredViewAsType(source, R.id.yinhangzhanghao_et, "field 'yinhangzhanghaoEt'", EditText.class);
    target.hetongzongjineEt = Utils.findRequiredViewAsType(source, R.id.hetongzongjine_et, "field 'hetongzongjineEt'", EditText.class);
    target.caigouwanchengliangEt = Utils.findRequiredViewAsType(source, R.id.caigouwanchengliang_et, "field 'caigouwanchengliangEt'", EditText.class);
    target.jiesuanfangshiZhangqiImg = Utils.findRequiredViewAsType(source, R.id.jiesuanfangshi_zhangqi_img, "field 'jiesuanfangshiZhangqiImg'", ImageView.class);
    // This and the next settlement row are two separate clickable rows, each paired with an
    // ImageView bound just before it. Both clicks reach onClick with no state kept here.
    view = Utils.findRequiredView(source, R.id.jiesuanfangshi_zhangqi_rela, "field 'jiesuanfangshiZhangqiRela' and method 'onClick'");
    target.jiesuanfangshiZhangqiRela = Utils.castView(view, R.id.jiesuanfangshi_zhangqi_rela, "field 'jiesuanfangshiZhangqiRela'", RelativeLayout.class);
    jiesuanfangshiZhangqiRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jiesuanfangshiXianjieImg = Utils.findRequiredViewAsType(source, R.id.jiesuanfangshi_xianjie_img, "field 'jiesuanfangshiXianjieImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jiesuanfangshi_xianjie_rela, "field 'jiesuanfangshiXianjieRela' and method 'onClick'");
    target.jiesuanfangshiXianjieRela = Utils.castView(view, R.id.jiesuanfangshi_xianjie_rela, "field 'jiesuanfangshiXianjieRela'", RelativeLayout.class);
    jiesuanfangshiXianjieRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhangdanzhouqiEt = Utils.findRequiredViewAsType(source, R.id.zhangdanzhouqi_et, "field 'zhangdanzhouqiEt'", EditText.class);
    target.huankuanzhouqiEt = Utils.findRequiredViewAsType(source, R.id.huankuanzhouqi_et, "field 'huankuanzhouqiEt'", EditText.class);
    // Bound like the other clickable rows, with its reference saved in savecommitRelaClickView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.savecommit_rela, "field 'savecommitRela' and method 'onClick'");
    target.savecommitRela = Utils.castView(view, R.id.savecommit_rela, "field 'savecommitRela'", RelativeLayout.class);
    savecommitRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhangqiLin = Utils.findRequiredViewAsType(source, R.id.zhangqi_lin, "field 'zhangqiLin'", LinearLayout.class);
    target.relaOne = Utils.findRequiredViewAsType(source, R.id.rela_one, "field 'relaOne'", RelativeLayout.class);
    target.relaTwo = Utils.findRequiredViewAsType(source, R.id.rela_two, "field 'relaTwo'", RelativeLayout.class);
    // Fields with underscore names are bound exactly like the others. The quoted name only appears
    // in the error message.
    target.bill_start_date_tv = Utils.findRequiredViewAsType(source, R.id.bill_start_date_tv, "field 'bill_start_date_tv'", TextView.class);
    target.payment_type_month_img = Utils.findRequiredViewAsType(source, R.id.payment_type_month_img, "field 'payment_type_month_img'", ImageView.class);
    // Fetched without a cast, so the field receives a plain View and any widget type at this id
    // satisfies the lookup.
    target.month_layout = Utils.findRequiredView(source, R.id.month_layout, "field 'month_layout'");
    target.month_time_et = Utils.findRequiredViewAsType(source, R.id.month_time_et, "field 'month_time_et'", EditText.class);
    // The description mentions only the method, because the activity has no field for this view.
    // It is found, kept in shenhejinduRtClickView, and given a listener.
    view = Utils.findRequiredView(source, R.id.shenhejindu_rt, "method 'onClick'");
    shenhejinduRtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another method-only binding. Its clicks reach onClick, but the activity never receives a
    // reference to the view itself.
    view = Utils.findRequiredView(source, R.id.payment_type_month_layout, "method 'onClick'");
    paymentTypeMonthLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last method-only binding. Its reference likewise lives only in
    // statementDateLayoutClickView, so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.statement_date_layout, "method 'onClick'");
    statementDateLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up, so views and listeners no longer point at the
   * activity once bindings are cleared.
   */
  @Override
  public void unbind() {
    // Copies the target into a local variable so this.target can be cleared before the activity's
    // fields are nulled through the copy.
    NewgonghuoshangActivity target = this.target;
    // A second call finds the target already null and throws, so unbind is single-use per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even if a later step throws, a repeated unbind is still
    // rejected.
    this.target = null;

    // After this point every view field listed here reads null. Activity code that touches them
    // after unbind, such as a late callback, gets a NullPointerException.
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
    target.shipindataRela = null;
    target.shipindataTv = null;
    target.canyinImg = null;
    target.canyindataTv = null;
    target.canyindataRela = null;
    target.hetongImg = null;
    target.hetongRecy = null;
    target.hetongqianshuWeiImg = null;
    target.hetongqianshuWeiRela = null;
    target.hetongqianshuYiImg = null;
    target.hetongqianshuYiRela = null;
    target.hetongkaishitimeTv = null;
    target.hetongkaishitimeRela = null;
    target.hetongjieshutimeTv = null;
    target.hetongjieshutimeRela = null;
    target.fandianAdd = null;
    target.fandianRecy = null;
    target.nestScroll = null;
    target.saveRela = null;
    target.gongsimingchengEt = null;
    target.lianxirenEt = null;
    target.shoujihaoEt = null;
    target.zhanghumingchengEt = null;
    target.kaihuyinhangEt = null;
    target.yinhangzhanghaoEt = null;
    target.hetongzongjineEt = null;
    target.caigouwanchengliangEt = null;
    target.jiesuanfangshiZhangqiImg = null;
    target.jiesuanfangshiZhangqiRela = null;
    target.jiesuanfangshiXianjieImg = null;
    target.jiesuanfangshiXianjieRela = null;
    target.zhangdanzhouqiEt = null;
    target.huankuanzhouqiEt = null;
    target.savecommitRela = null;
    target.zhangqiLin = null;
    target.relaOne = null;
    target.relaTwo = null;
    target.bill_start_date_tv = null;
    target.payment_type_month_img = null;
    target.month_layout = null;
    target.month_time_et = null;

    // Each listener captured the final target parameter. Removing it breaks the path from the view
    // to the activity, and nulling the field drops this binder's hold on the view.
    addressRelaClickView.setOnClickListener(null);
    addressRelaClickView = null;
    yewuyuanRelaClickView.setOnClickListener(null);
    yewuyuanRelaClickView = null;
    jingyingleixingGerenRelaClickView.setOnClickListener(null);
    jingyingleixingGerenRelaClickView = null;
    jingyingleixingGongsiRelaClickView.setOnClickListener(null);
    jingyingleixingGongsiRelaClickView = null;
    yingyezhizhaoImgClickView.setOnClickListener(null);
    yingyezhizhaoImgClickView = null;
    yingyezhizhaodataRelaClickView.setOnClickListener(null);
    yingyezhizhaodataRelaClickView = null;
    shengchanImgClickView.setOnClickListener(null);
    shengchanImgClickView = null;
    shengchandataRelaClickView.setOnClickListener(null);
    shengchandataRelaClickView = null;
    shipinImgClickView.setOnClickListener(null);
    shipinImgClickView = null;
    shipindataRelaClickView.setOnClickListener(null);
    shipindataRelaClickView = null;
    canyinImgClickView.setOnClickListener(null);
    canyinImgClickView = null;
    canyindataRelaClickView.setOnClickListener(null);
    canyindataRelaClickView = null;
    hetongImgClickView.setOnClickListener(null);
    hetongImgClickView = null;
    hetongqianshuWeiRelaClickView.setOnClickListener(null);
    hetongqianshuWeiRelaClickView = null;
    hetongqianshuYiRelaClickView.setOnClickListener(null);
    hetongqianshuYiRelaClickView = null;
    hetongkaishitimeRelaClickView.setOnClickListener(null);
    hetongkaishitimeRelaClickView = null;
    hetongjieshutimeRelaClickView.setOnClickListener(null);
    hetongjieshutimeRelaClickView = null;
    // The add button is a RoundTextView, but it is cleared through the same untyped View reference
    // as the rows.
    fandianAddClickView.setOnClickListener(null);
    fandianAddClickView = null;
    saveRelaClickView.setOnClickListener(null);
    saveRelaClickView = null;
    jiesuanfangshiZhangqiRelaClickView.setOnClickListener(null);
    jiesuanfangshiZhangqiRelaClickView = null;
    jiesuanfangshiXianjieRelaClickView.setOnClickListener(null);
    jiesuanfangshiXianjieRelaClickView = null;
    savecommitRelaClickView.setOnClickListener(null);
    savecommitRelaClickView = null;
    // The three method-only views are detached here. Their activity fields were never set, so no
    // matching null assignments appear above.
    shenhejinduRtClickView.setOnClickListener(null);
    shenhejinduRtClickView = null;
    paymentTypeMonthLayoutClickView.setOnClickListener(null);
    paymentTypeMonthLayoutClickView = null;
    // Last detach. Afterwards the binder holds no views, and a later unbind is refused by the
    // check at the top.
    statementDateLayoutClickView.setOnClickListener(null);
    statementDateLayoutClickView = null;
  }
}
