/*
 * Shows the customers for whom staff can place orders on the customer's behalf, with filters by
 * salesperson, customer type and keyword, and paged loading. initView first asks the server for
 * the user's permissions. Only on success does it set the salesperson scope, the audit entry, the
 * adapter, the swipe menu, the search, the tap and refresh listeners, and the first load. All
 * loads go through showkehulist, which reads the shared fields page, jump, keyword, user_id and
 * mtype, so each filter change sets those fields before calling it. Tapping a customer checks for
 * overdue unpaid orders before opening the goods page.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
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
import manage.cylmun.com.ui.daixaidan.adapter.DxdkehulistAdapter;
import manage.cylmun.com.ui.daixaidan.beans.DxdkehuBean;
import manage.cylmun.com.ui.daixaidan.beans.OutStandingBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gaijia.pages.NewgaijiaActivity;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.shangpin.activity.ShangpinActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.CaiwuyskOrderActivity;

import org.greenrobot.eventbus.EventBus;

public class DxdkehuActivity extends ToolbarActivity {
    @BindView(R.id.kehu_search_round)
    RoundLinearLayout kehuSearchRound;
    @BindView(R.id.kehu_yewuyuan_lin)
    LinearLayout kehuYewuyuanLin;
    @BindView(R.id.kehu_yewuyuan_tv)
    TextView kehuYewuyuanTv;
    @BindView(R.id.kehu_yewuyuan_img)
    ImageView kehuYewuyuanImg;
    @BindView(R.id.kehu_leixing_lin)
    LinearLayout kehuLeixingLin;
    @BindView(R.id.kehu_leixing_tv)
    TextView kehuLeixingTv;
    @BindView(R.id.kehu_kehunum)
    TextView kehuKehunum;
    @BindView(R.id.shenhe_rt)
    RoundRelativeLayout shenheRt;
    @BindView(R.id.kehu_smartrefresh)
    SmartRefreshLayout kehuSmartrefresh;
    @BindView(R.id.kehu_edit)
    EditText kehuEdit;
    @BindView(R.id.kehu_recy)
    SwipeMenuListView kehuRecy;
    @BindView(R.id.kehu_kong)
    LinearLayout kehuKong;
    @BindView(R.id.dxdkehu_lin)
    LinearLayout dxdkehuLin;
    @BindView(R.id.xinzeng_rt)
    RoundTextView xinzengRt;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dxdkehu;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        // Each return to the screen reloads from page 1 with jump reset to 0, so showkehulist
        // shows its progress dialog. On the first start this can run before the permission
        // response in initView has arrived, while user_id is still empty and the adapter may not
        // exist yet.
        super.onResume();
        page=1;
        jump=0;
        dxdkehulist.clear();
        showkehulist();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Set to 0 for loads that should show the progress dialog and to 1 by the pull gestures, whose
     * refresh header already signals loading. showkehulist shows the dialog only when page is 1
     * and this is 0.
     */
    int jump=0;
    private int admin;
    private int order_authority;
    /**
     * One-based page number sent to billUsers. A value of 1 means the response replaces the list;
     * higher values append to it.
     */
    int page=1;
    String keyword="";
    /**
     * Salesperson filter sent as user_id. The empty string asks for the whole company, and a
     * numeric id limits the list to that salesperson's customers.
     */
    String user_id="";
    DxdkehulistAdapter dxdkehulistAdapter;
    /**
     * Backing list shared by the adapter, the tap and swipe handlers and every loader. It is
     * refilled in place and never replaced, because the adapter was built on this exact instance.
     */
    List<DxdkehuBean.DataBean.ListBean>dxdkehulist=new ArrayList<>();
    @Override
    protected void initView() {
        // Permission request. It takes only the stored token, and its answer decides what the rest
        // of the screen allows.
        EasyHttp.post("/adminapi/users/get_jurisdiction")//接口路径
                .baseUrl("https://api.vendor.example/")
                .params("token", (String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动管理AccessToken功能
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(),Toast.LENGTH_SHORT).show();
                        // After a failed permission call the screen has no list listeners yet, so
                        // this installs a pull-to-refresh listener whose only job is to run
                        // initView again.
                        kehuSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                kehuSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }
                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa",data+"");
                        try {
                            // Every listener below, the adapter and the first list load are set up
                            // only after this permission call succeeds. onError shows the message,
                            // and a pull to refresh asks again.
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(data, GetquanxianBean.class);
                            admin=getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin",admin);
                            order_authority=getquanxianBean.getData().getOrder_authority();
                            // The salesperson filter is offered when admin is non-zero or
                            // order_authority is 1, and it starts at the whole company with an
                            // empty user_id. Any other user gets the filter hidden, and user_id is
                            // fixed to their stored userid, or "0" when none is stored.
                            if (admin!=0){
                                kehuYewuyuanLin.setVisibility(View.VISIBLE);
                                kehuYewuyuanTv.setText("全公司");
                                kehuYewuyuanImg.setVisibility(View.VISIBLE);
                                user_id="";
                            }else {
                                if (getquanxianBean.getData().getOrder_authority()==1){
                                    kehuYewuyuanLin.setVisibility(View.VISIBLE);
                                    kehuYewuyuanTv.setText("全公司");
                                    kehuYewuyuanImg.setVisibility(View.VISIBLE);
                                    user_id="";
                                }else {
                                    kehuYewuyuanLin.setVisibility(View.GONE);
                                    kehuYewuyuanTv.setText("我自己");
                                    kehuYewuyuanImg.setVisibility(View.GONE);
                                    user_id=((int)SPUtil.get("userid",0))+"";
                                }
                            }
                            SPUtil.put("order_authority",order_authority);
                            // The audit entry is hidden first, then shown for admins or for users
                            // whose audit_order_authority is 1.
                            shenheRela.setVisibility(View.GONE);
                            if (admin!=0){
                                shenheRela.setVisibility(View.VISIBLE);
                            }else {
                                if (getquanxianBean.getData().getAudit_order_authority()==1){
                                    shenheRela.setVisibility(View.VISIBLE);
                                }else {
                                    shenheRela.setVisibility(View.GONE);
                                }
                            }
                            kehuSmartrefresh.setNestedScrollingEnabled(false);

                            // The adapter wraps dxdkehulist directly, so later clear and addAll
                            // calls followed by notifyDataSetChanged are enough to redraw the
                            // list.
                            dxdkehulistAdapter=new DxdkehulistAdapter(getContext(),dxdkehulist);
                            kehuRecy.setAdapter(dxdkehulistAdapter);
                            // Only rows of view type 0 get a swipe menu: two 60 dp icon buttons
                            // with no title text. Their order fixes the index values seen in
                            // onMenuItemClick, where 0 is the first (price) button and 1 is the
                            // second (edit) button.
                            SwipeMenuCreator creator = new SwipeMenuCreator() {

                                @Override
                                public void create(SwipeMenu menu) {
                                    switch (menu.getViewType()) {
                                        case 0:
                                            // create menu of type 0
                                            SwipeMenuItem item1 = new SwipeMenuItem(getActivity()
                                                    .getApplicationContext());
                                            item1.setBackground(new ColorDrawable(getResources().getColor(R.color.color_FDA505)));
                                            item1.setWidth(DensityUtil.dp2px(60));
                                            // set item title
                                            item1.setTitle("");
                                            // set item title fontsize
                                            item1.setTitleSize(15);
                                            // set item title font color
                                            item1.setTitleColor(Color.WHITE);
                                            item1.setIcon(R.mipmap.icon_dxd_edit_price);
                                            // add to menu
                                            menu.addMenuItem(item1);

                                            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity().getApplicationContext());
                                            // set item background
                                            deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.color_F56C6C)));
                                            // set item width
                                            deleteItem.setWidth(DensityUtil.dp2px(60));
                                            // set item title
                                            deleteItem.setTitle("");
                                            // set item title fontsize
                                            deleteItem.setTitleSize(15);
                                            // set item title font color
                                            deleteItem.setTitleColor(Color.WHITE);
                                            deleteItem.setIcon(R.mipmap.icon_dxd_edit);
                                            // add to menu
                                            menu.addMenuItem(deleteItem);
                                            break;
                                    }
                                }
                            };
                            kehuRecy.setMenuCreator(creator);
                            kehuEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    // Only the keyboard's search action runs a query. The trimmed
                                    // text becomes the keyword and page goes back to 1. The list
                                    // is not cleared here, because a page-1 response in
                                    // showkehulist clears it before adding rows.
                                    if(actionId== EditorInfo.IME_ACTION_SEARCH){
                                        AppUtil.hideSoftKeyboard(v);
                                        keyword=kehuEdit.getText().toString().trim();
                                        page=1;
                                        showkehulist();
                                        return true;
                                    }
                                    return false;
                                }
                            });
                            kehuRecy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // 防止快速点击
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    // Rows whose status is not 1 ignore taps. Only status 1
                                    // customers go on to the overdue-order check.
                                    if (dxdkehulist.get(position).getStatus()!=1){
                                        return;
                                    }
                                    // Asks the server whether this customer, keyed by openid, has
                                    // overdue unpaid orders. The reply decides between opening the
                                    // goods page and showing a blocking prompt.
                                    EasyHttp.post("/adminapi/v3/billing/outStanding")//接口路径
                                            .baseUrl("https://api.vendor.example/")
                                            .params("token", (String) SPUtil.get("token",""))
                                            .params("openid",dxdkehulist.get(position).getOpenid())
                                            .writeTimeOut(30 * 1000)//写超时
                                            .readTimeOut(30 * 1000)
                                            .connectTimeout(30 * 1000)
                                            .syncRequest(false)//是否同步请求
                                            .accessToken(true)//开启自动管理AccessToken功能
                                            .retryDelay(500)//超时重试的延迟时间
                                            .addInterceptor(new ReceivedCookiesInterceptor())
                                            .execute(new SimpleCallBack<String>() {
                                                @Override
                                                public void onStart() {
                                                    super.onStart();
                                                    getBaseActivity().showProgressDialog();
                                                }

                                                @Override
                                                public void onError(ApiException e) {
                                                    getBaseActivity().hideProgressDialog();
                                                    Toast.makeText(getContext(), e.getMessage(),Toast.LENGTH_SHORT).show();
                                                }
                                                @Override
                                                public void onSuccess(String data) {
                                                    getBaseActivity().hideProgressDialog();
                                                    Log.d("dataaaa",data+"");
                                                    try {
                                                        OutStandingBean outStandingBean = FastJsonUtils.jsonToObject(data, OutStandingBean.class);
                                                        int statuscode=outStandingBean.getCode();
                                                        // This endpoint signals success with code 1, unlike
                                                        // billUsers and the salesperson list, which use 200.
                                                        if (statuscode==1){
                                                            if (outStandingBean.getData().getTotal()==0){
                                                                // With a total of zero nothing blocks ordering. The
                                                                // openid is stored under dxdopenid for later
                                                                // screens, and the customer's name, ids, level and
                                                                // colors go to DxdGoodsActivity as extras.
                                                                SPUtil.put("dxdopenid", dxdkehulist.get(position).getOpenid());
                                                                MyRouter.getInstance().withString("kehuname", dxdkehulist.get(position).getCompany_name())
                                                                        .withString("openid", dxdkehulist.get(position).getOpenid())
                                                                        .withString("username", dxdkehulist.get(position).getUsername())
                                                                        .withString("userid", dxdkehulist.get(position).getIms_union_admin_user_id())
                                                                        .withString("levelname", dxdkehulist.get(position).getLevelname())
                                                                        .withString("insidecolor",dxdkehulist.get(position).getInsidecolor())
                                                                        .withString("fontcolor",dxdkehulist.get(position).getFontcolor())
                                                                        .navigation(getContext(), DxdGoodsActivity.class, false);
                                                            }else {

                                                                View  outStandingView = LayoutInflater.from(getContext()).inflate(R.layout.outstandingpop, null);
                                                                // The popup width is 80 percent of the screen using
                                                                // integer division. For example, 1080 px gives
                                                                // 1080/10*8 = 864 px, and 1085 px also gives 108*8 =
                                                                // 864 px because the division truncates first.
                                                                CustomPopWindow outStandingRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                                        .setView(outStandingView)
                                                                        .size((ScreenUtil.getScreenWidth(DxdkehuActivity.this))/10*8,  ViewGroup.LayoutParams.WRAP_CONTENT)
                                                                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                                                        .setOutsideTouchable(false)
                                                                        .create();
                                                                // Leads to the receivables screen for this customer
                                                                // so the overdue orders can be settled. It passes
                                                                // getRealname as kehuname, whereas the goods route
                                                                // passes getCompany_name.
                                                                outStandingView.findViewById(R.id.qushoukuan_rt).setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        // 防止快速点击
                                                                        if (FinanceModel.isFastClick()) {
                                                                            return;
                                                                        }
                                                                        outStandingRecharge.dissmiss();
                                                                        MyRouter.getInstance().withString("kehuname",dxdkehulist.get(position).getRealname())
                                                                                .withString("openid",dxdkehulist.get(position).getOpenid())
                                                                                .withString("user_id",dxdkehulist.get(position).getIms_union_admin_user_id())
                                                                                .withString("username",dxdkehulist.get(position).getUsername())
                                                                                .navigation(getContext(), CaiwuyskOrderActivity.class,false);
                                                                    }
                                                                });
                                                                outStandingView.findViewById(R.id.quxiao_rt).setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        outStandingRecharge.dissmiss();
                                                                    }
                                                                });
                                                                TextView tishi=outStandingView.findViewById(R.id.wenzi_content);
                                                                SpannableStringBuilder span = new SpannableStringBuilder();
                                                                span.append("请先完成超期未收款订单才能下单！");
                                                                // The prompt text is 16 characters long. The spans
                                                                // color offsets 0 to 4 dark gray, 4 to 9 red (the
                                                                // five characters about overdue unpaid) and 9 to 16
                                                                // dark gray, so changing the text means
                                                                // recalculating these offsets.
                                                                span.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE );
                                                                span.setSpan(new ForegroundColorSpan(Color.parseColor("#F56C6C")), 4, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE );
                                                                span.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 9, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE );
                                                                tishi.setText(span);
                                                                tishi.setMovementMethod(LinkMovementMethod.getInstance());
                                                                if (outStandingRecharge!=null) {
                                                                    outStandingRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                                                }
                                                            }
                                                        }else {
                                                            Toast.makeText(getContext(), outStandingBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                            });

                                }
                            });
                            kehuRecy.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                                    // 防止快速点击
                                    if (FinanceModel.isFastClick()) {
                                        return false;
                                    }

                                    // The index values come from the order in which the creator
                                    // added the swipe items. Index 0 opens the price-change screen
                                    // with the realname and the openid passed as userid. Index 1
                                    // opens the customer edit web page with the token and the
                                    // customer's id in the URL. Returning false lets the library
                                    // close the menu after the click.
                                    DxdkehuBean.DataBean.ListBean dataBean=dxdkehulist.get(position);
                                    switch (index) {
                                        case 0:
                                            MyRouter.getInstance().withString("username", dataBean.getRealname())
                                                    .withString("userid",dataBean.getOpenid()+"")
                                                    .navigation(DxdkehuActivity.this, NewgaijiaActivity.class, false);
                                            break;
                                        case 1:
                                            MyRouter.getInstance().withString("url","https://api.vendor.example/serverapp/#/customeredit?token=" + (String) SPUtil.get("token", "") + "&id=" + dataBean.getId())
                                                    .navigation(getContext(), ShangpinActivity.class,false);
                                            break;
                                    }
                                    return false;
                                }
                            });
                            // Both pull gestures set jump to 1 so no progress dialog appears over
                            // the header. Each one closes its header or footer right after
                            // starting the request rather than when the response arrives.
                            kehuSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    jump=1;
                                    // Advances to the next page. If that request fails,
                                    // showkehulist's onError steps page back so the next pull asks
                                    // for the same page again.
                                    page=page+1;
                                    showkehulist();
                                    kehuSmartrefresh.finishLoadMore();
                                }
                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    jump=1;
                                    page=1;
                                    // A pull refresh clears the rows at once and restarts from
                                    // page 1, so the list is empty until the response arrives.
                                    dxdkehulist.clear();
                                    showkehulist();
                                    kehuSmartrefresh.finishRefresh();
                                }
                            });

                            // First load after permissions are known, so user_id already reflects
                            // the allowed scope.
                            dxdkehulist.clear();
                            page=1;
                            showkehulist();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Shared handler for the type filter, the salesperson filter, the audit entry and the
     * new-customer button. Each one hides the keyboard first.
     */
    @OnClick({R.id.kehu_leixing_lin, R.id.kehu_yewuyuan_lin,R.id.shenhe_rela,R.id.xinzeng_rt})
    public void onClick(View view) {
        // 防止快速点击
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.kehu_leixing_lin:
                shoeleixingpop();
                break;
            case R.id.xinzeng_rt:
                // Opens the same customer edit web page as swipe index 1, but without an id
                // parameter.
                MyRouter.getInstance().withString("url","https://api.vendor.example/serverapp/#/customeredit?token=" + (String) SPUtil.get("token", ""))
                        .navigation(getContext(), ShangpinActivity.class,false);
                break;
            case R.id.kehu_yewuyuan_lin:
                // The salesperson popup opens only for users allowed to pick a salesperson (admin
                // non-zero or order_authority 1) and only while yewuyuanopen is 0, so a second tap
                // while it is showing does nothing.
                if (admin!=0){
                    if (yewuyuanopen==0) {
                        kehuYewuyuanImg.setImageResource(R.mipmap.xiahei);
                        showyewuyuanpop();
                    }
                }else {
                    if (order_authority==1){
                        if (yewuyuanopen==0) {
                            kehuYewuyuanImg.setImageResource(R.mipmap.xiahei);
                            showyewuyuanpop();
                        }
                    }
                }
                break;
            case R.id.shenhe_rela:
                MyRouter.getInstance().navigation(getContext(), DxdshenheActivity.class,false);
                break;
        }
    }
    /**
     * Customer type filter sent as mtype: "0" for all types, "1" and "2" for the other two picker
     * entries.
     */
    private String mtype="0";
    /**
     * Builds a one-column picker over a fresh three-entry list. The chosen label maps to mtype,
     * updates the filter text and reloads from page 1 with the list cleared.
     */
    private void shoeleixingpop() {
        ArrayList<String> statuslist = new ArrayList<>();
        statuslist.clear();
        statuslist.add("全部类型");
        statuslist.add("代下单");
        statuslist.add("门店");
        //拿到弹框的布局
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String content = statuslist.get(options1);
                if (content.equals("全部类型")){
                    mtype="0";
                    // Picking "all types" puts back the filter's default label instead of showing
                    // the option text.
                    kehuLeixingTv.setText("用户类型");
                    page = 1;
                    dxdkehulist.clear();
                    showkehulist();
                }
                if (content.equals("代下单")){
                    mtype="1";
                    kehuLeixingTv.setText(content);
                    page = 1;
                    dxdkehulist.clear();
                    showkehulist();
                }
                if (content.equals("门店")){
                    mtype="2";
                    kehuLeixingTv.setText(content);
                    page = 1;
                    dxdkehulist.clear();
                    showkehulist();
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvCustomOptions.setPicker(statuslist);
        pvCustomOptions.show();
    }

    /**
     * Single loader for the customer list. It sends the current salesperson, keyword, type and
     * page, then on success replaces the list for page 1 or appends for later pages.
     */
    private void showkehulist() {
        if (page==1&&jump==0) {
            getBaseActivity().showProgressDialog();
        }
        // Redrawing before the request makes a list that callers just cleared show as empty right
        // away. The null check covers calls made before initView has built the adapter.
        if (dxdkehulistAdapter!=null) dxdkehulistAdapter.notifyDataSetChanged();
            EasyHttp.post("/adminapi/v3/billing/billUsers")//接口路径
                    .baseUrl("https://api.vendor.example/")
                    .params("token", (String) SPUtil.get("token", ""))
                    .params("user_id", user_id)
                    .params("key", keyword)
                    .params("mtype", mtype)
                    .params("page", page + "")
                    .writeTimeOut(30 * 1000)//写超时
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000)
                    .syncRequest(false)//是否同步请求
                    .accessToken(true)//开启自动管理AccessToken功能
                    .retryDelay(500)//超时重试的延迟时间
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            getBaseActivity().hideProgressDialog();
                            // Steps page back when a later page fails. For example, a failed
                            // request for page 3 leaves page at 2, so the next load more asks for
                            // page 3 again. A failed page 1 stays at 1.
                            if (page > 1) {
                                page--;
                            }
                            Toast.makeText(getContext(), e.getMessage(),Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String data) {
                            getBaseActivity().hideProgressDialog();
                            Log.d("dataaaa", data + "");
                            try {
                                DxdkehuBean kehubean = FastJsonUtils.jsonToObject(data, DxdkehuBean.class);
                                int statuscode = kehubean.getCode();
                                if (statuscode == 200) {
                                    // The response also carries the count for the audit badge, so
                                    // each list load refreshes that badge.
                                    shenhenum.setText(kehubean.getData().getNumber() + "");
                                    // The empty-state view is decided only from page 1. An empty
                                    // later page just means the end of the data and does not hide
                                    // existing rows.
                                    if (page == 1) {
                                        if (kehubean.getData().getList().size() == 0) {
                                            kehuKong.setVisibility(View.VISIBLE);
                                        } else {
                                            kehuKong.setVisibility(View.GONE);
                                        }
                                    }
                                    // Clearing again on page 1 covers callers such as the keyword
                                    // search that reset page without clearing, so a first page
                                    // always replaces rather than extends the rows.
                                    if (page == 1) {
                                        dxdkehulist.clear();
                                    }
                                    dxdkehulist.addAll(kehubean.getData().getList());
                                    dxdkehulistAdapter.notifyDataSetChanged();
                                    if (page > 1 && kehubean.getData().getList().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~",Toast.LENGTH_SHORT).show();
                                    }
                                    // The header shows the server's total count, not the number of
                                    // rows loaded so far.
                                    kehuKehunum.setText("客户数(" + kehubean.getData().getCount() + ")");
                                    // Broadcasts an event with code 97 and the text changgou on
                                    // the default EventBus after every successful list load, for
                                    // whatever subscribers listen for it.
                                    EventBus.getDefault().post(new MessageEvent(97, "changgou"));
                                } else {
                                    Toast.makeText(getContext(), kehubean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
    }
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The toolbar's right-hand text opens the order list for orders placed on customers'
        // behalf.
        return builder
                .setTitle("代下单")
                .addRightText("查看订单", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 防止快速点击
                        if (FinanceModel.isFastClick()) {
                            return;
                        }
                        MyRouter.getInstance().navigation(getContext(), DxdOrderActivity.class,false);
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
     * Salesperson list shared by the popup's adapter, the pinyin sort, the index-letter jump and
     * the name search. It is cleared and refilled each time the popup opens.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    private IndexWord iwMain;
    private TextView tvMain;
    private RecyclerView rvMain;
    LinearLayoutManager linearLayoutManager;
    LinkAdapter linkAdapter;
    /**
     * 1 while the salesperson popup is open and 0 otherwise. onClick checks it to avoid stacking
     * popups, and only the popup's dismiss listener sets it back to 0.
     */
    int yewuyuanopen=0;
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * Runs the delayed hiding of the big index letter shown while the letter bar is pressed.
     */
    private Handler handler = new Handler();
    @BindView(R.id.shenhe_rela)
    RelativeLayout shenheRela;
    @BindView(R.id.shenhenum)
    RoundTextView shenhenum;

    /**
     * Builds the salesperson popup at full screen width and wires its letter index, list, all/mine
     * shortcuts and name search. It then starts loading the salespeople asynchronously and shows
     * the popup below the header row while that request is still in flight.
     */
    private void showyewuyuanpop() {
        View  view = ((LayoutInflater) getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.ththreelepop, null);
        yewuyuanpopRecharge= new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)//显示的布局
                .size(ScreenUtil.getScreenWidth(getContext()),  ViewGroup.LayoutParams.WRAP_CONTENT)//显示的布局，还可以通过设置一个View，
                .setAnimationStyle(R.style.popwin_dinganim_style)
                .create();
        // Marks the popup as open and flips the arrow upward. The dismiss listener below undoes
        // both.
        yewuyuanopen=1;
        kehuYewuyuanImg.setImageResource(R.mipmap.lanup);
        rvMain = (RecyclerView) view.findViewById(R.id.rv_main);
        iwMain = (IndexWord) view.findViewById(R.id.iw_main);
        tvMain = (TextView) view.findViewById(R.id.tv_main);
        // Pressing a letter on the index bar jumps the list to the first salesperson with that
        // initial and shows the letter in tv_main for 2000 ms.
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
                },2000);
            }
        });
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvMain.setLayoutManager(linearLayoutManager);
        linkAdapter = new LinkAdapter(getContext(), persons,1);
        rvMain.setAdapter(linkAdapter);
        // Choosing a salesperson filters by their id. Names longer than four characters are cut to
        // the first four plus "...", so a six-character name shows as four characters followed by
        // the dots.
        linkAdapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                yewuyuanpopRecharge.dissmiss();
                user_id=persons.get(position).getId()+"";
                if (persons.get(position).getUsername().length()>4){
                    kehuYewuyuanTv.setText(persons.get(position).getUsername().substring(0,4)+"...");
                }else {
                    kehuYewuyuanTv.setText(persons.get(position).getUsername());
                }

                page = 1;
                dxdkehulist.clear();
                showkehulist();
            }
        });
        view.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yewuyuanpopRecharge.dissmiss();
                user_id="";
                kehuYewuyuanTv.setText("全公司");
                page = 1;
                dxdkehulist.clear();
                showkehulist();
            }
        });
        view.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yewuyuanpopRecharge.dissmiss();
                // "Mine" uses the stored userid, or 0 when none is stored, the same source the
                // permission step uses for users who cannot choose a salesperson.
                user_id=SPUtil.get("userid",0)+"";
                kehuYewuyuanTv.setText("我自己");
                page = 1;
                dxdkehulist.clear();
                showkehulist();
            }
        });
        // The old entries are removed before the request, but the adapter is only told about the
        // change when the new data arrives.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")//接口路径
                .baseUrl("https://api.vendor.example/")
                .params("token", (String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动管理AccessToken功能
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa",data+"");
                        try {
                            PersonBeqn beqn = FastJsonUtils.jsonToObject(data, PersonBeqn.class);
                            int statuscode=beqn.getCode();
                            if (statuscode==200){
                                persons.addAll(beqn.getData());
                                // Sorts by the pinyin of each username. When o1's initial is a
                                // letter A to Z and o2's is too, the full pinyin strings are
                                // compared. When only o1's is a letter it returns -1, and whenever
                                // o1's initial is not a letter it returns 1, which pushes such
                                // names after the lettered ones.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean o1,PersonBeqn.DataBean o2) {
                                        char c1 = PinYinUtils.getPinYin(o1.getUsername()).toUpperCase().charAt(0);
                                        char c2 = PinYinUtils.getPinYin(o2.getUsername()).toUpperCase().charAt(0);
                                        if(c1>='A'&&c1<='Z'){ //A-Z排前面
                                            if(c2>='A'&&c2<='Z'){
                                                return (PinYinUtils.getPinYin(o1.getUsername()).compareTo(PinYinUtils.getPinYin(o2.getUsername())));
                                            }
                                            return -1;
                                        }else{ //  非字母排后面
                                            return 1;
                                        }
                                    }
                                });
                                linkAdapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(getContext(), beqn.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }
                    }

                });
        view.findViewById(R.id.secondpop_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yewuyuanpopRecharge.dissmiss();
            }
        });
        EditText etsearch=view.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
                    // Scans every salesperson whose name contains the trimmed query and scrolls to
                    // each match in turn, so the last match is where the list ends up. For
                    // example, matches at positions 2 and 7 leave position 7 showing.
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
        // Dismissing the popup in any way, whether by a pick, a shortcut or the close area, resets
        // the arrow and yewuyuanopen so the filter can be opened again.
        yewuyuanpopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                kehuYewuyuanImg.setImageResource(R.mipmap.xiahei);
                yewuyuanopen=0;
            }
        });
        if (yewuyuanpopRecharge!=null) {
            // The popup hangs directly below the dxdkehu_lin row.
            yewuyuanpopRecharge.showAsDropDown(getActivity().findViewById(R.id.dxdkehu_lin), 0, 0);//底下
        }
    }

    /**
     * Finds the first salesperson whose first name character has a pinyin initial equal to the
     * pressed letter and scrolls to it, stopping at the first hit. This relies on persons already
     * being in pinyin order.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            if (PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0,1)).substring(0,1).toUpperCase().equals(word)) {
                if (persons.size()>=i){
                    rvMain.getChildAt(i);
                    MoveToPosition(linearLayoutManager,rvMain,i);
                    return;
                }
            }
        }
    }
    /**
     * Brings item n to the top of the list where possible. An item at or above the first visible
     * row is scrolled straight to. A visible item is moved up by its child view's top offset. An
     * item below the visible range is scrolled to, which only brings it into view.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child views are indexed from the first visible item. For example, with firstItem 3
            // and n 5, child 2 is used, and a top of 240 px scrolls the list up 240 px so that
            // item sits at the top.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }
}
