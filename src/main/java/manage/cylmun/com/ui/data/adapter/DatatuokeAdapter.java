/*
 * Shows a ranked list whose rows have an avatar and three text columns. The first three positions
 * get medal images and later positions show their rank as a number.
 */
package manage.cylmun.com.ui.data.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.data.bean.FourtypeBean;

public class DatatuokeAdapter extends BaseQuickAdapter<FourtypeBean, BaseViewHolder> {


    public DatatuokeAdapter(List<FourtypeBean> data) {
        super(R.layout.datatuoke_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FourtypeBean item) {

        ImageView paihang_img = helper.getView(R.id.paihang_img);
        TextView paihang_num = helper.getView(R.id.paihang_num);

        // Each branch sets both views' visibility because rows are reused; without this, a reused
        // row could show both the medal and the number.
        if (helper.getPosition() == 0) {
            paihang_img.setVisibility(View.VISIBLE);
            paihang_num.setVisibility(View.GONE);
            paihang_img.setImageResource(R.mipmap.one);
        } else if (helper.getPosition() == 1) {
            paihang_img.setVisibility(View.VISIBLE);
            paihang_num.setVisibility(View.GONE);
            paihang_img.setImageResource(R.mipmap.two);
        } else if (helper.getPosition() == 2) {
            paihang_img.setVisibility(View.VISIBLE);
            paihang_num.setVisibility(View.GONE);
            paihang_img.setImageResource(R.mipmap.three);
        } else {
            paihang_img.setVisibility(View.GONE);
            paihang_num.setVisibility(View.VISIBLE);
            // Rank is position + 1, e.g. position 3 shows "4".
            paihang_num.setText("" + (helper.getPosition() + 1));
        }


        CircleImageView headcir = helper.getView(R.id.headcir);

        // Field one holds the avatar image source loaded by Glide; fields two to four fill the
        // text columns.
        Glide.with(mContext).load(item.getOne()).into(headcir);
        helper.setText(R.id.foutype_two,item.getTwo());
        helper.setText(R.id.foutype_three, item.getThree());
        helper.setText(R.id.foutype_four,item.getFour());
    }


}
