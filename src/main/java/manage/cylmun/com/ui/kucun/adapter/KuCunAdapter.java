/*
 * Binds stock list rows: product image, name, sellable stock, total stock amount, safety stock and
 * monthly sales, each with its unit, plus a nested, non-scrolling list of per-warehouse detail
 * rows drawn by KucuncangkuAdapter. The perm value, set through setPerm, decides whether the
 * arrow, the amount line and the monthly-sales block appear. Taps on the batch-detail area and the
 * warning icon go to the adapter's child-click listener.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.KuCunBean;
import manage.cylmun.com.ui.main.adapter.KucuncangkuAdapter;

public class KuCunAdapter extends BaseQuickAdapter<KuCunBean.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Starts at 0. Only 1 shows the permission-gated views; any other value hides them. A change
     * affects only rows bound after it is made.
     */
    private int perm=0;

    public void setPerm(int perm) {
        this.perm = perm;
    }

    public KuCunAdapter(List<KuCunBean.DataBeanX.DataBean> list) {
        super(R.layout.kucunlist_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, KuCunBean.DataBeanX.DataBean item) {
        RoundedImageView img = helper.getView(R.id.goods_thumb);
        Glide.with(mContext).load(item.getPost()).into(img);
        helper.setText(R.id.title_tv, item.getName());
        helper.setText(R.id.kucunshuliang_tv,"可售库存："+item.getAvailable());
        helper.setText(R.id.kucunshuliang_unit_tv,item.getUnit());

        // BaseViewHolder.setGone shows the view when the flag is true, so the warning icon appears
        // only when safe_status equals 1.
        helper.setGone(R.id.item_error_img,1==item.getSafe_status());

        helper.setText(R.id.kucunjine_tv,"库存总额："+item.getAmount());
        // When perm is not 1, the arrow is made invisible but keeps its space, while the amount
        // and monthly block are removed from the layout.
        if(perm==1){
            helper.setVisible(R.id.img_right,true);
            helper.setGone(R.id.kucunjine_tv,true);
            helper.setGone(R.id.mouth_layout,true);
        }else{
            helper.setVisible(R.id.img_right,false);
            helper.setGone(R.id.kucunjine_tv,false);
            helper.setGone(R.id.mouth_layout,false);
        }

        helper.setText(R.id.anquankucun_tv,"安全库存："+item.getSafe_stock_n());
        helper.setText(R.id.anquankucun_unit_tv,item.getUnit());
        helper.setText(R.id.mouth_max_cnt_tv,"月销："+item.getMouth_max_cnt());
        helper.setText(R.id.mouth_max_unit_tv,item.getMouth_max_unit());
        helper.setText(R.id.mouth_min_cnt_tv,item.getMouth_min_cnt());
        helper.setText(R.id.mouth_min_unit_tv,item.getMouth_min_unit());
        // The smaller-unit label is shown only when that unit is non-empty.
        helper.setGone(R.id.mouth_min_unit_tv,!TextUtils.isEmpty(item.getMouth_min_unit()));

        List<KuCunBean.DataBeanX.DataBean.DetailBean> bean = item.getDetail();

        RecyclerView inkuspaceRecy = helper.getView(R.id.cangku_recy);
        // Each bind creates a new adapter and layout manager for this row's warehouse details.
        KucuncangkuAdapter  kucuncangkuAdapter = new KucuncangkuAdapter(bean);
        // Turning off vertical scrolling in the inner list leaves vertical drags to the outer
        // list.
        LinearLayoutManager managers = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        managers.setOrientation(RecyclerView.VERTICAL);
        inkuspaceRecy.setLayoutManager(managers);
        inkuspaceRecy.setAdapter(kucuncangkuAdapter);

        // Child clicks are registered on every bind; the click handler identifies the row by
        // position.
        helper.addOnClickListener(R.id.picixiangqing_rt);
        helper.addOnClickListener(R.id.item_error_img);
    }
}
