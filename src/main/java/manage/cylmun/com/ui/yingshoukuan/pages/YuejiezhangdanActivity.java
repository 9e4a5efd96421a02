/*
 * Shows a paged list of monthly bills from the admin API, filtered by the salesperson id held in
 * user_id. initView calls model(), which fetches permissions and, only when that succeeds, builds
 * the adapter, wires the item clicks and the refresh and load-more listener, then loads page 1
 * through showdata(). showdata() posts the current page with user_id and merges the rows into
 * yuejiezhangdanBeanList, the list the adapter reads. The salesperson pop-up loads a sorted name
 * list into persons, and each choice in it resets page to 1 and reloads. The fields page, jump and
 * user_id are shared by every load path.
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
import manage.cylmun.com.ui.yingshoukuan.adapters.YuejiezhandganAdapter;
import manage.cylmun.com.ui.yingshoukuan.beans.YuejiezhangdanBean;

public class YuejiezhangdanActivity extends ToolbarActivity {

    @BindView(R.id.yuejiezhangdan_recy)
    RecyclerView yuejiezhangdanRecy;
    @BindView(R.id.yuejiezhangdan_smartrefresh)
    SmartRefreshLayout yuejiezhangdanSmartrefresh;
    @BindView(R.id.yuejiezhangdan_kong)
    LinearLayout yuejiezhangdanKong;
    @BindView(R.id.caiwu_yewuyuan_tv)
    TextView caiwuYewuyuanTv;
    @BindView(R.id.caiwu_yewuyuan_img)
    ImageView caiwuYewuyuanImg;
    @BindView(R.id.caiwu_yewuyuan_lin)
    LinearLayout caiwuYewuyuanLin;
    @BindView(R.id.top_rela)
    RelativeLayout topRela;
    /**
     * Backing list shared by reference with the adapter: showdata() and onRefresh change it in
     * place and then notify, so assigning a new list here would leave the adapter showing the old
     * one.
     */
    List<YuejiezhangdanBean.DataBean> yuejiezhangdanBeanList=new ArrayList<YuejiezhangdanBean.DataBean>();
    YuejiezhandganAdapter yuejiezhandganAdapter;
    /**
     * Page number sent to MonthlyList, starting at 1. Load-more raises it before the request is
     * sent, and a failed request lowers it again.
     */
    int page=1;
    int jump=0;//刷新或加载更多后不再显示进度框
    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initData() {

    }
    /**
     * Salesperson filter sent as user_id. It is an empty string for the whole-company choice;
     * otherwise it holds a numeric id as text, taken from router extras, the stored userid or the
     * person picked in the pop-up.
     */
    String user_id="";
    int childCount;
    @Override
    protected void initView() {

        model();

    }

    @Override
    protected void initListener() {

    }

    /**
     * Requests the current page for user_id and merges the result into the shared list: page 1
     * replaces the rows and sets the empty view, later pages append. The progress dialog shows
     * only for page 1 while jump is still 0. So the first load shows it, but once a pull to
     * refresh has set jump to 1, a later pick from the pop-up reloads page 1 without it.
     */
    private void showdata() {
        if (page == 1 && jump==0){
            getBaseActivity().showProgressDialog();
        }
        EasyHttp.post("/adminapi/v3/finance/MonthlyList")
                .baseUrl("https://api.shop-admin.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("user_id",user_id)
                .params("page",""+page)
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
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        // Undoes the load-more increment: if page 3 fails, page goes back to 2, so
                        // the next load-more asks for 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            YuejiezhangdanBean yuejiezhangdanBean=FastJsonUtils.jsonToObject(s,YuejiezhangdanBean.class);
                            // Any code other than 200 only shows the server message and leaves the
                            // list as it was.
                            if (yuejiezhangdanBean.getCode()==200){
                                // The empty view is decided only on the first page. An empty later
                                // page leaves it as it is and triggers the no-more-data toast
                                // below instead.
                                if (page==1){
                                    if (yuejiezhangdanBean.getData().size()==0){
                                        yuejiezhangdanKong.setVisibility(View.VISIBLE);
                                    }else {
                                        yuejiezhangdanKong.setVisibility(View.GONE);
                                    }
                                }
                                if (page==1){
                                    yuejiezhangdanBeanList.clear();
                                }
                                yuejiezhangdanBeanList.addAll(yuejiezhangdanBean.getData());
                                yuejiezhandganAdapter.notifyDataSetChanged();
                                if (page>1 && yuejiezhangdanBean.getData().size()==0){
                                    Toast.makeText(getContext(),"没有更多数据了~",Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(getContext(),yuejiezhangdanBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }


                        } catch (Exception e) {
                            // A parse failure is only printed, so the list and the empty view keep
                            // their earlier state.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.caiwu_yewuyuan_lin})
    public void onClick(View view) {
        // Drops the click when FinanceModel.isFastClick() reports it came too soon after the
        // previous one.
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
     * Fetches permissions, stores "admin", then sets up the adapter, the listeners and the first
     * load. onError shows the message, and a pull to refresh sends the request again.
     */
    private void model(){
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop-admin.example/")
                .params("token", (String) SPUtil.get("token",""))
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
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // A pull to refresh asks for the permissions again.
                        yuejiezhangdanSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                yuejiezhangdanSmartrefresh.finishRefresh();
                                model();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa",s);
                        try {
                            GetquanxianBean getquanxianBean=FastJsonUtils.jsonToObject(s,GetquanxianBean.class);
                            int admin=getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin",admin);
                            int gross_margin_authority=getquanxianBean.getData().getGross_margin_authority();
                            int orderAuthority = getquanxianBean.getData().getOrder_authority();
                            // Users with admin above 0 or order authority 1 get the top filter bar
                            // and start with the user_id and username passed in router extras.
                            // Everyone else has the bar hidden and is fixed to their own stored
                            // userid, or 0 if none is stored.
                            if (admin > 0 || orderAuthority == 1) {
                                topRela.setVisibility(View.VISIBLE);
                                user_id = MyRouter.getString("user_id");
                                caiwuYewuyuanTv.setText(MyRouter.getString("username"));
                            } else {
                                topRela.setVisibility(View.GONE);
                                caiwuYewuyuanTv.setText("我自己");
                                user_id = "" + (int) SPUtil.get("userid",0);
                            }
                            // state is 1 when admin is above 0 or gross margin authority is 1,
                            // otherwise 0. For example, admin 0 with gross margin authority 1
                            // gives 1. The adapter receives it once, at construction.
                            int state = admin > 0 || gross_margin_authority == 1 ? 1 : 0;

                            yuejiezhandganAdapter=new YuejiezhandganAdapter(yuejiezhangdanBeanList, state);
                            // canScrollVertically always returns true, which matches what a
                            // vertical LinearLayoutManager already returns.
                            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext()){
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            yuejiezhangdanRecy.setLayoutManager(linearLayoutManager);
                            yuejiezhangdanRecy.setAdapter(yuejiezhandganAdapter);


                            yuejiezhandganAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    /*防止快速点击*/
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    switch (view.getId()) {
                                        // A tap on the kehushu_rela child opens CaiwuKehuActivity
                                        // for that row's admin user with cate 5. A tap elsewhere
                                        // on the row goes to the order screen set up below.
                                        case R.id.kehushu_rela:
                                            MyRouter.getInstance()
                                                    .withString("user_id", yuejiezhangdanBeanList.get(position).getIms_union_admin_user_id())
                                                    .withString("username", yuejiezhangdanBeanList.get(position).getAdmin_user_name())
                                                    .withString("cate", "5")
                                                    .navigation(getContext(), CaiwuKehuActivity.class, false);
                                            break;
                                    }
                                }
                            });
                            yuejiezhandganAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    /*防止快速点击*/
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    // position indexes yuejiezhangdanBeanList directly, which
                                    // holds because the adapter was built on that same list.
                                    MyRouter.getInstance()
                                            .withString("user_id", yuejiezhangdanBeanList.get(position).getIms_union_admin_user_id())
                                            .withString("username", yuejiezhangdanBeanList.get(position).getAdmin_user_name())
                                            .navigation(getContext(), CaiwuyuejieOrderActivity.class, false);
                                }
                            });

                            yuejiezhangdanSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                        @Override
                        public void onLoadMore(RefreshLayout refreshLayout) {
                            // Setting jump to 1 here keeps every later page-1 load from showing
                            // the progress dialog. finishLoadMore runs as soon as the asynchronous
                            // request is sent, not when its answer arrives.
                            jump=1;
                            page++;
                            showdata();
                            yuejiezhangdanSmartrefresh.finishLoadMore();
                        }

                        @Override
                        public void onRefresh(RefreshLayout refreshLayout) {
                            jump=1;
                            // Clears the list and notifies before fetching, so old rows vanish at
                            // once; showdata() then refills it from page 1.
                            page=1;
                            yuejiezhangdanBeanList.clear();
                            yuejiezhandganAdapter.notifyDataSetChanged();
                            showdata();
                            yuejiezhangdanSmartrefresh.finishRefresh();
                        }
                    });

                            // First load after the listeners are in place. jump is still 0 here,
                            // so the progress dialog shows.
                            page=1;
                            yuejiezhangdanBeanList.clear();
                            showdata();

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                });

    }
    /**
     * Main-thread handler that hides the index-letter overlay 2000 ms after a letter press.
     */
    private Handler handler=new Handler();
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    private CustomPopWindow peoplepopRecharge;
    LinkAdapter linkadapter;
    /**
     * Name list for the pop-up, shared with linkadapter. It is cleared each time the pop-up opens
     * and then refilled and sorted by the get_letter_users_an response.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    LinearLayoutManager linearmanger;
    /**
     * Builds a new bottom pop-up on each call, three quarters of the screen high, with a letter
     * index, a name list, a search box and rows for the whole company and for the user. Each
     * choice sets user_id and the label, resets page to 1, reloads through showdata() and
     * dismisses the pop-up. The name request is asynchronous, so the pop-up appears before persons
     * is filled.
     */
    private void showpeoplepop() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.tjpeoplepop, null);
        peoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        rvMain = (RecyclerView) contentView.findViewById(R.id.rv_main);
        iwMain = (IndexWord) contentView.findViewById(R.id.iw_main);
        tvMain = (TextView) contentView.findViewById(R.id.tv_main);

        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String indexWord) {
                getWord(indexWord);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(indexWord);
                // Earlier pending hides are not removed. With two presses 1.5 s apart, the first
                // hide fires 0.5 s after the second press.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });

        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons, 1);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int positon) {
                // positon indexes persons in its sorted order, because linkadapter was built on
                // that list.
                user_id = "" + persons.get(positon).getId();
                caiwuYewuyuanTv.setText(persons.get(positon).getUsername());
                page = 1;
                showdata();
                peoplepopRecharge.dissmiss();
            }
        });
        RelativeLayout  tjpeoplepop_all = (RelativeLayout) contentView.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        tjpeoplepop_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MonthlyList receives this empty user_id for the whole-company choice.
                user_id="";
                caiwuYewuyuanTv.setText("全公司");
                page = 1;
                showdata();
                peoplepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_mine = (RelativeLayout) contentView.findViewById(R.id.tjpeoplepop_mine);
        tjpeoplepop_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_id = "" + (int) SPUtil.get("userid",0);
                caiwuYewuyuanTv.setText("我自己");
                page = 1;
                showdata();
                peoplepopRecharge.dissmiss();
            }
        });

        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop-admin.example/")
                .params("token", (String) SPUtil.get("token",""))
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
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(s, PersonBeqn.class);
                            if (personBeqn.getCode() == 200) {
                                persons.addAll(personBeqn.getData());

                                // Names whose pinyin starts with a letter from A to Z come first,
                                // ordered by the full pinyin string. When the first name does not
                                // start with a letter, the comparator returns 1. For example, li
                                // sorts before wang, and a pinyin string starting with 8 sorts
                                // after both.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean dataBean, PersonBeqn.DataBean t1) {

                                        String py1 = PinYinUtils.getPinYin(dataBean.getUsername());
                                        String py4 = PinYinUtils.getPinYin(t1.getUsername());
                                        char c1 = py1.toUpperCase().charAt(0);
                                        char c4 = py4.toUpperCase().charAt(0);
                                        if (c1 >= 'A' && c1 <= 'Z') {
                                            if (c4 >= 'A' && c4 <= 'Z') {
                                                return PinYinUtils.getPinYin(dataBean.getUsername()).compareTo(PinYinUtils.getPinYin(t1.getUsername()));
                                            } else {
                                                return -1;
                                            }
                                        }
                                        return 1;
                                    }
                                });

                                // Notifies only after sorting, so the rows match the order of
                                // persons that the click and letter lookups index.
                                linkadapter.notifyDataSetChanged();

                            } else {
                                Toast.makeText(getContext(), personBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });
        final EditText etsearch = (EditText) contentView.findViewById(R.id.tjpeoplepop_search);

        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> list = new ArrayList<>();
                    list.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    // Scrolls to every match in turn without stopping, so the list ends at the
                    // last name containing the typed text: with matches at 3 and 9 it ends at 9.
                    // With no match the list stays where it was.
                    for (int i = 0; i < persons.size(); i++) {

                        if (persons.get(i).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(i);
                        }

                    }
                    // Only the search action is consumed; other editor actions return false and
                    // get the default handling.
                    return true;
                }
                return false;
            }
        });
        if (peoplepopRecharge != null) {
            //将window视图显示在底部
            peoplepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * Finds the first person whose name starts with a character whose pinyin initial, upper-cased,
     * equals the pressed letter, and moves there. break stops at that first hit, so with matches
     * at 4 and 7 only 4 is used. No match leaves the list unmoved.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            if (PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase().equals(word)) {
                //查找直接跳转相应位置
                if (persons.size() >= i) {
                    View view = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                }
                break;
            }
        }
    }

    /**
     * Brings item n to the top where it can. If n is at or above the first visible item, or below
     * the last, scrollToPosition is used. If n is visible, the list scrolls by the top offset of
     * the child at n minus first. For example, with first 10, last 20 and n 14, child 4 with a top
     * of 300 px gives scrollBy(0, 300).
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
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {

        return builder.setTitle("月结账单");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding searches the window's decor view, so the layout must already be in place when
        // this runs.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yuejiezhangdan;
    }
}
