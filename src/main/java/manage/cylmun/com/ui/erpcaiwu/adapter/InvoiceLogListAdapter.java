/*
 * Binds invoice log entries into item_invoice_log rows, each with a 1-based index, amount, time
 * and remark. Each row also has a nested horizontal thumbnail strip built from the entry's thumb
 * string. Tapping a thumbnail opens PhotoShowDialog at that image. Taps on the more view go to the
 * adapter's child-click listener.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.InvoiceDataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class InvoiceLogListAdapter extends BaseQuickAdapter<InvoiceDataBean.ItemBean, BaseViewHolder> {

    private Context context;

    public InvoiceLogListAdapter(Context context, List<InvoiceDataBean.ItemBean> data) {
        super(R.layout.item_invoice_log, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceDataBean.ItemBean item) {

        // getLayoutPosition is 0-based, so adding one makes the first row show 1.
        helper.setText(R.id.position, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.amount, item.getAmount());
        helper.setText(R.id.create_time, item.getCreate_time());
        helper.setText(R.id.remark, item.getRemark());

        helper.addOnClickListener(R.id.more);

        String thumb = item.getThumb();
        // The nested adapter must be cleared because row views are recycled. Without this, a row
        // with no thumb would still show the images of the row bound there before.
        if (TextUtils.isEmpty(thumb)) {
            RecyclerView emptyView = helper.getView(R.id.thumb_recyclerView);
            emptyView.setAdapter(null);
            return;
        }

        // FinanceModel.getImages turns the thumb string into the list of sources. The same list
        // backs both the strip and the dialog, so the tapped position indexes the right image.
        final List<String> list = FinanceModel.getImages(thumb);
        RecyclerView view = helper.getView(R.id.thumb_recyclerView);
        // Vertical scrolling is disabled so the strip only scrolls sideways inside the vertically
        // scrolling outer list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        view.setLayoutManager(layoutManager);
        ImagesAdapter2 adapter2 = new ImagesAdapter2(list, context);
        view.setAdapter(adapter2);

        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                new PhotoShowDialog(context, list, position, false).show();

            }
        });

    }

}
