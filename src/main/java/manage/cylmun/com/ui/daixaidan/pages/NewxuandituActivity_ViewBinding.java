/*
 * Connects a NewxuandituActivity to its layout. The constructor finds ten required views by id,
 * assigns them to the activity's fields, and routes clicks on the city selector row to the
 * activity's onClick. The views include a map view, two recycler views, a city list and a letter
 * index list. A lookup throws if a view is missing or has a different type from its field. unbind
 * clears every field plus the selector row's listener, and can run only once.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.views.LetterListView;

public class NewxuandituActivity_ViewBinding implements Unbinder {
  private NewxuandituActivity target;

  /**
   * The only clickable view on this screen, kept so unbind can remove its listener.
   */
  private View selectLinView;

  public NewxuandituActivity_ViewBinding(NewxuandituActivity target) {
    // Searches the window's decor view, so the content view must be set before this constructor is
    // used.
    this(target, target.getWindow().getDecorView());
  }

  public NewxuandituActivity_ViewBinding(final NewxuandituActivity target, View source) {
    this.target = target;

    View view;
    target.selectaddressCity = Utils.findRequiredViewAsType(source, R.id.selectaddress_city, "field 'selectaddressCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectaddress_select_lin, "field 'selectaddressSelectLin' and method 'onClick'");
    target.selectaddressSelectLin = Utils.castView(view, R.id.selectaddress_select_lin, "field 'selectaddressSelectLin'", LinearLayout.class);
    selectLinView = view;
    // Debounced, so rapid repeat clicks are dropped before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectaddressSousuoEt = Utils.findRequiredViewAsType(source, R.id.selectaddress_sousuo_et, "field 'selectaddressSousuoEt'", EditText.class);
    target.xiandituMap = Utils.findRequiredViewAsType(source, R.id.xianditu_map, "field 'xiandituMap'", MapView.class);
    target.selectaddressFujinaddressRecy = Utils.findRequiredViewAsType(source, R.id.selectaddress_fujinaddress_recy, "field 'selectaddressFujinaddressRecy'", RecyclerView.class);
    target.sousuoRecy = Utils.findRequiredViewAsType(source, R.id.sousuo_recy, "field 'sousuoRecy'", RecyclerView.class);
    target.sousuoRela = Utils.findRequiredViewAsType(source, R.id.sousuo_rela, "field 'sousuoRela'", RelativeLayout.class);
    target.totalCityLv = Utils.findRequiredViewAsType(source, R.id.total_city_lv, "field 'totalCityLv'", ListView.class);
    target.totalCityLettersLv = Utils.findRequiredViewAsType(source, R.id.total_city_letters_lv, "field 'totalCityLettersLv'", LetterListView.class);
    target.xuancityRecy = Utils.findRequiredViewAsType(source, R.id.xuancity_recy, "field 'xuancityRecy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewxuandituActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call fails the check above.
    this.target = null;

    target.selectaddressCity = null;
    target.selectaddressSelectLin = null;
    target.selectaddressSousuoEt = null;
    target.xiandituMap = null;
    target.selectaddressFujinaddressRecy = null;
    target.sousuoRecy = null;
    target.sousuoRela = null;
    target.totalCityLv = null;
    target.totalCityLettersLv = null;
    target.xuancityRecy = null;

    selectLinView.setOnClickListener(null);
    selectLinView = null;
  }
}
