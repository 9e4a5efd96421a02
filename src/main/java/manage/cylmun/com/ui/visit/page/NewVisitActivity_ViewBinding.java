/*
 * Binds NewVisitActivity's view fields to views found in its window, and routes clicks on the
 * type, address, commit and shanghuname_rela views to target.onClick. The constructor looks up
 * each required view, casts it into the matching field and installs debouncing click listeners,
 * remembering the clickable views. unbind clears the fields and those listeners and may be called
 * only once.
 */
package manage.cylmun.com.ui.visit.page;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class NewVisitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private NewVisitActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners; shanghuRelaView has no
   * matching field on the activity.
   */
  private View typeRelaView;
  private View addressRelaView;
  private View commitView;
  private View shanghuRelaView;

  public NewVisitActivity_ViewBinding(NewVisitActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NewVisitActivity_ViewBinding(final NewVisitActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view is of another
    // type.
    target.newvisitLiyouEt = Utils.findRequiredViewAsType(source, R.id.newvisit_liyou_et, "field 'newvisitLiyouEt'", EditText.class);
    target.newvisitLiyouNum = Utils.findRequiredViewAsType(source, R.id.newvisit_liyou_num, "field 'newvisitLiyouNum'", TextView.class);
    target.newvisitPhotoRecy = Utils.findRequiredViewAsType(source, R.id.newvisit_photo_recy, "field 'newvisitPhotoRecy'", RecyclerView.class);
    target.newvisitYewuname = Utils.findRequiredViewAsType(source, R.id.newvisit_yewuname, "field 'newvisitYewuname'", TextView.class);
    target.newvisitTypeTv = Utils.findRequiredViewAsType(source, R.id.newvisit_type_tv, "field 'newvisitTypeTv'", TextView.class);
    View view;
    // For each click target, the view is found once, cast into its field, remembered for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.newvisit_type_rela, "field 'newvisitTypeRela' and method 'onClick'");
    target.newvisitTypeRela = Utils.castView(view, R.id.newvisit_type_rela, "field 'newvisitTypeRela'", RelativeLayout.class);
    typeRelaView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the click to the
    // activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newvisitAddressTv = Utils.findRequiredViewAsType(source, R.id.newvisit_address_tv, "field 'newvisitAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newvisit_address_rela, "field 'newvisitAddressRela' and method 'onClick'");
    target.newvisitAddressRela = Utils.castView(view, R.id.newvisit_address_rela, "field 'newvisitAddressRela'", RelativeLayout.class);
    addressRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newvisitShopname = Utils.findRequiredViewAsType(source, R.id.newvisit_shopname, "field 'newvisitShopname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newvisit_commit, "field 'newvisitCommit' and method 'onClick'");
    target.newvisitCommit = Utils.castView(view, R.id.newvisit_commit, "field 'newvisitCommit'", RoundTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is looked up only for its click handler, and no activity field holds it.
    view = Utils.findRequiredView(source, R.id.shanghuname_rela, "method 'onClick'");
    shanghuRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewVisitActivity target = this.target;
    // A second unbind call fails immediately instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity holds no views after unbinding.
    target.newvisitLiyouEt = null;
    target.newvisitLiyouNum = null;
    target.newvisitPhotoRecy = null;
    target.newvisitYewuname = null;
    target.newvisitTypeTv = null;
    target.newvisitTypeRela = null;
    target.newvisitAddressTv = null;
    target.newvisitAddressRela = null;
    target.newvisitShopname = null;
    target.newvisitCommit = null;

    // Removing the listeners drops each view's reference back to the activity through the
    // anonymous listener.
    typeRelaView.setOnClickListener(null);
    typeRelaView = null;
    addressRelaView.setOnClickListener(null);
    addressRelaView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    shanghuRelaView.setOnClickListener(null);
    shanghuRelaView = null;
  }
}
