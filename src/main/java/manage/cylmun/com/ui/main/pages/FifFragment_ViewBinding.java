/*
 * Wires the views of a FifFragment layout into the fragment's fields, looking each one up by id in
 * the source view and checking its type. Of the eleven fields bound, seven are clickable rows.
 * Each of those rows gets a listener that forwards the click to the fragment's single onClick
 * method, and the row is also kept in a field of this object. unbind later uses those fields to
 * detach the listeners after it has nulled the fragment's view fields. unbind may run only once,
 * and a second call throws IllegalStateException.
 */
package manage.cylmun.com.ui.main.pages;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;

public class FifFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private FifFragment target;

  /**
   * Each of the seven ...Click fields holds one clickable row so that unbind can still reach it
   * and remove its listener after the fragment's own field has been nulled.
   */
  private View guanliClick;

  private View qianbaoClick;

  private View topClick;

  private View yaoqingClick;

  private View clearClick;

  private View aboutClick;

  private View logoutClick;

  public FifFragment_ViewBinding(final FifFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from source or the view has another type, so a layout change fails here and not later as a
    // null view.
    target.fifthName = Utils.findRequiredViewAsType(source, R.id.fifth_name, "field 'fifthName'", TextView.class);
    target.fifthGeqian = Utils.findRequiredViewAsType(source, R.id.fifth_geqian, "field 'fifthGeqian'", TextView.class);
    target.fifthHead = Utils.findRequiredViewAsType(source, R.id.fifth_head, "field 'fifthHead'", CircleImageView.class);
    // Click rows are looked up once as a plain View and then cast, so the same reference serves
    // the typed field, the ...Click field and the listener registration.
    view = Utils.findRequiredView(source, R.id.fifth_guanli, "field 'fifthGuanli' and method 'onClick'");
    target.fifthGuanli = Utils.castView(view, R.id.fifth_guanli, "field 'fifthGuanli'", RelativeLayout.class);
    guanliClick = view;
    // Every row forwards to the same target.onClick, which gets the clicked view and must tell the
    // rows apart by it; the debouncing base class drops clicks that follow too closely after one
    // it has already accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fifth_qianbao, "field 'fifthQianbao' and method 'onClick'");
    target.fifthQianbao = Utils.castView(view, R.id.fifth_qianbao, "field 'fifthQianbao'", RelativeLayout.class);
    qianbaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fifth_top, "field 'fifthTop' and method 'onClick'");
    target.fifthTop = Utils.castView(view, R.id.fifth_top, "field 'fifthTop'", RoundRelativeLayout.class);
    topClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yaoqingmaCode = Utils.findRequiredViewAsType(source, R.id.yaoqingma_code, "field 'yaoqingmaCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fifth_yaoqing, "field 'fifthYaoqing' and method 'onClick'");
    target.fifthYaoqing = Utils.castView(view, R.id.fifth_yaoqing, "field 'fifthYaoqing'", RoundRelativeLayout.class);
    yaoqingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fifth_clear, "field 'fifthClear' and method 'onClick'");
    target.fifthClear = Utils.castView(view, R.id.fifth_clear, "field 'fifthClear'", RelativeLayout.class);
    clearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fifth_about, "field 'fifthAbout' and method 'onClick'");
    target.fifthAbout = Utils.castView(view, R.id.fifth_about, "field 'fifthAbout'", RelativeLayout.class);
    aboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finth_logout, "field 'finthLogout' and method 'onClick'");
    target.finthLogout = Utils.castView(view, R.id.finth_logout, "field 'finthLogout'", RelativeLayout.class);
    logoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FifFragment target = this.target;
    // A second unbind call throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fifthName = null;
    target.fifthGeqian = null;
    target.fifthHead = null;
    target.fifthGuanli = null;
    target.fifthQianbao = null;
    target.fifthTop = null;
    target.yaoqingmaCode = null;
    target.fifthYaoqing = null;
    target.fifthClear = null;
    target.fifthAbout = null;
    target.finthLogout = null;

    // Each anonymous listener holds target, so removing the listeners keeps the views from holding
    // on to the fragment.
    guanliClick.setOnClickListener(null);
    guanliClick = null;
    qianbaoClick.setOnClickListener(null);
    qianbaoClick = null;
    topClick.setOnClickListener(null);
    topClick = null;
    yaoqingClick.setOnClickListener(null);
    yaoqingClick = null;
    clearClick.setOnClickListener(null);
    clearClick = null;
    aboutClick.setOnClickListener(null);
    aboutClick = null;
    logoutClick.setOnClickListener(null);
    logoutClick = null;
  }
}
