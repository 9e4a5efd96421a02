/*
 * Binds an activity's map view and its rows of labels and clickable containers to the activity's
 * fields by resource id, and sends clicks from four containers to the activity's single onClick.
 * The one-argument constructor delegates to the two-argument one with the window's decor view.
 * unbind clears the fields and listeners and may run only once.
 */
package manage.cylmun.com.ui.wuliu.pages;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import manage.cylmun.com.R;

public class DaohangmapActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null check rejects a second unbind.
   */
  private DaohangmapActivity target;

  private View wuliupeopleRelaView;

  private View wuliuzhuangtaiRelaView;

  private View wuliutimeRelaView;

  private View wuliuCarRelaView;

  public DaohangmapActivity_ViewBinding(DaohangmapActivity target) {
    // Using the decor view means this must be called after the activity's content view is set;
    // otherwise the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A failing lookup throws partway, so views found before it stay bound with their listeners
   * attached.
   */
  public DaohangmapActivity_ViewBinding(final DaohangmapActivity target, View source) {
    this.target = target;

    target.daohangmapMap = Utils.findRequiredViewAsType(source, R.id.daohangmap_map, "field 'daohangmapMap'", MapView.class);
    target.wuliupeopleTv = Utils.findRequiredViewAsType(source, R.id.wuliupeople_tv, "field 'wuliupeopleTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.wuliupeople_rela, "field 'wuliupeopleRela' and method 'onClick'");
    target.wuliupeopleRela = Utils.castView(view, R.id.wuliupeople_rela, "field 'wuliupeopleRela'", RelativeLayout.class);
    wuliupeopleRelaView = view;
    // The listener keeps the final target parameter, so the activity stays referenced until unbind
    // detaches it. DebouncingOnClickListener discards a click that comes before clicks have been
    // re-enabled on the main thread after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wuliuzhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.wuliuzhuangtai_tv, "field 'wuliuzhuangtaiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wuliuzhuangtai_rela, "field 'wuliuzhuangtaiRela' and method 'onClick'");
    target.wuliuzhuangtaiRela = Utils.castView(view, R.id.wuliuzhuangtai_rela, "field 'wuliuzhuangtaiRela'", RelativeLayout.class);
    wuliuzhuangtaiRelaView = view;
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
    view = Utils.findRequiredView(source, R.id.wuliu_car_rela, "field 'wuliuCarRela' and method 'onClick'");
    target.wuliuCarRela = Utils.castView(view, R.id.wuliu_car_rela, "field 'wuliuCarRela'", RelativeLayout.class);
    wuliuCarRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // wuliuCarTv is bound after its row's listener is set; lookups run in this order, so the first
    // missing id in it is the one reported.
    target.wuliuCarTv = Utils.findRequiredViewAsType(source, R.id.wuliu_car_tv, "field 'wuliuCarTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DaohangmapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daohangmapMap = null;
    target.wuliupeopleTv = null;
    target.wuliupeopleRela = null;
    target.wuliuzhuangtaiTv = null;
    target.wuliuzhuangtaiRela = null;
    target.wuliutimeTv = null;
    target.wuliutimeRela = null;
    target.wuliuCarRela = null;
    target.wuliuCarTv = null;

    // Listeners are detached through the binding's own view references because the activity's
    // fields were nulled just above.
    wuliupeopleRelaView.setOnClickListener(null);
    wuliupeopleRelaView = null;
    wuliuzhuangtaiRelaView.setOnClickListener(null);
    wuliuzhuangtaiRelaView = null;
    wuliutimeRelaView.setOnClickListener(null);
    wuliutimeRelaView = null;
    wuliuCarRelaView.setOnClickListener(null);
    wuliuCarRelaView = null;
  }
}
