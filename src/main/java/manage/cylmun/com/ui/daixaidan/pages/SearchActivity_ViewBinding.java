/*
 * Binds the views of a SearchActivity layout to the activity's fields and sends taps on three of
 * them to the activity's onClick, using ButterKnife's lookup helpers. The constructor finds each
 * view by id under a root view and keeps the clickable views so that unbind can later detach their
 * listeners. Unbind must run at most once, and it clears every field the constructor set.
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

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.views.CleanableEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null here marks the binding as already cleared.
   */
  private SearchActivity target;

  /**
   * Kept only so unbind can remove the listener from the search_finish view. The next two fields
   * do the same for search_search_tv and search_removelishi.
   */
  private View view7f080ae4;

  private View view7f080aeb;

  private View view7f080aea;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent under source. A layout that lacks any of these views therefore fails here, not later
    // with a null field.
    view = Utils.findRequiredView(source, R.id.search_finish, "field 'searchFinish' and method 'onClick'");
    // castView also checks the class and throws IllegalStateException if the view is not an
    // ImageView or a subclass of it.
    target.searchFinish = Utils.castView(view, R.id.search_finish, "field 'searchFinish'", ImageView.class);
    view7f080ae4 = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is still
    // pending, so a fast double tap reaches onClick once. All three listeners call the same
    // onClick, which has to tell the views apart by its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.search_search_tv, "field 'searchSearchTv' and method 'onClick'");
    target.searchSearchTv = Utils.castView(view, R.id.search_search_tv, "field 'searchSearchTv'", TextView.class);
    view7f080aeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchTitle = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitle'", RelativeLayout.class);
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
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after its layout is gone.
    target.searchFinish = null;
    target.searchEt = null;
    target.searchSearchTv = null;
    target.searchTitle = null;
    target.searchLishi = null;
    target.searchRemovelishi = null;

    // Removing the listeners drops the views' references, held through the anonymous listeners,
    // back to target.
    view7f080ae4.setOnClickListener(null);
    view7f080ae4 = null;
    view7f080aeb.setOnClickListener(null);
    view7f080aeb = null;
    view7f080aea.setOnClickListener(null);
    view7f080aea = null;
  }
}
