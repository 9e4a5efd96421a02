/*
 * Binds each RepurchaseRecordBean.ResBean to an item_repurchase_record row. The row shows a
 * circular avatar loaded with Glide, the customer's level tag and company name, and labeled lines
 * for phone, salesman, the registration, first-order and repurchase times, and the amounts. The
 * company status and the repurchase status are tinted from color strings in the item, only when
 * those strings are non-empty.
 */
package manage.cylmun.com.ui.index.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.RepurchaseRecordBean;

/***
 * 复购
 */
public class RepurchaseRecordAdapter extends BaseQuickAdapter<RepurchaseRecordBean.ResBean, BaseViewHolder> {
    public RepurchaseRecordAdapter(List<RepurchaseRecordBean.ResBean> data) {
        super(R.layout.item_repurchase_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepurchaseRecordBean.ResBean item) {
        CircleImageView image = helper.getView(R.id.item_img);
        Glide.with(mContext).load(item.getAvatar()).into(image);
        helper.setText(R.id.item_tag_tv, item.getLevel_name());
        helper.setText(R.id.item_custom_title_tv, item.getCompany_name());
        helper.setText(R.id.item_user_status_tv, item.getCom_status_text());
        // A non-empty com_status_color must be parseable by Color.parseColor, for example
        // "#FF2B2B"; an empty or null value skips tinting.
        if (!TextUtils.isEmpty(item.getCom_status_color())) {
            helper.setTextColor(R.id.item_user_status_tv, Color.parseColor(item.getCom_status_color()));
        }
        helper.setText(R.id.item_user_phone_tv, "手机号：" + item.getMobile());
        helper.setText(R.id.item_salesman_title_tv, "业务员：" + item.getUsername());
        // Two similar fields feed two different lines: createtime gives the registration time and
        // create_time gives the first-order time.
        helper.setText(R.id.item_register_time_tv, "注册时间：" + item.getCreatetime());
        helper.setText(R.id.item_order_time_tv, "首单时间：" + item.getCreate_time());
        helper.setText(R.id.item_pay_time_tv, "复购时间：" + item.getRepurchase_time());
        helper.setText(R.id.item_order_first_amount_tv, "首单金额：" + item.getFirst_amount());
        helper.setText(R.id.item_order_status_tv, item.getRepurchase_text());
        if (!TextUtils.isEmpty(item.getRepurchase_color())) {
            helper.setTextColor(R.id.item_order_status_tv, Color.parseColor(item.getRepurchase_color()));
        }
        // The repurchase performance line reads max_amount, while the first-order amount above
        // reads first_amount.
        helper.setText(R.id.item_order_amount_tv, "复购业绩：" + item.getMax_amount());
    }
}
