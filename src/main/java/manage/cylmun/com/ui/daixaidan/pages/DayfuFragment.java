/*
 * Shows a paged list of billing orders for one order status (status "7") and lets the user narrow
 * it by salesperson (user_id), customer (openid) and keyword, then act on single orders.
 * initEventAndData calls initview, which fetches the user's permission flags; only when that reply
 * arrives does it build the order adapter, install the list listeners and load page 1 through
 * showorderdata. The filter fields, page and the orderBeans list are shared by all handlers: each
 * filter change clears orderBeans, sets page to 1 and calls showorderdata, which appends the next
 * page. Two bottom pop-ups choose the salesperson and the customer, and row buttons share an order
 * as a mini program, open a poster to send or save, cancel the order, or toggle a per-row flag.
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

public class DayfuFragment extends ToolbarFragment {

    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.order_smartrefresh)
    SmartRefreshLayout orderSmartrefresh;
    @BindView(R.id.order_kong)
    LinearLayout orderKong;
    @BindView(R.id.order_edit)
    EditText orderEdit;
    @BindView(R.id.shuliang_tv)
    TextView shuliangTv;
    /**
     * Permission flags from the get_jurisdiction reply. Both stay 0 until that reply is parsed,
     * and onClick branches on them to decide whether the user must pick a salesperson first or is
     * tied to the stored userid.
     */
    private int admin;
    private int order_authority;

    /**
     * Each pop-up is rebuilt from scratch every time it is opened. Its item handlers dismiss the
     * instance held here, so the field must point at the pop-up currently on screen.
     */
    private CustomPopWindow kehupopRecharge;
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * One-based page number for orderList. Filter changes set it back to 1, load-more increments
     * it before the request, and a failed request steps it back down.
     */
    int page=1;
    /**
     * Search term for orderList. It changes only when the search action fires on orderEdit, and it
     * stays in effect through later paging and filter changes until another search replaces it.
     */
    String keyword="";
    /**
     * Salesperson filter sent to both orderList and billUsers. The empty string is what the
     * tjpeoplepop_all row writes. The stored userid is written for users without the picker or for
     * the tjpeoplepop_mine row. onClick refuses to open the customer pop-up while it is empty for
     * users who must choose.
     */
    String user_id="";
    DXDorderAdapter dxDorderAdapter;

    /**
     * Empty-state view inside the customer pop-up. It is assigned only in showkehupop, and the
     * billUsers callback writes to it, so showkehudata must not run before the pop-up has been
     * built.
     */
    LinearLayout kehu_kong;
    /**
     * The layout manager, adapter and views of the salesperson pop-up. They are reassigned on each
     * showyewuyuandata call, and getWord and MoveToPosition read them to jump to a letter group.
     */
    LinearLayoutManager linearmanger;
    LinkAdapter linkadapter;
    private IndexWord iwMain;
    private RecyclerView rvMain;
    private TextView tvMain;

    /**
     * Backing list of linkadapter. It is cleared and refilled from get_letter_users_an each time
     * the salesperson pop-up opens, and it is sorted by pinyin, so list positions, the letter
     * index and item clicks all refer to sorted order.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();

    /**
     * Runs the delayed hiding of the large letter hint tvMain after an index press.
     */
    private Handler handler = new Handler();
    /**
     * Customer filter for orderList. Empty sends no specific customer; choosing a salesperson or
     * the allkehu row resets it to empty.
     */
    String openid="";
    /**
     * Backing list of dxDorderAdapter, growing page by page. The position passed to every row
     * click and child-click handler indexes straight into it.
     */
    private List<DxdOrderBean.DataBean.ListBean> orderBeans=new ArrayList<>();
    /**
     * Sharing client. Each share path creates and registers it just before use, and getBitmapImage
     * reads it later in onPostExecute.
     */
    private IWXAPI msgApi;
    /**
     * Backing list of orderkehuAdapter. billUsers results are appended to it, and callers clear it
     * before asking for page 1.
     */
    List<DxdkehuBean.DataBean.ListBean> peopledata=new ArrayList<>();
    /**
     * Page counter for billUsers, with the same rules as page: reset to 1 by search, refresh and
     * opening the pop-up; incremented by load-more; stepped back on error.
     */
    int kehupage = 1;
    List<String> permissions = new ArrayList<>();

    /**
     * Rebuilt on every showkehupop call over the same peopledata list. The billUsers callback
     * notifies whichever instance is current.
     */
    private Orderkehu2Adapter orderkehuAdapter;

    @Override
    protected void initEventAndData() {
        initview();

    }

    /**
     * Pairs with the guarded register in initview, so the fragment receives no more MessageEvent
     * posts after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * isFastClick drops taps that come too close together, so a double tap cannot open two pop-ups
     * stacked on each other.
     */
    @OnClick({R.id.kehu_lin, R.id.yewuyuan_lin})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.kehu_lin:
                // Branch for admin 0. With order_authority 1 the user must first pick a real
                // salesperson; without it user_id is overwritten with the stored userid and the
                // pop-up lists that user's own customers.
                if (admin==0) {
                    Log.d("fgdfgdfsdz","11111111111");
                    if (order_authority==1){
                        // The label written by the tjpeoplepop_all row counts as "no salesperson
                        // chosen". The same prompt is shown for it as for an empty user_id.
                        if (!yewuyuanTv.getText().toString().trim().equals("全公司")) {
                            if (user_id.equals("")) {
                                Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                            }else {
                                showkehupop();
                            }
                        }else {
                            Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        user_id=(int) SPUtil.get("userid", 0) + "";
                        showkehupop();
                    }
                }else {
                    Log.d("fgdfgdfsdz","22222222");
                    // Branch for any non-zero admin. Example: admin 3, order_authority 0 and an
                    // empty user_id fail the check at the next condition, so user_id becomes the
                    // stored userid and the pop-up opens. With admin 1 or 2 the same state only
                    // shows the prompt.
                    if (!yewuyuanTv.getText().toString().trim().equals("全公司")) {
                        if (user_id.equals("")) {
                            if (admin == 1 || admin == 2 || order_authority==1) {
                                Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                            } else {
                                user_id = (int) SPUtil.get("userid", 0) + "";
                                showkehupop();
                            }
                        } else {
                            showkehupop();
                        }
                    }else {
                        Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
        }
    }


    /**
     * Posts user_id, the requested page and the search key to billUsers and appends the returned
     * customers to peopledata. It never clears the list itself: callers clear peopledata before
     * asking for page 1 and leave it alone for load-more.
     */
    private void showkehudata(int page, String key) {
        EasyHttp.post("/adminapi/v3/billing/billUsers")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("user_id",user_id)
                .params("page",page+"")
                .params("key",key)
                .writeTimeOut(1000 * 30)
                .readTimeOut(1000 * 30)
                .connectTimeout(1000 * 30)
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
                        Log.d("svadf",e.getMessage());
                        // Rolls the page counter back so the next load-more asks for the same page
                        // again. Example: kehupage 3 fails, becomes 2, and the next load-more
                        // requests 3 again.
                        if (kehupage > 1) {
                            kehupage--;
                        }
                        Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            DxdkehuBean bean = FastJsonUtils.jsonToObject(string, DxdkehuBean.class);
                            // This endpoint, like get_letter_users_an, signals success with code
                            // 200, while the share, poster and cancel endpoints below test for
                            // code 1.
                            if (bean.getCode() == 200) {
                                peopledata.addAll(bean.getData().getList());
                                orderkehuAdapter.notifyDataSetChanged();

                                // An empty later page only shows the no-more toast. kehupage is
                                // not rolled back here, so the next load-more asks for the page
                                // after it.
                                if (kehupage > 1 && bean.getData().getList().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }

                                // The empty view reflects the whole accumulated list, not just
                                // this page, so an empty page 3 after two full pages keeps the
                                // list visible.
                                if (peopledata.size()>0){
                                    kehu_kong.setVisibility(View.GONE);
                                }else {
                                    kehu_kong.setVisibility(View.VISIBLE);
                                }

                            } else {
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * Builds the customer pop-up from scratch. Its height is three quarters of the screen,
     * computed in integer steps: a 2340 px screen gives 2340 / 4 = 585, times 3 = 1755. It wires
     * the all, close, item, search and paging handlers, then resets kehupage, clears peopledata
     * and loads page 1 with an empty key before showing the pop-up at the bottom.
     */
    private void showkehupop() {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentView = layoutInflater.inflate(R.layout.orderkehupop, null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        kehu_kong = contentView.findViewById(R.id.kehu_kong);
        // Kept hidden until the first billUsers reply decides whether the list is empty.
        kehu_kong.setVisibility(View.GONE);

        TextView allkehu=contentView.findViewById(R.id.allkehu);
        allkehu.setVisibility(View.VISIBLE);
        // Drops only the customer filter. user_id is kept, so orders reload from page 1 for the
        // same salesperson.
        allkehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kehuTv.setText("客户");
                openid="";
                orderBeans.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kehupopRecharge.dissmiss();

            }
        });

        RecyclerView orderkehupop_recy=contentView.findViewById(R.id.orderkehupop_recy);
        // The adapter is built over peopledata itself, so the clear and addAll calls elsewhere
        // followed by notifyDataSetChanged are what update the visible list.
        orderkehuAdapter = new Orderkehu2Adapter(peopledata,1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderkehupop_recy.setLayoutManager(linearLayoutManager);
        orderkehupop_recy.setAdapter(orderkehuAdapter);

        // Selecting a customer sets openid and reloads orders from page 1 under the current
        // salesperson and keyword.
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                String kehudata = peopledata.get(position).getRealname();
                // Names longer than four characters are cut for the filter label. Example: a
                // seven-character name shows its first four characters followed by "...", and a
                // four-character name is shown whole.
                if (kehudata.length()>4) {
                    kehuTv.setText(kehudata.substring(0, 4)+"...");
                }else {
                    kehuTv.setText(kehudata);
                }
                openid = peopledata.get(position).getOpenid();
                orderBeans.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });
        EditText etsearch =contentView.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Returning false for any other
                // action leaves it to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views =new ArrayList<>();
                    views.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
                    // A new search starts over: counter back to 1 and list emptied before page 1
                    // is requested with the trimmed text.
                    kehupage=1;
                    peopledata.clear();
                    showkehudata(kehupage,etsearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        SmartRefreshLayout kehusmart_smartrefresh=contentView.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh spinner is stopped at once instead of waiting for the reply. New
                // rows appear when the callback notifies the adapter.
                kehusmart_smartrefresh.finishRefresh();
                kehupage=1;
                peopledata.clear();
                // Refresh queries with an empty key; load-more keeps the typed search term for
                // later pages.
                showkehudata(kehupage,"");
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                kehusmart_smartrefresh.finishLoadMore();
                // The counter moves before the request, and showkehudata's onError steps it back
                // if the page fails to load.
                kehupage++;
                showkehudata(kehupage,etsearch.getText().toString().trim());

            }
        });
        // The first load on opening uses an empty key, since the search box of this new pop-up
        // starts empty.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage,"");

        // Anchors the pop-up to the bottom of the activity's content root.
        if (kehupopRecharge != null) {
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Builds the salesperson pop-up. It fetches get_letter_users_an into persons, sorts it by
     * pinyin, and offers a side letter index, a name search that scrolls the list, and three ways
     * to choose: a person, the tjpeoplepop_all row (empty user_id) or the tjpeoplepop_mine row
     * (stored userid). Every choice resets the customer filter and reloads orders from page 1.
     */
    private void showyewuyuandata() {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentView = layoutInflater.inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();


        // These are written to fields, not locals, because getWord and MoveToPosition run later
        // from the index callback and need the pop-up's current list views.
        rvMain = (RecyclerView) contentView.findViewById(R.id.rv_main);
        iwMain = (IndexWord) contentView.findViewById(R.id.iw_main);
        tvMain = (TextView) contentView.findViewById(R.id.tv_main);
        //iw_main选中字母的监听
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String s) {
                // Scrolls to the first person of the pressed letter, then shows the letter large
                // in the middle of the pop-up.
                getWord(s);
                // 展示中间的圆形字母提示
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(s);
                //2秒之后，中间的提示消失
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });

        // The same manager instance is handed to MoveToPosition, which reads its first and last
        // visible positions.
        linearmanger = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons, 1);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Picking a person sets user_id to that person's id and also clears the customer
                // label and openid, so the next orderList request carries the new user_id and no
                // customer.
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

        RelativeLayout tjpeoplepop_all=contentView.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Empty user_id plus this label is the state that onClick treats as "choose a
                // salesperson first" before opening the customer pop-up.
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

        contentView.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Unlike onClick, this concatenates the stored value without an int cast, so
                // user_id becomes the string form of whatever SPUtil returns for "userid".
                user_id=SPUtil.get("userid",0)+"";
                yewuyuanTv.setText("我自己");
                orderBeans.clear();
                page = 1;
                kehuTv.setText("客户");
                openid="";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });



        // Cleared before the request so that reopening the pop-up does not append a second copy.
        // Until the reply arrives the adapter shows an empty list.
        persons.clear();

        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token",""))
                .writeTimeOut(1000 * 30)
                .readTimeOut(1000 * 30)
                .connectTimeout(1000 * 30)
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
                            PersonBeqn peredareqn = FastJsonUtils.jsonToObject(string, PersonBeqn.class);
                            // Success is code 200 here. Any other code shows the server message
                            // and leaves persons empty.
                            if (peredareqn.getCode() == 200) {
                                persons.addAll(peredareqn.getData());

                                //排序
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        //获取ascii值
                                        int l = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        int r = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if ((l >= 'A' && l <= 'Z')) {
                                            if ((r >= 'A' && r <= 'Z')) {
                                                //两个都是字母
                                                //汉字转成拼音，按拼音排序
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            } else {
                                                return -1;
                                            }
                                        } else {
                                            return 1;
                                        }
                                    }
                                });
                                // Notified only after sorting, so rows, the letter index in
                                // getWord and the item-click positions all use the same sorted
                                // order.
                                linkadapter.notifyDataSetChanged();

                            } else {
                                Toast.makeText(getContext(), peredareqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }

                    }
                });

        EditText etsearch =contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views=new ArrayList<>();
                    views.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
                    // The whole list is scanned and the list scrolls at each match, so the last
                    // match wins. Example: a case-sensitive substring match at indexes 3 and 10
                    // leaves index 10 in view. With no match the list does not move.
                    for (int f=0;f<persons.size();f++){
                        if (persons.get(f).getUsername().contains((etsearch.getText().toString().trim()))){
                            rvMain.scrollToPosition(f);
                        }
                    }
                    return true;
                }
                return false;
            }
        });


        // The pop-up is shown before the letter list arrives and fills in when the callback
        // notifies linkadapter.
        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    // 获取点击右侧边栏时应该将主界面显示的item位置
    private void getWord(String word) {
        // Walks persons in sorted order and compares the uppercased first pinyin letter of each
        // username's first character with the pressed letter. Because the list is sorted by
        // pinyin, the first match is the top of that letter group. It scrolls there and returns,
        // and a letter with no names leaves the list where it is.
        for (int i = 0; i < persons.size(); i++) {
            // 根据每个类别中的首字母分类，取第一个值
            String firstWord = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            // 判断按下的字母是否与首字母相同
            if (firstWord.equals(word)) {
                if (persons.size() >= i) {
                    // 返回当前实例的位置索引与指定值相匹配的第一个孩子
                    View child = rvMain.getChildAt(i);
                    // 将该位置的item滑动到RecyclerView的顶部
                    MoveToPosition(linearmanger, rvMain, i);
                }
                // 找到指定分类就跳出循环
                return;
            }
        }
    }

    /**
     * @param manager         // 布局管理管理类型
     * @param mRecyclerView   // 使用的RecyclerView
     * @param n               // 点击第n个
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        // Three cases. At or above the first visible row, scrollToPosition brings the row to the
        // top. Inside the visible range, the row's child view is found at n - firstItem, because
        // getChildAt counts only attached children, and scrolling by its top offset lifts it to
        // the top. Below the last visible row, scrollToPosition only brings it into view. Example:
        // first 5, last 12, n 8 reads child 3 and scrolls by its top.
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



    /**
     * EventBus subscriber with the default thread mode, so it runs on the posting thread. Because
     * it updates views through showorderdata, posts of type 93 must come from the main thread.
     * That event reloads orders from page 1 with the current filters.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (event.thingtype == 93) {
            orderBeans.clear();
            page = 1;
            showorderdata();
        }
    }
    /**
     * Registers for EventBus at most once, then fetches the user's permissions. The adapter, all
     * list listeners and the first order load are set up only inside the success callback. If that
     * request fails, onError shows the error message and a pull to refresh asks again.
     */
    private void initview() {

        // initview can run again from the error-path refresh listener. The guard keeps a second
        // run from registering this fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token",""))
                .writeTimeOut(1000 * 30)
                .readTimeOut(1000 * 30)
                .connectTimeout(1000 * 30)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // The only listener installed on failure just retries initview. On success
                        // it is replaced by the paging listener set below.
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
                        Log.d("dataaaa", string);
                        try {
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(string, GetquanxianBean.class);
                            // The flags are read from the data object without checking the reply
                            // code, and both are saved to SPUtil under the same keys.
                            admin=getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin",admin);
                            order_authority=getquanxianBean.getData().getOrder_authority();
                            SPUtil.put("order_authority",order_authority);
                            // Users with admin 1 or 2 or order_authority 1 see the salesperson
                            // picker. Everyone else has the picker hidden and user_id fixed to the
                            // stored userid, so their order list is limited to that id.
                            if (admin==1 || admin==2 || order_authority==1) {
                                yewuyuanLin.setVisibility(View.VISIBLE);
                            }else {
                                user_id=(int) SPUtil.get("userid", 0) +"";
                                yewuyuanLin.setVisibility(View.GONE);
                            }
                            // The adapter exists only after this reply. The showorderdata callback
                            // notifies it, so the order list cannot fill before permissions have
                            // loaded.
                            dxDorderAdapter =new DXDorderAdapter(orderBeans);
                            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext()){
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            orderRecy.setLayoutManager(linearLayoutManager);
                            orderRecy.setAdapter(dxDorderAdapter);
                            // Child clicks are dispatched by view id. The position is the row
                            // index in orderBeans at the moment of the tap.
                            dxDorderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    switch (view.getId()) {
                                        // Asks the server for share data for this order's openid
                                        // and id, builds a mini-program message from the returned
                                        // path, title and description, and hands it to
                                        // getBitmapImage, which attaches the thumbnail and sends
                                        // it.
                                        case R.id.share_haoyou:
                                            //向好友分享订单
                                            EasyHttp.post("/adminapi/v3/billing/share")
                                                    .baseUrl("https://api.shop.example/")
                                                    .params("token", (String) SPUtil.get("token",""))
                                                    .params("openid",orderBeans.get(position).getOpenid())
                                                    .params("id",orderBeans.get(position).getId()+"")
                                                    .writeTimeOut(1000 * 30)
                                                    .readTimeOut(1000 * 30)
                                                    .connectTimeout(1000 * 30)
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
                                                                ShareorderBean shareorderBean=FastJsonUtils.jsonToObject(string,ShareorderBean.class);
                                                                // Share data counts as valid only on code 1. Other
                                                                // codes show the server message and nothing is sent.
                                                                if (shareorderBean.getCode()==1){
                                                                    //向好友分享
                                                                    msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                    msgApi.registerApp("YOUR_WECHAT_APP_ID");

                                                                    WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                                                                    miniProgram.webpageUrl = shareorderBean.getData().getPath(); // 低版本微信，兼容链接
                                                                    miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                                                    miniProgram.userName = "YOUR_MINIPROGRAM_ID"; // 小程序原始ID
                                                                    miniProgram.path = shareorderBean.getData().getPath();    //小程序页面路径
                                                                    // The release build is targeted, and webpageUrl is the
                                                                    // fallback for clients that cannot open mini programs.
                                                                    miniProgram.withShareTicket=true;

                                                                    WXMediaMessage msg = new WXMediaMessage(miniProgram);
                                                                    msg.title = shareorderBean.getData().getShare_title();
                                                                    msg.description = shareorderBean.getData().getShare_desc();

                                                                    // The flag "weChat" makes getBitmapImage send to a
                                                                    // chat (WXSceneSession).
                                                                    getBitmapImage(shareorderBean.getData().getShare_img(),"weChat",msg);
                                                                }else {
                                                                    Toast.makeText(getContext(), shareorderBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                }
                                                            }catch (Exception e){
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                            break;
                                        // Asks for READ_MEDIA_IMAGES through XXPermissionsUtils
                                        // and fetches the collection poster for this order only
                                        // after the permission is granted. Cancelling does
                                        // nothing.
                                        case R.id.shoukuanhaibao:
                                            //获取收款海报
                                            List<String> otherpermissions =new ArrayList<>();
                                            otherpermissions.add(Manifest.permission.READ_MEDIA_IMAGES);

                                            XXPermissionsUtils.getPermissions(getActivity(),"权限说明：","用于图片保存类服务",otherpermissions,new XXPermissionsUtils.I_XXPermissionsUtils(){
                                                @Override
                                                public void onGranted(int permissionSize) {
                                                    EasyHttp.post("/adminapi/v3/billing/billingPoserH")
                                                            .baseUrl("https://api.shop.example/")
                                                            .params("token", (String) SPUtil.get("token",""))
                                                            .params("id",orderBeans.get(position).getId()+"")
                                                            .writeTimeOut(1000 * 30)
                                                            .readTimeOut(1000 * 30)
                                                            .connectTimeout(1000 * 30)
                                                            .syncRequest(false)
                                                            .accessToken(true)
                                                            .retryDelay(500)
                                                            .addInterceptor(new ReceivedCookiesInterceptor())
                                                            .execute(new SimpleCallBack<String>() {
                                                                @Override
                                                                public void onStart() {
                                                                    super.onStart();
                                                                    // The progress dialog opened here is closed in both
                                                                    // onError and onSuccess.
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
                                                                        OtherSharehbBean finalOtherSharehbBean= FastJsonUtils.jsonToObject(string,OtherSharehbBean.class);
                                                                        // On code 1 the data field is the poster image URL
                                                                        // as a string.
                                                                        if (finalOtherSharehbBean.getCode()==1){
                                                                            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            final View contentView = layoutInflater.inflate(R.layout.othersharehbpop, null);
                                                                            // The poster pop-up is 285 dp wide and as tall as
                                                                            // its content.
                                                                            CustomPopWindow sharerecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                                                    .setView(contentView)
                                                                                    .size(ScreenUtil.dip2px(getContext(), 285), ViewGroup.LayoutParams.WRAP_CONTENT)
                                                                                    .enableBackgroundDark(true)
                                                                                    .create();

                                                                            ImageView haobaoimg=contentView.findViewById(R.id.haibaoimg);
                                                                            String url;
                                                                            if (finalOtherSharehbBean.getData().contains("https")){
                                                                                url =finalOtherSharehbBean.getData().replace("https", "http");
                                                                            }else {
                                                                                url =finalOtherSharehbBean.getData();
                                                                            }
                                                                            Glide.with(getContext()).load(url).into(haobaoimg);


                                                                            RoundRelativeLayout save_round=contentView.findViewById(R.id.save_round);
                                                                            //分享好友
                                                                            contentView.findViewById(R.id.share_friend).setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    if (FinanceModel.isFastClick()) {
                                                                                        return;
                                                                                    }
                                                                                    // getBitmap does a blocking download, so the whole
                                                                                    // share runs on a new thread. Any exception there is
                                                                                    // only printed.
                                                                                    new Thread(new Runnable() {
                                                                                        public void run() {
                                                                                            try{
                                                                                                //分享微信好友
                                                                                                msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                                                msgApi.registerApp("YOUR_WECHAT_APP_ID");

                                                                                                Bitmap bmp= getBitmap(finalOtherSharehbBean.getData());
                                                                                                WXImageObject imgObj = new WXImageObject(bmp);
                                                                                                WXMediaMessage msg = new WXMediaMessage(imgObj);
                                                                                                // 缩小图片,微信限制 不能大于32kb
                                                                                                Bitmap newBmp = Bitmap.createScaledBitmap(bmp, 250, 250, true);
                                                                                                bmp.recycle();
                                                                                                //设置缩略图
                                                                                                msg.thumbData = WXUtil.bmpToByteArray(newBmp, true);

                                                                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                                                                req.message = msg;
                                                                                                // Sends the full poster as an image to a chat.
                                                                                                req.scene =SendMessageToWX.Req.WXSceneSession;
                                                                                                msgApi.sendReq(req);

                                                                                            } catch (Exception e) {
                                                                                                e.printStackTrace();
                                                                                            }
                                                                                        }
                                                                                    }).start();
                                                                                }
                                                                            });

                                                                            // Saving goes through savelocation with the original
                                                                            // poster URL.
                                                                            save_round.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    if (FinanceModel.isFastClick()) {
                                                                                        return;
                                                                                    }
                                                                                    savelocation(finalOtherSharehbBean.getData());
                                                                                }
                                                                            });

                                                                            if (sharerecharge != null) {
                                                                                // Shown centered on the activity's decor view.
                                                                                sharerecharge.showAtLocation(getActivity().getWindow()
                                                                                        .getDecorView(), Gravity.CENTER, 0, 0);
                                                                            }

                                                                        }else {
                                                                            Toast.makeText(getContext(), finalOtherSharehbBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    }catch (Exception e){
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
                                        // Opens a confirmation pop-up before cancelling the order.
                                        // Its width is the display width minus 100 px.
                                        case R.id.quxiao_rt:
                                            //取消
                                            LayoutInflater layoutInflateryc = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                            final View contentViewyc = layoutInflateryc.inflate(R.layout.fujianshanpop, null);
                                            CustomPopWindow shanRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                    .setView(contentViewyc)
                                                    .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                                                    .enableBackgroundDark(true)
                                                    .create();
                                            TextView shan_tv=contentViewyc.findViewById(R.id.shan_tv);
                                            shan_tv.setText("确定取消订单?");
                                            contentViewyc.findViewById(R.id.fujiancmm_close).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    shanRecharge.dissmiss();

                                                }
                                            });

                                            contentViewyc.findViewById(R.id.fujiancmm_quxiao).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    shanRecharge.dissmiss();

                                                }
                                            });

                                            // Confirming posts cancelSettlement with the order id.
                                            // The pop-up is dismissed as soon as onSuccess runs,
                                            // whatever the reply code; if onError runs instead, it
                                            // stays open with a toast.
                                            contentViewyc.findViewById(R.id.fujiancmm_sure).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (FinanceModel.isFastClick()) {
                                                        return;
                                                    }
                                                    EasyHttp.post("/adminapi/v3/Billings/cancelSettlement")
                                                            .baseUrl("https://api.shop.example/")
                                                            .params("token", (String) SPUtil.get("token",""))
                                                            .params("id",orderBeans.get(position).getId()+"")
                                                            .writeTimeOut(1000 * 30)
                                                            .readTimeOut(1000 * 30)
                                                            .connectTimeout(1000 * 30)
                                                            .syncRequest(false)
                                                            .accessToken(true)
                                                            .retryDelay(500)
                                                            .addInterceptor(new ReceivedCookiesInterceptor())
                                                            .execute(new SimpleCallBack<String>() {
                                                                @Override
                                                                public void onError(ApiException e) {
                                                                    if (getView() == null) return;
                                                                    Log.d("svadf",e.getMessage());
                                                                    Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                                                                }

                                                                @Override
                                                                public void onSuccess(String string) {
                                                                    shanRecharge.dissmiss();
                                                                    Log.d("dataaaa", string);
                                                                    try {
                                                                        BaseBean bean = FastJsonUtils.jsonToObject(string, BaseBean.class);
                                                                        // Code 1 means cancelled: the message is shown and
                                                                        // the list reloads from page 1, so the cancelled
                                                                        // order drops out of the list.
                                                                        if (bean.getCode() == 1) {
                                                                            Toast.makeText(getContext(),bean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                                                                            orderBeans.clear();
                                                                            page = 1;
                                                                            showorderdata();

                                                                        } else {
                                                                            Toast.makeText(getContext(),bean.getMsg().toString(),Toast.LENGTH_SHORT).show();

                                                                        }
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }

                                                                }
                                                            });
                                                }
                                            });

                                            if (shanRecharge != null) {
                                                shanRecharge.showAtLocation(getBaseActivity().getWindow()
                                                        .getDecorView(), Gravity.CENTER, 0, 0);
                                            }
                                            break;
                                        case R.id.lijishoukuan_rt:
                                            // Sets the row's shoukuanzhezhao flag to "1";
                                            // close_zhezhaoimg sets it back to "0".
                                            // notifyDataSetChanged redraws every row, not just
                                            // this one.
                                            orderBeans.get(position).setShoukuanzhezhao("1");
                                            dxDorderAdapter.notifyDataSetChanged();
                                            break;
                                        case R.id.close_zhezhaoimg:
                                            orderBeans.get(position).setShoukuanzhezhao("0");
                                            dxDorderAdapter.notifyDataSetChanged();
                                            break;
                                    }
                                }
                            });

                            // Both spinners are stopped right after the request starts, not when
                            // it returns. Load-more increments page first, and showorderdata's
                            // onError steps it back on failure.
                            orderSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                                    orderBeans.clear();
                                    page = 1;
                                    showorderdata();
                                    orderSmartrefresh.finishRefresh();
                                }

                                @Override
                                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                                    page++;
                                    showorderdata();
                                    orderSmartrefresh.finishLoadMore();
                                }
                            });

                            // A row tap opens DXDOrderdetailActivity with the row's openid and its
                            // id as a string.
                            dxDorderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    MyRouter.getInstance()
                                            .withString("openid",orderBeans.get(position).getOpenid())
                                            .withString("orderid",orderBeans.get(position).getId()+"")
                                            .navigation(getContext(), DXDOrderdetailActivity.class, false);
                                }
                            });

                            // The search action hides the keyboard using the window token of the
                            // currently focused view, stores the trimmed text as keyword and
                            // reloads from page 1.
                            orderEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        InputMethodManager imm = (InputMethodManager) orderEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                                        keyword=orderEdit.getText().toString().trim();
                                        orderBeans.clear();
                                        page = 1;
                                        showorderdata();

                                        return true;
                                    }
                                    return false;
                                }
                            });

                            // The first order load happens only now, after the adapter and every
                            // listener are in place.
                            orderBeans.clear();
                            page = 1;
                            showorderdata();

                        }catch (Exception e){
                            e.printStackTrace();
                        }





                    }
                });




    }

    /**
     * GETs orderList with status "7", descending sort, the current page, and the keyword, user_id
     * and openid filters, and appends the returned rows to orderBeans. It never clears the list:
     * callers clear orderBeans whenever they set page to 1. The empty view is hidden while loading
     * and a progress dialog is shown until a reply arrives.
     */
    private void showorderdata() {
        orderKong.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        EasyHttp.get("/adminapi/v3/billing/orderList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("openid",openid)
                .params("status","7")
                .params("page",page+"")
                .params("keywords",keyword)
                .params("user_id",user_id)
                .params("sorts","desc")
                .writeTimeOut(1000 * 30)
                .readTimeOut(1000 * 30)
                .connectTimeout(1000 * 30)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Rolls page back after a failed load-more, so the next attempt asks for
                        // the same page. Page 1 is never decremented below 1.
                        if (page > 1) {
                            page--;
                        }
                    }


                    @Override
                    public void onSuccess(String string) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            DxdOrderBean orderBean=FastJsonUtils.jsonToObject(string,DxdOrderBean.class);
                            // The count label shows the server's total, not the number of rows
                            // loaded so far. Example: total 57 with 20 rows loaded shows 57.
                            shuliangTv.setText("数量:"+orderBean.getData().getTotal());
                            orderBeans.addAll(orderBean.getData().getList());
                            // Every row, including rows from earlier pages, gets shoukuanzhezhao
                            // "0", so a flag opened with lijishoukuan_rt is cleared whenever
                            // another page arrives.
                            for (int f=0;f < orderBeans.size(); f++){
                                orderBeans.get(f).setShoukuanzhezhao("0");
                            }
                            dxDorderAdapter.notifyDataSetChanged();


                            // An empty later page shows the no-more toast but keeps page where it
                            // is, so the next load-more asks for the page after it.
                            if (page>1 && orderBean.getData().getList().size()==0){
                                Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                            }
                            // As with the customer list, the empty view follows the total
                            // accumulated list, not the latest page.
                            if (orderBeans.size()>0){
                                orderKong.setVisibility(View.GONE);
                            }else {
                                orderKong.setVisibility(View.VISIBLE);
                            }

                        }catch (Exception e){

                        }



                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dayfu_fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Loads the image at path as a 250x250 bitmap, uses it as the thumbnail of msg, and sends msg
     * through msgApi. Glide's submit().get() blocks, so it runs in AsyncTask.doInBackground. The
     * send happens in onPostExecute on the main thread. msgApi must already be assigned when this
     * is called; the share handler assigns it just before. If the load fails, msg is sent without
     * a thumbnail.
     */
    public void getBitmapImage(final String path , final String flag, final WXMediaMessage msg) {
        AsyncTask task = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    // submit(250, 250).get() blocks this background thread until Glide finishes.
                    // Either exception prints and falls through to return null.
                    return Glide.with(getContext()).asBitmap().load(path).submit(250, 250).get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    msg.thumbData = WXUtil.bmpToByteArray(bitmap, true);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // "weChat" sends to a chat and "friends" to the timeline; any other flag leaves
                // req.scene unset.
                if (flag.equals("weChat")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (flag.equals("friends")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                msgApi.sendReq(req);
            }
        };
        task.execute();
    }


    //把网络图片转成bitmap
    public Bitmap getBitmap(String path) {
        // Blocking download, so it must run off the main thread, as the poster share does. The
        // stream is buffered at the reported content length when there is one: 48000 bytes gives a
        // 48000-byte buffer, while -1 (length unknown) uses the default buffer. It returns null if
        // any step throws or the data cannot be decoded.
        Bitmap bitmap = null;
        try {
            URL url = new URL(path);
            URLConnection connection = url.openConnection();
            int fileLength = ((HttpURLConnection) connection).getContentLength();
            connection.connect();

            InputStream is = connection.getInputStream();
            BufferedInputStream bis = fileLength > 0 ? new BufferedInputStream(is, fileLength) : new BufferedInputStream(is);

            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Builds a centered permission-explanation pop-up 200 px narrower than the display. Outside
     * touches do not dismiss it, so only its two buttons close it. The yes button opens this
     * package's app details screen in system settings as a new task.
     */
    private void showquanxianpop() {
        LayoutInflater factory = LayoutInflater.from(getContext());
        View contentView = factory.inflate(R.layout.quanxianpop, null);
        CustomPopWindow quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();

        ImageView iv=(ImageView) contentView.findViewById(R.id.tu_img);
        iv.setImageResource(R.mipmap.nocunchu);
        TextView tv=(TextView) contentView.findViewById(R.id.quanxianpop_tv);
        tv.setText("请开启权限后，保存图片");

        contentView.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();

                //设置
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.fromParts("package",
                        "manage.cylmun.com", null);
                intent.setData(uri);
                startActivity(intent);
            }
        });

        if (quanxianRecharge!=null){
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);
        }

    }

    /**
     * Hands the poster URL and this fragment's context to DonwloadSaveImg.donwloadImg, which does
     * the download and save.
     */
    private void savelocation(String path) {
        DonwloadSaveImg.donwloadImg(getContext(),path);
    }
}
