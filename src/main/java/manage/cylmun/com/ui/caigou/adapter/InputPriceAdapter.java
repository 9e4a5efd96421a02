/*
 * Shows one title and value per InputBean in item_input_price rows, using the placeholder 点击输入
 * when the value is empty. It makes the value text a child-click target, so a host adapter's
 * OnItemChildClickListener receives the taps.
 */
package manage.cylmun.com.ui.caigou.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.caigou.bean.InputBean;

public class InputPriceAdapter extends BaseQuickAdapter<InputBean, BaseViewHolder> {


    public InputPriceAdapter(@Nullable List<InputBean> data) {
        super(R.layout.item_input_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InputBean item) {
        helper.setText(R.id.item_title_tv, item.getTitle());
        helper.setText(R.id.item_value_tv, TextUtils.isEmpty(item.getValue()) ? "点击输入" : item.getValue());
        helper.addOnClickListener(R.id.item_value_tv);

    }

    /**
     * Callback contract that hands back a single InputBean.
     */
    public interface I_InputPriceAdapter {

        void getString(InputBean bean);

    }
}
