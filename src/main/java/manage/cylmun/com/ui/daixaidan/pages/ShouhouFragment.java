/*
 * Shows a paged list of after-sale orders that can be filtered by salesperson (user_id), customer
 * (openid) and keyword, and offers per-order actions. Nothing is built until the permission
 * request in initview answers. Its admin and order_authority values decide whether the salesperson
 * picker is shown, and they gate the customer picker. Every filter change, search, refresh or
 * external refresh event follows the same order: clear orderBeans, set page to 1, call
 * showorderdata. Each row can show a collection overlay, cancel a settlement after confirmation,
 * share a mini-program card through the WeChat SDK, or open a poster popup. From the poster popup
 * the image can be sent to a chat or saved.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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

import com.bumptech.glide.Glide;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.daixaidan.adapter.DXDorderAdapter;
import manage.cylmun.com.ui.daixaidan.adapter.Orderkehu2Adapter;
import manage.cylmun.com.ui.daixaidan.beans.DxdOrderBean;
import manage.cylmun.com.ui.daixaidan.beans.DxdkehuBean;
import manage.cylmun.com.ui.daixaidan.beans.ShareorderBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.main.view.DonwloadSaveImg;
import manage.cylmun.com.ui.main.view.WXUtil;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.yingshoukuan.beans.OtherSharehbBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//售后单
public class ShouhouFragment extends ToolbarFragment {

    @BindView(R.id.kehu_tv) TextView kehuTv;
    @BindView(R.id.kehu_lin) LinearLayout kehuLin;
    @BindView(R.id.yewuyuan_tv) TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin) LinearLayout yewuyuanLin;
    /**
     * Filled by showorderdata with the total count the server reports for the current filters, not
     * the number of rows loaded so far.
     */
    @BindView(R.id.shuliang_tv) TextView shuliangTv;
    @BindView(R.id.order_edit) EditText orderEdit;
    @BindView(R.id.order_recy) RecyclerView orderRecy;
    @BindView(R.id.order_smartrefresh) SmartRefreshLayout orderSmartrefresh;
    /**
     * Empty-state view: hidden at the start of every order request and shown again only when the
     * list is still empty after a successful answer.
     */
    @BindView(R.id.order_kong) LinearLayout orderKong;

    /**
     * One-based page of the order list. Load more advances it before requesting, a failed request
     * steps it back, and every filter change resets it to 1.
     */
    int page = 1;
    /**
     * Set only when the search action fires in orderEdit, so refresh and load more keep sending
     * the last searched text rather than whatever is typed now.
     */
    String keyword = "";//搜索关键字
    /**
     * Salesperson filter sent with both the customer and the order requests. An empty value goes
     * with the "全公司" label, and users without selection rights get their own stored userid here.
     */
    String user_id = "";
    /**
     * Customer filter for the order list. Empty means all customers of the chosen salesperson, and
     * it is cleared whenever the salesperson changes.
     */
    String openid = "";
    /**
     * Taken from the permission response and also stored in SPUtil. A value of 1 or 2 unlocks the
     * salesperson picker and changes how the customer picker is gated in onClick.
     */
    private int admin;
    DXDorderAdapter dxDorderAdapter;
    /**
     * Also from the permission response. A value of 1 unlocks the salesperson picker just as admin
     * 1 or 2 does.
     */
    private int order_authority;
    /**
     * Created and registered again on each share. getBitmapImage sends through whichever instance
     * was stored last, so it must be assigned before that method runs.
     */
    private IWXAPI msgApi;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shouhou;
    }

    @Override
    protected void initEventAndData() {
        initview();
    }

    @Override
    public void onDestroy() {
        // Undoes the EventBus registration made in initview. The isRegistered check keeps a second
        // unregister from being attempted when registration never happened.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.kehu_lin,R.id.yewuyuan_lin})
    public void onClick(View view) {
        // When FinanceModel.isFastClick() reports a rapid repeat, the tap is dropped; the same
        // guard appears in most handlers here.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.kehu_lin:
                // Users with admin 0 either have order authority and must pick a salesperson
                // first, or have no choice and are pinned to their own stored userid.
                if (admin==0){
                    Log.d("fgdfgdfsdz","11111111111");
                    if (order_authority==1){
                        // The "全公司" label means user_id was cleared by the all option, so the
                        // customer list would have no salesperson to query and the user is asked
                        // to pick one.
                        if (!yewuyuanTv.getText().toString().trim().equals("全公司")){
                            if (user_id.equals("")){
                                Toast.makeText(getContext(),"请选择业务员",Toast.LENGTH_SHORT).show();
                            }else {
                                showkehupop();
                            }
                        }else {
                            Toast.makeText(getContext(),"请选择业务员",Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        // The stored userid defaults to 0 when missing, giving the string "0",
                        // which is then sent as the customer query's user_id.
                        user_id = "" + (int) SPUtil.get("userid", 0);
                        showkehupop();
                    }
                }else {
                    Log.d("fgdfgdfsdz","22222222");
                    // For a non-zero admin the "全公司" label again blocks the picker. With no
                    // salesperson set, users who could pick one are told to do so, and the rest
                    // fall back to their own userid.
                    if (!yewuyuanTv.getText().toString().trim().equals("全公司")){
                        if (user_id.equals("")){
                            if (admin==1||admin==2||order_authority==1){
                                Toast.makeText(getContext(),"请选择业务员",Toast.LENGTH_SHORT).show();
                            }else {
                                user_id = "" + (int) SPUtil.get("userid", 0);
                                showkehupop();
                            }
                        }else {
                            showkehupop();
                        }
                    }else {
                        Toast.makeText(getContext(),"请选择业务员",Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
        }
    }

    private CustomPopWindow kehupopRecharge;
    LinearLayout kehu_kong;
    private Orderkehu2Adapter orderkehuAdapter;
    /**
     * Requests one page of customers for the current user_id and search key. Results are appended
     * to peopledata, so callers clear the list first when they start again from page 1.
     */
    private void showkehudata(int page,String keyword) {
        Log.d("thdtgd",""+user_id);
        EasyHttp.post("/adminapi/v3/billing/billUsers")//售后单客户
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id",user_id)
                .params("page", "" + page)
                .params("key",keyword)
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
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity is no longer there.
                        if (getView() == null) return;
                        Log.d("svadf", e.getMessage());
                        // Rolls kehupage back after a failed load-more. For example, a failed
                        // request for page 3 leaves kehupage at 2, so the next pull asks for page
                        // 3 again.
                        if (kehupage > 1) {
                            kehupage--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            DxdkehuBean zucaiaddbean = FastJsonUtils.jsonToObject(string, DxdkehuBean.class);
                            // This endpoint reports success as code 200; any other code shows the
                            // server's message and leaves the list unchanged.
                            if (zucaiaddbean.getCode() == 200) {
                                peopledata.addAll(zucaiaddbean.getData().getList());
                                // Notifies the adapter created by the most recent showkehupop
                                // call, which wraps the same peopledata list.
                                orderkehuAdapter.notifyDataSetChanged();
                                // The "no more data" toast appears only for a later page that came
                                // back empty; an empty first page shows the kehu_kong view
                                // instead.
                                if (kehupage > 1 && zucaiaddbean.getData().getList().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                                // Shows kehu_kong, the empty view of the currently open popup,
                                // only when nothing at all has been loaded.
                                if (peopledata.size() > 0) {
                                    kehu_kong.setVisibility(View.GONE);
                                } else {
                                    kehu_kong.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(getContext(), zucaiaddbean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Customer rows shared by the popup adapter and the request callback. It outlives each popup,
     * so every entry point into page 1 clears it before requesting.
     */
    List<DxdkehuBean.DataBean.ListBean> peopledata = new ArrayList<>();
    /**
     * Page counter for the customer popup, handled apart from the order list's page.
     */
    int kehupage = 1;

    //客户选择弹出框
    private void showkehupop() {
        LayoutInflater orderkehu = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);//动态弹窗
        View orderkehupop = orderkehu.inflate(R.layout.orderkehupop, null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(orderkehupop)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        kehu_kong = orderkehupop.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);
        TextView allkehu = orderkehupop.findViewById(R.id.allkehu);
        allkehu.setVisibility(View.VISIBLE);
        // The all option clears the customer filter and reloads the orders, keeping the chosen
        // salesperson.
        allkehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                kehuTv.setText("客户");
                openid="";
                orderBeans.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });
        View orderkehupop_close = orderkehupop.findViewById(R.id.orderkehupop_close);//取消符号
        orderkehupop_close.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                kehupopRecharge.dissmiss();
            }
        });
        RecyclerView orderkehupop_recy = orderkehupop.findViewById(R.id.orderkehupop_recy);//客户列表
        // A new adapter over the shared peopledata is made for each popup, and the field is
        // replaced so later request callbacks refresh the visible one.
        orderkehuAdapter = new Orderkehu2Adapter(peopledata,1);
        LinearLayoutManager manger11 = new LinearLayoutManager(getContext()) {
            // Always allows vertical scrolling, the same as the default manager.
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manger11.setOrientation(LinearLayoutManager.VERTICAL);
        orderkehupop_recy.setLayoutManager(manger11);
        orderkehupop_recy.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                String name = peopledata.get(position).getRealname();
                // Names longer than four characters are cut for the selector label; a
                // six-character name shows its first four characters followed by "...".
                if (name.length()>4){
                    kehuTv.setText(name.substring(0,4)+"...");
                }else {
                    kehuTv.setText(name);
                }

                // Choosing a customer sets openid and restarts the order list from page 1 with the
                // current salesperson and keyword.
                openid= peopledata.get(position).getOpenid();
                orderBeans.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });
        EditText etsearch = orderkehupop.findViewById(R.id.orderkehupop_search);//输入框搜索监听
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 当按了搜索之后关闭软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> list = new ArrayList<>();
                    list.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);

                    // A search starts over: counter back to 1, old rows dropped, then page 1 is
                    // requested with the trimmed text.
                    kehupage = 1;
                    peopledata.clear();
                    showkehudata(kehupage, etsearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        SmartRefreshLayout kehusmart_smartrefresh = orderkehupop.findViewById(R.id.kehusmart_smartrefresh);//刷新加载
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both indicators are closed at once instead of when the data arrives.
                kehusmart_smartrefresh.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                // Refresh requests with an empty keyword, while load more below sends whatever is
                // currently in the search box.
                showkehudata(kehupage, "");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                kehusmart_smartrefresh.finishLoadMore();
                // The counter is advanced before the request, and showkehudata's error path takes
                // it back.
                kehupage++;
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }
        });
        // The first page is loaded with no keyword every time the popup opens, after clearing rows
        // left over from an earlier popup.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");
        if (kehupopRecharge != null) {
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    private CustomPopWindow yewuyuanpopRecharge;
    List<String> permissions = new ArrayList<>();
    /**
     * Builds the salesperson popup: an alphabetical list with a letter index, all and mine
     * shortcuts, and a search box. It fetches the full salesperson list in one request and sorts
     * it by pinyin before showing it.
     */
    private void showyewuyuandata() {
        LayoutInflater tjpeoplepop2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);//动态弹窗
        View tjpeoplepopview = tjpeoplepop2.inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(tjpeoplepopview)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain =  tjpeoplepopview.findViewById(R.id.rv_main);
        iwMain =  tjpeoplepopview.findViewById(R.id.iw_main);
        tvMain =  tjpeoplepopview.findViewById(R.id.tv_main);
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {

            @Override
            public void setIndexPressWord(String word) {
                // Scrolls to the first salesperson under the pressed letter, then shows that
                // letter in the middle of the list.
                getWord(word);
                //设置中间字母的提示
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);

                //2秒消息提示消失
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
        rvMain.setLayoutManager(linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // LinkAdapter is bound to the persons list itself, so the sort and the notify in the
        // request callback are what the user sees.
        rvMain.setAdapter(linkadapter = new LinkAdapter(getContext(), persons, 1));
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Picking a salesperson also clears the customer filter and label, since customers
                // are listed per salesperson, then reloads the orders from page 1.
                user_id = persons.get(position).getId() + "";
                yewuyuanTv.setText(persons.get(position).getUsername());
                orderBeans.clear();
                page = 1;
                kehuTv.setText("客户");
                openid="";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_all = tjpeoplepopview.findViewById(R.id.tjpeoplepop_all);//全部选择
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        tjpeoplepopview.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // The all option empties user_id and sets the "全公司" label, which the customer
                // selector later treats as "no salesperson chosen".
                user_id = "";
                yewuyuanTv.setText("全公司");
                orderBeans.clear();
                page = 1;
                kehuTv.setText("客户");
                openid="";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        tjpeoplepopview.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // The mine option uses the stored userid, concatenated to a string directly
                // without the int cast used elsewhere.
                user_id = "" + SPUtil.get("userid", 0);
                yewuyuanTv.setText("我自己");
                orderBeans.clear();
                page = 1;
                kehuTv.setText("客户");
                openid="";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        //业务员数据请求
        persons.clear();
        // persons is cleared just before this request, so reopening the popup does not add the
        // list a second time.
        EasyHttp.post("/adminapi/users/get_letter_users_an")//业务员
                .baseUrl("https://api.shop.example/")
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
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            PersonBeqn zucaiaddbean = FastJsonUtils.jsonToObject(string, PersonBeqn.class);
                            if (zucaiaddbean.getCode() == 200) {
                                persons.addAll(zucaiaddbean.getData());
                                // Orders salespeople by the pinyin of their names. A name whose
                                // pinyin does not start with A to Z goes after letter-led names;
                                // otherwise the full pinyin strings are compared. If getPinYin
                                // returned "LISI" and "ZHANGSAN", the L name would come first.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char lhsFirstLetter = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char rhsFirstLetter = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (!(lhsFirstLetter >= 'A' && lhsFirstLetter <= 'Z')) {
                                            return 1;
                                        } else if (!(rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z')) {
                                            return -1;
                                        }
                                        return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                    }
                                });
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), zucaiaddbean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });
        //业务员检索
        EditText etsearch = tjpeoplepopview.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 当按了搜索之后关闭软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> list = new ArrayList<>();
                    list.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    // Scrolls to each matching name in turn, so the last match wins: matches at
                    // positions 2 and 7 leave the list scrolled to 7. With no match nothing moves.
                    for (int i = 0; i < persons.size(); i++) {
                        if (persons.get(i).getUsername().contains(etsearch.getText().toString().trim())) {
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
     * Finds the first salesperson whose name's first character has a pinyin initial equal to the
     * pressed letter, then moves the list there with MoveToPosition. For the letter "L" that is
     * the first name whose first character's pinyin begins with L. The list is assumed sorted by
     * the comparator above.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            if (PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0,1)).substring(0,1).toUpperCase().equals(word)) {
                View child = rvMain.getChildAt(i);
                if (persons.size() >= i) {
                    MoveToPosition(linearmanger, rvMain, i);
                    break;
                }
            }
        }
    }

    private RecyclerView rvMain;
    //右侧滑动的字母索引
    private IndexWord iwMain;
    //中间的字母提示
    private TextView tvMain;
    private Handler handler = new Handler();
    //展示业务员列表
    LinkAdapter linkadapter;
    //业务员列表
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();


    LinearLayoutManager linearmanger;

    /**
     * Brings item n into view. If n is at or above the first visible row, or below the last,
     * scrollToPosition is used. If n is on screen, the list scrolls by that row's top offset so it
     * lands at the top. With rows 3 to 10 visible and n = 5, child index 5 − 3 = 2 is measured,
     * and scrolling by its top (say 240 px) moves it to the top edge.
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
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.thingtype == 93) {//刷新数据
            orderBeans.clear();
            page = 1;
            showorderdata();
        }
    }
    /**
     * Registers for EventBus, then asks the server for this user's permissions. Only the success
     * callback builds the adapter, all list listeners and the first page of orders, so none of
     * them exist until that answer arrives.
     */
    private void initview() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        EasyHttp.post("/adminapi/users/get_jurisdiction")//获取权限
                .baseUrl("https://api.shop.example/")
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
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // On failure the only thing wired is this refresh listener. It calls
                        // initview again, which skips a second EventBus registration and sends a
                        // new permission request.
                        orderSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                orderSmartrefresh.finishRefresh();
                                initview();
                            }
                        });
                    }
                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa",string);
                        try {
                            // Everything below, including the adapter, all list listeners and the
                            // first page load, is set up only when this permission request
                            // succeeds. After a failed request onError shows the message, and a
                            // pull to refresh asks again.
                            GetquanxianBean quanxianBean = FastJsonUtils.jsonToObject(string, GetquanxianBean.class);
                            // Both permission values are saved in SPUtil so other screens can read
                            // them, and they are also kept in fields for onClick.
                            admin = quanxianBean.getData().getAdmin();
                            SPUtil.put("admin",admin);
                            order_authority = quanxianBean.getData().getOrder_authority();
                            SPUtil.put("order_authority",order_authority);
                            // Users who may pick a salesperson see the selector; everyone else is
                            // pinned to their own stored userid and never sees it.
                            if (admin==1||admin==2||order_authority==1){
                                yewuyuanLin.setVisibility(View.VISIBLE);
                            }else {
                                user_id = "" + (int) SPUtil.get("userid", 0);
                                yewuyuanLin.setVisibility(View.GONE);
                            }

                            // The adapter wraps orderBeans itself, so showorderdata only appends
                            // and notifies. A retry through initview builds a new adapter and
                            // listener set.
                            dxDorderAdapter = new DXDorderAdapter(orderBeans);
                            LinearLayoutManager manger11 = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            manger11.setOrientation(LinearLayoutManager.VERTICAL);
                            orderRecy.setLayoutManager(manger11);
                            orderRecy.setAdapter(dxDorderAdapter);
                            dxDorderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    switch (view.getId()) {
                                        // The overlay state is a string flag on each row: "1"
                                        // shows it and "0" hides it. showorderdata sets every row
                                        // back to "0" on each load.
                                        case R.id.lijishoukuan_rt://展示蒙层
                                            orderBeans.get(position).setShoukuanzhezhao("1");
                                            dxDorderAdapter.notifyDataSetChanged();
                                            break;
                                        case R.id.close_zhezhaoimg://隐藏蒙层
                                            orderBeans.get(position).setShoukuanzhezhao("0");
                                            dxDorderAdapter.notifyDataSetChanged();
                                            break;
                                        case R.id.quxiao_rt:
                                            // Asks for confirmation before cancelling. The popup
                                            // is the display width minus 100 px wide, e.g. 980 px
                                            // on a 1080 px display.
                                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);//动态弹窗
                                            View view1 = inflater.inflate(R.layout.fujianshanpop, null);
                                            CustomPopWindow shanRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                    .setView(view1)
                                                    .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                                                    .enableBackgroundDark(true)
                                                    .create();
                                            TextView shan_tv = view1.findViewById(R.id.shan_tv);
                                            shan_tv.setText("确定取消订单?");
                                            ImageView fujiancmm_close = view1.findViewById(R.id.fujiancmm_close);
                                            fujiancmm_close.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    shanRecharge.dissmiss();
                                                }
                                            });
                                            RoundTextView fujiancmm_quxiao = view1.findViewById(R.id.fujiancmm_quxiao);
                                            fujiancmm_quxiao.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    shanRecharge.dissmiss();
                                                }
                                            });
                                            RoundTextView fujiancmm_sure = view1.findViewById(R.id.fujiancmm_sure);
                                            fujiancmm_sure.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (FinanceModel.isFastClick()) {
                                                        return;
                                                    }
                                                    // The confirm button sends the row's id. It reads
                                                    // orderBeans at the time of the press, using the
                                                    // position captured when the row was tapped.
                                                    EasyHttp.post("/adminapi/v3/Billings/cancelSettlement")//取消结算
                                                            .baseUrl("https://api.shop.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", orderBeans.get(position).getId() + "")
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
                                                                    Log.d("svadf", e.getMessage());
                                                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                }

                                                                @Override
                                                                public void onSuccess(String string) {
                                                                    // The confirmation closes on any answer that reaches
                                                                    // onSuccess, whatever its code, but stays open after
                                                                    // a transport error.
                                                                    shanRecharge.dissmiss();
                                                                    Log.d("dataaaa", string);
                                                                    try {
                                                                        BaseBean zucaiaddbean = FastJsonUtils.jsonToObject(string, BaseBean.class);
                                                                        // This endpoint and the share and poster endpoints
                                                                        // below treat code 1 as success, unlike the customer
                                                                        // and salesperson lists, which use 200.
                                                                        if (zucaiaddbean.getCode() == 1) {
                                                                            Toast.makeText(getContext(), zucaiaddbean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                            orderBeans.clear();
                                                                            page = 1;
                                                                            showorderdata();
                                                                        } else {
                                                                            Toast.makeText(getContext(), zucaiaddbean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            });

                                                }
                                            });
                                            if (shanRecharge != null) {
                                                shanRecharge.showAtLocation(getBaseActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                            }
                                            break;

                                        case R.id.share_haoyou:
                                            // Asks the server for share data built from the row's
                                            // openid and id, then sends a mini-program card to a
                                            // WeChat chat.
                                            EasyHttp.post("/adminapi/v3/billing/share")
                                                    .baseUrl("https://api.shop.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("openid", orderBeans.get(position).getOpenid())
                                                    .params("id", orderBeans.get(position).getId() + "")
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
                                                        }

                                                        @Override
                                                        public void onSuccess(String string) {
                                                            try {
                                                                ShareorderBean shareorderBean = FastJsonUtils.jsonToObject(string, ShareorderBean.class);
                                                                if (shareorderBean.getCode() == 1) {
                                                                    // The API object is created and registered here and
                                                                    // stored in msgApi, which getBitmapImage uses when
                                                                    // it finally sends the request.
                                                                    msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                    WXMiniProgramObject miniProgramObj = new   WXMiniProgramObject();
                                                                    // The same server path is used both as the web link
                                                                    // and as the mini-program page path.
                                                                    miniProgramObj.webpageUrl=shareorderBean.getData().getPath(); // 兼容低版本的网页链接
                                                                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                                                    miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                                                                    miniProgramObj.path = shareorderBean.getData().getPath();            //小程序页面路径
                                                                    miniProgramObj.withShareTicket=true;
                                                                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                                                    msg.title =shareorderBean.getData().getShare_title(); // 小程序消息title
                                                                    msg.description =shareorderBean.getData().getShare_desc(); // 小程序消息desc
                                                                    // The card is sent only after the thumbnail download
                                                                    // finishes in getBitmapImage; "weChat" selects the
                                                                    // chat scene.
                                                                    getBitmapImage(shareorderBean.getData().getShare_img(), "weChat", msg);

                                                                } else {
                                                                    Toast.makeText(getContext(), shareorderBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                            break;
                                        case R.id.shoukuanhaibao:
                                            // Reading images is requested first; the poster
                                            // request is sent only once it is granted, and
                                            // cancelling does nothing.
                                            List<String> benditongguan = new ArrayList<>();
                                            benditongguan.add(Manifest.permission.READ_MEDIA_IMAGES);
                                            XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于图片保存类服务", benditongguan, new XXPermissionsUtils.I_XXPermissionsUtils() {
                                                @Override
                                                public void onGranted(int flag) {
                                                    EasyHttp.post("/adminapi/v3/billing/billingPoserH")//售后海报
                                                            .baseUrl("https://api.shop.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", orderBeans.get(position).getId() + "")
                                                            .writeTimeOut(30 * 1000)
                                                            .readTimeOut(30 * 1000)
                                                            .connectTimeout(30 * 1000)
                                                            .syncRequest(false)
                                                            .accessToken(true)
                                                            .retryDelay(500)
                                                            .addInterceptor(new ReceivedCookiesInterceptor())
                                                            .execute(new SimpleCallBack<String>() {
                                                                @Override
                                                                public void onStart() {
                                                                    super.onStart();
                                                                    // The progress dialog opens when the request starts
                                                                    // and is closed in both onError and onSuccess.
                                                                    getBaseActivity().showProgressDialog();
                                                                }

                                                                @Override
                                                                public void onError(ApiException e) {
                                                                    if (getView() == null) return;
                                                                    getBaseActivity().hideProgressDialog();
                                                                }

                                                                @Override
                                                                public void onSuccess(String string) {
                                                                    if (getView() == null) return;
                                                                    getBaseActivity().hideProgressDialog();
                                                                    try {
                                                                        // On success the data field holds the poster image
                                                                        // URL, used for display, sharing and saving.
                                                                        OtherSharehbBean finalOtherSharehbBean = FastJsonUtils.jsonToObject(string, OtherSharehbBean.class);
                                                                        if (finalOtherSharehbBean.getCode() == 1) {
                                                                            LayoutInflater otherpopViews = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);//动态弹窗
                                                                            View otherpopView = otherpopViews.inflate(R.layout.othersharehbpop, null);
                                                                            CustomPopWindow shangjiRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                                                    .setView(otherpopView)
                                                                                    .size(ScreenUtil.dip2px(getContext(), 285), ViewGroup.LayoutParams.WRAP_CONTENT)
                                                                                    .enableBackgroundDark(true)
                                                                                    .create();
                                                                            ImageView haibaoimg = otherpopView.findViewById(R.id.haibaoimg);
                                                                            String imgs = finalOtherSharehbBean.getData();

                                                                            Glide.with(getContext()).load(imgs).into(haibaoimg);
                                                                            RoundRelativeLayout save_round = otherpopView.findViewById(R.id.save_round);//保存到相册
                                                                            RoundRelativeLayout share_friend = otherpopView.findViewById(R.id.share_friend);//分享给朋友
                                                                            share_friend.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    if (FinanceModel.isFastClick()) {
                                                                                        return;
                                                                                    }
                                                                                    // getBitmap does network I/O, so sending the poster
                                                                                    // to a chat runs on a new thread.
                                                                                    new Thread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            try {
                                                                                                msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                                                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                                                Bitmap bmp = getBitmap(finalOtherSharehbBean.getData());
                                                                                                WXImageObject imgobj = new WXImageObject(bmp);
                                                                                                WXMediaMessage msg = new WXMediaMessage(imgobj);
                                                                                                // A 250 × 250 copy serves as the thumbnail. The full
                                                                                                // bitmap is recycled once the image object and the
                                                                                                // scaled copy have been made from it.
                                                                                                Bitmap bitmap = Bitmap.createScaledBitmap(bmp, 250, 250, true);
                                                                                                bmp.recycle();
                                                                                                msg.thumbData = WXUtil.bmpToByteArray(bitmap, true);
                                                                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                                                                req.message = msg;
                                                                                                // The poster goes to a single chat (session scene),
                                                                                                // not the timeline.
                                                                                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                                                                                msgApi.sendReq(req);
                                                                                            } catch (Exception e) {
                                                                                                e.printStackTrace();
                                                                                            }
                                                                                        }
                                                                                    }).start();

                                                                                }
                                                                            });
                                                                            save_round.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    if (FinanceModel.isFastClick()) {
                                                                                        return;
                                                                                    }


                                                                                    // Saving passes the poster URL to DonwloadSaveImg,
                                                                                    // which does the download and storage.
                                                                                    savelocation(finalOtherSharehbBean.getData());

                                                                                }
                                                                            });
                                                                            if (shangjiRecharge != null) {
                                                                                shangjiRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                                                            }


                                                                        } else {
                                                                            Toast.makeText(getContext(), finalOtherSharehbBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                        }

                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            });
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                            break;

                                    }
                                }
                            });
                            // Load more advances page before requesting, and a failed request
                            // puts it back. Both indicators are closed immediately rather than
                            // when the data arrives.
                            orderSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                                    page++;
                                    showorderdata();
                                    orderSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                                    // A refresh keeps the current salesperson, customer and
                                    // keyword and only starts again from page 1.
                                    orderBeans.clear();
                                    page = 1;
                                    showorderdata();
                                    orderSmartrefresh.finishRefresh();
                                }
                            });

                            // Tapping a row opens the order detail screen, passing the row's
                            // openid and its id as orderid.
                            dxDorderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    MyRouter.getInstance()
                                            .withString("openid",orderBeans.get(position).getOpenid())
                                            .withString("orderid", orderBeans.get(position).getId() + "")
                                            .navigation(getContext(), DXDOrderdetailActivity.class, false);
                                }
                            });
                            orderEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    // 当按了搜索之后关闭软键盘
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        ((InputMethodManager) orderEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        // The trimmed text becomes the stored keyword, so later
                                        // pages and refreshes keep using it until the next search.
                                        keyword = orderEdit.getText().toString().trim();
                                        orderBeans.clear();
                                        page = 1;
                                        showorderdata();
                                        return true;
                                    }
                                    return false;
                                }
                            });

                            // First load of the order list once the permission answer has been
                            // applied.
                            orderBeans.clear();
                            page = 1;
                            showorderdata();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
    /**
     * Backing list of dxDorderAdapter. Each path that changes what is shown clears it and resets
     * page before calling showorderdata.
     */
    private List<DxdOrderBean.DataBean.ListBean> orderBeans = new ArrayList<>();
    /**
     * Requests one page of after-sale orders for the current openid, keyword and user_id, newest
     * first. It appends the rows to orderBeans and toggles the empty view, showing the progress
     * dialog while the request runs.
     */
    private void showorderdata() {
        orderKong.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        EasyHttp.get("/adminapi/v3/billing/orderRefund")//售后单列表
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", openid)
                .params("page", "" + page)
                .params("keywords", keyword)
                .params("user_id", user_id)
                .params("sorts", "desc")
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
                        getBaseActivity().hideProgressDialog();
                        // A failed load-more steps page back, so the same page is asked for next
                        // time; page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            DxdOrderBean orderBean = FastJsonUtils.jsonToObject(string, DxdOrderBean.class);
                            // The count label shows the server's total for the filters, e.g.
                            // "数量:37" even when only the first page of rows is loaded.
                            shuliangTv.setText("数量:" + orderBean.getData().getTotal());
                            orderBeans.addAll(orderBean.getData().getList());
                            // Every row, earlier pages included, gets its overlay flag set to "0",
                            // so any overlay open before the load is closed.
                            for (int i = 0; i < orderBeans.size(); i++) {
                                orderBeans.get(i).setShoukuanzhezhao("0");
                            }
                            dxDorderAdapter.notifyDataSetChanged();
                            // An empty later page only shows a toast; the rows already loaded
                            // stay.
                            if (page > 1 && orderBean.getData().getList().size() == 0) {
                                Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                            }
                            // The empty view appears only when no rows were loaded at all.
                            if (orderBeans.size() > 0) {
                                orderKong.setVisibility(View.GONE);
                            } else {
                                orderKong.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
    /**
     * Downloads the image at urlpath and decodes it, returning null when anything fails. The
     * connection is cast to HttpURLConnection, so the URL is expected to be http or https.
     */
    public Bitmap getBitmap(String urlpath) {//通过此方法获取资源文件  调用此方法时必须使用线程
        Bitmap bitmap = null;
        try {
            URL url = new URL(urlpath);
            URLConnection connection = url.openConnection();
            // The content length is read to size the buffer; a positive length makes the buffer
            // exactly that size, e.g. 48000 bytes for a 48000-byte image.
            int length = ((HttpURLConnection) connection).getContentLength();
            connection.connect();
            InputStream is = connection.getInputStream();
            // 未知长度时使用默认缓冲区大小
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    /**
     * Shows a popup explaining that a permission is needed to save images. Its confirm button
     * opens this app's details page in system settings, and its other button only closes the
     * popup.
     */
    private void showquanxianpop() {
        String name = "请开启权限后，保存图片";
        View upinflate = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        // The popup is the display width minus 200 px wide and does not close on outside touches.
        CustomPopWindow quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(upinflate)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();
        ImageView tu_img = upinflate.findViewById(R.id.tu_img);
        tu_img.setImageResource(R.mipmap.nocunchu);
        TextView quanxianpop_tv = upinflate.findViewById(R.id.quanxianpop_tv);
        quanxianpop_tv.setText(name);
        upinflate.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();
            }
        });
        upinflate.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The settings page is chosen by the literal package name given here, not read
                // from the context.
                Uri uri = Uri.fromParts("package", "manage.cylmun.com", null);
                intent.setData(uri);
                startActivity(intent);
            }
        });

        if (quanxianRecharge != null) {
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

    }

    private void savelocation(String img) {//保存到本地
        DonwloadSaveImg.donwloadImg(getContext(), img);
    }

    /**
     * Loads the share thumbnail off the main thread through Glide, then on the main thread
     * attaches it to msg and sends the request with msgApi. msgApi must already be created and
     * registered by the caller.
     */
    public void getBitmapImage(final String url, String type, WXMediaMessage msg) {//通过网络加载图片
        final String imgUrl = url;
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                try {
                    // Glide's submit(250, 250).get() blocks until the image is decoded at that
                    // size, which is why it runs in doInBackground.
                    Bitmap bitmap = Glide.with(ShouhouFragment.this.getContext())
                            .asBitmap()
                            .load(imgUrl)
                            .submit(250, 250)
                            .get();
                    return bitmap;
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // When loading fails the message is still sent, only without thumbData.
                if (bitmap != null) {
                    msg.thumbData = WXUtil.bmpToByteArray(bitmap, true);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // "weChat" sends to a chat and "friends" to the timeline; any other type leaves
                // the request's default scene.
                if (type.equals("weChat")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (type.equals("friends")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                msgApi.sendReq(req);

            }
        }.execute();
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
