/*
 * Connects PandianBianjiActivity to its views. The constructor looks up three fields and four
 * clickable views in the source view, fails when a required view is absent, and routes every click
 * to target.onClick. unbind undoes this once, clearing fields and listeners; a second call throws.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class PandianBianjiActivity_ViewBinding implements Unbinder {
  private PandianBianjiActivity target;

  /**
   * The four clicked views are kept so unbind can remove their listeners.
   */
  private View view7f080b12;

  private View view7f080091;

  private View view7f080dab;

  private View view7f080dae;

  public PandianBianjiActivity_ViewBinding(PandianBianjiActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PandianBianjiActivity_ViewBinding(final PandianBianjiActivity target, View source) {
    this.target = target;

    View view;
    // select_store is both a field and a click target, so one lookup serves both; goods_size and
    // the list are fields only, and add_goods, up_data and up_save are click targets only.
    view = Utils.findRequiredView(source, R.id.select_store, "field 'select_store' and method 'onClick'");
    target.select_store = Utils.castView(view, R.id.select_store, "field 'select_store'", TextView.class);
    view7f080b12 = view;
    // Every listener forwards the clicked view to the same onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goods_size = Utils.findRequiredViewAsType(source, R.id.goods_size, "field 'goods_size'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_goods, "method 'onClick'");
    view7f080091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_data, "method 'onClick'");
    view7f080dab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_save, "method 'onClick'");
    view7f080dae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PandianBianjiActivity target = this.target;
    // Clearing target first makes a second call fail here rather than null the same references
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_store = null;
    target.goods_size = null;
    target.mRecyclerView = null;

    view7f080b12.setOnClickListener(null);
    view7f080b12 = null;
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f080dab.setOnClickListener(null);
    view7f080dab = null;
    view7f080dae.setOnClickListener(null);
    view7f080dae = null;
  }
}
