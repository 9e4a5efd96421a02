/*
 * Binds each change-order record to one row of the biandongdanlist_item layout in a RecyclerView
 * list. The constructor fixes the layout and takes the backing list, and the library calls convert
 * once for each visible row. Most fields are written behind a fixed Chinese label, while the
 * change quantity and amount are written bare.
 */
package manage.cylmun.com.ui.caigou.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.caigou.bean.BiandongDanBean;

public class BiandongDanAdapter extends BaseQuickAdapter<BiandongDanBean.DataBeanX.DataBean, BaseViewHolder> {


    public BiandongDanAdapter( @Nullable List<BiandongDanBean.DataBeanX.DataBean> data) {
        super(R.layout.biandongdanlist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiandongDanBean.DataBeanX.DataBean item) {
        helper.setText(R.id.bianhao_tv, "变动单号：" +item.getReturn_order_no());
        TextView zhuangtaiTv = helper.getView(R.id.zhuangtai_tv);
        // The approval status colour must be a string Color.parseColor accepts, such as #RRGGBB,
        // or binding throws. Both the colour and the text come from the record, not from the app.
        zhuangtaiTv.setTextColor(Color.parseColor(item.getApprove_status_color()));
        zhuangtaiTv.setText(item.getApprove_status_text());
        helper.setText(R.id.guanliandanhao_tv, "关联采购单号："+item.getPurchase_order_no());
        helper.setText(R.id.gonghuodanwei_tv, "供货单位："+item.getSupplier_name());
        helper.setText(R.id.biandongshuliang_tv, item.getReturn_num_pcs());
        helper.setText(R.id.biandongjine_tv, item.getReturn_amount_pcs());
        helper.setText(R.id.shengchengshijian_tv, "生成时间："+item.getCreate_time());
        helper.setText(R.id.biandongyuanyin_tv, "变动原因："+item.getReturn_reason());
        helper.setText(R.id.yingtuikuanjine_tv, "实际变动金额："+item.getReceivable_amount());
        helper.setText(R.id.yewuyuan_tv, "归属业务员："+item.getUnion_admin_user());
    }



}
