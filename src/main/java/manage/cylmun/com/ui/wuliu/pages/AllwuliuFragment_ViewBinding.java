/*
 * Looks up the views of a fragment's inflated layout by resource id, stores each in a field of the
 * fragment, and sends clicks from seven of them to the fragment's single onClick method. The
 * constructor does every lookup and listener registration in one pass over the supplied root view.
 * unbind reverses this by nulling the fragment's view fields and then detaching each listener. The
 * binding keeps its own references to the clickable views so they can still be reached for cleanup
 * after the fragment's fields are cleared. The required order is the constructor first, then at
 * most one unbind.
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

public class AllwuliuFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how unbind recognises a second
   * call.
   */
  private AllwuliuFragment target;

  /**
   * Each of these View fields mirrors one clickable view so unbind can remove its listener without
   * reading the fragment's fields, which unbind has already nulled by then.
   */
  private View wuliupeopleRelaView;

  private View wuliupaixuRelaView;

  /**
   * Bound to R.id.wuliu_paixu_rela, a different id from the wuliupaixu_rela view held two fields
   * above; the two differ only in underscores and case, so renaming one must not merge them.
   */
  private View wuliuPaixuRelaView;

  private View ingwuliuMapView;

  private View riqiRelaView;

  private View piciRelaView;

  private View chongzhiTvView;

  /**
   * The caller supplies the root of the inflated fragment layout as source. Each findRequired
   * lookup throws IllegalStateException, naming the field from its description string, if the id
   * is missing or the view has another class. A failure partway leaves the earlier fields set and
   * their listeners attached.
   */
  public AllwuliuFragment_ViewBinding(final AllwuliuFragment target, View source) {
    this.target = target;

    target.allwuliuRecy = Utils.findRequiredViewAsType(source, R.id.allwuliu_recy, "field 'allwuliuRecy'", RecyclerView.class);
    target.allwuliuSmartrefresh = Utils.findRequiredViewAsType(source, R.id.allwuliu_smartrefresh, "field 'allwuliuSmartrefresh'", SmartRefreshLayout.class);
    target.allwuliuKong = Utils.findRequiredViewAsType(source, R.id.allwuliu_kong, "field 'allwuliuKong'", LinearLayout.class);
    target.allwuliusEdit = Utils.findRequiredViewAsType(source, R.id.allwulius_edit, "field 'allwuliusEdit'", EditText.class);
    target.wuliupeopleTv = Utils.findRequiredViewAsType(source, R.id.wuliupeople_tv, "field 'wuliupeopleTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.wuliupeople_rela, "field 'wuliupeopleRela' and method 'onClick'");
    target.wuliupeopleRela = Utils.castView(view, R.id.wuliupeople_rela, "field 'wuliupeopleRela'", RelativeLayout.class);
    wuliupeopleRelaView = view;
    // The listener closes over the final target parameter, not the field, so it keeps the fragment
    // reachable until unbind removes it. DebouncingOnClickListener drops a click that arrives
    // before the main thread has re-enabled clicks after the previous one, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here forwards to this same onClick, so the fragment must tell the
        // sources apart from the View it receives.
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
    AllwuliuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allwuliuRecy = null;
    target.allwuliuSmartrefresh = null;
    target.allwuliuKong = null;
    target.allwuliusEdit = null;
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

    // Detaching listeners drops the anonymous objects that still hold the fragment, so the views
    // no longer keep it reachable after this call.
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
