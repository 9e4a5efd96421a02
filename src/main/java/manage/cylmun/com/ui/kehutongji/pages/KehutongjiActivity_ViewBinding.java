/*
 * Binds the views of KehutongjiActivity's screen to its fields and sends clicks on four rows to
 * its onClick. The constructor looks each id up under the source view and stores the result in the
 * activity. unbind clears those fields and the listeners, and it may run only once, after
 * construction.
 */
package manage.cylmun.com.ui.kehutongji.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class KehutongjiActivity_ViewBinding implements Unbinder {
  private KehutongjiActivity target;

  private View yewuyuanLinView;
  private View kehuLinView;
  private View fourthYejitimeLinView;
  private View timeLinView;

  @UiThread
  public KehutongjiActivity_ViewBinding(KehutongjiActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KehutongjiActivity_ViewBinding(final KehutongjiActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw if an id is missing or its view has another class. Dropping
    // or retyping one of these ids in the layout therefore fails here, at bind time, not later as
    // a null field.
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinView = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled, so a fast double tap runs onClick once. All four rows share that onClick, which has
    // to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kehuTv = Utils.findRequiredViewAsType(source, R.id.kehu_tv, "field 'kehuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kehu_lin, "field 'kehuLin' and method 'onClick'");
    target.kehuLin = Utils.castView(view, R.id.kehu_lin, "field 'kehuLin'", LinearLayout.class);
    kehuLinView = view;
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
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_lin, "field 'timeLin' and method 'onClick'");
    target.timeLin = Utils.castView(view, R.id.time_lin, "field 'timeLin'", LinearLayout.class);
    timeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shujutoprecy = Utils.findRequiredViewAsType(source, R.id.shujutoprecy, "field 'shujutoprecy'", RecyclerView.class);
    target.kehushujukindrecy = Utils.findRequiredViewAsType(source, R.id.kehushujukindrecy, "field 'kehushujukindrecy'", RecyclerView.class);
    target.kehushujutubiaorecy = Utils.findRequiredViewAsType(source, R.id.kehushujutubiaorecy, "field 'kehushujutubiaorecy'", RecyclerView.class);
    target.topKong = Utils.findRequiredViewAsType(source, R.id.top_kong, "field 'topKong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KehutongjiActivity target = this.target;
    // Reading and then nulling target makes a second unbind fail fast instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.kehuTv = null;
    target.kehuLin = null;
    target.fourthYejitimeTv = null;
    target.fourthYejitimeLin = null;
    target.timeTv = null;
    target.timeLin = null;
    target.shujutoprecy = null;
    target.kehushujukindrecy = null;
    target.kehushujutubiaorecy = null;
    target.topKong = null;

    // These listeners capture the activity, so removing them stops the views from holding it after
    // unbind. The saved row views exist only for this step.
    yewuyuanLinView.setOnClickListener(null);
    yewuyuanLinView = null;
    kehuLinView.setOnClickListener(null);
    kehuLinView = null;
    fourthYejitimeLinView.setOnClickListener(null);
    fourthYejitimeLinView = null;
    timeLinView.setOnClickListener(null);
    timeLinView = null;
  }
}
