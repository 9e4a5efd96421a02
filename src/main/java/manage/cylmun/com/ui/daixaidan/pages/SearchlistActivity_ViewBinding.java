/*
 * Binds fifteen fields of a SearchlistActivity to views in its layout and sends taps on six views
 * to the activity's single onClick, using ButterKnife's lookup helpers. The constructor looks up
 * each view by id under a root view, and any missing or wrongly typed view stops it with an
 * exception. Each clickable view is also stored here, so that unbind can remove its listener after
 * it has nulled the activity's fields. Unbind may be called only once.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.views.CleanableEditText;

public class SearchlistActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses a null value to detect a repeated call.
   */
  private SearchlistActivity target;

  /**
   * Six stored clickable views, one per listener set below. They exist only so unbind can detach
   * those listeners.
   */
  private View view7f080af2;

  private View view7f080af1;

  private View view7f080af0;

  private View view7f080af8;

  private View view7f080aea;

  private View view7f080aee;

  public SearchlistActivity_ViewBinding(SearchlistActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SearchlistActivity_ViewBinding(final SearchlistActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description, so every view bound here
    // must exist in the layout that is in use.
    view = Utils.findRequiredView(source, R.id.searchlist_finish, "field 'searchlistFinish' and method 'onClick'");
    target.searchlistFinish = Utils.castView(view, R.id.searchlist_finish, "field 'searchlistFinish'", ImageView.class);
    view7f080af2 = view;
    // The debouncing listener lets only one of several rapid taps through. Every listener forwards
    // the tapped view to the same onClick, which must tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // searchlist_et is cast only to TextView and gets a click listener like the buttons do. Any
    // TextView subclass in the layout, such as an EditText, passes the cast.
    view = Utils.findRequiredView(source, R.id.searchlist_et, "field 'searchlistEt' and method 'onClick'");
    target.searchlistEt = Utils.castView(view, R.id.searchlist_et, "field 'searchlistEt'", TextView.class);
    view7f080af1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchlistTitle = Utils.findRequiredViewAsType(source, R.id.searchlist_title, "field 'searchlistTitle'", RelativeLayout.class);
    target.searchlistRecy = Utils.findRequiredViewAsType(source, R.id.searchlist_recy, "field 'searchlistRecy'", RecyclerView.class);
    // The view must be a SmartRefreshLayout or a subclass of it, or castView throws
    // IllegalStateException.
    target.searchlistSmart = Utils.findRequiredViewAsType(source, R.id.searchlist_smart, "field 'searchlistSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.searchlist_car, "field 'searchlistCar' and method 'onClick'");
    target.searchlistCar = Utils.castView(view, R.id.searchlist_car, "field 'searchlistCar'", ImageView.class);
    view7f080af0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mainCarNum is typed as RoundTextView, so a plain TextView with this id makes the lookup
    // throw.
    target.mainCarNum = Utils.findRequiredViewAsType(source, R.id.main_car_num, "field 'mainCarNum'", RoundTextView.class);
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", RelativeLayout.class);
    target.yemianrela = Utils.findRequiredViewAsType(source, R.id.yemianrela, "field 'yemianrela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.searchlistpop_finish, "field 'searchlistpopFinish' and method 'onClick'");
    target.searchlistpopFinish = Utils.castView(view, R.id.searchlistpop_finish, "field 'searchlistpopFinish'", ImageView.class);
    view7f080af8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchlistpopEt = Utils.findRequiredViewAsType(source, R.id.searchlistpop_et, "field 'searchlistpopEt'", CleanableEditText.class);
    // No type is given here, so any View passes and the field receives it uncast.
    target.searchlistpopTitle = Utils.findRequiredView(source, R.id.searchlistpop_title, "field 'searchlistpopTitle'");
    // Ids without the searchlist prefix must also exist under source, or construction fails here.
    target.searchLishi = Utils.findRequiredViewAsType(source, R.id.search_lishi, "field 'searchLishi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_removelishi, "field 'searchRemovelishi' and method 'onClick'");
    target.searchRemovelishi = Utils.castView(view, R.id.search_removelishi, "field 'searchRemovelishi'", TextView.class);
    view7f080aea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.poprela = Utils.findRequiredViewAsType(source, R.id.poprela, "field 'poprela'", RelativeLayout.class);
    // This view gets only a click handler and no field. view7f080aee is therefore the only
    // reference that unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    view7f080aee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchlistActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the activity keeps no views after unbinding.
    target.searchlistFinish = null;
    target.searchlistEt = null;
    target.searchlistTitle = null;
    target.searchlistRecy = null;
    target.searchlistSmart = null;
    target.searchlistCar = null;
    target.mainCarNum = null;
    target.kongImg = null;
    target.yemianrela = null;
    target.searchlistpopFinish = null;
    target.searchlistpopEt = null;
    target.searchlistpopTitle = null;
    target.searchLishi = null;
    target.searchRemovelishi = null;
    target.poprela = null;

    // None of these stored views can be null here, because an instance exists only if the
    // constructor assigned all six without throwing.
    view7f080af2.setOnClickListener(null);
    view7f080af2 = null;
    view7f080af1.setOnClickListener(null);
    view7f080af1 = null;
    view7f080af0.setOnClickListener(null);
    view7f080af0 = null;
    view7f080af8.setOnClickListener(null);
    view7f080af8 = null;
    view7f080aea.setOnClickListener(null);
    view7f080aea = null;
    view7f080aee.setOnClickListener(null);
    view7f080aee = null;
  }
}
