/*
 * Binds each ResBean to one wuliulist_item row: a refund badge, a status colour, a copy button, a
 * block of labelled text fields, a delivery-type badge and a button that opens a map-app chooser.
 * convert runs for each row the list shows. Rows are recycled, so convert first hides the optional
 * views and then reveals them from the item's fields. The chooser is a CustomPopWindow built again
 * on every tap. It offers only map apps that isInstallApk finds installed, and passes the item's
 * coordinates and address to the chosen app as a URI.
 */
package manage.cylmun.com.ui.wuliu.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.utils.ToastUtil;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.wuliu.bean.WuliulistBean;
import manage.cylmun.com.ui.wuliu.pages.WuliuActivity;

public class WuliuAdapter extends BaseQuickAdapter<WuliulistBean.DataBean.ResBean, BaseViewHolder> {


    Double lat;
    Double lng;

    /**
     * Rows use the wuliulist_item layout; lat and lng are stored exactly as given, null included.
     */
    public WuliuAdapter(List<WuliulistBean.DataBean.ResBean> data,Double lat,Double lng) {
        super(R.layout.wuliulist_item, data);
        this.lat=lat;
        this.lng=lng;
    }

    @Override
    protected void convert(BaseViewHolder helper, WuliulistBean.DataBean.ResBean item) {
        // Both refund views start hidden so that a recycled row does not keep another item's
        // badge; getOrder_refund_type must be non-null because equals is called on it.
        RoundTextView zhengdan_rt=helper.getView(R.id.zhengdan_rt);
        zhengdan_rt.setVisibility(View.GONE);
        TextView dange_tv=helper.getView(R.id.dange_tv);
        dange_tv.setVisibility(View.GONE);
        // Type "1" puts the refund title on the rounded badge, with background #FDA505 for
        // refundstate_status "1" and #FF2B2B for "2"; type "2" shows the title as plain text
        // instead; any other value keeps both hidden.
        if(item.getOrder_refund_type().equals("1")){
            zhengdan_rt.setVisibility(View.VISIBLE);
            dange_tv.setVisibility(View.GONE);
            zhengdan_rt.setText(item.getOrder_refund_title());
            if(item.getRefundstate_status().equals("1")){
                zhengdan_rt.getDelegate().setBackgroundColor(Color.parseColor("#FDA505"));
            }
            if(item.getRefundstate_status().equals("2")){
                zhengdan_rt.getDelegate().setBackgroundColor(Color.parseColor("#FF2B2B"));
            }
        }else if(item.getOrder_refund_type().equals("2")){
            zhengdan_rt.setVisibility(View.GONE);
            dange_tv.setVisibility(View.VISIBLE);
            dange_tv.setText(item.getOrder_refund_title());
        }else{
            zhengdan_rt.setVisibility(View.GONE);
            dange_tv.setVisibility(View.GONE);
        }
        TextView wuliulist_ordersn=helper.getView(R.id.wuliulist_ordersn);
        LinearLayout fuzhiimg=helper.getView(R.id.fuzhiimg);
        // Tapping copies the bare main order number, not the prefixed label text, to the system
        // clipboard as plain text with a null label, then shows a toast.
        fuzhiimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText(null, item.getMain_ordersn()));
                ToastUtil.s("复制成功");

            }
        });
        // Returning false leaves the long press unconsumed.
        wuliulist_ordersn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });
        // Concatenating with an empty string turns the count into a String, so setText shows it as
        // text instead of reading it as a string resource id.
        helper.setText(R.id.ziorder_num,item.getChildren_count()+"");
        TextView wuliulist_zhuangtai = helper.getView(R.id.wuliulist_zhuangtai);
        // Statuses 0, 1 and 2 each get their own text colour (#FFAB34, #EE3437, #28CA54); the
        // label's text comes from getStatus_name further down.
        if(item.getStatus()==0){
            wuliulist_zhuangtai.setTextColor(Color.parseColor("#FFAB34"));
        }
        if(item.getStatus()==1){
            wuliulist_zhuangtai.setTextColor(Color.parseColor("#EE3437"));
        }
        if(item.getStatus()==2){
            wuliulist_zhuangtai.setTextColor(Color.parseColor("#28CA54"));
        }
        ImageView wuliulist_img = helper.getView(R.id.wuliulist_img);
        // Glide loads the thumbnail asynchronously and ties the request to mContext's lifecycle.
        Glide.with(mContext).load(item.getThumb()).into(wuliulist_img);
        helper.setText(R.id.wuliulist_ordersn,"主订单号："+item.getMain_ordersn());
        // getBatch must be non-null; for example, "" shows 所属批次:暂无批次 and "B7" shows 所属批次:B7.
        if(item.getBatch().equals("")){
            helper.setText(R.id.wuliulist_pici,"所属批次:暂无批次");
        }else{
            helper.setText(R.id.wuliulist_pici,"所属批次:"+item.getBatch());
        }

        helper.setText(R.id.wuliulist_people,"收件人："+item.getRealname());
        helper.setText(R.id.wuliulist_phone,"联系电话："+item.getMobile());
        helper.setText(R.id.wuliulist_xianlu,"所属线路："+item.getRoute_name());
        helper.setText(R.id.wuliulist_peisong,"配送员："+item.getP_user_name());
        helper.setText(R.id.wuliulist_jianhuo,"拣货人："+item.getPicking_user());
        helper.setText(R.id.wuliulist_juli,"配送距离："+item.getDistance());
        helper.setText(R.id.wuliulist_yuyuetime,"预约时间："+item.getDelidate());
        helper.setText(R.id.wuliulist_address,"地址："+item.getAddress());
        helper.setText(R.id.wuliulist_zhuangtai,item.getStatus_name());
        helper.setText(R.id.wuliulist_jianhuoriqi,"拣货日期："+item.getPicking_date());
        helper.setText(R.id.wuliulist_peisongwancheng,"配送完成:"+item.getUpdate());

        RoundTextView zhuangtai=helper.getView(R.id.zhuangtai);
        // The badge shows when either value is 1. Dispatchtype is checked first, so an item with
        // both values set to 1 gets 自提 on #FF8C00 and never 同城 on #3D6DFF.
        int express_state=item.getDispatchtype();//状态
        int city_express_state=item.getCity_express_state();//状态
        zhuangtai.setVisibility(express_state==1||city_express_state==1?View.VISIBLE:View.GONE);
        if(express_state==1){
            zhuangtai.setText("自提");
            zhuangtai.getDelegate().setBackgroundColor(Color.parseColor("#FF8C00"));
            helper.setText(R.id.wuliulist_zhuangtai,item.getStatus_name());
        }else if(city_express_state==1){
            zhuangtai.setText("同城");
            zhuangtai.getDelegate().setBackgroundColor(Color.parseColor("#3D6DFF"));
            helper.setText(R.id.wuliulist_zhuangtai,item.getStatus_name());
        }
        RoundRelativeLayout godaohang=helper.getView(R.id.godaohang);
        // The navigation button is hidden for status 2, and also when the latitude and longitude
        // are both the string "0"; a single zero coordinate still shows it. For other statuses
        // getGeo_code must be non-null.
        if(item.getStatus()!=2){
            if(item.getGeo_code().getLat().equals("0")&&item.getGeo_code().getLng().equals("0")){
                godaohang.setVisibility(View.GONE);
            }else{
                godaohang.setVisibility(View.VISIBLE);
                // The listener is attached only when the button is shown, so a visible recycled
                // row always gets a fresh listener bound to the current item.
                godaohang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The sheet is inflated with no parent and wrapped in a full-width,
                        // wrap-height popup that darkens the background behind it.
                        LayoutInflater layoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View contentView = layoutInflater.inflate(R.layout.map_navagation_sheet, null);
                        CustomPopWindow ditupopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                                .setView(contentView)//显示的布局，还可以通过设置一个View
                                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)//设置显示的大小，不设置就默认包裹内容
                                .enableBackgroundDark(true)//显示PopupWindow时，背景是否变暗
                                .create();//创建PopupWindow


                        LinearLayout baidulin = (LinearLayout) contentView.findViewById(R.id.baidulin);
                        LinearLayout tengxunlin = (LinearLayout) contentView.findViewById(R.id.tengxunlin);
                        LinearLayout gaodelin = (LinearLayout) contentView.findViewById(R.id.gaodelin);
                        RoundTextView quxiaoround = (RoundTextView) contentView.findViewById(R.id.quxiaoround);
                        // Each map row is made visible only when its package is installed; a row
                        // whose package is not found keeps the visibility set in the sheet layout.
                        if(isInstallApk(mContext, "com.baidu.BaiduMap")){
                            baidulin.setVisibility(View.VISIBLE);
                        }
                        if(isInstallApk(mContext, "com.tencent.map")){
                            tengxunlin.setVisibility(View.VISIBLE);
                        }
                        if(isInstallApk(mContext, "com.autonavi.minimap")){
                            gaodelin.setVisibility(View.VISIBLE);
                        }
                        quxiaoround.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ditupopRecharge.dissmiss();

                            }
                        });
                        // The item's latitude, longitude and address are concatenated into the
                        // route URI. Any exception while starting the activity is caught and
                        // ignored, for example when no app handles the URI, so the tap then does
                        // nothing.
                        gaodelin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Uri uri = Uri.parse("androidamap://route?sourceApplication={你的应用名称}&" +"dlat="+ item.getGeo_code().getLat() +"&"+"dlon="+ item.getGeo_code().getLng()+"&dname="+item.getAddress()+"&dev=0&m=0&t=0");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    mContext.startActivity(intent);
                                    // 启动高德地图
                                } catch (Exception e) {

                                }
                            }
                        });
                        tengxunlin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                try {
                                    //腾讯地图路线规划
                                    Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&" +"to="+ item.getAddress() +"&"+"tocoord="+item.getGeo_code().getLat() +"," + item.getGeo_code().getLng());
                                    Intent intent = new Intent();
                                    intent.setData(uri);
                                    mContext.startActivity(intent);

                                } catch (Exception e) {

                                }
                            }
                        });
                        baidulin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.d("gfgdfsdfs","11111111111");
                                Log.d("gfgdfsdfs",""+item.getAddress()+"       "+item.getGeo_code().getLat()+"  "+item.getGeo_code().getLng());
                                try {
                                    // Geocoder URI with location "lat,lng", the address as name
                                    // and the coordinates declared as gcj02; unlike the other two
                                    // handlers, a failure here is logged with its message.
                                    Uri uri = Uri.parse("baidumap://map/geocoder?location="+ item.getGeo_code().getLat()+","+item.getGeo_code().getLng() +
                                            "&name="+item.getAddress()+"&coord_type="+ "gcj02");
                                    Intent intent = new Intent();
                                    intent.setData(uri);
                                    mContext.startActivity(intent);
                                } catch (Exception e) {
                                    Log.d("gfgdfsdfs",e.getMessage());
                                }
                            }
                        });
                        // mContext must be a WuliuActivity. The cast gives access to its
                        // android.R.id.content view, which anchors the popup at the bottom,
                        // centred horizontally.
                        WuliuActivity wuliuActivity= (WuliuActivity) mContext;
                        if (ditupopRecharge != null) {

                            ditupopRecharge.showAtLocation(wuliuActivity.findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    }
                });
            }
        }else{
            godaohang.setVisibility(View.GONE);
        }


    }
    /**
     * Walks every package that getInstalledPackages(0) returns and compares package names exactly.
     * Returns false when nothing matches, including for an empty list. The list is fetched again
     * on each call, so the chooser fetches it three times per tap.
     */
    public static boolean isInstallApk(Context context, String pkgname) {
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equals(pkgname)) {
                return true;
            }
        }
        return false;
    }
}
