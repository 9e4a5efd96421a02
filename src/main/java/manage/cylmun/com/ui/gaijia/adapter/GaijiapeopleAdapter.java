/*
 * A plain RecyclerView adapter for a contact list of people with name, mobile and avatar, grouped
 * under letter headers. Each row's group key is the upper-cased first letter of the pinyin of its
 * name's first character. The header is shown only when that key differs from the previous row's
 * key, so the list is expected to arrive sorted by that key. A row tap reports its position
 * through OnItemClickListener.
 */
package manage.cylmun.com.ui.gaijia.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.order.bean.KehudownBean;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;

public class GaijiapeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<KehudownBean.DataBean> persons;
    private LayoutInflater inflater;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;
    private int index = -1;

    public GaijiapeopleAdapter(Context mContext, List<KehudownBean.DataBean> persons) {
        this.mContext = mContext;
        this.persons = persons;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new LinkHolder(inflater.inflate(R.layout.linkview, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The listener receives the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        KehudownBean.DataBean dataBeanX = persons.get(position);
        Log.d("dvsds", dataBeanX.getRealname());
        // A fixed character sequence is stripped out of the name, and the bean itself is modified,
        // so later reads see the stripped name.
        if (dataBeanX.getRealname().contains("\u0F04\u0F0A\u0FC6")) {
            dataBeanX.setRealname(dataBeanX.getRealname().replace("\u0F04\u0F0A\u0FC6", ""));
        }
        Log.d("dvsds", dataBeanX.getRealname());
        LinkHolder linkHolder = (LinkHolder) holder;
        // Only rows whose trimmed name is non-blank get a group letter; a blank one hides it.
        if (dataBeanX.getRealname().trim().length() > 0) {
            String name = dataBeanX.getRealname().trim().substring(0, 1);


            String currentpinyin = PinYinUtils.getPinYin(name).substring(0, 1).toUpperCase();
            // The first row always shows its header; for keys A, A, B the headers appear on rows 0
            // and 2.
            if (position == 0) {
                linkHolder.tvTop.setVisibility(View.VISIBLE);
            } else {
                KehudownBean.DataBean dataBeanXshang = persons.get(position - 1);
                String shangname = dataBeanXshang.getRealname().trim();
                // A blank previous name gives an empty key, so the current row shows its header.
                String shangpinyin = shangname.length() > 0 ? PinYinUtils.getPinYin(shangname.substring(0, 1)).substring(0, 1).toUpperCase() : "";
                Log.d("dghbgdfg1", currentpinyin);
                if (shangpinyin.equals(currentpinyin)) {
                    linkHolder.tvTop.setVisibility(View.GONE);
                } else {
                    linkHolder.tvTop.setVisibility(View.VISIBLE);
                }

            }
            linkHolder.tvTop.setText(currentpinyin);
        } else {
            linkHolder.tvTop.setVisibility(View.GONE);
        }
        linkHolder.tvName.setText(dataBeanX.getRealname());
        linkHolder.tvphone.setText(dataBeanX.getMobile());
        Glide.with(mContext).load(dataBeanX.getAvatar()).into(linkHolder.imghead);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return persons == null ? 0 : persons.size();
    }

    public void settextvisible(String text) {

    }

    public interface OnItemClickListener {
        void onClick(int posstion);
    }

    public class LinkHolder extends RecyclerView.ViewHolder {
        private final TextView tvTop;
        private final TextView tvName;
        private final TextView tvphone;
        private final CircleImageView imghead;

        public LinkHolder(View itemView) {
            super(itemView);
            tvTop = itemView.findViewById(R.id.tv_top);
            tvName = itemView.findViewById(R.id.tv_name);
            // The mobile number is shown in the tv_zhiwei view.
            tvphone = itemView.findViewById(R.id.tv_zhiwei);
            imghead = itemView.findViewById(R.id.linkview_head);


        }


    }
}
