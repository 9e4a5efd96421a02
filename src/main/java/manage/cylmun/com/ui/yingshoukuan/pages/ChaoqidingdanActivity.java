/*
 * Shows a paged list of per-salesperson overdue-order summaries, filtered by the user_id field.
 * initView first fetches the user's permissions. These decide whether the picker bar shows, which
 * user_id is sent and the adapter's margin flag. Only after that does it build the adapter, the
 * click handlers and the refresh listeners, and load page 1. showdata posts user_id and page, and
 * replaces or extends chaoqidingdanBeanList, the list the adapter is built on. The picker popup
 * fills persons with a pinyin-sorted staff list, and each choice resets page to 1 and reloads.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.yingshoukuan.adapters.CaiwucqddOrderActivity;
import manage.cylmun.com.ui.yingshoukuan.adapters.ChaoqidingdanAdapter;
import manage.cylmun.com.ui.yingshoukuan.beans.ChaoqidingdanBean;

/**
 * 超期订单: one row per salesperson (as JijiangChaoqiActivity, from the overdue list)
 */
public class ChaoqidingdanActivity extends ToolbarActivity {
    @BindView(R.id.chaoqidingdan_recy)
    RecyclerView chaoqidingdanRecy;
    @BindView(R.id.chaoqidingdan_smartrefresh)
    SmartRefreshLayout chaoqidingdanSmartrefresh;
    @BindView(R.id.chaoqidingdan_kong)
    LinearLayout chaoqidingdanKong;
    /**
     * Null until the permission request in initView succeeds, because the adapter is only created
     * in that callback.
     */
    ChaoqidingdanAdapter chaoqidingdanAdapter;
    /**
     * The adapter is built over this very list, so rows change only after the list is edited and
     * notifyDataSetChanged is called.
     */
    List<ChaoqidingdanBean.DataBean> chaoqidingdanBeanList = new ArrayList<>();
    @BindView(R.id.caiwu_yewuyuan_tv)
    TextView caiwuYewuyuanTv;
    @BindView(R.id.caiwu_yewuyuan_img)
    ImageView caiwuYewuyuanImg;
    @BindView(R.id.caiwu_yewuyuan_lin)
    LinearLayout caiwuYewuyuanLin;
    @BindView(R.id.top_rela)
    RelativeLayout topRela;
    /**
     * Page to request next, starting at 1. Load-more raises it before the call and a failed call
     * lowers it again, so a failure while asking for page 3 leaves it at 2.
     */
    int page=1;
    /**
     * Set to 1 by the first pull-to-refresh or load-more and never reset. While it is 0, a page-1
     * load shows the progress dialog; after that, no load does.
     */
    int jump=0;
    /**
     * Sent as the user_id filter. Empty is what the "全公司" option sends; "我自己" sends the stored
     * userid.
     */
    String user_id="";
    /**
     * Repeated fast taps are dropped by FinanceModel.isFastClick before the picker opens.
     */
    @OnClick({R.id.caiwu_yewuyuan_lin})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.caiwu_yewuyuan_lin:
                showpeoplepop();
                break;
        }
    }
    /**
     * A new popup is built on each open. The person, "全公司" and "我自己" handlers each dismiss this
     * current one.
     */
    private CustomPopWindow peoplepopRecharge;
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    LinkAdapter linkadapter;
    private Handler handler = new Handler();
    /**
     * Shared by the popup adapter, the letter index, the search box and the pick handler. It is
     * cleared before each fetch, so reopening the picker doesn't list staff twice.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    LinearLayoutManager linearmanger;
    /**
     * The popup is full width and three quarters of the screen high by integer division: a 1920 px
     * screen gives 1920 / 4 * 3 = 1440.
     */
    private void showpeoplepop() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.tjpeoplepop, null);
        peoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popupView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置加载的动画
                .create();
        rvMain = (RecyclerView) popupView.findViewById(R.id.rv_main);
        iwMain = (IndexWord) popupView.findViewById(R.id.iw_main);
        tvMain = (TextView) popupView.findViewById(R.id.tv_main);
        // A letter press jumps the list to that letter and shows it in tvMain. A runnable posted
        // for 2000 ms later hides it again; each press posts its own, and none is cancelled.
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
        linearmanger = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons,1);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // A pick sets the filter to that person's id and restarts at page 1. showdata
                // clears the old rows itself when page 1 arrives.
                user_id=""+persons.get(position).getId();
                caiwuYewuyuanTv.setText(persons.get(position).getUsername());
                page=1;
                showdata();
                peoplepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_all=popupView.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        tjpeoplepop_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty user_id with the "全公司" label asks for all staff.
                user_id="";
                caiwuYewuyuanTv.setText("全公司");
                page=1;
                showdata();
                peoplepopRecharge.dissmiss();

            }
        });
        RelativeLayout tjpeoplepop_mine=popupView.findViewById(R.id.tjpeoplepop_mine);
        tjpeoplepop_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored userid, read with default 0, is turned into text by the "" +
                // concatenation.
                user_id=""+ SPUtil.get("userid",0);
                caiwuYewuyuanTv.setText("我自己");
                page=1;
                showdata();
                peoplepopRecharge.dissmiss();

            }
        });
        // Emptied before the request, so the list shows nothing until the new staff list arrives.
        persons.clear();
        // Asynchronous staff fetch. persons is filled, sorted and the adapter notified only when
        // the code is 200. Other codes toast msg, and a parse failure is only logged.
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.backend.example/")
                .params("token",(String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa",s);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(s, PersonBeqn.class);
                            if (personBeqn.getCode()==200){
                                persons.addAll(personBeqn.getData());
                                // Names whose pinyin starts outside A to Z are sorted after the
                                // others: lhs outside gives 1 and rhs outside gives -1. Two
                                // lettered names compare by their full pinyin strings, so an
                                // initial L comes before W.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char a = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char b = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (a < 'A' || a > 'Z')return 1;
                                        if (b < 'A' || b > 'Z')return -1;
                                        return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                    }
                                });
                                linkadapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(getContext(), personBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }
                    }
                });
        EditText etsearch = popupView.findViewById(R.id.tjpeoplepop_search);
        // The search key hides the keyboard, then scrolls to every index whose name contains the
        // trimmed text, one after another. The list ends at the last match, and an empty query
        // matches every name.
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(),views);
                    //搜索内容
                    for (int i = 0; i < persons.size(); i++) {
                        if (persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // Shown at the bottom of the activity's content view, over a darkened background.
        if (peoplepopRecharge != null) {
            peoplepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }
    /**
     * Compares the upper-cased pinyin initial of each name's first character with the pressed
     * letter. The break stops at the first match, so the list moves to the earliest person under
     * that letter in the current order.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            String chinaword = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (chinaword.equals(word)) {
                if (persons.size() >= i){
                    rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain,i);
                    break;
                }
            }
        }
    }
    /**
     * Chooses how to bring row n to view against the visible range. At or above the first visible
     * row, scrollToPosition brings it in. Inside the range, scrolling by the child's top offset
     * lifts it to the top: first 10 and n 13 use child 3. Below the range, scrollToPosition brings
     * it in at the bottom.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem ){
            mRecyclerView.scrollToPosition(n);
        }else if ( n <= lastItem ){
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        }else{
            mRecyclerView.scrollToPosition(n);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_chaoqidingdan;
    }
    @Override
    protected void initView() {
        // The permission request must finish before any list request, because only its success
        // creates the adapter and the refresh listeners.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.backend.example/")
                .params("token",(String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // A pull to refresh asks for the permissions again.
                        chaoqidingdanSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                chaoqidingdanSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }
                    @Override
                    public void onSuccess(String s) {
                        try {
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                            // admin is also stored under "admin" in SPUtil.
                            int admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            int gross_margin_authority = getquanxianBean.getData().getGross_margin_authority();
                            int order_authority = getquanxianBean.getData().getOrder_authority();
                            // With no admin rights and order_authority other than 1, the picker
                            // bar is hidden and the list is locked to the user's own id. Otherwise
                            // user_id and the label come from MyRouter's "user_id" and "username"
                            // strings.
                            if (admin <= 0 && order_authority != 1){
                                topRela.setVisibility(View.GONE);
                                caiwuYewuyuanTv.setText("我自己");
                                user_id=""+ SPUtil.get("userid", 0);
                            }else {
                                topRela.setVisibility(View.VISIBLE);
                                user_id=MyRouter.getString("user_id");
                                caiwuYewuyuanTv.setText(MyRouter.getString("username"));
                            }
                            int admi=0;
                            // Margin flag for the adapter: 1 for admins or for
                            // gross_margin_authority 1, so admin 0 with authority 1 still gives 1.
                            if (admin > 0 || gross_margin_authority == 1) {
                                admi = 1;
                            } else {
                                admi = 0;
                            }
                            chaoqidingdanAdapter = new ChaoqidingdanAdapter(chaoqidingdanBeanList,admi);
                            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            manager.setOrientation(RecyclerView.VERTICAL);
                            chaoqidingdanRecy.setLayoutManager(manager);
                            chaoqidingdanRecy.setAdapter(chaoqidingdanAdapter);
                            // Tapping the kehushu_rela view opens CaiwuKehuActivity for that row's
                            // salesperson, with cate "4".
                            chaoqidingdanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    switch(view.getId()){
                                        case R.id.kehushu_rela:
                                            MyRouter.getInstance()
                                                    .withString("user_id",chaoqidingdanBeanList.get(position).getAdmin_user_id())
                                                    .withString("username",chaoqidingdanBeanList.get(position).getAdmin_user_name())
                                                    .withString("cate","4")
                                                    .navigation(getContext(), CaiwuKehuActivity.class,false);
                                            break;
                                    }
                                }
                            });
                            // Tapping a row opens that salesperson's overdue orders in
                            // CaiwucqddOrderActivity, keyed by id and name.
                            chaoqidingdanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    MyRouter.getInstance()
                                            .withString("user_id",chaoqidingdanBeanList.get(position).getAdmin_user_id())
                                            .withString("username",chaoqidingdanBeanList.get(position).getAdmin_user_name())
                                            .navigation(getContext(), CaiwucqddOrderActivity.class,false);
                                }
                            });
                            // Load-more raises page before the request. finishLoadMore runs at
                            // once, not when the response arrives.
                            chaoqidingdanSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    jump=1;
                                    page++;
                                    showdata();
                                    chaoqidingdanSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    jump=1;
                                    page=1;
                                    chaoqidingdanBeanList.clear();
                                    chaoqidingdanAdapter.notifyDataSetChanged();
                                    showdata();
                                    chaoqidingdanSmartrefresh.finishRefresh();
                                }
                            });
                            // First load after permissions: page 1 and an empty list. jump is
                            // still 0 here, so the progress dialog shows.
                            page=1;
                            chaoqidingdanBeanList.clear();
                            showdata();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    private void showdata() {
        // Only a page-1 load before any pull or load-more shows the dialog. Both callbacks hide
        // it.
        if (page==1 && jump==0) {
            getBaseActivity().showProgressDialog();
        }
        EasyHttp.post("/adminapi/v3/finance/extendedList")
                .baseUrl("https://api.backend.example/")
                .params("token",(String) SPUtil.get("token",""))
                .params("user_id",user_id)
                .params("page",""+page)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Undoes the increment made by load-more, so the next load-more asks for
                        // the same page again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            ChaoqidingdanBean chaoqidingdanBean = FastJsonUtils.jsonToObject(s, ChaoqidingdanBean.class);
                            if (chaoqidingdanBean.getCode()==200){
                                // The empty view is decided only on page 1. A later empty page
                                // keeps the rows and only toasts.
                                if (page==1) {
                                    if (chaoqidingdanBean.getData().size() == 0) {
                                        chaoqidingdanKong.setVisibility(View.VISIBLE);
                                    } else {
                                        chaoqidingdanKong.setVisibility(View.GONE);
                                    }
                                }
                                // Page 1 replaces the rows and later pages append to them, so a
                                // refresh after scrolling starts clean.
                                if (page==1){
                                    chaoqidingdanBeanList.clear();
                                }
                                chaoqidingdanBeanList.addAll(chaoqidingdanBean.getData());
                                chaoqidingdanAdapter.notifyDataSetChanged();
                                // An empty page after the first means the end of the data. page
                                // has already been raised and is not lowered here.
                                if (page>1 && chaoqidingdanBean.getData().size()==0){
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(getContext(), chaoqidingdanBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    @Override
    protected void initListener() {
    }
    @Override
    protected void initData() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initParam(Bundle params) {

    }
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("超期订单");
    }


}
