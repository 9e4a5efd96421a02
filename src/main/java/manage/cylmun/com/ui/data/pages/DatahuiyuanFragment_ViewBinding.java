/*
 * Connects a DatahuiyuanFragment to its inflated layout with ButterKnife. The constructor looks up
 * each required view by ID, stores it in the fragment's fields and sends clicks on one row to the
 * fragment's onClick. unbind later clears those fields and that listener. The constructor must run
 * once on the inflated root before the fragment uses the fields, and unbind can run only once
 * after that.
 */
package manage.cylmun.com.ui.data.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DatahuiyuanFragment_ViewBinding implements Unbinder {
  private DatahuiyuanFragment target;

  /**
   * Holds the clickable row so unbind can detach its listener after the fragment's own field has
   * been cleared.
   */
  private View view7f090573;

  public DatahuiyuanFragment_ViewBinding(final DatahuiyuanFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from source or the view is not of the requested
    // class, so a layout change fails here rather than later through a null field.
    target.tuokeEdit = Utils.findRequiredViewAsType(source, R.id.tuoke_edit, "field 'tuokeEdit'", EditText.class);
    target.tuokeSearchRound = Utils.findRequiredViewAsType(source, R.id.tuoke_search_round, "field 'tuokeSearchRound'", RoundLinearLayout.class);
    target.datahuiyuanRecy = Utils.findRequiredViewAsType(source, R.id.datahuiyuan_recy, "field 'datahuiyuanRecy'", RecyclerView.class);
    target.datahuiyuanSmartrefresh = Utils.findRequiredViewAsType(source, R.id.datahuiyuan_smartrefresh, "field 'datahuiyuanSmartrefresh'", SmartRefreshLayout.class);
    target.datahuiyuanKong = Utils.findRequiredViewAsType(source, R.id.datahuiyuan_kong, "field 'datahuiyuanKong'", LinearLayout.class);
    target.hejiJine = Utils.findRequiredViewAsType(source, R.id.heji_jine, "field 'hejiJine'", TextView.class);
    target.hejiDingdan = Utils.findRequiredViewAsType(source, R.id.heji_dingdan, "field 'hejiDingdan'", TextView.class);
    target.fourthYejitimeTv = Utils.findRequiredViewAsType(source, R.id.fourth_yejitime_tv, "field 'fourthYejitimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin' and method 'onClick'");
    target.fourthYejitimeLin = Utils.castView(view, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin'", LinearLayout.class);
    view7f090573 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DatahuiyuanFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuokeEdit = null;
    target.tuokeSearchRound = null;
    target.datahuiyuanRecy = null;
    target.datahuiyuanSmartrefresh = null;
    target.datahuiyuanKong = null;
    target.hejiJine = null;
    target.hejiDingdan = null;
    target.fourthYejitimeTv = null;
    target.fourthYejitimeLin = null;

    view7f090573.setOnClickListener(null);
    view7f090573 = null;
  }
}
