package manage.cylmun.com.ui.daixaidan.pages;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class YifuFragment extends ToolbarFragment {
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.order_edit)
    EditText orderEdit;

    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.order_smartrefresh)
    SmartRefreshLayout orderSmartrefresh;
    @BindView(R.id.order_kong)
    LinearLayout orderKong;
    @BindView(R.id.shuliang_tv)
    TextView shuliangTv;
    /**
     * Current page of the order list, starting at 1. Load-more raises it by one, and every new
     * query sets it back to 1. showorderdata's onError lowers it by one when it is above 1, so
     * after a failed load-more the next pull asks for the same page again.
     */
    int page = 1;
    /**
     * Filled from the permission response in initview and 0 until then. Together with admin it
     * decides whether the salesperson row is visible and whether the customer picker insists on an
     * explicitly chosen salesperson.
     */
    private int order_authority;
    /**
     * Permission level from the same response; the values 1 and 2 unlock choosing a salesperson.
     * It is also stored with SPUtil under "admin" when it arrives.
     */
    private int admin;
    DXDorderAdapter dxDorderAdapter;
    /**
     * Empty-state view of the customer popup. It is assigned only when showkehupop inflates that
     * popup, and showkehudata's success handler toggles whichever popup was built last.
     */
    LinearLayout kehu_kong;
    LinearLayoutManager linearmanger;
    private CustomPopWindow kehupopRecharge;
    private Orderkehu2Adapter orderkehuAdapter;
    LinkAdapter linkadapter;
    /**
     * Order search text sent as "keywords". It is set only from orderEdit's search action, and it
     * is kept when the salesperson or customer filter changes and across page loads.
     */
    String keyword = "";
    /**
     * Salesperson filter, sent both to the order list and to the customer list. An empty string
     * stands for the whole company ("全公司"). Otherwise it holds the id of the chosen person or the
     * logged-in user's id read from SPUtil "userid", always as decimal text.
     */
    String user_id = "";
    /**
     * Customer filter for the order list; empty means all customers. It is reset to empty whenever
     * the salesperson filter changes, because the customer list it came from belongs to one
     * salesperson.
     */
    String openid = "";
    private TextView tvMain;
    private IndexWord iwMain;
    private RecyclerView rvMain;
    /**
     * Created again before each WeChat send: in the mini-program share and in the poster-share
     * thread. getBitmapImage's onPostExecute reads it, so that path depends on the share handler
     * having assigned it just before.
     */
    private IWXAPI msgApi;//微信接口
    /**
     * Backing list handed to dxDorderAdapter. Pages are appended to this same list, and a new
     * query clears it in place; it is never replaced, so the adapter keeps seeing it.
     */
    private List<DxdOrderBean.DataBean.ListBean> orderBeans = new ArrayList<>();
    /**
     * Salespeople shown in the index popup and shared with linkadapter. Indices into it serve for
     * clicks, for the letter index and for the name search, so it must stay in the sorted order
     * the adapter displays.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    /**
     * Used only to post the task that hides the index-letter bubble 2000 ms after a letter is
     * pressed.
     */
    private Handler handler = new Handler();
    /**
     * Customer rows shown by orderkehuAdapter. Callers clear it before asking for page 1, and
     * later pages are appended to it.
     */
    List<DxdkehuBean.DataBean.ListBean> peopledata = new ArrayList<>();
    /**
     * Current page of the customer popup. Load-more raises it, and search, refresh and reopening
     * the popup set it back to 1.
     */
    int kehupage = 1;
    List<String> permissions = new ArrayList<>();
    private CustomPopWindow yewuyuanpopRecharge;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yifu;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEventAndData() {
        // All loading starts here; the order list stays empty until initview's permission request
        // succeeds and builds the adapter.
        initview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus registration is made in initview. Removing it here stops an event with
        // thingtype 93 from reaching a destroyed fragment; the isRegistered check makes this a
        // no-op if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @OnClick({R.id.kehu_lin, R.id.yewuyuan_lin})
    public void onClick(View view) {
        // FinanceModel.isFastClick filters repeated taps, and a tap it flags is dropped before any
        // popup opens.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            //客户
            case R.id.kehu_lin:
                // Decides which salesperson the customer list belongs to. A user with admin 0 and
                // no order authority always gets their own id. A user who may browse other
                // salespeople must first pick one, because no customer list is offered for "全公司"
                // or an empty user_id. Example: admin 1 with "全公司" chosen gets the "请选择业务员" toast;
                // after picking a person with id 12, user_id is "12" and the popup opens.
                if (YifuFragment.this.admin == 0) {
                    Log.d("fgdfgdfsdz", "11111111111");
                    if (YifuFragment.this.order_authority == 1) {
                        if (!yewuyuanTv.getText().toString().trim().equals("全公司")) {
                            if (user_id.equals("")) {
                                Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                            } else {
                                showkehupop();
                            }
                        } else {
                            Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Without order authority a plain user sees only their own customers, so
                        // the stored login id overwrites whatever user_id held before.
                        user_id = "" + (int) SPUtil.get("userid", 0);
                        showkehupop();
                    }
                } else {
                    Log.d("fgdfgdfsdz", "22222222");
                    if (!yewuyuanTv.getText().toString().trim().equals("全公司")) {
                        if (user_id.equals("")) {
                            // Users with admin 1 or 2 or with order authority must choose someone
                            // explicitly. Any other non-zero admin value without order authority
                            // falls back to the user's own id, like the plain user above.
                            if (admin == 1 || admin == 2 || order_authority == 1) {
                                Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                            } else {
                                user_id = "" + (int) SPUtil.get("userid", 0);
                                showkehupop();
                            }
                        } else {
                            showkehupop();
                        }
                    } else {
                        Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            //业务员
            case R.id.yewuyuan_lin:
                // The salesperson popup opens for every role on this path; initview hides its row
                // from users without the rights.
                showyewuyuandata();
                break;
        }
    }

    /**
     * Requests one page of customers for user_id, filtered by key, and appends them to peopledata.
     * Callers must clear peopledata and set the field kehupage to 1 before asking for page 1. The
     * parameter shadows the field, which is why the handlers below use YifuFragment.this.kehupage
     * to roll back or to check for later pages.
     */
    private void showkehudata(int kehupage, String key) {
        Log.d("thdtgd", user_id + "");
        // Every request in this class carries the token from SPUtil and uses the same settings: 30
        // 000 ms write, read and connect timeouts, an asynchronous call, a 500 ms retry delay and
        // the cookie interceptor.
        EasyHttp.post("/adminapi/v3/billing/billUsers")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("page", kehupage + "")
                .params("key", key)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//自定义拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity is no longer there.
                        if (getView() == null) return;
                        Log.d("svadf", e.getMessage());
                        // Lowers the field by one so that the next load-more asks for the failed
                        // page again; page 1 is never lowered below 1.
                        if (YifuFragment.this.kehupage > 1) {
                            YifuFragment.this.kehupage--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            DxdkehuBean dxdkehuBean = FastJsonUtils.jsonToObject(s, DxdkehuBean.class);
                            // This endpoint signals success with code 200, as does the salesperson
                            // list. The cancel, share and poster endpoints below check for code 1
                            // instead.
                            if (dxdkehuBean.getCode() == 200) {
                                // Rows are appended, so page 3 follows pages 1 and 2. An empty
                                // later page leaves the list as it was and only shows the
                                // "没有更多数据了~" toast.
                                peopledata.addAll(dxdkehuBean.getData().getList());
                                orderkehuAdapter.notifyDataSetChanged();
                                if (YifuFragment.this.kehupage > 1) {
                                    if (dxdkehuBean.getData().getList().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // The empty view depends on the whole list, not on the last page:
                                // an empty page 2 after a full page 1 keeps the rows visible.
                                if (peopledata.size() > 0) {
                                    kehu_kong.setVisibility(View.GONE);
                                } else {
                                    kehu_kong.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(getContext(), dxdkehuBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A parse failure, such as a response without a data object, is only
                            // printed, and the popup keeps its previous rows.
                            e.printStackTrace();
                        }
                    }
                });
    }

    //点击客户
    private void showkehupop() {
        // Builds a new customer popup on every call and binds a new orderkehuAdapter to the shared
        // peopledata. Its height is three quarters of the screen, with integer division first: a
        // 1918 px screen gives 1918/4 = 479, times 3 = 1437 px. It then loads page 1 without a key
        // and shows the popup at the bottom of the content view.
        View inflate = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.orderkehupop, null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(inflate)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        kehu_kong = inflate.findViewById(R.id.kehu_kong);
        // Hidden until the first response decides whether any customer exists.
        kehu_kong.setVisibility(View.GONE);
        TextView allkehu = inflate.findViewById(R.id.allkehu);
        allkehu.setVisibility(View.VISIBLE);
        allkehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "all customers" entry keeps the salesperson, clears the customer filter,
                // restores the "客户" label and reloads orders from page 1.
                kehuTv.setText("客户");
                openid = "";
                orderBeans.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();

            }
        });
        inflate.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kehupopRecharge.dissmiss();
            }
        });
        RecyclerView orderkehupop_recy = inflate.findViewById(R.id.orderkehupop_recy);
        // orderkehuAdapter must be rebuilt here before showkehudata runs, because its success
        // handler calls notifyDataSetChanged on this field.
        orderkehuAdapter = new Orderkehu2Adapter(peopledata, 1);
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        orderkehupop_recy.setLayoutManager(manager);
        orderkehupop_recy.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                String realname = peopledata.get(position).getRealname();
                // Names longer than four characters are cut to their first four plus "..."; a
                // six-character name shows four characters and "...", while a name of four or
                // fewer shows whole.
                if (realname.length() > 4) {
                    kehuTv.setText(realname.substring(0, 4) + "...");
                } else {
                    kehuTv.setText(realname);
                }
                // Only the customer filter changes; user_id stays as chosen, so the orders are
                // those of this customer under the current salesperson.
                openid = peopledata.get(position).getOpenid();
                orderBeans.clear();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });

        EditText etsearch = inflate.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // 3 is the IME search action (EditorInfo.IME_ACTION_SEARCH). A search restarts
                // paging at 1 with the trimmed text. Other actions return false and are left to
                // the default handling.
                if (i == 3) {
                    List<View> views = new ArrayList<>();
                    views.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
                    kehupage = 1;
                    peopledata.clear();
                    showkehudata(kehupage, etsearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        SmartRefreshLayout kehusmart_smartrefresh = inflate.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator is closed at once, before the request finishes, so a
                // slow or failed page shows no spinner.
                kehusmart_smartrefresh.finishLoadMore();
                kehupage += 1;
                // Later pages are requested with the text in the search box as the key.
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                kehusmart_smartrefresh.finishRefresh();
                // Refresh reloads page 1 with an empty key, even if the search box still holds
                // text, while load-more uses that text.
                kehupage = 1;
                peopledata.clear();
                showkehudata(kehupage, "");
            }
        });
        // The initial load must follow building the adapter and kehu_kong above, since the
        // response touches both.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");
        if (kehupopRecharge != null) {
            // The popup is anchored to the activity's content view, bottom-centred, with no
            // offset.
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Builds the salesperson picker each time it opens: an A–Z index bar, a list over persons,
     * entries for the whole company and for the user, and a name search. persons is cleared and
     * refilled from the server, and the list is sorted before the adapter is notified.
     */
    private void showyewuyuandata() {
        View inflate = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(inflate)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = inflate.findViewById(R.id.rv_main);
        iwMain = inflate.findViewById(R.id.iw_main);
        tvMain = inflate.findViewById(R.id.tv_main);
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                // Scrolls to the first salesperson under the pressed letter, then shows the letter
                // in tvMain and schedules hiding it after 2000 ms.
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

        // The manager is kept in linearmanger because getWord hands it to MoveToPosition to read
        // the visible range.
        rvMain.setLayoutManager(linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMain.setAdapter(linkadapter = new LinkAdapter(getContext(), persons, 1));
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Choosing a person also resets the customer filter to "客户" with an empty openid.
                // showkehudata lists customers per user_id, so a customer picked under another
                // salesperson would no longer match.
                user_id = persons.get(pos).getId() + "";
                yewuyuanTv.setText(persons.get(pos).getUsername());
                orderBeans.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        RelativeLayout tjpeoplepop_all = inflate.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        tjpeoplepop_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "全公司" sends an empty user_id, which the order list receives as is. The customer
                // button then refuses to open until someone else is chosen.
                user_id = "";
                yewuyuanTv.setText("全公司");
                orderBeans.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_mine = inflate.findViewById(R.id.tjpeoplepop_mine);
        tjpeoplepop_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "我自己" uses the stored login id, so the order list shows the user's own orders.
                user_id = "" + SPUtil.get("userid", 0);
                yewuyuanTv.setText("我自己");
                orderBeans.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // Cleared before the request so that reopening the popup does not append the list a second
        // time.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//自定义拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(s, PersonBeqn.class);
                            if (personBeqn.getCode() == 200) {
                                persons.addAll(personBeqn.getData());
                                // Orders by the upper-cased first pinyin letter. Names whose
                                // letter falls outside A–Z go after the others, and two A–Z names
                                // compare by their full pinyin strings. Example: pinyin "WANG"
                                // against "LI" compares whole strings, so "LI" comes first; a name
                                // whose pinyin starts with "1" returns 1 as lhs and so moves
                                // behind either.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char a = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char b = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        // 首字母不是A-Z的排在后面
                                        if (a < 'A' || a > 'Z') {
                                            return 1;
                                        } else if (b >= 'A' && b <= 'Z') {
                                            return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                        } else {
                                            return -1;
                                        }

                                    }
                                });
                                // Notified only after sorting, so the indices used by clicks,
                                // getWord and the search loop match the rows on screen.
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
        EditText etsearch = inflate.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == 3) {
                    List<View> views = new ArrayList<>();
                    views.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
                    //查询
                    for (int m = 0; m < persons.size(); m++) {
                        if (persons.get(m).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(m);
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
     * Finds the first person whose name's first character, turned into pinyin, starts with the
     * pressed letter, and moves that row to the top. Only the first character is converted here,
     * whereas the sort uses the whole name. If nothing matches, the list does not move.
     */
    private void getWord(String str) {
        for (int i = 0; i < persons.size(); i++) {
            String firstWord = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1));
            if (firstWord.substring(0, 1).toUpperCase().equals(str)) {
                if (persons.size() >= i) {
                    View view = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    return;
                }
            }
        }
    }

    /**
     * Moves item n toward the top of the list. Items at or before the first visible one, and items
     * after the last visible one, go through scrollToPosition. An item already on screen is
     * scrolled up by its child's top offset. Example: first visible 10, n 13, and child 3 at top
     * 420 px gives scrollBy(0, 420).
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
        if (messageEvent.thingtype == 93) {
            orderBeans.clear();
            page = 1;
            showorderdata();
        }
    }

    /**
     * The isRegistered guard matters because a failed permission request lets pull-to-refresh call
     * initview again, and registering twice would fail.
     */
    private void initview() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //权限查询
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//自定义拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        orderSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                // The indicator is closed before the retry, so a second failure
                                // only installs this same listener again.
                                orderSmartrefresh.finishRefresh();
                                initview();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            // Everything from here on runs only when this request succeeds: the
                            // order adapter, its listeners, pull-to-refresh, search and the first
                            // load. onError shows the message, and a pull to refresh asks again.
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                            // Both values are also stored with SPUtil under "admin" and
                            // "order_authority", so they outlive this fragment.
                            admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            order_authority = getquanxianBean.getData().getOrder_authority();
                            SPUtil.put("order_authority", order_authority);
                            // Admin 1 or 2 or order authority shows the salesperson row. Everyone
                            // else has it hidden and user_id fixed to their own id, so even the
                            // first load lists only their orders.
                            if (admin == 1 || admin == 2 || order_authority == 1) {
                                yewuyuanLin.setVisibility(View.VISIBLE);
                            } else {
                                user_id = "" + (int) SPUtil.get("userid", 0);
                                yewuyuanLin.setVisibility(View.GONE);
                            }
                            // The adapter exists only from this point on, which is why the first
                            // showorderdata call comes at the end of this block.
                            dxDorderAdapter = new DXDorderAdapter(orderBeans);
                            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            manager.setOrientation(RecyclerView.VERTICAL);
                            orderRecy.setLayoutManager(manager);
                            orderRecy.setAdapter(dxDorderAdapter);

                            dxDorderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    switch (view.getId()) {
                                        case R.id.close_zhezhaoimg:
                                            // Clears the row's shoukuanzhezhao flag; the tap
                                            // handler below sets it to "1", and every order load
                                            // resets all rows to "0".
                                            orderBeans.get(position).setShoukuanzhezhao("0");
                                            dxDorderAdapter.notifyDataSetChanged();
                                            break;
                                        case R.id.lijishoukuan_rt:
                                            orderBeans.get(position).setShoukuanzhezhao("1");
                                            dxDorderAdapter.notifyDataSetChanged();
                                            break;
                                        case R.id.quxiao_rt:
                                            // A confirmation popup is built for each tap. Its
                                            // width is the display width minus 100 px, so 1080
                                            // gives 980 px.
                                            View inflate = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fujianshanpop, null);
                                            CustomPopWindow shanRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                    .setView(inflate)
                                                    .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                                                    .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                                    .create();

                                            TextView shan_tv = inflate.findViewById(R.id.shan_tv);
                                            shan_tv.setText("确定取消订单?");

                                            ImageView fujiancmm_close = inflate.findViewById(R.id.fujiancmm_close);
                                            fujiancmm_close.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    shanRecharge.dissmiss();
                                                }
                                            });

                                            RoundTextView fujiancmm_quxiao = inflate.findViewById(R.id.fujiancmm_quxiao);
                                            fujiancmm_quxiao.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    shanRecharge.dissmiss();
                                                }
                                            });
                                            //确定
                                            RoundTextView fujiancmm_sure = inflate.findViewById(R.id.fujiancmm_sure);
                                            fujiancmm_sure.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (FinanceModel.isFastClick()) {
                                                        return;
                                                    }
                                                    // Sends the id of the row at the tapped position.
                                                    // The popup stays open on a network error, so the
                                                    // user can press confirm again.
                                                    EasyHttp.post("/adminapi/v3/Billings/cancelSettlement")
                                                            .baseUrl("https://api.backend.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", orderBeans.get(position).getId() + "")
                                                            .writeTimeOut(30 * 1000)
                                                            .readTimeOut(30 * 1000)
                                                            .connectTimeout(30 * 1000)
                                                            .syncRequest(false)//是否同步请求
                                                            .accessToken(true)
                                                            .retryDelay(500)//每次延时500ms重试
                                                            .addInterceptor(new ReceivedCookiesInterceptor())//自定义拦截器
                                                            .execute(new SimpleCallBack<String>() {
                                                                @Override
                                                                public void onError(ApiException e) {
                                                                    if (getView() == null) return;
                                                                    Log.d("svadf", e.getMessage());
                                                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();

                                                                }

                                                                @Override
                                                                public void onSuccess(String s) {
                                                                    // Any response that reaches onSuccess closes the
                                                                    // popup before parsing, including one whose code is
                                                                    // not 1.
                                                                    shanRecharge.dissmiss();
                                                                    Log.d("dataaaa", s);
                                                                    try {
                                                                        BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                                                        // Code 1 means the cancellation succeeded: the
                                                                        // server message is shown and the list reloads from
                                                                        // page 1. Any other code only shows the message.
                                                                        if (baseBean.getCode() == 1) {
                                                                            Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                            orderBeans.clear();
                                                                            page = 1;
                                                                            showorderdata();
                                                                        } else {
                                                                            Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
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
                                            //调用后台接口，获取小程序分享信息
                                            EasyHttp.post("/adminapi/v3/billing/share")
                                                    .baseUrl("https://api.backend.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("openid", orderBeans.get(position).getOpenid())
                                                    .params("id", orderBeans.get(position).getId() + "")
                                                    .writeTimeOut(30 * 1000)
                                                    .readTimeOut(30 * 1000)
                                                    .connectTimeout(30 * 1000)
                                                    .syncRequest(false)//是否同步请求
                                                    .accessToken(true)
                                                    .retryDelay(500)//每次延时500ms重试
                                                    .addInterceptor(new ReceivedCookiesInterceptor())//自定义拦截器
                                                    .execute(new SimpleCallBack<String>() {
                                                        @Override
                                                        public void onError(ApiException e) {
                                                        }

                                                        @Override
                                                        public void onSuccess(String s) {
                                                            try {
                                                                ShareorderBean shareorderBean = FastJsonUtils.jsonToObject(s, ShareorderBean.class);
                                                                if (shareorderBean.getCode() == 1) {
                                                                    // A new WXAPI instance is created and registered
                                                                    // with WeChat before each send.
                                                                    msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);//实例化WXAPI接口对象
                                                                    msgApi.registerApp("YOUR_WECHAT_APP_ID");//注册到微信

                                                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                                    // Both webpageUrl and path take the path returned by
                                                                    // the server. The card targets the release build of
                                                                    // the mini program and asks for a share ticket.
                                                                    miniProgramObj.webpageUrl = shareorderBean.getData().getPath();
                                                                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                                                                    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                                                    miniProgramObj.path = shareorderBean.getData().getPath();            //小程序页面路径
                                                                    miniProgramObj.withShareTicket = true;
                                                                    WXMediaMessage mp = new WXMediaMessage(miniProgramObj);

                                                                    mp.title = shareorderBean.getData().getShare_title();

                                                                    mp.description = shareorderBean.getData().getShare_desc();
                                                                    // getBitmapImage fetches the share image as a
                                                                    // thumbnail in the background and only then sends
                                                                    // the message; "weChat" selects a chat session.
                                                                    getBitmapImage(shareorderBean.getData().getShare_img(), "weChat", mp);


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
                                            List<String> permissions = new ArrayList<>();
                                            // READ_MEDIA_IMAGES is requested through
                                            // XXPermissionsUtils together with an explanation
                                            // text. The poster request runs only in onGranted, and
                                            // onCancel does nothing.
                                            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                                            XXPermissionsUtils.getPermissions(YifuFragment.this.getActivity(), "权限说明：", "用于图片保存类服务", permissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
                                                @Override
                                                public void onGranted(int what) {
                                                    EasyHttp.post("/adminapi/v3/billing/billingPoserH")
                                                            .baseUrl("https://api.backend.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", orderBeans.get(position).getId() + "")
                                                            .writeTimeOut(30 * 1000)
                                                            .readTimeOut(30 * 1000)
                                                            .connectTimeout(30 * 1000)
                                                            .syncRequest(false)//是否同步请求
                                                            .accessToken(true)
                                                            .retryDelay(500)//每次延时500ms重试
                                                            .addInterceptor(new ReceivedCookiesInterceptor())//自定义拦截器
                                                            .execute(new SimpleCallBack<String>() {

                                                                @Override
                                                                public void onStart() {
                                                                    super.onStart();
                                                                    // The progress dialog opens before the request and
                                                                    // is hidden in both outcomes while the fragment
                                                                    // still has a view.
                                                                    getBaseActivity().showProgressDialog();
                                                                }

                                                                @Override
                                                                public void onError(ApiException e) {
                                                                    if (getView() == null) return;
                                                                    getBaseActivity().hideProgressDialog();

                                                                }

                                                                @Override
                                                                public void onSuccess(String s) {
                                                                    if (getView() == null) return;
                                                                    getBaseActivity().hideProgressDialog();
                                                                    try {
                                                                        OtherSharehbBean finalOtherSharehbBean = FastJsonUtils.jsonToObject(s, OtherSharehbBean.class);
                                                                        if (finalOtherSharehbBean.getCode() == 1) {
                                                                            // The poster popup is 285 dp wide, converted to
                                                                            // pixels by ScreenUtil.dip2px; at a density of 3.0
                                                                            // that is about 855 px.
                                                                            View inflate = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.othersharehbpop, null);
                                                                            CustomPopWindow popupWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                                                    .setView(inflate)
                                                                                    .size(ScreenUtil.dip2px(getContext(), 285), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                                                                                    .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                                                                    .create();


                                                                            ImageView haibaoimg = inflate.findViewById(R.id.haibaoimg);

                                                                            String imgUrl = finalOtherSharehbBean.getData();
                                                                            // Glide loads the poster URL from the response into
                                                                            // the popup; the same URL is reused for sharing and
                                                                            // saving.
                                                                            Glide.with(getContext()).load(imgUrl).into(haibaoimg);
                                                                            RoundRelativeLayout save_round = inflate.findViewById(R.id.save_round);
                                                                            RoundRelativeLayout share_friend = inflate.findViewById(R.id.share_friend);
                                                                            share_friend.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    if (FinanceModel.isFastClick()) {
                                                                                        return;
                                                                                    }
                                                                                    // getBitmap does blocking network I/O, which Android
                                                                                    // forbids on the main thread, so the download and
                                                                                    // the send run on a new thread.
                                                                                    new Thread(new Runnable() {
                                                                                        public void run() {
                                                                                            try {
                                                                                                msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);//实例化WXAPI接口对象
                                                                                                msgApi.registerApp("YOUR_WECHAT_APP_ID");//注册到微信
                                                                                                Bitmap bitmap = getBitmap(finalOtherSharehbBean.getData());
                                                                                                WXImageObject imageObj = new WXImageObject(bitmap);
                                                                                                WXMediaMessage msg = new WXMediaMessage(imageObj);
                                                                                                // The thumbnail is forced to 250×250 without keeping
                                                                                                // the aspect ratio, so a 750×1334 poster becomes a
                                                                                                // square. The full bitmap is recycled once the copy
                                                                                                // exists. A null bitmap from getBitmap ends in an
                                                                                                // exception before sendReq, which the catch prints,
                                                                                                // so nothing is sent.
                                                                                                Bitmap bmp3 = Bitmap.createScaledBitmap(bitmap, 250, 250, true);
                                                                                                bitmap.recycle();
                                                                                                msg.thumbData = WXUtil.bmpToByteArray(bmp3, true);  // 设置缩略图
                                                                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                                                                req.message = msg;
                                                                                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                                                                                //调用api接口，发送数据到微信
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
                                                                                public void onClick(View view) {
                                                                                    if (FinanceModel.isFastClick()) {
                                                                                        return;
                                                                                    }
                                                                                    // Saving delegates to DonwloadSaveImg with the
                                                                                    // poster URL, after the same fast-click filter.
                                                                                    savelocation(finalOtherSharehbBean.getData());
                                                                                }
                                                                            });

                                                                            if (popupWindow != null) {
                                                                                popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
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

                            orderSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    // Load-more only raises page and keeps the current rows;
                                    // showorderdata appends the next page to them.
                                    page += 1;
                                    showorderdata();
                                    orderSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    // Refresh drops every row and starts again at page 1 with the
                                    // current filters and keyword.
                                    orderBeans.clear();
                                    page = 1;
                                    showorderdata();
                                    orderSmartrefresh.finishRefresh();
                                }
                            });

                            dxDorderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    // Opens DXDOrderdetailActivity for the tapped order, passing
                                    // its openid and its id as text.
                                    MyRouter.getInstance().withString("openid", orderBeans.get(position).getOpenid())
                                            .withString("orderid", orderBeans.get(position).getId() + "")
                                            .navigation(getContext(), DXDOrderdetailActivity.class, false);
                                }
                            });

                            orderEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                                    if (i == 3) {
                                        InputMethodManager manager = ((InputMethodManager) orderEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                                        // The keyboard is hidden through the window token of the
                                        // activity's focused view.
                                        manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        // The trimmed text becomes the keyword for this and every
                                        // later load until the next search; an empty search clears
                                        // the keyword filter.
                                        keyword = orderEdit.getText().toString().trim();
                                        orderBeans.clear();
                                        page = 1;
                                        showorderdata();
                                        return true;
                                    }
                                    return false;
                                }
                            });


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
     * Fetches page `page` of orders with status "2", sorted "desc", for the current openid,
     * keyword and user_id, and appends them to orderBeans. For a new query, callers first clear
     * orderBeans and set page to 1; for more rows they raise page. The empty view is hidden while
     * loading and shown only if the whole list is still empty afterwards.
     */
    private void showorderdata() {
        orderKong.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        EasyHttp.get("/adminapi/v3/billing/orderList")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", openid)
                .params("status", "2")
                .params("page", page + "")
                .params("keywords", keyword)
                .params("user_id", user_id)
                .params("sorts", "desc")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//自定义拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Rolls page back so that a retry after a failed load-more asks for the
                        // same page; page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            DxdOrderBean dxdOrderBean = FastJsonUtils.jsonToObject(s, DxdOrderBean.class);

                            // Shows the total from the response, not the count of loaded rows:
                            // with two pages loaded and a total of 57 it still reads "数量:57".
                            shuliangTv.setText("数量:" + dxdOrderBean.getData().getTotal());
                            orderBeans.addAll(dxdOrderBean.getData().getList());
                            // Every row's flag is reset to "0", including rows from earlier pages,
                            // so loading more also closes any row that was set to "1".
                            for (int i = 0; i < orderBeans.size(); i++) {
                                orderBeans.get(i).setShoukuanzhezhao("0");
                            }
                            dxDorderAdapter.notifyDataSetChanged();
                            if (page > 1) {
                                if (dxdOrderBean.getData().getList().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            }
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

    //获取网络图片
    public Bitmap getBitmap(String ImaagererveUrl) {
        Bitmap mBitmap = null;
        try {
            URL url = new URL(ImaagererveUrl);
            URLConnection conn = url.openConnection();
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream inputStream = conn.getInputStream();
            // 长度未知时使用默认缓冲区大小
            BufferedInputStream bufferStream = length > 0
                    ? new BufferedInputStream(inputStream, length)
                    : new BufferedInputStream(inputStream);
            // decodeStream returns null for data it cannot decode, and that null is returned as
            // is.
            mBitmap = BitmapFactory.decodeStream(bufferStream);
            bufferStream.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mBitmap;
    }

    /**
     * Shows a popup asking the user to enable the storage permission. Its width is the display
     * width minus 200 px, and touches outside do not close it. Its confirm button closes it and
     * opens the system app-details settings for package "manage.cylmun.com" in a new task.
     */
    private void showquanxianpop() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        CustomPopWindow quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();
        ImageView tu_img = contentView.findViewById(R.id.tu_img);
        tu_img.setImageResource(R.mipmap.nocunchu);
        TextView quanxianpop_tv = contentView.findViewById(R.id.quanxianpop_tv);
        quanxianpop_tv.setText("请开启权限后，保存图片");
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
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", "manage.cylmun.com", null));
                startActivity(intent);

            }
        });

        if (quanxianRecharge != null) {
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }


    //保存图片到手机上
    private void savelocation(String imgpath) {
        // Hands the image URL to DonwloadSaveImg.donwloadImg together with the fragment's context.
        DonwloadSaveImg.donwloadImg(getContext(), imgpath);
    }


    /**
     * Loads imgUrl through Glide as a 250×250 bitmap on an AsyncTask, sets it as the message
     * thumbnail and sends the request to WeChat. flag "weChat" picks a chat session and "friends"
     * the timeline; any other flag leaves scene unset. msgApi must already be created, as the
     * mini-program share does just before calling this.
     */
    public void getBitmapImage(String imgUrl, final String flag, WXMediaMessage mp) {
        final WXMediaMessage[] msg = {mp};
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    // Glide's submit(...).get() blocks until the image is ready, which is allowed
                    // only off the main thread, as here in doInBackground.
                    return Glide.with(getContext())
                            .asBitmap()
                            .load(imgUrl)
                            .submit(250, 250)
                            .get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                // A failed load returns null, and the message is then sent without a thumbnail.
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    msg[0].thumbData = WXUtil.bmpToByteArray(bitmap, true);  // 设置缩略图
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg[0];
                if (flag.equals("weChat")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (flag.equals("friends")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                //调用api接口，发送数据到微信
                msgApi.sendReq(req);

            }
        }.execute();
    }
}
