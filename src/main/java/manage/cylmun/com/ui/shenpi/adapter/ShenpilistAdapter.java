/*
 * Shows one leave request per shenpilist_item row from a ShenpilistBean.DataBean.ResBean, building
 * each text by joining a field with a fixed Chinese label or suffix.
 */
package manage.cylmun.com.ui.shenpi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.shenpi.bean.ShenpilistBean;

public class ShenpilistAdapter extends BaseQuickAdapter<ShenpilistBean.DataBean.ResBean, BaseViewHolder> {
    public ShenpilistAdapter(List<ShenpilistBean.DataBean.ResBean> data) {
        super(R.layout.shenpilist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShenpilistBean.DataBean.ResBean item) {
        helper.setText(R.id.shenpilist_time, item.getCreated());
        // Java string joining turns a null name into the text null, so an unset app_user_name
        // shows as null followed by the suffix.
        helper.setText(R.id.shenpilist_name, item.getApp_user_name() + "提交的请假");
        helper.setText(R.id.shenpilist_leixing, "请假类型：" + item.getLeave_type_name());
        helper.setText(R.id.shenpilist_kaishitime, "开始时间：" + item.getStart_time());
        helper.setText(R.id.shenpilist_endtime, "结束时间：" + item.getEnd_time());
        helper.setText(R.id.shenpilist_zhuangtai, item.getStatus_name());
    }
}
