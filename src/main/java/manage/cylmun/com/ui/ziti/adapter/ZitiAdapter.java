/*
 * Binds each ResBean into a zitilist_item row for the pickup order list: a refund badge, a
 * thumbnail, the main order number with a copy action, the recipient's details, a status name and
 * a count of child orders. It follows the same binding steps as the write-off row adapter but
 * reads main_ordersn rather than ordersn and fills two more fields.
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

public class ZitiAdapter extends BaseQuickAdapter<ZitilistBean.DataBean.ResBean, BaseViewHolder> {

    public ZitiAdapter(List<ZitilistBean.DataBean.ResBean> data) {
        super(R.layout.zitilist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZitilistBean.DataBean.ResBean item) {

        RoundTextView zhengdanRt = (RoundTextView) helper.getView(R.id.zhengdan_rt);
        // Hiding both badges before the branch clears whatever a recycled row showed for its
        // previous item.
        zhengdanRt.setVisibility(View.GONE);
        TextView dangeTv=(TextView) helper.getView(R.id.dange_tv);
        dangeTv.setVisibility(View.GONE);
        // Type "1" shows the rounded badge with a background chosen by refundstate_status ("1" or
        // "2"), type "2" shows the plain label, and any other value hides both. Both branches use
        // order_refund_title as the text.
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
        Glide.with(mContext).load(item.getThumb()).into(wuliuImg);
        // The visible text carries the "订单号：" prefix, but the copy listener below puts only the
        // raw main_ordersn on the clipboard.
        helper.setText(R.id.wuliulist_ordersn, "订单号："+item.getMain_ordersn());
        LinearLayout fuzhiimg = helper.getView(R.id.fuzhiimg);
        // The listener is replaced on every bind so that the copied number always belongs to the
        // item currently in this row.
        fuzhiimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, item.getMain_ordersn());//主要是这一句，复制内容到ClipData,第一个字段是label:标签，第二个字段就是文本内容。
                mClipboardManager.setPrimaryClip(mClipData);//将ClipData内容放到系统剪贴板里。
                ToastUtil.s("复制成功");
            }
        });
        helper.setText(R.id.wuliulist_people, "收件人：" + item.getRealname());
        helper.setText(R.id.wuliulist_phone, "联系电话：" + item.getMobile());
        helper.setText(R.id.wuliulist_address, "地址：" + item.getAddress());
        // The status name shown here is the same string the list screen compares against to choose
        // which detail page a tap opens.
        helper.setText(R.id.wuliulist_zhuangtai,item.getStatus_name());

        // Concatenating with "" turns the count into text whatever its declared type, so the text
        // form of setText is called.
        helper.setText(R.id.ziorder_num,""+item.getChildren_count());
    }
}
