/*
 * Shows WuliupeopledaiBean.DataBean entries as avatar-and-name rows that always display the
 * picking and shipping counts, and marks the row whose id matches mubiaouser_id. setUserid moves
 * the mark by storing the new id and redrawing every row.
 */
package manage.cylmun.com.ui.wuliu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.wuliu.bean.WuliupeopledaiBean;

public class WuliupeopledaiAdapter extends BaseQuickAdapter<WuliupeopledaiBean.DataBean, BaseViewHolder> {
    String mubiaouser_id="";
    /**
     * mubiaouser_id must be non-null because convert trims it; an empty string marks no row.
     */
    public WuliupeopledaiAdapter(List<WuliupeopledaiBean.DataBean> data,String mubiaouser_id) {
        super(R.layout.wuliupeopledai_item, data);
        this.mubiaouser_id=mubiaouser_id;
    }

    /**
     * notifyDataSetChanged rebinds every row so that only the new match shows the mark.
     */
    public  void   setUserid(String userid){
        this.mubiaouser_id=userid;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, WuliupeopledaiBean.DataBean item) {

        helper.setText(R.id.num_rt,item.getPicking_count());
        helper.setText(R.id.shipping_rt,item.getShipping_count());
        CircleImageView orderkehuitem_head=helper.getView(R.id.orderkehuitem_head);
        Glide.with(mContext).load(item.getHead_url()).into(orderkehuitem_head);

        helper.setText(R.id.orderkehuitem_name,item.getUsername());

        ImageView peoplexuan=helper.getView(R.id.peoplexuan);
        // The mark is reset to hidden on every bind, so a recycled row shows it only if its id, as
        // a string, equals the trimmed target id.
        peoplexuan.setVisibility(View.GONE);
        if(mubiaouser_id.trim().length()>0){
            if(mubiaouser_id.trim().equals(""+item.getId())){
                peoplexuan.setVisibility(View.VISIBLE);
            }
        }
    }
}
