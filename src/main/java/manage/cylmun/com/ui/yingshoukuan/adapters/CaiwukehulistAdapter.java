/*
 * Binds a list of customer records to rows of a ListView, inflating each row once and caching its
 * child views in a ViewHolder stored as the row's tag, so a recycled row skips the view lookups.
 * getView fills a row from the record at its position. It sets prefixed labels, shows or hides the
 * optional blocks according to the data, and wires a button that opens CaiwuyskOrderActivity with
 * the customer's identifying fields. isGreaterThanZero decides whether the two numeric blocks
 * appear.
 */
package manage.cylmun.com.ui.yingshoukuan.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.yingshoukuan.beans.CaiwukehuBean;
import manage.cylmun.com.ui.yingshoukuan.pages.CaiwuyskOrderActivity;

public class CaiwukehulistAdapter extends BaseAdapter {
    private LayoutInflater layoutinflater;
    /**
     * Backing list, read directly by getCount, getItem and getView; the constructor stores the
     * caller's list itself rather than a copy.
     */
    private List<CaiwukehuBean.DataBean.ListBean> listItems;
    private Context context;

    /**
     * The context is kept for inflating rows and again for the navigation started from each row's
     * button.
     */
    public CaiwukehulistAdapter(Context context, List<CaiwukehuBean.DataBean.ListBean> dataSet) {
        listItems = dataSet;
        layoutinflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);   //返回一个Listitem Object
    }

    @Override
    public long getItemId(int position) {

        return position;  //返回ResBean位置
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The record is fetched before the recycle check because the click listener below captures
        // it, so each call binds the row to the current position's record.
        final CaiwukehuBean.DataBean.ListBean resBean = listItems.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the ListView's layout params are not applied to
            // the root; the new row is then tagged with its holder so later calls can reuse it.
            convertView = layoutinflater.inflate(R.layout.caiwukehulist_item, null);

            holder.dxdkulist_title = (TextView) convertView.findViewById(R.id.dxdkulist_title);
            holder.weixiadan_tv = (TextView) convertView.findViewById(R.id.weixiadan_tv);
            holder.dingdanshu_tv = (TextView) convertView.findViewById(R.id.dingdanshu_tv);
            holder.chengjiaoe_tv = (TextView) convertView.findViewById(R.id.chengjiaoe_tv);
            holder.maolirun_layout = convertView.findViewById(R.id.maolirun_layout);
            holder.maolirun_tv = (TextView) convertView.findViewById(R.id.maolirun_tv);
            holder.maolirunlv_tv = (TextView) convertView.findViewById(R.id.maolirunlv_tv);
            holder.yingshou_tv = (TextView) convertView.findViewById(R.id.yingshou_tv);
            holder.jine_tv = (TextView) convertView.findViewById(R.id.jine_tv);
            holder.shoukuan_rela = (RelativeLayout) convertView.findViewById(R.id.shoukuan_rela);
            holder.shoukuan_tv = (TextView) convertView.findViewById(R.id.shoukuan_tv);
            holder.maolirun_lin = (LinearLayout) convertView.findViewById(R.id.maolirun_lin);
            holder.maolirunlv_lin = (LinearLayout) convertView.findViewById(R.id.maolirunlv_lin);
            holder.yewuyuan_tv = (TextView) convertView.findViewById(R.id.yewuyuan_tv);
            holder.qushoukuan_rt = (RoundTextView) convertView.findViewById(R.id.qushoukuan_rt);
            holder.leixing_tv = (TextView) convertView.findViewById(R.id.leixing_tv);
            convertView.setTag(holder);

        } else {
            // A recycled row already carries its holder as its tag, so no findViewById call is
            // repeated.
            holder = (ViewHolder) convertView.getTag();
        }
        // The listener is set on every call, not only at inflation, because a recycled row would
        // otherwise still open the record it showed before.
        holder.qushoukuan_rt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the customer name, openid, admin user id and user name as string extras
                // under the keys shown.
                MyRouter.getInstance().withString("kehuname", resBean.getCustomer()).withString("openid", resBean.getOpenid())
                        .withString("user_id", resBean.getIms_union_admin_user_id()).withString("username", resBean.getUname()).navigation(context, CaiwuyskOrderActivity.class, false);
            }
        });

        holder.leixing_tv.setText("客户类型：" + resBean.getMember_type_name());

        holder.yewuyuan_tv.setText(resBean.getUname());

        // Rows are reused, so every optional block gets its visibility set on each bind; the first
        // element of cl_list is shown as "title:time", for example title A and time B give "A:B".
        holder.shoukuan_rela.setVisibility(View.GONE);
        if (resBean.getCl_list().size() > 0) {
            holder.shoukuan_rela.setVisibility(View.VISIBLE);
            holder.shoukuan_tv.setText(resBean.getCl_list().get(0).getTitle() + ":" + resBean.getCl_list().get(0).getTime());
        } else {
            holder.shoukuan_rela.setVisibility(View.GONE);
        }

        holder.dingdanshu_tv.setText("订单数：" + resBean.getOrder_total());
        holder.chengjiaoe_tv.setText("成交额：" + resBean.getOrder_total_money());

        // The block is shown only when the value parses to a number above zero, so "35.20" shows
        // it while "0" or an empty string hides it.
        if (isGreaterThanZero(resBean.getTotal_costprice())) {
            holder.maolirun_lin.setVisibility(View.VISIBLE);
            holder.maolirun_tv.setText(resBean.getTotal_costprice());
        } else {
            holder.maolirun_lin.setVisibility(View.GONE);
        }

        if (isGreaterThanZero(resBean.getProfit_margin())) {
            holder.maolirunlv_lin.setVisibility(View.VISIBLE);
            // The margin is shown with a percent sign appended, so "12.5" displays as "12.5%".
            holder.maolirunlv_tv.setText(resBean.getProfit_margin() + "%");
        } else {
            holder.maolirunlv_lin.setVisibility(View.GONE);
        }

        holder.yingshou_tv.setText(resBean.getOrder_total_w());
        holder.jine_tv.setText(resBean.getOrder_total_money_w());

        holder.dxdkulist_title.setText(resBean.getCustomer());
        holder.weixiadan_tv.setText(resBean.getRemark());
        // The remark's text color comes from the record; Color.parseColor expects text such as
        // "#RRGGBB" and throws IllegalArgumentException for other forms.
        holder.weixiadan_tv.setTextColor(Color.parseColor(resBean.getColor()));


        return convertView;
    }

    /**
     * Returns false for null or empty text without parsing; otherwise the text is parsed as a
     * double, so "0.01" gives true and "-3" gives false, while non-numeric text throws
     * NumberFormatException out of getView.
     */
    public boolean isGreaterThanZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }

        double number = Double.parseDouble(value);
        return number > 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Filled once per inflated row and reused for every later bind of that row through the view's
     * tag.
     */
    public class ViewHolder {
        private TextView dxdkulist_title;
        private TextView weixiadan_tv;
        private TextView dingdanshu_tv;
        private TextView chengjiaoe_tv;
        private View maolirun_layout;
        private TextView maolirun_tv;
        private TextView maolirunlv_tv;
        private TextView yingshou_tv;
        private TextView jine_tv;
        private RelativeLayout shoukuan_rela;
        private TextView shoukuan_tv;
        private LinearLayout maolirun_lin;
        private LinearLayout maolirunlv_lin;
        private TextView yewuyuan_tv;
        private RoundTextView qushoukuan_rt;
        private TextView leixing_tv;

    }

}
