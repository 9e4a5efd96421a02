/*
 * Shows route change records in lishixianlu_item, one labelled line per field plus a reason line
 * that is filled only for a non-blank remark. Each row also gets a number counted down from the
 * list size.
 */
package manage.cylmun.com.ui.pick.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.pick.bean.XianlulishiBean;

public class XianluLishiAdapter extends BaseQuickAdapter<XianlulishiBean.DataBean.ListBean, BaseViewHolder> {


    public XianluLishiAdapter(List<XianlulishiBean.DataBean.ListBean> data) {
        super(R.layout.lishixianlu_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XianlulishiBean.DataBean.ListBean item) {
        // Each value is joined after its fixed label, so cart name "A" shows "车辆：A"; a null value
        // would appear as the text null.
        helper.setText(R.id.lishi_xiugaishijian,"修改时间："+item.getUpdate_time());
        helper.setText(R.id.lishi_xiugairen,"修改人："+item.getHandle_user());
        helper.setText(R.id.lishi_suoshuxianlu,"所属线路："+item.getRoute_name());
        helper.setText(R.id.lishi_peisongyuan,"配送员："+item.getCart_user());
        helper.setText(R.id.lishi_cheliang,"车辆："+item.getCart_name());

        // The reason line is filled only when the remark has non-blank text, else left blank. The
        // remark must not be null, because trim() is called on it.
        if (item.getRemark().trim().length()>0){
            helper.setText(R.id.lishi_yuanyin,"原因："+item.getRemark());
        } else {
            // Clearing the text matters because holders are reused, and a reused row would
            // otherwise keep the previous record's reason.
            helper.setText(R.id.lishi_yuanyin,"");
        }
        // 序号倒序：列表首项为最新一次
        RoundTextView rt = helper.getView(R.id.lishi_cishu);
        // With 4 records, position 0 shows 4 and position 3 shows 1; joining with the empty string
        // turns the int into text.
        rt.setText(getData().size()-helper.getPosition()+"");

    }



}
