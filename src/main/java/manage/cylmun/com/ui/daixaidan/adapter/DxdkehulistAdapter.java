/*
 * Fills a ListView with customer rows using the ViewHolder pattern: a row's child views are looked
 * up once when it is inflated, cached on the view's tag, and rebound on every getView. A bind
 * shows the company name, an optional level badge in server-supplied colours, the audit status,
 * the payment-cycle marker, the latest collection record, order figures, cost and margin, and a
 * coloured remark. The collection button routes through MyRouter to CaiwuyskOrderActivity with the
 * customer's name, openid, user id and username. The list is held by reference, so changes to it
 * appear once the adapter is notified.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.qiqi.baselibrary.common.router.MyRouter;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.DxdkehuBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.yingshoukuan.pages.CaiwuyskOrderActivity;

public class DxdkehulistAdapter extends BaseAdapter {

    /**
     * Used both to build the inflater and as the navigation context.
     */
    private Context context;

    /**
     * The caller's list itself, not a copy; getCount and getView read it on every call.
     */
    private List<DxdkehuBean.DataBean.ListBean> listItems;

    private LayoutInflater layoutinflater;


    public DxdkehulistAdapter(Context context, List<DxdkehuBean.DataBean.ListBean> dataSet) {
        this.context = context;
        listItems = dataSet;
        layoutinflater = LayoutInflater.from(context);
    }


    /**
     * Row type values returned by getItemViewType. They must stay between 0 and getViewTypeCount()
     * - 1.
     */
    public static final int viewtype_normaldata = 0;

    public static final int viewtype_erpdata = 1;

    /**
     * Status 1 maps to type 0 and every other status to type 1, so ListView recycles rows only
     * within the same group. Both groups inflate the same layout here.
     */
    @Override
    public int getItemViewType(int position) {
        return listItems.get(position).getStatus() == 1 ? viewtype_normaldata : viewtype_erpdata;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    /**
     * ListView keeps one recycle pool per type, so this count must exceed every value
     * getItemViewType returns.
     */
    @Override
    public int getViewTypeCount() {

        return 2;
    }

    public Object getItem(int position) {

        return listItems.get(position);
    }

    /**
     * The position doubles as the id, so ids shift when items are inserted or removed.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, final ViewGroup parent) {

        ViewHolder holder;

        final DxdkehuBean.DataBean.ListBean resBean = listItems.get(position);


        // A null convertView means no recycled row is available, so a row is inflated and its
        // views are found once. Otherwise the holder cached in the tag is reused.
        if (convertView == null) {

            holder = new ViewHolder();

            convertView = layoutinflater.inflate(R.layout.dxdkehulist_item, null);

            holder.dxdkulist_title = convertView.findViewById(R.id.dxdkulist_title);

            holder.dxdkulist_level = convertView.findViewById(R.id.dxdkulist_level);

            holder.shenhechenggong = convertView.findViewById(R.id.shenhechenggong);

            holder.shenhezhong = convertView.findViewById(R.id.shenhezhong);

            holder.weixiadan_tv = convertView.findViewById(R.id.weixiadan_tv);

            holder.dingdanshu_tv = convertView.findViewById(R.id.dingdanshu_tv);

            holder.chengjiaoe_tv = convertView.findViewById(R.id.chengjiaoe_tv);

            holder.maolirun_tv = convertView.findViewById(R.id.maolirun_tv);

            holder.maolirunlv_tv = convertView.findViewById(R.id.maolirunlv_tv);

            holder.yingshou_tv = convertView.findViewById(R.id.yingshou_tv);

            holder.jine_tv = convertView.findViewById(R.id.jine_tv);

            holder.shoukuan_rela = convertView.findViewById(R.id.shoukuan_rela);

            holder.shoukuan_tv = convertView.findViewById(R.id.shoukuan_tv);

            holder.maolirun_lin = convertView.findViewById(R.id.maolirun_lin);

            holder.maolirunlv_lin = convertView.findViewById(R.id.maolirunlv_lin);

            holder.zhangqi_tv = convertView.findViewById(R.id.zhangqi_tv);

            holder.xianjiebg = convertView.findViewById(R.id.xianjie_img);

            holder.zhangqirela = convertView.findViewById(R.id.zhangqirela);

            holder.qushoukuan_rt = convertView.findViewById(R.id.qushoukuan_rt);

            holder.yingshou_yewuyuan = convertView.findViewById(R.id.yingshou_yewuyuan);

            holder.yingshou_leixing = convertView.findViewById(R.id.yingshou_leixing);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Everything from here runs on every bind, recycled rows included, so each view is set or
        // reset for the current item.
        holder.yingshou_leixing.setText(resBean.getMember_type_name());

        holder.yingshou_yewuyuan.setText(resBean.getUsername());


        // A fresh listener is attached per bind so that it captures this row's resBean; an old one
        // would open the previous item's customer. When FinanceModel.isFastClick() reports true,
        // the tap is ignored.
        holder.qushoukuan_rt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (FinanceModel.isFastClick()) {
                    return;
                }

                MyRouter.getInstance().withString("kehuname", resBean.getRealname())
                        .withString("openid", resBean.getOpenid())
                        .withString("user_id", resBean.getIms_union_admin_user_id())
                        .withString("username", resBean.getUsername())
                        .navigation(context, CaiwuyskOrderActivity.class, false);


            }
        });

        // Both cycle views start hidden. A trimmed name containing 现结 shows only the image, any
        // other non-empty name shows zhangqirela with that text, and a blank name leaves both
        // hidden. getCycle_name must be non-null.
        holder.zhangqirela.setVisibility(View.GONE);
        holder.xianjiebg.setVisibility(View.GONE);

        if (resBean.getCycle_name().trim().length() > 0) {

            if (resBean.getCycle_name().trim().contains("现结")) {
                holder.xianjiebg.setVisibility(View.VISIBLE);
                holder.zhangqirela.setVisibility(View.GONE);
            } else {
                holder.xianjiebg.setVisibility(View.GONE);
                holder.zhangqirela.setVisibility(View.VISIBLE);
                holder.zhangqi_tv.setText(resBean.getCycle_name().trim());
                holder.zhangqi_tv.setVisibility(View.VISIBLE);
            }

        } else {
            holder.zhangqi_tv.setVisibility(View.GONE);
        }

        // Only the first cl_list entry is shown, as its title and time joined by ":". An empty
        // list hides the block.
        holder.shoukuan_rela.setVisibility(View.GONE);

        if (resBean.getCl_list().size() > 0) {

            holder.shoukuan_rela.setVisibility(View.VISIBLE);
            holder.shoukuan_tv.setText(resBean.getCl_list().get(0).getTitle() + ":" + resBean.getCl_list().get(0).getTime());

        } else {
            holder.shoukuan_rela.setVisibility(View.GONE);
        }

        holder.dingdanshu_tv.setText("订单数：" + resBean.getOrder_total());
        holder.chengjiaoe_tv.setText("成交额：" + resBean.getOrder_total_money());

        // Both figures are strings parsed by Double.parseDouble, which throws on null or
        // non-numeric text. A value of "0.00" hides its block and "12.5" shows it. A margin of
        // "15" displays as "15%".
        holder.maolirun_lin.setVisibility(View.GONE);
        holder.maolirunlv_lin.setVisibility(View.GONE);
        if (Double.parseDouble(resBean.getTotal_costprice()) > 0) {
            holder.maolirun_lin.setVisibility(View.VISIBLE);
            holder.maolirun_tv.setText(resBean.getTotal_costprice());
        } else {
            holder.maolirun_lin.setVisibility(View.GONE);
        }

        if (Double.parseDouble(resBean.getProfit_margin()) > 0) {
            holder.maolirunlv_lin.setVisibility(View.VISIBLE);
            holder.maolirunlv_tv.setText(resBean.getProfit_margin() + "%");
        } else {
            holder.maolirunlv_lin.setVisibility(View.GONE);
        }

        holder.yingshou_tv.setText(resBean.getOrder_total_w());
        holder.jine_tv.setText(resBean.getOrder_total_money_w());

        holder.dxdkulist_title.setText(resBean.getCompany_name());
        holder.dxdkulist_level.setVisibility(View.GONE);

        // The badge appears only for a non-null, non-empty level name. Each colour is applied only
        // when its string is non-empty and must be in a form Color.parseColor accepts, such as
        // "#RRGGBB". The font colour sets both the border and the text.
        if (resBean.getLevelname() != null) {

            if (resBean.getLevelname().length() > 0) {


                RoundViewDelegate delegate = holder.dxdkulist_level.getDelegate();

                if (resBean.getInsidecolor().length() > 0) {

                    delegate.setBackgroundColor(Color.parseColor(resBean.getInsidecolor()));

                }

                if (resBean.getFontcolor().length() > 0) {

                    delegate.setStrokeColor(Color.parseColor(resBean.getFontcolor()));//设置边框颜色
                    holder.dxdkulist_level.setTextColor(Color.parseColor(resBean.getFontcolor()));
                }


                holder.dxdkulist_level.setText(resBean.getLevelname());
                holder.dxdkulist_level.setVisibility(View.VISIBLE);

            } else {
                holder.dxdkulist_level.setVisibility(View.GONE);
            }


        } else {
            holder.dxdkulist_level.setVisibility(View.GONE);
        }

        // Status 1 shows the success image, while 0 and 2 show the text view with the pending or
        // failed wording. Any other status leaves both hidden.
        holder.shenhechenggong.setVisibility(View.GONE);
        holder.shenhezhong.setVisibility(View.GONE);

        if (resBean.getStatus() == 1) {
            holder.shenhechenggong.setVisibility(View.VISIBLE);
            holder.shenhezhong.setVisibility(View.GONE);
        } else if (resBean.getStatus() == 0) {
            holder.shenhechenggong.setVisibility(View.GONE);
            holder.shenhezhong.setVisibility(View.VISIBLE);

            holder.shenhezhong.setText("审核中");
        } else if (resBean.getStatus() == 2) {
            holder.shenhechenggong.setVisibility(View.GONE);
            holder.shenhezhong.setVisibility(View.VISIBLE);

            holder.shenhezhong.setText("审核失败");
        }


        holder.weixiadan_tv.setText(resBean.getRemark());
        // getColor must return a string Color.parseColor accepts, or the bind throws
        // IllegalArgumentException.
        holder.weixiadan_tv.setTextColor(Color.parseColor(resBean.getColor()));


        return convertView;


    }

    /**
     * Caches a row's child views so that recycled rows skip findViewById.
     */
    public class ViewHolder {

        private RelativeLayout zhangqirela;

        private ImageView shenhechenggong, xianjiebg;

        private TextView shenhezhong, dingdanshu_tv, chengjiaoe_tv, zhangqi_tv, maolirun_tv, maolirunlv_tv, yingshou_tv, dxdkulist_title, weixiadan_tv, jine_tv, shoukuan_tv, yingshou_yewuyuan, yingshou_leixing;

        private RoundTextView dxdkulist_level, qushoukuan_rt;

        private RelativeLayout shoukuan_rela;

        private LinearLayout maolirun_lin, maolirunlv_lin;
    }


}
