/*
 * Shows a vertical list of names beside a horizontal list of values, with a progress bar that
 * follows how far the horizontal list has scrolled. initHorDec and initHorData each replace one
 * list's contents. initHorData also sets the bar's maximum to the value count and its starting
 * progress to at most 5. After that, the scroll listener sets progress from the last visible value
 * position.
 */
package manage.cylmun.com.ui.index.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.adapter.HorDecAdapter;
import manage.cylmun.com.ui.index.adapter.IndexHorValueAdapter;
import manage.cylmun.com.ui.index.bean.HorDecBean;
import manage.cylmun.com.ui.index.bean.HorValueBean;
import manage.cylmun.com.ui.index.model.IndexModel;

/**
 * @explain 横向滚动数据列表
 */
public class ItemHorView extends LinearLayout {

      private final RecyclerView hor_recyclerView;
    //mDecData ：产品名称
    private final List<HorDecBean> mDecData;
    private final HorDecAdapter mDecAdapter;
      //mHorData ：数据
    private final List<HorValueBean> mHorData;
    private final IndexHorValueAdapter mHorAdapter;
    //进度条
    private final ProgressBar mProgressBar;


    public ItemHorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_index_hor, this, true);

        RecyclerView decRecyclerView = findViewById(R.id.dec_recyclerView);
        decRecyclerView.setLayoutManager(IndexModel.getLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false, false));
        mDecData = new ArrayList<>();
        mDecAdapter = new HorDecAdapter(mDecData);
        decRecyclerView.setAdapter(mDecAdapter);

        hor_recyclerView = findViewById(R.id.hor_recyclerView);
        hor_recyclerView.setLayoutManager(IndexModel.getLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true, false));
        mHorData = new ArrayList<>();
        mHorAdapter = new IndexHorValueAdapter(mHorData);
        hor_recyclerView.setAdapter(mHorAdapter);

        mProgressBar = findViewById(R.id.progressBar);

         //自定义滚动监听器
        hor_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because the constructor installs the layout manager from
                // IndexModel.getLinearLayoutManager on this list.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                Log.d("TAG", "第一个显示位置" + layoutManager.findFirstVisibleItemPosition());
                Log.d("TAG", "最后一个显示位置" + layoutManager.findLastVisibleItemPosition());
                // Progress is the last visible position plus one; for example, with 12 values and
                // index 7 last visible it becomes 8 of 12. An empty list resets it to 0.
                if (mHorData.size() != 0) {
                    mProgressBar.setProgress(layoutManager.findLastVisibleItemPosition() + 1);
                } else {
                    mProgressBar.setProgress(0);
                }
            }
        });
    }

    /**
     * 初始化名称项数据
     *
     * @param data
     */
    public void initHorDec(List<HorDecBean> data) {
        // Clear then add, so repeated calls replace the names; null data leaves the list empty.
        mDecData.clear();
        if (data != null) {
            mDecData.addAll(data);
        }
        mDecAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化数据
     *
     * @param data
     */
    public void initHorData(List<HorValueBean> data) {

        mHorData.clear();
        if (data != null) {
            mHorData.addAll(data);
        }
        mHorAdapter.notifyDataSetChanged();
        // The maximum equals the value count, matching the scroll listener's position-plus-one
        // scale.
        mProgressBar.setMax(mHorData.size());
        // The starting progress is the count capped at 5: 3 values give 3 of 3, and 12 values give
        // 5 of 12 until the first scroll.
        if (mHorData.size() <= 5) {
            mProgressBar.setProgress(mHorData.size());
        } else {
            mProgressBar.setProgress(5);
        }

    }






}
