/*
 * Binds the fragment's mRecyclerView to the R.id.recyclerView view in the given root, failing when
 * that view is missing. unbind nulls the field and clears the target, so a second unbind throws
 * IllegalStateException.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class CaiwuyfkFragment2_ViewBinding implements Unbinder {

  private CaiwuyfkFragment2 target;

  public CaiwuyfkFragment2_ViewBinding(CaiwuyfkFragment2 target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CaiwuyfkFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
