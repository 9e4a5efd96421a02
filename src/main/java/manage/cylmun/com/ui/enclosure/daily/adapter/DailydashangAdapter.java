/*
 * Binds each MoneyBean of a daily detail into dailydashang_item: the avatar is loaded from
 * head_url with Glide, and the name and amount are shown with fixed suffixes.
 */
package manage.cylmun.com.ui.enclosure.daily.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.enclosure.daily.bean.DailydetailBean;

public class DailydashangAdapter extends BaseQuickAdapter<DailydetailBean.DataBean.MoneyBean, BaseViewHolder> {

    public DailydashangAdapter(List<DailydetailBean.DataBean.MoneyBean> data) {
        super(R.layout.dailydashang_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailydetailBean.DataBean.MoneyBean item) {
        CircleImageView dailydashang_head = helper.getView(R.id.dailydashang_head);
        Glide.with(mContext).load(item.getHead_url()).into(dailydashang_head);
        // A fixed suffix is appended to the name and the currency unit to the amount; e.g.
        // username "A" and money 5 give "A 打赏" and "5元".
        helper.setText(R.id.dailydashang_name,item.getUsername()+" 打赏");
        helper.setText(R.id.dailydashang_money,item.getMoney()+"元");
    }


}
