/*
 * Binds each change-order goods line to an item_edit_price_2 row, showing the original price,
 * quantity, amount and shipping fee, plus a nested list of three editable after-change fields. A
 * tap on a value opens the price input popup, and the result is written into the item. Editing the
 * unit price or the amount recomputes the other from purchase_num. The outer list is then
 * refreshed, which rebuilds each nested list from the item fields, so those fields hold the edits.
 */
package manage.cylmun.com.ui.caigou.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.utils.ArithUtil;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.ui.caigou.bean.ChangeOrderDetailBean;
import manage.cylmun.com.ui.caigou.bean.InputBean;
import manage.cylmun.com.ui.caigou.model.PurchaseModel;

public class EditPriceAdapter2 extends BaseQuickAdapter<ChangeOrderDetailBean.ItemBean, BaseViewHolder> {
    public EditPriceAdapter2(@Nullable List<ChangeOrderDetailBean.ItemBean> data) {
        super(R.layout.item_edit_price_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeOrderDetailBean.ItemBean item) {
        helper.setText(R.id.item_goods_name_tv, item.getProduct_name());
        helper.setText(R.id.item_goods_unit_price_tv, item.getPurchase_price() + " /");
        helper.setText(R.id.item_unit_tv_1, item.getPurchase_unit());
        helper.setText(R.id.item_goods_number_tv, item.getPurchase_num());
        helper.setText(R.id.item_unit_tv_2, item.getPurchase_unit());
        helper.setText(R.id.item_goods_amount_tv, item.getPurchase_amount());
        helper.setText(R.id.shipping_fee_unit_tv, item.getAfter_shipping_fee());
        helper.setText(R.id.item_unit_tv_4, item.getPurchase_unit());

        // This list is recreated on each bind from the item. The titles are also the switch keys
        // in the callback, so changing one here without changing its case would drop that edit on
        // the next rebind.
        List<InputBean> inputBeans = new ArrayList<>();
        inputBeans.add(new InputBean("变动后运费单价", item.getNew_after_shipping_fee()));
        inputBeans.add(new InputBean("变动后单价", item.getNew_after_purchase_price()));
        inputBeans.add(new InputBean("变动后金额", item.getNew_price()));



        RecyclerView inputRecyclerView = helper.getView(R.id.input_recyclerView);
        // With both scroll directions disabled, the nested list stays fixed inside its row and
        // drags go to the outer list.
        inputRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        InputPriceAdapter inputPriceAdapter = new InputPriceAdapter(inputBeans);
        inputRecyclerView.setAdapter(inputPriceAdapter);
        inputPriceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The popup opens with the field's current value, and the callback's value is cast
                // to String, so it must be one.
                PurchaseModel.inputPricePopup(mContext, null, inputBeans.get(position).getValue(), new I_GetValue() {
                    @Override
                    public void getValue(Object value) {

                        String format = (String) value;
                        inputBeans.get(position).setValue(format);

                        // position selects the nested row, from 0 to 2. A unit-price edit also
                        // sets new_price from ArithUtil.mulString of the price and purchase_num.
                        // An amount edit also sets the unit price from ArithUtil.div(amount,
                        // purchase_num, 2). A shipping-fee edit changes only that field.
                        switch (inputBeans.get(position).getTitle()){
                            case "变动后单价":
                                item.setNew_after_purchase_price(inputBeans.get(position).getValue());
                                item.setNew_price(ArithUtil.mulString(format,item.getPurchase_num()));
                                break;
                            case "变动后金额":
                                item.setNew_price(inputBeans.get(position).getValue());
                                item.setNew_after_purchase_price(ArithUtil.div(format,item.getPurchase_num(),2));
                                break;
                            case "变动后运费单价":
                                item.setNew_after_shipping_fee(inputBeans.get(position).getValue());
                                break;
                        }
                        // Rebinding the whole outer list makes the nested row show the recomputed
                        // counterpart value.
                        notifyDataSetChanged();
                    }


                });



            }
        });

    }
}
