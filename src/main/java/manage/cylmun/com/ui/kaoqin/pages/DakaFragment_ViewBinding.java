/*
 * Connects the views of DakaFragment's layout to its fields and routes taps on daka_quan_rela to
 * its onClick. The constructor looks up every view by id and casts it to its field type. unbind
 * later clears those fields and detaches the click listener. The two calls are meant to run once
 * each, in that order.
 */
package manage.cylmun.com.ui.kaoqin.pages;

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
   * The fragment being bound. It is set to null in unbind, which makes a second unbind call fail.
   */
  private DakaFragment target;

  /**
   * Holds the clickable view itself, so that unbind can remove its listener after target's fields
   * have been nulled.
   */
  private View dakaQuanRelaView;

  /**
   * Each required lookup throws if the id is missing from source or the view has a different type.
   * The quoted description names the field in that error message.
   */
  public DakaFragment_ViewBinding(DakaFragment target, View source) {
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
    // The view is looked up once and then cast, because it serves both as a field and as the click
    // source.
    View view = Utils.findRequiredView(source, R.id.daka_quan_rela, "field 'dakaQuanRela' and method 'onClick'");
    target.dakaQuanRela = Utils.castView(view, R.id.daka_quan_rela, "field 'dakaQuanRela'", RelativeLayout.class);
    dakaQuanRelaView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so target.onClick runs at most once for a
    // burst of clicks.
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
  }

  @Override
  public void unbind() {
    DakaFragment target = this.target;
    // Guards against a second call. The first call has already nulled target, so the check throws
    // instead of touching a released fragment.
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

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds the fragment.
    dakaQuanRelaView.setOnClickListener(null);
    dakaQuanRelaView = null;
  }
}
