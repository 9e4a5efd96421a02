/*
 * Binds a list of PersonBeqn.DataBean entries into R.layout.linkview rows for a RecyclerView. Each
 * row shows a letter header only when the upper-cased first pinyin initial of the username differs
 * from the previous row's. The constructor picks a mode: plain, jumptype 1 (a number badge) or a
 * target user id (a selection mark on the matching row). Row clicks go to the listener from
 * setOnItemClickListener, which is read at click time, so it can be set after the adapter is
 * attached.
 */
package manage.cylmun.com.ui.peoplesearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import manage.cylmun.com.R;

public class LinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<PersonBeqn.DataBean> persons;
    private LayoutInflater inflater;
    private int index = -1;
    /**
     * Empty means no row is marked, and onBindViewHolder then skips the id comparison.
     */
    String mubiaouser_id = "";
    // 标志位，默认无
    private int jumptype = 0;

    public LinkAdapter(Context context, ArrayList<PersonBeqn.DataBean> persons) {
        this.mContext = context;
        this.persons = persons;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only type 1 changes behaviour: it turns on the num_rt badge in onBindViewHolder.
     */
    public LinkAdapter(Context context, ArrayList<PersonBeqn.DataBean> persons, int type) {
        this.mContext = context;
        this.persons = persons;
        this.jumptype = type;
        inflater = LayoutInflater.from(context);
    }

    //传递一个被选中人user_id
    public LinkAdapter(Context context, ArrayList<PersonBeqn.DataBean> persons, String user_id) {
        this.mContext = context;
        this.persons = persons;
        this.mubiaouser_id = user_id;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //这里的LinkHolder应该是自定义的类
        return new LinkHolder(inflater.inflate(R.layout.linkview, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The listener field is read when the click happens, and the position reported is the one
        // captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        PersonBeqn.DataBean bean = persons.get(position);
        // Takes the first character of the pinyin head characters and upper-cases it. Names whose
        // initials begin "zs" give "Z". If the head-char string is empty, substring throws.
        String currentNick = PinYinUtils.getPinYinHeadChar(bean.getUsername()).substring(0, 1).toUpperCase();
        LinkHolder linkHolder = (LinkHolder) holder;

        // Only neighbours are compared, so headers form one per group only if the list is sorted
        // by initial. Initials Z, Z, L show headers at rows 0 and 2.
        if (position == 0) {
            linkHolder.tvTop.setVisibility(View.VISIBLE);
        } else {
            String lastNick = PinYinUtils.getPinYinHeadChar(persons.get(position - 1).getUsername()).substring(0, 1).toUpperCase();
            if (lastNick.equals(currentNick)) {
                linkHolder.tvTop.setVisibility(View.GONE);
            } else {
                linkHolder.tvTop.setVisibility(View.VISIBLE);
            }
        }
        linkHolder.tvTop.setText(currentNick);
        linkHolder.tvName.setText(bean.getUsername());

        Glide.with(mContext).load(bean.getHead_url()).into(linkHolder.imghead);

        linkHolder.tvzhiwei.setText(bean.getDuty_name());

        // Outside type 1 the badge is always hidden. In type 1 it is hidden only when the number
        // is exactly the string "0".
        if (jumptype == 1) {
            linkHolder.num_rt.setVisibility("0".equals(bean.getNumber()) ? View.GONE : View.VISIBLE);
            linkHolder.num_rt.setText(bean.getNumber());
        } else {
            linkHolder.num_rt.setVisibility(View.GONE);
        }

        // Holders are recycled, so the mark is reset on every bind. Without this, a row reusing
        // the marked row's holder would keep the mark.
        linkHolder.peoplexuan.setVisibility(View.GONE);
        if (mubiaouser_id.trim().length() > 0) {
            // The id is compared as text, and only the target is trimmed, so a target of " 12 "
            // matches id 12.
            if (mubiaouser_id.trim().equals("" + bean.getId())) {
                linkHolder.peoplexuan.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        //这个一定要判断会否为空，如果空的话一定要返回0
        return persons == null ? 0 : persons.size();
    }

    /**
     * Looks each child view up once per inflated row; onBindViewHolder casts to this type and
     * reuses the fields.
     */
    public class LinkHolder extends RecyclerView.ViewHolder {
        private final TextView tvTop;
        private final TextView tvName;
        private final CircleImageView imghead;
        private final TextView tvzhiwei;
        private final ImageView peoplexuan;
        private final TextView num_rt;

        public LinkHolder(View itemView) {
            super(itemView);
            tvTop = (TextView) itemView.findViewById(R.id.tv_top);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            imghead = (CircleImageView) itemView.findViewById(R.id.linkview_head);
            tvzhiwei = (TextView) itemView.findViewById(R.id.tv_zhiwei);
            peoplexuan = (ImageView) itemView.findViewById(R.id.peoplexuan);
            num_rt = (TextView) itemView.findViewById(R.id.num_rt);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
