/*
 * Binds each RuleBean of the tuoke data into a tkzbrule_item row that shows its num and money as
 * labelled text.
 */
package manage.cylmun.com.ui.zhibiao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.zhibiao.bean.ZhibiaotuokeBean;

public class TuokeruleAdapter extends BaseQuickAdapter<ZhibiaotuokeBean.DataBean.RuleBean, BaseViewHolder> {
    public TuokeruleAdapter(List<ZhibiaotuokeBean.DataBean.RuleBean> data) {
        super(R.layout.tkzbrule_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhibiaotuokeBean.DataBean.RuleBean item) {
        // Values are joined by string concatenation, so num 5 and money 200 show as "拓客 5" and "奖金
        // 200元"; a null value shows as null.
        helper.setText(R.id.tkzbrule_title,"拓客 "+item.getNum());
        helper.setText(R.id.tkzbrule_content,"奖金 "+item.getMoney()+"元");
    }
}
