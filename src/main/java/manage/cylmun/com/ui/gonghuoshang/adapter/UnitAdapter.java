/*
 * Lists unit records. Each row shows a fixed label prefix followed by the unit name, plus the unit
 * price as given.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.GonghuogoodsBean;

public class UnitAdapter extends BaseQuickAdapter<GonghuogoodsBean.UnitBean, BaseViewHolder> {

    public UnitAdapter(List<GonghuogoodsBean.UnitBean> data) {
        super(R.layout.item_unit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GonghuogoodsBean.UnitBean item) {
        helper.setText(R.id.item_unit_tv,new StringBuffer("单位：").append(item.getName()));
        // The price string goes to the view unchanged, with no formatting.
        helper.setText(R.id.item_price_tv,item.getPrice());
    }
}
