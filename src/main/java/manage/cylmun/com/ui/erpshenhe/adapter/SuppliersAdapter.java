/*
 * Puts each supplier name string into one item_supplier_text row as plain text, with no formatting
 * or click handling.
 */
package manage.cylmun.com.ui.erpshenhe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;

public class SuppliersAdapter  extends BaseQuickAdapter<String,BaseViewHolder> {
    public SuppliersAdapter(List<String> data) {
        super(R.layout.item_supplier_text, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.supplier_title_tv,item);

    }
}
