/*
 * Shows rebate tiers, one row per FandianBean with its contract completion and rebate ratio. A
 * percent sign is appended to each, so "80" shows as "合同完成度：80%", and a value that already carries
 * % would show two.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.FandianBean;

public class DetailFandianAdapter extends BaseQuickAdapter<FandianBean, BaseViewHolder> {
    public DetailFandianAdapter(List<FandianBean> data) {
        super(R.layout.fandian_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FandianBean item) {
        helper.setText(R.id.wancheng_tv,"合同完成度："+item.getWanchengdu()+"%");
        helper.setText(R.id.bili_tv,"返点比例："+item.getBili()+"%");
    }
}
