/*
 * Shows a grid of upload images. Entries flagged local draw a fixed placeholder picture, while
 * other entries load their path with Glide and show a delete button. The helper methods read the
 * adapter's current data and skip local entries: getPics joins the paths with commas, getImages
 * lists them, and checkUrl returns those not yet marked as uploaded.
 */
package manage.cylmun.com.ui.wuliu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;

public class ImagesAdapter3 extends BaseQuickAdapter<ImageDataBean, BaseViewHolder> {


    public ImagesAdapter3(List<ImageDataBean> list) {
        super(R.layout.item_up_image_3, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, ImageDataBean item) {
        ImageView img;
        img = helper.getView(R.id.image_value);
        // Local entries hide the delete button and register no click; other entries register
        // image_delete so that its taps reach the adapter's child-click listener.
        if (item.isIs_local()) {
            helper.setVisible(R.id.image_delete,false);
            helper.setImageResource(R.id.image_value, R.mipmap.scpingjiaphoto);
        } else {
            helper.setVisible(R.id.image_delete,true);
            Glide.with(mContext).load(item.getImagePath()).into(img);
            helper.addOnClickListener(R.id.image_delete);
        }
    }

    public String getPics() {
        StringBuffer sb = new StringBuffer("");
        List<ImageDataBean> list = getData();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isIs_local()) {
                sb.append(list.get(i).getImagePath());
                sb.append(",");
            }
        }
        // The regex strips only the final trailing comma. For example, paths a and b build "a,b,"
        // and return "a,b"; with no non-local entries the result is "".
        return sb.toString().replaceAll(",$", "");
    }


    public ArrayList<ImageDataBean> checkUrl() {
        ArrayList<ImageDataBean> strings = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (!getData().get(i).isIs_local()) {
                if (!getData().get(i).isIs_up()) {
                    strings.add(getData().get(i));
                }
            }
        }
        return strings;
    }

    public ArrayList<String> getImages() {
        ArrayList<String> strings = new ArrayList<>();
        List<ImageDataBean> list = getData();
        for (ImageDataBean bean : list) {
            if (!bean.isIs_local()) {
                strings.add(bean.getImagePath());
            }
        }
        return strings;
    }

}
