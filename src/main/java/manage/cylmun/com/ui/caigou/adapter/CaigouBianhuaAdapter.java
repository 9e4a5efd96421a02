/*
 * Fills one caigoubianhualist_item row per purchase change record, writing each field behind a
 * fixed Chinese label and then a coloured type tag. The library calls convert for each visible row
 * and reuses views, so every view is written again on each bind.
 */
package manage.cylmun.com.ui.caigou.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.caigou.bean.CaigouBianhuaBean;

public class CaigouBianhuaAdapter extends BaseQuickAdapter<CaigouBianhuaBean.DataBeanX.DataBean, BaseViewHolder> {


    public CaigouBianhuaAdapter( @Nullable List<CaigouBianhuaBean.DataBeanX.DataBean> data) {
        super(R.layout.caigoubianhualist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaigouBianhuaBean.DataBeanX.DataBean item) {
        helper.setText(R.id.bianhao_tv, "单据编号：" +item.getReturn_order_no());
        helper.setText(R.id.bianhuashuling_tv, "变化数量："+item.getReturn_num());
        helper.setText(R.id.bianhuajine_tv, "变化金额："+item.getReturn_amount());
        helper.setText(R.id.bianhuaqian_tv, "变化前金额："+item.getBefore_amount());
        helper.setText(R.id.bianhuahou_tv, "变化后金额："+item.getAfter_amount());
        helper.setText(R.id.bianhuafaqiren_tv, "变化发起人："+item.getOperator());
        helper.setText(R.id.bianhuashijian_tv, "变化时间："+item.getCreate_time());

        TextView zhuangtaiTv = helper.getView(R.id.zhuangtai_tv);
        // The type colour must parse with Color.parseColor, for example #FF0000, or binding
        // throws. Setting both the colour and the text here replaces whatever a recycled row
        // showed before.
        zhuangtaiTv.setTextColor(Color.parseColor(item.getReturn_type_color()));
        zhuangtaiTv.setText(item.getReturn_type_text());
    }



}
