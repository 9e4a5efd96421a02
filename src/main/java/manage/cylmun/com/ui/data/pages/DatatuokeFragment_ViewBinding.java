/*
 * Binds a DatatuokeFragment's fifteen view fields to its layout with ButterKnife and routes clicks
 * on four LinearLayout rows to the fragment's onClick. The image and text views next to those rows
 * are plain fields. The search layout, the list, the refresh layout, the two trailing TextViews,
 * the empty layout and the edit text get no click handling. Each clicked row is also kept
 * privately, so unbind can remove its listener after nulling the fragment's fields; unbind may run
 * only once.
 */
package manage.cylmun.com.ui.data.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DatatuokeFragment_ViewBinding implements Unbinder {
  private DatatuokeFragment target;

  /**
   * Private copies of the four clickable rows, cleared in unbind after their listeners are
   * removed.
   */
  private View view7f090663;

  private View view7f090573;

  private View view7f090657;

  private View view7f090664;

  public DatatuokeFragment_ViewBinding(final DatatuokeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the ID is absent or the view is of another class, so a
    // layout edit shows up at bind time.
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    view7f090663 = view;
    // All four rows share target.onClick, which must branch on the clicked view's ID; the
    // debouncing wrapper drops quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fourthYejitimeTv = Utils.findRequiredViewAsType(source, R.id.fourth_yejitime_tv, "field 'fourthYejitimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin' and method 'onClick'");
    target.fourthYejitimeLin = Utils.castView(view, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin'", LinearLayout.class);
    view7f090573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search layout is bound without a click listener, unlike the rows around it.
    target.tuokeSearchRound = Utils.findRequiredViewAsType(source, R.id.tuoke_search_round, "field 'tuokeSearchRound'", RoundLinearLayout.class);
    target.tuokepeopleImg = Utils.findRequiredViewAsType(source, R.id.tuokepeople_img, "field 'tuokepeopleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tuokepeople_lin, "field 'tuokepeopleLin' and method 'onClick'");
    target.tuokepeopleLin = Utils.castView(view, R.id.tuokepeople_lin, "field 'tuokepeopleLin'", LinearLayout.class);
    view7f090657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zengfuImg = Utils.findRequiredViewAsType(source, R.id.zengfu_img, "field 'zengfuImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zengfu_lin, "field 'zengfuLin' and method 'onClick'");
    target.zengfuLin = Utils.castView(view, R.id.zengfu_lin, "field 'zengfuLin'", LinearLayout.class);
    view7f090664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are plain fields with no listeners.
    target.datatuokeRecy = Utils.findRequiredViewAsType(source, R.id.datatuoke_recy, "field 'datatuokeRecy'", RecyclerView.class);
    target.datatuokeSmartrefresh = Utils.findRequiredViewAsType(source, R.id.datatuoke_smartrefresh, "field 'datatuokeSmartrefresh'", SmartRefreshLayout.class);
    target.hejiMoney = Utils.findRequiredViewAsType(source, R.id.heji_money, "field 'hejiMoney'", TextView.class);
    target.hejiBili = Utils.findRequiredViewAsType(source, R.id.heji_bili, "field 'hejiBili'", TextView.class);
    target.datatuokeKong = Utils.findRequiredViewAsType(source, R.id.datatuoke_kong, "field 'datatuokeKong'", LinearLayout.class);
    target.tuokeEdit = Utils.findRequiredViewAsType(source, R.id.tuoke_edit, "field 'tuokeEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    DatatuokeFragment target = this.target;
    // Nulling target first means a repeated unbind throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.fourthYejitimeTv = null;
    target.fourthYejitimeLin = null;
    target.tuokeSearchRound = null;
    target.tuokepeopleImg = null;
    target.tuokepeopleLin = null;
    target.zengfuImg = null;
    target.zengfuLin = null;
    target.datatuokeRecy = null;
    target.datatuokeSmartrefresh = null;
    target.hejiMoney = null;
    target.hejiBili = null;
    target.datatuokeKong = null;
    target.tuokeEdit = null;

    // Each row must drop its listener, because the views outlive this binding and each anonymous
    // listener captures the fragment.
    view7f090663.setOnClickListener(null);
    view7f090663 = null;
    view7f090573.setOnClickListener(null);
    view7f090573 = null;
    view7f090657.setOnClickListener(null);
    view7f090657 = null;
    view7f090664.setOnClickListener(null);
    view7f090664 = null;
  }
}
