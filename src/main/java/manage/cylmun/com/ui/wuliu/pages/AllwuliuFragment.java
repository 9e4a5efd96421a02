/*
 * Shows a paged, filterable list of orders loaded from the server, and opens an order screen or a
 * map screen from it. onCreateView binds the views and takes lat and lng from the arguments;
 * initEventAndData calls initview, whose permission request wires the adapter, the search box and
 * the refresh listeners, then loads page 1. Every filter, sort, search and EventBus reload follows
 * the same steps: clear wuliulist, set page to 1, call showwuliudata, which sends all filter
 * fields and appends the returned rows. Taps that need a location start a single AMap fix through
 * getlatlng; the listener stores it and then opens the screen chosen by jumptype and
 * selectposition.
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
 * 物流  订单列表
 */
public class AllwuliuFragment extends ToolbarFragment {
    /**
     * Keyword search box. Its search action is set up only inside the permission request's
     * onSuccess, so it does nothing before that request succeeds.
     */
    @BindView(R.id.allwulius_edit)
    EditText allwuliusEdit;
    @BindView(R.id.allwuliu_recy)
    RecyclerView allwuliuRecy;
    @BindView(R.id.allwuliu_smartrefresh)
    SmartRefreshLayout allwuliuSmartrefresh;
    @BindView(R.id.wuliupeople_tv)
    TextView wuliupeopleTv;
    @BindView(R.id.wuliupaixu_tv)
    TextView wuliupaixuTv;
    @BindView(R.id.wuliupeople_rela)
    RelativeLayout wuliupeopleRela;
    @BindView(R.id.wuliupaixu_rela)
    RelativeLayout wuliupaixuRela;
    /**
     * Built again each time showkehupop opens, from the list just fetched and the current
     * mubiaouser_id.
     */
    WuliupeopleAdapter wuliupeopleAdapter;
    /**
     * Kept as a field so the close button, the list rows and the whole-company and self buttons
     * inside the popup can dismiss it.
     */
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * Empty-state layout. showwuliudata sets it only for page 1 responses, and only from whether
     * that page has zero rows.
     */
    @BindView(R.id.allwuliu_kong)
    LinearLayout allwuliuKong;
    @BindView(R.id.riqi_tv)
    TextView riqiTv;
    @BindView(R.id.pici_tv)
    TextView piciTv;
    @BindView(R.id.riqi_rela)
    RelativeLayout riqiRela;
    @BindView(R.id.pici_rela)
    RelativeLayout piciRela;
    @BindView(R.id.chongzhi_tv)
    RoundRelativeLayout chongzhiTv;
    /**
     * Shows the total count the server reports, not the number of rows loaded so far, and is
     * replaced on every successful page.
     */
    @BindView(R.id.dingdannum)
    TextView dingdannum;
    @BindView(R.id.wuliu_paixu_img)
    ImageView wuliuPaixuImg;
    @BindView(R.id.wuliu_paixu_rela)
    RelativeLayout wuliuPaixuRela;
    @BindView(R.id.ingwuliu_map)
    ImageView ingwuliuMap;
    /**
     * Rows shown by wuliuAdapter, which is created over this same list. Each reload clears it
     * before page 1 is requested and each response appends, so after loading pages 1 to 3 it holds
     * them in that order.
     */
    List<WuliulistBean.DataBean.ResBean> wuliulist = new ArrayList<>();
    WuliuAdapter wuliuAdapter;
    /**
     * One-based page number sent as "p" with a page size of 20. Load-more raises it before the
     * request; onError lowers it again (never below 1) so the failed page can be asked for once
     * more.
     */
    int page = 1;
    String keyword = "";
    /**
     * User filter sent as "user_id". The whole-company button sets it to empty, the self button
     * and the restricted permission case set it to the stored userid, and a row in the user popup
     * sets it to that row's id.
     */
    String mubiaouser_id = "";
    String type = "0";
    String start_time = "";
    String end_time = "";
    Unbinder unbinder;
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    private RecyclerView rvMain;
    private TextView tvMain;
    private IndexWord iwMain;
    LinkAdapter linkadapter;
    LinearLayoutManager linearmanger;
    private int curIndex = 0;
    private Handler handler = new Handler();
    String kaishitime = "";
    String jieshutime = "";
    /**
     * Sent as "order". showpaixupop sets "1" for the first picker option and "0" for the second.
     */
    String order = "1";
    /**
     * Sent as "sort" and flipped between "asc" and "desc" by the wuliu_paixu_rela button, which
     * also swaps its arrow icon.
     */
    String sort = "asc";
    /**
     * Latitude and longitude. A value of 0.0 is treated as "no location yet": the map button and
     * row taps go through getlatlng unless both are non-zero.
     */
    Double lat = 0.0;
    Double lng = 0.0;
    private CustomPopWindow timezipopRecharge;
    /**
     * Starts at 0. The first pull-to-refresh or load-more sets it to 1, and nothing shown resets
     * it, so after that showwuliudata no longer shows the progress dialog.
     */
    int jump = 0;
    int admin;
    /**
     * Day picked in the date picker, formatted yyyy-MM-dd. The batch picker needs it to be
     * non-empty, and choosing a new day clears batch.
     */
    String batch_day = "";
    String batch = "";
    /**
     * Index of the last tapped row. The location listener reads it so that a tap made without a
     * location can still open that row once a fix arrives.
     */
    private int selectposition;
    List<String> permissions = new ArrayList<>();
    /**
     * 0 means the location listener should open the row at selectposition. 1 means it should open
     * the map; the map button sets it, and the listener puts it back to 0 after any successful
     * fix.
     */
    int jumptype = 0;
    //声明定位回调监听器
    public AMapLocationClient mLocationClient = null;
    /**
     * Created with the fragment and attached to every new location client that getlatlng builds.
     */
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    //快速点击事件
    private static long lastClickTime;     //上次点击的时间
    private static final int CLICK_TIME = 500;  //连续点击的间隔时间
    /**
     * Static timestamp shared by all instances. A call less than 500 ms after the last accepted
     * call returns true and leaves the timestamp alone. Example: calls at 0, 300 and 600 ms return
     * false, true, false, because 600 is measured from 0, not from 300.
     */
    public static boolean isFastClick() {       //比较是否是快速点击
        long time = System.currentTimeMillis();
        if (time - lastClickTime < CLICK_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    // 获取司机配送的全部订单
    private void showwuliudata() {
        // The dialog appears only for a page 1 load made before any pull-to-refresh or load-more.
        // The callbacks hide it either way.
        if (page == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }
        Log.d("dfsghgf", batch_day);
        // Every filter is read from the fields when the request is built, so callers must set page
        // and the filters before calling. The response arrives later on the callback.
        EasyHttp.post("/adminapi/Newlogistics/index")
                .baseUrl("https://api.shop.example/")
                .params("token", (String)SPUtil.get("token", ""))
                .params("type", type)
                .params("status", "")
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
                        // The view may be gone by the time the response arrives. Returning here
                        // skips all work on views that are no longer attached.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again. Page 1 is left as it is.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.d("sdfghj", e.getMessage());
                    }
                    @Override
                    public void onSuccess(String s) {
                        // Same guard as onError: nothing is updated once the fragment's view has
                        // been destroyed.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaa", s);
                        try {
                            WuliulistBean wuliulistBean = FastJsonUtils.jsonToObject(s, WuliulistBean.class);
                            if (wuliulistBean.getCode() == 200) {
                                // Total count from the server, updated on every page, so it stays
                                // correct while rows load in pieces.
                                dingdannum.setText("订单数量：" + wuliulistBean.getData().getCount() + "单");
                                // Only the first page decides whether the list is empty. A later
                                // empty page leaves the placeholder hidden and shows the
                                // no-more-data toast below.
                                if (page == 1) {
                                    if (wuliulistBean.getData().getRes().size() == 0) {
                                        allwuliuKong.setVisibility(View.VISIBLE);
                                    }else  {
                                        allwuliuKong.setVisibility(View.GONE);
                                    }
                                }
                                // Appends without checking for duplicates. Callers that start over
                                // must clear wuliulist first, as every reload path here does.
                                wuliulist.addAll(wuliulistBean.getData().getRes());
                                wuliuAdapter.notifyDataSetChanged();
                                // An empty page after the first is taken as the end of the list.
                                // page keeps its raised value in this case.
                                if (page > 1 && wuliulistBean.getData().getRes().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), wuliulistBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("sdfghj", e.getMessage());
                        }
                    }
                });
    }
    @OnClick({R.id.wuliupeople_rela, R.id.wuliupaixu_rela, R.id.riqi_rela, R.id.pici_rela, R.id.chongzhi_tv, R.id.wuliu_paixu_rela,
            R.id.ingwuliu_map})
    public void onClick(View view) {
        // FinanceModel.isFastClick is checked for every button this handler covers. The user-list
        // button then also goes through the local isFastClick.
        if (FinanceModel.isFastClick()) {
            return;
        }
        // The keyboard is closed before any picker or popup opens over the list.
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.wuliupeople_rela:
                // A tap too soon after the last accepted one is dropped here. Otherwise the user
                // list is fetched, and the popup opens when it arrives.
                if (isFastClick()){
                }else {
                    showyewuyuandata();
                }
                break;
            case R.id.wuliupaixu_rela:
                showpaixupop();
                break;
            case R.id.riqi_rela:
                showriqidata();
                break;
            case R.id.pici_rela:
                // Batches are fetched per day, so a date must be chosen before the batch picker
                // can open.
                if (!batch_day.equals("")) {
                    showpicidata();
                } else {
                    Toast.makeText(getContext(), "请选择日期", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.chongzhi_tv:
                // Reset clears only the date and batch filters. Keyword, user, order and sort stay
                // as they were, and the list reloads from page 1.
                riqiTv.setText("选择日期");
                piciTv.setText("选择批次");
                batch_day = "";
                batch = "";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
                break;
            //排序方式
            case R.id.wuliu_paixu_rela:
                // Each tap flips the direction and reloads from page 1. paixudown marks "desc" and
                // paixuup marks "asc".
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
            //地图界面
            case  R.id.ingwuliu_map:
                // With a stored location, the map opens right away. Otherwise jumptype is set to 1
                // so the listener opens the map once getlatlng returns a fix.
                if (lat != 0.0 && lng != 0.0) {
                    MyRouter.getInstance().withDouble("lat", lat)
                            .withDouble("lng", lng)
                            .navigation(mContext, MapdetailActivity.class, false);
                } else {
                    jumptype = 1;
                    getlatlng();
                }
                break;
            default:
                break;
        }
    }
    //获取批次数据
    private void showpicidata() {
        // Loads the batch names for batch_day and shows them in a single-column picker. Choosing
        // one sets batch and reloads the list from page 1.
        EasyHttp.post("adminapi/Newlogistics/getbatchbyday")
                .baseUrl("https://api.shop.example/")
                .params("token", (String)SPUtil.get("token", ""))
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
                                ArrayList<String> picilist = new ArrayList<>();
                                picilist.clear();
                                // Index 0 is the "全部批次" entry, which the picker maps to an empty
                                // batch; the server batches follow at 1 to n. Example: a response
                                // of A and B gives [全部批次, A, B], and choosing index 2 sets batch
                                // to B.
                                picilist.add("全部批次");
                                List<PiciBean.DataBean> dataBeanList = piciBean.getData();
                                for (int i = 0;i < dataBeanList.size(); i++) {
                                    picilist.add(dataBeanList.get(i).getBatch());
                                }
                                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        // The label stays the chosen text even for "全部批次", so the
                                        // batch label and the batch field stay in step.
                                        String tx = picilist.get(options1);
                                        if (tx.equals("全部批次")) {
                                            batch = "";
                                        }else {
                                            batch = tx;
                                        }
                                        piciTv.setText(tx);
                                        wuliulist.clear();
                                        if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                                        page = 1;
                                        showwuliudata();
                                    }
                                })
                                        .setTitleBgColor(Color.parseColor("#ffffff"))
                                        .build();
                                pvOptions.setPicker(picilist);
                                pvOptions.show();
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
     * Gives the yyyy-MM-dd form used both as the batch_day parameter and as the date label.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    //选择时间
    private void showriqidata(){
        // Reads today's day of the month by formatting with "dd " and parsing the result. Example:
        // the 7th gives "07 ", which parses to 7.0 and casts to 7; Double.parseDouble ignores the
        // trailing space.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat= new SimpleDateFormat("dd ");
        int time=(int)Double.parseDouble(dateFormat.format(date));
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is the first month of that year.
        startDate.set(2016, 0 , 1);
        Calendar endDate = Calendar.getInstance();
        // The end of the range is today in the current year and month, so no future day can be
        // picked.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), time);
        TimePickerView pvtime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A new day also resets the batch to all batches, because batches belong to a
                // single day.
                batch_day = getTime(date);
                riqiTv.setText(getTime(date));
                batch = "";
                piciTv.setText("全部批次");
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .setLabel("年", "月", "日", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(false)
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // The picker opens on the current date.
        pvtime.setDate(Calendar.getInstance());//当前时间
        pvtime.show();
    }
    //排序
    private void showpaixupop() {
        // Two fixed options. Index 0, "配送距离", sets order "1"; index 1, "装车时间", sets order "0".
        ArrayList<String> paixulist = new ArrayList<>();
        paixulist.clear();
        paixulist.add("配送距离");
        paixulist.add("装车时间");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = paixulist.get(options1);
                // At most one of these two checks matches the chosen text. Each match sets the
                // label and order and reloads from page 1.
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
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText("选择排序方式")
                .build();
        pvOptions.setPicker(paixulist);
        pvOptions.show();
    }
    private String getallTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }
    //选择业务员
    private void showyewuyuandata() {
        // Fetches the users that can be chosen as a filter. A non-empty list opens showkehupop; an
        // empty list only shows a toast.
        EasyHttp.post("/adminapi/Newlogistics/get_logistics_order_user_new")
                .baseUrl("https://api.shop.example/")
                .params("token", (String)SPUtil.get("token", ""))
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
                        Log.d("svadf" , e.getMessage());
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            // Parse errors here are only printed. No popup and no message appear.
                            WuliupeopleBean wuliupeopleBean = FastJsonUtils.jsonToObject(s, WuliupeopleBean.class);
                            if (wuliupeopleBean.getCode() == 200) {
                                List<WuliupeopleBean.DataBean> peopledata = wuliupeopleBean.getData();
                                if (peopledata.size() > 0) {
                                    showkehupop(peopledata);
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
    //展示选择业务员的数据
    private void showkehupop(List<WuliupeopleBean.DataBean> peopledata) {
        //设置contentView
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.wuliupeoplepop, null);
        // The height is two thirds of the screen, computed with integer division first. Example:
        // 1920 / 3 * 2 = 640 * 2 = 1280 px.
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 3 * 2)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        ImageView gongsixuan = contentView.findViewById(R.id.gongsixuan);
        ImageView zijixuan = contentView.findViewById(R.id.zijixuan);
        // An empty filter marks the whole-company row, and the stored userid marks the self row.
        // Any other id leaves both marks as the layout sets them.
        if (mubiaouser_id.trim().equals("")) {
            gongsixuan.setVisibility(View.VISIBLE);
            zijixuan.setVisibility(View.GONE);
        } else if (mubiaouser_id.trim().equals((int)SPUtil.get("userid",0)+"")) {
            gongsixuan.setVisibility(View.GONE);
            zijixuan.setVisibility(View.VISIBLE);
        }
        contentView.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yewuyuanpopRecharge.dissmiss();
            }
        });
        RecyclerView kehurecy = contentView.findViewById(R.id.orderkehupop_recy);
        // Built again on each open over the fetched list, with the filter that is current at the
        // time it opens.
        wuliupeopleAdapter = new WuliupeopleAdapter(peopledata, mubiaouser_id, 0);
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        kehurecy.setLayoutManager(manager);
        kehurecy.setAdapter(wuliupeopleAdapter);
        wuliupeopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Names longer than four characters are cut to their first two and last two
                // characters with "..." between them. Example: a six-character name ABCDEF shows
                // as AB...EF.
                String username = peopledata.get(position).getUsername();
                if (username.length() > 4) {
                    StringBuffer sb = new StringBuffer().append(username.substring(0, 2) + "..." + username.substring(username.length() - 2, username.length()));
                    wuliupeopleTv.setText(sb);
                }else {
                    wuliupeopleTv.setText(username);
                }
                // The id is kept as a string because it is sent as a request parameter. The list
                // then reloads from page 1 and the popup closes.
                mubiaouser_id = peopledata.get(position).getId()+"";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        EditText etsearch = contentView.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search scrolls to matches and does not filter the list. The loop does not
                // break, so it ends at the last match; with matches at 2 and 9 the list ends at 9.
                // An empty query matches every name, because contains("") is true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> lalalist = new ArrayList<>();
                    lalalist.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), lalalist);
                    for (int i = 0; i < peopledata.size(); i++) {
                        if (peopledata.get(i).getUsername().contains(etsearch.getText().toString().trim())) {
                            kehurecy.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // Whole company: an empty user filter, then a reload from page 1.
        contentView.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wuliupeopleTv.setText("全公司");
                mubiaouser_id = "";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // Self: the filter becomes the stored userid, read as an int with 0 as the default.
        contentView.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wuliupeopleTv.setText("我自己");
                mubiaouser_id = (int)SPUtil.get("userid",0) + "";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // Opens at the bottom of the activity's content view, centred horizontally.
        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
    /**
     * Finds the first person whose name's first character has an upper-cased pinyin initial equal
     * to str, scrolls rvMain to that index with MoveToPosition, and stops at the first match.
     */
    private void getWord(String str) {
        for (int i = 0; i < persons.size(); i++) {
            String s = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (s.equals(str)) {
                if (persons.size() >= i) {
                    View view = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                }
                break;
            }
        }
    }
    /**
     * Brings item n to the top of the list where it can. If n is at or above the first visible
     * item, scrollToPosition is used. If n is visible, the list scrolls by that child's top
     * offset; example: first 5, last 12, n 8 uses child 3. If n is below the last visible item,
     * scrollToPosition is used.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }
    /**
     * Left empty, so nothing loads here; the first load starts from initEventAndData through
     * initview.
     */
    @Override
    protected void lazyLoad() {
    }
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allwuliu;
    }
    @Override
    protected void initEventAndData() {
        initview();
    }
    /**
     * Registered only while started, so MessageEvents posted while the fragment is stopped are not
     * received here.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    /**
     * thingtype 100 reloads from page 1 and keeps every current filter and sort setting. Other
     * types are ignored.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (event.thingtype == 100) {
            wuliulist.clear();
            if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
            page = 1;
            showwuliudata();
        }
    }
    /**
     * The order adapter, the search listener, the refresh listeners and the first page load are
     * all created inside the permission request's onSuccess. wuliuAdapter stays null until that
     * request succeeds; onError shows the error message and a pull to refresh asks again.
     */
    private void initview() {
        // Restores the location cached by the listener. Both keys are written together there, so a
        // stored latitude comes with a longitude.
        if ((String)SPUtil.get("wuliulat", "") != "") {
            lat = Double.parseDouble((String)SPUtil.get("wuliulat", ""));
            lng = Double.parseDouble((String)SPUtil.get("wuliulng", ""));
        }
        //获取当前用户权限
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop.example/")
                .params("token", (String)SPUtil.get("token", ""))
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
                        // The refresh spinner is finished before initview runs again. The new
                        // permission request then replaces this listener if it succeeds.
                        allwuliuSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                allwuliuSmartrefresh.finishRefresh();
                                initview();
                            }
                        });
                    }
                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                            // A 201 code clears the stored session values and opens the login
                            // screen. The rest of this block still runs after that navigation.
                            if (getquanxianBean.getCode() == 201) {
                                Toast.makeText(mActivity, getquanxianBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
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
                            admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            // Admins and users with logistics_authority 1 see the user filter.
                            // Anyone else has it hidden and their list fixed to their own userid.
                            if (admin != 0) {
                                wuliupeopleRela.setVisibility(View.VISIBLE);
                            } else {
                                if (getquanxianBean.getData().getLogistics_authority() == 1) {
                                    wuliupeopleRela.setVisibility(View.VISIBLE);
                                } else {
                                    wuliupeopleRela.setVisibility(View.GONE);
                                    mubiaouser_id = (int)SPUtil.get("userid",0)+"";
                                }
                            }
                            allwuliusEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        // The keyboard is hidden only when isSoftShowing judges it
                                        // open. The flag 2 is the value of
                                        // InputMethodManager.HIDE_NOT_ALWAYS.
                                        if (isSoftShowing()) {
                                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(allwuliusEdit.getWindowToken(), 2);
                                        }
                                        keyword = allwuliusEdit.getText().toString().trim();
                                        wuliulist.clear();
                                        wuliuAdapter.notifyDataSetChanged();
                                        page = 1;
                                        showwuliudata();
                                        return true;
                                    }
                                    return false;
                                }
                            });
                            // lat and lng are passed as values when the adapter is made. A
                            // location found later changes the fields, but not what this adapter
                            // received.
                            wuliuAdapter = new WuliuAdapter(wuliulist, lat, lng);
                            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            allwuliuRecy.setLayoutManager(manager);
                            allwuliuRecy.setAdapter(wuliuAdapter);
                            wuliuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // A status 0 row opens ZhuangcheActivity and any other status
                                    // opens WuliudetailActivity, both with the current location.
                                    // With no location, selectposition keeps the row and
                                    // getlatlng's listener opens it once a fix arrives.
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    selectposition = position;
                                    if (lat != 0.0 && lng != 0.0) {
                                        if (wuliulist.get(position).getStatus() == 0) {
                                            MyRouter.getInstance().withString("jumptupe", "1")
                                                    .withDouble("lng", lng)
                                                    .withDouble("lat", lat)
                                                    .withString("ordersn", wuliulist.get(position).getMain_ordersn()+"" )
                                                    .withString("orderid", "")
                                                    .navigation(getContext(), ZhuangcheActivity.class, false);
                                        } else {
                                            MyRouter.getInstance()
                                                    .withDouble("lng", lng)
                                                    .withDouble("lat", lat)
                                                    .withInt("wuliustatus", wuliulist.get(position).getStatus())
                                                    .withString("statusname", wuliulist.get(position).getStatus_name())
                                                    .withInt("jumptype", 1)
                                                    .withString("ordersn", wuliulist.get(position).getMain_ordersn())
                                                    .navigation(getContext(), WuliudetailActivity.class, false);
                                        }
                                    }else {
                                        getlatlng();
                                    }
                                }
                            });
                            allwuliuSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    // page is raised before the request. finishLoadMore and
                                    // finishRefresh are called right after the request starts, not
                                    // when its response arrives.
                                    jump = 1;
                                    page++;
                                    showwuliudata();
                                    allwuliuSmartrefresh.finishLoadMore();
                                }
                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    jump = 1;
                                    wuliulist.clear();
                                    wuliuAdapter.notifyDataSetChanged();
                                    page = 1;
                                    showwuliudata();
                                    allwuliuSmartrefresh.finishRefresh();
                                }
                            });
                            // First load once the permission data is in. The list is cleared in
                            // case initview runs again after a failed attempt.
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
     * Builds a new client on each call and asks for a single high-accuracy fix with an address,
     * with mock locations and the location cache off. The privacy calls come before the client is
     * created, and the catch handles the exception its constructor can throw.
     */
    private void getlatlng() {
        try {
            MapsInitializer.updatePrivacyShow(getContext(), true, true);//隐私政策弹框接口
            MapsInitializer.updatePrivacyAgree(getContext(),true);//隐私政策设置
            mLocationClient = new AMapLocationClient(getContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置为单次定位
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setNeedAddress(true);
            //不允许模拟位置
            mLocationOption.setMockEnable(false);
            //关闭缓存
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs on each fix from the client built in getlatlng, stores the fix in the fields and in
     * SPUtil, then opens a screen according to jumptype.
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location or an error code is only logged. jumptype stays as it was, so a
            // pending map request is still honoured on the next successful fix.
            if (null != location) {
                if(location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    SPUtil.put("wuliulat", lat+"");
                    SPUtil.put("wuliulng", lng+"");
                    if (jumptype == 0) {
                        // The list may have been reloaded and become shorter since the tap, so an
                        // index that is now past its end opens nothing.
                        if (selectposition >= wuliulist.size()) {
                            return;
                        }
                        if (wuliulist.get(selectposition).getStatus() == 0) {
                            MyRouter.getInstance().withString("jumptupe", "1")
                                    .withDouble("lng", lng)
                                    .withDouble("lat", lat)
                                    .withString("ordersn", wuliulist.get(selectposition).getMain_ordersn()+"" )
                                    .withString("orderid", "")
                                    .navigation(getContext(), ZhuangcheActivity.class, false);
                        } else {
                            MyRouter.getInstance()
                                    .withDouble("lng", lng)
                                    .withDouble("lat", lat)
                                    .withInt("wuliustatus", wuliulist.get(selectposition).getStatus())
                                    .withString("statusname", wuliulist.get(selectposition).getStatus_name())
                                    .withInt("jumptype", 1)
                                    .withString("ordersn", wuliulist.get(selectposition).getMain_ordersn())
                                    .navigation(getContext(), WuliudetailActivity.class, false);
                        }
                    } else {
                        MyRouter.getInstance()
                                .withDouble("lat", lat)
                                .withDouble("lng", lng)
                                .navigation(mContext, MapdetailActivity.class, false);
                    }
                    jumptype = 0;
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError","location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    }
    /**
     * Compares the bottom of the visible frame with two thirds of the decor height. Example: decor
     * 1920 px gives 1280. An open keyboard brings the bottom down to about 1100, which returns
     * true; a navigation bar alone leaves about 1800, which returns false.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕内容的高度
        int screenHeight = getBaseActivity().getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        //DecorView即为activity的顶级view
        getBaseActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //考虑到虚拟导航栏的情况（虚拟导航栏情况下：screenHeight = rect.bottom + 虚拟导航栏高度）
        //选取screenHeight*2/3进行判断
        return screenHeight * 2 / 3 > rect.bottom;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootview);
        // 获取在Activity传递过来的参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            lat = bundle.getDouble("lat");
            lng = bundle.getDouble("lng");
        }
        return rootview;
    }
    /**
     * Unbinding releases the view references that ButterKnife bound in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
