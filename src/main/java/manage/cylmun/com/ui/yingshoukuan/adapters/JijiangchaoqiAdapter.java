/*
 * Binds records to jijiangchaoqi_item rows: the user name, nested order and member totals, profit
 * figures and the commission value go into their text views. The quanxian value fixed at
 * construction shows or hides the maolirun_lin block for all rows, and taps on kehushu_rela go to
 * the adapter's child-click listener.
 */
package manage.cylmun.com.ui.yingshoukuan.adapters;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.yingshoukuan.beans.JijiangchaoqiBean;

public class JijiangchaoqiAdapter extends BaseQuickAdapter<JijiangchaoqiBean.DataBean, BaseViewHolder> {

    public JijiangchaoqiAdapter(List<JijiangchaoqiBean.DataBean> data, int quanxian) {
        super(R.layout.jijiangchaoqi_item, data);
        this.quanxian = quanxian;
    }

    /**
     * Its initializer runs before the constructor body, so the value passed to the constructor is
     * the one that stays.
     */
    int quanxian = 0;

    @Override
    protected void convert(BaseViewHolder helper, JijiangchaoqiBean.DataBean item) {

        LinearLayout view = helper.getView(R.id.maolirun_lin);
        view.setVisibility(View.GONE);
        // Only 1 makes the block visible; every other value hides it, and this is re-applied on
        // each bind since rows are reused.
        if (quanxian == 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        helper.setText(R.id.username_tv, item.getAdmin_user_name());
        helper.setText(R.id.jine_tv, item.getRes().getOrder_total_money());
        helper.setText(R.id.dingdanshu_tv, item.getRes().getOrder_total());
        helper.setText(R.id.kehushu_tv, item.getRes().getMember_total());
        helper.setText(R.id.maolirun_tv, item.getRes().getTotal_costprice());
        // The margin gets a percent sign appended, so "8" shows as "8%".
        helper.setText(R.id.maolirunlv_tv, item.getRes().getProfit_margin() + "%");
        helper.setText(R.id.yugusunshi_tv, item.getRes().getCommission_r());
        helper.addOnClickListener(R.id.kehushu_rela);

    }
}
