/*
 * Renders one goods task card per GoodsTaskBean.ResBean. Besides the plain texts, each card fills
 * two ItemHorView tables from the item's config rule: the commission tiers and the reward tiers.
 * Each table gets a two-entry header of icon plus label and one value bean per tier, in list
 * order. Optional hex colors style the type badge and the status text. Taps on the rule-type area
 * and the order-info link go to the item-child click listener.
 */
package manage.cylmun.com.ui.index.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.GoodsTaskBean;
import manage.cylmun.com.ui.index.bean.HorDecBean;
import manage.cylmun.com.ui.index.bean.HorValueBean;
import manage.cylmun.com.ui.index.bean.IndexOrderBean2;
import manage.cylmun.com.ui.index.views.ItemHorView;

/**
 * 商品任务项
 */
public class GoodsTaskAdapter extends BaseQuickAdapter<GoodsTaskBean.ResBean, BaseViewHolder> {

    public GoodsTaskAdapter(List<GoodsTaskBean.ResBean> data) {
        super(R.layout.item_goods_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTaskBean.ResBean item) {
        // 图片
        ImageView goods_thumb = helper.getView(R.id.item_goods_thumb);
        Glide.with(mContext).load(item.getPost()).into(goods_thumb);
        // 标题
        helper.setText(R.id.item_goods_title_tv, item.getTitle());
        // 单位
        helper.setText(R.id.item_goods_unit_tv, "单位:" + item.getPurchase_unit());
        // The reward type is shown as received, after a fixed "奖励方式:" prefix.
        helper.setText(R.id.rule_type_tv, "奖励方式:" + item.getRule_type());

        ItemHorView itemHorView = helper.getView(R.id.itemHorView);
        ItemHorView itemHorView2 = helper.getView(R.id.itemHorView2);

        // Header labels carry the purchase unit; a unit of "箱" gives "数量(箱)" on the first header
        // and "任务(箱)" on the second.
        List<HorDecBean> horDecBeans = new ArrayList<>();
        horDecBeans.add(new HorDecBean(R.mipmap.icon_index_img_1, "数量(" + item.getPurchase_unit() + ")"));
        horDecBeans.add(new HorDecBean(R.mipmap.icon_index_img_3, "提成(元)"));
        itemHorView.initHorDec(horDecBeans);

        // The rule comes from item.getConfig().getRule() with no null checks, so both the config
        // and the rule must be present, and so must both of its lists.
        IndexOrderBean2.RuleBean rule = item.getConfig().getRule();
        List<IndexOrderBean2.CommissionBean> commission = rule.getCommission();
        List<IndexOrderBean2.RewardBean> reward = rule.getReward();

        List<HorValueBean> horValueBeans = new ArrayList<>();
        // One value bean per commission tier, keeping order; three tiers give three columns, each
        // holding the tier's num, its commission and its isOk flag.
        for (IndexOrderBean2.CommissionBean bean : commission) {
            horValueBeans.add(new HorValueBean(bean.getNum(), bean.getCommission(), bean.getIsOk()));
        }
        // initHorDec and initHorData are called on every bind, so a recycled card takes the
        // current item's tiers.
        itemHorView.initHorData(horValueBeans);

        List<HorDecBean> horDecBeans2 = new ArrayList<>();
        horDecBeans2.add(new HorDecBean(R.mipmap.icon_index_img_1, "任务(" + item.getPurchase_unit() + ")"));
        horDecBeans2.add(new HorDecBean(R.mipmap.icon_index_img_2, "奖金(元)"));
        itemHorView2.initHorDec(horDecBeans2);
        List<HorValueBean> horValueBeans2 = new ArrayList<>();
        // The reward table is built like the commission table, but uses each tier's reward amount
        // instead of a commission.
        for (IndexOrderBean2.RewardBean bean : reward) {
            horValueBeans2.add(new HorValueBean(bean.getNum(), bean.getReward(), bean.getIsOk()));
        }
        itemHorView2.initHorData(horValueBeans2);

        // 保底目标
        helper.setText(R.id.item_target_tv, "保底目标：" + item.getTarget());
        // 单位
        helper.setText(R.id.item_unit, item.getPurchase_unit());
        // 未达标惩罚(元)
        helper.setText(R.id.item_target_punish_tv, "未达标惩罚(元)：" + item.getPenalty());

        // 已完成
        helper.setText(R.id.item_complete_tv, "已完成：" + item.getCompleted());
        // 单位
        helper.setText(R.id.item_unit_2, item.getPurchase_unit());
        // 预估惩罚(元)
        helper.setText(R.id.item_estimate_tv, "预估惩罚(元)：" + item.getPenalty_amount());
        // 预估提成(元)
        helper.setText(R.id.item_commission_tv, "预估提成(元)：" + item.getCommission());
        // 预估奖金(元)
        helper.setText(R.id.item_bonus_tv, "预估奖金(元)：" + item.getReward());

        // 奖惩类型
        helper.setText(R.id.target_text_tv, item.getTarget_text());
        // The badge background is set only for a non-empty color string, and parseColor throws on
        // text it cannot read.
        if (!TextUtils.isEmpty(item.getTarget_color()))
            helper.setBackgroundColor(R.id.target_text_tv, Color.parseColor(item.getTarget_color()));
        // 任务状态
        helper.setText(R.id.item_status_tv_2,item.getStatus_text());
        // The status text keeps the color it already has when status_color is empty.
        if (!TextUtils.isEmpty(item.getStatus_color()))
            helper.setTextColor(R.id.item_status_tv_2, Color.parseColor(item.getStatus_color()));

        // Both child views are registered on every bind, so the item-child listener receives them
        // together with the row position.
        helper.addOnClickListener(R.id.rule_type_layout);
        helper.addOnClickListener(R.id.item_order_info_tv);
    }
}
