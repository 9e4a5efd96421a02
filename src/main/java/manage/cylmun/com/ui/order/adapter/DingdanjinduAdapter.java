/*
 * Binds each order-detail progress entry to one row of a list. The row at layout position 0 is
 * highlighted: the xiaoche image is visible, the dot is filled orange and the title is orange.
 * Every other row gets a white dot with an orange stroke and a dark title. The xiaxian view is
 * hidden only on the last row. Two optional tags take their text and colors straight from the
 * entry: one from status (colored by bg and service_status) and one from abnormal (colored by bsgj
 * and ps).
 */
package manage.cylmun.com.ui.order.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.order.bean.OrderDetailBean;

/**
 * 适配器
 */
public class DingdanjinduAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.StinfoBean, BaseViewHolder> {
    /**
     * This is the same list instance passed to the base adapter; only its size is read here, to
     * find the last row.
     */
    List<OrderDetailBean.DataBean.StinfoBean> data = new ArrayList<>();

    public DingdanjinduAdapter(List<OrderDetailBean.DataBean.StinfoBean> data) {
        super(R.layout.ddjindulist_item, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.StinfoBean item) {
        ImageView xiaocheImg = helper.getView(R.id.xiaoche);
        RoundRelativeLayout dian = helper.getView(R.id.dian);
        View xiaxianView = helper.getView(R.id.xiaxian);
        TextView titleTv = helper.getView(R.id.title_tv);
        xiaxianView.setVisibility(View.GONE);

        //第一条数据高亮显示
        if (helper.getLayoutPosition() == 0) {
            xiaocheImg.setVisibility(View.VISIBLE);
            // Both branches set fill, stroke and text color, because a reused row must not keep
            // the look of the other branch.
            RoundViewDelegate delegate = dian.getDelegate();
            delegate.setBackgroundColor(Color.parseColor("#FC420A"));
            delegate.setStrokeWidth(1);
            delegate.setStrokeColor(Color.parseColor("#FC420A"));
            titleTv.setTextColor(Color.parseColor("#FC420A"));
        } else {
            xiaocheImg.setVisibility(View.INVISIBLE);
            RoundViewDelegate delegate = dian.getDelegate();
            delegate.setBackgroundColor(Color.parseColor("#ffffff"));
            delegate.setStrokeWidth(1);
            delegate.setStrokeColor(Color.parseColor("#FC420A"));
            titleTv.setTextColor(Color.parseColor("#ff333333"));
        }

        // Only the last row hides the xiaxian view. In a one-entry list (size 1, position 0), the
        // row is highlighted and also has no xiaxian.
        if (helper.getLayoutPosition() == data.size() - 1) {
            xiaxianView.setVisibility(View.GONE);
        } else {
            xiaxianView.setVisibility(View.VISIBLE);
        }
        titleTv.setText(item.getTitle());


        TextView querenTv = helper.getView(R.id.querenfangshi);
        querenTv.setVisibility(View.GONE);
        // An empty info string hides the line; any other value is shown as it is.
        if (item.getInfo().equals("")) {
            querenTv.setVisibility(View.GONE);
        } else {
            querenTv.setVisibility(View.VISIBLE);
            querenTv.setText(item.getInfo());
        }
        helper.setText(R.id.shijian, item.getTime());
        RoundTextView songdabiaoqian = helper.getView(R.id.songdabiaoqian);
        RoundTextView jianhuobiaoqian = helper.getView(R.id.jianhuobiaoqian);

        // Both tags start hidden on every bind and are shown only when their text is non-empty.
        songdabiaoqian.setVisibility(View.GONE);
        jianhuobiaoqian.setVisibility(View.GONE);

        if (item.getStatus().length() > 0) {
            songdabiaoqian.setVisibility(View.VISIBLE);
            songdabiaoqian.setText(item.getStatus());
            RoundViewDelegate delegate = songdabiaoqian.getDelegate();
            // Color strings from the entry must be in a form Color.parseColor accepts, such as
            // #RRGGBB. An empty string keeps the tag's current background.
            if (item.getBg().length() > 0) {
                delegate.setBackgroundColor(Color.parseColor(item.getBg()));
            }

            if (item.getService_status().length() > 0) {
                songdabiaoqian.setTextColor(Color.parseColor(item.getService_status()));
            }
        } else {
            songdabiaoqian.setVisibility(View.GONE);
        }


        if (item.getAbnormal().length() > 0) {
            jianhuobiaoqian.setVisibility(View.VISIBLE);
            jianhuobiaoqian.setText(item.getAbnormal());
            RoundViewDelegate delegate = jianhuobiaoqian.getDelegate();
            if (item.getBsgj().length() > 0) {
                delegate.setBackgroundColor(Color.parseColor(item.getBsgj()));
            }

            if (item.getPs().length() > 0) {
                jianhuobiaoqian.setTextColor(Color.parseColor(item.getPs()));
            }

        } else {
            jianhuobiaoqian.setVisibility(View.GONE);
        }

    }
}
