/*
 * Shows one thumbnail per report file URL. getType takes the text after the last dot as the
 * extension. jpg and png URLs load as images through Glide, known document and archive extensions
 * get a matching icon, and anything else gets the zhanwei placeholder. getType is public static so
 * PiciAdapter applies the same rule when naming an opened file. Each thumbnail is registered for
 * child clicks, which PiciAdapter handles.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;

public class PiciItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PiciItemAdapter(List<String> list) {
        super(R.layout.item_pici, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        String itemType = getType(item);

        ImageView picimage = helper.getView(R.id.pici_image);
        // An empty extension gets the placeholder directly, skipping the switch.
        if (TextUtils.isEmpty(itemType)) {
            helper.setImageResource(R.id.pici_image,R.mipmap.zhanwei);
        } else {
            // The match is case-sensitive: "JPG" or "PDF" falls through to the default
            // placeholder.
            switch (itemType) {
                case "jpg":
                case "png":
                    Glide.with(mContext).load(item).into(picimage);
                    break;
                case "pdf":
                    picimage.setImageResource(R.mipmap.fjpdf);
                    break;
                case "xls":
                case "xlsx":
                    picimage.setImageResource(R.mipmap.fjxls);
                    break;
                case "word":
                case "docx":
                case "doc":
                    picimage.setImageResource(R.mipmap.fjword);
                    break;
                case "zip":
                    picimage.setImageResource(R.mipmap.fjzip);
                    break;
                case "rar":
                    picimage.setImageResource(R.mipmap.fjrar);
                    break;
                case "txt":
                    picimage.setImageResource(R.mipmap.fjtxt);
                    break;
                case "ppt":
                    picimage.setImageResource(R.mipmap.fjppt);
                    break;
                default:
                    picimage.setImageResource(R.mipmap.zhanwei);
                    break;
            }
        }


        // Registering the image for child clicks lets the outer adapter's listener receive the tap
        // with this item's position.
        helper.addOnClickListener(R.id.pici_image);

    }

    /**
     * Splits on literal dots and returns the last piece. Example: "report.v2.pdf" splits into
     * report, v2 and pdf, giving "pdf". A string with no dot comes back whole, which the switch
     * then treats as unknown. Every call writes the result to the error log.
     */
    public static String getType(String item) {

        /**
         * 数据类型
         */
        String type = item.split("\\.")[item.split("\\.").length - 1];
        Log.e("PiciItemAdapter","数据类型："+type);
        return type;
    }
}
