/*
 * Connects BukashenheFragment to its layout. The constructor looks up each view by id, stores it
 * in the fragment's fields and attaches click listeners that forward to the fragment's onClick.
 * The six clickable views are also kept in this object so that unbind can detach their listeners.
 * unbind reverses the constructor and may be called only once; after it, the fragment's bound
 * fields are null.
 */
package manage.cylmun.com.ui.shenhe.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class BukashenheFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null target is how a second unbind is
   * detected.
   */
  private BukashenheFragment target;

  /**
   * Clickable views are kept here so unbind can still reach them and remove their listeners after
   * the fragment's fields are nulled.
   */
  private View allRelaView;
  private View daiRelaView;
  private View yiRelaView;
  private View weiRelaView;
  private View paixuLinView;
  private View zhongRelaView;

  /**
   * source is the root view. findRequiredView throws when an id is missing from it, and castView
   * throws when the view has the wrong type; the quoted field text names the fragment member in
   * the error message.
   */
  public BukashenheFragment_ViewBinding(final BukashenheFragment target, View source) {
    this.target = target;

    target.bukashenheAllTv = Utils.findRequiredViewAsType(source, R.id.bukashenhe_all_tv, "field 'bukashenheAllTv'", TextView.class);
    target.bukashenheAllView = Utils.findRequiredView(source, R.id.bukashenhe_all_view, "field 'bukashenheAllView'");
    View view;
    // A single lookup serves both the field and the click handler, and the local view is reused
    // for each clickable id.
    view = Utils.findRequiredView(source, R.id.bukashenhe_all_rela, "field 'bukashenheAllRela' and method 'onClick'");
    target.bukashenheAllRela = Utils.castView(view, R.id.bukashenhe_all_rela, "field 'bukashenheAllRela'", RelativeLayout.class);
    allRelaView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one. The fragment's onClick still applies its own isFastClick check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bukashenheDaiTv = Utils.findRequiredViewAsType(source, R.id.bukashenhe_dai_tv, "field 'bukashenheDaiTv'", TextView.class);
    target.bukashenheDaiView = Utils.findRequiredView(source, R.id.bukashenhe_dai_view, "field 'bukashenheDaiView'");
    view = Utils.findRequiredView(source, R.id.bukashenhe_dai_rela, "field 'bukashenheDaiRela' and method 'onClick'");
    target.bukashenheDaiRela = Utils.castView(view, R.id.bukashenhe_dai_rela, "field 'bukashenheDaiRela'", RelativeLayout.class);
    daiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bukashenheYiTv = Utils.findRequiredViewAsType(source, R.id.bukashenhe_yi_tv, "field 'bukashenheYiTv'", TextView.class);
    target.bukashenheYiView = Utils.findRequiredView(source, R.id.bukashenhe_yi_view, "field 'bukashenheYiView'");
    view = Utils.findRequiredView(source, R.id.bukashenhe_yi_rela, "field 'bukashenheYiRela' and method 'onClick'");
    target.bukashenheYiRela = Utils.castView(view, R.id.bukashenhe_yi_rela, "field 'bukashenheYiRela'", RelativeLayout.class);
    yiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bukashenheWeiTv = Utils.findRequiredViewAsType(source, R.id.bukashenhe_wei_tv, "field 'bukashenheWeiTv'", TextView.class);
    target.bukashenheWeiView = Utils.findRequiredView(source, R.id.bukashenhe_wei_view, "field 'bukashenheWeiView'");
    view = Utils.findRequiredView(source, R.id.bukashenhe_wei_rela, "field 'bukashenheWeiRela' and method 'onClick'");
    target.bukashenheWeiRela = Utils.castView(view, R.id.bukashenhe_wei_rela, "field 'bukashenheWeiRela'", RelativeLayout.class);
    weiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bukashenhePaixuImg = Utils.findRequiredViewAsType(source, R.id.bukashenhe_paixu_img, "field 'bukashenhePaixuImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bukashenhe_paixu_lin, "field 'bukashenhePaixuLin' and method 'onClick'");
    target.bukashenhePaixuLin = Utils.castView(view, R.id.bukashenhe_paixu_lin, "field 'bukashenhePaixuLin'", LinearLayout.class);
    paixuLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, the refresh layout and the empty placeholder have no click handler, so only their
    // fields are set.
    target.bukashenheRecy = Utils.findRequiredViewAsType(source, R.id.bukashenhe_recy, "field 'bukashenheRecy'", RecyclerView.class);
    target.bukashenheSmartrefresh = Utils.findRequiredViewAsType(source, R.id.bukashenhe_smartrefresh, "field 'bukashenheSmartrefresh'", SmartRefreshLayout.class);
    target.bukashenheKong = Utils.findRequiredViewAsType(source, R.id.bukashenhe_kong, "field 'bukashenheKong'", LinearLayout.class);
    target.bukashenheZhongTv = Utils.findRequiredViewAsType(source, R.id.bukashenhe_zhong_tv, "field 'bukashenheZhongTv'", TextView.class);
    target.bukashenheZhongView = Utils.findRequiredView(source, R.id.bukashenhe_zhong_view, "field 'bukashenheZhongView'");
    view = Utils.findRequiredView(source, R.id.bukashenhe_zhong_rela, "field 'bukashenheZhongRela' and method 'onClick'");
    target.bukashenheZhongRela = Utils.castView(view, R.id.bukashenhe_zhong_rela, "field 'bukashenheZhongRela'", RelativeLayout.class);
    zhongRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BukashenheFragment target = this.target;
    // Once target has been cleared, any further call throws instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views after onDestroyView, so callbacks that
    // run later must check getView() first.
    target.bukashenheAllTv = null;
    target.bukashenheAllView = null;
    target.bukashenheAllRela = null;
    target.bukashenheDaiTv = null;
    target.bukashenheDaiView = null;
    target.bukashenheDaiRela = null;
    target.bukashenheYiTv = null;
    target.bukashenheYiView = null;
    target.bukashenheYiRela = null;
    target.bukashenheWeiTv = null;
    target.bukashenheWeiView = null;
    target.bukashenheWeiRela = null;
    target.bukashenhePaixuImg = null;
    target.bukashenhePaixuLin = null;
    target.bukashenheRecy = null;
    target.bukashenheSmartrefresh = null;
    target.bukashenheKong = null;
    target.bukashenheZhongTv = null;
    target.bukashenheZhongView = null;
    target.bukashenheZhongRela = null;

    // The listeners capture target, so clearing them keeps these views from calling onClick on a
    // fragment whose fields are now null.
    allRelaView.setOnClickListener(null);
    allRelaView = null;
    daiRelaView.setOnClickListener(null);
    daiRelaView = null;
    yiRelaView.setOnClickListener(null);
    yiRelaView = null;
    weiRelaView.setOnClickListener(null);
    weiRelaView = null;
    paixuLinView.setOnClickListener(null);
    paixuLinView = null;
    zhongRelaView.setOnClickListener(null);
    zhongRelaView = null;
  }
}
