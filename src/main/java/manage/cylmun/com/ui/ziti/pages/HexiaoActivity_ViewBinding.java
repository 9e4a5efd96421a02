/*
 * Connects HexiaoActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, stores it in the activity's field, and routes
 * clicks on hexiao_saoma and hexiao_search_lin to target.onClick through a debouncing listener. It
 * keeps references to those two clickable views so that unbind can remove their listeners and then
 * clear every field.
 */
package manage.cylmun.com.ui.ziti.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class HexiaoActivity_ViewBinding implements Unbinder {
  private HexiaoActivity target;

  private View saomaView;
  private View searchLinView;

  public HexiaoActivity_ViewBinding(HexiaoActivity target) {
    // With no root given, the whole window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HexiaoActivity_ViewBinding(final HexiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is absent from
    // the layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.hexiao_saoma, "field 'hexiaoSaoma' and method 'onClick'");
    target.hexiaoSaoma = Utils.castView(view, R.id.hexiao_saoma, "field 'hexiaoSaoma'", RoundRelativeLayout.class);
    saomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hexiaoRecy = Utils.findRequiredViewAsType(source, R.id.hexiao_recy, "field 'hexiaoRecy'", RecyclerView.class);
    target.hexiaoSmartrefresh = Utils.findRequiredViewAsType(source, R.id.hexiao_smartrefresh, "field 'hexiaoSmartrefresh'", SmartRefreshLayout.class);
    target.hexiaoKong = Utils.findRequiredViewAsType(source, R.id.hexiao_kong, "field 'hexiaoKong'", LinearLayout.class);
    target.hexiaoSearch = Utils.findRequiredViewAsType(source, R.id.hexiao_search, "field 'hexiaoSearch'", EditText.class);
    // hexiao_search_lin is bound only as a click source, with no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.hexiao_search_lin, "method 'onClick'");
    searchLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target first, so a second call hits the check below and throws, then nulls every
   * bound field and detaches both click listeners.
   */
  @Override
  public void unbind() {
    HexiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hexiaoSaoma = null;
    target.hexiaoRecy = null;
    target.hexiaoSmartrefresh = null;
    target.hexiaoKong = null;
    target.hexiaoSearch = null;

    saomaView.setOnClickListener(null);
    saomaView = null;
    searchLinView.setOnClickListener(null);
    searchLinView = null;
  }
}
