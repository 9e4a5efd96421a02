/*
 * Binds a list of customer records to list rows, one tuokelist_item row per record in list order.
 * getView inflates a row only when no recycled view is offered, caches its child views in a
 * ViewHolder stored as the view's tag, and then refills every field from the record on each call,
 * so a reused row never keeps data from an earlier record.
 */
package manage.cylmun.com.ui.tuoke.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.tuoke.bean.TuokelistBean;

public class TuokelistAdapter  extends BaseAdapter {
    private LayoutInflater layoutinflater;
    /**
     * Kept as the very list passed in, so getCount, getItem and getView all see changes the caller
     * makes to it.
     */
    private List<TuokelistBean.DataBean.ResBean> listItems;
    private Context context;

    public TuokelistAdapter(Context context, List<TuokelistBean.DataBean.ResBean> data) {
        this.context=context;
        this.listItems=data;
        layoutinflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an item's id changes when items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        TuokelistBean.DataBean.ResBean dataBean=listItems.get(position);
        // A null convertView means no row is free for reuse, so one is inflated and its children
        // looked up once; otherwise the holder saved in the tag at that first inflation is read
        // back.
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = layoutinflater.inflate(R.layout.tuokelist_item, null);
            viewHolder.headimg=convertView.findViewById(R.id.tuokelist_head);
            viewHolder.name=convertView.findViewById(R.id.tuokelist_name);
            viewHolder.dxdkulist_level=convertView.findViewById(R.id.dxdkulist_level);
            viewHolder.content=convertView.findViewById(R.id.tuokelist_content);
            viewHolder.time=convertView.findViewById(R.id.tuokelist_time);
            viewHolder.itemview = convertView.findViewById(R.id.tuokelist_view);
            viewHolder.dxdimg=convertView.findViewById(R.id.dxdimg);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.dxdimg.setVisibility(View.GONE);

        // Visibility is set on every bind because the row may be recycled; dxdimg shows only when
        // getBilling_status() is exactly 1.
        if(dataBean.getBilling_status() == 1) {
            viewHolder.dxdimg.setVisibility(View.VISIBLE);
        }else{
            viewHolder.dxdimg.setVisibility(View.GONE);
        }

        Glide.with(context).load(dataBean.getAvatar()).into(viewHolder.headimg);
        viewHolder.name.setText(dataBean.getRealname());
        // Example: order count 3 and price 120.5 give the text 订单数:3   成交额(元):120.5.
        viewHolder.content.setText("订单数:"+dataBean.getOrder_count()+"   成交额(元):"+dataBean.getPrice());
        viewHolder.time.setText(dataBean.getRemark());
        RoundViewDelegate delegate = viewHolder.dxdkulist_level.getDelegate();
        // A non-empty getFontcolor() must be a string Color.parseColor accepts, such as #RRGGBB,
        // or parsing throws; an empty one falls back to #FFFFFF for both the outline and the text
        // of the level label.
        if(dataBean.getFontcolor().length() > 0) {
            delegate.setStrokeColor(Color.parseColor(dataBean.getFontcolor()));
            viewHolder.dxdkulist_level.setTextColor(Color.parseColor(dataBean.getFontcolor()));
        }else {
            delegate.setStrokeColor(Color.parseColor("#FFFFFF"));
            viewHolder.dxdkulist_level.setTextColor(Color.parseColor("#FFFFFF"));
        }
        viewHolder.dxdkulist_level.setText(dataBean.getLevelname());
        return convertView;
    }

    public class ViewHolder{
        private RelativeLayout itemview;
        private CircleImageView headimg;
        private TextView name;
        private RoundTextView dxdkulist_level;
        private TextView content;
        private TextView time;
        private ImageView dxdimg;
    }
}
