/*
 * Looks up every view that DakaFragment2 keeps as a field in the inflated layout passed as source,
 * stores each one on the fragment, and sends clicks on six of those views to the fragment's single
 * onClick(View) method. The constructor does all of the binding at once, so it must run after the
 * layout exists and before the fragment reads any of these fields. The six clickable views are
 * also held here so that unbind() can detach their listeners. unbind() then nulls every bound
 * field on the fragment, and it may run only once per binding.
 */
package manage.cylmun.com.ui.kaoqin.pages.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;

public class DakaFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind() sets this to null, which is how a second unbind() call is
   * detected.
   */
  private DakaFragment2 target;

  /**
   * These clickable views are kept only so unbind() can remove their listeners; each is the same
   * object as the matching fragment field, except daka_rule_tv, which the fragment has no field
   * for.
   */
  private View dakaQuanRelaView;
  private View switchTypeTvView;
  private View outLayoutView;
  private View onSuccessCancelImgView;
  /**
   * Shares its name with the fragment's field, but this is the binding's own reference, separate
   * from target.on_success_value_tv.
   */
  private View on_success_value_tv;
  private View daka_rule_tv;

  /**
   * The required-view helpers throw when an id is absent from source or the view is not of the
   * requested class, and the quoted description goes into that error message, so a layout missing
   * any of these ids fails here rather than on first use.
   */
  public DakaFragment2_ViewBinding(final DakaFragment2 target, View source) {
    this.target = target;

    target.dakaHead = Utils.findRequiredViewAsType(source, R.id.daka_head, "field 'dakaHead'", CircleImageView.class);
    target.dakaName = Utils.findRequiredViewAsType(source, R.id.daka_name, "field 'dakaName'", TextView.class);
    target.dakaZhiwei = Utils.findRequiredViewAsType(source, R.id.daka_zhiwei, "field 'dakaZhiwei'", TextView.class);
    target.dakaZuoxitime = Utils.findRequiredViewAsType(source, R.id.daka_zuoxitime, "field 'dakaZuoxitime'", TextView.class);
    target.dakaShangbantime = Utils.findRequiredViewAsType(source, R.id.daka_shangbantime, "field 'dakaShangbantime'", TextView.class);
    target.dakaShangbangou = Utils.findRequiredViewAsType(source, R.id.daka_shangbangou, "field 'dakaShangbangou'", ImageView.class);
    target.dakaShangbandaka = Utils.findRequiredViewAsType(source, R.id.daka_shangbandaka, "field 'dakaShangbandaka'", TextView.class);
    target.dakaXiabantime = Utils.findRequiredViewAsType(source, R.id.daka_xiabantime, "field 'dakaXiabantime'", TextView.class);
    target.dakaXiabangou = Utils.findRequiredViewAsType(source, R.id.daka_xiabangou, "field 'dakaXiabangou'", ImageView.class);
    target.dakaXiabandaka = Utils.findRequiredViewAsType(source, R.id.daka_xiabandaka, "field 'dakaXiabandaka'", TextView.class);
    // For a clickable binding, the view is looked up once, cast for the fragment field, and kept
    // uncast for listener removal.
    View view = Utils.findRequiredView(source, R.id.daka_quan_rela, "field 'dakaQuanRela' and method 'onClick'");
    target.dakaQuanRela = Utils.castView(view, R.id.daka_quan_rela, "field 'dakaQuanRela'", RelativeLayout.class);
    dakaQuanRelaView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, then forwards the clicked view to onClick, so the fragment must tell the six views
    // apart by id; the anonymous class captures target, which is why unbind() has to clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dakaQuanDakatitle = Utils.findRequiredViewAsType(source, R.id.daka_quan_dakatitle, "field 'dakaQuanDakatitle'", TextView.class);
    target.dakaFanweiGou = Utils.findRequiredViewAsType(source, R.id.daka_fanwei_gou, "field 'dakaFanweiGou'", ImageView.class);
    target.dakaFanweiAddress = Utils.findRequiredViewAsType(source, R.id.daka_fanwei_address, "field 'dakaFanweiAddress'", TextView.class);
    target.dakaQuanDakatime = Utils.findRequiredViewAsType(source, R.id.daka_quan_dakatime, "field 'dakaQuanDakatime'", TextClock.class);
    view = Utils.findRequiredView(source, R.id.switch_type_tv, "field 'switch_type_tv' and method 'onClick'");
    target.switch_type_tv = Utils.castView(view, R.id.switch_type_tv, "field 'switch_type_tv'", TextView.class);
    switchTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment field is a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.out_layout, "field 'out_layout' and method 'onClick'");
    target.out_layout = view;
    outLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // on_success_layout and clock_in_layout are looked up as plain Views with no click handling.
    target.on_success_layout = Utils.findRequiredView(source, R.id.on_success_layout, "field 'on_success_layout'");
    view = Utils.findRequiredView(source, R.id.on_success_cancel_img, "field 'on_success_cancel_img' and method 'onClick'");
    target.on_success_cancel_img = Utils.castView(view, R.id.on_success_cancel_img, "field 'on_success_cancel_img'", ImageView.class);
    onSuccessCancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.on_success_time_tv = Utils.findRequiredViewAsType(source, R.id.on_success_time_tv, "field 'on_success_time_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.on_success_value_tv, "field 'on_success_value_tv' and method 'onClick'");
    target.on_success_value_tv = Utils.castView(view, R.id.on_success_value_tv, "field 'on_success_value_tv'", TextView.class);
    on_success_value_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clock_in_layout = Utils.findRequiredView(source, R.id.clock_in_layout, "field 'clock_in_layout'");
    target.up_status_name_tv = Utils.findRequiredViewAsType(source, R.id.up_status_name_tv, "field 'up_status_name_tv'", RoundTextView.class);
    target.down_status_name_tv = Utils.findRequiredViewAsType(source, R.id.down_status_name_tv, "field 'down_status_name_tv'", RoundTextView.class);
    // Bound only for its click; after binding, this view is reachable only through this binding's
    // daka_rule_tv field.
    view = Utils.findRequiredView(source, R.id.daka_rule_tv, "method 'onClick'");
    daka_rule_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying and then clearing this.target before anything else means a repeated call hits the
    // exception instead of touching already-nulled fields.
    DakaFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be released while the fragment
    // object itself lives on.
    target.dakaHead = null;
    target.dakaName = null;
    target.dakaZhiwei = null;
    target.dakaZuoxitime = null;
    target.dakaShangbantime = null;
    target.dakaShangbangou = null;
    target.dakaShangbandaka = null;
    target.dakaXiabantime = null;
    target.dakaXiabangou = null;
    target.dakaXiabandaka = null;
    target.dakaQuanRela = null;
    target.dakaQuanDakatitle = null;
    target.dakaFanweiGou = null;
    target.dakaFanweiAddress = null;
    target.dakaQuanDakatime = null;
    target.switch_type_tv = null;
    target.out_layout = null;
    target.on_success_layout = null;
    target.on_success_cancel_img = null;
    target.on_success_time_tv = null;
    target.on_success_value_tv = null;
    target.clock_in_layout = null;
    target.up_status_name_tv = null;
    target.down_status_name_tv = null;

    // Each listener holds the fragment through its captured target, so the listener is removed
    // before the reference here is dropped.
    dakaQuanRelaView.setOnClickListener(null);
    dakaQuanRelaView = null;
    switchTypeTvView.setOnClickListener(null);
    switchTypeTvView = null;
    outLayoutView.setOnClickListener(null);
    outLayoutView = null;
    onSuccessCancelImgView.setOnClickListener(null);
    onSuccessCancelImgView = null;
    on_success_value_tv.setOnClickListener(null);
    on_success_value_tv = null;
    daka_rule_tv.setOnClickListener(null);
    daka_rule_tv = null;
  }
}
