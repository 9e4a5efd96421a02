/*
 * Fills each monthly-settlement bill card from its bean: applicant, month, operator, bill amount,
 * commission, start and end times, payment title and bill status. Because rows are reused,
 * optional views are hidden first and then shown from the batch status, the share-overlay flag and
 * the extra status title. Taps on the collect button and overlay controls are registered for the
 * owner's child-click listener.
 */
package manage.cylmun.com.ui.yingshoukuan.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.yingshoukuan.beans.CWyuejieBean;

/**
 * ⽉结列表
 */
public class CWyuejieAdapter extends BaseQuickAdapter<CWyuejieBean.DataBean.ListBean, BaseViewHolder> {

    int quanxian = 0;
    /**
     * Binds each entry to the cwyuejielist_item layout.
     */
    public CWyuejieAdapter(List<CWyuejieBean.DataBean.ListBean> data, int quanxian) {
        super(R.layout.cwyuejielist_item, data);
        this.quanxian = quanxian;
    }

    /**
     * Runs on every bind, including reused holders, so visibilities are set explicitly each time.
     */
    @Override
    protected void convert(BaseViewHolder helper, CWyuejieBean.DataBean.ListBean item) {
        TextView piliang_tv = (TextView) helper.getView(R.id.piliang_tv);
        piliang_tv.setVisibility(View.GONE);
        RoundTextView lijishoukuan_rt = (RoundTextView) helper.getView(R.id.lijishoukuan_rt);
        lijishoukuan_rt.setVisibility(View.GONE);
        // batch_status "0" shows the collect button and "1" the batch label; other values leave
        // both hidden.
        if (item.getBatch_status().equals("0")) {
            lijishoukuan_rt.setVisibility(View.VISIBLE);
            piliang_tv.setVisibility(View.GONE);
        } else if (item.getBatch_status().equals("1")) {
            lijishoukuan_rt.setVisibility(View.GONE);
            piliang_tv.setVisibility(View.VISIBLE);
        }
        // Commission and bill amount get the 元 suffix; the other fields are shown as sent.
        helper.setText(R.id.orderlist_yuguticheng, item.getCommission() + "元");
        helper.setText(R.id.orderlist_shenqingren, item.getName());
        helper.setText(R.id.orderlist_time, item.getTime());
        helper.setText(R.id.orderlist_yuefen, item.getMonth());
        helper.setText(R.id.orderlist_caozuoren, item.getOperator_name());
        helper.setText(R.id.orderlist_money, item.getBill_money() + "元");
        helper.setText(R.id.orderlist_shengchengshijian, item.getStarttime());
        helper.setText(R.id.orderlist_jiekuanfangshi, item.getPay_title());
        helper.setText(R.id.orderlist_jiekuanshijian, item.getEndtime());
        helper.setText(R.id.orderlist_zhangdanzhuangtai, item.getBill_status_title());

        RelativeLayout bottom_rela = (RelativeLayout) helper.getView(R.id.bottom_rela);
        bottom_rela.setVisibility(View.GONE);

        RoundRelativeLayout shoukuanzhezhao = (RoundRelativeLayout) helper.getView(R.id.shoukuanzhezhao);
        shoukuanzhezhao.setVisibility(View.GONE);
        ImageView close_zhezhaoimg = (ImageView) helper.getView(R.id.close_zhezhaoimg);
        close_zhezhaoimg.setVisibility(View.GONE);
        RoundTextView share_haoyou = (RoundTextView) helper.getView(R.id.share_haoyou);
        share_haoyou.setVisibility(View.GONE);
        RoundTextView shoukuanhaibao = (RoundTextView) helper.getView(R.id.shoukuanhaibao);
        shoukuanhaibao.setVisibility(View.GONE);
        RoundRelativeLayout root = (RoundRelativeLayout) helper.getView(R.id.cwyejilist_item);
        // As in the receivable list, the overlay is pinned to the card's top and bottom, so every
        // layout pass gives it the card's size, on a new row as on a reused one.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) shoukuanzhezhao.getLayoutParams();
        lp.addRule(RelativeLayout.ALIGN_TOP, root.getId());
        lp.addRule(RelativeLayout.ALIGN_BOTTOM, root.getId());
        shoukuanzhezhao.setLayoutParams(lp);
        // Overlay, close icon and both share buttons appear together only when shoukuanzhezhao is
        // "1".
        if (item.getShoukuanzhezhao().equals("1")) {
            shoukuanzhezhao.setVisibility(View.VISIBLE);
            close_zhezhaoimg.setVisibility(View.VISIBLE);
            share_haoyou.setVisibility(View.VISIBLE);
            shoukuanhaibao.setVisibility(View.VISIBLE);
        } else {
            shoukuanzhezhao.setVisibility(View.GONE);
            close_zhezhaoimg.setVisibility(View.GONE);
            share_haoyou.setVisibility(View.GONE);
            shoukuanhaibao.setVisibility(View.GONE);
        }

        ImageView jianbianse_img = (ImageView) helper.getView(R.id.jianbianse_img);
        jianbianse_img.setVisibility(View.GONE);
        // A non-empty status_title opens the bottom bar. The status is shown in parentheses, both
        // it and the collection text take bill_title_color, and the gradient image shows when the
        // collection text contains 超出. An empty title hides the bar.
        if (item.getStatus_title().length() > 0) {
            bottom_rela.setVisibility(View.VISIBLE);
            TextView orderlist_fujiazhuangtai = (TextView) helper.getView(R.id.orderlist_fujiazhuangtai);
            orderlist_fujiazhuangtai.setTextColor(Color.parseColor(item.getBill_title_color()));
            orderlist_fujiazhuangtai.setText("("+item.getStatus_title()+")");
            TextView orderlist_shoukuanshixian = (TextView) helper.getView(R.id.orderlist_shoukuanshixian);
            orderlist_shoukuanshixian.setTextColor(Color.parseColor(item.getBill_title_color()));
            helper.setText(R.id.orderlist_shoukuanshixian, item.getCollection());
            if (item.getCollection().contains("超出")) {
                jianbianse_img.setVisibility(View.VISIBLE);
            }else {
                jianbianse_img.setVisibility(View.GONE);
            }
        } else {
            bottom_rela.setVisibility(View.GONE);
        }
        // Registered ids reach the owning screen's item-child click listener; unlike the
        // receivable list, no top area is registered here.
        helper.addOnClickListener(R.id.lijishoukuan_rt);
        helper.addOnClickListener(R.id.close_zhezhaoimg);
        helper.addOnClickListener(R.id.share_haoyou);
        helper.addOnClickListener(R.id.shoukuanhaibao);
    }
}
