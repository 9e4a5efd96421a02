/*
 * Binds a DataxiaopaiFragment's fields to views located by ID under the given root, sends clicks
 * from three layout rows to the fragment's shared onClick, and reverses this in unbind. Binding
 * happens once, in the constructor, so the fragment's fields are only usable after it returns.
 * unbind nulls every bound field and detaches the three listeners through views stored in this
 * object.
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

public class DataxiaopaiFragment_ViewBinding implements Unbinder {
  private DataxiaopaiFragment target;

  /**
   * This holds the same view assigned to target.yewuyuanLin; keeping a separate copy lets unbind
   * reach it after the fragment field is cleared.
   */
  private View yewuyuanLinView;

  private View fourthFenleiLinView;

  private View fourthYejitimeLinView;

  /**
   * Lookups run in this fixed order. The first missing or wrongly typed view throws
   * IllegalStateException, and any fields after it are left unassigned.
   */
  public DataxiaopaiFragment_ViewBinding(final DataxiaopaiFragment target, View source) {
    this.target = target;

    View view;
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    // This uses findRequiredView followed by castView, instead of findRequiredViewAsType, because
    // the uncast view must also be stored for unbind.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinView = view;
    // All three listeners call the same target.onClick, so that method must branch on the clicked
    // view's ID. The debouncing base drops a second click that arrives before it re-enables
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fourthFenleiTv = Utils.findRequiredViewAsType(source, R.id.fourth_fenlei_tv, "field 'fourthFenleiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_fenlei_lin, "field 'fourthFenleiLin' and method 'onClick'");
    target.fourthFenleiLin = Utils.castView(view, R.id.fourth_fenlei_lin, "field 'fourthFenleiLin'", LinearLayout.class);
    fourthFenleiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fourthYejitimeTv = Utils.findRequiredViewAsType(source, R.id.fourth_yejitime_tv, "field 'fourthYejitimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin' and method 'onClick'");
    target.fourthYejitimeLin = Utils.castView(view, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin'", LinearLayout.class);
    fourthYejitimeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // None of the remaining fields gets a listener, so they need no extra references here.
    target.tuokeEdit = Utils.findRequiredViewAsType(source, R.id.tuoke_edit, "field 'tuokeEdit'", EditText.class);
    target.tuokeSearchRound = Utils.findRequiredViewAsType(source, R.id.tuoke_search_round, "field 'tuokeSearchRound'", RoundLinearLayout.class);
    target.dataxiaoshoupaihangRecy = Utils.findRequiredViewAsType(source, R.id.dataxiaoshoupaihang_recy, "field 'dataxiaoshoupaihangRecy'", RecyclerView.class);
    target.dataxiaoshoupaihangSmartrefresh = Utils.findRequiredViewAsType(source, R.id.dataxiaoshoupaihang_smartrefresh, "field 'dataxiaoshoupaihangSmartrefresh'", SmartRefreshLayout.class);
    target.hejiDanliang = Utils.findRequiredViewAsType(source, R.id.heji_danliang, "field 'hejiDanliang'", TextView.class);
    target.hejiBili = Utils.findRequiredViewAsType(source, R.id.heji_bili, "field 'hejiBili'", TextView.class);
    target.dataxiaoshoupaihangKong = Utils.findRequiredViewAsType(source, R.id.dataxiaoshoupaihang_kong, "field 'dataxiaoshoupaihangKong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DataxiaopaiFragment target = this.target;
    // This guard turns a double unbind into an immediate error rather than a silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.fourthFenleiTv = null;
    target.fourthFenleiLin = null;
    target.fourthYejitimeTv = null;
    target.fourthYejitimeLin = null;
    target.tuokeEdit = null;
    target.tuokeSearchRound = null;
    target.dataxiaoshoupaihangRecy = null;
    target.dataxiaoshoupaihangSmartrefresh = null;
    target.hejiDanliang = null;
    target.hejiBili = null;
    target.dataxiaoshoupaihangKong = null;

    // This detaches each listener before dropping the stored view, releasing the fragment
    // reference captured by the anonymous classes.
    yewuyuanLinView.setOnClickListener(null);
    yewuyuanLinView = null;
    fourthFenleiLinView.setOnClickListener(null);
    fourthFenleiLinView = null;
    fourthYejitimeLinView.setOnClickListener(null);
    fourthYejitimeLinView = null;
  }
}
