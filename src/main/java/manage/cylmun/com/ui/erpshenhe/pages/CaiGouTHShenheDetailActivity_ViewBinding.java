/*
 * Looks up the views of the purchase-return approval detail screen under a root view, assigns each
 * to the matching field of the activity, and routes clicks on the copy row to the activity's
 * onClick. The one-argument constructor uses the activity window's decor view as that root and
 * delegates to the two-argument constructor, which does all the lookups. unbind reverses the work:
 * it nulls every field and detaches the click listener, and it may run only once per binding.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class CaiGouTHShenheDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private CaiGouTHShenheDetailActivity target;

  /**
   * Kept apart from target.fuzhiLin because unbind nulls that field first and still needs this
   * reference to remove the click listener.
   */
  private View fuzhiLinView;

  @UiThread
  public CaiGouTHShenheDetailActivity_ViewBinding(CaiGouTHShenheDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaiGouTHShenheDetailActivity_ViewBinding(final CaiGouTHShenheDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error message.
    target.danjubianhaoTv = Utils.findRequiredViewAsType(source, R.id.danjubianhao_tv, "field 'danjubianhaoTv'", TextView.class);
    // Fetched once as a plain View so the same instance can be cast into the field and also given
    // the click listener.
    View view = Utils.findRequiredView(source, R.id.fuzhi_lin, "field 'fuzhiLin' and method 'onClick'");
    target.fuzhiLin = Utils.castView(view, R.id.fuzhi_lin, "field 'fuzhiLin'", LinearLayout.class);
    fuzhiLinView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one tap cannot trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.guanlianTv = Utils.findRequiredViewAsType(source, R.id.guanlian_tv, "field 'guanlianTv'", TextView.class);
    target.gonghuodanweiTv = Utils.findRequiredViewAsType(source, R.id.gonghuodanwei_tv, "field 'gonghuodanweiTv'", TextView.class);
    target.zhidanrenTv = Utils.findRequiredViewAsType(source, R.id.zhidanren_tv, "field 'zhidanrenTv'", TextView.class);
    target.tuihuocangkuTv = Utils.findRequiredViewAsType(source, R.id.tuihuocangku_tv, "field 'tuihuocangkuTv'", TextView.class);
    target.zhidanshijianTv = Utils.findRequiredViewAsType(source, R.id.zhidanshijian_tv, "field 'zhidanshijianTv'", TextView.class);
    target.gengxinTv = Utils.findRequiredViewAsType(source, R.id.gengxin_tv, "field 'gengxinTv'", TextView.class);
    target.dingdangoodsTable = Utils.findRequiredViewAsType(source, R.id.dingdangoods_table, "field 'dingdangoodsTable'", SmartTable.class);
    target.tuihuoshuliangTv = Utils.findRequiredViewAsType(source, R.id.tuihuoshuliang_tv, "field 'tuihuoshuliangTv'", TextView.class);
    target.tuihuojineTv = Utils.findRequiredViewAsType(source, R.id.tuihuojine_tv, "field 'tuihuojineTv'", TextView.class);
    target.tuihuoyuanyinTv = Utils.findRequiredViewAsType(source, R.id.tuihuoyuanyin_tv, "field 'tuihuoyuanyinTv'", TextView.class);
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
    target.liuchengRecy = Utils.findRequiredViewAsType(source, R.id.liucheng_recy, "field 'liuchengRecy'", RecyclerView.class);
    target.approvalCommentsView = Utils.findRequiredViewAsType(source, R.id.approvalCommentsView, "field 'approvalCommentsView'", ApprovalCommentsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaiGouTHShenheDetailActivity target = this.target;
    // A second unbind throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.danjubianhaoTv = null;
    target.fuzhiLin = null;
    target.guanlianTv = null;
    target.gonghuodanweiTv = null;
    target.zhidanrenTv = null;
    target.tuihuocangkuTv = null;
    target.zhidanshijianTv = null;
    target.gengxinTv = null;
    target.dingdangoodsTable = null;
    target.tuihuoshuliangTv = null;
    target.tuihuojineTv = null;
    target.tuihuoyuanyinTv = null;
    target.nestScroll = null;
    target.liuchengRecy = null;
    target.approvalCommentsView = null;

    // Detaching the listener drops the anonymous listener's reference to the activity, so the view
    // no longer calls into it.
    fuzhiLinView.setOnClickListener(null);
    fuzhiLinView = null;
  }
}
