/*
 * Shows a filterable, paged list of customers and links each row to order, statistics,
 * price-change, edit and detail screens. Nothing is wired up until a permission request answers.
 * That answer decides whether the salesperson filter is shown, applies filter values passed in
 * through MyRouter, sets the adapter and listeners, and starts the first load. Every filter lives
 * in a field: time, order, order_field, user_id, keyword, hide and number. showtuokelist posts all
 * of them together with page, and a page-1 reply replaces tuokelist while later pages append to
 * it. The sort-field, month and salesperson drop-downs are rebuilt on each opening, and an open
 * flag per drop-down stops a second copy while one is showing.
 */
package manage.cylmun.com.ui.tuoke.pages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.suke.widget.SwitchButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gaijia.pages.NewgaijiaActivity;
import manage.cylmun.com.ui.kehutongji.pages.KehutongjiActivity;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.order.pages.OrderActivity;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.tuoke.adapter.TuokelistAdapter;
import manage.cylmun.com.ui.tuoke.adapter.TuoketypeAdapter;
import manage.cylmun.com.ui.tuoke.bean.TuokedayBean;
import manage.cylmun.com.ui.tuoke.bean.TuokelistBean;
import manage.cylmun.com.ui.tuoke.bean.TuoketypeBean;

/**
 * The layout comes from getLayoutId, and all setup happens in initView; initParam, initData and
 * initListener are left empty.
 */
public class TuokeActivity extends ToolbarActivity {

    @BindView(R.id.tuoke_edit)
    EditText tuokeEdit;
    @BindView(R.id.tuoke_recy)
    SwipeMenuListView tuokeRecy;
    @BindView(R.id.tuoke_dingdan_img)
    ImageView tuokeDingdanImg;
    @BindView(R.id.tuoke_dingdan_tv)
    TextView tuokeDingdanTv;
    @BindView(R.id.tuoke_dingdan_lin)
    LinearLayout tuokeDingdanLin;
    @BindView(R.id.tuoke_time_img)
    ImageView tuokeTimeImg;
    @BindView(R.id.tuoke_time_tv)
    TextView tuokeTimeTv;
    @BindView(R.id.tuoke_time_lin)
    LinearLayout tuokeTimeLin;
    @BindView(R.id.tuoke_smartrefresh)
    SmartRefreshLayout tuokeSmartrefresh;
    @BindView(R.id.tuoke_yewuyuan_tv)
    TextView tuokeYewuyuanTv;
    @BindView(R.id.tuoke_yewuyuan_img)
    ImageView tuokeYewuyuanImg;
    @BindView(R.id.tuoke_yewuyuan_lin)
    LinearLayout tuokeYewuyuanLin;
    @BindView(R.id.tuoke_paixu_img)
    ImageView tuokePaixuImg;
    @BindView(R.id.tuoke_paixu_lin)
    LinearLayout tuokePaixuLin;
    @BindView(R.id.tuoke_kehunum)
    TextView tuokeKehunum;
    private CustomPopWindow typepopRecharge;
    @BindView(R.id.tuoke_search_round)
    RoundLinearLayout tuokeSearchRound;
    TuokelistAdapter tuokelistAdapter;
    @BindView(R.id.tuoke_weixiadan_lin)
    LinearLayout tuokeWeixiadanLin;
    @BindView(R.id.tuoke_weixiadan_tv)
    TextView tuokeWeixiadanTv;
    @BindView(R.id.tuoke_shaixuan_rela)
    RelativeLayout tuokeShaixuanRela;
    private CustomPopWindow timepopRecharge;
    @BindView(R.id.tuoke_kong)
    LinearLayout tuokeKong;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.switch_tv)
    TextView switchTv;
    /**
     * Rows backing TuokelistAdapter; filter changes clear it and reset page before reloading, and
     * load-more appends to it.
     */
    List<TuokelistBean.DataBean.ResBean> tuokelist = new ArrayList<>();
    /**
     * One-based page sent to the list request; set back to 1 on every filter change and refresh,
     * raised by load-more, and lowered again when that page's request fails.
     */
    int page = 1;
    /**
     * Month filter as "year-month" from the month picker, or "" for all time; an empty string is
     * still sent as the time parameter.
     */
    String time = "";
    /**
     * Sort direction, only ever "asc" or "desc"; the sort button swaps between them.
     */
    String order = "desc";
    /**
     * Server sort column; the sort-field drop-down sets it to "order_count", "price" or
     * "m.createtime" by the position tapped.
     */
    String order_field = "order_count";
    /**
     * Salesperson id sent with the list request; "" is used for the whole company, and without
     * salesperson permission it is pinned to the stored userid.
     */
    String user_id = "";
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    private CustomPopWindow yewuyuanpopRecharge;
    LinearLayoutManager linearmanger;
    LinkAdapter linkadapter;
    /**
     * 1 while the salesperson drop-down is showing and 0 otherwise; the click handler opens it
     * only at 0, and its dismiss listener sets it back.
     */
    int yewuyuanopen = 0;
    /**
     * Salesperson list shared by LinkAdapter, the letter index and the name search; it is cleared
     * and fetched again each time the drop-down opens.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    /**
     * Used only to hide the large index letter 2000 ms after a letter is pressed.
     */
    private Handler handler = new Handler();
    private ViewSkeletonScreen skeletonScreen;
    //判断基础权限
    private int admin;
    //判断归属权限
    private int customerdetails;
    /**
     * Open flags for the month and sort-field drop-downs, kept the same way as yewuyuanopen.
     */
    int timeopen = 0;
    int typeopen = 0;
    /**
     * Search text taken from tuokeEdit when the keyboard's search action fires; sent as "keyword".
     */
    String keyword = "";
    /**
     * "1" while the hide switch is checked and "0" otherwise; sent as "hide" together with number.
     */
    String hide = "0";
    /**
     * Value of the entry picked in the hide-period picker, sent as "number"; "1" until a pick is
     * made.
     */
    String number = "1";
    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuoke;
    }

    @Override
    protected void initView() {
        // The whole screen is set up only inside onSuccess of this permission request: listeners,
        // adapter, swipe menu and first load. onError shows the error message, and a pull to
        // refresh then asks again.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)//读超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText( getContext(), e.getMessage(), Toast.LENGTH_SHORT ).show();
                        tuokeSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                tuokeSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }

                    // The reply is parsed as GetquanxianBean, and both permission values are also
                    // kept in SPUtil under "admin" and "customerdetails".
                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                            admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            customerdetails = getquanxianBean.getData().getCustomer_details();
                            SPUtil.put("customerdetails", customerdetails);

                            Log.d("fgvdfs", admin + "");

                            // The salesperson filter shows for admin 1 or 2, or for other admin
                            // values when customerdetails is 1; for anyone else it is hidden and
                            // the list is locked to the stored userid (default 0).
                            if (admin == 1 || admin == 2) {
                                tuokeYewuyuanLin.setVisibility(View.VISIBLE);
                            } else {
                                if (customerdetails == 1) {
                                    tuokeYewuyuanLin.setVisibility(View.VISIBLE);
                                } else {
                                    tuokeYewuyuanLin.setVisibility(View.GONE);
                                    //没有业务员权限
                                    user_id = (Integer) SPUtil.get("userid", 0) + "";
                                }
                            }

                            // The list and page are reset before the router values are read,
                            // because a retried permission request (pull to refresh after an
                            // error) comes back through here.
                            tuokelist.clear();
                            page = 1;
                            //接收消息
                            String time = MyRouter.getString("mubiaotime");
                            String yewuyuanid = MyRouter.getString("mubiaouser_id");
                            String yewuyuanname = MyRouter.getString("username");

                            if (!TextUtils.isEmpty(time)) {
                                TuokeActivity.this.time = time;
                                tuokeTimeTv.setText(TuokeActivity.this.time);
                            }

                            // A passed-in salesperson id of "-1" means the whole company (empty
                            // user_id); any other non-empty id is used as is and labelled with the
                            // passed "username".
                            if (!TextUtils.isEmpty(yewuyuanid)) {
                                if(yewuyuanid.equals("-1")){
                                    user_id = "";
                                    tuokeYewuyuanTv.setText("全公司");
                                }else{
                                    user_id = yewuyuanid;
                                    tuokeYewuyuanTv.setText(yewuyuanname);
                                }
                            }

                            // Only the keyboard's search action runs a search: it hides the
                            // keyboard, reads the trimmed text into keyword, empties the shown
                            // list and reloads from page 1. Other actions return false and are
                            // left to the default handling.
                            tuokeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        InputMethodManager imm = (InputMethodManager) tuokeEdit.getContext().getSystemService(INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(TuokeActivity.this.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        //处理事件
                                        //确定按钮要处理的事件
                                        keyword = tuokeEdit.getText().toString().trim();
                                        tuokelist.clear();
                                        tuokelistAdapter.notifyDataSetChanged();
                                        page = 1;
                                        showtuokelist();
                                        return true;
                                    }
                                    return false;
                                }
                            });

                            // The switch is set and toggled before its listener is attached, so
                            // neither call reaches the listener; hide keeps its "0" for the first
                            // load.
                            switchButton.setChecked(true);

                            if (switchButton.isChecked()) {

                            }
                            switchButton.toggle();//switch state
                            // Any later change reloads from page 1, with hide "1" when checked and
                            // "0" when unchecked.
                            switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                                    if (!isChecked) {
                                        switchTv.setText("隐藏");
                                        hide = "0";
                                        tuokelist.clear();
                                        page = 1;
                                        showtuokelist();
                                    } else {
                                        switchTv.setText("隐藏");
                                        hide = "1";
                                        tuokelist.clear();
                                        page = 1;
                                        showtuokelist();
                                    }
                                }
                            });
                            // Both requests start before the adapter is created. showtuokelist
                            // skips its immediate notify while the adapter is null, and its reply
                            // arrives asynchronously after the lines below have set the adapter.
                            showtuokelist();
                            showweixiadanxialadata();

                            tuokeSmartrefresh.setNestedScrollingEnabled(false);
                            tuokelistAdapter = new TuokelistAdapter(getContext(), tuokelist);
                            tuokeRecy.setAdapter(tuokelistAdapter);

                            // Placeholder rows from item_tuoke_news cover the list until the first
                            // successful list reply hides them.
                            skeletonScreen = Skeleton.bind(tuokeRecy)
                                    .load(R.layout.item_tuoke_news)
                                    .angle(20)
                                    .show();
                            // Adds four 60dp items. The order in which they are added sets the
                            // index passed to the menu click handler: 0 statistics, 1 price
                            // change, 2 edit, 3 view.
                            SwipeMenuCreator creator = new SwipeMenuCreator() {
                                @Override
                                public void create(SwipeMenu menu) {

                                    SwipeMenuItem openItem = new SwipeMenuItem(
                                            getActivity().getApplicationContext());
                                    openItem.setBackground(new ColorDrawable(Color.parseColor("#29CA55")));
                                    openItem.setWidth(DensityUtil.dp2px(60));
                                    openItem.setTitle("统计");
                                    openItem.setTitleSize(15);
                                    openItem.setTitleColor(Color.WHITE);
                                    openItem.setIcon(R.mipmap.tongjitu);
                                    menu.addMenuItem(openItem);

                                    SwipeMenuItem openItem2 = new SwipeMenuItem(
                                            getActivity().getApplicationContext());
                                    openItem2.setBackground(new ColorDrawable(Color.parseColor("#FFFDA505")));
                                    openItem2.setWidth(DensityUtil.dp2px(60));
                                    openItem2.setTitle("改价");
                                    openItem2.setTitleSize(15);
                                    openItem2.setTitleColor(Color.WHITE);
                                    openItem2.setIcon(R.mipmap.gaijiatu);
                                    menu.addMenuItem(openItem2);

                                    SwipeMenuItem openItem4 = new SwipeMenuItem(
                                            getActivity().getApplicationContext());
                                    openItem4.setBackground(new ColorDrawable(Color.parseColor("#FFFF533D")));
                                    openItem4.setWidth(DensityUtil.dp2px(60));
                                    openItem4.setTitle("编辑");
                                    openItem4.setTitleSize(15);
                                    openItem4.setTitleColor(Color.WHITE);
                                    openItem4.setIcon(R.mipmap.renbian);
                                    menu.addMenuItem(openItem4);

                                    SwipeMenuItem openItem3 = new SwipeMenuItem(
                                            getActivity().getApplicationContext());
                                    openItem3.setBackground(new ColorDrawable(Color.parseColor("#FF3D6DFF")));
                                    openItem3.setWidth(DensityUtil.dp2px(60));
                                    openItem3.setTitle("查看");
                                    openItem3.setTitleSize(15);
                                    openItem3.setTitleColor(Color.WHITE);
                                    openItem3.setIcon(R.mipmap.chakantu);
                                    menu.addMenuItem(openItem3);

                                }
                            };
                            // set creator
                            tuokeRecy.setMenuCreator(creator);

                            // Tapping a row opens OrderActivity for that customer, passing real
                            // name, salesperson name, salesperson id as "user_id", and openid;
                            // rapid repeat taps are dropped by FinanceModel.isFastClick.
                            tuokeRecy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    if(FinanceModel.isFastClick()){
                                        return;
                                    }
                                    MyRouter.getInstance().withString("zhenname", tuokelist.get(position).getRealname()).withString("yename",tuokelist.get(position).getYu_name())
                                            .withString("user_id", tuokelist.get(position).getYu_id() + "").withString("openid",tuokelist.get(position).getOpenid()).navigation(TuokeActivity.this, OrderActivity.class, false);
                                }
                            });

                            // index is the position of the tapped swipe item as added by the
                            // creator; position selects the row in tuokelist.
                            tuokeRecy.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {

                                    if(FinanceModel.isFastClick()){
                                        return false;
                                    }
                                    TuokelistBean.DataBean.ResBean resBean = tuokelist.get(position);
                                    switch (index) {
                                        case 0:
                                            MyRouter.getInstance().withString("admin_id", resBean.getYu_id() + "").withString("admin_name", resBean.getYu_name() + "").withString("user_id", resBean.getId() + "").withString("user_name", resBean.getRealname() + "").navigation(getContext(), KehutongjiActivity.class, false);
                                            break;
                                        case 1:
                                            gaijia(resBean);
                                            break;
                                        case 2:
                                            // Editing is refused with a toast when mem_store is 0;
                                            // otherwise BianjiKehuActivity gets the openid and the
                                            // numeric id.
                                            if(resBean.getMem_store()==0){
                                                Toast.makeText(TuokeActivity.this,"该用户未认证信息！",Toast.LENGTH_SHORT).show();
                                            }else {
                                                MyRouter.getInstance().withString("openid", resBean.getOpenid()).withInt("id", resBean.getId()).navigation(TuokeActivity.this, BianjiKehuActivity.class, false);
                                            }
                                            break;
                                        case 3:
                                            chakan(resBean);
                                            break;
                                    }

                                    // false : close the menu; true : not close the menu
                                    return false;
                                }
                            });
                            // Replaces the retry-only refresh listener set by onError. jump is set
                            // to 1 so these pulls skip the progress dialog, and the pull animation
                            // ends at once rather than waiting for the reply.
                            tuokeSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshlayout) {
                                    // Example: after a full first page, a pull up asks for page 2.
                                    // If that request fails, onError puts page back to 1, so the
                                    // next pull asks for 2 again.
                                    jump=1;
                                    page++;
                                    showtuokelist();
                                    tuokeSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshlayout) {
                                    jump=1;
                                    page = 1;
                                    showtuokelist();
                                    tuokeSmartrefresh.finishRefresh();
                                }
                            });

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

    /**
     * Titles the toolbar and adds a right-side action that opens NewKehuActivity, ignoring rapid
     * repeat taps.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("客户").addRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(FinanceModel.isFastClick()){
                    return;
                }
                MyRouter.getInstance().navigation(TuokeActivity.this, NewKehuActivity.class, false);
            }
        });
    }

    /**
     * Handles the four filter bar buttons. Each drop-down opens only when its open flag is 0, and
     * the sort button switches direction right away.
     */
    @OnClick({R.id.tuoke_dingdan_lin,R.id.tuoke_paixu_lin, R.id.tuoke_time_lin, R.id.tuoke_yewuyuan_lin})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tuoke_dingdan_lin:
                if(typeopen==0){
                    tuokeDingdanImg.setImageResource(R.mipmap.xiahei);
                    showtypepop();
                }
                break;
            case R.id.tuoke_paixu_lin:
                // Swaps asc and desc, updates the arrow icon and reloads from page 1 with the list
                // cleared.
                if (order.equals("asc")) {
                    order = "desc";
                    tuokePaixuImg.setImageResource(R.mipmap.paixudown);
                    tuokelist.clear();
                    page = 1;
                    showtuokelist();
                } else {
                    order = "asc";
                    tuokePaixuImg.setImageResource(R.mipmap.paixuup);
                    tuokelist.clear();
                    page = 1;
                    showtuokelist();
                }
                break;
            case R.id.tuoke_time_lin:
                if(timeopen==0) {
                    tuokeTimeImg.setImageResource(R.mipmap.xiahei);
                    showtimepop();
                }
                break;
            case R.id.tuoke_yewuyuan_lin:
                if(yewuyuanopen==0) {
                    tuokeYewuyuanImg.setImageResource(R.mipmap.xiahei);
                    showyewuyuanpop();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the sort-field drop-down as a horizontal row of three titles. The entry whose title
     * equals the current label is marked checked, so the label text is what records the current
     * choice.
     */
    private void showtypepop() {
        View view1 = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.tuoketypelepop, null);
        typepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view1)
                .size(ScreenUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setAnimationStyle(R.style.popwin_dinganim_style)
                .create();
        typeopen=1;
        tuokeDingdanImg.setImageResource(R.mipmap.lanup);
        RecyclerView recyclerView = view1.findViewById(R.id.tuoketype_recy);
        List<TuoketypeBean> tuoketypeBeans = new ArrayList<>();
        tuoketypeBeans.add(new TuoketypeBean("订单量", 1));
        tuoketypeBeans.add(new TuoketypeBean("成交金额", 0));
        tuoketypeBeans.add(new TuoketypeBean("时间", 0));

        for (int s = 0; s < tuoketypeBeans.size(); s++) {

            // Matching is by the visible label, so the first opening marks whichever title the
            // layout's default text equals.
            if (tuoketypeBeans.get(s).getTitle().equals(tuokeDingdanTv.getText().toString().trim())) {
                tuoketypeBeans.get(s).setCheckis(1);
            } else {
                tuoketypeBeans.get(s).setCheckis(0);
            }


        }


        TuoketypeAdapter tuoketypeAdapter = new TuoketypeAdapter(tuoketypeBeans);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true; // 返回false表示不能横向滚动
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(tuoketypeAdapter);

        tuoketypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps the tapped position to order_field: 0 order count, 1 amount, 2 customer
                // creation time. The label takes the tapped title, and the list reloads from page
                // 1.
                if (position == 0) {
                    order_field = "order_count";
                } else if (position == 1) {
                    order_field = "price";
                } else if (position == 2) {
                    order_field = "m.createtime";
                }
                tuokelist.clear();
                page = 1;
                typepopRecharge.dissmiss();
                tuokeDingdanTv.setText(tuoketypeBeans.get(position).getTitle());
                showtuokelist();
            }
        });


        // Dismissing, by a pick or a tap outside, restores the down arrow and clears typeopen so
        // the next tap can open the drop-down again.
        typepopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tuokeDingdanImg.setImageResource(R.mipmap.xiahei);
                typeopen=0;
            }
        });

        // Shown full screen width under tuoke_rela, shifted 20 px down.
        if (typepopRecharge != null) {
            typepopRecharge.showAsDropDown(getActivity().findViewById(R.id.tuoke_rela), 0, 20);
        }
    }

    /**
     * Builds the month drop-down with year and month wheels. Confirming sets time to "year-month",
     * and the reset button sets it back to all time; both reload from page 1.
     */
    private void showtimepop() {
        View popView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.tuoketimepop, null);
        timepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)//显示的布局，还可以通过设置一个View
                .size(ScreenUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setAnimationStyle(R.style.popwin_dinganim_style)
                .create();

        timeopen=1;
        tuokeTimeImg.setImageResource(R.mipmap.lanup);
        timepopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tuokeTimeImg.setImageResource(R.mipmap.xiahei);
                timeopen=0;
            }
        });
        WheelView yeardistribution = popView.findViewById(R.id.thfour_wheel);
        yeardistribution.setCyclic(false);
        WheelView monthdistribution = popView.findViewById(R.id.thfour_whee2);
        monthdistribution.setCyclic(false);
        /*选项1*/
        final List<String> mOptionsItems = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int currentyear = calendar.get(Calendar.YEAR);
        // Years run from 2016 up to and including the current year, oldest first, so the newest
        // year is the last item.
        for (int i = 2016; i <= currentyear; i++) {
            mOptionsItems.add(i + "");
        }
        int pgerTypeItem = yeardistribution.getCurrentItem();
        //选项2
        List<String> mOptions2Items = new ArrayList<>();
        if (mOptionsItems.get(pgerTypeItem).equals(currentyear)) {
            mOptions2Items.clear();
            for (int i = 1; i <= calendar.get(Calendar.MONTH) + 1; i++) {
                mOptions2Items.add(i + "");
            }
        } else {
            mOptions2Items.clear();
            for (int i = 1; i <= 12; i++) {
                mOptions2Items.add(i + "");
            }
        }

        // Reset sends an empty time and shows "全部时间" on the label.
        popView.findViewById(R.id.chongzhi_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time = "";
                tuokeTimeTv.setText("全部时间");
                timepopRecharge.dissmiss();
                page = 1;
                tuokelist.clear();
                showtuokelist();
            }
        });

        // Label and filter get the same string, and the month is not zero-padded: picking the
        // month at index 2 gives "year-3".
        popView.findViewById(R.id.thfour_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int positionY = yeardistribution.getCurrentItem();
                int positionM = monthdistribution.getCurrentItem();

                tuokeTimeTv.setText(mOptionsItems.get(positionY) + "-" + mOptions2Items.get(positionM));
                time = mOptionsItems.get(positionY) + "-" + mOptions2Items.get(positionM);
                timepopRecharge.dissmiss();
                page = 1;
                tuokelist.clear();
                showtuokelist();
            }
        });

        // Starts the wheels at the newest year and at the current month; Calendar.MONTH is
        // zero-based, so index 2 is the entry "3".
        yeardistribution.setCurrentItem(mOptionsItems.size() - 1);
        monthdistribution.setCurrentItem(calendar.get(Calendar.MONTH));//获取当前月份
        yeardistribution.setAdapter(new ArrayWheelAdapter<String>(mOptionsItems));//设置选择器中的选项（年）
        monthdistribution.setAdapter(new ArrayWheelAdapter<String>(mOptions2Items));//设置选择器中的选项（月）

        if (timepopRecharge != null) {
            timepopRecharge.showAsDropDown(getActivity().findViewById(R.id.tuoke_rela), 0, 20);
        }
    }

    /**
     * Builds the salesperson drop-down as tall as the screen minus 80dp. It has a letter index, a
     * name search, and whole-company and "myself" shortcuts, and it fetches the salesperson list
     * each time it opens.
     */
    private void showyewuyuanpop() {
        View popViewyewuyuan = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.ththreelepop, null);

        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popViewyewuyuan)
                .size(ScreenUtil.getScreenWidth(getContext()), ScreenUtil.getScreenHeight(getContext()) - ScreenUtil.dip2px(getContext(), 80))//显示大小
                .setAnimationStyle(R.style.popwin_dinganim_style)
                .create();
        yewuyuanopen=1;
        tuokeYewuyuanImg.setImageResource(R.mipmap.lanup);
        rvMain = popViewyewuyuan.findViewById(R.id.rv_main);
        iwMain = popViewyewuyuan.findViewById(R.id.iw_main);
        tvMain = popViewyewuyuan.findViewById(R.id.tv_main);

        // Pressing an index letter jumps to the first salesperson whose pinyin starts with it and
        // shows the letter large for two seconds.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String indexPress) {
                getWord(indexPress);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(indexPress);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });

        //设置RecycleView LinearLayout的模式
        rvMain.setLayoutManager(linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //设置RecycleView的适配器
        rvMain.setAdapter(linkadapter = new LinkAdapter(getContext(), persons));
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Picking a salesperson filters by their id. Names longer than 4 characters are
                // cut for the label: a 6-character name shows its first 4 characters plus "...".
                yewuyuanpopRecharge.dissmiss();
                user_id = "" + persons.get(position).getId();
                if (persons.get(position).getUsername().length() > 4) {
                    tuokeYewuyuanTv.setText(persons.get(position).getUsername().substring(0, 4) + "...");
                } else {
                    tuokeYewuyuanTv.setText(persons.get(position).getUsername());
                }
                page = 1;
                tuokelist.clear();
                showtuokelist();
            }
        });
        //全公司
        popViewyewuyuan.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yewuyuanpopRecharge.dissmiss();
                user_id = "";
                tuokeYewuyuanTv.setText("全公司");
                page = 1;
                tuokelist.clear();
                showtuokelist();
            }
        });
        (popViewyewuyuan.findViewById(R.id.tjpeoplepop_mine)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Myself" uses the stored userid, with 0 when none is stored.
                yewuyuanpopRecharge.dissmiss();
                user_id = "" + SPUtil.get("userid", 0);
                tuokeYewuyuanTv.setText("我自己");
                page = 1;
                tuokelist.clear();
                showtuokelist();
            }
        });
        // Emptied before the request so a reopened drop-down does not show each salesperson twice
        // once the reply adds them.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)//读超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText( getContext(), e.getMessage(), Toast.LENGTH_SHORT ).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(s, PersonBeqn.class);
                            if (personBeqn.getCode() == 200) {
                                persons.addAll(personBeqn.getData());
//            排序
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char left = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char right = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (left < 'A' || left > 'Z')
                                            return 1;
                                        else if (right < 'A' || right > 'Z')
                                            return -1;
                                        else
                                            return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                    }
                                });

                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText( getContext(), personBeqn.getMsg().toString(), Toast.LENGTH_SHORT ).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });


        //业务员搜索
        EditText etsearch = (EditText) popViewyewuyuan.findViewById(R.id. tjpeoplepop_search);

        // Search scrolls to every name containing the trimmed text in turn, so the list ends at
        // the last match; with no match it does not move.
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> rvs = new ArrayList<>();
                    rvs.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), rvs);
                    for (int s = 0; s < persons.size(); s++) {
                        if (persons.get(s).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(s);
                        }
                    }

                    return true;
                }
                return false;
            }
        });

        yewuyuanpopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tuokeYewuyuanImg.setImageResource(R.mipmap.xiahei);
                yewuyuanopen=0;
            }
        });

        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAsDropDown(getActivity().findViewById(R.id.tuoke_rela), 0, 20);
        }
    }

    /**
     * Takes the first character of each name, gets its pinyin, and compares that pinyin's
     * upper-cased first letter with the pressed letter. It scrolls to the first match only and
     * then stops.
     */
    private void getWord(String indexPress) {
        for (int s = 0; s < persons.size(); s++) {
            if (PinYinUtils.getPinYin(persons.get(s).getUsername().substring(0, 1)).substring(0, 1).toUpperCase().equals(indexPress)) {      //移动到首字母相同位置
                if (persons.size() >= s) {
                    View view = rvMain.getChildAt(s);
                    MoveToPosition(linearmanger, rvMain, s);
                    break;
                }
            }
        }
    }

    /**
     * Example: with rows 5 to 12 visible, n = 8 is child 3, and scrolling by that child's top puts
     * row 8 at the top. Rows at or above 5, or past 12, are handled by scrollToPosition.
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

    /**
     * Hide-period choices from get_user_type_select; each entry's id is the text shown, and its
     * value becomes number.
     */
    List<TuokedayBean.DataBean> daylist = new ArrayList<>();

    /**
     * Loads the hide-period choices, shows the first one on the label, and attaches a picker that
     * sets number and reloads from page 1. An empty choice list throws at get(0) inside the try
     * and is only printed, leaving the label without a click listener.
     */
    private void showweixiadanxialadata() {
        EasyHttp.post("/adminapi/users/get_user_type_select")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)//读超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText( getContext(), e.getMessage(), Toast.LENGTH_SHORT ).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            TuokedayBean tuokelistBean = FastJsonUtils.jsonToObject(s, TuokedayBean.class);
                            if (tuokelistBean.getCode() == 200) {

                                daylist.clear();
                                daylist.addAll(tuokelistBean.getData());
                                tuokeWeixiadanTv.setText(daylist.get(0).getId());

                                tuokeWeixiadanLin.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Picker texts are rebuilt from daylist on each tap, so
                                        // options1 indexes daylist directly.
                                        List<String> stringList = new ArrayList<>();
                                        for (int s = 0; s < daylist.size(); s++) {
                                            stringList.add(daylist.get(s).getId());
                                        }


                                        OptionsPickerView ClassPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                                            @Override
                                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                                number = daylist.get(options1).getValue()+"";

                                                    tuokeWeixiadanTv.setText(daylist.get(options1).getId());

                                                tuokelist.clear();
                                                page = 1;
                                                showtuokelist();
                                            }
                                        }).setTitleText("请选择需要隐藏的时间")
                                                .setTitleBgColor(Color.parseColor("#ffffff"))
                                                .build();
                                        ClassPickerView.setPicker(stringList);
                                        ClassPickerView.show();
                                    }
                                });


                            } else {
                                Toast.makeText( getContext(), tuokelistBean.getMsg().toString(), Toast.LENGTH_SHORT ).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }
  /**
   * 0 until the first pull to refresh or load-more, and never set back to 0 after that; from then
   * on page-1 reloads skip the progress dialog too.
   */
  int jump=0;
    /**
     * Sends every current filter and page to /adminapi/users/toker. The reply replaces the list on
     * page 1 and appends to it on later pages, updates the empty view and the customer count, and
     * puts page back after a failure.
     */
    private void showtuokelist() {

        // The dialog is shown only for a page-1 load before any pull. Both callbacks hide it every
        // time, including when it was not shown.
        if(page== 1&&jump==0) {
            getBaseActivity().showProgressDialog();
        }
        // Filter changes clear tuokelist before calling here, so the list is told at once and a
        // tap before the reply does not index the emptied rows. The adapter exists only once the
        // permission reply has set up the list.
        if (tuokelistAdapter != null) {
            tuokelistAdapter.notifyDataSetChanged();
        }

        EasyHttp.post("/adminapi/users/toker")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("time", time)
                .params("order", order)
                .params("order_field", order_field)
                .params("page", page + "")
                .params("user_id", user_id)
                .params("keyword", keyword)
                .params("hide", hide)
                .params("number", number)
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)//读超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText( getContext(), e.getMessage(), Toast.LENGTH_SHORT ).show();
                        // Only pages above 1 are rolled back, so a failed page 3 leaves page 2 and
                        // the next load-more asks for 3 again; page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaa", s);
                        try {
                            TuokelistBean tuokelistBean = FastJsonUtils.jsonToObject(s, TuokelistBean.class);
                            if (tuokelistBean.getCode() == 200) {
                                // The placeholder rows are hidden on the first code-200 reply;
                                // error replies leave them showing.
                                skeletonScreen.hide();
                                //假如当前条数0说明界面没数据
                                if(page==1) {
                                    if (tuokelistBean.getData().getRes().size() == 0) {
                                        tuokeKong.setVisibility(View.VISIBLE);
                                    } else {
                                        tuokeKong.setVisibility(View.GONE);
                                    }
                                }
                                // Cleared again on page 1 because pull to refresh does not empty
                                // the list first; old rows stay visible until this reply replaces
                                // them.
                                if (page == 1) {
                                    tuokelist.clear();
                                }


                                tuokelist.addAll(tuokelistBean.getData().getRes());
                                tuokelistAdapter.notifyDataSetChanged();

                                // An empty later page only shows a toast and keeps page, so the
                                // next load-more asks for the page after it.
                                if (page > 1 && tuokelistBean.getData().getRes().size() == 0) {
                                    Toast.makeText(TuokeActivity.this, "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }

                                // The count is the server's total for the current filters, not the
                                // number of rows loaded so far.
                                tuokeKehunum.setText("客户数(" + tuokelistBean.getData().getCount() + ")");

                            } else {
                                // A non-200 reply rolls page back like a failed request and shows
                                // the server message.
                                if (page > 1) {
                                    page--;
                                }
                                Toast.makeText( getContext(), tuokelistBean.getMsg().toString(), Toast.LENGTH_SHORT ).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    /**
     * 传递参数然后跳转查看界面
     * @param resBean
     */
    private void chakan(TuokelistBean.DataBean.ResBean resBean) {
        // The detail screen gets the customer's numeric id under "userid".
        MyRouter.getInstance().withString("userid", resBean.getId() + "").navigation(this, KehudetailActivity.class, false);
    }

    /**
     * 改价
     * @param resBean
     */
    private void gaijia(TuokelistBean.DataBean.ResBean resBean) {
        // The price-change screen gets the customer's real name and the customer's openid under
        // the "userid" key.
        MyRouter.getInstance().withString("username", resBean.getRealname()).withString("userid", resBean.getOpenid() + "").navigation(this, NewgaijiaActivity.class, false);

    }

}
