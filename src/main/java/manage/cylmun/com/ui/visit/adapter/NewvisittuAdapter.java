/*
 * Shows visit pictures. Only type 0 items get a close button, and its taps go through the
 * adapter's child-click listener; getImages collects the URLs of those same items.
 */
package manage.cylmun.com.ui.visit.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.visit.bean.NewvisittuBean;

public class NewvisittuAdapter extends BaseQuickAdapter<NewvisittuBean,BaseViewHolder> {

    public NewvisittuAdapter(List<NewvisittuBean> data) {
        super(R.layout.newvisittu_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewvisittuBean item) {
        ImageView img = helper.getView(R.id.pingjia_tu_img);
        ImageView close = helper.getView(R.id.pingjia_tu_close);
        int type = item.getType();
        // Type 0 loads urlpath and shows the close button; any other type loads mmpath with the
        // button gone.
        if (type==0){
            close.setVisibility(View.VISIBLE);
            Glide.with(mContext).load( item.getUrlpath()).into(img);
        }else {
            close.setVisibility(View.GONE);
            Glide.with(mContext).load(item.getMmpath()).into(img);
        }
        helper.addOnClickListener(R.id.pingjia_tu_close);
    }


    /**
     * Keeps data order and skips non-zero types: items of types 0, 1, 0 with paths a, b, c give
     * [a, c]; empty data gives an empty list.
     */
    public List<String> getImages() {
        List<String> images = new ArrayList<>();
        for (NewvisittuBean image : getData()) {
            if(image.getType()==0){
                images.add(image.getUrlpath());
            }
        }
        return images;
    }


}
