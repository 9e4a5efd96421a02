/*
 * Plots delivery orders and vehicle positions on an AMap map and lets the user filter them by
 * person, order status and time range. On resume the screen reads the status filter from the
 * router, checks the user's rights, then calls showmapdata, which posts the shared filter fields
 * user_id, status, type, start_time and end_time and draws the response. Each picker or popup
 * changes those fields, clears the map and the order list, and calls showmapdata again. The
 * response yields numbered order markers, optional vehicle markers and, for one selected person
 * with more than two orders, a driving route.
 */
package manage.cylmun.com.ui.wuliu.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.view.ToastUtilss;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.start.LoginActivity;
import manage.cylmun.com.ui.wuliu.adapter.WindowAdapter;
import manage.cylmun.com.ui.wuliu.adapter.WuliupeopleAdapter;
import manage.cylmun.com.ui.wuliu.bean.WuliupeopleBean;
import manage.cylmun.com.ui.wuliu.bean.WuliupositionBean;
import manage.cylmun.com.ui.wuliu.view.mapDrivingRouteOverlay;

/**
 * Map screen whose filter state lives in plain fields; only the MapView's own state goes through
 * onSaveInstanceState, and every use of daohangmapMap relies on ButterKnife having bound it in
 * onCreate.
 */
public class DaohangmapActivity extends ToolbarActivity {

    @BindView(R.id.daohangmap_map)
    MapView daohangmapMap;
    /**
     * Assigned from the MapView only in showmapdata's success path and in showluxian, so it is
     * null until the first successful response; each handler that clears the map checks it for
     * null because a filter can change before then.
     */
    private AMap aMap;
    @BindView(R.id.wuliu_car_rela)
    RelativeLayout wuliuCarRela;
    @BindView(R.id.wuliu_car_tv)
    TextView wuliuCarTv;
    @BindView(R.id.wuliupeople_rela)
    RelativeLayout wuliupeopleRela;
    @BindView(R.id.wuliupeople_tv)
    TextView wuliupeopleTv;
    @BindView(R.id.wuliuzhuangtai_rela)
    RelativeLayout wuliuzhuangtaiRela;
    @BindView(R.id.wuliuzhuangtai_tv)
    TextView wuliuzhuangtaiTv;
    @BindView(R.id.wuliutime_rela)
    RelativeLayout wuliutimeRela;
    @BindView(R.id.wuliutime_tv)
    TextView wuliutimeTv;

    /**
     * Holds the last successful driving route result; only its first path is drawn.
     */
    private DriveRouteResult mDriveRouteResult;
    /**
     * Orders from the latest response. showmapdata replaces the whole list and every filter change
     * clears it. Its indices give the 1-based numbers on the order markers and the order of the
     * route points.
     */
    List<WuliupositionBean.DataBean.OrdersBean> data = new ArrayList<>();
    /**
     * Person-picker popup, built anew on each fetch so it shows the fresh list; the item handler
     * and both buttons dismiss it after starting a reload.
     */
    private CustomPopWindow yewuyuanpopRecharge;
    WuliupeopleAdapter wuliupeopleAdapter;
    /**
     * Person filter sent as user_id; empty means the whole company and also stops route drawing.
     * It is pinned to the user's own id when the account has neither admin nor logistics rights.
     */
    private String user_id = "";
    /**
     * Order status filter: empty for all, or 0, 1 or 2 for the three states in the status picker;
     * it also decides whether the all-time range is allowed.
     */
    private String status = "";
    /**
     * Time range code sent to the server: 0 all time, 1 to 6 the preset ranges in picker order, 7
     * a custom range that uses start_time and end_time. Starts at 1, today.
     */
    private String type = "1";
    /**
     * Custom range bounds in yyyy-MM-dd-HH-mm form; filled only when type is 7 and blanked by
     * every preset.
     */
    private String start_time = "";
    private String end_time = "";

    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    private CustomPopWindow timezipopRecharge;
    /**
     * Draft bounds of the custom range popup. They survive popup rebuilds and reach start_time and
     * end_time only on confirm.
     */
    String kaishitime = "";
    String jieshutime = "";
    /**
     * 1 while vehicle markers are shown, 0 while hidden; showmapdata draws vehicles only when it
     * is 1.
     */
    private int showcar = 1;
    /**
     * Last parsed map response; the vehicle picker redraws vehicle markers from it without a new
     * request.
     */
    WuliupositionBean wuliupositionBean = null;
    /**
     * Options of the vehicle markers last added. Their positions are used to find those markers
     * again and remove them without clearing the order markers.
     */
    List<MarkerOptions> markerList = new ArrayList<>();

    @Override
    public void onBackPressed() {
        daohangmapMap.onDestroy();
        finish();
    }

    /**
     * Filter bar taps; the fast-click guard drops a tap that comes too soon after the previous
     * one, so one burst of taps opens a single picker or request.
     */
    @OnClick({R.id.wuliutime_rela, R.id.wuliuzhuangtai_rela, R.id.wuliupeople_rela,R.id.wuliu_car_rela})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.wuliutime_rela:
                showtimepop();
                break;
            case R.id.wuliuzhuangtai_rela:
                showorderstatus();
                break;
            case R.id.wuliupeople_rela:
                showyewuyuandata();
                break;
            case R.id.wuliu_car_rela:
                showcarstatus();
                break;
        }
    }

    /**
     * Offers show or hide for vehicles. Both choices first remove the current vehicle markers.
     * Showing then rebuilds them from the last stored response, so the toggle needs no network
     * call and leaves order markers in place.
     */
    private void showcarstatus() {
        ArrayList<String> carlist = new ArrayList<>();
        carlist.clear();
        carlist.add("显示车辆");
        carlist.add("隐藏车辆");
        OptionsPickerView tempview = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                // The choice is matched by its text, so the list strings and the comparisons below
                // must stay identical.
                String xztime = carlist.get(options1);
                // The flag and the label change even when nothing can be drawn yet, so a later
                // showmapdata still draws vehicles.
                if (xztime.equals("显示车辆")) {
                    showcar = 1;
                    wuliuCarTv.setText(xztime);
                    if (aMap == null || wuliupositionBean == null) {
                        return;
                    }
                    // Each marker from getMapScreenMarkers is compared by position with every
                    // stored vehicle option and removed on its first match; with 3 markers and 2
                    // stored options that is at most 6 comparisons.
                    List<Marker> mapList = aMap.getMapScreenMarkers();
                    for (int i =0;i<mapList.size();i++){
                        LatLng latLng = mapList.get(i).getPosition();
                        for (int j =0;j<markerList.size();j++){
                            if (latLng.equals(markerList.get(j).getPosition())){
                                mapList.get(i).remove();
                                break;
                            }
                        }
                    }
                    // The stored options are emptied before re-adding, so the list ends up
                    // matching only the markers drawn below.
                    markerList.clear();

                    // Vehicle data comes from the stored response, so the markers show positions
                    // as of that request.
                    List<WuliupositionBean.DataBean.OptionBean> optionBeans = wuliupositionBean.getData().getOption();
                    for (int i =0;i<optionBeans.size();i++){
                        MarkerOptions ops = new MarkerOptions();
                        // Each vehicle icon is a layout holding the user name and the option name,
                        // rendered into a bitmap; info windows are turned off for these markers.
                        View caview = View.inflate(getContext(), R.layout.showcar_view, null);
                        TextView pptv = (TextView) caview.findViewById(R.id.showcar_name);
                        pptv.setText(optionBeans.get(i).getUsername());
                        TextView pruckno = (TextView) caview.findViewById(R.id.showcar_num);
                        pruckno.setText(optionBeans.get(i).getName());
                        BitmapDescriptor tmpDescriptors = BitmapDescriptorFactory.fromView(caview);
                        ops.position(new LatLng(optionBeans.get(i).getLat(),optionBeans.get(i).getLng())).icon(tmpDescriptors);
                        ops.infoWindowEnable(false);
                        markerList.add(ops);
                        aMap.addMarker(ops);
                    }

                }
                // Hide runs only the removal step. With showcar at 0, later reloads skip vehicle
                // drawing until show is picked again.
                if (xztime.equals("隐藏车辆")) {
                    showcar = 0;
                    wuliuCarTv.setText(xztime);
                    if (aMap == null) {
                        return;
                    }
                    List<Marker> mapList = aMap.getMapScreenMarkers();
                    for (int i =0;i<mapList.size();i++){
                        LatLng latLng = mapList.get(i).getPosition();
                        for (int j =0;j<markerList.size();j++){
                            if (latLng.equals(markerList.get(j).getPosition())){
                                mapList.get(i).remove();
                                break;
                            }
                        }
                    }
                    markerList.clear();
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText("选择车辆状态")
                .build();
        tempview.setPicker(carlist);
        tempview.show();
    }

    /**
     * Offers eight time ranges. Each preset sets type to its code, blanks the custom bounds,
     * updates the label, clears the map and the orders, and reloads.
     */
    private void showtimepop() {
        ArrayList<String> yejitimelist = new ArrayList<>();
        yejitimelist.clear();
        yejitimelist.add("全部");
        yejitimelist.add("今天");
        yejitimelist.add("昨天");
        yejitimelist.add("本周");
        yejitimelist.add("上周");
        yejitimelist.add("本月");
        yejitimelist.add("上一月");
        yejitimelist.add("自定义时间");
        OptionsPickerView tempview = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                // Options are matched by text, so the strings added above and the comparisons here
                // must stay in step.
                String xztime = yejitimelist.get(options1);
                if (xztime.equals("全部")) {
                    // All time is refused when status is empty (all) or 2 (completed). Only the
                    // waiting-to-load and in-delivery filters accept it, and a refusal leaves type
                    // and the map unchanged.
                    if (!status.equals("")&&!status.equals("2")){
                        type = "0";
                        start_time = "";
                        end_time = "";
                        wuliutimeTv.setText(xztime);
                        if (aMap != null) {
                            aMap.clear();
                        }
                        data.clear();
                        showmapdata();
                    }else {
                        Toast.makeText(DaohangmapActivity.this,"当前订单状态不支持全部时间",Toast.LENGTH_SHORT).show();
                    }
                }
                // Preset codes follow list order: today 1, yesterday 2, this week 3, last week 4,
                // this month 5, last month 6.
                if (xztime.equals("今天")) {
                    type = "1";
                    start_time = "";
                    end_time = "";
                    wuliutimeTv.setText(xztime);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    data.clear();
                    showmapdata();
                }
                if (xztime.equals("昨天")) {
                    type = "2";
                    start_time = "";
                    end_time = "";
                    wuliutimeTv.setText(xztime);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    data.clear();
                    showmapdata();
                }
                if (xztime.equals("本周")) {
                    type = "3";
                    start_time = "";
                    end_time = "";
                    wuliutimeTv.setText(xztime);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    data.clear();
                    showmapdata();
                }
                if (xztime.equals("上周")) {
                    type = "4";
                    start_time = "";
                    end_time = "";
                    wuliutimeTv.setText(xztime);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    data.clear();
                    showmapdata();
                }
                if (xztime.equals("本月")) {
                    type = "5";
                    start_time = "";
                    end_time = "";
                    wuliutimeTv.setText(xztime);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    data.clear();
                    showmapdata();
                }
                if (xztime.equals("上一月")) {
                    type = "6";
                    start_time = "";
                    end_time = "";
                    wuliutimeTv.setText(xztime);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    data.clear();
                    showmapdata();
                }

                // Custom time only opens the range popup. Type becomes 7 with the chosen times
                // only when the popup is confirmed, and nothing reloads until then.
                if (xztime.equals("自定义时间")) {
                    showtimezipop();
                }

            }
        }).setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText("选择时间")
                .build();
        tempview.setPicker(yejitimelist);
        tempview.show();
    }

    /**
     * Builds a new range popup on each call. Tapping a start or end field dismisses it and opens a
     * time picker, and that picker's callback calls this method again, so the fresh popup refills
     * its fields from kaishitime and jieshutime.
     */
    private void showtimezipop() {
        View pview = ((LayoutInflater) (getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)))
                .inflate(R.layout.yjtimelepop, null);
        timezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(pview)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        TextView kaishiniantv = (TextView) pview.findViewById(R.id.yjkaishitime_nian_tv);
        TextView kaishiyuetv = (TextView) pview.findViewById(R.id.yjkaishitime_yue_tv);
        TextView kaishiritv = (TextView) pview.findViewById(R.id.yjkaishitime_ri_tv);
        TextView kaishishitv = (TextView) pview.findViewById(R.id.yjkaishitime_shi_tv);
        TextView kaishifentv = (TextView) pview.findViewById(R.id.yjkaishitime_fen_tv);
        TextView jieshuniantv = (TextView) pview.findViewById(R.id.yjjieshutime_nian_tv);
        TextView jieshuyuetv = (TextView) pview.findViewById(R.id.yjjieshutime_yue_tv);
        TextView jieshuritv = (TextView) pview.findViewById(R.id.yjjieshutime_ri_tv);
        TextView jieshushitv = (TextView) pview.findViewById(R.id.yjjieshutime_shi_tv);
        TextView jieshufentv = (TextView) pview.findViewById(R.id.yjjieshutime_fen_tv);

        // Restores earlier draft values. Splitting a yyyy-MM-dd-HH-mm string on '-' gives five
        // parts in year, month, day, hour, minute order, one for each label.
        if (kaishitime.trim().length() > 0) {
            kaishiniantv.setText(kaishitime.split("-")[0]);
            kaishiyuetv.setText(kaishitime.split("-")[1]);
            kaishiritv.setText(kaishitime.split("-")[2]);
            kaishishitv.setText(kaishitime.split("-")[3]);
            kaishifentv.setText(kaishitime.split("-")[4]);
        }
        if (jieshutime.trim().length() > 0) {
            jieshuniantv.setText(jieshutime.split("-")[0]);
            jieshuyuetv.setText(jieshutime.split("-")[1]);
            jieshuritv.setText(jieshutime.split("-")[2]);
            jieshushitv.setText(jieshutime.split("-")[3]);
            jieshufentv.setText(jieshutime.split("-")[4]);
        }

        //开始时间
        pview.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the picker opens and is shown again only from
                // onTimeSelect.
                timezipopRecharge.dissmiss();
                // The picker shows year, month, day, hour and minute wheels, with seconds off,
                // matching the minute-precision format of getallTime.
                TimePickerView pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The labels set here belong to the dismissed popup; the rebuilt popup
                        // reads the value back from kaishitime.
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        showtimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                // The picker opens at the current time, not at the previous draft.
                pvCustomTime.setDate(Calendar.getInstance());
                pvCustomTime.show();
            }
        });
        //结束时间
        pview.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timezipopRecharge.dissmiss();
                TimePickerView pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Same flow as the start picker, but it writes jieshutime.
                        jieshutime = getallTime(date);
                        jieshuniantv.setText(jieshutime.split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split("-")[1]);
                        jieshuritv.setText(jieshutime.split("-")[2]);
                        jieshushitv.setText(jieshutime.split("-")[3]);
                        jieshufentv.setText(jieshutime.split("-")[4]);
                        showtimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvCustomTime.setDate(Calendar.getInstance());
                pvCustomTime.show();
            }
        });
        //确定
        pview.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs both bounds; a missing one shows a prompt and keeps the popup
                // open.
                if (kaishitime.trim().length() == 0) {
                    ToastUtilss.shouToast(getContext(), "请选择开始时间");
                    return;
                }
                if (jieshutime.trim().length() == 0) {
                    ToastUtilss.shouToast(getContext(), "请选择结束时间");
                    return;
                }
                // Only here does type become 7, together with the draft bounds.
                type = "7";
                start_time = kaishitime;
                end_time = jieshutime;

                timezipopRecharge.dissmiss();
                // The label keeps the first ten characters of each bound, the yyyy-MM-dd date
                // part, joined by an ellipsis, so hour and minute are not shown.
                String wuliutime =start_time.substring(0,10)+"..."+ end_time.substring(0,10);
                wuliutimeTv.setText(wuliutime );
                if (aMap != null) {
                    aMap.clear();
                }
                data.clear();
                showmapdata();
            }
        });

        //重置
        pview.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears only the draft and the visible fields. The active filter and the
                // map stay as they are until a range is confirmed or a preset is chosen.
                kaishitime = "";
                jieshutime = "";

                kaishiniantv.setText("");
                kaishiyuetv.setText("");
                kaishiritv.setText("");
                kaishishitv.setText("");
                kaishifentv.setText("");
                jieshuniantv.setText("");
                jieshuyuetv.setText("");
                jieshuritv.setText("");
                jieshushitv.setText("");
                jieshufentv.setText("");
            }
        });

        // Shown at the bottom of the activity's content view.
        if (timezipopRecharge != null) {
            timezipopRecharge.showAtLocation((getActivity()).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Formats to yyyy-MM-dd-HH-mm, so the result splits on '-' into exactly five parts and its
     * first ten characters form the date. The formatter uses the default locale and time zone.
     */
    private String getallTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }

    /**
     * Status picker. All and completed also reset the time filter to today, since the all-time
     * range is allowed only for the two in-progress states. Waiting-to-load and in-delivery keep
     * the current time filter.
     */
    private  void showorderstatus(){
        ArrayList<String> statulist = new ArrayList<>();
        statulist.clear();
        statulist.add("全部");
        statulist.add("待装车");
        statulist.add("配送中");
        statulist.add("配送完成");
        OptionsPickerView tempview = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                String xztime = statulist.get(options1);
                if (xztime.equals("全部")) {
                    if (aMap != null) {
                        aMap.clear();
                    }
                    // An empty status means no status filter.
                    status = "";
                    wuliuzhuangtaiTv.setText(xztime);
                    type = "1";
                    start_time = "";
                    end_time = "";
                    wuliutimeTv.setText("今天");
                    data.clear();
                    showmapdata();
                }
                if (xztime.equals("待装车")) {
                    if (aMap != null) {
                        aMap.clear();
                    }
                    status = "0";
                    wuliuzhuangtaiTv.setText(xztime);
                    data.clear();
                    showmapdata();
                }
                if (xztime.equals("配送中")) {
                    if (aMap != null) {
                        aMap.clear();
                    }
                    status = "1";
                    wuliuzhuangtaiTv.setText(xztime);
                    data.clear();
                    showmapdata();
                }
                if (xztime.equals("配送完成")) {
                    if (aMap != null) {
                        aMap.clear();
                    }
                    status = "2";
                    wuliuzhuangtaiTv.setText(xztime);
                    type = "1";
                    start_time = "";
                    end_time = "";
                    wuliutimeTv.setText("今天");
                    data.clear();
                    showmapdata();
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText("选择订单状态")
                .build();
        tempview.setPicker(statulist);
        tempview.show();
    }

    /**
     * Fetches the people who can be chosen. The picker popup opens only for a non-empty list. A
     * code other than 200 shows the server message, and any parsing exception is only printed.
     */
    private void showyewuyuandata() {
        EasyHttp.post("/adminapi/Newlogistics/get_logistics_order_user_new")
                .baseUrl("https://api.logistics.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {

                            // Parsed with FastJson; a malformed body throws into the catch below,
                            // and nothing is shown.
                            WuliupeopleBean wuliupeopleBean = FastJsonUtils.jsonToObject(data, WuliupeopleBean.class);
                            if (wuliupeopleBean.getCode() == 200) {
                                final List<WuliupeopleBean.DataBean> datalist = wuliupeopleBean.getData();
                                if (datalist.size() > 0) {
                                    showkehupop(datalist);
                                } else {
                                    Toast.makeText(getContext(), "没有更多的客户", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), wuliupeopleBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Popup with a searchable person list, sized to three quarters of the screen height with
     * integer division first: a 2000 px screen gives 2000 / 4 * 3 = 1500. Each choice sets
     * user_id, clears the map and the orders, reloads and dismisses.
     */
    private void showkehupop(final List<WuliupeopleBean.DataBean> datalist) {
        View pview = ((LayoutInflater) (getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)))
                .inflate(R.layout.wuliupeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(pview)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        pview.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yewuyuanpopRecharge.dissmiss();
            }
        });
        final RecyclerView recyclerView = (RecyclerView) pview.findViewById(R.id.orderkehupop_recy);
        wuliupeopleAdapter = new WuliupeopleAdapter(datalist, 0);
        // The overridden layout manager always allows vertical scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wuliupeopleAdapter);
        wuliupeopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The map is cleared before the reload so the previous person's markers and route
                // do not remain.
                if (aMap!=null){
                    aMap.clear();
                }
                String studentName = datalist.get(position).getUsername();
                wuliupeopleTv.setText(studentName);
                // The numeric id becomes a string so it is sent like the other form fields.
                user_id = ""+datalist.get(position).getId();
                data.clear();
                showmapdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        final EditText etsearch = (EditText) pview.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled; other editor actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> editlist = new ArrayList<>();
                    editlist.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), editlist);

                    // Scrolls to each matching name in turn, so the list ends at the last match.
                    // An empty query matches every name and lands on the last item. Matching is
                    // case-sensitive substring containment.
                    for (int i=0;i<datalist.size();i++){
                        String name = datalist.get(i).getUsername();
                        if (name.contains(etsearch.getText().toString().trim())){
                            recyclerView.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        // Whole company: an empty user_id removes the person filter, which also turns off route
        // drawing.
        pview.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aMap!=null){
                    aMap.clear();
                }
                wuliupeopleTv.setText("全公司");
                user_id = "";
                data.clear();
                showmapdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // Self: user_id becomes the stored user id, read as an int with 0 as the default.
        pview.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aMap!=null){
                    aMap.clear();
                }
                wuliupeopleTv.setText("我自己");
                user_id = ""+(int) SPUtil.get("userid",0);
                data.clear();
                showmapdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation((getActivity()).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Runs on every return to the screen. It resumes map rendering, takes the status filter from
     * the router, then checks rights before loading, so each resume sends a fresh data request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        daohangmapMap.onResume();

        // Replaces any status picked earlier with the router's value on every resume. The label
        // follows for the four known values and stays as it was for any other.
        status = MyRouter.getString("status");
        if (status.equals("")){
            wuliuzhuangtaiTv.setText("全部");
        }
        if (status.equals("0")){
            wuliuzhuangtaiTv.setText("待装车");
        }
        if (status.equals("1")){
            wuliuzhuangtaiTv.setText("配送中");
        }
        if (status.equals("2")){
            wuliuzhuangtaiTv.setText("配送完成");
        }
        // Rights check; its result decides whether the person filter is offered.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.logistics.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(data, GetquanxianBean.class);
                            // Code 201 blanks the stored session values and navigates to the login
                            // screen.
                            if (getquanxianBean.getCode() == 201) {
                                Toast.makeText(DaohangmapActivity.this, getquanxianBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                SPUtil.put("token", "");
                                SPUtil.put("username", "");
                                SPUtil.put("account", "");
                                SPUtil.put("mobile", "");
                                SPUtil.put("head_url", "");
                                SPUtil.put("admin", "");
                                SPUtil.put("supertube", "");
                                SPUtil.put("userid", "");
                                SPUtil.put("orderdetails", "");
                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, false);
                            }
                            // The person filter stays visible for admins (admin not 0) or for
                            // users whose logistics authority is 1. Otherwise it is hidden and
                            // user_id is pinned to the user's own id.
                            int adminpeople = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin",adminpeople);
                            if (adminpeople!=0){
                                wuliupeopleRela.setVisibility(View.VISIBLE);
                            }else{
                                if (getquanxianBean.getData().getLogistics_authority()==1){
                                    wuliupeopleRela.setVisibility(View.VISIBLE);
                                }else {
                                    wuliupeopleRela.setVisibility(View.GONE);
                                    user_id =""+(int) SPUtil.get("userid",0);
                                }
                            }
                            // Orders are cleared and reloaded only after the rights check, so a
                            // pinned user_id is already set when the request is sent.
                            DaohangmapActivity.this.data.clear();
                            showmapdata();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts the stored token and the five filter fields, then draws the response. It adds markers
     * but never clears the map, so callers clear it first.
     */
    private void showmapdata() {
        EasyHttp.post("/adminapi/Newlogistics/logistics_positionings")
                .baseUrl("https://api.logistics.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("status", status)
                .params("type", type)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            wuliupositionBean = FastJsonUtils.jsonToObject(data, WuliupositionBean.class);
                            // Any code other than 200 shows the server message, and this method
                            // draws nothing.
                            if (wuliupositionBean.getCode() == 200) {
                                // The response's order list replaces the field, and the info
                                // window adapter receives that same list.
                                DaohangmapActivity.this.data = wuliupositionBean.getData().getOrders();

                                if (daohangmapMap != null) {
                                    // aMap is taken from the MapView here, so it becomes non-null
                                    // only after the first successful response.
                                    aMap = daohangmapMap.getMap();
                                    aMap.setInfoWindowAdapter(new WindowAdapter(getContext(), DaohangmapActivity.this.data,aMap));
                                    // Vehicle markers are drawn from the response's option list
                                    // only while showcar is 1, and each option is also stored in
                                    // markerList so the vehicle picker can find it later.
                                    if (showcar ==1) {
                                        List<Marker> mapList = aMap.getMapScreenMarkers();
                                        for (int i =0;i<mapList.size();i++){
                                            LatLng latLng = mapList.get(i).getPosition();
                                            for (int j =0;j<markerList.size();j++){
                                                if (latLng==markerList.get(j).getPosition()){
                                                    mapList.get(i).remove();
                                                    break;
                                                }
                                            }
                                        }
                                        List<WuliupositionBean.DataBean.OptionBean> optionBeans = wuliupositionBean.getData().getOption();
                                        for (int i=0;i<optionBeans.size();i++){
                                            MarkerOptions ops = new MarkerOptions();
                                            View caview = View.inflate(getContext(), R.layout.showcar_view, null);
                                            TextView pptv = (TextView) caview.findViewById(R.id.showcar_name);
                                            pptv.setText(optionBeans.get(i).getUsername());
                                            TextView pruckno = (TextView) caview.findViewById(R.id.showcar_num);
                                            pruckno.setText(optionBeans.get(i).getName());
                                            BitmapDescriptor tmpDescriptors = BitmapDescriptorFactory.fromView(caview);
                                            ops.position(new LatLng(optionBeans.get(i).getLat(),optionBeans.get(i).getLng())).icon(tmpDescriptors);
                                            ops.infoWindowEnable(false);
                                            aMap.addMarker(ops);
                                            markerList.add(ops);
                                        }
                                    }
                                    // The camera centres on the first order at zoom 15, tilt 0 and
                                    // bearing 30. With no orders the camera stays put and no order
                                    // markers are added.
                                    if (DaohangmapActivity.this.data.size()>0) {
                                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(DaohangmapActivity.this.data.get(0).getGeo_code().getLat(), DaohangmapActivity.this.data.get(0).getGeo_code().getLng()), 15, 0, 30));
                                        aMap.moveCamera(cameraUpdate);

                                        for (int i = 0; i < DaohangmapActivity.this.data.size(); i++) {
                                            MarkerOptions ops = new MarkerOptions();
                                            // Icon by order status: 2 uses custom_lvview, 0 uses
                                            // custom_chengview, any other uses custom_view. Each
                                            // shows the order's 1-based position, so the third
                                            // order reads 3.
                                            if (DaohangmapActivity.this.data.get(i).getStatus() == 2) {
                                                View mview = View.inflate(getContext(), R.layout.custom_lvview, null);
                                                TextView tmptv = (TextView) mview.findViewById(R.id.titless);
                                                tmptv.setText("" + (i + 1));
                                                BitmapDescriptor tmpDescriptors = BitmapDescriptorFactory.fromView(mview);
                                                ops.position(new LatLng(DaohangmapActivity.this.data.get(i).getGeo_code().getLat(), DaohangmapActivity.this.data.get(i).getGeo_code().getLng())).icon(tmpDescriptors);
                                            } else if (DaohangmapActivity.this.data.get(i).getStatus() == 0) {
                                                View cview = View.inflate(getContext(), R.layout.custom_chengview, null);
                                                TextView tmptv = (TextView) cview.findViewById(R.id.titless);
                                                tmptv.setText("" + (i + 1));
                                                BitmapDescriptor tmpDescriptors = BitmapDescriptorFactory.fromView(cview);
                                                ops.position(new LatLng(DaohangmapActivity.this.data.get(i).getGeo_code().getLat(), DaohangmapActivity.this.data.get(i).getGeo_code().getLng())).icon(tmpDescriptors);
                                            } else {
                                                View mview = View.inflate(getContext(), R.layout.custom_view, null);
                                                TextView tmptv = (TextView) mview.findViewById(R.id.titless);
                                                tmptv.setText("" + (i + 1));
                                                BitmapDescriptor tmpDescriptors = BitmapDescriptorFactory.fromView(mview);
                                                ops.position(new LatLng(DaohangmapActivity.this.data.get(i).getGeo_code().getLat(), DaohangmapActivity.this.data.get(i).getGeo_code().getLng())).icon(tmpDescriptors);
                                            }
                                            aMap.addMarker(ops);
                                        }
                                    }
                                    // A route is requested only when one person is selected and
                                    // has at least three orders; for the whole company or fewer
                                    // orders, only markers are shown.
                                    if (DaohangmapActivity.this.data.size()>2&&!user_id.equals("")){
                                        showluxian(DaohangmapActivity.this.data);
                                    }
                                }

                            } else {
                                Toast.makeText(getContext(), wuliupositionBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Plans one driving route through a person's orders and draws its first path. The route starts
     * at the first order, ends at the last, and uses up to six orders from index 1 onward as
     * waypoints.
     */
    private void showluxian(List<WuliupositionBean.DataBean.OrdersBean> lulist) {

        if (daohangmapMap!=null){
            aMap = daohangmapMap.getMap();
        }
        // Search privacy consent is set before RouteSearch is built. The constructor can throw
        // AMapException, which is only printed.
        ServiceSettings.updatePrivacyShow(getContext(),true,true);
        ServiceSettings.updatePrivacyAgree(getContext(),true);
        RouteSearch mRouteSearch=null;
        try {
            mRouteSearch = new RouteSearch(this);
            // Only the driving callback acts; the bus, ride and walk callbacks stay empty because
            // only drive queries are sent.
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                    // Only error code 1000 with a non-empty path list draws anything; other codes
                    // and empty results are ignored without a message.
                    if (errorCode == 1000) {
                        if (result != null && result.getPaths() != null) {
                            if (result.getPaths().size() > 0) {
                                mDriveRouteResult = result;
                                final DrivePath drivePath = mDriveRouteResult.getPaths()
                                        .get(0);
                                // The overlay gets the first path and the result's start and
                                // target positions, with no separate waypoint list.
                                mapDrivingRouteOverlay drivingRouteOverlay = new mapDrivingRouteOverlay(
                                        getContext(),
                                        aMap, drivePath,
                                        mDriveRouteResult.getStartPos(),
                                        mDriveRouteResult.getTargetPos(), null);
                                drivingRouteOverlay.setThroughPointIconVisibility(false);
                                drivingRouteOverlay.setIsColorfulline(true);//是否用颜色表示有交通拥堵状态
                                drivingRouteOverlay.removeFromMap();
                                drivingRouteOverlay.addToMap();
                                drivingRouteOverlay.zoomToSpan();
                            }
                        }
                    }
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                }



                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // startpoint holds the last order and endpoint the first. FromAndTo below takes endpoint
        // as the origin, so the route runs from order 1 to the final order.
        LatLonPoint startpoint = new LatLonPoint(lulist.get(lulist.size()-1).getGeo_code().getLat(), lulist.get(lulist.size()-1).getGeo_code().getLng());
        LatLonPoint endpoint = new LatLonPoint(lulist.get(0).getGeo_code().getLat(), lulist.get(0).getGeo_code().getLng());
        List<LatLonPoint> latLonPointList = new ArrayList<>();
        // Waypoints start at index 1. With 5 orders, indices 1 to 4 are added; with 10 orders,
        // only 1 to 6, a cap of six waypoints.
        if (lulist.size()>2){
            if (lulist.size()<7){
                for (int i=1;i<lulist.size();i++){
                    latLonPointList.add(new LatLonPoint(lulist.get(i).getGeo_code().getLat(), lulist.get(i).getGeo_code().getLng()));
                }
            }else {
                for (int i=1;i<7;i++){
                    latLonPointList.add(new LatLonPoint(lulist.get(i).getGeo_code().getLat(), lulist.get(i).getGeo_code().getLng()));
                }
            }
        }
//获取起点终点坐标
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(endpoint, startpoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, latLonPointList, null, "");//第一个参数表示路径规划的起点和终点，第二个参数表示搜索策略，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        mRouteSearch.calculateDriveRouteAsyn(query);//异步路径规划驾车模式查询
    }


    /**
     * The MapView's own state is saved alongside the activity's.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        daohangmapMap.onSaveInstanceState(outState);
    }

    /**
     * Releases the MapView with the activity, as the map SDK's lifecycle forwarding requires along
     * with onResume, onPause and onSaveInstanceState.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (daohangmapMap != null) {
            daohangmapMap.onDestroy();
        }
    }

    /**
     * Pauses map rendering while the activity is out of the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        daohangmapMap.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daohangmap;
    }

    /**
     * Setup happens in onCreate and onResume, so these base-class hooks stay empty.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParam(Bundle parms) {

    }

    /**
     * Titles the screen and adds a refresh icon. A tap spins the icon once over 1.5 seconds,
     * clears the map if it exists and reloads with the current filters; the fast-click guard drops
     * repeat taps.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("路线显示")
                .addRightImage(R.mipmap.gengxin, new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        if (FinanceModel.isFastClick()) {
                            return;
                        }
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                        //设置是否停留在动画结束的位置
                        rotateAnimation.setFillAfter(true);
                        //设置动画持续时间
                        rotateAnimation.setDuration(1500);
                        //设置动画执行速度
                        rotateAnimation.setInterpolator(new AccelerateInterpolator());
                        //是否停留在结束位置
                        rotateAnimation.setFillAfter(true);
                        //开始旋转
                        view.startAnimation(rotateAnimation);
                        // The order list is not cleared here, but showmapdata replaces it with the
                        // response's list anyway.
                        if (aMap!=null){
                            aMap.clear();
                        }
                        showmapdata();
                    }
                });
    }

    /**
     * ButterKnife has to bind before the MapView is used, and the map privacy flags are set before
     * the map is first reached; MapView.onCreate then receives the saved state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        MapsInitializer.updatePrivacyShow(getContext(),true,true);
        MapsInitializer.updatePrivacyAgree(getContext(),true);
        // Hides the map's built-in zoom buttons.
        daohangmapMap.getMap().getUiSettings().setZoomControlsEnabled(false);
        daohangmapMap.onCreate(savedInstanceState);

    }
}
