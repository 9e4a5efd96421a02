/*
 * Binds one repurchase task per row into item_repurchase. Each row gets header texts, an
 * ItemCountView with a progress value and four summary cells, the reward type, and an ItemHorView
 * table built from the task's rules. Clicks on the count view, the reward-type layout and the
 * bonus layout are reported through the item-child click listener.
 */
package manage.cylmun.com.ui.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.HorDecBean;
import manage.cylmun.com.ui.index.bean.HorValueBean;
import manage.cylmun.com.ui.index.bean.IndexCountBean;
import manage.cylmun.com.ui.index.bean.TaskRepurchaseBean;
import manage.cylmun.com.ui.index.bean.TaskVisitDataBean;
import manage.cylmun.com.ui.index.views.ItemCountView;
import manage.cylmun.com.ui.index.views.ItemHorView;

public class IndexRepurchaseAdapter extends BaseQuickAdapter<TaskRepurchaseBean.Data, BaseViewHolder> {

    public IndexRepurchaseAdapter(List<TaskRepurchaseBean.Data> data) {
        super(R.layout.item_repurchase, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskRepurchaseBean.Data item) {
        helper.setText(R.id.index_commission, "目标用户月份 " + item.getCycle_month());
        helper.setText(R.id.index_commission_2, "目标用户人数 " + item.getFirst_num());
        helper.setText(R.id.index_bonus, item.getCommission());

        ItemCountView itemCountView = helper.getView(R.id.itemCountView);
        // The visit count is rounded to the nearest whole number before it is shown as progress,
        // so 2.5 becomes 3 and 2.4 becomes 2.
        itemCountView.setProgressData((int) Math.round(item.getVisit_num()));

        List<IndexCountBean> itemCountBeans = new ArrayList<>();

        StringBuffer stringBuffer1 = new StringBuffer().append(item.getTarget()).append("%　(").append(item.getTarget_num()).append("人)");
        StringBuffer stringBuffer1_Y = new StringBuffer().append("最低下单金额(元)").append(item.getAmount()).append("\n未达标惩罚(元)").append(item.getPenalty());
        StringBuffer stringBuffer2 = new StringBuffer().append(item.getCompleted()).append("%　(").append(item.getCompleted_num()).append("人)");
        //状态  0  颜色   标题 目标数  最低下单金额（元） 未达标惩罚
        itemCountBeans.add(new IndexCountBean(0, R.color.color_828282, "保底目标", stringBuffer1.toString(), "最低下单金额(元)　" + item.getAmount(), "未达标惩罚(元)　" + item.getPenalty()));

        // The first cell uses the longer constructor, which adds the minimum order amount and
        // penalty lines; the three cells from here on carry one value each.
        itemCountBeans.add(new IndexCountBean(1, R.color.color_3D6DFF, "已完成", stringBuffer2.toString()));
        itemCountBeans.add(new IndexCountBean(1, R.color.color_3D6DFF, "复购业绩(元)", item.getRepurchase_amount()));
        itemCountBeans.add(new IndexCountBean(1, R.color.color_F15641, "预估惩罚(元)", item.getPenalty_amount()));

        itemCountView.initDefaultData("复购人数", itemCountBeans);

        helper.setText(R.id.rule_type_tv, "奖励方式：" + item.getRule_type());
        //初始化底部表单
        ItemHorView horView = helper.getView(R.id.itemHorView);
        List<HorDecBean> horDecBeans = new ArrayList<>();
        horDecBeans.add(new HorDecBean(R.mipmap.icon_index_img_1, "人数比例(%)"));
        horDecBeans.add(new HorDecBean(R.mipmap.icon_index_img_3, "业绩提点(%)"));

        horView.initHorDec(horDecBeans);

        List<HorValueBean> valueBeans = new ArrayList<>();
        List<TaskVisitDataBean.RulesBean> rule = item.getRule();
        // One table row per rule, in the order the rules arrive, each taking the rule's num,
        // commission and is_ok flag. rule must not be null.
        for (TaskVisitDataBean.RulesBean rules_ : rule) {
            valueBeans.add(new HorValueBean(rules_.getNum(), rules_.getCommission(), rules_.getIs_ok()));
        }
        horView.initHorData(valueBeans);
        helper.addOnClickListener(R.id.itemCountView);
        helper.addOnClickListener(R.id.rule_type_layout);
        helper.addOnClickListener(R.id.index_bonus_layout);

    }
}
