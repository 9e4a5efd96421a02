/*
 * Binds the activity's view fields to views found under a given root and sends clicks on the
 * gonghuoshang_lin and shijian_lin rows to the activity's onClick. The constructor must run before
 * the activity touches those fields. unbind reverses every assignment and detaches both click
 * listeners, and it may run only once per binding.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;
import manage.cylmun.com.common.widget.TagsView;

public class PicidetailActivity_ViewBinding implements Unbinder {
  private PicidetailActivity target;

  private View gonghuoshangLinView;

  private View shijianLinView;

  /**
   * Searches the activity's whole window decor view, so the layout must already be inflated and
   * set as the content view when this runs; otherwise the required lookups fail.
   */
  public PicidetailActivity_ViewBinding(PicidetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PicidetailActivity_ViewBinding(final PicidetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails immediately if the id is absent from the layout or the view has a
    // different class, so a layout change that drops or retypes a view breaks here rather than
    // later with a null field.
    target.piciEt = Utils.findRequiredViewAsType(source, R.id.pici_et, "field 'piciEt'", EditText.class);
    target.goodsThumb = Utils.findRequiredViewAsType(source, R.id.goods_thumb, "field 'goodsThumb'", RoundedImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.kucunshuliangTv = Utils.findRequiredViewAsType(source, R.id.kucunshuliang_tv, "field 'kucunshuliangTv'", TextView.class);
    target.tagsView = Utils.findRequiredViewAsType(source, R.id.tagsView, "field 'tagsView'", TagsView.class);
    target.tagsView2 = Utils.findRequiredViewAsType(source, R.id.tagsView2, "field 'tagsView2'", TagsView.class);
    target.piciRecy = Utils.findRequiredViewAsType(source, R.id.pici_recy, "field 'piciRecy'", RecyclerView.class);
    target.piciSmart = Utils.findRequiredViewAsType(source, R.id.pici_smart, "field 'piciSmart'", SmartRefreshLayout.class);
    target.gonghuoshangTv = Utils.findRequiredViewAsType(source, R.id.gonghuoshang_tv, "field 'gonghuoshangTv'", TextView.class);
    // The raw view is kept in a field so unbind can remove its listener. castView then checks that
    // the view is a LinearLayout before storing it on the activity.
    View view = Utils.findRequiredView(source, R.id.gonghuoshang_lin, "field 'gonghuoshangLin' and method 'onClick'");
    target.gonghuoshangLin = Utils.castView(view, R.id.gonghuoshang_lin, "field 'gonghuoshangLin'", LinearLayout.class);
    gonghuoshangLinView = view;
    // The debouncing listener drops a second click arriving while the first is still being
    // dispatched, and forwards the view so the activity's onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shijianTv = Utils.findRequiredViewAsType(source, R.id.shijian_tv, "field 'shijianTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shijian_lin, "field 'shijianLin' and method 'onClick'");
    target.shijianLin = Utils.castView(view, R.id.shijian_lin, "field 'shijianLin'", LinearLayout.class);
    shijianLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PicidetailActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.piciEt = null;
    target.goodsThumb = null;
    target.titleTv = null;
    target.kucunshuliangTv = null;
    target.tagsView = null;
    target.tagsView2 = null;
    target.piciRecy = null;
    target.piciSmart = null;
    target.gonghuoshangTv = null;
    target.gonghuoshangLin = null;
    target.shijianTv = null;
    target.shijianLin = null;

    // Removing the listeners breaks the view-to-activity reference held by the anonymous
    // listeners, which capture target.
    gonghuoshangLinView.setOnClickListener(null);
    gonghuoshangLinView = null;
    shijianLinView.setOnClickListener(null);
    shijianLinView = null;
  }
}
