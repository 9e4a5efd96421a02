/*
 * Looks up the views DakaFragment keeps as fields in the inflated layout passed as source, stores
 * them on the fragment, and sends clicks on four views to its single onClick(View) method. It
 * follows the same pattern as the DakaFragment2 binding but covers only the same seventeen fields
 * and four click targets, without the on_success, clock_in or status views. The constructor binds
 * everything at once, and unbind() reverses it and may run only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;

public class DakaFragment_ViewBinding implements Unbinder {
  /**
   * unbind() clears this; a null here marks the binding as already released.
   */
  private DakaFragment target;

  /**
   * Kept only for listener removal in unbind(); daka_rule_tv has no matching field on the
   * fragment.
   */
  private View dakaQuanRelaView;
  private View switchTypeTvView;
  private View outLayoutView;
  private View daka_rule_tv;

  /**
   * A missing id or a wrong view class throws from the required-view helpers, with the quoted
   * description in the message, so a layout mismatch shows up at bind time.
   */
  public DakaFragment_ViewBinding(final DakaFragment target, View source) {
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
    View view = Utils.findRequiredView(source, R.id.daka_quan_rela, "field 'dakaQuanRela' and method 'onClick'");
    target.dakaQuanRela = Utils.castView(view, R.id.daka_quan_rela, "field 'dakaQuanRela'", RelativeLayout.class);
    dakaQuanRelaView = view;
    // Clicks are debounced and forwarded with the clicked view, so onClick must branch on its id;
    // the listener captures target until unbind() removes it.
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
    view = Utils.findRequiredView(source, R.id.out_layout, "field 'out_layout' and method 'onClick'");
    // The fragment field is a plain View, so the view is stored without a cast.
    target.out_layout = view;
    outLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only and never assigned to the fragment.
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
    // Clearing this.target first makes a second call throw instead of running against released
    // fields.
    DakaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops the captured reference from the view back to the fragment
    // before the binding lets go of the view.
    dakaQuanRelaView.setOnClickListener(null);
    dakaQuanRelaView = null;
    switchTypeTvView.setOnClickListener(null);
    switchTypeTvView = null;
    outLayoutView.setOnClickListener(null);
    outLayoutView = null;
    daka_rule_tv.setOnClickListener(null);
    daka_rule_tv = null;
  }
}
