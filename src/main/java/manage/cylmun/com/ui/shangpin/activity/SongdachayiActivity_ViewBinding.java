/*
 * ButterKnife view binding for SongdachayiActivity. It looks up the required songdayichang_map
 * view as a MapView, from the decor view by default, and assigns it to songdayichangMap; unbind
 * nulls the field.
 */
package manage.cylmun.com.ui.shangpin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import manage.cylmun.com.R;

public class SongdachayiActivity_ViewBinding implements Unbinder {
  private SongdachayiActivity target;

  public SongdachayiActivity_ViewBinding(SongdachayiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SongdachayiActivity_ViewBinding(SongdachayiActivity target, View source) {
    this.target = target;

    target.songdayichangMap = Utils.findRequiredViewAsType(source, R.id.songdayichang_map, "field 'songdayichangMap'", MapView.class);
  }

  @Override
  public void unbind() {
    SongdachayiActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.songdayichangMap = null;
  }
}
