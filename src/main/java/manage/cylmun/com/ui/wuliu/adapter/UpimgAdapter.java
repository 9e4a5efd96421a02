/*
 * Shows a list of images in which type 0 items load from getUrlpath and show a delete button,
 * while every other type loads a resource id and hides the button.
 */
package manage.cylmun.com.ui.wuliu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.wuliu.bean.UpimgBean;

public class UpimgAdapter extends BaseQuickAdapter<UpimgBean, BaseViewHolder> {

    public UpimgAdapter(List<UpimgBean> data) {
        super(R.layout.upimg_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpimgBean item) {

        ImageView img = helper.getView(R.id.gaijiaimgitem_img);//图片
        ImageView delete = helper.getView(R.id.gaijiaimgitem_delete);//删除按钮
        if (item.getType() == 0) {//网络图片
            delete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getUrlpath()).into(img);
        } else {
            delete.setVisibility(View.GONE);
            // getMmpath must hold a decimal integer resource id; anything else makes
            // Integer.valueOf throw NumberFormatException.
            Glide.with(mContext).load(Integer.valueOf(item.getMmpath())).into(img);
        }
        // Lets the adapter's child-click listener receive delete taps along with the item
        // position.
        helper.addOnClickListener(R.id.gaijiaimgitem_delete);
    }
}
