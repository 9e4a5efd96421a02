/*
 * Shows each entry's title and shows or hides a mark image according to its check flag.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.TippopBean;

public class TippopAdapter extends BaseQuickAdapter<TippopBean, BaseViewHolder> {
    public TippopAdapter(List<TippopBean> data) {
        super(R.layout.tippop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TippopBean item) {
        helper.setText(R.id.pop_tv, item.getTitle());
        ImageView img = helper.getView(R.id.newshaddpop_img);
        // The image starts hidden on every bind. The branch below then decides: check 0 keeps it
        // hidden, and any other value shows it.
        img.setVisibility(View.GONE);
        if (item.getCheck() == 0) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
        }


    }
}
