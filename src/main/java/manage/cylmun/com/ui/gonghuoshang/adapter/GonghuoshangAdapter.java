/*
 * Binds one supplier row: name, business type and account period badges and an approval status,
 * each colored from a color string in the bean, plus salesperson, product count, current contract
 * figures, invoice amounts and payable totals. Contract lines fall back to "--" placeholders when
 * the bean has no current contract. The pay button appears only for a positive payable total, and
 * the edit goods, view certificates and pay buttons are reported as child clicks to the listener
 * set on the adapter.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.math.BigDecimal;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.GonghuoshangBean;

public class GonghuoshangAdapter extends BaseQuickAdapter<GonghuoshangBean.DataBeanX.DataBean, BaseViewHolder> {
    public GonghuoshangAdapter(List<GonghuoshangBean.DataBeanX.DataBean> data) {
        super(R.layout.gonghuoshanglist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GonghuoshangBean.DataBeanX.DataBean item) {
        helper.setText(R.id.gonghuosahng_name, item.getName());
        RoundTextView jingying_tv = helper.getView(R.id.jingying_tv);
        jingying_tv.setText(item.getBusiness_type_text());
        // These strings go through Color.parseColor, so they must be in a form it accepts, such as
        // "#RRGGBB" or "#AARRGGBB"; the account period color sets both the badge outline and its
        // text.
        jingying_tv.getDelegate().setBackgroundColor(Color.parseColor(item.getBusiness_type_color()));
        RoundTextView zhangqi = helper.getView(R.id.zhangqi_rt);
        zhangqi.setText(item.getAccount_period_text());
        zhangqi.getDelegate().setStrokeColor(Color.parseColor(item.getAccount_period_color()));
        zhangqi.setTextColor(Color.parseColor(item.getAccount_period_color()));
        TextView status_tv = helper.getView(R.id.status_tv);
        status_tv.setText(item.getApprove_status_text());
        status_tv.setTextColor(Color.parseColor(item.getApprove_status_color()));
        helper.setText(R.id.yewuyuan_tv, "业务员：" + item.getUnion_admin_user_text());
        helper.setText(R.id.goodsnum_tv, item.getProduct_num());
        if (item.getCurrentcontract() != null) {
            helper.setText(R.id.hetongtime_tv, "合同截止时间：" + item.getCurrentcontract().getExpired_date());
            helper.setText(R.id.hetongjine_tv, "合同金额：" + item.getCurrentcontract().getAmount());
            helper.setText(R.id.caigouwancheng_tv, "累计完成量：" + item.getCurrentcontract().getPurchase_amount());
            helper.setText(R.id.hetongwancheng_tv, "合同完成度：" + item.getCurrentcontract().getComplete_rate());
            helper.setText(R.id.fandianjine, "返点金额：" + item.getCurrentcontract().getRebates_amount());
            helper.setText(R.id.fandianbaifenbi_tv, "(" + item.getCurrentcontract().getRebates_rate() + ")");
        } else {
            // Every contract line gets text in both branches, so a recycled row never keeps the
            // previous supplier's contract values.
            helper.setText(R.id.hetongtime_tv, "合同截止时间：--");
            helper.setText(R.id.hetongjine_tv, "合同金额：--");
            helper.setText(R.id.caigouwancheng_tv, "累计完成量：--");
            helper.setText(R.id.hetongwancheng_tv, "合同完成度：--");
            helper.setText(R.id.fandianjine, "返点金额：--");
            helper.setText(R.id.fandianbaifenbi_tv, "(--)");
        }
        helper.setText(R.id.yikaipiao_tv, "已开票金额：" + item.getInvoice_amount());
        helper.setText(R.id.daikaipiao_tv, "待开票金额：" + item.getUninvoice_amount());
        helper.setText(R.id.yfkorder_tv, "账单合计数量：" + item.getPayable_total());
        helper.setText(R.id.yfkomoneyr_tv, "账单合计金额：" + item.getPayable());
        helper.setText(R.id.fukuan_tv, "最近应付款：" + item.getPayment_expired());
        // The payable text is read as a BigDecimal so the comparison is numeric: "150.00" shows
        // the pay button, while "0.00" or a negative amount hides it.
        String payable = item.getPayable();
        BigDecimal bigDecimal = new BigDecimal(payable);
        helper.setGone(R.id.qufukuan_rt, bigDecimal.compareTo(BigDecimal.ZERO) == 1);
        helper.addOnClickListener(R.id.bianjishangpin_rt);
        helper.addOnClickListener(R.id.chakanzhengjian_rt);
        helper.addOnClickListener(R.id.qufukuan_rt);
    }
}
