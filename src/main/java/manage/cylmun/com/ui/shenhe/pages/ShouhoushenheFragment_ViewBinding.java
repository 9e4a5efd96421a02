/*
 * Connects the fragment's views under a given root view to its fields and wires six of them to the
 * fragment's single onClick; unbind later nulls every field and removes those six listeners. Each
 * clickable view is looked up once as a plain View, cast for its field, and kept in a private
 * field here. That lets its listener be removed after the fragment's own field is cleared. The
 * constructor must run before the fragment touches any bound field, and unbind may run only once.
 */
package manage.cylmun.com.ui.shenhe.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class ShouhoushenheFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ShouhoushenheFragment target;

  /**
   * These six fields hold the views that carry listeners; the fifteen views bound without a click
   * need no such copy.
   */
  private View shouhoushenheAllRelaView;

  private View shouhoushenheDaiRelaView;

  private View shouhoushenheYiRelaView;

  private View shouhoushenheWeiRelaView;

  private View shouhoushenheIngRelaView;

  private View shouhoushenhePaixuLinView;

  @UiThread
  public ShouhoushenheFragment_ViewBinding(final ShouhoushenheFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing under source, so a layout lacking the view
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.shouhoushenhe_all_rela, "field 'shouhoushenheAllRela' and method 'onClick'");
    // castView throws if the view found is not a RelativeLayout, again naming the field in the
    // message.
    target.shouhoushenheAllRela = Utils.castView(view, R.id.shouhoushenhe_all_rela, "field 'shouhoushenheAllRela'", RelativeLayout.class);
    shouhoushenheAllRelaView = view;
    // The listener captures the final target, so a tap on any of the six views ends in the same
    // onClick; the fragment tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same pattern repeats for each clickable view: find, cast, keep, attach a listener.
    view = Utils.findRequiredView(source, R.id.shouhoushenhe_dai_rela, "field 'shouhoushenheDaiRela' and method 'onClick'");
    target.shouhoushenheDaiRela = Utils.castView(view, R.id.shouhoushenhe_dai_rela, "field 'shouhoushenheDaiRela'", RelativeLayout.class);
    shouhoushenheDaiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhoushenhe_yi_rela, "field 'shouhoushenheYiRela' and method 'onClick'");
    target.shouhoushenheYiRela = Utils.castView(view, R.id.shouhoushenhe_yi_rela, "field 'shouhoushenheYiRela'", RelativeLayout.class);
    shouhoushenheYiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhoushenhe_ing_rela, "field 'shouhoushenheIngRela' and method 'onClick'");
    target.shouhoushenheIngRela = Utils.castView(view, R.id.shouhoushenhe_ing_rela, "field 'shouhoushenheIngRela'", RelativeLayout.class);
    shouhoushenheIngRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhoushenhe_wei_rela, "field 'shouhoushenheWeiRela' and method 'onClick'");
    target.shouhoushenheWeiRela = Utils.castView(view, R.id.shouhoushenhe_wei_rela, "field 'shouhoushenheWeiRela'", RelativeLayout.class);
    shouhoushenheWeiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no click use findRequiredViewAsType, which finds and casts in one call.
    target.shouhoushenheRecy = Utils.findRequiredViewAsType(source, R.id.shouhoushenhe_recy, "field 'shouhoushenheRecy'", RecyclerView.class);
    target.shouhoushenheSmartrefresh = Utils.findRequiredViewAsType(source, R.id.shouhoushenhe_smartrefresh, "field 'shouhoushenheSmartrefresh'", SmartRefreshLayout.class);
    target.dingdanshuliang = Utils.findRequiredViewAsType(source, R.id.dingdanshuliang, "field 'dingdanshuliang'", TextView.class);
    target.shouhoushenheAllTv = Utils.findRequiredViewAsType(source, R.id.shouhoushenhe_all_tv, "field 'shouhoushenheAllTv'", TextView.class);
    target.shouhoushenheDaiTv = Utils.findRequiredViewAsType(source, R.id.shouhoushenhe_dai_tv, "field 'shouhoushenheDaiTv'", TextView.class);
    target.shouhoushenheYiTv = Utils.findRequiredViewAsType(source, R.id.shouhoushenhe_yi_tv, "field 'shouhoushenheYiTv'", TextView.class);
    target.shouhoushenheWeiTv = Utils.findRequiredViewAsType(source, R.id.shouhoushenhe_wei_tv, "field 'shouhoushenheWeiTv'", TextView.class);
    target.shouhoushenheIngTv = Utils.findRequiredViewAsType(source, R.id.shouhoushenhe_ing_tv, "field 'shouhoushenheIngTv'", TextView.class);
    // Typed only as View, so the cast always succeeds; only a missing id can fail here.
    target.shouhoushenheAllView = Utils.findRequiredViewAsType(source, R.id.shouhoushenhe_all_view, "field 'shouhoushenheAllView'", View.class);
    target.shouhoushenheDaiView = Utils.findRequiredViewAsType(source, R.id.shouhoushenhe_dai_view, "field 'shouhoushenheDaiView'", View.class);
    target.shouhoushenheYiView = Utils.findRequiredViewAsType(source, R.id.shouhoushenhe_yi_view, "field 'shouhoushenheYiView'", View.class);
    target.shouhoushenheIngView = Utils.findRequiredViewAsType(source, R.id.shouhoushenhe_ing_view, "field 'shouhoushenheIngView'", View.class);
    target.shouhoushenheWeiView = Utils.findRequiredViewAsType(source, R.id.shouhoushenhe_wei_view, "field 'shouhoushenheWeiView'", View.class);
    // Bound as a LinearLayout, the only clickable view here that is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.shouhoushenhe_paixu_lin, "field 'shouhoushenhePaixuLin' and method 'onClick'");
    target.shouhoushenhePaixuLin = Utils.castView(view, R.id.shouhoushenhe_paixu_lin, "field 'shouhoushenhePaixuLin'", LinearLayout.class);
    shouhoushenhePaixuLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shouhoushenhePaixuImg = Utils.findRequiredViewAsType(source, R.id.shouhoushenhe_paixu_img, "field 'shouhoushenhePaixuImg'", ImageView.class);
    // The last lookup; if any earlier one throws, the fields before it stay set and the ones after
    // it stay unset.
    target.shouhoushenheEdit = Utils.findRequiredViewAsType(source, R.id.shouhoushenhe_edit, "field 'shouhoushenheEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouhoushenheFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a repeated call throws above instead of running twice.
    this.target = null;

    // Dropping these references lets the views be collected once the fragment's view is gone.
    target.shouhoushenheAllRela = null;
    target.shouhoushenheDaiRela = null;
    target.shouhoushenheYiRela = null;
    target.shouhoushenheIngRela = null;
    target.shouhoushenheWeiRela = null;
    target.shouhoushenheRecy = null;
    target.shouhoushenheSmartrefresh = null;
    target.dingdanshuliang = null;
    target.shouhoushenheAllTv = null;
    target.shouhoushenheDaiTv = null;
    target.shouhoushenheYiTv = null;
    target.shouhoushenheWeiTv = null;
    target.shouhoushenheIngTv = null;
    target.shouhoushenheAllView = null;
    target.shouhoushenheDaiView = null;
    target.shouhoushenheYiView = null;
    target.shouhoushenheIngView = null;
    target.shouhoushenheWeiView = null;
    target.shouhoushenhePaixuLin = null;
    target.shouhoushenhePaixuImg = null;
    target.shouhoushenheEdit = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener. The views were kept in this class's fields for this step, since the
    // fragment's fields are already null.
    shouhoushenheAllRelaView.setOnClickListener(null);
    shouhoushenheAllRelaView = null;
    shouhoushenheDaiRelaView.setOnClickListener(null);
    shouhoushenheDaiRelaView = null;
    shouhoushenheYiRelaView.setOnClickListener(null);
    shouhoushenheYiRelaView = null;
    shouhoushenheWeiRelaView.setOnClickListener(null);
    shouhoushenheWeiRelaView = null;
    shouhoushenheIngRelaView.setOnClickListener(null);
    shouhoushenheIngRelaView = null;
    shouhoushenhePaixuLinView.setOnClickListener(null);
    shouhoushenhePaixuLinView = null;
  }
}
