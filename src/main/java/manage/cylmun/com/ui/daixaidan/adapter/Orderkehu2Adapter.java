/*
 * Binds customer rows in orderkehuitem. The avatar (via Glide), real name and mobile number are
 * always shown. Only when jumptype is 1 are a member-type badge coloured by billing status and an
 * order-total badge shown as well. jumptype is fixed at construction, so every row of one adapter
 * uses the same mode.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.DxdkehuBean;

public class Orderkehu2Adapter extends BaseQuickAdapter<DxdkehuBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * 跳转类型，为1时显示客户类型和订单数
     */
    private int jumptype = 0;

    public Orderkehu2Adapter(final List<DxdkehuBean.DataBean.ListBean> data, int jumptype) {
        super(R.layout.orderkehuitem, data);
        this.jumptype = jumptype;
    }

    @Override
    protected void convert(BaseViewHolder helper, DxdkehuBean.DataBean.ListBean item) {

        RoundTextView kehu_type = helper.getView(R.id.kehu_type);

        // The badge starts hidden and becomes visible only for billing status "1" (green #5FA538)
        // or "2" (red #F56C6C), compared as strings. A null or any other status keeps it hidden
        // even when a member type name is set.
        kehu_type.setVisibility(View.GONE);
        if (jumptype == 1) {

            RoundViewDelegate delegate = kehu_type.getDelegate();

            if (item.getBilling_status() != null) {

                if (item.getBilling_status().equals("1")) {

                    kehu_type.setVisibility(View.VISIBLE);
                    delegate.setBackgroundColor(Color.parseColor("#5FA538"));

                } else if (item.getBilling_status().equals("2")) {

                    kehu_type.setVisibility(View.VISIBLE);
                    delegate.setBackgroundColor(Color.parseColor("#F56C6C"));

                }

            }

            if (item.getMember_type_name() != null) {
                kehu_type.setText(item.getMember_type_name());
            }

        } else {

            kehu_type.setVisibility(View.GONE);

        }


        CircleImageView head = helper.getView(R.id.orderkehuitem_head);

        Glide.with(mContext).load(item.getAvatar()).into(head);

        helper.setText(R.id.orderkehuitem_name, item.getRealname());

        helper.setText(R.id.orderkehuitem_zhiwei, item.getMobile());


        RoundTextView num_rt = helper.getView(R.id.num_rt);

        // The order-total badge follows the same jumptype rule. Other values hide it on every
        // bind, so recycled rows stay consistent.
        if (jumptype == 1) {

            num_rt.setVisibility(View.VISIBLE);
            num_rt.setText(item.getOrder_total());

        } else {
            num_rt.setVisibility(View.GONE);
        }


    }
}
