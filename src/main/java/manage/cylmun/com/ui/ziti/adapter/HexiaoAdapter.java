/*
 * Fills one row of a write-off order list from a ResBean: a refund badge, a thumbnail, the order
 * number with a copy action, and the recipient's name, phone and address. BaseQuickAdapter creates
 * rows from hexiaolist_item and calls convert for each position, so the same view may be bound
 * again for a different item.
 */
package manage.cylmun.com.ui.ziti.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.utils.ToastUtil;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.ziti.bean.ZitilistBean;

public class HexiaoAdapter extends BaseQuickAdapter<ZitilistBean.DataBean.ResBean, BaseViewHolder> {

    public HexiaoAdapter(List<ZitilistBean.DataBean.ResBean> data) {
        super(R.layout.hexiaolist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZitilistBean.DataBean.ResBean item) {

        RoundTextView zhengdanRt = (RoundTextView) helper.getView(R.id.zhengdan_rt);
        // Both badges are hidden first because a reused row may still show the badge of an earlier
        // item, and each branch below turns on at most one of them.
        zhengdanRt.setVisibility(View.GONE);
        TextView dangeTv=(TextView) helper.getView(R.id.dange_tv);
        dangeTv.setVisibility(View.GONE);
        // Refund type "1" shows the rounded badge with the refund title and tints it by
        // refundstate_status, where "1" and "2" each set their own fixed color. Type "2" shows the
        // plain text label instead, and any other type shows neither.
        if(item.getOrder_refund_type().equals("1")){
            zhengdanRt.setVisibility(View.VISIBLE);
            dangeTv.setVisibility(View.GONE);
            zhengdanRt.setText(item.getOrder_refund_title());
            if(item.getRefundstate_status().equals("1")){
                zhengdanRt.getDelegate().setBackgroundColor(Color.parseColor("#FDA505"));
            }
            if(item.getRefundstate_status().equals("2")){
                zhengdanRt.getDelegate().setBackgroundColor(Color.parseColor("#FF2B2B"));
            }
        }else if(item.getOrder_refund_type().equals("2")){
            zhengdanRt.setVisibility(View.GONE);
            dangeTv.setVisibility(View.VISIBLE);
            dangeTv.setText(item.getOrder_refund_title());
        }else {
            zhengdanRt.setVisibility(View.GONE);
            dangeTv.setVisibility(View.GONE);
        }
        ImageView wuliuImg = (ImageView) helper.getView(R.id.wuliulist_img);
        // Glide fetches the thumbnail into the row image asynchronously, tied to the adapter's
        // mContext.
        Glide.with(mContext).load(item.getThumb()).into(wuliuImg);
        helper.setText(R.id.wuliulist_ordersn, item.getOrdersn());
        LinearLayout fuzhiimg = helper.getView(R.id.fuzhiimg);
        // A new listener is set on every bind so that it captures this row's item, and a tap
        // copies the same bare ordersn that the row shows.
        fuzhiimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is null, so only the order number text goes to the system
                // clipboard.
                ClipData mClipData = ClipData.newPlainText(null, item.getOrdersn());//主要是这一句，复制内容到ClipData,第一个字段是label:标签，第二个字段就是文本内容。
                mClipboardManager.setPrimaryClip(mClipData);//将ClipData内容放到系统剪贴板里。
                ToastUtil.s("复制成功");
            }
        });
        helper.setText(R.id.wuliulist_people, "收件人：" + item.getRealname());
        helper.setText(R.id.wuliulist_phone, "联系电话：" + item.getMobile());
        helper.setText(R.id.wuliulist_address, "地址：" + item.getAddress());
    }
}
