/*
 * Binds each choice row's name into one text view and colors it from its ischeck flag, so the list
 * shows which TonghuanziBean is chosen; to change the choice, update the beans and rebind.
 */
package manage.cylmun.com.ui.tonghuan.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.tonghuan.bean.TonghuanziBean;

/**
 * Rows of a drop-down choice; the row with ischeck 1 is shown in blue as the chosen one.
 */
public class TonghuanziAdapter extends BaseQuickAdapter<TonghuanziBean, BaseViewHolder> {
    public TonghuanziAdapter(List<TonghuanziBean> data) {
        super(R.layout.tonghuanzi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TonghuanziBean item) {
        TextView title = helper.getView(R.id.tonghuanzi_title);
        title.setText(item.getName());
        // Both colors are set on every bind because recycled rows would otherwise keep an earlier
        // row's blue; only exactly 1 counts as chosen.
        title.setTextColor(Color.parseColor(item.getIscheck() == 1 ? "#3D6DFF" : "#333333"));
    }
}
