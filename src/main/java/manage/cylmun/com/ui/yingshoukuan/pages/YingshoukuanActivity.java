/*
 * Shows a paged list of receivables rows, one per salesperson, for a chosen person or for
 * everyone, after first asking the server for the user's permissions. initView posts the
 * permission request. Its reply decides whether the person strip can be used and which user_id to
 * start with, builds the adapter, wires row taps and pull refresh or load more, then loads page 1
 * through showdata. showdata posts page and user_id and replaces or extends yingshoukuanBeanList,
 * which the adapter reads directly. The picker popup loads staff sorted by pinyin and offers
 * letter jumps and search; every choice there resets page to 1 and reloads.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import manage.cylmun.com.ui.yingshoukuan.adapters.YingshoukuanAdapter;
import manage.cylmun.com.ui.yingshoukuan.beans.YingshoukuanBean;

public class YingshoukuanActivity extends ToolbarActivity {

    @BindView(R.id.yingshoukuan_recy)
    RecyclerView yingshoukuanRecy;
    @BindView(R.id.yingshoukuan_smartrefresh)
    SmartRefreshLayout yingshoukuanSmartrefresh;
    @BindView(R.id.yingshoukuan_kong)
    LinearLayout yingshoukuanKong;
    @BindView(R.id.yingshoukuan_yewuyuan_tv)
    TextView yingshoukuanYewuyuanTv;
    @BindView(R.id.yingshoukuan_yewuyuan_img)
    ImageView yingshoukuanYewuyuanImg;
    @BindView(R.id.yingshoukuan_yewuyuan_lin)
    LinearLayout yingshoukuanYewuyuanLin;
    @BindView(R.id.top_rela)
    RelativeLayout topRela;
    YingshoukuanAdapter yingshoukuanAdapter;
    /**
     * Backing list shared with the adapter by reference. Reloads clear it and replies append into
     * it, so the adapter has to be notified after each change or a tap can index a row that is
     * gone.
     */
    List<YingshoukuanBean.DataBean> yingshoukuanBeanList = new ArrayList<>();
    /**
     * One-based page sent to the server. Load more raises it before the request, and a failed
     * request lowers it again.
     */
    int page=1;
    /**
     * Stays 0 until the first pull refresh or load more sets it to 1. While it is 0, a page-1 load
     * shows the progress dialog; afterwards page-1 loads show none.
     */
    int jump=0;
    /**
     * Person whose rows are requested. The whole-company entry sends an empty string, and the
     * own-entry sends the stored userid as text.
     */
    String user_id="";
    /**
     * Posts the delayed hide of the letter bubble 2000 ms after an index letter is pressed.
     */
    private Handler handler = new Handler();
    private CustomPopWindow peoplepopRecharge;
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    /**
     * Staff shown in the picker, shared with linkadapter by reference. It is cleared each time the
     * popup opens and refilled in sorted order when the staff reply arrives.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    int childCount;
    /**
     * Kept so MoveToPosition can read the picker's first and last visible positions.
     */
    LinearLayoutManager linearmanger;
    LinkAdapter linkadapter;
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("应收款");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yingshoukuan;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    /**
     * Starts the screen with the permission request. No adapter, click handler or list load exists
     * until its reply is parsed.
     */
    @Override
    protected void initView() {
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.vendor.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // On failure the list stays unbuilt. The only follow-up is the toast and a
                    // refresh listener that can rerun initView.
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // A pull to refresh asks for the permissions again.
                        yingshoukuanSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                yingshoukuanSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa",s);
                        try {
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(s,GetquanxianBean.class);
                            int admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin",admin);
                            int gross_margin_authority = getquanxianBean.getData().getGross_margin_authority();
                            int order_authority = getquanxianBean.getData().getOrder_authority();
                            // Admins, or users with order_authority 1, see the person strip, and
                            // the starting person comes from the router extras user_id and
                            // username. Everyone else has the strip hidden and is fixed to their
                            // own userid. For example, admin 0 with order_authority 1 still gets
                            // the strip.
                            if (admin>0||order_authority==1){
                                topRela.setVisibility(View.VISIBLE);
                                yingshoukuanYewuyuanTv.setVisibility(View.VISIBLE);
                                yingshoukuanYewuyuanImg.setVisibility(View.VISIBLE);
                                user_id = MyRouter.getString("user_id");
                                yingshoukuanYewuyuanTv.setText(MyRouter.getString("username"));
                            }else {
                                topRela.setVisibility(View.GONE);
                                yingshoukuanYewuyuanTv.setText("我自己");
                                yingshoukuanYewuyuanImg.setVisibility(View.GONE);
                                // The stored userid is read as an int with default 0 and turned
                                // into text, so 57 becomes "57" and a missing value becomes "0".
                                user_id =(int)SPUtil.get("userid",0)+"";
                            }
                            // finA is 1 when admin is above 0 or gross_margin_authority is 1, and
                            // 0 otherwise. It is handed to the adapter once and is not changed
                            // later.
                            int finA = 0;
                            if (admin>0||gross_margin_authority==1){
                                finA=1;
                            }
                            yingshoukuanAdapter = new YingshoukuanAdapter(yingshoukuanBeanList,finA);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            yingshoukuanRecy.setLayoutManager(linearLayoutManager);
                            yingshoukuanRecy.setAdapter(yingshoukuanAdapter);
                            // Two child views in a row open different screens. Both carry that
                            // row's admin user id and name, and only the customer screen also gets
                            // cate "2".
                            yingshoukuanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // When FinanceModel.isFastClick reports true, the tap is
                                    // dropped, so a quick double tap cannot open the screen twice.
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    switch (view.getId()){
                                        case R.id.jinrishoukuan_lin:
                                            MyRouter.getInstance()
                                                    .withString("user_id",yingshoukuanBeanList.get(position).getAdmin_user_id())
                                                    .withString("username",yingshoukuanBeanList.get(position).getAdmin_user_name())
                                                    .navigation(getContext(),JinrishoukuanActivity.class,false);
                                            break;
                                        case R.id.kehushu_rela:
                                            MyRouter.getInstance()
                                                    .withString("user_id",yingshoukuanBeanList.get(position).getAdmin_user_id())
                                                    .withString("username",yingshoukuanBeanList.get(position).getAdmin_user_name())
                                                    .withString("cate","2")
                                                    .navigation(getContext(),CaiwuKehuActivity.class,false);
                                            break;
                                    }
                                }
                            });
                            // A tap on the row body opens the order list for that row's person.
                            yingshoukuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    MyRouter.getInstance()
                                            .withString("user_id",yingshoukuanBeanList.get(position).getAdmin_user_id())
                                            .withString("username",yingshoukuanBeanList.get(position).getAdmin_user_name())
                                            .navigation(getContext(),CaiwuyskOrderActivity.class,false);
                                }
                            });
                            // Load more raises page and keeps the rows. Refresh resets page to 1
                            // and clears the rows. Both set jump to 1. The finish calls run right
                            // after showdata starts its asynchronous request, so the indicator
                            // closes before the reply arrives.
                            yingshoukuanSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshlayout) {
                                    jump=1;
                                    page++;
                                    showdata();
                                    yingshoukuanSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshlayout) {
                                    jump=1;
                                    page=1;
                                    yingshoukuanBeanList.clear();
                                    showdata();
                                    yingshoukuanSmartrefresh.finishRefresh();
                                }
                            });
                            // The first load uses page 1 with an empty list. jump is still 0 here,
                            // so the progress dialog is shown.
                            page=1;
                            yingshoukuanBeanList.clear();
                            showdata();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches one page for the current user_id and page. Page-1 replies replace the rows, later
     * pages append to them, and callers set page and clear the list beforehand as needed.
     */
    private void showdata() {
        // For example, a person picked before any pull gesture loads with jump 0 and page 1, so
        // the dialog appears. After one refresh it no longer does.
        if (page==1&&jump==0){
            getBaseActivity().showProgressDialog();
        }
        // Refresh and the person picker clear yingshoukuanBeanList before calling here, so the
        // list is told at once and a tap before the reply does not index the emptied rows. The
        // adapter exists only once the jurisdiction reply has set up the list.
        if (yingshoukuanAdapter != null) {
            yingshoukuanAdapter.notifyDataSetChanged();
        }
        EasyHttp.post("/adminapi/v3/finance/receivableList")
                .baseUrl("https://api.vendor.example/")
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
                        // A failed page is rolled back. If load more moves page from 2 to 3 and
                        // fails, page returns to 2, so the next load more asks for 3 again. Page
                        // never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                            try {
                                YingshoukuanBean yingshoukuanBean = FastJsonUtils.jsonToObject(s,YingshoukuanBean.class);
                                if (yingshoukuanBean.getCode()==200){
                                    // The empty view is only toggled by page-1 replies: zero rows
                                    // show it, and any rows hide it.
                                    if (page==1){
                                        if (yingshoukuanBean.getData().size()==0){
                                            yingshoukuanKong.setVisibility(View.VISIBLE);
                                        }else {
                                            yingshoukuanKong.setVisibility(View.GONE);
                                        }
                                    }
                                    // Page 1 replaces whatever the list holds when the reply
                                    // lands. Rows from an earlier reply that arrived after the
                                    // caller's clear are therefore dropped instead of doubled.
                                    if (page==1){
                                        yingshoukuanBeanList.clear();
                                    }
                                    yingshoukuanBeanList.addAll(yingshoukuanBean.getData());
                                    yingshoukuanAdapter.notifyDataSetChanged();
                                    // On later pages, an empty reply means there is nothing
                                    // further and triggers only a toast. page keeps its raised
                                    // value, so after an empty page 3 the next load more asks for
                                    // page 4.
                                    if (page>1){
                                        if (yingshoukuanBean.getData().size()==0){
                                            Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }else {
                                    // For a reply code other than 200, the server's msg is shown
                                    // and the rows are left as they were.
                                    Toast.makeText(getContext(), yingshoukuanBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Only the person strip is bound here. It is hidden in the non-admin path, so only users with
     * picking rights reach the popup.
     */
    @OnClick({R.id.yingshoukuan_yewuyuan_lin})
    public void onClick(View view){
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.yingshoukuan_yewuyuan_lin:
                showpeoplepop();
                break;

        }
    }

    /**
     * Builds a new popup on each call, full width and three quarters of the screen tall. The
     * height is divided first: a 1920 px screen gives 1920/4 = 480, then 480*3 = 1440. The staff
     * request is sent before the popup is shown, and its rows fill in once the reply arrives.
     */
    private void showpeoplepop() {
        final View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tjpeoplepop, null);
        peoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(view)
                .size(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)

                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = (RecyclerView) view.findViewById(R.id.rv_main);
        iwMain = (IndexWord) view.findViewById(R.id.iw_main);
        tvMain = (TextView) view.findViewById(R.id.tv_main);
        // A press on an index letter scrolls to the first person with that initial and shows the
        // letter in tvMain for two seconds.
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

        linearmanger = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        // The adapter holds persons itself, so filling that list later and calling
        // notifyDataSetChanged is enough to update the popup.
        linkadapter = new LinkAdapter(getContext(),persons,1);
        rvMain.setAdapter(linkadapter);
        // All three choices run the same sequence: set user_id and the label, set page to 1, clear
        // the rows, reload, then dismiss. Clearing before showdata keeps old rows from mixing with
        // the new person's page 1.
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int i) {
                user_id = persons.get(i).getId()+"";
                yingshoukuanYewuyuanTv.setText(persons.get(i).getUsername());
                page=1;
                yingshoukuanBeanList.clear();
                showdata();
                peoplepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_all = (RelativeLayout)view.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        tjpeoplepop_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty user_id is what is sent for the whole-company choice.
                user_id = "";
                yingshoukuanYewuyuanTv.setText("全公司");
                page=1;
                yingshoukuanBeanList.clear();
                showdata();
                peoplepopRecharge.dissmiss();
            }
        });
        ((RelativeLayout)view.findViewById(R.id.tjpeoplepop_mine)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user_id=(int)SPUtil.get("userid",0)+"";
                yingshoukuanYewuyuanTv.setText("我自己");
                page=1;
                yingshoukuanBeanList.clear();
                showdata();
                peoplepopRecharge.dissmiss();
            }
        });

        //添加数据
        persons.clear();
        // The staff list is refetched on every opening. persons was cleared just above, so
        // repeated openings do not stack duplicate names.
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.vendor.example/")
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
                        Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa",s);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(s,PersonBeqn.class);
                            if (personBeqn.getCode()==200){
                                persons.addAll(personBeqn.getData());
                                // names whose pinyin does not start with A-Z go to the end
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char a = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char b = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (a < 65 || a > 90) {
                                            return 1;
                                        }

                                        if ((b < 65 || b > 90)) {
                                            return -1;
                                        }


                                        return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                    }
                                });
                                linkadapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(getContext(),personBeqn.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }
                    }
                });
        EditText etsearch = (EditText)view.findViewById(R.id.tjpeoplepop_search);
        // On the search action, hides the keyboard and scrolls to every name containing the
        // trimmed text in turn, so the list ends on the last match in sorted order. Empty text
        // matches every name and lands on the last person.
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    List<View> listedit = new ArrayList<>();
                    listedit.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(),listedit);
                    for (int j=0;j<persons.size();j++){
                        if (persons.get(j).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(j);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        // The popup is anchored to the activity's content view at bottom centre.
        if (peoplepopRecharge != null) {
            peoplepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }
    /**
     * Compares the uppercased first letter of the pinyin of each name's first character with the
     * pressed letter. It scrolls to the first match and stops, or does nothing if no name matches.
     */
    private void getWord(String firstWord) {
        for (int group = 0; group < persons.size(); group++) {
            String word = PinYinUtils.getPinYin(persons.get(group).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (word.equals(firstWord) && persons.size() >= group) {
                rvMain.getChildAt(group);
                MoveToPosition(linearmanger, rvMain, group);
                break;
            }
        }
    }

    /**
     * Brings item n into view in three cases. At or above the first visible item, and below the
     * last, it uses scrollToPosition. When n is already visible, it scrolls by that child's top
     * offset so the item moves to the top. For example, with items 10 to 20 visible and n = 15,
     * child 5's top is the scroll distance.
     */
    public void MoveToPosition(LinearLayoutManager llm, RecyclerView list, int n) {
        int firstItem = llm.findFirstVisibleItemPosition();
        int lastItem = llm.findLastVisibleItemPosition();
        if (n <= firstItem) {
            list.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = list.getChildAt(n - firstItem).getTop();
            list.scrollBy(0, top);
        } else {
            list.scrollToPosition(n);
        }
    }
}
