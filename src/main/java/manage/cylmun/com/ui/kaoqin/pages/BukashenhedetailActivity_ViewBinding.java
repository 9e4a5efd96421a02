/*
 * ButterKnife binding for BukashenhedetailActivity. The constructor looks up each view in the
 * given root, the window's decor view by default, assigns it to the activity's fields, and gives
 * the agree and refuse buttons debouncing click listeners that both call target.onClick. The two
 * button views are kept so unbind can detach those listeners. unbind clears every field and
 * listener once; a second call throws IllegalStateException.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class BukashenhedetailActivity_ViewBinding implements Unbinder {
  private BukashenhedetailActivity target;

  private View viewAgree;

  private View viewJujue;

  public BukashenhedetailActivity_ViewBinding(BukashenhedetailActivity target) {
    // Binding against the decor view means the activity's layout must already be set, or the
    // required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public BukashenhedetailActivity_ViewBinding(final BukashenhedetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another class; the
    // quoted text names the field in that error.
    target.bukashenhedetailTitle = Utils.findRequiredViewAsType(source, R.id.bukashenhedetail_title, "field 'bukashenhedetailTitle'", TextView.class);
    target.bukashenhedetailZhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.bukashenhedetail_zhuangtai_tv, "field 'bukashenhedetailZhuangtaiTv'", TextView.class);
    target.bukashenhedetailTime = Utils.findRequiredViewAsType(source, R.id.bukashenhedetail_time, "field 'bukashenhedetailTime'", TextView.class);
    target.bukashenhedetailBukatime = Utils.findRequiredViewAsType(source, R.id.bukashenhedetail_bukatime, "field 'bukashenhedetailBukatime'", TextView.class);
    target.bukashenhedetailLiyou = Utils.findRequiredViewAsType(source, R.id.bukashenhedetail_liyou, "field 'bukashenhedetailLiyou'", TextView.class);
    target.bukashenhedetailShenpiRecy = Utils.findRequiredViewAsType(source, R.id.bukashenhedetail_shenpi_recy, "field 'bukashenhedetailShenpiRecy'", RecyclerView.class);
    target.shenpidetailBottom = Utils.findRequiredViewAsType(source, R.id.shenpidetail_bottom, "field 'shenpidetailBottom'", LinearLayout.class);
    // Both buttons go to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.shenpidetail_agree, "method 'onClick'");
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenpidetail_jujue, "method 'onClick'");
    viewJujue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BukashenhedetailActivity target = this.target;
    // target is nulled on the next line, so a second unbind always lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bukashenhedetailTitle = null;
    target.bukashenhedetailZhuangtaiTv = null;
    target.bukashenhedetailTime = null;
    target.bukashenhedetailBukatime = null;
    target.bukashenhedetailLiyou = null;
    target.bukashenhedetailShenpiRecy = null;
    target.shenpidetailBottom = null;

    // Removing the listeners drops their reference to the activity, so the bound views no longer
    // keep it alive.
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewJujue.setOnClickListener(null);
    viewJujue = null;
  }
}
