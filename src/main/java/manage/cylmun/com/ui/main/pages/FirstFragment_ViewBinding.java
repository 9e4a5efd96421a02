/*
 * Binds three views of FirstFragment from the source view, throwing an exception naming the field
 * if an id is missing or has the wrong type; unbind nulls those fields and the target.
 */
package manage.cylmun.com.ui.main.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.message.view.MarqueeView;

public class FirstFragment_ViewBinding implements Unbinder {
  private FirstFragment target;

  public FirstFragment_ViewBinding(FirstFragment target, View source) {
    this.target = target;

    target.firstRecy = Utils.findRequiredViewAsType(source, R.id.first_recy, "field 'firstRecy'", RecyclerView.class);
    target.marqueView = Utils.findRequiredViewAsType(source, R.id.marqueView, "field 'marqueView'", MarqueeView.class);
    target.firstGundong = Utils.findRequiredViewAsType(source, R.id.first_gundong, "field 'firstGundong'", RoundLinearLayout.class);
  }

  @Override
  public void unbind() {
    FirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the guard above.
    this.target = null;

    target.firstRecy = null;
    target.marqueView = null;
    target.firstGundong = null;
  }
}
