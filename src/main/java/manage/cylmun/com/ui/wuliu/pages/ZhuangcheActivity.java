/*
 * Shows one logistics order's details and lets the user confirm that it has been loaded. initView
 * reads the order number, id, coordinates and list position from MyRouter, then showorderdetail
 * posts them to the detail endpoint. The response fills the bound views, the copy and call
 * handlers, and one ViewPager page per group of children. The same response sets iszhuangche,
 * which the confirm button checks before surezhuangche posts the scan request with the main order
 * number taken from that response. A successful confirm posts MessageEvent objects through
 * EventBus and closes the screen, while failures show a centered popup whose button closes the
 * screen.
 */
package manage.cylmun.com.ui.wuliu.pages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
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
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.pick.adapter.MypickPagerAdapter;
import manage.cylmun.com.ui.wuliu.adapter.WuliugoodsAdapter;
import manage.cylmun.com.ui.wuliu.bean.WuliuOrderdetailBean;
import manage.cylmun.com.ui.wuliu.bean.WuliugoodsBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The bound views are filled by ButterKnife.bind in onCreate. The plain fields hold state that the
 * detail callback writes and the click handlers and confirm request later read.
 */
public class ZhuangcheActivity extends ToolbarActivity {
    @BindView(R.id.suoshupici)
    TextView suoshupici;
    @BindView(R.id.suoshuxianlu)
    TextView suoshuxianlu;
    @BindView(R.id.peisongyuan)
    TextView peisongyuan;
    @BindView(R.id.jianhuoren)
    TextView jianhuoren;
    @BindView(R.id.zhuangche_addressname)
    TextView zhuangcheAddressname;
    @BindView(R.id.dadianhua)
    ImageView dadianhua;
    @BindView(R.id.zhuangche_addressphone)
    TextView zhuangcheAddressphone;
    @BindView(R.id.zhuangche_addressaddress)
    TextView zhuangcheAddressaddress;
    @BindView(R.id.fahuoshij)
    TextView fahuoshij;
    @BindView(R.id.jianhuoshij)
    TextView jianhuoshij;
    /**
     * The order number and id are read from MyRouter in initView and sent to the detail endpoint;
     * the confirm request sends sureordersn instead.
     */
    private String ordersn = "";
    private String orderid = "";
    @BindView(R.id.zhuangche_sure)
    RoundTextView zhuangcheSure;
    @BindView(R.id.xiadanshij)
    TextView xiadanshij;
    @BindView(R.id.zhudingdanhao)
    TextView zhudingdanhao;
    @BindView(R.id.zhuangtai)
    RoundTextView zhuangtai;
    @BindView(R.id.wuliudetailviewpager)
    ViewPager wuliudetailviewpager;
    MypickPagerAdapter mypickPagerAdapter;
    /**
     * This list is handed to MypickPagerAdapter in initView, and showorderdetail refills this same
     * list before calling notifyDataSetChanged, so it must stay the same object.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Gate for the confirm button: 1 only when the detail response has cart "on" and status 0. The
     * handled blocking cases set 0, and it starts at 0, so confirming is blocked until the detail
     * arrives.
     */
    int iszhuangche = 0;

    /**
     * Coordinates come in through MyRouter and are sent unchanged as strings with the confirm
     * request.
     */
    Double lat;
    Double lng;
    @BindView(R.id.fuzhiimg)
    LinearLayout fuzhiimg;
    @BindView(R.id.xinxi)
    RoundLinearLayout xinxi;
    /**
     * Main order number from the detail response, sent as main_ordersn by surezhuangche; it stays
     * empty until the detail call succeeds.
     */
    private String sureordersn = "";
    /**
     * Phone number from the detail response, used by the call icon.
     */
    private String mobile;
    /**
     * List position from MyRouter, echoed back in the MessageEvent posted after a successful
     * confirm.
     */
    int position = 0;

    @OnClick({R.id.dadianhua, R.id.zhuangche_sure})
    public void onClick(View view) {
        // Returns early when FinanceModel.isFastClick() reports a quick repeat, so that tap
        // triggers neither a request nor a dial.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.zhuangche_sure:
                // A blocked button only shows a toast and makes no request.
                if (iszhuangche == 0) {
                    Toast.makeText(ZhuangcheActivity.this, "当前不能装车,请先联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    surezhuangche();
                }
                break;

            case R.id.dadianhua:
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call, so no call permission is used here.
                Intent call = new Intent(Intent.ACTION_DIAL);
                call.setData(Uri.parse("tel:" + mobile));
                startActivity(call);
                break;
        }
    }

    /**
     * Posts the loading confirmation for sureordersn with the stored coordinates. Every outcome
     * ends with the activity closing, either directly on success or through the popup button
     * otherwise.
     */
    private void surezhuangche() {
        // Write, read and connect timeouts are each 30 * 1000 = 30000 ms; the request runs
        // asynchronously and retries wait 500 ms.
        EasyHttp.post("/adminapi/v2/Newfunction/scan_code")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("main_ordersn", sureordersn)
                .params("lat", lat + "")
                .params("lng", lng + "")
                .writeTimeOut(30 * 1000)

                //设置读数据超时，也可以全局设置
                .readTimeOut(30 * 1000)

                //设置连接超时，也可以全局设置
                .connectTimeout(30 * 1000)

                .syncRequest(false)

                .accessToken(true)

                .retryDelay(500)

                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        Log.d("qqqqqqqasds" , e.getMessage());

                        // The error popup is inflated from zhidao_pop and shows the exception
                        // message. Its width is computed in integers with the division first: a
                        // 1080 px screen gives 1080 / 100 = 10, times 86 = 860 px.
                        View view = LayoutInflater.from(ZhuangcheActivity.this).inflate(R.layout.zhidao_pop, null);

                        //创建并显示popWindow
                        final CustomPopWindow zhidaoRecharge = new CustomPopWindow.PopupWindowBuilder(ZhuangcheActivity.this)
                                .setView(view)
                                .size(ScreenUtil.getScreenWidth(getContext()) / 100 * 86, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .enableBackgroundDark(true)
                                .setOutsideTouchable(false)
                                .create();

                        ((TextView) view.findViewById(R.id.zhidao_tv)).setText(e.getMessage());

                        // Outside touches are disabled, so this button is the way out of the
                        // popup; it dismisses the popup and closes the screen.
                        view.findViewById(R.id.zhidao_rela).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                zhidaoRecharge.dissmiss();
                                finish();
                            }
                        });
                        if (zhidaoRecharge != null){
                            zhidaoRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        }
                    


                    }

                    @Override
                    public void onSuccess(String message) {

                        try {
                            // Parses the raw body; a parse failure or any exception thrown while
                            // handling it lands in the catch block below.
                            final BaseBean myBaseBean = FastJsonUtils.jsonToObject(message, BaseBean.class);
                            Log.d("fdghgfd" , message);
                            // Only code 200 counts as a confirmed loading; any other code shows
                            // the server's msg in the popup.
                            if (myBaseBean.getCode() == 200) {
                                
                                Toast.makeText(ZhuangcheActivity.this, myBaseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                // jumptupe from MyRouter picks which events go out. "1" posts a
                                // reload event with code 100 and a code 6 event carrying position,
                                // and anything else posts a code 4 event with position; both
                                // branches then close the screen.
                                if (MyRouter.getString("jumptupe").equals("1")){
                                    EventBus.getDefault().post(new MessageEvent(100, "reload"));
                                    EventBus.getDefault().post(new MessageEvent(6, position));

                                    finish();
                                }else {
                                    EventBus.getDefault().post(new MessageEvent(4, position));
                                    finish();
                                }



                            } else {


                                View view = LayoutInflater.from(ZhuangcheActivity.this).inflate(R.layout.zhidao_pop, null);

                                //创建并显示popWindow
                                final CustomPopWindow zhidaoRecharge = new CustomPopWindow.PopupWindowBuilder(ZhuangcheActivity.this)
                                        .setView(view)
                                        .size(ScreenUtil.getScreenWidth(getContext()) / 100 * 86, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .enableBackgroundDark(true)
                                        .setOutsideTouchable(false)
                                        .create();

                                ((TextView) view.findViewById(R.id.zhidao_tv)).setText(myBaseBean.getMsg().toString());

                                view.findViewById(R.id.zhidao_rela).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        finish();

                                    }
                                });
                                if (zhidaoRecharge != null){
                                    zhidaoRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                }
                            



                            }
                        } catch (Exception e) {
                            // This covers parse errors and any exception raised while handling the
                            // success body, such as from the toast or the router lookup, and shows
                            // the exception message.
                            e.printStackTrace();

                            View view = LayoutInflater.from(ZhuangcheActivity.this).inflate(R.layout.zhidao_pop, null);

                            //创建并显示popWindow
                            final CustomPopWindow zhidaoRecharge = new CustomPopWindow.PopupWindowBuilder(ZhuangcheActivity.this)
                                    .setView(view)
                                    .size(ScreenUtil.getScreenWidth(getContext()) / 100 * 86, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .enableBackgroundDark(true)
                                    .setOutsideTouchable(false)
                                    .create();

                            ((TextView) view.findViewById(R.id.zhidao_tv)).setText(e.getMessage());

                            view.findViewById(R.id.zhidao_rela).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    finish();

                                }
                            });

                            if (zhidaoRecharge != null){
                                zhidaoRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            }
                        }


                    }
                });

    }

    @Override
    protected void initView() {
        // Clears the list before wrapping it, so a repeated initView starts with no pages.
        viewList.clear();
        // The adapter is attached before the request so the pages added later in showorderdetail
        // appear once notifyDataSetChanged runs.
        mypickPagerAdapter = new MypickPagerAdapter(viewList);
        wuliudetailviewpager.setAdapter(mypickPagerAdapter);

        // The routing parameters must be read before the detail request, because showorderdetail
        // sends ordersn and orderid. lat, lng and position are used only later by the confirm
        // step.
        ordersn = MyRouter.getString("ordersn");
        orderid = MyRouter.getString("orderid");
        lat = MyRouter.getDouble("lat");
        lng = MyRouter.getDouble("lng");
        position = MyRouter.getInt("position");
        Log.d("ryjughkil" , "2222222222222");
        showorderdetail();

    }

    /**
     * Fetches the order detail for ordersn and orderid and renders it. On a network error it
     * toasts and closes; on a non-200 code or an exception it shows a popup whose button closes
     * the screen.
     */
    private void showorderdetail() {
        EasyHttp.post("/adminapi/Newlogistics/read_new")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("main_ordersn", ordersn)
                .params("id", orderid)
                .writeTimeOut(30 * 1000)
                //设置读数据超时，也可以全局设置
                .readTimeOut(30 * 1000)
                //设置连接超时，也可以全局设置
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("qqqqqqqasdsuyj" , e.getMessage());
                        // Network failures toast the message and close the screen at once, without
                        // a popup.
                        Toast.makeText(ZhuangcheActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();

                    }

                    @Override
                    public void onSuccess(String message) {

                        Log.d("afegsrthyfjh" , message);
                        try {
                            final WuliuOrderdetailBean finalOrderDetailBean = FastJsonUtils.jsonToObject(message, WuliuOrderdetailBean.class);
                            // Every view update and state change below runs only for code 200.
                            if (finalOrderDetailBean.getCode() == 200) {

                                fahuoshij.setText(finalOrderDetailBean.getData().getSendtime());
                                jianhuoshij.setText(finalOrderDetailBean.getData().getPicking_date());

                                xinxi.setVisibility(View.VISIBLE);
                                // The confirm step uses this main order number from the server,
                                // not the routed ordersn.
                                sureordersn = finalOrderDetailBean.getData().getMain_ordersn();
                                // Copies the main order number to the clipboard as plain text with
                                // a null label.
                                fuzhiimg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                        cmb.setPrimaryClip(ClipData.newPlainText(null, finalOrderDetailBean.getData().getMain_ordersn()));
                                        ToastUtil.s("复制成功");
                                    }
                                });
                                xiadanshij.setText(finalOrderDetailBean.getData().getMcreatetime());
                                zhudingdanhao.setText(finalOrderDetailBean.getData().getMain_ordersn());
                                // is_ziti selects the badge text and background colour for -1, 0
                                // and 1; any other value leaves the badge as the layout defines
                                // it.
                                RoundViewDelegate delegate = zhuangtai.getDelegate();
                                if (finalOrderDetailBean.getData().getIs_ziti() == -1) {
                                    zhuangtai.setVisibility(View.VISIBLE);
                                    zhuangtai.setText("快递");
                                    delegate.setBackgroundColor(Color.parseColor("#29CA55"));
                                } else if (finalOrderDetailBean.getData().getIs_ziti() == 0) {
                                    zhuangtai.setVisibility(View.VISIBLE);
                                    zhuangtai.setText("同城");
                                    delegate.setBackgroundColor(Color.parseColor("#3D6DFF"));
                                } else if (finalOrderDetailBean.getData().getIs_ziti() == 1) {
                                    zhuangtai.setVisibility(View.VISIBLE);
                                    zhuangtai.setText("自提");
                                    delegate.setBackgroundColor(Color.parseColor("#FF8C00"));
                                }
                                RoundViewDelegate deletezhuang = zhuangcheSure.getDelegate();
                                // Confirm is enabled only when cart equals "on" and status is 0.
                                // Status 1 or 2 changes the label and greys the button, while any
                                // other status under cart "on" changes nothing, so iszhuangche
                                // keeps its earlier value. With cart not "on", the button is
                                // greyed and blocked but keeps its current text.
                                if (finalOrderDetailBean.getData().getCart().equals("on")){
                                    if (finalOrderDetailBean.getData().getStatus() == 0) {
                                        zhuangcheSure.setText("确认装车");
                                        deletezhuang.setBackgroundColor(Color.parseColor("#3D6DFF"));
                                        iszhuangche = 1;
                                    } else  if (finalOrderDetailBean.getData().getStatus() == 1){
                                        zhuangcheSure.setText("已装车");
                                        deletezhuang.setBackgroundColor(Color.parseColor("#999999"));
                                        iszhuangche = 0;
                                    } else  if (finalOrderDetailBean.getData().getStatus() == 2){
                                        zhuangcheSure.setText("配送完成");
                                        deletezhuang.setBackgroundColor(Color.parseColor("#999999"));
                                        iszhuangche = 0;
                                    }
                                }else {
                                    deletezhuang.setBackgroundColor(Color.parseColor("#999999"));
                                    iszhuangche = 0;
                                }

                                // An empty batch shows a placeholder after the label instead of
                                // nothing.
                                if (finalOrderDetailBean.getData().getBatch().equals("")){
                                    suoshupici.setText("所属批次:"+"暂无批次");
                                }else {
                                    suoshupici.setText("所属批次:"+finalOrderDetailBean.getData().getBatch());
                                }
                                suoshuxianlu.setText("所属线路："+finalOrderDetailBean.getData().getRoute_name());
                                peisongyuan.setText(finalOrderDetailBean.getData().getP_username());
                                jianhuoren.setText(finalOrderDetailBean.getData().getPicking_user());
                                zhuangcheAddressname.setText(finalOrderDetailBean.getData().getRealname());
                                // Stored for the call icon handled in onClick.
                                mobile = finalOrderDetailBean.getData().getMobile();
                                zhuangcheAddressphone.setText(finalOrderDetailBean.getData().getMobile());
                                zhuangcheAddressaddress.setText(finalOrderDetailBean.getData().getShow_address());

                                // Each inner list becomes one ViewPager page, and every item in it
                                // is listed on that page. Its first item supplies the sub-order
                                // number shown and copied in the page header, so an empty inner
                                // list makes get(0) throw and ends in the catch popup.
                                List<List<WuliuOrderdetailBean.DataBean.ChildrenBean>> children = finalOrderDetailBean.getData().getChildren();
                                // The list is cleared again so a second successful response
                                // replaces the pages instead of appending to them.
                                viewList.clear();
                                for (int i = 0; i < children.size(); i++) {
                                    // The page's own fuzhiimg is looked up inside this inflated
                                    // view, so it is separate from the activity's bound fuzhiimg
                                    // and copies the sub-order number instead.
                                    View view = LayoutInflater.from(getContext()).inflate(R.layout.pickerview, null);
                                    final List<WuliuOrderdetailBean.DataBean.ChildrenBean> childrenBeans = children.get(i);
                                    TextView textView = (TextView) view.findViewById(R.id.zi_ordersn);
                                    textView.setText("子订单号:" + childrenBeans.get(0).getSub_ordersn());
                                    ((LinearLayout)view.findViewById(R.id.fuzhiimg)).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                            cmb.setPrimaryClip(ClipData.newPlainText(null, childrenBeans.get(0).getSub_ordersn()));
                                            ToastUtil.s("复制成功");
                                        }
                                    });
                                    // Copies each child's fields into a WuliugoodsBean, in the
                                    // constructor's argument order, for WuliugoodsAdapter.
                                    List<WuliugoodsBean> wuliugoodsBeanList = new ArrayList<>();
                                    for (int j = 0; j < childrenBeans.size(); j++) {
                                        wuliugoodsBeanList.add(new WuliugoodsBean(childrenBeans.get(j).getSub_ordersn(),
                                                childrenBeans.get(j).getThumb(),
                                                childrenBeans.get(j).getTitle(),
                                                childrenBeans.get(j).getTotal(),
                                                childrenBeans.get(j).getPrice(),
                                                childrenBeans.get(j).getOption_title(), childrenBeans.get(j).getStatus(),
                                                childrenBeans.get(j).getGift_style_status(), childrenBeans.get(j).getGift_title(),
                                                childrenBeans.get(j).getSingle_refundstate_text(), childrenBeans.get(j).getSingle_refundstate_text_color(), childrenBeans.get(j).getSingle_refundstate_text_total()));
                                    }
                                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.zi_recy);
                                    WuliugoodsAdapter mypickgoodsAdapter = new WuliugoodsAdapter(wuliugoodsBeanList);
                                    // This layout manager always reports that it can scroll
                                    // vertically.
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return true;
                                        }
                                    };
                                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    recyclerView.setLayoutManager(linearLayoutManager);
                                    recyclerView.setAdapter(mypickgoodsAdapter);
                                    ((TextView) view.findViewById(R.id.zi_zinum)).setText((i + 1) + "");
                                    ((TextView) view.findViewById(R.id.zi_zongnum)).setText("/" + finalOrderDetailBean.getData().getChildren_count());
                                    // The page is added after its counter is set. With i = 0 and a
                                    // children_count of 3, the page reads "1" and "/3".
                                    viewList.add(view);
                                }
                                // A single notify after the loop refreshes the pager with all
                                // pages at once.
                                mypickPagerAdapter.notifyDataSetChanged();

                            } else {

                                // A non-200 code hides the badge and shows the server's msg in the
                                // popup, whose button dismisses it and closes the screen.
                                zhuangtai.setVisibility(View.GONE);
                                View view = LayoutInflater.from(ZhuangcheActivity.this).inflate(R.layout.zhidao_pop, null);

                                //创建并显示popWindow
                                final CustomPopWindow zhidaoRecharge = new CustomPopWindow.PopupWindowBuilder(ZhuangcheActivity.this)
                                        .setView(view)
                                        .size(ScreenUtil.getScreenWidth(getContext()) / 100 * 86, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .enableBackgroundDark(true)
                                        .setOutsideTouchable(false)
                                        .create();

                                ((TextView) view.findViewById(R.id.zhidao_tv)).setText(finalOrderDetailBean.getMsg().toString());

                                view.findViewById(R.id.zhidao_rela).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        zhidaoRecharge.dissmiss();
                                        finish();
                                    }
                                });
                                if (zhidaoRecharge != null){
                                    zhidaoRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                }
                            



                            }
                        } catch (Exception e) {
                            // Any exception while parsing or rendering, such as a missing field,
                            // shows a fixed reload prompt instead of the exception text. Its
                            // button closes the screen.
                            e.printStackTrace();

                            View view = LayoutInflater.from(ZhuangcheActivity.this).inflate(R.layout.zhidao_pop, null);

                            //创建并显示popWindow
                            final CustomPopWindow zhidaoRecharge = new CustomPopWindow.PopupWindowBuilder(ZhuangcheActivity.this)
                                    .setView(view)
                                    .size(ScreenUtil.getScreenWidth(getContext()) / 100 * 86, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .enableBackgroundDark(true)
                                    .setOutsideTouchable(false)
                                    .create();

                            ((TextView) view.findViewById(R.id.zhidao_tv)).setText("请重新加载页面");

                            view.findViewById(R.id.zhidao_rela).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    zhidaoRecharge.dissmiss();
                                    finish();
                                }
                            });
                            if (zhidaoRecharge != null){
                                zhidaoRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            }
                        
                        }


                    }
                });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbarBuilder) {
        // Only the title is set; the other builder options are returned as passed in.
        return toolbarBuilder
                .setTitle("装车");


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler to this activity's views once
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every view id bound above.
        return R.layout.activity_zhuangche;
    }
}
