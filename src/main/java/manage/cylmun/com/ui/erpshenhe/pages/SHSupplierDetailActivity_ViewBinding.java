/*
 * Binds the views of SHSupplierDetailActivity. The constructor looks up each id in a source view,
 * casts the view to the field's type and stores it in the activity's package-visible fields;
 * unbind sets the same fields back to null. The one-argument constructor uses the activity
 * window's decor view as the source. Every lookup is required, so construction fails if the layout
 * lacks any listed id or has a view of another type there.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class SHSupplierDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private SHSupplierDetailActivity target;

  public SHSupplierDetailActivity_ViewBinding(SHSupplierDetailActivity target) {
    // Activity binding: the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SHSupplierDetailActivity_ViewBinding(SHSupplierDetailActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message raised when the id is missing or the
    // view has the wrong type.
    target.gongsimingchengTv = Utils.findRequiredViewAsType(source, R.id.gongsimingcheng_tv, "field 'gongsimingchengTv'", TextView.class);
    target.lianxirenTv = Utils.findRequiredViewAsType(source, R.id.lianxiren_tv, "field 'lianxirenTv'", TextView.class);
    target.shoujihaoTv = Utils.findRequiredViewAsType(source, R.id.shoujihao_tv, "field 'shoujihaoTv'", TextView.class);
    target.suozaiquyuTv = Utils.findRequiredViewAsType(source, R.id.suozaiquyu_tv, "field 'suozaiquyuTv'", TextView.class);
    target.xiangxiaddressTv = Utils.findRequiredViewAsType(source, R.id.xiangxiaddress_tv, "field 'xiangxiaddressTv'", TextView.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    target.jingyingleixingTv = Utils.findRequiredViewAsType(source, R.id.jingyingleixing_tv, "field 'jingyingleixingTv'", TextView.class);
    target.zhangqitianshuTv = Utils.findRequiredViewAsType(source, R.id.zhangqitianshu_tv, "field 'zhangqitianshuTv'", TextView.class);
    target.zhangqitianshuTv_2 = Utils.findRequiredViewAsType(source, R.id.zhangqitianshu_tv_2, "field 'zhangqitianshuTv_2'", TextView.class);
    target.zhangqitianshuTv_3 = Utils.findRequiredViewAsType(source, R.id.zhangqitianshu_tv_3, "field 'zhangqitianshuTv_3'", TextView.class);
    target.bill_start_date_tv = Utils.findRequiredViewAsType(source, R.id.bill_start_date_tv, "field 'bill_start_date_tv'", TextView.class);
    target.zhanghumingchengTv = Utils.findRequiredViewAsType(source, R.id.zhanghumingcheng_tv, "field 'zhanghumingchengTv'", TextView.class);
    target.kaihuyinhangTv = Utils.findRequiredViewAsType(source, R.id.kaihuyinhang_tv, "field 'kaihuyinhangTv'", TextView.class);
    target.yinhangzhanghaoTv = Utils.findRequiredViewAsType(source, R.id.yinhangzhanghao_tv, "field 'yinhangzhanghaoTv'", TextView.class);
    target.hetongbianhaoTv = Utils.findRequiredViewAsType(source, R.id.hetongbianhao_tv, "field 'hetongbianhaoTv'", TextView.class);
    target.hetongkaishitimeTv = Utils.findRequiredViewAsType(source, R.id.hetongkaishitime_tv, "field 'hetongkaishitimeTv'", TextView.class);
    target.hetongjieshutimeTv = Utils.findRequiredViewAsType(source, R.id.hetongjieshutime_tv, "field 'hetongjieshutimeTv'", TextView.class);
    target.hetongzongjineTv = Utils.findRequiredViewAsType(source, R.id.hetongzongjine_tv, "field 'hetongzongjineTv'", TextView.class);
    target.caigouwanchengliangTv = Utils.findRequiredViewAsType(source, R.id.caigouwanchengliang_tv, "field 'caigouwanchengliangTv'", TextView.class);
    target.fandianRecy = Utils.findRequiredViewAsType(source, R.id.fandian_recy, "field 'fandianRecy'", RecyclerView.class);
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
    target.hetongzhaopianRecy = Utils.findRequiredViewAsType(source, R.id.hetongzhaopian_recy, "field 'hetongzhaopianRecy'", RecyclerView.class);
    target.liuchengRecy = Utils.findRequiredViewAsType(source, R.id.liucheng_recy, "field 'liuchengRecy'", RecyclerView.class);
    // The view with this id must be an ApprovalCommentsView or a subclass, because the lookup
    // casts to that custom class.
    target.approvalCommentsView = Utils.findRequiredViewAsType(source, R.id.approvalCommentsView, "field 'approvalCommentsView'", ApprovalCommentsView.class);
    target.supplierDocumentRecyclerView = Utils.findRequiredViewAsType(source, R.id.supplierDocumentRecyclerView, "field 'supplierDocumentRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SHSupplierDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Drops every view reference held by the activity; any later access to these fields sees null.
    target.gongsimingchengTv = null;
    target.lianxirenTv = null;
    target.shoujihaoTv = null;
    target.suozaiquyuTv = null;
    target.xiangxiaddressTv = null;
    target.yewuyuanTv = null;
    target.jingyingleixingTv = null;
    target.zhangqitianshuTv = null;
    target.zhangqitianshuTv_2 = null;
    target.zhangqitianshuTv_3 = null;
    target.bill_start_date_tv = null;
    target.zhanghumingchengTv = null;
    target.kaihuyinhangTv = null;
    target.yinhangzhanghaoTv = null;
    target.hetongbianhaoTv = null;
    target.hetongkaishitimeTv = null;
    target.hetongjieshutimeTv = null;
    target.hetongzongjineTv = null;
    target.caigouwanchengliangTv = null;
    target.fandianRecy = null;
    target.nestScroll = null;
    target.hetongzhaopianRecy = null;
    target.liuchengRecy = null;
    target.approvalCommentsView = null;
    target.supplierDocumentRecyclerView = null;
  }
}
