/*
 * Binds each LogisticsItemBean to an item_logistics row. The row has a description label and a
 * number label, both tinted with the item's dec_color and collapsed when empty, and an ItemHorView
 * table built from the item's rule list. The type fixed at construction picks the table's columns.
 * Type 10 gets three columns: quantity, commission and reward. Types 9 and 11 get those three only
 * when the description is "按单奖励", and only quantity and commission otherwise. Any other type gives
 * the view empty header and row lists.
 */
package manage.cylmun.com.ui.index.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.HorDecBean;
import manage.cylmun.com.ui.index.bean.HorValueBean;
import manage.cylmun.com.ui.index.bean.LogisticsItemBean;
import manage.cylmun.com.ui.index.bean.TaskVisitDataBean;
import manage.cylmun.com.ui.index.views.ItemHorView;

/***
 * 物流绩效条目适配器
 */
public class LogisticsItemAdapter extends BaseQuickAdapter<LogisticsItemBean, BaseViewHolder> {
    /**
     * Column-layout selector read by convert; it is set once in the constructor and applies to
     * every row of this adapter.
     */
    private int type;

    public LogisticsItemAdapter(List<LogisticsItemBean> data, int type) {
        super(R.layout.item_logistics, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsItemBean item) {
        helper.setText(R.id.item_rule_type_tv, item.getDec());
        // setGone shows the label only for a non-empty description, so an empty one collapses with
        // GONE instead of leaving a blank gap.
        helper.setGone(R.id.item_rule_type_tv, !TextUtils.isEmpty(item.getDec()));
        // A non-empty dec_color must be a string Color.parseColor accepts, such as "#RRGGBB", or
        // it throws. The same color also tints the number label below.
        if (!TextUtils.isEmpty(item.getDec_color())) {
            helper.setTextColor(R.id.item_rule_type_tv, Color.parseColor(item.getDec_color()));
        }
        helper.setText(R.id.item_rule_number_tv, item.getNumber());
        helper.setGone(R.id.item_rule_number_tv, !TextUtils.isEmpty(item.getNumber()));
        if (!TextUtils.isEmpty(item.getDec_color())) {
            helper.setTextColor(R.id.item_rule_number_tv, Color.parseColor(item.getDec_color()));
        }
        // Each RulesBean in this list becomes one value row of the table, in list order; an empty
        // list gives headers with no rows.
        List<TaskVisitDataBean.RulesBean> rule = item.getRule();
        ItemHorView view = helper.getView(R.id.itemHorView);
        List<HorDecBean> list = new ArrayList<>();
        List<HorValueBean> list1 = new ArrayList<>();
        // Both lists start empty for each bind, so a type other than 9, 10 or 11 reaches
        // initHorDec and initHorData with nothing in them.
        switch (type) {
            case 9:
            case 11:
                // The literal match on the description decides whether the reward column is added.
                // The four-argument HorValueBean carries the reward and the three-argument one
                // does not, so each row matches the number of headers chosen here.
                if ("按单奖励".equals(item.getDec())) {
                    list.add(new HorDecBean(R.mipmap.icon_index_img_1, "数量" + item.getUnit()));
                    list.add(new HorDecBean(R.mipmap.icon_index_img_3, "提成(元)"));
                    list.add(new HorDecBean(R.mipmap.icon_index_img_2, "奖金(元)"));
                    for (TaskVisitDataBean.RulesBean bean : rule) {
                        list1.add(new HorValueBean(bean.getNum(), bean.getCommission(), bean.getReward(), bean.getIs_ok()));
                    }
                } else {
                    list.add(new HorDecBean(R.mipmap.icon_index_img_1, "数量" + item.getUnit()));
                    list.add(new HorDecBean(R.mipmap.icon_index_img_3, "提成(元)"));
                    for (TaskVisitDataBean.RulesBean bean : rule) {
                        list1.add(new HorValueBean(bean.getNum(), bean.getCommission(), bean.getIs_ok()));
                    }
                }
                break;
            case 10:
                list.add(new HorDecBean(R.mipmap.icon_index_img_1, "数量" + item.getUnit()));
                list.add(new HorDecBean(R.mipmap.icon_index_img_3, "提成(元)"));
                list.add(new HorDecBean(R.mipmap.icon_index_img_2, "奖金(元)"));
                for (TaskVisitDataBean.RulesBean bean : rule) {
                    list1.add(new HorValueBean(bean.getNum(), bean.getCommission(), bean.getReward(), bean.getIs_ok()));
                }
                break;
        }
        // Headers and rows are rebuilt from scratch on every bind, so nothing from another item's
        // table is carried in these lists.
        view.initHorDec(list);
        view.initHorData(list1);
    }
}
