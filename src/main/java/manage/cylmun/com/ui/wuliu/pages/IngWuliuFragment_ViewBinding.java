/*
 * Binds an IngWuliuFragment to its layout. Each annotated field gets the view with the matching
 * resource id under a root view. Seven of the views, from the row layouts to the map icon and
 * chongzhi_tv, pass their clicks to the fragment's single onClick. The constructor sets up every
 * binding and listener at once and keeps the clickable views in private fields. unbind later nulls
 * the fragment's fields, strips those listeners, and allows only one call.
 */
package manage.cylmun.com.ui.wuliu.pages;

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

import com.flyco.roundview.RoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class IngWuliuFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. A null value means unbind has already run.
   */
  private IngWuliuFragment target;

  /**
   * The seven View fields are kept only for unbind. They are the handles it uses to remove the
   * click listeners after the fragment's own fields are gone.
   */
  private View wuliupeopleRelaView;

  private View wuliupaixuRelaView;

  private View wuliuPaixuRelaView;

  private View ingwuliuMapView;

  private View riqiRelaView;

  private View piciRelaView;

  private View chongzhiTvView;

  /**
   * This constructor takes an explicit root view. Every id below is searched under source, so a
   * layout that lacks any of them, or holds a different view type at one, fails fast with
   * IllegalStateException here.
   */
  public IngWuliuFragment_ViewBinding(final IngWuliuFragment target, View source) {
    this.target = target;

    target.ingwuliuRecy = Utils.findRequiredViewAsType(source, R.id.ingwuliu_recy, "field 'ingwuliuRecy'", RecyclerView.class);
    target.ingwuliuSmartrefresh = Utils.findRequiredViewAsType(source, R.id.ingwuliu_smartrefresh, "field 'ingwuliuSmartrefresh'", SmartRefreshLayout.class);
    target.ingwuliuKong = Utils.findRequiredViewAsType(source, R.id.ingwuliu_kong, "field 'ingwuliuKong'", LinearLayout.class);
    target.ingwuliusEdit = Utils.findRequiredViewAsType(source, R.id.ingwulius_edit, "field 'ingwuliusEdit'", EditText.class);
    target.wuliupeopleTv = Utils.findRequiredViewAsType(source, R.id.wuliupeople_tv, "field 'wuliupeopleTv'", TextView.class);
    // The untyped View is kept before the cast, so the same object serves the typed fragment
    // field, the private listener field, and setOnClickListener.
    View view = Utils.findRequiredView(source, R.id.wuliupeople_rela, "field 'wuliupeopleRela' and method 'onClick'");
    target.wuliupeopleRela = Utils.castView(view, R.id.wuliupeople_rela, "field 'wuliupeopleRela'", RelativeLayout.class);
    wuliupeopleRelaView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. It then forwards
    // the View to target.onClick, which must tell the seven sources apart by that View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wuliupaixuTv = Utils.findRequiredViewAsType(source, R.id.wuliupaixu_tv, "field 'wuliupaixuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wuliupaixu_rela, "field 'wuliupaixuRela' and method 'onClick'");
    target.wuliupaixuRela = Utils.castView(view, R.id.wuliupaixu_rela, "field 'wuliupaixuRela'", RelativeLayout.class);
    wuliupaixuRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wuliuPaixuImg = Utils.findRequiredViewAsType(source, R.id.wuliu_paixu_img, "field 'wuliuPaixuImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wuliu_paixu_rela, "field 'wuliuPaixuRela' and method 'onClick'");
    target.wuliuPaixuRela = Utils.castView(view, R.id.wuliu_paixu_rela, "field 'wuliuPaixuRela'", RelativeLayout.class);
    wuliuPaixuRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ingwuliu_map has no companion text field. It is bound only as a clickable ImageView.
    view = Utils.findRequiredView(source, R.id.ingwuliu_map, "field 'ingwuliuMap' and method 'onClick'");
    target.ingwuliuMap = Utils.castView(view, R.id.ingwuliu_map, "field 'ingwuliuMap'", ImageView.class);
    ingwuliuMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dingdannum = Utils.findRequiredViewAsType(source, R.id.dingdannum, "field 'dingdannum'", TextView.class);
    target.riqiTv = Utils.findRequiredViewAsType(source, R.id.riqi_tv, "field 'riqiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.riqi_rela, "field 'riqiRela' and method 'onClick'");
    target.riqiRela = Utils.castView(view, R.id.riqi_rela, "field 'riqiRela'", RelativeLayout.class);
    riqiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.piciTv = Utils.findRequiredViewAsType(source, R.id.pici_tv, "field 'piciTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pici_rela, "field 'piciRela' and method 'onClick'");
    target.piciRela = Utils.castView(view, R.id.pici_rela, "field 'piciRela'", RelativeLayout.class);
    piciRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chongzhi_tv, "field 'chongzhiTv' and method 'onClick'");
    // The cast checks the actual class at chongzhi_tv, so the layout must use a
    // RoundRelativeLayout there.
    target.chongzhiTv = Utils.castView(view, R.id.chongzhi_tv, "field 'chongzhiTv'", RoundRelativeLayout.class);
    chongzhiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the target into a local and then nulling this.target makes a repeated unbind throw
    // "Bindings already cleared." instead of running the steps below again.
    IngWuliuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is reset, so the fragment holds no views after unbind.
    // Code that runs later must cope with null.
    target.ingwuliuRecy = null;
    target.ingwuliuSmartrefresh = null;
    target.ingwuliuKong = null;
    target.ingwuliusEdit = null;
    target.wuliupeopleTv = null;
    target.wuliupeopleRela = null;
    target.wuliupaixuTv = null;
    target.wuliupaixuRela = null;
    target.wuliuPaixuImg = null;
    target.wuliuPaixuRela = null;
    target.ingwuliuMap = null;
    target.dingdannum = null;
    target.riqiTv = null;
    target.riqiRela = null;
    target.piciTv = null;
    target.piciRela = null;
    target.chongzhiTv = null;

    // Each listener holds the final target, so clearing it lets the views stop referencing the
    // fragment. Each of these fields is non-null here, since the constructor always sets all
    // seven.
    wuliupeopleRelaView.setOnClickListener(null);
    wuliupeopleRelaView = null;
    wuliupaixuRelaView.setOnClickListener(null);
    wuliupaixuRelaView = null;
    wuliuPaixuRelaView.setOnClickListener(null);
    wuliuPaixuRelaView = null;
    ingwuliuMapView.setOnClickListener(null);
    ingwuliuMapView = null;
    riqiRelaView.setOnClickListener(null);
    riqiRelaView = null;
    piciRelaView.setOnClickListener(null);
    piciRelaView = null;
    chongzhiTvView.setOnClickListener(null);
    chongzhiTvView = null;
  }
}
