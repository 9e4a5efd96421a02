/*
 * Looks up AdvertisementActivity's image view and skip button by id under a root view, assigns
 * them to the activity's fields, and sets both fields back to null on unbind.
 */
package manage.cylmun.com.ui.start.pages;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;

  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    // Uses the window's decor view as the search root, so both ids must be present somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisementActivity_ViewBinding(AdvertisementActivity target, View source) {
    this.target = target;

    target.guanggaoJump = Utils.findRequiredViewAsType(source, R.id.guanggao_jump, "field 'guanggaoJump'", RoundTextView.class);
    target.guanggaoImg = Utils.findRequiredViewAsType(source, R.id.guanggao_img, "field 'guanggaoImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdvertisementActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guanggaoJump = null;
    target.guanggaoImg = null;
  }
}
