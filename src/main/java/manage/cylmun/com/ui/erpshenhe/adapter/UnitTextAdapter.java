/*
 * Renders each unit conversion as four text pieces. For example, purchase_unit box, pcs 12 and
 * min_unit bottle read 1* box = 12* bottle.
 */
package manage.cylmun.com.ui.erpshenhe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.bean.SHGoodsDataBean;

public class UnitTextAdapter extends BaseQuickAdapter<SHGoodsDataBean.UnitTextBean,BaseViewHolder> {
    public UnitTextAdapter(List<SHGoodsDataBean.UnitTextBean> data) {
        super(R.layout.item_unit_text, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SHGoodsDataBean.UnitTextBean item) {
        // The leading 1* is fixed, and pcs is shown as received, without parsing.
        helper.setText(R.id.item_num_tv,"1*");
        helper.setText(R.id.item_value_tv,item.getPurchase_unit());
        helper.setText(R.id.item_num_tv_2," = "+item.getPcs()+"*");
        helper.setText(R.id.item_value_tv_2,item.getMin_unit());
    }
}
