/*
 * Binds each ResBean of a record list to the bukalist_item row. It writes the created time, the
 * user name with a submitted-application suffix, the date with a start-of-work or end-of-work
 * label, the remark and the approval status name.
 */
package manage.cylmun.com.ui.kaoqin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kaoqin.bean.BukajiluBean;

public class MybukaAdapter extends BaseQuickAdapter<BukajiluBean.DataBean.ResBean, BaseViewHolder> {

    public MybukaAdapter(List<BukajiluBean.DataBean.ResBean> data) {
        super(R.layout.bukalist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BukajiluBean.DataBean.ResBean resBean) {
        baseViewHolder.setText(R.id.shenpilist_time,resBean.getCreated());
        baseViewHolder.setText(R.id.shenpilist_name,resBean.getUser_name()+"提交的申请");
        // Only type 0 gets the 上班卡 label, and every other value, such as 1 or 2, gets 下班卡.
        if (resBean.getType()==0){
            baseViewHolder.setText(R.id.shenpilist_kaishitime,"补卡时间："+resBean.getDate()+" 上班卡");
        }else {
            baseViewHolder.setText(R.id.shenpilist_kaishitime,"补卡时间："+resBean.getDate()+" 下班卡");
        }
        baseViewHolder.setText(R.id.shenpilist_endtime,"补卡理由："+resBean.getRemark());
        baseViewHolder.setText(R.id.shenpilist_zhuangtai,resBean.getApprove_status_name());
    }
}
