/*
 * Shows a horizontal row of strings, inflated from the view_select layout, and passes taps to a
 * listener the caller supplies. setData hands the list straight to the inner ItemAdapter and
 * attaches the click listener to it.
 */
package manage.cylmun.com.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;

public class SelectView extends LinearLayout {

    private final ItemAdapter mItemAdapter;

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.view_select, this, true);
        RecyclerView recyclerView = view.findViewById(R.id.item_recyclerView);
        // reverseLayout is true, so the first item sits at the end of the row, not the start;
        // vertical scrolling is turned off.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        // The row starts empty and shows nothing until setData is called.
        mItemAdapter = new ItemAdapter(new ArrayList<>());
        recyclerView.setAdapter(mItemAdapter);
    }

    public void setData(List<String> list, BaseQuickAdapter.OnItemClickListener listener) {
        // setNewData replaces the adapter's data with the given list and refreshes the row.
        mItemAdapter.setNewData(list);
        mItemAdapter.setOnItemClickListener(listener);

    }

    private class ItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ItemAdapter(List<String> data) {
            super(R.layout.item_select, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_title, item);
        }
    }

}
