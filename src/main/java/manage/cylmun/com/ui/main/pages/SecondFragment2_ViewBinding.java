/*
 * Connects a SecondFragment2's annotated view fields to the views under a given root and
 * disconnects them again. The single constructor takes that root explicitly, which for a fragment
 * is its own inflated view. It looks up each of the twelve fields by id. unbind nulls those same
 * twelve fields and the target reference, and a second unbind throws.
 */
package manage.cylmun.com.ui.main.pages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.views.IndexCurrencyView;
import manage.cylmun.com.ui.index.views.IndexGoodsView;
import manage.cylmun.com.ui.index.views.IndexPickingView;
import manage.cylmun.com.ui.index.views.IndexRepurchaseView;
import manage.cylmun.com.ui.index.views.IndexSalaryView;

public class SecondFragment2_ViewBinding implements Unbinder {
  private SecondFragment2 target;

  /**
   * The source must be the root that contains every listed id. A missing id, or a view of a
   * different class, makes its lookup fail, and the field name passed in makes that failure
   * readable.
   */
  public SecondFragment2_ViewBinding(SecondFragment2 target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.indexSalaryView = Utils.findRequiredViewAsType(source, R.id.indexSalaryView, "field 'indexSalaryView'", IndexSalaryView.class);
    // Five fields share the IndexCurrencyView class and three share IndexPickingView. Each is
    // distinguished only by its id, so an id swapped in the layout would bind the wrong view
    // without failing.
    target.indexVisitView = Utils.findRequiredViewAsType(source, R.id.indexVisitView, "field 'indexVisitView'", IndexCurrencyView.class);
    target.indexTokerView = Utils.findRequiredViewAsType(source, R.id.indexTokerView, "field 'indexTokerView'", IndexCurrencyView.class);
    target.indexNewCustomersView = Utils.findRequiredViewAsType(source, R.id.indexNewCustomersView, "field 'indexNewCustomersView'", IndexCurrencyView.class);
    target.indexRepurchaseView = Utils.findRequiredViewAsType(source, R.id.indexRepurchaseView, "field 'indexRepurchaseView'", IndexRepurchaseView.class);
    target.indexGoodsView = Utils.findRequiredViewAsType(source, R.id.indexGoodsView, "field 'indexGoodsView'", IndexGoodsView.class);
    target.indexPlatformView = Utils.findRequiredViewAsType(source, R.id.indexPlatformView, "field 'indexPlatformView'", IndexCurrencyView.class);
    target.indexReplaceOrderView = Utils.findRequiredViewAsType(source, R.id.indexReplaceOrderView, "field 'indexReplaceOrderView'", IndexCurrencyView.class);
    target.indexInspectionView = Utils.findRequiredViewAsType(source, R.id.indexInspectionView, "field 'indexInspectionView'", IndexPickingView.class);
    target.indexPickingView = Utils.findRequiredViewAsType(source, R.id.indexPickingView, "field 'indexPickingView'", IndexPickingView.class);
    target.indexLogisticsView = Utils.findRequiredViewAsType(source, R.id.indexLogisticsView, "field 'indexLogisticsView'", IndexPickingView.class);
  }

  @Override
  public void unbind() {
    SecondFragment2 target = this.target;
    // The target reference is cleared on the first unbind, so any later call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views. After unbind, any lazyLoad call on the fragment
    // would dereference null fields.
    target.smartRefreshLayout = null;
    target.indexSalaryView = null;
    target.indexVisitView = null;
    target.indexTokerView = null;
    target.indexNewCustomersView = null;
    target.indexRepurchaseView = null;
    target.indexGoodsView = null;
    target.indexPlatformView = null;
    target.indexReplaceOrderView = null;
    target.indexInspectionView = null;
    target.indexPickingView = null;
    target.indexLogisticsView = null;
  }
}
