/*
 * Binds payment log records into item_pay_log rows with amount, payment type text, operator, time
 * and remark. Each row's nested horizontal strip is filled with the record's thumbs through
 * ImagesAdapter2. Tapping a thumbnail opens PhotoShowDialog on the same thumbs list at the tapped
 * position.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.PaymentRecordBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class PayLogAdapter extends BaseQuickAdapter<PaymentRecordBean.DataBean, BaseViewHolder> {

    public PayLogAdapter(List<PaymentRecordBean.DataBean> data) {
        super(R.layout.item_pay_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentRecordBean.DataBean item) {

        helper.setText(R.id.payment_amount, item.getPayment_amount());
        helper.setText(R.id.payment_type, item.getPayment_type_text());
        helper.setText(R.id.operator, item.getOperator());
        helper.setText(R.id.create_time, item.getCreate_time());
        helper.setText(R.id.remark, item.getRemark());

        RecyclerView view = helper.getView(R.id.image_RecyclerView);
        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // never keeps the previous record's images. Vertical scrolling is turned off so only the
        // outer list scrolls vertically.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        view.setLayoutManager(manager);
        ImagesAdapter2 adapter = new ImagesAdapter2(item.getThumbs(), mContext);
        view.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new PhotoShowDialog(mContext, item.getThumbs(), position, false).show();
            }
        });

    }

}
