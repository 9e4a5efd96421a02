/*
 * Connects NewReportActivity to its layout. The constructor looks up ten views by id, stores them
 * in the activity's fields, and wires four of them to the activity's single onClick handler;
 * unbind reverses all of it. Views are searched in the given source view, which defaults to the
 * window's decor view, so the layout must already be set. The four clickable views are also kept
 * here so their listeners can be detached later.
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

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class NewReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private NewReportActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the three view
   * fields below.
   */
  private View view7f08080e;

  private View view7f08080c;

  private View view7f08080b;

  private View view7f080809;

  public NewReportActivity_ViewBinding(NewReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewReportActivity_ViewBinding(final NewReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.newreportTopRecy = Utils.findRequiredViewAsType(source, R.id.newreport_top_recy, "field 'newreportTopRecy'", RecyclerView.class);
    target.newreportImgRecy = Utils.findRequiredViewAsType(source, R.id.newreport_img_recy, "field 'newreportImgRecy'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.newreport_img_rela, "field 'newreportImgRela' and method 'onClick'");
    target.newreportImgRela = Utils.castView(view, R.id.newreport_img_rela, "field 'newreportImgRela'", RelativeLayout.class);
    view7f08080e = view;
    // Once this listener handles a click, it ignores further clicks until the next frame, so a
    // double tap runs onClick once. All four listeners call the same target.onClick, which must
    // tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tuimgView = Utils.findRequiredView(source, R.id.tuimg_view, "field 'tuimgView'");
    view = Utils.findRequiredView(source, R.id.newreport_fujian_rela, "field 'newreportFujianRela' and method 'onClick'");
    target.newreportFujianRela = Utils.castView(view, R.id.newreport_fujian_rela, "field 'newreportFujianRela'", RelativeLayout.class);
    view7f08080c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newreportfujian = Utils.findRequiredViewAsType(source, R.id.newreportfujian, "field 'newreportfujian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newreport_fujian_delete, "field 'newreportFujianDelete' and method 'onClick'");
    target.newreportFujianDelete = Utils.castView(view, R.id.newreport_fujian_delete, "field 'newreportFujianDelete'", ImageView.class);
    view7f08080b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newreportFjcontentRela = Utils.findRequiredViewAsType(source, R.id.newreport_fjcontent_rela, "field 'newreportFjcontentRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.newreport_add, "field 'newreportAdd' and method 'onClick'");
    target.newreportAdd = Utils.castView(view, R.id.newreport_add, "field 'newreportAdd'", RoundTextView.class);
    view7f080809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newreportlin = Utils.findRequiredViewAsType(source, R.id.newreportlin, "field 'newreportlin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewReportActivity target = this.target;
    // Calling unbind a second time throws instead of clearing an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newreportTopRecy = null;
    target.newreportImgRecy = null;
    target.newreportImgRela = null;
    target.tuimgView = null;
    target.newreportFujianRela = null;
    target.newreportfujian = null;
    target.newreportFujianDelete = null;
    target.newreportFjcontentRela = null;
    target.newreportAdd = null;
    target.newreportlin = null;

    // Detaching the listeners stops the anonymous classes from keeping a reference to the activity
    // after unbinding.
    view7f08080e.setOnClickListener(null);
    view7f08080e = null;
    view7f08080c.setOnClickListener(null);
    view7f08080c = null;
    view7f08080b.setOnClickListener(null);
    view7f08080b = null;
    view7f080809.setOnClickListener(null);
    view7f080809 = null;
  }
}
