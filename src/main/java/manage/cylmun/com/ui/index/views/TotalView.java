/*
 * Non-scrolling grid of TotalBean items whose column count comes from a styled attribute. initData
 * replaces the items. setItemData changes one item's value and refreshes the grid. setItemData2
 * changes a value without refreshing, so several edits can be followed by one notifyDataSetChanged
 * call. Child clicks are passed on to the adapter.
 */
package manage.cylmun.com.ui.index.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.adapter.TotalViewAdapter;
import manage.cylmun.com.ui.index.bean.TotalBean;

/** 
 * @explain 通用view
 */
public class TotalView extends LinearLayout {

    private final RecyclerView mRecyclerView;
    private final TotalViewAdapter mAdapter;
    private final List<TotalBean> mList;

    public TotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //模板
        LayoutInflater.from(context).inflate(R.layout.view_total, this, true);

        //设置列数，由属性传入，默认2列
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TotalView);
        // Attribute index 0 sets the column count, and it is 2 when the attribute is unset.
        int spanCount = typedArray.getInteger(0, 2);

        mRecyclerView = findViewById(R.id.view_recyclerView);
        // Both scroll checks return false, so the grid never scrolls on its own in either
        // direction.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, spanCount) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        mList = new ArrayList<>();
        mAdapter = new TotalViewAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 初始化数据
     *
     * @param data
     */
    public void initData(List<TotalBean> data) {
        // Null or empty input returns before clearing, so the items already shown stay in place.
        if (data == null || data.size() == 0) {
            return;
        }
        mList.clear();
        mList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 赋值
     *
     * @param position
     * @param value
     */
    public void setItemData(int position, String value) {
        // Only the upper bound is checked: with 4 items, position 4 is ignored, while a negative
        // position goes on to List.get.
        if (position > mList.size() - 1) {
            return;
        }
        mList.get(position).setDec_value(value);
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener listener) {
        mAdapter.setOnItemChildClickListener(listener);
    }

    /**
     * 拿集合
     * @return
     */
    public List<TotalBean> getData(){
        // Returns the live list the adapter reads, so any change made through it needs
        // notifyDataSetChanged to appear.
        return mList;
    }

    /**
     * Same bounds rule as setItemData but with no refresh; call notifyDataSetChanged after the
     * last change.
     */
    public void setItemData2(int position, String value) {
        if (position > mList.size() - 1) {
            return;
        }
        mList.get(position).setDec_value(value);
    }

    public void notifyDataSetChanged(){
        mAdapter.notifyDataSetChanged();
    }


}
