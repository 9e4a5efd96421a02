/*
 * Shows a screen of monthly figures split into five panels (xinzi, tuoke, shangpin, wuliu and
 * yeji), each filled from its own server endpoint. Each panel keeps its own month string and, for
 * all but xinzi, a person id (shangpin also keeps a goods id and option id); these fields are the
 * request parameters. Changing a month through a picker, or a person or goods item through a
 * bottom popup, updates the matching field and reloads only that panel. The four person popups
 * share one list and one set of list views, so only the popup opened last is wired to them. Users
 * whose stored admin value is 0 never see the person selectors and always see their own figures.
 */
package manage.cylmun.com.ui.zhibiao.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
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
import manage.cylmun.com.common.utils.ScreenUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.zhibiao.adapter.TuokeruleAdapter;
import manage.cylmun.com.ui.zhibiao.adapter.ZhibiaoshangpinAdapter;
import manage.cylmun.com.ui.zhibiao.adapter.ZhibiaowuliuAdapter;
import manage.cylmun.com.ui.zhibiao.adapter.ZhibiaoxuangoodAdapter;
import manage.cylmun.com.ui.zhibiao.adapter.ZhibiaoyejiAdapter;
import manage.cylmun.com.ui.zhibiao.bean.ZhibiaoshangpinBean;
import manage.cylmun.com.ui.zhibiao.bean.ZhibiaotuokeBean;
import manage.cylmun.com.ui.zhibiao.bean.ZhibiaowuliuBean;
import manage.cylmun.com.ui.zhibiao.bean.ZhibiaoxinziBean;
import manage.cylmun.com.ui.zhibiao.bean.ZhibiaoyejiBean;

/**
 * Fields are grouped by panel prefix, and each panel keeps three kinds of state: the views bound
 * by ButterKnife, the request parameters, and the backing lists that its RecyclerView adapter
 * reads in place.
 */
public class ZhibiaoActivity extends ToolbarActivity {
    /**
     * Read once in initView from preferences with 0 as the default; 0 hides every person selector
     * row, and onClick checks it again so a hidden row can never open a person popup.
     */
    private int admin;
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbar) {
        return toolbar.setTitle("指标");
    }


    /**
     * One handler serves every clickable row in the layout; each id in this list must also appear
     * in the switch below, or a tap on that row does nothing.
     */
    @OnClick({R.id.zhibiao_xinzitime_lin,
            R.id.tuoke_people_lin,R.id.zhibiao_tuoke_more,R.id.zhibiao_tuoketime_lin,
            R.id.yeji_shangpintime_lin,R.id.yeji_renyuan_lin,
            R.id.wuliu_renyuan_lin,R.id.zhibiao_wuliutime_lin,
            R.id.zhibiao_renyuan_lin,R.id.zhibiao_shangpin_lin,R.id.zhibiao_shangpintime_lin
    })
    public void onClick(View view) {
        // Taps that FinanceModel reports as too close together are dropped before any popup or
        // picker is built, so a double tap cannot stack two popups.
        if (FinanceModel.isFastClick()) return;  //防止连点
        switch (view.getId()) {
            case  R.id.tuoke_people_lin:
                // Person selection is only open to users whose stored admin value is non-zero; for
                // others the row is already hidden in initView, and this check stops it from
                // acting anyway.
                if (admin!=0){
                    showtuokepeoplepop();

                }
                break;
            case R.id.zhibiao_shangpin_lin:
                showshangpinpop();
                break;
            case R.id.zhibiao_renyuan_lin:
                if (admin!=0){
                    showrenyuanpop();

                }
                break;
            // Toggles the tuoke rule list between collapsed (tuokeopen 0, at most the first two
            // rules) and expanded (tuokeopen 1, all rules), and swaps the arrow icon to match.
            // tuokeruleBeans is the list the adapter holds, so it is refilled in place rather than
            // replaced.
            case R.id.zhibiao_tuoke_more:
                if (tuokeopen==0){
                    tuokeruleBeans.clear();
                    tuokeruleBeans.addAll(ruleBeans);
                    tuokeruleAdapter.notifyDataSetChanged();
                    zhibiaoTuokeMore.setImageResource(R.mipmap.zhibiaoshouqi);
                    tuokeopen =1;
                }else {
                    tuokeruleBeans.clear();
                    if (ruleBeans.size()>0){
                        if (ruleBeans.size()==1){
                            tuokeruleBeans.add(ruleBeans.get(0));
                        }else {
                            tuokeruleBeans.add(ruleBeans.get(0));
                            tuokeruleBeans.add(ruleBeans.get(1));

                        }
                        tuokeruleAdapter.notifyDataSetChanged();
                    }
                    zhibiaoTuokeMore.setImageResource(R.mipmap.zhibiaomore);
                    tuokeopen=0;
                }

                break;
            case R.id.zhibiao_xinzitime_lin:
                showxinzitimepop();
                break;
            case R.id.zhibiao_shangpintime_lin:
                showshangpintimepop();
                break;
            case R.id.zhibiao_tuoketime_lin:
                //选择时间
                showtuoketimepop();

                break;
            case R.id.yeji_shangpintime_lin:
                //选择时间
                showyejitimepop();

                break;
            case R.id.yeji_renyuan_lin:
                if (admin!=0){
                    showyejipeoplepop();
                }

                break;
            case R.id.zhibiao_wuliutime_lin:
                //选择时间
                showwuliutimepop();

                break;
            case R.id.wuliu_renyuan_lin:
                if (admin!=0){
                    showwyliupeoplepop();
                }

                break;
                default:break;
        }
    }

    @BindView(R.id.yeji_kong)
    LinearLayout yejiKong;
    @BindView(R.id.wuliu_kong)
    LinearLayout wuliuKong;

    @BindView(R.id.zhibiao_xinzitime_lin)
    LinearLayout zhibiaoXinzitimeLin;
    @BindView(R.id.zhibiao_xinzitime_tv)
    TextView zhibiaoXinzitimeTv;

    /**
     * Month sent to the xinzi endpoint as "yyyy-MM"; set to the current month in initView and
     * replaced by showxinzitimepop.
     */
    String xinzitime="";
    @BindView(R.id.zhibiao_dixin)
    TextView zhibiaoDixin;
    @BindView(R.id.zhibiao_ticheng)
    TextView zhibiaoTicheng;
    @BindView(R.id.zhibiao_jiangjin)
    TextView zhibiaoJiangjin;

    @BindView(R.id.zhibiao_tuoke_recy)
    RecyclerView zhibiaoTuokeRecy;
    TuokeruleAdapter tuokeruleAdapter;
    @BindView(R.id.zhibiao_tuoke_more)
    ImageView zhibiaoTuokeMore;
    @BindView(R.id.zhibiao_tuokewancheng)
    TextView zhibiaoTuokewancheng;
    @BindView(R.id.zhibiao_tuokejiangjin)
    TextView zhibiaoTuokejiangjin;
    @BindView(R.id.tuoke_people_tv)
    TextView tuokePeopleTv;
    @BindView(R.id.zhibiao_tuoketime_lin)
    LinearLayout zhibiaoTuoketimeLin;
    @BindView(R.id.zhibiaotuoketime_tv)
    TextView zhibiaotuoketimeTv;
    /**
     * Full tuoke rule list as last returned by the server; showtuokedata replaces this reference
     * with the response's own list object.
     */
    private List<ZhibiaotuokeBean.DataBean.RuleBean> ruleBeans=new ArrayList<>();
    /**
     * Subset of ruleBeans that the tuoke adapter actually draws; it must stay the same list object
     * because the adapter was built over it.
     */
    private List<ZhibiaotuokeBean.DataBean.RuleBean> tuokeruleBeans=new ArrayList<>();
    /**
     * 0 means the tuoke list is collapsed to at most two rules, 1 means all rules are shown;
     * showtuokedata resets it to 0 on every load.
     */
    private int tuokeopen=0;
    @BindView(R.id.zhibiao_shangpin_recy)
    RecyclerView zhibiaoShangpinRecy;
    ZhibiaoshangpinAdapter zhibiaoshangpinAdapter;

    @BindView(R.id.zhibiao_shangpin_tv)
    TextView zhibiaoShangpinTv;
    @BindView(R.id.zhibiao_shangpinticheng)
    TextView zhibiaoShangpinticheng;
    @BindView(R.id.zhibiao_goodjiangjin)
    TextView zhibiaoGoodjiangjin;

    String shangpintime="";
    @BindView(R.id.zhibiao_shangpintime_lin)
    LinearLayout zhibiaoShangpintimeLin;
    @BindView(R.id.zhibiaoshangpintime_tv)
    TextView zhibiaoshangpintimeTv;

    @BindView(R.id.zhibiao_good_tv)
    TextView zhibiaoGoodTv;
    @BindView(R.id.zhibiao_shouchu_tv)
    TextView zhibiaoShouchuTv;
    @BindView(R.id.zhibiao_ticheng_tv)
    TextView zhibiaoTichengTv;
    @BindView(R.id.zhibiao_ticheng_lin)
    LinearLayout zhibiaoTichengLin;
    @BindView(R.id.zhibiao_shuliang_lin)
    LinearLayout zhibiaoShuliangLin;
    @BindView(R.id.zhibiao_yishou_tv)
    TextView zhibiaoYishouTv;
    @BindView(R.id.zhibiao_renyuan_tv)
    TextView zhibiaoRenyuanTv;
    @BindView(R.id.zhibiao_renyuan_lin)
    LinearLayout zhibiaoRenyuanLin;
    /**
     * Goods id sent to the shangpin endpoint; it starts empty, and each response writes the
     * server's goodsid back here so the next request keeps the same goods.
     */
    String shangpingoodsid="";
    /**
     * Goods option id; only the goods popup sets it, so changing the person or month keeps the
     * last chosen option.
     */
    String shangpinoptionid="";
    /**
     * Person id for the shangpin request, held as a string; initView sets it to the stored user
     * id.
     */
    String shangpinperson_id="";
    @BindView(R.id.zhibiaoshangpin_line)
    View zhibiaoshangpinLine;
    private List<ZhibiaoshangpinBean.DataBean.RuleBean> shangpinrulesBean=new ArrayList<>();

    /**
     * Goods choices returned by the last shangpin response; showshangpinpop builds its adapter
     * over whatever list this field holds when the popup opens.
     */
    private List<ZhibiaoshangpinBean.DataBean.SelectBean> goodselect=new ArrayList<>();
    List<ZhibiaoshangpinBean.DataBean.SelectBean.PersonBean> personBeanList =new ArrayList<>();

    /**
     * Month and person id for the wuliu request; both are set in initView and changed by the wuliu
     * picker and popup.
     */
    String wuliutime="";
    String wuliuid="";
    /**
     * Rule rows drawn by the wuliu adapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing it.
     */
    List<ZhibiaowuliuBean.DataBean.RuleBean> wuliuruleslist=new ArrayList<>();
    private ZhibiaowuliuAdapter zhibiaowuliuAdapter;
    @BindView(R.id.zhibiao_wuliu_danticheng)
    TextView zhibiaoWuliuDanticheng;
    @BindView(R.id.zhibiao_wuliu_danwancheng)
    TextView zhibiaoWuliuDanwancheng;
    @BindView(R.id.zhibiao_wuliu_fuwufen)
    TextView zhibiaoWuliuFuwufen;
    @BindView(R.id.wuliu_fuwufen_lin)
    LinearLayout wuliuFuwufenLin;
    @BindView(R.id.zhibiao_wuliuticheng)
    TextView zhibiaoWuliuticheng;
    @BindView(R.id.wuliu_ticheng_lin)
    LinearLayout wuliuTichengLin;
    @BindView(R.id.zhibiao_wuliujiangjin)
    TextView zhibiaoWuliujiangjin;
    @BindView(R.id.zhibiao_wuliutime_lin)
    LinearLayout zhibiaoWuliutimeLin;
    @BindView(R.id.zhibiaowuliutime_tv)
    TextView zhibiaowuliutimeTv;
    @BindView(R.id.zhibiaowuliu_line)
    View zhibiaowuliuLine;
    @BindView(R.id.wuliu_renyuan_tv)
    TextView wuliuRenyuanTv;
    @BindView(R.id.wuliu_title)
    RelativeLayout wuliuTitle;
    /**
     * Person id for the tuoke request, held as an int unlike the other panels' string ids; it is
     * sent as its decimal text.
     */
    int tuokeid=0;
    @BindView(R.id.tuoke_kong)
    LinearLayout tuokeKong;
    @BindView(R.id.tuoke_title)
    RelativeLayout tuokeTitle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhibiao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the activity layout; all view access in this class
        // depends on this having run.
        ButterKnife.bind(this);
    }

    @BindView(R.id.xinzi_kong)
    LinearLayout xinziKong;
    @BindView(R.id.xinzi_title)
    RelativeLayout xinziTitle;

    @Override
    protected void initParam(Bundle bundle) {

    }

    @BindView(R.id.zhibiao_wuliu_recy)
    RecyclerView zhibiaoWuliuRecy;
    @Override
    protected void initView() {
        // A missing preference yields 0, so by default the user is treated as non-admin and the
        // person rows are hidden.
        admin =(int) SPUtil.get("admin",0);
        if (admin==0){
            yejiRenyuanLin.setVisibility(View.GONE);
            tuokePeopleLin.setVisibility(View.GONE);
            zhibiaoShangpinLin.setVisibility(View.GONE);
            zhibiaoRenyuanLin.setVisibility(View.GONE);
            wuliuRenyuanLin.setVisibility(View.GONE);
        }

        // One Date and one "yyyy-MM" formatter seed every panel's month, so all five panels start
        // on the same month.
        Date date = new Date();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM");
        xinzitime = simpleDateFormat1.format(date);
        zhibiaoXinzitimeTv.setText(xinzitime);
        //新资
        showxinzidata();



        //拓客提成列表
        tuokeruleAdapter = new TuokeruleAdapter(tuokeruleBeans);
        // Vertical scrolling is switched off for the tuoke list so it lays out every row and
        // scrolls with the page instead of on its own.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        zhibiaoTuokeRecy.setLayoutManager(manager);
        zhibiaoTuokeRecy.setAdapter(tuokeruleAdapter);


        //拓客
        tuoketime =simpleDateFormat1.format(date);
        zhibiaotuoketimeTv.setText(xinzitime);
        // The tuoke panel starts on the logged-in user; the stored user id defaults to 0 when
        // absent.
        tuokeid =(int)SPUtil.get("userid",0);
        showtuokedata();
        //商品
        //商品提成列表
        zhibiaoshangpinAdapter = new ZhibiaoshangpinAdapter(shangpinrulesBean);
         // Horizontal manager for the shangpin rule cards; canScrollHorizontally returns true
         // unconditionally so sideways scrolling stays on.
         LinearLayoutManager managershangpin = new LinearLayoutManager(getContext()) {
             @Override
             public boolean canScrollHorizontally() {
                 return true;
             }
         };

        managershangpin.setOrientation(LinearLayoutManager.HORIZONTAL);
        zhibiaoShangpinRecy.setLayoutManager(managershangpin);
        zhibiaoShangpinRecy.setAdapter(zhibiaoshangpinAdapter);
        shangpintime = simpleDateFormat1.format(date);
        zhibiaoshangpintimeTv.setText(shangpintime);
        // The int user id is turned into a string here because the shangpin request takes its
        // person parameter as text.
        shangpinperson_id=""+(int)SPUtil.get("userid",0);
        showshangpindata();
        // Attaches the listener that slides the shangpin indicator line with the card list; it
        // must run after the adapter is set so scroll events reach it.
        shangpinhuadong();


        //物流
        zhibiaowuliuAdapter = new ZhibiaowuliuAdapter(wuliuruleslist);
        LinearLayoutManager liuliumanager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };

        liuliumanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        zhibiaoWuliuRecy.setLayoutManager(liuliumanager);
        zhibiaoWuliuRecy.setAdapter(zhibiaowuliuAdapter);
        wuliutime = simpleDateFormat1.format(date);
        zhibiaowuliutimeTv.setText(wuliutime);
        // The wuliu panel, like tuoke and shangpin, starts on the stored user id.
        wuliuid=""+(int)SPUtil.get("userid",0);
        showwuliudata();
        // Same indicator-line tracking as the shangpin list, applied to the wuliu list and line.
        wuliuhuadong();



        //业绩
        zhibiaoyejiAdapter = new ZhibiaoyejiAdapter(yejirulesBean);
        LinearLayoutManager yejiLinearLayoutManager= new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };

        yejiLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        yejiShangpinRecy.setLayoutManager(yejiLinearLayoutManager);
        yejiShangpinRecy.setAdapter(zhibiaoyejiAdapter);
        // yeji state is set before showyejidata runs, because the request reads yejiid and
        // yejitime at call time.
        yejiid=""+(int)SPUtil.get("userid",0);
        yejitime =simpleDateFormat1.format(date);
        yejishangpintimeTv.setText(xinzitime);
        showyejidata();
        yejihuadong();

    }

    /**
     * tvMain, rvMain, iwMain, linearmanger and linkadapter are shared by all four person popups;
     * each popup re-points them to its own views when it opens, and getWord and the search
     * listeners act on whichever popup set them last.
     */
    private TextView tvMain;
    LinkAdapter linkadapter;
    private RecyclerView rvMain;
    private IndexWord iwMain;
    LinearLayoutManager linearmanger;
    int childCount;
    /**
     * Reference to the open tuoke person popup, kept so its item click and "mine" handlers can
     * dismiss it.
     */
    private CustomPopWindow tuokepeoplepopRecharge;
    @BindView(R.id.tuoke_people_lin)
    LinearLayout tuokePeopleLin;
    /**
     * Main-thread handler used only to hide the index letter overlay 2000 ms after each index
     * press.
     */
    private Handler handler = new Handler();
    /**
     * Person list shared by all four person popups; each popup clears it and refills it from the
     * server, sorted by pinyin.
     */
    ArrayList<PersonBeqn.DataBean> persons=new ArrayList<>();
    /**
     * Builds and shows the bottom popup for picking whose tuoke figures to load. It wires the
     * letter index, the person list, the "mine" row and the search box, starts an async load of
     * all persons, and shows the popup right away, so the list fills in once the response arrives.
     */
    private void showtuokepeoplepop() {

        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.tjpeoplepop, null);
        //处理popWindow 显示内容
        //创建并显示popWindow
        //创建并显示popWindow
        tuokepeoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain=contentView.findViewById(R.id.rv_main);
        iwMain=contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);
        // A press on the letter index jumps the list to the first person under that letter and
        // flashes the letter in tvMain.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                 getWord(word);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);


                // Each press posts its own hide; pending hides are not cancelled, so after presses
                // 1500 ms apart the overlay goes away 500 ms after the second press, when the
                // first timer fires.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                },2000);
            }
        });
        linearmanger=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);

        // A new adapter is built over the shared persons list on each open, and the response
        // callback notifies the adapter held in linkadapter at that moment.
        linkadapter = new LinkAdapter(getContext(),persons);
        rvMain.setAdapter(linkadapter);
        // Picking a person stores their id as an int, shows their name, reloads tuoke data and
        // closes the popup; position indexes the sorted persons list.
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                tuokeid = Integer.valueOf(persons.get(position).getId());
                tuokePeopleTv.setText(persons.get(position).getUsername());
                showtuokedata();
                tuokepeoplepopRecharge.dissmiss();
            }
        });



        // The "all" row of the shared popup layout is hidden, so only one person or "mine" can be
        // chosen.
        contentView.findViewById(R.id.tjpeoplepop_all).setVisibility(View.GONE);

        // "Mine" resets the tuoke person to the stored user id and sets the label to a fixed text
        // instead of a name.
        contentView.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                tuokeid =(int)SPUtil.get("userid",0);
                tuokePeopleTv.setText("我自己");
                showtuokedata();
                tuokepeoplepopRecharge.dissmiss();

            }
        });

        // Cleared before the request so that the response adds to an empty list and repeat opens
        // do not duplicate names.
        persons.clear();


        // Person list request: async, 30 s timeouts (30 * 1000 ms), retry delay 500 ms, token from
        // preferences; a transport error shows its message as a toast.
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token",(String)SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)//写超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//这里可以自己拓展
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try {

                            // Code 200 means success; any other code shows the server message and
                            // leaves the list empty. Parse failures are caught and logged, also
                            // leaving the list empty.
                            PersonBeqn sysMessage = FastJsonUtils.jsonToObject(s ,PersonBeqn.class);
                            if (sysMessage.getCode()==200){
                                persons.addAll(sysMessage.getData());
                                // Orders persons by the pinyin of their usernames so the list
                                // lines up with the letter index.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>(){
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char c = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char c1 = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        // Only when both pinyin strings start with A to Z are full
                                        // pinyin strings compared. If only the left starts with a
                                        // letter it returns -1, and whenever the left does not it
                                        // returns 1. For example, "LI" against "#X" gives -1, so
                                        // LI comes first.
                                        if(c>='A'&&c<='Z'){
                                            if (c1>='A'&&c1<='Z'){
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }else{
                                                return -1;
                                            }
                                        }else{
                                            return 1;
                                        }
                                    }
                                });
                                linkadapter.notifyDataSetChanged();

                            }else {
                                Toast.makeText(getContext(), sysMessage.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }

                    }

                });
        // Search runs on the keyboard's search action: the keyboard is hidden and the list scrolls
        // toward the matching username.
        EditText etsearch=  contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> list = new ArrayList<View>();
                    list.add(v);
                    //隐藏键盘
                    Hidesoftboard.hideSoftKeyboard(getContext(),list);
                    //搜索动作

                    for (int i =0;i<persons.size();i++){
                        // Every match scrolls in turn, so the list ends at the last index whose
                        // username contains the trimmed text; an empty query matches every name
                        // and ends at the final item.
                        if (persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        // The popup is anchored to the bottom of the activity content view and spans its full
        // width.
        if (tuokepeoplepopRecharge != null) {
            tuokepeoplepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }


    /**
     * Finds the first person in the sorted list whose first character's pinyin initial,
     * upper-cased, equals the pressed letter, then moves there. The loop stops at the first match,
     * which is the start of that letter's group because the list is sorted by pinyin.
     */
    private void getWord(String word){
        for (int i =0; i<persons.size();i++){

            if(PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase().equals(word)){
                if(persons.size()>=i){
                    rvMain.getChildAt(i);
                    MoveToPosition(linearmanger,rvMain,i);
                }
                break;
            }
        }
    }
    /**
     * Brings item n into view using the visible range of the manager. If n is above or at the
     * first visible item, or below the last, scrollToPosition does it. If n is already on screen,
     * the list scrolls by that child's top offset so n lands at the top. For example, with items 5
     * to 12 visible and n = 8, child 3 is read, and a top of 360 px scrolls the list up 360 px.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();

        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // The child index is n - firstItem because getChildAt counts only attached views,
            // which start at the first visible position.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }
    String tuoketime="";
    /**
     * Opens a year-and-month picker for the tuoke panel, limited from a fixed start date to today;
     * a pick writes tuoketime as "yyyy-MM", shows it and reloads tuoke data.
     */
    private void showtuoketimepop() {
        final Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy ");
        // The formats carry a trailing space, which Double.parseDouble trims before parsing; year,
        // month and day come out as plain numbers.
        double Year = Double.parseDouble(simpleDateFormat1.format(date)); // 读取年份
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM ");
        int Month = (int) Double.parseDouble(simpleDateFormat2.format(date)); // 读取月份
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd ");
        int Date = (int) Double.parseDouble(simpleDateFormat3.format(date)); // 读取天

        // selectedDate is built but never passed to the builder; the starting month comes from
        // setDate below.
        Calendar selectedDate = Calendar.getInstance();
        //可选范围: 2016年1月1日至当前年月日
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 1 - 1 is January.
        startDate.set(2016, 1 - 1, 1);
        Calendar endDate = Calendar.getInstance();
        // The end is today's year, month and day, with the month made zero-based, so month
        // 3 becomes index 2.
        endDate.set((int) Year, Month - 1, Date);
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tuoketime= getTime(date);
                zhibiaotuoketimeTv.setText(tuoketime);
                showtuokedata();

            }

        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年和月
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // The picker opens on the current month, not on the month currently shown in the panel.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @BindView(R.id.xinzi_lin)
    LinearLayout xinziLin;
    /**
     * Loads the xinzi figures for xinzitime. It sets three text views from the response and
     * chooses between the empty placeholder and the content block from the error flag.
     */
    private void showxinzidata() {

        EasyHttp.post("/adminapi/users/users_profit4")
                .baseUrl("https://api.shop.example/")
                .params("token",(String)SPUtil.get("token",""))
                .params("time",xinzitime)
                .writeTimeOut(30 * 1000)//写超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//这里可以自己拓展
                .execute(new SimpleCallBack<String>() {
                    // Failures are silent here, so the panel keeps its previous figures and
                    // visibility.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try {

                            ZhibiaoxinziBean sysMessage = FastJsonUtils.jsonToObject(s ,ZhibiaoxinziBean.class);
                            zhibiaoDixin.setText(sysMessage.getData().getMoney());
                            // commission and reward are concatenated with "" so non-string values
                            // become text; money is set directly.
                            zhibiaoTicheng.setText(""+sysMessage.getData().getCommission());
                            zhibiaoJiangjin.setText(""+sysMessage.getData().getReward());

                            // error == 1 shows the xinzi placeholder and hides the figures; any
                            // other value shows the figures. The same flag rule is used by every
                            // panel.
                            if (sysMessage.getData().getError()==1){
                                xinziKong.setVisibility(View.VISIBLE);
                                xinziLin.setVisibility(View.GONE);
                            }else {
                                xinziKong.setVisibility(View.GONE);
                                xinziLin.setVisibility(View.VISIBLE);
                            }



                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Same picker as showtuoketimepop, but a pick writes xinzitime and reloads only the xinzi
     * panel.
     */
    private void showxinzitimepop(){
        final Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy ");
        double Year = Double.parseDouble(simpleDateFormat1.format(date)); // 读取年份
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM ");
        int Month = (int) Double.parseDouble(simpleDateFormat2.format(date)); // 读取月份
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd ");
        int Date = (int) Double.parseDouble(simpleDateFormat3.format(date)); // 读取天

        Calendar selectedDate = Calendar.getInstance();
        //可选范围: 2016年1月1日至当前年月日
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016, 1 - 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set((int) Year, Month - 1, Date);
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                xinzitime= getTime(date);
                zhibiaoXinzitimeTv.setText(xinzitime);
                showxinzidata();

            }

        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年和月
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
    /**
     * Formats a picked date as "yyyy-MM", the month format every panel request sends; a pick in
     * the third month gives something like "yyyy-03".
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    /**
     * Slides the shangpin indicator line across its parent in proportion to how far the card list
     * has been scrolled horizontally.
     */
    private void shangpinhuadong(){
        // A one-element array lets the anonymous listener add to the running scroll offset, which
        // a captured local could not do.
        final float[] endX = {0};//累计的横向滚动距离
        zhibiaoShangpinRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The travel range is the list's scroll range plus 10 dp (10 times the density)
                // plus 400 px, minus the screen width. With range 1500 px, density 3 and screen
                // 1080 px this gives 1500 + 30 + 400 - 1080 = 850 px.
                float range = zhibiaoShangpinRecy.computeHorizontalScrollRange() + (10*getScreenDensity()) + 400 - (ScreenUtils.getScreenWidth(getContext()));
                // dx is signed, so scrolling back reduces the total and moves the line back.
                endX[0] += dx;
                float ratio = endX[0] / range;
                //按滚动比例移动指示线
                ViewGroup parent = (ViewGroup) zhibiaoshangpinLine.getParent();
                int parentWidth = parent.getWidth();
                int viewWidth = zhibiaoshangpinLine.getWidth();
                float moveDistance = (parentWidth - viewWidth) * ratio;
                zhibiaoshangpinLine.setTranslationX(moveDistance);
            }
        });
    }
    /**
     * Returns the display's density scale. Width, height and densityDpi are read but not used, and
     * the metrics are filled only when a window manager is found.
     */
    public float getScreenDensity() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        // 物理尺寸
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        // 密度
        float density = dm.density;
        // 密度Dpi
        int densityDpi = dm.densityDpi;
        return density;
    }
    /**
     * Month picker for the shangpin panel; a pick updates shangpintime and its label and reloads
     * shangpin data with the current goods, option and person.
     */
    private void showshangpintimepop(){
        final Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy ");
        double Year = Double.parseDouble(simpleDateFormat1.format(date)); // 读取年份
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM ");
        int Month = (int) Double.parseDouble(simpleDateFormat2.format(date)); // 读取月份
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd ");
        int Date = (int) Double.parseDouble(simpleDateFormat3.format(date)); // 读取天

        Calendar selectedDate = Calendar.getInstance();
        //可选范围: 2016年1月1日至当前年月日
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016, 1 - 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set((int) Year, Month - 1, Date);
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                shangpintime= getTime(date);
                zhibiaoshangpintimeTv.setText(shangpintime);
                showshangpindata();

            }

        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年和月
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @BindView(R.id.tuoke_lin)
    LinearLayout tuokeLin;
    /**
     * Loads tuoke figures for tuoketime and tuokeid, fills the count and reward, rebuilds the
     * collapsed rule list, and switches between placeholder and content.
     */
    private void showtuokedata() {

        EasyHttp.post("/adminapi/users/users_profit1")
                .baseUrl("https://api.shop.example/")
                .params("token",(String)SPUtil.get("token",""))
                .params("time",tuoketime)
                .params("id",tuokeid+"")
                .writeTimeOut(30 * 1000)//写超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//这里可以自己拓展
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try {

                            ZhibiaotuokeBean sysMessage = FastJsonUtils.jsonToObject(s ,ZhibiaotuokeBean.class);
                            // Every load returns the rule list to the collapsed state, so the
                            // arrow and tuokeopen are reset before the list is rebuilt.
                            zhibiaoTuokeMore.setImageResource(R.mipmap.zhibiaomore);
                            tuokeopen =0;

                            zhibiaoTuokewancheng.setText(sysMessage.getData().getUser_count());
                            zhibiaoTuokejiangjin.setText(sysMessage.getData().getReward());

                            //提成列表
                            ruleBeans.clear();
                            // The old list is cleared, then the field points to the response's
                            // list; tuokeruleBeans holds element references, so the clear does not
                            // empty the visible list.
                            ruleBeans =sysMessage.getData().getRule();
                            tuokeruleBeans.clear();
                            // The collapsed view takes at most the first two rules: with 1 rule it
                            // shows one, and with 5 it shows indexes 0 and 1.
                            if (ruleBeans.size()>0){
                                if (ruleBeans.size()==1){
                                    tuokeruleBeans.add(ruleBeans.get(0));
                                }else {
                                    tuokeruleBeans.add(ruleBeans.get(0));
                                    tuokeruleBeans.add(ruleBeans.get(1));

                                }
                            }
                            tuokeruleAdapter.notifyDataSetChanged();

                            if (sysMessage.getData().getError()==1){
                                tuokeKong.setVisibility(View.VISIBLE);
                                tuokeLin.setVisibility(View.GONE);
                            }else {
                                tuokeKong.setVisibility(View.GONE);
                                tuokeLin.setVisibility(View.VISIBLE);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("dsfadzc",e.getMessage());
                            Log.d("dsfadzc",e.getLocalizedMessage());

                        }

                    }
                });
    }
    @BindView(R.id.shangpin_lin)
    LinearLayout shangpinLin;
    @BindView(R.id.shangpin_kong)
    LinearLayout shangpinKong;
    @BindView(R.id.shangpin_title)
    RelativeLayout shangpinTitle;

    /**
     * Loads shangpin figures for the month, goods, option and person, fills the labels and rule
     * cards, and stores the goods choices and the goods id the server answered with.
     */
    private void showshangpindata() {

        EasyHttp.post("/adminapi/users/users_profit3")
                .baseUrl("https://api.shop.example/")
                .params("token",(String)SPUtil.get("token",""))
                .params("time",shangpintime)
                .params("goodsid",shangpingoodsid)
                .params("optionid",shangpinoptionid)
                .params("person_id",shangpinperson_id)
                .writeTimeOut(30 * 1000)//写超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//这里可以自己拓展
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try {

                            ZhibiaoshangpinBean sysMessage = FastJsonUtils.jsonToObject(s ,ZhibiaoshangpinBean.class);
                            zhibiaoShangpinticheng.setText(sysMessage.getData().getCommission());
                            zhibiaoGoodjiangjin.setText(sysMessage.getData().getReward());



                            String goodsTitle = sysMessage.getData().getGoods_title();
                            // Titles are cut to at most four characters and always end in "...":
                            // "ABCDEFG" becomes "ABCD..." and "AB" becomes "AB...".
                            zhibiaoShangpinTv.setText(goodsTitle.substring(0,Math.min(4,goodsTitle.length()))+"...");
                            zhibiaoGoodTv.setText(goodsTitle.substring(0,Math.min(4,goodsTitle.length()))+"...");
                            // Unit, commission and total are wrapped in fixed text labels; the
                            // commission also fills the panel total above.
                            zhibiaoShouchuTv.setText("售出1"+sysMessage.getData().getUnit());
                            zhibiaoTichengTv.setText("提成"+sysMessage.getData().getCommission()+"元");
                            zhibiaoYishouTv.setText("已售"+sysMessage.getData().getTotal());





                            //提成列表
                            shangpinrulesBean.clear();
                            // Refilled in place because the adapter holds this list object.
                            shangpinrulesBean.addAll(sysMessage.getData().getRule());
                            zhibiaoshangpinAdapter.notifyDataSetChanged();


                            // Replaced by reference, so a goods popup already open keeps the old
                            // list and only the next one sees the new choices.
                            goodselect=sysMessage.getData().getSelect();
                            // Writing the server's goodsid back keeps later reloads (month or
                            // person change) on the same goods when none was chosen.
                            shangpingoodsid=""+sysMessage.getData().getGoodsid();
                            if (sysMessage.getData().getError()==1){
                                shangpinKong.setVisibility(View.VISIBLE);
                                shangpinLin.setVisibility(View.GONE);
                            }else {
                                shangpinKong.setVisibility(View.GONE);
                                shangpinLin.setVisibility(View.VISIBLE);
                            }




                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }
    private CustomPopWindow goodspopRecharge;
    @BindView(R.id.zhibiao_shangpin_lin)
    LinearLayout zhibiaoShangpinLin;
    /**
     * Builds and shows a bottom popup listing goodselect. Picking an item closes it, stores the
     * goods and option ids, shortens the title into the label and reloads shangpin data.
     */
    private void showshangpinpop() {

        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.tjgoodspop, null);
        //处理popWindow 显示内容
        //创建并显示popWindow
        //创建并显示popWindow
        goodspopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        RecyclerView tjgoodspopRecy=contentView.findViewById(R.id.tjgoodspop_recy);
        // The adapter reads goodselect as it is now, which is filled only after the first shangpin
        // response.
        ZhibiaoxuangoodAdapter tjgoodAdapter = new ZhibiaoxuangoodAdapter(goodselect);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tjgoodspopRecy.setLayoutManager(linearLayoutManager);
        tjgoodspopRecy.setAdapter(tjgoodAdapter);

        tjgoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup is dismissed first, then position still indexes goodselect; the list
                // is not changed before the reload below.
                goodspopRecharge.dissmiss();
                shangpingoodsid=""+goodselect.get(position).getGoodsid();
                shangpinoptionid=goodselect.get(position).getGoods_option();
                String title = goodselect.get(position).getTitle();
                zhibiaoShangpinTv.setText(title.substring(0,Math.min(4,title.length()))+"...");
                showshangpindata();


            }
        });
        if (goodspopRecharge != null) {
            goodspopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }
    private CustomPopWindow goodpeoplepopRecharge;

    /**
     * Person popup for the shangpin panel. It uses the same layout, shared lists and index
     * handling as showtuokepeoplepop, but a choice writes shangpinperson_id and reloads shangpin
     * data.
     */
    private void showrenyuanpop() {

        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.tjpeoplepop, null);
        //处理popWindow 显示内容
        //创建并显示popWindow
        //创建并显示popWindow
        goodpeoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain=contentView.findViewById(R.id.rv_main);
        iwMain=contentView.findViewById(R.id.iw_main);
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
                },2000);
            }
        });
        linearmanger=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);

        linkadapter = new LinkAdapter(getContext(),persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The id is stored as a string here, unlike tuokeid; goods and option ids are
                // kept.
                shangpinperson_id = ""+persons.get(position).getId();
                zhibiaoRenyuanTv.setText(persons.get(position).getUsername());
                showshangpindata();
                goodpeoplepopRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.tjpeoplepop_all).setVisibility(View.GONE);

        contentView.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // "Mine" returns the shangpin panel to the stored user id and a fixed label.
                shangpinperson_id =""+(int)SPUtil.get("userid",0);
                zhibiaoRenyuanTv.setText("我自己");
                showshangpindata();
                goodpeoplepopRecharge.dissmiss();

            }
        });
        // Clearing here also empties any list an earlier person popup showed, since all of them
        // share persons.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token",(String)SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)//写超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//这里可以自己拓展
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try {

                            PersonBeqn sysMessage = FastJsonUtils.jsonToObject(s ,PersonBeqn.class);
                            if (sysMessage.getCode()==200){
                                persons.addAll(sysMessage.getData());
                                // Same pinyin ordering as in showtuokepeoplepop: letter-initial
                                // names by full pinyin first, everything else after.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>(){
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char c = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char c1 = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if(c>='A'&&c<='Z'){
                                            if (c1>='A'&&c1<='Z'){
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }else{
                                                return -1;
                                            }
                                        }else{
                                            return 1;
                                        }
                                    }
                                });
                                linkadapter.notifyDataSetChanged();

                            }else {
                                Toast.makeText(getContext(), sysMessage.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }

                    }

                });
        EditText etsearch=  contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> list = new ArrayList<View>();
                    list.add(v);
                    //隐藏键盘
                    Hidesoftboard.hideSoftKeyboard(getContext(),list);
                    //搜索动作

                    for (int i =0;i<persons.size();i++){
                        // As in the tuoke popup, the last matching index wins.
                        if (persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        if (goodpeoplepopRecharge != null) {
            goodpeoplepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }
    /**
     * Month picker for the wuliu panel; a pick updates wuliutime and its label and reloads wuliu
     * data.
     */
    private void showwuliutimepop(){
        final Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy ");
        double Year = Double.parseDouble(simpleDateFormat1.format(date)); // 读取年份
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM ");
        int Month = (int) Double.parseDouble(simpleDateFormat2.format(date)); // 读取月份
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd ");
        int Date = (int) Double.parseDouble(simpleDateFormat3.format(date)); // 读取天

        Calendar selectedDate = Calendar.getInstance();
        //可选范围: 2016年1月1日至当前年月日
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016, 1 - 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set((int) Year, Month - 1, Date);
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                wuliutime= getTime(date);
                zhibiaowuliutimeTv.setText(wuliutime);
                showwuliudata();

            }

        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年和月
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
    @BindView(R.id.wuliu_lin)
    LinearLayout wuliuLin;
    /**
     * Loads wuliu figures for wuliutime and wuliuid: score, commission, reward, per-order
     * commission and order count, plus the rule cards and the placeholder switch.
     */
    private void showwuliudata() {

        EasyHttp.post("/adminapi/users/new_users_profit2")
                .baseUrl("https://api.shop.example/")
                .params("token",(String)SPUtil.get("token",""))
                .params("time",wuliutime)
                .params("id",wuliuid)
                .writeTimeOut(30 * 1000)//写超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//这里可以自己拓展
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try {

                            ZhibiaowuliuBean sysMessage = FastJsonUtils.jsonToObject(s ,ZhibiaowuliuBean.class);


                            zhibiaoWuliuFuwufen.setText(sysMessage.getData().getFraction());
                            zhibiaoWuliuticheng.setText(sysMessage.getData().getCommission());
                            zhibiaoWuliujiangjin.setText(sysMessage.getData().getReward());
                            // The per-order commission and completed count are wrapped in fixed
                            // text prefixes and suffixes.
                            zhibiaoWuliuDanticheng.setText("每单提成" + sysMessage.getData().getCommission_one() + "元");
                            zhibiaoWuliuDanwancheng.setText("已完成" + sysMessage.getData().getCount() + "单");
                            //提成列表
                            wuliuruleslist.clear();
                            // Refilled in place for the adapter created in initView.
                            wuliuruleslist.addAll(sysMessage.getData().getRule());
                            zhibiaowuliuAdapter.notifyDataSetChanged();

                            // Same error flag rule as the other panels: 1 shows the wuliu
                            // placeholder, anything else shows the figures.
                            if (sysMessage.getData().getError() == 1) {
                                wuliuKong.setVisibility(View.VISIBLE);
                                wuliuLin.setVisibility(View.GONE);
                            } else {
                                wuliuKong.setVisibility(View.GONE);
                                wuliuLin.setVisibility(View.VISIBLE);
                            }



                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }
    private CustomPopWindow wuliupeoplepopRecharge;

    @BindView(R.id.wuliu_renyuan_lin)
    LinearLayout wuliuRenyuanLin;
    /**
     * Person popup for the wuliu panel; it follows showtuokepeoplepop, but a choice sets wuliuid
     * and reloads wuliu data.
     */
    private void showwyliupeoplepop() {

        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.tjpeoplepop, null);
        //处理popWindow 显示内容
        //创建并显示popWindow
        //创建并显示popWindow
        wuliupeoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain=contentView.findViewById(R.id.rv_main);
        iwMain=contentView.findViewById(R.id.iw_main);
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
                },2000);
            }
        });
        linearmanger=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);

        linkadapter = new LinkAdapter(getContext(),persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Position indexes the shared persons list in its sorted order, which matches what
                // the adapter draws.
                wuliuid = ""+persons.get(position).getId();
                wuliuRenyuanTv.setText(persons.get(position).getUsername());
                showwuliudata();
                wuliupeoplepopRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.tjpeoplepop_all).setVisibility(View.GONE);

        contentView.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // "Mine" resets wuliuid to the stored user id.
                wuliuid =""+(int)SPUtil.get("userid",0);
                wuliuRenyuanTv.setText("我自己");
                showwuliudata();
                wuliupeoplepopRecharge.dissmiss();

            }
        });
        // The person request is repeated on every open, so the list always reflects the latest
        // server data.
        persons.clear();

        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token",(String)SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)//写超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//这里可以自己拓展
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try {

                            PersonBeqn sysMessage = FastJsonUtils.jsonToObject(s ,PersonBeqn.class);
                            if (sysMessage.getCode()==200){
                                persons.addAll(sysMessage.getData());
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>(){
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char c = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char c1 = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if(c>='A'&&c<='Z'){
                                            if (c1>='A'&&c1<='Z'){
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }else{
                                                return -1;
                                            }
                                        }else{
                                            return 1;
                                        }
                                    }
                                });
                                linkadapter.notifyDataSetChanged();

                            }else {
                                Toast.makeText(getContext(), sysMessage.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }

                    }

                });
        EditText etsearch=  contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> list = new ArrayList<View>();
                    list.add(v);
                    //隐藏键盘
                    Hidesoftboard.hideSoftKeyboard(getContext(),list);
                    //搜索动作

                    for (int i =0;i<persons.size();i++){
                        if (persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        if (wuliupeoplepopRecharge != null) {
            wuliupeoplepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }
    /**
     * Indicator tracking for the wuliu card list, using the same range and ratio formula as
     * shangpinhuadong with its own offset counter.
     */
    private void wuliuhuadong(){
        final float[] endX = {0};//累计的横向滚动距离
        zhibiaoWuliuRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Same travel range as for shangpin: scroll range + 10 dp + 400 px - screen width,
                // which is 850 px for a 1500 px range, density 3 and a 1080 px screen.
                float range = zhibiaoWuliuRecy.computeHorizontalScrollRange() + (10*getScreenDensity()) + 400 - (ScreenUtils.getScreenWidth(getContext()));
                endX[0] += dx;
                float ratio = endX[0] / range;
                //按滚动比例移动指示线
                ViewGroup parent = (ViewGroup) zhibiaowuliuLine.getParent();
                int parentWidth = parent.getWidth();
                int viewWidth = zhibiaowuliuLine.getWidth();
                float moveDistance = (parentWidth - viewWidth) * ratio;
                zhibiaowuliuLine.setTranslationX(moveDistance);
            }
        });
    }

    @BindView(R.id.yeji_shangpintime_lin)
    LinearLayout yejiShangpintimeLin;
    @BindView(R.id.yejishangpintime_tv)
    TextView yejishangpintimeTv;
    @BindView(R.id.yeji_shangpinticheng)
    TextView yejiShangpinticheng;
    @BindView(R.id.yeji_chengjiaozonge)
    TextView yejiChengjiaozonge;
    @BindView(R.id.yeji_jine_lin)
    LinearLayout yejiJineLin;
    @BindView(R.id.yeji_shangpin_recy)
    RecyclerView yejiShangpinRecy;
    @BindView(R.id.yeji_renyuan_lin)
    LinearLayout yejiRenyuanLin;
    @BindView(R.id.zyeji_renyuan_tv)
    TextView zyejiRenyuanTv;
    @BindView(R.id.yejishangpin_line)
    View yejishangpinLine;
    @BindView(R.id.yeji_lin)
    LinearLayout yejiLin;
    /**
     * yeji month and person id; both have no initial value until initView sets them.
     */
    private String yejitime;
    private String yejiid;
    /**
     * Rule rows drawn by the yeji adapter, refilled in place by showyejidata.
     */
    private List<ZhibiaoyejiBean.DataBean.RuleBean> yejirulesBean=new ArrayList<>();
    ZhibiaoyejiAdapter zhibiaoyejiAdapter;
    /**
     * Month picker for the yeji panel; a pick updates yejitime and its label and reloads yeji
     * data.
     */
    private void showyejitimepop(){
        final Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy ");
        double Year = Double.parseDouble(simpleDateFormat1.format(date)); // 读取年份
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM ");
        int Month = (int) Double.parseDouble(simpleDateFormat2.format(date)); // 读取月份
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd ");
        int Date = (int) Double.parseDouble(simpleDateFormat3.format(date)); // 读取天

        Calendar selectedDate = Calendar.getInstance();
        //可选范围: 2016年1月1日至当前年月日
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016, 1 - 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set((int) Year, Month - 1, Date);
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                yejitime= getTime(date);

                yejishangpintimeTv.setText(yejitime);
                showyejidata();

            }

        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年和月
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
    /**
     * Indicator tracking for the yeji card list; its running offset is separate from the other
     * panels' offsets.
     */
    private void yejihuadong(){
        final float[] endX = {0};//累计的横向滚动距离
        yejiShangpinRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Same range formula as the other horizontal lists; if the scroll range is below
                // screen width - 10 dp - 400 px the range is negative and the line moves the other
                // way.
                float range = yejiShangpinRecy.computeHorizontalScrollRange() + (10*getScreenDensity()) + 400 - (ScreenUtils.getScreenWidth(getContext()));
                endX[0] += dx;
                float ratio = endX[0] / range;
                //按滚动比例移动指示线
                ViewGroup parent = (ViewGroup) yejishangpinLine.getParent();
                int parentWidth = parent.getWidth();
                int viewWidth = yejishangpinLine.getWidth();
                float moveDistance = (parentWidth - viewWidth) * ratio;
                yejishangpinLine.setTranslationX(moveDistance);
            }
        });
    }
    /**
     * Loads yeji commission and turnover for yejitime and yejiid, refills the rule cards, and
     * switches between placeholder and content.
     */
    private void showyejidata() {

        EasyHttp.post("/adminapi/users/users_profit5_new_pt")
                .baseUrl("https://api.shop.example/")
                .params("token",(String)SPUtil.get("token",""))
                .params("time",yejitime)
                .params("id",yejiid)
                .writeTimeOut(30 * 1000)//写超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//这里可以自己拓展
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try {

                            ZhibiaoyejiBean sysMessage = FastJsonUtils.jsonToObject(s ,ZhibiaoyejiBean.class);
                            yejiShangpinticheng.setText(sysMessage.getData().getCommission());
                            yejiChengjiaozonge.setText(sysMessage.getData().getTurnover());

                            //提成列表
                            yejirulesBean.clear();
                            yejirulesBean.addAll(sysMessage.getData().getRule());
                            zhibiaoyejiAdapter.notifyDataSetChanged();

                            // error == 1 hides the yeji figures and shows the placeholder.
                            if (sysMessage.getData().getError() == 1) {
                                yejiKong.setVisibility(View.VISIBLE);
                                yejiLin.setVisibility(View.GONE);
                            } else {
                                yejiKong.setVisibility(View.GONE);
                                yejiLin.setVisibility(View.VISIBLE);
                            }



                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }
    private CustomPopWindow yejipeoplepopRecharge;
    @BindView(R.id.yeji_title)
    RelativeLayout yejiTitle;
    /**
     * Person popup for the yeji panel; it follows showtuokepeoplepop, but a choice sets yejiid and
     * reloads yeji data.
     */
    private void showyejipeoplepop() {

        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.tjpeoplepop, null);
        //处理popWindow 显示内容
        //创建并显示popWindow
        //创建并显示popWindow
        yejipeoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain=contentView.findViewById(R.id.rv_main);
        iwMain=contentView.findViewById(R.id.iw_main);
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
                },2000);
            }
        });
        linearmanger=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);

        linkadapter = new LinkAdapter(getContext(),persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The chosen id is stored as a string and the name goes into the yeji person
                // label.
                yejiid = ""+persons.get(position).getId();
                zyejiRenyuanTv.setText(persons.get(position).getUsername());
                showyejidata();
                yejipeoplepopRecharge.dissmiss();
            }
        });

        contentView.findViewById(R.id.tjpeoplepop_all).setVisibility(View.GONE);

        contentView.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // "Mine" resets yejiid to the stored user id and shows the fixed label.
                yejiid =""+(int)SPUtil.get("userid",0);
                zyejiRenyuanTv.setText("我自己");
                showyejidata();
                yejipeoplepopRecharge.dissmiss();

            }
        });

        // The shared list is emptied here, so each yeji popup open starts with no names until its
        // request returns.
        persons.clear();

        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token",(String)SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)//写超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//这里可以自己拓展
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try {

                            PersonBeqn sysMessage = FastJsonUtils.jsonToObject(s ,PersonBeqn.class);
                            if (sysMessage.getCode()==200){
                                persons.addAll(sysMessage.getData());
                                // Same ordering rule as the other person popups, so the letter
                                // index lines up with the list.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>(){
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char c = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char c1 = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if(c>='A'&&c<='Z'){
                                            if (c1>='A'&&c1<='Z'){
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }else{
                                                return -1;
                                            }
                                        }else{
                                            return 1;
                                        }
                                    }
                                });
                                linkadapter.notifyDataSetChanged();

                            }else {
                                Toast.makeText(getContext(), sysMessage.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }

                    }

                });
        EditText etsearch=  contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> list = new ArrayList<View>();
                    list.add(v);
                    //隐藏键盘
                    Hidesoftboard.hideSoftKeyboard(getContext(),list);
                    //搜索动作

                    for (int i =0;i<persons.size();i++){
                        // The last match decides the final scroll position, and scrolling acts on
                        // rvMain, the list of the person popup opened most recently.
                        if (persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        if (yejipeoplepopRecharge != null) {
            yejipeoplepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }
}
