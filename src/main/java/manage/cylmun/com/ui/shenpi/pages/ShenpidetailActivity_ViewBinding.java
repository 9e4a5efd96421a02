/*
 * Looks up twelve views of an approval-detail layout in a given root view and stores each in a
 * field of ShenpidetailActivity, then nulls those fields again in unbind. The two constructors
 * differ only in the root they search: the one-argument form uses the activity window's decor
 * view. Binding must happen before the activity reads these fields, and unbind may run only once
 * for each binding object.
 */
package manage.cylmun.com.ui.shenpi.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;

public class ShenpidetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between the constructor and unbind; a null here means the bindings have already been
   * cleared.
   */
  private ShenpidetailActivity target;

  public ShenpidetailActivity_ViewBinding(ShenpidetailActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be attached or
    // the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShenpidetailActivity_ViewBinding(ShenpidetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType throws if the id is missing from the layout
    // or the view is not of the given class, and the message names the field.
    target.shenpidetailTitle = Utils.findRequiredViewAsType(source, R.id.shenpidetail_title, "field 'shenpidetailTitle'", TextView.class);
    target.shenpidetailHead = Utils.findRequiredViewAsType(source, R.id.shenpidetail_head, "field 'shenpidetailHead'", CircleImageView.class);
    target.shenpidetailZhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.shenpidetail_zhuangtai_tv, "field 'shenpidetailZhuangtaiTv'", TextView.class);
    target.shenpidetailZhuangtaiImg = Utils.findRequiredViewAsType(source, R.id.shenpidetail_zhuangtai_img, "field 'shenpidetailZhuangtaiImg'", ImageView.class);
    target.shenpidetailBianhao = Utils.findRequiredViewAsType(source, R.id.shenpidetail_bianhao, "field 'shenpidetailBianhao'", TextView.class);
    target.shenpidetailZhiwei = Utils.findRequiredViewAsType(source, R.id.shenpidetail_zhiwei, "field 'shenpidetailZhiwei'", TextView.class);
    target.shenpidetailStarttime = Utils.findRequiredViewAsType(source, R.id.shenpidetail_starttime, "field 'shenpidetailStarttime'", TextView.class);
    target.shenpidetailEndtime = Utils.findRequiredViewAsType(source, R.id.shenpidetail_endtime, "field 'shenpidetailEndtime'", TextView.class);
    target.shenpidetailShichang = Utils.findRequiredViewAsType(source, R.id.shenpidetail_shichang, "field 'shenpidetailShichang'", TextView.class);
    target.shenpidetailLiyou = Utils.findRequiredViewAsType(source, R.id.shenpidetail_liyou, "field 'shenpidetailLiyou'", TextView.class);
    target.shenpidetailShenpiRecy = Utils.findRequiredViewAsType(source, R.id.shenpidetail_shenpi_recy, "field 'shenpidetailShenpiRecy'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShenpidetailActivity target = this.target;
    // A second call to unbind ends up here, because the first call nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references into the view hierarchy.
    target.shenpidetailTitle = null;
    target.shenpidetailHead = null;
    target.shenpidetailZhuangtaiTv = null;
    target.shenpidetailZhuangtaiImg = null;
    target.shenpidetailBianhao = null;
    target.shenpidetailZhiwei = null;
    target.shenpidetailStarttime = null;
    target.shenpidetailEndtime = null;
    target.shenpidetailShichang = null;
    target.shenpidetailLiyou = null;
    target.shenpidetailShenpiRecy = null;
    target.recyclerView = null;
  }
}
