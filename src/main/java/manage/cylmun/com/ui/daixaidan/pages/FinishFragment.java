/*
 * Shows a paged list of billing orders, requested with a fixed status value and filtered by
 * salesperson, customer and search keyword. From this list the user can cancel an order, share it
 * as a WeChat mini program card, or open a poster image for it to share or save. On start it asks
 * the server for the user's role fields admin and order_authority. Only after that answer arrives
 * does it wire the list adapter, the refresh, search and item handlers, and load page one. The
 * salesperson and customer pickers are bottom popups that write their choice into the shared query
 * fields user_id and openid. Each reload clears orderBeans, sets page to 1 and calls
 * showorderdata, which appends the response to the list.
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

/**
 * Holds the query state (page, keyword, user_id, openid), the role values from the server, and the
 * lists behind the two picker popups. The list handlers read and change this state in place.
 */
public class FinishFragment extends ToolbarFragment {
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.order_edit)
    EditText orderEdit;
    @BindView(R.id.order_smartrefresh)
    SmartRefreshLayout orderSmartrefresh;
    @BindView(R.id.order_kong)
    LinearLayout orderKong;
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.shuliang_tv)
    TextView shuliangTv;
    /**
     * Created only inside the jurisdiction response, so it stays null until that request succeeds.
     * The success path of showorderdata calls notifyDataSetChanged on it.
     */
    DXDorderAdapter dxDorderAdapter;
    /**
     * Page number of the order list, starting at 1. Load-more raises it before the request, and a
     * failed request steps it back, never below 1.
     */
    int page = 1;
    /**
     * Sent as keywords. It is set only when the search key is pressed in orderEdit, so typing
     * without submitting changes nothing, and refresh and load-more keep the last submitted value.
     */
    String keyword = "";
    /**
     * Salesperson filter, sent to both the order list and the customer list. It is an empty string
     * after the whole-company choice, and it is fixed to the logged-in user's id for users without
     * salesperson rights.
     */
    String user_id = "";
    /**
     * Customer filter for the order list. It is empty after the all-customers choice or after the
     * salesperson changes; otherwise it holds the chosen customer's openid.
     */
    String openid = "";

    /**
     * Shared by reference with dxDorderAdapter and only changed in place with clear and addAll,
     * never reassigned. The adapter therefore shows the current content after each
     * notifyDataSetChanged.
     */
    private List<DxdOrderBean.DataBean.ListBean> orderBeans = new ArrayList<>();
    /***** 业务员弹窗 ******/
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    /**
     * Layout manager of the salesperson list. MoveToPosition reads its visible range, so it has to
     * be the manager attached to rvMain in the current popup.
     */
    LinearLayoutManager linearmanger;
    //自定义Adapter
    LinkAdapter linkadapter;
    //选中的字母
    private TextView tvMain;
    //自定义控件
    private IndexWord iwMain;
    //rv
    private RecyclerView rvMain;
    /**
     * Used only to hide the large letter in tvMain 2000 ms after an index letter is pressed.
     */
    private Handler handler = new Handler();
    //权限判断
    private int admin;
    /**
     * A value of 1 means salesperson rights. Like admin, it is 0 until the jurisdiction response
     * sets it, and both values are then also written to SPUtil.
     */
    private int order_authority;
    /**
     * A new popup is built each time the salesperson picker opens. The item, all and mine handlers
     * dismiss the popup this field holds at that moment.
     */
    private CustomPopWindow yewuyuanpopRecharge;
    /***** 客户弹窗 ******/
    LinearLayout kehu_kong;//搜索无数据时显示
    /**
     * A new popup is built on each showkehupop. Choosing a customer, choosing all customers, or
     * pressing close dismisses it.
     */
    private CustomPopWindow kehupopRecharge;
    /**
     * Customer rows shared with the Orderkehu2Adapter built in showkehupop. showkehudata appends
     * to this list, so every caller that starts again from page 1 clears it first.
     */
    List<DxdkehuBean.DataBean.ListBean> peopledata = new ArrayList<>();
    /**
     * Page counter of the customer picker. It is kept apart from page, so paging the picker never
     * moves the order list.
     */
    int kehupage = 1;
    /**
     * Replaced on every showkehupop and notified by showkehudata. showkehupop creates it before it
     * sends its first customer request.
     */
    private Orderkehu2Adapter orderkehuAdapter;
    List<String> permissions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finish;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEventAndData() {
        // initview is the only setup path. It starts the jurisdiction request, and that response
        // wires and loads the order list.
        initview();
    }

    @Override
    public void onDestroy() {
        // Ending the fragment also ends its EventBus subscription.
        super.onDestroy();
        // Pairs with the registration in initview. The isRegistered check keeps unregister from
        // running when this instance was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Both header filters arrive here. The customer filter requires a salesperson to be chosen
     * first for users who may pick one, because the customer request is scoped by user_id.
     */
    @OnClick({R.id.kehu_lin, R.id.yewuyuan_lin})
    public void onClick(View view) {
        //针对快速双击事件
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.kehu_lin:
                /**
                 * 1、权限查看的是否是普通员工
                 * 2、不是普通员工就按照以下逻辑进行判断
                 * 1）用户登录有admin（1 2）、order_authority 权限 为不同的业务员角色
                 * 2）有权限到业务员列表查询并拉取登录用户的订单
                 * 3）权限根据是否有业务员列表权限和登录用户的角色判断
                 * 4）有权限：1、业务员列表可以选其他业务员
                 *          2、没选择业务员前不允许选客户
                 * */
                if (admin == 0) {
                    // admin and order_authority stay 0 until the jurisdiction response arrives, so
                    // a tap before then always takes this admin 0 branch.
                    Log.d("fgdfgdfsdz", "11111111111");
                    // With admin 0 and salesperson rights, the customer picker opens only when the
                    // label is not 全公司 and user_id is not empty. In every other case a toast asks
                    // for a salesperson.
                    if (order_authority == 1)    //有业务员权限
                    {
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
                        // Without salesperson rights the customer list is always scoped to the
                        // user's own id. It is read from SPUtil with a fallback of 0, so a missing
                        // id is sent as "0".
                        user_id = (int) SPUtil.get("userid", 0) + "";
                        showkehupop();
                    }

                } else {
                    Log.d("fgdfgdfsdz", "22222222");
                    // For any non-zero admin, the whole-company label blocks the customer picker,
                    // whatever the rights.
                    if (!yewuyuanTv.getText().toString().trim().equals("全公司")) {
                        if (user_id.equals("")) {
                            // With an empty user_id, admin 1 or 2 or salesperson rights block the
                            // picker. Any other admin value falls back to the user's own id; for
                            // example, admin 3 with order_authority 0 opens the picker for the
                            // user's own customers.
                            if (admin != 1 && admin != 2 && order_authority != 1) {
                                user_id = (int) SPUtil.get("userid", 0) + "";
                                showkehupop();
                            } else {
                                Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            showkehupop();
                        }
                    } else {
                        Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // The salesperson picker itself has no rights check here. The jurisdiction response
            // hides yewuyuanLin for users without rights, so only permitted users can reach this
            // case.
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
        }
    }

    /**
     * 客户请求
     */
    private void showkehudata(int page, String key) {
        // Requests one page of customers for the current user_id and the given search key, and
        // appends the rows to peopledata. The page and key come in as arguments, but user_id is
        // read from the field when the request is built.
        Log.d("thdtgd", "" + user_id);
        EasyHttp.post("/adminapi/v3/billing/billUsers")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("page", page + "")
                .params("key", key)
                .writeTimeOut(30 * 1000)//设置写的超时时间
                .readTimeOut(30 * 1000) //设置读的超时时间
                .connectTimeout(30 * 1000)//设置连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//设置超时重连间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity is no longer there.
                        if (getView() == null) return;
                        Log.d("svadf", e.getMessage());
                        // Stepping kehupage back after a failed page makes the next load-more ask
                        // for the same page again. For example, a failure on page 3 leaves
                        // kehupage at 2, and the next pull asks for 3 again. Page 1 is never
                        // stepped back.
                        if (kehupage > 1) {
                            kehupage--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            // For this endpoint a code of 200 marks success. Any other code only
                            // shows the server's message.
                            DxdkehuBean getFollowsBean = FastJsonUtils.jsonToObject(data, DxdkehuBean.class);
                            if (getFollowsBean.getCode() == 200) {
                                // Rows are appended, not replaced, so a new search or a refresh
                                // must clear peopledata before calling.
                                peopledata.addAll(getFollowsBean.getData().getList());
                                orderkehuAdapter.notifyDataSetChanged();
                                // An empty page after the first means the end was reached. Only a
                                // toast is shown, and kehupage stays at that page, so the next
                                // pull asks for the page after it.
                                if (kehupage > 1 && getFollowsBean.getData().getList().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                                // The empty view follows the whole accumulated list, not just the
                                // last page.
                                if (peopledata.size() > 0) {
                                    kehu_kong.setVisibility(View.GONE);
                                } else {
                                    kehu_kong.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(getContext(), getFollowsBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse errors and missing fields are printed and otherwise ignored,
                            // so the list keeps its earlier rows.
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 客户弹窗
     */
    private void showkehupop() {
        // Builds a fresh popup view and adapter on every open but reuses the peopledata list. The
        // height is taken as three quarters of the screen with integer division first: a 2400 px
        // screen gives 2400/4*3 = 1800 px.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //引入窗口配置文件
        View view = inflater.inflate(R.layout.orderkehupop, null);
        //创建PopupWindow对象
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小
                .enableBackgroundDark(true)// 显示背景
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();
        // Kept in a field because the callback in showkehudata toggles it. It starts hidden until
        // the first response decides.
        kehu_kong = view.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);
        //全部客户
        TextView allkehu = view.findViewById(R.id.allkehu);
        allkehu.setVisibility(View.VISIBLE);
        allkehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //针对快速双击事件
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // All customers resets the label and openid and reloads orders from page 1 under
                // the same salesperson. user_id is left as it is.
                kehuTv.setText("客户");
                openid = "";
                orderBeans.clear();
                page = 1;
                showorderdata();

                kehupopRecharge.dissmiss();
            }
        });
        //关闭弹窗
        view.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kehupopRecharge.dissmiss();
            }
        });
        //客户列表
        RecyclerView kehupop = view.findViewById(R.id.orderkehupop_recy);
        // The adapter holds the same peopledata list that showkehudata fills, so notifying it
        // after an append is enough.
        orderkehuAdapter = new Orderkehu2Adapter(peopledata, 1);
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        kehupop.setLayoutManager(manager);
        kehupop.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //针对快速双击事件
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Names longer than 4 characters are cut for the header button. A 6-character name
                // shows its first 4 characters followed by "...", while a 4-character name is
                // shown whole.
                String uername = peopledata.get(position).getRealname();
                if(uername.length()>4){
                    kehuTv.setText(uername.substring(0, 4)+"...");
                }else {
                    kehuTv.setText(uername);
                }
                // The chosen customer's openid filters the order list, and the list restarts from
                // page 1 with the current salesperson and keyword.
                openid = peopledata.get(position).getOpenid();
                orderBeans.clear();
                page = 1;
                showorderdata();

                kehupopRecharge.dissmiss();
            }
        });
        //弹窗搜索
        EditText etsearch = view.findViewById(R.id.orderkehupop_search);
        //搜索监听
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a search. Other actions return false, so
                // the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //判断是否是搜索键
                    //隐藏软键盘方法一
                    List<View> list = new ArrayList<>();
                    list.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    // A search restarts the picker at page 1 with an empty list and sends the
                    // trimmed box text as the key.
                    kehupage = 1;
                    peopledata.clear();
                    showkehudata(kehupage, etsearch.getText().toString().trim());
                    //搜索后的操作
                    return true;
                }
                return false;
            }
        });
        //刷新控件
        SmartRefreshLayout kehusmart_smartrefresh = view.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //上啦刷新
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging keeps the typed search text. Refresh sends an empty key.
                kehusmart_smartrefresh.finishLoadMore();
                // The spinner is closed before the response arrives. A failed page is stepped back
                // in the onError of showkehudata.
                kehupage++;
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }

            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh closes its spinner at once, then reloads page 1 into a cleared list.
                kehusmart_smartrefresh.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                showkehudata(kehupage, "");
            }
        });
        // The first page is requested as the popup opens, so the old rows are cleared and the new
        // ones fill in when the response arrives.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");
        if (kehupopRecharge != null) {
            //设置弹出窗口的显示位置
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 业务员弹窗
     */
    private void showyewuyuandata() {
        // Builds the salesperson picker, with an alphabet index bar, a list sorted by pinyin, rows
        // for all and mine, and a name search. persons is cleared and fetched again each time the
        // picker opens.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //引入窗口配置文件
        View view = inflater.inflate(R.layout.tjpeoplepop, null);
        //创建PopupWindow对象
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小
                .enableBackgroundDark(true)// 显示背景
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();

        rvMain = (RecyclerView) view.findViewById(R.id.rv_main);
        iwMain = (IndexWord) view.findViewById(R.id.iw_main);
        tvMain = (TextView) view.findViewById(R.id.tv_main);
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                // Pressing a letter scrolls the list to the first matching salesperson and shows
                // the letter in tvMain for 2000 ms.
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
        //设置线性布局管理器和加载方式
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        // LinkAdapter reads the persons list directly, so adding and sorting in place and then
        // notifying the adapter is enough.
        linkadapter = new LinkAdapter(getContext(), persons, 1);
        rvMain.setAdapter(linkadapter);

        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                //针对快速双击事件
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Picking a salesperson also resets the customer label and openid, since customers
                // are scoped by user_id, and reloads orders from page 1.
                user_id = "" + persons.get(pos).getId();
                yewuyuanTv.setText(persons.get(pos).getUsername());
                orderBeans.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showorderdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_all = view.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        tjpeoplepop_all.setOnClickListener(v -> {
            //针对快速双击事件
            if (FinanceModel.isFastClick()) {
                return;
            }
            // All sets an empty user_id and the 全公司 label. The customer button checks for that
            // label and will not open while it is shown.
            user_id = "";
            yewuyuanTv.setText("全公司");
            orderBeans.clear();
            page = 1;
            kehuTv.setText("客户");
            openid = "";
            showorderdata();
            yewuyuanpopRecharge.dissmiss();
        });
        RelativeLayout tjpeoplepop_mine = view.findViewById(R.id.tjpeoplepop_mine);
        tjpeoplepop_mine.setOnClickListener(v -> {
            //针对快速双击事件
            if (FinanceModel.isFastClick()) {
                return;
            }
            // Mine uses the logged-in user's id with the label 我自己. Because that label is not 全公司
            // and user_id is set, the customer button opens for this id.
            user_id = SPUtil.get("userid", 0) + "";
            yewuyuanTv.setText("我自己");
            orderBeans.clear();
            page = 1;
            kehuTv.setText("客户");
            openid = "";
            showorderdata();
            yewuyuanpopRecharge.dissmiss();
        });
        // Cleared before the request, so each open starts from an empty list and the rows appear
        // when the response arrives.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//设置写的超时时间
                .readTimeOut(30 * 1000) //设置读的超时时间
                .connectTimeout(30 * 1000)//设置连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//设置超时重连间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            PersonBeqn getFollowsBean = FastJsonUtils.jsonToObject(data, PersonBeqn.class);
                            // A code of 200 marks success here. The rows are appended, sorted in
                            // place, and then the adapter is notified.
                            if (getFollowsBean.getCode() == 200) {
                                persons.addAll(getFollowsBean.getData());
                                // Sorts by the first character of the upper-cased pinyin. Names
                                // whose initial is A to Z (char codes 65 to 90) come first in
                                // pinyin order. A pair whose left name has a non-letter initial
                                // returns 1, and a letter left name with a non-letter right name
                                // returns -1.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        /***
                                         * 本地拼音转大，取出第一个字母（这里名字都是名称转换过来的）
                                         * 如果有字母数字符号混合需要判断字母是否正确
                                         * * **/
                                        char l1 = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char l2 = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (!(l1 >= 65 && l1 <= 90)) {
                                            return 1;
                                        } else {
                                            if (!(l2 >= 65 && l2 <= 90)) {
                                                return -1;
                                            } else {
                                                // Both initials are letters here, so the full pinyin
                                                // strings are compared as PinYinUtils returns them,
                                                // without upper-casing.
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }
                                        }
                                    }
                                });
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), getFollowsBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }

                    }
                });
        //弹窗搜索
        EditText etsearch = view.findViewById(R.id.tjpeoplepop_search);
        //搜索监听
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //判断是否是搜索键
                    //隐藏软键盘方法一
                    List<View> list = new ArrayList<>();
                    list.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    /**
                     * 根据姓名查询，如果包含要查询的名字就滑动RecyclerView到那个位置
                     */
                    for (int k = 0; k < persons.size(); k++) {
                        if (persons.get(k).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(k);//滚动到匹配条目的位置进行显示
                        }
                    }
                    //搜索后的操作
                    return true;
                }
                return false;
            }
        });
        if (yewuyuanpopRecharge != null) {
            //设置弹出窗口的显示位置
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 按首字母定位
     *
     * @param word
     */
    private void getWord(String word) {
        // Checks each person in order. It takes the pinyin of the first character of the name,
        // upper-cases its first letter, and compares that with the pressed letter. It moves to the
        // first match; if no name matches, nothing scrolls.
        for (int i = 0; i < persons.size(); i++) {
            String name = persons.get(i).getUsername().substring(0, 1);
            String pinyin = PinYinUtils.getPinYin(name).substring(0, 1);
            if (pinyin.toUpperCase().equals(word)) {
                if (persons.size() >= i) {
                    rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i); //滑到首次出现模拟点击的位置
                }
                // The break keeps the first match only.
                break;
            }
        }
    }

    /**
     * If row n is already on screen, it is moved to the top edge; otherwise scrollToPosition
     * brings it into view. Example: first visible row 5, last visible row 12, n = 8. The row's
     * view is child 8 - 5 = 3, and scrolling by its top moves it to the top.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // getChildAt takes an index among the attached children, not an adapter position, so
            // firstItem is subtracted.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * EventBus接受
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Events arrive once initview has registered. thingtype 93 reloads the orders from page 1
        // with the current filters, and any other value is ignored.
        switch (event.thingtype) {
            case 93:
                orderBeans.clear();
                page = 1;
                showorderdata();
                break;
        }
    }

    /**
     * 数据请求
     */
    private void initview() {
        // The isRegistered check matters because initview can run again from the retry refresh
        // listener installed in onError.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        /**
         * 进到该页面
         * 1、查询该用户是否有权限
         * 2、admin 1和2可以选择业务员
         * 3、order_authority=1有业务员权限 不等于1没有权限
         * */
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//设置写的超时时间
                .readTimeOut(30 * 1000) //设置读的超时时间
                .connectTimeout(30 * 1000)//设置连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//设置超时重连间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            // The values are taken straight from data without a code check. Any
                            // exception in this block skips all the list wiring below.
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(data, GetquanxianBean.class);
                            admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            order_authority = getquanxianBean.getData().getOrder_authority();
                            SPUtil.put("order_authority", order_authority);
                            // Admin 1 or 2, or salesperson rights, show the salesperson row.
                            // Everyone else is fixed to their own id and never sees the row, so
                            // their user_id does not change after this.
                            if (admin == 1 || admin == 2 || order_authority == 1) {
                                yewuyuanLin.setVisibility(View.VISIBLE);
                            } else {//不是老板身份也没有业务员权限就只显示自己
                                user_id = (int) SPUtil.get("userid", 0) + "";
                                yewuyuanLin.setVisibility(View.GONE);
                            }
                            /**
                             * RecyclerView设置适配
                             * 1、RecyclerView设置适配
                             * 2、刷新加载
                             * 3、子控件点击事件
                             * 4、订单详情
                             * **/
                            dxDorderAdapter = new DXDorderAdapter(orderBeans);
                            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            orderRecy.setLayoutManager(manager);
                            orderRecy.setAdapter(dxDorderAdapter);
                            dxDorderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    //针对快速双击事件
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    // Child clicks are sorted by view id. The two overlay cases
                                    // only set the row's shoukuanzhezhao flag to "1" or "0" and
                                    // redraw; showorderdata sets every row back to "0" on each
                                    // load.
                                    switch (view.getId()) {
                                        case R.id.close_zhezhaoimg://关闭遮罩
                                            orderBeans.get(position).setShoukuanzhezhao("0");
                                            dxDorderAdapter.notifyDataSetChanged();
                                            break;
                                        case R.id.lijishoukuan_rt://立即收款  显示遮罩
                                            orderBeans.get(position).setShoukuanzhezhao("1");
                                            dxDorderAdapter.notifyDataSetChanged();
                                            break;
                                        case R.id.quxiao_rt://取消订单
                                            // The confirmation popup is the screen width minus 100
                                            // px wide; for example, 1080 px gives 980 px.
                                            View view2 = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fujianshanpop, null);
                                            CustomPopWindow shanRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                    .setView(view2)
                                                    .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth() - 100, WindowManager.LayoutParams.WRAP_CONTENT)// 显示大小
                                                    .enableBackgroundDark(true)
                                                    .create();
                                            //删除提示详情
                                            TextView shan_tv = view2.findViewById(R.id.shan_tv);
                                            shan_tv.setText("确定取消订单?");
                                            //关闭
                                            ImageView fujiancmm_close = view2.findViewById(R.id.fujiancmm_close);
                                            fujiancmm_close.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    shanRecharge.dissmiss();
                                                }
                                            });
                                            //取消
                                            RoundTextView fujiancmm_quxiao = view2.findViewById(R.id.fujiancmm_quxiao);
                                            fujiancmm_quxiao.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    shanRecharge.dissmiss();
                                                }
                                            });
                                            //确定
                                            RoundTextView fujiancmm_sure = view2.findViewById(R.id.fujiancmm_sure);
                                            fujiancmm_sure.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //针对快速双击事件
                                                    if (FinanceModel.isFastClick()) {
                                                        return;
                                                    }
                                                    // Confirming posts the id of the order at this
                                                    // position. For this endpoint a code of 1 means
                                                    // success, unlike the 200 used by the list
                                                    // endpoints.
                                                    EasyHttp.post("/adminapi/v3/Billings/cancelSettlement")
                                                            .baseUrl("https://api.shop.example/")
                                                            .params("token", (String) SPUtil.get("token", ""))
                                                            .params("id", orderBeans.get(position).getId() + "")
                                                            .writeTimeOut(30 * 1000)//设置写的超时时间
                                                            .readTimeOut(30 * 1000) //设置读的超时时间
                                                            .connectTimeout(30 * 1000)//设置连接超时时间
                                                            .syncRequest(false)//是否同步请求
                                                            .accessToken(true)
                                                            .retryDelay(500)//设置超时重连间隔时间
                                                            .addInterceptor(new ReceivedCookiesInterceptor())
                                                            .execute(new SimpleCallBack<String>() {
                                                                @Override
                                                                public void onError(ApiException e) {
                                                                    if (getView() == null) return;
                                                                    Log.d("svadf", e.getMessage());
                                                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                }

                                                                @Override
                                                                public void onSuccess(String data) {
                                                                    // The dialog closes on every parsed response,
                                                                    // success or not. On a network error it stays open
                                                                    // and a toast is shown.
                                                                    shanRecharge.dissmiss();
                                                                    Log.d("dataaaa", data);
                                                                    try {
                                                                        BaseBean baseBean = FastJsonUtils.jsonToObject(data, BaseBean.class);
                                                                        if (baseBean.getCode() == 1) {
                                                                            Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                            // A successful cancel reloads from page 1, so the
                                                                            // cancelled order leaves the list if the server no
                                                                            // longer returns it.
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
                                                //设置弹出窗口的显示位置
                                                shanRecharge.showAtLocation(getBaseActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                            }
                                            break;
                                        case R.id.share_haoyou://分享小程序
                                            // Asks the server for this order's share title,
                                            // description, image and page path, keyed by the order
                                            // id and the row's openid.
                                            EasyHttp.post("/adminapi/v3/billing/share")
                                                    .baseUrl("https://api.shop.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("openid", orderBeans.get(position).getOpenid())
                                                    .params("id", orderBeans.get(position).getId() + "")
                                                    .writeTimeOut(30 * 1000)//设置写的超时时间
                                                    .readTimeOut(30 * 1000) //设置读的超时时间
                                                    .connectTimeout(30 * 1000)//设置连接超时时间
                                                    .syncRequest(false)//是否同步请求
                                                    .accessToken(true)
                                                    .retryDelay(500)//设置超时重连间隔时间
                                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                                    .execute(new SimpleCallBack<String>() {
                                                        @Override
                                                        public void onError(ApiException e) {

                                                        }

                                                        @Override
                                                        public void onSuccess(String data) {
                                                            try {
                                                                ShareorderBean shareorderBean = FastJsonUtils.jsonToObject(data, ShareorderBean.class);
                                                                // For this endpoint a code of 1 means success. Any
                                                                // other code shows the server's message and nothing
                                                                // is sent.
                                                                if (shareorderBean.getCode() == 1) {
                                                                    // The API object is created for each share and
                                                                    // stored in msgApi. getBitmapImage sends through
                                                                    // that field, so it has to be set before the call
                                                                    // below.
                                                                    msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                                    // The same path fills both the fallback web page URL
                                                                    // and the mini program page path.
                                                                    miniProgramObj.webpageUrl = shareorderBean.getData().getPath();//兼容低版本的网页链接
                                                                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;//正式版
                                                                    miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                                                                    miniProgramObj.path = shareorderBean.getData().getPath();            //小程序页面路径
                                                                    miniProgramObj.withShareTicket = true;
                                                                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                                                    msg.title = shareorderBean.getData().getShare_title();                    // 小程序消息title
                                                                    msg.description = shareorderBean.getData().getShare_desc();               // 小程序消息desc
                                                                    // Sending is handed to getBitmapImage, which loads
                                                                    // the share image as a 250x250 thumbnail off the
                                                                    // main thread. The flag weChat sends to a chat, and
                                                                    // the message is sent even if the image fails.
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
                                        case R.id.shoukuanhaibao://收款海报 下载海报之后分享
                                            // The poster request runs only from onGranted, after
                                            // the image permission is granted through
                                            // XXPermissionsUtils.
                                            List<String> permissions = new ArrayList<>();
                                            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                                            XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于图片保存类服务", permissions,
                                                    new XXPermissionsUtils.I_XXPermissionsUtils() {
                                                        @Override
                                                        public void onGranted(int isAll) {
                                                            // Fetches the poster image URL for this order. The
                                                            // progress dialog opens in onStart and closes in
                                                            // both onError and onSuccess.
                                                            EasyHttp.post("/adminapi/v3/billing/billingPoserH")
                                                                    .baseUrl("https://api.shop.example/")
                                                                    .params("token", (String) SPUtil.get("token", ""))
                                                                    .params("id", orderBeans.get(position).getId() + "")
                                                                    .writeTimeOut(30 * 1000)//设置写的超时时间
                                                                    .readTimeOut(30 * 1000) //设置读的超时时间
                                                                    .connectTimeout(30 * 1000)//设置连接超时时间
                                                                    .syncRequest(false)//是否同步请求
                                                                    .accessToken(true)
                                                                    .retryDelay(500)//设置超时重连间隔时间
                                                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                                                    .execute(new SimpleCallBack<String>() {
                                                                        @Override
                                                                        public void onStart() {
                                                                            super.onStart();
                                                                            getBaseActivity().showProgressDialog();
                                                                        }

                                                                        @Override
                                                                        public void onError(ApiException e) {
                                                                            if (getView() == null) return;
                                                                            getBaseActivity().hideProgressDialog();
                                                                        }

                                                                        @Override
                                                                        public void onSuccess(String data) {
                                                                            // A response that arrives after the view is gone is
                                                                            // dropped before it touches the dialog or builds the
                                                                            // popup.
                                                                            if (getView() == null) return;

                                                                            getBaseActivity().hideProgressDialog();
                                                                            try {
                                                                                OtherSharehbBean finalOtherSharehbBean = FastJsonUtils.jsonToObject(data, OtherSharehbBean.class);
                                                                                // With a code of 1, data is the poster image URL. It
                                                                                // is used for the preview, the chat share and the
                                                                                // save button.
                                                                                if (finalOtherSharehbBean.getCode() == 1) {
                                                                                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                                    //引入窗口配置文件
                                                                                    View view = inflater.inflate(R.layout.othersharehbpop, null);
                                                                                    //创建PopupWindow对象
                                                                                    CustomPopWindow popupWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                                                            .setView(view)
                                                                                            .size(ScreenUtil.dip2px(getContext(), 285), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                                                                                            .enableBackgroundDark(true)// 显示背景
                                                                                            .create();
                                                                                    ImageView haibaoimg = view.findViewById(R.id.haibaoimg);
                                                                                    String urlstr = finalOtherSharehbBean.getData();
                                                                                    // Glide loads the poster from the URL into the popup
                                                                                    // preview. This is separate from the download that
                                                                                    // getBitmap does for sharing.
                                                                                    Glide.with(getContext())
                                                                                            .load(urlstr)
                                                                                            .into(haibaoimg);
                                                                                    //保存位置
                                                                                    RoundRelativeLayout save_round = view.findViewById(R.id.save_round);
                                                                                    //分享好友
                                                                                    RoundRelativeLayout share_friend = view.findViewById(R.id.share_friend);
                                                                                    share_friend.setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View v) {
                                                                                            //针对快速双击事件
                                                                                            if (FinanceModel.isFastClick()) {
                                                                                                return;
                                                                                            }

                                                                                            //分享图片
                                                                                            new Thread(new Runnable() {
                                                                                                @Override
                                                                                                public void run() {
                                                                                                    try {
                                                                                                        msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                                                                                        msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                                                                                        Bitmap bmp = getBitmap(finalOtherSharehbBean.getData());
                                                                                                        //初始化WXImageObject和WXMediaMessage对象
                                                                                                        WXImageObject imgObj = new WXImageObject(bmp);
                                                                                                        WXMediaMessage msg = new WXMediaMessage(imgObj);
                                                                                                        //设置缩略图
                                                                                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 250, 250, true);
                                                                                                        bmp.recycle();
                                                                                                        msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);
                                                                                                        //构造一个Req
                                                                                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                                                                        req.message = msg;
                                                                                                        //分享到对话SendMessageToWX.Req.WXSceneSession  朋友圈SendMessageToWX.Req.WXSceneTimeline
                                                                                                        req.scene = SendMessageToWX.Req.WXSceneSession;
                                                                                                        //调用api接口发送数据到微信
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
                                                                                            //针对快速双击事件
                                                                                            if (FinanceModel.isFastClick()) {
                                                                                                return;
                                                                                            }
                                                                                            // Saving is passed on with the same poster URL that
                                                                                            // the preview shows.
                                                                                            savelocation(finalOtherSharehbBean.getData());

                                                                                        }
                                                                                    });
                                                                                    if (popupWindow != null) {
                                                                                        //设置弹出窗口的显示位置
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

                                                        // If the permission is refused, nothing happens and
                                                        // no poster request is made.
                                                        @Override
                                                        public void onCancel() {

                                                        }
                                                    });
                                            break;
                                    }

                                }
                            });
                            /**
                             * 下拉上拉刷新
                             */
                            orderSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                //上啦刷新
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    // page is raised before the request. The spinner closes right
                                    // away, and a failed page is stepped back in the onError of
                                    // showorderdata. An empty page leaves page raised and shows
                                    // the no-more toast.
                                    page++;
                                    showorderdata();
                                    orderSmartrefresh.finishLoadMore();
                                }

                                //下拉刷新
                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    // Refresh keeps the current keyword, salesperson and customer
                                    // filters and only starts again from page 1.
                                    orderBeans.clear();
                                    page = 1;
                                    showorderdata();
                                    orderSmartrefresh.finishRefresh();
                                }
                            });
                            /**
                             * 点击跳详情
                             */
                            dxDorderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    // Opens DXDOrderdetailActivity with the row's openid and order
                                    // id, both passed as strings.
                                    MyRouter.getInstance()
                                            .withString("openid", orderBeans.get(position).getOpenid())
                                            .withString("orderid", orderBeans.get(position).getId() + "")
                                            .navigation(getContext(), DXDOrderdetailActivity.class, false);
                                }
                            });
                            /**
                             * 搜索
                             */
                            orderEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) { //判断是否是搜索键
                                        //隐藏软键盘方法一
                                        InputMethodManager imm = (InputMethodManager) orderEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        // The window token comes from the activity's current
                                        // focus. The keyword is read only here, and the search
                                        // starts again from page 1.
                                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        keyword = orderEdit.getText().toString().trim();
                                        orderBeans.clear();
                                        page = 1;
                                        showorderdata();
                                        //搜索后的操作
                                        return true;
                                    }
                                    return false;
                                }
                            });
                            // The first order page is loaded only after the rights are known, so
                            // for users without rights user_id is already set to their own id.
                            orderBeans.clear();
                            page = 1;
                            showorderdata();
                        } catch (Exception e) {
                            // An exception anywhere in the setup is printed, and the remaining
                            // steps are skipped.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // On failure only a plain refresh listener is installed, and pulling the
                        // list runs initview again. A later success replaces it with the full
                        // refresh and load-more listener.
                        orderSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                orderSmartrefresh.finishRefresh();
                                initview();
                            }
                        });
                    }
                });

    }


    /**
     * 订单列表请求
     */
    private void showorderdata() {
        // Requests one page of orders with the current openid, keyword, user_id and page, a fixed
        // status of 5 and descending sort, and appends the rows to orderBeans. Every call site
        // except load-more clears orderBeans and sets page to 1 first. The empty view stays hidden
        // while the request runs.
        orderKong.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        EasyHttp.get("/adminapi/v3/billing/orderList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", openid)
                .params("status", "5")
                .params("page", page + "")
                .params("keywords", keyword)
                .params("user_id", user_id)
                .params("sorts", "desc")
                .writeTimeOut(30 * 1000)//设置写的超时时间
                .readTimeOut(30 * 1000) //设置读的超时时间
                .connectTimeout(30 * 1000)//设置连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//设置超时重连间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;

                        // Only page is stepped back. orderBeans is left alone, so the rows already
                        // shown stay.
                        getBaseActivity().hideProgressDialog();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            DxdOrderBean dxdOrderBean = FastJsonUtils.jsonToObject(data, DxdOrderBean.class);
                            // The count label shows the server's total, not the number of rows
                            // loaded so far.
                            shuliangTv.setText("数量:" + dxdOrderBean.getData().getTotal());
                            orderBeans.addAll(dxdOrderBean.getData().getList());
                            // Every row is reset to "0", including rows from earlier pages, so any
                            // open payment overlay closes on each load.
                            for (int i = 0; i < orderBeans.size(); i++) {
                                orderBeans.get(i).setShoukuanzhezhao("0");
                            }
                            dxDorderAdapter.notifyDataSetChanged();
                            // An empty page after the first means there is nothing more to load.
                            if (page > 1 && dxdOrderBean.getData().getList().size() == 0) {
                                Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                            }
                            // The empty view follows the whole accumulated list, so a page that
                            // adds nothing does not hide rows already loaded.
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
     * Downloads and decodes an image synchronously and returns null on any failure. It does
     * network I/O, so its caller runs it on a worker thread. The cast to HttpURLConnection means
     * only http and https URLs get past that line; other schemes end in the catch and return null.
     */
    public Bitmap getBitmap(String url) {
        Bitmap bm = null;
        try {
            URL aURL = new URL(url);
            URLConnection conn = aURL.openConnection();
            // The content length is read before connecting and is used as the buffer size when the
            // server reports one.
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // For example, a 200000-byte image gets a 200000-byte buffer, while an unknown length
            // of -1 uses the default buffer size.
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            bm = BitmapFactory.decodeStream(bis);
            // The streams are closed only on the success path.
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * 权限检测
     */
    private void showquanxianpop() {
        // Shows a dialog saying the permission is needed. Its confirm button opens this app's
        // details page in system settings. The width is the screen width minus 200 px, and touches
        // outside the dialog do not close it.
        View quanxianview = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        CustomPopWindow quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(quanxianview)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, WindowManager.LayoutParams.WRAP_CONTENT)// 显示大小
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();
        ImageView quanxiantuimg = quanxianview.findViewById(R.id.tu_img);
        quanxiantuimg.setImageResource(R.mipmap.nocunchu);
        //tu_img 图片

        TextView quanxianpop_tv = quanxianview.findViewById(R.id.quanxianpop_tv);
        quanxianpop_tv.setText("请开启权限后，保存图片");
        //quanxianno 取消权限
        quanxianview.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();

            }
        });
        //quanxianyes 打开权限
        quanxianview.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package name for the settings page is a literal string, not read from the
                // context.
                Uri uri = Uri.fromParts("package", "manage.cylmun.com", null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        if (quanxianRecharge != null) {
            //设置弹出窗口的显示位置
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 下载图片
     *
     * @param url
     */
    private void savelocation(String url) {
        // Saving is handed entirely to DonwloadSaveImg.donwloadImg, which gets the poster URL.
        DonwloadSaveImg.donwloadImg(getContext(), url);
    }

    /**
     * Set by each share handler just before use and read by the poster thread and by the
     * onPostExecute of getBitmapImage. It is null until the first share.
     */
    private IWXAPI msgApi;

    /**
     * 分享小程序用到的函数，将url转为bitmap
     *
     * @param imgUrl
     * @param flag
     * @param msg
     */
    public void getBitmapImage(String imgUrl, String flag, WXMediaMessage msg) {
        // Loads imgUrl through Glide on the AsyncTask background thread, blocking on submit(250,
        // 250).get(). It then builds and sends the request in onPostExecute.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    return Glide.with(getContext())
                            .asBitmap()
                            .load(imgUrl)
                            .submit(250, 250).get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Either failure returns null, and the message is then sent without a thumbnail.
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // Without a bitmap, msg keeps the thumbData it had before, and the send still goes
                // ahead.
                if (bitmap != null) {
                    msg.thumbData = WXUtil.bmpToByteArray(bitmap, true);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // weChat sends to a chat session and friends sends to the timeline. Any other flag
                // leaves the Req's default scene.
                if (flag.equals("weChat")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (flag.equals("friends")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                // msgApi has to be assigned before this runs; the mini program share sets it just
                // before calling getBitmapImage.
                msgApi.sendReq(req);
            }
        }.execute();

    }
}
