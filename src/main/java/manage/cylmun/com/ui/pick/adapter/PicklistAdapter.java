/*
 * Adapts a list of pick orders, one PicklistBean.DataBean.ResBean per row, with each row inflated
 * from picklist_item. getView creates a ViewHolder once per inflated row and stores it in the
 * row's tag. On every bind it first hides both refund badges, then rewrites texts, thumbnail, copy
 * listener and delivery badge from the bean. Picking fields supply the picker name, the finish
 * time and a 已完成 / 拣货中 status. quanxian decides the view type reported for every row.
 */
package manage.cylmun.com.ui.pick.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.qiqi.baselibrary.utils.ToastUtil;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.pick.bean.PicklistBean;

public class PicklistAdapter extends BaseAdapter {

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * These are the only two values getItemViewType returns. Both lie in 0..getViewTypeCount()-1,
     * as ListView's recycler requires.
     */
    public static final int viewtype_normaldata = 0;//正常员工类型
    public static final int viewtype_erpdata = 1;//erp员工类型

    /**
     * Public and read on every getItemViewType call. A value of 1 maps all rows to
     * viewtype_normaldata; any other value, such as 2, maps them to viewtype_erpdata.
     */
    public int quanxian;

    public int getItemViewType(int position) {
        int type;
        if (quanxian == 1) {
            type = viewtype_normaldata;
        } else {
            type = viewtype_erpdata;
        }
        return type;
    }

    /**
     * Held by reference, not copied, so edits the caller makes show up after notifyDataSetChanged.
     * An empty list yields no rows.
     */
    private List<PicklistBean.DataBean.ResBean> listItems;
    private SwipeMenuListView swipeMenuListView;
    private Context context;

    public PicklistAdapter(SwipeMenuListView swipeMenuListView, Context context, List<PicklistBean.DataBean.ResBean> listItems,
                           int quanxian) {
        this.context = context;
        this.listItems = listItems;
        this.swipeMenuListView = swipeMenuListView;
        this.quanxian = quanxian;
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
        // The id is just the position, so a bean's id changes whenever rows above it are added or
        // removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so the copy listener created below captures this row's bean.
        final PicklistBean.DataBean.ResBean resBean = listItems.get(position);
        ViewHolder holder;
        // A null convertView means there is no row to recycle. The row is inflated without
        // attaching, because the ListView adds it itself, and every child is looked up once into
        // the holder kept in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.picklist_item, parent, false);

            holder.zhengdan_rt = convertView.findViewById(R.id.zhengdan_rt);
            holder.dange_tv = convertView.findViewById(R.id.dange_tv);

            holder.picklist_img = convertView.findViewById(R.id.picklist_img);

            holder.picklist_orderno = convertView.findViewById(R.id.picklist_orderno);

            holder.picklist_shoupeople = convertView.findViewById(R.id.picklist_shoupeople);

            holder.picklist_phone = convertView.findViewById(R.id.picklist_phone);

            holder.picklist_juli = convertView.findViewById(R.id.picklist_juli);

            holder.picklist_dizhi = convertView.findViewById(R.id.picklist_dizhi);

            holder.picklist_zhuangtai = convertView.findViewById(R.id.picklist_zhuangtai);

            holder.ziorder_num = convertView.findViewById(R.id.ziorder_num);

            holder.pick_type = convertView.findViewById(R.id.pick_type);

            holder.picklist_peisongyuan = convertView.findViewById(R.id.picklist_peisongyuan);
            holder.picklist_jianhuoren = convertView.findViewById(R.id.picklist_jianhuoren);
            holder.picklist_jianhuowancheng = convertView.findViewById(R.id.picklist_jianhuowancheng);
            holder.picklist_pici = convertView.findViewById(R.id.picklist_pici);
            holder.fuzhiimg = convertView.findViewById(R.id.fuzhiimg);
            holder.picklist_xianlu = convertView.findViewById(R.id.picklist_xianlu);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Recycled rows keep the visibility set for their previous bean, so both refund badges
        // start hidden and only the branch below reveals one.
        holder.zhengdan_rt.setVisibility(View.GONE);

        holder.dange_tv.setVisibility(View.GONE);

        // Refund type "1" shows the whole-order badge with its title, "2" shows the single-item
        // text, and any other value leaves both hidden.
        if (resBean.getOrder_refund_type().equals("1")) {
            //整单状态  整单申请则显示
            holder.zhengdan_rt.setVisibility(View.VISIBLE);

            holder.dange_tv.setVisibility(View.GONE);

            holder.zhengdan_rt.setText(resBean.getOrder_refund_title());
            // Only refund status "1" and "2" change the badge background, each to its own fixed
            // color. Other values leave the background as it already is.
            if (resBean.getRefundstate_status().equals("1")) {
                holder.zhengdan_rt.getDelegate().setBackgroundColor(Color.parseColor("#FDA505"));
            }
            if (resBean.getRefundstate_status().equals("2")) {
                holder.zhengdan_rt.getDelegate().setBackgroundColor(Color.parseColor("#FF2B2B"));
            }
        } else if (resBean.getOrder_refund_type().equals("2")) {
            //单个商品
            holder.zhengdan_rt.setVisibility(View.GONE);
            holder.dange_tv.setVisibility(View.VISIBLE);
            holder.dange_tv.setText(resBean.getOrder_refund_title());
        } else {
            //都不显示
            holder.zhengdan_rt.setVisibility(View.GONE);
            holder.dange_tv.setVisibility(View.GONE);
        }

        // Loads the thumbnail through the adapter's context; Glide cancels any earlier load into
        // the same recycled ImageView.
        Glide.with(context).load(resBean.getThumb()).into(holder.picklist_img);

        holder.picklist_orderno.setText("主订单号:" + resBean.getMain_ordersn());
        // A fresh listener is set on each bind and replaces the recycled row's old one. It copies
        // this bean's main order number as plain text.
        holder.fuzhiimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClip = ClipData.newPlainText(null, resBean.getMain_ordersn());
                clip.setPrimaryClip(mClip);
                ToastUtil.s("复制成功");
            }
        });

        // An empty batch gets a placeholder: batch "" reads 所属批次:暂无批次, and batch "A3" reads
        // 所属批次:A3.
        if (resBean.getBatch().equals("")) {
            holder.picklist_pici.setText("所属批次:暂无批次");
        } else {
            holder.picklist_pici.setText("所属批次:" + resBean.getBatch());
        }

        holder.picklist_xianlu.setText("所属线路:" + resBean.getRoute_name());

        holder.picklist_shoupeople.setText(resBean.getRealname());

        holder.picklist_phone.setText(resBean.getMobile());

        holder.picklist_jianhuoren.setText(resBean.getPicking_user());
        holder.picklist_peisongyuan.setText(resBean.getP_user_name());

        holder.picklist_juli.setText(resBean.getDistance());

        holder.picklist_dizhi.setText("地址:" + resBean.getShow_address());

        // Prepending "" makes the count a String, so setText never takes it for a resource id.
        holder.ziorder_num.setText("" + resBean.getChildren_count());

        holder.picklist_jianhuowancheng.setText(resBean.getPicking_date());

        // Picking status "1" reads 已完成; any other value, including an empty one, reads 拣货中.
        if (resBean.getPicking_status().equals("1")) {
            holder.picklist_zhuangtai.setText("已完成");
        } else {
            holder.picklist_zhuangtai.setText("拣货中");
        }

        // is_ziti 0 labels the row 同城 and 1 labels it 自提, each with its own color; any other
        // number falls through to 快递. Text and color are set in every branch, so a recycled badge
        // never keeps its old look.
        RoundViewDelegate delegate = holder.pick_type.getDelegate();
        if (resBean.getIs_ziti() == 0) {
            //同城
            holder.pick_type.setText("同城");
            delegate.setBackgroundColor(Color.parseColor("#3D6DFF"));
        } else if (resBean.getIs_ziti() == 1) {
            //自提 橙色
            holder.pick_type.setText("自提");
            delegate.setBackgroundColor(Color.parseColor("#FF8C00"));
        } else {
            //快递 绿色
            holder.pick_type.setText("快递");
            delegate.setBackgroundColor(Color.parseColor("#29CA55"));
        }

        return convertView;
    }

    /**
     * One field per child view, filled once when the row is inflated and reused for every later
     * bind of that row.
     */
    public class ViewHolder {
        private TextView picklist_juli;//距离
        private TextView picklist_shoupeople;//收货人
        private TextView picklist_phone;//手机号
        private TextView picklist_dizhi;//地址
        private ImageView picklist_img;//图片
        private TextView ziorder_num;//子订单数量

        private TextView picklist_orderno;//主订单号
        private TextView picklist_peisongyuan;//配送员
        private TextView picklist_zhuangtai;//状态
        private TextView picklist_jianhuoren;//拣货人
        private TextView picklist_jianhuowancheng;//拣货完成
        private TextView picklist_pici;//所属批次
        private RoundTextView pick_type;//快递 同城 自提
        private LinearLayout fuzhiimg;
        private TextView picklist_xianlu;
        private RoundTextView zhengdan_rt;

        private TextView dange_tv;
    }

}
