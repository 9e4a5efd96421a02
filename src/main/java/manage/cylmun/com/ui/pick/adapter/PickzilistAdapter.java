/*
 * Binds each PickziBean to one pickzi_item row: BaseQuickAdapter inflates the layout given to the
 * constructor and calls convert for each row it shows, passing a reused holder. convert first
 * handles three optional views, hiding each and revealing it only when the matching item field has
 * non-blank content. It then fills the thumbnail, title, option, price and quantity
 * unconditionally. Hiding each optional view before its check keeps a reused row from still
 * showing what the previous item revealed.
 */
package manage.cylmun.com.ui.pick.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.pick.bean.PickziBean;

public class PickzilistAdapter extends BaseQuickAdapter<PickziBean, BaseViewHolder> {


    /**
     * The row layout is fixed to pickzi_item here; the given list becomes the adapter's data, and
     * convert is called with its elements.
     */
    public PickzilistAdapter(List<PickziBean> data) {
        super(R.layout.pickzi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickziBean item) {
        //非必填信息----------------------------------------------
        if (true) {
            // Shown only when the trimmed total text is non-empty, so a value of only spaces
            // counts as empty and hides the view; the getter must not return null because trim()
            // is called on it.
            TextView tv = helper.getView(R.id.youxiao_tv);
            tv.setVisibility(View.GONE);
            if (item.getSingle_refundstate_text_total().trim().length() > 0) {
                tv.setVisibility(View.VISIBLE);
                if (item.getSingle_refundstate_text_color().trim().length() > 0) {
                    // Color.parseColor accepts forms such as #RRGGBB and throws
                    // IllegalArgumentException for anything it cannot read; a blank color string
                    // skips this call and leaves the view's current text color.
                    tv.setTextColor(Color.parseColor(item.getSingle_refundstate_text_color().trim()));
                }
                tv.setText(item.getSingle_refundstate_text_total().trim());
            } else {
                tv.setVisibility(View.GONE);
            }
        }
        if (true) {
            RoundTextView rd = helper.getView(R.id.huodong_rt);
            rd.setVisibility(View.GONE);
            // Only the status values "1" and "2" show the gift title, each on its own background
            // color; any other value, including an empty string, hides the badge. equals is called
            // on the status, so it must not be null.
            if (item.getGift_style_status().equals("1")) {
                rd.setVisibility(View.VISIBLE);
                rd.setText(item.getGift_title());
                RoundViewDelegate delegate = rd.getDelegate();
                delegate.setBackgroundColor(Color.parseColor("#FFAF26"));

            } else if (item.getGift_style_status().equals("2")) {
                rd.setVisibility(View.VISIBLE);
                rd.setText(item.getGift_title());
                RoundViewDelegate delegate = rd.getDelegate();
                delegate.setBackgroundColor(Color.parseColor("#FF7846"));
            } else {
                rd.setVisibility(View.GONE);
            }

        }
        if (true) {
            RelativeLayout rl = helper.getView(R.id.shouhourela);
            rl.setVisibility(View.GONE);
            // Non-blank refund text reveals the whole shouhourela container and fills shouhouzi_tv
            // inside it; the check trims, but the text is set untrimmed.
            if (item.getSingle_refundstate_text().trim().length() > 0) {
                rl.setVisibility(View.VISIBLE);
                helper.setText(R.id.shouhouzi_tv, item.getSingle_refundstate_text());
            } else {
                rl.setVisibility(View.GONE);
            }

        }


        //必填信息----------------------------------------------------
        ImageView img = helper.getView(R.id.pickzi_img);
        // Glide loads the thumbnail asynchronously into the image view and ties the request to
        // mContext's lifecycle.
        Glide.with(mContext).load(item.getThumb()).into(img);
        helper.setText(R.id.pickzi_title, item.getTitle());
        helper.setText(R.id.pickzi_option, item.getOption_title());
        // The price string is shown as received after a ￥ prefix, so "12.50" becomes "￥12.50"; on
        // the next line a total of 3 becomes "x 3".
        helper.setText(R.id.pickzi_money, "￥"+item.getPrice());
        helper.setText(R.id.pickzi_total, "x "+item.getTotal());
    }

}
