/*
 * Looks up the views of GonghuoGoodsActivity under a root view and assigns them to the activity's
 * fields. Taps on the switch button go through a debouncing listener to the activity's onClick.
 * unbind reverses this: it nulls every bound field, detaches the click listener and marks the
 * binding cleared, so it can run only once.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class GonghuoGoodsActivity_ViewBinding implements Unbinder {
  private GonghuoGoodsActivity target;

  private View switchButtonView;

  public GonghuoGoodsActivity_ViewBinding(GonghuoGoodsActivity target) {
    // With no root given, the activity window's decor view is searched, so every id must already
    // be present in the inflated content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GonghuoGoodsActivity_ViewBinding(final GonghuoGoodsActivity target, View source) {
    this.target = target;

    target.goods_type_total_tv = Utils.findRequiredViewAsType(source, R.id.goods_type_total_tv, "field 'goods_type_total_tv'", TextView.class);
    // findRequiredView throws if the id is absent; the description string only feeds that
    // exception's message.
    View view = Utils.findRequiredView(source, R.id.switch_button, "field 'switch_button' and method 'onClick'");
    target.switch_button = Utils.castView(view, R.id.switch_button, "field 'switch_button'", TextView.class);
    // The raw view is kept so that unbind can still remove the listener after the typed field has
    // been nulled.
    switchButtonView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before it has re-enabled
    // itself on the main thread, so a rapid burst of taps reaches onClick fewer times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search_edit_text = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'search_edit_text'", EditText.class);
    target.total_num_tv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'total_num_tv'", TextView.class);
    target.inventory_num_unit_tv = Utils.findRequiredViewAsType(source, R.id.inventory_num_unit_tv, "field 'inventory_num_unit_tv'", TextView.class);
    target.total_amount_tv = Utils.findRequiredViewAsType(source, R.id.total_amount_tv, "field 'total_amount_tv'", TextView.class);
    target.profit_margin_tv = Utils.findRequiredViewAsType(source, R.id.profit_margin_tv, "field 'profit_margin_tv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GonghuoGoodsActivity target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_type_total_tv = null;
    target.switch_button = null;
    target.search_edit_text = null;
    target.total_num_tv = null;
    target.inventory_num_unit_tv = null;
    target.total_amount_tv = null;
    target.profit_margin_tv = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    switchButtonView.setOnClickListener(null);
    switchButtonView = null;
  }
}
