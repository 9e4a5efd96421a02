/*
 * Binds attachment rows. Each row shows the created time and a title, and picks an icon by type
 * and file suffix. Type 1 items appear as folders under their bare name; the others show name plus
 * suffix and get an icon matched on the lowercased suffix.
 */
package manage.cylmun.com.ui.enclosure.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.enclosure.bean.EnclosureBottomBean;

public class EnclosurebottomAdapter extends BaseQuickAdapter<EnclosureBottomBean.DataBean.ResBean, BaseViewHolder> {
    public EnclosurebottomAdapter(List<EnclosureBottomBean.DataBean.ResBean> data) {
        // Rows are inflated from enclosurebottom_item, and the given list becomes the adapter's
        // data.
        super(R.layout.enclosurebottom_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnclosureBottomBean.DataBean.ResBean item) {
        helper.setText(R.id.fujian_time, item.getCreated());
        ImageView fujianImg = helper.getView(R.id.fujian_img);
        // Type 1 selects the folder icon and never reads the suffix.
        if (item.getType() == 1) {
            fujianImg.setImageResource(R.mipmap.wenjianjia);
            helper.setText(R.id.fujian_title, item.getName());
        } else {
            // The title keeps the suffix's case while matching uses lowercase: name report with
            // suffix PDF shows report.PDF with the pdf icon. getSuffix must be non-null here,
            // since toLowerCase is called on it.
            helper.setText(R.id.fujian_title, item.getName() + "." + item.getSuffix());
            if (item.getSuffix().toLowerCase().equals("png")) {
                fujianImg.setImageResource(R.mipmap.fjpng);
            } else if (item.getSuffix().toLowerCase().equals("pdf")) {
                fujianImg.setImageResource(R.mipmap.fjpdf);
            } else if (item.getSuffix().toLowerCase().equals("txt")) {
                fujianImg.setImageResource(R.mipmap.fjtxt);
            } else if (item.getSuffix().toLowerCase().equals("word")) {
                fujianImg.setImageResource(R.mipmap.fjword);
            } else if (item.getSuffix().toLowerCase().equals("doc")) {
                fujianImg.setImageResource(R.mipmap.fjword);
            } else if (item.getSuffix().toLowerCase().equals("docx")) {
                fujianImg.setImageResource(R.mipmap.fjword);
            } else if (item.getSuffix().toLowerCase().equals("xls")) {
                fujianImg.setImageResource(R.mipmap.fjxls);
            } else if (item.getSuffix().toLowerCase().equals("xlsx")) {
                fujianImg.setImageResource(R.mipmap.fjxls);
            } else if (item.getSuffix().toLowerCase().equals("rar")) {
                fujianImg.setImageResource(R.mipmap.fjrar);
            } else if (item.getSuffix().toLowerCase().equals("zip")) {
                fujianImg.setImageResource(R.mipmap.fjzip);
            } else if (item.getSuffix().toLowerCase().equals("ppt")) {
                fujianImg.setImageResource(R.mipmap.fjppt);
            } else {
                fujianImg.setImageResource(R.mipmap.fjzip);
            }
        }

        // Lets the adapter's child-click listener receive taps on fujian_bianji, apart from
        // whole-row clicks.
        helper.addOnClickListener(R.id.fujian_bianji);
    }
}
