/*
 * Shows customer statistics for a chosen salesperson and customer: a summary strip driven by a
 * time-range code, and four chart pages driven by a month. initView first fetches the user's
 * permissions, and only in that success callback builds the lists, picks last month, reads the
 * incoming salesperson and customer, and starts both loads. Chart data arrives through a chain of
 * four requests, each started by the previous one's success. The last step assembles four pages
 * that share the same lists and differ only by index, shown in a horizontally paging list kept in
 * step with a tab strip. The salesperson, customer, range and month pickers each rewrite one of
 * the shared fields admin_id, user_id, time_type or month. They then reload what depends on it,
 * clearing the chart list and nulling its adapter first so the chain builds a fresh one.
 */
package manage.cylmun.com.ui.kehutongji.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.ui.data.adapter.DatakehukindAdapter;
import manage.cylmun.com.ui.data.adapter.DatakehutopAdapter;
import manage.cylmun.com.ui.data.adapter.DatakehutubiaoAdapter;
import manage.cylmun.com.ui.data.bean.DatakehudingdanBean;
import manage.cylmun.com.ui.data.bean.DatakehuhaopingBean;
import manage.cylmun.com.ui.data.bean.DatakehukindBean;
import manage.cylmun.com.ui.data.bean.DatakehupinleiyiBean;
import manage.cylmun.com.ui.data.bean.DatakehutopBean;
import manage.cylmun.com.ui.data.bean.DatakehutubiaoBean;
import manage.cylmun.com.ui.data.bean.DatakehuxiaofeiBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.order.adapter.OrderkehuAdapter;
import manage.cylmun.com.ui.order.bean.KehudownBean;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;

/**
 * The selection lives in plain fields (admin_id, user_id, time_type, month) that each request
 * reads when it is sent, so a picker must set them before starting its reload.
 */
public class KehutongjiActivity extends ToolbarActivity {

    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    @BindView(R.id.fourth_yejitime_tv)
    TextView fourthYejitimeTv;
    @BindView(R.id.fourth_yejitime_lin)
    LinearLayout fourthYejitimeLin;
    @BindView(R.id.shujutoprecy)
    RecyclerView shujutoprecy;
    @BindView(R.id.top_kong)
    LinearLayout topKong;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_lin)
    LinearLayout timeLin;
    @BindView(R.id.kehushujukindrecy)
    RecyclerView kehushujukindrecy;
    @BindView(R.id.kehushujutubiaorecy)
    RecyclerView kehushujutubiaorecy;
    //top
    DatakehutopAdapter datakehutopAdapter;
    /**
     * showtopdata clears and refills this same list instance and then notifies the adapter that
     * initView built on it.
     */
    List<DatakehutopBean.DataBean> toplists = new ArrayList<>();
    //kind
    DatakehukindAdapter datakehukindAdapter;
    //图表
    DatakehutubiaoAdapter datakehutubiaoAdapter;


    /**
     * Empty until a salesperson is known; the customer row refuses to open while it is empty,
     * because the customer list is requested per salesperson.
     */
    String admin_id = "";
    /**
     * -1 stands for all customers: the all-customers row in the customer popup and both
     * salesperson choices reset it to this value.
     */
    String user_id = "-1";
    /**
     * Time-range code sent only by showtopdata; the default 2 is the code the range picker assigns
     * to 今天 (today), and the picker maps its five labels to 1 through 5.
     */
    String time_type = "2";
    /**
     * yyyy-MM month sent with the four chart requests; set to the previous month once permissions
     * load, and replaced by the month picker.
     */
    String month = "";
    //shuju
    List<DatakehukindBean> datakehukindBeanList = new ArrayList<>();
    /**
     * Pages of the chart list; showkinddata appends four entries per call, so every reload path
     * clears it first, otherwise the pages would grow to eight, twelve and so on.
     */
    List<DatakehutubiaoBean> datakehutubiaoBeanList = new ArrayList<>();

    /**
     * Raw rows of the chart requests, each list cleared and refilled by its own step in the chain
     * and read together by showkinddata once the last step succeeds.
     */
    List<DatakehudingdanBean.DataBean> dingdanlist = new ArrayList<>();
    List<DatakehuhaopingBean.DataBean> haopinglist = new ArrayList<>();
    List<DatakehuxiaofeiBean.DataBean> xiaofeilist = new ArrayList<>();
    List<DatakehupinleiyiBean.DataBean> pinleiyilist = new ArrayList<>();

    /**
     * Popups are rebuilt on each open; these fields let the row listeners dismiss the popup that
     * is currently shown.
     */
    private CustomPopWindow yewuyuanpopRecharge, kehupopRecharge;
    private OrderkehuAdapter orderkehuAdapter;
    /**
     * Salesperson rows for the index popup, sorted by pinyin; getWord and the search box look up
     * positions in this order, which is the order the adapter shows.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    /**
     * Assigned when the salesperson popup builds its list; MoveToPosition reads the visible row
     * range from it.
     */
    LinearLayoutManager linearmanger;
    LinkAdapter linkadapter;
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    /**
     * Created with the activity and used to hide the pressed-letter overlay after a delay.
     */
    private Handler handler = new Handler();
    /**
     * Permission flags from get_jurisdiction, also saved to SPUtil; admin 1 or 2, or
     * customer_details 1, reveals the salesperson row.
     */
    private int admin, customer_details;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kehutongji;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("客户数据统计");
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // Every bit of screen setup runs inside this success callback. If the permission request
        // fails, onError shows the message and the next tap on a picker row asks again.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
            // Setup runs in a fixed order: adapters first, then the selection fields, then the
            // loads, because showtopdata notifies datakehutopAdapter and the chart chain ends in
            // showkinddata, which calls datakehukindAdapter.
            @Override
            public void onSuccess(String response) {

                Log.d("dataaaa", response);


                try {
                    GetquanxianBean bean = FastJsonUtils.jsonToObject(response, GetquanxianBean.class);
                    admin = bean.getData().getAdmin();
                    SPUtil.put("admin", admin);
                    customer_details = bean.getData().getCustomer_details();
                    SPUtil.put("customer_details", customer_details);
                    // Example: admin 0 with customer_details 1 still shows the row, while admin 0
                    // with customer_details 0 hides it and leaves the salesperson passed in fixed.
                    if (admin == 1 || admin == 2 || customer_details == 1) {
                        yewuyuanLin.setVisibility(View.VISIBLE);

                    } else {
                        yewuyuanLin.setVisibility(View.GONE);
                    }


                    // The default month is the one before now; Calendar.add rolls the year, so in
                    // January this yields December of the previous year, formatted yyyy-MM with a
                    // zero-padded month.
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.MONTH, -1);
                    Date date = cal.getTime();
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
                    month = df.format(date);
                    SPUtil.put("tubiaomonth", month);
                    timeTv.setText(month);
                    //初始化数据
                    datakehukindBeanList.clear();
                    // Tab order must match chart page indices 0 to 3, because a tab tap scrolls
                    // the chart list to the same position and a page change selects the same tab.
                    datakehukindBeanList.add(new DatakehukindBean("订单转化"));
                    datakehukindBeanList.add(new DatakehukindBean("品类详情"));
                    datakehukindBeanList.add(new DatakehukindBean("消费详情"));
                    datakehukindBeanList.add(new DatakehukindBean("好评统计"));
                    datakehukindAdapter = new DatakehukindAdapter(datakehukindBeanList);
                    LinearLayoutManager ulinearManager = new LinearLayoutManager(getContext()) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return true;
                        }
                    };
                    ulinearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    kehushujukindrecy.setLayoutManager(ulinearManager);
                    kehushujukindrecy.setAdapter(datakehukindAdapter);
                    // addSel marks the tapped tab, and scrollToPosition jumps the chart list to
                    // the page with the same index without animating.
                    datakehukindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            datakehukindAdapter.addSel(position);
                            kehushujutubiaorecy.scrollToPosition(position);
                        }
                    });

                    datakehutopAdapter = new DatakehutopAdapter(toplists);
                    LinearLayoutManager ulinearManager3 = new LinearLayoutManager(getContext()) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return true;
                        }
                    };
                    ulinearManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
                    shujutoprecy.setLayoutManager(ulinearManager3);
                    shujutoprecy.setAdapter(datakehutopAdapter);
                    //初始化业务员id
                    admin_id = MyRouter.getString("admin_id");

                    String admin_name = MyRouter.getString("admin_name");
                    // Names longer than four characters are cut to their first four plus an
                    // ellipsis; a six-character name, for example, shows four characters followed
                    // by "...".
                    if (admin_name.length() > 4) {
                        yewuyuanTv.setText(admin_name.substring(0, 4) + "...");
                    } else {
                        yewuyuanTv.setText(admin_name);
                    }
                    //初始化客户id
                    user_id = MyRouter.getString("user_id");
                    SPUtil.put("tubiaoadmin_id", admin_id);
                    SPUtil.put("tubiaouserid", user_id);
                    String user_name = MyRouter.getString("user_name");
                    // The length tests use the trimmed name, so a name made only of spaces shows
                    // 未知客户 (unknown customer).
                    if (user_name.trim().length() > 4) {
                        kehuTv.setText(user_name.substring(0, 4) + "...");
                    } else if (user_name.trim().length() == 0) {
                        kehuTv.setText("未知客户");
                    } else {
                        kehuTv.setText(user_name);
                    }

                    //初始化顶部数据
                    showtopdata();
                    // The summary load and the chart chain run side by side; neither waits for the
                    // other.
                    showtubiaodata();

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(ApiException e) {
                // After a failure datakehukindAdapter is still null, and that null is the flag
                // onClick tests before retrying this method.
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    //获取所有图表数据
    private void showtubiaodata() {

        // Starts the chain orderConvert, then cateDetail1, then consumeDetail, then commentStat;
        // each step starts the next only after a reply with code 1, so any error or other code
        // leaves the chart pages unbuilt for this reload.
        showdingdandata();

    }

    //好评统计
    private void showhaopingdata() {

        // Last step of the chain; on success it hands off to showkinddata, which reads all four
        // raw lists.
        EasyHttp.post("/adminapi/v2/Statistics/commentStat")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("admin_id", admin_id)
                .params("user_id", user_id)
                .params("month", month)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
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
            public void onSuccess(String response) {

                Log.d("sdghszdf555", response);
                try {
                    DatakehuhaopingBean bean = FastJsonUtils.jsonToObject(response, DatakehuhaopingBean.class);
                    // Chart endpoints report success with code 1, while the user-list endpoints
                    // further down use 200.
                    if (bean.getCode() == 1) {
                        haopinglist.clear();
                        haopinglist.addAll(bean.getData());
                        showkinddata();
                    } else {
                        Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Third step: loads the month's consumption totals, then starts the review request.
     */
    private void showxiaofeidata() {

        EasyHttp.post("/adminapi/v2/Statistics/consumeDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("admin_id", admin_id)
                .params("user_id", user_id)
                .params("month", month)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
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
            public void onSuccess(String response) {

                Log.d("sdghszdf444", response);
                try {
                    DatakehuxiaofeiBean bean = FastJsonUtils.jsonToObject(response, DatakehuxiaofeiBean.class);
                    if (bean.getCode() == 1) {
                        xiaofeilist.clear();
                        xiaofeilist.addAll(bean.getData());
                        showhaopingdata();

                    } else {
                        Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Second step: loads the month's category rows, then starts the consumption request.
     */
    private void showpinleiyidata() {

        EasyHttp.post("/adminapi/v2/Statistics/cateDetail1")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("admin_id", admin_id)
                .params("user_id", user_id)
                .params("month", month)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.d("sdghszdfpinlei", e.getMessage());
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(String response) {

                Log.d("sdghszdf222", response);
                try {
                    DatakehupinleiyiBean bean = FastJsonUtils.jsonToObject(response, DatakehupinleiyiBean.class);
                    if (bean.getCode() == 1) {
                        pinleiyilist.clear();
                        pinleiyilist.addAll(bean.getData());
                        showxiaofeidata();

                    } else {
                        Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    Log.d("sdghszdfpinlei", e.getMessage());
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * First step: loads the order conversion rows, then starts the category request; each step
     * reads admin_id, user_id and month when it is sent, so a picker change while the chain runs
     * makes the later steps use the new values.
     */
    private void showdingdandata() {

        EasyHttp.post("/adminapi/v2/Statistics/orderConvert")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("admin_id", admin_id)
                .params("user_id", user_id)
                .params("month", month)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.d("sdghszdfdingdan", e.getMessage());
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(String response) {

                Log.d("sdghszdf111", response);
                try {
                    DatakehudingdanBean bean = FastJsonUtils.jsonToObject(response, DatakehudingdanBean.class);
                    if (bean.getCode() == 1) {
                        dingdanlist.clear();
                        dingdanlist.addAll(bean.getData());
                        showpinleiyidata();

                    } else {
                        Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Converts the four raw lists into the chart bean's nested types, then appends four pages that
     * each carry all four lists and differ only by their index 0 to 3.
     */
    private void showkinddata() {
        List<DatakehutubiaoBean.HaopingBean> haopinglistx = new ArrayList<>();
        for (int m = 0; m < haopinglist.size(); m++) {
            // The int casts drop any fractional part, for example 12.9 becomes 12.
            haopinglistx.add(new DatakehutubiaoBean.HaopingBean(haopinglist.get(m).getD(), (int) (haopinglist.get(m).getYes()), (int) (haopinglist.get(m).getNo())));
        }
        List<DatakehutubiaoBean.XiaofeiBean> xiaofeilistx = new ArrayList<>();
        for (int m = 0; m < xiaofeilist.size(); m++) {
            xiaofeilistx.add(new DatakehutubiaoBean.XiaofeiBean(xiaofeilist.get(m).getD(), (int) (xiaofeilist.get(m).getTotal())));
        }
        List<DatakehutubiaoBean.PinleiyiBean> pinleiyilistx = new ArrayList<>();
        for (int m = 0; m < pinleiyilist.size(); m++) {
            pinleiyilistx.add(new DatakehutubiaoBean.PinleiyiBean(pinleiyilist.get(m).getId(), pinleiyilist.get(m).getName(), (int) (pinleiyilist.get(m).getOrder_total())));
        }
        List<DatakehutubiaoBean.DingdanBean> dingdanlistx = new ArrayList<>();
        for (int m = 0; m < dingdanlist.size(); m++) {
            dingdanlistx.add(new DatakehutubiaoBean.DingdanBean(dingdanlist.get(m).getP(), dingdanlist.get(m).getT(), (int) (dingdanlist.get(m).getN())));
        }


        for (int i = 0; i < 4; i++) {
            datakehutubiaoBeanList.add(new DatakehutubiaoBean(i, haopinglistx, xiaofeilistx, pinleiyilistx, dingdanlistx));
        }
        Log.d("dsfghjfgfcghj", dingdanlist.toString());
        Log.d("dsfghjfgfcghj", datakehutubiaoBeanList.toString());
        // A null adapter means a fresh build: the reload paths null it, so this branch creates a
        // new adapter carrying the current admin_id, user_id and month, along with a new paging
        // layout manager.
        if (datakehutubiaoAdapter == null) {
            datakehutubiaoAdapter = new DatakehutubiaoAdapter(datakehutubiaoBeanList, admin_id, user_id, month);
            ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL);
            viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                                                                @Override
                                                                public void onInitComplete() {

                                                                }

                                                                @Override
                                                                public void onPageRelease(boolean isNext, int position) {

                                                                }

                                                                @Override
                                                                public void onPageSelected(int position, boolean isBottom) {
                                                                    // Swiping to a page selects the tab at the same
                                                                    // index, the reverse of the tab click listener.
                                                                    datakehukindAdapter.addSel(position);
                                                                }
                                                            }


            );
            kehushujutubiaorecy.setLayoutManager(viewPagerLayoutManager);
            kehushujutubiaorecy.setAdapter(datakehutubiaoAdapter);
        } else {
            datakehutubiaoAdapter.notifyDataSetChanged();
        }


    }


    //顶部数据
    private void showtopdata() {

        // The summary strip is keyed by time_type, not month, so the range picker and the
        // salesperson and customer choices reload it, while the month picker leaves it unchanged.
        EasyHttp.post("/adminapi/v2/Statistics/orderStatistics")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("admin_id", admin_id)
                .params("user_id", user_id)
                .params("time_type", time_type)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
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
            public void onSuccess(String response) {

                try {
                    DatakehutopBean bean = FastJsonUtils.jsonToObject(response, DatakehutopBean.class);
                    if (bean.getCode() == 1) {
                        toplists.clear();
                        toplists.addAll(bean.getData());
                        datakehutopAdapter.notifyDataSetChanged();
                        // topKong is the empty placeholder, shown when the reply has no rows.
                        if (toplists.size() > 0) {
                            topKong.setVisibility(View.GONE);
                        } else {
                            topKong.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Dispatches the four filter rows; the customer row needs a salesperson first because its list
     * is requested per salesperson.
     */
    @OnClick({R.id.yewuyuan_lin, R.id.kehu_lin, R.id.fourth_yejitime_lin, R.id.time_lin})
    public void onClick(View view) {
        // Returns early when FinanceModel.isFastClick reports a rapid repeat tap.
        if (FinanceModel.isFastClick()) {
            return;
        }
        // Nothing here is set up until the permission request succeeds, so after a failed one a
        // tap asks for it again instead of opening a picker.
        if (datakehukindAdapter == null) {
            initView();
            return;
        }
        switch (view.getId()) {
            case R.id.yewuyuan_lin:
                showyewuyuandata();

                break;
            case R.id.kehu_lin:
                if (admin_id.equals("")) {
                    Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();

                    return;
                }
                showkehupop();
                break;
            case R.id.fourth_yejitime_lin:
                showyejitimepop();
                break;
            case R.id.time_lin:
                showtime();
                break;
        }
    }

    /**
     * Empty placeholder of the customer popup that is currently open, reassigned each time
     * showkehupop inflates a new one.
     */
    LinearLayout kehu_kong;

    /**
     * Customer rows across all loaded pages; search and refresh clear it before asking for page 1,
     * while load-more appends to it.
     */
    List<KehudownBean.DataBean> peopledata = new ArrayList<>();
    /**
     * Current page of the customer list, starting at 1.
     */
    int kehupage = 1;

    /**
     * Fetches one page of customers for the selected salesperson, whose id goes in the request's
     * user_id field, filtered by key. The page parameter shadows the field, so the callbacks reach
     * the field through KehutongjiActivity.this.
     */
    private void showkehudata(int kehupage, String key) {
        EasyHttp.post("/adminapi/users/types_users_new")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", admin_id)
                .params("page", kehupage + "")
                .params("key", key)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                // Rolls the page back so the next load-more asks for the failed page again; page 1
                // is never lowered. Example: page 3 fails, kehupage drops to 2, and the next
                // load-more asks for 3 again.
                if (KehutongjiActivity.this.kehupage > 1) {
                    KehutongjiActivity.this.kehupage--;
                }

            }

            @Override
            public void onSuccess(String response) {

                try {
                    KehudownBean bean = FastJsonUtils.jsonToObject(response, KehudownBean.class);
                    // User-list endpoints report success with code 200.
                    if (bean.getCode() == 200) {

                        // Appends without clearing; each caller that starts from page 1 clears
                        // peopledata beforehand.
                        peopledata.addAll(bean.getData());
                        orderkehuAdapter.notifyDataSetChanged();
                        // An empty later page means the end of the list was reached; an empty
                        // first page instead shows the placeholder below.
                        if (KehutongjiActivity.this.kehupage > 1 && bean.getData().size() == 0) {
                            Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                        }

                        if (peopledata.size() > 0) {
                            kehu_kong.setVisibility(View.GONE);
                        } else {
                            kehu_kong.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a new customer popup on each open, wires its rows, search and paging, loads page 1
     * with an empty key, then shows it anchored at the bottom of the content view.
     */
    private void showkehupop() {
        final View popView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.orderkehupop, null);
        // Height is three quarters of the screen, with the integer division done first: a
        // 2401-pixel screen gives 2401 / 4 = 600, times 3 = 1800.
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小

                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        kehu_kong = popView.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);
        popView.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kehupopRecharge.dissmiss();
            }
        });
        RecyclerView popRecy = popView.findViewById(R.id.orderkehupop_recy);
        //======adapter
        orderkehuAdapter = new OrderkehuAdapter(peopledata);
        LinearLayoutManager linearmanger = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearmanger.setOrientation(LinearLayoutManager.VERTICAL);
        popRecy.setLayoutManager(linearmanger);
        popRecy.setAdapter(orderkehuAdapter);

        TextView allkehu = popView.findViewById(R.id.allkehu);
        allkehu.setVisibility(View.VISIBLE);
        // Choosing all customers resets user_id to -1 and reloads both the summary and the charts.
        allkehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //赋值
                kehuTv.setText("全部客户");
                user_id="-1";
                SPUtil.put("tubiaouserid", user_id);
                kehupopRecharge.dissmiss();
                showtopdata();
                // Chart reset order: clear the pages, let the old adapter see the empty list, drop
                // it so showkinddata builds a new one, put the tab back on the first page, then
                // restart the request chain; the other pickers repeat this sequence.
                datakehutubiaoBeanList.clear();
                if (datakehutubiaoAdapter != null) datakehutubiaoAdapter.notifyDataSetChanged();
                datakehutubiaoAdapter = null;
                datakehukindAdapter.addSel(0);
                showtubiaodata();

            }
        });

        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes peopledata, the list the adapter shows, so the name and id come
                // from the tapped row.
                String kehuname = peopledata.get(position).getRealname();
                if (kehuname.length() > 4) {
                    kehuTv.setText(kehuname.substring(0, 4) + "...");
                } else {
                    kehuTv.setText(kehuname);
                }
                //赋值
                user_id = peopledata.get(position).getId() + "";
                SPUtil.put("tubiaouserid", user_id);
                kehupopRecharge.dissmiss();
                showtopdata();
                datakehutubiaoBeanList.clear();
                if (datakehutubiaoAdapter != null) datakehutubiaoAdapter.notifyDataSetChanged();
                datakehutubiaoAdapter = null;
                datakehukindAdapter.addSel(0);
                showtubiaodata();
            }
        });

        EditText etsearch=popView.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query: it hides the keyboard and
                // restarts at page 1 with the trimmed box text. Other actions return false and are
                // left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> viewlist = new ArrayList<>();
                    viewlist.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), viewlist);
                    kehupage = 1;
                    peopledata.clear();
                    showkehudata(kehupage,etsearch.getText().toString().trim());

                    return true;
                }
                return false;
            }
        });

        SmartRefreshLayout kehusmart_smartrefresh = popView.findViewById(R.id.kehusmart_smartrefresh);


        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading indicator is closed right away, before the request returns, so it
                // never waits on the network.
                kehusmart_smartrefresh.finishLoadMore();
                kehupage++;
                // Paging sends the search box text as the key; refresh sends an empty key.
                showkehudata(kehupage,etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with an empty key; the search text stays in
                // the box but is applied again only by the next search or load-more.
                kehusmart_smartrefresh.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                showkehudata(kehupage,"");
            }
        });

        // Initial load for the freshly built popup; peopledata is cleared so rows from a previous
        // open are not kept.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage,"");


        if (kehupopRecharge != null) {
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    //业务员pop
    private void showyewuyuandata() {
        // Each open inflates a new salesperson popup with an alphabet index, rebinds rvMain,
        // iwMain and tvMain to it, and requests the full salesperson list again.
        final View peopleview = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(peopleview)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小

                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        rvMain = peopleview.findViewById(R.id.rv_main);
        iwMain = peopleview.findViewById(R.id.iw_main);
        tvMain = peopleview.findViewById(R.id.tv_main);
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                // getWord scrolls the list to the first name under the pressed letter; the letter
                // is then shown as an overlay and hidden again 2000 ms later.
                getWord(word);

                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);

                    }
                }, 2000);
            }
        });
        // The layout manager is kept in linearmanger because MoveToPosition reads the visible
        // range from it.
        rvMain.setLayoutManager(linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMain.setAdapter(linkadapter = new LinkAdapter(getContext(), persons));
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Picking a salesperson stores their id, resets the customer to all (-1), and
                // reloads summary and charts with the new admin_id.
                admin_id = "" + persons.get(position).getId();
                SPUtil.put("tubiaoadmin_id", admin_id);
                yewuyuanTv.setText(persons.get(position).getUsername());
                yewuyuanpopRecharge.dissmiss();
                //初始化客户id
                kehuTv.setText("全部客户");
                user_id = "-1";

                showtopdata();
                datakehutubiaoBeanList.clear();
                if (datakehutubiaoAdapter != null) datakehutubiaoAdapter.notifyDataSetChanged();
                datakehutubiaoAdapter = null;
                datakehukindAdapter.addSel(0);
                showtubiaodata();
            }
        });
        // The all-salespeople row is hidden here, so the popup offers either a named salesperson
        // or the current user.
        peopleview.findViewById(R.id.tjpeoplepop_all).setVisibility(View.GONE);

        peopleview.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the logged-in user's id stored under userid; if none is stored, the default
                // 0 makes admin_id "0".
                admin_id = "" + SPUtil.get("userid", 0);
                SPUtil.put("tubiaoadmin_id", admin_id);
                yewuyuanTv.setText("我自己");

                //初始化客户id
                kehuTv.setText("全部客户");
                user_id = "-1";
                yewuyuanpopRecharge.dissmiss();

                showtopdata();
                datakehutubiaoBeanList.clear();
                if (datakehutubiaoAdapter != null) datakehutubiaoAdapter.notifyDataSetChanged();
                datakehutubiaoAdapter = null;
                datakehukindAdapter.addSel(0);
                showtubiaodata();


            }
        });

        // Cleared before the request so the list holds only this reply; the adapter bound to
        // persons is notified once sorting finishes.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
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
            public void onSuccess(String response) {
                try {
                    PersonBeqn personBean = FastJsonUtils.jsonToObject(response, PersonBeqn.class);
                    if (personBean.getCode() == 200) {
                        persons.addAll(personBean.getData());
                        // Sorts by pinyin: names whose pinyin starts with A to Z come first,
                        // ordered by comparing their full pinyin strings. Whenever the left name
                        // does not start with a letter, it is placed after the right one.
                        Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                            public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                char lhsInitial = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                char rhsInitial = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                if (lhsInitial >= 'A' && lhsInitial <= 'Z') {
                                    if (rhsInitial >= 'A' && rhsInitial <= 'Z') {
                                        return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                    } else {
                                        return -1;
                                    }
                                } else {
                                    return 1;
                                }
                            }
                        });
                        linkadapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), personBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        EditText etsearch = peopleview.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> viewlist = new ArrayList<>();
                    viewlist.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), viewlist);

                    // Scans every name and scrolls on each match, so the last matching row wins;
                    // an empty query matches every name and lands on the last row.
                    for (int i=0;i<persons.size();i++){
                        if(persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    /**
     * Finds the first salesperson whose first character has a pinyin initial equal to the pressed
     * letter, and moves that row into view. Because persons is sorted by pinyin, that row starts
     * the letter's group; with no match, the list stays where it is.
     */
    private void getWord(String str) {
        for (int i = 0; i < persons.size(); i++) {
            String initial = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (initial.equals(str)) {
                // 查找到首字母出现的位置
                if (persons.size() >= i) {
                    rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    return;
                }
            }
        }
    }

    /**
     * Rows at or before the first visible one, and rows after the last visible one, go through
     * scrollToPosition. A row already visible is scrolled by its child's top offset so it becomes
     * the first row. Example: rows 10 to 18 visible and n = 13 gives child index 3, and scrolling
     * by its top puts row 13 first.
     */
    public void MoveToPosition(LinearLayoutManager managerT, RecyclerView mRecyclerView, int n) {
        int firstItem = managerT.findFirstVisibleItemPosition();
        int lastItem = managerT.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    //time
    private void showtime() {
        Date date2 = new Date(System.currentTimeMillis());//获取当前的系统时间

        double nowYear = Double.parseDouble(new SimpleDateFormat("yyyy ").format(date2));//获取当前年份
        double nowMonth = Double.parseDouble(new SimpleDateFormat("MM ").format(date2));//获取当前月份
        // The pattern adds a trailing space, which Double.parseDouble ignores, so "07 " parses to
        // 7.
        int nowDay = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date2));//获取当前日


        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable month is January 2016, since the Calendar month index 0 is
        // January.
        startDate.set(2016, 0, 1);
        Calendar endDate = Calendar.getInstance();

        // The latest selectable point is one month before today, matching the previous-month
        // default. In January the month index becomes -1, which the lenient Calendar rolls into
        // December of the previous year.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH) - 1, nowDay);

        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A new month reloads only the charts; the summary strip is untouched because it
                // is keyed by time_type.
                month = getTime(date);
                SPUtil.put("tubiaomonth", month);
                timeTv.setText(month);

                datakehutubiaoBeanList.clear();
                if (datakehutubiaoAdapter != null) datakehutubiaoAdapter.notifyDataSetChanged();
                datakehutubiaoAdapter = null;
                datakehukindAdapter.addSel(0);
                showtubiaodata();


            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "","","")
                .isCenterLabel(false)

                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(null)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setTitleBgColor(Color.parseColor("#ffffff"))

                .build();

        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Formats to year and zero-padded month, the shape the chart requests and timeTv use; a date
     * in March, for example, yields a value ending in -03.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    //yejitime
    private void showyejitimepop() {
        // Labels map by position to time_type codes: 全部 (all) 1, 今天 (today) 2, 昨天 (yesterday) 3,
        // 近七天 (last seven days) 4, 近三十天 (last thirty days) 5.
        ArrayList<String> yejitimelist = new ArrayList<>();

        yejitimelist.clear();
        yejitimelist.add("全部");
        yejitimelist.add("今天");
        yejitimelist.add("昨天");
        yejitimelist.add("近七天");
        yejitimelist.add("近三十天");


        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes yejitimelist; the matching label sets its code and its text,
                // then only the summary strip reloads, since the charts use month instead.
                String shijiantext = yejitimelist.get(options1);
                if (shijiantext.equals("全部")) {
                    time_type = "1";
                    fourthYejitimeTv.setText(shijiantext);

                }
                if (shijiantext.equals("今天")) {
                    time_type = "2";
                    fourthYejitimeTv.setText(shijiantext);
                }
                if (shijiantext.equals("昨天")) {
                    time_type = "3";
                    fourthYejitimeTv.setText(shijiantext);
                }
                if (shijiantext.equals("近七天")) {
                    time_type = "4";
                    fourthYejitimeTv.setText(shijiantext);
                }
                if (shijiantext.equals("近三十天")) {
                    time_type = "5";
                    fourthYejitimeTv.setText(shijiantext);
                }

                showtopdata();
            }
        })

                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(yejitimelist);
        pvOptions.show();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
