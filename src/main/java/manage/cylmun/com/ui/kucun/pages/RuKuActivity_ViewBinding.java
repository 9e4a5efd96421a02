/*
 * Connects RuKuActivity to its layout: the constructor looks up each view by id, stores it in the
 * activity's fields, and routes clicks on four of them to the activity's single onClick, while
 * unbind clears all of it again. The binding must be created after the activity's content view
 * exists. unbind can run only once, because a second call finds target already null and throws.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class RuKuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as the sign that the bindings were
   * already cleared.
   */
  private RuKuActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the activity's own fields are nulled
   * separately.
   */
  private View yewuyuanTvView;
  private View cangkuTvView;
  private View rukuleixingTvView;
  private View createButtonView;

  public RuKuActivity_ViewBinding(RuKuActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  public RuKuActivity_ViewBinding(final RuKuActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing or the view has another
    // type, so a layout that drops one of these ids fails as soon as the binding is created.
    target.rukuRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rukuRecy'", RecyclerView.class);
    target.rukuSmart = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'rukuSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.yewuyuan_tv, "field 'yewuyuanTv' and method 'onClick'");
    target.yewuyuanTv = Utils.castView(view, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    yewuyuanTvView = view;
    // All four clickable views feed the same target.onClick, so the activity tells them apart by
    // view id; the debouncing listener filters out repeated quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cangku_tv, "field 'cangkuTv' and method 'onClick'");
    target.cangkuTv = Utils.castView(view, R.id.cangku_tv, "field 'cangkuTv'", TextView.class);
    cangkuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rukuleixing_tv, "field 'rukuleixingTv' and method 'onClick'");
    target.rukuleixingTv = Utils.castView(view, R.id.rukuleixing_tv, "field 'rukuleixingTv'", TextView.class);
    rukuleixingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.createButton, "field 'createButton' and method 'onClick'");
    target.createButton = Utils.castView(view, R.id.createButton, "field 'createButton'", TextView.class);
    createButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.total_num_tv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'total_num_tv'", TextView.class);
    target.search_edittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'search_edittext'", EditText.class);
  }

  @Override
  public void unbind() {
    RuKuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already nulled.
    this.target = null;

    target.rukuRecy = null;
    target.rukuSmart = null;
    target.yewuyuanTv = null;
    target.cangkuTv = null;
    target.rukuleixingTv = null;
    target.createButton = null;
    target.total_num_tv = null;
    target.search_edittext = null;

    // Listeners are removed before the references are dropped, so a later tap on a still-attached
    // view cannot call into the unbound activity.
    yewuyuanTvView.setOnClickListener(null);
    yewuyuanTvView = null;
    cangkuTvView.setOnClickListener(null);
    cangkuTvView = null;
    rukuleixingTvView.setOnClickListener(null);
    rukuleixingTvView = null;
    createButtonView.setOnClickListener(null);
    createButtonView = null;
  }
}
