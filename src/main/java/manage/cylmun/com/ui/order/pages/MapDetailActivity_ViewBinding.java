/*
 * Connects MapDetailActivity's annotated fields to views in its layout and routes three views'
 * clicks to the activity's onClick. The constructor looks up each id under the given root, checks
 * the view's type, and writes the view straight into the activity's field. The three clickable
 * views get debouncing listeners and are also kept in this object's fields. unbind reverses all of
 * this: it nulls the activity's fields and detaches those listeners, and it can succeed only once.
 */
package manage.cylmun.com.ui.order.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundLinearLayout;
import com.qingmei2.library.SlideBottomLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;

public class MapDetailActivity_ViewBinding implements Unbinder {
  private MapDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View callhongImgClickView;
  private View peisongCallClickView;
  private View closeClickView;

  public MapDetailActivity_ViewBinding(MapDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MapDetailActivity_ViewBinding(final MapDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the declared
    // type; the quoted text names the field in that error.
    target.mapdetailMap = Utils.findRequiredViewAsType(source, R.id.mapdetail_map, "field 'mapdetailMap'", MapView.class);
    target.claimgoodsYuyuetime = Utils.findRequiredViewAsType(source, R.id.claimgoods_yuyuetime, "field 'claimgoodsYuyuetime'", TextView.class);
    target.claimgoodsAddress = Utils.findRequiredViewAsType(source, R.id.claimgoods_address, "field 'claimgoodsAddress'", TextView.class);
    target.claimgoodsPhone = Utils.findRequiredViewAsType(source, R.id.claimgoods_phone, "field 'claimgoodsPhone'", TextView.class);
    View view;
    // Lookup and cast are split so the same View can fill the field and also carry the click
    // listener.
    view = Utils.findRequiredView(source, R.id.orderdetail_callhong_img, "field 'orderdetailCallhongImg' and method 'onClick'");
    target.orderdetailCallhongImg = Utils.castView(view, R.id.orderdetail_callhong_img, "field 'orderdetailCallhongImg'", ImageView.class);
    callhongImgClickView = view;
    // The debouncing listener drops rapid repeat taps and forwards the rest to the activity's
    // onClick, which chooses an action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderdetailPeisongImg = Utils.findRequiredViewAsType(source, R.id.orderdetail_peisong_img, "field 'orderdetailPeisongImg'", CircleImageView.class);
    target.orderdetailPeisongTitle = Utils.findRequiredViewAsType(source, R.id.orderdetail_peisong_title, "field 'orderdetailPeisongTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderdetail_peisong_call, "field 'orderdetailPeisongCall' and method 'onClick'");
    target.orderdetailPeisongCall = Utils.castView(view, R.id.orderdetail_peisong_call, "field 'orderdetailPeisongCall'", ImageView.class);
    peisongCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderdetailPeisongRound = Utils.findRequiredViewAsType(source, R.id.orderdetail_peisong_round, "field 'orderdetailPeisongRound'", RoundLinearLayout.class);
    target.orderdetailMaprecy = Utils.findRequiredViewAsType(source, R.id.orderdetail_maprecy, "field 'orderdetailMaprecy'", RecyclerView.class);
    target.mapdetailScrollview = Utils.findRequiredViewAsType(source, R.id.mapdetail_scrollview, "field 'mapdetailScrollview'", SlideBottomLayout.class);
    view = Utils.findRequiredView(source, R.id.mapddetail_close, "field 'mapddetailClose' and method 'onClick'");
    target.mapddetailClose = Utils.castView(view, R.id.mapddetail_close, "field 'mapddetailClose'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapdetailRela = Utils.findRequiredViewAsType(source, R.id.mapdetail_rela, "field 'mapdetailRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MapDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapdetailMap = null;
    target.claimgoodsYuyuetime = null;
    target.claimgoodsAddress = null;
    target.claimgoodsPhone = null;
    target.orderdetailCallhongImg = null;
    target.orderdetailPeisongImg = null;
    target.orderdetailPeisongTitle = null;
    target.orderdetailPeisongCall = null;
    target.orderdetailPeisongRound = null;
    target.orderdetailMaprecy = null;
    target.mapdetailScrollview = null;
    target.mapddetailClose = null;
    target.mapdetailRela = null;

    // Removing the listeners stops these views from calling back into the released activity.
    callhongImgClickView.setOnClickListener(null);
    callhongImgClickView = null;
    peisongCallClickView.setOnClickListener(null);
    peisongCallClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
