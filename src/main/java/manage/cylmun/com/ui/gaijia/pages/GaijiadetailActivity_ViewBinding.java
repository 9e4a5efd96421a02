/*
 * Connects the detail screen's views to fields on a GaijiadetailActivity and routes taps on one
 * layout to that activity. The constructor looks up each view by id under a root view, stores it
 * in the activity's field and attaches a click listener. unbind later clears those fields and
 * removes the listener. Bind once, then unbind once.
 */
package manage.cylmun.com.ui.gaijia.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;

public class GaijiadetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings have already been
   * cleared.
   */
  private GaijiadetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view after the activity's fields
   * are cleared.
   */
  private View changePriceLayoutView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public GaijiadetailActivity_ViewBinding(GaijiadetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GaijiadetailActivity_ViewBinding(final GaijiadetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.gaijiadetailTitle = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_title, "field 'gaijiadetailTitle'", TextView.class);
    target.gaijiadetailHead = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_head, "field 'gaijiadetailHead'", CircleImageView.class);
    target.gaijiadetailZhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_zhuangtai_tv, "field 'gaijiadetailZhuangtaiTv'", TextView.class);
    target.gaijiadetailZhuangtaiImg = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_zhuangtai_img, "field 'gaijiadetailZhuangtaiImg'", ImageView.class);
    target.gaijiadetailKehu = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_kehu, "field 'gaijiadetailKehu'", TextView.class);
    target.gaijiadetailKehudengji = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_kehudengji, "field 'gaijiadetailKehudengji'", TextView.class);
    target.gaijiadetailShangpin = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_shangpin, "field 'gaijiadetailShangpin'", TextView.class);
    target.gaijiaGoodsRecy = Utils.findRequiredViewAsType(source, R.id.gaijia_goods_recy, "field 'gaijiaGoodsRecy'", RecyclerView.class);
    target.gaijiadetailStarttime = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_starttime, "field 'gaijiadetailStarttime'", TextView.class);
    target.gaijiadetailEndtime = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_endtime, "field 'gaijiadetailEndtime'", TextView.class);
    target.gaijiadetailChixutime = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_chixutime, "field 'gaijiadetailChixutime'", TextView.class);
    target.gaijiadetailReason = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_reason, "field 'gaijiadetailReason'", TextView.class);
    target.gaijiadetailImgRecy = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_img_recy, "field 'gaijiadetailImgRecy'", RecyclerView.class);
    target.gaijiadetailShenpiRecy = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_shenpi_recy, "field 'gaijiadetailShenpiRecy'", RecyclerView.class);
    target.change_price_log_number = Utils.findRequiredViewAsType(source, R.id.change_price_log_number, "field 'change_price_log_number'", TextView.class);
    // This view has no field on the activity; it is looked up only to receive clicks.
    View view = Utils.findRequiredView(source, R.id.change_price_layout, "method 'onClick'");
    changePriceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The tapped view is passed on so the activity's onClick can branch on its id.
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GaijiadetailActivity target = this.target;
    // A second unbind call ends here with an exception rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view tree be released while this binding
    // object may still exist.
    target.gaijiadetailTitle = null;
    target.gaijiadetailHead = null;
    target.gaijiadetailZhuangtaiTv = null;
    target.gaijiadetailZhuangtaiImg = null;
    target.gaijiadetailKehu = null;
    target.gaijiadetailKehudengji = null;
    target.gaijiadetailShangpin = null;
    target.gaijiaGoodsRecy = null;
    target.gaijiadetailStarttime = null;
    target.gaijiadetailEndtime = null;
    target.gaijiadetailChixutime = null;
    target.gaijiadetailReason = null;
    target.gaijiadetailImgRecy = null;
    target.gaijiadetailShenpiRecy = null;
    target.change_price_log_number = null;

    // Removing the listener breaks the view's link to the anonymous listener, which holds the
    // activity through the captured target.
    changePriceLayoutView.setOnClickListener(null);
    changePriceLayoutView = null;
  }
}
