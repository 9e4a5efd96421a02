/*
 * Shows a list of key/value parameter rows in item_goods_parameter. convert ignores the item
 * string, so every row gets the same fixed key and value text and the row count equals the list
 * size.
 */
package manage.cylmun.com.ui.erpshenhe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;

public class GoodsParameterAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    public GoodsParameterAdapter(List<String> data) {
        super(R.layout.item_goods_parameter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    	helper.setText(R.id.key_tv,"key");
    	helper.setText(R.id.value_tv,"valuevaluevaluevaluevaluevaluevaluevaluevaluevaluevaluevaluevaluevaluevaluevalue");
    }
}
