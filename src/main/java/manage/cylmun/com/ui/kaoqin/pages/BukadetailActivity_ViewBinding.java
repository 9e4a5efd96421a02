/*
 * Binds BukadetailActivity's annotated view fields to views in a layout tree and releases them
 * again. Each lookup goes through Butter Knife's findRequiredViewAsType, which fails when an id is
 * missing or the view has another type. The field names in the quoted strings appear only in those
 * error messages. unbind nulls every field it set and may run only once.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;

public class BukadetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity. It is null after unbind.
   */
  private BukadetailActivity target;

  public BukadetailActivity_ViewBinding(BukadetailActivity target) {
    // The window's decor view is used as the root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public BukadetailActivity_ViewBinding(BukadetailActivity target, View source) {
    this.target = target;

    target.bukadetailTitle = Utils.findRequiredViewAsType(source, R.id.bukadetail_title, "field 'bukadetailTitle'", TextView.class);
    target.bukadetailHead = Utils.findRequiredViewAsType(source, R.id.bukadetail_head, "field 'bukadetailHead'", CircleImageView.class);
    target.bukadetailZhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.bukadetail_zhuangtai_tv, "field 'bukadetailZhuangtaiTv'", TextView.class);
    target.bukadetailZhuangtaiImg = Utils.findRequiredViewAsType(source, R.id.bukadetail_zhuangtai_img, "field 'bukadetailZhuangtaiImg'", ImageView.class);
    target.bukadetailPeople = Utils.findRequiredViewAsType(source, R.id.bukadetail_people, "field 'bukadetailPeople'", TextView.class);
    target.bukadetailTime = Utils.findRequiredViewAsType(source, R.id.bukadetail_time, "field 'bukadetailTime'", TextView.class);
    target.bukadetailBukatime = Utils.findRequiredViewAsType(source, R.id.bukadetail_bukatime, "field 'bukadetailBukatime'", TextView.class);
    target.bukadetailLeixing = Utils.findRequiredViewAsType(source, R.id.bukadetail_leixing, "field 'bukadetailLeixing'", TextView.class);
    target.bukadetailLiyou = Utils.findRequiredViewAsType(source, R.id.bukadetail_liyou, "field 'bukadetailLiyou'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bukadetail_shenpi_recy, "field 'recyclerView'", RecyclerView.class);
    target.image_recyclerView = Utils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'image_recyclerView'", RecyclerView.class);
  }

  /**
   * Clears the activity's view references after the views are no longer wanted.
   */
  @Override
  public void unbind() {
    BukadetailActivity target = this.target;
    // target is set to null on the next line, so a second unbind reaches this check and throws
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bukadetailTitle = null;
    target.bukadetailHead = null;
    target.bukadetailZhuangtaiTv = null;
    target.bukadetailZhuangtaiImg = null;
    target.bukadetailPeople = null;
    target.bukadetailTime = null;
    target.bukadetailBukatime = null;
    target.bukadetailLeixing = null;
    target.bukadetailLiyou = null;
    target.recyclerView = null;
    target.image_recyclerView = null;
  }
}
