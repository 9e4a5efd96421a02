/*
 * Runs the goods-selection screen used when ordering on a customer's behalf: a two-tab pager of
 * goods lists above a bottom cart bar showing item count, selected total and an order button.
 * Every cart request posts the saved token and the customer openid stored under dxdopenid, and
 * every successful change is followed by a fresh cart read (showcarlist or getcarnum), so counts
 * and prices always come from the server. showcarlistpop builds the cart popup, its adapter and
 * header views, which showcarlist later updates in place. curnum holds the last loaded item count
 * and gates the cart and order buttons.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.google.android.material.tabs.TabLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.MyDialog;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.daixaidan.adapter.CarAdapter;
import manage.cylmun.com.ui.daixaidan.beans.CarlistBean;
import manage.cylmun.com.ui.daixaidan.beans.CarnumBean;
import manage.cylmun.com.ui.daixaidan.beans.JoincardanBean;
import manage.cylmun.com.ui.daixaidan.beans.OutStandingBean;
import manage.cylmun.com.ui.daixaidan.model.PlaceOrderModel;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gaijia.bean.CustomItemBean;
import manage.cylmun.com.ui.gaijia.pages.PriceChangeRecordActivity;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.shenhe.adapter.MyvpAdapter;
import manage.cylmun.com.ui.yingshoukuan.pages.CaiwuyskOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代下单 - 选择商品
 *
 */
public class DxdGoodsActivity extends ToolbarActivity {
    /**
     * Tab strip and pager for the two goods lists; initView links them so each tab shows the
     * fragment at the same index in fragments.
     */
    @BindView(R.id.activity_dxdgoodstab)
    TabLayout activityDxdgoodstab;
    @BindView(R.id.activity_dxdgoodsvp)
    ViewPager activityDxdgoodsvp;

    @BindView(R.id.dxdgoods_icon)
    ImageView dxdgoodsIcon;
    @BindView(R.id.dxdgoods_lin)
    LinearLayout dxdgoodsLin;
    @BindView(R.id.dxdgoods_rela)
    RelativeLayout dxdgoodsRela;
    @BindView(R.id.search_rd)
    RoundRelativeLayout searchRd;
    /**
     * Customer header views, filled in initView from the routed customer name, level name and
     * level colours.
     */
    @BindView(R.id.custom_action_tv)
    TextView custom_action_tv;
    @BindView(R.id.custom_title_tv)
    TextView custom_title_tv;
    @BindView(R.id.custom_type_tv)
    RoundTextView custom_type_tv;

    /**
     * Tab titles in the same order as fragments: index 0 is the full goods list, index 1 the
     * frequent-purchase list.
     */
    List<String> tablist = new ArrayList<>();
    //底部购物车
    @BindView(R.id.car_rela)
    RelativeLayout carRela;
    /**
     * Badge on the bottom cart icon: hidden when the cart total is zero, otherwise showing the
     * text built by PlaceOrderModel.getTotalInFo from the item count.
     */
    @BindView(R.id.carnum)
    RoundTextView carnum;
    @BindView(R.id.dxd_bottom)
    RelativeLayout dxdBottom;
    /**
     * Shows either the cart price prefixed with ￥ or the empty-cart text; both order buttons read
     * this text back to tell whether anything is selected.
     */
    @BindView(R.id.carmoney_tv)
    TextView carmoneyTv;
    /**
     * Bottom order button whose background turns grey for an empty cart and blue when the cart has
     * items.
     */
    @BindView(R.id.xiadan)
    RoundTextView xiadan;

    /**
     * Kept as fields because each successful quantity change or removal calls updata on exactly
     * these two instances so their rows match the cart.
     */
    DxdallFragment dxdallFragment;
    DxdchanggouFragment dxdchanggouFragment;
    List<Fragment> fragments;

    /**
     * Customer data passed in by the router; used for the header, the price-history page and the
     * receivables-order page, while the network requests read the openid saved under dxdopenid
     * instead.
     */
    private String userid;
    private String username;

    private String openid;
    private String kehuname;

    private String p_level_name;
    private String p_insidecolor;
    private String p_fontcolor;

    /**
     * Adapter and popup header views that exist only after showcarlistpop has succeeded once;
     * showcarlist writes to them, and it is only reached from callbacks wired inside that popup.
     */
    private CarAdapter carAdapter;
    private LinearLayout clearcar_lin;
    private ImageView isxuan_img;
    private TextView carlist_yixuan;
    /**
     * Current cart popup; showcarlistpop replaces it with a new instance on each successful load,
     * and the order button closes it before checking out.
     */
    private CustomPopWindow carlistpopRecharge;

    /**
     * Mirror of the server's all-selected flag: 1 when every cart item is selected, 0 otherwise;
     * the select-all icon sends the opposite value.
     */
    int isquan=0;
    /**
     * Last parsed cart-total response from getcarnum; stays null until the first successful reply.
     */
    CarnumBean carnumBean=null;
    /**
     * Reads the routed customer fields; a colour that is null or empty is later skipped by
     * initView rather than parsed.
     */
    @Override
    protected void initParam(Bundle paramBundle) {
        userid = MyRouter.getString("userid");
        username = MyRouter.getString("username");
        openid = MyRouter.getString("openid");
        kehuname = MyRouter.getString("kehuname");
        p_level_name = MyRouter.getString("levelname");
        p_insidecolor = MyRouter.getString("insidecolor");
        p_fontcolor = MyRouter.getString("fontcolor");
    }


    /**
     * Event type 9 signals that the cart changed (removecar posts it too), so the badge, count and
     * total are reloaded from the server.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (event.thingtype == 9) {
           getcarnum();
        }
    }
    /**
     * Handles the search box, customer header, bottom cart icon and order button;
     * FinanceModel.isFastClick drops rapid repeat taps before any branch runs.
     */
    @OnClick({R.id.search_rd,R.id.custom_layout, R.id.car_rela,R.id.xiadan})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.custom_layout:
                // Packs the customer's openid, name and level colours into a CustomItemBean so the
                // price-change history page shows the same customer.
                CustomItemBean cb = new CustomItemBean(openid, kehuname, p_level_name, p_insidecolor, p_fontcolor);
                MyRouter.getInstance().withSerializable("CustomData", cb).navigation(this, PriceChangeRecordActivity.class, false);
                break;
            case R.id.search_rd:
                //搜索
                MyRouter.getInstance().navigation(getContext(), SearchlistActivity.class, false);
                break;
            // curnum starts as "0" and is only raised by getcarnum or showcarlist, so the cart
            // popup opens only after a non-zero count has been loaded; a count of 0 does nothing
            // here.
            case R.id.car_rela:
                //点击购物车
                if(Integer.parseInt(curnum)>0){
                    showcarlistpop();
                }
                break;
            // Ordering needs a non-zero item count and a non-zero selected total, then passes the
            // overdue-order check below.
            case R.id.xiadan:
                //下单
                if(Integer.parseInt(curnum)>0){
                    // A selected total of zero displays as ￥0.00 or ￥0, meaning items exist but
                    // none is selected, so the order is blocked with a prompt.
                    if(carmoneyTv.getText().equals("￥0.00")||carmoneyTv.getText().equals("￥0")){
                        Toast.makeText(this, "请选择要下单的商品", Toast.LENGTH_SHORT).show();
                    }else{
                        // The cart popup may never have been opened on this screen, hence the null
                        // check before closing it.
                        if (carlistpopRecharge != null) {
                            //关闭购物车弹框
                            carlistpopRecharge.dissmiss();
                        }
                        // Asks the server for this customer's overdue unpaid orders before
                        // allowing checkout; like every request here it posts token and dxdopenid
                        // with 30-second timeouts (30 * 1000 ms) and a 500 ms retry delay.
                        EasyHttp.post("/adminapi/v3/billing/outStanding")
                                .baseUrl("https://api.shop.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                                .writeTimeOut(30 * 1000)//写入超时
                                .readTimeOut(30 * 1000)//读取超时
                                .connectTimeout(30 * 1000)   //设置连接超时
                                .syncRequest(false)//是否同步请求
                                .accessToken(true)//请求头部添加token
                                .retryDelay(500)//超时重试的延迟时间
                                .addInterceptor(new ReceivedCookiesInterceptor())//请求cookie
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        // The library's error message is shown to the user as a
                                        // toast.
                                        getBaseActivity().hideProgressDialog();
                                       Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        getBaseActivity().hideProgressDialog();
                                        Log.d("dataaaa", s);
                                        try {
                                             final OutStandingBean outStandingBean = FastJsonUtils.jsonToObject(s, OutStandingBean.class);
                                            if (outStandingBean.getCode() == 1) {
                                                // A total of 0 overdue orders lets checkout continue
                                                // to CarOrderActivity; any other count shows the
                                                // blocking popup instead.
                                                if(outStandingBean.getData().getTotal()==0){
                                                    MyRouter.getInstance().navigation(getContext(), CarOrderActivity.class, false);
                                                }else {
                                                    View outStandingView = LayoutInflater.from(getContext()).inflate(R.layout.outstandingpop, null);
                                                    // Width is the screen width minus 60 dp, e.g. 1080
                                                    // px minus 180 px at density 3 gives 900 px; outside
                                                    // touches do not close it, so one of its two buttons
                                                    // must be used.
                                                    final CustomPopWindow outStandingRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                            .setView(outStandingView)
                                                            .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - ScreenUtil.dip2px(getContext(),60), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                                                            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                                                            .setOutsideTouchable(false)//是否PopupWindow 以外触摸dissmiss
                                                            .setAnimationStyle(R.style.mypopwindow_anim_style)
                                                            .create();
                                                    // Closes the popup and opens this customer's
                                                    // receivables orders, passing the routed name,
                                                    // openid, user id and user name.
                                                    outStandingView.findViewById(R.id.qushoukuan_rt).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            //跳转到客户的应收款订单
                                                            outStandingRecharge.dissmiss();
                                                            MyRouter.getInstance().withString("kehuname",kehuname).withString("openid", openid).withString("user_id", userid).withString("username",username).navigation(getContext(), CaiwuyskOrderActivity.class, false);
                                                        }
                                                    });
                                                    // Cancel only closes the popup; the cart and order
                                                    // state are left unchanged.
                                                    outStandingView.findViewById(R.id.quxiao_rt).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            outStandingRecharge.dissmiss();
                                                        }
                                                    });
                                                    TextView wenzi_content = (TextView) outStandingView.findViewById(R.id.wenzi_content);
                                                    //添加多种颜色
                                                    SpannableStringBuilder builder = new SpannableStringBuilder();
                                                    // The message has 16 characters: ranges 0–4 and 9–16
                                                    // are dark grey and 4–9 uses the highlight colour,
                                                    // so the span ranges must change whenever the text
                                                    // does.
                                                    builder.append("请先完成超期未收款订单才能下单！");
                                                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F56C6C")), 4, 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 9, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                                                    wenzi_content.setText(builder);
                                                    wenzi_content.setMovementMethod(LinkMovementMethod.getInstance());

                                                    if (outStandingRecharge != null) {
                                                        // Centred over the whole window via the decor view.
                                                        outStandingRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                                    }
                                                }

                                            } else {
                                                // A non-1 code shows the server message and stays on
                                                // this screen.
                                                Toast.makeText(getContext(), outStandingBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            // Parse or view errors are only printed; the user sees
                                            // no feedback.
                                            e.printStackTrace();
                                        }
                                    }
                                });

                    }
                }else{
                    // curnum is 0, so ordering is refused with an empty-cart message.
                    Toast.makeText(this, "购物车中没有商品", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Shared backing list for CarAdapter; both cart loads clear and refill it in place so the
     * adapter keeps reading the same list object.
     */
    private List<CarlistBean.DataBean.ListBean> carlist = new ArrayList<>();
    /**
     * Last known cart item count as text, parsed with Integer.parseInt by the click handlers; it
     * is written from TotalCarNumber in showcarlist and from the total in getcarnum.
     */
    private String curnum="0";
    //购物车列表
    private void showcarlist() {
        // Reloads the cart and pushes the result into the already-built popup and the bottom bar
        // without recreating the popup; called after every successful quantity change, removal or
        // selection change.
        EasyHttp.post("/adminapi/v3/billings/cartList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)   //设置连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//请求头部添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//请求cookie
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            CarlistBean carlistBean = FastJsonUtils.jsonToObject(s, CarlistBean.class);
                            if (carlistBean.getCode() == 1) {
                                 // TotalCarNumber drives curnum and the badge, while TotalCarNum
                                 // below drives the selected-count text.
                                 curnum = carlistBean.getData().getTotalCarNumber() + "";
                                if(carlistBean.getData().getTotalCarNumber()==0){
                                    // When the last item has gone the popup closes and the bar
                                    // switches to its empty look; the button greys out and the
                                    // total text becomes the empty message.
                                    if(carlistpopRecharge.getPopupWindow().isShowing()){
                                        //关闭购物车弹框
                                        carlistpopRecharge.dissmiss();
                                    }

                                    //购物车金额没有
                                    carnum.setVisibility(View.GONE);
                                    xiadan.getDelegate().setBackgroundColor(Color.parseColor("#999999"));
                                    carmoneyTv.setTextColor(Color.parseColor("#999999"));
                                    carmoneyTv.setText("购物车是空的");
                                }else{
                                    //购物车金额显示显示
                                    carnum.setVisibility(View.VISIBLE);
                                   // Same badge text and colours as getcarnum produces, so both
                                   // refresh paths leave the bar looking alike.
                                   String str = PlaceOrderModel.getTotalInFo(carlistBean.getData().getTotalCarNumber());
                                    carnum.setText(str);
                                    xiadan.getDelegate().setBackgroundColor(Color.parseColor("#3D6DFF"));
                                    carmoneyTv.setTextColor(Color.parseColor("#FD712A"));
                                    // Shows the selected total from the cart list, e.g. a
                                    // totalprice of 56.5 appears as ￥56.5.
                                    carmoneyTv.setText("￥"+carlistBean.getData().getTotalprice());
                                    if(carlistpopRecharge.getPopupWindow().isShowing()){
                                    }
                                }
                                //购物车列表
                                carlist.clear();
                                // Refilled in place, then notifyDataSetChanged redraws every row
                                // of the adapter created by showcarlistpop.
                                carlist.addAll(carlistBean.getData().getList());
                                carAdapter.notifyDataSetChanged();
                                //已选商品数量
                                carlist_yixuan.setText("(已选"+carlistBean.getData().getTotalCarNum()+"件商品)");
                                //是否全选
                                if(carlistBean.getData().isIscheckall()){
                                    //全选
                                    isxuan_img.setImageResource(R.mipmap.checklan);
                                    // Keeps isquan in step with the server so the next tap on the
                                    // select-all icon sends the opposite value.
                                    isquan=1;
                                }else{
                                    //不是全选
                                    isxuan_img.setImageResource(R.mipmap.nocheck);
                                    isquan=0;
                                }
                            } else {
                                Toast.makeText(getContext(), carlistBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    //查看购物车列表并弹框
    private void showcarlistpop() {
        // Loads the cart and builds a new full-screen popup around it, wiring close, checkout,
        // clear-all, select-all and per-row actions; the adapter, header views and popup field
        // created here are the ones showcarlist later updates.
        EasyHttp.post("/adminapi/v3/billings/cartList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)   //设置连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//请求头部添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//请求cookie
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            CarlistBean carlistBean = FastJsonUtils.jsonToObject(s, CarlistBean.class);
                            if (carlistBean.getCode() == 1) {
                                View pupView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.carlistpop, null);
                                // Sized to the full screen without dimming; the layout's own
                                // backdrop view pop_view catches taps outside the list and closes
                                // the popup.
                                carlistpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                        .setView(pupView)
                                        .size(ScreenUtil.getScreenWidth(getContext()), ScreenUtil.getScreenHeight(getActivity()))//显示大小
                                        .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                                        .create();

                                //初始化控件
                                pupView.findViewById(R.id.car_rela).setOnClickListener(new View.OnClickListener() {
                                    // Tapping the cart icon inside the popup closes it again.
                                    @Override
                                    public void onClick(View v) {
                                        //点击购物车图标关闭
                                        carlistpopRecharge.dissmiss();
                                    }
                                });
                                // Checkout inside the popup repeats the count and zero-total
                                // checks but opens CarOrderActivity directly, without the
                                // overdue-order request made by the bottom order button.
                                pupView.findViewById(R.id.xiadan_rt).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(Integer.parseInt(curnum)>0){
                                            if(carmoneyTv.getText().equals("￥0.00")||carmoneyTv.getText().equals("￥0")){
                                                Toast.makeText(getContext(), "请选择要下单的商品", Toast.LENGTH_SHORT).show();
                                            }else{
                                                //如购物车弹框存在。则关闭
                                                if(carlistpopRecharge!=null){
                                                    carlistpopRecharge.dissmiss();
                                                }
                                                //点击”下一步“跳转到购物车页面
                                                MyRouter.getInstance().navigation(getContext(), CarOrderActivity.class, false);
                                            }
                                        }else{
                                            Toast.makeText(getContext(), "购物车中没有商品", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                });
                                pupView.findViewById(R.id.pop_view).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //点击透明如购物车弹框关闭
                                        carlistpopRecharge.dissmiss();
                                    }
                                });

                                // Rows come from carlist, refilled from this response before the
                                // adapter is created.
                                RecyclerView car_recy = (RecyclerView)pupView.findViewById(R.id.car_recy);

                                //购物车列表
                                carlist.clear();
                                carlist.addAll(carlistBean.getData().getList());

                                //清空购物车
                                clearcar_lin = (LinearLayout)pupView.findViewById(R.id.clearcar_lin);
                                // Clear-all asks for confirmation and then removes every item in
                                // one request.
                                clearcar_lin.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final MyDialog myDialog = new MyDialog(DxdGoodsActivity.this);
                                        myDialog.setTitle("提示");
                                        myDialog.setMessage("是否确定清空？");
                                        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
                                            @Override
                                            public void onYesClick() {
                                                myDialog.dismiss();

                                                //删除购物车中的全部商品
                                                List<Integer> stringList = new ArrayList<Integer>();
                                                // Collects the id of each row currently held in
                                                // carlist, in list order.
                                                for (int i=0;i<carlist.size();i++){
                                                    stringList.add(carlist.get(i).getId());
                                                }
                                                // Joins the ids with commas, adding one before every
                                                // id except the first, e.g. ids 12, 15 and 20 become
                                                // "12,15,20"; an empty list gives an empty string.
                                                StringBuilder sb = new StringBuilder();
                                                for (int i = 0; i < stringList.size(); i++) {
                                                    if (sb.length() > 0) {
                                                        sb.append(",");
                                                    }
                                                    sb.append(stringList.get(i));
                                                }
                                                // On success removecar reloads the cart, and
                                                // showcarlist then closes this popup once the count
                                                // reaches zero.
                                                removecar(sb.toString());

                                            }
                                        });
                                        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
                                            @Override
                                            public void onNoClick() {
                                                myDialog.dismiss();
                                            }
                                        });

                                        myDialog.show();

                                        // The dialog width is set after show(), at 90% of the
                                        // display width, e.g. 1080 px gives 972 px; the cast drops
                                        // any fraction.
                                        Display display = getWindowManager().getDefaultDisplay();
                                        WindowManager.LayoutParams params = myDialog.getWindow().getAttributes();
                                        params.width = (int) (display.getWidth() * 0.9); //根据屏幕调整弹出大小
                                        myDialog.getWindow().setAttributes(params);
                                    }
                                });
                                //已选商品数量
                                carlist_yixuan = (TextView)pupView.findViewById(R.id.carlist_yixuan);
                                // Selected-item count shown in the popup header; showcarlist
                                // rewrites it after each change.
                                carlist_yixuan.setText("(已选"+carlistBean.getData().getTotalCarNum()+"件商品)");
                                //全选
                                isxuan_img = (ImageView)pupView.findViewById(R.id.isxuan_img);
                                // Sets the icon and isquan from the server's all-selected flag
                                // when the popup opens.
                                if(carlistBean.getData().isIscheckall()){
                                    //全选
                                    isxuan_img.setImageResource(R.mipmap.checklan);
                                    isquan=1;
                                }else{
                                    //不是全选
                                    isxuan_img.setImageResource(R.mipmap.nocheck);
                                    isquan=0;
                                }
                                // Sends select-all with the value opposite to isquan; the icon
                                // only changes after showcarlist reloads the server flag.
                                isxuan_img.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(isquan==0){
                                            //全选
                                            quanselectcar("all","1");
                                        }else{
                                            //不是全选
                                            quanselectcar("all","0");
                                        }

                                    }
                                });

                                //初始化适配器
                                carAdapter = new CarAdapter(carlist);
                                // Vertical list over carlist; later clear/addAll calls plus
                                // notifyDataSetChanged reach this adapter because it wraps the
                                // same list.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                car_recy.setLayoutManager(layoutManager);
                                car_recy.setAdapter(carAdapter);

                                //长按删除商品
                                carAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                                    // Long press on a row confirms and then removes that single
                                    // cart id.
                                    @Override
                                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                                        final MyDialog myDialog = new MyDialog(DxdGoodsActivity.this);
                                        myDialog.setTitle("提示");
                                        myDialog.setMessage("确定删除该商品?");
                                        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
                                            @Override
                                            public void onYesClick() {
                                                myDialog.dismiss();

                                                removecar(carlist.get(position).getId()+"");

                                            }
                                        });
                                        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
                                            @Override
                                            public void onNoClick() {
                                                myDialog.dismiss();
                                            }
                                        });

                                        myDialog.show();

                                        Display display = getWindowManager().getDefaultDisplay();
                                        WindowManager.LayoutParams params = myDialog.getWindow().getAttributes();
                                        params.width = (int) (display.getWidth() * 0.9); //根据屏幕调整弹出大小
                                        myDialog.getWindow().setAttributes(params);
                                        return false;
                                    }
                                });
                                //item操作
                                carAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    // Row buttons: select toggle, minus, plus and typed quantity;
                                    // each sends one request and relies on showcarlist to redraw
                                    // the row and totals.
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                                        int id = view.getId();
                                        switch (id) {
                                            // The selected flag is a string: "0" sends "1" to
                                            // select the row, any other value sends "0" to
                                            // deselect it.
                                            case R.id.xuanze_car:
                                                //选中状态|未选中
                                                if(carlist.get(position).getSelected().equals("0")){
                                                    //未选中
                                                    selectcar(carlist.get(position).getId()+"","1",position);
                                                }else{
                                                    //选中
                                                    selectcar(carlist.get(position).getId()+"","0",position);
                                                }
                                                break;
                                            case R.id.guigejian:
                                                // At quantity 1 the minus button removes the item
                                                // after confirmation instead of sending 0; above
                                                // that it sends quantity minus one, e.g. 3 becomes
                                                // 2.
                                                if (carlist.get(position).getCart_number() == 1) {
                                                    //点击减少并且数量为1的时候，点击可以删除
                                                    final MyDialog myDialog = new MyDialog(DxdGoodsActivity.this);
                                                    myDialog.setTitle("提示");
                                                    myDialog.setMessage("确定删除该商品?");
                                                    myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
                                                        @Override
                                                        public void onYesClick() {
                                                            myDialog.dismiss();

                                                            removecar(carlist.get(position).getId()+"");

                                                        }
                                                    });
                                                    myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
                                                        @Override
                                                        public void onNoClick() {
                                                            myDialog.dismiss();
                                                        }
                                                    });

                                                    myDialog.show();

                                                    Display display = getWindowManager().getDefaultDisplay();
                                                    WindowManager.LayoutParams params = myDialog.getWindow().getAttributes();
                                                    params.width = (int) (display.getWidth() * 0.9); //根据屏幕调整弹出大小
                                                    myDialog.getWindow().setAttributes(params);
                                                }else{
                                                    //正常数量的情况下减少购物车的数量
                                                    // 更改数量
                                                    updatacarnum(carlist.get(position).getGoodsid(),carlist.get(position).getCart_number()-1,carlist.get(position).getOptionid(),position);
                                                }
                                                break;
                                            // Plus sends the current quantity plus one, e.g. 2
                                            // becomes 3, as an absolute total rather than an
                                            // increment.
                                            case R.id.guigejia:
                                                // 更改数量
                                                updatacarnum(carlist.get(position).getGoodsid(),carlist.get(position).getCart_number()+1,carlist.get(position).getOptionid(),position);
                                                break;
                                            // Typed quantity: the input popup gets the row's stock
                                            // and a message built from title and stock, then hands
                                            // back the entered number.
                                            case R.id.guigenum:
                                                // 更改数量
                                                int stock = carlist.get(position).getStock();
                                                String title= carlist.get(position).getTitle();
                                                String stringr = PlaceOrderModel.getOutStockMessage(title, carlist.get(position).getStock());
                                                PlaceOrderModel.showSpecInputPopup(getActivity(), stock, stringr, new I_GetValue() {
                                                    @Override
                                                    public void getValue(Object obj) {
                                                        // The value is cast to int, so the input popup must
                                                        // deliver an Integer.
                                                        int inputnum = (int) obj;
                                                        updatacarnum(carlist.get(position).getGoodsid(),inputnum,carlist.get(position).getOptionid(),position);
                                                    }
                                                });
                                                break;
                                        }
                                    }
                                });

                                //购物车弹框展示
                                if(carlistpopRecharge!=null){
                                    // Anchored to the activity's content view at bottom centre;
                                    // being full-screen it covers the goods lists.
                                    carlistpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }

                            } else {
                                // A non-1 code shows the server message and no popup is built.
                                Toast.makeText(getContext(), carlistBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    //购物车修改数量
    private void updatacarnum(final int id, final int total, final int optionid, final int position) {
        // Sets one cart line to an absolute quantity; the progress dialog is shown before the
        // request starts.
        getBaseActivity().showProgressDialog();
        //创建JSONArray数组对象
        JSONArray jsonArray = new JSONArray();
        //创建JSONObject对象
        JSONObject jsonObject = new JSONObject();
        // The info parameter is a one-element JSON array whose values are all strings, e.g.
        // [{"id":"101","optionid":"5","total":"3"}]; the goodsid is sent as id.
        try {
            //往jsonobject中添加数据
            jsonObject.put("id", id+"");
            jsonObject.put("optionid",optionid+"");
            jsonObject.put("total",total+"");
            //将jsonobject添加到jsonarray中
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same add-to-cart endpoint semantics as an absolute set: total replaces the line's
        // quantity; jsonArray+"" sends the array's JSON text.
        EasyHttp.post("/adminapi/v3/billings/addCartNew")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .params("info", jsonArray+"")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)   //设置连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//请求头部添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//请求cookie
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            final JoincardanBean json = FastJsonUtils.jsonToObject(s, JoincardanBean.class);
                            // On success both goods lists and the cart popup are refreshed so
                            // rows, badge and totals match the new quantity; a failure code shows
                            // the server message through ToastUtil.
                            if (json.getCode() == 1) {
                                //成功
                                dxdallFragment.updata();
                                dxdchanggouFragment.updata();
                                showcarlist();
                            } else {
                                ToastUtil.s(json.getMsg().toString());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
    //删除购物车
    private void removecar(String sb) {
        // Removes one or more cart lines; sb is a single id from a row action or the
        // comma-separated list from clear-all.
        getBaseActivity().showProgressDialog();
        EasyHttp.post("/adminapi/v3/billings/remove")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("ids",sb)
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)   //设置连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//请求头部添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//请求cookie
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }
                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            final JoincardanBean json = FastJsonUtils.jsonToObject(s, JoincardanBean.class);
                            // On success reloads the popup and both lists, then posts event type 9
                            // with the new cart count; this activity's own subscriber reacts by
                            // calling getcarnum, so the bottom bar is refreshed again.
                            if (json.getCode() == 1) {
                                //成功
                                showcarlist();
                                dxdallFragment.updata();
                                dxdchanggouFragment.updata();
                                EventBus.getDefault().post(new MessageEvent(9,json.getData().getCartcount()+""));

                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //选中或不选中商品
    private void selectcar(String id,String selected,int position) {
        // Sets the selected flag of one cart id to "1" or "0"; the progress dialog is shown before
        // the request and the redraw comes from showcarlist.
        getBaseActivity().showProgressDialog();
        EasyHttp.post("/adminapi/v3/billings/select")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("ids", id)
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .params("select", selected)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)   //设置连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//请求头部添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//请求cookie
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }
                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            final BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            if (baseBean.getCode() == 1) {
                                //操作成功

                                showcarlist();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
    //全选
    private void quanselectcar(String id,String selected) {
        // Same selection request as selectcar but with ids "all", so one call selects or clears
        // every item; the progress dialog starts in onStart here.
        EasyHttp.post("/adminapi/v3/billings/select")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("ids", id)
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .params("select", selected)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)   //设置连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//请求头部添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//请求cookie
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }
                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            final BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            if (baseBean.getCode() == 1) {
                                //操作成功

                                showcarlist();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // Layout holding the tabs, pager, search box, customer header and bottom cart bar bound
        // above.
        return R.layout.activity_dxd_goods;
    }

    @Override
    protected void initView() {
        // Fills the customer header from the routed name and level.
        custom_action_tv.setText("改价历史>");
        custom_title_tv.setText(kehuname);
        custom_type_tv.setText(p_level_name);
        RoundViewDelegate roundViewDelegate = custom_type_tv.getDelegate();
        // Colours are applied only when present; Color.parseColor throws IllegalArgumentException
        // for text it cannot parse, so these must be colour strings such as #RRGGBB.
        if (!TextUtils.isEmpty(p_insidecolor)) {
            roundViewDelegate.setBackgroundColor(Color.parseColor(p_insidecolor));
        }
        if (!TextUtils.isEmpty(p_fontcolor)) {
            roundViewDelegate.setStrokeColor(Color.parseColor(p_fontcolor));
            custom_type_tv.setTextColor(Color.parseColor(p_fontcolor));
        }


        // Registers only if not already registered, so repeated calls do not fail; onDestroy
        // unregisters.
        if (EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().register(this);
        }
        fragments = new ArrayList<Fragment>();

        // One instance of each list is created and kept so cart callbacks reach the fragments that
        // are actually shown.
        dxdallFragment = new DxdallFragment();
        dxdchanggouFragment = new DxdchanggouFragment();

        //创建页面
        tablist.add("全部商品");
        tablist.add("常购清单");

        fragments.add(dxdallFragment);
        fragments.add(dxdchanggouFragment);

        // setupWithViewPager below rebuilds the tabs from the pager adapter, which also receives
        // tablist for its titles.
        activityDxdgoodstab.addTab(activityDxdgoodstab.newTab().setText(tablist.get(0)));
        activityDxdgoodstab.addTab(activityDxdgoodstab.newTab().setText(tablist.get(1)));

        // The adapter pages over fragments in list order, matching the tab titles.
        activityDxdgoodsvp.setAdapter(new MyvpAdapter(getSupportFragmentManager(), this, fragments,tablist));

        activityDxdgoodstab.setupWithViewPager(activityDxdgoodsvp);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the badge and total each time the screen comes back to the front, including on
        // first display.
        getcarnum();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, matching the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fetches only the cart count and selected price for the bottom bar, with no progress dialog;
     * network errors are ignored and leave the bar as it was.
     */
    private void getcarnum() {
        EasyHttp.post("/adminapi/v3/billings/cartTotal")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)   //设置连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//请求头部添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//请求cookie
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }
                    @Override
                    public void onSuccess(String s) {
                        try {
                            carnumBean = FastJsonUtils.jsonToObject(s, CarnumBean.class);
                            // curnum is set from the response before the code is checked.
                            curnum = carnumBean.getData().getTotal()+"";
                            Log.d("sdfghjgkhgfd", "1111111111111");
                            if(carnumBean.getCode()==1){
                                // A zero total gives the empty look: badge hidden, grey button and
                                // empty-cart text.
                                if(carnumBean.getData().getTotal()==0){
                                    //购物车金额没有
                                    carnum.setVisibility(View.GONE);
                                    xiadan.getDelegate().setBackgroundColor(Color.parseColor("#999999"));
                                    carmoneyTv.setTextColor(Color.parseColor("#999999"));
                                    carmoneyTv.setText("购物车是空的");
                                }else{
                                    //购物车金额有
                                    carnum.setVisibility(View.VISIBLE);
                                    // Non-zero total: badge shows the count text and the bar shows
                                    // the price, e.g. a price of 128.5 appears as ￥128.5.
                                    String str = PlaceOrderModel.getTotalInFo(carnumBean.getData().getTotal());
                                    carnum.setText(str);
                                    xiadan.getDelegate().setBackgroundColor(Color.parseColor("#3D6DFF"));
                                    carmoneyTv.setTextColor(Color.parseColor("#FD712A"));
                                    carmoneyTv.setText("￥"+carnumBean.getData().getPrice());
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Toolbar title for the ordering-on-behalf flow.
        return builder.setTitle("代下单");
    }



}
