/*
 * Binds each CartExpressBean entry to a row showing its desc and time, and shows the maplist_che
 * image only on the first row.
 */
package manage.cylmun.com.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.order.bean.OrderDetailBean;

public class MapListAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.CartExpressBean, BaseViewHolder> {

    public MapListAdapter(List<OrderDetailBean.DataBean.CartExpressBean> data) {
        super(R.layout.maplist_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.CartExpressBean item) {
        ImageView che = helper.getView(R.id.maplist_che);
        // INVISIBLE rather than GONE keeps the image's space on the other rows, so their text
        // lines up with the first row.
        if (helper.getPosition() == 0) {
            che.setVisibility(View.VISIBLE);
        } else {
            che.setVisibility(View.INVISIBLE);
        }


        helper.setText(R.id.maplist_address,item.getDesc());
        helper.setText(R.id.maplist_time,item.getTime());
    }
}
