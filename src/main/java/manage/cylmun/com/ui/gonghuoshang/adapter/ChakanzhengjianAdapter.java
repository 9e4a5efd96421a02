/*
 * Lists a supplier's certificates. Each row shows the title followed by a colon, the first image
 * from its thumbnail list and an expiry-date line, and a tap on the image reaches the host as a
 * child click.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.ChakanzhengjianBean;

public class ChakanzhengjianAdapter extends BaseQuickAdapter<ChakanzhengjianBean.DataBean, BaseViewHolder> {
    public ChakanzhengjianAdapter(List<ChakanzhengjianBean.DataBean> data) {
        super(R.layout.chakantupianlist_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChakanzhengjianBean.DataBean item) {
        helper.setText(R.id.tupiantitle,item.getName()+":");
        RoundedImageView img=helper.getView(R.id.zherngjianimg);
        // Only the first image is loaded, and nothing is loaded when the list is empty.
        if (item.getThumb().size()>0){
            Glide.with(mContext).load(item.getThumb().get(0)).into(img);
        }
        helper.addOnClickListener(R.id.zherngjianimg);
        helper.setText(R.id.expired_date,"到期时间："+item.getExpired_date());

        // Only the row at layout position 0 hides the date line when its date is empty. Every
        // other row shows the line, even if it reads just "到期时间：".
        if (helper.getLayoutPosition()==0){
            helper.setVisible(R.id.expired_date,!TextUtils.isEmpty(item.getExpired_date()));
        }else {
            helper.setVisible(R.id.expired_date,true);
        }
    }
}
