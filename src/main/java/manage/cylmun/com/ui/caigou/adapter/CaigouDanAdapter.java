/*
 * Binds purchase-order records to caigoudanlist_item rows. convert sets the change marker, writes
 * the order's text fields, then three coloured status labels through initStatusUI, and the main
 * status through its own TextView. Because rows are recycled, each bind sets the marker's
 * visibility and every text again.
 */
package manage.cylmun.com.ui.caigou.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.caigou.bean.CaigouDanBean;

public class CaigouDanAdapter extends BaseQuickAdapter<CaigouDanBean.DataBeanX.DataBean, BaseViewHolder> {



    public CaigouDanAdapter(@Nullable List<CaigouDanBean.DataBeanX.DataBean> data) {
        super(R.layout.caigoudanlist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaigouDanBean.DataBeanX.DataBean item) {


        ImageView bianhualImg = (ImageView) helper.getView(R.id.bianhua_img);
        bianhualImg.setVisibility(View.GONE);
        // The change marker shows only when return_status is exactly "1", and any other value
        // hides it. return_status must not be null, since equals is called on it.
        if(item.getReturn_status().equals("1")){
            bianhualImg.setVisibility(View.VISIBLE);
        }else {
            bianhualImg.setVisibility(View.GONE);
        }

        helper.setText(R.id.dingdanbianhao_tv, "采购单编号：" +item.getPurchase_order_no());

        helper.setText(R.id.gonghuodanwei_tv, "供货单位："+item.getSupplier_name());
        helper.setText(R.id.zhangqi_tv, item.getAccount_period());
        helper.setText(R.id.caigoushuliang_tv, item.getPurchase_num());
        helper.setText(R.id.zongjine_tv, item.getPurchase_amount());
        helper.setText(R.id.zhidanren_tv, "制单人："+item.getOperator());
        helper.setText(R.id.zhidanshijian_tv, "制单时间："+item.getCreate_time());


        // The payment and inbound labels go through initStatusUI, which keeps the view's current
        // colour when the colour string is empty.
        initStatusUI(helper,R.id.fukuanzhuangtai,item.getPayment_status_text(),item.getPayment_status_color());
        initStatusUI(helper,R.id.daohuozhuangtai,item.getInbound_status_text(),item.getInbound_status_color());





        helper.setText(R.id.beizhu_tv, "备注："+item.getRemark());

        TextView zhuangtaiTv = helper.getView(R.id.zhuangtai_tv);
        zhuangtaiTv.setTextColor(Color.parseColor(item.getStatus_text_color()));
        zhuangtaiTv.setText(item.getStatus_text());
        initStatusUI(helper,R.id.supplier_cofirmed_des,item.getSupplier_cofirmed_des(),item.getSupplier_cofirmed_color());



    }

    /**
     * Writes the text, and applies a colour only when text_color is non-empty, so an empty string
     * never reaches Color.parseColor, which would throw on it.
     */
    private void initStatusUI(BaseViewHolder helper ,int text_id ,String item,String text_color){
        helper.setText(text_id,item);
        if(!TextUtils.isEmpty(text_color))
            helper.setTextColor(text_id,Color.parseColor(text_color));
    }
}
