/*
 * Shows suppliers in a selection popup, putting a check image on each row whose bean is in
 * selectList. setSelectorItem toggles one bean for multi-select and setSingleItem replaces the
 * whole selection with one bean; each then redraws so convert shows the new state. Summary names
 * such as "全部" hide the value area, and empty amount or profit fields are taken out of layout.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;

/**
 * 供应商列表选择的Popup
 */
public class SupplierListPopupAdapter extends BaseQuickAdapter<GHSCaiwuBean.DataBean, BaseViewHolder> {
    /**
     * Chosen beans, kept apart from the data list; membership goes through contains and so the
     * beans' equals, and getSelectList returns this same list object.
     */
    private List<GHSCaiwuBean.DataBean> selectList = new ArrayList<>();
    public SupplierListPopupAdapter(List<GHSCaiwuBean.DataBean> data) {
        super(R.layout.item_supplier_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GHSCaiwuBean.DataBean item) {
        Log.e(TAG, "convert: "+ new Gson().toJson(item));
        helper.setText(R.id.supplier_name, item.getSupplier_name());
        helper.setVisible(R.id.supplier_image, selectList.contains(item));
        /**
         * 汇总项不显示数值区域
         */
        if("全部往来公司".equals(item.getSupplier_name())|| "全部供货商".equals(item.getSupplier_name())||
                "全部".equals(item.getSupplier_name())||
                "供货商".equals(item.getSupplier_name())){
            helper.setGone(R.id.supplier_value_layout, false);
        }else{
            helper.setGone(R.id.supplier_value_layout, true);
        }
        /**
         * 单量
         */
        helper.setText(R.id.num, item.getNum());
        /**
         * 金额
         */
        helper.setText(R.id.amount, item.getAmount());
        // setGone(id, true) shows the view and false removes it from layout, so an empty amount
        // takes no space.
        helper.setGone(R.id.amount, !TextUtils.isEmpty(item.getAmount()));
        /**
         * 利润
         */
        helper.setText(R.id.profit_margin, item.getProfit_margin());
        helper.setGone(R.id.profit_margin, !TextUtils.isEmpty(item.getProfit_margin()));

        /**
         * 待确认单量
         */
        if(!TextUtils.isEmpty(item.getUn_total())){
            // An un_total of "3" shows "3单待确认"; an empty value sets empty text so a reused row
            // shows no count.
            helper.setText(R.id.un_total, item.getUn_total()+"单待确认");
        }else{
            helper.setText(R.id.un_total, "");
        }
    }
    /**
     * 点击设置选中
     */
    public void setSelectorItem(int pos){
        GHSCaiwuBean.DataBean bean = getData().get(pos);
        if(selectList.contains(bean)){
            selectList.remove(bean);
        }else{
            selectList.add(bean);
        }
        // Only the tapped row changes state, so redrawing that one item is enough.
        notifyItemChanged(pos);
    }

    /**
     * 单选
     */
    public void setSingleItem(int pos){
        GHSCaiwuBean.DataBean bean = getData().get(pos);
        selectList.clear();
        selectList.add(bean);
        // The row selected before may be anywhere in the list, so every row is redrawn.
        notifyDataSetChanged();
    }

    public List<GHSCaiwuBean.DataBean> getSelectList(){
        return selectList;
    }
}
