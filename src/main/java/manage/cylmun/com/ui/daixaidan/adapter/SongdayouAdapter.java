/*
 * Shows one text per row and picks its color from the entry's check flag. This lets the host mark
 * selected rows by changing the data and refreshing.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.SongdayouBean;

public class SongdayouAdapter extends BaseQuickAdapter<SongdayouBean, BaseViewHolder> {
    public SongdayouAdapter(List<SongdayouBean> data) {
        super(R.layout.songdayou_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SongdayouBean item) {
        helper.setText(R.id.songdayou_tv, item.getText());
        TextView songdayoutv = helper.getView(R.id.songdayou_tv);
        // A check of 0 gets color "#333333". Any other value, such as 1 or -1, gets "#3C751C". The
        // setter runs on every bind, so a recycled row never keeps the color of its old entry.
        if (item.getCheck() == 0) {
            songdayoutv.setTextColor(Color.parseColor("#333333"));
        } else {
            songdayoutv.setTextColor(Color.parseColor("#3C751C"));
        }


    }
}
