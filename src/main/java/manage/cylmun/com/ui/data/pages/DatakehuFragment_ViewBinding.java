/*
 * Binds a DatakehuFragment's twelve view fields to its inflated layout with ButterKnife. Clicks on
 * four LinearLayout rows all go to the fragment's single onClick, which must tell them apart by
 * view ID. Each clickable row is also kept in a private field so that unbind can remove its
 * listener. The constructor fills the fields once per inflated root; unbind nulls every field,
 * detaches all four listeners and can run only once.
 */
package manage.cylmun.com.ui.data.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class DatakehuFragment_ViewBinding implements Unbinder {
  private DatakehuFragment target;

  /**
   * The four view fields below keep the click-wired rows; unbind uses them to set each listener
   * back to null.
   */
  private View view7f090663;

  private View view7f0904fb;

  private View view7f090573;

  private View view7f090688;

  public DatakehuFragment_ViewBinding(final DatakehuFragment target, View source) {
    this.target = target;

    View view;
    // Lookups throw if an ID is absent or the view has another class, so a mismatched layout fails
    // at binding time rather than through a null field later.
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    // The description names both the field and the method, so an error for this ID reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    view7f090663 = view;
    // All four listeners forward to the same target.onClick, and the debouncing wrapper drops
    // repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kehuTv = Utils.findRequiredViewAsType(source, R.id.kehu_tv, "field 'kehuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kehu_lin, "field 'kehuLin' and method 'onClick'");
    target.kehuLin = Utils.castView(view, R.id.kehu_lin, "field 'kehuLin'", LinearLayout.class);
    view7f0904fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fourthYejitimeTv = Utils.findRequiredViewAsType(source, R.id.fourth_yejitime_tv, "field 'fourthYejitimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin' and method 'onClick'");
    target.fourthYejitimeLin = Utils.castView(view, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin'", LinearLayout.class);
    view7f090573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_lin, "field 'timeLin' and method 'onClick'");
    target.timeLin = Utils.castView(view, R.id.time_lin, "field 'timeLin'", LinearLayout.class);
    view7f090688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining RecyclerViews and the layout are bound as fields only, with no click handling.
    target.shujutoprecy = Utils.findRequiredViewAsType(source, R.id.shujutoprecy, "field 'shujutoprecy'", RecyclerView.class);
    target.kehushujukindrecy = Utils.findRequiredViewAsType(source, R.id.kehushujukindrecy, "field 'kehushujukindrecy'", RecyclerView.class);
    target.kehushujutubiaorecy = Utils.findRequiredViewAsType(source, R.id.kehushujutubiaorecy, "field 'kehushujutubiaorecy'", RecyclerView.class);
    target.topKong = Utils.findRequiredViewAsType(source, R.id.top_kong, "field 'topKong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DatakehuFragment target = this.target;
    // Clearing target before the fields makes any later unbind call throw here.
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

    // Listeners are removed after the fields are cleared; the views still exist, so each needs
    // setOnClickListener(null) to drop its captured reference to the fragment.
    view7f090663.setOnClickListener(null);
    view7f090663 = null;
    view7f0904fb.setOnClickListener(null);
    view7f0904fb = null;
    view7f090573.setOnClickListener(null);
    view7f090573 = null;
    view7f090688.setOnClickListener(null);
    view7f090688 = null;
  }
}
