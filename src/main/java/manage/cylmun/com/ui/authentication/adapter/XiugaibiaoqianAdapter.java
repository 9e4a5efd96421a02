/*
 * Draws each XiubiaoqianBean as a rounded tag in R.layout.xiu_item, styled as unselected or
 * selected by its click value, with its title as the text.
 */
package manage.cylmun.com.ui.authentication.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.qiqi.baselibrary.utils.ScreenUtil;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.pick.bean.XiubiaoqianBean;

public class XiugaibiaoqianAdapter extends BaseQuickAdapter<XiubiaoqianBean, BaseViewHolder> {
    public XiugaibiaoqianAdapter(@Nullable List<XiubiaoqianBean> data) {
        super(R.layout.xiu_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiubiaoqianBean item) {
        RoundTextView view = helper.getView(R.id.xianlu_rt);
        RoundViewDelegate delegate = view.getDelegate();
        // Click 0 gets dark text on white with a thin light stroke. Any other value gets white
        // text on blue with stroke width 0, which hides the stroke color left over from the other
        // branch. Both branches set text color, stroke width and background, so a recycled tag
        // cannot keep the other look.
        if(item.getClick() == 0){
            view.setTextColor(Color.parseColor("#FF333333"));
            delegate.setStrokeColor(Color.parseColor("#EBEBEB"));
            delegate.setStrokeWidth(1);
            delegate.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        }else{
            view.setTextColor(Color.parseColor("#FFFFFFFF"));
            delegate.setStrokeWidth(ScreenUtil.dip2px(mContext,0));
            delegate.setBackgroundColor(Color.parseColor("#FF3D6DFF"));
        }
        view.setText(item.getTitle());
    }
}
