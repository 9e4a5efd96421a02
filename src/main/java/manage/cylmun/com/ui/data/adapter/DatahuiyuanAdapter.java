/*
 * Fills each row of a member ranking list from a DatahuiyuanBean.DataBean.ResBean. Rows are ranked
 * by their position in the adapter's data. The top three rows show a medal image and the rest show
 * the rank number, followed by the member's name, phone, level, amount and count.
 */
package manage.cylmun.com.ui.data.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.data.bean.DatahuiyuanBean;

public class DatahuiyuanAdapter extends BaseQuickAdapter<DatahuiyuanBean.DataBean.ResBean, BaseViewHolder> {
    public DatahuiyuanAdapter(List<DatahuiyuanBean.DataBean.ResBean> data) {
        super(R.layout.datahuiyuan_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatahuiyuanBean.DataBean.ResBean item) {
        ImageView paihang_img = helper.getView(R.id.paihang_img);
        TextView paihang_num = helper.getView(R.id.paihang_num);
        // Both the image and the number view get an explicit visibility in every branch, because a
        // recycled row may still show the other branch's state.
        if (helper.getPosition()==0){
            paihang_img.setVisibility(View.VISIBLE);
            paihang_num.setVisibility(View.GONE);
            paihang_img.setImageResource(R.mipmap.one);
        }else if (helper.getPosition()==1){
            paihang_img.setVisibility(View.VISIBLE);
            paihang_num.setVisibility(View.GONE);
            paihang_img.setImageResource(R.mipmap.two);
        }else if (helper.getPosition()==2){
            paihang_img.setVisibility(View.VISIBLE);
            paihang_num.setVisibility(View.GONE);
            paihang_img.setImageResource(R.mipmap.three);
        }else {
            paihang_img.setVisibility(View.GONE);
            paihang_num.setVisibility(View.VISIBLE);
            // The rank shown is position plus one. Example: position 3 is the fourth row and shows
            // "4", the first rank without a medal.
            paihang_num.setText((helper.getPosition()+1)+"");
        }
        helper.setText(R.id.fensi, item.getNickname());
        helper.setText(R.id.datahuiyuan_xingming, item.getRealname());
        helper.setText(R.id.datahuiyuan_phone, item.getMobile());
        helper.setText(R.id.datahuiyuan_dengji, item.getLevelname());
        helper.setText(R.id.datahuiyuan_xfjine, item.getPrice());
        // The count is concatenated with "" because setText with a bare int would be treated as a
        // resource id.
        helper.setText(R.id.datahuiyuan_num, item.getCount()+"");
    }
}
