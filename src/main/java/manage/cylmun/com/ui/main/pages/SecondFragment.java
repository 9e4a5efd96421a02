/*
 * Shows a screen of monthly indicator panels, each filled by its own POST to a users_profit
 * endpoint and drawn into TextViews and horizontal RecyclerViews. initView first asks the
 * jurisdiction endpoint whether the user may view other staff. That answer, stored under the
 * "zhibiaoadmin" preference, shows or hides the person-picker rows. The same callback builds the
 * adapters and fires each panel's first load. Each panel keeps its month string and person id in
 * fields; a month picker or one of six person popups rewrites them and calls that panel's loader
 * again. All person popups share one persons list, list adapter and RecyclerView reference.
 */
package manage.cylmun.com.ui.main.pages;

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
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.common.utils.NetworkDetector;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.adapter.ZhibiaojianhuoAdapter;
import manage.cylmun.com.ui.main.adapter.ZhibiaowuliuxiangAdapter;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.bean.ZhibiaojianhuoBean;
import manage.cylmun.com.ui.main.model.MainModel;
import manage.cylmun.com.ui.main.view.IndexView;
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
 * 指标
 */
public class SecondFragment extends ToolbarFragment {

    /**
     * Receives init(xianshi) after each permission callback and init() with no argument on
     * pull-to-refresh.
     */
    @BindView(R.id.indexView)
    IndexView indexView;

    /**
     * Salary panel content; showxinzidata hides it and shows xinziKong instead when the response's
     * error field is 1.
     */
    @BindView(R.id.xinzi_lin)
    LinearLayout xinziLin;
    @BindView(R.id.zhibiao_dixin)
    TextView zhibiaoDixin;
    @BindView(R.id.zhibiao_ticheng)
    TextView zhibiaoTicheng;
    @BindView(R.id.zhibiao_renyuan_tv)
    TextView zhibiaoRenyuanTv;
    @BindView(R.id.zhibiao_jiangjin)
    TextView zhibiaoJiangjin;
    @BindView(R.id.zhibiao_xinzitime_tv)
    TextView zhibiaoXinzitimeTv;
    /**
     * tichengTitle and jiangjinTitle switch between final and estimate labels according to the
     * status field of the salary response, not the month chosen.
     */
    @BindView(R.id.ticheng_title)
    TextView tichengTitle;
    @BindView(R.id.jiangjin_title)
    TextView jiangjinTitle;
    /**
     * Filled with the time string returned in the salary response, which may differ from the month
     * shown in zhibiaoXinzitimeTv.
     */
    @BindView(R.id.endtime)
    TextView endtime;


    /**
     * Prospecting panel content, paired with tuokeKong; showtuokedata keeps exactly one of the two
     * visible depending on the response's error field.
     */
    @BindView(R.id.tuoke_lin)
    LinearLayout tuokeLin;
    @BindView(R.id.zhibiao_ticheng_lin)
    LinearLayout zhibiaoTichengLin;
    @BindView(R.id.zhibiaotuoketime_tv)
    TextView zhibiaotuoketimeTv;

    /**
     * Goods panel content, paired with shangpinKong. zhibiao_shangpin_lin is also in the onClick
     * id list, so tapping this area opens the goods picker.
     */
    @BindView(R.id.shangpin_lin)
    LinearLayout shangpinLin;
    @BindView(R.id.zhibiao_shangpin_tv)
    TextView zhibiaoShangpinTv;
    @BindView(R.id.zhibiaoshangpintime_tv)
    TextView zhibiaoshangpintimeTv;

    @BindView(R.id.zhibiao_yishou_tv)
    TextView zhibiaoYishouTv;
    @BindView(R.id.zhibiao_shouchu_tv)
    TextView zhibiaoShouchuTv;
    @BindView(R.id.zhibiao_wuliuticheng)
    TextView zhibiaoWuliuticheng;
    @BindView(R.id.zhibiao_wuliujiangjin)
    TextView zhibiaoWuliujiangjin;
    @BindView(R.id.zhibiaowuliutime_tv)
    TextView zhibiaowuliutimeTv;
    /**
     * Horizontal list of per-order delivery rule tiers; wuliuhuadong moves zhibiaowuliuLine in
     * step with its horizontal scroll offset.
     */
    @BindView(R.id.zhibiao_wuliu_recy)
    RecyclerView zhibiaoWuliuRecy;
    @BindView(R.id.zhibiao_wuliu_fuwufen)
    TextView zhibiaoWuliuFuwufen;

    /**
     * Picking panel content, paired with jianhuoKong and swapped by showjianhuo according to the
     * response's error field.
     */
    @BindView(R.id.jianhuo_lin)
    LinearLayout jianhuoLin;
    @BindView(R.id.zhibiao_jianhuo_fuwufen)
    TextView zhibiaoJianhuoFuwufen;
    @BindView(R.id.zhibiao_jianhuoticheng)
    TextView zhibiaoJianhuoticheng;
    @BindView(R.id.zhibiao_jianhuojiangjin)
    TextView zhibiaoJianhuojiangjin;
    @BindView(R.id.zhibiaojianhuotime_tv)
    TextView zhibiaojianhuotimeTv;
    @BindView(R.id.zhibiao_jianhuo_recy)
    RecyclerView zhibiaoJianhuoRecy;

    @BindView(R.id.zhibiao_tuoke_recy)
    RecyclerView zhibiaoTuokeRecy;
    /**
     * Arrow icon that expands or collapses the prospecting rule list; its image is also reset to
     * the collapsed arrow on every prospecting reload.
     */
    @BindView(R.id.zhibiao_tuoke_more)
    ImageView zhibiaoTuokeMore;
    @BindView(R.id.zhibiao_shangpin_recy)
    RecyclerView zhibiaoShangpinRecy;
    @BindView(R.id.zhibiao_shangpinticheng)
    TextView zhibiaoShangpinticheng;
    @BindView(R.id.zhibiao_ticheng_tv)
    TextView zhibiaoTichengTv;
    @BindView(R.id.zhibiao_shangpintime_lin)
    LinearLayout zhibiaoShangpintimeLin;
    @BindView(R.id.zhibiao_xinzitime_lin)
    LinearLayout zhibiaoXinzitimeLin;
    @BindView(R.id.zhibiao_jianhuotime_lin)
    LinearLayout zhibiaoJianhuotimeLin;
    @BindView(R.id.zhibiao_wuliutime_lin)
    LinearLayout zhibiaoWuliutimeLin;
    /**
     * Shows the per-order commission and the completed order count built by showjianhuo from
     * commission_one and count.
     */
    @BindView(R.id.zhibiao_jianhuo_danticheng)
    TextView zhibiaoJianhuoDanticheng;
    @BindView(R.id.zhibiao_jianhuo_danwancheng)
    TextView zhibiaoJianhuoDanwancheng;
    @BindView(R.id.zhibiao_wuliu_danticheng)
    TextView zhibiaoWuliuDanticheng;
    @BindView(R.id.zhibiao_wuliu_danwancheng)
    TextView zhibiaoWuliuDanwancheng;
    /**
     * Help icon for the salary panel; tapping it opens a bubble from the wenhaogpop layout with
     * that layout's own text.
     */
    @BindView(R.id.wenhao)
    ImageView wenhao;
    /**
     * Each of these thin views slides along its parent as the matching horizontal list scrolls;
     * only the *huadong listeners and the yeji and dxd loaders move them, through setTranslationX.
     */
    @BindView(R.id.zhibiaojianhuo_line)
    View zhibiaojianhuoLine;
    @BindView(R.id.zhibiaowuliu_line)
    View zhibiaowuliuLine;
    @BindView(R.id.zhibiaoshangpin_line)
    View zhibiaoshangpinLine;
    /**
     * Box-counted delivery section; showwuliudata shows it only when the response's rule_box list
     * has at least one entry.
     */
    @BindView(R.id.wuliuxiang_lin)
    LinearLayout wuliuxiangLin;
    @BindView(R.id.zhibiao_wuliu_baoticheng)
    TextView zhibiaoWuliuBaoticheng;
    @BindView(R.id.zhibiao_wuliu_baowancheng)
    TextView zhibiaoWuliuBaowancheng;
    @BindView(R.id.zhibiao_baowuliu_recy)
    RecyclerView zhibiaoBaowuliuRecy;
    @BindView(R.id.baozhibiaowuliu_line)
    View baozhibiaowuliuLine;
    /**
     * Help icon for the picking panel; its bubble text is set in code to the picking reward
     * formula.
     */
    @BindView(R.id.jianhuo_wenhao)
    ImageView jianhuoWenhao;
    /**
     * Pull-to-refresh container; initListener registers the listener, and each refresh closes the
     * spinner right away instead of waiting for the reloads it starts.
     */
    @BindView(R.id.secondsmart)
    SmartRefreshLayout secondsmart;
    /**
     * The *Kong layouts are empty-state panels; each loader shows its Kong layout and hides the
     * paired content layout when the server reports error 1, and the reverse otherwise.
     */
    @BindView(R.id.shangpin_kong)
    LinearLayout shangpinKong;
    @BindView(R.id.yeji_kong)
    LinearLayout yejiKong;
    @BindView(R.id.yeji_lin)
    LinearLayout yejiLin;
    @BindView(R.id.wuliu_kong)
    LinearLayout wuliuKong;
    @BindView(R.id.wuliu_lin)
    LinearLayout wuliuLin;
    @BindView(R.id.jianhuo_kong)
    LinearLayout jianhuoKong;
    @BindView(R.id.tuoke_people_tv)
    TextView tuokePeopleTv;
    @BindView(R.id.tuoke_kong)
    LinearLayout tuokeKong;
    @BindView(R.id.yeji_shangpinticheng)
    TextView yejiShangpinticheng;
    @BindView(R.id.yeji_chengjiaozonge)
    TextView yejiChengjiaozonge;
    /**
     * yeji person row; hidden when the stored flag is 0, so such users cannot pick anyone but
     * themselves for this panel.
     */
    @BindView(R.id.yeji_renyuan_lin)
    LinearLayout yejiRenyuanLin;
    @BindView(R.id.yeji_jine_lin)
    LinearLayout yejiJineLin;
    @BindView(R.id.yeji_yugujiangjin)
    TextView yejiYugujiangjin;
    @BindView(R.id.yeji_shangpintime_lin)
    LinearLayout yejiShangpintimeLin;
    @BindView(R.id.yejishangpintime_tv)
    TextView yejishangpintimeTv;
    @BindView(R.id.yeji_shangpin_recy)
    RecyclerView yejiShangpinRecy;
    @BindView(R.id.yejishangpin_line)
    View yejishangpinLine;
    /**
     * Fields for the dxd performance panel, a second copy of the yeji panel's views fed by the
     * users_profit5_new_dxd endpoint instead of users_profit5_new_pt.
     */
    @BindView(R.id.dxdyeji_shangpinticheng)
    TextView dxdyejiShangpinticheng;
    @BindView(R.id.dxdyeji_chengjiaozonge)
    TextView dxdyejiChengjiaozonge;
    @BindView(R.id.dxdzyeji_renyuan_tv)
    TextView dxdzyejiRenyuanTv;
    @BindView(R.id.dxdyeji_yugujiangjin)
    TextView dxdyejiYugujiangjin;
    @BindView(R.id.dxdyejishangpintime_tv)
    TextView dxdyejishangpintimeTv;
    @BindView(R.id.dxdyeji_renyuan_lin)
    LinearLayout dxdyejiRenyuanLin;
    @BindView(R.id.dxdyeji_jine_lin)
    LinearLayout dxdyejiJineLin;
    @BindView(R.id.dxdyeji_kong)
    LinearLayout dxdyejiKong;
    @BindView(R.id.dxdyeji_lin)
    LinearLayout dxdyejiLin;
    @BindView(R.id.dxdyeji_rela)
    RelativeLayout dxdyejiRela;
    @BindView(R.id.dxdyeji_shangpin_recy)
    RecyclerView dxdyejiShangpinRecy;
    @BindView(R.id.dxdyeji_shangpintime_lin)
    LinearLayout dxdyejiShangpintimeLin;
    @BindView(R.id.dxdyeji_ticheng_lin)
    LinearLayout dxdyejiTichengLin;
    @BindView(R.id.dxdyeji_title)
    RelativeLayout dxdyejiTitle;
    @BindView(R.id.dxdyejishangpin_line)
    View dxdyejishangpinLine;
    /**
     * Picking panel person row and its label, which shows either a picked name or the "myself"
     * text.
     */
    @BindView(R.id.jianhuo_fuwufen_lin)
    LinearLayout jianhuoFuwufenLin;
    @BindView(R.id.jianhuo_renyuan_tv)
    TextView jianhuoRenyuanTv;
    @BindView(R.id.jianhuo_ticheng_lin)
    LinearLayout jianhuoTichengLin;
    @BindView(R.id.jianhuo_title)
    RelativeLayout jianhuoTitle;
    @BindView(R.id.shangpin_title)
    RelativeLayout shangpinTitle;
    @BindView(R.id.tuoke_title)
    RelativeLayout tuokeTitle;
    @BindView(R.id.wuliu_baofuwufen_lin)
    LinearLayout wuliuBaofuwufenLin;
    @BindView(R.id.wuliu_baoticheng_lin)
    LinearLayout wuliuBaotichengLin;
    @BindView(R.id.wuliu_fuwufen_lin)
    LinearLayout wuliuFuwufenLin;
    @BindView(R.id.wuliu_renyuan_tv)
    TextView wuliuRenyuanTv;
    @BindView(R.id.wuliu_ticheng_lin)
    LinearLayout wuliuTichengLin;
    @BindView(R.id.wuliu_title)
    RelativeLayout wuliuTitle;
    @BindView(R.id.xinzi_kong)
    LinearLayout xinziKong;
    @BindView(R.id.xinzi_title)
    RelativeLayout xinziTitle;
    @BindView(R.id.yeji_rela)
    RelativeLayout yejiRela;
    @BindView(R.id.yeji_ticheng_lin)
    LinearLayout yejiTichengLin;
    @BindView(R.id.yeji_title)
    RelativeLayout yejiTitle;
    @BindView(R.id.zhibiao_good_tv)
    TextView zhibiaoGoodTv;
    @BindView(R.id.zhibiao_goodjiangjin)
    TextView zhibiaoGoodjiangjin;
    @BindView(R.id.zhibiao_shuliang_lin)
    LinearLayout zhibiaoShuliangLin;
    @BindView(R.id.zhibiao_tuokejiangjin)
    TextView zhibiaoTuokejiangjin;
    @BindView(R.id.zhibiao_tuoketime_lin)
    LinearLayout zhibiaoTuoketimeLin;
    @BindView(R.id.zhibiao_tuokewancheng)
    TextView zhibiaoTuokewancheng;
    @BindView(R.id.zyeji_renyuan_tv)
    TextView zyejiRenyuanTv;

    int childCount;
    /**
     * Adapter for the dxd panel; non-null only after initView's permission callback has run, so
     * initListener uses it as the sign that setup finished.
     */
    private ZhibiaoyejiAdapter dxdyejiAdapter;
    /**
     * dxd panel person id sent as the id parameter; set to the stored user id by setup and to the
     * picked person's id by the dxd popup.
     */
    private String dxdyejiid;
    /**
     * dxd panel month in yyyy-MM form, sent as the time parameter; set to the current month by
     * setup and to the picked month by showdxdyejitimepop.
     */
    private String dxdyejitime;
    /**
     * Goods picker popup; held in a field so the item click listener created inside
     * showshangpinpop can dismiss it.
     */
    private CustomPopWindow goodspopRecharge;
    /**
     * Picking panel person id and month, read by showjianhuo each time it builds its request.
     */
    private String jianhuoid;
    private String jianhuotime;
    /**
     * Adapter over tuokeruleBeans rather than ruleBeans, so the prospecting list shows only the
     * collapsed or expanded subset chosen in onClick.
     */
    TuokeruleAdapter tuokeruleAdapter;
    /**
     * Adapter for the box-based delivery tiers in zhibiaoBaowuliuRecy, backed by
     * xiangwuliuruleslist.
     */
    private ZhibiaowuliuxiangAdapter xiangzhibiaowuliuAdapter;
    private String yejiid;
    private String yejitime;
    ZhibiaoshangpinAdapter zhibiaoshangpinAdapter;
    private ZhibiaojianhuoAdapter zhibiaowjianhuoAdapter;
    private ZhibiaowuliuAdapter zhibiaowuliuAdapter;
    ZhibiaoyejiAdapter zhibiaoyejiAdapter;
    /**
     * Full prospecting rule list from the last response; showtuokedata replaces this reference
     * with the response's own list on every successful load.
     */
    private List<ZhibiaotuokeBean.DataBean.RuleBean> ruleBeans = new ArrayList<>();
    /**
     * Rows the prospecting adapter actually draws: the first two entries of ruleBeans when
     * collapsed, all of them when expanded.
     */
    private List<ZhibiaotuokeBean.DataBean.RuleBean> tuokeruleBeans = new ArrayList<>();
    /**
     * 0 means collapsed and 1 expanded; every successful prospecting load sets it back to 0
     * together with the collapsed arrow icon.
     */
    private int tuokeopen = 0;
    /**
     * Goods rule tiers shown horizontally; cleared and refilled in place so zhibiaoshangpinAdapter
     * keeps pointing at the same list.
     */
    private List<ZhibiaoshangpinBean.DataBean.RuleBean> shangpinrulesBean = new ArrayList<>();
    /**
     * Goods options from the last goods response; showshangpinpop builds its picker from this
     * list, so the picker is empty until a goods load has succeeded.
     */
    private List<ZhibiaoshangpinBean.DataBean.SelectBean> goodselect = new ArrayList<>();
    List<ZhibiaoshangpinBean.DataBean.SelectBean.PersonBean> personBeanList = new ArrayList<>();
    /**
     * Delivery month, empty until the permission callback or the delivery month picker sets it.
     */
    String wuliutime = "";
    List<ZhibiaowuliuBean.DataBean.RuleBean> wuliuruleslist = new ArrayList<>();
    /**
     * Delivery tiers counted by box, filled from rule_box and shown only while wuliuxiangLin is
     * visible.
     */
    List<ZhibiaowuliuBean.DataBean.RuleBoxBean> xiangwuliuruleslist = new ArrayList<>();
    /**
     * Delivery person id string, the stored user id by default and a picked person's id after the
     * delivery popup.
     */
    String wuliuid = "";
    /**
     * Rule lists for the yeji and dxd panels; both use the ZhibiaoyejiBean rule type because both
     * endpoints are parsed into that bean.
     */
    private List<ZhibiaoyejiBean.DataBean.RuleBean> yejirulesBean = new ArrayList<>();
    List<ZhibiaojianhuoBean.DataBean.RuleBean> jianhuoruleslist = new ArrayList<>();
    private List<ZhibiaoyejiBean.DataBean.RuleBean> dxdyejirulesBean = new ArrayList<>();

    @Override
    protected int getLayoutId() {

        return R.layout._fragment_second;
    }
    /**
     * Factory that attaches an empty argument Bundle; nothing in the shown code reads fragment
     * arguments back.
     */
    public static SecondFragment newInstance() {

        Bundle bundle = new Bundle();

        SecondFragment fragment = new SecondFragment();

        fragment.setArguments( bundle );

        return fragment;
    }

    /**
     * initView starts the permission request, whose callback builds every adapter; initListener
     * then registers pull-to-refresh. A refresh before that callback has run finds no adapters,
     * and sends the permission request again.
     */
    @Override
    protected void initEventAndData() {
        initView();
        initListener();
        initData();
    }
    /**
     * Runs each time the fragment's hidden state flips; only when it becomes visible does it
     * re-ask the jurisdiction endpoint. The panels reload only if the newly derived permission
     * flag differs from the stored one, so showing the tab again with unchanged rights does no
     * network reload of the panels. Request failures are ignored and leave the screen as it was.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The connectivity check only shows a toast; the request below is still sent, and its
            // failure goes to the empty onError.
            boolean connected = NetworkDetector.detect(getActivity());
            if(connected==false){
                Toast.makeText(getContext(), "网络未连接，请检查网络", Toast.LENGTH_SHORT).show();
            }
            EasyHttp.post("/adminapi/users/get_jurisdiction")
                    .baseUrl("https://api.backend.example/")
                    .params("token", (String) SPUtil.get("token",""))
                    .writeTimeOut(30 * 1000)
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000)
                    .syncRequest(false)//是否同步请求
                    .accessToken(true)
                    .retryDelay(500)
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {

                        @Override
                        public void onError(ApiException e) {
                        }
                        @Override
                        public void onSuccess(String string) {

                            // Any exception while parsing or updating views, such as a missing
                            // data object, is caught and printed, which stops the remaining steps
                            // and leaves the stored flag unchanged if it happens before the put.
                            try {
                                GetquanxianBean getallBean = FastJsonUtils.jsonToObject(string,GetquanxianBean.class);
                                int admin = getallBean.getData().getAdmin();
                                int indicator_authority = getallBean.getData().getIndicator_authority();
                                // Derives the visibility flag: admin above 0 wins, otherwise
                                // indicator_authority must equal 1. Example: admin 0 and authority
                                // 1 give 1; admin 2 and authority 0 give 1; both 0 give 0.
                                int xianshi=0;
                                if(admin>0){
                                    xianshi=1;
                                }else {
                                    if(indicator_authority==1){
                                        xianshi=1;
                                    }else {
                                        xianshi=0;
                                    }
                                }

                                // SPUtil returns the stored flag, or 0 if none was saved. An equal
                                // value skips the whole block, so the panels keep their current
                                // data and selections.
                                if(xianshi!=(int) SPUtil.get("zhibiaoadmin",0)){
                                    SPUtil.put("zhibiaoadmin",xianshi);
                                    // Backing lists are emptied before the reloads below; each
                                    // adapter is notified later by its own loader after that
                                    // loader refills the list.
                                    tuokeruleBeans.clear();
                                    shangpinrulesBean.clear();
                                    wuliuruleslist.clear();
                                    xiangwuliuruleslist.clear();
                                    yejirulesBean.clear();
                                    dxdyejirulesBean.clear();
                                    // Ends any pull-to-refresh animation that is still showing
                                    // before the panels are rebuilt.
                                    secondsmart.finishRefresh();
                                    // Without permission the person rows are hidden, every panel
                                    // is pinned to the stored user id, the goods and option choice
                                    // is cleared and the labels return to the "myself" text.
                                    if(xianshi==0){
                                        yejiRenyuanLin.setVisibility(View.GONE);
                                        tuokePeopleLin.setVisibility(View.GONE);
                                        zhibiaoRenyuanLin.setVisibility(View.GONE);
                                        wuliuRenyuanLin.setVisibility(View.GONE);
                                        jianhuoRenyuanLin.setVisibility(View.GONE);
                                        dxdyejiRenyuanLin.setVisibility(View.GONE);


                                        jianhuoid=""+(int)SPUtil.get("userid",0);
                                        shangpinperson_id=""+(int)SPUtil.get("userid",0);
                                        tuokeid=(int)SPUtil.get("userid",0);
                                        wuliuid=""+(int)SPUtil.get("userid",0);
                                        yejiid=""+(int)SPUtil.get("userid",0);
                                        dxdyejiid=""+(int)SPUtil.get("userid",0);
                                        shangpinoptionid="";
                                        shangpingoodsid="";
                                        zhibiaoShangpinTv.setText("请选择商品");
                                        jianhuoRenyuanTv.setText("我自己");
                                        zyejiRenyuanTv.setText("我自己");
                                        wuliuRenyuanTv.setText("我自己");
                                        tuokePeopleTv.setText("我自己");
                                        zhibiaoRenyuanTv.setText("我自己");
                                        dxdzyejiRenyuanTv.setText("我自己");
                                    }else {
                                        yejiRenyuanLin.setVisibility(View.VISIBLE);
                                        tuokePeopleLin.setVisibility(View.VISIBLE);
                                        zhibiaoRenyuanLin.setVisibility(View.VISIBLE);
                                        wuliuRenyuanLin.setVisibility(View.VISIBLE);
                                        jianhuoRenyuanLin.setVisibility(View.VISIBLE);
                                        dxdyejiRenyuanLin.setVisibility(View.VISIBLE);
                                        jianhuoid="";
                                        shangpinperson_id="";
                                        tuokeid=0;
                                        wuliuid="";
                                        yejiid="";
                                        dxdyejiid="";
                                    }
                                    // Every panel is reset to the current month and reloaded in
                                    // the same order as initView. Each *huadong call here
                                    // registers one more scroll listener on its list in addition
                                    // to the ones registered by initView.
                                    xinzitime= MainModel.getTime(new Date());
                                    zhibiaoXinzitimeTv.setText(xinzitime);
                                    showxinzidata();
                                    tuoketime= MainModel.getTime(new Date());
                                    // The prospecting label is given xinzitime, the salary month
                                    // string computed four lines above, not tuoketime.
                                    zhibiaotuoketimeTv.setText(xinzitime);
                                    tuokeid=(int)SPUtil.get("userid",0);
                                    showtuokedata();
                                    shangpintime = MainModel.getTime(new Date());
                                    zhibiaoshangpintimeTv.setText(shangpintime);
                                    shangpinperson_id=""+(int)SPUtil.get("userid",0);
                                    showshangpindata();
                                    wuliutime= MainModel.getTime(new Date());
                                    zhibiaowuliutimeTv.setText(wuliutime);
                                    wuliuid=""+(int)SPUtil.get("userid",0);
                                    showwuliudata();
                                    wuliuhuadong();
                                    xiangwuliuhuadong();
                                    yejiid=""+(int)SPUtil.get("userid",0);
                                    yejitime= MainModel.getTime(new Date());
                                    yejishangpintimeTv.setText(yejitime);
                                    showyejidata();

                                    dxdyejiid=""+(int)SPUtil.get("userid",0);
                                    dxdyejitime= MainModel.getTime(new Date());
                                    dxdyejishangpintimeTv.setText(dxdyejitime);
                                    showdxdyejidata();
                                    yejihuadong();

                                    jianhuoid=""+(int)SPUtil.get("userid",0);
                                    jianhuotime= MainModel.getTime(new Date());
                                    zhibiaojianhuotimeTv.setText(jianhuotime);
                                    jianhuoid=""+(int)SPUtil.get("userid",0);
                                    showjianhuo();
                                    jianhuohuadong();
                                    indexView.init(xianshi);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }
    /**
     * Toolbar shows a fixed title; the builder returned here is used by ToolbarFragment.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("指标");

    }
    /**
     * Left empty; loading is started by initEventAndData and repeated by onHiddenChanged and
     * pull-to-refresh instead.
     */
    @Override
    protected void lazyLoad() {

    }
    /**
     * ButterKnife routes taps on the listed view ids here; a view whose id is not in this list
     * never reaches the switch below.
     */
    @OnClick({R.id.zhibiao_xinzitime_lin, R.id.zhibiao_tuoketime_lin, R.id.zhibiao_shangpintime_lin,
            R.id.zhibiao_shangpin_lin, R.id.zhibiao_wuliutime_lin,   R.id.zhibiao_renyuan_lin,
            R.id.zhibiao_jianhuotime_lin, R.id.tuoke_people_lin, R.id.jianhuo_renyuan_lin,
            R.id.wenhao,R.id.wuliu_renyuan_lin,R.id.zhibiao_tuoke_more,R.id.jianhuo_wenhao,R.id.yeji_renyuan_lin,
            R.id.yeji_shangpintime_lin,R.id.dxdyeji_renyuan_lin,R.id.dxdyeji_shangpintime_lin})
    public void onClick(View view) {
        // Taps that FinanceModel.isFastClick reports as too quick are dropped before any popup or
        // picker is built, so a double tap opens only one.
        if (FinanceModel.isFastClick()) {
            return;
        }
        // Each case opens a picker, popup or help bubble; the pickers and popups later update a
        // panel's fields and call that panel's loader.
        int _talking_data_id = view.getId();
        switch (_talking_data_id) {
            case R.id.dxdyeji_shangpintime_lin:
                showdxdyejitimepop();
                break;
            case R.id.dxdyeji_renyuan_lin:
                showdxdyejipeoplepop();
                break;
            case R.id.jianhuo_wenhao:
                // Builds a fresh help bubble on each tap, sets the picking rule text, then shows
                // it above the icon, shifted 100 dp left and 55 dp up from the anchor.
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                View contentViews = inflater.inflate(R.layout.wenhaogpop, null);
                CustomPopWindow jianhuoPopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(contentViews)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false)
                        .create();
                RoundTextView wenhaoTv=contentViews.findViewById(R.id.wenhao_tv);
                // The bubble text states the picking rule: (bonus + commission) multiplied by the
                // accuracy percentage.
                wenhaoTv.setText("规则:（奖金+提成）*准确度%");
                if (jianhuoPopRecharge != null) {
                    jianhuoPopRecharge.showAsDropDown(jianhuoWenhao, -ScreenUtil.dip2px(getContext(), 100f), -
                            ScreenUtil.dip2px(getContext(), 55f), Gravity.TOP);
                }
                break;
            case R.id.zhibiao_tuoke_more:
                // tuokeruleAdapter stays null until the permission callback builds it, so the
                // toggle does nothing before the first successful permission response.
                if(tuokeruleAdapter==null){
                    break;
                }
                // Expanding copies every rule into the shown list; collapsing keeps the first two.
                // Example: 5 rules show 5 expanded and 2 collapsed; 1 rule shows 1 either way;
                // with no rules, collapsing leaves the list empty and skips the notify.
                if(tuokeopen==0){

                    tuokeruleBeans.clear();
                    tuokeruleBeans.addAll(ruleBeans);
                    tuokeruleAdapter.notifyDataSetChanged();
                    zhibiaoTuokeMore.setImageResource(R.mipmap.zhibiaoshouqi);
                    tuokeopen=1;
                }else {
                    tuokeruleBeans.clear();
                    if(ruleBeans.size()>0){
                        if(ruleBeans.size()==1){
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

            // Same bubble layout and offsets as the picking help, but no text is set, so the
            // layout's own text is shown.
            case R.id.wenhao:
                LayoutInflater inflaterwenhao = (LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                View contentViewswenhao = inflaterwenhao.inflate(R.layout.wenhaogpop, null);
                CustomPopWindow wenhaoPopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(contentViewswenhao)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(false)
                        .create();
                if (wenhaoPopRecharge != null) {
                    wenhaoPopRecharge.showAsDropDown(wenhao, -ScreenUtil.dip2px(getContext(), 100f), -
                            ScreenUtil.dip2px(getContext(), 55f), Gravity.TOP);
                }
                break;
            case R.id.yeji_shangpintime_lin:
                showyejitimepop();
                break;
            case R.id.yeji_renyuan_lin:
                showyejipeoplepop();
                break;
            case R.id.wuliu_renyuan_lin:
                showwyliupeoplepop();
                break;
            case R.id.tuoke_people_lin:
                showtuokepeoplepop();
                break;
            case R.id.jianhuo_renyuan_lin:
                showjianhuopeoplepop();
                break;
            case R.id.zhibiao_wuliutime_lin:
                showwuliutimepop();
                break;
            case R.id.zhibiao_jianhuotime_lin:
                showjianhuotimepop();
                break;
            case R.id.zhibiao_renyuan_lin:
                showrenyuanpop();
                break;
            case R.id.zhibiao_shangpintime_lin:
                showshangpintimepop();
                break;
            case R.id.zhibiao_shangpin_lin:
                showshangpinpop();
                break;
            case R.id.zhibiao_tuoketime_lin:
                showtuoketimepop();
                break;
            case R.id.zhibiao_xinzitime_lin:
                showxinzitimepop();
                break;
            default:
                break;

        }
    }

    /**
     * Opens a bottom person picker for the picking panel. It rewrites the shared rvMain, iwMain,
     * tvMain, linearmanger and linkadapter fields so getWord and the search act on this popup.
     * Choosing a person, or the "mine" row, sets jianhuoid and the label, reloads with showjianhuo
     * and dismisses. The list starts empty and fills when the person request returns.
     */
    private void showjianhuopeoplepop() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View contentViews = inflater.inflate(R.layout.tjpeoplepop, null);


        // Height is three quarters of the screen, divided before multiplying: a 2000 px screen
        // gives 500 * 3 = 1500, and 1999 px gives 499 * 3 = 1497.
        jianhuopeoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentViews)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        rvMain = contentViews.findViewById(R.id.rv_main);
//设置索引
        iwMain = contentViews.findViewById(R.id.iw_main);
//字母索引的大图
        tvMain = contentViews.findViewById(R.id.tv_main);
//设置右方触摸监听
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
                }, 2000);
            }
        });

//设置rv的布局管理器
        linearmanger= new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        // The adapter wraps the shared persons list itself, so the addAll and sort in the response
        // callback appear once notifyDataSetChanged runs.
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The person id is turned into a string by concatenation, matching the string form
                // every request sends.
                jianhuoid=""+persons.get(position).getId();
                jianhuoRenyuanTv.setText(persons.get(position).getUsername());
                showjianhuo();
                jianhuopeoplepopRecharge.dissmiss();
            }
        });
        // The "all" row is hidden, so the only choices are a single person or the "mine" row.
        RelativeLayout reall=contentViews.findViewById(R.id.tjpeoplepop_all);
        reall.setVisibility(View.GONE);
        RelativeLayout remien=contentViews.findViewById(R.id.tjpeoplepop_mine);
        remien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jianhuoid=""+(int)SPUtil.get("userid",0);
                jianhuoRenyuanTv.setText("我自己");
                showjianhuo();
                jianhuopeoplepopRecharge.dissmiss();
            }
        });

        // Emptied before the request so names from a previously opened popup do not linger; until
        // the response arrives the list shows nothing.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A null view means the fragment's view is gone, so no toast is shown for
                        // the failure.
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {

                        Log.d("dataaaa",string);
                        try{
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(string,PersonBeqn.class);
                            // Only code 200 fills and sorts the list; any other code shows the
                            // server's msg as a toast and leaves the list empty.
                            if(personBeqn.getCode()==200){
                                persons.addAll(personBeqn.getData());
                                // Names whose pinyin starts with an ASCII letter A to Z sort
                                // before all others. Two such names are compared by their full
                                // pinyin strings. Two names that both start outside A to Z
                                // compare equal.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char lhsFirstLetter = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char rhsFirstLetter = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (lhsFirstLetter >= 'A' && lhsFirstLetter <= 'Z') {
                                            if (rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }
                                            return -1;
                                        }
                                        return (rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z') ? 1 : 0;
                                    }
                                });

                                linkadapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(getContext(), personBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }

                    }
                });
        // On the search key the keyboard is hidden and the list scrolls to every name containing
        // the trimmed text, ending on the last match. Example: matches at positions 3 and 9 end at
        // 9; an empty query matches every name and ends at the last person.
        EditText etsearch=contentViews.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final List<View> viewList = new ArrayList<View>();
                    viewList.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(),viewList);
                    for(int i=0;i<persons.size();i++){
                        if(persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // Shown full width at the bottom of the activity's content view, with the background
        // dimmed by enableBackgroundDark.
        if (jianhuopeoplepopRecharge != null) {

            jianhuopeoplepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Opens a year-and-month picker for the picking panel, bounded from a fixed start to today.
     * The chosen date becomes a yyyy-MM string in jianhuotime and the label, and showjianhuo
     * reloads with it.
     */
    private void showjianhuotimepop() {

        Date dt = new Date(System.currentTimeMillis());
        // Today's year, month and day come from formatting with a trailing space and parsing as
        // Double; parseDouble ignores surrounding whitespace, so "03 " parses to 3.0.
        Double years = Double.parseDouble(new SimpleDateFormat("yyyy ").format(dt));
        Double months = Double.parseDouble(new SimpleDateFormat("MM ").format(dt));
        Double days =  Double.parseDouble(new SimpleDateFormat("dd ").format(dt));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016,00,01);
        Calendar endDate = Calendar.getInstance();
        // The Double is printed and parsed again before the int cast: 3.0 becomes "3.0", then 3.0,
        // then 3.
        int monthquxian=(int)Double.parseDouble(months+"");
        int dayquxian=(int)Double.parseDouble(days+"");
        // 1 is subtracted because Calendar months are 0-based, so month 3 becomes index 2. The
        // upper limit keeps today's month and day in the current year.
        endDate.set(years.intValue(),monthquxian-1,dayquxian);
//时间选择器
        TimePickerView pvTimes = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                jianhuotime =getTime(date);
                zhibiaojianhuotimeTv.setText(jianhuotime);
                showjianhuo();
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
        // The wheel starts on the current moment, which lies within the range set above.
        pvTimes.setDate(Calendar.getInstance());
        pvTimes.show();
    }

    /**
     * Year-and-month picker for the dxd panel with the same bounds as the picking panel's picker;
     * the chosen month goes to dxdyejitime and its label, then showdxdyejidata reloads.
     */
    private void showdxdyejitimepop() {

        Date dt = new Date(System.currentTimeMillis());
        // Same whitespace-tolerant parse as in showjianhuotimepop; the month is shifted to a
        // 0-based Calendar index when the upper bound is set.
        Double years = Double.parseDouble(new SimpleDateFormat("yyyy ").format(dt));
        Double months = Double.parseDouble(new SimpleDateFormat("MM ").format(dt));
        Double days =  Double.parseDouble(new SimpleDateFormat("dd ").format(dt));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016,00,01);
        Calendar endDate = Calendar.getInstance();
        int monthquxian=(int)Double.parseDouble(months+"");
        int dayquxian=(int)Double.parseDouble(days+"");
        endDate.set(years.intValue(),monthquxian-1,dayquxian);
//时间选择器
        TimePickerView pvTimes = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                dxdyejitime =getTime(date);
                dxdyejishangpintimeTv.setText(dxdyejitime);
                showdxdyejidata();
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
        // The picker opens on the current date.
        pvTimes.setDate(Calendar.getInstance());
        pvTimes.show();
    }

    /**
     * Year-and-month picker for the yeji panel; the chosen month goes to yejitime and
     * yejishangpintimeTv, then showyejidata reloads.
     */
    private void showyejitimepop() {

        Date dt = new Date(System.currentTimeMillis());
        Double years = Double.parseDouble(new SimpleDateFormat("yyyy ").format(dt));
        Double months = Double.parseDouble(new SimpleDateFormat("MM ").format(dt));
        Double days =  Double.parseDouble(new SimpleDateFormat("dd ").format(dt));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016,00,01);
        Calendar endDate = Calendar.getInstance();
        int monthquxian=(int)Double.parseDouble(months+"");
        int dayquxian=(int)Double.parseDouble(days+"");
        // Upper bound is today, the month again moved to its 0-based Calendar index.
        endDate.set(years.intValue(),monthquxian-1,dayquxian);
//时间选择器
        TimePickerView pvTimes = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                yejitime =getTime(date);
                yejishangpintimeTv.setText(yejitime);
                showyejidata();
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
        pvTimes.setDate(Calendar.getInstance());
        pvTimes.show();
    }

    /**
     * Asks the jurisdiction endpoint for the user's rights and, on success, does all first-time
     * setup in the callback. It stores the flags, shows or hides the person rows, builds each
     * panel's adapter and layout manager, sets each month to now and each id to the stored user
     * id, and calls every loader. A failure toasts the error; an exception stops setup at that
     * point, so adapters built after it stay null.
     */
    private void  initView() {
        // Offline only produces a warning; the request is still sent and a failure reaches
        // onError.
        if(NetworkDetector.detect(getActivity())==false){
            Toast.makeText(getContext(), "网络未连接，请检查网络", Toast.LENGTH_SHORT).show();
        }
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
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
                    public void onSuccess(String string) {

                        try {
                            GetquanxianBean getallBean = FastJsonUtils.jsonToObject(string,GetquanxianBean.class);
                            int admin = getallBean.getData().getAdmin();
                            int indicator_authority = getallBean.getData().getIndicator_authority();

                            // The raw admin value is kept under "admin"; the derived flag under
                            // "zhibiaoadmin" follows the same rule as in onHiddenChanged, for
                            // example admin 0 with authority 1 stores 1.
                            SPUtil.put("admin",admin);
                            if(admin>0){
                                SPUtil.put("zhibiaoadmin",1);
                            }else {
                                if(indicator_authority==1){
                                    SPUtil.put("zhibiaoadmin",1);
                                }else {
                                    SPUtil.put("zhibiaoadmin",0);
                                }
                            }
                            // The flag is read back from storage rather than taken from a local,
                            // so the visibility below and indexView.init use exactly what was
                            // stored.
                            int xianshi=(int)SPUtil.get("zhibiaoadmin",0);
                            if(xianshi==0){
                                yejiRenyuanLin.setVisibility(View.GONE);
                                tuokePeopleLin.setVisibility(View.GONE);
                                zhibiaoRenyuanLin.setVisibility(View.GONE);
                                wuliuRenyuanLin.setVisibility(View.GONE);
                                jianhuoRenyuanLin.setVisibility(View.GONE);
                                dxdyejiRenyuanLin.setVisibility(View.GONE);



                            }else {
                                yejiRenyuanLin.setVisibility(View.VISIBLE);
                                tuokePeopleLin.setVisibility(View.VISIBLE);
                                zhibiaoRenyuanLin.setVisibility(View.VISIBLE);
                                wuliuRenyuanLin.setVisibility(View.VISIBLE);
                                jianhuoRenyuanLin.setVisibility(View.VISIBLE);
                                dxdyejiRenyuanLin.setVisibility(View.VISIBLE);
                            }

                            xinzitime= MainModel.getTime(new Date());
                            zhibiaoXinzitimeTv.setText(xinzitime);

                            showxinzidata();
                            // The prospecting list uses a vertical manager whose
                            // canScrollVertically returns false, so the list never scrolls
                            // vertically on its own.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            // The adapter is created before showtuokedata runs because that
                            // loader's callback calls notifyDataSetChanged on it.
                            zhibiaoTuokeRecy.setLayoutManager(layoutManager);
                            tuokeruleAdapter =new TuokeruleAdapter(tuokeruleBeans);
                            zhibiaoTuokeRecy.setAdapter(tuokeruleAdapter);
                            tuoketime= MainModel.getTime(new Date());
                            zhibiaotuoketimeTv.setText(tuoketime);
                            tuokeid=(int)SPUtil.get("userid",0);
                            showtuokedata();

                            // Goods tiers scroll horizontally; the canScrollHorizontally override
                            // returns true, matching what a horizontal LinearLayoutManager already
                            // allows.
                            zhibiaoshangpinAdapter = new ZhibiaoshangpinAdapter(shangpinrulesBean);
                            LinearLayoutManager gradManager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollHorizontally() {
                                    return true;
                                }
                            };
                            gradManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            zhibiaoShangpinRecy.setLayoutManager(gradManager);
                            zhibiaoShangpinRecy.setAdapter(zhibiaoshangpinAdapter);
                            shangpintime= MainModel.getTime(new Date());
                            zhibiaoshangpintimeTv.setText(shangpintime);
                            // The goods panel starts on the stored user; goods and option ids are
                            // still empty strings on this first request.
                            shangpinperson_id=""+(int)SPUtil.get("userid",0);
                            showshangpindata();
                            // shangpinhuadong is registered only here, unlike the other lists'
                            // listeners, which onHiddenChanged registers again.
                            shangpinhuadong();

                            zhibiaowuliuAdapter = new ZhibiaowuliuAdapter(wuliuruleslist);
                            LinearLayoutManager wuliumanger = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollHorizontally() {
                                    return true;
                                }
                            };
                            wuliumanger.setOrientation(LinearLayoutManager.HORIZONTAL);
                            zhibiaoWuliuRecy.setLayoutManager(wuliumanger);
                            zhibiaoWuliuRecy.setAdapter(zhibiaowuliuAdapter);

                            // Box-based delivery tiers get their own adapter and list so they can
                            // be shown or hidden apart from the order-based tiers.
                            xiangzhibiaowuliuAdapter = new ZhibiaowuliuxiangAdapter(xiangwuliuruleslist);
                            LinearLayoutManager baowuliumanger = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollHorizontally() {
                                    return true;
                                }
                            };
                            baowuliumanger.setOrientation(LinearLayoutManager.HORIZONTAL);
                            zhibiaoBaowuliuRecy.setLayoutManager(baowuliumanger);
                            zhibiaoBaowuliuRecy.setAdapter(xiangzhibiaowuliuAdapter);

                            wuliutime= MainModel.getTime(new Date());
                            zhibiaowuliutimeTv.setText(wuliutime);
                            wuliuid=""+(int)SPUtil.get("userid",0);
                            // Both delivery adapters must exist before this call, since
                            // showwuliudata notifies both.
                            showwuliudata();
                            wuliuhuadong();
                            xiangwuliuhuadong();

                            // yeji and dxd panels each get their own ZhibiaoyejiAdapter over their
                            // own list, though both use the same adapter class.
                            zhibiaoyejiAdapter = new ZhibiaoyejiAdapter(yejirulesBean);
                            LinearLayoutManager yejimanger = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollHorizontally() {
                                    return true;
                                }
                            };
                            yejimanger.setOrientation(LinearLayoutManager.HORIZONTAL);
                            yejiShangpinRecy.setLayoutManager(yejimanger);
                            yejiShangpinRecy.setAdapter(zhibiaoyejiAdapter);

                            yejiid=""+(int)SPUtil.get("userid",0);
                            yejitime= MainModel.getTime(new Date());
                            yejishangpintimeTv.setText(yejitime);
                            showyejidata();
                            yejihuadong();
                            // dxdyejiAdapter is built after the tuoke, goods, delivery and yeji
                            // adapters, so its non-null value tells initListener that those exist
                            // too.
                            dxdyejiAdapter = new ZhibiaoyejiAdapter(dxdyejirulesBean);
                            LinearLayoutManager Manger = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollHorizontally() {
                                    return true;
                                }
                            };
                            Manger.setOrientation(LinearLayoutManager.HORIZONTAL);
                            dxdyejiShangpinRecy.setLayoutManager(Manger);
                            dxdyejiShangpinRecy.setAdapter(dxdyejiAdapter);

                            dxdyejiid=""+(int)SPUtil.get("userid",0);
                            dxdyejitime= MainModel.getTime(new Date());
                            dxdyejishangpintimeTv.setText(dxdyejitime);
                            showdxdyejidata();
                            dxdyejihuadong();
                            jianhuoid=""+(int)SPUtil.get("userid",0);

                            // The picking adapter is built last, after dxdyejiAdapter, just before
                            // the first showjianhuo call.
                            zhibiaowjianhuoAdapter = new ZhibiaojianhuoAdapter(jianhuoruleslist);
                            LinearLayoutManager jianhuomanger = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollHorizontally() {
                                    return true;
                                }
                            };
                            jianhuomanger.setOrientation(LinearLayoutManager.HORIZONTAL);
                            zhibiaoJianhuoRecy.setLayoutManager(jianhuomanger);
                            zhibiaoJianhuoRecy.setAdapter(zhibiaowjianhuoAdapter);
                            jianhuotime= MainModel.getTime(new Date());
                            zhibiaojianhuotimeTv.setText(jianhuotime);
                            jianhuoid=""+(int)SPUtil.get("userid",0);
                            showjianhuo();
                            jianhuohuadong();
                            // Receives the flag read back from storage above.
                            indexView.init(xianshi);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Registers a listener that moves zhibiaojianhuoLine across its parent in proportion to how
     * far the picking list has scrolled horizontally.
     */
    private void jianhuohuadong() {
        zhibiaoJianhuoRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                //RecyclerView的总长度
                int mRangeX = zhibiaoJianhuoRecy.computeHorizontalScrollRange();
                //RecyclerView的总长度
                int getDxRange = recyclerView.computeHorizontalScrollRange();
                // Both range reads come from the same list, because this listener is only attached
                // to zhibiaoJianhuoRecy, so mRangeX2 equals either value.
                int mRangeX2 = getDxRange > mRangeX ? getDxRange : mRangeX;
                //移动的距离 (可见区域的左边 距离 开始的地方)
                int mOffsetX = recyclerView.computeHorizontalScrollOffset();
                // Scrollable distance is total content width minus visible width; example: range
                // 1000 and extent 400 leave 600 px of travel.
                int mExtentX = mRangeX2 - recyclerView.computeHorizontalScrollExtent();
                float mProgress = 0;

                // When content fits in the view the travel is 0, so progress stays 0 and the
                // indicator rests at the left end.
                if (mExtentX != 0) {//除零判断
                    mProgress = (float) (1.0 * mOffsetX / mExtentX);
                }

                ViewGroup parent = (ViewGroup) zhibiaojianhuoLine.getParent();
                float maxW = parent.getWidth() - zhibiaojianhuoLine.getWidth();
                zhibiaojianhuoLine.setTranslationX(maxW * mProgress);
            }
        });
    }

    /**
     * Loads the picking panel for jianhuotime and jianhuoid and writes score, commission, reward
     * and order counts into the panel. It refills the tier list in place and smooth-scrolls to the
     * first met tier after a 500 ms delay. Failures are ignored, and any parse or view exception
     * stops the update at that step.
     */
    private void showjianhuo() {
        EasyHttp.post("/adminapi/users/users_profit6")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("time", jianhuotime)
                .params("id", jianhuoid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }
                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try{
                            ZhibiaojianhuoBean bean = FastJsonUtils.jsonToObject(s,ZhibiaojianhuoBean.class);
                            // Fraction, commission and reward are written exactly as the server
                            // sends them, with no formatting.
                            zhibiaoJianhuoFuwufen.setText(bean.getData().getFraction());
                            zhibiaoJianhuoticheng.setText(bean.getData().getCommission());
                            zhibiaoJianhuojiangjin.setText(bean.getData().getReward());
                            zhibiaoJianhuoDanticheng.setText("每单提成"+bean.getData().getCommission_one()+"元");
                            zhibiaoJianhuoDanwancheng.setText("已完成"+bean.getData().getCount()+"单");
                            // Clearing and refilling the same list, rather than replacing it,
                            // keeps the adapter's reference valid so notifyDataSetChanged shows
                            // the new rows.
                            jianhuoruleslist.clear();
                            jianhuoruleslist.addAll(bean.getData().getRule());
                            zhibiaowjianhuoAdapter.notifyDataSetChanged();
                            // Target is the first tier whose is_ok is 1, or 0 if none is. Example:
                            // is_ok values 0, 0, 1, 1 give 2.
                            int scrollviewposition=0;
                            for(int i=0;i<jianhuoruleslist.size();i++){
                                if(jianhuoruleslist.get(i).getIs_ok()==1){
                                    scrollviewposition=i;
                                    break;
                                }
                            }
                            final int finalScrollviewposition=scrollviewposition;
                            // The scroll waits 500 ms so the rows added by notifyDataSetChanged
                            // have been laid out before smoothScrollToPosition runs.
                            new Handler().postDelayed(new Runnable(){
                                @Override
                                public void run() {
                                    zhibiaoJianhuoRecy.smoothScrollToPosition(finalScrollviewposition);
                                }
                            }, 500);

                            // Error 1 swaps the panel for its empty-state layout; the values
                            // written above stay in the hidden views.
                            if(bean.getData().getError()==1){
                                jianhuoKong.setVisibility(View.VISIBLE);
                                jianhuoLin.setVisibility(View.GONE);
                            }else {
                                jianhuoKong.setVisibility(View.GONE);
                                jianhuoLin.setVisibility(View.VISIBLE);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Registers the dxd list's indicator listener; the arithmetic matches jianhuohuadong, with dx
     * also written to the debug log.
     */
    private void dxdyejihuadong() {
        dxdyejiShangpinRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                //RecyclerView的总长度
                int mRangeX = dxdyejiShangpinRecy.computeHorizontalScrollRange();
                //RecyclerView的总长度
                int getDxRange = recyclerView.computeHorizontalScrollRange();
                // Both ranges are read from dxdyejiShangpinRecy, the only list this listener is
                // attached to, so they are equal.
                int mRangeX2 = getDxRange > mRangeX ? getDxRange : mRangeX;
                //移动的距离 (可见区域的左边 距离 开始的地方)
                int mOffsetX = recyclerView.computeHorizontalScrollOffset();
                int mExtentX = mRangeX2 - recyclerView.computeHorizontalScrollExtent();
                float mProgress = 0;

                // Content narrower than the view gives 0 travel, which leaves the indicator at the
                // left.
                if (mExtentX != 0) {//除零判断
                    mProgress = (float) (1.0 * mOffsetX / mExtentX);
                }

                ViewGroup parent = (ViewGroup) dxdyejishangpinLine.getParent();
                float maxW = parent.getWidth() - dxdyejishangpinLine.getWidth();
                Log.d("dsfghfdsfghf",""+dx);
                dxdyejishangpinLine.setTranslationX(maxW * mProgress);
            }
        });
    }
    /**
     * Registers the yeji list's indicator listener, using the same range, offset and extent
     * arithmetic as jianhuohuadong.
     */
    private void yejihuadong() {
        yejiShangpinRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                //RecyclerView的总长度
                int mRangeX = yejiShangpinRecy.computeHorizontalScrollRange();
                //RecyclerView的总长度
                int getDxRange = recyclerView.computeHorizontalScrollRange();
                int mRangeX2 = getDxRange > mRangeX ? getDxRange : mRangeX;
                //移动的距离 (可见区域的左边 距离 开始的地方)
                int mOffsetX = recyclerView.computeHorizontalScrollOffset();
                // Example: range 1500 and extent 500 leave 1000 px; an offset of 250 then gives
                // progress 0.25.
                int mExtentX = mRangeX2 - recyclerView.computeHorizontalScrollExtent();
                float mProgress = 0;

                if (mExtentX != 0) {//除零判断
                    mProgress = (float) (1.0 * mOffsetX / mExtentX);
                }

                ViewGroup parent = (ViewGroup) yejishangpinLine.getParent();
                float maxW = parent.getWidth() - yejishangpinLine.getWidth();
                Log.d("dsfghfdsfghf",""+dx);
                yejishangpinLine.setTranslationX(maxW * mProgress);
            }
        });
    }

    /**
     * Loads the dxd performance panel for dxdyejitime and dxdyejiid and fills commission, turnover
     * and reward. It refills the tiers in place, jumps to the start, resets the indicator, then
     * smooth-scrolls to the first met tier after 500 ms. The response is parsed as
     * ZhibiaoyejiBean, the same shape as the yeji panel.
     */
    private void showdxdyejidata() {
        EasyHttp.post("/adminapi/users/users_profit5_new_dxd")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("time", dxdyejitime)
                .params("id", dxdyejiid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }
                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try{
                            ZhibiaoyejiBean personBeqn = FastJsonUtils.jsonToObject(s,ZhibiaoyejiBean.class);

                            dxdyejiShangpinticheng.setText(personBeqn.getData().getCommission());
                            dxdyejiChengjiaozonge.setText(personBeqn.getData().getTurnover());
                            dxdyejiYugujiangjin.setText(personBeqn.getData().getReward());
                            dxdyejirulesBean.clear();
                            // getRule must return a list; a null would throw inside addAll, be
                            // caught, and leave the list empty and the visibility unchanged.
                            dxdyejirulesBean.addAll(personBeqn.getData().getRule());
                            dxdyejiAdapter.notifyDataSetChanged();
                            int scrollviewposition=0;
                            for(int i=0;i<dxdyejirulesBean.size();i++){
                                if(dxdyejirulesBean.get(i).getIs_ok()==1){
                                    scrollviewposition=i;
                                    break;
                                }
                            }
                            // Jumping to position 0 and zeroing the indicator first makes the
                            // delayed smooth scroll start from the left, with the indicator
                            // matching that position.
                            dxdyejiShangpinRecy.scrollToPosition(0);
                            dxdyejishangpinLine.setTranslationX(0);
                            final int finalScrollviewposition=scrollviewposition;
                            new Handler().postDelayed(new Runnable(){
                                @Override
                                public void run() {
                                    dxdyejiShangpinRecy.smoothScrollToPosition(finalScrollviewposition);
                                }
                            }, 500);
                            // Error 1 shows dxdyejiKong in place of dxdyejiLin.
                            if(personBeqn.getData().getError()==1){
                                dxdyejiKong.setVisibility(View.VISIBLE);
                                dxdyejiLin.setVisibility(View.GONE);
                            }else {
                                dxdyejiKong.setVisibility(View.GONE);
                                dxdyejiLin.setVisibility(View.VISIBLE);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Loads the yeji panel for yejitime and yejiid, with the same steps as showdxdyejidata applied
     * to the yeji views and yejirulesBean.
     */
    private void showyejidata() {
        EasyHttp.post("/adminapi/users/users_profit5_new_pt")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("time", yejitime)
                .params("id", yejiid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }
                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try{
                            ZhibiaoyejiBean personBeqn = FastJsonUtils.jsonToObject(s,ZhibiaoyejiBean.class);

                            yejiShangpinticheng.setText(personBeqn.getData().getCommission());
                            yejiChengjiaozonge.setText(personBeqn.getData().getTurnover());
                            yejiYugujiangjin.setText(personBeqn.getData().getReward());
                            yejirulesBean.clear();
                            yejirulesBean.addAll(personBeqn.getData().getRule());
                            zhibiaoyejiAdapter.notifyDataSetChanged();
                            int scrollviewposition=0;
                            for(int i=0;i<yejirulesBean.size();i++){
                                if(yejirulesBean.get(i).getIs_ok()==1){
                                    scrollviewposition=i;
                                    break;
                                }
                            }
                            // Resets list and indicator to the left so the delayed scroll below
                            // animates from position 0.
                            yejiShangpinRecy.scrollToPosition(0);
                            yejishangpinLine.setTranslationX(0);
                            final int finalScrollviewposition=scrollviewposition;
                            new Handler().postDelayed(new Runnable(){
                                @Override
                                public void run() {
                                    yejiShangpinRecy.smoothScrollToPosition(finalScrollviewposition);
                                }
                            }, 500);
                            // Error 1 hides yejiLin and shows yejiKong; any other value does the
                            // reverse.
                            if(personBeqn.getData().getError()==1){
                                yejiKong.setVisibility(View.VISIBLE);
                                yejiLin.setVisibility(View.GONE);
                            }else {
                                yejiKong.setVisibility(View.GONE);
                                yejiLin.setVisibility(View.VISIBLE);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Registers the box-delivery list's indicator listener; same arithmetic as the others, with
     * range, range again and offset written to the debug log.
     */
    private void xiangwuliuhuadong() {
        zhibiaoBaowuliuRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                //RecyclerView的总长度
                int mRangeX =  zhibiaoBaowuliuRecy.computeHorizontalScrollRange();
                Log.d("sdfghjkhgfdxfg111111",""+mRangeX);
                //RecyclerView的总长度
                int getDxRange = recyclerView.computeHorizontalScrollRange();
                Log.d("sdfghjkhgfdxfg22222",""+getDxRange);
                int mRangeX2 = getDxRange > mRangeX ? getDxRange : mRangeX;
                //移动的距离 (可见区域的左边 距离 开始的地方)
                int mOffsetX = recyclerView.computeHorizontalScrollOffset();
                Log.d("sdfghjkhgfdxfg33333",""+mOffsetX);
                // Example: range 900 and extent 300 leave 600 px; offset 600 gives progress 1.0,
                // placing the indicator at the right end.
                int mExtentX = mRangeX2 - recyclerView.computeHorizontalScrollExtent();
                float mProgress = 0;

                if (mExtentX != 0) {//除零判断
                    mProgress = (float) (1.0 * mOffsetX / mExtentX);
                }

                ViewGroup parent = (ViewGroup) baozhibiaowuliuLine.getParent();
                float maxW = parent.getWidth() - baozhibiaowuliuLine.getWidth();
                baozhibiaowuliuLine.setTranslationX(maxW * mProgress);
            }
        });
    }
    /**
     * Registers the order-based delivery list's indicator listener for zhibiaowuliuLine, with the
     * same arithmetic as jianhuohuadong.
     */
    private void wuliuhuadong() {
        zhibiaoWuliuRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                //RecyclerView的总长度
                int mRangeX = zhibiaoWuliuRecy.computeHorizontalScrollRange();
                //RecyclerView的总长度
                int getDxRange = recyclerView.computeHorizontalScrollRange();
                int mRangeX2 = getDxRange > mRangeX ? getDxRange : mRangeX;
                //移动的距离 (可见区域的左边 距离 开始的地方)
                int mOffsetX = recyclerView.computeHorizontalScrollOffset();
                int mExtentX = mRangeX2 - recyclerView.computeHorizontalScrollExtent();
                float mProgress = 0;

                if (mExtentX != 0) {//除零判断
                    mProgress = (float) (1.0 * mOffsetX / mExtentX);
                }

                ViewGroup parent = (ViewGroup) zhibiaowuliuLine.getParent();
                float maxW = parent.getWidth() - zhibiaowuliuLine.getWidth();
                zhibiaowuliuLine.setTranslationX(maxW * mProgress);
            }
        });
    }

    /**
     * Loads the delivery panel for wuliutime and wuliuid. Box tiers are filled and scrolled only
     * when rule_box is non-empty; order tiers, score, commission, reward and counts are written
     * every time. Both tier lists smooth-scroll to their first met tier after 500 ms, and the
     * error field picks content or empty state.
     */
    private void showwuliudata() {
        EasyHttp.post("/adminapi/users/new_users_profit2")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("time", wuliutime)
                .params("id", wuliuid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }
                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try{
                            ZhibiaowuliuBean bean = FastJsonUtils.jsonToObject(s,ZhibiaowuliuBean.class);
                            // An empty rule_box hides the box section but leaves
                            // xiangwuliuruleslist as it was; refresh and onHiddenChanged empty it
                            // before reloading.
                            if(bean.getData().getRule_box().size()>0){
                                wuliuxiangLin.setVisibility(View.VISIBLE);
                                // Per-box commission and completed box count use their own fields,
                                // commission_one_box and count_box.
                                zhibiaoWuliuBaoticheng.setText("每箱提成"+bean.getData().getCommission_one_box()+"元");
                                zhibiaoWuliuBaowancheng.setText("已完成"+bean.getData().getCount_box()+"箱");
                                xiangwuliuruleslist.clear();
                                xiangwuliuruleslist.addAll(bean.getData().getRule_box());
                                xiangzhibiaowuliuAdapter.notifyDataSetChanged();
                                // First box tier with is_ok 1, defaulting to 0 when none is met.
                                int scrollviewpositionxiang=0;
                                for(int i=0;i<xiangwuliuruleslist.size();i++){
                                    if(xiangwuliuruleslist.get(i).getIs_ok()==1){
                                        scrollviewpositionxiang=i;
                                        break;
                                    }
                                }
                                final int finalScrollviewpositionxiang=scrollviewpositionxiang;
                                new Handler().postDelayed(new Runnable(){
                                    @Override
                                    public void run() {
                                        zhibiaoBaowuliuRecy.smoothScrollToPosition(finalScrollviewpositionxiang);
                                    }
                                }, 500);
                            }else {
                                wuliuxiangLin.setVisibility(View.GONE);
                            }
                            // Order-based values are written whether or not the box section is
                            // shown.
                            zhibiaoWuliuFuwufen.setText(bean.getData().getFraction());
                            zhibiaoWuliuticheng.setText(bean.getData().getCommission());
                            zhibiaoWuliujiangjin.setText(bean.getData().getReward());
                            zhibiaoWuliuDanticheng.setText("每单提成"+bean.getData().getCommission_one()+"元");
                            zhibiaoWuliuDanwancheng.setText("已完成"+bean.getData().getCount()+"单");
                            wuliuruleslist.clear();
                            wuliuruleslist.addAll(bean.getData().getRule());
                            zhibiaowuliuAdapter.notifyDataSetChanged();
                            int scrollviewposition=0;
                            for(int i=0;i<wuliuruleslist.size();i++){
                                if(wuliuruleslist.get(i).getIs_ok()==1){
                                    scrollviewposition=i;
                                    break;
                                }
                            }
                            final int finalScrollviewposition=scrollviewposition;
                            new Handler().postDelayed(new Runnable(){
                                @Override
                                public void run() {
                                    zhibiaoWuliuRecy.smoothScrollToPosition(finalScrollviewposition);
                                }
                            }, 500);
                            // Error 1 replaces the whole delivery panel, box section included,
                            // with wuliuKong.
                            if(bean.getData().getError()==1){
                                wuliuKong.setVisibility(View.VISIBLE);
                                wuliuLin.setVisibility(View.GONE);
                            }else {
                                wuliuKong.setVisibility(View.GONE);
                                wuliuLin.setVisibility(View.VISIBLE);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Registers the goods list's indicator listener for zhibiaoshangpinLine; registered once, from
     * initView only.
     */
    private void shangpinhuadong() {
        zhibiaoShangpinRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                //RecyclerView的总长度
                int mRangeX = zhibiaoShangpinRecy.computeHorizontalScrollRange();
                //RecyclerView的总长度
                int getDxRange = recyclerView.computeHorizontalScrollRange();
                int mRangeX2 = getDxRange > mRangeX ? getDxRange : mRangeX;
                //移动的距离 (可见区域的左边 距离 开始的地方)
                int mOffsetX = recyclerView.computeHorizontalScrollOffset();
                int mExtentX = mRangeX2 - recyclerView.computeHorizontalScrollExtent();
                float mProgress = 0;

                if (mExtentX != 0) {//除零判断
                    mProgress = (float) (1.0 * mOffsetX / mExtentX);
                }

                ViewGroup parent = (ViewGroup) zhibiaoshangpinLine.getParent();
                float maxW = parent.getWidth() - zhibiaoshangpinLine.getWidth();
                zhibiaoshangpinLine.setTranslationX(maxW * mProgress);
            }
        });
    }
    /**
     * Returns the display's density scale from DisplayMetrics. If no WindowManager is available,
     * the metrics are never filled and the fresh object's default density is returned.
     */
    public float getScreenDensity() {
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(dm);
        }
        int windowsWidth = dm.widthPixels;
        int windowsHeight = dm.heightPixels;
        float de = dm.density;
        int dens = dm.densityDpi;
        return de;
    }

    /**
     * Loads the goods panel for the chosen month, goods, option and person. It writes commission,
     * reward, truncated title, unit and sold count, refills and scrolls the tiers, then stores the
     * selectable goods and the returned goods id for later requests. On the first load both goods
     * and option ids are empty strings.
     */
    private void showshangpindata() {
        EasyHttp.post("/adminapi/users/users_profit3")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("time", shangpintime)
                .params("goodsid", shangpingoodsid)
                .params("optionid", shangpinoptionid)
                .params("id", shangpinperson_id)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }
                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try{
                            ZhibiaoshangpinBean zhibiaoshangpinBean = FastJsonUtils.jsonToObject(s,ZhibiaoshangpinBean.class);

                            zhibiaoShangpinticheng.setText(zhibiaoshangpinBean.getData().getCommission());
                            zhibiaoGoodjiangjin.setText(zhibiaoshangpinBean.getData().getReward());
                            // The title is cut to at most four characters plus "...": a
                            // six-character title shows its first four, a two-character title
                            // shows both, and both labels get the same text.
                            String goodsTitle = zhibiaoshangpinBean.getData().getGoods_title();
                            zhibiaoShangpinTv.setText(goodsTitle.substring(0,Math.min(4,goodsTitle.length()))+"...");
                            zhibiaoGoodTv.setText(goodsTitle.substring(0,Math.min(4,goodsTitle.length()))+"...");
                            // Label reads "sold 1" followed by the unit from the response; the
                            // sold total comes from total on the next line.
                            zhibiaoShouchuTv.setText("售出1"+zhibiaoshangpinBean.getData().getUnit());
                            zhibiaoTichengTv.setText("提成"+zhibiaoshangpinBean.getData().getCommission_one()+"元");
                            zhibiaoYishouTv.setText("已售"+zhibiaoshangpinBean.getData().getTotal());
                            shangpinrulesBean.clear();
                            shangpinrulesBean.addAll(zhibiaoshangpinBean.getData().getRule());
                            zhibiaoshangpinAdapter.notifyDataSetChanged();
                            int scrollviewposition=0;
                            for(int i=0;i<shangpinrulesBean.size();i++){
                                if(shangpinrulesBean.get(i).getIs_ok()==1){
                                    scrollviewposition=i;
                                    break;
                                }
                            }
                            final int finalScrollviewposition=scrollviewposition;
                            new Handler().postDelayed(new Runnable(){
                                @Override
                                public void run() {
                                    zhibiaoShangpinRecy.smoothScrollToPosition(finalScrollviewposition);
                                }
                            }, 500);
                            // goodselect is replaced by the response's list, so the next goods
                            // picker shows these options; shangpingoodsid takes the returned id,
                            // so later loads ask for that goods unless the picker changes it.
                            goodselect = zhibiaoshangpinBean.getData().getSelect();
                            shangpingoodsid=""+zhibiaoshangpinBean.getData().getGoodsid();
                            if(zhibiaoshangpinBean.getData().getError()==1){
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
    /**
     * Prospecting month and person id; tuokeid is an int and is sent as a string by concatenation
     * with "".
     */
    String tuoketime="";
    int tuokeid = 0;
    /**
     * Loads the prospecting panel for tuoketime and tuokeid, writes completed count and reward,
     * resets the toggle to collapsed, and shows the first two rules. The error field picks content
     * or empty state; an exception also writes its message to the debug log.
     */
    private void showtuokedata() {
        EasyHttp.post("/adminapi/users/users_profit1")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("time", tuoketime)
                .params("id", "" + tuokeid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }
                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try{
                            ZhibiaotuokeBean zhibiaoxinziBean = FastJsonUtils.jsonToObject(s,ZhibiaotuokeBean.class);
                            // Every load starts collapsed, matching the two-row subset built
                            // below.
                            zhibiaoTuokeMore.setImageResource(R.mipmap.zhibiaomore);
                            tuokeopen=0;
                            zhibiaoTuokewancheng.setText(zhibiaoxinziBean.getData().getUser_count());
                            zhibiaoTuokejiangjin.setText(zhibiaoxinziBean.getData().getReward());
                            // The old list is emptied, then ruleBeans is pointed at the response's
                            // list, which the expand toggle later copies from.
                            ruleBeans.clear();
                            ruleBeans = zhibiaoxinziBean.getData().getRule();
                            // With one rule only that rule is shown, with two or more the first
                            // two; an empty response leaves tuokeruleBeans untouched, and refresh
                            // and onHiddenChanged clear it beforehand.
                            if(ruleBeans.size()>0){
                                tuokeruleBeans.clear();
                                if(ruleBeans.size()==1){
                                    tuokeruleBeans.add(ruleBeans.get(0));
                                }else {
                                    tuokeruleBeans.add(ruleBeans.get(0));
                                    tuokeruleBeans.add(ruleBeans.get(1));
                                }
                            }
                            tuokeruleAdapter.notifyDataSetChanged();

                            if(zhibiaoxinziBean.getData().getError()==1){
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

    /**
     * Salary month; showxinzidata sends only token and time, with no id parameter, unlike the
     * other panels.
     */
    String xinzitime="";
    private void showxinzidata() {
        EasyHttp.post("/adminapi/users/users_profit4")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("time", xinzitime)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }
                    @Override
                    public void onSuccess(String s) {

                        Log.d("dataaaa",s);
                        try{
                            ZhibiaoxinziBean zhibiaoxinziBean = FastJsonUtils.jsonToObject(s,ZhibiaoxinziBean.class);

                            // Status 1 gives the final commission and bonus labels; any other
                            // status gives the estimate labels.
                            if(zhibiaoxinziBean.getData().getStatus()==1){
                                tichengTitle.setText("提成");
                                jiangjinTitle.setText("奖金");
                            }else {
                                tichengTitle.setText("预估提成");
                                jiangjinTitle.setText("预估奖金");
                            }
                            // Base pay is set as returned; commission and reward are concatenated
                            // with "" so non-string values still display.
                            zhibiaoDixin.setText(zhibiaoxinziBean.getData().getMoney());
                            zhibiaoTicheng.setText(zhibiaoxinziBean.getData().getCommission()+"");
                            zhibiaoJiangjin.setText(zhibiaoxinziBean.getData().getReward()+"");
                            endtime.setText(zhibiaoxinziBean.getData().getTime());
                            // Error 1 shows xinziKong and hides the salary content.
                            if(zhibiaoxinziBean.getData().getError()==1){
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
     * On pull, clears every rule list except the picking tiers, notifies their adapters so the
     * rows vanish at once, closes the spinner and reloads six panels. showjianhuo is not called
     * here, so the picking panel keeps its previous data.
     */
    private void initListener() {
        secondsmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // dxdyejiAdapter is built after the tuoke, goods, delivery and yeji adapters, so
                // when it is non-null all adapters notified below exist.
                if(dxdyejiAdapter==null){
                    secondsmart.finishRefresh();
                    initView();
                    return;
                }
                tuokeruleBeans.clear();
                shangpinrulesBean.clear();
                wuliuruleslist.clear();
                xiangwuliuruleslist.clear();
                yejirulesBean.clear();
                dxdyejirulesBean.clear();
                tuokeruleAdapter.notifyDataSetChanged();
                zhibiaoshangpinAdapter.notifyDataSetChanged();
                zhibiaowuliuAdapter.notifyDataSetChanged();
                xiangzhibiaowuliuAdapter.notifyDataSetChanged();
                zhibiaoyejiAdapter.notifyDataSetChanged();
                dxdyejiAdapter.notifyDataSetChanged();
                // The spinner closes before the loaders run; their results arrive later through
                // their own callbacks.
                secondsmart.finishRefresh();
                showxinzidata();
                showtuokedata();
                showshangpindata();
                showwuliudata();
                showyejidata();
                showdxdyejidata();
                indexView.init();
            }
        });
    }

    /**
     * Left empty; all loading is started from initView.
     */
    private void initData() {

    }


	/**
	 * Person rows for the goods, prospecting, delivery and picking panels; bound like the fields
	 * above and hidden or shown together with the permission flag.
	 */
	@BindView(R.id.zhibiao_renyuan_lin)
	LinearLayout zhibiaoRenyuanLin;

	@BindView(R.id.tuoke_people_lin)
	LinearLayout tuokePeopleLin;


	@BindView(R.id.wuliu_renyuan_lin)
	LinearLayout wuliuRenyuanLin;

	@BindView(R.id.jianhuo_renyuan_lin)
	LinearLayout jianhuoRenyuanLin;

	/**
	 * rvMain, iwMain, tvMain, linearmanger and linkadapter point to whichever person popup was
	 * opened last; getWord and MoveToPosition act on those.
	 */
	private RecyclerView rvMain;
	private IndexWord iwMain;
	private TextView tvMain;
	/**
	 * Created with the fragment on the looper of the thread that constructs it; used only to hide
	 * the large index letter 2 seconds after a press.
	 */
	private Handler handler = new Handler();
	LinkAdapter linkadapter;
	LinearLayoutManager linearmanger;
	/**
	 * Shared by all six person popups; each one clears and refills it, and item clicks read
	 * positions from it.
	 */
	ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    /**
     * Scrolls to the first person whose name's first character converts to pinyin starting with
     * the pressed letter. Example: pressing "L" finds the first name whose first character's
     * pinyin begins with l and moves there. A letter with no match leaves the list where it is.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            // Only the name's first character is converted, then its first pinyin letter is
            // uppercased to compare with the index letter.
            String first = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (first.equals(word)) {
                if(persons.size()>=i){
                    View view = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                }


                break;
            }
        }
    }

    /**
     * Brings item n into view using the current visible range. Example: visible 5 to 12 and n = 8
     * reads child 8 - 5 = 3 and scrolls by its top so it reaches the top. n at or before the first
     * visible item, or past the last, uses scrollToPosition instead.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child index is n minus firstItem because getChildAt counts only attached children,
            // starting at the first visible one.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

	/**
	 * Each popup field is assigned when its popup opens and used by that popup's own listeners to
	 * dismiss it after a choice.
	 */
	private CustomPopWindow jianhuopeoplepopRecharge;
	private CustomPopWindow yejipeoplepopRecharge;
	private CustomPopWindow dxdyejipeoplepopRecharge;
	private CustomPopWindow wuliupeoplepopRecharge;
	private CustomPopWindow tuokepeoplepopRecharge;
	private CustomPopWindow goodpeoplepopRecharge;
    /**
     * Person picker for the delivery panel, built like showjianhuopeoplepop; a choice writes
     * wuliuid and wuliuRenyuanTv, reloads with showwuliudata and dismisses.
     */
    private void showwyliupeoplepop() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View contentViews = inflater.inflate(R.layout.tjpeoplepop, null);


        wuliupeoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentViews)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        // Reassigning the shared view fields makes getWord and MoveToPosition act on this popup's
        // list from now on.
        rvMain = contentViews.findViewById(R.id.rv_main);
//设置索引
        iwMain = contentViews.findViewById(R.id.iw_main);
//字母索引的大图
        tvMain = contentViews.findViewById(R.id.tv_main);
//设置右方触摸监听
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
                }, 2000);
            }
        });

//设置rv的布局管理器
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The chosen person's id becomes the delivery id string sent by showwuliudata.
                wuliuid=""+persons.get(position).getId();
                wuliuRenyuanTv.setText(persons.get(position).getUsername());
                showwuliudata();
                wuliupeoplepopRecharge.dissmiss();
            }
        });
        RelativeLayout reall=contentViews.findViewById(R.id.tjpeoplepop_all);
        reall.setVisibility(View.GONE);
        RelativeLayout remien=contentViews.findViewById(R.id.tjpeoplepop_mine);
        remien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Mine" row puts the stored user id back, with the "myself" label.
                wuliuid=""+(int)SPUtil.get("userid",0);
                wuliuRenyuanTv.setText("我自己");
                showwuliudata();
                wuliupeoplepopRecharge.dissmiss();
            }
        });

        // Emptied before the request, so the list stays blank until the names arrive.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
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
                    public void onSuccess(String string) {

                        Log.d("dataaaa",string);
                        try{
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(string,PersonBeqn.class);
                            if(personBeqn.getCode()==200){
                                persons.addAll(personBeqn.getData());
                                // Same pinyin ordering as in showjianhuopeoplepop: A to Z initials
                                // first, by full pinyin, others after them.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char lhsFirstLetter = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char rhsFirstLetter = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (lhsFirstLetter >= 'A' && lhsFirstLetter <= 'Z') {
                                            if (rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }
                                            return -1;
                                        }
                                        return (rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z') ? 1 : 0;
                                    }
                                });

                                linkadapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(getContext(), personBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }

                    }
                });
        // Search scrolls to each name containing the trimmed query and ends on the last match.
        EditText etsearch=contentViews.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final List<View> viewList = new ArrayList<View>();
                    viewList.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(),viewList);
                    for(int i=0;i<persons.size();i++){
                        if(persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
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
     * Person picker for the yeji panel; a choice writes yejiid and zyejiRenyuanTv, reloads with
     * showyejidata and dismisses.
     */
    private void showyejipeoplepop() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View contentViews = inflater.inflate(R.layout.tjpeoplepop, null);


        yejipeoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentViews)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        rvMain = contentViews.findViewById(R.id.rv_main);
//设置索引
        iwMain = contentViews.findViewById(R.id.iw_main);
//字母索引的大图
        tvMain = contentViews.findViewById(R.id.tv_main);
//设置右方触摸监听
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
                }, 2000);
            }
        });

//设置rv的布局管理器
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The label updated is zyejiRenyuanTv, which is the text view inside
                // yejiRenyuanLin.
                yejiid=""+persons.get(position).getId();
                zyejiRenyuanTv.setText(persons.get(position).getUsername());
                showyejidata();
                yejipeoplepopRecharge.dissmiss();
            }
        });
        RelativeLayout reall=contentViews.findViewById(R.id.tjpeoplepop_all);
        reall.setVisibility(View.GONE);
        RelativeLayout remien=contentViews.findViewById(R.id.tjpeoplepop_mine);
        remien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yejiid=""+(int)SPUtil.get("userid",0);
                zyejiRenyuanTv.setText("我自己");
                showyejidata();
                yejipeoplepopRecharge.dissmiss();
            }
        });

        // Shared list emptied before the fetch, as in the other person popups.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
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
                    public void onSuccess(String string) {

                        Log.d("dataaaa",string);
                        try{
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(string,PersonBeqn.class);
                            if(personBeqn.getCode()==200){
                                persons.addAll(personBeqn.getData());
                                // Same ordering as the other person popups, built from
                                // PinYinUtils.getPinYin of each username.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char lhsFirstLetter = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char rhsFirstLetter = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (lhsFirstLetter >= 'A' && lhsFirstLetter <= 'Z') {
                                            if (rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }
                                            return -1;
                                        }
                                        return (rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z') ? 1 : 0;
                                    }
                                });

                                linkadapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(getContext(), personBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }

                    }
                });
        // Search hides the keyboard and scrolls through every match, stopping on the last one.
        EditText etsearch=contentViews.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final List<View> viewList = new ArrayList<View>();
                    viewList.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(),viewList);
                    for(int i=0;i<persons.size();i++){
                        if(persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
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

    /**
     * Person picker for the dxd panel; a choice writes dxdyejiid and dxdzyejiRenyuanTv, reloads
     * with showdxdyejidata and dismisses.
     */
    private void showdxdyejipeoplepop() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View contentViews = inflater.inflate(R.layout.tjpeoplepop, null);


        dxdyejipeoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentViews)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        rvMain = contentViews.findViewById(R.id.rv_main);
//设置索引
        iwMain = contentViews.findViewById(R.id.iw_main);
//字母索引的大图
        tvMain = contentViews.findViewById(R.id.tv_main);
//设置右方触摸监听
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
                }, 2000);
            }
        });

//设置rv的布局管理器
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                dxdyejiid=""+persons.get(position).getId();
                dxdzyejiRenyuanTv.setText(persons.get(position).getUsername());
                showdxdyejidata();
                dxdyejipeoplepopRecharge.dissmiss();
            }
        });
        RelativeLayout reall=contentViews.findViewById(R.id.tjpeoplepop_all);
        reall.setVisibility(View.GONE);
        RelativeLayout remien=contentViews.findViewById(R.id.tjpeoplepop_mine);
        remien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Mine" resets the dxd panel to the stored user id and its label to the "myself"
                // text.
                dxdyejiid=""+(int)SPUtil.get("userid",0);
                dxdzyejiRenyuanTv.setText("我自己");
                showdxdyejidata();
                dxdyejipeoplepopRecharge.dissmiss();
            }
        });

        // persons is emptied before the request, as in every person popup.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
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
                    public void onSuccess(String string) {

                        Log.d("dataaaa",string);
                        try{
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(string,PersonBeqn.class);
                            if(personBeqn.getCode()==200){
                                persons.addAll(personBeqn.getData());
                                // Sorted with the same comparator logic as the other popups before
                                // the adapter is notified.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char lhsFirstLetter = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char rhsFirstLetter = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (lhsFirstLetter >= 'A' && lhsFirstLetter <= 'Z') {
                                            if (rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }
                                            return -1;
                                        }
                                        return (rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z') ? 1 : 0;
                                    }
                                });

                                linkadapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(getContext(), personBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }

                    }
                });
        // Same search behaviour as the other popups, operating on the shared persons list.
        EditText etsearch=contentViews.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final List<View> viewList = new ArrayList<View>();
                    viewList.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(),viewList);
                    for(int i=0;i<persons.size();i++){
                        if(persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        if (dxdyejipeoplepopRecharge != null) {

            dxdyejipeoplepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
    /**
     * Person picker for the prospecting panel; a choice writes tuokeid and tuokePeopleTv, reloads
     * with showtuokedata and dismisses.
     */
    private void showtuokepeoplepop() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View contentViews = inflater.inflate(R.layout.tjpeoplepop, null);


        tuokepeoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentViews)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        rvMain = contentViews.findViewById(R.id.rv_main);
//设置索引
        iwMain = contentViews.findViewById(R.id.iw_main);
//字母索引的大图
        tvMain = contentViews.findViewById(R.id.tv_main);
//设置右方触摸监听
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
                }, 2000);
            }
        });

//设置rv的布局管理器
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // tuokeid is an int, so the chosen id goes through Integer.valueOf; an id that is
                // not a valid integer would throw inside this click handler.
                tuokeid=Integer.valueOf(persons.get(position).getId());
                tuokePeopleTv.setText(persons.get(position).getUsername());
                showtuokedata();
                tuokepeoplepopRecharge.dissmiss();
            }
        });
        RelativeLayout reall=contentViews.findViewById(R.id.tjpeoplepop_all);
        reall.setVisibility(View.GONE);
        RelativeLayout remien=contentViews.findViewById(R.id.tjpeoplepop_mine);
        remien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored user id is read directly as an int here, with no string conversion.
                tuokeid=(int)SPUtil.get("userid",0);
                tuokePeopleTv.setText("我自己");
                showtuokedata();
                tuokepeoplepopRecharge.dissmiss();
            }
        });

        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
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
                    public void onSuccess(String string) {

                        Log.d("dataaaa",string);
                        try{
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(string,PersonBeqn.class);
                            if(personBeqn.getCode()==200){
                                persons.addAll(personBeqn.getData());
                                // Same ordering as the other person popups: A to Z initials first,
                                // then the rest.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char lhsFirstLetter = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char rhsFirstLetter = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (lhsFirstLetter >= 'A' && lhsFirstLetter <= 'Z') {
                                            if (rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }
                                            return -1;
                                        }
                                        return (rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z') ? 1 : 0;
                                    }
                                });

                                linkadapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(getContext(), personBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }

                    }
                });
        // Search scrolls to each matching name in turn and finishes on the last one.
        EditText etsearch=contentViews.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final List<View> viewList = new ArrayList<View>();
                    viewList.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(),viewList);
                    for(int i=0;i<persons.size();i++){
                        if(persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        if (tuokepeoplepopRecharge != null) {

            tuokepeoplepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


	/**
	 * Goods panel selection: month and person id are set by setup; goods id is taken from each
	 * response or a pick, and option id changes only through the goods picker or is cleared by
	 * onHiddenChanged.
	 */
	String shangpintime="";
	String shangpingoodsid="";
	String shangpinoptionid="";
	String shangpinperson_id="";
	/**
	 * Opens a bottom goods picker at half the window height over the options from the last goods
	 * response. A pick dismisses it, stores the goods and option ids, shows the truncated title
	 * and reloads the panel.
	 */
	private void showshangpinpop() {
        int height  = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // 利用layoutInflater获得View
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.tjgoodspop, null);

        // 创建PopupWindow对象
        goodspopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,(height/2))
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        //处理popWindow 显示内容
        RecyclerView rvgoods= view.findViewById(R.id.tjgoodspop_recy);

        // The adapter wraps the current goodselect list object; a later goods load replaces the
        // field, not this list, so an open picker keeps its options.
        ZhibiaoxuangoodAdapter adapter = new ZhibiaoxuangoodAdapter(goodselect);
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvgoods.setLayoutManager(linearLayoutManager);
        rvgoods.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    goodspopRecharge.dissmiss();
                // Goods id is stored as a string; the option id is taken as is from goods_option.
                shangpingoodsid=""+goodselect.get(position).getGoodsid();
                shangpinoptionid=goodselect.get(position).getGoods_option();
                String goodsTitle = goodselect.get(position).getTitle();
                // Same four-character truncation as the goods response: a five-character title
                // shows four plus "...".
                zhibiaoShangpinTv.setText(goodsTitle.substring(0,Math.min(4,goodsTitle.length()))+"...");
                showshangpindata();

            }
        });

        if (goodspopRecharge != null) {
            goodspopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    /**
     * Year-and-month picker for the goods panel; the chosen month goes to shangpintime and its
     * label, then showshangpindata reloads with the current goods, option and person.
     */
    private void showshangpintimepop() {

        Date dt = new Date(System.currentTimeMillis());
        Double years = Double.parseDouble(new SimpleDateFormat("yyyy ").format(dt));
        Double months = Double.parseDouble(new SimpleDateFormat("MM ").format(dt));
        Double days =  Double.parseDouble(new SimpleDateFormat("dd ").format(dt));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016,00,01);
        Calendar endDate = Calendar.getInstance();
        int monthquxian=(int)Double.parseDouble(months+"");
        int dayquxian=(int)Double.parseDouble(days+"");
        // Upper bound is today, with the 0-based month fix used by all these pickers.
        endDate.set(years.intValue(),monthquxian-1,dayquxian);
//时间选择器
        TimePickerView pvTimes = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                shangpintime =getTime(date);
                zhibiaoshangpintimeTv.setText(shangpintime);
                showshangpindata();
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
        pvTimes.setDate(Calendar.getInstance());
        pvTimes.show();
    }

    /**
     * Year-and-month picker for the prospecting panel; writes tuoketime and zhibiaotuoketimeTv,
     * then reloads with showtuokedata.
     */
    private void showtuoketimepop() {

        Date dt = new Date(System.currentTimeMillis());
        Double years = Double.parseDouble(new SimpleDateFormat("yyyy ").format(dt));
        Double months = Double.parseDouble(new SimpleDateFormat("MM ").format(dt));
        Double days =  Double.parseDouble(new SimpleDateFormat("dd ").format(dt));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016,00,01);
        Calendar endDate = Calendar.getInstance();
        int monthquxian=(int)Double.parseDouble(months+"");
        int dayquxian=(int)Double.parseDouble(days+"");
        // Same bounds as the other month pickers: fixed start, today as the end.
        endDate.set(years.intValue(),monthquxian-1,dayquxian);
//时间选择器
        TimePickerView pvTimes = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tuoketime =getTime(date);
                zhibiaotuoketimeTv.setText(tuoketime);
                showtuokedata();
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
        pvTimes.setDate(Calendar.getInstance());
        pvTimes.show();
    }

    /**
     * Year-and-month picker for the salary panel; writes xinzitime and zhibiaoXinzitimeTv, then
     * reloads with showxinzidata.
     */
    private void showxinzitimepop() {

        Date dt = new Date(System.currentTimeMillis());
        Double years = Double.parseDouble(new SimpleDateFormat("yyyy ").format(dt));
        Double months = Double.parseDouble(new SimpleDateFormat("MM ").format(dt));
        Double days =  Double.parseDouble(new SimpleDateFormat("dd ").format(dt));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016,00,01);
        Calendar endDate = Calendar.getInstance();
        int monthquxian=(int)Double.parseDouble(months+"");
        int dayquxian=(int)Double.parseDouble(days+"");
        // Today's month is shifted to its 0-based Calendar index when the end bound is set.
        endDate.set(years.intValue(),monthquxian-1,dayquxian);
//时间选择器
        TimePickerView pvTimes = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                xinzitime =getTime(date);
                zhibiaoXinzitimeTv.setText(xinzitime);
                showxinzidata();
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
        pvTimes.setDate(Calendar.getInstance());
        pvTimes.show();
    }

    /**
     * Formats the picked date as four-digit year, hyphen and two-digit month in the default time
     * zone, so any day in the third month gives a string ending in "-03"; the day is dropped.
     */
    private String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    /**
     * Year-and-month picker for the delivery panel; writes wuliutime and zhibiaowuliutimeTv, then
     * reloads with showwuliudata.
     */
    private void showwuliutimepop() {

        Date dt = new Date(System.currentTimeMillis());
        Double years = Double.parseDouble(new SimpleDateFormat("yyyy ").format(dt));
        Double months = Double.parseDouble(new SimpleDateFormat("MM ").format(dt));
        Double days =  Double.parseDouble(new SimpleDateFormat("dd ").format(dt));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2016,00,01);
        Calendar endDate = Calendar.getInstance();
        int monthquxian=(int)Double.parseDouble(months+"");
        int dayquxian=(int)Double.parseDouble(days+"");
        // End bound is today, with the month moved to its 0-based Calendar index.
        endDate.set(years.intValue(),monthquxian-1,dayquxian);
//时间选择器
        TimePickerView pvTimes = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                wuliutime =getTime(date);
                zhibiaowuliutimeTv.setText(wuliutime);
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
        pvTimes.setDate(Calendar.getInstance());
        pvTimes.show();
    }


    /**
     * Person picker for the goods panel; unlike the other popups its height is WRAP_CONTENT. A
     * choice writes shangpinperson_id and zhibiaoRenyuanTv, reloads with showshangpindata and
     * dismisses.
     */
    private void showrenyuanpop() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View contentViews = inflater.inflate(R.layout.tjpeoplepop, null);


        goodpeoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentViews)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        rvMain = contentViews.findViewById(R.id.rv_main);
//设置索引
        iwMain = contentViews.findViewById(R.id.iw_main);
//字母索引的大图
        tvMain = contentViews.findViewById(R.id.tv_main);
//设置右方触摸监听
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
                }, 2000);
            }
        });

//设置rv的布局管理器
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The chosen person's id becomes the id parameter of the next goods request.
                shangpinperson_id=""+persons.get(position).getId();
                zhibiaoRenyuanTv.setText(persons.get(position).getUsername());
                showshangpindata();
                goodpeoplepopRecharge.dissmiss();
            }
        });
        RelativeLayout reall=contentViews.findViewById(R.id.tjpeoplepop_all);
        reall.setVisibility(View.GONE);
        RelativeLayout remien=contentViews.findViewById(R.id.tjpeoplepop_mine);
        remien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shangpinperson_id=""+(int)SPUtil.get("userid",0);
                zhibiaoRenyuanTv.setText("我自己");
                showshangpindata();
                goodpeoplepopRecharge.dissmiss();
            }
        });

        // Shared list emptied before the fetch; names appear after the response is sorted.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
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
                    public void onSuccess(String string) {

                        Log.d("dataaaa",string);
                        try{
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(string,PersonBeqn.class);
                            if(personBeqn.getCode()==200){
                                persons.addAll(personBeqn.getData());
                                // Same pinyin ordering as the other person popups.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char lhsFirstLetter = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char rhsFirstLetter = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (lhsFirstLetter >= 'A' && lhsFirstLetter <= 'Z') {
                                            if (rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }
                                            return -1;
                                        }
                                        return (rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z') ? 1 : 0;
                                    }
                                });

                                linkadapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(getContext(), personBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }

                    }
                });
        // Search hides the keyboard and scrolls to each matching name, ending on the last match.
        EditText etsearch=contentViews.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final List<View> viewList = new ArrayList<View>();
                    viewList.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(),viewList);
                    for(int i=0;i<persons.size();i++){
                        if(persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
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
}
