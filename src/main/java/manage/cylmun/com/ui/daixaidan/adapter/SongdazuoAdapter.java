/*
 * Shows one text per row inside a container whose background and text color both follow the
 * entry's check flag. The host switches rows by editing the flags and refreshing.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.SongdazuoBean;

public class SongdazuoAdapter extends BaseQuickAdapter<SongdazuoBean, BaseViewHolder> {
    public SongdazuoAdapter(List<SongdazuoBean> data) {
        super(R.layout.songdazuo_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SongdazuoBean item) {
        helper.setText(R.id.songdazuotext, item.getText());
        RelativeLayout sdrela = helper.getView(R.id.songdazuorela);
        TextView sdtv = helper.getView(R.id.songdazuotext);
        // A check of 0 gives background "#F6F6F6" with text "#333333". Any other value gives
        // background "#ffffff" with text "#3C751C". Both colors are set in each branch so that
        // recycled rows are fully reset.
        if (item.getCheck() == 0) {
            sdrela.setBackgroundColor(Color.parseColor("#F6F6F6"));
            sdtv.setTextColor(Color.parseColor("#333333"));
        } else {
            sdrela.setBackgroundColor(Color.parseColor("#ffffff"));
            sdtv.setTextColor(Color.parseColor("#3C751C"));
        }


    }
}
