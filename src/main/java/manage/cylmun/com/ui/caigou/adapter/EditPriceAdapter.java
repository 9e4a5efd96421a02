/*
 * Binds each change-order goods line to an item_edit_price row that holds a nested list of three
 * editable fields: shipping unit price, unit price and amount after the change. Tapping a value
 * opens the price input popup, and the entered value is written back into the item. Editing the
 * unit price or the amount recomputes the other one using after_change_num. notifyDataSetChanged
 * then rebinds every row, which rebuilds the nested list from the item, so the item's fields are
 * what persist.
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

public class EditPriceAdapter extends BaseQuickAdapter<ChangeOrderDetailBean.ItemBean, BaseViewHolder> {
    public EditPriceAdapter(@Nullable List<ChangeOrderDetailBean.ItemBean> data) {
        super(R.layout.item_edit_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeOrderDetailBean.ItemBean item) {
        helper.setText(R.id.item_goods_name_tv, item.getProduct_name());
        helper.setText(R.id.item_goods_unit_price_tv, item.getPurchase_price() + "/");
        helper.setText(R.id.item_unit_tv_1, item.getPurchase_unit());
        helper.setText(R.id.item_goods_number_tv, item.getPurchase_num());
        helper.setText(R.id.item_unit_tv_2, item.getPurchase_unit());
        helper.setText(R.id.item_goods_amount_tv, item.getPurchase_amount());
        helper.setText(R.id.item_new_goods_number_tv, item.getReturn_num());
        helper.setText(R.id.item_unit_tv_4, item.getPurchase_unit());

        // This list is rebuilt on every bind from the item's current fields. Its titles also serve
        // as the keys the switch below matches, so they must stay identical.
        List<InputBean> inputBeans = new ArrayList<>();
        inputBeans.add(new InputBean("变动后运费单价", item.getNew_after_shipping_fee()));
        inputBeans.add(new InputBean("变动后单价", item.getNew_after_purchase_price()));
        inputBeans.add(new InputBean("变动后金额", item.getNew_price()));



        RecyclerView inputRecyclerView = helper.getView(R.id.input_recyclerView);
        // Scrolling is turned off in both directions, so the three-row list does not scroll inside
        // its row and drags go to the outer list.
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

                // The popup opens showing the field's current value. Its callback must deliver a
                // String, because the value is cast below.
                PurchaseModel.inputPricePopup(mContext, null, inputBeans.get(position).getValue(), new I_GetValue() {
                    @Override
                    public void getValue(Object value) {

                        String format = (String) value;
                        inputBeans.get(position).setValue(format);

                        // position is the nested row, from 0 to 2. A new unit price is stored, and
                        // new_price is set from ArithUtil.mulString of it and after_change_num. A
                        // new amount is stored, and the unit price is set from
                        // ArithUtil.div(amount, after_change_num, 2). The shipping fee is stored
                        // on its own.
                        switch (inputBeans.get(position).getTitle()){
                            case "变动后单价":
                                item.setNew_after_purchase_price(inputBeans.get(position).getValue());
                                item.setNew_price(ArithUtil.mulString(format,item.getAfter_change_num()));
                                break;
                            case "变动后金额":
                                item.setNew_price(inputBeans.get(position).getValue());
                                item.setNew_after_purchase_price(ArithUtil.div(format,item.getAfter_change_num(),2));
                                break;
                            case "变动后运费单价":
                                item.setNew_after_shipping_fee(inputBeans.get(position).getValue());
                                break;
                        }
                        // Refreshing the outer adapter rebinds all rows, rebuilding each nested
                        // list so the recomputed value appears.
                        notifyDataSetChanged();
                    }


                });



            }
        });

    }
}
