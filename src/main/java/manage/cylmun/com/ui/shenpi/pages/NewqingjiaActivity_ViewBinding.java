/*
 * Binds the views of NewqingjiaActivity's layout to the activity's fields and sends clicks on the
 * commit button and the three row layouts to the activity's onClick. The constructor looks up each
 * required view by id under the given source view and casts it to the field's type. For the four
 * clickable views it also keeps the view in a private field and sets a debouncing click listener.
 * unbind reverses all of this and may succeed only once per binding, because it clears target
 * first and a second call finds it null.
 */
package manage.cylmun.com.ui.shenpi.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class NewqingjiaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a null value is how a repeated unbind is
   * detected.
   */
  private NewqingjiaActivity target;

  /**
   * This field and the three below hold the views that got listeners, so unbind can still reach
   * them after it has cleared the target's fields.
   */
  private View view7f0807fe;

  private View view7f080801;

  private View view7f080807;

  private View view7f0807ff;

  public NewqingjiaActivity_ViewBinding(NewqingjiaActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set when this constructor runs, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public NewqingjiaActivity_ViewBinding(final NewqingjiaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text only names the field in that error message.
    target.newqingjiaLeixingTv = Utils.findRequiredViewAsType(source, R.id.newqingjia_leixing_tv, "field 'newqingjiaLeixingTv'", TextView.class);
    target.newqingjiaStarttimeTv = Utils.findRequiredViewAsType(source, R.id.newqingjia_starttime_tv, "field 'newqingjiaStarttimeTv'", TextView.class);
    target.newqingjiaEndtimeTv = Utils.findRequiredViewAsType(source, R.id.newqingjia_endtime_tv, "field 'newqingjiaEndtimeTv'", TextView.class);
    target.newqingjiaShichangTv = Utils.findRequiredViewAsType(source, R.id.newqingjia_shichang_tv, "field 'newqingjiaShichangTv'", EditText.class);
    target.newqingjiaLiyouTv = Utils.findRequiredViewAsType(source, R.id.newqingjia_liyou_tv, "field 'newqingjiaLiyouTv'", EditText.class);
    // The view is fetched once as a plain View and then cast, so the instance stored in the field
    // is the same one that receives the listener.
    View view = Utils.findRequiredView(source, R.id.newqingjia_commit, "field 'newqingjiaCommit' and method 'onClick'");
    target.newqingjiaCommit = Utils.castView(view, R.id.newqingjia_commit, "field 'newqingjiaCommit'", RoundTextView.class);
    view7f0807fe = view;
    // DebouncingOnClickListener ignores a rapid second tap, so a quick double tap on commit
    // reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same target.onClick with the tapped view, so that method has
        // to tell them apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newqingjia_leixing_lin, "field 'newqingjiaLeixingLin' and method 'onClick'");
    target.newqingjiaLeixingLin = Utils.castView(view, R.id.newqingjia_leixing_lin, "field 'newqingjiaLeixingLin'", LinearLayout.class);
    view7f080801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newqingjia_starttime_lin, "field 'newqingjiaStarttimeLin' and method 'onClick'");
    target.newqingjiaStarttimeLin = Utils.castView(view, R.id.newqingjia_starttime_lin, "field 'newqingjiaStarttimeLin'", LinearLayout.class);
    view7f080807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newqingjia_endtime_lin, "field 'newqingjiaEndtimeLin' and method 'onClick'");
    target.newqingjiaEndtimeLin = Utils.castView(view, R.id.newqingjia_endtime_lin, "field 'newqingjiaEndtimeLin'", LinearLayout.class);
    view7f0807ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are bound to fields only and get no click listener.
    target.newqingjiaNumsize = Utils.findRequiredViewAsType(source, R.id.newqingjia_numsize, "field 'newqingjiaNumsize'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.newqingjia_shenpi_recy, "field 'recyclerView'", RecyclerView.class);
    target.day_tv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'day_tv'", TextView.class);
    target.image_recyclerView = Utils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'image_recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewqingjiaActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newqingjiaLeixingTv = null;
    target.newqingjiaStarttimeTv = null;
    target.newqingjiaEndtimeTv = null;
    target.newqingjiaShichangTv = null;
    target.newqingjiaLiyouTv = null;
    target.newqingjiaCommit = null;
    target.newqingjiaLeixingLin = null;
    target.newqingjiaStarttimeLin = null;
    target.newqingjiaEndtimeLin = null;
    target.newqingjiaNumsize = null;
    target.recyclerView = null;
    target.day_tv = null;
    target.image_recyclerView = null;

    // The listeners capture target, so they are detached before the references are dropped;
    // otherwise a later click could still call onClick on the unbound activity.
    view7f0807fe.setOnClickListener(null);
    view7f0807fe = null;
    view7f080801.setOnClickListener(null);
    view7f080801 = null;
    view7f080807.setOnClickListener(null);
    view7f080807 = null;
    view7f0807ff.setOnClickListener(null);
    view7f0807ff = null;
  }
}
