/*
 * Fills a SwipeMenuListView with application rows showing an avatar loaded by Glide, the company
 * name, business type, request time and a status icon. The list is held by reference. updateView
 * writes a new status into that list and repaints only the on-screen row, without a full data-set
 * refresh. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.DxdshenhelistBean;

public class DxdshenhelistAdapter extends BaseAdapter {

    private Context context;

    private List<DxdshenhelistBean.DataBean.ListBean> listItems;

    /**
     * The list view this adapter backs. updateView uses it to find the on-screen child for an
     * adapter position.
     */
    private SwipeMenuListView swipeMenuListView;

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {

        this.listener = listener;

    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public DxdshenhelistAdapter(SwipeMenuListView swipeMenuListView, Context context, List<DxdshenhelistBean.DataBean.ListBean> dataSet) {
        this.context = context;
        listItems = dataSet;
        this.swipeMenuListView = swipeMenuListView;

    }

    /**
     * Status 1 maps to type 0 and all others to type 1. Both types share one layout, and
     * getViewTypeCount returns 2 to cover them.
     */
    @Override
    public int getItemViewType(int position) {
        return listItems.get(position).getStatus() == 1 ? viewtype_normaldata : viewtype_erpdata;
    }

    public static final int viewtype_normaldata = 0;

    public static final int viewtype_erpdata = 1;

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    public int getCount() {
        return listItems.size();
    }

    public Object getItem(int position) {

        return listItems.get(position);
    }

    /**
     * Position serves as the id, so ids shift when items are inserted or removed.
     */
    public long getItemId(int position) {
        return position;
    }


    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        DxdshenhelistBean.DataBean.ListBean resBean = listItems.get(position);

        final View view;
        if (convertView == null) {

            holder = new ViewHolder();

            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // params while leaving ListView to add it.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dxdshenhelist_item, parent, false);

            holder.headimg = view.findViewById(R.id.renzheng_head);
            holder.name = view.findViewById(R.id.renzheng_name);
            holder.zhuangtai = view.findViewById(R.id.renzheng_zhuangtai);
            holder.renzheng_time = view.findViewById(R.id.renzheng_time);
            holder.renzheng_listzhuangtai = view.findViewById(R.id.renzheng_listzhuangtai);


            view.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Every view, the status icon included, is rebound on each call because the row may have
        // been recycled from another item.
        Glide.with(context).load(resBean.getAvatar()).into(holder.headimg);
        holder.name.setText(resBean.getCompany_name());
        holder.zhuangtai.setText(resBean.getBusiness_type());
        holder.renzheng_time.setText("申请时间：" + resBean.getCreated());


        // Statuses 0, 1 and 2, and the 4 set by updateView, set an icon here. Other values
        // set none.
        if (resBean.getStatus() == 0) {
            holder.renzheng_listzhuangtai.setImageResource(R.mipmap.dsh);
        } else if (resBean.getStatus() == 1) {
            holder.renzheng_listzhuangtai.setImageResource(R.mipmap.ytg);
        } else if (resBean.getStatus() == 2) {
            holder.renzheng_listzhuangtai.setImageResource(R.mipmap.wtg);
        } else if (resBean.getStatus() == 4) {
            holder.renzheng_listzhuangtai.setImageResource(R.mipmap.ysx);
        }


        return view;


    }

    /**
     * Marks the item at the given position with status 4 and updates its visible row icon.
     */
    public void updateView(int position) {

        // Converts the adapter position into a child index: with position 7 and first visible 5,
        // the row is child 2. The status is written to the data before any return, so a later
        // getView also shows the icon.
        int visiblePosition = swipeMenuListView.getFirstVisiblePosition();

        int offset = position - visiblePosition;

        listItems.get(position).setStatus(4);

        // A negative offset means the row is above the screen, and a null child means it is below.
        // In both cases there is no view to repaint.
        if (offset < 0) {
            return;
        }

        View view = swipeMenuListView.getChildAt(offset);

        if (view == null) {
            return;
        }

        ViewHolder holder = (ViewHolder) view.getTag();

        holder.renzheng_listzhuangtai.setImageResource(R.mipmap.ysx);

    }


    public class ViewHolder {
        private CircleImageView headimg;

        private RoundTextView zhuangtai;

        private TextView name, renzheng_day, renzheng_time;

        private ImageView renzheng_listzhuangtai;
    }
}
