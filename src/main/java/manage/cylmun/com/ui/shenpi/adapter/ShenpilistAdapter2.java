/*
 * Fills the same shenpilist_item layout as ShenpilistAdapter, but from MyLeaveBean.ResBean rows,
 * whose getters have different names for the same six texts.
 */
package manage.cylmun.com.ui.shenpi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.shenpi.bean.MyLeaveBean;

public class ShenpilistAdapter2 extends BaseQuickAdapter<MyLeaveBean.ResBean, BaseViewHolder> {
    public ShenpilistAdapter2(List<MyLeaveBean.ResBean> data) {
        super(R.layout.shenpilist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLeaveBean.ResBean item) {

        helper.setText(R.id.shenpilist_name, item.getUser_name() + "提交的请假");
        helper.setText(R.id.shenpilist_time, item.getCreate_time());
        helper.setText(R.id.shenpilist_leixing, "请假类型：" + item.getLeave_type_name());
        helper.setText(R.id.shenpilist_kaishitime, "开始时间：" + item.getLeave_start_time());
        helper.setText(R.id.shenpilist_endtime, "结束时间：" + item.getLeave_end_time());
        // The status text comes from getApprove_status_name and is set without a label, unlike the
        // type and the two times.
        helper.setText(R.id.shenpilist_zhuangtai, item.getApprove_status_name());
    }
}
