/*
 * Shows a server-backed, pageable list of picking orders, filtered by picking status tab, date and
 * batch, route, sort field and direction, and a search keyword. Each filter control resets page to
 * 1, clears picklist and calls showpicklistdata, which sends the whole filter state and appends
 * the returned rows to picklist, the list PicklistAdapter renders. initView fetches the user's
 * permission flags before it creates the adapter, the swipe menu, the listeners and the first
 * count, route and list requests. showxianlu caches the route list in xianlulistBean, and both the
 * route filter popup and the per-order route change popup read that cache, so neither opens until
 * a route list has arrived. While the activity is started, EventBus events of type 6 or 7 trigger
 * a full reload, and a toolbar button opens a QR scanner whose result opens the order detail
 * screen.
 */
package manage.cylmun.com.ui.pick.pages;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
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
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.xys.libzxing.zxing.activity.android.CaptureActivity;
import com.xys.libzxing.zxing.activity.bean.ZxingConfig;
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
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.order.bean.XianlulistBean;
import manage.cylmun.com.ui.pick.adapter.PicklistAdapter;
import manage.cylmun.com.ui.pick.adapter.XianluAdapter;
import manage.cylmun.com.ui.pick.adapter.XiuxianAdapter;
import manage.cylmun.com.ui.pick.bean.PiciBean;
import manage.cylmun.com.ui.pick.bean.PicklistBean;
import manage.cylmun.com.ui.pick.bean.XianluBean;
import manage.cylmun.com.ui.pick.bean.XianlunumBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Most fields below are mutable filter state that showpicklistdata, shownumdata and showxianlu
 * read when they build a request. The handlers change that state first and then reload, so a field
 * changed without a reload call is only sent with the next request.
 */
public class PickActivity extends ToolbarActivity {

    @BindView(R.id.paixu_img)
    ImageView paixuImg;
    /**
     * The order list. Rows come from picklist through PicklistAdapter, and rows of view type 0 get
     * one swipe item that opens the route change popup.
     */
    @BindView(R.id.pick_recy)
    SwipeMenuListView pickRecy;
    /**
     * Wraps the list. It gets its refresh and load-more listener in initView once the permission
     * request succeeds; if that request fails it gets only a refresh listener.
     */
    @BindView(R.id.pick_smartrefresh)
    SmartRefreshLayout pickSmartrefresh;
    /**
     * Empty-state view. Only a page 1 response changes its visibility: visible when that page has
     * no rows, hidden otherwise.
     */
    @BindView(R.id.pick_kong)
    LinearLayout pickKong;
    /**
     * Label of the current sort field, set from the picker in showtypepop.
     */
    @BindView(R.id.fangshi_tv)
    TextView fangshiTv;
    @BindView(R.id.fangshi_rela)
    RelativeLayout fangshiRela;
    /**
     * Search box. The IME search action copies its trimmed text into key; typing alone changes
     * nothing.
     */
    @BindView(R.id.pick_et)
    EditText pickEt;
    /**
     * In-progress tab. shownumdata writes its count into the text, and the text colour marks the
     * selected tab.
     */
    @BindView(R.id.pick_zhong_tv)
    TextView pickZhongTv;
    @BindView(R.id.pick_zhong_rela)
    RelativeLayout pickZhongRela;
    /**
     * Finished tab, counterpart of pickZhongTv, with its count taken from getCount_1.
     */
    @BindView(R.id.pick_wan_tv)
    TextView pickWanTv;
    @BindView(R.id.pick_wan_rela)
    RelativeLayout pickWanRela;
    /**
     * Shows the chosen date, or the placeholder text again after a reset.
     */
    @BindView(R.id.riqi_tv)
    TextView riqiTv;
    @BindView(R.id.riqi_rela)
    RelativeLayout riqiRela;
    /**
     * Shows the chosen batch label; a date change sets it back to the all-batches label.
     */
    @BindView(R.id.pici_tv)
    TextView piciTv;
    @BindView(R.id.pici_rela)
    RelativeLayout piciRela;
    @BindView(R.id.paixu_rela)
    RelativeLayout paixuRela;
    /**
     * Shows the title of the route confirmed in the route filter popup.
     */
    @BindView(R.id.xianlu_tv)
    TextView xianluTv;
    /**
     * Arrow next to the route label. showxianlupop sets lanup when the popup opens, and its
     * dismiss listener sets xiahei back.
     */
    @BindView(R.id.xianlu_img)
    ImageView xianluImg;
    @BindView(R.id.xianlu_rela)
    RelativeLayout xianluRela;
    /**
     * Reset button. It clears only the date and batch filters; the tab, sort, route and keyword
     * stay as they are.
     */
    @BindView(R.id.chongzhi_tv)
    RoundRelativeLayout chongzhiTv;
    @BindView(R.id.jianhuo_lin)
    LinearLayout jianhuoLin;

    /**
     * The route change popup built by showxiugaiopop. It is kept in a field so that its close,
     * confirm and driver row handlers, and the driver picker's dismiss listener, can reach it.
     */
    private CustomPopWindow xiugaiRecharge;
    /**
     * Sent as type to the list and count requests; no code in this class assigns it again.
     */
    String type = "0";
    /**
     * "0" while the in-progress tab is selected and "1" for the finished tab. It goes to the list
     * and route list requests, but not to the count request.
     */
    String picking_status = "0";
    /**
     * Sort field: showtypepop sets "0" for the first option and "1" for the second; the starting
     * value is "1".
     */
    String order = "1";
    /**
     * Sort direction, "asc" or "desc", toggled by paixu_rela.
     */
    String sort = "desc";
    /**
     * Set in initView: empty when admin is 1 or 2 or picking_permission is 1, otherwise the stored
     * userid as text. Only shownumdata sends it.
     */
    String picking_user_id = "";
    /**
     * Search keyword sent to both the list and count requests; an empty string sends no keyword
     * filter.
     */
    private String key = "";
    /**
     * Sent as start_time to the list and count requests; this class never assigns it, so it stays
     * empty.
     */
    String start_time = "";
    /**
     * Sent as end_time alongside start_time; also never assigned in this class.
     */
    String end_time = "";
    /**
     * Route filter. It is set only by the route popup's confirm button, and showxianlupop compares
     * it with route ids to preselect the current entry.
     */
    String route_id = "";
    /**
     * One-based page number sent as p with a page size of 20. Load more increments it before the
     * request, and failed requests step it back.
     */
    int page = 1;
    /**
     * The rows the adapter shows. Pages accumulate here, so every reset clears it before asking
     * for page 1, and changes become visible only after notifyDataSetChanged.
     */
    List<PicklistBean.DataBean.ResBean> picklist = new ArrayList<>();
    /**
     * Stays null until initView's permission request succeeds, which is why most callers check it
     * before notifyDataSetChanged.
     */
    PicklistAdapter picklistAdapter;
    /**
     * Total order count from the list response, shown as text.
     */
    @BindView(R.id.dingdannum)
    TextView dingdannum;

    /**
     * Permission flag from get_jurisdiction, also written through SPUtil. In initView the values 1
     * and 2 give the unrestricted list mode.
     */
    int admin = 0;
    /**
     * Second permission flag; a value of 1 unlocks the unrestricted mode for non-admins in
     * initView.
     */
    int picking_permission = 0;
    List<String> permissions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick;
    }

    @Override
    protected void initData() {

    }

    int jump = 0;
    @Override
    protected void onResume() {
        super.onResume();
        pickEt.clearFocus();
    }

    @Override
    protected void initParam(Bundle param) {
    }

    /**
     * Date filter in yyyy-MM-dd form from the date picker; empty means no date. The batch picker
     * will not open while it is empty, because batches are fetched per day.
     */
    String batch_day = "";
    /**
     * Batch filter; empty means all batches of the day.
     */
    String batch = "";

    /**
     * Handles every filter control in one method. A quick repeated tap returns early when
     * FinanceModel.isFastClick reports true; otherwise the soft keyboard is hidden before the case
     * runs.
     */
    @OnClick({R.id.paixu_rela, R.id.fangshi_rela, R.id.pick_wan_rela, R.id.pick_zhong_rela, R.id.riqi_rela, R.id.pici_rela, R.id.xianlu_rela, R.id.chongzhi_tv})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.paixu_rela:
                // Flips the direction. Each branch also clears the old rows and restarts at page
                // 1, so rows sorted the old way are not mixed with new ones.
                if (sort.equals("asc")) {
                    sort = "desc";
                    paixuImg.setImageResource(R.mipmap.paixudown);
                    picklist.clear();
                    if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                    page = 1;
                    showpicklistdata();
                } else {
                    sort = "asc";
                    paixuImg.setImageResource(R.mipmap.paixuup);
                    picklist.clear();
                    if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                    page = 1;
                    showpicklistdata();
                }
                break;
            // Opens the sort field picker; the reload happens in its selection callback, not here.
            case R.id.fangshi_rela:
                //排序方式
                showtypepop();
                break;
            // Switching tabs re-fetches the permission flags first. The tab changes only inside
            // onSuccess, so a failed request shows a toast and leaves the current tab and list
            // untouched.
            case R.id.pick_wan_rela:
                //拣货完成
                EasyHttp.post("/adminapi/users/get_jurisdiction")
                        .baseUrl("https://api.shop.example/")
                        .params("token", (String) SPUtil.get("token", ""))
                        .writeTimeOut(30 * 1000)
                        .readTimeOut(30 * 1000)
                        .connectTimeout(30 * 1000)
                        .syncRequest(false)
                        .accessToken(true)//协助处理Token失效逻辑,注意需调用setAccessTokenKey
                        .retryDelay(500)//可能由于网络波动请求失败的延迟重试
                        .addInterceptor(new ReceivedCookiesInterceptor())//处理Cookie的获取或者发送
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                Toast.makeText(PickActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String response) {
                                Log.d("dataaaa",response);
                                try {
                                    GetquanxianBean getquanxianBean= FastJsonUtils.jsonToObject(response,GetquanxianBean.class);
                                    // Stores the fresh flags in memory and through SPUtil.
                                    // picking_user_id is not recomputed here and keeps the value
                                    // initView set.
                                    admin=getquanxianBean.getData().getAdmin();
                                    SPUtil.put("admin",admin);
                                    picking_permission=getquanxianBean.getData().getPicking_permission();
                                    SPUtil.put("picking_permission",picking_permission);

                                    page=1;
                                    // Highlights the finished tab and greys the other one.
                                    pickZhongTv.setTextColor(Color.parseColor("#FF333333"));
                                    pickWanTv.setTextColor(Color.parseColor("#ff3d6dff"));
                                    // The route list is fetched per picking_status, so it is
                                    // requested again after the status changes. route_id itself is
                                    // kept, so a route chosen earlier still filters the new tab.
                                    picking_status="1";
                                    //获取线路
                                    showxianlu();
                                    jump=0;
                                    page=1;
                                    // Drops the rows of the previous tab before page 1 of the new
                                    // tab is requested.
                                    picklist.clear();
                                    if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                                    //获取拣货数据
                                    showpicklistdata();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });

                break;
            // Mirror of the finished tab case, with picking_status "0" and the colours swapped;
            // the tab change likewise waits for the permission response.
            case R.id.pick_zhong_rela:
                //拣货中
                EasyHttp.post("/adminapi/users/get_jurisdiction")
                        .baseUrl("https://api.shop.example/")
                        .params("token", (String) SPUtil.get("token", ""))
                        .writeTimeOut(30 * 1000)
                        .readTimeOut(30 * 1000)
                        .connectTimeout(30 * 1000)
                        .syncRequest(false)
                        .accessToken(true)//协助处理Token失效逻辑,注意需调用setAccessTokenKey
                        .retryDelay(500)//可能由于网络波动请求失败的延迟重试
                        .addInterceptor(new ReceivedCookiesInterceptor())//处理Cookie的获取或者发送
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                Toast.makeText(PickActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String response) {
                                Log.d("dataaaa",response);
                                try {
                                    GetquanxianBean getquanxianBean= FastJsonUtils.jsonToObject(response,GetquanxianBean.class);
                                    admin=getquanxianBean.getData().getAdmin();
                                    SPUtil.put("admin",admin);
                                    picking_permission=getquanxianBean.getData().getPicking_permission();
                                    SPUtil.put("picking_permission",picking_permission);

                                    // Highlights the in-progress tab and greys the finished one.
                                    pickZhongTv.setTextColor(Color.parseColor("#ff3d6dff"));
                                    pickWanTv.setTextColor(Color.parseColor("#FF333333"));
                                    picking_status="0";
                                    //获取线路
                                    showxianlu();
                                    jump=0;
                                    page=1;
                                    picklist.clear();
                                    if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                                    //获取拣货数据
                                    showpicklistdata();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });


                break;
            // Opens the date picker; choosing a date reloads the list and resets the batch.
            case R.id.riqi_rela:
                //选择日期
                showriqidata();
                break;
            // A batch needs a date, so with batch_day empty only a toast is shown and no batch
            // request is made.
            case R.id.pici_rela:
                //批次
                if (batch_day.equals("")) {
                    Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show();
                } else {
                    showpicidata();
                }
                break;
            // xianluclick is 1 while the route popup is open, so a second tap does not stack
            // another popup over it.
            case R.id.xianlu_rela:
                //线路
                if (xianluclick == 0) {
                    // Sets the xiahei arrow first; showxianlupop replaces it with lanup only if it
                    // actually builds the popup, which needs a cached route list.
                    xianluImg.setImageResource(R.mipmap.xiahei);
                    showxianlupop();
                }
                break;
            // Restores the placeholder labels and empties the date and batch filters, then reloads
            // page 1.
            case R.id.chongzhi_tv:
                //重置
                riqiTv.setText("选择日期");
                piciTv.setText("选择批次");
                batch_day = "";
                batch = "";
                page = 1;
                picklist.clear();
                if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                showpicklistdata();
                break;
        }
    }

    /**
     * Requests the batches for batch_day and shows them in a single-column picker. Choosing one
     * stores it in batch and reloads the list from page 1.
     */
    private void showpicidata() {
        EasyHttp.post("adminapi/Newlogistics/getbatchbyday")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("batch_day",batch_day)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)//协助处理Token失效逻辑,注意需调用setAccessTokenKey
                .retryDelay(500)//可能由于网络波动请求失败的延迟重试
                .addInterceptor(new ReceivedCookiesInterceptor())//处理Cookie的获取或者发送
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(PickActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Parsing or a missing data list throws into the catch below, which
                            // only logs, so no picker appears.
                            PiciBean piciBean = FastJsonUtils.jsonToObject(response, PiciBean.class);
                            final List<String> picilist = new ArrayList<>();
                            if (piciBean.getCode() == 200) {
                                picilist.clear();
                                // The first entry stands for all batches. With batches "A" and "B"
                                // the picker shows the all entry, "A", "B"; choosing index 2 sets
                                // batch to "B", and index 0 sets it to empty.
                                picilist.add("全部批次");
                                List<PiciBean.DataBean> data = piciBean.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    picilist.add(data.get(i).getBatch());
                                }

                                // options1 indexes picilist; the other two levels are unused in a
                                // single-column picker.
                                OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        // 返回的分别是三个级别的选中位置
                                        String tx = picilist.get(options1);
                                        // Matching on the label rather than the index means a
                                        // batch returned with that same text would also clear the
                                        // filter.
                                        if (tx.equals("全部批次")) {
                                            batch = "";
                                        } else {
                                            batch = tx;
                                        }
                                        piciTv.setText(tx);
                                        page = 1;
                                        picklist.clear();
                                        if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                                        showpicklistdata();
                                    }
                                })
                                        .setTitleBgColor(Color.parseColor("#ffffff"))

                                        .build();
                                pickerView.setPicker(picilist);
                                pickerView.show();
                            } else {
                                // A non-200 code shows the server's msg and no picker.
                                Toast.makeText(PickActivity.this, piciBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("sddsAdas", e.getMessage());
                        }

                    }
                });
    }

    /**
     * Uses the default locale and time zone, giving a zero-padded year-month-day string as the
     * API's batch_day expects.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Builds a date picker whose range ends today, so future dates cannot be chosen. Picking a
     * date sets batch_day, clears batch and reloads page 1.
     */
    private void showriqidata() {
        Date date = new Date(System.currentTimeMillis());
        // The day of month comes from text. For a "07 " result, Double.parseDouble ignores the
        // trailing space and returns 7.0, and the cast below gives 7.
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd ");
        String format1 = sdf1.format(date);
        double num = Double.parseDouble(format1);

        // Current time, used only as the wheel's initial position.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Month index 0 is January in Calendar, so this is the first day of the start year.
        startDate.set(2016, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Keeps the current year and month and sets the day found above, so the range ends on
        // today's date.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), (int) num);

        // A new date invalidates any batch chosen for another day, so batch is cleared and the
        // label goes back to the all-batches text.
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                batch_day = getTime(date);
                riqiTv.setText(getTime(date));
                batch = "";
                piciTv.setText("全部批次");
                picklist.clear();
                if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                page = 1;
                showpicklistdata();

            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvTime.setDate(selectedDate);//设置选中时间

        pvTime.show();
    }

    /**
     * Offers two sort fields in a picker. The first option maps order to "0" and the second to
     * "1", and either choice reloads page 1.
     */
    private void showtypepop() {
        final List<String> typelist = new ArrayList<>();
        typelist.clear();
        typelist.add("下单时间");
        typelist.add("配送距离");

        // Selection is matched by label text, so the two checks below must use exactly the strings
        // added to typelist.
        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String tx = typelist.get(options1);
                if (tx.equals("下单时间")) {
                    order = "0";
                    fangshiTv.setText(tx);
                    page = 1;
                    picklist.clear();
                    if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                    showpicklistdata();
                }
                if (tx.equals("配送距离")) {
                    order = "1";
                    fangshiTv.setText(tx);
                    page = 1;
                    picklist.clear();
                    if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                    showpicklistdata();
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText("请选择排序方式")

                .build();
        pickerView.setPicker(typelist);
        pickerView.show();
    }


    /**
     * Brings item n to the top of the list. When n is already visible, the offset of its child
     * view is scrolled away; otherwise scrollToPosition is used.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // Items at or above the first visible one can be reached by scrollToPosition, which puts
        // them at the top.
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child views are indexed from the first visible item. With firstItem 3 and n 5, child
            // 2's top, say 400 px, is scrolled by 400 to move it to the top.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            // Items below the last visible one are brought into view by scrollToPosition, which
            // does not force them to the top.
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * With no threadMode given, EventBus delivers on the posting thread, whatever the method name
     * says. Only types 6 and 7 are handled, and both run the same full reload.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (event.thingtype == 6) {

            // Counts, routes and page 1 of the list are reloaded together, so tabs, route list and
            // rows stay in step after the change another screen reported.
            shownumdata();
            showxianlu();
            jump = 0;
            picklist.clear();
            if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
            page = 1;
            showpicklistdata();
        }
        if (event.thingtype == 7) {

            shownumdata();
            showxianlu();
            jump = 0;
            picklist.clear();
            if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
            page = 1;
            showpicklistdata();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with onStop, so events arrive only while the activity is started.
        // EventBus throws if the same subscriber registers twice, so the two calls must stay
        // paired.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Driver user id sent with a route change. It takes the first driver of the selected route, or
     * the picker's choice, and keeps its old value when the selected route has no drivers.
     */
    int pickuser_id=0;

    /**
     * Everything else on the screen depends on this permission request: the flags decide
     * picking_user_id and the adapter mode before any list request is made.
     */
    @Override
    protected void initView() {
        //请求是否有修改线路权限
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)//协助处理Token失效逻辑,注意需调用setAccessTokenKey
                .retryDelay(500)//可能由于网络波动请求失败的延迟重试
                .addInterceptor(new ReceivedCookiesInterceptor())//处理Cookie的获取或者发送
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(PickActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // On failure the only way forward is a pull. The refresh closes at once
                        // and calls initView again, and a later success replaces this listener
                        // with the refresh and load-more listener.
                        pickSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                pickSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa",response);
                        try {
                            GetquanxianBean getquanxianBean= FastJsonUtils.jsonToObject(response,GetquanxianBean.class);
                            admin=getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin",admin);
                            picking_permission=getquanxianBean.getData().getPicking_permission();
                            // Adapter mode: 1 for unrestricted users, 0 otherwise. With admin 0
                            // and picking_permission 0, picking_user_id becomes the stored userid,
                            // for example "0" when none is stored.
                            int pickuser=0;
                            if(admin==1||admin==2){
                                picking_user_id="";
                                pickuser=1;
                            }else {
                                if(picking_permission!=1){
                                    // SPUtil.get returns Object; the cast needs userid to have
                                    // been stored as an Integer.
                                    picking_user_id=""+((Integer) SPUtil.get("userid", 0)).intValue();
                                    pickuser=0;
                                }else {
                                    picking_user_id="";
                                    pickuser=1;
                                }
                            }
                            // Stored after the branch; the branch uses the in-memory value only.
                            SPUtil.put("picking_permission",picking_permission);

                            // All list wiring happens only after the permission request succeeds.
                            // If that request fails, there is no adapter, no listeners and no
                            // initial load, and a pull to refresh asks again.
                            picklistAdapter = new PicklistAdapter(pickRecy, getContext(), picklist, pickuser);
                            // The adapter wraps picklist itself, so later clear and addAll calls
                            // on picklist change what the list shows.
                            pickRecy.setAdapter(picklistAdapter);
                            // The list divider doubles as a 12dp gap between rows.
                            pickRecy.setDividerHeight(DensityUtil.dp2px(12));
                            // Rows whose adapter view type is 0 get one swipe item with the
                            // xiuxian icon; rows of any other type get an empty menu.
                            SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
                                @Override
                                public void create(SwipeMenu menu) {
                                    switch (menu.getViewType()) {
                                        case 0:

                                            SwipeMenuItem openItem = new SwipeMenuItem(
                                                    getActivity().getApplicationContext()); //上下文
                                            openItem.setBackground(new ColorDrawable(Color.parseColor("#FFFDA505")));//设置背景
                                            openItem.setWidth(DensityUtil.dp2px(80));//设置宽度
                                            openItem.setTitleSize(19);//设置字体大小
                                            openItem.setTitleColor(Color.WHITE);//设置标题颜色
                                            openItem.setIcon(R.mipmap.xiuxian);//设置图标
                                            menu.addMenuItem(openItem);
                                            break;
                                    }

                                }
                            };
                            pickRecy.setMenuCreator(menuCreator);
                            // Opens the detail screen for the tapped order with jumptype 1.
                            // Position i indexes picklist directly, which relies on adapter
                            // positions matching list indexes.
                            pickRecy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    MyRouter.getInstance().
                                            withString("main_ordersn", picklist.get(i).getMain_ordersn())
                                            .withInt("jumptype",1)
                                            .navigation(getContext(), PickdetailActivity.class, false);
                                }
                            });
                            // Index 0 is the only swipe item, and it opens the route change popup
                            // for that row's order.
                            pickRecy.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {

                                    PicklistBean.DataBean.ResBean resBean = picklist.get(position);
                                    switch (index) {
                                        case 0:
                                            showxiugaiopop(resBean);
                                            break;

                                    }
                                    // In SwipeMenuListView, returning false closes the swipe menu
                                    // after the click.
                                    return false;

                                }
                            });
                            //下拉重载
                            pickSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshlayout) {
                                    // page is raised before the request. If it fails, onError
                                    // steps it back so the next pull asks for the same page again.
                                    jump = 0;
                                    page++;
                                    showpicklistdata();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshlayout) {
                                    // Refresh clears rows and restarts from page 1. finishRefresh
                                    // runs right after the request is sent, so the refresh
                                    // indicator closes before data arrives and the progress dialog
                                    // covers the wait.
                                    jump = 0;
                                    picklist.clear();
                                    picklistAdapter.notifyDataSetChanged();
                                    page = 1;
                                    showpicklistdata();
                                    pickSmartrefresh.finishRefresh();
                                }
                            });


                            // Only the IME search action triggers a search; returning false for
                            // other actions leaves them to the default handling.
                            pickEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        // The keyboard is hidden only when isSoftShowing thinks it
                                        // is up.
                                        if (isSoftShowing()) {
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(pickEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        }

                                        // An empty box yields an empty key, which removes the
                                        // keyword filter on the next request.
                                        key = pickEt.getText().toString().trim();
                                        picklist.clear();
                                        picklistAdapter.notifyDataSetChanged();
                                        page = 1;
                                        //获取拣货数据
                                        showpicklistdata();
                                        // Returning true consumes the action so the editor does
                                        // not handle it again.
                                        return true;
                                    }
                                    return false;
                                }
                            });

                            //获取拣货数量
                            shownumdata();
                            //获取线路
                            showxianlu();
                            //获取拣货数据
                            picklist.clear();
                            // The three initial requests run in parallel and may finish in any
                            // order; the list response also calls shownumdata again.
                            page = 1;
                            showpicklistdata();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * Opens a dialog to move one order to another route, optionally with a driver and a reason of
     * at most 100 characters. It needs a cached route list with code 200: with no cache nothing
     * happens, and with another code only the server msg is shown.
     */
    private void showxiugaiopop(PicklistBean.DataBean.ResBean resBean) {
        if (xianlulistBean != null) {
            if (xianlulistBean.getCode() == 200) {
                View view = LayoutInflater.from(this).inflate(R.layout.xiugaixianluppop, null);
                // Width is the display width minus 200 px; outside touches do not dismiss it, so
                // only the close or confirm buttons or the driver row close it.
                xiugaiRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(view)
                        .size(this.getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setOutsideTouchable(false)
                        .create();


                // Driver row, shown only when the selected route has at least one driver.
                LinearLayout peisongyuan_lin=view.findViewById(R.id.peisongyuan_lin);
                TextView peisongyuan_tv=view.findViewById(R.id.peisongyuan_tv);

                EditText yuanyinet = view.findViewById(R.id.yuanyinet);
                TextView yuanyinnum = view.findViewById(R.id.yuanyinnum);
                // Keeps the reason at 100 characters and shows the length as "n/100".
                yuanyinet.addTextChangedListener(new TextWatcher() {
                    private CharSequence wordNum;  //记录输入的字数
                    private int selectionStart;
                    private int selectionEnd;

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Remembers the text after each change; afterTextChanged compares its
                        // length with the limit.
                        wordNum = charSequence;//实时记录输入的字数

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        editable.length();
                        yuanyinnum.setText(editable.length() + "/100");
                        selectionStart = yuanyinet.getSelectionStart();
                        selectionEnd = yuanyinet.getSelectionEnd();
                        // When the text is over the limit, the span from one before the selection
                        // start to the selection end is deleted and the text is set again, which
                        // runs this watcher once more on the shorter text.
                        if (wordNum.length() > 100) {
                            editable.delete(selectionStart - 1, selectionEnd);
                            int tempSelection = selectionEnd;
                            yuanyinet.setText(editable);
                            yuanyinet.setSelection(tempSelection);//设置光标在最后
                        }
                    }
                });
                // Grid model for the popup; check 1 marks the selected route.
                List<XianluBean> xianluBeanList = new ArrayList<>();
                List<XianlulistBean.DataBean> data = xianlulistBean.getData();

                //去除全部单数
                List<XianlulistBean.DataBean> dataBeanList=new ArrayList<>();
                // Keeps only routes whose id parses to a positive integer, so an id of 0 or below
                // is not offered as a target. Every id must parse as an integer here.
                for(int i=0;i<data.size();i++){
                    if(Integer.parseInt(data.get(i).getId())>0){
                        dataBeanList.add(data.get(i));
                    }
                }

                // Looks up the order's current route in the filtered list. If it is not found,
                // clicknum falls back to 0, the first route.
                String route_ids=resBean.getRoute_id()+"";
                // Reset on each opening so the previous order's choice does not carry over.
                clicknum=0;
                for(int i=0;i<dataBeanList.size();i++){
                    if(route_ids.equals(dataBeanList.get(i).getId())){
                        clicknum=i;
                        break;
                    }
                }
                // dataBeanList already holds only positive ids, so this check passes for all of
                // them and xianluBeanList lines up index by index with dataBeanList. With ids "0",
                // "3", "5" and an order on route 5, the list is "3", "5" and clicknum is 1.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if(Integer.parseInt(dataBeanList.get(i).getId())>0){
                        if (clicknum == i) {
                            xianluBeanList.add(new XianluBean(dataBeanList.get(i).getId(), dataBeanList.get(i).getName(), 1, dataBeanList.get(i).getCount(),dataBeanList.get(i).getDeliveryuser()));
                        } else {
                            xianluBeanList.add(new XianluBean(dataBeanList.get(i).getId(), dataBeanList.get(i).getName(), 0, dataBeanList.get(i).getCount(),dataBeanList.get(i).getDeliveryuser()));
                        }
                    }

                }

                // Needs at least one route with a positive id, since clicknum indexes this list.
                // The first driver of the selected route becomes the default.
                if(xianluBeanList.get(clicknum).getDeliveryuser().size()==0){
                    peisongyuan_lin.setVisibility(View.GONE);
                }else {
                    peisongyuan_lin.setVisibility(View.VISIBLE);
                    peisongyuan_tv.setText(xianluBeanList.get(clicknum).getDeliveryuser().get(0).getUsername());
                    pickuser_id=xianluBeanList.get(clicknum).getDeliveryuser().get(0).getUser_id();
                }
                RecyclerView xiuxian_recy = view.findViewById(R.id.xiuxian_recy);
                XiuxianAdapter xiuxianAdapter = new XiuxianAdapter(xianluBeanList);
                // Three columns, with vertical scrolling allowed by the override.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                xiuxian_recy.setLayoutManager(gridLayoutManager);
                xiuxian_recy.setAdapter(xiuxianAdapter);
                // Radio-style selection: only the tapped entry keeps check 1. The driver row then
                // shows the new route's first driver, or hides when the route has none.
                xiuxianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        clicknum = position;
                        for (int i = 0; i < xianluBeanList.size(); i++) {
                            if (position == i) {
                                xianluBeanList.get(i).setCheck(1);
                            } else {
                                xianluBeanList.get(i).setCheck(0);
                            }
                        }
                        xiuxianAdapter.notifyDataSetChanged();

                        if(xianluBeanList.get(clicknum).getDeliveryuser().size()==0){
                            peisongyuan_lin.setVisibility(View.GONE);
                        }else {
                            peisongyuan_lin.setVisibility(View.VISIBLE);
                            peisongyuan_tv.setText(xianluBeanList.get(clicknum).getDeliveryuser().get(0).getUsername());
                            pickuser_id=xianluBeanList.get(clicknum).getDeliveryuser().get(0).getUser_id();
                        }
                    }
                });

                view.findViewById(R.id.xiuxian_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing discards the choice; route_id and the list stay as they were.
                        xiugaiRecharge.dissmiss();
                    }
                });
                //确定修改线路
                view.findViewById(R.id.xiuxian_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the selected route id, the order's main_ordersn, the trimmed
                        // reason and pickuser_id. A hidden driver row still sends whatever
                        // pickuser_id held last.
                        if (isSoftShowing()) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(yuanyinet.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        EasyHttp.post("/adminapi/v3/Newpicking/editRoute")
                                .baseUrl("https://api.shop.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("route_id", xianluBeanList.get(clicknum).getId())
                                .params("main_ordersn", resBean.getMain_ordersn())
                                .params("remark", yuanyinet.getText().toString().trim())
                                .params("user_id", pickuser_id+"")
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)
                                .accessToken(true)//协助处理Token失效逻辑,注意需调用setAccessTokenKey
                                .retryDelay(500)//可能由于网络波动请求失败的延迟重试
                                .addInterceptor(new ReceivedCookiesInterceptor())//处理Cookie的获取或者发送
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String response) {
                                        Log.d("dataaaadsz", response);

                                        try {

                                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                                            // On success the popup closes, the route list is
                                            // re-fetched because its counts changed, and the list
                                            // reloads from page 1. On any other code only the msg
                                            // is shown and the popup stays open for another try.
                                            if (baseBean.getCode() == 200) {
                                                xiugaiRecharge.dissmiss();
                                                showxianlu();
                                                picklist.clear();
                                                if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                                                page = 1;
                                                showpicklistdata();

                                            } else {
                                                Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Log.d("dfgdfdf", e.getMessage());
                                        }

                                    }
                                });
                    }
                });

                // Swaps the popup for a picker of the selected route's drivers; the popup object,
                // and with it the chosen route and typed reason, survive while hidden.
                peisongyuan_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        xiugaiRecharge.dissmiss();
                        // The list belongs to the route at clicknum, so the picker index maps
                        // straight to a driver.
                        final List<XianlulistBean.DataBean.DeliveryuserBean> deliveryuserBeanList=xianluBeanList.get(clicknum).getDeliveryuser();

                        final List<String> titlelist=new ArrayList<>();
                        for(int i=0;i<deliveryuserBeanList.size();i++){
                            titlelist.add(deliveryuserBeanList.get(i).getUsername());
                        }

                        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // 返回的分别是三个级别的选中位置
                                String tx = titlelist.get(options1);
                                peisongyuan_tv.setText(tx);
                                // Only the id sent by confirm changes; the route choice stays.
                                pickuser_id=deliveryuserBeanList.get(options1).getUser_id();

                            }
                        })
                                .setTitleBgColor(Color.parseColor("#ffffff"))
                                .addOnCancelClickListener(new View.OnClickListener() {
                                    // Cancel only closes the picker; the dismiss listener below
                                    // then brings the popup back.
                                    @Override
                                    public void onClick(View view) {
                                    }
                                })
                                .build();
                        // Runs on every picker dismissal, after a choice or a cancel, and shows
                        // the route popup again in the centre.
                        pickerView.setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(Object o) {
                                xiugaiRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                WindowManager.LayoutParams params = getWindow().getAttributes();
                                // The dim is applied through the window's alpha and
                                // FLAG_DIM_BEHIND together; the alpha alone does not dim.
                                params.alpha = 0.7f;//设置透明度
                                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//否则设置无效
                                getWindow().setAttributes(params);
                            }
                        });

                        pickerView.setPicker(titlelist);
                        pickerView.show();
                    }
                });


                if (xiugaiRecharge != null) {
                    xiugaiRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }

            } else {
                // Non-200 route list: shows the server's msg instead of the popup.
                Toast.makeText(this, xianlulistBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Index into xianluBeanList of the route chosen in the change popup, shared by the grid click,
     * the driver row and the confirm request.
     */
    int clicknum = 0;

    /**
     * Guesses whether the keyboard is up from the window's visible frame.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的大小
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Integer maths: with a decor height of 1800 px the limit is 1200, so a visible bottom of
        // 1000 counts as shown and 1750 does not.
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * Loads one page of orders with the full filter state. It appends to picklist instead of
     * replacing it, so callers clear the list and set page to 1 to start over.
     */
    private void showpicklistdata() {
        // The dialog is hidden on both the error and the success callback.
        getBaseActivity().showProgressDialog();
        EasyHttp.post("/adminapi/v3/Examine/PickList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", type + "")
                .params("picking_status", picking_status)
                .params("order", order)
                .params("sort", sort)
                .params("key", key)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("route_id", route_id + "")
                .params("p", page + "")
                .params("pagesize", "20")
                .params("batch_day", batch_day)
                .params("batch", batch)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)//协助处理Token失效逻辑,注意需调用setAccessTokenKey
                .retryDelay(500)//可能由于网络波动请求失败的延迟重试
                .addInterceptor(new ReceivedCookiesInterceptor())//处理Cookie的获取或者发送
                .execute(new SimpleCallBack<String>() {
                    // A failed load-more is closed and page stepped back. After a failure on page
                    // 3 page is 2, so the next pull asks for page 3 again.
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        if (pickSmartrefresh.isLoading()) {
                            pickSmartrefresh.finishLoadMore();
                        }
                        if (page > 1) {
                            page--;
                        }

                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaadsz", response);

                        try {

                            PicklistBean picklistBean = FastJsonUtils.jsonToObject(response, PicklistBean.class);
                            if (picklistBean.getCode() == 200) {
                                // finishLoadMore closes the load-more here on a 200 response, and in
                                // onError or the else branch on a failure. A parse failure leaves a
                                // load-more in progress.
                                if (pickSmartrefresh.isLoading()) {
                                    pickSmartrefresh.finishLoadMore();
                                }
                                // The total comes from the response, not from picklist.size().
                                dingdannum.setText("订单数量：" + picklistBean.getData().getCount() + "单");
                                // Only page 1 decides the empty-state view, so an empty later page
                                // does not hide rows already shown.
                                if (page == 1) {
                                    if (picklistBean.getData().getRes().size() == 0) {
                                        pickKong.setVisibility(View.VISIBLE);
                                    } else {
                                        pickKong.setVisibility(View.GONE);
                                    }
                                }
                                picklist.addAll(picklistBean.getData().getRes());
                                picklistAdapter.notifyDataSetChanged();
                                // An empty later page gives only a toast; page keeps the value
                                // that was requested, so the next pull asks for the page after it.
                                if (page > 1 && picklistBean.getData().getRes().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();

                                }
                                // Tab counts are refreshed after each successful page.
                                shownumdata();
                            } else {
                                // Unlike onError, page steps back here only when a load-more was
                                // in progress.
                                if (pickSmartrefresh.isLoading()) {
                                    pickSmartrefresh.finishLoadMore();
                                    if (page > 1) {
                                        page--;
                                    }
                                }
                                Toast.makeText(getContext(), picklistBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfgdfdf", e.getMessage());
                        }

                    }
                });
    }

    /**
     * Index of the highlighted entry in the route filter popup, shared by its item click and its
     * confirm button.
     */
    int num = 0;

    /**
     * Fetches both tab counts in one request. It sends no picking_status, batch_day or batch, and
     * route_id is fixed at "0", so the counts follow the keyword and the user filter but not the
     * chosen route, date or batch.
     */
    private void shownumdata() {
        EasyHttp.post("/adminapi/v3/Examine/get_count")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("key", key)
                .params("type", type)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("picking_user_id", picking_user_id)
                .params("route_id", "0")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)//协助处理Token失效逻辑,注意需调用setAccessTokenKey
                .retryDelay(500)//可能由于网络波动请求失败的延迟重试
                .addInterceptor(new ReceivedCookiesInterceptor())//处理Cookie的获取或者发送
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(PickActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {

                        try {
                            XianlunumBean xianlunumBean = FastJsonUtils.jsonToObject(response, XianlunumBean.class);
                            if (xianlunumBean.getCode() == 200) {
                                // count_0 goes to the in-progress tab and count_1 to the finished
                                // tab, matching picking_status "0" and "1".
                                pickZhongTv.setText("拣货中(" + xianlunumBean.getData().getCount_0() + ")");
                                pickWanTv.setText("拣货完成(" + xianlunumBean.getData().getCount_1() + ")");
                            } else {
                                Toast.makeText(PickActivity.this, xianlunumBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 1 while the route filter popup is open; its dismiss listener resets it to 0.
     */
    int xianluclick = 0;
    /**
     * Last parsed route list. It is null until showxianlu first succeeds; a failed request or a
     * parse error leaves the previous value in place.
     */
    XianlulistBean xianlulistBean = null;

    /**
     * Shows the cached routes as a grid under the route bar; confirming sets route_id and reloads
     * the list. Unlike the change popup, entries with non-positive ids are kept here.
     */
    private void showxianlupop() {
        if (xianlulistBean != null) {
            if (xianlulistBean.getCode() == 200) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.pickxianlupop, null);
                // Full screen width and the screen height minus 160dp, shown as a drop-down below
                // the route bar.
                CustomPopWindow xianlupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(view)
                        .size(ScreenUtil.getScreenWidth(getContext()), ScreenUtil.getScreenHeight(getContext()) - ScreenUtil.dip2px(getContext(), 160.0f))//显示大小
                        .setAnimationStyle(R.style.popwin_dinganim_style)
                        .create();
                // Tapping xianlupop_lin closes the popup without applying the highlighted route.
                view.findViewById(R.id.xianlupop_lin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        xianlupopRecharge.dissmiss();
                    }
                });

                xianluclick = 1;
                xianluImg.setImageResource(R.mipmap.lanup);

                final RecyclerView xianlu_recy = view.findViewById(R.id.xianlu_recy);
                List<XianluBean> xianlutopBeanList = new ArrayList<>();
                final List<XianlulistBean.DataBean> data = xianlulistBean.getData();
                // Preselects the entry whose id equals route_id, or the first entry when none
                // matches, as with the initial empty route_id.
                num = 0;
                for(int i=0;i<data.size();i++){
                    if(route_id.equals(data.get(i).getId())){
                        num=i;
                        break;
                    }
                }

                for (int i = 0; i < data.size(); i++) {
                    if (num == i) {
                        xianlutopBeanList.add(new XianluBean(data.get(i).getId(), data.get(i).getName(), 1, data.get(i).getCount(),data.get(i).getDeliveryuser()));
                    } else {
                        xianlutopBeanList.add(new XianluBean(data.get(i).getId(), data.get(i).getName(), 0, data.get(i).getCount(),data.get(i).getDeliveryuser()));
                    }
                }
                // The adapter also receives picking_status along with the entries.
                final XianluAdapter xianluAdapter = new XianluAdapter(xianlutopBeanList, picking_status);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                xianlu_recy.setLayoutManager(gridLayoutManager);
                xianlu_recy.setAdapter(xianluAdapter);
                xianluAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The whole model is rebuilt on each tap with only the tapped index
                        // checked. xianlutopBeanList stays the same object, so the adapter sees
                        // the rebuilt entries.
                        xianlutopBeanList.clear();
                        num = position;
                        for (int i = 0; i < data.size(); i++) {
                            if (position == i) {
                                xianlutopBeanList.add(new XianluBean(data.get(i).getId(), data.get(i).getName(), 1, data.get(i).getCount(), data.get(i).getDeliveryuser()));
                            } else {
                                xianlutopBeanList.add(new XianluBean(data.get(i).getId(), data.get(i).getName(), 0, data.get(i).getCount(), data.get(i).getDeliveryuser()));
                            }
                        }
                        xianluAdapter.notifyDataSetChanged();
                    }
                });
                RoundTextView xiuxian_suretop = view.findViewById(R.id.xiuxian_suretop);
                xiuxian_suretop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only confirm applies the highlight: it copies the entry's title and id
                        // into the filter and reloads from page 1. Closing another way leaves
                        // route_id unchanged.
                        xianlupopRecharge.dissmiss();
                        xianluTv.setText(xianlutopBeanList.get(num).getTitle());
                        route_id = xianlutopBeanList.get(num).getId();
                        page = 1;
                        picklist.clear();
                        if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                        showpicklistdata();
                    }
                });
                // Resets the arrow and the open flag on any dismissal, so the route bar can open
                // the popup again.
                xianlupopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        xianluImg.setImageResource(R.mipmap.xiahei);
                        xianluclick = 0;
                    }
                });
                if (xianlupopRecharge != null) {
                    // Anchored below xianlu_rela and shifted 20 px down.
                    xianlupopRecharge.showAsDropDown(getActivity().findViewById(R.id.xianlu_rela), 0, 20);
                }
            } else {
                // Non-200 route list: shows the server's msg and no popup.
                Toast.makeText(this, xianlulistBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Caches the route list for the current picking_status and changes no view itself; the popups
     * read the cache when they open.
     */
    private void showxianlu() {
        EasyHttp.post("/adminapi/v3/Examine/routeList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("picking_status", picking_status)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)//协助处理Token失效逻辑,注意需调用setAccessTokenKey
                .retryDelay(500)//可能由于网络波动请求失败的延迟重试
                .addInterceptor(new ReceivedCookiesInterceptor())//处理Cookie的获取或者发送
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(PickActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            xianlulistBean = FastJsonUtils.jsonToObject(response, XianlulistBean.class);

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("sddsAdas", e.getMessage());
                        }

                    }
                });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Sets the title and a scan button. The button asks for camera and media image permissions
     * through XXPermissionsUtils and starts the scanner from onGranted.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {

        return builder.setTitle("拣货")
                .addRightImage(R.mipmap.jiansao, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (FinanceModel.isFastClick()) {
                            return;
                        }
                        //请求权限
                        List<String> permissionslist = new ArrayList<>();
                        permissionslist.add(Manifest.permission.CAMERA);
                        permissionslist.add(Manifest.permission.READ_MEDIA_IMAGES);

                        XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于二维码扫描类服务", permissionslist, new XXPermissionsUtils.I_XXPermissionsUtils() {
                            @Override
                            public void onGranted(int isAll) {
                                // The isAll argument is not checked, so the scanner opens whatever
                                // value onGranted receives.
                                intentsaoma();
                            }

                            // Declining leaves the screen as it is.
                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });
    }

    /**
     * Starts the zxing CaptureActivity with a ZxingConfig in the zxingConfig extra; 1001 is the
     * request code onActivityResult looks for.
     */
    private void intentsaoma() {
        Intent intent = new Intent(PickActivity.this, CaptureActivity.class);
        /*ZxingConfig是配置类
         *设置是否显示底部布局，闪光灯，相册，
         * 是否播放提示音  震动
         * */
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(true);//底部布局（包括闪光灯和相册）
        config.setPlayBeep(true);//是否播放提示音
        config.setShake(true);//是否震动
        config.setShowAlbum(true);//是否显示相册
        config.setShowFlashLight(true);//是否显示闪光灯
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 1001);
    }

    /**
     * Handles only a successful scan with request code 1001 and non-null data; anything else falls
     * through silently.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            // The scanner returns its text under codedContent.
            String scanResult = bundle.getString("codedContent");
            // A blank result only shows a failure toast; otherwise the untrimmed text opens the
            // detail screen as orderid with jumptype 2, unlike list taps, which use main_ordersn
            // with jumptype 1.
            if (scanResult.trim().length() > 0) {
                Log.d("sdfghgdsf", scanResult);
                MyRouter.getInstance().withInt("jumptype",2).withString("orderid", scanResult).navigation(PickActivity.this, PickdetailActivity.class, false);
            } else {
                Toast.makeText(this, "扫码失败", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
