/*
 * Feeds a SwipeMenuListView from a list of ResBean rows that is held by reference. getView reuses
 * rows through a ViewHolder stored in each row's tag. It draws the avatar, name, type name, apply
 * time, remark and a status icon chosen from status codes 1 to 4. getItemViewType splits rows into
 * two pools by whether status is 2. updateView reaches into the list view's on-screen children to
 * swap one row's icon, and writes status 4 back into the same list so later binds agree.
 */
package manage.cylmun.com.ui.authentication.adapter;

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
import manage.cylmun.com.ui.authentication.bean.AuthenticationlistBean;

//列表
public class RenzhenglistAdapter extends BaseAdapter {
    /**
     * Both values lie in 0 to getViewTypeCount() minus 1, the range ListView needs to index its
     * recycled-view pools.
     */
    public static final int viewtype_normaldata = 0x00;
    public static final int viewtype_erpdata = 0x01;
    private Context context;
    private List<AuthenticationlistBean.DataBean.ResBean> listItems;
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onClick(int position);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Status 2 maps to type 0 and every other status, including 1, 3 and 4, maps to type 1, so
        // status-2 rows are recycled only into other status-2 rows.
        return listItems.get(position).getStatus() == 2 ? viewtype_normaldata : viewtype_erpdata;
    }

    private SwipeMenuListView swipeMenuListView;
    public RenzhenglistAdapter(SwipeMenuListView swipeMenuListView, Context context, List<AuthenticationlistBean.DataBean.ResBean> dataSet){
        this.context=context;
        // The list reference is stored, not copied: updateView writes into it, and the caller's
        // later edits show up after notifyDataSetChanged.
        this.listItems=dataSet;
        this.swipeMenuListView=swipeMenuListView;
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
        // Ids equal positions, so the same id names a different item after the list changes.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        AuthenticationlistBean.DataBean.ResBean dataitem = listItems.get(position);
        // A null convertView means there is no row to reuse, so one is inflated and its child
        // lookups are cached in a ViewHolder on the tag; otherwise the tag returns the cached
        // holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Passing false inflates the row without attaching it; the ListView attaches the
            // returned view itself.
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.trenzhenglist_item, parent, false);
            viewHolder.headimg=(CircleImageView)convertView.findViewById(R.id.renzheng_head);
            viewHolder.name=(TextView)convertView.findViewById(R.id.renzheng_name);
            viewHolder.zhuangtai=(RoundTextView)convertView.findViewById(R.id.renzheng_zhuangtai);
            viewHolder.renzheng_time=(TextView)convertView.findViewById(R.id.renzheng_time);
            viewHolder.renzheng_listzhuangtai=(ImageView)convertView.findViewById(R.id.renzheng_listzhuangtai);
            viewHolder.renzheng_day=(TextView)convertView.findViewById(R.id.renzheng_day);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on every bind so that a recycled row never shows the previous item's
        // avatar or text.
        Glide.with(context).load(dataitem.getAvatar()).into(viewHolder.headimg);
        viewHolder.name.setText(dataitem.getRealname());
        viewHolder.zhuangtai.setText(dataitem.getType_name());
        viewHolder.renzheng_time.setText("申请时间："+dataitem.getApply_time());
        // A status outside 1 to 4 sets no icon, which leaves whatever a recycled row last showed.
        if (dataitem.getStatus()==1){
            viewHolder.renzheng_listzhuangtai.setImageResource(R.mipmap.dsh);
        }else if (dataitem.getStatus()==2){
            viewHolder.renzheng_listzhuangtai.setImageResource(R.mipmap.ytg);
        }else if (dataitem.getStatus()==3){
            viewHolder.renzheng_listzhuangtai.setImageResource(R.mipmap.wtg);
        }else if (dataitem.getStatus()==4){
            viewHolder.renzheng_listzhuangtai.setImageResource(R.mipmap.ysx);
        }
        viewHolder.renzheng_day.setText(dataitem.getRemark());
        return convertView;
    }

    public void updateView(int position) {
        // Converts the adapter position into a child index of the list view: position 7 with first
        // visible position 5 gives child 2.
        int visiblePosition = position-swipeMenuListView.getFirstVisiblePosition();
        // For a negative index, both the icon and the stored status stay unchanged.
        if (visiblePosition >= 0) {
            View convertView = swipeMenuListView.getChildAt(visiblePosition);
            ViewHolder holder = (ViewHolder)convertView.getTag();

            holder.renzheng_listzhuangtai.setImageResource(R.mipmap.ysx);//此处改变图片
            // Storing status 4 makes the next getView pick the same ysx icon set on the line above
            // when this row is bound again.
            listItems.get(position).setStatus(4);
        }
    }

    public class ViewHolder {
        private CircleImageView headimg;
        private TextView name;
        private RoundTextView zhuangtai;
        private TextView renzheng_time;
        private ImageView renzheng_listzhuangtai;
        private TextView renzheng_day;
    }
}
