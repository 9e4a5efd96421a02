/*
 * Lists arrival records, each with its operator, time and remark, a horizontal strip of voucher
 * images, and a nested list of the goods received. convert builds a fresh layout manager and
 * adapter for both inner lists on every bind. The inner ItemGoodsAdapter formats each goods line
 * with labelled values.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter2;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.bean.ArrivalRecordsBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class ArrivalRecordsAdapter extends BaseQuickAdapter<ArrivalRecordsBean.DataBean, BaseViewHolder> {

    public ArrivalRecordsAdapter(@Nullable List<ArrivalRecordsBean.DataBean> data) {
        super(R.layout.item_arrival_record, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ArrivalRecordsBean.DataBean item) {

        helper.setText(R.id.arrival_operator, item.getOperator());
        helper.setText(R.id.arrival_time, item.getCreate_time());
        RecyclerView voucherRecyclerView = helper.getView(R.id.arrival_voucher_recyclerView);
        // The image strip scrolls only sideways. Vertical scrolling is refused so vertical swipes
        // reach the outer list.
        voucherRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // FinanceModel.getImages turns the record's voucher value into the list of images shown in
        // the strip.
        List<String> images = FinanceModel.getImages(item.getVoucher());
        final ImagesAdapter2 mArrivalAdapter = new ImagesAdapter2(images, mContext);
        voucherRecyclerView.setAdapter(mArrivalAdapter);

        mArrivalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog receives the whole image list plus the tapped index, so it can open
                // on that image with the others available.
                List data = mArrivalAdapter.getData();
                PhotoShowDialog dialog = new PhotoShowDialog(mContext, data, position, true);
                dialog.show();
            }
        });

        helper.setText(R.id.arrival_remark, item.getRemark());


        RecyclerView itemRecyclerView = helper.getView(R.id.item_recyclerView);
        // Scrolling is disabled in both directions, so the goods list is laid out in full inside
        // the record row and the outer list does all the scrolling.
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        List<ArrivalRecordsBean.ItemGoodsBean> item_goods = item.getItem_goods();
        ItemGoodsAdapter adapter = new ItemGoodsAdapter(item_goods);
        itemRecyclerView.setAdapter(adapter);
    }



    /**
     * Binds one received goods line: it loads the thumbnail with Glide and puts a label before
     * each value. The shelf life also gets a day suffix, so 30 becomes 保质期：30天.
     */
    class ItemGoodsAdapter extends BaseQuickAdapter<ArrivalRecordsBean.ItemGoodsBean, BaseViewHolder> {

        public ItemGoodsAdapter(@Nullable List<ArrivalRecordsBean.ItemGoodsBean> data) {
            super(R.layout.item_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ArrivalRecordsBean.ItemGoodsBean item) {
            ImageView itemGoodsImg = helper.getView(R.id.item_goods_img);
            Glide.with(mContext).load(item.getThumb()).into(itemGoodsImg);
            helper.setText(R.id.item_goods_title, item.getProduct_name());
            helper.setText(R.id.item_goods_num, "到货数量：" + item.getArrival_num());
            helper.setText(R.id.item_goods_unit, item.getPurchase_unit());
            helper.setText(R.id.production_date_tv, "生产日期：" + item.getProduction_date());
            helper.setText(R.id.shelf_life_tv, "保质期：" + item.getShelf_life() + "天");
            helper.setText(R.id.expiration_date_tv, "到期日期：" + item.getExpiration_date());
        }
    }
}
