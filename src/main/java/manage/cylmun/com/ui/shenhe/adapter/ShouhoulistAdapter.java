/*
 * Binds after-sales request list rows. Each row shows the customer, order number, creation time,
 * refund type, amount in yuan, the submitting admin and the status name, all as plain text from
 * one item.
 */
package manage.cylmun.com.ui.shenhe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.shenhe.bean.ShouhoulistBean;

public class ShouhoulistAdapter extends BaseQuickAdapter<ShouhoulistBean.DataBean.ResBean, BaseViewHolder> {

    public ShouhoulistAdapter(List<ShouhoulistBean.DataBean.ResBean> data) {
        super(R.layout.shouhoulist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouhoulistBean.DataBean.ResBean item) {

        // Fixed Chinese labels are concatenated in front of each value, so a null getter result
        // appears as "null".
        helper.setText(R.id.shouhouitem_kehu,"客户:" + item.getRealname());
        helper.setText(R.id.shouhouitem_ordernum,item.getOrder_sn());
        helper.setText(R.id.shouhouitem_time,item.getCreated());
        helper.setText(R.id.shouhouitem_type,"类型:" + item.getRefund_type_name());
        helper.setText(R.id.shouhouitem_money,"售后金额:" + item.getPrice() + "元");
        helper.setText(R.id.shouhouitem_people,"由" + item.getAdmin_name() + "提交申请");
        helper.setText(R.id.shouhouitem_zhuangtai,item.getStatus_name());
    }
}
