/*
 * Feeds a ListView with express traces, reusing rows through convertView and a tagged ViewHolder.
 * Each row shows a trace's description and time. The last trace in the list gets dark text and a
 * #FF2200 dot, and every earlier trace gets grey text and a grey dot.
 */
package manage.cylmun.com.ui.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.order.bean.SearchwuliuBean;

public class MessListAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context context;

    //数据源
    private List<SearchwuliuBean.DataBean.ExpresslistBean.TracesBean> allContent;
    /**
     * Keeps the given list reference. The count and the items are read from it on every call, so
     * changes to the list appear after notifyDataSetChanged.
     */
    public MessListAdapter(Context context, List<SearchwuliuBean.DataBean.ExpresslistBean.TracesBean> allContent) {
        this.allContent = allContent;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return allContent.size();
    }

    @Override
    public Object getItem(int position) {
        return allContent.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so an id follows the slot, not the trace.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated and its three views are looked up once. The holder is stored as
        // the row's tag, so a reused row skips findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_express_data, null);

            holder.tvExpressText = (TextView) convertView.findViewById(R.id.tv_express_text);
            holder.tvExpressTime = (TextView) convertView.findViewById(R.id.tv_express_time);
            holder.tvExpressYuandian = (RoundRelativeLayout) convertView.findViewById(R.id.tv_express_yuandian);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SearchwuliuBean.DataBean.ExpresslistBean.TracesBean nReasonListBean=allContent.get(position);
        holder.tvExpressText.setText(nReasonListBean.getDesc());
        holder.tvExpressTime.setText(nReasonListBean.getTime());
        // Both branches set all three colors, because a reused row may still carry the colors of
        // the other branch.
        if (position==allContent.size()-1){
            holder.tvExpressText.setTextColor(Color.parseColor("#333333"));
            holder.tvExpressTime.setTextColor(Color.parseColor("#333333"));
            holder.tvExpressYuandian.setBackgroundColor(Color.parseColor("#FF2200"));
        }else{
            holder.tvExpressText.setTextColor(Color.parseColor("#7F8080"));
            holder.tvExpressTime.setTextColor(Color.parseColor("#7F8080"));
            holder.tvExpressYuandian.setBackgroundColor(Color.parseColor("#828282"));
        }

        return convertView;
    }



    /**
     * Caches the three child views of one row between getView calls.
     */
    public class ViewHolder {
        private TextView tvExpressText;
        private TextView tvExpressTime;
        private RoundRelativeLayout tvExpressYuandian;
    }
}
