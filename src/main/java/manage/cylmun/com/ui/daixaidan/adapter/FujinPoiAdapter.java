/*
 * Binds each place entry into fujinditu_item, writing its address into both the address view and
 * the subtitle view.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.FujindituBean;

public class FujinPoiAdapter extends BaseQuickAdapter<FujindituBean, BaseViewHolder> {

    public FujinPoiAdapter(final List<FujindituBean> data) {
        super(R.layout.fujinditu_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FujindituBean item) {

        helper.setText(R.id.dituaddress, item.getAddress());

        helper.setText(R.id.ditusubtitle, item.getAddress());


    }

}
