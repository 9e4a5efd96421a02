/*
 * Binds supplier rows with an editable unit price, and copies every edit into the row's bean as
 * yuprice, where the typed prices can be read back from the data list.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.GonghuogoodsBean;

public class GHSGaijiaAdapter extends BaseQuickAdapter<GonghuogoodsBean.SupplierproductBean, BaseViewHolder> {
    public GHSGaijiaAdapter(List<GonghuogoodsBean.SupplierproductBean> data) {
        super(R.layout.gonghuogaipricelist_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GonghuogoodsBean.SupplierproductBean item) {
        helper.setText(R.id.gonghuoshang_name,item.getSupplier_name());
        helper.setText(R.id.gonghuodanwei_tv,"供货单位："+item.getPurchase_unit());
        EditText danjia_et=helper.getView(R.id.danjia_et);
        // The watcher from this view's last bind is kept as a tag and removed first. Otherwise
        // setText below would fire it and write this item's price into the previous item's bean,
        // and watchers would pile up on recycled views.
        Object oldWatcher = danjia_et.getTag(R.id.danjia_et);
        if (oldWatcher instanceof TextWatcher) {
            danjia_et.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        danjia_et.setText(item.getPurchase_unit_price());
        int length = danjia_et.getText().length();
        // Moves the cursor to the end of the filled-in price.
        danjia_et.setSelection(length,length);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                item.setYuprice(s.toString());
            }
        };
        // The watcher is added only after setText, so the initial fill does not set yuprice;
        // yuprice changes only when the user edits the field.
        danjia_et.addTextChangedListener(watcher);
        danjia_et.setTag(R.id.danjia_et, watcher);
    }
}
