/*
 * Binds batch collection records to plsk_item rows: text fields, a colored payment status, a
 * status image and two action buttons. batch_status drives both the text color and which buttons
 * appear, and taps on either button go to the adapter's child-click listener.
 */
package manage.cylmun.com.ui.yingshoukuan.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.yingshoukuan.beans.PLSKBean;

public class PLSKAdapter extends BaseQuickAdapter<PLSKBean.DataBean.ListBean, BaseViewHolder> {

    public PLSKAdapter(List<PLSKBean.DataBean.ListBean> data) {
        super(R.layout.plsk_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PLSKBean.DataBean.ListBean item) {
        helper.setText(R.id.yewuyuan,"业务员："+item.getUsername());
        helper.setText(R.id.chuangjianshijian,"创建时间："+item.getCreated());
        helper.setText(R.id.shoukuanbianhao,item.getBatch_sn());
        helper.setText(R.id.kehu,item.getRealname());
        helper.setText(R.id.shoukuandingdan,""+item.getBatch_number());
        helper.setText(R.id.shoukuanjine,item.getPrice());

        TextView view = helper.getView(R.id.zhufuzhuangtai);
        // Status "1" colors the payment text green (#57BE6A), and every other status, including
        // "0" and "-1", uses orange (#FDA505); equals is called on the status, so it must not be
        // null.
        if (item.getBatch_status().equals("1")) {
            view.setTextColor(Color.parseColor("#57BE6A"));
        }else {
            view.setTextColor(Color.parseColor("#FDA505"));
        }
        view.setText(item.getBatch_paytype());

        helper.setText(R.id.zhifushijian,item.getBatch_paytime());

        ImageView view1 = helper.getView(R.id.status_img);
        RoundTextView quxiaoshoukuan_rt = helper.getView(R.id.quxiaoshoukuan_rt);
        // Both buttons start hidden on each bind because rows are recycled. A status other than
        // "0", "1" or "-1" leaves both hidden and the status image as it was.
        quxiaoshoukuan_rt.setVisibility(View.GONE);
        RoundTextView zaicifenxiang_rt = helper.getView(R.id.zaicifenxiang_rt);
        zaicifenxiang_rt.setVisibility(View.GONE);
        // "0" shows both buttons, "1" shows only zaicifenxiang_rt, and "-1" shows neither.
        if (item.getBatch_status().equals("0"))
        {
            view1.setImageResource(R.mipmap.pljingxingzhong);
            quxiaoshoukuan_rt.setVisibility(View.VISIBLE);
            zaicifenxiang_rt.setVisibility(View.VISIBLE);
        }else if (item.getBatch_status().equals("1"))
        {
            view1.setImageResource(R.mipmap.plyiwancheng);
            quxiaoshoukuan_rt.setVisibility(View.GONE);
            zaicifenxiang_rt.setVisibility(View.VISIBLE);
        }else if (item.getBatch_status().equals("-1"))
        {
            view1.setImageResource(R.mipmap.plquxiao);
            quxiaoshoukuan_rt.setVisibility(View.GONE);
            zaicifenxiang_rt.setVisibility(View.GONE);
        }
        // Listeners are registered on every bind even when a button is hidden; a view set to GONE
        // cannot be tapped.
        helper.addOnClickListener(R.id.quxiaoshoukuan_rt);
        helper.addOnClickListener(R.id.zaicifenxiang_rt);
    }
}
