/*
 * Shows a paged list of finished deliveries (each request sends status "2") that can be filtered
 * by staff member, keyword, batch day and batch, and sorted by distance or loading time in either
 * direction. Startup runs initview, which restores a cached location, asks the server for the
 * user's permissions, and on success builds the adapter and listeners and loads page one. Each
 * filter change follows the same order: update the filter field, clear wuliulist, notify the
 * adapter, reset page to 1, then call showwuliudata, which appends the server's rows. Tapping an
 * order opens the detail screen with the current coordinates, or first requests a one-shot
 * location fix whose listener opens it when a position arrives. EventBus reload events are
 * received only between onStart and onStop.
 */
package manage.cylmun.com.ui.wuliu.pages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.pick.bean.PiciBean;
import manage.cylmun.com.ui.start.LoginActivity;
import manage.cylmun.com.ui.wuliu.adapter.WuliuAdapter;
import manage.cylmun.com.ui.wuliu.adapter.WuliupeopleAdapter;
import manage.cylmun.com.ui.wuliu.bean.WuliulistBean;
import manage.cylmun.com.ui.wuliu.bean.WuliupeopleBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Plugs into ToolbarFragment through getLayoutId for the layout and initEventAndData for startup
 * work; every network call here posts through EasyHttp with the stored token and a cookie
 * interceptor.
 */
public class FinishWuliuFragment extends ToolbarFragment {
    @BindView(R.id.ingwuliu_map)
    ImageView ingwuliuMap;

    @BindView(R.id.finishwuliu_recy)
    RecyclerView finishwuliuRecy;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * are usable only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.finishwuliu_smartrefresh)
    SmartRefreshLayout finishwuliuSmartrefresh;
    WuliuAdapter wuliuAdapter;

    @BindView(R.id.finishwuliu_kong)
    LinearLayout finishwuliuKong;
    @BindView(R.id.finishwulius_edit)
    EditText finishwuliusEdit;
    @BindView(R.id.wuliupeople_tv)
    TextView wuliupeopleTv;

    @BindView(R.id.wuliupeople_rela)
    RelativeLayout wuliupeopleRela;
    @BindView(R.id.chongzhi_tv)
    RoundRelativeLayout chongzhiTv;
    @BindView(R.id.dingdannum)
    TextView dingdannum;
    @BindView(R.id.riqi_tv)
    TextView riqiTv;
    @BindView(R.id.riqi_rela)
    RelativeLayout riqiRela;
    @BindView(R.id.pici_tv)
    TextView piciTv;

    @BindView(R.id.pici_rela)
    RelativeLayout piciRela;
    @BindView(R.id.wuliu_paixu_img)
    ImageView wuliuPaixuImg;
    @BindView(R.id.wuliu_paixu_rela)
    RelativeLayout wuliuPaixuRela;
    @BindView(R.id.wuliupaixu_tv)
    TextView wuliupaixuTv;
    @BindView(R.id.wuliupaixu_rela)
    RelativeLayout wuliupaixuRela;
    private TextView tvMain;
    private IndexWord iwMain;
    LinearLayoutManager linearmanger;
    /**
     * Backing list shared with wuliuAdapter: showwuliudata only appends to it, so every handler
     * that starts a new query clears it first and notifies the adapter.
     */
    List<WuliulistBean.DataBean.ResBean> wuliulist = new ArrayList<>();
    /**
     * One-based page number sent as "p" with a page size of 20; onLoadMore increments it before
     * the request and onError steps it back, so after a failed load-more the next attempt asks for
     * the same page again.
     */
    int page = 1;
    /**
     * Search text, set only when the search key is pressed in the search box, and sent as "key".
     */
    String keyword = "";
    /**
     * Staff filter sent as "user_id": empty means no staff filter (the whole-company option),
     * otherwise a user id as text; initview pins it to the user's own id when the user has neither
     * admin nor logistics authority.
     */
    String mubiaouser_id = "";
    String type = "0";
    String start_time = "";
    String end_time = "";
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    private RecyclerView rvMain;
    private int curIndex = 0;
    private Handler handler = new Handler();
    LinkAdapter linkadapter;
    String kaishitime = "";
    String jieshutime = "";
    WuliupeopleAdapter wuliupeopleAdapter;
    private CustomPopWindow timezipopRecharge;
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * Index of the last tapped row, kept so the location listener can open that order once a fix
     * arrives.
     */
    private int selectposition;
    /**
     * Sort field code: showpaixupop sets "1" for the distance option and "0" for the loading-time
     * option.
     */
    String order = "1";
    /**
     * Direction sent with order; the arrow button toggles it between "asc" and "desc".
     */
    String sort = "asc";
    /**
     * A value of 0.0 in either coordinate means no known position, which blocks the map button and
     * direct navigation to details; values come from fragment arguments, the cached preferences,
     * or the location listener.
     */
    Double lat = 0.0, lng = 0.0;
    /**
     * Starts at 0 so the first page-one load shows the progress dialog; pull-to-refresh and
     * load-more set it to 1, after which page-one loads run without the dialog.
     */
    int jump = 0;
    /**
     * Chosen day in yyyy-MM-dd form; while empty the batch picker cannot be opened.
     */
    String batch_day = "";
    /**
     * Chosen batch; empty means all batches of the chosen day.
     */
    String batch = "";

    /**
     * Admin flag from the permission response, also saved to preferences under "admin".
     */
    int admin;


    /**
     * Static, so the time of the last accepted click is shared by every instance of this fragment.
     */
    private static long lastClickTime;
    private static final int CLICK_TIME = 500;
    /**
     * 快速点击监听
     */
    public static boolean isFastClick() {
        // Returns true when fewer than CLICK_TIME ms have passed since the last accepted click;
        // only accepted clicks move lastClickTime, so a burst is measured from its first tap.
        // Example: accepted at 1000 ms, a tap at 1300 ms gives 300 < 500 and is rejected, a tap at
        // 1600 ms gives 600 and becomes the new reference.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < CLICK_TIME) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }



    /**
     * Requests one page of finished orders using every current filter and sort field; rows are
     * appended, so callers wanting a fresh result must clear wuliulist and set page to 1 before
     * calling.
     */
    private void showwuliudata() {
        // The dialog appears only for a first page before any pull action; later loads rely on the
        // refresh layout's own indicator.
        if (page == 1&&jump==0) {
            getBaseActivity().showProgressDialog();
        }
        EasyHttp.post("/adminapi/Newlogistics/index")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", type)
                .params("status", "2")
                .params("order", order)
                .params("sort", sort)
                .params("user_id", mubiaouser_id)
                .params("key", keyword)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("p", page + "")
                .params("pagesize", "20")
                .params("batch_day", batch_day)
                .params("batch", batch)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The response can arrive after the view is gone; returning here keeps the
                        // callback from touching views that are no longer there.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Undoes the increment made by onLoadMore so page again names the last
                        // page that actually loaded; a failed first page stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            WuliulistBean orderdetailsBean = FastJsonUtils.jsonToObject(s, WuliulistBean.class);
                            if (orderdetailsBean.getCode() == 200) {
                                // The total count from the server is shown on every successful
                                // page, not only the first.
                                dingdannum.setText("订单数量：" + orderdetailsBean.getData().getCount() + "单");
                                // The empty-state view is decided only on the first page; an empty
                                // later page leaves the list as it is and shows the no-more-data
                                // toast below.
                                if (page == 1) {
                                    if (orderdetailsBean.getData().getRes().size() == 0) {
                                        finishwuliuKong.setVisibility(View.VISIBLE);
                                    } else {
                                        finishwuliuKong.setVisibility(View.GONE);
                                    }
                                }
                                wuliulist.addAll(orderdetailsBean.getData().getRes());
                                wuliuAdapter.notifyDataSetChanged();
                                if (page > 1) {
                                    if (orderdetailsBean.getData().getRes().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            } else {
                                // A non-200 code shows the server message and leaves the list
                                // unchanged.
                                Toast.makeText(getContext(), orderdetailsBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }


    /**
     * One handler for seven views: the FinanceModel click guard runs first and the soft keyboard
     * is hidden before dispatching on the view id.
     */
    @OnClick({R.id.ingwuliu_map, R.id.wuliupeople_rela, R.id.chongzhi_tv, R.id.riqi_rela, R.id.pici_rela, R.id.wuliupaixu_rela, R.id.wuliu_paixu_rela})
    public void onClick(View v) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(v);
        switch (v.getId()) {
            case R.id.ingwuliu_map:
                // The map screen opens only when a location is known; otherwise the tap does
                // nothing.
                if (lat != 0.0 && lng != 0.0) {
                    MyRouter.getInstance().withDouble("lat", lat).withDouble("lng", lng).navigation(mContext, MapdetailActivity.class, false);
                }
                break;
            case R.id.wuliupeople_rela:
                // This branch also checks this class's own isFastClick timer, so opening the staff
                // list needs both click windows to have passed.
                if (!isFastClick()) {
                    showyewuyuandata();
                }
                break;
            case R.id.chongzhi_tv:
                // Reset clears only the date and batch filters and their labels; the staff filter,
                // keyword, sort field and direction stay as they are.
                riqiTv.setText("选择日期");
                piciTv.setText("选择批次");
                batch_day = "";
                batch = "";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
                break;
            case R.id.riqi_rela:
                showriqidata();
                break;
            case R.id.pici_rela:
                // Batches are fetched per day, so a date has to be picked first.
                if (!batch_day.equals("")) {
                    showpicidata();
                } else {
                    Toast.makeText(getContext(), "请选择日期", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.wuliupaixu_rela:
                showpaixupop();
                break;
            case R.id.wuliu_paixu_rela:
                // Flips the direction and its arrow icon; both branches then reload from page 1.
                if (sort.equals("asc")) {
                    sort = "desc";
                    wuliuPaixuImg.setImageResource(R.mipmap.paixudown);
                    wuliulist.clear();
                    if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                    page = 1;
                    showwuliudata();
                } else {
                    sort = "asc";
                    wuliuPaixuImg.setImageResource(R.mipmap.paixuup);
                    wuliulist.clear();
                    if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                    page = 1;
                    showwuliudata();
                }
                break;
        }
    }


    private void showpicidata() {
        // Fetches the batches of batch_day and, on success, opens a single-column picker over
        // them.
        EasyHttp.post("adminapi/Newlogistics/getbatchbyday")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("batch_day", batch_day)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;

                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            PiciBean piciBean = FastJsonUtils.jsonToObject(s, PiciBean.class);
                            if (piciBean.getCode() == 200) {
                                ArrayList<String> list = new ArrayList<>();
                                list.clear();
                                // Index 0 is the all-batches entry, so server batches start at
                                // index 1. Example: a reply with batches A and B gives the list
                                // [all, A, B], and picking index 2 sets batch to B.
                                list.add("全部批次");
                                List<PiciBean.DataBean> pcilist = piciBean.getData();
                                for (int r = 0; r < pcilist.size(); r++) {
                                    list.add(pcilist.get(r).getBatch());
                                }

                                OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        //返回的分别是三个级别的选中位置
                                        String tx = list.get(options1);
                                        // Picking the all-batches entry sends an empty batch,
                                        // while the label still shows the entry's text.
                                        if (tx.equals("全部批次")) {
                                            batch = "";
                                        } else {
                                            batch = tx;
                                        }
                                        piciTv.setText(tx);
                                        wuliulist.clear();
                                        if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                                        page = 1;
                                        showwuliudata();
                                    }
                                }).setTitleBgColor(Color.parseColor("#ffffff"))
                                        .build();
                                pickerView.setPicker(list);
                                pickerView.show();

                            } else {
                                Toast.makeText(getContext(), piciBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("sddsAdas", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Date-only format whose output becomes batch_day and the date label.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * @desc 选择日期
     */
    private void showriqidata() {
        Date times = new Date(System.currentTimeMillis());
        // Takes today's day of the month: "dd " formats with a trailing space, Double.parseDouble
        // ignores surrounding whitespace, and the int cast drops the fraction, so "07 " becomes
        // 7.0 and then the text "7".
        String mydate = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(times)) + "";
        int mydate1 = Integer.valueOf(mydate);

        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month 0 is January; this is the earliest date the
        // picker allows.
        startDate.set(2016, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The range ends today, so future dates cannot be chosen.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), mydate1);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // A new day invalidates the old batch, so batch is emptied and the label shows all
                // batches before the reload.
                batch_day = getTime(date);
                riqiTv.setText(getTime(date));
                batch = "";
                piciTv.setText("全部批次");
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // The picker opens positioned on the current date.
        pvTime.setDate(Calendar.getInstance());//弹出选择器时定位到当前时间
        pvTime.show();
    }

    /**
     * Offers the two sort fields; each choice sets its order code, updates the label and reloads
     * from page 1.
     */
    private void showpaixupop() {
        //排序
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        list.add("配送距离");
        list.add("装车时间");

        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list.get(options1);
                // The two checks cover the only two entries in the list, so one of them matches
                // each selection.
                if (tx.equals("装车时间")) {
                    order = "0";
                    wuliupaixuTv.setText(tx);
                    page = 1;
                    wuliulist.clear();
                    if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                    showwuliudata();
                }
                if (tx.equals("配送距离")) {
                    order = "1";
                    wuliupaixuTv.setText(tx);
                    page = 1;
                    wuliulist.clear();
                    if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                    showwuliudata();
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText("选择排序方式")
                .build();
        pickerView.setPicker(list);
        pickerView.show();
    }


    private String getallTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }


    /**
     * Fetches the staff list for the staff filter; a non-empty list opens the popup, an empty one
     * shows a toast instead.
     */
    private void showyewuyuandata() {
        EasyHttp.post("/adminapi/Newlogistics/get_logistics_order_user_new")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;

                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            WuliupeopleBean orderBean = FastJsonUtils.jsonToObject(s, WuliupeopleBean.class);
                            if (orderBean.getCode() == 200) {
                                List<WuliupeopleBean.DataBean> peopledata = orderBean.getData();
                                if (peopledata.size() > 0) {
                                    showkehupop(peopledata);
                                } else {
                                    Toast.makeText(getContext(), "没有更多的客户", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), orderBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds the staff popup anchored to the bottom of the screen, with fixed whole-company and
     * self options above a searchable list; any choice stores the filter, reloads from page 1 and
     * dismisses the popup.
     */
    private void showkehupop(List<WuliupeopleBean.DataBean> peopledata) {
        View kehupopview = (LayoutInflater.from(getActivity())).inflate(R.layout.wuliupeoplepop, null);
        // Height is two thirds of the screen, divided before multiplying: for a 1920 px screen,
        // 1920 / 3 = 640, then 640 * 2 = 1280 px.
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(kehupopview)
                .size(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 3 * 2)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        ImageView gongsixuan = kehupopview.findViewById(R.id.gongsixuan);
        ImageView zijixuan = kehupopview.findViewById(R.id.zijixuan);

        // Marks the whole-company option when there is no filter and the self option when the
        // filter equals the stored user id; for any other user neither branch runs, and both icons
        // keep their layout state.
        if (mubiaouser_id.trim().equals("")) {
            gongsixuan.setVisibility(View.VISIBLE);
            zijixuan.setVisibility(View.GONE);
        } else if (mubiaouser_id.trim().equals((int) SPUtil.get("userid", 0) + "")) {
            gongsixuan.setVisibility(View.GONE);
            zijixuan.setVisibility(View.VISIBLE);
        }
        kehupopview.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yewuyuanpopRecharge.dissmiss();
            }
        });


        RecyclerView orderkehupoprecy = kehupopview.findViewById(R.id.orderkehupop_recy);
        wuliupeopleAdapter = new WuliupeopleAdapter(peopledata, mubiaouser_id, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderkehupoprecy.setLayoutManager(linearLayoutManager);
        orderkehupoprecy.setAdapter(wuliupeopleAdapter);
        wuliupeopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String toname = peopledata.get(position).getUsername();
                // Names longer than four characters are shortened to the first two, "..." and the
                // last two, so a six-character "ABCDEF" shows as "AB...EF"; shorter names are
                // shown whole.
                if (toname.length() > 4) {
                    StringBuffer nametosb = new StringBuffer().append(toname.substring(0, 2) + "..." + toname.substring(toname.length() - 2, toname.length()));
                    wuliupeopleTv.setText(nametosb);
                } else {
                    wuliupeopleTv.setText(toname);
                }

                // The id is kept as text because it is sent as a request parameter.
                mubiaouser_id = peopledata.get(position).getId() + "";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
                yewuyuanpopRecharge.dissmiss();
            }
        });


        EditText etsearch = kehupopview.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Scrolls to matching names; the loop does not stop at the first match, so the
                // list ends at the last match, and an empty query matches every name and ends at
                // the last row.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> listeditview = new ArrayList<>();
                    listeditview.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), listeditview);
                    for (int i = 0; i < peopledata.size(); i++) {
                        if (peopledata.get(i).getUsername().contains(etsearch.getText().toString().trim())) {
                            orderkehupoprecy.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        kehupopview.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wuliupeopleTv.setText("全公司");
                // Empty id means no staff filter on the next request.
                mubiaouser_id = "";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
                yewuyuanpopRecharge.dissmiss();

            }
        });
        kehupopview.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wuliupeopleTv.setText("我自己");
                // Reads the stored user id as an int and keeps it as text, the same form used when
                // the filter is pinned in initview.
                mubiaouser_id = (int) SPUtil.get("userid", 0) + "";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
                yewuyuanpopRecharge.dissmiss();


            }
        });


        //处理popWindow 显示内容
        if (yewuyuanpopRecharge != null) {
            // Shown over the activity's content root so the popup sits at the bottom centre of the
            // whole screen.
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }


    private void getWord(String str) {
        for (int i = 0; i < persons.size(); i++) {
            PersonBeqn.DataBean personBeqn = persons.get(i);
            String name = personBeqn.getUsername();
            String s = PinYinUtils.getPinYin(name.substring(0, 1)).substring(0, 1).toUpperCase();
            if (s.equals(str)) {
                if (persons.size() >= i) {
                    rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    break;
                }
            }
        }
    }

    /**
     * RecyclerView 移动到当前位置
     *
     * @param manager    设置RecyclerView对应的manager
     * @param mRecyclerView 当前的RecyclerView
     * @param n          要跳转的位置
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        // Brings position n to view: a target above the first visible row or below the last uses
        // scrollToPosition.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // A target already on screen is scrolled by its child's top offset so it lands at the
            // top; n - firstItem converts the adapter position into the index among attached
            // children.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }


    @Override
    protected void initEventAndData() {
        // The base fragment's data hook; all startup work happens in initview.
        initview();
    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Event type 100 reloads the list from page 1 with the current filters; other event types
        // are ignored here.
        if (event.thingtype == 100) {
            wuliulist.clear();
            if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
            page = 1;
            showwuliudata();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so events sent while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void initview() {
        // Restores the coordinates the location listener saved as strings, so taps can open
        // details without waiting for a new fix.
        String oldwuliulat= (String) SPUtil.get("wuliulat","");
        if (oldwuliulat!=""){
            lat= Double.parseDouble((String) SPUtil.get("wuliulat",""));
            lng=Double.parseDouble((String) SPUtil.get("wuliulng",""));
        }
        // The list, search box and refresh listeners are all set up inside this response. Until it
        // succeeds, no orders are requested; after a failure a pull to refresh asks again.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // After a failed permission request the refresh listener is replaced so a
                        // pull re-runs initview; the refresh indicator is closed at once rather
                        // than after the retry.
                        finishwuliuSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                finishwuliuSmartrefresh.finishRefresh();
                                initview();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            GetquanxianBean getcaiwuquanxianBean = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                            // Code 201 clears the stored session values and opens the login
                            // screen.
                            if (getcaiwuquanxianBean.getCode() == 201) {
                                Toast.makeText(mActivity, getcaiwuquanxianBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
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
                            admin = getcaiwuquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            // A non-zero admin flag, or logistics authority equal to 1, shows the
                            // staff selector; otherwise it is hidden and the staff filter is fixed
                            // to the user's own id.
                            if (admin!=0){
                                wuliupeopleRela.setVisibility(View.VISIBLE);
                            }else {
                                if (getcaiwuquanxianBean.getData().getLogistics_authority()==1){
                                    wuliupeopleRela.setVisibility(View.VISIBLE);
                                }else {
                                    wuliupeopleRela.setVisibility(View.GONE);
                                    mubiaouser_id= (int) SPUtil.get("userid", 0) +"";
                                }

                            }

                            finishwuliusEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId,
                                                              KeyEvent event) {
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        // The keyboard is hidden only when isSoftShowing reports
                                        // it open, before the keyword is read and the list
                                        // reloaded.
                                        boolean b = isSoftShowing();
                                        if (b) {
                                            InputMethodManager inputMethodManager = (InputMethodManager)
                                                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                            inputMethodManager.hideSoftInputFromWindow(finishwuliusEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        }
                                        keyword = finishwuliusEdit.getText().toString().trim();
                                        wuliulist.clear();
                                        wuliuAdapter.notifyDataSetChanged();
                                        page = 1;
                                        showwuliudata();

                                        return true;
                                    }
                                    return false;
                                }
                            });
                            // The adapter is given the coordinates held at this moment.
                            wuliuAdapter = new WuliuAdapter(wuliulist, lat, lng);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            finishwuliuRecy.setLayoutManager(linearLayoutManager);
                            finishwuliuRecy.setAdapter(wuliuAdapter);
                            wuliuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Guards against double taps opening the detail screen twice.
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    // Stored before a possible location request so the listener
                                    // knows which row to open.
                                    selectposition = position;
                                    if (lat != 0.0 && lng != 0.0) {
                                        MyRouter.getInstance().withInt("jumptype", 1).withDouble("lng", lng).withDouble("lat", lat).withInt("wuliustatus", wuliulist.get(position).getStatus())
                                                .withString("statusname", wuliulist.get(position).getStatus_name()).withString("ordersn", wuliulist.get(position).getMain_ordersn()).navigation(getContext(), WuliudetailActivity.class, false);

                                    } else {
                                        // Without a known position the detail screen opens from
                                        // the location listener once a fix arrives, not from this
                                        // tap.
                                        getlatlng();
                                    }
                                }
                            });


                            finishwuliuSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    // Load-more fires the request and closes its indicator
                                    // immediately; the rows arrive later in the callback.
                                    jump=1;
                                    page++;
                                    showwuliudata();
                                    finishwuliuSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    // Pull-to-refresh clears the list and reloads page 1, closing
                                    // the refresh indicator without waiting for the response.
                                    jump=1;
                                    wuliulist.clear();
                                    wuliuAdapter.notifyDataSetChanged();
                                    page = 1;
                                    showwuliudata();
                                    finishwuliuSmartrefresh.finishRefresh();

                                }
                            });
                            // First load of finished orders, reached only after a successful
                            // permission response.
                            page = 1;
                            wuliulist.clear();
                            showwuliudata();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * A new client is created on each getlatlng call.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    public AMapLocationClientOption mLocationOption = null;

    private void getlatlng() {        //获取定位信息
        try {
            // The privacy display and consent flags are set before the location client is
            // constructed.
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);
            mLocationClient = new AMapLocationClient(getContext());
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One high-accuracy fix with cached and mock locations disabled; the result arrives in
            // MyAMapLocationListener.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(false);
            mLocationOption.setLocationCacheEnable(false);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles the one-shot fix: on success it stores and caches the coordinates, then opens the
     * row saved in selectposition.
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                // Error code 0 means a usable fix; the coordinates are also saved as strings for
                // initview to restore later.
                if (aMapLocation.getErrorCode() == 0) {
                    lat = aMapLocation.getLatitude();//获取纬度
                    lng = aMapLocation.getLongitude();//获取经度
                    SPUtil.put("wuliulat",""+lat);
                    SPUtil.put("wuliulng",""+lng);
                    // The list may have been cleared or shortened by a reload while waiting, so
                    // navigation happens only if the saved index is still within it.
                    if (selectposition < wuliulist.size()) {
                        MyRouter.getInstance().withInt("jumptype", 1).withDouble("lng", lng).withDouble("lat", lat).withInt("wuliustatus", wuliulist.get(selectposition).getStatus())
                                .withString("statusname", wuliulist.get(selectposition).getStatus_name()).withString("ordersn", wuliulist.get(selectposition).getMain_ordersn()).navigation(getContext(), WuliudetailActivity.class, false);
                    }
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    }


    /**
     * Treats the keyboard as open when the visible frame's bottom is above two thirds of the decor
     * view height. Example: decor height 1920 gives a threshold of 1280, and a visible bottom of
     * 1100 returns true.
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getBaseActivity().getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getBaseActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return screenHeight * 2 / 3 > rect.bottom;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before any @BindView field or @OnClick handler is used.
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getDouble returns 0.0 for a missing key, which leaves the position unknown
            // and keeps the map button inactive.
            lat = arguments.getDouble("lat");
            lng = arguments.getDouble("lng");
        }

        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finish_wuliu;
    }

    /**
     * Nothing is loaded lazily; data loading starts from initEventAndData.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
