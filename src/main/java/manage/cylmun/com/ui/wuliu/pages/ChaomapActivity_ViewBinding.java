/*
 * Looks up an activity's map view, text view, edit field and two recycler views by resource id and
 * stores them in the activity. It wires the one clickable view, fankui_rount, to the activity's
 * onClick. unbind clears those fields and that listener and may run only once.
 */
package manage.cylmun.com.ui.wuliu.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class ChaomapActivity_ViewBinding implements Unbinder {
  private ChaomapActivity target;

  private View fankuiRountView;

  public ChaomapActivity_ViewBinding(ChaomapActivity target) {
    // Binds against the window's decor view, so it must run after the activity has set its content
    // view; otherwise every required lookup fails with IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public ChaomapActivity_ViewBinding(final ChaomapActivity target, View source) {
    this.target = target;

    target.wuliudetailMap = Utils.findRequiredViewAsType(source, R.id.wuliudetail_map, "field 'wuliudetailMap'", MapView.class);
    target.chaojuFanwei = Utils.findRequiredViewAsType(source, R.id.chaoju_fanwei, "field 'chaojuFanwei'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.fankui_rount, "field 'fankuiRount' and method 'onClick'");
    target.fankuiRount = Utils.castView(view, R.id.fankui_rount, "field 'fankuiRount'", RoundTextView.class);
    fankuiRountView = view;
    // The anonymous listener holds the final target parameter, which is why unbind must remove it
    // rather than only nulling fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chaomapYijian = Utils.findRequiredViewAsType(source, R.id.chaomap_yijian, "field 'chaomapYijian'", EditText.class);
    target.pingzhengRecy = Utils.findRequiredViewAsType(source, R.id.pingzheng_recy, "field 'pingzhengRecy'", RecyclerView.class);
    target.danjuRecy = Utils.findRequiredViewAsType(source, R.id.danju_recy, "field 'danjuRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChaomapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call hit the IllegalStateException above.
    this.target = null;

    target.wuliudetailMap = null;
    target.chaojuFanwei = null;
    target.fankuiRount = null;
    target.chaomapYijian = null;
    target.pingzhengRecy = null;
    target.danjuRecy = null;

    fankuiRountView.setOnClickListener(null);
    fankuiRountView = null;
  }
}
