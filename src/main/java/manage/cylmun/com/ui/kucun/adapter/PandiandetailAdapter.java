/*
 * Binds the rows of a finished stock check: a thumbnail through GlideUtil, product name, stock
 * before the check, the counted number and the gain or loss, each followed by the same unit.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.GlideUtil;
import manage.cylmun.com.ui.kucun.bean.PandiandetailBean;

public class PandiandetailAdapter extends BaseQuickAdapter<PandiandetailBean.DataBean.ListBean, BaseViewHolder> {
    public PandiandetailAdapter(List<PandiandetailBean.DataBean.ListBean> list) {
        super(R.layout.pandiandetaillist_item, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, PandiandetailBean.DataBean.ListBean item) {
        GlideUtil.load2((ImageView) helper.getView(R.id.thumb_image), item.getThumb());
        helper.setText(R.id.title_tv, item.getProduct_name());
        helper.setText(R.id.qiankucun_tv, "盘点前库存：" + item.getBefore_num());
        helper.setText(R.id.item_unit_tv_1, item.getUnit());
        helper.setText(R.id.pandainshu_tv, "盘点数：" + item.getAfter_num());
        helper.setText(R.id.item_unit_tv_2, item.getUnit());

        // check_num is shown as given. Its color comes from check_num_color only when that string
        // is non-empty; otherwise the view keeps its current color.
        helper.setText(R.id.yingkui_tv, item.getCheck_num());
        if (!TextUtils.isEmpty(item.getCheck_num_color())) {

            helper.setTextColor(R.id.yingkui_tv, Color.parseColor(item.getCheck_num_color()));
        }
        helper.setText(R.id.item_unit_tv_3, item.getUnit());


    }
}
