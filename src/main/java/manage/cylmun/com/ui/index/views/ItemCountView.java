/*
 * Combines a circular progress gauge, with its percentage and caption, and a vertical list of
 * count rows. Callers first load rows with initDefaultData, then update the gauge with
 * setProgressData and individual rows with setData. mCounts is shared with the adapter, so edits
 * to it show up after a notify.
 */
package manage.cylmun.com.ui.index.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.CircularProgressView;
import manage.cylmun.com.ui.index.adapter.IndexCountAdapter;
import manage.cylmun.com.ui.index.bean.IndexCountBean;
import manage.cylmun.com.ui.index.model.IndexModel;

/**
 * @explain 实时数据统计
 */
public class ItemCountView extends LinearLayout {

    //加载圆形计数器文本
    private final TextView progress_value, progress_dec;
    private final CircularProgressView progressView;
    //统计数据
    private final List<IndexCountBean> mCounts;
    /**
     * Backed by the same mCounts list, so it reflects changes made here once notifyDataSetChanged
     * runs.
     */
    private final IndexCountAdapter mCountAdapter;
    //根布局
    private final View progress_layout;
  
    public ItemCountView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_index_count, this, true);
        progressView = findViewById(R.id.progress_view);

        //加载圆形计数器文本
        progress_value = findViewById(R.id.progress_value);
        progress_dec = findViewById(R.id.progress_dec);

        progress_layout = findViewById(R.id.progress_layout);



        //统计数量
        RecyclerView countRecyclerView = findViewById(R.id.count_recyclerView);
        countRecyclerView.setLayoutManager(IndexModel.getLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false, false));
        mCounts = new ArrayList<>();
        mCountAdapter = new IndexCountAdapter(mCounts);
        countRecyclerView.setAdapter(mCountAdapter);
    }


    /**
     * 初始化名称项
     *
     * @param dec
     */
    public void initDefaultData(String dec, List<IndexCountBean> data) {

        progress_dec.setText(dec);
        // Clearing first makes each call replace the rows rather than append; null data leaves the
        // list empty.
        mCounts.clear();
        if (data != null) {
            mCounts.addAll(data);
        }
        mCountAdapter.notifyDataSetChanged();
    }

    /**
     * 进度
     *
     * @param percentage
     */
    public void setProgressData(int percentage) {
        // The same value drives the gauge and the text; for example 75 shows "75%". There is no
        // clamping here.
        progressView.setProgress(percentage);
        progress_value.setText(percentage + "%");
    }

    /**
     * 赋值
     *
     * @param position
     * @param value
     */
    public void setData(int position, String value , String count_punish_blue , String count_punish_read) {
        // position must index a row loaded by initDefaultData; outside that range List.get throws
        // IndexOutOfBoundsException.
        mCounts.get(position).setCount_value(value);
        mCounts.get(position).setCount_punish_blue(count_punish_blue);
        mCounts.get(position).setCount_punish_read(count_punish_read);
        mCountAdapter.notifyDataSetChanged();
    }



   

}
