/*
 * Wires DailyActivity's view fields to the views in its layout and routes clicks on two rows to
 * the activity's onClick. The constructor looks up each required view by id and casts it to the
 * field's type. It also stores the two clickable views so that unbind can detach their listeners.
 * unbind nulls every field it set and clears those listeners; it may run only once, because a
 * second call finds target already cleared and throws.
 */
package manage.cylmun.com.ui.enclosure.daily.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DailyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards; that null marks the binding as released.
   */
  private DailyActivity target;

  /**
   * Kept so that unbind can remove the click listener attached in the constructor, after the
   * matching activity field has already been nulled.
   */
  private View dailyPeopleRelaClickView;

  /**
   * Same role as the people row view, for the time row.
   */
  private View dailyTimeRelaClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public DailyActivity_ViewBinding(DailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyActivity_ViewBinding(final DailyActivity target, View source) {
    this.target = target;

    View view;
    target.dailyRecy = Utils.findRequiredViewAsType(source, R.id.daily_recy, "field 'dailyRecy'", RecyclerView.class);
    target.dailySmartrefresh = Utils.findRequiredViewAsType(source, R.id.daily_smartrefresh, "field 'dailySmartrefresh'", SmartRefreshLayout.class);
    target.dailyKong = Utils.findRequiredViewAsType(source, R.id.daily_kong, "field 'dailyKong'", LinearLayout.class);
    target.dailyPeopleTv = Utils.findRequiredViewAsType(source, R.id.daily_people_tv, "field 'dailyPeopleTv'", TextView.class);
    // findRequiredView fails with an error naming this field and method when the id is absent, so
    // the layout and the activity fields must stay in step.
    view = Utils.findRequiredView(source, R.id.daily_people_rela, "field 'dailyPeopleRela' and method 'onClick'");
    target.dailyPeopleRela = Utils.castView(view, R.id.daily_people_rela, "field 'dailyPeopleRela'", RelativeLayout.class);
    dailyPeopleRelaClickView = view;
    // The debouncing listener forwards to target.onClick with the row view, so the activity tells
    // the two rows apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dailyTimeTv = Utils.findRequiredViewAsType(source, R.id.daily_time_tv, "field 'dailyTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daily_time_rela, "field 'dailyTimeRela' and method 'onClick'");
    target.dailyTimeRela = Utils.castView(view, R.id.daily_time_rela, "field 'dailyTimeRela'", RelativeLayout.class);
    dailyTimeRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dailyTop = Utils.findRequiredViewAsType(source, R.id.daily_top, "field 'dailyTop'", RelativeLayout.class);
    target.dailyBack = Utils.findRequiredViewAsType(source, R.id.daily_back, "field 'dailyBack'", ImageView.class);
    target.dailyNew = Utils.findRequiredViewAsType(source, R.id.daily_new, "field 'dailyNew'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyActivity target = this.target;
    // The first call sets target to null, so a second call throws instead of touching fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailyRecy = null;
    target.dailySmartrefresh = null;
    target.dailyKong = null;
    target.dailyPeopleTv = null;
    target.dailyPeopleRela = null;
    target.dailyTimeTv = null;
    target.dailyTimeRela = null;
    target.dailyTop = null;
    target.dailyBack = null;
    target.dailyNew = null;

    // Removing the listeners drops the anonymous classes, which hold the final target reference,
    // from the views.
    dailyPeopleRelaClickView.setOnClickListener(null);
    dailyPeopleRelaClickView = null;
    dailyTimeRelaClickView.setOnClickListener(null);
    dailyTimeRelaClickView = null;
  }
}
