/*
 * Binds warehouse-receipt detail rows, prefixing each field with its label: receipt number,
 * warehouse, document creator, received quantity and amount, and creation time. Values are
 * concatenated into the label as they are, so a null field shows as the word null.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.DaohuomingxilistBean;

public class DaohuomingxilistAdapter extends BaseQuickAdapter<DaohuomingxilistBean.DataBeanX.DataBean, BaseViewHolder> {
    public DaohuomingxilistAdapter(List<DaohuomingxilistBean.DataBeanX.DataBean> data) {
        super(R.layout.daohuomingxilist_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaohuomingxilistBean.DataBeanX.DataBean item) {
        helper.setText(R.id.rukudanhao_tv,"入库单号："+item.getInbound_no());
        helper.setText(R.id.rukucangku_tv,"入库仓库："+item.getStorage_name());
        helper.setText(R.id.zhidanren_tv,"制单人："+item.getOperator());
        helper.setText(R.id.rukushuliang_tv,"入库数量："+item.getInbound_num());
        helper.setText(R.id.rukujine_tv,"入库金额："+item.getInbound_amount());
        helper.setText(R.id.zhidanshijian_tv,"制单时间："+item.getCreate_time());
    }
}
