/*
 * Binds each VisitRecordBean.ResBean to an item_visit_record row. The row shows the visitor's
 * avatar, name, time, merchant, remark and address, plus a horizontal strip of the visit's photos.
 * Each bind gives the nested RecyclerView a new layout manager and an ImagesAdapter2 over
 * item.getFile(). Tapping a photo opens a PhotoShowDialog on that same file list, starting at the
 * tapped position.
 */
package manage.cylmun.com.ui.index.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter2;
import manage.cylmun.com.ui.index.bean.VisitRecordBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

/***
 * 访问记录 适配器
 */
public class VisitRecordAdapter extends BaseQuickAdapter<VisitRecordBean.ResBean, BaseViewHolder> {
    public VisitRecordAdapter(List<VisitRecordBean.ResBean> data) {
        super(R.layout.item_visit_record, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VisitRecordBean.ResBean item) {
        ImageView imageView = helper.getView(R.id.item_user_img);
        Glide.with(mContext).load(item.getHead_url()).into(imageView);
        helper.setText(R.id.item_user_title_tv, item.getUsername());
        helper.setText(R.id.item_time_tv, item.getCreated());
        helper.setText(R.id.item_info_tv, item.getMerchant_name());
        helper.setText(R.id.item_info_tv_2, item.getVisit_remark());
        helper.setText(R.id.item_address_tv, item.getVisit_address());
        RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
        //布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new adapter is built on every bind from this item's file list, so a recycled row shows
        // only the current visit's photos.
        ImagesAdapter2 imagesAdapter = new ImagesAdapter2(item.getFile(), mContext);
        recyclerView.setAdapter(imagesAdapter);
        imagesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the nested photo adapter, which was built from the same
                // getFile() list, so the dialog opens on the tapped photo.
                new PhotoShowDialog(mContext, item.getFile(), position, false).show();
            }
        });
    }
}
