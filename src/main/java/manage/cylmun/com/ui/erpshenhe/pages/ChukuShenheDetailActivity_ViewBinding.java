/*
 * Looks up the views of the outbound approval detail screen under a root view and assigns each to
 * the activity field of the same name. It also sends clicks on the copy row to the activity's
 * onClick. The constructor without a root uses the activity window's decor view. unbind nulls
 * every field and removes the listener, and it may be called only once.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class ChukuShenheDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; once it is null, a further unbind fails.
   */
  private ChukuShenheDetailActivity target;

  /**
   * Separate reference to the copy row, used by unbind to remove the listener after
   * target.fuzhiLin has been nulled.
   */
  private View fuzhiLinView;

  @UiThread
  public ChukuShenheDetailActivity_ViewBinding(ChukuShenheDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChukuShenheDetailActivity_ViewBinding(final ChukuShenheDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.danjubianhaoTv = Utils.findRequiredViewAsType(source, R.id.danjubianhao_tv, "field 'danjubianhaoTv'", TextView.class);
    // Looked up once as a plain View so the same instance can fill the field and receive the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.fuzhi_lin, "field 'fuzhiLin' and method 'onClick'");
    target.fuzhiLin = Utils.castView(view, R.id.fuzhi_lin, "field 'fuzhiLin'", LinearLayout.class);
    fuzhiLinView = view;
    // The debouncing wrapper ignores a click that comes before the previous one has been handled,
    // then forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chukuleixingTv = Utils.findRequiredViewAsType(source, R.id.chukuleixing_tv, "field 'chukuleixingTv'", TextView.class);
    target.gtuihuodanhaoTv = Utils.findRequiredViewAsType(source, R.id.gtuihuodanhao_tv, "field 'gtuihuodanhaoTv'", TextView.class);
    target.tuihuodanhaoLin = Utils.findRequiredViewAsType(source, R.id.tuihuodanhao_lin, "field 'tuihuodanhaoLin'", LinearLayout.class);
    target.chukucangkuTv = Utils.findRequiredViewAsType(source, R.id.chukucangku_tv, "field 'chukucangkuTv'", TextView.class);
    target.zhidanrenTv = Utils.findRequiredViewAsType(source, R.id.zhidanren_tv, "field 'zhidanrenTv'", TextView.class);
    target.zhidanshijianTv = Utils.findRequiredViewAsType(source, R.id.zhidanshijian_tv, "field 'zhidanshijianTv'", TextView.class);
    target.dingdangoodsTable = Utils.findRequiredViewAsType(source, R.id.dingdangoods_table, "field 'dingdangoodsTable'", SmartTable.class);
    target.chukushuliangTv = Utils.findRequiredViewAsType(source, R.id.chukushuliang_tv, "field 'chukushuliangTv'", TextView.class);
    target.chukujineTv = Utils.findRequiredViewAsType(source, R.id.chukujine_tv, "field 'chukujineTv'", TextView.class);
    target.liuchengRecy = Utils.findRequiredViewAsType(source, R.id.liucheng_recy, "field 'liuchengRecy'", RecyclerView.class);
    target.approvalCommentsView = Utils.findRequiredViewAsType(source, R.id.approvalCommentsView, "field 'approvalCommentsView'", ApprovalCommentsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChukuShenheDetailActivity target = this.target;
    // A repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.danjubianhaoTv = null;
    target.fuzhiLin = null;
    target.chukuleixingTv = null;
    target.gtuihuodanhaoTv = null;
    target.tuihuodanhaoLin = null;
    target.chukucangkuTv = null;
    target.zhidanrenTv = null;
    target.zhidanshijianTv = null;
    target.dingdangoodsTable = null;
    target.chukushuliangTv = null;
    target.chukujineTv = null;
    target.liuchengRecy = null;
    target.approvalCommentsView = null;

    // Removing the listener releases the anonymous listener and, with it, its reference to the
    // activity.
    fuzhiLinView.setOnClickListener(null);
    fuzhiLinView = null;
  }
}
