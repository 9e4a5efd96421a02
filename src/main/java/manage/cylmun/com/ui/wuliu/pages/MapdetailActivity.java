/*
 * Shows a paged list of logistics orders and their positions on an AMap map, with optional vehicle
 * markers and a driving route. initView first asks for the user's permissions, and only when that
 * succeeds does it wire the list adapter and load page 1 through showmapdata. Each filter control
 * (person, time range, order status, sort order) and the toolbar refresh does the same thing: it
 * updates a filter field, clears the map and both order lists, sets p to 1 and calls showmapdata.
 * Each response appends orders to data and ordersBeanList, redraws markers from data and, for a
 * single chosen person, may request a route through showluxian.
 */
package manage.cylmun.com.ui.wuliu.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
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
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.wuliu.adapter.OrdermapAdapter;
import manage.cylmun.com.ui.wuliu.adapter.WindowAdapter;
import manage.cylmun.com.ui.wuliu.adapter.WuliupeopledaiAdapter;
import manage.cylmun.com.ui.wuliu.bean.WuliupeopledaiBean;
import manage.cylmun.com.ui.wuliu.bean.WuliupositionBean;
import manage.cylmun.com.ui.wuliu.view.mapDrivingRouteOverlay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * All handlers share the screen state held in these fields: the filter values sent with every
 * request, the page counter p, the two order lists that page loads append to, and the vehicle
 * marker options used to find vehicle markers again on the map.
 */
public class MapdetailActivity extends ToolbarActivity {
    @BindView(R.id.daohangmap_map)
    MapView daohangmapMap;
    @BindView(R.id.dingdanshuliang_tv)
    TextView dingdanshuliangTv;
    @BindView(R.id.cheliang_img)
    ImageView cheliangImg;
    @BindView(R.id.cheliang_xianshi)
    RoundRelativeLayout cheliangXianshi;
    @BindView(R.id.wuliupeople_tv)
    TextView wuliupeopleTv;
    @BindView(R.id.wuliupeople_img)
    ImageView wuliupeopleImg;
    @BindView(R.id.wuliupeople_rela)
    RelativeLayout wuliupeopleRela;
    @BindView(R.id.wuliutime_tv)
    TextView wuliutimeTv;
    @BindView(R.id.wuliutime_rela)
    RelativeLayout wuliutimeRela;
    @BindView(R.id.wuliuzhuangtai_tv)
    TextView wuliuzhuangtaiTv;
    @BindView(R.id.wuliuzhuangtai_rela)
    RelativeLayout wuliuzhuangtaiRela;
    @BindView(R.id.paixu_img)
    ImageView paixuImg;
    @BindView(R.id.wuliu_sort_rela)
    RelativeLayout wuliuSortRela;
    @BindView(R.id.mapetail_scrollview)
    LinearLayout mapetailScrollview;
    @BindView(R.id.orderlist_recy)
    RecyclerView orderlistRecy;
    @BindView(R.id.orderlist_smartrefresh)
    SmartRefreshLayout orderlistSmartrefresh;
    /**
     * Assigned only inside showmapdata and showluxian from the map view, so it stays null until
     * the first successful page load; every reset path checks it before clearing the map.
     */
    private AMap aMap;
    /**
     * Orders gathered across all loaded pages for the map side: the numbered markers, the info
     * window adapter and the route all read this list. It receives the same orders as
     * ordersBeanList, and every filter change clears both.
     */
    List<WuliupositionBean.DataBean.OrdersBean> data = new ArrayList<>();
    /**
     * An empty string means the whole company; otherwise it holds one person's id as text. Every
     * branch of initView's permission callback sets it to the logged-in user's id, so the first
     * load covers the user's own orders.
     */
    private String user_id = "";
    /**
     * "" asks for all orders; the status picker sends "0" or "1".
     */
    private String status = "";
    /**
     * "0" to "6" stand for the preset time ranges and "7" for a custom range; start_time and
     * end_time are sent non-empty only together with "7".
     */
    private String type = "0";
    /**
     * The custom range applied to requests, in the yyyy-MM-dd-HH-mm form that getallTime builds.
     */
    private String start_time = "";
    private String end_time = "";
    WuliupeopledaiAdapter wuliupeopleAdapter;
    /**
     * The custom range being edited in the popup, in the same dash-separated form. It becomes
     * start_time and end_time only when the popup is confirmed, and it survives closing the popup,
     * so the fields are filled again the next time the popup opens.
     */
    String kaishitime = "";
    String jieshutime = "";
    /**
     * Rebuilt each time the person popup opens; the item and button handlers close the current
     * popup through this field.
     */
    private CustomPopWindow yewuyuanpopRecharge;
    private CustomPopWindow timezipopRecharge;

    /**
     * Also decides whether each page load redraws the vehicle markers.
     */
    private int showcar = 1;//1显示车辆位置，0不显示
    OrdermapAdapter ordermapAdapter;
    /**
     * The last parsed position response, whatever its code; showcarstatus rebuilds vehicle markers
     * from its option list and does nothing while this is null.
     */
    WuliupositionBean wuliupositionBean = null;
    /**
     * Options of the vehicle markers currently drawn. Only options are kept, not Marker handles,
     * so their positions are what lets the code find and remove those markers on the map.
     */
    List<MarkerOptions> markerList = new ArrayList<>();
    /**
     * Backing list of the order adapter, which is built over this list; the code only clears it,
     * appends to it or removes from it.
     */
    List<WuliupositionBean.DataBean.OrdersBean> ordersBeanList = new ArrayList<>();

    /**
     * "asc" or "desc", toggled by the sort button and sent as it is.
     */
    private String sort = "asc";
    /**
     * Read from the router extras in initView and only passed on to the detail screens opened from
     * the list.
     */
    private Double lng = 0.00;
    private Double lat = 0.00;

    /**
     * 1-based page number for pages of 10. Load more increments it before the request, and a
     * failed request steps it back, but never below 1.
     */
    private int p = 1;
    /**
     * The last successful driving route that had at least one path.
     */
    private DriveRouteResult mDriveRouteResult;
    /**
     * Admin flag from the permission response; a nonzero value unlocks the person picker in the
     * same way as logistics_authority equal to 1.
     */
    private int admin = 0;


    /**
     * Handler for the five bound filter controls. Every tap first passes the shared fast-click
     * gate, so taps inside its window are dropped before any branch runs.
     */
    @OnClick({R.id.cheliang_xianshi, R.id.wuliupeople_rela, R.id.wuliutime_rela, R.id.wuliuzhuangtai_rela, R.id.wuliu_sort_rela})
    public void onClick(View view) {
        // 防止快速点击
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cheliang_xianshi:
                showcarstatus();
                break;
            case R.id.wuliupeople_rela:
                // The person picker must also pass this class's own 500 ms gate. It opens only
                // when admin is nonzero, or when the permission response has arrived with
                // logistics_authority 1; for any other user the tap does nothing.
                if (!isFastClick()) {
                    if (admin != 0) {
                        showyewuyuandata();
                    } else if (getquanxianBean != null && getquanxianBean.getData().getLogistics_authority() == 1) {
                        showyewuyuandata();
                    }
                }
                break;
            case R.id.wuliutime_rela:
                showtimepop();
                break;
            case R.id.wuliuzhuangtai_rela:
                showorderstatus();
                break;
            case R.id.wuliu_sort_rela:
                // Flipping the sort clears the map and starts over from page 1.
                if (aMap != null) {
                    aMap.clear();
                }
                // The arrow icon follows the new direction. The reload keeps every other filter as
                // it is.
                if (sort.equals("asc")) {
                    sort = "desc";
                    paixuImg.setImageResource(R.mipmap.paixudown);
                } else {
                    sort = "asc";
                    paixuImg.setImageResource(R.mipmap.paixuup);
                }
                data.clear();
                ordersBeanList.clear();
                // The adapter exists only after the permission request has succeeded, so every
                // reset path checks it for null before notifying.
                if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                // With p back at 1, showmapdata treats the response as a first page, which also
                // decides whether the bottom sheet is shown.
                p = 1;
                showmapdata();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the vehicle markers without sending a new request. Hiding removes each map marker
     * whose position equals a stored vehicle option. Showing does the same removal first, so
     * markers are not doubled, then draws one marker for each entry in the last response's option
     * list.
     */
    private void showcarstatus() {
        // Before the first load there is neither a map handle nor a response to draw vehicles
        // from, so the toggle returns without changing showcar or its icon.
        if (aMap == null || wuliupositionBean == null) {
            return;
        }
        if (showcar == 1) {
            showcar = 0;
            cheliangImg.setImageResource(R.mipmap.languan);
            List<Marker> list = aMap.getMapScreenMarkers();
            for (int i = 0; i < list.size(); i++) {
                LatLng latLng = list.get(i).getPosition();
                // A map marker counts as a vehicle marker by exact LatLng equality with a stored
                // option; the inner break stops checking once that marker has been removed.
                for (int a = 0; a < markerList.size(); a++) {
                    if (latLng.equals(markerList.get(a).getPosition())) {
                        list.get(i).remove();
                        break;
                    }
                }
            }
            markerList.clear();
        } else {
            showcar = 1;
            cheliangImg.setImageResource(R.mipmap.lankai);
            List<Marker> list = aMap.getMapScreenMarkers();
            for (int i = 0; i < list.size(); i++) {
                LatLng latLng = list.get(i).getPosition();
                for (int a = 0; a < markerList.size(); a++) {
                    if (latLng.equals(markerList.get(a).getPosition())) {
                        list.get(i).remove();
                        break;
                    }
                }
            }
            markerList.clear();
            List<WuliupositionBean.DataBean.OptionBean> option = wuliupositionBean.getData().getOption();
            for (int i = 0; i < option.size(); i++) {
                MarkerOptions markerOption = new MarkerOptions();
                // Each vehicle icon is a layout rendered to a bitmap that shows the driver's name
                // and the vehicle's text.
                View inflate = View.inflate(getContext(), R.layout.showcar_view, null);
                TextView onlynamehe = (TextView) inflate.findViewById(R.id.showcar_name);
                onlynamehe.setText(option.get(i).getUsername());
                TextView carnaume = (TextView) inflate.findViewById(R.id.showcar_num);
                carnaume.setText(option.get(i).getName());
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate);
                // LatLng takes latitude first, so lat comes before lng here.
                markerOption.position(new LatLng(option.get(i).getLat(), option.get(i).getLng()))
                        .icon(bitmapDescriptor);
                markerOption.infoWindowEnable(false);//设置不显示infowindow
                markerList.add(markerOption);
                aMap.addMarker(markerOption);
            }
        }
    }

    /**
     * Fetches the people who can be chosen as a filter and opens the picker popup with them. An
     * empty list, or a code other than 200, only shows a toast. Parse failures, including a
     * missing data list, are caught and printed, so nothing opens.
     */
    private void showyewuyuandata() {
        EasyHttp.post("/adminapi/Newlogistics/get_logistics_order_user_news")
                .baseUrl("https://api.logistics.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Network or server errors only show the library's message; the filter
                        // stays as it was.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            WuliupeopledaiBean wuliupeopledaiBean = FastJsonUtils.jsonToObject(string, WuliupeopledaiBean.class);
                            if (wuliupeopledaiBean.getCode() == 200) {
                                List<WuliupeopledaiBean.DataBean> data = wuliupeopledaiBean.getData();
                                if (data.size() > 0) {
                                    showkehupop(data);
                                } else {
                                    Toast.makeText(getContext(), "没有更多的客户", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), wuliupeopledaiBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds a new popup, as tall as the screen, over the given people every time it is called. It
     * marks the current choice, and on a selection it applies the new user_id and reloads from
     * page 1.
     */
    private void showkehupop(final List<WuliupeopledaiBean.DataBean> peopledata) {
        LayoutInflater inflater_kehu = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view_kehu = inflater_kehu.inflate(R.layout.wuliupeoplepop, null);
        //处理popWindow 显示内容
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view_kehu)
                .size(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()))
                .enableBackgroundDark(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        ImageView gongsixuan = (ImageView) view_kehu.findViewById(R.id.gongsixuan);
        ImageView zijixuan = (ImageView) view_kehu.findViewById(R.id.zijixuan);
        // The two top rows carry check marks. An empty user_id marks the whole-company row and the
        // logged-in id marks the "me" row; for any other person, neither visibility is changed
        // here.
        if (user_id.trim().equals("")) {
            gongsixuan.setVisibility(View.VISIBLE);
            zijixuan.setVisibility(View.GONE);
        } else if (user_id.trim().equals((int) SPUtil.get("userid", 0) + "")) {
            gongsixuan.setVisibility(View.GONE);
            zijixuan.setVisibility(View.VISIBLE);
        }
        RelativeLayout topdismiss = (RelativeLayout) view_kehu.findViewById(R.id.topdismiss);
        // The strip above the sheet and the close button both dismiss the popup without changing
        // any filter.
        topdismiss.setVisibility(View.VISIBLE);
        topdismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yewuyuanpopRecharge.dissmiss();
            }
        });
        view_kehu.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yewuyuanpopRecharge.dissmiss();
            }
        });
        final RecyclerView orderkehupop_recy = view_kehu.findViewById(R.id.orderkehupop_recy);
        wuliupeopleAdapter = new WuliupeopledaiAdapter(peopledata, user_id);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderkehupop_recy.setLayoutManager(linearLayoutManager);
        orderkehupop_recy.setAdapter(wuliupeopleAdapter);
        wuliupeopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a person starts again from a blank map and empty lists at page 1 with
                // that person's id.
                if (aMap != null) {
                    aMap.clear();
                }
                String str_name = peopledata.get(position).getUsername();
                // Names longer than four characters are shortened to the first two characters, an
                // ellipsis and the last two; a six-character name ABCDEF shows as AB...EF. Names
                // of four characters or fewer are shown whole.
                if (str_name.length() > 4) {
                    StringBuffer stringBuffer = new StringBuffer().append(str_name.substring(0, 2) + "..." + str_name.substring(str_name.length() - 2, str_name.length()));
                    wuliupeopleTv.setText(stringBuffer);
                } else {
                    wuliupeopleTv.setText(str_name);
                }
                wuliupeopleImg.setVisibility(View.VISIBLE);
                user_id = peopledata.get(position).getId() + "";
                data.clear();
                ordersBeanList.clear();
                if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                p = 1;
                showmapdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        final EditText etsearch = (EditText) view_kehu.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; other actions return false,
                // so the default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> viewList = new ArrayList<>();
                    viewList.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), viewList);
                    // Scrolls to each match in turn, so the list ends at the last matching name.
                    // An empty query matches every name, because contains with an empty string is
                    // true, and so it scrolls to the end. No match leaves the list where it was.
                    for (int i = 0; i < peopledata.size(); i++) {
                        if (peopledata.get(i).getUsername().contains(etsearch.getText().toString().trim())) {
                            orderkehupop_recy.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // The whole-company row empties user_id, which also means showmapdata will not request a
        // route for these results.
        view_kehu.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aMap != null) {
                    aMap.clear();
                }
                wuliupeopleTv.setText("全公司");
                wuliupeopleImg.setVisibility(View.VISIBLE);
                user_id = "";
                data.clear();
                ordersBeanList.clear();
                if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                p = 1;
                showmapdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // The "me" row uses the logged-in id, the same value initView starts with.
        view_kehu.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aMap != null) {
                    aMap.clear();
                }
                wuliupeopleTv.setText("我自己");
                wuliupeopleImg.setVisibility(View.VISIBLE);
                user_id = (int) SPUtil.get("userid", 0) + "";
                data.clear();
                ordersBeanList.clear();
                if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                p = 1;
                showmapdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // Shown at the bottom of the content view, at the full screen height set in the builder.
        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Offers eight fixed time labels. Each of the first seven sets its type code, clears the
     * custom times and reloads from page 1; the last label hands over to showtimezipop instead.
     */
    private void showtimepop() {
        final ArrayList yejitimelist = new ArrayList();
        yejitimelist.clear();
        yejitimelist.add("全部");
        yejitimelist.add("今天");
        yejitimelist.add("昨天");
        yejitimelist.add("本周");
        yejitimelist.add("上周");
        yejitimelist.add("本月");
        yejitimelist.add("上一月");
        yejitimelist.add("自定义时间");
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the chosen index into yejitimelist. The labels are all different, so
                // exactly one of the branches below runs.
                String str = (String) yejitimelist.get(options1);
                if (str.equals("全部")) {
                    type = "0";//订单数量 type传 0  查询所有订单位置信息
                    // Each preset sends empty times, so only type 7 ever carries a range.
                    start_time = "";
                    end_time = "";
                    wuliutimeTv.setText(str);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    data.clear();
                    ordersBeanList.clear();
                    if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                    p = 1;
                    showmapdata();
                }
                if (str.equals("今天")) {
                    // Preset codes follow list order: the second label sends 1, and so on up to
                    // the seventh label, which sends 6.
                    type = "1";
                    start_time = "";
                    end_time = "";
                    wuliutimeTv.setText(str);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    data.clear();
                    ordersBeanList.clear();
                    if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                    p = 1;
                    showmapdata();
                }
                if (str.equals("昨天")) {
                    type = "2";
                    start_time = "";
                    end_time = "";
                    wuliutimeTv.setText(str);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    data.clear();
                    ordersBeanList.clear();
                    if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                    p = 1;
                    showmapdata();
                }
                if (str.equals("本周")) {
                    type = "3";
                    start_time = "";
                    end_time = "";
                    wuliutimeTv.setText(str);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    data.clear();
                    ordersBeanList.clear();
                    if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                    p = 1;
                    showmapdata();
                }
                if (str.equals("上周")) {
                    type = "4";
                    start_time = "";
                    end_time = "";
                    wuliutimeTv.setText(str);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    data.clear();
                    ordersBeanList.clear();
                    if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                    p = 1;
                    showmapdata();
                }
                if (str.equals("本月")) {
                    type = "5";
                    start_time = "";
                    end_time = "";
                    wuliutimeTv.setText(str);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    data.clear();
                    ordersBeanList.clear();
                    if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                    p = 1;
                    showmapdata();
                }
                if (str.equals("上一月")) {
                    type = "6";
                    start_time = "";
                    end_time = "";
                    wuliutimeTv.setText(str);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    data.clear();
                    ordersBeanList.clear();
                    if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                    p = 1;
                    showmapdata();
                }
                // The custom option does not query yet. Type 7 and both times are set, and the
                // request is sent, only when the custom popup is confirmed. Closing that popup
                // keeps the earlier type and times for the next request.
                if (str.equals("自定义时间")) {
                    showtimezipop();
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText("选择时间")
                .build();
        // The labels form a single column; no linked second or third level is given.
        pvNoLinkOptions.setPicker(yejitimelist);
        pvNoLinkOptions.show();
    }

    /**
     * Popup for a custom range, with two rows of year, month, day, hour and minute fields filled
     * from kaishitime and jieshutime. Picking either time closes the popup and opens a time
     * picker. On a selection the value is stored and this method runs again, so a fresh popup
     * shows the updated fields.
     */
    private void showtimezipop() {
        LayoutInflater inflater_time = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view_time = inflater_time.inflate(R.layout.yjtimelepop, null);
        //处理popWindow 显示内容
        timezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view_time)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        final TextView kaishiniantv = (TextView) view_time.findViewById(R.id.yjkaishitime_nian_tv);
        final TextView kaishiyuetv = (TextView) view_time.findViewById(R.id.yjkaishitime_yue_tv);
        final TextView kaishiritv = (TextView) view_time.findViewById(R.id.yjkaishitime_ri_tv);
        final TextView kaishishitv = (TextView) view_time.findViewById(R.id.yjkaishitime_shi_tv);
        final TextView kaishifentv = (TextView) view_time.findViewById(R.id.yjkaishitime_fen_tv);
        final TextView jieshuniantv = (TextView) view_time.findViewById(R.id.yjjieshutime_nian_tv);
        final TextView jieshuyuetv = (TextView) view_time.findViewById(R.id.yjjieshutime_yue_tv);
        final TextView jieshuritv = (TextView) view_time.findViewById(R.id.yjjieshutime_ri_tv);
        final TextView jieshushitv = (TextView) view_time.findViewById(R.id.yjjieshutime_shi_tv);
        final TextView jieshufentv = (TextView) view_time.findViewById(R.id.yjjieshutime_fen_tv);
        // A stored time splits on dashes into exactly five parts (year, month, day, hour and
        // minute) because getallTime writes that form; an empty string leaves the fields blank.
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
        view_time.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the picker opens, and only a completed selection reopens
                // it, through the call to showtimezipop below.
                timezipopRecharge.dissmiss();
                // The picker shows year to minute, hides seconds, and starts at the current time
                // rather than at any stored value.
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        showtimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        // Mirrors the start row, but writes jieshutime and the end fields.
        view_time.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        jieshutime = getallTime(date);
                        jieshuniantv.setText(jieshutime.split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split("-")[1]);
                        jieshuritv.setText(jieshutime.split("-")[2]);
                        jieshushitv.setText(jieshutime.split("-")[3]);
                        jieshufentv.setText(jieshutime.split("-")[4]);
                        showtimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();

                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        view_time.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ends must be chosen; otherwise a toast names the missing one and the popup
                // stays open.
                if (kaishitime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else if (jieshutime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else {
                    // Type 7 is set only here, together with both times, so presets can never send
                    // a stale custom range.
                    type = "7";
                    start_time = kaishitime;
                    end_time = jieshutime;
                    timezipopRecharge.dissmiss();
                    // The label shows only the date parts: the first ten characters of
                    // yyyy-MM-dd-HH-mm are yyyy-MM-dd, and the two dates are joined by an
                    // ellipsis.
                    String s_namu = start_time.substring(0, 10) + "..." + end_time.substring(0, 10);
                    wuliutimeTv.setText(s_namu);
                    if (aMap != null) {
                        aMap.clear();
                    }
                    data.clear();
                    ordersBeanList.clear();
                    if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                    p = 1;
                    showmapdata();
                }
            }
        });
        view_time.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears only the edited times and their fields. type, start_time and
                // end_time keep the range already applied until another choice is confirmed.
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
        if (timezipopRecharge != null) {
            timezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Puts dashes between every field so callers can split on "-" into five parts; for 9:05 in the
     * morning the last two parts are 09 and 05. It uses the default locale and time zone.
     */
    private String getallTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }

    /**
     * Status picker with three labels: the first empties status, the second sends "0" and the
     * third sends "1". Each choice clears the map and lists and reloads from page 1.
     */
    private void showorderstatus() {
        final ArrayList statulist = new ArrayList();
        statulist.clear();
        statulist.add("全部订单");
        statulist.add("待装车");
        statulist.add("配送中");
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String str = (String) statulist.get(options1);
                if (str.equals("全部订单")) {
                    if (aMap != null) {
                        aMap.clear();
                    }
                    status = "";
                    wuliuzhuangtaiTv.setText(str);
                    data.clear();
                    ordersBeanList.clear();
                    if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                    p = 1;
                    showmapdata();
                }
                if (str.equals("待装车")) {
                    if (aMap != null) {
                        aMap.clear();
                    }
                    status = "0";
                    wuliuzhuangtaiTv.setText(str);
                    data.clear();
                    ordersBeanList.clear();
                    if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                    p = 1;
                    showmapdata();
                }
                if (str.equals("配送中")) {
                    if (aMap != null) {
                        aMap.clear();
                    }
                    status = "1";
                    wuliuzhuangtaiTv.setText(str);
                    data.clear();
                    ordersBeanList.clear();
                    if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                    p = 1;
                    showmapdata();
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText("选择订单状态")
                .build();
        pvNoLinkOptions.setPicker(statulist);
        pvNoLinkOptions.show();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * No thread mode is given, so EventBus runs this on whichever thread posts the event. Type 4
     * removes event.text from the adapter's list using equals; data and the map markers are left
     * unchanged. It expects ordermapAdapter to exist, which happens only after the permission
     * request succeeds.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (event.thingtype==4){
            ordersBeanList.remove(event.text);
            ordermapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initParam(Bundle paramBundle) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mapdetail;
    }

    @Override
    public void onBackPressed() {
        // The base class's back handling is not called; the screen finishes directly.
        daohangmapMap.setVisibility(View.INVISIBLE);
        finish();
    }

    @Override
    protected void initData() {

    }

    /**
     * The permission response. It stays null until initView's request succeeds, and onClick checks
     * for null before reading logistics_authority.
     */
    GetquanxianBean getquanxianBean = null;

    /**
     * Everything after the permission request, including adapter setup and the first page load,
     * runs only when that request succeeds. On error its message shows and the screen stays
     * empty.
     */
    @Override
    protected void initView() {
        // Pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        lat = MyRouter.getDouble("lat");
        lng = MyRouter.getDouble("lng");
        // Nested scrolling is turned off for the list inside the bottom-sheet container.
        orderlistRecy.setNestedScrollingEnabled(false);

        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.logistics.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            getquanxianBean = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                            // The admin flag is also stored in SPUtil under "admin".
                            admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            // Admins and users with logistics_authority 1 get the same view, with
                            // the person arrow and the vehicle toggle shown. Everyone else has
                            // both hidden and is limited to their own orders. All three branches
                            // start the filter on the logged-in user.
                            if (admin != 0) {
                                wuliupeopleTv.setText("我自己");
                                wuliupeopleImg.setVisibility(View.VISIBLE);
                                user_id = (int) SPUtil.get("userid", 0) + "";
                                cheliangXianshi.setVisibility(View.VISIBLE);
                            } else if (getquanxianBean.getData().getLogistics_authority() == 1) {
                                wuliupeopleTv.setText("我自己");
                                wuliupeopleImg.setVisibility(View.VISIBLE);
                                user_id = (int) SPUtil.get("userid", 0) + "";
                                cheliangXianshi.setVisibility(View.VISIBLE);
                            } else {
                                wuliupeopleTv.setText("我自己");
                                wuliupeopleImg.setVisibility(View.GONE);
                                user_id = (int) SPUtil.get("userid", 0) + "";
                                cheliangXianshi.setVisibility(View.GONE);
                            }
                            // The adapter and layout manager are created only while the adapter is
                            // missing.
                            if (ordermapAdapter == null) {
                                ordermapAdapter = new OrdermapAdapter(ordersBeanList);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                orderlistRecy.setLayoutManager(linearLayoutManager);
                                orderlistRecy.setAdapter(ordermapAdapter);

                            }
                            ordermapAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    // The order's status picks the next screen: 0 opens
                                    // ZhuangcheActivity, 1 and 2 open WuliudetailActivity with a
                                    // status label, and any other status does nothing. The list
                                    // position and the main order number go along in every case.
                                    if (ordersBeanList.get(position).getStatus() == 0) {
                                        MyRouter.getInstance()
                                                .withDouble("lng", lng)
                                                .withDouble("lat", lat)
                                                .withString("ordersn", ordersBeanList.get(position).getMain_ordersn()+"")
                                                .withInt("position", position)
                                                .withString("orderid", "")
                                                .withString("jumptupe", "2")
                                                .navigation(getContext(), ZhuangcheActivity.class, false);
                                    } else if (ordersBeanList.get(position).getStatus() == 1) {
                                        MyRouter.getInstance()
                                                .withDouble("lng", lng)
                                                .withDouble("lat", lat)
                                                .withInt("wuliustatus", ordersBeanList.get(position).getStatus())
                                                .withString("statusname", "配送中")
                                                .withInt("jumptype", 2)
                                                .withString("ordersn", ordersBeanList.get(position).getMain_ordersn())
                                                .withInt("position",position)
                                                .navigation(getContext(), WuliudetailActivity.class, false);
                                    } else if (ordersBeanList.get(position).getStatus() == 2) {
                                        MyRouter.getInstance()
                                                .withDouble("lng", lng)
                                                .withDouble("lat", lat)
                                                .withInt("wuliustatus", ordersBeanList.get(position).getStatus())
                                                .withString("statusname", "已完成")
                                                .withInt("jumptype", 2)
                                                .withString("ordersn", ordersBeanList.get(position).getMain_ordersn())
                                                .withInt("position",position)
                                                .navigation(getContext(), WuliudetailActivity.class, false);
                                    }
                                }
                            });

                            orderlistSmartrefresh.setEnableRefresh(false);          //是否启用下拉刷新功能
                            orderlistSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onRefresh(RefreshLayout refreshlayout) {

                                }

                                @Override
                                public void onLoadMore(RefreshLayout refreshlayout) {
                                    // p is incremented before the request. finishLoadMore runs
                                    // right away, not when the response arrives, and a failed
                                    // request steps p back in showmapdata's onError.
                                    p++;
                                    showmapdata();
                                    orderlistSmartrefresh.finishLoadMore();
                                }
                            });
                            data.clear();
                            ordersBeanList.clear();

                            p = 1;
                            showmapdata();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        daohangmapMap.onResume();
    }

    /**
     * Posts every current filter with page p and a page size of 10. On a 200 response it appends
     * the page to both order lists and redraws the map from data. It never clears anything itself,
     * so callers must reset the lists, the map and p before asking for a new first page.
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
                .params("sort", sort)
                .params("p", p + "")
                .params("pagesize", "10")
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only pages above 1 are stepped back, so the next load more asks again
                        // for the page that failed; page 1 stays at 1.
                        if (p > 1) {
                            p--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            // Kept even when the code is not 200; showcarstatus later reads its
                            // option list.
                            wuliupositionBean = FastJsonUtils.jsonToObject(string, WuliupositionBean.class);
                            int code = wuliupositionBean.getCode();
                            if (code == 200) {
                                // The label shows the server's count, not the number of orders
                                // loaded so far.
                                dingdanshuliangTv.setText("订单数量:" + wuliupositionBean.getData().getCount() + "单");
                                // The list gets the page first and data gets it below, so both
                                // hold the same orders in the same order.
                                ordersBeanList.addAll(wuliupositionBean.getData().getOrders());
                                ordermapAdapter.notifyDataSetChanged();
                                // Only first pages set the bottom sheet. With orders it is shown
                                // collapsed and cannot be swiped away; with none it is hidden.
                                // Later pages leave it as it is.
                                if (p == 1) {
                                    if (ordersBeanList.size() > 0) {
                                        mapetailScrollview.setVisibility(View.VISIBLE);
                                        BottomSheetBehavior behavior = BottomSheetBehavior.from(mapetailScrollview);
                                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                        behavior.setHideable(false);
                                    } else {
                                        mapetailScrollview.setVisibility(View.GONE);
                                    }
                                }
                                data.addAll(wuliupositionBean.getData().getOrders());
                                if (daohangmapMap != null) {
                                    // The map handle is fetched on every response, and the info
                                    // window adapter is replaced with one over data, so any loaded
                                    // order can be shown in a window.
                                    aMap = daohangmapMap.getMap();
                                    aMap.setInfoWindowAdapter(new WindowAdapter(getContext(), data, aMap));
                                    // While vehicles are shown, the previous vehicle markers are
                                    // removed by position and redrawn from this response's option
                                    // list, so each page load also refreshes the vehicle
                                    // positions.
                                    if (showcar == 1) {
                                        List<Marker> list = aMap.getMapScreenMarkers();
                                        for (int i = 0; i < list.size(); i++) {
                                            LatLng latLng = list.get(i).getPosition();
                                            for (int a = 0; a < markerList.size(); a++) {
                                                if (latLng.equals(markerList.get(a).getPosition())) {
                                                    list.get(i).remove();
                                                    break;
                                                }
                                            }
                                        }
                                        markerList.clear();
                                        List<WuliupositionBean.DataBean.OptionBean> option = wuliupositionBean.getData().getOption();
                                        for (int i = 0; i < option.size(); i++) {
                                            MarkerOptions markerOption = new MarkerOptions();
                                            View inflate = View.inflate(getContext(), R.layout.showcar_view, null);
                                            TextView onlynamehe = (TextView) inflate.findViewById(R.id.showcar_name);
                                            onlynamehe.setText(option.get(i).getUsername());
                                            TextView carnaume = (TextView) inflate.findViewById(R.id.showcar_num);
                                            carnaume.setText(option.get(i).getName());
                                            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate);
                                            markerOption.position(new LatLng(option.get(i).getLat(), option.get(i).getLng()))
                                                    .icon(bitmapDescriptor);
                                            markerOption.infoWindowEnable(false);//设置不显示infowindow
                                            aMap.addMarker(markerOption);
                                            markerList.add(markerOption);
                                        }
                                    }
                                    if (data.size() > 0) {
                                        // The camera centres on the first loaded order at zoom 15,
                                        // tilt 0 and a bearing of 30 degrees.
                                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                                                new LatLng(data.get(0).getGeo_code().getLat(),
                                                        data.get(0).getGeo_code().getLng()), 15f, 0, 30
                                        ));
                                        aMap.moveCamera(cameraUpdate);
                                        // A numbered marker is added for every order in data, not
                                        // just the new page. The label is the 1-based index, so
                                        // the third order shows 3.
                                        for (int i = 0; i < data.size(); i++) {
                                            MarkerOptions markerOption = new MarkerOptions();
                                            // Status 2 and status 0 each have their own layout;
                                            // every other status uses the plain one.
                                            if (data.get(i).getStatus() == 2) {
                                                View inflate = View.inflate(getContext(), R.layout.custom_lvview, null);
                                                TextView onlynamehe = (TextView) inflate.findViewById(R.id.titless);
                                                onlynamehe.setText((i + 1) + "");
                                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate);
                                                markerOption.position(new LatLng(data.get(i).getGeo_code().getLat(), data.get(i).getGeo_code().getLng()))
                                                        .icon(bitmapDescriptor);
                                            } else if (data.get(i).getStatus() == 0) {
                                                View inflate = View.inflate(getContext(), R.layout.custom_chengview, null);
                                                TextView onlynamehe = (TextView) inflate.findViewById(R.id.titless);
                                                onlynamehe.setText((i + 1) + "");
                                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate);
                                                markerOption.position(new LatLng(data.get(i).getGeo_code().getLat(), data.get(i).getGeo_code().getLng()))
                                                        .icon(bitmapDescriptor);
                                            } else {
                                                View inflate = View.inflate(getContext(), R.layout.custom_view, null);
                                                TextView onlynamehe = (TextView) inflate.findViewById(R.id.titless);
                                                onlynamehe.setText((i + 1) + "");
                                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate);
                                                markerOption.position(new LatLng(data.get(i).getGeo_code().getLat(), data.get(i).getGeo_code().getLng()))
                                                        .icon(bitmapDescriptor);
                                            }
                                            //将View 添加到marker上
                                            aMap.addMarker(markerOption);
                                        }
                                    }

                                    // A route is requested only for a single person's orders and
                                    // only when at least three are loaded, counting every page.
                                    if (data.size() > 2 && !user_id.equals("")) {
                                        showluxian(data);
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
     * Requests a driving route through the given orders and draws the first path that comes back.
     * The first order is the start and the last order is the end; orders from index 1 up to index
     * 6 at most become waypoints.
     */
    private void showluxian(List<WuliupositionBean.DataBean.OrdersBean> data) {
        if (daohangmapMap != null) {
            aMap = daohangmapMap.getMap();
        }

        // The AMap search SDK expects these privacy flags to be set before a search object is
        // created; the constructor below can throw AMapException, which is caught and printed.
        ServiceSettings.updatePrivacyShow(getContext(), true, true);
        ServiceSettings.updatePrivacyAgree(getContext(), true);
        RouteSearch mRouteSearch = null;
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                // Bus, walk and ride callbacks stay empty because only a driving query is sent.
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult result,
                                                 int errorCode) {
                    // Only a successful search with at least one path is drawn; errors and empty
                    // results leave the map unchanged and show no message.
                    if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (result != null && result.getPaths() != null) {
                            if (result.getPaths().size() > 0) {
                                mDriveRouteResult = result;
                                final DrivePath drivePath = mDriveRouteResult.getPaths()
                                        .get(0);
                                mapDrivingRouteOverlay drivingRouteOverlay = new mapDrivingRouteOverlay(
                                        getContext(), aMap, drivePath,
                                        mDriveRouteResult.getStartPos(),
                                        mDriveRouteResult.getTargetPos(), null);
                                drivingRouteOverlay.setThroughPointIconVisibility(false);
                                drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                                drivingRouteOverlay.removeFromMap();
                                drivingRouteOverlay.addToMap();
                                drivingRouteOverlay.zoomToSpan();
                            } else if (result != null) {
                            }
                        }
                    }
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
                    //　 步行类型
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
                    //  骑行类型
                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }

        WuliupositionBean.DataBean.OrdersBean.GeoCodeBean geo_code = data.get(data.size() - 1).getGeo_code();
        LatLonPoint mEndPoint = new LatLonPoint(geo_code.getLat(), geo_code.getLng());
        WuliupositionBean.DataBean.OrdersBean.GeoCodeBean geo_code1 = data.get(0).getGeo_code();
        LatLonPoint mStartPoint = new LatLonPoint(geo_code1.getLat(), geo_code1.getLng());
        List<LatLonPoint> mpasspointList = new ArrayList<LatLonPoint>();
        // Waypoints run from index 1 to min(size, 7) - 1. With 5 orders that is indices 1 to 4, so
        // index 4, which is also the end point, is included. With 10 orders it is indices 1 to 6,
        // six waypoints, and orders 7 and 8 are not passed.
        if (data.size() > 2) {
            if (data.size() < 7) {
                for (int i = 1; i < data.size(); i++) {
                    mpasspointList.add(new LatLonPoint(data.get(i).getGeo_code().getLat(), data.get(i).getGeo_code().getLng()));
                }
            } else {
                for (int i = 1; i < 7; i++) {
                    mpasspointList.add(new LatLonPoint(data.get(i).getGeo_code().getLat(), data.get(i).getGeo_code().getLng()));
                }
            }

        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, mpasspointList, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }


    /**
     * The map view gets onSaveInstanceState forwarded, just as onCreate, onResume, onPause and
     * onDestroy are passed through to it here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        daohangmapMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The EventBus unregister matches the register in initView; the map view is destroyed
        // after the activity's own teardown.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (daohangmapMap != null) {
            daohangmapMap.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        daohangmapMap.onPause();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder defaultParam) {
        // Titles the toolbar and adds a refresh icon. Tapping the icon spins it once and reloads
        // with the current filters.
        return defaultParam
                .setTitle("路线显示")
                .addRightImage(R.mipmap.gengxin, new View.OnClickListener() {
                    @Override

                    public void onClick(final View v) {// 防止快速点击
                        // The same shared fast-click gate as the filter controls, so a quick
                        // second tap neither restarts the spin nor sends a second request.
                        if (FinanceModel.isFastClick()) {
                            return;
                        }
                        // A full turn about the icon's centre over 1500 ms, speeding up as it goes
                        // and keeping its final angle.
                        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setFillAfter(true);
                        //设置动画时间
                        animation.setDuration(1500);
                        //设置插入器
                        animation.setInterpolator(new AccelerateInterpolator());
                        //设置旋转时停止位置不变
                        animation.setFillAfter(true);
                        //启动动画
                        v.startAnimation(animation);
                        // Clears the whole map and the loaded lists and asks again with the
                        // current filters from page 1.
                        if (aMap != null) {
                            aMap.clear();
                        }
                        data.clear();
                        ordersBeanList.clear();
                        if (ordermapAdapter != null) ordermapAdapter.notifyDataSetChanged();
                        p = 1;
                        showmapdata();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before daohangmapMap is used on the next lines. The privacy flags
        // go to MapsInitializer before the map is touched, and the map view then receives onCreate
        // with the saved state.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        daohangmapMap.getMap().getUiSettings().setZoomControlsEnabled(false);// 不显示缩放按钮

        daohangmapMap.onCreate(savedInstanceState);
    }

    /**
     * The window for isFastClick below, in milliseconds.
     */
    private static final int CLICK_TIME = 500;
    /**
     * Static, so every instance of this activity shares the same timestamp.
     */
    private static long lastClickTime;

    /**
     * Returns true for a tap within 500 ms of the last accepted tap, and only accepted taps move
     * the timestamp. For taps at 0, 300 and 600 ms: the first is accepted, the second is rejected
     * since 300 < 500, and the third is accepted since 600 - 0 >= 500.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < CLICK_TIME) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
