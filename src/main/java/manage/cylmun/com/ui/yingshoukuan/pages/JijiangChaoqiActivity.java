/*
 * Shows a paged list of receivables from the toExpireList endpoint, filtered by one user id, with
 * pull to refresh and load more. initView first requests the current user's permissions. The
 * success callback picks the starting user filter, builds the adapter and list listeners, and
 * loads page 1 through showdata. The fields page, jump, user_id and jijiangchaoqiBeanList are
 * shared by showdata, the refresh listeners and the person popup. The popup fetches a person list
 * sorted by pinyin and resets the filter to a chosen person, to no user id, or to the stored own
 * id.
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
import manage.cylmun.com.ui.yingshoukuan.adapters.JijiangchaoqiAdapter;
import manage.cylmun.com.ui.yingshoukuan.beans.JijiangchaoqiBean;

/**
 * 即将超期
 */
public class JijiangChaoqiActivity extends ToolbarActivity {
    /**
     * ButterKnife.bind in onCreate fills every BindView field, so each one is null before that
     * call.
     */
    @BindView(R.id.jijiangchaoqi_recy)
    RecyclerView jijiangchaoqiRecy;
    @BindView(R.id.jijiangchaoqi_smartrefresh)
    SmartRefreshLayout jijiangchaoqiSmartrefresh;
    @BindView(R.id.jijiangchaoqi_kong)
    LinearLayout jijiangchaoqiKong;
    /**
     * Stays null until the permissions request in initView succeeds, and showdata's success path
     * calls notifyDataSetChanged on it.
     */
    JijiangchaoqiAdapter jijiangchaoqiAdapter;
    /**
     * The adapter holds this same list, so it is cleared and appended in place; click handlers
     * read rows from it by adapter position.
     */
    List<JijiangchaoqiBean.DataBean> jijiangchaoqiBeanList = new ArrayList<>();
    @BindView(R.id.caiwu_yewuyuan_tv)
    TextView caiwuYewuyuanTv;
    @BindView(R.id.caiwu_yewuyuan_img)
    ImageView caiwuYewuyuanImg;
    @BindView(R.id.caiwu_yewuyuan_lin)
    LinearLayout caiwuYewuyuanLin;
    @BindView(R.id.top_rela)
    RelativeLayout topRela;
    /**
     * The one-based page number sent to the server. Load more adds one, refresh and each popup
     * choice reset it to 1, and a failed request above page 1 steps it back by one.
     */
    int page=1;
    /**
     * While this is 0, page-1 loads show the progress dialog. The first refresh or load more sets
     * it to 1 and nothing resets it, so later popup reloads show no dialog.
     */
    int jump=0;
    /**
     * The user filter sent with every list request. It is set from the permissions response, the
     * router extras or a popup choice.
     */
    String user_id="";
    @OnClick({R.id.caiwu_yewuyuan_lin})
    public void onClick(View view) {
        // Drops the tap when FinanceModel.isFastClick reports it came too soon after another one.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.caiwu_yewuyuan_lin:
                showpeoplepop();
                break;
        }
    }
    private CustomPopWindow peoplepopRecharge;
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    LinkAdapter linkadapter;
    /**
     * The handler is created when the activity is constructed and hides the index letter overlay
     * after a delay.
     */
    private Handler handler = new Handler();
    /**
     * Shared with LinkAdapter. The popup's request fills and sorts it in place, and the letter
     * index and search scan it by position.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    LinearLayoutManager linearmanger;
    /**
     * Builds a new popup each time it is called, wires its index bar, list and choice rows, then
     * starts an async request for the person list and shows the popup at the bottom. The rows stay
     * empty until that response arrives.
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
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                // A pressed index letter scrolls to the first matching person and shows the letter
                // in tvMain for 2000 ms.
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
        // The adapter gets the persons list itself, which is why the request callback only has to
        // call notifyDataSetChanged after filling it.
        linkadapter = new LinkAdapter(getContext(), persons,1);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Selecting a person reloads from page 1 and closes the popup.
                user_id=""+persons.get(position).getId();
                page=1;
                caiwuYewuyuanTv.setText(persons.get(position).getUsername());
                showdata();
                peoplepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_all=popupView.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        tjpeoplepop_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the user filter and reloads page 1 without a user id.
                user_id="";
                page=1;
                caiwuYewuyuanTv.setText("全公司");
                showdata();
                peoplepopRecharge.dissmiss();

            }
        });
        RelativeLayout tjpeoplepop_mine=popupView.findViewById(R.id.tjpeoplepop_mine);
        tjpeoplepop_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the stored userid, which defaults to 0, so the filter becomes "0" when none
                // is saved.
                user_id=""+ SPUtil.get("userid",0);
                caiwuYewuyuanTv.setText("我自己");
                page=1;
                showdata();
                peoplepopRecharge.dissmiss();

            }
        });
        // Emptied before the request, so a reopened popup does not show the previous list twice.
        persons.clear();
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
                            // Only code 200 fills the list; any other code shows the server
                            // message instead.
                            if (personBeqn.getCode()==200){
                                persons.addAll(personBeqn.getData());
                                // Orders people by pinyin. If lhs's uppercased first pinyin
                                // character is outside A to Z it goes after rhs. Otherwise, if
                                // rhs's is outside, lhs goes first. Otherwise the full pinyin
                                // strings are compared.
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
        // On the search key, hides the keyboard and scrolls to every person whose name contains
        // the trimmed text, in order, so the list ends at the last match. An empty query matches
        // every name and ends at the last person.
        EditText etsearch = popupView.findViewById(R.id.tjpeoplepop_search);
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
        // Anchored to the activity's content view with bottom gravity, so the popup rises from the
        // bottom of the screen.
        if (peoplepopRecharge != null) {
            peoplepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }
    /**
     * Finds the first person whose name's first character has a pinyin initial, uppercased, equal
     * to the pressed letter, and moves the popup list to that position. When nobody matches, the
     * list stays where it is.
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
     * Brings position n to view by cases. At or above the first visible row, or below the last
     * visible row, it uses scrollToPosition. Otherwise it scrolls by the top of the on-screen
     * child; for example, first 10 and n 14 uses child 4, which moves that row to the top.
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
        return R.layout.activity_jijiang_chaoqi;
    }
    /**
     * Asks the server for the current user's permission flags, then sets up the list for those
     * flags.
     */
    @Override
    protected void initView() {
        // The list, its listeners and the first load are all set up inside the success callback.
        // If this request fails, none of them are set up until a pull to refresh sends it again.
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
                        jijiangchaoqiSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                jijiangchaoqiSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }
                    @Override
                    public void onSuccess(String s) {
                        try {
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                            // The admin flag is also saved under "admin" in SPUtil, next to the
                            // token and userid values read here.
                            int admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            int gross_margin_authority = getquanxianBean.getData().getGross_margin_authority();
                            int order_authority = getquanxianBean.getData().getOrder_authority();
                            // A user with admin 0 or below and order_authority other than 1 gets
                            // no person selector and sees only their own records. Everyone else
                            // starts with the user_id and username passed through MyRouter.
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
                            // The flag handed to the adapter is 1 when admin is positive or
                            // gross_margin_authority is 1, and 0 otherwise.
                            if (admin > 0 || gross_margin_authority == 1) {
                                admi = 1;
                            } else {
                                admi = 0;
                            }
                            jijiangchaoqiAdapter = new JijiangchaoqiAdapter(jijiangchaoqiBeanList,admi);
                            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            manager.setOrientation(RecyclerView.VERTICAL);
                            jijiangchaoqiRecy.setLayoutManager(manager);
                            jijiangchaoqiRecy.setAdapter(jijiangchaoqiAdapter);
                            // A tap on the kehushu_rela part of a row opens CaiwuKehuActivity for
                            // that row's user with cate "3". A tap elsewhere on the row opens
                            // CaiwujjcqOrderActivity for the same user.
                            jijiangchaoqiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    switch(view.getId()){
                                        case R.id.kehushu_rela:
                                            MyRouter.getInstance()
                                                    .withString("user_id",jijiangchaoqiBeanList.get(position).getAdmin_user_id())
                                                    .withString("username",jijiangchaoqiBeanList.get(position).getAdmin_user_name())
                                                    .withString("cate","3")
                                                    .navigation(getContext(), CaiwuKehuActivity.class,false);
                                            break;
                                    }
                                }
                            });
                            jijiangchaoqiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    MyRouter.getInstance()
                                            .withString("user_id",jijiangchaoqiBeanList.get(position).getAdmin_user_id())
                                            .withString("username",jijiangchaoqiBeanList.get(position).getAdmin_user_name())
                                            .navigation(getContext(), CaiwujjcqOrderActivity.class,false);
                                }
                            });
                            // Both handlers call finish right after starting showdata, so the
                            // refresh and load-more indicators close before the response arrives.
                            jijiangchaoqiSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    jump=1;
                                    page++;
                                    showdata();
                                    jijiangchaoqiSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    jump=1;
                                    page=1;
                                    // The list is emptied and the adapter told at once, so old
                                    // rows vanish while page 1 loads.
                                    jijiangchaoqiBeanList.clear();
                                    jijiangchaoqiAdapter.notifyDataSetChanged();
                                    showdata();
                                    jijiangchaoqiSmartrefresh.finishRefresh();
                                }
                            });
                            // The first load after permissions arrive is page 1. Since jump is
                            // still 0, it shows the progress dialog.
                            page=1;
                            jijiangchaoqiBeanList.clear();
                            showdata();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Posts token, user_id and page to the list endpoint. A page-1 success replaces the list and
     * shows or hides the empty view; later pages append. On error, page is stepped back; for
     * example, a failed load of page 3 leaves page at 2, so the next load more asks for 3 again.
     */
    private void showdata() {
        if (page==1 && jump==0) {
            getBaseActivity().showProgressDialog();
        }
        EasyHttp.post("/adminapi/v3/finance/toExpireList")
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
                        if (page > 1) {
                            page--;
                        }
                    }
                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            JijiangchaoqiBean jijiangchaoqiBean = FastJsonUtils.jsonToObject(s, JijiangchaoqiBean.class);
                            if (jijiangchaoqiBean.getCode()==200){
                                if (page==1) {
                                    // The empty view changes only on page 1. An empty later page
                                    // keeps the rows and shows the no-more-data toast instead.
                                    if (jijiangchaoqiBean.getData().size() == 0) {
                                        jijiangchaoqiKong.setVisibility(View.VISIBLE);
                                    } else {
                                        jijiangchaoqiKong.setVisibility(View.GONE);
                                    }
                                }
                                // Clearing here as well as in onRefresh replaces the rows when
                                // page 1 is reloaded from the popup, which does not empty the list
                                // first.
                                if (page==1){
                                    jijiangchaoqiBeanList.clear();
                                }
                                jijiangchaoqiBeanList.addAll(jijiangchaoqiBean.getData());
                                jijiangchaoqiAdapter.notifyDataSetChanged();
                                if (page>1 && jijiangchaoqiBean.getData().size()==0){
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(getContext(), jijiangchaoqiBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Empty; the setup is done in initView.
     */
    @Override
    protected void initListener() {
    }
    @Override
    protected void initData() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the BindView fields and attaches the click binding
        // for caiwu_yewuyuan_lin.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParam(Bundle params) {

    }
    /**
     * The toolbar title is the same string as the class comment.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("即将超期");
    }


}
