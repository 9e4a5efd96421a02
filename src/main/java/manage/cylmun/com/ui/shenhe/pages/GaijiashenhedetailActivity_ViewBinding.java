/*
 * Connects the activity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id in the given root view and assigns the cast view to the matching
 * field. It attaches a debouncing click listener on both buttons and the record layout, and each
 * listener forwards to the activity's onClick. unbind nulls those fields, detaches the three
 * listeners and may run only once.
 */
package manage.cylmun.com.ui.shenhe.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;

public class GaijiashenhedetailActivity_ViewBinding implements Unbinder {
  private GaijiashenhedetailActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View shenpidetailJujueView;
  private View shenpidetailAgreeView;
  private View changePriceLayoutView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window.
   */
  public GaijiashenhedetailActivity_ViewBinding(GaijiashenhedetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GaijiashenhedetailActivity_ViewBinding(final GaijiashenhedetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.gaijiadetailTitle = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_title, "field 'gaijiadetailTitle'", TextView.class);
    target.gaijiadetailHead = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_head, "field 'gaijiadetailHead'", CircleImageView.class);
    target.gaijiadetailZhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_zhuangtai_tv, "field 'gaijiadetailZhuangtaiTv'", TextView.class);
    target.gaijiadetailZhuangtaiImg = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_zhuangtai_img, "field 'gaijiadetailZhuangtaiImg'", ImageView.class);
    target.gaijiadetailKehu = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_kehu, "field 'gaijiadetailKehu'", TextView.class);
    target.gaijiadetailShangpin = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_shangpin, "field 'gaijiadetailShangpin'", TextView.class);
    target.gaijiadetailStarttime = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_starttime, "field 'gaijiadetailStarttime'", TextView.class);
    target.gaijiadetailEndtime = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_endtime, "field 'gaijiadetailEndtime'", TextView.class);
    // The view is found once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.shenpidetail_jujue, "field 'shenpidetailJujue' and method 'onClick'");
    target.shenpidetailJujue = Utils.castView(view, R.id.shenpidetail_jujue, "field 'shenpidetailJujue'", RoundTextView.class);
    shenpidetailJujueView = view;
    // The debouncing listener drops further clicks that arrive before the main thread's next pass,
    // so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenpidetail_agree, "field 'shenpidetailAgree' and method 'onClick'");
    target.shenpidetailAgree = Utils.castView(view, R.id.shenpidetail_agree, "field 'shenpidetailAgree'", RoundTextView.class);
    shenpidetailAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shenpidetailBottom = Utils.findRequiredViewAsType(source, R.id.shenpidetail_bottom, "field 'shenpidetailBottom'", LinearLayout.class);
    target.gaijiadetailReason = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_reason, "field 'gaijiadetailReason'", TextView.class);
    target.gaijiadetailImgRecy = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_img_recy, "field 'gaijiadetailImgRecy'", RecyclerView.class);
    target.gaijiadetailShenpiRecy = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_shenpi_recy, "field 'gaijiadetailShenpiRecy'", RecyclerView.class);
    target.gaijiadetailChixutime = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_chixutime, "field 'gaijiadetailChixutime'", TextView.class);
    target.gaijiaGoodsRecy = Utils.findRequiredViewAsType(source, R.id.gaijia_goods_recy, "field 'gaijiaGoodsRecy'", RecyclerView.class);
    target.gaijiadetailKehudengji = Utils.findRequiredViewAsType(source, R.id.gaijiadetail_kehudengji, "field 'gaijiadetailKehudengji'", TextView.class);
    target.change_price_log_number = Utils.findRequiredViewAsType(source, R.id.change_price_log_number, "field 'change_price_log_number'", TextView.class);
    // This id has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.change_price_layout, "method 'onClick'");
    changePriceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GaijiashenhedetailActivity target = this.target;
    // A second call fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gaijiadetailTitle = null;
    target.gaijiadetailHead = null;
    target.gaijiadetailZhuangtaiTv = null;
    target.gaijiadetailZhuangtaiImg = null;
    target.gaijiadetailKehu = null;
    target.gaijiadetailShangpin = null;
    target.gaijiadetailStarttime = null;
    target.gaijiadetailEndtime = null;
    target.shenpidetailJujue = null;
    target.shenpidetailAgree = null;
    target.shenpidetailBottom = null;
    target.gaijiadetailReason = null;
    target.gaijiadetailImgRecy = null;
    target.gaijiadetailShenpiRecy = null;
    target.gaijiadetailChixutime = null;
    target.gaijiaGoodsRecy = null;
    target.gaijiadetailKehudengji = null;
    target.change_price_log_number = null;

    // Clearing the listeners stops the views from keeping a reference to the activity through the
    // listener.
    shenpidetailJujueView.setOnClickListener(null);
    shenpidetailJujueView = null;
    shenpidetailAgreeView.setOnClickListener(null);
    shenpidetailAgreeView = null;
    changePriceLayoutView.setOnClickListener(null);
    changePriceLayoutView = null;
  }
}
