/*
 * Hosts a vertically scrolling RecyclerView of order items, inflated from the view_order_info
 * layout. The view owns a single list that its OrderMultiAdapter also reads. setData refills that
 * list in place and then notifies the adapter.
 */
package manage.cylmun.com.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.adapter.order.OrderMultiAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.OrderItemBean;

public class OrderInfoView extends LinearLayout {

    private final List<OrderItemBean> mList;
    private final OrderMultiAdapter mAdapter;


    public OrderInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.view_order_info, this, true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // The adapter gets this same list instance, so the list must be changed in place, never
        // replaced.
        mList = new ArrayList<>();
        mAdapter = new OrderMultiAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }


    public void setData(List<OrderItemBean> list) {

        // A null list keeps the current items; an empty list clears them.
        if (list == null) {
            return;
        }
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Returns the live backing list; edits made through it need notifyDataSetChanged on the
     * adapter before they appear.
     */
    public List<OrderItemBean> getmList() {
        return mList;
    }

    public OrderMultiAdapter getmAdapter() {
        return mAdapter;
    }

}
