/*
 * Binds the visit screen's views to fields of a VisitActivity and routes clicks on its two
 * relative-layout tabs to the activity's onClick. The constructor looks up each view by id under
 * the source view and casts it to the field's type. It also keeps the two clickable views so that
 * unbind can detach their listeners. unbind clears the activity's fields, removes both listeners
 * and drops its own references, and it can succeed only once per binding.
 */
package manage.cylmun.com.ui.visit.page;

import android.view.View;
import android.widget.EditText;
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

public class VisitActivity_ViewBinding implements Unbinder {
  private VisitActivity target;

  private View oneRelaView;

  private View twoRelaView;

  /**
   * Uses the activity window's decor view as the lookup root, so the activity's content view must
   * already be set when this constructor runs.
   */
  public VisitActivity_ViewBinding(VisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitActivity_ViewBinding(final VisitActivity target, View source) {
    this.target = target;

    View view;
    target.visitRecy = Utils.findRequiredViewAsType(source, R.id.visit_recy, "field 'visitRecy'", RecyclerView.class);
    target.visitSmartrefresh = Utils.findRequiredViewAsType(source, R.id.visit_smartrefresh, "field 'visitSmartrefresh'", SmartRefreshLayout.class);
    target.visitKong = Utils.findRequiredViewAsType(source, R.id.visit_kong, "field 'visitKong'", LinearLayout.class);
    target.visitOneTv = Utils.findRequiredViewAsType(source, R.id.visit_one_tv, "field 'visitOneTv'", TextView.class);
    target.visitOneImg = Utils.findRequiredViewAsType(source, R.id.visit_one_img, "field 'visitOneImg'", ImageView.class);
    // The view is fetched uncast first so that the same instance can be cast into the field, kept
    // in oneRelaView and given the click listener; the description string is what a missing-view
    // error reports.
    view = Utils.findRequiredView(source, R.id.visit_one_rela, "field 'visitOneRela' and method 'onClick'");
    target.visitOneRela = Utils.castView(view, R.id.visit_one_rela, "field 'visitOneRela'", RelativeLayout.class);
    oneRelaView = view;
    // The debouncing listener filters rapid repeated taps before passing the clicked view on to
    // the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.visitTwoTv = Utils.findRequiredViewAsType(source, R.id.visit_two_tv, "field 'visitTwoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.visit_two_rela, "field 'visitTwoRela' and method 'onClick'");
    target.visitTwoRela = Utils.castView(view, R.id.visit_two_rela, "field 'visitTwoRela'", RelativeLayout.class);
    twoRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.visitEdit = Utils.findRequiredViewAsType(source, R.id.visit_edit, "field 'visitEdit'", EditText.class);
    target.renyuanjiantou = Utils.findRequiredViewAsType(source, R.id.renyuanjiantou, "field 'renyuanjiantou'", ImageView.class);
  }

  @Override
  public void unbind() {
    VisitActivity target = this.target;
    // A second call finds target already null and throws, so bindings are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visitRecy = null;
    target.visitSmartrefresh = null;
    target.visitKong = null;
    target.visitOneTv = null;
    target.visitOneImg = null;
    target.visitOneRela = null;
    target.visitTwoTv = null;
    target.visitTwoRela = null;
    target.visitEdit = null;
    target.renyuanjiantou = null;

    // Listeners are removed through the views kept by this binding, because the activity fields
    // that pointed at them were nulled above.
    oneRelaView.setOnClickListener(null);
    oneRelaView = null;
    twoRelaView.setOnClickListener(null);
    twoRelaView = null;
  }
}
