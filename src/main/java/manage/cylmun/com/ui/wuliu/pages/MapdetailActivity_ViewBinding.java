/*
 * Binds a MapdetailActivity to its views by resource id and sends clicks on five of them to the
 * activity's onClick. The one-argument constructor searches the whole window. The two-argument
 * constructor searches a given root and does all the lookups and listener setup. The five
 * clickable views are also kept in private fields, so that unbind can null the activity's fields,
 * detach those listeners, and refuse a second call.
 */
package manage.cylmun.com.ui.wuliu.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class MapdetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets this to null, and a null here marks the binding as used up.
   */
  private MapdetailActivity target;

  /**
   * Kept only for unbind. The activity's copies of these views are nulled before their listeners
   * are removed.
   */
  private View wuliuzhuangtaiRelaView;

  private View wuliutimeRelaView;

  private View wuliuSortRelaView;

  private View wuliupeopleRelaView;

  private View cheliangXianshiView;

  /**
   * The decor view is used as the root, so each id is looked up across the activity's whole
   * window. The content view must be set before this runs, or the required lookups throw.
   */
  public MapdetailActivity_ViewBinding(MapdetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view whose class does not match, throws
   * IllegalStateException, and the quoted text names the field.
   */
  public MapdetailActivity_ViewBinding(final MapdetailActivity target, View source) {
    this.target = target;

    // The MapView is only assigned to the field. Nothing in this class touches its lifecycle.
    target.daohangmapMap = Utils.findRequiredViewAsType(source, R.id.daohangmap_map, "field 'daohangmapMap'", MapView.class);
    target.wuliuzhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.wuliuzhuangtai_tv, "field 'wuliuzhuangtaiTv'", TextView.class);
    // Each clickable view is found once as a plain View, then cast. The same reference feeds the
    // typed field, the private unbind field, and the listener.
    View view = Utils.findRequiredView(source, R.id.wuliuzhuangtai_rela, "field 'wuliuzhuangtaiRela' and method 'onClick'");
    target.wuliuzhuangtaiRela = Utils.castView(view, R.id.wuliuzhuangtai_rela, "field 'wuliuzhuangtaiRela'", RelativeLayout.class);
    wuliuzhuangtaiRelaView = view;
    // All five listeners call the same target.onClick, passing the clicked View as the only sign
    // of which control it was.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wuliutimeTv = Utils.findRequiredViewAsType(source, R.id.wuliutime_tv, "field 'wuliutimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wuliutime_rela, "field 'wuliutimeRela' and method 'onClick'");
    target.wuliutimeRela = Utils.castView(view, R.id.wuliutime_rela, "field 'wuliutimeRela'", RelativeLayout.class);
    wuliutimeRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast checks the view's actual class, so mapetail_scrollview must be a LinearLayout, or a
    // subclass of it, in the layout.
    target.mapetailScrollview = Utils.findRequiredViewAsType(source, R.id.mapetail_scrollview, "field 'mapetailScrollview'", LinearLayout.class);
    target.orderlistRecy = Utils.findRequiredViewAsType(source, R.id.orderlist_recy, "field 'orderlistRecy'", RecyclerView.class);
    target.paixuImg = Utils.findRequiredViewAsType(source, R.id.paixu_img, "field 'paixuImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wuliu_sort_rela, "field 'wuliuSortRela' and method 'onClick'");
    target.wuliuSortRela = Utils.castView(view, R.id.wuliu_sort_rela, "field 'wuliuSortRela'", RelativeLayout.class);
    wuliuSortRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderlistSmartrefresh = Utils.findRequiredViewAsType(source, R.id.orderlist_smartrefresh, "field 'orderlistSmartrefresh'", SmartRefreshLayout.class);
    target.wuliupeopleTv = Utils.findRequiredViewAsType(source, R.id.wuliupeople_tv, "field 'wuliupeopleTv'", TextView.class);
    target.wuliupeopleImg = Utils.findRequiredViewAsType(source, R.id.wuliupeople_img, "field 'wuliupeopleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wuliupeople_rela, "field 'wuliupeopleRela' and method 'onClick'");
    target.wuliupeopleRela = Utils.castView(view, R.id.wuliupeople_rela, "field 'wuliupeopleRela'", RelativeLayout.class);
    wuliupeopleRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cheliangImg = Utils.findRequiredViewAsType(source, R.id.cheliang_img, "field 'cheliangImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cheliang_xianshi, "field 'cheliangXianshi' and method 'onClick'");
    target.cheliangXianshi = Utils.castView(view, R.id.cheliang_xianshi, "field 'cheliangXianshi'", RoundRelativeLayout.class);
    cheliangXianshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // dingdanshuliangTv is bound last and takes no listener, so unbind only nulls it.
    target.dingdanshuliangTv = Utils.findRequiredViewAsType(source, R.id.dingdanshuliang_tv, "field 'dingdanshuliangTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the rest of the work. A repeated unbind therefore throws at
    // the null check instead of acting a second time.
    MapdetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen activity fields set by the constructor are reset. Activity code that uses them
    // after unbind gets null.
    target.daohangmapMap = null;
    target.wuliuzhuangtaiTv = null;
    target.wuliuzhuangtaiRela = null;
    target.wuliutimeTv = null;
    target.wuliutimeRela = null;
    target.mapetailScrollview = null;
    target.orderlistRecy = null;
    target.paixuImg = null;
    target.wuliuSortRela = null;
    target.orderlistSmartrefresh = null;
    target.wuliupeopleTv = null;
    target.wuliupeopleImg = null;
    target.wuliupeopleRela = null;
    target.cheliangImg = null;
    target.cheliangXianshi = null;
    target.dingdanshuliangTv = null;

    // Each listener captured the final target, so removing it cuts the reference from these views
    // back to the activity. None of the fields is null here, because the constructor assigned all
    // five.
    wuliuzhuangtaiRelaView.setOnClickListener(null);
    wuliuzhuangtaiRelaView = null;
    wuliutimeRelaView.setOnClickListener(null);
    wuliutimeRelaView = null;
    wuliuSortRelaView.setOnClickListener(null);
    wuliuSortRelaView = null;
    wuliupeopleRelaView.setOnClickListener(null);
    wuliupeopleRelaView = null;
    cheliangXianshiView.setOnClickListener(null);
    cheliangXianshiView = null;
  }
}
