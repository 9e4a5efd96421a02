/*
 * Shows a paged list of orders fetched with status "0", lets the user filter and sort it, tick
 * rows, and send the ticked main order numbers with the current coordinates to the scan_code
 * endpoint. The flow starts in initview, which fetches permissions and then builds the adapter,
 * listeners and the first page. Every filter handler follows the same order: change a filter
 * field, clear wuliulist, set page to 1, call showwuliudata, which appends rows and refreshes the
 * adapter over that same list. When lat or lng is 0.0, getlatlng starts a one-shot location
 * request. jumptype and jumpflag tell the location listener which action to repeat once a fix
 * arrives, and EventBus event 100 reloads the list.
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
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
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
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.main.view.ToastUtilss;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.pick.bean.PiciBean;
import manage.cylmun.com.ui.start.LoginActivity;
import manage.cylmun.com.ui.wuliu.adapter.DaiWuliuAdapter;
import manage.cylmun.com.ui.wuliu.adapter.WuliupeopledaiAdapter;
import manage.cylmun.com.ui.wuliu.bean.DaiwuliuBean;
import manage.cylmun.com.ui.wuliu.bean.WuliulistBean;
import manage.cylmun.com.ui.wuliu.bean.WuliupeopledaiBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 待发货
 */
public class DaiwuliuFragment extends ToolbarFragment {

    /**
     * Search box. Its trimmed text becomes keyword only when the keyboard's search action fires,
     * not on each keystroke.
     */
    @BindView(R.id.allwulius_edit)
    EditText allwuliusEdit;
    /**
     * Label for the chosen person filter. Long names are shortened before being shown here.
     */
    @BindView(R.id.wuliupeople_tv)
    TextView wuliupeopleTv;
    /**
     * Person filter row, shown or hidden from the permission response in initview.
     */
    @BindView(R.id.wuliupeople_rela)
    RelativeLayout wuliupeopleRela;
    @BindView(R.id.riqi_tv)
    TextView riqiTv;
    @BindView(R.id.riqi_rela)
    RelativeLayout riqiRela;
    @BindView(R.id.pici_tv)
    TextView piciTv;
    @BindView(R.id.pici_rela)
    RelativeLayout piciRela;
    /**
     * Reset button. It clears only the date and batch filters.
     */
    @BindView(R.id.chongzhi_tv)
    RoundRelativeLayout chongzhiTv;
    @BindView(R.id.allwuliu_recy)
    RecyclerView allwuliuRecy;
    @BindView(R.id.allwuliu_smartrefresh)
    SmartRefreshLayout allwuliuSmartrefresh;
    /**
     * Empty-state view, decided only when page 1 arrives.
     */
    @BindView(R.id.allwuliu_kong)
    LinearLayout allwuliuKong;
    @BindView(R.id.wuliupaixu_tv)
    TextView wuliupaixuTv;
    @BindView(R.id.wuliupaixu_rela)
    RelativeLayout wuliupaixuRela;
    /**
     * Select-all icon. It is kept in step with the check field by the header toggle and by
     * showwuliudata.
     */
    @BindView(R.id.daiwuliu_check_img)
    ImageView daiwuliuCheckImg;
    @BindView(R.id.daiwuliu_check_lin)
    LinearLayout daiwuliuCheckLin;
    /**
     * Load-to-vehicle button. Its background turns blue or grey from the cart flag of the latest
     * list response.
     */
    @BindView(R.id.daiwuliu_zhuangche)
    RoundTextView daiwuliuZhuangche;
    /**
     * Shows the server's total order count, not the number of rows loaded so far.
     */
    @BindView(R.id.dingdannum)
    TextView dingdannum;
    /**
     * Map icon. It opens the map screen at the current coordinates, fetching a location first if
     * none is known.
     */
    @BindView(R.id.ingwuliu_map)
    ImageView ingwuliuMap;
    /**
     * Arrow showing the current sort direction, swapped whenever sort flips between "asc" and
     * "desc".
     */
    @BindView(R.id.wuliu_paixu_img)
    ImageView wuliuPaixuImg;
    @BindView(R.id.wuliu_paixu_rela)
    RelativeLayout wuliuPaixuRela;
    /**
     * Debounce window in milliseconds for isFastClick.
     */
    private static final int CLICK_TIME = 500;
    /**
     * Static, so one timestamp is shared by every instance of this fragment. It starts at 0, so
     * the first call always passes.
     */
    private static long lastClickTime;

    /**
     * Treats a click as accepted only when at least 500 ms have passed since the last accepted
     * one, and only then records its time; rejected clicks leave the timestamp unchanged. With
     * accepted clicks at 1000 and then taps at 1300 and 1600, the tap at 1300 is rejected because
     * 300 < 500, and 1600 is accepted because 600 ≥ 500 measured from 1000.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= CLICK_TIME) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }

    /**
     * Holds the binding created in onCreateView.
     */
    Unbinder unbinder;
    LinearLayoutManager linearmanger;
    DaiWuliuAdapter wuliuAdapter;
    /**
     * Rows shown by DaiWuliuAdapter, which receives this same list object. Handlers clear and fill
     * it in place and then call notifyDataSetChanged instead of handing the adapter a new list.
     */
    List<DaiwuliuBean> wuliulist = new ArrayList<>();
    /**
     * 1-based page number sent as "p". Filters reset it to 1, load-more increments it, and a
     * failed request rolls it back by one.
     */
    int page = 1;
    /**
     * Admin value from the permission response. Nonzero always shows the person filter.
     */
    int admin;
    String keyword = "";
    /**
     * User filter sent as "user_id". An empty string means the whole company; the "mine" choice
     * and users without logistics authority get the stored userid.
     */
    String mubiaouser_id = "";
    /**
     * Sent as "type" on every list request; nothing shown here changes it.
     */
    String type = "0";
    String start_time = "";
    String end_time = "";
    WuliupeopledaiAdapter wuliupeopleAdapter;
    /**
     * Current coordinates, filled from the fragment arguments, the cached preference values or a
     * location fix. Either one equal to 0.0 counts as "no location yet" and sends the action
     * through getlatlng.
     */
    Double lat, lng;

    /**
     * Requests one page of 20 rows using every filter field and appends the parsed rows to
     * wuliulist. It never clears the list itself, so callers that want a fresh list clear it and
     * set page to 1 first.
     */
    private void showwuliudata() {
        // The progress dialog appears only for first-page loads before any pull gesture.
        // onLoadMore and onRefresh set jump to 1 and nothing here sets it back, so later
        // first-page loads run without the dialog.
        if (page == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }

        // Sends status "0", the order and sort choice, the chosen date and batch, the keyword and
        // the user filter in one POST, with 30 s timeouts.
        EasyHttp.post("/adminapi/Newlogistics/index")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", type)
                .params("status", "0")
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
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Network or API failure. The message is shown as a toast and the loaded rows
                    // stay as they were.
                    @Override
                    public void onError(ApiException e) {
                        // The fragment's view may be gone by the time the callback runs. Returning
                        // here avoids touching unbound views.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Rolls the page number back so the next load-more asks for the same page
                        // again. For example, if page 3 fails, page becomes 2 and the next pull
                        // asks for 3 once more.
                        if (page > 1) {
                            page = page - 1;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String response) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            // Parse failures, such as a missing data object, drop into the catch
                            // below and only print a stack trace.
                            WuliulistBean wulliubaen = FastJsonUtils.jsonToObject(response, WuliulistBean.class);
                            if (wulliubaen.getCode() == 200) {
                                // Count comes from the server's data object, so it shows the total
                                // and not wuliulist.size().
                                dingdannum.setText("订单数量：" + wulliubaen.getData().getCount() + "单");

                                RoundViewDelegate delegate = daiwuliuZhuangche.getDelegate();
                                // The cart flag controls whether the load-to-vehicle button works.
                                // "on" sets iszhuang to 1 with a blue background; any other value
                                // sets 0 with grey, and the button then only shows a toast.
                                if (wulliubaen.getData().getCart().equals("on")) {
                                    iszhuang = 1;
                                    delegate.setBackgroundColor(Color.parseColor("#3D6DFF"));
                                } else {
                                    iszhuang = 0;
                                    delegate.setBackgroundColor(Color.parseColor("#999999"));
                                }



                                // The empty view is decided only for page 1, so an empty later
                                // page does not hide rows that are already loaded.
                                if (page == 1) {
                                    if (wulliubaen.getData().getRes().size() == 0) {
                                        allwuliuKong.setVisibility(View.VISIBLE);
                                    } else {
                                        allwuliuKong.setVisibility(View.GONE);
                                    }
                                }


                                // Copies each server row field by field into a DaiwuliuBean and
                                // appends it. Among the arguments is the literal 0, placed between
                                // the thumb and the route name.
                                List<WuliulistBean.DataBean.ResBean> reslist = wulliubaen.getData().getRes();
                                for (int i = 0; i < reslist.size(); i++) {


                                    wuliulist.add(new DaiwuliuBean(reslist.get(i).getId(),
                                            reslist.get(i).getMain_ordersn(),
                                            reslist.get(i).getOrdersn(),
                                            reslist.get(i).getSub_ordersn(),
                                            reslist.get(i).getIs_ordersn(),
                                            reslist.get(i).getIs_print(),
                                            reslist.get(i).getAddresskey(),
                                            reslist.get(i).getSort(),
                                            reslist.get(i).getSub_sort(),
                                            reslist.get(i).getCreated(),
                                            reslist.get(i).getShow_ordersn(),
                                            reslist.get(i).getMain_sort(),
                                            reslist.get(i).getPicking_status(),
                                            reslist.get(i).getPicking_user_id(),
                                            reslist.get(i).getRoute_id(),
                                            reslist.get(i).getPicking_date(),
                                            reslist.get(i).getCart_id(),
                                            reslist.get(i).getCart_created(),
                                            reslist.get(i).getCart_user_id(),
                                            reslist.get(i).getStatus(),
                                            reslist.get(i).getUpdate(),
                                            reslist.get(i).getService_status(),
                                            reslist.get(i).getAddress(),
                                            reslist.get(i).getCarrier(),
                                            reslist.get(i).getAddress_send(),
                                            reslist.get(i).getGeo_code(),
                                            reslist.get(i).getDispatchtype(),
                                            reslist.get(i).getCity_express_state(),
                                            reslist.get(i).getDelidate(),
                                            reslist.get(i).getDistance(),
                                            reslist.get(i).getRealname(),
                                            reslist.get(i).getMobile(),
                                            reslist.get(i).getShow_address(),
                                            reslist.get(i).getP_user_name(),
                                            reslist.get(i).getCreatetime(),
                                            reslist.get(i).getStatus_name(),
                                            reslist.get(i).getChildren_count(),
                                            reslist.get(i).getThumb(),
                                            0,
                                            reslist.get(i).getRoute_name(),
                                            reslist.get(i).getPicking_user(),
                                            reslist.get(i).getOrder_refund_type(),
                                            reslist.get(i).getOrder_refund_title(),
                                            reslist.get(i).getRefundstate_status(),
                                            reslist.get(i).getBatch()
                                    ));

                                }
                                // A single full refresh after all rows are appended, not one
                                // notification per row.
                                wuliuAdapter.notifyDataSetChanged();


                                // An empty later page only shows the toast and does not roll the
                                // page back. After page 4 comes back empty, page stays 4 and the
                                // next pull asks for 5.
                                if (page > 1) {
                                    //如果当前页没有值，则提示到底
                                    if (wulliubaen.getData().getRes().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }


                                // Works out the select-all state from the rows now in the list.
                                // For example, 20 rows with 20 ticked set check to 1, and 19
                                // ticked set it to 0. With an empty list both counts are 0, so the
                                // icon shows ticked and check becomes 1.
                                int showcheck = 0;
                                for (int i = 0; i < wuliulist.size(); i++) {
                                    if (wuliulist.get(i).getCheck() == 1) {
                                        showcheck = showcheck + 1;
                                    }
                                }
                                if (showcheck == wuliulist.size()) {
                                    daiwuliuCheckImg.setImageResource(R.mipmap.checklan);
                                    check = 1;
                                } else {
                                    daiwuliuCheckImg.setImageResource(R.mipmap.nocheck);
                                    check = 0;
                                }


                            } else {
                                // For any code other than 200 the server message is shown, and the
                                // list, count and button colour keep their previous state.
                                Toast.makeText(getContext(), wulliubaen.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    String kaishitime = "";
    String jieshutime = "";
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daiwuliu;
    }

    @Override
    protected void initEventAndData() {
        initview();
    }

    LinkAdapter linkadapter;

    /**
     * Reloads from page 1 when event type 100 arrives; this class posts that type after a
     * successful scan_code submission. Other types are ignored. The null check covers an event
     * that arrives before initview has built the adapter.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent msg) {
        if (msg.thingtype == 100) {
            wuliulist.clear();
            if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
            page = 1;
            showwuliudata();
        }
    }


    /**
     * Registers with EventBus while started. Together with onStop this means events posted while
     * the fragment is stopped are not received here.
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

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Date filter sent as "batch_day". An empty string means no date, and the batch picker refuses
     * to open until a date is set.
     */
    String batch_day = "";
    /**
     * Batch filter. An empty string means all batches, which is also what the picker's first entry
     * maps to.
     */
    String batch = "";

    /**
     * Handles every bound control. All clicks are first dropped when FinanceModel.isFastClick
     * returns true, and the person row also passes through this class's own isFastClick.
     */
    @OnClick({R.id.wuliupaixu_rela, R.id.wuliupeople_rela, R.id.pici_rela, R.id.riqi_rela, R.id.chongzhi_tv, R.id.daiwuliu_check_lin, R.id.daiwuliu_zhuangche,R.id.wuliu_paixu_rela,R.id.ingwuliu_map})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }

        // Hides the keyboard before any picker or popup opens over the screen.
        AppUtil.hideSoftKeyboard(view);

        switch (view.getId()) {
            case R.id.wuliupaixu_rela:
                showpaixupop();
                break;
            case R.id.wuliupeople_rela:
                if (!isFastClick()){
                showyewuyuandata();

                }
                break;
            case R.id.riqi_rela:
                showriqidata();
                break;
            case R.id.pici_rela:
                // The batch list is fetched per day, so the picker needs batch_day first. Without
                // it only a prompt toast appears.
                if (!batch_day.equals("")) {
                    showpicidata();
                } else {
                    ToastUtilss.shouToast(getContext(), "请选择日期");
                }

                break;
            // Resets only the date and batch filters and their labels. Keyword, person, order and
            // sort stay as they are for the reload.
            case R.id.chongzhi_tv:
                riqiTv.setText("选择日期");
                piciTv.setText("选择批次");
                batch_day = "";
                batch = "";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
                break;
            // Toggles every loaded row based on the current check value, then updates the icon and
            // check to match.
            case R.id.daiwuliu_check_lin:
                if (check == 0) {
                    daiwuliuCheckImg.setImageResource(R.mipmap.checklan);
                    for (int i = 0; i < wuliulist.size(); i++) {
                        wuliulist.get(i).setCheck(1);
                    }
                    if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                    check = 1;
                } else {
                    daiwuliuCheckImg.setImageResource(R.mipmap.nocheck);
                    for (int i = 0; i < wuliulist.size(); i++) {
                        wuliulist.get(i).setCheck(0);
                    }
                    if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                    check = 0;
                }

                break;
            // Collects the main order number of each ticked row and joins them with commas, so A,
            // B and C become "A,B,C". With nothing ticked, nothing is sent and no message is
            // shown.
            case R.id.daiwuliu_zhuangche:
                if (iszhuang == 0) {
                    Toast.makeText(getContext(), "未绑定车辆,请先联系管理员绑定车辆", Toast.LENGTH_SHORT).show();
                } else {
                    StringBuffer sb = new StringBuffer();
                    List<String> zhuangchelist = new ArrayList<>();
                    for (int i = 0; i < wuliulist.size(); i++) {
                        if (wuliulist.get(i).getCheck() == 1) {
                            zhuangchelist.add(wuliulist.get(i).getMain_ordersn());
                        }
                    }
                    if (zhuangchelist.size() > 0) {
                        for (int i = 0; i <= zhuangchelist.size() - 1; i++) {
                            if (i < zhuangchelist.size() - 1) {
                                sb.append(zhuangchelist.get(i) + ",");
                            } else {
                                sb.append(zhuangchelist.get(i));
                            }
                        }
                        // Submits at once when both coordinates are nonzero. Otherwise jumpflag 0
                        // tells the location listener to repeat this same submission after a fix
                        // arrives.
                        if (lat != 0.0 && lng != 0.0) {
                            EasyHttp.post("/adminapi/v2/Newfunction/scan_code")
                                    .baseUrl("https://api.shop.example/")
                                    .params("token", (String) SPUtil.get("token", ""))
                                    .params("main_ordersn", sb.toString())
                                    .params("lat", lat + "")
                                    .params("lng", lng + "")
                                    .writeTimeOut(30000)
                                    .readTimeOut(30000)
                                    .connectTimeout(30000)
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
                                        public void onSuccess(String response) {
                                            try {
                                                BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                                                Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                if (baseBean.getCode() == 200) {
                                                    // Type 100 reloads this list through
                                                    // onEventMainThread. Type 6 is not handled in this
                                                    // class.
                                                    EventBus.getDefault().post(new MessageEvent( 6, "jianhuo" ));
                                                    EventBus.getDefault().post(new MessageEvent(100, "jianhuo"));
                                                } else {
                                                    Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                        } else {
                            jumpflag = 0;
                            getlatlng();
                        }
                    }
                }
                break;
            // Flips between "asc" and "desc", swaps the arrow image and reloads from page 1. Which
            // field is sorted stays with order.
            case R.id.wuliu_paixu_rela:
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
            // Opens the map screen directly when coordinates are known. Otherwise jumptype 1 makes
            // the location listener open it after the fix.
            case R.id.ingwuliu_map:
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

    /**
     * Fetches the batches for the chosen batch_day and shows them in a picker. The first entry is
     * a fixed "全部批次" item that maps to an empty batch.
     */
    private void showpicidata() {
        EasyHttp.post("adminapi/Newlogistics/getbatchbyday")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("batch_day", batch_day)
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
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
                    public void onSuccess(String response) {


                        try {
                            PiciBean pcbean = FastJsonUtils.jsonToObject(response, PiciBean.class);
                            if (pcbean.getCode() == 200) {
                                // A new list is built for each call, so entries from an earlier
                                // response never carry over.
                                ArrayList<String> picilist = new ArrayList<String>();
                                picilist.clear();
                                picilist.add("全部批次");
                                List<PiciBean.DataBean> picibean = pcbean.getData();
                                for (int i = 0; i < picibean.size(); i++) {
                                    picilist.add(picibean.get(i).getBatch());
                                }

                                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        // options1 indexes picilist directly. Index 0 is always
                                        // the fixed all-batches entry, so server batches start at
                                        // index 1.
                                        String pc_str = picilist.get(options1);
                                        if (pc_str.equals("全部批次")) {
                                            batch = "";
                                        } else {
                                            batch = pc_str;
                                        }
                                        // The label shows the picked text, while batch holds ""
                                        // for the all-batches entry.
                                        piciTv.setText(pc_str);
                                        wuliulist.clear();
                                        if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                                        page = 1;
                                        showwuliudata();

                                    }
                                }).setTitleBgColor(Color.parseColor("#ffffff"))
                                        .build();
                                pvOptions.setPicker(picilist);
                                pvOptions.show();


                            } else {
                                Toast.makeText(getContext(), pcbean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Log.d is passed the exception message as its text.
                            Log.d("sddsAdas", e.getMessage());
                        }
                    }
                });
    }


    /**
     * Formats the picked day as four-digit year, month and day joined by hyphens, the form sent as
     * batch_day.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Opens a year-month-day picker limited to today at the latest. Picking a day sets batch_day,
     * resets the batch to all, and reloads from page 1.
     */
    private void showriqidata() {


        //当前时间
        Date nowtime = new Date(System.currentTimeMillis());
        // The pattern has a trailing space, so the formatted day looks like "07 ".
        // Double.parseDouble ignores surrounding whitespace, so it yields 7.0 and the cast gives
        // 7.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("dd ");
        String date = sDateFormat.format(nowtime);
        int nowtian = (int) Double.parseDouble(date);

        //选择器范围
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is the first month of that year.
        startDate.set(2016, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Keeps the current year and month and sets the day parsed above, so the latest selectable
        // day is today.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), nowtian);


        TimePickerView pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                batch_day = getTime(date);
                riqiTv.setText(getTime(date));
                // A new date makes any earlier batch meaningless, so batch is cleared and the
                // label reads all batches.
                batch = "";
                piciTv.setText("全部批次");
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvCustomTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
        pvCustomTime.show();
    }


    /**
     * Sent as "order". sort is sent separately and is flipped only by the arrow control.
     */
    String order = "1";//1配送距离，0装车时间
    String sort = "asc";//排序
    /**
     * Offers the two order choices; each sets order, updates the label and reloads from page 1.
     * The sort direction is left as it is.
     */
    private void showpaixupop() {
        ArrayList<String> paixulist = new ArrayList<String>();
        paixulist.clear();
        paixulist.add("配送距离");
        paixulist.add("装车时间");


        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String pxstring = paixulist.get(options1);
                if (pxstring.equals("装车时间")) {
                    order = "0";
                    wuliupaixuTv.setText(pxstring);
                    page = 1;
                    wuliulist.clear();
                    if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                    showwuliudata();
                }
                if (pxstring.equals("配送距离")) {
                    order = "1";
                    wuliupaixuTv.setText(pxstring);
                    page = 1;
                    wuliulist.clear();
                    if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                    showwuliudata();
                }


            }
        }).setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText("选择排序方式")
                .build();
        pvOptions.setPicker(paixulist);
        pvOptions.show();
    }


    /**
     * Row index saved on tap, so the location listener can open that row after a delayed fix.
     */
    private int selectposition;


    private String getallTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }

    /**
     * Fetches the people who can be chosen as a filter. An empty list shows a toast instead of the
     * popup.
     */
    private void showyewuyuandata() {
        EasyHttp.post("/adminapi/Newlogistics/get_logistics_order_user_news")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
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
                    public void onSuccess(String response) {
                        try {
                            WuliupeopledaiBean tjpeobean = FastJsonUtils.jsonToObject(response, WuliupeopledaiBean.class);
                            if (tjpeobean.getCode() == 200) {
                                List<WuliupeopledaiBean.DataBean> peopledata = tjpeobean.getData();
                                if (peopledata.size() > 0) {
                                    showkehupop(peopledata);
                                } else {
                                    Toast.makeText(getContext(), "没有更多的客户", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), tjpeobean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private RecyclerView rvMain;
    private CustomPopWindow yewuyuanpopRecharge;

    /**
     * Builds a bottom popup listing peopledata with all-company, mine and search controls. Every
     * choice sets mubiaouser_id, reloads from page 1 and dismisses the popup.
     */
    private void showkehupop(List<WuliupeopledaiBean.DataBean> peopledata) {
        //显示PopupWindow
        View popupWindowkehu = LayoutInflater.from(getActivity()).inflate(R.layout.wuliupeoplepop, null);
        // Full width and two thirds of screen height, with the division done first: a 1921 px
        // screen gives 640 * 2 = 1280 px.
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popupWindowkehu)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtil.getScreenHeight(getContext()) / 3) * 2)//显示大小
                .enableBackgroundDark(true).setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();//创建PopupWindow


        ImageView gongsixuan = popupWindowkehu.findViewById(R.id.gongsixuan);
        ImageView zijixuan = popupWindowkehu.findViewById(R.id.zijixuan);
        // Marks the current choice: a blank id marks all-company, and the stored userid marks
        // mine. Any other id leaves both images as the layout sets them.
        if (mubiaouser_id.trim().equals("")) {
            gongsixuan.setVisibility(View.VISIBLE);
            zijixuan.setVisibility(View.GONE);
        } else if (mubiaouser_id.trim().equals(SPUtil.get("userid", 0) + "")) {
            gongsixuan.setVisibility(View.GONE);
            zijixuan.setVisibility(View.VISIBLE);
        }


        //关闭
        popupWindowkehu.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消失
                yewuyuanpopRecharge.dissmiss();
            }
        });

        RecyclerView rvMain = popupWindowkehu.findViewById(R.id.orderkehupop_recy);

        // The adapter also receives the current mubiaouser_id together with the people list.
        wuliupeopleAdapter = new WuliupeopledaiAdapter(peopledata, mubiaouser_id);
        LinearLayoutManager linearmanagerfade = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearmanagerfade.setOrientation(LinearLayoutManager.VERTICAL);
        rvMain.setLayoutManager(linearmanagerfade);
        rvMain.setAdapter(wuliupeopleAdapter);
        wuliupeopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Names longer than 4 characters become the first two, "..." and the last two, so
                // "ABCDEFG" shows as "AB...FG". Names of 4 or fewer characters are shown whole.
                String username = peopledata.get(position).getUsername();
                if (username.length() > 4) {
                    StringBuffer sb = new StringBuffer();
                    String sb1 = sb.append(username.substring(0, 2) + "..." + username.substring(username.length() - 2, username.length())).toString();
                    wuliupeopleTv.setText(sb1);
                } else {
                    wuliupeopleTv.setText(username);
                }
                // Stores the tapped person's id as a string for the "user_id" parameter.
                mubiaouser_id = peopledata.get(position).getId() + "";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();

                yewuyuanpopRecharge.dissmiss();
            }
        });

        //搜索
        EditText etsearch = popupWindowkehu.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> viewList = new ArrayList<>();
                    viewList.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), viewList);

                    // The loop does not stop at the first match, so the list ends up scrolled to
                    // the last name containing the text. With matches at rows 3 and 9 it ends at
                    // row 9, and an empty query matches every name.
                    for (int i = 0; i < peopledata.size(); i++) {
                        if (peopledata.get(i).getUsername().contains(etsearch.getText().toString().trim())) {
                            int a = i;
                            rvMain.scrollToPosition(a);
                        }
                    }

                    return true;
                }
                return false;
            }
        });


        //全公司
        popupWindowkehu.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wuliupeopleTv.setText("全公司");
                mubiaouser_id = "";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        //我自己
        popupWindowkehu.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wuliupeopleTv.setText("我自己");
                mubiaouser_id = SPUtil.get("userid", 0) + "";
                wuliulist.clear();
                if (wuliuAdapter != null) wuliuAdapter.notifyDataSetChanged();
                page = 1;
                showwuliudata();
                yewuyuanpopRecharge.dissmiss();
            }
        });


        // Anchored to the activity's content view at the bottom, centred horizontally.
        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    private CustomPopWindow timezipopRecharge;
    private TextView tvMain;
    private IndexWord iwMain;


    private int curIndex = 0;

    /**
     * Scans persons for the first name whose first character's pinyin starts with the given
     * uppercase letter and scrolls that row into view through MoveToPosition, using the
     * linearmanger and rvMain fields.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            if (PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase().equals(word)) {
                if (persons.size() >= i) {

                    View viewByPosition = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    break;
                }
            }

        }
    }

    /**
     * Scrolls to row n in one of three ways. Above the visible range it uses scrollToPosition.
     * Inside the range it scrolls by that child's top offset so the row lines up with the top; for
     * example, with rows 5 to 12 visible and n = 8, child 3's top is used. Below the range it uses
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


    /**
     * Source list for getWord's letter lookup.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();

    private Handler handler = new Handler();


    /**
     * 判断软键盘是否显示
     *
     * @return 软键盘的状态
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的高度
        int screenHeight = getBaseActivity().getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getBaseActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //若 可见区域 小于总高度的2/3 说明可能已经出现了软键盘
        return screenHeight * 2 / 3 > rect.bottom;
    }


    /**
     * 1 when the select-all icon was last set to ticked. The header toggle reads it to decide
     * which way to flip.
     */
    int check = 0;
    /**
     * Becomes 1 after the first pull to refresh or load-more, which turns off the progress dialog
     * for later loads.
     */
    int jump = 0;
    int iszhuang = 0;//1已绑定车辆，0未绑定

    /**
     * Binds the views after the base class has inflated the layout, then reads coordinates from
     * the arguments. Bundle.getDouble returns 0.0 for a missing key, which later sends actions
     * through getlatlng.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        Bundle intent = getArguments();
        if (intent != null) {
            lat = intent.getDouble("lat");
            lng = intent.getDouble("lng");
        }
        Log.d("fdxghccjh", "" + lat + "   " + lng + "   ");


        return view;
    }


    /**
     * A location cached by an earlier fix overrides the one passed in the arguments. All list
     * wiring, such as the search action, adapter and refresh listeners, happens inside the
     * permission callback; after a failed one a pull to refresh asks again.
     */
    private void initview() {

        if ((String) SPUtil.get("wuliulat", "") != "") {
            // Parses the strings the location listener saved as lat + "" and lng + "".
            lat = Double.parseDouble((String) SPUtil.get("wuliulat", ""));
            lng = Double.parseDouble((String) SPUtil.get("wuliulng", ""));
        }
        // The permission request must finish before the list exists: the adapter, search and
        // refresh wiring and the first page load all happen in onSuccess.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        allwuliuSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                allwuliuSmartrefresh.finishRefresh();
                                initview();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            GetquanxianBean quanxianbean = FastJsonUtils.jsonToObject(response, GetquanxianBean.class);
                            // Code 201 clears the stored session values and opens the login
                            // screen.
                            if (quanxianbean.getCode() == 201) {
                                Toast.makeText(mActivity, quanxianbean.getMsg().toString(), Toast.LENGTH_SHORT).show();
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

                            // The admin value is stored for other screens. Nonzero shows the
                            // person filter; otherwise logistics_authority 1 still shows it, and
                            // any other value hides it and fixes the filter to the stored userid.
                            admin = quanxianbean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            if (admin != 0) {
                                wuliupeopleRela.setVisibility(View.VISIBLE);
                            } else {
                                if (quanxianbean.getData().getLogistics_authority() == 1) {
                                    wuliupeopleRela.setVisibility(View.VISIBLE);
                                } else {
                                    wuliupeopleRela.setVisibility(View.GONE);
                                    mubiaouser_id = (SPUtil.get("userid", 0)) + "";
                                }
                            }

                            //判断软键盘按钮
                            allwuliusEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    // Only the keyboard's search action starts a keyword search.
                                    // Hiding the keyboard first keeps it from covering the
                                    // reloaded list.
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        if (isSoftShowing()) {
                                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                            //关闭
                                            imm.hideSoftInputFromWindow(allwuliusEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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


                            // The adapter gets the coordinates known at the moment it is built,
                            // together with the shared wuliulist.
                            wuliuAdapter = new DaiWuliuAdapter(wuliulist, lat, lng);
                            LinearLayoutManager linearmanagerfade = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            linearmanagerfade.setOrientation(LinearLayoutManager.VERTICAL);
                            allwuliuRecy.setLayoutManager(linearmanagerfade);
                            allwuliuRecy.setAdapter(wuliuAdapter);
                            // Toggles the tick on the tapped row and then updates the header icon.
                            // Here the icon shows ticked only when the list is non-empty and every
                            // row is ticked.
                            wuliuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    int itemid = view.getId();
                                    if (itemid == R.id.daiwuliu_check) {

                                        for (int i = 0; i < wuliulist.size(); i++) {
                                            if (position == i) {
                                                if (wuliulist.get(position).getCheck() == 0) {
                                                    wuliulist.get(position).setCheck(1);
                                                } else {
                                                    wuliulist.get(position).setCheck(0);
                                                }

                                            }
                                        }
                                        wuliuAdapter.notifyDataSetChanged();


                                        int showcheck = 0;
                                        for (int i = 0; i < wuliulist.size(); i++) {
                                            if (wuliulist.get(i).getCheck() == 1) {
                                                showcheck = showcheck + 1;
                                            }
                                        }
                                        if (showcheck == wuliulist.size() && wuliulist.size() > 0) {
                                            daiwuliuCheckImg.setImageResource(R.mipmap.checklan);
                                        } else {
                                            daiwuliuCheckImg.setImageResource(R.mipmap.nocheck);
                                        }
                                    }
                                }
                            });
                            // Opens the loading screen for the tapped row's main order number when
                            // coordinates are known. Otherwise jumpflag 1 makes the location
                            // listener open it for selectposition after the fix.
                            wuliuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    selectposition = position;

                                    if (lat != 0.0 && lng != 0.0) {
                                        MyRouter.getInstance().withDouble("lng", lng)
                                                .withDouble("lat", lat)
                                                .withString("ordersn", "" + wuliulist.get(position).getMain_ordersn())
                                                .withString("orderid", "")
                                                .withString("jumptupe", "1")
                                                .navigation(getContext(), ZhuangcheActivity.class, false);
                                    } else {
                                        jumpflag = 1;
                                        getlatlng();
                                    }
                                }
                            });


                            // Both handlers end the spinner right away, before the asynchronous
                            // response arrives. Load-more keeps existing rows and asks for the
                            // next page, while refresh clears and starts again from page 1.
                            allwuliuSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    jump = 1;
                                    page = page + 1;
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

                            Log.d("sdfghkhgfdxfcg", "222222222222");


                            // This is the first list load. It runs only after the permission
                            // response has been parsed and the adapter built. If that request
                            // fails, onError shows the message and a pull to refresh asks again.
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
     * A new client is created on every getlatlng call and assigned here.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    public AMapLocationClientOption mLocationOption = null;
    private int jumpflag = 3;//0不跳转页面       1需要跳转页面     3下面代码不需要执行


    //定位
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                if (location.getErrorCode() == 0) {


                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    // Saved as strings so initview can reuse them the next time the fragment
                    // starts.
                    SPUtil.put("wuliulat", lat + "");
                    SPUtil.put("wuliulng", lng + "");


                    if (jumptype == 0) {
                        if (jumpflag == 1 && selectposition < wuliulist.size()) {
                            // This path repeats the row tap from the item click listener, using
                            // selectposition saved at that moment, while that row is still in the
                            // list. Unlike the direct path, it also passes "yemian" = "dai".
                            MyRouter.getInstance().withString("yemian", "dai")
                                    .withDouble("lng", lng)
                                    .withDouble("lat", lat)
                                    .withString("ordersn", "" + wuliulist.get(selectposition).getMain_ordersn())
                                    .withString("orderid", "")
                                    .withString("jumptupe", "1")
                                    .navigation(getContext(), ZhuangcheActivity.class, false);
                        } else if (jumpflag ==0){
                            if (iszhuang == 0) {
                                ToastUtilss.shouToast(getContext(), "未绑定车辆,请先联系管理员绑定车辆");
                            } else {
                                StringBuffer sb = new StringBuffer();
                                List<String> zhuangchelist = new ArrayList<>();
                                for (int i = 0; i < wuliulist.size(); i++) {
                                    if (wuliulist.get(i).getCheck() == 1) {
                                        zhuangchelist.add(wuliulist.get(i).getMain_ordersn());
                                    }
                                }
                                if (zhuangchelist.size() > 0) {
                                    for (int i = 0; i <= zhuangchelist.size() - 1; i++) {
                                        if (i < zhuangchelist.size() - 1) {
                                            sb.append(zhuangchelist.get(i) + ",");
                                        } else {
                                            sb.append(zhuangchelist.get(i));
                                        }
                                    }
                                    EasyHttp.post("/adminapi/v2/Newfunction/scan_code")
                                            .baseUrl("https://api.shop.example/")
                                            .params("token", (String) SPUtil.get("token", ""))
                                            .params("main_ordersn", sb.toString())
                                            .params("lat", lat + "")
                                            .params("lng", lng + "")
                                            .writeTimeOut(30000)
                                            .readTimeOut(30000)
                                            .connectTimeout(30000)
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
                                                public void onSuccess(String response) {
                                                    try {
                                                        BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                                                        Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                        if (baseBean.getCode() == 200) {
                                                            EventBus.getDefault().post(new MessageEvent( 6, "jianhuo" ));
                                                            EventBus.getDefault().post(new MessageEvent(100, "jianhuo"));
                                                        } else {
                                                            Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                }
                            }
                        }

                    } else {
                        // jumptype 1 comes from the map icon when no coordinates were known.
                        MyRouter.getInstance().withDouble("lat", lat)
                                .withDouble("lng", lng)
                                .navigation(mContext, MapdetailActivity.class, false);
                    }
                    // Resets to the default so that, without a new map request, the next fix
                    // follows the jumpflag path.
                    jumptype = 0;

                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    }

    int jumptype = 0;//0表示跳转到转车页面    1表示跳转到地图

    /**
     * Starts one high-accuracy location request whose result goes to mLocationListener. The
     * privacy consent calls come before the client is created; any failure during setup is only
     * printed, and then no fix arrives, so the pending action never runs.
     */
    private void getlatlng() {
        try {
//定位监听
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);
            mLocationClient = new AMapLocationClient(getContext());
            mLocationClient.setLocationListener(mLocationListener);
//        定位相关配置
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One fix per start, so the listener runs its pending action once for each getlatlng
            // call.
            mLocationOption.setOnceLocation(true);
            //该方法默认为 false。
            mLocationOption.setOnceLocationLatest(true);
            //获取最近3s内精度最高的一次定位结果：
            //设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。如果
            // 设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
            mLocationOption.setNeedAddress(true);
            // Rejects mock locations, and with the cache off a stored earlier result is not
            // reused.
            mLocationOption.setMockEnable(false);
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置参数
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
