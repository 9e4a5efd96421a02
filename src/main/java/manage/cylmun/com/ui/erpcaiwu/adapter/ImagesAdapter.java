/*
 * Shows the images of an upload grid. Items flagged local are drawn as the upimg placeholder with
 * no delete button. Other items are loaded by path through Glide and get a clickable delete
 * button. The helper methods read the same data list to collect the non-local images in three
 * forms: a comma-joined string, a path list, or the items not yet flagged uploaded.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;

public class ImagesAdapter extends BaseQuickAdapter<ImageDataBean, BaseViewHolder> {

    public ImagesAdapter(List<ImageDataBean> data) {
        super(R.layout.item_up_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageDataBean item) {

        ImageView view = helper.getView(R.id.image_value);
        if (item.isIs_local()) {
            helper.setVisible(R.id.image_delete, false);
            helper.setImageResource(R.id.image_value, R.mipmap.upimg);
        } else {
            helper.setVisible(R.id.image_delete, true);
            Glide.with(mContext).load(item.getImagePath()).into(view);
            // Registers the delete view with the adapter's child-click listener, which the hosting
            // screen sets to act on the tap.
            helper.addOnClickListener(R.id.image_delete);
        }

    }

    /**
     * Joins the paths of non-local items with commas. For example, paths a and b build "a,b,", and
     * the regex strips the trailing comma to give "a,b". With no non-local items the result is an
     * empty string.
     */
    public String getPics() {
        StringBuffer sb = new StringBuffer("");
        List<ImageDataBean> list = getData();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isIs_local()) {
                sb.append(list.get(i).getImagePath());
                sb.append(",");
            }
        }

        return sb.toString().replaceAll(",$", "");
    }
    /**
     * 获取需要上传图片的url
     */
    public ArrayList<ImageDataBean> checkUrl(){
        ArrayList<ImageDataBean> im = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (!getData().get(i).isIs_local() && !getData().get(i).isIs_up()) {
                im.add(getData().get(i));
            }
        }
        return im;
    }
    /**
     * Returns the paths of all non-local items in list order, with the placeholder entries
     * skipped.
     */
    public ArrayList<String> getImages(){
        ArrayList<String> im = new ArrayList<>();
        for (ImageDataBean img : getData()) {
            if (!img.isIs_local()) {
                im.add(img.getImagePath());
            }
        }
        return im;
    }

}
