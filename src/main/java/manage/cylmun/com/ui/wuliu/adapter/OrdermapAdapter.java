/*
 * Binds each delivery order to a list row showing its status icon, route, courier, customer,
 * address and expected arrival, numbered by adapter position. Each row has two actions. The phone
 * button opens the dialer on the customer's number. The navigation button opens a full-screen
 * popup listing the map apps found on the device. Choosing an app builds a route or location URI
 * from the order's geo_code and show_address and starts that app, and isInstallApk decides which
 * choices the popup shows by scanning the installed packages.
 */
package manage.cylmun.com.ui.wuliu.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.wuliu.bean.WuliupositionBean;
import manage.cylmun.com.ui.wuliu.pages.MapdetailActivity;

public class OrdermapAdapter extends BaseQuickAdapter<WuliupositionBean.DataBean.OrdersBean, BaseViewHolder> {

    /**
     * Every row inflates the single layout R.layout.ordermap_item.
     */
    public OrdermapAdapter(List<WuliupositionBean.DataBean.OrdersBean> data) {
        super(R.layout.ordermap_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WuliupositionBean.DataBean.OrdersBean item) {

        ImageView zhuangtai_img = helper.getView(R.id.zhuangtai_img);//订单显示状态图片
        // Status 0 and status 1 each pick an icon; any other status sets none, so a recycled row
        // keeps the icon it last showed.
        if (item.getStatus() == 0) {
            zhuangtai_img.setImageResource(R.mipmap.dingdancheng);
        } else if (item.getStatus() == 1) {
            zhuangtai_img.setImageResource(R.mipmap.dingdan);
        }
        helper.setText(R.id.order_xianlu, "所属线路:" + item.getRoute_name());//所属线路
        helper.setText(R.id.order_peisong, "配送员:" + item.getP_username());//配送员
        // Integer addition runs before the string concatenation, so adapter position 0 shows "1"
        // and position 4 shows "5".
        helper.setText(R.id.ordernum, helper.getAdapterPosition() + 1 + "");
        helper.setText(R.id.order_name, item.getRealname() + " " + item.getMobile());
        helper.setText(R.id.order_type, item.getZttype());
        helper.setText(R.id.order_dizhi, "地址:" + item.getShow_address());
        helper.setText(R.id.order_yuji, "预计送达时间:" + item.getEnddates());
        // getEnddate must not be null; an empty string shows the "?分钟" placeholder instead of a
        // blank remaining time.
        if (item.getEnddate().length() > 0) {
            helper.setText(R.id.order_shengyu, item.getEnddate());
        } else {
            helper.setText(R.id.order_shengyu, "?分钟");
        }
        helper.setText(R.id.order_juli, item.getUnit());
        helper.setText(R.id.order_xingcheng, item.getDuration());
        //点击呼叫
        helper.getView(R.id.order_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only fills the dialer with the tel: number; the user still has to
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + item.getMobile());
                intent.setData(data);
                mContext.startActivity(intent);
            }
        });
        //点击导航
        helper.getView(R.id.godaohang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The sheet is inflated with a null parent, so its size comes from the popup
                // builder below: it fills the whole screen and leaves the background undimmed.
                View start_view = inflater.inflate(R.layout.map_navagation_sheet, null);
                //加载布局
                final CustomPopWindow ditupopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                        .setView(start_view)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .enableBackgroundDark(false)
                        .create();

                LinearLayout ditubaidulin = start_view.findViewById(R.id.baidulin);
                LinearLayout ditutengxunlin = start_view.findViewById(R.id.tengxunlin);
                LinearLayout gaodelin = start_view.findViewById(R.id.gaodelin);
                RoundTextView quxiaoround = start_view.findViewById(R.id.quxiaoround);

                // Each app row is made visible only when its package is installed; rows for apps
                // not found keep whatever visibility the layout gives them.
                if (isInstallApk(mContext, "com.baidu.BaiduMap")) {
                    ditubaidulin.setVisibility(View.VISIBLE);
                }

                if (isInstallApk(mContext, "com.tencent.map")) {
                    ditutengxunlin.setVisibility(View.VISIBLE);
                }

                if (isInstallApk(mContext, "com.autonavi.minimap")) {
                    gaodelin.setVisibility(View.VISIBLE);
                }

                quxiaoround.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ditupopRecharge.dissmiss();
                    }
                });
                // Besides the cancel button, taps on the topdismiss area also close the popup.
                RelativeLayout topdismiss = start_view.findViewById(R.id.topdismiss);
                topdismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ditupopRecharge.dissmiss();
                    }
                });

                gaodelin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Destination latitude and longitude come from the order's geo_code
                            // and the label from show_address. A null geo_code, or no app handling
                            // the URI, throws inside the try, so the tap does nothing.
                            String s = "androidamap://route?sourceApplication={你的应用名称}&dlat=" + item.getGeo_code().getLat() + "&dlon=" + item.getGeo_code().getLng() + "&dname=" + item.getShow_address() + "&dev=0&m=0&t=0";
                            Uri uri = Uri.parse(s);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            mContext.startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                });
                ditutengxunlin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The coordinates are joined as "lat,lng", so lat 30.5 and lng 114.3
                            // give tocoord=30.5,114.3; the Intent carries only this data URI.
                            String text = "qqmap://map/routeplan?type=drive&to=" + item.getShow_address() + "&tocoord=" + item.getGeo_code().getLat() + "," + item.getGeo_code().getLng();
                            Uri uri = Uri.parse(text);
                            Intent intent = new Intent();
                            intent.setData(uri);
                            mContext.startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                });
                ditubaidulin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The location goes in the same lat,lng order as the other two
                            // choices, marked coord_type=gcj02 so the receiving app reads it as
                            // GCJ-02 coordinates.
                            String s = "baidumap://map/geocoder?location=" + item.getGeo_code().getLat() + "," + item.getGeo_code().getLng() + "&name=" + item.getShow_address() + "&coord_type=gcj02";
                            Uri localUri = Uri.parse(s);
                            Intent intent = new Intent();
                            intent.setData(localUri);
                            mContext.startActivity(intent);

                        } catch (Exception e) {

                        }
                    }
                });
                // The popup anchors on the activity's content view, so this adapter's context must
                // be a MapdetailActivity or the cast throws ClassCastException on the first
                // navigation tap.
                ditupopRecharge.showAtLocation(((MapdetailActivity) mContext).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

    }

    /**
     * Fetches the full installed-package list with no flags and scans it in order. It returns true
     * on the first exact packageName match and false for an empty or non-matching list. Each popup
     * calls it three times, and every call queries again.
     */
    public static boolean isInstallApk(Context context, String pkgname) {
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfoList.size(); i++) {
            if (packageInfoList.get(i).packageName.equals(pkgname)) {
                return true;
            }
        }
        return false;
    }
}
