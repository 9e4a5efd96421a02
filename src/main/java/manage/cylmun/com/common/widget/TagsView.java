/*
 * Displays purchase unit descriptions as a fixed horizontal row of tags, with scrolling turned off
 * in both directions. setData copies the given beans into the list shared with TagsAdapter, sets
 * the display type and refreshes the row. The adapter renders each bean as its assist total
 * followed by an asterisk, with its assist text in a second field.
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
import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;

public class TagsView extends LinearLayout {
    private final List<PurchaseUnitDescBean> tags;
    private final TagsAdapter tagsAdapter;

    public TagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.view_tags, this, true);
        RecyclerView recyclerView = view.findViewById(R.id.tags_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // This list is shared with the adapter, and setData refills it in place.
        tags = new ArrayList<>();
        tagsAdapter = new TagsAdapter(tags);
        recyclerView.setAdapter(tagsAdapter);
    }


    public void setData(List<PurchaseUnitDescBean> list, int type) {

        // A null or empty list is ignored, so the tags already shown stay on screen.
        if (list == null || list.size() == 0) {
            return;
        }
        tags.clear();
        tags.addAll(list);
        tagsAdapter.setType(type);
        tagsAdapter.notifyDataSetChanged();
    }

    class TagsAdapter extends BaseQuickAdapter<PurchaseUnitDescBean, BaseViewHolder> {

        /**
         * Type 0 joins tags with " = "; any other value uses two spaces.
         */
        private int type = 0;

        public TagsAdapter(List<PurchaseUnitDescBean> data) {
            super(R.layout.item_tags, data);
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, PurchaseUnitDescBean item) {
            int position = helper.getLayoutPosition();
            StringBuffer sb = new StringBuffer();
            // Only items after the first get a separator: totals 1 and 12 with type 0 render as
            // "1*" and " = 12*".
            if (position > 0) {
                sb.append(type == 0 ? " = " : "  ");
            }
            sb.append(item.getAssist_total()).append("*");
            helper.setText(R.id.item_assist_total, sb);
            helper.setText(R.id.item_assist_text, item.getAssist_text());
        }
    }
}
