/*
 * Shows a paged list of orders fetched from the server, narrowed by salesperson, customer,
 * keyword, status, time range and sort direction. Every filter lives in a field, and each change
 * follows the same steps: update the field and its label, clear orderlist, set page to 1, then
 * call showorderdata, which posts all current fields as request parameters. The permission request
 * in initView must succeed before the list, search box and refresh listeners are bound; until then
 * only the filter bar's taps work. Pop-up pickers choose the salesperson (a pinyin-sorted list
 * with a letter index), the customer (a paged, searchable list scoped to the chosen salesperson),
 * the order status, and a preset or custom time range.
 */
package manage.cylmun.com.ui.order.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.zhouyou.http.request.PostRequest;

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
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.order.adapter.OrderkehuAdapter;
import manage.cylmun.com.ui.order.adapter.OrderlistAdapter;
import manage.cylmun.com.ui.order.bean.KehudownBean;
import manage.cylmun.com.ui.order.bean.OrderlistBean;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;

/**
 * Filter values, paging counters and pop-up state are fields on the activity, so each pop-up and
 * callback reads and writes the same state that showorderdata sends.
 */
public class OrderActivity extends ToolbarActivity {

    /**
     * Label showing the chosen order status; showtypepop writes the picked text here.
     */
    @BindView(R.id.order_type_tv)
    TextView orderTypeTv;
    @BindView(R.id.order_type_lin)
    LinearLayout orderTypeLin;
    /**
     * Label showing the chosen customer; it is reset to "客户" whenever the salesperson changes,
     * because a customer belongs to one salesperson.
     */
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    /**
     * Label showing the chosen salesperson. The kehu_lin handler reads its text, and "全公司" blocks
     * opening the customer picker.
     */
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_lin)
    LinearLayout timeLin;
    /**
     * Tapping this total clears the time, salesperson and customer filters. Each successful load
     * rewrites its text with the server's total count.
     */
    @BindView(R.id.order_allnum)
    TextView orderAllnum;
    /**
     * Arrow icon that mirrors the sort field: paixudown for "desc" and paixuup for "asc".
     */
    @BindView(R.id.order_paixu_img)
    ImageView orderPaixuImg;
    @BindView(R.id.order_paixu_lin)
    LinearLayout orderPaixuLin;
    @BindView(R.id.order_edit)
    EditText orderEdit;
    /**
     * Empty-state view, toggled only when a page-1 response arrives.
     */
    @BindView(R.id.order_kong)
    LinearLayout orderKong;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.order_smartrefresh)
    SmartRefreshLayout orderSmartrefresh;

    /**
     * Created in the permission callback of initView, so it stays null until that request
     * succeeds; most filter handlers null-check it before notifying.
     */
    OrderlistAdapter orderlistAdapter;
    LinearLayoutManager linearmanger;//添加recycleview布局管理器
    /**
     * Adapter for the salesperson pop-up, bound to the shared persons list; it is replaced each
     * time that pop-up is built.
     */
    LinkAdapter linkadapter;//添加recycleview适配器

    /**
     * Next page to request from the order endpoint. Load-more increments it, every filter change
     * resets it to 1, and a failed load rolls it back.
     */
    int page = 1;
    /**
     * Advanced on every page-1 load; a response whose load began under an older value is dropped.
     */
    int listGeneration = 0;
    /**
     * Backing list for orderlistAdapter. Responses are appended to it, so each filter change must
     * clear it before reloading page 1.
     */
    List<OrderlistBean.DataBean.ResBean> orderlist = new ArrayList<>();

    @OnClick({R.id.order_allnum, R.id.order_type_lin, R.id.time_lin, R.id.kehu_lin, R.id.yewuyuan_lin, R.id.order_paixu_lin})
    public void onClick(View view) {
        // Drops a tap that follows too soon after the previous one, so one tap cannot start two
        // loads or open two pop-ups.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.order_allnum:
                // Users with admin 1 or 2, or order_details 1, get an empty user_id, which sends
                // no salesperson filter. Anyone else is pinned to their own stored id; the cast is
                // needed because SPUtil.get returns an Object and the default here is the int 0.
                user_id = (admin == 1 || admin == 2 || orderdetails == 1) ? "" : "" + (int) SPUtil.get("userid", 0);
                openid = "";
                type = "0";
                timeTv.setText("全部");
                yewuyuanTv.setText("业务员");
                kehuTv.setText("客户");
                // Status, keyword and sort order are kept, so the reloaded total reflects only
                // those filters plus whatever the reset left.
                orderlist.clear();
                if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                page = 1;
                showorderdata();
                break;
            case R.id.order_type_lin:
                showtypepop();
                break;
            case R.id.time_lin:
                showtimepop();
                break;
            case R.id.kehu_lin:
                // The customer list is fetched per salesperson, so this branch first makes sure
                // user_id names one person. A user with admin 0 and order_details 1 must have
                // picked someone other than "全公司"; any other admin-0 user is pinned to their own
                // id.
                if (admin == 0) {
                    Log.d("fgdfgdfsdz", "11111111111");
                    if (orderdetails == 1) {
                        if(!yewuyuanTv.getText().toString().trim().equals("全公司")){
                            if (user_id.equals("")) {
                                Toast.makeText(this, "请选择业务员", Toast.LENGTH_SHORT).show();
                            } else {
                                showkehupop();
                            }
                        }else{
                            Toast.makeText(this, "请选择业务员", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        user_id = "" + (int) SPUtil.get("userid", 0);
                        showkehupop();
                    }
                } else {
                    Log.d("fgdfgdfsdz", "22222222");
                    // For nonzero admin values, "全公司" or an empty user_id stops elevated users
                    // (admin 1 or 2, or order_details 1) with a prompt. Users with any other admin
                    // value fall back to their own id. A user_id that is already set opens the
                    // picker directly.
                    if(!yewuyuanTv.getText().toString().trim().equals("全公司")){
                        if (user_id.equals("")) {
                            if (admin == 1 || admin == 2 || orderdetails == 1) {
                                Toast.makeText(this, "请选择业务员", Toast.LENGTH_SHORT).show();
                            } else {
                                user_id = "" + (int) SPUtil.get("userid", 0);
                                showkehupop();
                            }
                        } else {
                            showkehupop();
                        }
                    }else{
                        Toast.makeText(this, "请选择业务员", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
            case R.id.order_paixu_lin:
                // Toggles between "asc" and "desc"; any value other than "asc" is treated as
                // descending and flips to "asc". Either way the list reloads from page 1, because
                // the server applies the sort order.
                if(order.equals("asc")){
                    order = "desc";
                    orderPaixuImg.setImageResource(R.mipmap.paixudown);
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    page = 1;
                    showorderdata();
                }else{
                    order = "asc";
                    orderPaixuImg.setImageResource(R.mipmap.paixuup);
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    page = 1;
                    showorderdata();
                }
                break;
        }
    }


    /**
     * Salesperson entries for the pop-up. The list is cleared and refilled on each open, then
     * sorted by pinyin so the letter index can find the first entry for each letter.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    private TextView tvMain;
    private IndexWord iwMain;
    private RecyclerView rvMain;
    /**
     * Not read anywhere in the shown code.
     */
    private int curIndex = 0;
    /**
     * Main-thread handler used to hide the index letter overlay two seconds after a press.
     */
    private Handler handler = new Handler();

    /**
     * Salesperson filter sent as user_id to both the order and customer endpoints; empty means no
     * salesperson was chosen.
     */
    String user_id = "";
    /**
     * Customer filter. It is set from a customer pick or a router extra and cleared whenever the
     * salesperson changes.
     */
    String openid = "";
    String keyword = "";
    /**
     * Time-range code sent as type: "0" for all, "1" to "6" for the presets in showtimepop's
     * order, and "7" for a custom range that uses start_time and end_time.
     */
    String type = "0";
    String start_time = "";
    String end_time = "";
    String order = "desc";
    /**
     * Status code sent to the server; showtypepop maps "全部" to "", 待付款 to "0", 已付款 to "1", 已发货 to
     * "2", 已完成 to "3" and 已关闭 to "-1".
     */
    String status = "";
    /**
     * When 0, a page-1 load shows the progress dialog. Search, refresh and load-more set it to 1,
     * and initView sets it back to 0 for the first load; later filter changes keep whatever value
     * it holds.
     */
    int jump = 0;

    private CustomPopWindow yewuyuanpopRecharge;
    private CustomPopWindow kehupopRecharge;
    /**
     * Builds the salesperson pop-up from scratch on each call. Its rows, and the "全公司" and "我自己"
     * shortcuts, each apply the same reset: set user_id and the label, clear the customer filter,
     * reload page 1, and dismiss.
     */
    private void showyewuyuandata() {
        View inflate = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(inflate)
                .size(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3) //显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();

        rvMain = (RecyclerView) inflate.findViewById(R.id.rv_main);
        //使用IndexWord
        iwMain = (IndexWord) inflate.findViewById(R.id.iw_main);
        tvMain = (TextView) inflate.findViewById(R.id.tv_main);
        // A press on an index letter jumps to the first matching person and shows the letter in a
        // large overlay, which is hidden two seconds later.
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

        // Kept in a field because getWord and MoveToPosition read the visible range from this
        // manager.
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes the sorted persons list, the same list the adapter draws, so
                // the id and name belong to the tapped row.
                user_id = "" + persons.get(position).getId();
                yewuyuanTv.setText(persons.get(position).getUsername());
                orderlist.clear();
                if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                page = 1;
                // A new salesperson invalidates the customer filter, so the label and openid are
                // cleared before the reload.
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        RelativeLayout tjpeoplepopAll = (RelativeLayout) inflate.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepopAll.setVisibility(View.VISIBLE);
        tjpeoplepopAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user_id with the "全公司" label means the whole company. The customer
                // picker refuses to open while this label is shown.
                user_id = "";
                yewuyuanTv.setText("全公司");
                orderlist.clear();
                if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepopMin = (RelativeLayout) inflate.findViewById(R.id.tjpeoplepop_mine);
        tjpeoplepopMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the stored login id without the int cast used elsewhere, so the string is
                // built from whatever object SPUtil returns.
                user_id = "" + SPUtil.get("userid", 0);
                yewuyuanTv.setText("我自己");
                orderlist.clear();
                if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        // Cleared before the request, so the freshly bound adapter shows nothing until the
        // response arrives.
        persons.clear();
        PostRequest postRequest = EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.orders.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试间隔
                .addInterceptor(new ReceivedCookiesInterceptor());
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                Log.d("dataaaa", s);
                try {
                    PersonBeqn personBeqn = FastJsonUtils.jsonToObject(s, PersonBeqn.class);
                    // Only code 200 fills the list. Other codes show the server message, and parse
                    // failures are logged and leave the list empty.
                    if (personBeqn.getCode() == 200) {
                        persons.addAll(personBeqn.getData());
                        // Orders by the first pinyin letter. If the left name's initial falls
                        // outside A–Z the comparator returns 1, and otherwise if the right one
                        // does it returns -1, so non-letter names go after lettered ones. Two
                        // lettered names compare by their full pinyin strings.
                        Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                            @Override
                            public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                char c1 = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                char c2 = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                if (c1 < 'A' || c1 > 'Z') {
                                    return 1;
                                } else if (c2 < 'A' || c2 > 'Z') {
                                    return -1;
                                } else {
                                    return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                }
                            }
                        });
                        // Notified only after sorting, so the index letters and getWord see the
                        // same order the adapter draws.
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

        EditText etsearch = (EditText) inflate.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs the lookup. The loop scrolls to every
                // name that contains the text, so the list ends at the last match; an empty query
                // matches every name.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> list = new ArrayList<View>();
                    list.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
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

        // The builder result is never null here; the pop-up is anchored to the bottom of the
        // activity's content view.
        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Compares the uppercased first pinyin letter of each name's first character with the pressed
     * letter, and moves to the first hit. Because persons is sorted by pinyin, that hit is the
     * start of the letter's block; the loop stops there.
     */
    private void getWord(String s) {
        for (int i = 0; i < persons.size(); i++) {
            String c = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (c.equals(s)) {
                //这里关键实现定位到首字母第一个对应的item
                if (persons.size() >= i) {
                    View t = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                }
                break;
            }
        }
    }

    /**
     * Brings item n into view, placing it at the top when it is already on screen. For example,
     * with items 3 to 10 visible and n = 5, child 5 − 3 = 2 is measured and the list scrolls by
     * its top offset. Positions outside the visible range are handled by scrollToPosition.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the inflated layout; the views are
        // null before this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    /**
     * Nothing on this screen is wired until the permission request succeeds. The adapter, search
     * box, refresh listeners, router extras and first load all live in onSuccess. onError shows
     * the error message and a pull to refresh asks again; parse exceptions are only printed, and
     * then the list stays unbound.
     */
    @Override
    protected void initView() {
        // Fetches the user's role flags, admin and order_details, which decide whether the
        // salesperson filter is shown and what user_id defaults to.
        PostRequest postRequest = EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.orders.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试间隔
                .addInterceptor(new ReceivedCookiesInterceptor());
        postRequest.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                Toast.makeText(OrderActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                // finishRefresh runs before initView, so the spinner stops even if the repeated
                // permission request fails again.
                orderSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        orderSmartrefresh.finishRefresh();
                        initView();
                    }
                });
            }

            @Override
            public void onSuccess(String s) {
                Log.d("dataaaa", s);
                try {
                    GetquanxianBean userrole = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                    // Both flags are cached in SPUtil, so later code can read them without
                    // repeating this request.
                    admin = userrole.getData().getAdmin();
                    SPUtil.put("admin", admin);
                    orderdetails = userrole.getData().getOrder_details();
                    SPUtil.put("orderdetails", orderdetails);
                    Log.d("fgvdfs", admin + "");
                    // Elevated users see the salesperson filter. Everyone else has it hidden and
                    // user_id pinned to their own id, so their orders stay scoped to themselves.
                    if (admin == 1 || admin == 2 || orderdetails == 1) {
                        yewuyuanLin.setVisibility(View.VISIBLE);
                    } else {
                        user_id = "" + (int) SPUtil.get("userid", 0);
                        yewuyuanLin.setVisibility(View.GONE);
                    }

                    orderSmartrefresh.setNestedScrollingEnabled(false);
                    // Searching stores the trimmed text in keyword, so every later load, including
                    // filter changes and load-more, keeps sending it until another search replaces
                    // it.
                    orderEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                InputMethodManager imm = (InputMethodManager) orderEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                keyword = orderEdit.getText().toString().trim();
                                jump = 1;

                                orderlist.clear();
                                orderlistAdapter.notifyDataSetChanged();
                                page = 1;
                                showorderdata();
                                return true;
                            }
                            return false;
                        }
                    });
                    orderlistAdapter = new OrderlistAdapter(orderlist);
                    orderRecy.setLayoutManager(new LinearLayoutManager(OrderActivity.this));
                    orderRecy.setAdapter(orderlistAdapter);
                    // position indexes orderlist, the list the adapter draws; the order number is
                    // passed to the detail screen under "ordersn".
                    orderlistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (FinanceModel.isFastClick()) {
                                return;
                            }
                            MyRouter.getInstance()
                                    .withString("ordersn", orderlist.get(position).getOrdersn())
                                    .navigation(OrderActivity.this, OrderdetailActivity.class, false);
                        }
                    });

                    // Load-more requests the next page, while refresh clears the list and requests
                    // page 1. Both set jump to 1, so no progress dialog covers the list. The
                    // spinners are finished right away, without waiting for the response.
                    orderSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                        @Override
                        public void onLoadMore(RefreshLayout refreshLayout) {
                            jump = 1;
                            page += 1;
                            showorderdata();
                            orderSmartrefresh.finishLoadMore();
                        }

                        @Override
                        public void onRefresh(RefreshLayout refreshLayout) {
                            jump = 1;
                            orderlist.clear();
                            orderlistAdapter.notifyDataSetChanged();
                            page = 1;
                            showorderdata();
                            orderSmartrefresh.finishRefresh();
                        }
                    });

                    //获取从上个页面传过来的值
                    String mubiaoUserId = MyRouter.getString("mubiaouser_id");
                    String username = MyRouter.getString("username");

                    // A "mubiaouser_id" extra of "-1" clears the salesperson filter. Any other
                    // non-empty value selects that salesperson, with the label taken from
                    // "username".
                    if (!TextUtils.isEmpty(mubiaoUserId)) {
                        if (mubiaoUserId.equals("-1")) {
                            user_id = "";
                            yewuyuanTv.setText("业务员");
                        } else {
                            user_id = mubiaoUserId;
                            yewuyuanTv.setText(username);
                        }
                    }

                    String zhenName = MyRouter.getString("zhenname");
                    String yeName = MyRouter.getString("yename");

                    // A non-empty "zhenname" extra selects that customer, whose openid arrives as
                    // the "openid" extra.
                    if (!TextUtils.isEmpty(zhenName)) {
                        openid = MyRouter.getString("openid");
                        kehuTv.setText(zhenName);
                    }
                    // Runs after the "mubiaouser_id" branch, so when both extras are present, the
                    // salesperson from "user_id" and "yename" wins.
                    if (!TextUtils.isEmpty(yeName)) {
                        user_id = MyRouter.getString("user_id");
                        yewuyuanTv.setText(yeName);
                    }

                    // Reset so the first load of the screen shows the progress dialog.
                    jump = 0;

                    orderlist.clear();
                    page = 1;
                    showorderdata();


                } catch (Exception e) {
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

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("订单");
    }

    /**
     * Posts every filter field together with page and order. Page-1 calls start a new generation,
     * and only responses from the current generation are applied; their rows are appended to
     * orderlist.
     */
    private void showorderdata() {
        // The progress dialog appears only for page-1 loads that were not started by search,
        // refresh or load-more.
        if (page == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }
        if (page == 1) {
            listGeneration++;
        }
        // Captured per request, so the callback can tell whether a newer page-1 load has started
        // since. For example, a refresh at generation 3 followed by a filter change at generation
        // 4 means the generation-3 response is ignored.
        final int requestGeneration = listGeneration;
        PostRequest postRequest = EasyHttp.post("/adminapi/orders/index")
                .baseUrl("https://api.orders.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("page", page + "")
                .params("user_id", user_id)
                .params("openid", openid)
                .params("keyword", keyword)
                .params("type", type)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("status", status)
                .params("order", order)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试间隔
                .addInterceptor(new ReceivedCookiesInterceptor());
        postRequest.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                getBaseActivity().hideProgressDialog();
                // Rolls page back so the next load-more asks for the same page again: a failed
                // page-3 request leaves page at 2, and the next load-more requests page 3 again.
                if (page > 1) {
                    page -= 1;
                }
                Log.d("svadf", e.getMessage());
                Toast.makeText(OrderActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                // The dialog is hidden before the generation check, so even a dropped response
                // clears it.
                getBaseActivity().hideProgressDialog();
                if (requestGeneration != listGeneration) {
                    return;
                }
                Log.d("dataaaa", s);
                try {
                    OrderlistBean orderlistBean = FastJsonUtils.jsonToObject(s, OrderlistBean.class);
                    if (orderlistBean.getCode() == 200) {
                        // The empty view is decided only on page-1 responses, so an empty later
                        // page leaves the existing rows and the empty view untouched.
                        if (page == 1) {
                            if (orderlistBean.getData().getRes().size() == 0) {
                                orderKong.setVisibility(View.VISIBLE);
                            } else {
                                orderKong.setVisibility(View.GONE);
                            }
                        }
                        // The server's total for the current filters; the label text is replaced
                        // on every successful page.
                        orderAllnum.setText("全部订单(" + orderlistBean.getData().getTotal() + ")");
                        orderlist.addAll(orderlistBean.getData().getRes());
                        orderlistAdapter.notifyDataSetChanged();
                        // An empty page after the first only shows the "no more data" toast; page
                        // stays advanced, so the next load-more asks for the page after it.
                        if (page > 1) {
                            if (orderlistBean.getData().getRes().size() == 0) {
                                Toast.makeText(OrderActivity.this, "没有更多数据了~", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(OrderActivity.this, orderlistBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }


    /**
     * Not read anywhere in the shown code.
     */
    int childCount;

    /**
     * Offers the six status choices in a one-column picker. The handler checks the picked text
     * against each label in turn and applies the matching status code.
     */
    private void showtypepop() {
        ArrayList<String> typelist = new ArrayList<>();
        typelist.clear();
        typelist.add("全部");
        typelist.add("待付款");
        typelist.add("已付款");
        typelist.add("已发货");
        typelist.add("已完成");
        typelist.add("已关闭");
        OptionsPickerView typepv = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = typelist.get(options1);
                // Each branch repeats the reload steps with its own status code; a text that
                // matched no label would change nothing.
                if (tx.equals("全部")) {
                    status = "";
                    orderTypeTv.setText(tx);
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    page = 1;
                    showorderdata();
                }
                if (tx.equals("待付款")) {
                    status = "0";
                    orderTypeTv.setText(tx);
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    page = 1;
                    showorderdata();
                }
                if (tx.equals("已付款")) {
                    status = "1";
                    orderTypeTv.setText(tx);
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    page = 1;
                    showorderdata();
                }
                if (tx.equals("已发货")) {
                    status = "2";
                    orderTypeTv.setText(tx);
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    page = 1;
                    showorderdata();
                }
                if (tx.equals("已完成")) {
                    status = "3";
                    orderTypeTv.setText(tx);
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    page = 1;
                    showorderdata();
                }

                if (tx.equals("已关闭")) {
                    status = "-1";
                    orderTypeTv.setText(tx);
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    page = 1;
                    showorderdata();
                }


            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))//设置整个标题的背景颜色
                .build();
        typepv.setPicker(typelist);
        typepv.show();
    }


    /**
     * Offers preset time ranges and a custom one. Each preset clears start_time and end_time and
     * sends only its type code; the custom choice opens showtimezipop instead.
     */
    private void showtimepop() {
        ArrayList<String> yejitimelist = new ArrayList<>();
        yejitimelist.clear();
        yejitimelist.add("全部");
        yejitimelist.add("今天");
        yejitimelist.add("昨天");
        yejitimelist.add("本周");
        yejitimelist.add("上周");
        yejitimelist.add("本月");
        yejitimelist.add("上一月");
        yejitimelist.add("自定义时间");
        OptionsPickerView timepv = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = yejitimelist.get(options1);
                if (tx.equals("全部")) {
                    type = "0";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    page = 1;
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    showorderdata();
                }
                if (tx.equals("今天")) {
                    type = "1";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    page = 1;
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    showorderdata();
                }
                if (tx.equals("昨天")) {
                    type = "2";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    page = 1;
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    showorderdata();
                }
                if (tx.equals("本周")) {
                    type = "3";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    page = 1;
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    showorderdata();
                }
                if (tx.equals("上周")) {
                    type = "4";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    page = 1;
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    showorderdata();
                }
                if (tx.equals("本月")) {
                    type = "5";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    page = 1;
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    showorderdata();
                }
                if (tx.equals("上一月")) {
                    type = "6";
                    start_time = "";
                    end_time = "";
                    timeTv.setText(tx);
                    page = 1;
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    showorderdata();
                }
                // No load happens here. type becomes "7" and the range strings are emptied, and
                // the list reloads only when the custom pop-up's confirm button supplies both
                // times.
                if (tx.equals("自定义时间")) {
                    type = "7";
                    start_time = "";
                    end_time = "";
                    page = 1;
                    showtimezipop();
                }

            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))//设置整个标题的背景颜色
                .build();
        timepv.setPicker(yejitimelist);
        timepv.show();
    }

    /**
     * Chosen start and end times in getallTime's dash-separated form; they persist across rebuilds
     * of the custom pop-up and are emptied by its reset button.
     */
    String kaishitime = "";
    String jieshutime = "";
    private CustomPopWindow timezipopRecharge;

    /**
     * Builds the custom-range pop-up. Picking either time dismisses it, and the time picker's
     * callback calls this method again, so the new pop-up refills its fields from kaishitime and
     * jieshutime.
     */
    private void showtimezipop() {
        View inflate = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.yjtimelepop, null);

        timezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(inflate)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) //显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();
        TextView kaishiniantv = (TextView) inflate.findViewById(R.id.yjkaishitime_nian_tv);
        TextView kaishiyuetv = (TextView) inflate.findViewById(R.id.yjkaishitime_yue_tv);
        TextView kaishiritv = (TextView) inflate.findViewById(R.id.yjkaishitime_ri_tv);
        TextView kaishishitv = (TextView) inflate.findViewById(R.id.yjkaishitime_shi_tv);
        TextView kaishifentv = (TextView) inflate.findViewById(R.id.yjkaishitime_fen_tv);
        TextView jieshuniantv = (TextView) inflate.findViewById(R.id.yjjieshutime_nian_tv);
        TextView jieshuyuetv = (TextView) inflate.findViewById(R.id.yjjieshutime_yue_tv);
        TextView jieshuritv = (TextView) inflate.findViewById(R.id.yjjieshutime_ri_tv);
        TextView jieshushitv = (TextView) inflate.findViewById(R.id.yjjieshutime_shi_tv);
        TextView jieshufentv = (TextView) inflate.findViewById(R.id.yjjieshutime_fen_tv);

        // Restores an earlier pick: split("-") on the stored string gives five parts — year,
        // month, day, hour and minute — at indexes 0 to 4.
        if (kaishitime.trim().length() > 0) {
            kaishiniantv.setText(kaishitime.split("-")[0]);
            kaishiyuetv.setText(kaishitime.split("-")[1]);
            kaishiritv.setText(kaishitime.split("-")[2]);
            kaishishitv.setText(kaishitime.split("-")[3]);
            kaishifentv.setText(kaishitime.split("-")[4]);
        }
        if (jieshutime.trim().length() > 0) {
            jieshuniantv.setText(jieshutime.split("-")[0]);
            jieshuyuetv.setText(jieshutime.split("-")[1]);
            jieshuritv.setText(jieshutime.split("-")[2]);
            jieshushitv.setText(jieshutime.split("-")[3]);
            jieshufentv.setText(jieshutime.split("-")[4]);
        }

        View yjkaishitime_lin = inflate.findViewById(R.id.yjkaishitime_lin);
        yjkaishitime_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first so the time picker is not stacked on this pop-up; the pop-up is
                // rebuilt once a time is chosen.
                timezipopRecharge.dissmiss();
                TimePickerView timePicker = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // These label updates go to the pop-up that was just dismissed. The
                        // showtimezipop call rebuilds a new one, which shows the times from the
                        // fields.
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        showtimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))//设置整个标题的背景颜色
                        .build();
                timePicker.setDate(Calendar.getInstance());
                timePicker.show();
            }
        });
        View yjjieshutime_lin = inflate.findViewById(R.id.yjjieshutime_lin);
        yjjieshutime_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timezipopRecharge.dissmiss();

                TimePickerView timePickerEnd = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        jieshutime = getallTime(date);
                        jieshuniantv.setText(jieshutime.split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split("-")[1]);
                        jieshuritv.setText(jieshutime.split("-")[2]);
                        jieshushitv.setText(jieshutime.split("-")[3]);
                        jieshufentv.setText(jieshutime.split("-")[4]);
                        showtimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))//设置整个标题的背景颜色
                        .build();
                timePickerEnd.setDate(Calendar.getInstance());
                timePickerEnd.show();

            }
        });

        inflate.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ends must be chosen. The times are not compared, so the server receives
                // whatever pair was picked.
                if (kaishitime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else if (jieshutime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else {
                    start_time = kaishitime;
                    end_time = jieshutime;
                    timezipopRecharge.dissmiss();
                    // The label keeps the yyyy-MM-dd part of each time (the first ten characters),
                    // joined by "...".
                    String tx = start_time.substring(0, 10) + "..." + end_time.substring(0, 10);
                    timeTv.setText(tx);
                    orderlist.clear();
                    if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                    // page and type were set to 1 and "7" when "自定义时间" was picked, so this loads
                    // the first page of the custom range.
                    showorderdata();
                }
            }
        });
        inflate.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the stored times and the shown fields only; the active filter and
                // start_time/end_time keep their values until the next confirm.
                kaishitime = "";
                jieshutime = "";
                kaishiniantv.setText("");
                kaishiyuetv.setText("");
                kaishiritv.setText("");
                kaishishitv.setText("");
                kaishifentv.setText("");
                jieshuniantv.setText("");
                jieshuyuetv.setText("");
                jieshuritv.setText("");
                jieshushitv.setText("");
                jieshufentv.setText("");
            }
        });
        if (timezipopRecharge != null) {
            timezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }



    /**
     * The pattern separates every field with "-", so callers can split the result into exactly
     * five parts.
     */
    private String getallTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }

    /**
     * Formats only the year and month, joined by "-".
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }


    private OrderkehuAdapter orderkehuAdapter;
    /**
     * Builds the customer pop-up, which is backed by peopledata and paged through showkehudata.
     * user_id must already name a salesperson, as the kehu_lin handler ensures.
     */
    private void showkehupop() {
        View view = LayoutInflater.from(OrderActivity.this).inflate(R.layout.orderkehupop, null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3) //显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();


        // Stored in a field so showkehudata can toggle the empty view after each response.
        kehu_kong = (LinearLayout) view.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);

        TextView allkehu = (TextView) view.findViewById(R.id.allkehu);
        allkehu.setVisibility(View.VISIBLE);
        // Clears only the customer filter; the salesperson filter stays.
        allkehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kehuTv.setText("客户");
                openid = "";
                orderlist.clear();
                if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });

        view.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kehupopRecharge.dissmiss();
            }
        });

        RecyclerView kehurecy = (RecyclerView) view.findViewById(R.id.orderkehupop_recy);
        // Bound to the shared peopledata list, so clear and addAll on that list are what the
        // adapter shows.
        orderkehuAdapter = new OrderkehuAdapter(peopledata);

        // canScrollVertically always returns true, so the list can scroll vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        kehurecy.setLayoutManager(layoutManager);
        kehurecy.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Long names are shortened for the label: a six-character name becomes its first
                // four characters plus "...". Names of four or fewer characters are shown whole.
                String zhenname = peopledata.get(position).getRealname();
                if (zhenname.length() > 4) {
                    kehuTv.setText(zhenname.substring(0, 4) + "...");
                } else {
                    kehuTv.setText(zhenname);
                }
                // openid alone carries the customer filter; the label text is not sent.
                openid = peopledata.get(position).getOpenid();
                orderlist.clear();
                if (orderlistAdapter != null) orderlistAdapter.notifyDataSetChanged();
                page = 1;
                showorderdata();
                kehupopRecharge.dissmiss();
            }
        });
        EditText orderkehupopSearch = (EditText) view.findViewById(R.id.orderkehupop_search);
        orderkehupopSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search restarts at page 1 with the typed key. Load-more passes it too, so later
                // pages stay limited to it; pull-to-refresh passes an empty key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> list = new ArrayList<View>();
                    list.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    kehupage = 1;
                    peopledata.clear();
                    orderkehuAdapter.notifyDataSetChanged();
                    showkehudata(kehupage, orderkehupopSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });


        // Refresh restarts the customer list at page 1 with an empty key. Load-more requests the
        // next page using the search box's current text.
        SmartRefreshLayout kehusmart_smartrefresh = (SmartRefreshLayout) view.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                kehusmart_smartrefresh.finishLoadMore();
                kehupage += 1;
                showkehudata(kehupage, orderkehupopSearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                kehusmart_smartrefresh.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                orderkehuAdapter.notifyDataSetChanged();
                showkehudata(kehupage, "");
            }
        });

        // Initial load of the pop-up, page 1 with no key. peopledata is cleared so entries from a
        // previous opening do not remain.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");
        if (kehupopRecharge != null) {
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Page counter for the customer list. Load-more increments it, search and refresh reset it to
     * 1, and a failed request rolls it back.
     */
    int kehupage = 1;
    /**
     * Customer rows shared by orderkehuAdapter and showkehudata; responses are appended, so
     * callers clear it before loading page 1.
     */
    List<KehudownBean.DataBean> peopledata = new ArrayList<>();
    /**
     * Empty view inside the current customer pop-up, assigned each time showkehupop runs.
     */
    LinearLayout kehu_kong;

    /**
     * Requests one page of customers for the current user_id, with an optional search key. The
     * parameters shadow the kehupage and keyword fields, so the callbacks use OrderActivity.this
     * to reach the page counter.
     */
    private void showkehudata(int kehupage, String keyword) {
        Log.d("thdtgd", user_id + "");
        PostRequest postRequest = EasyHttp.post("/adminapi/users/types_users_new")
                .baseUrl("https://api.orders.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("page", kehupage + "")
                .params("key", keyword)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试间隔
                .addInterceptor(new ReceivedCookiesInterceptor());
        postRequest.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                // Rolls back the field, not the parameter, so the next load-more retries the page
                // that failed.
                if (OrderActivity.this.kehupage > 1) {
                    OrderActivity.this.kehupage -= 1;
                }
                Log.d("svadf", e.getMessage());
                Toast.makeText(OrderActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {

                Log.d("dataaaa", s);
                try {
                    KehudownBean kehuBean = FastJsonUtils.jsonToObject(s, KehudownBean.class);
                    if (kehuBean.getCode() == 200) {
                        peopledata.addAll(kehuBean.getData());
                        orderkehuAdapter.notifyDataSetChanged();
                        // Uses the field's value when the response arrives to decide whether this
                        // was a later page with no rows.
                        if (OrderActivity.this.kehupage > 1) {
                            if (kehuBean.getData().size() == 0) {
                                Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The empty view depends on the whole accumulated list, so an empty later
                        // page does not show it while earlier rows remain.
                        if (peopledata.size() > 0) {
                            kehu_kong.setVisibility(View.GONE);
                        } else {
                            kehu_kong.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(OrderActivity.this, kehuBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Role value from the permission response. 1 and 2 count as elevated in this activity's
     * checks, 0 takes the restricted branch of the customer picker, and other values are pinned to
     * the user's own id when no salesperson is chosen.
     */
    private int admin;
    /**
     * Value 1 gives the same salesperson filter access as admin 1 or 2.
     */
    private int orderdetails;
}
