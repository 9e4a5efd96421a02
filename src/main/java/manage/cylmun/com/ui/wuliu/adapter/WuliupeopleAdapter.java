/*
 * Shows WuliupeopleBean.DataBean entries as avatar-and-name rows, with a count badge when jumptype
 * is 1, and marks the row whose id matches mubiaouser_id. Callers move the mark through setUserid,
 * which stores the new id and redraws every row.
 */
package manage.cylmun.com.ui.wuliu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.wuliu.bean.WuliupeopleBean;

public class WuliupeopleAdapter extends BaseQuickAdapter<WuliupeopleBean.DataBean, BaseViewHolder> {
    /**
     * Trimmed and compared with each item's id in convert; the empty default marks no row.
     */
    String mubiaouser_id="";
    // 为1时显示数量
    int jumptype=0;

    public WuliupeopleAdapter(List<WuliupeopleBean.DataBean> data, int jumptype) {
        super(R.layout.wuliupeople_item, data);
        this.jumptype=jumptype;
    }
    /**
     * Use this constructor to preselect a row; the id must be non-null because convert trims it.
     */
    public WuliupeopleAdapter(List<WuliupeopleBean.DataBean> data,String mubiaouser_id, int jumptype) {
        super(R.layout.wuliupeople_item, data);
        this.mubiaouser_id=mubiaouser_id;
        this.jumptype=jumptype;

    }
    /**
     * notifyDataSetChanged rebinds all rows, which clears the old mark and draws the new one;
     * passing null makes the next convert throw on trim.
     */
    public  void   setUserid(String userid){
        this.mubiaouser_id=userid;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, WuliupeopleBean.DataBean item) {

        RoundTextView num_rt=helper.getView(R.id.num_rt);
        num_rt.setVisibility(View.GONE);
        // Only jumptype 1 shows the count; every other value, including the default 0, hides it.
        if(jumptype==1){
            num_rt.setVisibility(View.VISIBLE);
            num_rt.setText(item.getCount());
        }else{
            num_rt.setVisibility(View.GONE);
        }
        CircleImageView orderkehuitem_head=helper.getView(R.id.orderkehuitem_head);
        Glide.with(mContext).load(item.getHead_url()).into(orderkehuitem_head);

        helper.setText(R.id.orderkehuitem_name,item.getUsername());

        ImageView peoplexuan=helper.getView(R.id.peoplexuan);
        peoplexuan.setVisibility(View.GONE);
        // Example: " 12 " trims to "12" and marks the item whose getId() is 12. Ids are compared
        // as strings, so "012" would not match 12.
        if(mubiaouser_id.trim().length()>0){
            if(mubiaouser_id.trim().equals(""+item.getId())){
                peoplexuan.setVisibility(View.VISIBLE);
            }
        }

    }
}
