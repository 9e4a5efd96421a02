/*
 * Drives a statistics tab: a permission request returns admin and statistical-authority values,
 * and its callback builds a two-page pager and fills the sections named mubiao, yeji, goods,
 * wuliu, jianhuo and paihang, each from its own POST request. Every section keeps its person id
 * and time in fields. Pickers and pop-ups write those fields, update a label and call the
 * section's show method again; that method's callback writes the response into the bound views.
 * The permission values decide whether requests start with "-1" or the stored user id, and whether
 * person selectors are shown. The five person pop-ups share one list, adapter and pop-up field.
 */
package manage.cylmun.com.ui.main.pages;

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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.zhouyou.http.request.PostRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.CircularProgressView;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.common.utils.NetworkDetector;
import manage.cylmun.com.common.utils.ScreenUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gaijia.adapter.GoodsAdapter;
import manage.cylmun.com.ui.gaijia.bean.GaijiagoodsBean;
import manage.cylmun.com.ui.main.adapter.FourthPagerAdapter;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.bean.TongjijianhuoBean;
import manage.cylmun.com.ui.main.view.StatsView;
import manage.cylmun.com.ui.order.pages.OrderActivity;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.tongji.adapter.TjgoodspopAdapter;
import manage.cylmun.com.ui.tongji.adapter.TjpaihangAdapter;
import manage.cylmun.com.ui.tongji.bean.TongjiPaihangBean;
import manage.cylmun.com.ui.tongji.bean.TongjigoodsBean;
import manage.cylmun.com.ui.tongji.bean.TongjimubiaoBean;
import manage.cylmun.com.ui.tongji.bean.TongjiwuliuBean;
import manage.cylmun.com.ui.tongji.bean.TongjiyejiBean;
import manage.cylmun.com.ui.tuoke.pages.TuokeActivity;

/**
 * Hooks for ToolbarFragment: getLayoutId supplies the layout, setToolbar the title, and
 * initEventAndData starts loading. ButterKnife fills the annotated view fields in onCreateView and
 * releases them in onDestroyView.
 */
public class FourthFragment extends ToolbarFragment {
    @BindView(R.id.fourthjianhuorefresh)
    ImageView fourthjianhuorefresh;
    @BindView(R.id.fourth_jianhuopeople_lin)
    LinearLayout fourthJianhuopeopleLin;
    @BindView(R.id.fourth_jianhuotime_lin)
    LinearLayout fourthJianhuotimeLin;
    @BindView(R.id.fourth_jianhuopeople_tv)
    TextView fourthJianhuopeopleTv;
    @BindView(R.id.fourth_jianhuotime_tv)
    TextView fourthJianhuotimeTv;
    @BindView(R.id.fourth_jianhuopro_tv)
    TextView fourthJianhuoproTv;
    @BindView(R.id.fourthjianhuopro_cir)
    CircularProgressView fourthjianhuoproCir;
    @BindView(R.id.fourth_jianhuo_wancheng)
    TextView fourthJianhuoWancheng;
    @BindView(R.id.fourth_jianhuo_mubiao)
    TextView fourthJianhuoMubiao;
    @BindView(R.id.fourth_yejipeople_tv)
    TextView fourthYejipeopleTv;
    @BindView(R.id.fourth_yejitime_tv)
    TextView fourthYejitimeTv;
    @BindView(R.id.fourth_wuliupeople_tv)
    TextView fourthWuliupeopleTv;
    @BindView(R.id.fourth_wuliutime_tv)
    TextView fourthWuliutimeTv;
    @BindView(R.id.fourth_wuliupro_tv)
    TextView fourthWuliuproTv;
    @BindView(R.id.fourth_wuliupro_cir)
    CircularProgressView fourthWuliuproCir;
    @BindView(R.id.fourth_wuliu_wancheng)
    TextView fourthWuliuWancheng;
    @BindView(R.id.fourth_wuliu_mubiao)
    TextView fourthWuliuMubiao;
    @BindView(R.id.fourth_goodsgood_tv)
    TextView fourthGoodsgoodTv;
    @BindView(R.id.fourth_goodspeople_tv)
    TextView fourthGoodspeopleTv;
    @BindView(R.id.fourth_goodstime_tv)
    TextView fourthGoodstimeTv;
    @BindView(R.id.fourth_goodspro_tv)
    TextView fourthGoodsproTv;
    @BindView(R.id.fourth_goodspro_cir)
    CircularProgressView fourthGoodsproCir;
    @BindView(R.id.fourth_goodwancheng)
    TextView fourthGoodwancheng;
    @BindView(R.id.fourth_goodsmubiao)
    TextView fourthGoodsmubiao;
    @BindView(R.id.fourth_yejirefresh)
    ImageView fourthYejirefresh;
    @BindView(R.id.fourth_yejichzong_tv)
    TextView fourthYejichzongTv;
    @BindView(R.id.fourth_yejidanshu_tv)
    TextView fourthYejidanshuTv;
    @BindView(R.id.fourth_yejikehu_tv)
    TextView fourthYejikehuTv;
    @BindView(R.id.fourth_yejipeisong_tv)
    TextView fourthYejipeisongTv;
    @BindView(R.id.fourth_wuliurefresh)
    ImageView fourthWuliurefresh;
    @BindView(R.id.fourth_wuliupeople_lin)
    LinearLayout fourthWuliupeopleLin;
    @BindView(R.id.fourth_wuliutime_lin)
    LinearLayout fourthWuliutimeLin;
    @BindView(R.id.fourth_goodrefresh)
    ImageView fourthGoodrefresh;
    @BindView(R.id.fourth_goodspeople_lin)
    LinearLayout fourthGoodspeopleLin;
    @BindView(R.id.fourth_goodstime_lin)
    LinearLayout fourthGoodstimeLin;
    @BindView(R.id.fourth_yejitime_lin)
    LinearLayout fourthYejitimeLin;
    @BindView(R.id.yejipeople_lin)
    LinearLayout yejipeopleLin;
    @BindView(R.id.fourth_goodsgood_lin)
    LinearLayout fourthGoodsgoodLin;
    @BindView(R.id.fourth_cjds)
    LinearLayout fourthCjds;
    @BindView(R.id.fourth_cjze)
    LinearLayout fourthCjze;
    @BindView(R.id.fourth_pssl)
    LinearLayout fourthPssl;
    @BindView(R.id.fourth_khs)
    LinearLayout fourthKhs;
    @BindView(R.id.fourthviewpager)
    ViewPager fourthviewpager;
    /**
     * Permission value from the permission response. Any non-zero value takes the widest path:
     * request user id "-1", the 全公司 label and visible person selectors. It is also written through
     * SPUtil under "admin".
     */
    private int admin;
    /**
     * Consulted only when admin is 0. A value of 1 gives the same result as a non-zero admin; any
     * other value selects the stored "userid" and hides every person selector.
     */
    private int statisticalauthority;
    private LayoutInflater mInflater;
    private FourthPagerAdapter pagerAdapter;
    /**
     * Page 0 of the pager, inflated in initView's success callback and null until then, which
     * onHiddenChanged checks. It shows the toker part of the mubiao response and opens
     * TuokeActivity when tapped.
     */
    private View viewOne;
    /**
     * Page 1 of the pager, inflated together with viewOne. It shows the achievement part of the
     * same mubiao response and opens OrderActivity when tapped.
     */
    private View viewTwo;
    /**
     * Pages handed to FourthPagerAdapter; list order is page order, so viewOne is page 0 and
     * viewTwo page 1.
     */
    private List<View> views;
    @BindView(R.id.wenhao)
    ImageView wenhao;
    @BindView(R.id.jianhuo_wenhao)
    ImageView jianhuoWenhao;
    @BindView(R.id.fourth_jh)
    RoundRelativeLayout fourthJh;
    @BindView(R.id.fourth_sp)
    RoundRelativeLayout fourthSp;
    @BindView(R.id.fourth_wl)
    RoundRelativeLayout fourthWl;
    @BindView(R.id.statsView)
    StatsView statsView;
    Unbinder unbinder;
    /**
     * Month in yyyy-MM form, sent with the mubiao request and written into both pages' time
     * labels. It is set to the current month when data loads and replaced by the month picker in
     * showmubiaoonetimepop.
     */
    String mubiaotime = "";
    /**
     * User id for the mubiao request and for both page taps: "-1" goes with the 全公司 label, the
     * stored "userid" with 我自己, or a picked person's id with that person's name.
     */
    String mubiaouser_id = "";
    /**
     * rvMain, iwMain and tvMain belong to whichever person pop-up was opened last. Each people
     * pop-up method reassigns them, so getWord, MoveToPosition and the search handlers act on that
     * newest list.
     */
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    /**
     * Holds the five person pop-ups in turn: showmorepeopleonepop, showjianhuopeoplepop,
     * showyejipeopleonepop, showwuliupeoplepop and showgoodspeople all assign it, and their row
     * handlers dismiss whatever it holds at that moment.
     */
    private CustomPopWindow mubiaoonepopRecharge;
    /**
     * Backing list for LinkAdapter in every person pop-up. Each opening clears it, and the
     * letter-users response refills and sorts it, so positions in row clicks index into the sorted
     * order.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    LinkAdapter linkadapter;
    LinearLayoutManager linearmanger;
    String jianhuotime = "";
    String jianhuouserid = "";
    /**
     * Page chosen when the adapter is attached. No shown code assigns it after its initial 0, so
     * the pager opens on viewOne.
     */
    private int curIndex = 0;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. It is used only to hide the index letter two seconds after a tap.
     */
    private Handler handler = new Handler();
    String yejiuserid = "";
    /**
     * Range code for the yeji request. "0" through "7" follow the order of the entries in
     * showyejitimepop; "7" is the custom range carried in yejistart_time and yejiend_time.
     */
    String yejitype = "0";
    /**
     * Empty for range codes "0" to "6". For "7" both are filled with yyyy-MM-dd-HH-mm strings only
     * when the custom range pop-up is confirmed.
     */
    String yejistart_time = "";
    String yejiend_time = "";
    /**
     * Empty until an item is picked in showgoodspop. While it is empty, showgoodsdata writes the
     * server's goods title into the goods label; after a pick that label is written by the pick
     * instead.
     */
    String goodsid = "";
    /**
     * Option value of the goods item picked in showgoodspop, sent alongside goodsid; empty until
     * the first pick.
     */
    String optionid = "";
    String goodsuserid = "";
    String goodstime = "";
    private CustomPopWindow goodspopRecharge;
    /**
     * Goods choices taken from the last goods response whose select list was non-empty. It is
     * replaced as a whole, never appended to, and showgoodspop builds its adapter over it.
     */
    private List<TongjigoodsBean.DataBean.SelectBean> selectBeanList = new ArrayList<>();
    String wuliuuserid = "";
    String wuliutime = "";
    @BindView(R.id.fuwufen_lin_wl)
    LinearLayout fuwufenLinWl;
    //排行带的
    @BindView(R.id.fourth_paihangkind_tv)
    TextView fourthPaihangkindTv;
    @BindView(R.id.fourth_paihangkind_lin)
    LinearLayout fourthPaihangkindLin;
    @BindView(R.id.fourth_paihanggoods_tv)
    TextView fourthPaihanggoodsTv;
    @BindView(R.id.fourth_paihanggoods_lin)
    LinearLayout fourthPaihanggoodsLin;
    @BindView(R.id.fourth_paihangrefresh)
    ImageView fourthPaihangrefresh;
    @BindView(R.id.fourth_paihang_recy)
    RecyclerView fourthPaihangRecy;
    /**
     * Built over paihanglist, so showpaihangdata refreshes the ranking by refilling that same list
     * and notifying this adapter.
     */
    TjpaihangAdapter tjpaihangAdapter;
    @BindView(R.id.paihang_kong)
    LinearLayout paihangKong;
    List<TongjiPaihangBean.DataBean> paihanglist = new ArrayList<>();
    /**
     * Ranking kind sent with the ranking request: "0" 拓客, "1" 销售额, "2" 商品 and "3" 物流, following
     * the entries in showpaihangkindpop.
     */
    String paihangtype = "0";
    String paihangtime = "";
    /**
     * Goods id sent with every ranking request. Only a pick in showpaihanggoodpop sets it, and no
     * shown code clears it afterwards.
     */
    String paihanggoods_id = "";
    private CustomPopWindow phgoodspopRecharge;
    /**
     * Page of the goods list in the ranking goods pop-up. It starts at 1, rises by one per
     * load-more, returns to 1 on search or pull-to-refresh, and drops back by one when a request
     * for a later page fails.
     */
    int goodspage = 1;
    /**
     * Search text for the goods list, taken from the pop-up's search box when the search action
     * fires.
     */
    String key = "";
    /**
     * Rows of all goods pages loaded so far; each response appends to it, and GoodsAdapter reads
     * it directly.
     */
    List<GaijiagoodsBean.DataBeanX.DataBean> goodslist = new ArrayList<>();
    private GoodsAdapter goodsAdapter;
    @BindView(R.id.fourth_paihangtime_lin)
    LinearLayout fourthPaihangtimeLin;
    @BindView(R.id.fourth_paihangtime_tv)
    TextView fourthPaihangtimeTv;
    @BindView(R.id.fourth_jianhuo_fuwu)
    TextView fourthJianhuoFuwu;
    @BindView(R.id.fourth_wuliu_fuwu)
    TextView fourthWuliuFuwu;
    private CustomPopWindow yejitimezipopRecharge;
    /**
     * Custom range bounds in getallTime's yyyy-MM-dd-HH-mm form, or empty. They keep their values
     * while the custom pop-up is closed and reopened, and only its reset button clears them.
     */
    private String kaishitime = "";
    private String jieshutime = "";

    /**
     * Builds the fragment with an empty argument Bundle; no arguments are read anywhere in the
     * shown code.
     */
    public static FourthFragment newInstance() {
        Bundle args = new Bundle();
        FourthFragment fragment = new FourthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Layout id that ToolbarFragment inflates as this fragment's content.
        return R.layout._fragment_fourth;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Sets the toolbar title to "统计" on the builder passed in by the base class.
        return builder.setTitle("统计");
    }

    /**
     * Starts loading. initView only sends the permission request, and all page building happens in
     * its asynchronous callback, so this returns before any section shows data. initListener and
     * initData have empty bodies.
     */
    @Override
    protected void initEventAndData() {
        initView();
        initListener();
        initData();
    }

    /**
     * When the tab is shown again after being hidden, this re-runs the permission request and, on
     * success, resets every section to the current month and the permission-chosen user, refetches
     * each one and reattaches the page listeners. Unlike initView it reuses the existing pages
     * instead of inflating new ones.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The pages are built only when initView's request succeeds; after a failed one,
            // showing the tab again runs initView anew.
            if (viewOne == null) {
                initView();
                return;
            }
            // The connectivity check only shows a message; the request below is still sent when it
            // fails.
            if (!NetworkDetector.detect(getActivity())) {
                Toast.makeText(getContext(), "网络未连接，请检查网络", Toast.LENGTH_SHORT).show();
            }
            // Same permission request as initView, with the stored token. Write, read and connect
            // timeouts are 30 * 1000 = 30000 ms each, and the retry delay is 500 ms.
            EasyHttp.post("/adminapi/users/get_jurisdiction")
                    .baseUrl("https://api.stats.example/")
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
                            // On failure the error message is shown and every section keeps what
                            // it already showed.
                            Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String string) {
                            Log.d("dataaaa", string);
                            try {
                                // Any exception from here on, whether from parsing or a missing
                                // data field, is caught at the end and only printed. Steps after
                                // the failing one, including listener wiring, do not run.
                                GetquanxianBean bean = FastJsonUtils.jsonToObject(string, GetquanxianBean.class);
                                admin = bean.getData().getAdmin();
                                statisticalauthority = bean.getData().getStatistical_authority();
                                // Both permission values are written through SPUtil under "admin"
                                // and "statisticalauthority" before any section uses them.
                                SPUtil.put("admin", admin);
                                SPUtil.put("statisticalauthority", statisticalauthority);

                                mInflater = LayoutInflater.from(getContext());
                                views = new ArrayList<>();
                                // 获取当前时间

                                Date date = new Date();
                                // One formatter and one Date serve every section below, so all of
                                // them reset to the same yyyy-MM month.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                                mubiaotime = simpleDateFormat.format(date);
                                // These lookups run against the pages inflated by initView;
                                // nothing is re-inflated here, so the pager keeps the same two
                                // pages.
                                TextView mubiaoonetime = viewOne.findViewById(R.id.tj_mubiaoone_time);
                                TextView mubiaotwotime = viewTwo.findViewById(R.id.tj_mubiaotwo_time);
                                //目标耒看接口的数据
                                mubiaoonetime.setText(mubiaotime);
                                mubiaotwotime.setText(mubiaotime);
                                // Captured by the click listeners below, which read the current
                                // label text at tap time.
                                final TextView mbonepeople = viewOne.findViewById(R.id.tj_mubiaoone_peopletv);
                                final TextView mbtwopeople = viewTwo.findViewById(R.id.tj_mubiaotwo_peopletv);
                                // Unlike initView, this path writes 全公司 or 我自己 into both person
                                // labels and resets mubiaouser_id, so a person picked earlier is
                                // replaced when the tab is shown again.
                                if (admin != 0) {
                                    mubiaouser_id = "-1";
                                    mbonepeople.setText("全公司");
                                    mbtwopeople.setText("全公司");
                                } else {
                                    if (statisticalauthority == 1) {
                                        mubiaouser_id = "-1";
                                        mbonepeople.setText("全公司");
                                        mbtwopeople.setText("全公司");
                                    } else {
                                        mubiaouser_id = SPUtil.get("userid", 0) + "";
                                        mbonepeople.setText("我自己");
                                        mbtwopeople.setText("我自己");
                                    }
                                }
                                // Runs only after mubiaotime and mubiaouser_id are set, because
                                // the request reads both fields.
                                showmubiaodata();

                                // setOnClickListener keeps one listener per view, so this replaces
                                // the listener attached by initView or by an earlier showing.
                                viewOne.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Both page taps read viewOne's time label. Every write to
                                        // the time labels sets both labels at once, so they always
                                        // hold the same month.
                                        String mubiaoonetimecurrent = mubiaoonetime.getText().toString().trim();
                                        // The label text, the month and the current mubiaouser_id
                                        // are passed to TuokeActivity under "username",
                                        // "mubiaotime" and "mubiaouser_id".
                                        MyRouter.getInstance().withString("username", mbonepeople.getText().toString().trim()).
                                                withString("mubiaotime", mubiaoonetimecurrent).withString("mubiaouser_id", mubiaouser_id)
                                                .navigation(getContext(), TuokeActivity.class, false);
                                    }
                                });
                                viewTwo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String mubiaoonetimecurrent = mubiaoonetime.getText().toString().trim();
                                        // Same extras as the first page, but the target is
                                        // OrderActivity.
                                        MyRouter.getInstance().withString("username", mbtwopeople.getText().toString().trim()).
                                                withString("mubiaotime", mubiaoonetimecurrent).withString("mubiaouser_id", mubiaouser_id)
                                                .navigation(getContext(), OrderActivity.class, false);
                                    }
                                });
                                //业绩查看
                                if (admin != 0) {
                                    // Only the yeji user id is reset here. yejitype and the custom
                                    // start and end times keep any range chosen earlier, so the
                                    // refetch below still uses that range.
                                    yejiuserid = "-1";
                                } else {
                                    if (statisticalauthority == 1) {
                                        yejiuserid = "-1";
                                    } else {
                                        yejiuserid = SPUtil.get("userid", 0) + "";
                                    }
                                }
                                showyejidata();
                                //商品数据
                                goodstime = simpleDateFormat.format(date);
                                fourthGoodstimeTv.setText(goodstime);
                                if (admin != 0) {
                                    goodsuserid = "-1";
                                } else {
                                    if (statisticalauthority == 1) {
                                        goodsuserid = "-1";
                                    } else {
                                        goodsuserid = SPUtil.get("userid", 0) + "";
                                    }
                                }
                                showgoodsdata();

                                //物流数据
                                wuliutime = simpleDateFormat.format(date);
                                // The wuliu section resets to the current month, and its user id
                                // follows the same permission rule as the other sections.
                                fourthWuliutimeTv.setText(wuliutime);
                                if (admin != 0) {
                                    wuliuuserid = "-1";
                                } else {
                                    if (statisticalauthority == 1) {
                                        wuliuuserid = "-1";
                                    } else {
                                        wuliuuserid = SPUtil.get("userid", 0) + "";
                                    }
                                }
                                showwuliudata();
                                //拣货数据
                                jianhuotime = simpleDateFormat.format(date);
                                // The jianhuo section resets to the current month, and its user id
                                // follows the same permission rule.
                                fourthJianhuotimeTv.setText(jianhuotime);
                                if (admin != 0) {
                                    jianhuouserid = "-1";
                                } else {
                                    if (statisticalauthority == 1) {
                                        jianhuouserid = "-1";
                                    } else {
                                        jianhuouserid = SPUtil.get("userid", 0) + "";
                                    }
                                }
                                showjianhuodata();

                                //kpi
                                statsView.initParams(admin, statisticalauthority);
                                // initParams is called before init so that StatsView has the
                                // permission values when it starts.
                                statsView.init();
                                //拍行

                                tjpaihangAdapter = new TjpaihangAdapter(paihanglist);
                                // Each showing builds a new adapter and layout manager for the
                                // ranking list; both replace the previous ones, and the adapter
                                // reads the same paihanglist. The override always allows vertical
                                // scrolling.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };

                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                fourthPaihangRecy.setLayoutManager(linearLayoutManager);
                                fourthPaihangRecy.setAdapter(tjpaihangAdapter);
                                // The goods row is hidden because the ranking kind goes back to
                                // "0" just below.
                                fourthPaihanggoodsLin.setVisibility(View.GONE);

                                paihangtime = simpleDateFormat.format(date);
                                fourthPaihangtimeTv.setText(paihangtime);
                                // The kind resets to "0" but the kind label is not rewritten here.
                                // paihanggoods_id keeps its last value and is still sent.
                                paihangtype = "0";
                                showpaihangdata();


                                final ImageView peopledownone = viewOne.findViewById(R.id.tj_mubiaoone_peoplexia);
                                final ImageView peopledowntwo = viewTwo.findViewById(R.id.tj_mubiatwo_peoplexia);
                                final LinearLayout mubiaoren1 = viewOne.findViewById(R.id.tj_mubiaoone_peoplelin);
                                final LinearLayout mubiaoren2 = viewTwo.findViewById(R.id.tj_mubiaotwo_peoplelin);
                                // Selector rule shared by every section: a non-zero admin or a
                                // statisticalauthority of 1 shows all person selectors; anything
                                // else hides them, so those users cannot change away from their
                                // own id.
                                if (admin != 0) {
                                    peopledownone.setVisibility(View.VISIBLE);
                                    peopledowntwo.setVisibility(View.VISIBLE);
                                    mubiaoren1.setVisibility(View.VISIBLE);
                                    mubiaoren2.setVisibility(View.VISIBLE);
                                    yejipeopleLin.setVisibility(View.VISIBLE);
                                    fourthGoodspeopleLin.setVisibility(View.VISIBLE);
                                    fourthWuliupeopleLin.setVisibility(View.VISIBLE);
                                    fourthJianhuopeopleLin.setVisibility(View.VISIBLE);
                                } else {
                                    if (statisticalauthority == 1) {
                                        peopledownone.setVisibility(View.VISIBLE);
                                        peopledowntwo.setVisibility(View.VISIBLE);
                                        mubiaoren1.setVisibility(View.VISIBLE);
                                        mubiaoren2.setVisibility(View.VISIBLE);
                                        yejipeopleLin.setVisibility(View.VISIBLE);
                                        fourthGoodspeopleLin.setVisibility(View.VISIBLE);
                                        fourthWuliupeopleLin.setVisibility(View.VISIBLE);
                                        fourthJianhuopeopleLin.setVisibility(View.VISIBLE);
                                    } else {
                                        peopledownone.setVisibility(View.GONE);
                                        peopledowntwo.setVisibility(View.GONE);
                                        mubiaoren1.setVisibility(View.GONE);
                                        mubiaoren2.setVisibility(View.GONE);
                                        yejipeopleLin.setVisibility(View.GONE);
                                        fourthGoodspeopleLin.setVisibility(View.GONE);
                                        fourthWuliupeopleLin.setVisibility(View.GONE);
                                        fourthJianhuopeopleLin.setVisibility(View.GONE);
                                    }

                                }

                                ((ImageView) viewTwo.findViewById(R.id.tj_mubiaotwo_refresh)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Spins the icon one full turn around its centre over 1500
                                        // ms, speeding up as it goes. A 360-degree end state
                                        // matches the start, so fill-after leaves the icon as it
                                        // was drawn.
                                        Animation rotateAnimation = new RotateAnimation(
                                                0f, 360f,
                                                Animation.RELATIVE_TO_SELF, 0.5f,
                                                Animation.RELATIVE_TO_SELF, 0.5f);
                                        rotateAnimation.setFillAfter(true);//设置为true，动画转化结束后被应用
                                        rotateAnimation.setDuration(1500);//设置动画持续周期
                                        rotateAnimation.setInterpolator(new AccelerateInterpolator());//设置插画器
                                        rotateAnimation.setFillAfter(true);//动画结束时保持动画效果

                                        view.startAnimation(rotateAnimation);
                                        // The selector visibility is re-applied from the current
                                        // permission fields, and then both pages are refetched
                                        // with the current month and user; neither is reset.
                                        if (admin != 0) {
                                            peopledownone.setVisibility(View.VISIBLE);
                                            peopledowntwo.setVisibility(View.VISIBLE);
                                            mubiaoren1.setVisibility(View.VISIBLE);
                                            mubiaoren2.setVisibility(View.VISIBLE);
                                        } else {
                                            if (statisticalauthority == 1) {
                                                peopledownone.setVisibility(View.VISIBLE);
                                                peopledowntwo.setVisibility(View.VISIBLE);
                                                mubiaoren1.setVisibility(View.VISIBLE);
                                                mubiaoren2.setVisibility(View.VISIBLE);
                                            } else {
                                                peopledownone.setVisibility(View.GONE);
                                                peopledowntwo.setVisibility(View.GONE);
                                                mubiaoren1.setVisibility(View.GONE);
                                                mubiaoren2.setVisibility(View.GONE);
                                            }

                                        }
                                        showmubiaodata();
                                    }
                                });
                                ((ImageView) viewOne.findViewById(R.id.tj_mubiaoone_refresh)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Animation rotateAnimation = new RotateAnimation(
                                                0f, 360f,
                                                Animation.RELATIVE_TO_SELF, 0.5f,
                                                Animation.RELATIVE_TO_SELF, 0.5f);
                                        rotateAnimation.setFillAfter(true);//设置为true，动画转化结束后被应用
                                        rotateAnimation.setDuration(1500);//设置动画持续周期
                                        rotateAnimation.setInterpolator(new AccelerateInterpolator());//设置插画器
                                        rotateAnimation.setFillAfter(true);//动画结束时保持动画效果

                                        view.startAnimation(rotateAnimation);
                                        if (admin != 0) {
                                            peopledownone.setVisibility(View.VISIBLE);
                                            peopledowntwo.setVisibility(View.VISIBLE);
                                            mubiaoren1.setVisibility(View.VISIBLE);
                                            mubiaoren2.setVisibility(View.VISIBLE);
                                        } else {
                                            if (statisticalauthority == 1) {
                                                peopledownone.setVisibility(View.VISIBLE);
                                                peopledowntwo.setVisibility(View.VISIBLE);
                                                mubiaoren1.setVisibility(View.VISIBLE);
                                                mubiaoren2.setVisibility(View.VISIBLE);
                                            } else {
                                                peopledownone.setVisibility(View.GONE);
                                                peopledowntwo.setVisibility(View.GONE);
                                                mubiaoren1.setVisibility(View.GONE);
                                                mubiaoren2.setVisibility(View.GONE);
                                            }

                                        }
                                        showmubiaodata();
                                    }
                                });

                                //人选择
                                viewOne.findViewById(R.id.tj_mubiaoone_peoplelin).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Both pages open the same person pop-up. A choice there
                                        // sets mubiaouser_id, writes both labels and refetches
                                        // both pages with one request.
                                        showmorepeopleonepop();
                                    }
                                });
                                viewTwo.findViewById(R.id.tj_mubiaotwo_peoplelin).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showmorepeopleonepop();
                                    }
                                });
                                //时间选择

                                viewOne.findViewById(R.id.tj_mubiaoone_lin).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Both pages open the same month picker, which writes
                                        // mubiaotime and both time labels before refetching.
                                        showmubiaoonetimepop();
                                    }
                                });

                                viewTwo.findViewById(R.id.tj_mubiaotwo_lin).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showmubiaoonetimepop();
                                    }
                                });
                            } catch (Exception e) {
                                // Only printed. A failure part-way leaves the later sections
                                // unrefreshed and their listeners as they were.
                                e.printStackTrace();
                            }

                        }
                    });

        }
    }

    /**
     * Sends the permission request. On success it inflates the two pager pages, attaches them,
     * sets every section to the current month and the permission-chosen user, starts each
     * section's request, and wires the page taps, refresh icons and pickers.
     */
    private void initView() {
        // Only a notice: the request is sent whether or not the check passes.
        if (!NetworkDetector.detect(getActivity())) {
            Toast.makeText(getContext(), "网络未连接，请检查网络", Toast.LENGTH_SHORT).show();
        }
        // The token is read through SPUtil with "" as the default. Timeouts are 30000 ms each, and
        // the retry delay is 500 ms.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.stats.example/")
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
                        // On failure viewOne stays null, so the next onHiddenChanged with hidden
                        // false runs initView again.
                        Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            GetquanxianBean bean = FastJsonUtils.jsonToObject(string, GetquanxianBean.class);
                            admin = bean.getData().getAdmin();
                            statisticalauthority = bean.getData().getStatistical_authority();
                            SPUtil.put("admin", admin);
                            SPUtil.put("statisticalauthority", statisticalauthority);

                            // Everything below depends on the permission fields set just above, so
                            // they are assigned first.
                            mInflater = LayoutInflater.from(getContext());
                            views = new ArrayList<>();
                            // Inflated without a parent, so the pages are not attached to any view
                            // until the pager adapter takes them.
                            viewOne = mInflater.inflate(R.layout.layout_foutrhtopone, null);
                            viewTwo = mInflater.inflate(R.layout.layout_foutrhtoptwo, null);
                            views.add(viewOne);
                            views.add(viewTwo);
                            pagerAdapter = new FourthPagerAdapter(views);
                            fourthviewpager.setAdapter(pagerAdapter);
                            // With two pages and an offscreen limit of 2, the pager removes
                            // neither page while the other is showing.
                            fourthviewpager.setCurrentItem(curIndex);
                            fourthviewpager.setOffscreenPageLimit(2);

                            // 获取当前时间

                            Date date = new Date();
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                            // Current month in yyyy-MM form, written into both time labels so they
                            // start equal.
                            mubiaotime = simpleDateFormat.format(date);
                            TextView mubiaoonetime = viewOne.findViewById(R.id.tj_mubiaoone_time);
                            TextView mubiaotwotime = viewTwo.findViewById(R.id.tj_mubiaotwo_time);
                            //目标耒看接口的数据
                            mubiaoonetime.setText(mubiaotime);
                            mubiaotwotime.setText(mubiaotime);
                            // Same permission rule as the other sections. The person labels are
                            // not written on this path, so they show the layout's own text until a
                            // pick or onHiddenChanged sets them.
                            if (admin != 0) {
                                mubiaouser_id = "-1";
                            } else {
                                if (statisticalauthority == 1) {
                                    mubiaouser_id = "-1";
                                } else {
                                    mubiaouser_id = SPUtil.get("userid", 0) + "";
                                }
                            }
                            // Fetches both pages with a single request; its callback writes into
                            // viewOne and viewTwo, which already exist at this point.
                            showmubiaodata();


                            // The person label is looked up at tap time, so a name picked later in
                            // the pop-up is what TuokeActivity receives.
                            viewOne.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    TextView tv = viewOne.findViewById(R.id.tj_mubiaoone_peopletv);
                                    String mubiaoonetimecurrent = mubiaoonetime.getText().toString().trim();
                                    MyRouter.getInstance().withString("username", tv.getText().toString().trim()).
                                            withString("mubiaotime", mubiaoonetimecurrent).withString("mubiaouser_id", mubiaouser_id)
                                            .navigation(getContext(), TuokeActivity.class, false);
                                }
                            });
                            // Reads viewTwo's own person label but viewOne's time label; both time
                            // labels always hold the same month.
                            viewTwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    TextView tv = viewTwo.findViewById(R.id.tj_mubiaotwo_peopletv);
                                    String mubiaoonetimecurrent = mubiaoonetime.getText().toString().trim();
                                    MyRouter.getInstance().withString("username", tv.getText().toString().trim()).
                                            withString("mubiaotime", mubiaoonetimecurrent).withString("mubiaouser_id", mubiaouser_id)
                                            .navigation(getContext(), OrderActivity.class, false);
                                }
                            });
                            //业绩查看
                            if (admin != 0) {
                                // The yeji user follows the permission rule. yejitype starts as
                                // "0" with empty times on first load.
                                yejiuserid = "-1";
                            } else {
                                if (statisticalauthority == 1) {
                                    yejiuserid = "-1";
                                } else {
                                    yejiuserid = SPUtil.get("userid", 0) + "";
                                }
                            }
                            showyejidata();
                            //商品数据
                            goodstime = simpleDateFormat.format(date);
                            // The goods label starts at the current month. goodsid is empty here,
                            // so the response supplies the item title shown.
                            fourthGoodstimeTv.setText(goodstime);
                            if (admin != 0) {
                                goodsuserid = "-1";
                            } else {
                                if (statisticalauthority == 1) {
                                    goodsuserid = "-1";
                                } else {
                                    goodsuserid = SPUtil.get("userid", 0) + "";
                                }
                            }
                            showgoodsdata();
                            //物流数据
                            wuliutime = simpleDateFormat.format(date);
                            // The wuliu section starts at the current month with the
                            // permission-chosen user.
                            fourthWuliutimeTv.setText(wuliutime);
                            if (admin != 0) {
                                wuliuuserid = "-1";
                            } else {
                                if (statisticalauthority == 1) {
                                    wuliuuserid = "-1";
                                } else {
                                    wuliuuserid = SPUtil.get("userid", 0) + "";
                                }
                            }
                            showwuliudata();
                            //拣货数据
                            jianhuotime = simpleDateFormat.format(date);
                            // The jianhuo section starts at the current month with the
                            // permission-chosen user.
                            fourthJianhuotimeTv.setText(jianhuotime);
                            if (admin != 0) {
                                jianhuouserid = "-1";
                            } else {
                                if (statisticalauthority == 1) {
                                    jianhuouserid = "-1";
                                } else {
                                    jianhuouserid = SPUtil.get("userid", 0) + "";
                                }
                            }
                            showjianhuodata();

                            //kpi
                            statsView.initParams(admin, statisticalauthority);
                            // The kpi view receives the permission values through initParams
                            // before init runs.
                            statsView.init();
                            //拍行

                            tjpaihangAdapter = new TjpaihangAdapter(paihanglist);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };

                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            fourthPaihangRecy.setLayoutManager(linearLayoutManager);
                            fourthPaihangRecy.setAdapter(tjpaihangAdapter);
                            // Ranking starts as kind "0", so the goods picker row stays hidden
                            // until the 商品 kind is chosen.
                            fourthPaihanggoodsLin.setVisibility(View.GONE);

                            paihangtime = simpleDateFormat.format(date);
                            fourthPaihangtimeTv.setText(paihangtime);
                            paihangtype = "0";
                            // The first ranking request sends the current month, kind "0" and an
                            // empty paihanggoods_id.
                            showpaihangdata();


                            // Kept final so the refresh listeners below can apply the visibility
                            // rule again on each tap.
                            final ImageView peopledownone = viewOne.findViewById(R.id.tj_mubiaoone_peoplexia);
                            final ImageView peopledowntwo = viewTwo.findViewById(R.id.tj_mubiatwo_peoplexia);
                            final LinearLayout mubiaoren1 = viewOne.findViewById(R.id.tj_mubiaoone_peoplelin);
                            final LinearLayout mubiaoren2 = viewTwo.findViewById(R.id.tj_mubiaotwo_peoplelin);
                            // A non-zero admin, or a statisticalauthority of 1, shows the person
                            // selectors on both pages and in the yeji, goods, wuliu and jianhuo
                            // sections; otherwise all of them are hidden.
                            if (admin != 0) {
                                peopledownone.setVisibility(View.VISIBLE);
                                peopledowntwo.setVisibility(View.VISIBLE);
                                mubiaoren1.setVisibility(View.VISIBLE);
                                mubiaoren2.setVisibility(View.VISIBLE);
                                yejipeopleLin.setVisibility(View.VISIBLE);
                                fourthGoodspeopleLin.setVisibility(View.VISIBLE);
                                fourthWuliupeopleLin.setVisibility(View.VISIBLE);
                                fourthJianhuopeopleLin.setVisibility(View.VISIBLE);
                            } else {
                                if (statisticalauthority == 1) {
                                    peopledownone.setVisibility(View.VISIBLE);
                                    peopledowntwo.setVisibility(View.VISIBLE);
                                    mubiaoren1.setVisibility(View.VISIBLE);
                                    mubiaoren2.setVisibility(View.VISIBLE);
                                    yejipeopleLin.setVisibility(View.VISIBLE);
                                    fourthGoodspeopleLin.setVisibility(View.VISIBLE);
                                    fourthWuliupeopleLin.setVisibility(View.VISIBLE);
                                    fourthJianhuopeopleLin.setVisibility(View.VISIBLE);
                                } else {
                                    peopledownone.setVisibility(View.GONE);
                                    peopledowntwo.setVisibility(View.GONE);
                                    mubiaoren1.setVisibility(View.GONE);
                                    mubiaoren2.setVisibility(View.GONE);
                                    yejipeopleLin.setVisibility(View.GONE);
                                    fourthGoodspeopleLin.setVisibility(View.GONE);
                                    fourthWuliupeopleLin.setVisibility(View.GONE);
                                    fourthJianhuopeopleLin.setVisibility(View.GONE);
                                }

                            }

                            ((ImageView) viewTwo.findViewById(R.id.tj_mubiaotwo_refresh)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // One full accelerating turn of the tapped icon over 1500 ms,
                                    // centred on the icon. It is visual only and has no bearing on
                                    // the request.
                                    Animation rotateAnimation = new RotateAnimation(
                                            0f, 360f,
                                            Animation.RELATIVE_TO_SELF, 0.5f,
                                            Animation.RELATIVE_TO_SELF, 0.5f);
                                    rotateAnimation.setFillAfter(true);//设置为true，动画转化结束后被应用
                                    rotateAnimation.setDuration(1500);//设置动画持续周期
                                    rotateAnimation.setInterpolator(new AccelerateInterpolator());//设置插画器
                                    rotateAnimation.setFillAfter(true);//动画结束时保持动画效果

                                    view.startAnimation(rotateAnimation);
                                    // Visibility is recomputed from the current admin and
                                    // statisticalauthority, which are reassigned on every
                                    // successful permission response.
                                    if (admin != 0) {
                                        peopledownone.setVisibility(View.VISIBLE);
                                        peopledowntwo.setVisibility(View.VISIBLE);
                                        mubiaoren1.setVisibility(View.VISIBLE);
                                        mubiaoren2.setVisibility(View.VISIBLE);
                                    } else {
                                        if (statisticalauthority == 1) {
                                            peopledownone.setVisibility(View.VISIBLE);
                                            peopledowntwo.setVisibility(View.VISIBLE);
                                            mubiaoren1.setVisibility(View.VISIBLE);
                                            mubiaoren2.setVisibility(View.VISIBLE);
                                        } else {
                                            peopledownone.setVisibility(View.GONE);
                                            peopledowntwo.setVisibility(View.GONE);
                                            mubiaoren1.setVisibility(View.GONE);
                                            mubiaoren2.setVisibility(View.GONE);
                                        }

                                    }
                                    // Refetches both pages with the mubiao month and user
                                    // currently stored; nothing is reset by a refresh.
                                    showmubiaodata();
                                }
                            });
                            ((ImageView) viewOne.findViewById(R.id.tj_mubiaoone_refresh)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Animation rotateAnimation = new RotateAnimation(
                                            0f, 360f,
                                            Animation.RELATIVE_TO_SELF, 0.5f,
                                            Animation.RELATIVE_TO_SELF, 0.5f);
                                    rotateAnimation.setFillAfter(true);//设置为true，动画转化结束后被应用
                                    rotateAnimation.setDuration(1500);//设置动画持续周期
                                    rotateAnimation.setInterpolator(new AccelerateInterpolator());//设置插画器
                                    rotateAnimation.setFillAfter(true);//动画结束时保持动画效果

                                    // Same steps as the page 1 refresh: spin, re-apply visibility,
                                    // then one request that fills both pages.
                                    view.startAnimation(rotateAnimation);
                                    if (admin != 0) {
                                        peopledownone.setVisibility(View.VISIBLE);
                                        peopledowntwo.setVisibility(View.VISIBLE);
                                        mubiaoren1.setVisibility(View.VISIBLE);
                                        mubiaoren2.setVisibility(View.VISIBLE);
                                    } else {
                                        if (statisticalauthority == 1) {
                                            peopledownone.setVisibility(View.VISIBLE);
                                            peopledowntwo.setVisibility(View.VISIBLE);
                                            mubiaoren1.setVisibility(View.VISIBLE);
                                            mubiaoren2.setVisibility(View.VISIBLE);
                                        } else {
                                            peopledownone.setVisibility(View.GONE);
                                            peopledowntwo.setVisibility(View.GONE);
                                            mubiaoren1.setVisibility(View.GONE);
                                            mubiaoren2.setVisibility(View.GONE);
                                        }

                                    }
                                    showmubiaodata();
                                }
                            });

                            //人选择
                            viewOne.findViewById(R.id.tj_mubiaoone_peoplelin).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Person choice for page 0 shares mubiaouser_id with page 1,
                                    // so picking on either page changes both.
                                    showmorepeopleonepop();
                                }
                            });
                            viewTwo.findViewById(R.id.tj_mubiaotwo_peoplelin).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showmorepeopleonepop();
                                }
                            });
                            //时间选择

                            viewOne.findViewById(R.id.tj_mubiaoone_lin).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Month choice for page 0 also rewrites page 1's time label
                                    // through showmubiaoonetimepop.
                                    showmubiaoonetimepop();
                                }
                            });

                            viewTwo.findViewById(R.id.tj_mubiaotwo_lin).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showmubiaoonetimepop();
                                }
                            });
                        } catch (Exception e) {
                            // A failure anywhere in the callback leaves viewOne set if inflation
                            // had already happened, so onHiddenChanged will not call initView
                            // again.
                            e.printStackTrace();
                        }
                    }
                });


    }

    /**
     * Requests the jianhuo figures for jianhuouserid and jianhuotime. On success it writes the
     * service score, the growth percentage and its ring, the completed count and the target;
     * errors are ignored.
     */
    private void showjianhuodata() {
        EasyHttp.post("/adminapi/statistics/get_picking")
                .baseUrl("https://api.stats.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", jianhuouserid)
                .params("time", jianhuotime)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Empty handler: on failure the section keeps its previous figures and no
                    // message is shown.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            TongjijianhuoBean bean = FastJsonUtils.jsonToObject(string, TongjijianhuoBean.class);
                            // The fraction string from the response is shown as returned, with no
                            // formatting.
                            fourthJianhuoFuwu.setText(bean.getData().getFraction());

                            // "--" marks a growth value with no number. Otherwise the value is
                            // multiplied by 100 and truncated, so "0.756" gives 75.6 and then 75,
                            // shown as "75%" with the ring set to 75. With "--" the result text
                            // replaces the percentage and the ring keeps its old value.
                            if (!bean.getData().getGrowth().equals("--")) {
                                fourthjianhuoproCir.setProgress((int) (Double.parseDouble(bean.getData().getGrowth()) * 100));
                                fourthJianhuoproTv.setText((int) (Double.parseDouble(bean.getData().getGrowth()) * 100) + "%");
                            } else {
                                fourthJianhuoproTv.setText(bean.getData().getResult());
                            }
                            // Completed count and target are shown as the strings returned.
                            fourthJianhuoWancheng.setText(bean.getData().getLogistics_count());
                            fourthJianhuoMubiao.setText(bean.getData().getTasks());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Requests the ranking for paihangtype, paihangtime and paihanggoods_id, then replaces the
     * rows shown and toggles the empty-state view.
     */
    private void showpaihangdata() {
        EasyHttp.post("/adminapi/statistics/ranking")
                .baseUrl("https://api.stats.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", paihangtype)
                .params("time", paihangtime)
                .params("goodsid", paihanggoods_id)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Errors are ignored, so the previous ranking stays on screen.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            TongjiPaihangBean bean = FastJsonUtils.jsonToObject(string, TongjiPaihangBean.class);
                            // Cleared and refilled in place because the adapter holds this exact
                            // list; assigning a new list would leave the adapter showing the old
                            // rows.
                            paihanglist.clear();
                            paihanglist.addAll(bean.getData());
                            tjpaihangAdapter.notifyDataSetChanged();
                            // The empty-state layout is shown exactly when the response has no
                            // rows, and hidden otherwise.
                            if (bean.getData().size() == 0) {
                                paihangKong.setVisibility(View.VISIBLE);
                            } else {
                                paihangKong.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Requests the wuliu figures for wuliuuserid and wuliutime; on success it writes the service
     * score row, the growth percentage and its ring, the completed count and the target.
     */
    private void showwuliudata() {
        EasyHttp.post("/adminapi/statistics/new_get_logistics")
                .baseUrl("https://api.stats.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", wuliuuserid)
                .params("time", wuliutime)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Failure leaves the wuliu section unchanged and silent.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            TongjiwuliuBean bean = FastJsonUtils.jsonToObject(string, TongjiwuliuBean.class);
                            // A fraction of "-1", after trimming, hides the whole service-score
                            // row; any other value shows the row with that text.
                            if (bean.getData().getFraction().trim().equals("-1")) {
                                fuwufenLinWl.setVisibility(View.GONE);
                            } else {
                                fuwufenLinWl.setVisibility(View.VISIBLE);
                                fourthWuliuFuwu.setText(bean.getData().getFraction());
                            }
                            // Same growth handling as the jianhuo section: "0.5" becomes 50, shown
                            // as "50%" with the ring at 50, while "--" shows the result text
                            // instead.
                            if (!bean.getData().getGrowth().equals("--")) {
                                fourthWuliuproCir.setProgress((int) (Double.parseDouble(bean.getData().getGrowth()) * 100));
                                fourthWuliuproTv.setText((int) (Double.parseDouble(bean.getData().getGrowth()) * 100) + "%");
                            } else {
                                fourthWuliuproTv.setText(bean.getData().getResult());
                            }
                            fourthWuliuWancheng.setText(bean.getData().getLogistics_count());
                            fourthWuliuMubiao.setText(bean.getData().getTasks());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Requests goods figures for goodsuserid, goodstime, goodsid and optionid. On success it
     * updates the goods label when no item is picked, the growth percentage and ring, the counts,
     * and the list of selectable items behind showgoodspop.
     */
    private void showgoodsdata() {
        EasyHttp.post("/adminapi/statistics/get_goods_achievement")
                .baseUrl("https://api.stats.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", goodsuserid)
                .params("time", goodstime)
                .params("goodsid", goodsid)
                .params("optionid", optionid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Failure is ignored, and selectBeanList keeps its previous contents.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            TongjigoodsBean bean = FastJsonUtils.jsonToObject(string, TongjigoodsBean.class);
                            // Only while no item has been picked does the server's title fill the
                            // label. Titles longer than four characters are cut to four plus
                            // "...", so "abcdef" shows "abcd..."; a title of four or fewer is
                            // shown whole, and an empty title leaves the label unchanged.
                            if (goodsid.equals("") && bean.getData().getGoods_title().length() > 0) {
                                if (bean.getData().getGoods_title().length() > 4) {
                                    fourthGoodsgoodTv.setText(bean.getData().getGoods_title().substring(0, 4) + "...");
                                } else {
                                    fourthGoodsgoodTv.setText(bean.getData().getGoods_title());
                                }
                            }
                            // "--" means no growth number. Otherwise "1.2" becomes 120 and "120%",
                            // and the ring receives 120 as its progress.
                            if (!bean.getData().getGrowth().equals("--")) {
                                fourthGoodsproCir.setProgress((int) (Double.parseDouble(bean.getData().getGrowth()) * 100));
                                fourthGoodsproTv.setText((int) (Double.parseDouble(bean.getData().getGrowth()) * 100) + "%");
                            } else {
                                fourthGoodsproTv.setText(bean.getData().getResult());
                            }
                            fourthGoodwancheng.setText(bean.getData().getGoods_count());
                            fourthGoodsmubiao.setText(bean.getData().getTask_target());
                            // A non-empty select list replaces selectBeanList and shows the goods
                            // row. An empty one hides the row but leaves selectBeanList as it was.
                            if (bean.getData().getSelect().size() > 0) {
                                selectBeanList = bean.getData().getSelect();
                                fourthGoodsgoodLin.setVisibility(View.VISIBLE);
                            } else {
                                fourthGoodsgoodLin.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fgfda", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests yeji figures for yejiuserid with the range in yejitype, yejistart_time and
     * yejiend_time, then writes the four returned strings into the total, order, customer and
     * delivery labels.
     */
    private void showyejidata() {
        EasyHttp.post("/adminapi/statistics/get_achievement")
                .baseUrl("https://api.stats.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", yejiuserid)
                .params("type", yejitype)
                .params("start_time", yejistart_time)
                .params("end_time", yejiend_time)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Failure is ignored; the four labels keep their previous values.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            TongjiyejiBean bean = FastJsonUtils.jsonToObject(string, TongjiyejiBean.class);
                            // All four values are shown as the strings returned, without
                            // formatting.
                            fourthYejichzongTv.setText(bean.getData().getMoney());
                            fourthYejidanshuTv.setText(bean.getData().getOrder_count());
                            fourthYejikehuTv.setText(bean.getData().getCount());
                            fourthYejipeisongTv.setText(bean.getData().getLogistics());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Opens the person pop-up for the mubiao pages. It offers 全公司, 我自己 and a pinyin-sorted list of
     * users; a choice sets mubiaouser_id, writes both page labels, refetches and closes the
     * pop-up.
     */
    private void showmorepeopleonepop() {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.tjpeoplepop, null);

        // Height is three quarters of the screen using integer steps: 1920 / 4 = 480, then 480 * 3
        // = 1440. With 1921, the division still gives 480.
        mubiaoonepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = contentView.findViewById(R.id.rv_main);
        iwMain = contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);
        // A tap on the index letter bar scrolls to the first matching name and shows the letter in
        // tvMain.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                getWord(word);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                // Each tap posts its own hide after 2 * 1000 = 2000 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2 * 1000);
            }
        });
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        // The adapter is created over persons before the list is cleared and refilled below, so it
        // shows the new names once notifyDataSetChanged runs.
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes the sorted persons list. The id becomes a string through
                // concatenation, and both pages get the person's name.
                mubiaouser_id = persons.get(position).getId() + "";
                TextView mubiaoonepeopletv = viewOne.findViewById(R.id.tj_mubiaoone_peopletv);
                mubiaoonepeopletv.setText(persons.get(position).getUsername());
                TextView mubiaotwopeopletv = viewTwo.findViewById(R.id.tj_mubiaotwo_peopletv);
                mubiaotwopeopletv.setText(persons.get(position).getUsername());
                showmubiaodata();
                mubiaoonepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeopleall = contentView.findViewById(R.id.tjpeoplepop_all);
        // The 全公司 row is made visible in code, so its visibility does not depend on the layout's
        // default.
        tjpeopleall.setVisibility(View.VISIBLE);
        tjpeopleall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "-1" together with 全公司 is the same pairing the permission rule uses for admin
                // users.
                mubiaouser_id = "-1";
                TextView mubiaoonepeopletv = viewOne.findViewById(R.id.tj_mubiaoone_peopletv);
                mubiaoonepeopletv.setText("全公司");
                TextView mubiaotwopeopletv = viewTwo.findViewById(R.id.tj_mubiaotwo_peopletv);
                mubiaotwopeopletv.setText("全公司");
                showmubiaodata();
                mubiaoonepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeopleme = contentView.findViewById(R.id.tjpeoplepop_mine);
        tjpeopleme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored "userid" is read with default 0, so with nothing stored the id sent
                // is "0".
                mubiaouser_id = SPUtil.get("userid", 0) + "";
                TextView mubiaoonepeopletv = viewOne.findViewById(R.id.tj_mubiaoone_peopletv);
                mubiaoonepeopletv.setText("我自己");
                TextView mubiaotwopeopletv = viewTwo.findViewById(R.id.tj_mubiaotwo_peopletv);
                mubiaotwopeopletv.setText("我自己");
                showmubiaodata();
                mubiaoonepopRecharge.dissmiss();
            }
        });

        // Clears names from an earlier opening so the new pop-up starts empty until the response
        // arrives.
        persons.clear();

        // Fetches every user for the list, sending only the stored token; the pop-up is shown
        // below without waiting for the response.
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.stats.example/")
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
                        // Returns without a message when the fragment's view is already gone, so
                        // no toast is shown for a closed screen.
                        if (getView() == null) return;
                        Toast.makeText(getContext(),
                                e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        Log.d("dataaaa", t);
                        try {
                            PersonBeqn message = FastJsonUtils.jsonToObject(t, PersonBeqn.class);
                            // Only a code of 200 fills the list; any other code shows the server
                            // message and leaves the list empty.
                            if (message.getCode() == 200) {
                                // Appended after the clear above, so one response fills the list
                                // exactly once per opening.
                                persons.addAll(message.getData());

                                // Names whose pinyin starts with a letter A–Z sort before all
                                // other names. Two such names are ordered by full pinyin string.
                                // Names that do not start with a letter gather at the end of the
                                // list.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                            public int compare(PersonBeqn.DataBean o1, PersonBeqn.DataBean o2) {
                                                char a, b;
                                                // First characters of the upper-cased pinyin of each
                                                // name decide which group the name falls in.
                                                a = PinYinUtils.getPinYin(o1.getUsername()).toUpperCase().charAt(0);
                                                b = PinYinUtils.getPinYin(o2.getUsername()).toUpperCase().charAt(0);
                                                if (a >= 'A' && a <= 'Z') {
                                                    if (b >= 'A' && b <= 'Z') {
                                                        return PinYinUtils.getPinYin(o1.getUsername()).compareTo(PinYinUtils.getPinYin(o2.getUsername()));
                                                    } else {
                                                        return -1;
                                                    }
                                                } else {
                                                    // Two names that both start with a non-letter
                                                    // compare equal.
                                                    return (b >= 'A' && b <= 'Z') ? 1 : 0;
                                                }
                                            }
                                        }
                                );

                                // Refreshes the rows after sorting, so positions in click handlers
                                // match the sorted order.
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(),
                                        message.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });
        // On the keyboard's search action this hides the keyboard and scrolls to each name
        // containing the typed text, one after another, so the list stops at the last match. The
        // match is case-sensitive, an empty box matches every name and ends at the last row, and
        // no match leaves the list where it is.
        final EditText etsearch = contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    List<View> list = new ArrayList<>();
                    list.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    for (int j = 0; j < persons.size(); j++) {
                        if (persons.get(j).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(j);
                        }
                    }
                    // Returning true marks the search action as handled; other editor actions
                    // return false.
                    return true;
                }
                return false;
            }
        });

        // Shown at the bottom of the activity's content view, centred horizontally.
        if (mubiaoonepopRecharge != null) {
            mubiaoonepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * Scans persons in order and moves to the first name whose first character has a pinyin that
     * starts with the tapped letter once upper-cased. The loop stops at that first match; no match
     * leaves the list where it is.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            if (PinYinUtils.getPinYin(persons.get(i).getUsername()
                    .substring(0, 1)).substring(0, 1).toUpperCase().equals(word)) {
                if (persons.size() >= i) {
                    View v = rvMain.getChildAt(i);
                    // Goes through MoveToPosition so that a target already on screen is scrolled
                    // up to the top.
                    MoveToPosition(linearmanger, rvMain, i);
                    break;
                }
            }
        }
    }

    /**
     * Brings item n of the list into view. If n is at or above the first visible item, or below
     * the last visible one, scrollToPosition is used. If n is already on screen, the list scrolls
     * by that child's top so it lands at the top: with first 3, last 10 and n 6, child 6 - 3 = 3
     * is used.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child indexes count from the first visible row, so n - firstItem is the on-screen
            // child; its top is measured in pixels from the list's top edge.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * Opens a year-and-month picker for the mubiao pages. The last selectable day is today and the
     * first is a fixed start date; a pick updates mubiaotime and both time labels, then refetches.
     */
    private void showmubiaoonetimepop() {

        Date date = new Date(System.currentTimeMillis());
        // The trailing space in each pattern does not matter, because Double.parseDouble ignores
        // surrounding whitespace. selectedDate is not used afterwards.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ");
        double year = Double.parseDouble(simpleDateFormat.format(date));
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM ");
        // The "MM " and "dd " outputs are whole numbers, so the int casts only strip the .0 that
        // parseDouble adds.
        int month = (int) Double.parseDouble(simpleDateFormat1.format(date));
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd ");
        int day = (int) Double.parseDouble(simpleDateFormat2.format(date));

        Calendar selectedDate = Calendar.getInstance();


        Calendar startDate = Calendar.getInstance();
        // Fixed earliest selectable date. Calendar months count from 0, so 0 is the first month.
        startDate.set(2016, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The range ends in the current year, on today's month and day. month - 1 converts the
        // one-based "MM" value to Calendar's zero-based month.
        endDate.set((int) year, month - 1, day);

        //时间选择器
        TimePickerView pickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // getTime keeps only year and month, so whatever day the picker reports is dropped
                // from the request.
                mubiaotime = getTime(date);
                TextView mubiaoonetime = viewOne.findViewById(R.id.tj_mubiaoone_time);
                mubiaoonetime.setText(mubiaotime);
                TextView mubiaotwotime = viewTwo.findViewById(R.id.tj_mubiaotwo_time);
                mubiaotwotime.setText(mubiaotime);
                showmubiaodata();

            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // The picker opens on the current date, which lies inside the allowed range.
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();

    }

    /**
     * Formats a date as yyyy-MM, the month form every monthly section sends. A new formatter is
     * made on each call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Formats a date as yyyy-MM-dd-HH-mm. The custom range pop-up splits it on "-" into five
     * parts: year, month, day, hour and minute.
     */
    private String getallTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }

    /**
     * One request fills both pages: the toker part of the response goes to viewOne and the
     * achievement part to viewTwo. It must not run before initView has inflated them.
     */
    private void showmubiaodata() {
        EasyHttp.post("/adminapi/statistics/get_target")
                .baseUrl("https://api.stats.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", mubiaouser_id)
                .params("time", mubiaotime)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Failure is ignored; both pages keep their previous figures.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            TongjimubiaoBean bean = FastJsonUtils.jsonToObject(string, TongjimubiaoBean.class);
                            TextView mbtvone = viewOne.findViewById(R.id.tj_mubiaoone_result);
                            // The result text is shown on page 0 in every case, and it also
                            // replaces the percentage below when growth is "--".
                            mbtvone.setText(bean.getData().getToker().getResult());
                            CircularProgressView circularProgressView = viewOne.findViewById(R.id.tj_mubiaoone_jindu);
                            TextView mbtvoneresult = viewOne.findViewById(R.id.tj_mubiaoone_growth);
                            // "--" leaves the ring unchanged. Otherwise "0.25" becomes 25, and
                            // "25%" is shown with the ring at 25.
                            if (!bean.getData().getToker().getGrowth().equals("--")) {
                                circularProgressView.setProgress((int) (Double.parseDouble(bean.getData().getToker().getGrowth()) * 100));
                                mbtvoneresult.setText((int) (Double.parseDouble(bean.getData().getToker().getGrowth()) * 100) + "%");
                            } else {
                                mbtvoneresult.setText(bean.getData().getToker().getResult());
                            }

                            TextView mbtvonekehu = viewOne.findViewById(R.id.tj_mubiaoone_newkehu);
                            // New-customer count and target are shown as the strings returned.
                            mbtvonekehu.setText(bean.getData().getToker().getCount());
                            TextView mbtvonemubiao = viewOne.findViewById(R.id.tj_mubiaoone_mubiao);
                            mbtvonemubiao.setText(bean.getData().getToker().getTask());
                            TextView mbtvtwo = viewTwo.findViewById(R.id.tj_mubiaotwo_result);
                            // Page 1 repeats the same steps with the achievement part of the same
                            // response.
                            mbtvtwo.setText(bean.getData().getAchievement().getResult());
                            CircularProgressView circularProgressView1 = viewTwo.findViewById(R.id.tj_mubiaotwo_jindu);
                            TextView mbtwoprogress = viewTwo.findViewById(R.id.tj_mubiaotwo_growth);
                            // Same growth rule as page 0: "0.8" becomes 80 and "80%", and the ring
                            // receives 80.
                            if (!bean.getData().getAchievement().getGrowth().equals("--")) {
                                circularProgressView1.setProgress((int) (Double.parseDouble(bean.getData().getAchievement().getGrowth()) * 100));
                                mbtwoprogress.setText((int) (Double.parseDouble(bean.getData().getAchievement().getGrowth()) * 100) + "%");
                            } else {
                                mbtwoprogress.setText(bean.getData().getAchievement().getResult());
                            }
                            TextView mbtwonewkehu = viewTwo.findViewById(R.id.tj_mubiaotwo_newkehu);
                            mbtwonewkehu.setText(bean.getData().getAchievement().getCount());
                            TextView mbtwomubiao = viewTwo.findViewById(R.id.tj_mubiaotwo_mubiao);
                            mbtwomubiao.setText(bean.getData().getAchievement().getTask());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    private void initData() {

    }


    private void initListener() {

    }


    /**
     * Lets the base class build the view, then binds the annotated fields to it. The Unbinder is
     * kept so onDestroyView can release the bindings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {//页面销毁的时候
        super.onDestroyView();
        // ButterKnife's unbind clears the bound view fields, so they stop referring to views of a
        // destroyed layout.
        unbinder.unbind();
    }

    @Override
    protected void lazyLoad() {
//写自己需要初始化数据的
    }


    /**
     * Dispatches taps for the listed ids. Ids in the annotation without a case, such as
     * fourth_pssl, fourth_sp, fourth_wl and fourth_yejipeople_lin, reach the switch and do
     * nothing.
     */
    @OnClick({R.id.fourth_jianhuopeople_lin, R.id.fourth_jianhuotime_lin, R.id.fourth_yejipeople_lin,
            R.id.fourth_yejitime_lin, R.id.fourth_wuliupeople_lin, R.id.fourth_wuliutime_lin,
            R.id.fourth_goodsgood_lin, R.id.fourth_goodspeople_lin, R.id.fourth_goodstime_lin,
            R.id.fourthjianhuorefresh, R.id.fourth_yejirefresh, R.id.fourth_wuliurefresh,
            R.id.fourth_goodrefresh, R.id.fourth_cjds, R.id.fourth_cjze, R.id.fourth_khs,
            R.id.wenhao, R.id.jianhuo_wenhao, R.id.fourth_paihangkind_lin, R.id.fourth_paihanggoods_lin, R.id.fourth_paihangrefresh, R.id.fourth_paihangtime_lin,
            R.id.fourth_pssl, R.id.fourth_sp, R.id.fourth_wl})
    public void onClick(View view) {
        // When FinanceModel.isFastClick() returns true the tap is dropped before any case runs.
        if (FinanceModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.fourth_paihangtime_lin:
                // Opens the month picker for the ranking; a pick sets paihangtime and refetches.
                showpaihangtimepop();
                break;
            case R.id.jianhuo_wenhao:
                // Shows the jianhuo help bubble with its rule text, placed with a 100 dp left and
                // 55 dp upward offset from the icon after dip2px converts both to pixels.
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
                View contentView = inflater.inflate(R.layout.wenhaogpop, null);
                CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(contentView)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false)
                        .create();
                RoundTextView tv = contentView.findViewById(R.id.wenhao_tv);
                tv.setText("规则:（奖金+提成）*准确度%");
                if (popWindow != null) {
                    popWindow.showAsDropDown(jianhuoWenhao, -ScreenUtil.dip2px(getContext(), 100), -ScreenUtil.dip2px(getContext(), 55), Gravity.TOP);
                }
                break;
            case R.id.wenhao:
                // Same bubble layout and offsets as the jianhuo help, anchored on wenhao. No text
                // is set here, so it shows the layout's own text.
                LayoutInflater inflater1 = (LayoutInflater) getContext().getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
                View contentView1 = inflater1.inflate(R.layout.wenhaogpop, null);
                CustomPopWindow popWindow1 = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(contentView1)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false)
                        .create();
                if (popWindow1 != null) {
                    popWindow1.showAsDropDown(wenhao, -ScreenUtil.dip2px(getContext(), 100), -ScreenUtil.dip2px(getContext(), 55), Gravity.TOP);
                }
                break;
            case R.id.fourth_paihangrefresh:
                // Spin feedback for the ranking refresh icon: one turn over 1500 ms around its
                // centre.
                Animation rotateAnimation = new RotateAnimation(
                        0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setFillAfter(true);//设置为true，动画转化结束后被应用
                rotateAnimation.setDuration(1500);//设置动画持续周期
                rotateAnimation.setInterpolator(new AccelerateInterpolator());//设置插画器
                rotateAnimation.setFillAfter(true);//动画结束时保持动画效果

                fourthPaihangrefresh.startAnimation(rotateAnimation);
                Date date = new Date();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                // Unlike the other refreshes, this one resets the ranking to the current month,
                // kind "0" with label 拓客, and a hidden goods row. paihanggoods_id is left as it
                // was.
                paihangtime= simpleDateFormat.format(date);

                fourthPaihangtimeTv.setText(paihangtime);
                paihangtype="0";
                fourthPaihangkindTv.setText("拓客");
                fourthPaihanggoodsLin.setVisibility(View.GONE);
                showpaihangdata();
                break;
            case R.id.fourth_paihanggoods_lin:
                // Opens the goods list pop-up; a pick there sets paihanggoods_id and refetches the
                // ranking.
                showpaihanggoodpop();
                break;
            case R.id.fourth_paihangkind_lin:
                // Opens the kind picker, which sets paihangtype and either refetches or asks for a
                // goods item first.
                showpaihangkindpop();
                break;
            case R.id.fourth_jianhuopeople_lin:
                // Each picker or pop-up case below writes its section's user or time field,
                // updates the label and then calls that section's show method.
                showjianhuopeoplepop();
                break;
            case R.id.fourth_jianhuotime_lin:
                showjianhuotimepop();
                break;
            case R.id.fourth_yejipeople_lin:
                showyejipeopleonepop();
                break;
            case R.id.fourth_yejitime_lin:
                showyejitimepop();
                break;
            case R.id.fourth_wuliupeople_lin:
                showwuliupeoplepop();
                break;
            case R.id.fourth_wuliutime_lin:
                showwuliutimepop();
                break;
            case R.id.fourth_goodsgood_lin:
                showgoodspop();
                break;
            case R.id.fourth_goodspeople_lin:
                showgoodspeople();
                break;
            case R.id.fourth_goodstime_lin:
                showgoodtimepop();
                break;
            // Refresh keeps jianhuotime and jianhuouserid as they are, re-applies the selector
            // visibility, and refetches.
            case R.id.fourthjianhuorefresh:
                Animation rotateAnimation6 = new RotateAnimation(
                        0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation6.setFillAfter(true);//设置为true，动画转化结束后被应用
                rotateAnimation6.setDuration(1500);//设置动画持续周期
                rotateAnimation6.setInterpolator(new AccelerateInterpolator());//设置插画器
                rotateAnimation6.setFillAfter(true);//动画结束时保持动画效果
                fourthjianhuorefresh.startAnimation(rotateAnimation6);
                if (admin != 0) {
                    fourthJianhuopeopleLin.setVisibility(View.VISIBLE);
                } else {
                    if (statisticalauthority == 1) {
                        fourthJianhuopeopleLin.setVisibility(View.VISIBLE);
                    } else {
                        fourthJianhuopeopleLin.setVisibility(View.GONE);
                    }

                }
                showjianhuodata();
                break;
            // Refresh keeps the yeji user and range, including a custom range, and refetches after
            // re-applying the selector rule.
            case R.id.fourth_yejirefresh:
                Animation rotateAnimation3 = new RotateAnimation(
                        0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation3.setFillAfter(true);//设置为true，动画转化结束后被应用
                rotateAnimation3.setDuration(1500);//设置动画持续周期
                rotateAnimation3.setInterpolator(new AccelerateInterpolator());//设置插画器
                rotateAnimation3.setFillAfter(true);//动画结束时保持动画效果
                fourthYejirefresh.startAnimation(rotateAnimation3);
                if (admin != 0) {
                    yejipeopleLin.setVisibility(View.VISIBLE);
                } else {
                    if (statisticalauthority == 1) {
                        yejipeopleLin.setVisibility(View.VISIBLE);
                    } else {
                        yejipeopleLin.setVisibility(View.GONE);
                    }

                }

                showyejidata();

                break;
            // Refresh keeps the wuliu month and user, and refetches after the visibility step.
            case R.id.fourth_wuliurefresh:
                Animation rotateAnimation2 = new RotateAnimation(
                        0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation2.setFillAfter(true);//设置为true，动画转化结束后被应用
                rotateAnimation2.setDuration(1500);//设置动画持续周期
                rotateAnimation2.setInterpolator(new AccelerateInterpolator());//设置插画器
                rotateAnimation2.setFillAfter(true);//动画结束时保持动画效果
                fourthWuliurefresh.startAnimation(rotateAnimation2);
                if (admin != 0) {
                    fourthWuliupeopleLin.setVisibility(View.VISIBLE);
                } else {
                    if (statisticalauthority == 1) {
                        fourthWuliupeopleLin.setVisibility(View.VISIBLE);
                    } else {
                        fourthWuliupeopleLin.setVisibility(View.GONE);
                    }

                }
                showwuliudata();
                break;
            // Refresh keeps month, user and any picked goods item, so the request repeats with the
            // same filters.
            case R.id.fourth_goodrefresh:
                Animation rotateAnimation1 = new RotateAnimation(
                        0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation1.setFillAfter(true);//设置为true，动画转化结束后被应用
                rotateAnimation1.setDuration(1500);//设置动画持续周期
                rotateAnimation1.setInterpolator(new AccelerateInterpolator());//设置插画器
                rotateAnimation1.setFillAfter(true);//动画结束时保持动画效果
                fourthGoodrefresh.startAnimation(rotateAnimation1);
                if (admin != 0) {
                    fourthGoodspeopleLin.setVisibility(View.VISIBLE);
                } else {
                    if (statisticalauthority == 1) {
                        fourthGoodspeopleLin.setVisibility(View.VISIBLE);
                    } else {
                        fourthGoodspeopleLin.setVisibility(View.GONE);
                    }

                }
                showgoodsdata();
                break;
            case R.id.fourth_cjze:
                // The yeji label text and yejiuserid go to OrderActivity; no time or range is
                // passed.
                MyRouter.getInstance().withString("username", fourthYejipeopleTv.getText().toString().trim()).
                        withString("mubiaouser_id", yejiuserid)
                        .navigation(getContext(), OrderActivity.class, false);
                break;
            case R.id.fourth_cjds:
                // The fourth_cjds tap sends the same extras to the same activity as fourth_cjze.
                MyRouter.getInstance().withString("username", fourthYejipeopleTv.getText().toString().trim()).
                        withString("mubiaouser_id", yejiuserid)
                        .navigation(getContext(), OrderActivity.class, false);
                break;
            case R.id.fourth_khs:
                // The customer count opens TuokeActivity with the yeji label and user id, again
                // with no time.
                MyRouter.getInstance().withString("username", fourthYejipeopleTv.getText().toString().trim()).
                        withString("mubiaouser_id", yejiuserid)
                        .navigation(getContext(), TuokeActivity.class, false);
                break;
        }
    }

    /**
     * Month picker for the ranking. Its range and opening date match the other monthly pickers; a
     * pick writes paihangtime and its label, then refetches with the current kind and goods id.
     */
    private void showpaihangtimepop() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ");
        double year = Double.parseDouble(simpleDateFormat.format(date));
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM ");
        int month = (int) Double.parseDouble(simpleDateFormat1.format(date));
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd ");
        int day = (int) Double.parseDouble(simpleDateFormat2.format(date));

        Calendar selectedDate = Calendar.getInstance();


        Calendar startDate = Calendar.getInstance();
        startDate.set(2016, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // End of range: today in the current year, with the one-based month turned into Calendar's
        // zero-based month.
        endDate.set((int) year, month - 1, day);

        //时间选择器
        TimePickerView pickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the month changes; the kind and goods id stay as they were.
                paihangtime = getTime(date);
                fourthPaihangtimeTv.setText(paihangtime);
                showpaihangdata();

            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }

    /**
     * Month picker for the jianhuo section. It allows months from the fixed start date up to the
     * current one, and a pick refetches with the chosen month.
     */
    private void showjianhuotimepop() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ");
        double year = Double.parseDouble(simpleDateFormat.format(date));
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM ");
        int month = (int) Double.parseDouble(simpleDateFormat1.format(date));
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd ");
        int day = (int) Double.parseDouble(simpleDateFormat2.format(date));

        Calendar selectedDate = Calendar.getInstance();


        Calendar startDate = Calendar.getInstance();
        startDate.set(2016, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Upper bound is today, so months after the current one cannot be picked.
        endDate.set((int) year, month - 1, day);

        //时间选择器
        TimePickerView pickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // yyyy-MM from getTime is stored, shown and sent as the jianhuo time.
                jianhuotime = getTime(date);
                fourthJianhuotimeTv.setText(jianhuotime);
                showjianhuodata();

            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }

    /**
     * Person pop-up for the jianhuo section. Same layout, index bar, sorting and search as
     * showmorepeopleonepop; choices write jianhuouserid and the jianhuo label.
     */
    private void showjianhuopeoplepop() {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.tjpeoplepop, null);

        // Assigned to the shared pop-up field, so the row handlers below dismiss this pop-up as
        // long as no other person pop-up has been opened since.
        mubiaoonepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = contentView.findViewById(R.id.rv_main);
        iwMain = contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                getWord(word);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2 * 1000);
            }
        });
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Picked id and name go to the jianhuo section only; other sections keep their
                // users.
                jianhuouserid = persons.get(position).getId() + "";
                fourthJianhuopeopleTv.setText(persons.get(position).getUsername());
                showjianhuodata();
                mubiaoonepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeopleall = contentView.findViewById(R.id.tjpeoplepop_all);
        tjpeopleall.setVisibility(View.VISIBLE);
        tjpeopleall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "-1" with 全公司 for the jianhuo request, matching the permission rule's wide case.
                jianhuouserid = "-1";
                fourthJianhuopeopleTv.setText("全公司");
                showjianhuodata();
                mubiaoonepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeopleme = contentView.findViewById(R.id.tjpeoplepop_mine);
        tjpeopleme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Own id from the stored "userid", "0" when none is stored, shown as 我自己.
                jianhuouserid = SPUtil.get("userid", 0) + "";
                fourthJianhuopeopleTv.setText("我自己");
                showjianhuodata();
                mubiaoonepopRecharge.dissmiss();
            }
        });

        // Clears the shared list so names from the previous pop-up are not shown while loading.
        persons.clear();

        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.stats.example/")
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
                        Toast.makeText(getContext(),
                                e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        Log.d("dataaaa", t);
                        try {
                            PersonBeqn message = FastJsonUtils.jsonToObject(t, PersonBeqn.class);
                            // Non-200 codes show the server's message and leave the list empty.
                            if (message.getCode() == 200) {
                                persons.addAll(message.getData());

                                // Same ordering as the other person pop-ups: a pinyin start of A–Z
                                // comes first, sorted by full pinyin. For instance, pinyin
                                // starting with "Z", "L" and a digit end up as L, Z, then the
                                // digit.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                            public int compare(PersonBeqn.DataBean o1, PersonBeqn.DataBean o2) {
                                                char a, b;
                                                a = PinYinUtils.getPinYin(o1.getUsername()).toUpperCase().charAt(0);
                                                b = PinYinUtils.getPinYin(o2.getUsername()).toUpperCase().charAt(0);
                                                if (a >= 'A' && a <= 'Z') {
                                                    if (b >= 'A' && b <= 'Z') {
                                                        return PinYinUtils.getPinYin(o1.getUsername()).compareTo(PinYinUtils.getPinYin(o2.getUsername()));
                                                    } else {
                                                        return -1;
                                                    }
                                                } else {
                                                    return (b >= 'A' && b <= 'Z') ? 1 : 0;
                                                }
                                            }
                                        }
                                );

                                // Rows are refreshed only after sorting finishes, so clicks map to
                                // sorted positions.
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(),
                                        message.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });
        // Search for this pop-up: each name containing the text scrolls the list in turn, so it
        // stops on the last match.
        final EditText etsearch = contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    List<View> list = new ArrayList<>();
                    list.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    for (int j = 0; j < persons.size(); j++) {
                        if (persons.get(j).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(j);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        // Shown right after the request is sent, so the list may fill a moment after the pop-up
        // appears.
        if (mubiaoonepopRecharge != null) {
            mubiaoonepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Person pop-up for the yeji section, built like the other people pop-ups; a choice writes
     * yejiuserid and the yeji label, then refetches with the current range.
     */
    private void showyejipeopleonepop() {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.tjpeoplepop, null);

        mubiaoonepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = contentView.findViewById(R.id.rv_main);
        iwMain = contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                getWord(word);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2 * 1000);
            }
        });
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Only the user changes; yejitype and any custom start and end times stay in force
                // for this refetch.
                yejiuserid = persons.get(position).getId() + "";
                fourthYejipeopleTv.setText(persons.get(position).getUsername());
                showyejidata();
                mubiaoonepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeopleall = contentView.findViewById(R.id.tjpeoplepop_all);
        tjpeopleall.setVisibility(View.VISIBLE);
        tjpeopleall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "-1" and 全公司 for the yeji request.
                yejiuserid = "-1";
                fourthYejipeopleTv.setText("全公司");
                showyejidata();
                mubiaoonepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeopleme = contentView.findViewById(R.id.tjpeoplepop_mine);
        tjpeopleme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored "userid" with default 0, labelled 我自己.
                yejiuserid = SPUtil.get("userid", 0) + "";
                fourthYejipeopleTv.setText("我自己");
                showyejidata();
                mubiaoonepopRecharge.dissmiss();
            }
        });

        // Empties the shared list before the users request so this pop-up starts blank.
        persons.clear();

        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.stats.example/")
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
                        Toast.makeText(getContext(),
                                e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        Log.d("dataaaa", t);
                        try {
                            PersonBeqn message = FastJsonUtils.jsonToObject(t, PersonBeqn.class);
                            // Success needs a code of 200; otherwise the message is shown as a
                            // toast.
                            if (message.getCode() == 200) {
                                persons.addAll(message.getData());

                                // Names whose pinyin begins with A–Z sort first, ordered by full
                                // pinyin; the rest follow with no order among themselves.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                            public int compare(PersonBeqn.DataBean o1, PersonBeqn.DataBean o2) {
                                                char a, b;
                                                a = PinYinUtils.getPinYin(o1.getUsername()).toUpperCase().charAt(0);
                                                b = PinYinUtils.getPinYin(o2.getUsername()).toUpperCase().charAt(0);
                                                if (a >= 'A' && a <= 'Z') {
                                                    if (b >= 'A' && b <= 'Z') {
                                                        return PinYinUtils.getPinYin(o1.getUsername()).compareTo(PinYinUtils.getPinYin(o2.getUsername()));
                                                    } else {
                                                        return -1;
                                                    }
                                                } else {
                                                    return (b >= 'A' && b <= 'Z') ? 1 : 0;
                                                }
                                            }
                                        }
                                );

                                // Notifies only after the sort, so displayed order and click
                                // positions agree.
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(),
                                        message.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });
        // Scrolls to every name containing the search text in turn and ends on the last one; an
        // empty box ends on the last row.
        final EditText etsearch = contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    List<View> list = new ArrayList<>();
                    list.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    for (int j = 0; j < persons.size(); j++) {
                        if (persons.get(j).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(j);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        if (mubiaoonepopRecharge != null) {
            mubiaoonepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Offers eight range choices for the yeji section. Picking one of the first seven sets
     * yejitype to its index as a string, clears the custom times, writes the label and refetches;
     * 自定义时间 opens the custom range pop-up instead.
     */
    private void showyejitimepop() {
        final List<String> yejitimelist = new ArrayList<>();
        yejitimelist.clear();
        yejitimelist.add("全部");
        yejitimelist.add("今天");
        yejitimelist.add("昨天");
        yejitimelist.add("本周");
        yejitimelist.add("上周");
        yejitimelist.add("本月");
        yejitimelist.add("上一月");
        yejitimelist.add("自定义时间");

        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index of the chosen entry; only the first column is used because
                // setPicker gets a single list.
                String finalcontent = yejitimelist.get(options1);

                // The entries are distinct, so exactly one of these checks matches. 全部 at index 0
                // gives "0", and each later entry gives its own index.
                if (finalcontent.equals("全部")) {
                    yejitype = "0";
                    yejistart_time = "";
                    yejiend_time = "";
                    fourthYejitimeTv.setText(finalcontent);
                    showyejidata();
                }
                if (finalcontent.equals("今天")) {
                    yejitype = "1";
                    yejistart_time = "";
                    yejiend_time = "";
                    fourthYejitimeTv.setText(finalcontent);
                    showyejidata();
                }
                if (finalcontent.equals("昨天")) {
                    yejitype = "2";
                    yejistart_time = "";
                    yejiend_time = "";
                    fourthYejitimeTv.setText(finalcontent);
                    showyejidata();
                }
                if (finalcontent.equals("本周")) {
                    yejitype = "3";
                    yejistart_time = "";
                    yejiend_time = "";
                    fourthYejitimeTv.setText(finalcontent);
                    showyejidata();
                }
                if (finalcontent.equals("上周")) {
                    yejitype = "4";
                    yejistart_time = "";
                    yejiend_time = "";
                    fourthYejitimeTv.setText(finalcontent);
                    showyejidata();
                }
                if (finalcontent.equals("本月")) {
                    yejitype = "5";
                    yejistart_time = "";
                    yejiend_time = "";
                    fourthYejitimeTv.setText(finalcontent);
                    showyejidata();
                }
                if (finalcontent.equals("上一月")) {
                    yejitype = "6";
                    yejistart_time = "";
                    yejiend_time = "";
                    fourthYejitimeTv.setText(finalcontent);
                    showyejidata();
                }
                // 自定义时间 sets type "7" and clears the times straight away, but nothing is sent and
                // the label is not changed until the custom pop-up is confirmed.
                if (finalcontent.equals("自定义时间")) {
                    yejitype = "7";
                    yejistart_time = "";
                    yejiend_time = "";
                    showyejitimezipop();
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pickerView.setPicker(yejitimelist);
        pickerView.show();
    }

    /**
     * Person pop-up for the wuliu section. A choice writes wuliuuserid and the wuliu label,
     * refetches and closes the shared pop-up field.
     */
    private void showwuliupeoplepop() {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.tjpeoplepop, null);

        mubiaoonepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = contentView.findViewById(R.id.rv_main);
        iwMain = contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                getWord(word);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2 * 1000);
            }
        });
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Id of the row tapped in the sorted list becomes the wuliu user; the name goes to
                // the wuliu label.
                wuliuuserid = persons.get(position).getId() + "";
                fourthWuliupeopleTv.setText(persons.get(position).getUsername());
                showwuliudata();
                mubiaoonepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeopleall = contentView.findViewById(R.id.tjpeoplepop_all);
        tjpeopleall.setVisibility(View.VISIBLE);
        tjpeopleall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "-1" paired with 全公司 for the wuliu request.
                wuliuuserid = "-1";
                fourthWuliupeopleTv.setText("全公司");
                showwuliudata();
                mubiaoonepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeopleme = contentView.findViewById(R.id.tjpeoplepop_mine);
        tjpeopleme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Own id, "0" if none is stored, shown as 我自己.
                wuliuuserid = SPUtil.get("userid", 0) + "";
                fourthWuliupeopleTv.setText("我自己");
                showwuliudata();
                mubiaoonepopRecharge.dissmiss();
            }
        });

        // Cleared so the pop-up does not show the previous pop-up's names before the response.
        persons.clear();

        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.stats.example/")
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
                        Toast.makeText(getContext(),
                                e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        Log.d("dataaaa", t);
                        try {
                            PersonBeqn message = FastJsonUtils.jsonToObject(t, PersonBeqn.class);
                            // Code 200 adds and sorts; any other code shows the message instead.
                            if (message.getCode() == 200) {
                                persons.addAll(message.getData());

                                // Ordering rule: a letter start before a non-letter start, full
                                // pinyin between two letter starts, and 0 between two non-letter
                                // starts.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                            public int compare(PersonBeqn.DataBean o1, PersonBeqn.DataBean o2) {
                                                char a, b;
                                                a = PinYinUtils.getPinYin(o1.getUsername()).toUpperCase().charAt(0);
                                                b = PinYinUtils.getPinYin(o2.getUsername()).toUpperCase().charAt(0);
                                                if (a >= 'A' && a <= 'Z') {
                                                    if (b >= 'A' && b <= 'Z') {
                                                        return PinYinUtils.getPinYin(o1.getUsername()).compareTo(PinYinUtils.getPinYin(o2.getUsername()));
                                                    } else {
                                                        return -1;
                                                    }
                                                } else {
                                                    return (b >= 'A' && b <= 'Z') ? 1 : 0;
                                                }
                                            }
                                        }
                                );

                                // Refreshes the list once it is sorted.
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(),
                                        message.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });
        // Case-sensitive contains match; the last matching row is where the list stops.
        final EditText etsearch = contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    List<View> list = new ArrayList<>();
                    list.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    for (int j = 0; j < persons.size(); j++) {
                        if (persons.get(j).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(j);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        if (mubiaoonepopRecharge != null) {
            mubiaoonepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Custom range pop-up for the yeji section. It shows the start and end as five fields each,
     * lets either be picked with a year-to-minute picker, and on confirm sends both as the range
     * for type "7".
     */
    private void showyejitimezipop() {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.yjtimelepop, null);

        // Three quarters of the screen height, for example 1920 / 4 * 3 = 1440 pixels.
        yejitimezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // Five fields per bound, filled from the five "-" parts of getallTime's yyyy-MM-dd-HH-mm
        // form.
        final TextView kaishiniantv = contentView.findViewById(R.id.yjkaishitime_nian_tv);
        final TextView kaishiyuetv = contentView.findViewById(R.id.yjkaishitime_yue_tv);
        final TextView kaishiritv = contentView.findViewById(R.id.yjkaishitime_ri_tv);
        final TextView kaishishitv = contentView.findViewById(R.id.yjkaishitime_shi_tv);
        final TextView kaishifentv = contentView.findViewById(R.id.yjkaishitime_fen_tv);

        final TextView jieshuniantv = contentView.findViewById(R.id.yjjieshutime_nian_tv);
        final TextView jieshuyuetv = contentView.findViewById(R.id.yjjieshutime_yue_tv);
        final TextView jieshuritv = contentView.findViewById(R.id.yjjieshutime_ri_tv);
        final TextView jieshushitv = contentView.findViewById(R.id.yjjieshutime_shi_tv);
        final TextView jieshufentv = contentView.findViewById(R.id.yjjieshutime_fen_tv);
        // Refills the fields from kaishitime and jieshutime, which is how values survive the
        // pop-up being closed for a picker and rebuilt afterwards.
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


        // Closes this pop-up before showing the picker. After a time is picked, onTimeSelect calls
        // showyejitimezipop again, which builds a new pop-up from the stored values.
        contentView.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yejitimezipopRecharge.dissmiss();
                TimePickerView pickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Stored first so the rebuilt pop-up can read it; the fields written on
                        // the next lines belong to the pop-up that was just closed.
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        showyejitimezipop();
                    }
                })
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                // Opens at the current date and time. Unlike the month pickers, no range is set
                // here.
                pickerView.setDate(Calendar.getInstance());
                pickerView.show();
            }
        });
        contentView.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same close, pick and rebuild sequence as the start picker, but for jieshutime.
                yejitimezipopRecharge.dissmiss();
                TimePickerView pickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Stores the end bound in yyyy-MM-dd-HH-mm form before the pop-up is
                        // rebuilt.
                        jieshutime = getallTime(date);
                        jieshuniantv.setText(jieshutime.split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split("-")[1]);
                        jieshuritv.setText(jieshutime.split("-")[2]);
                        jieshushitv.setText(jieshutime.split("-")[3]);
                        jieshufentv.setText(jieshutime.split("-")[4]);
                        showyejitimezipop();
                    }
                })
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pickerView.setDate(Calendar.getInstance());
                pickerView.show();
            }
        });
        // Confirm needs both bounds. With either empty it shows a toast and keeps the pop-up open;
        // otherwise it copies both into the yeji request fields, closes the pop-up, writes the
        // label and refetches.
        contentView.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (kaishitime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else if (jieshutime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else {
                    yejistart_time = kaishitime;
                    yejiend_time = jieshutime;
                    yejitimezipopRecharge.dissmiss();
                    // The first ten characters of each bound are the yyyy-MM-dd part, so the label
                    // shows that part of the start, then "...", then that part of the end.
                    String yejitime = yejistart_time.substring(0, 10) + "..." + yejiend_time.substring(0, 10);
                    fourthYejitimeTv.setText(yejitime);
                    showyejidata();
                }

            }
        });
        // Clears both stored bounds and all ten fields but leaves the pop-up open. yejistart_time
        // and yejiend_time are not touched until the next confirm.
        contentView.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Shown at the bottom of the content view each time it is built, including each rebuild
        // after a pick.
        if (yejitimezipopRecharge != null) {
            yejitimezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Shows selectBeanList, the items from the last goods response, in a bottom pop-up half the
     * display tall. A tap sets goodsid and optionid, writes the goods label and refetches.
     */
    private void showgoodspop() {
        WindowManager wm = getActivity().getWindowManager();
        // Half of the display height from the window manager, for example 1920 / 2 = 960 pixels.
        int height = wm.getDefaultDisplay().getHeight();
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.tjgoodspop, null);

        goodspopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, height / 2)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        RecyclerView goodsrecy = contentView.findViewById(R.id.tjgoodspop_recy);
        // The adapter is built over selectBeanList as it stands now; a later goods response that
        // replaces the field does not reach this adapter.
        TjgoodspopAdapter tjgoodspopAdapter = new TjgoodspopAdapter(selectBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsrecy.setLayoutManager(linearLayoutManager);
        goodsrecy.setAdapter(tjgoodspopAdapter);
        tjgoodspopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goodspopRecharge.dissmiss();
                // Concatenation turns the goods id into the string sent with the goods request.
                goodsid = selectBeanList.get(position).getGoodsid() + "";
                optionid = selectBeanList.get(position).getGoods_option();
                // Titles longer than four characters are cut to four plus "...", so "abcdefg"
                // becomes "abcd...".
                if (selectBeanList.get(position).getTitle().length() > 4) {
                    fourthGoodsgoodTv.setText(selectBeanList.get(position).getTitle().substring(0, 4) + "...");
                } else {
                    fourthGoodsgoodTv.setText(selectBeanList.get(position).getTitle());
                }
                showgoodsdata();
            }
        });
        if (goodspopRecharge != null) {
            goodspopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Person pop-up for the goods section. A choice writes goodsuserid and the goods person label,
     * then refetches with the current month and goods item.
     */
    private void showgoodspeople() {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.tjpeoplepop, null);

        mubiaoonepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = contentView.findViewById(R.id.rv_main);
        iwMain = contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                getWord(word);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2 * 1000);
            }
        });
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Only the user changes; goodsid and optionid from an earlier pick are still sent.
                goodsuserid = persons.get(position).getId() + "";
                fourthGoodspeopleTv.setText(persons.get(position).getUsername());
                showgoodsdata();
                mubiaoonepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeopleall = contentView.findViewById(R.id.tjpeoplepop_all);
        tjpeopleall.setVisibility(View.VISIBLE);
        tjpeopleall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "-1" with 全公司 for the goods request.
                goodsuserid = "-1";
                fourthGoodspeopleTv.setText("全公司");
                showgoodsdata();
                mubiaoonepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeopleme = contentView.findViewById(R.id.tjpeoplepop_mine);
        tjpeopleme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored "userid", or "0" when absent, labelled 我自己.
                goodsuserid = SPUtil.get("userid", 0) + "";
                fourthGoodspeopleTv.setText("我自己");
                showgoodsdata();
                mubiaoonepopRecharge.dissmiss();
            }
        });

        // Empties the shared list before the request so stale names are not shown.
        persons.clear();

        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.stats.example/")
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
                        Toast.makeText(getContext(),
                                e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        Log.d("dataaaa", t);
                        try {
                            PersonBeqn message = FastJsonUtils.jsonToObject(t, PersonBeqn.class);
                            // With code 200 the users are appended and sorted; otherwise the
                            // message is shown.
                            if (message.getCode() == 200) {
                                persons.addAll(message.getData());

                                // A–Z pinyin starts first, in full-pinyin order; other starts
                                // last.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                            public int compare(PersonBeqn.DataBean o1, PersonBeqn.DataBean o2) {
                                                char a, b;
                                                a = PinYinUtils.getPinYin(o1.getUsername()).toUpperCase().charAt(0);
                                                b = PinYinUtils.getPinYin(o2.getUsername()).toUpperCase().charAt(0);
                                                if (a >= 'A' && a <= 'Z') {
                                                    if (b >= 'A' && b <= 'Z') {
                                                        return PinYinUtils.getPinYin(o1.getUsername()).compareTo(PinYinUtils.getPinYin(o2.getUsername()));
                                                    } else {
                                                        return -1;
                                                    }
                                                } else {
                                                    return (b >= 'A' && b <= 'Z') ? 1 : 0;
                                                }
                                            }
                                        }
                                );

                                // Rows are updated once sorting is done.
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(),
                                        message.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });
        // Scrolls through every containing match and ends on the last one.
        final EditText etsearch = contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    List<View> list = new ArrayList<>();
                    list.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    for (int j = 0; j < persons.size(); j++) {
                        if (persons.get(j).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(j);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        if (mubiaoonepopRecharge != null) {
            mubiaoonepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Month picker for the goods section, limited to the fixed start date through today; a pick
     * writes goodstime and the label, then refetches.
     */
    private void showgoodtimepop() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ");
        double year = Double.parseDouble(simpleDateFormat.format(date));
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM ");
        int month = (int) Double.parseDouble(simpleDateFormat1.format(date));
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd ");
        int day = (int) Double.parseDouble(simpleDateFormat2.format(date));

        Calendar selectedDate = Calendar.getInstance();


        Calendar startDate = Calendar.getInstance();
        startDate.set(2016, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Upper bound is today, with MM converted to Calendar's zero-based month.
        endDate.set((int) year, month - 1, day);

        //时间选择器
        TimePickerView pickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Month only, in yyyy-MM form, as the goods request expects.
                goodstime = getTime(date);
                fourthGoodstimeTv.setText(goodstime);
                showgoodsdata();

            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }

    /**
     * Shows a searchable, paged goods list for the 商品 ranking. A tapped row sets paihanggoods_id
     * and the goods label, closes the pop-up and refetches the ranking.
     */
    private void showpaihanggoodpop() {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.paihanggoodspop, null);
        phgoodspopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        final EditText search = contentView.findViewById(R.id.pjgoodspop_search);
        // The search action restarts the list: it stores the typed key, clears the rows, resets to
        // page 1 and loads. goodsAdapter is assigned further down, before any search can fire.
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    List<View> list = new ArrayList<>();
                    list.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);

                    key = search.getText().toString().trim();
                    goodslist.clear();
                    goodsAdapter.notifyDataSetChanged();
                    goodspage = 1;
                    showpxgoodsdata();
                    return true;
                }
                return false;
            }
        });

        final SmartRefreshLayout smartRefreshLayout = contentView.findViewById(R.id.pjgoodspop_smart);
        RecyclerView recyclerView = contentView.findViewById(R.id.pjgoodspop_recy);
        // The adapter holds goodslist, so every page appended to that list appears after
        // notifyDataSetChanged.
        goodsAdapter = new GoodsAdapter(goodslist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(goodsAdapter);
        // The row position indexes goodslist in the order the pages arrived.
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                paihanggoods_id = goodslist.get(position).getId() + "";
                // Long titles are cut to four characters plus "...", so "abcdef" shows "abcd...";
                // four or fewer show whole.
                if (goodslist.get(position).getTitle().length() > 4) {
                    fourthPaihanggoodsTv.setText(goodslist.get(position).getTitle().substring(0, 4) + "...");
                } else {
                    fourthPaihanggoodsTv.setText(goodslist.get(position).getTitle());
                }
                phgoodspopRecharge.dissmiss();
                showpaihangdata();
            }
        });
        // Load-more asks for the next page, and pull-to-refresh clears the rows and starts again
        // at page 1 with the current key.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                goodspage++;
                showpxgoodsdata();
                // The load-more indicator stops right away, before the response; new rows appear
                // when the request completes.
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                goodslist.clear();
                goodsAdapter.notifyDataSetChanged();
                goodspage = 1;
                showpxgoodsdata();

                // Refresh stops its indicator at once as well; the list refills asynchronously.
                smartRefreshLayout.finishRefresh();
            }
        });
        // First load for this opening, using the current goodspage and key.
        showpxgoodsdata();

        if (phgoodspopRecharge != null) {
            phgoodspopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Requests one page of goods for the ranking pop-up with goodspage, key and type "0", and
     * appends the returned rows to goodslist.
     */
    private void showpxgoodsdata() {
        EasyHttp.post("/adminapi/goods/index")
                .baseUrl("https://api.stats.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("page", goodspage + "")
                .params("key", key)
                .params("type", "0")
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
                        // Returns when the fragment's view is gone, so nothing is toasted for a
                        // closed screen.
                        if (getView() == null) return;
                        // Rolls the page back so a failed page is requested again: if page 3
                        // fails, goodspage returns to 2 and the next load-more asks for 3. Page 1
                        // is never rolled back below 1.
                        if (goodspage > 1) {
                            goodspage--;
                        }
                        Log.d("svadf", e.getMessage());
                        Toast.makeText(getContext(),
                                e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String t) {
                        Log.d("dataaaa", t);
                        try {
                            GaijiagoodsBean bean = FastJsonUtils.jsonToObject(t, GaijiagoodsBean.class);
                            // Code 200 appends the page and refreshes the list; any other code
                            // shows the message and adds nothing.
                            if (bean.getCode() == 200) {

                                goodslist.addAll(bean.getData().getData());
                                goodsAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(),
                                        bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Month picker for the wuliu section. Its range runs from the fixed start date through today,
     * and a pick writes wuliutime and its label, then refetches.
     */
    private void showwuliutimepop() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ");
        double year = Double.parseDouble(simpleDateFormat.format(date));
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM ");
        int month = (int) Double.parseDouble(simpleDateFormat1.format(date));
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd ");
        int day = (int) Double.parseDouble(simpleDateFormat2.format(date));

        Calendar selectedDate = Calendar.getInstance();


        Calendar startDate = Calendar.getInstance();
        startDate.set(2016, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Today is the latest selectable date; month - 1 converts MM for Calendar.
        endDate.set((int) year, month - 1, day);

        //时间选择器
        TimePickerView pickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the picked month in yyyy-MM form before refetching the wuliu figures.
                wuliutime = getTime(date);
                fourthWuliutimeTv.setText(wuliutime);
                showwuliudata();

            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }

    /**
     * Chooses the ranking kind. 拓客, 销售额 and 物流 set paihangtype to "0", "1" or "3", hide the goods
     * row and refetch; 商品 sets "2", shows the goods row and opens the goods list.
     */
    private void showpaihangkindpop() {
        final List<String> kindlist = new ArrayList<>();
        kindlist.clear();
        kindlist.add("拓客");
        kindlist.add("销售额");
        kindlist.add("商品");
        kindlist.add("物流");

        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The label always shows the chosen kind, even for 商品 before any goods item is
                // picked.
                String finalcontent = kindlist.get(options1);
                fourthPaihangkindTv.setText(finalcontent);
                // For 商品 no request is sent here; the ranking is fetched once a goods item is
                // tapped in the pop-up, and the toast asks for that choice.
                if (finalcontent.equals("商品")) {
                    fourthPaihanggoodsLin.setVisibility(View.VISIBLE);
                    paihangtype = "2";
                    showpaihanggoodpop();
                    Toast.makeText(getContext(), "请选择商品", Toast.LENGTH_SHORT).show();
                } else {
                    // Any other kind hides the goods row. paihanggoods_id is not cleared, so it is
                    // still sent with these kinds.
                    fourthPaihanggoodsLin.setVisibility(View.GONE);
                    if (finalcontent.equals("拓客")) {
                        paihangtype = "0";
                        showpaihangdata();
                    }
                    if (finalcontent.equals("销售额")) {
                        paihangtype = "1";
                        showpaihangdata();
                    }
                    if (finalcontent.equals("物流")) {
                        paihangtype = "3";
                        showpaihangdata();
                    }
                }

            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pickerView.setPicker(kindlist);
        pickerView.show();
    }


}
