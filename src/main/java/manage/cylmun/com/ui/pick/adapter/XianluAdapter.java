/*
 * Renders each XianluBean as a rounded chip in xianlu_item, styled as selected or unselected from
 * its check flag. The label depends on the picking status passed to the constructor, which stays
 * fixed for the adapter's lifetime.
 */
package manage.cylmun.com.ui.pick.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.qiqi.baselibrary.utils.ScreenUtil;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.pick.bean.XianluBean;

public class XianluAdapter extends BaseQuickAdapter<XianluBean, BaseViewHolder> {
    /**
     * Overwritten by the constructor, so the empty default is never what convert sees; it must not
     * be null because equals is called on it.
     */
    String picking_status = "";

    public XianluAdapter(List<XianluBean> data, String picking_status) {
        super(R.layout.xianlu_item, data);
        this.picking_status = picking_status;
    }

    @Override
    protected void convert(BaseViewHolder helper, XianluBean item) {
        RoundTextView rt = helper.getView(R.id.xianlu_rt);
        RoundViewDelegate delegate = rt.getDelegate();
        // A check value of 0 gives dark text, a light stroke and a white fill; any other value
        // gives white text on a blue fill with a stroke width of dip2px of 0.
        if (item.getCheck() == 0) {
            rt.setTextColor(Color.parseColor("#FF333333"));
            delegate.setStrokeColor(Color.parseColor("#EBEBEB"));
            delegate.setStrokeWidth(1);
            delegate.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        } else {
            rt.setTextColor(Color.parseColor("#FFFFFFFF"));
            delegate.setStrokeWidth(ScreenUtil.dip2px(mContext, 0));
            delegate.setBackgroundColor(Color.parseColor("#FF3D6DFF"));
        }

        // 状态为 "0" 时，除“全部”外的线路显示数量
        if (picking_status.equals("0")) {
            if(!item.getTitle().contains("全部")) {
                // Example: title "A" with count 5 shows "A(5)"; a title containing 全部 anywhere,
                // not only as the whole title, keeps its plain text.
                rt.setText(item.getTitle()+"("+item.getCount()+")");
            }else {
                rt.setText(item.getTitle()); }
        } else {
            rt.setText(item.getTitle());
        }


    }

}
