/*
 * Renders one card per pending-delivery order in a list: refund badge, selection checkbox, status
 * colour, thumbnail, order details, dispatch badge and a navigation button. convert fills each
 * recycled row from a DaiwuliuBean. Taps on the checkbox are reported through the base adapter's
 * child-click mechanism, while the copy and navigation views handle their own clicks. The
 * navigation button opens a bottom popup with one entry for each map app that isInstallApk finds
 * installed, and each entry launches its app with a URI built from the order's coordinates and
 * address. The popup is shown over a WuliuActivity's content view, so the adapter's context must
 * be that activity.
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
import manage.cylmun.com.ui.wuliu.bean.DaiwuliuBean;
import manage.cylmun.com.ui.wuliu.pages.WuliuActivity;

public class DaiWuliuAdapter extends BaseQuickAdapter<DaiwuliuBean, BaseViewHolder> {

    Double lat;
    Double lng;

    public DaiWuliuAdapter(List<DaiwuliuBean> yudingListBeans, Double lat, Double lng) {
        super(R.layout.daiwuliu_item, yudingListBeans);
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    protected void convert(BaseViewHolder helper, DaiwuliuBean item) {
        // Both refund views are hidden first because rows are recycled; without this reset, a
        // badge from a previously bound order could stay on a row whose order has no refund.
        RoundTextView round = helper.getView(R.id.zhengdan_rt);
        round.setVisibility(View.GONE);
        TextView tv = helper.getView(R.id.dange_tv);
        tv.setVisibility(View.GONE);
        // Refund type "1" puts the title in the coloured round badge, "2" puts it in the plain
        // text view, and any other value hides both. Status "1" or "2" picks the badge background;
        // other status values leave the background unchanged.
        if (item.getOrder_refund_type().equals("1")) {
            round.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            round.setText(item.getOrder_refund_title());
            if (item.getRefundstate_status().equals("1")) {
                round.getDelegate().setBackgroundColor(Color.parseColor("#FDA505"));
            }
            if (item.getRefundstate_status().equals("2")) {
                round.getDelegate().setBackgroundColor(Color.parseColor("#FF2B2B"));
            }
        } else {
            if (item.getOrder_refund_type().equals("2")) {
                round.setVisibility(View.GONE);
                tv.setVisibility(View.VISIBLE);
                tv.setText(item.getOrder_refund_title());
            } else {
                round.setVisibility(View.GONE);
                tv.setVisibility(View.GONE);
            }
        }
        // Appending an empty string turns the count into text, because passing a bare int to
        // setText would be taken as a string resource id.
        helper.setText(R.id.ziorder_num, item.getChildren_count() + "");
        ImageView checkImg = helper.getView(R.id.daiwuliu_check);
        // A check value of 1 shows the selected image, and any other value shows the unselected
        // one.
        if (item.getCheck() == 1) {
            checkImg.setImageResource(R.mipmap.checklan);
        } else {
            checkImg.setImageResource(R.mipmap.nocheck);
        }
        // Registers the checkbox so its taps reach the adapter's child-click listener with this
        // row's position, instead of being handled here.
        helper.addOnClickListener(R.id.daiwuliu_check);
        TextView zhuangtai = helper.getView(R.id.wuliulist_zhuangtai);
        // Only status 0 and 1 set a text colour; any other status keeps whatever colour the
        // recycled view last had.
        if (item.getStatus() == 0) {
            zhuangtai.setTextColor(Color.parseColor("#FF8C00"));
        }
        if (item.getStatus() == 1) {
            zhuangtai.setTextColor(Color.parseColor("#29CA55"));
        }
        ImageView img = helper.getView(R.id.wuliulist_img);
        Glide.with(mContext)
                .load(item.getThumb())
                .into(img);

        helper.setText(R.id.wuliulist_ordersn, "主订单号：" + item.getMain_ordersn());

        LinearLayout fuzhiimg = helper.getView(R.id.fuzhiimg);
        // A new listener is attached on every bind and captures this row's item, so the copied
        // order number always matches the row currently shown.
        fuzhiimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, item.getMain_ordersn()));
                ToastUtil.s("复制成功");
            }
        });

        // An empty batch string shows the no-batch placeholder instead of a bare label.
        if (item.getBatch().equals("")) {
            helper.setText(R.id.wuliulist_pici, "所属批次:暂无批次");
        } else {
            helper.setText(R.id.wuliulist_pici, "所属批次:" + item.getBatch());
        }

        helper.setText(R.id.wuliulist_people, "收件人：" + item.getRealname());
        helper.setText(R.id.wuliulist_phone, "联系电话：" + item.getMobile());

        helper.setText(R.id.wuliulist_xianlu, "所属线路：" + item.getRoute_name());

        helper.setText(R.id.wuliulist_peisong, "配送员：" + item.getP_user_name());


        helper.setText(R.id.wuliulist_jianhuo, "拣货人：" + item.getPicking_user());

        helper.setText(R.id.wuliulist_juli, "配送距离：" + item.getDistance());

        helper.setText(R.id.wuliulist_yuyuetime, "预约时间：" + item.getDelidate());

        helper.setText(R.id.wuliulist_address, "地址：" + item.getAddress());

        helper.setText(R.id.wuliulist_zhuangtai, item.getStatus_name());

        // A null picking date shows dashes rather than the word "null", which string concatenation
        // would otherwise produce.
        if (item.getPicking_date() != null) {
            helper.setText(R.id.wuliulist_jianhuoriqi, "拣货日期：" + item.getPicking_date());
        } else {
            helper.setText(R.id.wuliulist_jianhuoriqi, "拣货日期：---");
        }

        helper.setText(R.id.wuliulist_peisongwancheng, "配送完成:" + item.getUpdate());
        //配送方式
        RoundTextView picking_type = helper.getView(R.id.zhuangtai);
        // Dispatch type 1 is pickup. Otherwise the badge shows only when city express state is 1
        // and is hidden in every other case.
        if (item.getDispatchtype() == 1) {
            picking_type.setVisibility(View.VISIBLE);
            picking_type.setText("自提");
            picking_type.getDelegate().setBackgroundColor(Color.parseColor("#FF8C00"));
            helper.setText(R.id.wuliulist_zhuangtai, item.getStatus_name());
        } else {
            if (item.getCity_express_state() == 1) {
                picking_type.setVisibility(View.VISIBLE);
                picking_type.setText("同城");
                picking_type.getDelegate().setBackgroundColor(Color.parseColor("#3D6DFF"));
                helper.setText(R.id.wuliulist_zhuangtai, item.getStatus_name());
            } else {
                picking_type.setVisibility(View.GONE);
            }
        }

        //地图导航
        RoundRelativeLayout daohang = helper.getView(R.id.godaohang);
        // Status 2 hides navigation. For any other status, the button shows unless both
        // coordinates are exactly 0, which is treated as no location.
        if (item.getStatus() == 2) {
            daohang.setVisibility(View.GONE);
        } else {
            //经纬度为0不显示导航
            if (item.getGeo_code().getLat() == 0 && item.getGeo_code().getLng() == 0) {
                daohang.setVisibility(View.GONE);
            } else {
                daohang.setVisibility(View.VISIBLE);
                daohang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup and its contents are built on each tap, so the installed-app
                        // check runs again every time the button is pressed.
                        View contentView = ((LayoutInflater) mContext
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                .inflate(R.layout.map_navagation_sheet, null);
                        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                                .setView(contentView)
                                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .enableBackgroundDark(true)
                                .create();

                        LinearLayout baidu = contentView.findViewById(R.id.baidulin);
                        LinearLayout tengxu = contentView.findViewById(R.id.tengxunlin);
                        LinearLayout gaode = contentView.findViewById(R.id.gaodelin);
                        RoundTextView quxiao = contentView.findViewById(R.id.quxiaoround);

                        boolean bd = isInstallApk(mContext, "com.baidu.BaiduMap");
                        boolean tx = isInstallApk(mContext, "com.tencent.map");
                        boolean gd = isInstallApk(mContext, "com.autonavi.minimap");

                        // Entries are only ever made visible here and never hidden, so an app that
                        // is not installed relies on the sheet layout's starting visibility.
                        if (bd) {
                            baidu.setVisibility(View.VISIBLE);
                        }

                        if (tx) {
                            tengxu.setVisibility(View.VISIBLE);
                        }

                        if (gd) {
                            gaode.setVisibility(View.VISIBLE);
                        }

                        quxiao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popWindow.dissmiss();
                            }
                        });

                        // 处理gaode PopupWindow 的点击事件
                        gaode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Builds a route request to the item's geo_code and address
                                    // and opens it as an ACTION_VIEW intent in the default
                                    // category. Any exception from parsing or starting the
                                    // activity is caught and ignored, so the tap then does
                                    // nothing.
                                    Uri mUri = Uri.parse("androidamap://route?sourceApplication={你的应用名称}" + "&dlat=" + item.getGeo_code().getLat() + "&dlon=" + item.getGeo_code().getLng() +
                                            "&dname=" + item.getAddress() + "&dev=0&m=0&t=0");
                                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                                    mIntent.addCategory(Intent.CATEGORY_DEFAULT);
                                    mContext.startActivity(mIntent);
                                } catch (Exception e) {
                                }
                            }
                        });

                        // 处理tt PopupWindow 的点击事件
                        tengxu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // This intent carries only the URI data and no explicit
                                    // action, so the URI alone determines which app handles it.
                                    Uri mUri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + item.getAddress() + "&tocoord=" + item.getGeo_code().getLat() + "," + item.getGeo_code().getLng());
                                    Intent mIntent = new Intent();
                                    mIntent.setData(mUri);
                                    mContext.startActivity(mIntent);
                                } catch (Exception e) {
                                }

                            }
                        });

                        // 处理baidu PopupWindow 的点击事件
                        baidu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.d("gfgdfsdfs", "11111111111");
                                Log.d("gfgdfsdfs", item.getAddress() + "       " + item.getGeo_code().getLat() + "  " + item.getGeo_code().getLng());
                                try {
                                    // coord_type gcj02 tells the receiving app which coordinate
                                    // system the location is in; a failure to start the app is
                                    // logged with the exception message.
                                    Uri mUri = Uri.parse("baidumap://map/geocoder?" + "location=" + item.getGeo_code().getLat() + "," + item.getGeo_code().getLng() +
                                            "&name=" + item.getAddress() + "&coord_type=gcj02");
                                    Intent mIntent = new Intent();
                                    mIntent.setData(mUri);
                                    mContext.startActivity(mIntent);
                                } catch (Exception e) {
                                    Log.d("gfgdfsdfs", e.getMessage());
                                }
                            }
                        });

                        // The cast requires the adapter to be created with a WuliuActivity as its
                        // context; any other context would throw ClassCastException here when the
                        // button is tapped.
                        WuliuActivity activity = (WuliuActivity) mContext;
                        if (popWindow != null) {
                            // The popup is anchored to the activity's content root at the bottom
                            // centre and spans the full width, as set by size() above.
                            popWindow.showAtLocation(activity.findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    }
                });
            }
        }
    }



    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    public static boolean isInstallApk(Context context, String packageName) {
        // Scans the whole installed-package list with an exact name match and returns false when
        // nothing matches, including when the list is empty. On recent Android releases, the list
        // holds only packages the app is allowed to see under package-visibility rules.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

}
