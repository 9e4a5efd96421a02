/*
 * Renders each XianluBean as a selectable chip in xiu_item, using the same selected and unselected
 * styles as XianluAdapter but always with the plain title and never a count.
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

public class XiuxianAdapter extends BaseQuickAdapter<XianluBean, BaseViewHolder> {

    public XiuxianAdapter(List<XianluBean> data) {
        super(R.layout.xiu_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XianluBean item) {
        RoundTextView rt = helper.getView(R.id.xianlu_rt);
        RoundViewDelegate delegate = rt.getDelegate();
        // Each branch sets text color, stroke width and fill, so a reused chip switches fully
        // between states; only the unselected branch sets a stroke color, since the selected
        // stroke width is dip2px of 0.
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
        rt.setText(item.getTitle());

    }

}
