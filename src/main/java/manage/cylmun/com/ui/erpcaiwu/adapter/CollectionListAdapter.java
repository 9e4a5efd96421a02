/*
 * Lists receivable records, one item_collection row per record, showing the amount, remark,
 * operator and creation time. Each row also holds a horizontal strip of voucher images built from
 * the record's voucher field. Tapping an image opens a PhotoShowDialog over the same image list,
 * starting at the tapped index.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.base.BaseRVHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherReceivableRecordBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class CollectionListAdapter extends BaseQuickAdapter<OtherReceivableRecordBean.RecordBean, BaseRVHolder> {

    public CollectionListAdapter(@Nullable List<OtherReceivableRecordBean.RecordBean> data) {
        super(R.layout.item_collection, data);
    }

    @Override
    protected void convert(BaseRVHolder helper, OtherReceivableRecordBean.RecordBean item) {
        helper.setText(R.id.amount, item.getAmount());
        initImages(helper, item);
        helper.setText(R.id.remark, item.getRemark());
        helper.setText(R.id.operator, item.getOperator());
        helper.setText(R.id.create_time, item.getCreate_time());
    }

    /**
     * 凭证图片
     */
    private void initImages(BaseRVHolder helper, OtherReceivableRecordBean.RecordBean item) {
        // One list feeds both the strip adapter and the dialog, so the tapped position indexes the
        // same image in each.
        List<String> images = FinanceModel.getImages(item.getVoucher());
        RecyclerView image_rv = helper.getView(R.id.image_RecyclerView);
        // Vertical scrolling is turned off, so the strip only moves sideways and vertical drags go
        // to the outer list; a new layout manager and adapter are created on every bind.
        image_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ImagesAdapter2 adapter = new ImagesAdapter2(images, mContext);
        image_rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The final argument is passed as false here; the dialog receives the full list
                // and the tapped position.
                PhotoShowDialog dialog = new PhotoShowDialog(mContext, images, position, false);
                dialog.show();
            }
        });
    }
}
