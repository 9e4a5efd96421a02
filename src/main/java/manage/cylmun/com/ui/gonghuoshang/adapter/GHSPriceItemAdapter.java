/*
 * Binds one row per unit for editing a supplier price: the unit name plus an EditText filled from
 * the unit's new price, with every edit written straight back into that UnitBean, so entered
 * prices end up in the beans of the list passed in. The active watcher is kept as a view tag so a
 * recycled row can detach it before rebinding.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.CashierInputFilter;
import manage.cylmun.com.common.utils.InputTextWatcher;
import manage.cylmun.com.ui.gonghuoshang.beans.GonghuogoodsBean;

//供货商 价格 单位
public class GHSPriceItemAdapter extends BaseQuickAdapter<GonghuogoodsBean.UnitBean, BaseViewHolder> {
    public GHSPriceItemAdapter(List<GonghuogoodsBean.UnitBean> data) {
        super(R.layout.item_ghs_price, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GonghuogoodsBean.UnitBean item) {
        helper.setText(R.id.unit_tv, new StringBuffer("单位：").append(item.getName()));
        EditText input_price_et = helper.getView(R.id.input_price_et);
        // The previous bind's watcher is stored under the EditText's own id; if it stayed
        // attached, setting this row's text and later typing would also overwrite the bean the
        // view showed before recycling.
        Object oldWatcher = input_price_et.getTag(R.id.input_price_et);
        if (oldWatcher instanceof InputTextWatcher) {
            input_price_et.removeTextChangedListener((InputTextWatcher) oldWatcher);
        }
        // The text is set while no watcher is attached, so filling the field does not itself write
        // back to the bean.
        input_price_et.setText(item.getNew_price());
        input_price_et.setFilters(new InputFilter[]{new CashierInputFilter()});
        InputTextWatcher watcher = new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String input_value) {
                // An empty or null value is stored as an empty string, never as null.
                if (TextUtils.isEmpty(input_value)) {
                    item.setNew_price("");
                } else {
                    item.setNew_price(input_value);
                }
            }
        });
        input_price_et.addTextChangedListener(watcher);
        input_price_et.setTag(R.id.input_price_et, watcher);
    }
}
