/*
 * Binds each address entry into one row: a default marker and check icon, an optional tag label,
 * the joined address line and a name-plus-mobile line. Three child views are registered for
 * clicks. The host screen receives those clicks through the adapter's item-child-click listener;
 * nothing here changes the data.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.PeisongaddressBean;

public class PeisongaddressAdapter extends BaseQuickAdapter<PeisongaddressBean.DataBean.ListBean, BaseViewHolder> {
    public PeisongaddressAdapter(List<PeisongaddressBean.DataBean.ListBean> data) {
        super(R.layout.peisongaddress_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeisongaddressBean.DataBean.ListBean item) {
        RoundTextView mortext = helper.getView(R.id.psaddress_moren_round);
        ImageView morimg = helper.getView(R.id.peisongaddress_moren_img);
        // Only isdefault equal to 1 counts as default. A value of 0 or any other value hides the
        // label and loads the unchecked icon.
        if (item.getIsdefault() == 1) {
            mortext.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.mipmap.checklan).into(morimg);
        } else {
            mortext.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.nocheck).into(morimg);
        }
        //地址标签
        RoundTextView tiptext = helper.getView(R.id.psaddress_tip_round);
        // An empty tag hides the label, so a row without a tag shows no blank box.
        if (item.getTag().length() > 0) {
            tiptext.setText(item.getTag());
            tiptext.setVisibility(View.VISIBLE);
        } else {
            tiptext.setVisibility(View.GONE);
        }


        // The parts are joined with no separator. For example, "A", "B", "C" and "No. 5" display
        // as "ABCNo. 5".
        helper.setText(R.id.psaddress_address_tv, item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
        helper.setText(R.id.psaddress_message_tv, item.getRealname() + " " + item.getMobile());
        helper.addOnClickListener(R.id.psaddress_bianji_img);
        helper.addOnClickListener(R.id.peisongaddress_moren_lin);//设置默认地址
        helper.addOnClickListener(R.id.peisongaddress_moren_delete);


    }
}
