/*
 * Renders person records as rows with a letter header, name, avatar, duty text and a check mark.
 * The header letter is the first character, uppercased, of the pinyin head characters of the
 * username. A header is shown on the first row and wherever that letter differs from the previous
 * row's letter, so the list reads as alphabetic sections only if the caller sorts it by that
 * letter. Row taps go by position to an optional listener, and setischeck changes a record's flag
 * and redraws every row.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.NewghsPersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;

public class NewGHSpeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Holds the caller's list itself, not a copy, so setischeck changes objects the caller also
     * sees.
     */
    private ArrayList<NewghsPersonBeqn.DataBean> persons;
    private LayoutInflater inflater;
    private int index = -1;
    public NewGHSpeopleAdapter(Context mContext, ArrayList<NewghsPersonBeqn.DataBean> persons) {
        this.mContext = mContext;
        this.persons = persons;
        inflater = LayoutInflater.from(mContext);
    }
    private OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Callback for a tap on the whole row. It receives the position that was bound when the row
     * was last drawn.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.newghspeopleview, parent, false);
        return new LinkHolder(view);
    }
    /**
     * Writes the flag into the record at that position, then calls notifyDataSetChanged, so every
     * visible row rebinds. onBindViewHolder shows the check mark only when the flag equals "1".
     */
    public void setischeck(int position, String ischeck)
    {
        persons.get(position).setIscheck(ischeck);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        NewghsPersonBeqn.DataBean person = persons.get(position);
        // Example: a head-char string starting with 'z' gives "Z". The same derivation is repeated
        // for the previous row, so both sides of the comparison use identical rules.
        String pinyinHeadChar = PinYinUtils.getPinYinHeadChar(person.getUsername()).substring(0, 1).toUpperCase();
        // The cast holds because onCreateViewHolder only ever creates LinkHolder.
        final LinkHolder linkHolder = (LinkHolder) holder;
        //如果是第一个的话  那么显示出来
        if (position == 0) {
            linkHolder.tvTop.setVisibility(View.VISIBLE);
        } else {
            NewghsPersonBeqn.DataBean person1 = persons.get(position - 1);     //前一个人
            String pinyinHeadChar1 = PinYinUtils.getPinYinHeadChar(person1.getUsername()).substring(0, 1).toUpperCase();    //前一个人的姓名首字母
            // Example: letters A, A, B on rows 0 to 2 show the header on rows 0 and 2 and hide it
            // on row 1.
            if (pinyinHeadChar1.equals(pinyinHeadChar)) {
                linkHolder.tvTop.setVisibility(View.GONE);
            } else {
                linkHolder.tvTop.setVisibility(View.VISIBLE);
            }
        }
        linkHolder.tvTop.setText(pinyinHeadChar);
        linkHolder.tvName.setText(person.getUsername());
        Glide.with(mContext).load(person.getHead_url()).into(linkHolder.imghead);
        linkHolder.tvzhiwei.setText(person.getDuty_name());
        linkHolder.peoplexuan.setVisibility(View.GONE);
        // Any value other than "1" hides the mark.
        if (person.getIscheck().equals("1"))
        {
            linkHolder.peoplexuan.setVisibility(View.VISIBLE);
        }else {
            linkHolder.peoplexuan.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so no rows are drawn.
        return persons == null ? 0 : persons.size();
    }

    public class LinkHolder extends RecyclerView.ViewHolder {
        private final TextView tvTop;
        private final TextView tvName;
        private final CircleImageView imghead;
        private final TextView tvzhiwei;
        private final ImageView peoplexuan;
        public LinkHolder(@NonNull View itemView) {
            super(itemView);
            tvTop = itemView.findViewById(R.id.tv_top);
            tvName = itemView.findViewById(R.id.tv_name);
            imghead = itemView.findViewById(R.id.linkview_head);
            tvzhiwei = itemView.findViewById(R.id.tv_zhiwei);
            peoplexuan = itemView.findViewById(R.id.peoplexuan);
        }
    }
}
