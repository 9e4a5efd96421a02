/*
 * Non-scrolling vertical list of count rows. The RecyclerView and its adapter are built once in
 * the constructor around one list instance. initView then replaces that list's contents and tells
 * the adapter to redraw.
 */
package manage.cylmun.com.ui.index.views2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.adapter.IndexCountAdapter2;
import manage.cylmun.com.ui.index.bean.IndexCountBean2;

public class IndexCountView2 extends LinearLayout {


    private final List<IndexCountBean2> mList;
    private final IndexCountAdapter2 indexCountAdapter2;

    public IndexCountView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_index_recycler_view,this,true);
        RecyclerView recyclerView = findViewById(R.id.index_count_recyclerView);
        // Scrolling is refused in both directions, so the list never scrolls on its own and scroll
        // gestures are left to whatever contains this view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is given this same list instance, so initView must change its contents in
        // place rather than replace the field; otherwise the adapter would keep showing the old
        // rows.
        mList = new ArrayList<>();
        indexCountAdapter2 = new IndexCountAdapter2(mList);
        recyclerView.setAdapter(indexCountAdapter2);
    }

    public void initView(List<IndexCountBean2> list){
        // A null argument keeps the rows already shown, while an empty list clears them.
        if (list == null)return;
        mList.clear();
        mList.addAll(list);
        indexCountAdapter2.notifyDataSetChanged();
    }

}
