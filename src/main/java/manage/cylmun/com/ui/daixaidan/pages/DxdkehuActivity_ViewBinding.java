/*
 * Binds DxdkehuActivity's view fields to the views of its layout and sends taps on four of those
 * views to the activity's onClick. The constructor finds each id under a root view, checks its
 * class and stores it in the activity. unbind reverses this by nulling the same fields and
 * detaching the four listeners. The clickable views are also held in this object's own fields, so
 * unbind can still reach them. Construct it once, after the layout is set, and call unbind only
 * once.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DxdkehuActivity_ViewBinding implements Unbinder {
  private DxdkehuActivity target;

  private View kehuYewuyuanLinView;

  private View shenheRelaView;

  private View xinzengRtView;

  private View kehuLeixingLinView;

  public DxdkehuActivity_ViewBinding(DxdkehuActivity target) {
    // Searches from the window's decor view, so the content view must already be set; otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public DxdkehuActivity_ViewBinding(final DxdkehuActivity target, View source) {
    this.target = target;

    View view;
    // Throws if kehu_kehunum is missing under source or is not a TextView; the quoted text names
    // the field in that message.
    target.kehuKehunum = Utils.findRequiredViewAsType(source, R.id.kehu_kehunum, "field 'kehuKehunum'", TextView.class);
    target.kehuYewuyuanTv = Utils.findRequiredViewAsType(source, R.id.kehu_yewuyuan_tv, "field 'kehuYewuyuanTv'", TextView.class);
    target.kehuYewuyuanImg = Utils.findRequiredViewAsType(source, R.id.kehu_yewuyuan_img, "field 'kehuYewuyuanImg'", ImageView.class);
    // Clickable ids are looked up as plain Views first, so the same reference can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.kehu_yewuyuan_lin, "field 'kehuYewuyuanLin' and method 'onClick'");
    target.kehuYewuyuanLin = Utils.castView(view, R.id.kehu_yewuyuan_lin, "field 'kehuYewuyuanLin'", LinearLayout.class);
    kehuYewuyuanLinView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the tapped view to the same onClick, which can tell them apart
        // by that view.
        target.onClick(p0);
      }
    });
    target.kehuEdit = Utils.findRequiredViewAsType(source, R.id.kehu_edit, "field 'kehuEdit'", EditText.class);
    target.kehuSearchRound = Utils.findRequiredViewAsType(source, R.id.kehu_search_round, "field 'kehuSearchRound'", RoundLinearLayout.class);
    target.kehuRecy = Utils.findRequiredViewAsType(source, R.id.kehu_recy, "field 'kehuRecy'", SwipeMenuListView.class);
    target.kehuSmartrefresh = Utils.findRequiredViewAsType(source, R.id.kehu_smartrefresh, "field 'kehuSmartrefresh'", SmartRefreshLayout.class);
    target.kehuKong = Utils.findRequiredViewAsType(source, R.id.kehu_kong, "field 'kehuKong'", LinearLayout.class);
    target.dxdkehuLin = Utils.findRequiredViewAsType(source, R.id.dxdkehu_lin, "field 'dxdkehuLin'", LinearLayout.class);
    target.shenhenum = Utils.findRequiredViewAsType(source, R.id.shenhenum, "field 'shenhenum'", RoundTextView.class);
    target.shenheRt = Utils.findRequiredViewAsType(source, R.id.shenhe_rt, "field 'shenheRt'", RoundRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shenhe_rela, "field 'shenheRela' and method 'onClick'");
    target.shenheRela = Utils.castView(view, R.id.shenhe_rela, "field 'shenheRela'", RelativeLayout.class);
    shenheRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinzeng_rt, "field 'xinzengRt' and method 'onClick'");
    target.xinzengRt = Utils.castView(view, R.id.xinzeng_rt, "field 'xinzengRt'", RoundTextView.class);
    xinzengRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kehuLeixingTv = Utils.findRequiredViewAsType(source, R.id.kehu_leixing_tv, "field 'kehuLeixingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kehu_leixing_lin, "field 'kehuLeixingLin' and method 'onClick'");
    target.kehuLeixingLin = Utils.castView(view, R.id.kehu_leixing_lin, "field 'kehuLeixingLin'", LinearLayout.class);
    kehuLeixingLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DxdkehuActivity target = this.target;
    // target is cleared before the fields, so any second call finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kehuKehunum = null;
    target.kehuYewuyuanTv = null;
    target.kehuYewuyuanImg = null;
    target.kehuYewuyuanLin = null;
    target.kehuEdit = null;
    target.kehuSearchRound = null;
    target.kehuRecy = null;
    target.kehuSmartrefresh = null;
    target.kehuKong = null;
    target.dxdkehuLin = null;
    target.shenhenum = null;
    target.shenheRt = null;
    target.shenheRela = null;
    target.xinzengRt = null;
    target.kehuLeixingTv = null;
    target.kehuLeixingLin = null;

    // Detaching the listener removes the view's path back to the activity through the anonymous
    // class; the saved View is used because target.kehuYewuyuanLin is already null.
    kehuYewuyuanLinView.setOnClickListener(null);
    kehuYewuyuanLinView = null;
    shenheRelaView.setOnClickListener(null);
    shenheRelaView = null;
    xinzengRtView.setOnClickListener(null);
    xinzengRtView = null;
    kehuLeixingLinView.setOnClickListener(null);
    kehuLeixingLinView = null;
  }
}
