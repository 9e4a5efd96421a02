/*
 * Draws one category entry from a ChanggouzuoBean. An xuan of 0 gives a grey background, dark text
 * and a hidden indicator. Any other value gives a white background, blue text and a visible
 * indicator. The highlight comes only from the bean, so moving it means changing xuan and
 * rebinding.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.ChanggouzuoBean;

public class ChanggouzuoAdapter extends BaseQuickAdapter<ChanggouzuoBean, BaseViewHolder> {
    public ChanggouzuoAdapter(List<ChanggouzuoBean> data) {
        super(R.layout.changgouzuo_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChanggouzuoBean item) {
        TextView thirdtv=helper.getView(R.id.thirdzuo_tv);

        helper.setText(R.id.thirdzuo_tv,item.getTitle());

        RelativeLayout lin=helper.getView(R.id.thirdleft_lin);
        RoundRelativeLayout view=helper.getView(R.id.thirdzuo_view);
        // Both branches set all three views, so a reused holder takes on this entry's look.
        if(item.getXuan()==0){
            lin.setBackgroundColor(Color.parseColor("#FBFBFA"));
            thirdtv.setTextColor(Color.parseColor("#333333"));
            view.setVisibility(View.GONE);
        }else{
            lin.setBackgroundColor(Color.parseColor("#ffffff"));
            thirdtv.setTextColor(Color.parseColor("#3d6dff"));
            view.setVisibility(View.VISIBLE);
        }

    }
}
