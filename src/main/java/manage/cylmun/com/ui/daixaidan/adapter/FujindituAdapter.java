/*
 * Binds each place entry into fujinditu_item with its address and subtitle. The dangqian_tv label
 * is shown on the first row only.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.FujindituBean;

public class FujindituAdapter extends BaseQuickAdapter<FujindituBean, BaseViewHolder> {

    public FujindituAdapter(final List<FujindituBean> data) {
        super(R.layout.fujinditu_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FujindituBean item) {

        TextView title = helper.getView(R.id.dangqian_tv);


        // The label is reset on each bind because rows are recycled. getLayoutPosition counts
        // header views, so with a header added, the first data row would be at position 1.
        title.setVisibility(View.GONE);

        if (helper.getLayoutPosition() == 0) {

            title.setVisibility(View.VISIBLE);

        } else {
            title.setVisibility(View.GONE);
        }

        helper.setText(R.id.dituaddress, item.getAddress());

        helper.setText(R.id.ditusubtitle, item.getSubtitle());


    }

}
