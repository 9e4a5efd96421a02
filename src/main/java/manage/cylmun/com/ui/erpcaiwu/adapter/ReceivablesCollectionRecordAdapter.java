/*
 * Binds one collection record per row: amount, remark, operator and creation time as plain text,
 * then a horizontal strip of thumbnails for that record. The Context given to the constructor is
 * kept so each bind can build the strip's layout manager and open PhotoShowDialog when a thumbnail
 * is tapped.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.ReceivablesCollectionRecordBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

/**
 * 收款单--收款记录
 */
public class ReceivablesCollectionRecordAdapter extends BaseQuickAdapter<ReceivablesCollectionRecordBean.DataBeanX.ItemBean, BaseViewHolder> {
    /**
     * Set once in the constructor and read on every bind, both for the nested layout manager and
     * for the photo dialog.
     */
    private Context context;

    public ReceivablesCollectionRecordAdapter(Context context, List<ReceivablesCollectionRecordBean.DataBeanX.ItemBean> data) {
        super(R.layout.item_rece_coll_rcord, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivablesCollectionRecordBean.DataBeanX.ItemBean item) {
        helper.setText(R.id.amount, item.getAmount());
        helper.setText(R.id.remark, item.getRemark());
        helper.setText(R.id.operator, item.getOperator());
        helper.setText(R.id.create_time, item.getCreate_time());

        RecyclerView recyclerView = helper.getView(R.id.image_RecyclerView);
        // A new horizontal manager is made on each bind, with vertical scrolling switched off so
        // the strip only moves sideways and vertical drags go to the outer list.
        LinearLayoutManager img_manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(img_manager);
        ImagesAdapter2 imagesAdapter = new ImagesAdapter2(item.getThumbs(), context);
        recyclerView.setAdapter(imagesAdapter);
        // The dialog gets the thumbnail adapter's whole data list plus the tapped index, so it can
        // open on the tapped image and still reach the others of that record.
        imagesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new PhotoShowDialog(context, adapter.getData(), position, false).show();
            }
        });
    }
}
