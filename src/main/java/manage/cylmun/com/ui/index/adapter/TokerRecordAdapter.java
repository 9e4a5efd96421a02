/*
 * Binds each TokerRecordBean.ResBean to an item_toker_record row. The row shows the customer's
 * avatar, level tag and company, and labeled phone, salesman, registration, order time, order
 * status and first-order amount. The type given at construction controls only the user status
 * text. Type 1 shows the newcomer status in its own color, and every other type blanks it.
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
import manage.cylmun.com.ui.index.bean.TokerRecordBean;

/***
 * 开拓商
 */
public class TokerRecordAdapter extends BaseQuickAdapter<TokerRecordBean.ResBean, BaseViewHolder> {

    /**
     * The default 0 is always replaced by the constructor argument.
     */
    private int type = 0;

    public TokerRecordAdapter(List<TokerRecordBean.ResBean> data, int type) {
        super(R.layout.item_toker_record, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TokerRecordBean.ResBean item) {
        CircleImageView image = helper.getView(R.id.item_img);
        Glide.with(mContext).load(item.getAvatar()).into(image);
        helper.setText(R.id.item_tag_tv, item.getLevel_name());
        helper.setText(R.id.item_custom_title_tv, item.getCompany_name());
        // Non-1 types set an empty string instead of skipping the view, so a reused row cannot
        // keep a status text from another item.
        switch (type) {
            case 1:
                helper.setText(R.id.item_user_status_tv, item.getNewcomers_status_text());
                // Tinted only for a non-empty color string, which must be one Color.parseColor
                // accepts.
                if (!TextUtils.isEmpty(item.getNewcomers_status_color())) {
                    helper.setTextColor(R.id.item_user_status_tv, Color.parseColor(item.getNewcomers_status_color()));
                }
                break;
            default:
                helper.setText(R.id.item_user_status_tv, "");
                break;
        }
        helper.setText(R.id.item_user_phone_tv, "手机号：" + item.getMobile());
        helper.setText(R.id.item_salesman_title_tv, "业务员：" + item.getUsername());
        helper.setText(R.id.item_register_time_tv, "注册时间：" + item.getCreatetime());
        helper.setText(R.id.item_order_time_tv, "下单时间：" + item.getOrder_time());
        helper.setText(R.id.item_order_status_tv, item.getOrder_status_text());
        // Order status follows the same rule: tinted only when order_status_color is non-empty and
        // parseable.
        if (!TextUtils.isEmpty(item.getOrder_status_color())) {
            helper.setTextColor(R.id.item_order_status_tv, Color.parseColor(item.getOrder_status_color()));
        }
        // The first-order amount line reads order_price.
        helper.setText(R.id.item_order_amount_tv, "首单金额：" + item.getOrder_price());

    }
}
