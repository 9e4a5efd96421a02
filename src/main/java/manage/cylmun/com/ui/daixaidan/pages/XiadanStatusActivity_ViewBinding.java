/*
 * Connects XiadanStatusActivity to its layout. The constructor finds the three order TextViews and
 * the four action views by id, and routes every action click through a DebouncingOnClickListener
 * to target.onClick, which switches on the view id. unbind reverses this by clearing the target's
 * fields and the listeners, and it may run only once.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class XiadanStatusActivity_ViewBinding implements Unbinder {
  private XiadanStatusActivity target;

  private View shareRdView;

  private View jixuRtView;

  private View chakanOrderView;

  private View zailaiRtView;

  public XiadanStatusActivity_ViewBinding(XiadanStatusActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public XiadanStatusActivity_ViewBinding(final XiadanStatusActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so the
    // layout and these fields must stay in step.
    target.ordermoney = Utils.findRequiredViewAsType(source, R.id.ordermoney, "field 'ordermoney'", TextView.class);
    target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
    target.ordername = Utils.findRequiredViewAsType(source, R.id.ordername, "field 'ordername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_rd, "method 'onClick'");
    shareRdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jixu_rt, "method 'onClick'");
    jixuRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chakan_order, "method 'onClick'");
    chakanOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zailai_rt, "method 'onClick'");
    zailaiRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XiadanStatusActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordermoney = null;
    target.ordernum = null;
    target.ordername = null;

    // Each anonymous listener holds the activity, so clearing them drops those references.
    shareRdView.setOnClickListener(null);
    shareRdView = null;
    jixuRtView.setOnClickListener(null);
    jixuRtView = null;
    chakanOrderView.setOnClickListener(null);
    chakanOrderView = null;
    zailaiRtView.setOnClickListener(null);
    zailaiRtView = null;
  }
}
