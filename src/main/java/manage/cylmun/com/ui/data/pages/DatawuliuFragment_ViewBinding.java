/*
 * Binds a DatawuliuFragment's view fields to views found by ID under a root view, sends clicks on
 * four layout rows to the fragment's single onClick method, and undoes all of it in unbind. The
 * constructor must run against an inflated view tree that holds every ID used here. unbind may be
 * called at most once, and afterwards the fragment's bound fields are null. The four clickable
 * views are also kept in this object, so unbind can detach their listeners without relying on the
 * fragment's fields.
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

public class DatawuliuFragment_ViewBinding implements Unbinder {
  private DatawuliuFragment target;

  /**
   * Each of these LinView fields keeps the raw view that received a click listener, so unbind can
   * remove that listener later.
   */
  private View fourthYejitimeLinView;

  private View dachengLinView;

  private View fuwuLinView;

  private View yewuyuanLinView;

  /**
   * target is final so the anonymous listeners can capture it. Each required lookup throws
   * IllegalStateException naming the field if its ID is absent, so a layout missing any of these
   * views fails here rather than at first use.
   */
  public DatawuliuFragment_ViewBinding(final DatawuliuFragment target, View source) {
    this.target = target;

    View view;
    target.fourthYejitimeTv = Utils.findRequiredViewAsType(source, R.id.fourth_yejitime_tv, "field 'fourthYejitimeTv'", TextView.class);
    // The view is fetched as a plain View first because the same instance is needed twice: cast
    // into the fragment field and stored above for the listener.
    view = Utils.findRequiredView(source, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin' and method 'onClick'");
    target.fourthYejitimeLin = Utils.castView(view, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin'", LinearLayout.class);
    fourthYejitimeLinView = view;
    // Every row gets its own listener, but all of them forward to target.onClick, which has to
    // tell the rows apart by the clicked view's ID. The debouncing base class ignores a repeated
    // click until it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tuokeSearchRound = Utils.findRequiredViewAsType(source, R.id.tuoke_search_round, "field 'tuokeSearchRound'", RoundLinearLayout.class);
    target.datawuliuRecy = Utils.findRequiredViewAsType(source, R.id.datawuliu_recy, "field 'datawuliuRecy'", RecyclerView.class);
    target.datawuliuSmartrefresh = Utils.findRequiredViewAsType(source, R.id.datawuliu_smartrefresh, "field 'datawuliuSmartrefresh'", SmartRefreshLayout.class);
    target.hejiBili = Utils.findRequiredViewAsType(source, R.id.heji_bili, "field 'hejiBili'", TextView.class);
    target.hejiFenshu = Utils.findRequiredViewAsType(source, R.id.heji_fenshu, "field 'hejiFenshu'", TextView.class);
    target.datawuliuKong = Utils.findRequiredViewAsType(source, R.id.datawuliu_kong, "field 'datawuliuKong'", LinearLayout.class);
    target.hejiDanliang = Utils.findRequiredViewAsType(source, R.id.heji_danliang, "field 'hejiDanliang'", TextView.class);
    target.dachengImg = Utils.findRequiredViewAsType(source, R.id.dacheng_img, "field 'dachengImg'", ImageView.class);
    // This repeats the pattern of the first clickable row: fetch, cast into the field, remember
    // the raw view, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.dacheng_lin, "field 'dachengLin' and method 'onClick'");
    target.dachengLin = Utils.castView(view, R.id.dacheng_lin, "field 'dachengLin'", LinearLayout.class);
    dachengLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fuwuImg = Utils.findRequiredViewAsType(source, R.id.fuwu_img, "field 'fuwuImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fuwu_lin, "field 'fuwuLin' and method 'onClick'");
    target.fuwuLin = Utils.castView(view, R.id.fuwu_lin, "field 'fuwuLin'", LinearLayout.class);
    fuwuLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This last lookup has no listener, so nothing about it is kept for unbind.
    target.tuokeEdit = Utils.findRequiredViewAsType(source, R.id.tuoke_edit, "field 'tuokeEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    DatawuliuFragment target = this.target;
    // A second call throws because this.target is cleared on the next line, so each binding must
    // be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fourthYejitimeTv = null;
    target.fourthYejitimeLin = null;
    target.tuokeSearchRound = null;
    target.datawuliuRecy = null;
    target.datawuliuSmartrefresh = null;
    target.hejiBili = null;
    target.hejiFenshu = null;
    target.datawuliuKong = null;
    target.hejiDanliang = null;
    target.dachengImg = null;
    target.dachengLin = null;
    target.fuwuImg = null;
    target.fuwuLin = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.tuokeEdit = null;

    // Listeners are removed through the views held here, not through the fragment fields nulled
    // above, so this step still works. It also drops each listener's captured reference to the
    // fragment.
    fourthYejitimeLinView.setOnClickListener(null);
    fourthYejitimeLinView = null;
    dachengLinView.setOnClickListener(null);
    dachengLinView = null;
    fuwuLinView.setOnClickListener(null);
    fuwuLinView = null;
    yewuyuanLinView.setOnClickListener(null);
    yewuyuanLinView = null;
  }
}
