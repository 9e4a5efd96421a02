/*
 * Shows a ranked list of four text columns with medal images for the first three positions. Every
 * other row shows its rank as a number.
 */
package manage.cylmun.com.ui.data.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.data.bean.FourtypeBean;

public class DataxsphAdapter extends BaseQuickAdapter<FourtypeBean, BaseViewHolder> {


    public DataxsphAdapter(List<FourtypeBean> data) {
        super(R.layout.dataxsph_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FourtypeBean item) {


        ImageView paihang_img = helper.getView(R.id.paihang_img);
        TextView paihang_num = helper.getView(R.id.paihang_num);

        // Each branch sets both views' visibility so a reused row shows only one rank marker; e.g.
        // position 0 shows the one image and position 5 shows "6".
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
            paihang_num.setText("" + (helper.getPosition() + 1));
        }

        // Unlike the avatar lists, there is no image column, so fields one to four shift into the
        // text views two to five.
        helper.setText(R.id.foutype_two,item.getOne());
        helper.setText(R.id.foutype_three,item.getTwo());
        helper.setText(R.id.foutype_four,item.getThree());
        helper.setText(R.id.foutype_five,item.getFour());
    }


}
