/*
 * Fills one R.layout.lishi_item row per HistoryBean: the date, operator, status name and remark
 * each get a fixed Chinese label, and a round badge shows the row's 1-based number.
 */
package manage.cylmun.com.ui.authentication.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.authentication.bean.RenzhengdetailBean;

public class LishiAdapter extends BaseQuickAdapter<RenzhengdetailBean.DataBean.HistoryBean, BaseViewHolder> {
    public LishiAdapter(@Nullable List<RenzhengdetailBean.DataBean.HistoryBean> data) {
        super(R.layout.lishi_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenzhengdetailBean.DataBean.HistoryBean item) {
        // String concatenation turns a null create_time into the text null instead of throwing.
        helper.setText(R.id.lishi_riqi,"审核日期："+item.getCreate_time());
        helper.setText(R.id.lishi_people,"审核员："+item.getOperator_name());
        helper.setText(R.id.lishi_zhuangtai,"状态："+item.getStatus_name());
        // trim() means a remark of only spaces counts as empty, so the reason line is left blank
        // for it.
        if (item.getRemark().trim().length()>0){
            helper.setText(R.id.lishi_yuanyin,"原因："+item.getRemark());
        } else {
            helper.setText(R.id.lishi_yuanyin,"");
        }
        RoundTextView cishu = helper.getView(R.id.lishi_cishu);
        // Layout position is 0-based, so the first row reads 1 and the fourth reads 4; the number
        // follows the position, not any field of the item.
        String s = String.valueOf(helper.getLayoutPosition() + 1);
        cishu.setText(s);
    }
}
