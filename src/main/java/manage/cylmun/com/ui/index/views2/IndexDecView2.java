/*
 * Non-scrolling two-column grid of description tiles. A tile can show its message text in a popup
 * when one of its child views is tapped. The adapter and the click handler both read the one
 * mDecList instance. initView refills that list in place and refreshes the adapter, so later taps
 * see the new data.
 */
package manage.cylmun.com.ui.index.views2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.index.adapter.IndexDecAdapter;
import manage.cylmun.com.ui.index.bean.IndexDecBean;

public class IndexDecView2 extends LinearLayout {

    private final ArrayList<IndexDecBean> mDecList;
    private final IndexDecAdapter decAdapter;

    public IndexDecView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_dec_2,this,true);
        RecyclerView dec_recyclerView = findViewById(R.id.dec_recyclerView);

        // Two columns with scrolling disabled, so the grid never scrolls itself and the
        // surrounding layout handles scrolling.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dec_recyclerView.setLayoutManager(layoutManager);

        mDecList = new ArrayList<>();
        decAdapter = new IndexDecAdapter(mDecList);
        dec_recyclerView.setAdapter(decAdapter);

        // Only clicks on child views that the adapter registers for child clicks reach this
        // listener.
        decAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Repeated rapid taps are dropped, so one quick double tap cannot open two popups.
                if (FinanceModel.isFastClick())return;
               // The position indexes mDecList directly, which works because the adapter was built
               // on this same list.
               String message_value = mDecList.get(position).getMessage_value();
                // Tiles with a null or empty message do nothing on tap.
                if (TextUtils.isEmpty(message_value)){
                    return;
                }

                // The popup shows the tile's message with a single dismiss button labelled 知道了,
                // and a null callback.
                FinanceModel.showMessagePopup2(getContext(),message_value,"知道了",null);

            }
        });
    }

    public void initView(List<IndexDecBean> decData) {
        // Null input leaves the current tiles unchanged, while an empty list removes them all.
        if (decData == null)return;
        mDecList.clear();
        mDecList.addAll(decData);
        decAdapter.notifyDataSetChanged();
    }
}
