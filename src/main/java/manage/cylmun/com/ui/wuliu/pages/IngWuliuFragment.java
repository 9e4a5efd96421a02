/*
 * Shows a paged list of logistics orders fetched with a fixed status parameter of 1, and lets the
 * user narrow it by staff member, batch date, batch, search keyword and two sort settings.
 * initview first asks the server for the user's permissions, and only after that reply does it
 * wire the adapter, search box and refresh and load-more listeners and load page 1. Every filter
 * change follows one pattern: update a field, clear wuliulist, reset page to 1 and call
 * showwuliudata, which posts every current filter field and appends the returned rows. Tapping an
 * order opens WuliudetailActivity with the known coordinates, or first requests a single location
 * fix when none are known.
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
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.pick.bean.PiciBean;
import manage.cylmun.com.ui.start.LoginActivity;
import manage.cylmun.com.ui.wuliu.adapter.WuliuAdapter;
import manage.cylmun.com.ui.wuliu.adapter.WuliupeopledaiAdapter;
import manage.cylmun.com.ui.wuliu.bean.WuliulistBean;
import manage.cylmun.com.ui.wuliu.bean.WuliupeopledaiBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IngWuliuFragment extends ToolbarFragment {

    /**
     * Static, so one timestamp is shared by every instance of this fragment; it holds the time of
     * the last call that isFastClick accepted.
     */
    private static long lastClickTime;
    private static final int CLICK_TIME = 500;

    /**
     * 是否是快速点击
     */
    public static boolean isFastClick() {
        // Only accepted calls move lastClickTime, so rejected taps do not extend the window. With
        // calls at 1000, 1300 and 1600 ms: 1000 is accepted, 1300 is rejected (300 < 500), and
        // 1600 is accepted (600 ≥ 500).
        long time = System.currentTimeMillis();
        if (time - lastClickTime < CLICK_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    @BindView(R.id.ingwuliu_recy)
    RecyclerView ingwuliuRecy;

    /**
     * Backing list handed to WuliuAdapter. Pages are appended to it, so every fresh query must
     * clear it and notify the adapter before reloading page 1.
     */
    List<WuliulistBean.DataBean.ResBean> wuliulist = new ArrayList<>();

    WuliuAdapter wuliuAdapter;
    @BindView(R.id.ingwuliu_smartrefresh)
    SmartRefreshLayout ingwuliuSmartrefresh;
    /**
     * 1-based page number sent as "p". Load-more increments it before the request, and a failed
     * request rolls it back.
     */
    int page = 1;
    @BindView(R.id.ingwuliu_kong)
    LinearLayout ingwuliuKong;
    @BindView(R.id.ingwuliu_map)
    ImageView ingwuliuMap;

    /**
     * Assigned only from the search box's search action. The reset button leaves it unchanged.
     */
    String keyword = "";
    @BindView(R.id.ingwulius_edit)
    EditText ingwuliusEdit;
    /**
     * Boxed coordinates. They can come from fragment arguments, from the saved
     * "wuliulat"/"wuliulng" preferences, or from the location callback.
     */
    Double lat, lng;
    Unbinder unbinder;
    /**
     * Sent as user_id. An empty string means the whole-company view with no user filter; otherwise
     * it holds a user id as a decimal string.
     */
    String mubiaouser_id = "";
    @BindView(R.id.riqi_rela)
    RelativeLayout riqiRela;
    @BindView(R.id.chongzhi_tv)
    RoundRelativeLayout chongzhiTv;
    @BindView(R.id.riqi_tv)
    TextView riqiTv;
    @BindView(R.id.pici_rela)
    RelativeLayout piciRela;
    @BindView(R.id.pici_tv)
    TextView piciTv;
    @BindView(R.id.wuliu_paixu_img)
    ImageView wuliuPaixuImg;

    /**
     * Sent as "type" and never reassigned in this class.
     */
    String type = "0";
    String start_time = "";
    String end_time = "";
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    private int curIndex = 0;
    private Handler handler = new Handler();
    String kaishitime = "";
    String jieshutime = "";
    @BindView(R.id.wuliu_paixu_rela)
    RelativeLayout wuliuPaixuRela;
    @BindView(R.id.wuliupaixu_rela)
    RelativeLayout wuliupaixuRela;
    @BindView(R.id.wuliupaixu_tv)
    TextView wuliupaixuTv;
    /**
     * order is "1" for the distance option and "0" for the loading-time option (see showpaixupop).
     * sort flips between "asc" and "desc" when the arrow is tapped.
     */
    String order = "1";
    String sort = "asc";
    @BindView(R.id.dingdannum)
    TextView dingdannum;
    /**
     * Starts at 0 and is set to 1 by the first pull-to-refresh or load-more. It is never set back,
     * so only loads made before any pull gesture show the progress dialog.
     */
    int jump = 0;
    @BindView(R.id.wuliupeople_tv)
    TextView wuliupeopleTv;
    @BindView(R.id.wuliupeople_rela)
    RelativeLayout wuliupeopleRela;
    WuliupeopledaiAdapter wuliupeopleAdapter;
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * batch_day holds the picked day as yyyy-MM-dd, and the batch picker needs it. An empty batch
     * means all batches of that day.
     */
    String batch_day = "";
    String batch = "";

    /**
     * 加载物流列表
     */
    private void showwuliudata() {
        // The blocking dialog appears only for a first-page load made before any pull gesture.
        // Later loads rely on the refresh layout's own indicator.
        if (page == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }
        // Posts every filter field on each call, so the server result always reflects the
        // fragment's current state, with 20 rows per page.
        EasyHttp.post("/adminapi/Newlogistics/index")
                .baseUrl("https://api.logistics.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", type)
                .params("status", "1")
                .params("order", order)
                .params("sort", sort)
                .params("user_id", mubiaouser_id)
                .params("key", keyword)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("p", "" + page)
                .params("pagesize", "20")
                .params("batch_day", batch_day)
                .params("batch", batch)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // The response can arrive after the view has been destroyed. Returning early
                // avoids touching unbound views and a detached activity.
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                // Undoes the increment made by load-more so the same page is asked for again next
                // time. For example, if page 3 fails, page becomes 2 and the next load-more
                // requests 3 again.
                if (page > 1) {
                    page--;
                }
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                if (getView() == null) return;
                Log.d("dsfghjkg", "11111111111");
                getBaseActivity().hideProgressDialog();
                try {
                    WuliulistBean listBean = FastJsonUtils.jsonToObject(s, WuliulistBean.class);
                    // A code of 200 counts as success. Any other code shows the server's message
                    // and leaves the list unchanged.
                    if (listBean.getCode() == 200) {
                        dingdannum.setText("订单数量：" + listBean.getData().getCount() + "单");
                        // The empty-state view is decided only on page 1. An empty later page just
                        // adds nothing and shows the "no more data" toast.
                        if (page == 1) {
                            if (listBean.getData().getRes().size() == 0) {
                                ingwuliuKong.setVisibility(View.VISIBLE);
                            } else {
                                ingwuliuKong.setVisibility(View.GONE);
                            }
                        }
                        // Appends rather than replaces, which is why every caller that wants a
                        // fresh list clears wuliulist first.
                        wuliulist.addAll(listBean.getData().getRes());
                        wuliuAdapter.notifyDataSetChanged();
                        if (page > 1 && listBean.getData().getRes().size() == 0) {
                            Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), listBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @OnClick({R.id.wuliupeople_rela, R.id.wuliupaixu_rela, R.id.chongzhi_tv, R.id.ingwuliu_map, R.id.riqi_rela, R.id.pici_rela,R.id.wuliu_paixu_rela})
    public void onClick(View view) {
        // Every tap is first debounced through FinanceModel's timer. The staff-picker case also
        // consults this class's own 500 ms timer before requesting the staff list.
        if (FinanceModel.isFastClick()) {
            return;
        }
        // 隐藏键盘
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.wuliupeople_rela://选择客户
                if (!isFastClick()) {
                    showyewuyuandata();
                }
                break;
            case R.id.wuliu_paixu_rela:
                // Flips the sort direction, swaps the arrow icon to match, and reloads from page 1
                // with the list cleared.
                if (sort.equals("asc")){
                    sort = "desc";
                    wuliuPaixuImg.setImageResource(R.mipmap.paixudown);
                    wuliulist.clear();
                    if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                    page = 1;
                    showwuliudata();
                }else{
                    sort = "asc";
                    wuliuPaixuImg.setImageResource(R.mipmap.paixuup);
                    wuliulist.clear();
                    if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                    page = 1;
                    showwuliudata();
                }
                break;
            case R.id.wuliupaixu_rela:
                showpaixupop();
                break;
            case R.id.pici_rela:
                // Batches are fetched per day, so the batch picker opens only after a date has
                // been chosen.
                if (!batch_day.equals("")) {
                    showpicidata();
                } else {
                    Toast.makeText(getContext(), "请选择日期", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.riqi_rela:
                showriqidata();
                break;
            case R.id.chongzhi_tv://重置
                // Reset clears only the date and batch filters. The staff member, keyword and sort
                // settings stay as they were.
                riqiTv.setText("选择日期");
                piciTv.setText("选择批次");
                batch_day = "";
                batch = "";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
                break;
            case R.id.ingwuliu_map://切换地图模式
                // The map opens only when both coordinates are non-zero. Otherwise the tap does
                // nothing.
                if (lat != 0 && lng != 0) {
                    MyRouter.getInstance().withDouble("lat", lat).withDouble("lng", lng).navigation(mContext, MapdetailActivity.class, false);
                }
                break;

        }
    }

    private void showpicidata() {
        // Fetches the batch names for batch_day and shows them in a single-column picker.
        EasyHttp.post("adminapi/Newlogistics/getbatchbyday")
                .baseUrl("https://api.logistics.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("batch_day", batch_day)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor())
        .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (getView() == null) return;
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String o) {
                try {
                    PiciBean loginRegBean = FastJsonUtils.jsonToObject(o, PiciBean.class);
                    if (loginRegBean.getCode() == 200) {
                        final ArrayList<String> picilist = new ArrayList<>();
                        picilist.clear();
                        // The "all batches" entry is placed at index 0 so picker indexes line up
                        // with picilist. Real batch names start at index 1.
                        picilist.add("全部批次");
                        List<PiciBean.DataBean> peopledata11 = loginRegBean.getData();
                        for (int i = 0; i < peopledata11.size(); i++) {
                            picilist.add(peopledata11.get(i).getBatch());
                        }
                        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 is the chosen row index into picilist. Picking the "all
                                // batches" entry sends an empty batch, which means no batch
                                // filter.
                                String tx = picilist.get(options1);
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
                        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
                        pvCustomOptions.setPicker(picilist);
                        pvCustomOptions.show();
                    } else {
                        Toast.makeText(getContext(), loginRegBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("sddsAdas", e.getMessage());
                }

            }
        });
    }

    /**
     * Formats as year-month-day with a zero-padded month and day. The result is both shown in
     * riqiTv and sent as batch_day.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }

    private void showriqidata() {
        Date data = new Date(System.currentTimeMillis());
        // Reads today's day of month through the "dd " pattern. Double.parseDouble ignores the
        // trailing space, and the cast gives the integer day. It is used to end the picker range
        // at today, so future days cannot be chosen.
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(data));
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016, 0, 1);
        Calendar endDate = Calendar.getInstance();
        //结束时间
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), day);//所需要的时间都可以在这里修改
        //时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A new date invalidates the old batch, so batch is cleared, the batch label shows
                // "all batches", and the list reloads from page 1.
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
                .isCenterLabel(false)//是否显示为对齐样式
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // The picker opens on the current day, which is also the last selectable day.
        pvCustomTime.setDate(Calendar.getInstance());
        pvCustomTime.show();
    }

    /**
     * Offers two sort options, delivery distance and loading time. Each selection maps to the
     * order code the server expects and restarts from page 1.
     */
    private void showpaixupop() {
        final ArrayList<String> paixulist = new ArrayList<>();
        paixulist.clear();
        paixulist.add("配送距离");
        paixulist.add("装车时间");
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = paixulist.get(options1);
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
        }).setTitleBgColor(Color.parseColor("#ffffff")).setTitleText("选择排序方式").build();
        pvCustomOptions.setPicker(paixulist);
        pvCustomOptions.show();
    }

    private String getallTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }


    /**
     * 展示业务员数据
     */
    private void showyewuyuandata() {
        // Fetches the staff list. A non-empty reply opens the selection popup, and an empty one
        // only shows a toast.
        EasyHttp.post("/adminapi/Newlogistics/get_logistics_order_user_news")
                .baseUrl("https://api.logistics.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor())
        .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (getView() == null) return;
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String txkhlistBean) {
                try {

                    WuliupeopledaiBean loginRegBean = FastJsonUtils.jsonToObject(txkhlistBean, WuliupeopledaiBean.class);
                    if (loginRegBean.getCode() == 200) {
                        List<WuliupeopledaiBean.DataBean> peopledata = loginRegBean.getData();
                        if (peopledata.size() > 0) {
                            showkehupop(peopledata);
                        } else {
                            Toast.makeText(getContext(), "没有更多的客户", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), loginRegBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    private void showkehupop(final List<WuliupeopledaiBean.DataBean> peopledata) {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.wuliupeoplepop, null);
        // The popup spans the full width and two-thirds of the screen height, computed with
        // integer division. For example, 1920 / 3 * 2 = 1280, and 1000 / 3 * 2 = 666.
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 3 * 2)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        ImageView gongsi = contentView.findViewById(R.id.gongsixuan);
        ImageView zijipeople = contentView.findViewById(R.id.zijixuan);
        // Ticks the whole-company row when no user is filtered, or the "me" row when the filter
        // equals the stored user id. Any other id leaves both icons as the layout defines them.
        if (mubiaouser_id.trim().equals("")) {
            gongsi.setVisibility(View.VISIBLE);
            zijipeople.setVisibility(View.GONE);
        } else if (mubiaouser_id.trim().equals((int) SPUtil.get("userid", 0) + "")) {
            gongsi.setVisibility(View.GONE);
            zijipeople.setVisibility(View.VISIBLE);
        }
        contentView.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yewuyuanpopRecharge.dissmiss();
            }
        });
        final RecyclerView recyclerView = contentView.findViewById(R.id.orderkehupop_recy);
        // A new adapter is built on every popup opening from the freshly fetched list and the
        // current mubiaouser_id.
        wuliupeopleAdapter = new WuliupeopledaiAdapter(peopledata,mubiaouser_id);
        LinearLayoutManager linearmanger2 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearmanger2.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearmanger2);
        recyclerView.setAdapter(wuliupeopleAdapter);
        wuliupeopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Names longer than 4 characters are shortened to the first two characters, "..."
                // and the last two. For example, "ABCDEF" becomes "AB...EF". Shorter names are
                // shown whole.
                String companyname = peopledata.get(position).getUsername();

                if (companyname.length() > 4) {
                    StringBuffer buffer = new StringBuffer().append(companyname.substring(0, 2)+ "..." + companyname.substring(companyname.length() - 2, companyname.length()));
                    wuliupeopleTv.setText((CharSequence) buffer);
                } else {
                    wuliupeopleTv.setText(companyname);
                }
                // The id is stored as a string so it can be sent directly as user_id.
                mubiaouser_id = peopledata.get(position).getId() + "";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        final EditText etsearch = contentView.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> list = new ArrayList<View>();
                    list.add(v);
                    Hidesoftboard.hideSoftKeyboard(IngWuliuFragment.this.getContext(), list);
                    // Scrolls to each match in turn without breaking, so the last matching index
                    // wins. With matches at 2 and 7 it ends at 7. An empty query matches every
                    // name through contains(""), so it lands on the last item.
                    for (int i = 0; i < peopledata.size(); i++) {
                        if (peopledata.get(i).getUsername().contains(etsearch.getText().toString().trim())) {
                            recyclerView.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        contentView.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing mubiaouser_id removes the user filter, which gives the whole-company
                // view.
                wuliupeopleTv.setText("全公司");
                mubiaouser_id = "";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wuliupeopleTv.setText("我自己");
                // Uses the stored integer user id, defaulting to 0, converted to a string so it
                // compares equal in the popup's tick check.
                mubiaouser_id = (int) SPUtil.get("userid", 0) + "";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // The popup is anchored at the bottom centre of the activity's content view.
        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Finds the first person whose name's first character has a pinyin initial, uppercased, equal
     * to str. It scrolls that row into place and stops at the first match.
     */
    private void getWord(String str) {
        for (int i = 0; i < persons.size(); i++) {
            if (PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase().equals(str)) {
                if (persons.size() >= i) {
                    //RecyclerView定位
                    rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);

                }
                break;
            }
        }
    }

    private RecyclerView rvMain;

    LinearLayoutManager linearmanger;


    /**
     * Three cases. A target at or above the first visible row uses scrollToPosition. A visible
     * target is scrolled by its child's top offset so it lands at the top. For example, with rows
     * 10 to 15 visible and n = 12, child index 2 is used. A target below the last visible row uses
     * scrollToPosition again.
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

    @Override
    protected void initEventAndData() {
        initview();
    }

    @Override
    protected void lazyLoad() {

    }
    //重写onStart和onStop方法来注册与反注册
    @Override
    public void onStart() {
        // Registration in onStart and removal in onStop limit delivery to the time the fragment is
        // started, and keep registrations from piling up.
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    //定义处理接收的方法
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Only events with thingtype 100 trigger a reload from page 1. Any other event is ignored
        // here.
        if (event.thingtype == 100) {
            wuliulist.clear();
            if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
            page = 1;
            showwuliudata();
        }
    }

    LinkAdapter linkadapter;

    /**
     * Holds the admin value from the permission reply, which is also written to preferences under
     * "admin".
     */
    int admin;

    /**
     * The list adapter, search action and refresh listeners are wired only after the permission
     * response arrives, so mubiaouser_id is already settled when the first page loads; if this
     * request fails, onError shows the error message and a pull to refresh asks again.
     */
    private void initview() {
        // Restores the coordinates that the location callback saved as strings. Both keys are
        // written together, so the longitude is read whenever the latitude is present.
        if ((String) SPUtil.get("wuliulat", "") != "") {
            lat = Double.parseDouble((String) SPUtil.get("wuliulat", ""));
            lng = Double.parseDouble((String) SPUtil.get("wuliulng", ""));
        }
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.logistics.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor())
        .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (getView() == null) return;
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                ingwuliuSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        ingwuliuSmartrefresh.finishRefresh();
                        initview();
                    }
                });
            }

            @Override
            public void onSuccess(String mHomeNewBean) {
                try {
                    GetquanxianBean homenewbean = FastJsonUtils.jsonToObject(mHomeNewBean, GetquanxianBean.class);
                    // A code of 201 shows the server message, blanks the stored login fields and
                    // opens LoginActivity.
                    if (homenewbean.getCode() == 201) {
                        Toast.makeText(mActivity, homenewbean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                        //清空存储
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
                    admin = homenewbean.getData().getAdmin();
                    SPUtil.put("admin", admin);
                    // The staff picker is shown to admins or to users with logistics_authority of
                    // 1. Everyone else has it hidden and the list fixed to their own user id
                    // before the first load.
                    if (admin != 0) {
                        wuliupeopleRela.setVisibility(View.VISIBLE);
                    } else {
                        if (homenewbean.getData().getLogistics_authority() == 1) {
                            wuliupeopleRela.setVisibility(View.VISIBLE);
                        } else {
                            wuliupeopleRela.setVisibility(View.GONE);
                            mubiaouser_id = (int) SPUtil.get("userid", 0) + "";
                        }
                    }
                    ingwuliusEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                // The keyboard is hidden only when the height check says it is
                                // showing, then the trimmed text becomes the keyword for a fresh
                                // page-1 load.
                                if (isSoftShowing()) {
                                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(ingwuliusEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                                keyword = ingwuliusEdit.getText().toString().trim();
                                wuliulist.clear();
                                wuliuAdapter.notifyDataSetChanged();
                                page = 1;
                                showwuliudata();
                                return true;
                            }
                            return false;
                        }
                    });
                    // The adapter receives the coordinates held at this moment.
                    wuliuAdapter = new WuliuAdapter(wuliulist, lat, lng);
                    LinearLayoutManager linearmanger = new LinearLayoutManager(getContext()) {
                        @Override
                        public boolean canScrollVertically() {
                            return true;
                        }
                    };
                    linearmanger.setOrientation(RecyclerView.VERTICAL);
                    ingwuliuRecy.setLayoutManager(linearmanger);
                    ingwuliuRecy.setAdapter(wuliuAdapter);
                    wuliuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (FinanceModel.isFastClick()) {
                                return;
                            }
                            // Remembered so the location callback can open the same order once a
                            // fix arrives.
                            selectposition = position;
                            if (lat != 0 && lng != 0) {
                                MyRouter.getInstance()
                                        .withInt("jumptype", 1)
                                        .withDouble("lng", IngWuliuFragment.this.lng)
                                        .withDouble("lat", IngWuliuFragment.this.lat)
                                        .withInt("wuliustatus", wuliulist.get(position).getStatus())
                                        .withString("statusname", wuliulist.get(position).getStatus_name())
                                        .withString("ordersn", wuliulist.get(position).getMain_ordersn())
                                        .navigation(getContext(), WuliudetailActivity.class, false);
                            } else {
                                getlatlng();
                            }
                        }
                    });
                    // Load-more increments page before requesting. Both handlers call finish
                    // immediately instead of waiting for the response, so the indicator closes
                    // while the request is still running.
                    ingwuliuSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                        @Override
                        public void onLoadMore(RefreshLayout refreshlayout) {
                            jump = 1;
                            page++;
                            showwuliudata();
                            ingwuliuSmartrefresh.finishLoadMore();
                        }

                        @Override
                        public void onRefresh(RefreshLayout refreshLayout) {
                            jump = 1;
                            wuliulist.clear();
                            wuliuAdapter.notifyDataSetChanged();
                            page = 1;
                            showwuliudata();
                            ingwuliuSmartrefresh.finishRefresh();
                        }
                    });
                    // The first load runs only after the listeners and adapter above exist and the
                    // user filter has been settled.
                    page = 1;
                    wuliulist.clear();
                    showwuliudata();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again only logs. The list is not reloaded here.
        if (hidden == false) {
            Log.d("fdghjkhgfdxfghj", "111111111111");
        }
    }


    /**
     * 获取经纬度
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * One listener instance is reused by every location client that getlatlng creates.
     */
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    public AMapLocationClientOption mLocationOption = null;

    private void getlatlng() {
        try {
            // The privacy calls run before the client is constructed, which the map SDK requires.
            // Any exception is caught and only printed, so the tap then has no visible effect.
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);
            //初始化定位
            mLocationClient = new AMapLocationClient(getContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            // 高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 单次定位
            mLocationOption.setOnceLocation(true);
            // Requests a single fix, preferring the most recent one, with no cached or mock
            // locations allowed.
            mLocationOption.setOnceLocationLatest(true);
            //设置是否需要显示地址信息
            mLocationOption.setNeedAddress(true);
            //设置是否允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置是否开启缓存
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Row index of the last tapped order, read by the location callback.
     */
    private int selectposition;
    //高德定位回调
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                // An error code of 0 means success. The coordinates are saved as strings so
                // initview can restore them later, and the bounds check skips navigation if the
                // list shrank below the remembered row since the tap.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容
                    lat = aMapLocation.getLatitude();
                    lng = aMapLocation.getLongitude();
                    SPUtil.put("wuliulat", lat + "");
                    SPUtil.put("wuliulng", lng + "");
                    if (selectposition >= wuliulist.size()) {
                        return;
                    }
                    MyRouter.getInstance()
                            .withInt("jumptype", 1)
                            .withDouble("lng", IngWuliuFragment.this.lng)
                            .withDouble("lat", IngWuliuFragment.this.lat)
                            .withInt("wuliustatus", wuliulist.get(selectposition).getStatus())
                            .withString("statusname", wuliulist.get(selectposition).getStatus_name())
                            .withString("ordersn", wuliulist.get(selectposition).getMain_ordersn())
                            .navigation(getContext(), WuliudetailActivity.class, false);
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                }
            }
        }
    }
    /**
     * 判断软键盘是否弹出
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getBaseActivity().getWindow().getDecorView().getHeight();

        //获取View可见区域的bottom
        Rect rect = new Rect();
        // The keyboard counts as showing when the bottom of the visible frame is above two-thirds
        // of the decor height. For example, with a height of 1920 the threshold is 1280, so a
        // bottom of 1100 returns true and 1920 returns false.
        getBaseActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //若不可视区域高度大于1/3屏幕高度，则键盘显示
        if (screenHeight * 2 / 3 > rect.bottom) {
            return true;
        }
        return false;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbarBuilder) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds the annotated views to the view the base class inflated. The Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        Bundle args = getArguments();
        // When arguments are present they supply lat and lng. getDouble returns 0.0 for a missing
        // key, which the map and detail checks treat as no location.
        if (args != null) {
            lat = args.getDouble("lat");
            lng = args.getDouble("lng");

        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view references after the view is destroyed, and pending callbacks
        // guard against this with their getView checks.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ing_wuliu;
    }

}
