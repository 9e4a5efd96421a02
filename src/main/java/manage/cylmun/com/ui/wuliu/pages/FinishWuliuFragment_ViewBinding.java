/*
 * Fills a FinishWuliuFragment's view fields with views looked up by resource id in a given root,
 * and sends clicks on seven of those views to the fragment's onClick. The constructor does every
 * lookup and attaches every listener in one pass. It also keeps each clickable view in a private
 * field, so that unbind can detach that view's listener later. unbind reverses the work: it nulls
 * each fragment field the constructor set, then removes the seven listeners. unbind works only
 * once per binding.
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

public class FinishWuliuFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets this to null, and from then on the binding counts as spent.
   */
  private FinishWuliuFragment target;

  /**
   * The clickable views are held here as well as in the fragment. unbind clears the fragment's
   * fields first, so it needs these copies to reach the views and remove their listeners.
   */
  private View wuliupeopleRelaView;

  private View wuliupaixuRelaView;

  private View wuliuPaixuRelaView;

  private View ingwuliuMapView;

  private View riqiRelaView;

  private View piciRelaView;

  private View chongzhiTvView;

  /**
   * Each lookup is required. If an id is missing, or the view at that id has the wrong class, the
   * ButterKnife Utils call throws IllegalStateException, and the quoted description names the
   * field in the error. The layout under source must therefore contain every id used below.
   */
  public FinishWuliuFragment_ViewBinding(final FinishWuliuFragment target, View source) {
    this.target = target;

    target.finishwuliuRecy = Utils.findRequiredViewAsType(source, R.id.finishwuliu_recy, "field 'finishwuliuRecy'", RecyclerView.class);
    target.finishwuliuSmartrefresh = Utils.findRequiredViewAsType(source, R.id.finishwuliu_smartrefresh, "field 'finishwuliuSmartrefresh'", SmartRefreshLayout.class);
    target.finishwuliuKong = Utils.findRequiredViewAsType(source, R.id.finishwuliu_kong, "field 'finishwuliuKong'", LinearLayout.class);
    target.finishwuliusEdit = Utils.findRequiredViewAsType(source, R.id.finishwulius_edit, "field 'finishwuliusEdit'", EditText.class);
    target.wuliupeopleTv = Utils.findRequiredViewAsType(source, R.id.wuliupeople_tv, "field 'wuliupeopleTv'", TextView.class);
    // A clickable view is bound in two steps. The raw View is found first, then cast for the typed
    // field. This lets the same object also be stored in the private field used for listener
    // removal.
    View view = Utils.findRequiredView(source, R.id.wuliupeople_rela, "field 'wuliupeopleRela' and method 'onClick'");
    target.wuliupeopleRela = Utils.castView(view, R.id.wuliupeople_rela, "field 'wuliupeopleRela'", RelativeLayout.class);
    wuliupeopleRelaView = view;
    // Every listener in this constructor forwards to the same target.onClick. That method gets
    // only the clicked View, so the View is its one way to tell which control fired.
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
    // castView checks the runtime class of the view, so the layout must place a
    // RoundRelativeLayout, or a subclass of it, at chongzhi_tv. Any other class throws here.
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
    // The order matters here. The target is copied to a local, and this.target is set to null
    // before anything else is cleared. A second unbind call then fails the null check and throws
    // instead of clearing twice.
    FinishWuliuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the fragment's references to views from the hierarchy being torn down. Fragment
    // code that reads these fields after unbind gets null.
    target.finishwuliuRecy = null;
    target.finishwuliuSmartrefresh = null;
    target.finishwuliuKong = null;
    target.finishwuliusEdit = null;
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

    // The anonymous listeners capture the final target, so removing them breaks the path from
    // these views back to the fragment. The fields cannot be null at this point, because the
    // constructor assigned all seven before it returned.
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
