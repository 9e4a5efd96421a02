/*
 * Runs a product search screen for placing orders, with two panels that take turns on screen: a
 * search panel (poprela) with the input box and a saved keyword history, and a results page
 * (yemianrela) listing goods. Each search stores the keyword in SPUtil under "searchlist" and
 * resets page to 1. It then clears dxdallgoodsuseBeans and calls getyouxiadata, which appends each
 * fetched page to that shared list behind DxdallgoodsAdapter. Rows can be highlighted by long
 * press, opened in a detail popup, toggled via addUlist, or edited in a spec popup that posts
 * quantities to addCartNew. The cart badge reloads through getcarnum on resume and on EventBus
 * events with thingtype 9, which this screen also posts after adding to the cart.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.StatusBarUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.widget.MyWebView;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.daixaidan.adapter.DxdallgoodsAdapter;
import manage.cylmun.com.ui.daixaidan.adapter.GoodsguigeAdapter;
import manage.cylmun.com.ui.daixaidan.adapter.SearchlishiAdapter;
import manage.cylmun.com.ui.daixaidan.beans.CarnumBean;
import manage.cylmun.com.ui.daixaidan.beans.DxdallgoodsBean;
import manage.cylmun.com.ui.daixaidan.beans.DxdallgoodsuseBean;
import manage.cylmun.com.ui.daixaidan.beans.GoodsguigeBean;
import manage.cylmun.com.ui.daixaidan.beans.GoodspopBean;
import manage.cylmun.com.ui.daixaidan.beans.JoincardanBean;
import manage.cylmun.com.ui.daixaidan.model.PlaceOrderModel;
import manage.cylmun.com.ui.daixaidan.views.BezierShopCarModule;
import manage.cylmun.com.ui.daixaidan.views.CleanableEditText;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//搜索列表
public class SearchlistActivity extends ToolbarActivity {

    /**
     * Title bar of the results page; initView gives it a top margin equal to the status bar
     * height.
     */
    @BindView(R.id.searchlist_title)
    RelativeLayout searchlistTitle;
    @BindView(R.id.searchlist_finish)
    ImageView searchlistFinish;
    /**
     * Shows the active keyword on the results page; tapping it reopens the search panel through
     * lishipop.
     */
    @BindView(R.id.searchlist_et)
    TextView searchlistEt;
    @BindView(R.id.searchlist_recy)
    RecyclerView searchlistRecy;
    /**
     * Cart badge; getcarnum hides it when the server total is 0 and shows the formatted total
     * otherwise.
     */
    @BindView(R.id.main_car_num)
    RoundTextView mainCarNum;
    @BindView(R.id.searchlist_car)
    ImageView searchlistCar;
    /**
     * Title bar of the search panel; it shares the same status bar margin object as
     * searchlistTitle.
     */
    @BindView(R.id.searchlistpop_title)
    View searchlistpopTitle;
    @BindView(R.id.searchlistpop_finish)
    ImageView searchlistpopFinish;
    /**
     * Editable search box in the search panel; both actionSearch and the keyboard search action
     * read its trimmed text.
     */
    @BindView(R.id.searchlistpop_et)
    CleanableEditText searchlistpopEt;
    /**
     * Search panel container; every search path sets it GONE and sets yemianrela VISIBLE, and
     * lishipop does the reverse.
     */
    @BindView(R.id.poprela)
    RelativeLayout poprela;
    /**
     * List of saved history keywords, filled by a new SearchlishiAdapter each time lishipop runs.
     */
    @BindView(R.id.search_lishi)
    RecyclerView searchLishi;
    /**
     * Clear-all history button; it is kept visible only while the shown history list has at least
     * one entry.
     */
    @BindView(R.id.search_removelishi)
    TextView searchRemovelishi;
    /**
     * Refresh container around the results; pull-to-refresh is turned off and only load-more is
     * wired.
     */
    @BindView(R.id.searchlist_smart)
    SmartRefreshLayout searchlistSmart;

    /**
     * Empty-result placeholder; hidden at the start of every goods fetch and shown again only when
     * the list is still empty after a successful response.
     */
    @BindView(R.id.kong_img)
    RelativeLayout kongImg;

    /**
     * Results page container, shown after a search is started.
     */
    @BindView(R.id.yemianrela)
    RelativeLayout yemianrela;

    /**
     * History adapter; lishipop replaces it with a new instance each time the search panel opens.
     */
    private SearchlishiAdapter searchlishiAdapter;

    /**
     * Assigned in lishipop before the keyboard is first toggled; the history click and search
     * action listeners use it later to toggle the soft keyboard.
     */
    private InputMethodManager imm;

    /**
     * Keyword sent as the "keywords" parameter of every goods list request; it stays empty until a
     * search is run, and load-more reuses the last value.
     */
    private String keywords = "";

    /**
     * Vertical layout manager for the results list.
     */
    private LinearLayoutManager rightManager;
    /**
     * One-based page index sent to goodsListV1: set to 1 by each new search, raised by load-more,
     * and lowered again on a failed request when above 1.
     */
    int page = 1;
    /**
     * Adapter over dxdallgoodsuseBeans; row positions reported by its listeners index directly
     * into that list.
     */
    DxdallgoodsAdapter dxdallgoodsAdapter;

    /**
     * Rows behind the results adapter. A new search clears it and load-more appends to it, so it
     * holds every page fetched for the current keyword.
     */
    List<DxdallgoodsuseBean> dxdallgoodsuseBeans = new ArrayList<>();
    /**
     * Reset to 0 together with page before each goods request.
     */
    int data = 0;
    //规格
    private GoodsguigeAdapter goodsguigeAdapter;
    /**
     * Spec rows of the open spec popup; showguigepop replaces the list with the server's list, and
     * the +, - and input controls edit the quantities in place.
     */
    private List<GoodsguigeBean.DataBean.SpecOrderPriceBean> specOrderPrice = new ArrayList<>();

    /**
     * Last parsed cart total response, kept from getcarnum.
     */
    CarnumBean carnumBean = null;
    @Override
    protected int getLayoutId() {
        // Layout inflated for this screen.
        return R.layout.activity_searchlist;
    }

    /**
     * EventBus handler; thingtype 9 is the event this screen posts after a successful add to cart,
     * so the badge reloads from the server.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent movie) {
        if (movie.thingtype==9){
            getcarnum();
        }
    }

    @Override
    protected void onResume() {
        // Reloads the badge each time the screen returns to the foreground, so cart changes made
        // elsewhere show up.
        super.onResume();
        getcarnum();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, because registration happens in initView and a repeat
        // unregister is avoided by the check.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Posts token and openid to cartTotal and updates the badge from the response; a network error
     * leaves the badge as it was, and any exception while parsing or updating is caught and
     * printed. The three timeouts are each 3000 * 10 = 30000.
     */
    private void getcarnum() {
        //总购物车数量
        EasyHttp.post("/adminapi/v3/billings/cartTotal")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("openid",(String) SPUtil.get("dxdopenid",""))
                .writeTimeOut(3000 * 10)
                .readTimeOut(3000 * 10)
                .connectTimeout(3000 * 10)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(final String response) {
                        try {
                            // The response string is parsed into CarnumBean by FastJsonUtils, and
                            // the result is also stored in the carnumBean field.
                            carnumBean = FastJsonUtils.jsonToObject(response, CarnumBean.class);
                            Log.d("sdfghjgkhgfd", "1111111111111");

                            // Only a code of 1 changes the badge; any other code leaves it
                            // untouched.
                            if (carnumBean.getCode()==1){
                                if (carnumBean.getData().getTotal()==0) {
                                    mainCarNum.setVisibility(View.GONE);
                                }else {
                                    mainCarNum.setVisibility(View.VISIBLE);
                                    // The badge text comes from PlaceOrderModel.getTotalInFo
                                    // rather than the raw number.
                                    String totalInFo = PlaceOrderModel.getTotalInFo(carnumBean.getData().getTotal());
                                    mainCarNum.setText(totalInFo);
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * One handler for six view ids; a tap on searchlistpop_et passes the fast-click check but
     * matches no case, so it does nothing here.
     */
    @OnClick({R.id.searchlist_finish, R.id.searchlist_et, R.id.searchlist_car,R.id.searchlistpop_finish,R.id.searchlistpop_et,R.id.search_tv})
    public void onClick(View v) {
        // Drops the tap when FinanceModel.isFastClick reports it as a rapid repeat, which keeps
        // double taps from starting two actions.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // Back buttons on both panels and the cart icon all close this screen.
            case R.id.searchlist_finish:
            case R.id.searchlist_car:
            case R.id.searchlistpop_finish:
                finish();
                break;
            // Tapping the keyword shown on the results page reopens the search panel and its
            // history.
            case R.id.searchlist_et://输入框
                lishipop();
                break;
            // The search button runs the same steps as the keyboard search action.
            case R.id.search_tv://搜索
                actionSearch(v);
                break;
        }
    }

    /**
     * Validates the box, hides the keyboard, and adds the keyword to the saved history if it is
     * new. It then sets keywords, resets paging, starts a fetch and switches to the results page.
     * Empty or all-space input only shows a toast.
     */
    private void actionSearch(View view) {
        String trim = searchlistpopEt.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtil.s("请输入您要搜索的内容");
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        //存入本地
        ArrayList searchlist = (ArrayList) SPUtil.getDataList("searchlist");
        List searchlist1 = SPUtil.getDataList("searchlist");
        //判断搜索内容是否已经在数据库里  是的话就不存  不是的话才存
        int a = -1;
        // Example: history ["tea","rice"] and input " milk " trims to "milk"; no match is found,
        // so ["milk","tea","rice"] is saved. For input "rice" a match is found at index 1 and the
        // history keeps its order.
        for (int i = 0; i < searchlist1.size(); i++) {
            if (searchlist1.get(i).toString().trim().equals(searchlistpopEt.getText().toString().trim())) {
                a = i;
                break;
            }
        }
        // New keywords go first, so the history reads newest first.
        if (a == -1) {
            List<String> list1 = new ArrayList<>();
            list1.add(searchlistpopEt.getText().toString().trim());
            for (int i = 0; i < searchlist.size(); i++) {
                list1.add(searchlist.get(i).toString());
            }
            //存入
            SPUtil.putDataList("searchlist", list1);

        }
        // keywords must be set before getyouxiadata, because the request reads this field when it
        // is built.
        this.keywords = trim;
        searchlistEt.setText(trim);
        //查询
        page = 1;
        data = 0;
        dxdallgoodsuseBeans.clear();
        getyouxiadata();
        // Switches from the search panel to the results page while the request is still running.
        poprela.setVisibility(View.GONE);
        yemianrela.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //延时弹出输入法
        searchlistEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                         //延迟要做的事情
                lishipop();
            }
        }, 500);
        // The status bar height becomes the top margin of both title bars through one shared
        // LayoutParams object.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight();
        Log.e("HTTP", "initView: " + statusBarHeight);
        LinearLayout.LayoutParams covertParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        covertParams.setMargins(0, statusBarHeight, 0,
                0);
        searchlistTitle.setLayoutParams(covertParams);
        searchlistpopTitle.setLayoutParams(covertParams);
        dxdallgoodsAdapter = new DxdallgoodsAdapter(dxdallgoodsuseBeans, getActivity(), 2);
        // The override always allows vertical scrolling.
        rightManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rightManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchlistRecy.setLayoutManager(rightManager);
        searchlistRecy.setAdapter(dxdallgoodsAdapter);

        // Long press keeps at most one row highlighted: every row with longclick 1 is reset to 0,
        // then the pressed row is set to 1. Returning true consumes the press.
        dxdallgoodsAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final BaseQuickAdapter adapter, final View view, final int position) {
                //首先所有的常购都不显示 后面再给你一个常购显示出来
                for (int i = 0; i < dxdallgoodsuseBeans.size(); i++) {
                    if (dxdallgoodsuseBeans.get(i).getLongclick() == 1) {
                        dxdallgoodsuseBeans.get(i).setLongclick(0);
                    }
                }
                dxdallgoodsuseBeans.get(position).setLongclick(1);
                dxdallgoodsAdapter.notifyDataSetChanged();
                return true;
            }
        });

        // A tap clears any highlight, then opens the detail popup for the tapped row's index,
        // thumbnail and title.
        dxdallgoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                //首先所有的常购都不显示
                for (int i = 0; i < dxdallgoodsuseBeans.size(); i++) {
                    if (dxdallgoodsuseBeans.get(i).getLongclick() == 1) {
                        dxdallgoodsuseBeans.get(i).setLongclick(0);
                    }
                }
                dxdallgoodsAdapter.notifyDataSetChanged();
                showxiangqingpop(position, dxdallgoodsuseBeans.get(position).getThumb(), dxdallgoodsuseBeans.get(position).getTitle());
            }
        });

        // Child views in a row: changgouselect toggles the row's usegoods flag, and
        // kindyoy_xuanguige opens the spec popup for that row.
        dxdallgoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {

                if (FinanceModel.isFastClick()) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.changgouselect://常购
                        // usegoods 1 sends isuse 0 and usegoods 0 sends isuse 1; any other value
                        // sends nothing.
                        if (dxdallgoodsuseBeans.get(position).getUsegoods() == 1) {
                            changgoucaozuo(0, position);
                        } else if (dxdallgoodsuseBeans.get(position).getUsegoods() == 0) {
                            changgoucaozuo(1, position);
                        }
                        break;
                    case R.id.kindyoy_xuanguige://选规格
                        showguigepop(position, view);
                        break;
                }
            }
        });

        // Pull-to-refresh is off; load-more raises page and fetches the next page, which
        // getyouxiadata appends to the existing rows.
        searchlistSmart.setEnableRefresh(false);
        searchlistSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                data = 0;
                page++;
                getyouxiadata();
                // finishLoadMore is called right after the request starts, so the footer closes
                // without waiting for the response.
                searchlistSmart.finishLoadMore();
            }
        });
    }

    /**
     * Removes repeated strings, keeping the first copy of each in its original order, by passing
     * through a LinkedHashSet. It empties and refills the same list it was given and returns it.
     * Example: ["a","b","a"] becomes ["a","b"].
     */
    public static List<String> removeDuplicate(List<String> list) {
        Set<String> set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * Shows the search panel and rebuilds the history list from SPUtil. It wires clear-all,
     * per-entry delete and tap-to-search, focuses the input and toggles the keyboard, and installs
     * the keyboard search action.
     */
    private void lishipop() {
        poprela.setVisibility(View.VISIBLE);
        yemianrela.setVisibility(View.GONE);
        searchlishiAdapter = null;
        // searchlist is the stored list as read; lists is a String copy of it, and list is that
        // same object after removeDuplicate, because the method returns its argument.
        final ArrayList searchlist = (ArrayList) SPUtil.getDataList("searchlist");
        final List<String> lists = new ArrayList<>();
        for (int i = 0; i < searchlist.size(); i++) {
            lists.add(searchlist.get(i).toString());
        }
        //去除重复
        final List<String> list = removeDuplicate(lists);
        // The clear-all button appears only when there is history to clear.
        if (list.size() > 0) {
            searchRemovelishi.setVisibility(View.VISIBLE);
        } else {
            searchRemovelishi.setVisibility(View.GONE);
        }
        searchlishiAdapter = new SearchlishiAdapter(list);
        LinearLayoutManager researchmanager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        researchmanager.setOrientation(LinearLayoutManager.VERTICAL);
        searchLishi.setLayoutManager(researchmanager);
        searchLishi.setAdapter(searchlishiAdapter);
        // Clear-all empties the shown list and the stored copy and removes the "searchlist" key,
        // then refreshes the adapter, which holds list.
        searchRemovelishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //list表示 要删除的子级数据  searchlist存着父集所有  将它们都删掉
                list.clear();
                searchlist.clear();
                SPUtil.remove("searchlist");
                searchRemovelishi.setVisibility(View.GONE);
                searchlishiAdapter.notifyDataSetChanged();
            }
        });

        // The delete icon removes the entry at position from both the shown list and the stored
        // copy, then writes what remains back under "searchlist".
        searchlishiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_img:
                        //清除这条
                        list.remove(position);
                        searchlist.remove(position);
                        // The key is removed first and then written again with the remaining
                        // entries.
                        SPUtil.remove("searchlist");
                        SPUtil.putDataList("searchlist", searchlist);
                        if (list.size() > 0) {
                            searchRemovelishi.setVisibility(View.VISIBLE);
                        } else {
                            searchRemovelishi.setVisibility(View.GONE);
                        }
                        searchlishiAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Tapping a history entry searches for it right away, with the same reset and panel switch
        // as actionSearch. It does not change the order of the history.
        searchlishiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // lists and list are the same object, so this is the tapped entry as shown.
                keywords = lists.get(position);
                searchlistEt.setText(keywords);
                //查询
                page = 1;
                data = 0;
                dxdallgoodsuseBeans.clear();
                getyouxiadata();
                poprela.setVisibility(View.GONE);
                yemianrela.setVisibility(View.VISIBLE);

            }
        });

        // Gives the box focus and assigns imm before the keyboard is toggled; the listeners that
        // use imm run only after this point.
        searchlistpopEt.setFocusable(true);
        searchlistpopEt.setFocusableInTouchMode(true);
        searchlistpopEt.requestFocus();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //切换软键盘显示状态
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // After CleanableEditText clears its text, focus is taken off the box.
        searchlistpopEt.setCustomDeletedCallback(new CleanableEditText.CustomDeletedCallback() {
            @Override
            public void onDeleted(CleanableEditText editText) {
                editText.clearFocus();
            }
        });
        // Handles only IME_ACTION_SEARCH and returns true for it, whether or not the box is empty.
        // Other editor actions return false and keep their normal handling.
        searchlistpopEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.d("sdfxghjkhgfd", "111111111111");
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty or all-space input only shows a toast.
                    if (searchlistpopEt.getText().toString().trim().length() > 0) {
                        //存入本地
                        List<String> searchlist1 = SPUtil.getDataList("searchlist");
                        //判断搜索内容是否已经在数据库里  是的话就不存  不是的话才存
                        int a = -1;
                        for (int i = 0; i < searchlist1.size(); i++) {
                            if (searchlist1.get(i).toString().trim().equals(searchlistpopEt.getText().toString().trim())) {
                                a = i;
                                break;
                            }
                        }
                        if (a == -1) {
                            List<String> list = new ArrayList<>();
                            list.add(searchlistpopEt.getText().toString().trim());
                            // The entries copied after the new keyword come from searchlist, the
                            // list captured when the panel opened, and not from the searchlist1
                            // just read.
                            for (int i = 0; i < searchlist.size(); i++) {
                                list.add(searchlist.get(i).toString());
                            }
                            //存入
                            SPUtil.putDataList("searchlist", list);
                        }

                        // From here the steps match actionSearch: set keywords, show it, reset
                        // paging, fetch, and switch panels.
                        keywords = searchlistpopEt.getText().toString().trim();
                        searchlistEt.setText(keywords);
                        //查询
                        page = 1;
                        data = 0;
                        dxdallgoodsuseBeans.clear();
                        getyouxiadata();
                        poprela.setVisibility(View.GONE);
                        yemianrela.setVisibility(View.VISIBLE);
                        return true;
                    } else {
                        Toast.makeText(getContext(), "请输入您要搜索的内容", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                }
                return false;
            }
        });

    }


    //常购操作
    private void changgoucaozuo(int isUse, final int poa1) {
        // The progress dialog opens before the request and is hidden in both onSuccess and
        // onError.
        getBaseActivity().showProgressDialog();
        EasyHttp.post("/adminapi/v3/billing/addUlist")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .params("isuse", "" + isUse)
                .params("id", "" + dxdallgoodsuseBeans.get(poa1).getId())
                .writeTimeOut(3000 * 10)
                .readTimeOut(3000 * 10)
                .connectTimeout(3000 * 10)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(final String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                            if (baseBean.getCode() == 1) {
                                Toast.makeText(SearchlistActivity.this, baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                // The reload discards all loaded pages and fetches page 1 again.
                                page = 1;
                                data = 0;
                                dxdallgoodsuseBeans.clear();
                                getyouxiadata();
                            } else {
                                Toast.makeText(SearchlistActivity.this, baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }
                });
    }

    //商品规格
    private void showguigepop(int position, View view) {
        EasyHttp.post("/adminapi/v3/billings/option")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .params("id", "" + dxdallgoodsuseBeans.get(position).getId())
                .writeTimeOut(3000 * 10)
                .readTimeOut(3000 * 10)
                .connectTimeout(3000 * 10)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onSuccess(final String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            GoodsguigeBean finalGoodsguigeBean = FastJsonUtils.jsonToObject(response, GoodsguigeBean.class);
                            // Only code 1 builds the popup; otherwise the server message is shown
                            // as a toast.
                            if (finalGoodsguigeBean.getCode() == 1) {
                                LayoutInflater inflater = (LayoutInflater) getActivity()
                                        .getSystemService(LAYOUT_INFLATER_SERVICE);
                                View PopupView = inflater.inflate(R.layout.dxdgoodsguigepop, null);
                                // The popup height is the screen height / 4 * 3, with integer
                                // division first: a height of 1920 gives 480 * 3 = 1440, and 1001
                                // gives 250 * 3 = 750.
                                final CustomPopWindow guigepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                        .setView(PopupView)
                                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                                        .enableBackgroundDark(true)
                                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                                        .setAnimationStyle(R.style.mypopwindow_anim_style)
                                        .create();

                                PopupView.findViewById(R.id.guanbi_img).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        guigepopRecharge.dissmiss();
                                    }
                                });

                                RoundedImageView goods_thumbs = PopupView.findViewById(R.id.goods_thumb);
                                // The header image is the first entry of thumb_url; the same URL
                                // is reused for the cart animation.
                                Glide.with(getContext()).load(finalGoodsguigeBean.getData().getThumb_url().get(0)).into(goods_thumbs);
                                TextView goods_title = PopupView.findViewById(R.id.goods_title);
                                goods_title.setText(finalGoodsguigeBean.getData().getTitle());
                                TextView goods_subtitle = PopupView.findViewById(R.id.goods_subtitle);
                                goods_subtitle.setText(finalGoodsguigeBean.getData().getSubtitle());
                                TextView goods_yishou = PopupView.findViewById(R.id.goods_yishou);
                                goods_yishou.setText("已售:" + finalGoodsguigeBean.getData().getSales());

                                RecyclerView guigeRecy = PopupView.findViewById(R.id.goodsguige_recy);
                                specOrderPrice.clear();
                                // The field now points at the server's list, and the adapter
                                // created below is bound to it, so in-place setNum calls appear
                                // after notifyDataSetChanged.
                                specOrderPrice = finalGoodsguigeBean.getData().getSpecOrderPrice();

                                // Snapshot of each spec's quantity when the popup opened, so the
                                // confirm button can tell whether anything changed.
                                final List<Integer> oldguigeshu = new ArrayList<>();
                                for (int i = 0; i < specOrderPrice.size(); i++) {
                                    oldguigeshu.add(specOrderPrice.get(i).getNum());
                                }
                                goodsguigeAdapter = new GoodsguigeAdapter(specOrderPrice);
                                LinearLayoutManager manager = new LinearLayoutManager(SearchlistActivity.this) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                manager.setOrientation(LinearLayoutManager.VERTICAL);
                                guigeRecy.setLayoutManager(manager);
                                guigeRecy.setAdapter(goodsguigeAdapter);
                                goodsguigeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        GoodsguigeBean.DataBean.SpecOrderPriceBean specOrderPriceBean = specOrderPrice.get(position);
                                        // maxnum is the spec's stock, and nownum is the quantity
                                        // before this tap changes it.
                                        int maxnum = specOrderPrice.get(position).getStock();
                                        int nownum = specOrderPrice.get(position).getNum();
                                        final String outStockMessage = PlaceOrderModel.getOutStockMessage(specOrderPriceBean.getTitle(), specOrderPriceBean.getStock());

                                        switch (view.getId()) {
                                            // Minus stops at 0 and shows a toast instead of going
                                            // below it.
                                            case R.id.guigejian://-
                                                if (specOrderPrice.get(position).getNum() == 0) {
                                                    Toast.makeText(getContext(), "当前规格不可再减少", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    specOrderPrice.get(position).setNum(specOrderPrice.get(position).getNum() - 1);
                                                    goodsguigeAdapter.notifyDataSetChanged();
                                                }
                                                break;
                                            // Tapping the number opens PlaceOrderModel's input
                                            // popup, given the stock and the out-of-stock message;
                                            // the value it returns is cast to int and set as the
                                            // new quantity.
                                            case R.id.guigenum:
                                                PlaceOrderModel.showSpecInputPopup(SearchlistActivity.this, maxnum, outStockMessage, new I_GetValue() {
                                                    @Override
                                                    public void getValue(Object obj) {
                                                        int inputnum = (int) obj;
                                                        specOrderPrice.get(position).setNum(inputnum);
                                                        goodsguigeAdapter.notifyDataSetChanged();
                                                    }
                                                });
                                                break;
                                            // Plus is refused once the quantity has reached the
                                            // stock. Example: stock 5 and quantity 5 shows the
                                            // out-of-stock message, while quantity 4 becomes 5.
                                            case R.id.guigejia://+
                                                if (nownum >= maxnum) {
                                                    ToastUtil.s(outStockMessage);
                                                } else {
                                                    specOrderPrice.get(position).setNum(specOrderPrice.get(position).getNum() + 1);
                                                    goodsguigeAdapter.notifyDataSetChanged();
                                                }
                                                break;
                                        }
                                    }
                                });
                                //确定加入进购物车
                                PopupView.findViewById(R.id.goodsguige_joincar).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Current quantities, in the same order as the snapshot.
                                        List<Integer> newguigeshu = new ArrayList<>();
                                        for (int i = 0; i < specOrderPrice.size(); i++) {
                                            newguigeshu.add(specOrderPrice.get(i).getNum());
                                        }
                                        // When every quantity equals its snapshot the click does
                                        // nothing and the popup stays open; compare checks size
                                        // first, then each element.
                                        if (compare(oldguigeshu, newguigeshu)) {
                                        } else {
                                            //请求接口
                                            JSONArray jsonArray = new JSONArray();
                                            try {
                                                for (int i = 0; i < specOrderPrice.size(); i++) {
                                                    JSONObject jsonObject1 = new JSONObject();
                                                    jsonObject1.put("id", "" + dxdallgoodsuseBeans.get(position).getId());
                                                    jsonObject1.put("optionid", "" + specOrderPrice.get(i).getId());
                                                    jsonObject1.put("total", "" + specOrderPrice.get(i).getNum());
                                                    jsonArray.put(jsonObject1);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // The info array is sent as one JSON string parameter,
                                            // together with token and openid.
                                            getBaseActivity().showProgressDialog();
                                            EasyHttp.post("/adminapi/v3/billings/addCartNew")
                                                    .baseUrl("https://api.shop.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("openid", (String) SPUtil.get("dxdopenid", ""))
                                                    .params("info", jsonArray.toString())
                                                    .writeTimeOut(3000 * 10)
                                                    .readTimeOut(3000 * 10)
                                                    .connectTimeout(3000 * 10)
                                                    .syncRequest(false)
                                                    .accessToken(true)
                                                    .retryDelay(500)//每次延时500ms重试
                                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                                    .execute(new SimpleCallBack<String>() {
                                                        @Override
                                                        public void onSuccess(final String response) {
                                                            getBaseActivity().hideProgressDialog();
                                                            try {
                                                                JoincardanBean joincardanBean = FastJsonUtils.jsonToObject(response, JoincardanBean.class);
                                                                if (joincardanBean.getCode() == 1) {
                                                                    Toast.makeText(getContext(), joincardanBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                    guigepopRecharge.dissmiss();

                                                                    //刷新这个商品加入购物车的数量
                                                                    int caru = 0;
                                                                    for (int i = 0; i < specOrderPrice.size(); i++) {
                                                                        caru = caru + specOrderPrice.get(i).getNum();
                                                                    }
                                                                    dxdallgoodsuseBeans.get(position).setCart(caru);
                                                                    dxdallgoodsAdapter.notifyDataSetChanged();

                                                                    //刷新底部购物车数量
                                                                    EventBus.getDefault().post(new MessageEvent(9, joincardanBean.getData().getCartcount() + ""));

                                                                    //购物车动画
                                                                    BezierShopCarModule bezierShopCarModule = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.searchlist_layout), view, getActivity().findViewById(R.id.searchlist_car));
                                                                    bezierShopCarModule.bezierCurveAnimation(getActivity(), 800, finalGoodsguigeBean.getData().getThumb_url().get(0), 80, 80);
                                                                } else {
                                                                    Toast.makeText(getContext(), joincardanBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                }

                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(ApiException e) {
                                                            getBaseActivity().hideProgressDialog();
                                                        }
                                                    });
                                        }
                                    }
                                });

                                if (guigepopRecharge != null) {
                                    // The popup is anchored to the bottom of the activity's
                                    // content view, centred horizontally.
                                    guigepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }

                            } else {
                                Toast.makeText(SearchlistActivity.this, finalGoodsguigeBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }
                });

    }

    /**
     * Compares two lists element by element with equals, not ==, so boxed values such as two
     * separate Integer 200 objects still count as equal. Different sizes return false. Example:
     * [1,0] vs [1,2] returns false at index 1.
     */
    public static boolean compare(List<Integer> arr1, List<Integer> arr2) {
        if (arr1.size() != arr2.size())
            return false;
        for (int i = 0; i < arr1.size(); i++) {
            if (!arr1.get(i).equals(arr2.get(i)))
                return false;
        }
        return true;
    }

    //商品详情
    private void showxiangqingpop(int id, String thumb, String title) {
        getBaseActivity().showProgressDialog();
        EasyHttp.post("/adminapi/v3/billings/Description")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", "" + dxdallgoodsuseBeans.get(id).getId())
                .writeTimeOut(3000 * 10)
                .readTimeOut(3000 * 10)
                .connectTimeout(3000 * 10)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            GoodspopBean goodspopBean = FastJsonUtils.jsonToObject(response, GoodspopBean.class);
                            if (goodspopBean.getCode() == 1) {
                                LayoutInflater inflater = (LayoutInflater) getActivity()
                                        .getSystemService(LAYOUT_INFLATER_SERVICE);
                                View PopupView = inflater.inflate(R.layout.goodsdetailpop, null);
                                final CustomPopWindow goodsRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                        .setView(PopupView)
                                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                                        .enableBackgroundDark(true)
                                        .setAnimationStyle(R.style.mypopwindow_anim_style)
                                        .create();

                                PopupView.findViewById(R.id.guanbi_img).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goodsRecharge.dissmiss();
                                    }
                                });

                                RoundedImageView goods_thumbs = PopupView.findViewById(R.id.goods_thumb);
                                // Thumbnail and title come from the tapped row; only the spec
                                // title, sales and description come from this response.
                                Glide.with(getContext()).load(thumb).into(goods_thumbs);
                                TextView goods_title = PopupView.findViewById(R.id.goods_title);
                                goods_title.setText(title);
                                TextView goods_subtitle = PopupView.findViewById(R.id.goods_subtitle);
                                goods_subtitle.setText("规格:" + goodspopBean.getData().getOption_title());
                                TextView goods_yishou = PopupView.findViewById(R.id.goods_yishou);
                                goods_yishou.setText("已售:" + goodspopBean.getData().getSales());

                                MyWebView goods_web = PopupView.findViewById(R.id.goods_web);
                                // The server's description HTML is loaded as text/html in utf-8
                                // with no base URL.
                                goods_web.loadDataWithBaseURL(null, goodspopBean.getData().getContent(), "text/html", "utf-8", null);

                                if (goodsRecharge != null) {
                                    // The popup opens at the bottom of the content view, like the
                                    // spec popup.
                                    goodsRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }

                            } else {
                                Toast.makeText(SearchlistActivity.this, goodspopBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }
                });
    }

    /**
     * Fetches one page of goods for keywords and page, with an empty cateid and goodssort "1". It
     * converts each item and its option list into local beans and appends them to
     * dxdallgoodsuseBeans, then refreshes the adapter. Callers clear the list first for a new
     * search and leave it alone for load-more.
     */
    private void getyouxiadata() {
        // The placeholder is hidden at the start of each fetch and shown again only after a
        // successful response that leaves the list empty.
        kongImg.setVisibility(View.GONE);
        EasyHttp.post("/adminapi/v3/billings/goodsListV1")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .params("page", page + "")
                .params("cateid", "")
                .params("goodssort", "1")
                .params("keywords", keywords)
                .writeTimeOut(3000 * 10)
                .readTimeOut(3000 * 10)
                .connectTimeout(3000 * 10)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            DxdallgoodsBean dxdallgoodsBean = FastJsonUtils.jsonToObject(response, DxdallgoodsBean.class);
                            // Rows are added only when the code is 1; any other code leaves the
                            // list and the placeholder as they are.
                            if (dxdallgoodsBean.getCode() == 1) {
                                List<DxdallgoodsBean.DataBean.ListBean> list = dxdallgoodsBean.getData().getList();
                                for (int i = 0; i < list.size(); i++) {
                                    // Each server option is copied field by field into a
                                    // DxdallgoodsuseBean.OptionListBean.
                                    List<DxdallgoodsuseBean.OptionListBean> optionListBeans = new ArrayList<>();
                                    List<DxdallgoodsBean.DataBean.ListBean.OptionListBean> option_list = list.get(i).getOption_list();
                                    for (int j = 0; j < option_list.size(); j++) {
                                        DxdallgoodsuseBean.OptionListBean optionListBean = new DxdallgoodsuseBean.OptionListBean(
                                                option_list.get(j).getId(),
                                                option_list.get(j).getGoodsid(),
                                                option_list.get(j).getOptionid(),
                                                option_list.get(j).getOptionname(),
                                                option_list.get(j).getPrice(),
                                                option_list.get(j).getHasoption(),
                                                option_list.get(j).getIs_popup(),
                                                option_list.get(j).getPrice_popup());
                                        optionListBeans.add(optionListBean);
                                    }
                                    // Each row is built from the server item's fields, the label
                                    // image and position from goodslabel_data, a literal 0, and
                                    // the converted options.
                                    DxdallgoodsuseBean dxdallgoodsuseBean = new DxdallgoodsuseBean(
                                            list.get(i).getId(),
                                            list.get(i).getPcate(),
                                            list.get(i).getCcate(),
                                            list.get(i).getType(),
                                            list.get(i).getStatus(),
                                            list.get(i).getDisplayorder(),
                                            list.get(i).getTitle(),
                                            list.get(i).getThumb(),
                                            list.get(i).getIsdown(),
                                            list.get(i).getUnit(),
                                            list.get(i).getSales(),
                                            list.get(i).getMarketprice(),
                                            list.get(i).getHasoption(),
                                            list.get(i).getMemberprice(),
                                            list.get(i).getRangeprice(),
                                            list.get(i).getPrice_type(),
                                            list.get(i).getCardprice(),
                                            list.get(i).getCart(),
                                            list.get(i).getOption_name(),
                                            list.get(i).getGoodslabel_data().getList_label_img(),
                                            list.get(i).getGoodslabel_data().getList_label_pos(),
                                            list.get(i).getHasStock(),
                                            list.get(i).getUsegoods(),
                                            0,
                                            optionListBeans
                                    );
                                    // Rows are appended, so earlier pages stay above the new one.
                                    dxdallgoodsuseBeans.add(dxdallgoodsuseBean);
                                }
                                dxdallgoodsAdapter.notifyDataSetChanged();
                                // After appending, the placeholder shows only if no rows exist
                                // across all loaded pages.
                                if (dxdallgoodsuseBeans.size() > 0) {
                                    kongImg.setVisibility(View.GONE);
                                } else {
                                    kongImg.setVisibility(View.VISIBLE);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed request lowers page again when it is above 1, so the next
                        // load-more asks for the same page. Example: page 3 fails, page goes back
                        // to 2, and the next load-more requests 3 again.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }
    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Binds the ButterKnife views after the base activity's onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbarBuilder) {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
