/*
 * Fills R.layout.benyueyeji_item for each YejiBean.DataBean, taking the name from the item and
 * every figure from the object returned by getRes(). Taps on kehushu_rela reach the host as child
 * clicks.
 */
package manage.cylmun.com.ui.yingshoukuan.adapters;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.yingshoukuan.beans.YejiBean;

/**
 * Shows one performance summary row per user; quanxian 1 shows the gross-margin block.
 */
public class BenyueyejiAdapter extends BaseQuickAdapter<YejiBean.DataBean, BaseViewHolder> {

    /**
     * Fixed by the constructor, and any value other than 1 hides maolirun_lin on every row.
     */
    int quanxian = 0;

    public BenyueyejiAdapter(List<YejiBean.DataBean> data, int quanxian) {
        super(R.layout.benyueyeji_item, data);
        this.quanxian = quanxian;
    }

    @Override
    protected void convert(BaseViewHolder helper, YejiBean.DataBean item) {
        LinearLayout view = helper.getView(R.id.maolirun_lin);
        view.setVisibility(quanxian == 1 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.username_tv, item.getAdmin_user_name());
        // getRes() is called for each figure, so an item without it makes convert throw
        // NullPointerException.
        helper.setText(R.id.jine_tv, item.getRes().getOrder_total_money());
        helper.setText(R.id.dingdanshu_tv, item.getRes().getOrder_total());
        helper.setText(R.id.kehushu_tv, item.getRes().getMember_total());
        helper.setText(R.id.maolirun_tv, item.getRes().getTotal_costprice());
        // The percent sign is appended as text, so 30 shows as "30%".
        helper.setText(R.id.maolirunlv_tv, item.getRes().getProfit_margin() + "%");
        helper.setText(R.id.ticheng_tv, item.getRes().getCommission());
        helper.addOnClickListener(R.id.kehushu_rela);
    }
}
