/*
 * Binds invoice data entries into item_invoice_data rows with amount, remark, operator and time.
 * Each row also has a nested horizontal strip of the entry's thumbs shown through ImagesAdapter2.
 * Tapping a thumbnail opens PhotoShowDialog on the same thumbs list at the tapped index, so the
 * dialog starts at the image that was tapped.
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
import manage.cylmun.com.ui.erpcaiwu.bean.InvoiceDataBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class PaymentRecordAdapter2 extends BaseQuickAdapter<InvoiceDataBean.ItemBean, BaseViewHolder> {

    private Context context;

    public PaymentRecordAdapter2(List<InvoiceDataBean.ItemBean> data, Context context) {
        super(R.layout.item_invoice_data, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceDataBean.ItemBean item) {

        helper.setText(R.id.payment_amount, item.getAmount());
        helper.setText(R.id.remark, item.getRemark());
        helper.setText(R.id.operator, item.getOperator());
        helper.setText(R.id.create_time, item.getCreate_time());

        RecyclerView view = helper.getView(R.id.image_RecyclerView);
        // The layout manager and nested adapter are built anew each time a row is bound, which
        // replaces any images left from the row's previous item. Vertical scrolling is off so only
        // the outer list scrolls vertically.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        view.setLayoutManager(manager);

        ImagesAdapter2 adapter = new ImagesAdapter2(item.getThumbs(), context);
        view.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                new PhotoShowDialog(context, item.getThumbs(), position, false).show();
            }
        });

    }

}
