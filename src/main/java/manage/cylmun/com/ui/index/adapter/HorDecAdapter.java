/*
 * Binds the header cells of a horizontal table: each HorDecBean gives an icon resource and a
 * label, and the view with id view is shown only on the first cell.
 */
package manage.cylmun.com.ui.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.HorDecBean;

public class HorDecAdapter extends BaseQuickAdapter<HorDecBean, BaseViewHolder> {

    public HorDecAdapter(List<HorDecBean> data) {
        super(R.layout.item_index_hor_dec, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HorDecBean item) {

        // setGone with true means visible, so this view shows at position 0 and is gone on every
        // later cell.
        helper.setGone(R.id.view,helper.getLayoutPosition() == 0);

        // Reads the bean's fields directly; dec_image must be a drawable resource id.
        helper.setImageResource(R.id.dec_img,item.dec_image);
        helper.setText(R.id.dec_value,item.dec);
    }
}
