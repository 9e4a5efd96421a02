/*
 * Binds the views of a fragment layout to the fragment's fields by resource id and sends clicks
 * from nine of them to the fragment's one onClick method. It uses the same ids as the
 * AllwuliuFragment binding for the shared list, refresh, edit and filter views, and adds
 * daiwuliu_check_img, daiwuliu_check_lin and daiwuliu_zhuangche. The constructor performs every
 * lookup and listener registration against the supplied root view. unbind nulls the twenty
 * fragment fields, then removes each listener through the binding's own view references, and may
 * be called only once.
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
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DaiwuliuFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind tests it to refuse a second call.
   */
  private DaiwuliuFragment target;

  private View wuliupeopleRelaView;

  private View wuliupaixuRelaView;

  private View wuliuPaixuRelaView;

  private View ingwuliuMapView;

  /**
   * Held alongside the other click views so unbind can reach the check row after the fragment
   * field daiwuliuCheckLin has been nulled.
   */
  private View daiwuliuCheckLinView;

  private View daiwuliuZhuangcheView;

  private View riqiRelaView;

  private View piciRelaView;

  private View chongzhiTvView;

  /**
   * Only this two-argument form exists, so the fragment must pass its own inflated root. A missing
   * id or wrong view class makes the matching lookup throw IllegalStateException, whose message
   * names the field, and fields and listeners bound before it stay in place.
   */
  public DaiwuliuFragment_ViewBinding(final DaiwuliuFragment target, View source) {
    this.target = target;

    target.allwuliuRecy = Utils.findRequiredViewAsType(source, R.id.allwuliu_recy, "field 'allwuliuRecy'", RecyclerView.class);
    target.allwuliuSmartrefresh = Utils.findRequiredViewAsType(source, R.id.allwuliu_smartrefresh, "field 'allwuliuSmartrefresh'", SmartRefreshLayout.class);
    target.allwuliuKong = Utils.findRequiredViewAsType(source, R.id.allwuliu_kong, "field 'allwuliuKong'", LinearLayout.class);
    target.allwuliusEdit = Utils.findRequiredViewAsType(source, R.id.allwulius_edit, "field 'allwuliusEdit'", EditText.class);
    target.wuliupeopleTv = Utils.findRequiredViewAsType(source, R.id.wuliupeople_tv, "field 'wuliupeopleTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.wuliupeople_rela, "field 'wuliupeopleRela' and method 'onClick'");
    target.wuliupeopleRela = Utils.castView(view, R.id.wuliupeople_rela, "field 'wuliupeopleRela'", RelativeLayout.class);
    wuliupeopleRelaView = view;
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
    // wuliu_paixu_rela and wuliupaixu_rela above are separate ids bound to separate fields, each
    // with its own listener.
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
    // The image gets no listener; clicks are taken by the daiwuliu_check_lin view bound next.
    target.daiwuliuCheckImg = Utils.findRequiredViewAsType(source, R.id.daiwuliu_check_img, "field 'daiwuliuCheckImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.daiwuliu_check_lin, "field 'daiwuliuCheckLin' and method 'onClick'");
    target.daiwuliuCheckLin = Utils.castView(view, R.id.daiwuliu_check_lin, "field 'daiwuliuCheckLin'", LinearLayout.class);
    daiwuliuCheckLinView = view;
    // Like every listener here, it captures the final target parameter and forwards through
    // DebouncingOnClickListener. That listener ignores a click arriving before the main thread has
    // re-enabled clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daiwuliu_zhuangche, "field 'daiwuliuZhuangche' and method 'onClick'");
    target.daiwuliuZhuangche = Utils.castView(view, R.id.daiwuliu_zhuangche, "field 'daiwuliuZhuangche'", RoundTextView.class);
    daiwuliuZhuangcheView = view;
    // The button's click also goes to the shared onClick, so the fragment identifies it by the
    // View passed in.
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
    DaiwuliuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, including the image and text views that carry no
    // listener, so the fragment stops referencing the view tree.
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
    target.daiwuliuCheckImg = null;
    target.daiwuliuCheckLin = null;
    target.daiwuliuZhuangche = null;
    target.dingdannum = null;
    target.riqiTv = null;
    target.riqiRela = null;
    target.piciTv = null;
    target.piciRela = null;
    target.chongzhiTv = null;

    // Listeners are removed last through the binding's own references, since the fragment's fields
    // holding the same views are already null. This also releases the fragment held by each
    // listener.
    wuliupeopleRelaView.setOnClickListener(null);
    wuliupeopleRelaView = null;
    wuliupaixuRelaView.setOnClickListener(null);
    wuliupaixuRelaView = null;
    wuliuPaixuRelaView.setOnClickListener(null);
    wuliuPaixuRelaView = null;
    ingwuliuMapView.setOnClickListener(null);
    ingwuliuMapView = null;
    daiwuliuCheckLinView.setOnClickListener(null);
    daiwuliuCheckLinView = null;
    daiwuliuZhuangcheView.setOnClickListener(null);
    daiwuliuZhuangcheView = null;
    riqiRelaView.setOnClickListener(null);
    riqiRelaView = null;
    piciRelaView.setOnClickListener(null);
    piciRelaView = null;
    chongzhiTvView.setOnClickListener(null);
    chongzhiTvView = null;
  }
}
