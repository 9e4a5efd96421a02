/*
 * Connects CaigouDanFragment's annotated fields to views in a given layout and routes taps on its
 * four filter rows to the fragment's onClick. The constructor looks up each view by id and fails
 * if a required view is missing or has the wrong type. It keeps the four clickable views so unbind
 * can later detach their listeners. unbind nulls every bound field on the fragment and may run
 * only once; a second call throws.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class CaigouDanFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the bindings as released.
   */
  private CaigouDanFragment target;

  /**
   * These four views are held only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View yewuyuanLinView;
  private View danjuzhuangtaiRelaView;
  private View fukuanzhuangtaiRelaView;
  private View daohuozhuangtaiRelaView;

  public CaigouDanFragment_ViewBinding(final CaigouDanFragment target, View source) {
    this.target = target;

    // Reused for each view that has both a field binding and a click binding.
    View view;
    target.caigoudanRecy = Utils.findRequiredViewAsType(source, R.id.caigoudan_recy, "field 'caigoudanRecy'", RecyclerView.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    // findRequiredView throws IllegalStateException with this description if the id is absent, and
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", RelativeLayout.class);
    yewuyuanLinView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled, so a double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows call the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    target.caigouEt = Utils.findRequiredViewAsType(source, R.id.caigou_et, "field 'caigouEt'", EditText.class);
    target.danshuNum = Utils.findRequiredViewAsType(source, R.id.danshu_num, "field 'danshuNum'", TextView.class);
    target.caigoudanSmart = Utils.findRequiredViewAsType(source, R.id.caigoudan_smart, "field 'caigoudanSmart'", SmartRefreshLayout.class);
    target.caigoudanKong = Utils.findRequiredViewAsType(source, R.id.caigoudan_kong, "field 'caigoudanKong'", LinearLayout.class);
    target.danjuzhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.danjuzhuangtai_tv, "field 'danjuzhuangtaiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.danjuzhuangtai_rela, "field 'danjuzhuangtaiRela' and method 'onClick'");
    target.danjuzhuangtaiRela = Utils.castView(view, R.id.danjuzhuangtai_rela, "field 'danjuzhuangtaiRela'", RelativeLayout.class);
    danjuzhuangtaiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fukuanzhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.fukuanzhuangtai_tv, "field 'fukuanzhuangtaiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fukuanzhuangtai_rela, "field 'fukuanzhuangtaiRela' and method 'onClick'");
    target.fukuanzhuangtaiRela = Utils.castView(view, R.id.fukuanzhuangtai_rela, "field 'fukuanzhuangtaiRela'", RelativeLayout.class);
    fukuanzhuangtaiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.daohuozhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.daohuozhuangtai_tv, "field 'daohuozhuangtaiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daohuozhuangtai_rela, "field 'daohuozhuangtaiRela' and method 'onClick'");
    target.daohuozhuangtaiRela = Utils.castView(view, R.id.daohuozhuangtai_rela, "field 'daohuozhuangtaiRela'", RelativeLayout.class);
    daohuozhuangtaiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaigouDanFragment target = this.target;
    // This guards against a second unbind after the fragment reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caigoudanRecy = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.caigouEt = null;
    target.danshuNum = null;
    target.caigoudanSmart = null;
    target.caigoudanKong = null;
    target.danjuzhuangtaiTv = null;
    target.danjuzhuangtaiRela = null;
    target.fukuanzhuangtaiTv = null;
    target.fukuanzhuangtaiRela = null;
    target.daohuozhuangtaiTv = null;
    target.daohuozhuangtaiRela = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // listener classes.
    yewuyuanLinView.setOnClickListener(null);
    yewuyuanLinView = null;
    danjuzhuangtaiRelaView.setOnClickListener(null);
    danjuzhuangtaiRelaView = null;
    fukuanzhuangtaiRelaView.setOnClickListener(null);
    fukuanzhuangtaiRelaView = null;
    daohuozhuangtaiRelaView.setOnClickListener(null);
    daohuozhuangtaiRelaView = null;
  }
}
