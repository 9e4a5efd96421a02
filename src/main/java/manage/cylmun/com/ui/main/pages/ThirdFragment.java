/*
 * A dashboard screen that loads the signed-in user's permission level and then fills a menu grid,
 * a scrolling notice bar, an alert card and, for admin users, several sales charts and statistics.
 * On first creation initEventAndData runs initView. initView builds the four-page chart pager and
 * sends the get_jurisdiction request, and that request's success callback starts the other
 * requests. Each request writes its result into views and into fields such as menuBeanList,
 * mDataStatistics and fenleidataBean, and the pickers change the shared year, month and type
 * strings before fetching their chart again. onHiddenChanged repeats the permission request and
 * the notice fetch whenever the fragment is shown again, and a pull to refresh reruns all of
 * initView. A code 201 from the permission or menu requests clears the stored session keys and
 * opens the login screen.
 */
package manage.cylmun.com.ui.main.pages;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.StatusBarUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.xuexiang.xupdate.XUpdate;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AAChartModel;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AAChartView;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AASeriesElement;
import manage.cylmun.com.common.AAChartCoreLib.AAOptionsModel.AADataLabels;
import manage.cylmun.com.common.AAChartCoreLib.AAOptionsModel.AAPie;
import manage.cylmun.com.common.AAChartCoreLib.AATools.AAGradientColor;
import manage.cylmun.com.common.AAChartCoreLib.AATools.AALinearGradientDirection;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.DialogUtils;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.MapUtils3;
import manage.cylmun.com.common.utils.NetworkDetector;
import manage.cylmun.com.ui.about.bean.Banben1Bean;
import manage.cylmun.com.ui.authentication.pages.AuthenticationActivity;
import manage.cylmun.com.ui.caigou.pages.CaigouActivity;
import manage.cylmun.com.ui.daixaidan.pages.DxdkehuActivity;
import manage.cylmun.com.ui.data.pages.DataanalysisActivity;
import manage.cylmun.com.ui.enclosure.daily.pages.DailyActivity;
import manage.cylmun.com.ui.enclosure.pages.EnclosureActivity;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.pages.ERPCaiwuActivity;
import manage.cylmun.com.ui.erpshenhe.pages.ERPShenheActivity;
import manage.cylmun.com.ui.gaijia.pages.GaijiaActivity;
import manage.cylmun.com.ui.gonghuoshang.pages.SupplierListActivity;
import manage.cylmun.com.ui.jiagezhangfu.JiagezhangfuActivity2;
import manage.cylmun.com.ui.kaoqin.pages.KaoqinActivity2;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.pages.ChuKuActivity;
import manage.cylmun.com.ui.kucun.pages.DaoHuoActivity;
import manage.cylmun.com.ui.kucun.pages.KuCunActivity;
import manage.cylmun.com.ui.kucun.pages.PandianActivity;
import manage.cylmun.com.ui.kucun.pages.RuKuActivity;
import manage.cylmun.com.ui.main.adapter.DataStatisticsAdapter;
import manage.cylmun.com.ui.main.adapter.FourthPagerAdapter;
import manage.cylmun.com.ui.main.adapter.ThredxiaAdapter;
import manage.cylmun.com.ui.main.bean.DataStatisticsItemBean;
import manage.cylmun.com.ui.main.bean.FenleidataBean;
import manage.cylmun.com.ui.main.bean.FenleierdataBean;
import manage.cylmun.com.ui.main.bean.FenzudataBean;
import manage.cylmun.com.ui.main.bean.FenzuzhanbidataBean;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.bean.MenusBean;
import manage.cylmun.com.ui.main.bean.PaomamessageBean;
import manage.cylmun.com.ui.main.bean.SupervipmessageBean;
import manage.cylmun.com.ui.main.bean.XiaoshoudataBean;
import manage.cylmun.com.ui.main.bean.XiaoshouzhibiaoBean;
import manage.cylmun.com.ui.main.bean.YichangorderBean;
import manage.cylmun.com.ui.main.model.MainModel;
import manage.cylmun.com.ui.main.view.CustomViews;
import manage.cylmun.com.ui.main.view.ItemCommissionView;
import manage.cylmun.com.ui.main.view.RankingView;
import manage.cylmun.com.ui.main.view.ToastUtilss;
import manage.cylmun.com.ui.message.bean.NoticeDataBean;
import manage.cylmun.com.ui.message.model.MessageModel;
import manage.cylmun.com.ui.message.view.MarqueeView;
import manage.cylmun.com.ui.order.pages.OrderActivity;
import manage.cylmun.com.ui.pick.pages.ExamineListActivity;
import manage.cylmun.com.ui.pick.pages.PickActivity;
import manage.cylmun.com.ui.shangpin.activity.ShangpinActivity;
import manage.cylmun.com.ui.shenhe.pages.ShenheActivity;
import manage.cylmun.com.ui.shenpi.pages.ShenpiActivity;
import manage.cylmun.com.ui.start.LoginActivity;
import manage.cylmun.com.ui.tonghuan.TonghuanActivity;
import manage.cylmun.com.ui.tuoke.pages.TuokeActivity;
import manage.cylmun.com.ui.visit.page.VisitActivity;
import manage.cylmun.com.ui.wuliu.pages.WuliuActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.CaiwuActivity;
import manage.cylmun.com.ui.yushouzhuanqu.YuShouActivity;
import manage.cylmun.com.ui.ziti.pages.ZitiActivity;
import manage.cylmun.com.ui.zuzhi.pages.ZuzhiActivity;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

/**
 * The fragment is the AAChartView callback for the category pie and the share pie, which
 * showxiaoshouview hooks up by setting their callBack field to this. That link is how a slice tap
 * reaches chartViewMoveOverEventMessage.
 */
public class ThirdFragment extends ToolbarFragment implements AAChartView.AAChartViewCallBack {

    /**
     * Backing list for the menu grid. Every ThredxiaAdapter built in this class wraps this same
     * list. showthirddata clears and refills it in place, and setItemClick reads the tapped
     * entry's url from it by position, so the list and the adapter must keep the same order.
     */
    List<MenusBean.DataBean.MenuBean> menuBeanList = new ArrayList<>();
    /**
     * The adapter is rebuilt in initView and in onHiddenChanged. The item click listener belongs
     * to each adapter instance, so setItemClick has to run after every rebuild.
     */
    ThredxiaAdapter thredxiaAdapter;

    @BindView(R.id.first_gundong)
    RoundLinearLayout firstGundong;
    @BindView(R.id.marqueView)
    MarqueeView marqueView;
    @BindView(R.id.xiaocheimg)
    ImageView xiaocheimg;
    @BindView(R.id.third_head)
    CircleImageView thirdHead;
    @BindView(R.id.third_time_tv)
    TextView thirdTimeTv;
    @BindView(R.id.third_timeyou_tv)
    TextView thirdTimeyouTv;
    @BindView(R.id.third_chaoguantip)
    RoundTextView thirdChaoguantip;
    @BindView(R.id.third_title)
    LinearLayout thirdTitle;
    @BindView(R.id.third_guanli)
    LinearLayout thirdGuanli;
    @BindView(R.id.third_recy)
    ShimmerRecyclerView thirdRecy;
    @BindView(R.id.third_renjun_tv)
    TextView thirdRenjunTv;
    @BindView(R.id.huoyuedu_tv)
    TextView huoyueduTv;
    @BindView(R.id.wuliuhaopinglv_tv)
    TextView wuliuhaopinglvTv;
    @BindView(R.id.peisongdachenglv_tv)
    TextView peisongdachenglvTv;
    @BindView(R.id.third_scroll)
    NestedScrollView thirdScroll;
    @BindView(R.id.third_xiala)
    SwipeRefreshLayout thirdXiala;
    @BindView(R.id.third_time_lin)
    LinearLayout thirdTimeLin;

    //    mytitle
    @BindView(R.id.thred_refresh)
    LinearLayout thredRefresh;

    /**
     * Last code-1 response from indexCateDetail1. Slice taps index into its data list, so it must match
     * the pie that is currently drawn.
     */
    FenleidataBean fenleidataBean = null;         //图饼图数据
    /**
     * Year and month sent to the consumegroup request that feeds the share pie. showxiaoshouview
     * sets them to the current year and month. The picker in showfenzutimetime overwrites them,
     * and an empty month stands for a whole-year choice.
     */
    private String fenzuzhanbiyear = "";               //集团群组时间
    private String fenzuzhanbimonth = "";

    //    tubiao
    private String xiaoshoutype = "0";                 //销售类型
    /**
     * Month string sent as the year parameter of the sales chart request. It is set to the current
     * month in the permission callbacks for admin users, and the month picker in showxiaoshoutime
     * replaces it.
     */
    private String xiaoshoutime;         //销售时间
    LinearLayout xiaoshoutypeLin;
    TextView xiaoshoutypeTv;
    LinearLayout xiaoshoutimeLin;
    TextView xiaoshoutimeTv;
    /**
     * Page one's area chart. The field has the same name as its type. In expressions such as the
     * draw call in showtu the simple name resolves to this field, because a variable in scope
     * obscures a type of the same name.
     */
    AAChartView AAChartView;

    //    chengjiautubiao
    LinearLayout fenleitimeLin;
    TextView fenleitimetv;
    AAChartView fenleiAAChartView;
    /**
     * Month string sent to both category requests, indexCateDetail1 and indexCateDetail2. A slice
     * tap therefore asks for second-level data for the same month that the pie shows.
     */
    private String fenleitime;

    @BindView(R.id.fangkeshu)
    TextView fangkeshu;
    @BindView(R.id.fangkezhuanhua)
    TextView fangkezhuanhua;
    @BindView(R.id.huiyuanshu)
    TextView huiyuanshu;
    @BindView(R.id.huiyuanxiaofeishu)
    TextView huiyuanxiaofeishu;
    @BindView(R.id.kedanjia)
    TextView kedanjia;
    @BindView(R.id.goumailv)
    TextView goumailv;
    @BindView(R.id.huiyuanxiaofeilv)
    TextView huiyuanxiaofeilv;
    @BindView(R.id.chengjiaoe)
    TextView chengjiaoe;
    @BindView(R.id.dingdanshu)
    TextView dingdanshu;
    @BindView(R.id.dingdanzhuanhua)
    TextView dingdanzhuanhua;
    @BindView(R.id.chengjiaoe_lin)
    LinearLayout chengjiaoeLin;

    @BindView(R.id.thirdviewpager)
    ViewPager thirdviewpager;
    /**
     * Page three's pie. showfenzudata draws on it, and no picker or callback is attached to it.
     */
    AAChartView fenzuAAChartView;
    LinearLayout fenzuzhanbitimeLin;
    TextView fenzuzhanbiitimetv;
    /**
     * Page four's pie. Its callBack is set to this fragment, and showfenzuzhanbidata draws on it
     * using fenzuzhanbiyear and fenzuzhanbimonth.
     */
    AAChartView fenzuzhanbiAAChartView;

    private LayoutInflater mInflater;
    /**
     * The four inflated page views handed to FourthPagerAdapter. showxiaoshouview builds a new
     * list and new pages each time it runs, so a pull to refresh replaces the whole pager content.
     */
    private List<View> views;           // Tab页面列表
    private View viewOne;              // 页面一
    private View viewTwo;              // 页面二
    private View viewThree;              // 页面三
    private View viewFour;              // 页面四

    private FourthPagerAdapter pagerAdapter;
    /**
     * Page index passed to setCurrentItem when the pager is built. Nothing in this class changes
     * it, so the pager opens on page one.
     */
    private int curIndex = 0;

    @BindView(R.id.dataStatisticsRecyclerView)
    RecyclerView dataStatisticsRecyclerView;          //本月数据统计用户数据

    /**
     * Adapter for the monthly statistics grid. initView creates it over a fresh mDataStatistics
     * list, so after a refresh showsupervipmessage fills the list that the new adapter shows.
     */
    private DataStatisticsAdapter mDataStatisticsAdapter;
    /**
     * Eight statistics items, rebuilt in a fixed order by showsupervipmessage. The grid's click
     * handler maps positions to a cate value, so the two must keep the same order.
     */
    private List<DataStatisticsItemBean> mDataStatistics;

    @BindView(R.id.xiaoshouzhibiaotime_lin)
    LinearLayout xiaoshouzhibiaotimeLin;
    @BindView(R.id.xiaoshouzhibiaotime_tv)
    TextView xiaoshouzhibiaotimeTv;

    /**
     * Year and month for the sales indicators request. The month is empty when the whole-year
     * entry is picked, and showxiaoshouzhibiaotime stores it without a leading zero.
     */
    private String xiaoshouzhibiaoyear = "";
    private String xiaoshouzhibiaomonth = "";

//异常订单通知

    @BindView(R.id.tip_round)
    CustomViews tipRound;
    @BindView(R.id.yichangtitle)
    TextView yichangtitle;
    @BindView(R.id.yichangcontent)
    TextView yichangcontent;
    @BindView(R.id.yichangchakan)
    RoundTextView yichangchakan;

    //    paomadeng
    private List<PaomamessageBean.DataBean> data = new ArrayList<>();
    /**
     * Adapter for the scrolling notice bar. showpaomamessage replaces it whenever a non-empty list
     * arrives.
     */
    private MarqueeView.InnerAdapter innerAdapter;

    //    xiaoshoutubiaodanwei
    String xiaoshoudanwei = "元";


    int vpposition = 0;
    int curr = 0;
    /**
     * Placeholder over the area chart. initView creates it and shows it, and the get_jurisdiction
     * success callback removes it.
     */
    private Broccoli broccoli;
    private CustomPopWindow quanxianRecharge;
    private CustomPopWindow jpsRecharge;
    /**
     * Last parsed menu response. showcarpop reads the route and cart fields from it, so the popup
     * can open only after showthirddata has stored a response here.
     */
    MenusBean menusBean = null;
    /**
     * Returns true while fewer than CLICK_TIME milliseconds have passed since the last accepted
     * click. Only accepted clicks move lastClickTime forward, so a run of fast taps does not keep
     * pushing the window out. Worked example: a tap at 1000 is accepted, a tap at 1300 is rejected
     * (300 < 500), and a tap at 1600 is accepted (600 since 1000). Both fields are static, so
     * every instance shares the same window.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < CLICK_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    private static final int CLICK_TIME = 500;// 这里使用了500毫秒的间隔
    /**
     * Time of the last click that isFastClick accepted. It starts at 0, so the first call is
     * always accepted.
     */
    private static long lastClickTime;

    /**
     * Admin level from the permission response. It is also written to SPUtil under "admin". Any
     * non-zero value shows the admin tip and the management panels and starts the chart requests.
     */
    private int admin;
    @BindView(R.id.newDeliveryView)
    ItemCommissionView newDeliveryView;

    @BindView(R.id.newPickingView)
    ItemCommissionView newPickingView;

    @BindView(R.id.newExamineView)
    ItemCommissionView newExamineView;

   @BindView(R.id.rankingView)
    RankingView rankingView;
    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    @Override
    protected int getLayoutId() {
        return R.layout._fragment_third;
    }

    @Override
    protected void lazyLoad() {
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Runs on every show and hide. Each time it resets the scroll position, reapplies the
     * status-bar margin, rebuilds the menu adapter with its click listener, and recolours the
     * status bar. Only when the fragment is shown does it check the network and refetch
     * permissions and the notice. Unlike initView, it does not restart the alert check, the update
     * check, the shimmer or the placeholder.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Moves the scroll view back to the top, so the page starts at its header each time it is
        // shown or hidden.
        thirdScroll.scrollTo(0, 0);
        int mStatusHeight = StatusBarUtil.getStatusBarHeight();
        // Top margin equal to the status bar height, so the header sits under the status bar
        // rather than behind it.
        FrameLayout.LayoutParams lp_header = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp_header.setMargins(0, mStatusHeight, 0, 0);
        thredRefresh.setLayoutParams(lp_header);


        // The new adapter wraps the existing menuBeanList, so the menu entries already loaded
        // appear at once, before the menu request answers.
        thredxiaAdapter = new ThredxiaAdapter(menuBeanList);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        thirdRecy.setLayoutManager(layoutManager);
        thirdRecy.setAdapter(thredxiaAdapter);

        // Must come after the adapter is created, because the listener is attached to the new
        // adapter instance.
        setItemClick();

        // setStatusBarColor exists only from Lollipop on. The flag set first is what lets the
        // window paint the status bar colour, and the try block keeps a window failure from
        // stopping the rest of the method.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = mActivity.getWindow();
                //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.setStatusBarColor(Color.parseColor("#ffffff"));//设置状态栏颜色
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // showthirddata opens the route/cart popup automatically only while "carshow" holds "1".
        // Writing "2" on hide keeps it from opening by itself on later menu loads.
        if (hidden) {
            SPUtil.put("carshow", "2");
        } else {
            // A missing connection only shows a toast. The requests below are still sent.
            if (!NetworkDetector.detect(getActivity())) {
                ToastUtilss.shouToast(getContext(), "网络未连接，请检查网络");
            }


            // Same request shape as in the other methods: the token from SPUtil, 30 s write, read
            // and connect timeouts, and a 500 ms retry delay. The result arrives in the callback.
            // A failure shows its message.
            EasyHttp.post("/adminapi/users/get_jurisdiction")
                    .baseUrl("https://api.mall-admin.example/")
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
                            Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String s) {
                            try {

                                GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                                // Code 201 wipes the stored session keys and opens the login
                                // screen. The block does not return, so the lines after it still
                                // run on the same response, inside the surrounding try.
                                if (getquanxianBean.getCode() == 201) {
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


                                // Both time labels go back to the fixed "today" text. For admin
                                // users this matches the type 0 that showsupervipmessage receives
                                // below.
                                thirdTimeTv.setText("今日");
                                thirdTimeyouTv.setText("今日");
                                admin = getquanxianBean.getData().getAdmin();
                                SPUtil.put("admin", admin);
                                // "zhibiaoadmin" is stored as 1 when the user is an admin or the
                                // indicator authority equals 1, otherwise as 0. Example: admin 0
                                // with authority 1 stores 1, and admin 0 with authority 2 stores
                                // 0. This key is written only in onHiddenChanged, not in initView.
                                int zhibiao = getquanxianBean.getData().getIndicator_authority();
                                if (admin > 0 || zhibiao ==1)
                                {
                                    SPUtil.put("zhibiaoadmin",1);
                                }else {
                                    SPUtil.put("zhibiaoadmin",0);
                                }
                                Glide.with(getContext()).load((String) SPUtil.get("head_url", "")).into(thirdHead);
                                showthirddata();
                                // A single Date feeds every label and request below, so the sales
                                // chart, the category pie and the indicators all start on the same
                                // current month. With pattern yyyy-MM, month 3 formats as "03".
                                Date date2 = new Date();
                                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM");
                                showpaomamessage();
                                // Admin users get the sales chart, the category pie, the group
                                // pie, the indicators and the monthly statistics requested again.
                                // Other users have the tip and the management panel hidden, and
                                // none of those requests are made.
                                if (admin != 0) {
                                    thirdChaoguantip.setVisibility(View.VISIBLE);
                                    thirdGuanli.setVisibility(View.VISIBLE);
                                    xiaoshoutime = simpleDateFormat2.format(date2);
                                    xiaoshoutimeTv.setText(xiaoshoutime);
                                    showxiaoshoudata();
                                    //                                饼图
                                    fenleitime = simpleDateFormat2.format(date2);
                                    fenleitimetv.setText(fenleitime);
                                    showfenleidata();
                                    showfenzudata();
                                    SimpleDateFormat simpleDateFormatyear = new SimpleDateFormat("yyyy");
                                    SimpleDateFormat simpleDateFormatmonth = new SimpleDateFormat("MM");
                                    xiaoshouzhibiaoyear = simpleDateFormatyear.format(date2);
                                    xiaoshouzhibiaomonth = simpleDateFormatmonth.format(date2);
                                    xiaoshouzhibiaotimeTv.setText(xiaoshouzhibiaoyear + "-" + xiaoshouzhibiaomonth);
                                    showxiaoshouzhibiaodata();
                                    showsupervipmessage(0);
                                    thirdChaoguantip.setVisibility(View.VISIBLE);
                                    thirdGuanli.setVisibility(View.VISIBLE);
                                } else {
                                    thirdChaoguantip.setVisibility(View.GONE);
                                    thirdGuanli.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

            // The notice is fetched on each show. getNoticeData dismisses any dialog still open
            // before it schedules the new one.
            getNoticeData();


        }

    }


    /**
     * First setup: initView builds the views and starts the requests, then the notice is fetched.
     * Later shows go through onHiddenChanged instead.
     */
    @Override
    protected void initEventAndData() {
        initView();
        getNoticeData();
    }

    /**
     * Notice dialog currently on screen, or null. getNoticeData dismisses and clears it before it
     * schedules a replacement.
     */
    private AlertDialog alertDialog;

    /**
     * MessageModel performs the request and hands back a NoticeDataBean.Data through I_GetValue.
     * Each result replaces the dialog held in alertDialog.
     */
    private void getNoticeData() {
        MessageModel.getNoticeData(getActivity(), new I_GetValue() {
            @Override
            public void getValue(Object data) {
                //                dialog显示点击通知返回值
                NoticeDataBean.Data noticeData = (NoticeDataBean.Data) data;
                // Dismissing and nulling first means a repeat fetch does not leave the previous
                // dialog on screen under the new one.
                if(alertDialog !=null){
                    alertDialog.dismiss();
                    alertDialog=null;
                    Log.e("TAG","弹框关闭");
                }
                // The replacement dialog is built 500 ms later, on the looper of the thread that
                // ran the callback, and is stored in alertDialog for the next call to dismiss.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        alertDialog = DialogUtils.noticeDialog(getActivity(), noticeData);
                    }
                }, 500);

            }
        });
    }

    /**
     * Full setup, also rerun by each pull to refresh. It lays out the header and menu grid, shows
     * the chart placeholder, builds the chart pager, sends the permission request that starts the
     * other loads, wires the refresh, menu and statistics listeners, and asks for the notification
     * permission.
     */
    private void initView() {

        // Same header margin as in onHiddenChanged: the status bar height is used as the top
        // margin of the refresh container.
        int mStatusHeight = StatusBarUtil.getStatusBarHeight();
        Log.e("HTTP", "initView: "+mStatusHeight);
        FrameLayout.LayoutParams lp_header = new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp_header.setMargins(0, mStatusHeight, 0, 0);
        thredRefresh.setLayoutParams(lp_header);

        thredxiaAdapter = new ThredxiaAdapter(menuBeanList);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        thirdRecy.setLayoutManager(layoutManager);
        thirdRecy.setAdapter(thredxiaAdapter);
        // The ranking view is initialised on every run, so a pull to refresh reloads it as well.
        rankingView.init();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = mActivity.getWindow();
                //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.setStatusBarColor(Color.parseColor("#ffffff"));//设置状态栏颜色
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When this activity is the task root and was started by an ACTION_MAIN intent carrying
        // the calendar app category, it finishes. initView then returns before any view is wired
        // or any request is sent.
        if (getActivity().isTaskRoot()) {
            Intent intent = getActivity().getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_APP_CALENDAR) && !TextUtils.isEmpty(action) && action.equals(Intent.ACTION_MAIN)) {
                getActivity().finish();
                return;
            }
        }


        // The placeholder is removed only in the get_jurisdiction success callback. If that
        // request fails, its message is shown, the placeholder stays in place and a pull to
        // refresh asks again.
        broccoli = new Broccoli();
        // The placeholder covers page one's area chart in white while the permission request is
        // outstanding.
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(AAChartView)
                .setColor(Color.parseColor("#ffffff"))
                .build()
        );

        broccoli.show();


        // As in onHiddenChanged, an offline device gets a toast only, and setup continues.
        if (!NetworkDetector.detect(getActivity())) {
            ToastUtilss.shouToast(getContext(), "网络未连接，请检查网络");
        }

        // The pager and its four charts are built and requested before the permission answer
        // arrives, so they load for every user. The admin branch below requests some of them again
        // with the current month filled in.
        showxiaoshouview();
        // The first permission request. Its success path also clears the placeholder, starts the
        // abnormal-order check and the update check, and puts the menu grid into its shimmer state
        // before the menu request.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.mall-admin.example/")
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
                        Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                            // The placeholder is cleared right after parsing, before the code is
                            // checked, so a 201 response removes it too.
                            broccoli.removeAllPlaceholders();
                            // Code 201 clears the stored session and opens login. The code after
                            // the block still runs, as in onHiddenChanged.
                            if (getquanxianBean.getCode() == 201) {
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
                            // The abnormal-order check and the update check run on every
                            // successful permission load here, and not in onHiddenChanged.
                            showyichang();
                            showgengxin();
                            // The menu grid shows shimmer rows until showthirddata receives code
                            // 200 and hides them. On any other outcome the shimmer stays.
                            thirdRecy.showShimmerAdapter();
                            Glide.with(getContext()).load((String) SPUtil.get("head_url", "")).into(thirdHead);
                            showthirddata();
                            showpaomamessage();


                            // As in onHiddenChanged, one Date drives every admin label and
                            // request, so each panel starts on the same current month.
                            Date date = new Date();
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                            // Non-zero admin: the current month goes to the sales chart and the
                            // category pie, the current year and month go to the indicators, the
                            // statistics load with type 0, and the admin panels become visible.
                            // Zero hides them.
                            if (admin != 0) {
                                thirdChaoguantip.setVisibility(View.VISIBLE);
                                thirdGuanli.setVisibility(View.VISIBLE);
                                xiaoshoutime = simpleDateFormat.format(date);
                                xiaoshoutimeTv.setText(xiaoshoutime);
                                showxiaoshoudata();
                                //                                饼图
                                fenleitime = simpleDateFormat.format(date);
                                fenleitimetv.setText(fenleitime);
                                showfenleidata();
                                showfenzudata();
                                SimpleDateFormat simpleDateFormatyear = new SimpleDateFormat("yyyy");
                                SimpleDateFormat simpleDateFormatmonth = new SimpleDateFormat("MM");

                                xiaoshouzhibiaoyear = simpleDateFormatyear.format(date);
                                xiaoshouzhibiaomonth = simpleDateFormatmonth.format(date);
                                xiaoshouzhibiaotimeTv.setText(xiaoshouzhibiaoyear + "-" + xiaoshouzhibiaomonth);
                                showxiaoshouzhibiaodata();
                                showsupervipmessage(0);
                                thirdChaoguantip.setVisibility(View.VISIBLE);
                                thirdGuanli.setVisibility(View.VISIBLE);
                            } else {
                                thirdChaoguantip.setVisibility(View.GONE);
                                thirdGuanli.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


        // Pull to refresh. The spinner stops at once rather than waiting for any request. The
        // avatar is reloaded, and initView rebuilds the adapters and the pager, re-sends every
        // request and registers this listener again.
        thirdXiala.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                thirdXiala.setRefreshing(false);
                Glide.with(getContext()).load((String) SPUtil.get("head_url", "")).into(thirdHead);
                initView();
            }
        });

        // Called after the adapter is created above, since the listener attaches to that instance.
        setItemClick();
        // The three commission views load their own data. showyichang later reads newPickingView's
        // and newDeliveryView's data through their getters and does nothing while that data is
        // still null.
        newExamineView.init();
        newPickingView.init();
        newDeliveryView.init();

//        /本月数据统计
        dataStatisticsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {   //禁止滑动
                return false;
            }


            @Override
            public boolean canScrollHorizontally() {  //禁止滑动
                return false;
            }

        });


        // A new list and adapter on each run. showsupervipmessage writes into whichever list the
        // field holds when its response arrives.
        mDataStatistics = new ArrayList();
        mDataStatisticsAdapter = new DataStatisticsAdapter(mDataStatistics);
        dataStatisticsRecyclerView.setAdapter(mDataStatisticsAdapter);
        // Maps a tapped statistics item to the cate value that TonghuanActivity receives. The
        // mapping depends on the order that showsupervipmessage adds the items in.
        mDataStatisticsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps in quick succession are dropped by FinanceModel.isFastClick, which is
                // separate from this class's own isFastClick.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Positions 0 to 2, the three amount items, fall to the default and send cate "0".
                // Positions 3 to 7, from order count to registrations, send "1" to "5". Worked
                // example: a tap on index 5, the customer count, sends cate "3".
                switch (position) {
                    case 3:
                        MyRouter.getInstance().withString("cate", "1").navigation(mContext, TonghuanActivity.class, false);
                        break;
                    case 4:
                        MyRouter.getInstance().withString("cate", "2").navigation(mContext, TonghuanActivity.class, false);
                        break;
                    case 5:
                        MyRouter.getInstance().withString("cate", "3").navigation(mContext, TonghuanActivity.class, false);
                        break;
                    case 6:
                        MyRouter.getInstance().withString("cate", "4").navigation(mContext, TonghuanActivity.class, false);
                        break;
                    case 7:
                        MyRouter.getInstance().withString("cate", "5").navigation(mContext, TonghuanActivity.class, false);
                        break;
                    default:
                        MyRouter.getInstance().withString("cate", "0").navigation(mContext, TonghuanActivity.class, false);
                        break;
                }

            }
        });




        // The notification permission is requested by its string name whenever XXPermissions
        // reports it as not granted. The grant callback is empty, so the answer does not change
        // anything on this screen.
        List<String> permissionsList = new ArrayList<>();

        permissionsList.add("android.permission.POST_NOTIFICATIONS");

        if(!XXPermissions.isGranted(getActivity(), permissionsList)){
            XXPermissions.with(getActivity())
                    .permission(permissionsList)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {

                        }
                    });
        }


    }

    /**
     * Routes a menu tap by the tapped item's url string. Each check is a separate if with no else,
     * so a url that matches none of them does nothing. The "check", "erp", "attendance",
     * "logistics", "examine" and "picking" entries first go through MapUtils3.showPermissionPopup
     * with a reason text, and they navigate only from its onSuccess.
     */
    private void setItemClick() {
        thredxiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // The url is read at tap time from menuBeanList, so it reflects the list's
                // contents when the tap happens rather than when the listener was attached.
                String url = menuBeanList.get(position).getUrl();
                if("stocktaking".equals(url)){
                    MyRouter.getInstance().navigation(getContext(), PandianActivity.class, false);
                }

                if("check".equals(url)){
                    MapUtils3.showPermissionPopup(getActivity(), "用于物流、验货、拣货、异常订单快速处理等场景",
                            new MapUtils3.I_LocationPermission() {
                                @Override
                                public void onSuccess() {
                                    MyRouter.getInstance().navigation(getActivity(), ExamineListActivity.class, false);
                                }
                            });

                }

                // "arrival" and "daoqi" open the same DaoHuoActivity, told apart by PAGE_TYPE 0
                // and 1.
                if("arrival".equals(url)){
                    MyRouter.getInstance().withInt("PAGE_TYPE",0).navigation(getContext(), DaoHuoActivity.class, false);
                }

                if("daoqi".equals(url)){
                    MyRouter.getInstance().withInt("PAGE_TYPE",1).navigation(getContext(), DaoHuoActivity.class, false);
                }

                // Routes by the same url value that was read into url above, fetched again from
                // the list.
                if (menuBeanList.get(position).getUrl().equals("erp")) {
                    MapUtils3.showPermissionPopup(getActivity(), "用于审核异常订单，补卡等场景",
                            new MapUtils3.I_LocationPermission() {
                                @Override
                                public void onSuccess() {
                                    MyRouter.getInstance().navigation(getContext(), ERPShenheActivity.class, false);
                                }
                            });

                }

                if (menuBeanList.get(position).getUrl().equals("outbound")) {
                    MyRouter.getInstance().navigation(getContext(), ChuKuActivity.class, false);
                }
                if (menuBeanList.get(position).getUrl().equals("intbound")) {
                    MyRouter.getInstance().navigation(getContext(), RuKuActivity.class, false);
                }
                if (menuBeanList.get(position).getUrl().equals("payable")) {
                    MyRouter.getInstance().navigation(getContext(), ERPCaiwuActivity.class, false);
                }
                if (menuBeanList.get(position).getUrl().equals("presale")) {
                    MyRouter.getInstance().navigation(getContext(), YuShouActivity.class, false);
                }

                if (menuBeanList.get(position).getUrl().equals("fluctuation")) {
                    MyRouter.getInstance().navigation(getContext(), JiagezhangfuActivity2.class, false);
                }
//                库存
                if (menuBeanList.get(position).getUrl().equals("inventory")) {
                    MyRouter.getInstance().navigation(getContext(), KuCunActivity.class, false);
                }
//                采购
                if (menuBeanList.get(position).getUrl().equals("purchase")) {
                    MyRouter.getInstance().navigation(getContext(), CaigouActivity.class, false);
                }
//                供货
                if (menuBeanList.get(position).getUrl().equals("supplier")) {
                    MyRouter.getInstance().navigation(getContext(), SupplierListActivity.class, false);
                }
//                财务
                if (menuBeanList.get(position).getUrl().equals("finance")) {
                    MyRouter.getInstance().navigation(getContext(), CaiwuActivity.class, false);
                }
//                代下单
                if (menuBeanList.get(position).getUrl().equals("orderp")) {
                    MyRouter.getInstance().navigation(getContext(), DxdkehuActivity.class, false);
                }
                if (menuBeanList.get(position).getUrl().equals("attendance")) {
                    MapUtils3.showPermissionPopup(getActivity(), "用于打卡，外勤打卡，补卡等场景", new MapUtils3.I_LocationPermission() {
                        @Override
                        public void onSuccess() {
                            MyRouter.getInstance().navigation(getContext(), KaoqinActivity2.class, false);
                        }
                    });


                }
                if (menuBeanList.get(position).getUrl().equals("order")) {
                    MyRouter.getInstance().navigation(getContext(), OrderActivity.class, false);
                }
                if (menuBeanList.get(position).getUrl().equals("approve")) {
                    MyRouter.getInstance().navigation(getContext(), ShenpiActivity.class, false);
                }
                if (menuBeanList.get(position).getUrl().equals("logistics")) {
                    MapUtils3.showPermissionPopup(getActivity(), "用于物流、验货、拣货、异常订单快速处理等场景", new MapUtils3.I_LocationPermission() {
                        @Override
                        public void onSuccess() {
                            MyRouter.getInstance().navigation(getContext(), WuliuActivity.class, false);
                        }
                    });

                }
                if (menuBeanList.get(position).getUrl().equals("examine")) {
                    MapUtils3.showPermissionPopup(getActivity(), "用于售后、异常订单快速处理等场景", new MapUtils3.I_LocationPermission() {
                        @Override
                        public void onSuccess() {
                            MyRouter.getInstance().navigation(getContext(), ShenheActivity.class, false);
                        }
                    });

                }
                if (menuBeanList.get(position).getUrl().equals("price")) {
                    MyRouter.getInstance().navigation(getContext(), GaijiaActivity.class, false);
                }
                if (menuBeanList.get(position).getUrl().equals("mention")) {
                    MyRouter.getInstance().navigation(getContext(), ZitiActivity.class, false);
                }
                if (menuBeanList.get(position).getUrl().equals("toker")) {
                    MyRouter.getInstance().navigation(getContext(), TuokeActivity.class, false);
                }
                // The goods entry opens ShangpinActivity with a page address that has the stored
                // token appended as a query parameter.
                if (menuBeanList.get(position).getUrl().equals("goods")) {
                    MyRouter.getInstance().withString("url", "https://api.mall-admin.example/adminpage/index.html#/goods?token=" + (String) SPUtil.get("token", "")).navigation(getContext(), ShangpinActivity.class, false);
                }
                if (menuBeanList.get(position).getUrl().equals("organization")) {
                    MyRouter.getInstance().navigation(getContext(), ZuzhiActivity.class, false);
                }
                if (menuBeanList.get(position).getUrl().equals("analysis")) {
                    MyRouter.getInstance().navigation(getContext(), DataanalysisActivity.class, false);
                }
                if (menuBeanList.get(position).getUrl().equals("visit")) {
                    MyRouter.getInstance().navigation(getContext(), VisitActivity.class, false);
                }
                if (menuBeanList.get(position).getUrl().equals("daily")) {
                    MyRouter.getInstance().navigation(getContext(), DailyActivity.class, false);
                }
                if (menuBeanList.get(position).getUrl().equals("authentication")) {
                    MyRouter.getInstance().navigation(getContext(), AuthenticationActivity.class, false);
                }
                if (menuBeanList.get(position).getUrl().equals("picking")) {
                    MapUtils3.showPermissionPopup(getActivity(), "用于物流、验货、拣货、异常订单快速处理等场景", new MapUtils3.I_LocationPermission() {
                        @Override
                        public void onSuccess() {
                            MyRouter.getInstance().navigation(getContext(), PickActivity.class, false);
                        }
                    });

                }
                if (menuBeanList.get(position).getUrl().equals("enclosure")) {
                    MyRouter.getInstance().navigation(getContext(), EnclosureActivity.class, false);
                }
            }
        });
    }

    /**
     * Builds the four chart pages. It inflates each layout, hands them to the pager, and finds
     * each page's views. It gives pages one, two and four their picker or callback hooks, then
     * requests the data for all four charts. The share pie's year and month are set to the current
     * date just before its request.
     */
    private void showxiaoshouview() {
        mInflater = LayoutInflater.from(getContext());
        // 初始化界面列表
        views = new ArrayList<View>();
        // Page views are inflated with a null parent. They get their layout parameters when
        // FourthPagerAdapter attaches them.
        viewOne = mInflater.inflate(R.layout.layout_thirdone, null);
        viewTwo = mInflater.inflate(R.layout.layout_thirdtwo, null);
        viewThree = mInflater.inflate(R.layout.layout_thirdthree, null);
        viewFour = mInflater.inflate(R.layout.layout_thirdfour, null);

        views.add(viewOne);
        views.add(viewTwo);
        views.add(viewThree);
        views.add(viewFour);

        pagerAdapter = new FourthPagerAdapter(views);
        thirdviewpager.setAdapter(pagerAdapter);
        thirdviewpager.setCurrentItem(curIndex);
        // With four pages, a limit of 4 keeps every page attached. The chart fields found below
        // therefore stay the live views that the data callbacks draw on.
        thirdviewpager.setOffscreenPageLimit(4);
        // Page one holds the sales-type selector, the month selector and the area chart. The first
        // two open the pickers that trigger showxiaoshoudata again.
        xiaoshoutypeLin = (LinearLayout) viewOne.findViewById(R.id.xiaoshoutype_lin);
        xiaoshoutypeTv = (TextView) viewOne.findViewById(R.id.xiaoshoutype_tv);
        xiaoshoutimeLin = (LinearLayout) viewOne.findViewById(R.id.xiaoshoutime_lin);
        xiaoshoutimeTv = (TextView) viewOne.findViewById(R.id.xiaoshoutime_tv);
        AAChartView = (AAChartView) viewOne.findViewById(R.id.AAChartView);
        xiaoshoutimeLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showxiaoshoutime();
            }
        });
        xiaoshoutypeLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showxiaoshoutype();
            }
        });


        // Page two holds the category pie and its month selector. The selector opens
        // showfenleitime.
        fenleitimeLin = (LinearLayout) viewTwo.findViewById(R.id.fenleitime_lin);
        fenleitimetv = (TextView) viewTwo.findViewById(R.id.fenleitime_tv);
        fenleiAAChartView = (AAChartView) viewTwo.findViewById(R.id.fenleiAAChartView);
        // Makes slice taps on the category pie call chartViewMoveOverEventMessage, which opens the
        // second-level popup.
        fenleiAAChartView.callBack = this;
        fenleitimeLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showfenleitime();
            }
        });
        // Page three has only the group pie and nothing to select.
        fenzuAAChartView = (AAChartView) viewThree.findViewById(R.id.fenzuAAChartView);
        fenzuzhanbitimeLin = (LinearLayout) viewFour.findViewById(R.id.fenzuzhanbitime_lin);
        fenzuzhanbiitimetv = (TextView) viewFour.findViewById(R.id.fenzuzhanbitime_tv);
        fenzuzhanbiAAChartView = (AAChartView) viewFour.findViewById(R.id.fenzuzhanbiAAChartView);
        // The share pie on page four also reports its events to this fragment.
        fenzuzhanbiAAChartView.callBack = this;
        fenzuzhanbitimeLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showfenzutimetime();
            }
        });

        showxiaoshoudata();

//             chengjiautubiao
        showfenleidata();
        showfenzudata();
        // Year and month are formatted separately, so a whole-year choice can later clear the
        // month alone. Month 3 formats as "03".
        Date date = new Date();
        SimpleDateFormat simpleDateFormatyear = new SimpleDateFormat("yyyy");
        SimpleDateFormat simpleDateFormatmonth = new SimpleDateFormat("MM");

        fenzuzhanbiyear = simpleDateFormatyear.format(date);
        fenzuzhanbimonth = simpleDateFormatmonth.format(date);
        fenzuzhanbiitimetv.setText(fenzuzhanbiyear + "-" + fenzuzhanbimonth);
        showfenzuzhanbidata();
    }

    /**
     * Year-and-month picker for the share pie. The year column lists the current year and the four
     * before it, newest first. The month column lists a whole-year entry followed by the months 1
     * to 12.
     */
    private void showfenzutimetime() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int minyear = year - 5;
        final List yearlist = new ArrayList();
        // Stops when year reaches minyear, so five years are added. Example: with current year Y
        // the list is Y, Y-1, Y-2, Y-3, Y-4.
        while (year > minyear) {
            // 每次赋值增加栏目
            yearlist.add(year);
            year--;
        }
        List monthlist = new ArrayList();
        for (int day = 1; day <= 12; day++) {
            // 月份从1到12
            monthlist.add(day);
        }
        // Inserting the whole-year entry at index 0 shifts every month up by one, so index m holds
        // month m. Example: index 3 holds 3.
        monthlist.add(0, "整年");
        // The selected year and month are written into fenzuzhanbiyear and fenzuzhanbimonth and
        // the share pie is fetched again. Cancelling the picker leaves them unchanged.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                fenzuzhanbiyear = yearlist.get(options1) + "";
                // Only the whole-year entry is a String. For the Integer months equals returns
                // false, so they take the else branch.
                if (monthlist.get(options2).equals("整年")) {
                    Log.d("gfhjkhgfdfgh", "1111111111");
                    fenzuzhanbimonth = "";
                    fenzuzhanbiitimetv.setText(fenzuzhanbiyear);
                } else {
                    Log.d("gfhjkhgfdfgh", monthlist.toString());
                    Log.d("gfhjkhgfdfgh", monthlist.get(options2) + "");

                    // Months below 10 get a leading zero. Example: 3 becomes "03" and 11 stays
                    // "11", which matches the format showxiaoshouview sends at startup.
                    fenzuzhanbimonth = monthlist.get(options2) + "";
                    if (Integer.parseInt(fenzuzhanbimonth) < 10) {
                        fenzuzhanbimonth = "0" + fenzuzhanbimonth;
                    }
                    fenzuzhanbiitimetv.setText(fenzuzhanbiyear + "-" + fenzuzhanbimonth);
                }
                showfenzuzhanbidata();
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("请选择时间")//标题
                .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色 Night mode
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, c.get(Calendar.MONTH) + 1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();
        // The columns are not linked, so any year can be combined with any month. The default
        // selection set in the builder is the current year (index 0) and the current month.
        // Calendar.MONTH counts from 0, so its value + 1 is that month's index in the list: March
        // is 2, which gives index 3.
        pvNoLinkOptions.setNPicker(yearlist, monthlist, null);
        pvNoLinkOptions.show();


    }

    /**
     * Posts the token, year and month for the share pie. Code 1 with rows draws one slice per
     * group (name, member count). Code 1 with no rows draws a single placeholder slice of value
     * 100. Any other code, an error, or a parse failure leaves the chart as it was.
     */
    private void showfenzuzhanbidata() {
        EasyHttp.post("/adminapi/v2/Statistics/consumegroup")
                .baseUrl("https://api.mall-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("year", fenzuzhanbiyear)
                .params("month", fenzuzhanbimonth)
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
                        Log.d("sdfghj1111111111", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("sdfghj2222222222", s);
                        try {
                            FenzuzhanbidataBean fenzuzhanbidataBean = FastJsonUtils.jsonToObject(s, FenzuzhanbidataBean.class);
                            // Any code other than 1 skips both branches, so the previous pie stays
                            // drawn.
                            if (fenzuzhanbidataBean.getCode() == 1) {
                                List<FenzuzhanbidataBean.DataBean> fenzuzhanbidataBeanData = fenzuzhanbidataBean.getData();
                                if (fenzuzhanbidataBeanData.size() > 0) {
                                    // Each element is a two-item array of label and value, which
                                    // is the point shape the pie series takes.
                                    Object[] objects = new Object[fenzuzhanbidataBeanData.size()];
                                    for (int i = 0; i < fenzuzhanbidataBeanData.size(); i++) {
                                        objects[i] = new Object[]{fenzuzhanbidataBeanData.get(i).getGroupname(), fenzuzhanbidataBeanData.get(i).getMembercount()};
                                    }
                                    // An inner size of 30% turns the pie into a ring. Touch events
                                    // are off for this chart's data case.
                                    AAChartModel aaChartModel = new AAChartModel()
                                            .chartType("pie")
                                            .backgroundColor("#ffffff")
                                            .title("")
                                            //标题
                                            .subtitle("")
                                            .legendEnabled(false)
                                            .dataLabelsEnabled(true)
                                            .touchEventEnabled(false)
                                            .yAxisTitle("")
                                            .series(new AAPie[]{
                                                    new AAPie()
                                                            .name("")
                                                            .innerSize("30%")
                                                            //设置AAPie内部圆环半径大小占比为30%
                                                            .size(150.0f)
                                                            //设置AAPie的直径大小,内外直径是由半径大小决定的
                                                            .allowPointSelect(false)
                                                            .dataLabels(new AADataLabels()
                                                                    .enabled(true)
                                                                    // 开启数据项(data)在饼状图中部正中间位置处显示
                                                                    .useHTML(true)
                                                                    // 开启文本折叠换行显示
                                                            )
                                                            .data(objects)
                                            });
                                    fenzuzhanbiAAChartView.aa_drawChartWithChartModel(aaChartModel);

                                } else {
                                    // With no rows a single slice of value 100 fills the whole
                                    // ring, so the chart never draws empty.
                                    AAChartModel aaChartModel = new AAChartModel()
                                            .chartType("pie")
                                            .backgroundColor("#ffffff")
                                            .title("")
                                            //标题
                                            .subtitle("")
                                            .dataLabelsEnabled(true)
                                            .yAxisTitle("")
                                            .legendEnabled(false)
                                            .series(new AAPie[]{
                                                    new AAPie()
                                                            .name("")
                                                            .innerSize("30%")
                                                            //设置AAPie内部圆环半径大小占比为30%
                                                            .size(150.0f)
                                                            //设置AAPie的直径大小,内外直径是由半径大小决定的
                                                            .allowPointSelect(false)
                                                            .dataLabels(new AADataLabels()
                                                                    .enabled(true)
                                                                    // 开启数据项(data)在饼状图中部正中间位置处显示
                                                                    .useHTML(true)
                                                                    // 开启文本折叠换行显示
                                                            )
                                                            .data(new Object[][]{
                                                                    {"暂无数据", 100}
                                                            })
                                            });
                                    fenzuzhanbiAAChartView.aa_drawChartWithChartModel(aaChartModel);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("sdfghj33333333", e.getMessage());
                        }
                    }
                });


    }

    /**
     * Group pie. It sends only the token, so no picker changes what it shows. Its success handling
     * follows showfenzuzhanbidata: a slice per group, a placeholder slice of 100 when empty, and
     * no redraw on other codes.
     */
    private void showfenzudata() {
        EasyHttp.post("/adminapi/v2/Statistics/membergroup")
                .baseUrl("https://api.mall-admin.example/")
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
                        Log.d("sdfghj1111111111", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("sdfghj2222222222", s);
                        try {
                            FenzudataBean fenzudataBean = FastJsonUtils.jsonToObject(s, FenzudataBean.class);
                            // Codes other than 1 leave the previous chart in place. Parse failures
                            // go to the log.
                            if (fenzudataBean.getCode() == 1) {
                                List<FenzudataBean.DataBean> data = fenzudataBean.getData();
                                if (data.size() > 0) {
                                    Object[] objects = new Object[data.size()];
                                    for (int i = 0; i < data.size(); i++) {
                                        objects[i] = new Object[]{data.get(i).getGroupname(), data.get(i).getMembercount()};
                                    }
                                    AAChartModel aaChartModel = new AAChartModel()
                                            .chartType("pie")
                                            .backgroundColor("#ffffff")
                                            .title("")
                                            //标题
                                            .subtitle("")
                                            .legendEnabled(false)
                                            .dataLabelsEnabled(true)
                                            .touchEventEnabled(false)
                                            .yAxisTitle("")
                                            .series(new AAPie[]{
                                                    new AAPie()
                                                            .name("")
                                                            .innerSize("30%")
                                                            //设置AAPie内部圆环半径大小占比为30%
                                                            .size(150.0f)
                                                            //设置AAPie的直径大小,内外直径是由半径大小决定的
                                                            .allowPointSelect(false)
                                                            .dataLabels(new AADataLabels()
                                                                    .enabled(true)
                                                                    // 开启数据项(data)在饼状图中部正中间位置处显示
                                                                    .useHTML(true)
                                                                    // 开启文本折叠换行显示
                                                            )
                                                            .data(objects)
                                            });
                                    fenzuAAChartView.aa_drawChartWithChartModel(aaChartModel);
                                } else {
                                    AAChartModel aaChartModel = new AAChartModel()
                                            .chartType("pie")
                                            .backgroundColor("#ffffff")
                                            .title("")
                                            //标题
                                            .subtitle("")
                                            .dataLabelsEnabled(true)
                                            .yAxisTitle("")
                                            .legendEnabled(false)
                                            .series(new AAPie[]{
                                                    new AAPie()
                                                            .name("")
                                                            .innerSize("30%")
                                                            //设置AAPie内部圆环半径大小占比为30%
                                                            .size(150.0f)
                                                            //设置AAPie的直径大小,内外直径是由半径大小决定的
                                                            .allowPointSelect(false)
                                                            .dataLabels(new AADataLabels()
                                                                    .enabled(true)
                                                                    // 开启数据项(data)在饼状图中部正中间位置处显示
                                                                    .useHTML(true)
                                                                    // 开启文本折叠换行显示
                                                            )
                                                            .data(new Object[][]{
                                                                    {"暂无数据", 100}
                                                            })
                                            });
                                    fenzuAAChartView.aa_drawChartWithChartModel(aaChartModel);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("sdfghj33333333", e.getMessage());
                        }
                    }
                });


    }

    /**
     * Month picker for the category pie. The columns show year and month only. The allowed range
     * runs from startDate to the current day of this month, and the picker opens on now.
     */
    private void showfenleitime() {


        // The day of month is taken from the "dd " text. Double.parseDouble ignores the trailing
        // space, so "07 " parses to 7 and the cast gives the int 7.
        final Date date = new Date(System.currentTimeMillis());
        double year = Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        double month = Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));


        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The month argument 0 is January, because Calendar months count from 0.
        startDate.set(2016, 0, 1);//设置开始日期
        Calendar endDate = Calendar.getInstance();
        // The end is the current year and month with today's day, so the picker cannot go past the
        // current month.
        endDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), day);//设置结束日期

        // MainModel.getTime turns the picked date into the month string that is both shown and
        // sent as fenleitime. The category pie is then fetched again for that month.
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                fenleitime = MainModel.getTime(date);
                fenleitimetv.setText(fenleitime);
                showfenleidata();
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                // 为空则不显示
                .isCenterLabel(false)

                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色 Night mode
                .build();

        pvTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
        pvTime.show();
    }

    /**
     * Month picker for the area chart. Its range and layout match showfenleitime, and it writes
     * xiaoshoutime instead.
     */
    private void showxiaoshoutime() {
        final Date date = new Date(System.currentTimeMillis());
        double year = Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        double month = Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016, 0, 1);//设置开始日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), day);//设置结束日期

        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked month updates the label and triggers a fresh showxiaoshoudata, which
                // keeps the current sales type.
                xiaoshoutime = MainModel.getTime(date);
                xiaoshoutimeTv.setText(xiaoshoutime);
                showxiaoshoudata();
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                // 为空则不显示
                .isCenterLabel(false)

                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色 Night mode
                .build();

        pvTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
        pvTime.show();

    }


    /**
     * Sales chart data for month xiaoshoutime and type xiaoshoutype. Code 200 turns the response's
     * y values into the series and its x date strings into day labels, then showtu draws them.
     * Errors and other codes change nothing.
     */
    private void showxiaoshoudata() {
        EasyHttp.post("/adminapi/statistics/sales_statistics")
                .baseUrl("https://api.mall-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("year", xiaoshoutime)
                .params("type", xiaoshoutype)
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
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            XiaoshoudataBean xiaoshoudataBean = FastJsonUtils.jsonToObject(s, XiaoshoudataBean.class);
                            if (xiaoshoudataBean.getCode() == 200) {
                                // The y list is copied into an Object array because the chart
                                // series takes an array of data points.
                                Object[] datalist = xiaoshoudataBean.getData().getY().toArray();
                                List<String> dateslist = xiaoshoudataBean.getData().getX();
                                String[] dateRes = new String[dateslist.size()];
                                // Each x entry is split on "-" and its third part gets the day
                                // suffix appended. Example: an entry whose parts are year, month
                                // and "07" becomes "07日". An entry with fewer than three parts
                                // throws, and the catch then skips the redraw.
                                for (int i = 0; i < dateslist.size(); i++) {
                                    dateRes[i] = dateslist.get(i).split("-")[2] + "日";
                                }
                                // The labels and values keep the order of the response's x and y
                                // lists, which pairs each day with its value.
                                showtu(dateRes, datalist);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Category pie for month fenleitime. Code 1 stores the response in fenleidataBean and draws
     * one slice per category (name, order total). An empty list draws the placeholder slice. Other
     * codes and errors leave the field and the chart unchanged.
     */
    private void showfenleidata() {
        EasyHttp.post("/adminapi/v2/Statistics/indexCateDetail1")
                .baseUrl("https://api.mall-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("month", fenleitime)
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
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Assigned only after the code check, so a non-1 response keeps the
                            // data that taps will index.
                            FenleidataBean newFenleidataBean = FastJsonUtils.jsonToObject(s, FenleidataBean.class);
                            if (newFenleidataBean.getCode() == 1) {
                                fenleidataBean = newFenleidataBean;
                                List<FenleidataBean.DataBean> data = fenleidataBean.getData();
                                // Slice order equals list order. chartViewMoveOverEventMessage
                                // relies on this to turn a slice index back into a category id.
                                if (data.size() > 0) {
                                    Object[] objects = new Object[data.size()];
                                    for (int i = 0; i < data.size(); i++) {
                                        objects[i] = new Object[]{data.get(i).getName(), data.get(i).getOrder_total()};
                                    }
                                    // touchEventEnabled(true) is what makes a tap on a slice send
                                    // a move-over event to this fragment.
                                    AAChartModel aaChartModel = new AAChartModel()
                                            .chartType("pie")
                                            .backgroundColor("#ffffff")
                                            .title("")
                                            //标题
                                            .subtitle("")
                                            .legendEnabled(false)
                                            .dataLabelsEnabled(true)
                                            .touchEventEnabled(true)
                                            .yAxisTitle("")
                                            .series(new AAPie[]{
                                                    new AAPie()
                                                            .name("")
                                                            .innerSize("30%")
                                                            //设置AAPie内部圆环半径大小占比为30%
                                                            .size(150.0f)
                                                            //设置AAPie的直径大小,内外直径是由半径大小决定的
                                                            .allowPointSelect(false)
                                                            .dataLabels(new AADataLabels()
                                                                    .enabled(true)
                                                                    // 开启数据项(data)在饼状图中部正中间位置处显示
                                                                    .useHTML(true)
                                                                    // 开启文本折叠换行显示
                                                            )
                                                            .data(objects)
                                            });
                                    fenleiAAChartView.aa_drawChartWithChartModel(aaChartModel);
                                } else {
                                    // The empty case draws a placeholder slice of value 100 and
                                    // leaves touch events at the model's default.
                                    AAChartModel aaChartModel = new AAChartModel()
                                            .chartType("pie")
                                            .backgroundColor("#ffffff")
                                            .title("")
                                            //标题
                                            .subtitle("")
                                            .dataLabelsEnabled(true)
                                            .yAxisTitle("")
                                            .legendEnabled(false)
                                            .series(new AAPie[]{
                                                    new AAPie()
                                                            .name("")
                                                            .innerSize("30%")
                                                            //设置AAPie内部圆环半径大小占比为30%
                                                            .size(150.0f)
                                                            //设置AAPie的直径大小,内外直径是由半径大小决定的
                                                            .allowPointSelect(false)
                                                            .dataLabels(new AADataLabels()
                                                                    .enabled(true)
                                                                    // 开启数据项(data)在饼状图中部正中间位置处显示
                                                                    .useHTML(true)
                                                                    // 开启文本折叠换行显示
                                                            )
                                                            .data(new Object[][]{
                                                                    {"暂无数据", 100}
                                                            })
                                            });
                                    fenleiAAChartView.aa_drawChartWithChartModel(aaChartModel);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("sdfghj33333333", e.getMessage());
                        }
                    }
                });
    }


    /**
     * Update prompt. It sends the app's versionName, stops if the response carries a blank
     * version, and otherwise shows the XUpdate dialog. The dialog appears either when no prompt
     * has been recorded yet or when at least between_time hours have passed since the last one.
     * Every failure on this path is caught and ignored.
     */
    private void showgengxin() {
        PackageManager manager = null;
        try {
            // The version name is read from the package manager for this app's own package.
            manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            String versionName = info.versionName;

            EasyHttp.post("/adminapi/Login/upgradeAndr1")
                    .baseUrl("https://api.mall-admin.example/")
                    .params("v", versionName)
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

                        }

                        @Override
                        public void onSuccess(String s) {
                            Banben1Bean banben1Bean;
                            try {
                                banben1Bean = FastJsonUtils.jsonToObject(s, Banben1Bean.class);
                                // A blank version string, after trimming, means there is nothing
                                // to offer, so nothing is shown.
                                if (banben1Bean.getData().getVersion().trim().length() == 0) {
                                    return;
                                } else {
                                    try {
//                                                            获取上次提示更新的时间，首次直接提示
                                        long lastLoginTimestamp = (long) SPUtil.get("lastgengxintime", 0L);
                                        // The stored value defaults to 0 when the key is missing,
                                        // so the first check after install prompts at once.
                                        if (lastLoginTimestamp == 0) {
                                            showgengpop();
                                        } else {
                                            // Both times are formatted to second precision and
                                            // parsed back. This drops the milliseconds before the
                                            // two are subtracted.
                                            long currentTime = System.currentTimeMillis();
                                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
//获取当前时间
                                            String nowTimer = formatter.format(currentTime);
                                            String oldTimer = formatter.format(lastLoginTimestamp);
                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            java.util.Date now = null;
                                            java.util.Date old = null;
                                            now = simpleDateFormat.parse(nowTimer);
                                            old = simpleDateFormat.parse(oldTimer);
                                            // Whole hours by integer division. Example: 9,000,000
                                            // ms is 2.5 hours and becomes 2. With between_time 3
                                            // that does not prompt, and at 10,800,000 ms (3 hours)
                                            // it does.
                                            long l = now.getTime() - old.getTime();
                                            // 距上次提示经过的总小时数
                                            long hour = l / (60 * 60 * 1000);

                                            if (hour >= banben1Bean.getData().getBetween_time()) {
                                                showgengpop();
                                            }
                                        }
                                    } catch (Exception e) {

                                    }
                                }


                            } catch (Exception e) {

                            }
                        }
                    });

        } catch (PackageManager.NameNotFoundException e) {

        }
    }

    /**
     * Shows the update dialog and records the time first, so the next showgengxin check counts
     * hours from this prompt.
     */
    private void showgengpop() {
        SPUtil.put("lastgengxintime", System.currentTimeMillis());
        // Window alpha is set back to fully opaque before the update dialog opens.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        //andriod可以用0.0-1.0来设置透明度 0.0为完全透明 1.0为完全不透明
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);
        // XUpdate fetches its own update information from the upgradeAndr2 endpoint, with
        // background download allowed and the given theme colours.
        XUpdate.newBuild(getContext())
                .updateUrl("https://api.mall-admin.example//adminapi/Login/upgradeAndr2")
                .themeColor(Color.parseColor("#FF3D6DFF"))
                .promptButtonTextColor(Color.parseColor("#ffffff"))
                .supportBackgroundUpdate(true)
                .update();
    }

    /**
     * Handles a slice tap from a pie whose callBack is this fragment. The tapped index picks an
     * entry from the last category response, and that entry's id is sent as pcate with the same
     * fenleitime month. The second-level breakdown comes back and is drawn in a centred popup.
     * Every tap builds a new popup.
     */
    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
        Log.d("sadfghfd", "111111111111");
        // A handler on the main looper runs the work on the main thread, which owns the views and
        // popups touched below.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // fenleidataBean must be the response behind the pie on screen, because
                // messageModel.index is used as an index into this list.
                List<FenleidataBean.DataBean> data = fenleidataBean.getData();

                EasyHttp.post("/adminapi/v2/Statistics/indexCateDetail2")
                        .baseUrl("https://api.mall-admin.example/")
                        .params("token", (String) SPUtil.get("token", ""))
                        .params("month", fenleitime)
                        .params("pcate", data.get(messageModel.index).getId() + "")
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
                                Log.d("sdfghj1111111111", e.getMessage());
                            }

                            @Override
                            public void onSuccess(String s) {
                                Log.d("sdfghj2222222222", s);
                                try {
                                    FenleierdataBean fenleierdataBean = FastJsonUtils.jsonToObject(s, FenleierdataBean.class);
                                    // Only code 1 opens the popup. Other codes and errors only
                                    // log.
                                    if (fenleierdataBean.getCode() == 1) {

                                        View contentViews = LayoutInflater.from(getContext()).inflate(R.layout.tubiaopop, null);
                                        // Width is the screen width minus 100 pixels, height wraps
                                        // the content, and the background behind the popup is
                                        // dimmed.
                                        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                .setView(contentViews)
                                                //显示的布局，还可以通过设置一个View
                                                .size((ScreenUtil.getScreenWidth(getContext()) - 100), ViewGroup.LayoutParams.WRAP_CONTENT)
                                                .enableBackgroundDark(true)
                                                .create();
                                        AAChartView erjiAAChartView = (AAChartView) contentViews.findViewById(R.id.erjiAAChartView);
                                        List<FenleierdataBean.DataBean> data = fenleierdataBean.getData();
                                        // Same rules as the first-level pie: one slice per
                                        // sub-category, or a single placeholder slice of 100 when
                                        // the list is empty.
                                        if (data.size() > 0) {
                                            Object[] objects = new Object[data.size()];
                                            for (int i = 0; i < data.size(); i++) {
                                                objects[i] = new Object[]{data.get(i).getName(), data.get(i).getOrder_total()};
                                            }
                                            AAChartModel aaChartModel = new AAChartModel()
                                                    .chartType("pie")
                                                    .backgroundColor("#ffffff")
                                                    .title("")
                                                    //标题
                                                    .subtitle("")
                                                    .dataLabelsEnabled(true)
                                                    .touchEventEnabled(true)
                                                    .yAxisTitle("")
                                                    .legendEnabled(false)

                                                    .series(new AAPie[]{
                                                            new AAPie()
                                                                    .name("")
                                                                    .innerSize("30%")
                                                                    //设置AAPie内部圆环半径大小占比为30%
                                                                    .size(150.0f)
                                                                    //设置AAPie的直径大小,内外直径是由半径大小决定的
                                                                    .allowPointSelect(false)
                                                                    .dataLabels(new AADataLabels()
                                                                            .enabled(true)
                                                                            // 开启数据项(data)在饼状图中部正中间位置处显示
                                                                            .useHTML(true)
                                                                            // 开启文本折叠换行显示
                                                                    )
                                                                    .data(objects)
                                                    });
                                            erjiAAChartView.aa_drawChartWithChartModel(aaChartModel);
                                        } else {
                                            AAChartModel aaChartModel = new AAChartModel()
                                                    .chartType("pie")
                                                    .backgroundColor("#ffffff")
                                                    .title("")
                                                    //标题
                                                    .subtitle("")
                                                    .dataLabelsEnabled(true)
                                                    .yAxisTitle("")
                                                    .legendEnabled(false)
                                                    .series(new AAPie[]{
                                                            new AAPie()
                                                                    .name("")
                                                                    .innerSize("30%")
                                                                    //设置AAPie内部圆环半径大小占比为30%
                                                                    .size(150.0f)
                                                                    //设置AAPie的直径大小,内外直径是由半径大小决定的
                                                                    .allowPointSelect(false)
                                                                    .dataLabels(new AADataLabels()
                                                                            .enabled(true)
                                                                            // 开启数据项(data)在饼状图中部正中间位置处显示
                                                                            .useHTML(true)
                                                                            // 开启文本折叠换行显示
                                                                    )
                                                                    .data(new Object[][]{
                                                                            {"暂无数据", 100}
                                                                    })
                                                    });
                                            erjiAAChartView.aa_drawChartWithChartModel(aaChartModel);

                                        }

                                        //处理popWindow
                                        if (mCustomPopWindow != null) {
                                            // The popup is centred on the activity's decor view,
                                            // so it does not depend on which chart sent the event.
                                            mCustomPopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("sdfghj33333333", e.getMessage());
                                }
                            }
                        });
            }
        });
    }

    //    paomadeng
    private void showpaomamessage() {
        // Notice bar. There is no code check: whatever list the response carries replaces the
        // current one. An empty list hides the bar's container. A non-empty list gets a fresh
        // horizontal adapter.
        EasyHttp.post("/adminapi/v4/Notice/scroll_bar")
                .baseUrl("https://api.mall-admin.example/")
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
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            PaomamessageBean paomamessageBean = FastJsonUtils.jsonToObject(s, PaomamessageBean.class);
                            Log.d("dfghjgfgh", s);
                            // Clearing and refilling keeps the same list object, which the adapter
                            // created below is given.
                            data.clear();
                            data.addAll(paomamessageBean.getData());
                            // Hiding the whole container, not just the list, removes the bar from
                            // the layout when there are no notices.
                            if (data.size() == 0) {
                                firstGundong.setVisibility(View.GONE);
                            } else {
                                firstGundong.setVisibility(View.VISIBLE);
                                innerAdapter = new MarqueeView.InnerAdapter(data, getContext());
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                marqueView.setLayoutManager(layoutManager);
                                marqueView.setAdapter(innerAdapter);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Sales indicators for xiaoshouzhibiaoyear and xiaoshouzhibiaomonth. Code 200 fills ten text
     * views, and any other outcome leaves them as they are.
     */
    private void showxiaoshouzhibiaodata() {
        EasyHttp.post("/adminapi/statistics/sales_indicators")
                .baseUrl("https://api.mall-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("year", xiaoshouzhibiaoyear)
                .params("month", xiaoshouzhibiaomonth)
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
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            XiaoshouzhibiaoBean xiaoshouzhibiaoBean = FastJsonUtils.jsonToObject(s, XiaoshouzhibiaoBean.class);
                            // Each value gets its unit appended: amounts, order count, people, and
                            // percentages for the rates.
                            if (xiaoshouzhibiaoBean.getCode() == 200) {
                                chengjiaoe.setText(xiaoshouzhibiaoBean.getData().getOrderprice() + "元");
                                dingdanshu.setText(xiaoshouzhibiaoBean.getData().getOrdercount() + "单");
                                dingdanzhuanhua.setText(xiaoshouzhibiaoBean.getData().getOrder_conversion_rate() + "%");
                                huiyuanshu.setText(xiaoshouzhibiaoBean.getData().getMember_count() + "人");
                                fangkeshu.setText(xiaoshouzhibiaoBean.getData().getViewcount() + "人");
                                fangkezhuanhua.setText(xiaoshouzhibiaoBean.getData().getAccess_conversion_rate() + "%");
                                huiyuanxiaofeishu.setText(xiaoshouzhibiaoBean.getData().getMember_buycount());
                                kedanjia.setText(xiaoshouzhibiaoBean.getData().getConsumption_per_member() + "元");
                                goumailv.setText(xiaoshouzhibiaoBean.getData().getOrder_purchase_rate() + "%");
                                huiyuanxiaofeilv.setText(xiaoshouzhibiaoBean.getData().getMember_consumption_rate() + "%");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Draws the area chart from day labels and values. The series name comes from the current
     * sales-type label, and the tooltip suffix from xiaoshoudanwei, so the type picker must update
     * both before it calls showxiaoshoudata. The draw call at the end goes through the AAChartView
     * field on page one.
     */
    private void showtu(String[] datelist, Object[] datalist) {
        // The fill fades top to bottom from the line colour at full opacity to the same colour at
        // zero opacity.
        Map<String, Object> linearGradientColor = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom,
                "rgba(61, 109, 255,1)", "rgba(61, 109, 255,0)");
        // yAxisGridLineWidth is called twice, and 0.5 is the later of the two calls.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("areaspline")
                .title("")
                .subtitle("")
                .backgroundColor("#ffffff")
                .colorsTheme(new String[]{"#3d6dff"})
                .categories(datelist)//替换数据
                .dataLabelsEnabled(false)
                .yAxisGridLineWidth(0f)//Y轴网格线
                .animationDuration(1200)
                .animationType("easeOutCubic")
                .yAxisGridLineWidth(0.5f)//基准线
                .yAxisLineWidth(0.5f)
                .tooltipValueSuffix(xiaoshoudanwei)
                .borderRadius(5f)
                .legendEnabled(false)
                .gradientColorEnable(true)

                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name(xiaoshoutypeTv.getText().toString().trim())
                                .fillColor(linearGradientColor)
                                .lineWidth(0.1f)
                                .data(datalist)
                });//替换数据
        //The chart view object calls the instance object of AAChartModel and draws the final graphic
        AAChartView.aa_drawChartWithChartModel(aaChartModel);
    }


    /**
     * Monthly statistics. The type is 0 from the permission callbacks or the value picked through
     * MainModel.showTime. Code 200 rebuilds the eight grid items, each with a value and its diff,
     * and fills four summary text views. Other codes and errors change nothing.
     */
    private void showsupervipmessage(int type) {
        EasyHttp.post("/adminapi/v4/users/data_statistics")
                .baseUrl("https://api.mall-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", type + "")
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
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            SupervipmessageBean supervipmessageBean = FastJsonUtils.jsonToObject(s, SupervipmessageBean.class);
                            if (supervipmessageBean.getCode() == 200) {

                                SupervipmessageBean.DataBean supervipmessageBeanData = supervipmessageBean.getData();


                                // The list is cleared and refilled in place, so the adapter that
                                // holds it sees the new items after notifyDataSetChanged.
                                mDataStatistics.clear();

                                mDataStatistics.add(new DataStatisticsItemBean("成交金额\n(平台)",
                                        supervipmessageBeanData.getAll_money_pt(), supervipmessageBeanData.getDiff_all_money_pt()));
                                mDataStatistics.add(new DataStatisticsItemBean("成交金额\n(代下单用户)",
                                        supervipmessageBeanData.getAll_money_dxd(), supervipmessageBeanData.getDiff_all_money_dxd()));
                                mDataStatistics.add(new DataStatisticsItemBean("成交金额\n(代下单门店)",
                                        supervipmessageBeanData.getAll_money_dxdmd(), supervipmessageBeanData.getDiff_all_money_dxdmd()));

                                mDataStatistics.add(new DataStatisticsItemBean("订单数量",
                                        supervipmessageBeanData.getOrder_count(), supervipmessageBeanData.getDiff_order_count()));
                                mDataStatistics.add(new DataStatisticsItemBean("商品件数",
                                        supervipmessageBeanData.getGoods_count(), supervipmessageBeanData.getDiff_goods_count()));
                                mDataStatistics.add(new DataStatisticsItemBean("客户数",
                                        supervipmessageBeanData.getOrder_users_count(), supervipmessageBeanData.getDiff_order_users_count()));
                                mDataStatistics.add(new DataStatisticsItemBean("客单价",
                                        supervipmessageBeanData.getUnit_price(), supervipmessageBeanData.getDiff_unit_price()));
                                mDataStatistics.add(new DataStatisticsItemBean("注册数",
                                        supervipmessageBeanData.getLogin_users_count(), supervipmessageBeanData.getDiff_users_count()));


                                // The items are added in this order: three amounts, then order
                                // count, goods count, customers, unit price and registrations. The
                                // grid's click mapping in initView assumes this order.
                                mDataStatisticsAdapter.notifyDataSetChanged();

                                // The per-capita line is the fixed label and currency sign
                                // followed by the consumption value.
                                thirdRenjunTv.setText("人均消费：￥" + supervipmessageBean.getData().getConsumption());
                                huoyueduTv.setText(supervipmessageBean.getData().getActivity());
                                wuliuhaopinglvTv.setText(supervipmessageBean.getData().getPraise());
                                peisongdachenglvTv.setText(supervipmessageBean.getData().getAchievement());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }


    /**
     * Menu load. Code 200 stores timestamp_lqt, shows or hides the route/cart icon, ends the
     * shimmer and replaces the menu entries. Any other code shows the server message, and code 201
     * also logs out. A failed request shows its message and logs out when the error code is 201.
     */
    private void showthirddata() {
        EasyHttp.post("/adminapi/v2/Newfunction/get_menu")
                .baseUrl("https://api.mall-admin.example/")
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
                        Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // The same session wipe and login navigation as the permission callbacks,
                        // here triggered by the error's code rather than the response body.
                        if (e.getCode() == 201) {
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
                            return;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {

                            menusBean = FastJsonUtils.jsonToObject(s, MenusBean.class);
                            Log.d("dsfdafa", "" + menusBean.getCode());
                            if (menusBean.getCode() == 200) {

                                // timestamp_lqt is kept in SPUtil for other screens to read. This
                                // class does not read it back.
                                SPUtil.put("timestamp_lqt", menusBean.getData().getTimestamp_lqt());
                                // The icon shows only when both the cart name and the route name
                                // are non-empty after trimming. Either one blank hides it.
                                if (menusBean.getData().getRoute_cart().getCart_name().trim().length() > 0 && menusBean.getData().getRoute_cart().getRoute_name().trim().length() > 0) {
                                    xiaocheimg.setVisibility(View.VISIBLE);
                                    // The popup opens by itself only while "carshow" is "1".
                                    // showcarpop and hiding the fragment both write "2", so it
                                    // appears at most once per "1".
                                    if (((String) SPUtil.get("carshow", "")).equals("1"))
                                        showcarpop();
                                } else {
                                    xiaocheimg.setVisibility(View.GONE);
                                }
                                // The shimmer ends only on code 200, so other codes leave the grid
                                // in its loading state.
                                thirdRecy.hideShimmerAdapter();
                                // Refilled in place so that every adapter built over menuBeanList
                                // shows the new entries.
                                menuBeanList.clear();
                                menuBeanList.addAll(menusBean.getData().getMenu());
                                thredxiaAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(mActivity, menusBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                if (menusBean.getCode() == 201) {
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
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure shows the exception message as a toast as well as
                            // logging it.
                            ToastUtil.s(e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Click handler bound by ButterKnife to the four ids listed in the annotation. Fast repeat
     * taps are dropped before the switch.
     */
    @OnClick({R.id.chengjiaoe_lin, R.id.third_time_lin, R.id.xiaocheimg, R.id.xiaoshouzhibiaotime_lin})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.chengjiaoe_lin:
                MyRouter.getInstance().navigation(getContext(), DataanalysisActivity.class, false);
                break;
            case R.id.third_time_lin:
                // The time picker returns an OptionItemBean. Its title goes to both time labels
                // and its value becomes the type sent to showsupervipmessage.
                MainModel.showTime(getActivity(), 0, new I_GetValue() {
                    @Override
                    public void getValue(Object data2) {
                        OptionItemBean itemOne = (OptionItemBean) data2;
                        thirdTimeyouTv.setText(itemOne.getTitle());
                        thirdTimeTv.setText(itemOne.getTitle());
                        showsupervipmessage(itemOne.getmValue());
                    }
                });

                break;

            // A tap on the icon always opens the popup, whatever "carshow" holds.
            case R.id.xiaocheimg:
                showcarpop();
                break;
            // Opens the year-and-month picker for the indicators, which refetches them after a
            // selection.
            case R.id.xiaoshouzhibiaotime_lin:
                showxiaoshouzhibiaotime();
                break;

        }
    }

    /**
     * Route/cart popup anchored under the icon. It needs menusBean, which showthirddata sets
     * before it makes the icon visible or calls this method.
     */
    private void showcarpop() {
        // Written first so that later menu loads do not open the popup again by themselves.
        SPUtil.put("carshow", "2");
        View contentViews = LayoutInflater.from(getContext()).inflate(R.layout.xiaochepop, null);
        // Fixed width of 150 dp, converted to pixels, with wrapped height. The background is not
        // dimmed.
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentViews)
                //显示的布局，还可以通过设置一个View
                .size(ScreenUtil.dip2px(getContext(), 150), WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)
                .create();


        TextView xianlu_tv = (TextView) contentViews.findViewById(R.id.xianlu_tv);

        // Each of the four fields is set only when the server value is non-empty, so an empty
        // value leaves the layout's own text in place.
        if(!menusBean.getData().getRoute_cart().getRoute_name().equals(""))
        {
            xianlu_tv.setText(menusBean.getData().getRoute_cart().getRoute_name());
        }
        TextView chepai_tv = (TextView) contentViews.findViewById(R.id.chepai_tv);

        if(!menusBean.getData().getRoute_cart().getCart_name().equals(""))
        {
            chepai_tv.setText(menusBean.getData().getRoute_cart().getCart_name());
        }
        TextView zcshichang_tv = (TextView) contentViews.findViewById(R.id.zcshichang_tv);
        if(!menusBean.getData().getRoute_cart().getPick_time().equals(""))
        {
            zcshichang_tv.setText(menusBean.getData().getRoute_cart().getPick_time());
        }
        TextView psshichang_tv = (TextView) contentViews.findViewById(R.id.psshichang_tv);
        if(!menusBean.getData().getRoute_cart().getDelivery_time().equals(""))
        {
            psshichang_tv.setText(menusBean.getData().getRoute_cart().getDelivery_time());
        }
        //显示PopupWindow
        View rootView = getActivity().findViewById(R.id.xiaocheimg);
        // Shown as a drop-down under the icon, aligned to its end edge, with no offset.
        if (mCustomPopWindow != null) {
            mCustomPopWindow.showAsDropDown(rootView, 0, 0, GravityCompat.END);
        }

    }

    /**
     * Year-and-month picker for the indicators. It builds the same year and month columns as
     * showfenzutimetime but keeps the month unpadded.
     */
    private void showxiaoshouzhibiaotime() {

        // Five years, newest first, and a whole-year entry at index 0 followed by months 1 to 12,
        // as in showfenzutimetime.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int minyear = year - 5;
        final List yearlist = new ArrayList();
        while (year > minyear) {
            // 每次赋值增加栏目
            yearlist.add(year);
            year--;
        }
        List monthlist = new ArrayList();
        for (int day = 1; day <= 12; day++) {
            // 月份从1到12
            monthlist.add(day);
        }

        monthlist.add(0, "整年");
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The chosen year is stored as a string, and the indicators request is sent after
                // the labels are updated.
                xiaoshouzhibiaoyear = yearlist.get(options1) + "";
                if (monthlist.get(options2).equals("整年")) {

                    xiaoshouzhibiaomonth = "";
                    xiaoshouzhibiaotimeTv.setText(xiaoshouzhibiaoyear);
                } else {

                    // The month is stored without a leading zero. Example: March goes out as "3"
                    // and the label reads year-3.
                    xiaoshouzhibiaomonth = monthlist.get(options2) + "";

                    xiaoshouzhibiaotimeTv.setText(xiaoshouzhibiaoyear + "-" + xiaoshouzhibiaomonth);
                }
                showxiaoshouzhibiaodata();


            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("请选择时间")//标题
                .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色 Night mode
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, c.get(Calendar.MONTH) + 1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();
        pvNoLinkOptions.setNPicker(yearlist, monthlist, null);
        pvNoLinkOptions.show();
    }

    /**
     * Picker for the area chart's measure. The first option sets type "0" with one unit, the
     * second sets type "1" with the other. The label, the tooltip unit and the request are all
     * updated from the choice.
     */
    private void showxiaoshoutype() {
        // The two options' text is compared as strings below, so the keys there must match these
        // entries exactly.
        final ArrayList xiaoshoutypelist = new ArrayList();
        xiaoshoutypelist.clear();
        xiaoshoutypelist.add("成交额");
        xiaoshoutypelist.add("交易量");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen text becomes the label, and showtu later uses that label as the
                // series name.
                String key = (String) xiaoshoutypelist.get(options1);


                xiaoshoutypeTv.setText(key);
                if (key.equals("成交额")) {
                    xiaoshoutype = "0";
                    xiaoshoudanwei = "元";
                }
                if (key.equals("交易量")) {
                    xiaoshoutype = "1";
                    xiaoshoudanwei = "单";
                }
                // The chart is refetched for the current month with the new type.
                showxiaoshoudata();
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色 Night mode
                .build();

        pvOptions.setPicker(xiaoshoutypelist);//一级选择器
        pvOptions.show();
    }

    /**
     * The interface requires this method, and nothing happens when a chart finishes loading.
     */
    @Override
    public void chartViewDidFinishLoad(AAChartView aaChartView) {

    }

    /**
     * Abnormal-order alert. Code 1 with state 1 starts a one-shot 1.5 s timer that plays the
     * default notification sound and then reveals the alert card. The "view" button's listener is
     * attached at the same time. Any other response does nothing.
     */
    private void showyichang() {
        EasyHttp.post("/adminapi/v2/Newfunction/p_error")
                .baseUrl("https://api.mall-admin.example/")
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
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            YichangorderBean finalYichangorderBean = FastJsonUtils.jsonToObject(s, YichangorderBean.class);
                            // Both the response code and the data state must equal 1. Otherwise
                            // the card stays hidden and no sound plays.
                            if (finalYichangorderBean.getCode() == 1 && finalYichangorderBean.getData().getState() == 1) {
                                // The duration and the interval are both 1500 ms, so the empty
                                // onTick adds nothing and the work happens once, in onFinish.
                                CountDownTimer countDownTime = new CountDownTimer(1500, 1500) {
                                    @Override
                                    public void onTick(long arg0) {
                                    }

                                    @Override
                                    public void onFinish() {
                                        //结束后的操作
                                        //播放通知提示音
                                        try {
                                            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                            // A new MediaPlayer for each alert. It plays once, and
                                            // the completion listener stops and releases it.
                                            MediaPlayer mp = new MediaPlayer();
                                            mp.setDataSource(getContext(), notification);
                                            //播放功能流
                                            mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                                            //不循环播放
                                            mp.setLooping(false);
                                            // prepare is the blocking call. If loading the sound
                                            // throws, the catch also skips the card update below,
                                            // so the card stays hidden.
                                            mp.prepare();
                                            mp.start();
                                            //结束监听
                                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mp) {
                                                    mp.stop();
                                                    mp.release();
                                                }
                                            });
                                            // The card's title, content and visibility are set
                                            // through the activity's UI thread.
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    yichangtitle.setText(finalYichangorderBean.getData().getTitle());
                                                    yichangcontent.setText(finalYichangorderBean.getData().getContent());
                                                    tipRound.setVisibility(View.VISIBLE);
                                                }
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.start();

                                // The listener is set right away, before the timer ends, so it is
                                // already in place when the card appears.
                                yichangchakan.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Uses this class's own 500 ms isFastClick rather than
                                        // FinanceModel's.
                                        if (isFastClick()) {
                                            return;
                                        }
                                        // Type 1 opens the picking link from newPickingView and
                                        // type 2 the delivery link from newDeliveryView, each with
                                        // the token appended and shown in ShangpinActivity after
                                        // the permission popup succeeds. Any other type only hides
                                        // the card.
                                        switch (finalYichangorderBean.getData().getType()) {
                                            case 1:
                                                // While the commission view has no data yet, the
                                                // method returns before the card is hidden, so it
                                                // stays on screen.
                                                if (newPickingView.getNewPickingBeanData() == null) {
                                                    return;
                                                }
                                                MapUtils3.showPermissionPopup(getActivity(), "用于物流、验货、拣货、异常订单快速处理等场景", new MapUtils3.I_LocationPermission() {
                                                    @Override
                                                    public void onSuccess() {
                                                        MyRouter.getInstance().withString("url", newPickingView.getNewPickingBeanData().getUrls() + "&token=" + (String) SPUtil.get("token", "")).navigation(getContext(), ShangpinActivity.class, false);
                                                    }
                                                });

                                                break;

                                            case 2:
                                                if (newDeliveryView.getNewDeliveryBeanData() == null) {
                                                    return;
                                                }
                                                MapUtils3.showPermissionPopup(getActivity(), "用于物流、验货、拣货、异常订单快速处理等场景", new MapUtils3.I_LocationPermission() {
                                                    @Override
                                                    public void onSuccess() {
                                                        MyRouter.getInstance().withString("url", newDeliveryView.getNewDeliveryBeanData().getUrls() + "&token=" + (String) SPUtil.get("token", "")).navigation(getContext(), ShangpinActivity.class, false);
                                                    }
                                                });

                                                break;

                                        }
                                        // The card is hidden right after the permission popup is
                                        // requested, before that popup's result arrives.
                                        tipRound.setVisibility(View.GONE);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("sdfghj33333333", e.getMessage());
                        }
                    }
                });
    }
}
