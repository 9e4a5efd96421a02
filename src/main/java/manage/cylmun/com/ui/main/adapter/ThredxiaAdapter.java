package manage.cylmun.com.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.main.bean.MenusBean;

/**
 * Fills a menu grid where each entry has a Glide-loaded logo, a name and an unread badge. The
 * badge is visible only for counts above zero and shows the number as text.
 */
public class ThredxiaAdapter extends BaseQuickAdapter<MenusBean.DataBean.MenuBean, BaseViewHolder> {
    public ThredxiaAdapter(List<MenusBean.DataBean.MenuBean> data) {
        super(R.layout.thredxia_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenusBean.DataBean.MenuBean item) {
        ImageView putongkehu_img = (ImageView) helper.getView(R.id.thirdxia_img);
        Glide.with(mContext).load(item.getLogo()).into(putongkehu_img);
        helper.setText(R.id.thirdxia_tv,item.getName());
        RoundTextView kehu_num = (RoundTextView) helper.getView(R.id.thirdxia_num);
        if (item.getRead_count() > 0) {
            kehu_num.setVisibility(View.VISIBLE);
            // Building a String avoids setText reading the number as a resource id.
            kehu_num.setText(""+item.getRead_count());
        }else{
            // Hiding in this branch resets recycled cells that last showed a badge.
            kehu_num.setVisibility(View.GONE);
        }

    }
}
