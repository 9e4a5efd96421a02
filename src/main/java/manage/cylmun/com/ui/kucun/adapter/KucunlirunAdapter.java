/*
 * Lists monthly sales per unit as "name：num" rows, with a divider line under every row except the
 * last.
 */
package manage.cylmun.com.ui.kucun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.InventoryDetailsDataBean;

public class KucunlirunAdapter extends BaseQuickAdapter<InventoryDetailsDataBean.MonthSaleTextBean, BaseViewHolder> {
    public KucunlirunAdapter(List<InventoryDetailsDataBean.MonthSaleTextBean> data) {
        super(R.layout.kucunlirun_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryDetailsDataBean.MonthSaleTextBean item) {

        helper.setText(R.id.item_tv,item.getU_name()+"："+item.getNum());

        // Example: with 3 items, positions 0 and 1 show the line and position 2 hides it.
        int pos=helper.getLayoutPosition();
        if(getData().size()-1 == pos){
            helper.setGone(R.id.line,false);
        }else{
            helper.setGone(R.id.line,true);
        }

    }
}
