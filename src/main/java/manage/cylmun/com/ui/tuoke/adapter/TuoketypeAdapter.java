/*
 * Draws each TuoketypeBean as an outlined rounded label in a tuoketype_item row, colouring it by
 * the bean's checkis value.
 */
package manage.cylmun.com.ui.tuoke.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.tuoke.bean.TuoketypeBean;

public class TuoketypeAdapter extends BaseQuickAdapter<TuoketypeBean, BaseViewHolder> {


    public TuoketypeAdapter(List<TuoketypeBean> data) {
        super(R.layout.tuoketype_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TuoketypeBean item) {
        RoundTextView round = helper.getView(R.id.tuoketype_zi);
        RoundViewDelegate delegate = round.getDelegate();
        // checkis 0 gives the #333333 outline and text, and any other value, such as 1, gives
        // #3D6DFF; both branches set both colours because the row holder may be reused.
        if(item.getCheckis() == 0) {
            delegate.setStrokeColor(Color.parseColor("#333333"));
            round.setTextColor(Color.parseColor("#333333"));
        }else {
            delegate.setStrokeColor(Color.parseColor("#3D6DFF"));
            round.setTextColor(Color.parseColor("#3D6DFF"));
        }
        round.setText(item.getTitle());
    }

}
