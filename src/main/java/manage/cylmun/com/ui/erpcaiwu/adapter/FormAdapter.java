/*
 * Renders report sections, one item_from row per FormBean: an icon, a title, a detail button and a
 * refresh icon, above a three-column grid of FormItemInfoAdapter cells. Taps on the grid, detail
 * and refresh views go to I_FormAdapterCallBack with the section's position, and grid taps also
 * give the cell index. The adapter keeps no other state.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.FormBean;

/**
 * 表格适配器
 */
public class FormAdapter extends BaseQuickAdapter<FormBean, BaseViewHolder> {

    /**
     * May be null; every listener checks it before calling.
     */
    private I_FormAdapterCallBack iFormAdapterCallBack;

    public interface I_FormAdapterCallBack {
        void onChildItemClickListener(int groupPosition, int childPosition);

        void onDetailClickListener(int groupPosition);

        void onRefreshClickListener(int groupPosition);
    }

    public FormAdapter(@Nullable List<FormBean> data, I_FormAdapterCallBack iFormAdapterCallBack) {
        super(R.layout.item_from, data);
        this.iFormAdapterCallBack = iFormAdapterCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, FormBean item) {
        // All three listeners report this position, as it was when the row was bound.
        int layoutPosition = helper.getLayoutPosition();
        helper.setImageResource(R.id.item_icon_image, item.getItem_icon_image());
        helper.setText(R.id.item_title, item.getTitle());
        // The detail button shows only when the item has non-empty detail text.
        helper.setGone(R.id.item_detail, !TextUtils.isEmpty(item.getDetail()));

        RecyclerView recyclerView = helper.getView(R.id.item_RecyclerView);
        // Scrolling is off in both directions, so the grid lays out every cell and the outer list
        // takes the gestures; a new manager and child adapter are built on each bind.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        FormItemInfoAdapter adapter = new FormItemInfoAdapter(item.getList());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (iFormAdapterCallBack != null) {
                    // The section index comes first and the cell index second; for example, cell 4
                    // in section 1 sits in the grid's second row, middle column.
                    iFormAdapterCallBack.onChildItemClickListener(layoutPosition, position);
                }
            }
        });
        helper.getView(R.id.item_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iFormAdapterCallBack != null) {
                    iFormAdapterCallBack.onDetailClickListener(layoutPosition);
                }
            }
        });
        helper.getView(R.id.item_refresh_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iFormAdapterCallBack != null) {
                    iFormAdapterCallBack.onRefreshClickListener(layoutPosition);
                }
            }
        });
    }
}
