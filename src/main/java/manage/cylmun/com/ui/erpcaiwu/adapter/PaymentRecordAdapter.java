/*
 * Binds payment records into item_payment_record rows. Each row shows amount, type, remark,
 * operator and time, a horizontal thumbnail strip that opens PhotoShowDialog on tap, and a
 * collapsible list of payment order numbers. The expanded state lives in each item's is_expand
 * field, so it survives view recycling. The toggle view flips that field and calls
 * notifyItemChanged, which reruns convert and redraws the row in its new state. initOrderData
 * builds the fully expanded text.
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
import manage.cylmun.com.ui.erpcaiwu.bean.PaymentRecordBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class PaymentRecordAdapter extends BaseQuickAdapter<PaymentRecordBean.DataBean, BaseViewHolder> {
    private Context context;

    public PaymentRecordAdapter(List<PaymentRecordBean.DataBean> data, Context context) {
        super(R.layout.item_payment_record, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, PaymentRecordBean.DataBean item) {

        helper.setText(R.id.payment_amount, item.getPayment_amount());
        helper.setText(R.id.payment_type_text, item.getPayment_type_text());
        helper.setText(R.id.remark, item.getRemark());
        helper.setText(R.id.operator, item.getOperator());
        helper.setText(R.id.create_time, item.getCreate_time());
        RecyclerView view = helper.getView(R.id.image_RecyclerView);
        // The nested layout manager and adapter are rebuilt on each bind, and vertical scrolling
        // is disabled so the strip only moves sideways.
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


        List<String> payment_order_no = item.getPayment_order_no();
        // Passing false to setGone hides the whole order number block with GONE, so it takes no
        // space when the record has none. Passing true in the other branch shows it again on
        // recycled rows.
        if (null == payment_order_no) {
            //如果这个字段没有就隐藏
            helper.setGone(R.id.payment_order_no_layout, false);
        } else {
            helper.setGone(R.id.payment_order_no_layout, true);
            //如果这个字段大于3-->显示展开收起字段 否则隐藏
            //结合收起展开初始化目前显示
            if (payment_order_no.size() > 3) {
                helper.setVisible(R.id.payment_order_no_show, true);
                //判断展开还是收起
                helper.setText(R.id.payment_order_no_show, item.is_expand ? "收起" : "展开");
                //是展开话-->显示所有数据  不展开-->显示3个
                if (item.is_expand) {
                    helper.setText(R.id.payment_order_no, initOrderData(payment_order_no, payment_order_no.size() - 1));
                } else {
                    StringBuffer sb = new StringBuffer();
                    // The collapsed text joins the first three numbers with newlines between them
                    // and none after. For A, B, C, D, E this gives A, B and C on three lines. The
                    // size check above guarantees at least four entries here, so get(i) stays in
                    // range.
                    for (int i = 0; i < 3; i++) {
                        sb.append(payment_order_no.get(i));
                        if (i < 2) {
                            sb.append("\n");
                        }
                    }
                    helper.setText(R.id.payment_order_no, sb);
                }
            } else {
                helper.setText(R.id.payment_order_no, initOrderData(payment_order_no, payment_order_no.size() - 1));
                // With three or fewer numbers the whole list is shown. The toggle is hidden with
                // setVisible(false), which keeps its space in the layout. An empty list shows
                // empty text.
                helper.setVisible(R.id.payment_order_no_show, false);
            }

            //判断展开还是收起
            helper.getView(R.id.payment_order_no_show).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.is_expand) {
                        //收起
                        item.is_expand = false;
                    } else {
                        //展开
                        item.is_expand = true;
                    }
                    // notifyItemChanged makes the adapter rebind this row, so convert applies the
                    // new is_expand to both the number text and the toggle label.
                    notifyItemChanged(helper.getLayoutPosition());
                }
            });
        }

    }

    /**
     * 格式化展示所有数据
     */
    private String initOrderData(List<String> payment_order_no, int j) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < payment_order_no.size(); i++) {
            sb.append(payment_order_no.get(i));
            if (i < payment_order_no.size() - 1) {
                sb.append("\n");
            }

        }

        return sb.toString();
    }
}
