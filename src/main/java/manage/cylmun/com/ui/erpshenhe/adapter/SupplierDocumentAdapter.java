/*
 * Binds supplier document rows: a title, a validity text and a horizontal strip of attachments
 * built from the item's image list. Each bind creates a new ImagesAdapter2 over that list. Its
 * click handler opens paths containing .pdf in WenjianActivity and shows any other path in a
 * PhotoShowDialog.
 */
package manage.cylmun.com.ui.erpshenhe.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.common.router.MyRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.enclosure.daily.pages.WenjianActivity;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter2;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.bean.SupplierDocumentItemBean;
import manage.cylmun.com.ui.kucun.adapter.PiciItemAdapter;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class SupplierDocumentAdapter  extends BaseQuickAdapter<SupplierDocumentItemBean, BaseViewHolder> {
    public SupplierDocumentAdapter(List<SupplierDocumentItemBean> data) {
        super(R.layout.item_supplier_document, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierDocumentItemBean item) {
        List<String> images = item.getImages();
        // An empty list adds two ideographic spaces and 无 ("none") after the title, so a title of
        // 营业执照 shows as 营业执照 followed by those spaces and 无.
        if (images.size()>0){
            helper.setText(R.id.title_tv,item.getTitle());
        }else {
            helper.setText(R.id.title_tv,item.getTitle()+"\u3000\u3000无");
        }

        // Only the 营业执照 (business license) row turns a blank or "0" time into 长期 (long-term).
        // Other rows show "--" when the time is blank and print "0" as it is. Times are trimmed
        // first, so " 0 " also counts as "0".
        if ("营业执照".equals(item.getTitle())){
            if (TextUtils.isEmpty(item.getTime().trim())||"0".equals(item.getTime().trim())){
                helper.setText(R.id.time_tv,"长期");
            }else {
                helper.setText(R.id.time_tv,item.getTime().trim());
            }
        }else {
            if (TextUtils.isEmpty(item.getTime().trim())){
                helper.setText(R.id.time_tv,"--");
            }else {
                helper.setText(R.id.time_tv,item.getTime().trim());
            }
        }

        RecyclerView item_recyclerView=helper.getView(R.id.item_recyclerView);
        // Vertical scrolling is switched off, so the strip only moves sideways.
        item_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false){
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ImagesAdapter2 adapter=new ImagesAdapter2(images,mContext);
        item_recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that FinanceModel.isFastClick flags are ignored.
                if (!FinanceModel.isFastClick()) {
                    String path = images.get(position);
                    // This is a substring test, so doc.pdf?v=2 also opens as a file. The file gets
                    // a random UUID name plus the extension that PiciItemAdapter.getType returns
                    // for the path.
                    if (path.contains(".pdf")){
                        String type = PiciItemAdapter.getType(path);
                        MyRouter.getInstance()
                                .withString("filenames", UUID.randomUUID()+"."+type)
                                .withString("urldata", path)
                                .navigation(mContext, WenjianActivity.class, false);
                    }else {
                        // Only the tapped path is passed, at index 0, so the viewer shows that one
                        // image rather than the whole strip.
                        List<String> mList=new ArrayList<>();
                        mList.add(path);
                        PhotoShowDialog photoShowDialog = new PhotoShowDialog(mContext, mList,0);
                        photoShowDialog.show();
                    }
                }
            }
        });
    }
}
