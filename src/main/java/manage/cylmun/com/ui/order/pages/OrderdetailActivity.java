/*
 * Loads and shows the details of one order. The order number arrives as a router extra in
 * initView. initView first binds every RecyclerView and list to a backing list, then calls
 * showorderdetail, which posts the number to the server and fills the header, goods, prices,
 * images, progress lists and delivery section from the parsed OrderDetailBean. Depending on
 * dispatch type, delivery state and order status, that success path also calls showwuliudata for a
 * logistics trace or showluxian for a driving route on the AMap view. onClick later toggles the
 * expand and collapse state of the lists. It does this by refilling the same backing lists and
 * notifying their adapters. The MapView's lifecycle is forwarded from the activity's own
 * callbacks.
 */
package manage.cylmun.com.ui.order.pages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.StatusBarUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.order.adapter.DingdanjinduAdapter;
import manage.cylmun.com.ui.order.adapter.JinduAdapter;
import manage.cylmun.com.ui.order.adapter.MapListAdapter;
import manage.cylmun.com.ui.order.adapter.MessListAdapter;
import manage.cylmun.com.ui.order.adapter.QianshoutuAdapter;
import manage.cylmun.com.ui.order.adapter.TianxieOrderAdapter;
import manage.cylmun.com.ui.order.bean.GoodsBean;
import manage.cylmun.com.ui.order.bean.OrderDetailBean;
import manage.cylmun.com.ui.order.bean.SearchwuliuBean;
import manage.cylmun.com.ui.order.view.DrivingRouteOverlay;
import manage.cylmun.com.ui.order.view.MyListview;
import manage.cylmun.com.ui.shangpin.activity.ShangpinActivity;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

/**
 * Each list section keeps a full list filled from the server and a shown list bound to an adapter.
 * Toggle flags are ints that hold 0 for collapsed and 1 for expanded, and onClick switches between
 * the two.
 */
public class OrderdetailActivity extends ToolbarActivity {
    @BindView(R.id.orderdetail_map_img)
    ImageView orderdetailMapImg;
    @BindView(R.id.orderdetail_maprecy)
    RecyclerView orderdetailMaprecy;
    @BindView(R.id.orderdetail_map_tv)
    TextView orderdetailMapTv;
    @BindView(R.id.orderdetail_map_rela)
    RelativeLayout orderdetailMapRela;
    @BindView(R.id.orderdetail_more_img)
    ImageView orderdetailMoreImg;
    @BindView(R.id.orderdetail_more_tv)
    TextView orderdetailMoreTv;
    @BindView(R.id.orderdetail_more_rela)
    RelativeLayout orderdetailMoreRela;
    @BindView(R.id.ddzhuangtai_img)
    ImageView ddzhuangtaiImg;
    @BindView(R.id.ddzhuangtai_tv)
    TextView ddzhuangtaiTv;
    @BindView(R.id.ddzhuangtai_rela)
    RelativeLayout ddzhuangtaiRela;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.orderdetail_title_tv)
    TextView orderdetailTitleTv;
    @BindView(R.id.orderdetail_futitle_tv)
    TextView orderdetailFutitleTv;
    @BindView(R.id.orderdetail_title)
    RelativeLayout orderdetailTitle;
    @BindView(R.id.orderdetail_close)
    ImageView orderdetailClose;
    @BindView(R.id.danju_recy)
    RecyclerView danjuRecy;
    @BindView(R.id.danju_round)
    RoundLinearLayout danjuRound;
    @BindView(R.id.qianshou_recy)
    RecyclerView qianshouRecy;
    @BindView(R.id.pingzheng_round)
    RoundLinearLayout pingzhengRound;
    @BindView(R.id.claimgoods_xiadantime)
    TextView claimgoodsXiadantime;
    @BindView(R.id.claimgoods_recy)
    RecyclerView claimgoodsRecy;
    @BindView(R.id.claimgoods_oedersn)
    TextView claimgoodsOedersn;
    @BindView(R.id.claimgoods_paytime)
    TextView claimgoodsPaytime;
    @BindView(R.id.claimgoods_shoutime)
    TextView claimgoodsShoutime;
    @BindView(R.id.orderdetail_shouhuo)
    RelativeLayout orderdetailShouhuo;
    @BindView(R.id.claimgoods_peisongfs)
    TextView claimgoodsPeisongfs;
    @BindView(R.id.claimgoods_yuyuetime)
    TextView claimgoodsYuyuetime;
    @BindView(R.id.claimgoods_address)
    TextView claimgoodsAddress;
    @BindView(R.id.claimgoods_phone)
    TextView claimgoodsPhone;
    @BindView(R.id.carorder_goodsprice)
    TextView carorderGoodsprice;
    @BindView(R.id.carorder_huiyuanprice)
    TextView carorderHuiyuanprice;
    @BindView(R.id.carorder_manjianprice)
    TextView carorderManjianprice;
    @BindView(R.id.carorder_couponprice)
    TextView carorderCouponprice;
    @BindView(R.id.carorder_peisongprice)
    TextView carorderPeisongprice;
    @BindView(R.id.carorder_yingfuprice)
    TextView carorderYingfuprice;
    @BindView(R.id.xian_tv)
    TextView xianTv;
    @BindView(R.id.pi_tv)
    TextView piTv;
    @BindView(R.id.peisongyuan_tv)
    TextView peisongyuanTv;
    @BindView(R.id.peisongyuan_callhong_img)
    ImageView peisongyuanCallhongImg;
    @BindView(R.id.tongcheng_top)
    LinearLayout tongchengTop;
    @BindView(R.id.jindu_recy)
    RecyclerView jinduRecy;
    @BindView(R.id.dingdanjindu_recy)
    RecyclerView dingdanjinduRecy;
    @BindView(R.id.orderdetail_zhuangtai_img)
    ImageView orderdetailZhuangtaiImg;
    @BindView(R.id.orderdetail_peisong_img)
    CircleImageView orderdetailPeisongImg;
    @BindView(R.id.orderdetail_peisong_title)
    TextView orderdetailPeisongTitle;
    @BindView(R.id.orderdetail_peisong_call)
    ImageView orderdetailPeisongCall;
    @BindView(R.id.orderdetail_peisong_round)
    RoundLinearLayout orderdetailPeisongRound;
    @BindView(R.id.tongcheng_peihuo_round)
    RoundRelativeLayout tongchengPeihuoRound;
    @BindView(R.id.tongcheng_peihuo_tv)
    TextView tongchengPeihuoTv;
    @BindView(R.id.tongcheng_viewone)
    View tongchengViewone;
    @BindView(R.id.tongcheng_peisong_round)
    RoundRelativeLayout tongchengPeisongRound;
    @BindView(R.id.tongcheng_peisong_tv)
    TextView tongchengPeisongTv;
    @BindView(R.id.tongcheng_two)
    View tongchengTwo;
    @BindView(R.id.tongcheng_wancheng_round)
    RoundRelativeLayout tongchengWanchengRound;
    @BindView(R.id.tongcheng_wancheng_tv)
    TextView tongchengWanchengTv;
    @BindView(R.id.orderdetail_callhong_img)
    ImageView orderdetailCallhongImg;
    @BindView(R.id.fuzhiimg)
    LinearLayout fuzhiimg;
    @BindView(R.id.tongcheng_wuditu)
    RelativeLayout tongchengWuditu;
    @BindView(R.id.orderdetail_scrollview)
    NestedScrollView orderdetailScrollview;
    @BindView(R.id.orderdetail_wuliu_lin)
    LinearLayout orderdetailWuliuLin;


    /**
     * Rows shown by tianxieOrderAdapter. They are rebuilt from goods every time the goods section
     * loads, expands or collapses.
     */
    List<GoodsBean> goodsBeans = new ArrayList<>();
    /**
     * Adapter for the bill pictures in danjulist. qianshoutuAdapter below uses the same adapter
     * class for the send pictures in pingzhenglist.
     */
    QianshoutuAdapter danjuAdapter;
    QianshoutuAdapter qianshoutuAdapter;
    TianxieOrderAdapter tianxieOrderAdapter;
    private LinearLayoutManager jinduManager;
    DingdanjinduAdapter dingdanjinduAdapter;
    JinduAdapter jinduAdapter;
    /**
     * Every goods entry of the last loaded order. goodsBeans is always derived from this list and
     * never edited directly.
     */
    private List<OrderDetailBean.DataBean.GoodsBean> goods = new ArrayList<>();

    /**
     * Starts as the router extra read in initView. showorderdetail then replaces it with the order
     * number returned by the server. The logistics request, the copy button and the map detail
     * page all read the current value.
     */
    private String ordersn;
    int joincarnum = 0;
    /**
     * Stays null until the first successful parse in showorderdetail. The goods toggle and the
     * goods child-click handler read the order status, id and billing status through it.
     */
    OrderDetailBean orderDetailBean = null;
    /**
     * State of the logistics toggle: 0 shows only the first trace, 1 shows all of them.
     */
    int wuliutype = 0;
    private MessListAdapter messListAdapter;
    @BindView(R.id.wuliu_list)
    MyListview wuliuList;
    @BindView(R.id.wuliu_more_tv)
    TextView wuliuMoreTv;
    @BindView(R.id.wuliu_more_img)
    ImageView wuliuMoreImg;
    @BindView(R.id.wuliu_more_rela)
    RelativeLayout wuliuMoreRela;
    @BindView(R.id.wuliu_no_rela)
    RelativeLayout wuliuNoRela;
    private String mobile;
    @BindView(R.id.orderdetail_allmoney)
    TextView orderdetailAllmoney;

    /**
     * wuliubean holds every trace returned by showwuliudata. showwuliubean is the subset that
     * messListAdapter displays.
     */
    List<SearchwuliuBean.DataBean.ExpresslistBean.TracesBean> wuliubean = new ArrayList<>();
    List<SearchwuliuBean.DataBean.ExpresslistBean.TracesBean> showwuliubean = new ArrayList<>();
    private String price;
    /**
     * State of the goods toggle: 0 means the three-row preview, 1 means every goods row.
     */
    int isopen = 0;
    private String verifycode;
    private String peisongmobile;
    /**
     * Backing list of mapListAdapter. It holds either the first cart_express entry or all of them,
     * depending on mapopen.
     */
    List<OrderDetailBean.DataBean.CartExpressBean> maplistbean = new ArrayList<>();
    MapListAdapter mapListAdapter;
    private AMap aMap;
    Bitmap bitmap;
    /**
     * Last successful drive route result. Only its first path is drawn.
     */
    private DriveRouteResult mDriveRouteResult;
    /**
     * State of the map list toggle: 0 shows the first courier entry, 1 shows all of them.
     */
    int mapopen = 0;
    private CustomPopWindow quxiaopopRecharge;
    private CustomPopWindow quhuopopRecharge;
    /**
     * stBeanList feeds the horizontal progress strip (jinduAdapter). stzhanBeanList keeps every
     * stinfo entry, and stinfoBeanList below holds the shown part of it.
     */
    List<OrderDetailBean.DataBean.StBean> stBeanList = new ArrayList<>();
    List<OrderDetailBean.DataBean.StinfoBean> stzhanBeanList = new ArrayList<>();
    private int city_express_state;
    private int dispatchtype;
    private int status;
    /**
     * Assigned only in the dispatchtype 1 branch and the same-city branch of showorderdetail, so
     * before those run it is null.
     */
    private List<OrderDetailBean.DataBean.CartExpressBean> cart_express;
    /**
     * Three dial targets: peisongphone is the cart user's phone, peisongmobile is the route
     * courier's mobile, and mobile is the delivery address's mobile.
     */
    private String peisongphone;
    /**
     * Distance text drawn on the courier marker. showluxian skips the marker when this is null or
     * exactly "0".
     */
    String distance;
    List<OrderDetailBean.DataBean.StinfoBean> stinfoBeanList = new ArrayList<>();
    /**
     * State of the order progress toggle: 0 shows at most two entries, 1 shows all of them.
     */
    int orderopen = 0;
    private int iscomment;
    /**
     * pingzhenglist holds the order's send pictures and danjulist its bill pictures. Each is bound
     * to its own QianshoutuAdapter, and its card is hidden while the list is empty.
     */
    List<String> pingzhenglist = new ArrayList<>();
    List<String> danjulist = new ArrayList<>();

    /**
     * One handler serves nine views and dispatches on the view id. Each toggle case rebuilds a
     * shown list from its full list and then notifies that list's adapter.
     */
    @OnClick({R.id.orderdetail_map_rela, R.id.orderdetail_more_rela, R.id.orderdetail_close, R.id.ddzhuangtai_rela, R.id.orderdetail_peisong_call, R.id.orderdetail_callhong_img, R.id.wuliu_more_rela, R.id.fuzhiimg, R.id.peisongyuan_callhong_img})
    public void onClick(View view) {
        // Taps that FinanceModel.isFastClick reports as too quick are dropped, so a double tap
        // cannot flip a toggle twice.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.orderdetail_close:
                finish();
                break;
            case R.id.orderdetail_map_rela:
                // Expanding copies every cart_express entry into maplistbean. Collapsing keeps
                // only the first entry. Both branches leave the list unchanged when cart_express
                // is empty.
                if (mapopen == 0) {
                    mapopen = 1;
                    orderdetailMapTv.setText("收起");
                    orderdetailMapImg.setImageResource(R.mipmap.shouqi);
                    //显示配送员的位置的数据
                    if (cart_express.size() > 0) {
                        maplistbean.clear();
                        for (int i = 0; i < cart_express.size(); i++) {
                            maplistbean.add(cart_express.get(i));
                        }
                        mapListAdapter.notifyDataSetChanged();
                    }
                } else if (mapopen == 1) {
                    mapopen = 0;
                    orderdetailMapTv.setText("展开");
                    orderdetailMapImg.setImageResource(R.mipmap.zhankai);
                    //显示配送员的位置的数据
                    if (cart_express.size() > 0) {
                        maplistbean.clear();
                        // The list was just cleared, so inserting at index 0 puts this entry in as
                        // the only item.
                        maplistbean.add(0, cart_express.get(0));
                        mapListAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.orderdetail_more_rela:
                // Expanding rebuilds one GoodsBean per goods entry. The order status and order id
                // from orderDetailBean are copied into every row. For example, an order with 5
                // goods shows 5 rows when expanded and 3 when collapsed.
                if (isopen == 0) {
                    //展开
                    isopen = 1;
                    goodsBeans.clear();
                    Log.d("dsffsdffdsgs1", goods.size() + "");
                    for (int i = 0; i < goods.size(); i++) {
                        // The quantity is turned into a String here with + "".
                        goodsBeans.add(new GoodsBean(goods.get(i).getTitle(), goods.get(i).getThumb(), goods.get(i).getOptionname(),
                                goods.get(i).getGprice(), goods.get(i).getTotal() + "", orderDetailBean.getData().getOrder().getStatus(),
                                goods.get(i).getOptionid(), goods.get(i).getSingle_refundid(), goods.get(i).getSingle_refundstate(), goods.get(i).getSingle_refundstate_text(), goods.get(i).getOrdergoodsid(), orderDetailBean.getData().getOrder().getId(), goods.get(i).getGift(), goods.get(i).getGift_style_status(), goods.get(i).getGift_title()));
                    }
                    Log.d("dsffsdffdsgs1", goodsBeans.size() + "");
                    tianxieOrderAdapter.notifyDataSetChanged();
                    orderdetailMoreTv.setText("收起");
                    orderdetailMoreImg.setImageResource(R.mipmap.shouqi);
                } else {
                    //收起
                    isopen = 0;
                    goodsBeans.clear();
                    // Collapsing goes back to the fixed preview of the first three goods. This
                    // matches the preview that showorderdetail builds for orders with four or more
                    // goods.
                    for (int i = 0; i < 3; i++) {
                        goodsBeans.add(new GoodsBean(goods.get(i).getTitle(), goods.get(i).getThumb(), goods.get(i).getOptionname(),
                                goods.get(i).getGprice(), goods.get(i).getTotal() + "", orderDetailBean.getData().getOrder().getStatus(),
                                goods.get(i).getOptionid(), goods.get(i).getSingle_refundid(), goods.get(i).getSingle_refundstate(), goods.get(i).getSingle_refundstate_text(), goods.get(i).getOrdergoodsid(), orderDetailBean.getData().getOrder().getId(), goods.get(i).getGift(), goods.get(i).getGift_style_status(), goods.get(i).getGift_title()));
                    }
                    Log.d("dsffsdffdsgs1", "fdds");
                    tianxieOrderAdapter.notifyDataSetChanged();
                    orderdetailMoreTv.setText("展开");
                    orderdetailMoreImg.setImageResource(R.mipmap.zhankai);
                }
                break;
            case R.id.ddzhuangtai_rela:
                // Expanding shows every stinfo entry. Collapsing caps the list at two with
                // Math.min, so an order with a single entry still shows that one entry and no
                // index error occurs.
                if (orderopen == 0) {
                    ddzhuangtaiTv.setText("收起");
                    ddzhuangtaiImg.setImageResource(R.mipmap.shouqi);
                    orderopen = 1;
                    stinfoBeanList.clear();
                    for (int i = 0; i < stzhanBeanList.size(); i++) {
                        stinfoBeanList.add(stzhanBeanList.get(i));
                    }
                    dingdanjinduAdapter.notifyDataSetChanged();
                } else if (orderopen == 1) {
                    ddzhuangtaiTv.setText("展开");
                    ddzhuangtaiImg.setImageResource(R.mipmap.zhankai);
                    orderopen = 0;
                    stinfoBeanList.clear();
                    for (int i = 0; i < Math.min(2, stzhanBeanList.size()); i++) {
                        stinfoBeanList.add(stzhanBeanList.get(i));
                    }
                    dingdanjinduAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.orderdetail_peisong_call:
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // has to place the call. If peisongphone was never set, the dialer gets the text
                // "null".
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + peisongphone);
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.orderdetail_callhong_img:
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                Uri data1 = Uri.parse("tel:" + mobile);
                intent1.setData(data1);
                startActivity(intent1);
                break;
            case R.id.wuliu_more_rela:
                // Expanding shows every trace. Collapsing shows only the newest one at index 0, or
                // nothing when no traces were loaded.
                if (wuliutype == 0) {
                    wuliutype = 1;
                    wuliuMoreTv.setText("收起");
                    wuliuMoreImg.setImageResource(R.mipmap.shouqi);
                    showwuliubean.clear();
                    showwuliubean.addAll(wuliubean);
                    messListAdapter.notifyDataSetChanged();
                } else if (wuliutype == 1) {
                    wuliutype = 0;
                    wuliuMoreTv.setText("展开");
                    wuliuMoreImg.setImageResource(R.mipmap.zhankai);
                    showwuliubean.clear();
                    if (wuliubean.size() > 0) {
                        showwuliubean.add(wuliubean.get(0));
                    }
                    messListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.fuzhiimg:
                // Copies the current ordersn to the clipboard as plain text with no label, then
                // shows a toast.
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, ordersn);
                cm.setPrimaryClip(mClipData);
                ToastUtil.s("复制成功");
                break;
            case R.id.peisongyuan_callhong_img:
                // Dials the route courier's mobile, which showorderdetail reads from getRoute().
                Intent intent12 = new Intent(Intent.ACTION_DIAL);
                Uri data12 = Uri.parse("tel:" + peisongmobile);
                intent12.setData(data12);
                startActivity(intent12);
                break;
        }
    }

    /**
     * The token comes from SPUtil and the order number from ordersn. The whole success path runs
     * inside one try block. If any getter returns null or any parse fails, filling stops at that
     * step, the error is only logged, and the rest of the page keeps its previous content.
     */
    private void showorderdetail() {
        // The progress dialog is hidden in both onError and onSuccess, so a failed request does
        // not leave it on screen.
        getBaseActivity().showProgressDialog();
        Log.d("dfdghjkjj", ordersn);
        // Write, read and connect timeouts are each 30 * 1000 ms, which is 30 seconds.
        EasyHttp.post("/adminapi/orders/readDetail_news")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("ordersn", ordersn)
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
                        getBaseActivity().hideProgressDialog();
                        Log.d("qqqqqqqasds", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // Parses the raw response into OrderDetailBean. Every later step reads
                            // this object.
                            orderDetailBean = FastJsonUtils.jsonToObject(s, OrderDetailBean.class);
                            // Each image list is cleared before it is filled, so a second load
                            // replaces the pictures rather than appending to them. An empty list
                            // hides its card.
                            danjulist.clear();
                            danjulist.addAll(orderDetailBean.getData().getBill_pic());
                            danjuAdapter.notifyDataSetChanged();
                            if (danjulist.size() > 0) {
                                danjuRound.setVisibility(View.VISIBLE);
                            } else {
                                danjuRound.setVisibility(View.GONE);
                            }
                            pingzhenglist.clear();
                            pingzhenglist.addAll(orderDetailBean.getData().getSend_pic());
                            qianshoutuAdapter.notifyDataSetChanged();
                            if (pingzhenglist.size() > 0) {
                                pingzhengRound.setVisibility(View.VISIBLE);
                            } else {
                                pingzhengRound.setVisibility(View.GONE);
                            }
                            // Line, courier and batch all come from getRoute(). The courier's call
                            // icon is hidden when the courier name is the literal "无".
                            xianTv.setText("线路:" + orderDetailBean.getData().getRoute().getRoutenane());
                            peisongyuanTv.setText("配送员:" + orderDetailBean.getData().getRoute().getUname());
                            if (orderDetailBean.getData().getRoute().getUname().equals("无")) {
                                peisongyuanCallhongImg.setVisibility(View.GONE);
                            } else {
                                peisongyuanCallhongImg.setVisibility(View.VISIBLE);
                            }
                            peisongmobile = orderDetailBean.getData().getRoute().getMobile();
                            piTv.setText("批次:" + orderDetailBean.getData().getRoute().getBatch());
                            //本来的所有数据
                            stzhanBeanList.clear();
                            stzhanBeanList.addAll(orderDetailBean.getData().getStinfo());
                            // Only the first two progress entries are shown, or fewer when stinfo
                            // holds fewer. This matches the collapsed state that orderopen = 0
                            // expects.
                            stinfoBeanList.clear();
                            // Only the first two progress entries are shown, or fewer when stinfo
                            // holds fewer.
                            for (int i = 0; i < Math.min(2, stzhanBeanList.size()); i++) {
                                stinfoBeanList.add(stzhanBeanList.get(i));
                            }
                            dingdanjinduAdapter.notifyDataSetChanged();
                            stBeanList.clear();
                            stBeanList.addAll(orderDetailBean.getData().getSt());
                            jinduAdapter.notifyDataSetChanged();
                            // st_status is parsed as an int index. For example, "2" scrolls the
                            // strip so that its third step is in view. Non-numeric text throws
                            // NumberFormatException, which the catch below logs, and the rest of
                            // the page is then left unfilled.
                            jinduRecy.scrollToPosition(Integer.parseInt(orderDetailBean.getData().getSt_status()));
                            jinduAdapter.notifyDataSetChanged();
                            //订单信息
                            ordersn = orderDetailBean.getData().getOrder().getOrdersn();
                            price = orderDetailBean.getData().getOrder().getPrice();
                            orderdetailAllmoney.setText("￥" + orderDetailBean.getData().getOrder().getPrice());
                            status = orderDetailBean.getData().getOrder().getStatus();
                            dispatchtype = orderDetailBean.getData().getOrder().getDispatchtype();
                            iscomment = orderDetailBean.getData().getOrder().getIscomment();
                            city_express_state = orderDetailBean.getData().getOrder().getCity_express_state();
                            distance = orderDetailBean.getData().getOrder().getDistance();
                            // The courier card's avatar, name and phone are filled only when
                            // cart_user_info is present. Otherwise peisongphone keeps its previous
                            // value.
                            if (orderDetailBean.getData().getCart_user_info() != null) {
                                Glide.with(OrderdetailActivity.this).load(orderDetailBean.getData().getCart_user_info().getHead_url()).into(orderdetailPeisongImg);
                                orderdetailPeisongTitle.setText("配送员" + orderDetailBean.getData().getCart_user_info().getUsername());
                                peisongphone = orderDetailBean.getData().getCart_user_info().getPhone();
                            }
                            //下面的显示信息
                            claimgoodsOedersn.setText(orderDetailBean.getData().getOrder().getOrdersn());
                            claimgoodsXiadantime.setText(orderDetailBean.getData().getOrder().getCreatetime());
                            claimgoodsPaytime.setText(orderDetailBean.getData().getOrder().getPaytime());
                            // An empty finish time hides the whole finish time row instead of
                            // showing a blank value.
                            if (orderDetailBean.getData().getOrder().getFinishtime().length() > 0) {
                                claimgoodsShoutime.setText(orderDetailBean.getData().getOrder().getFinishtime());
                                orderdetailShouhuo.setVisibility(View.VISIBLE);
                            } else {
                                orderdetailShouhuo.setVisibility(View.GONE);
                            }
                            goods.clear();
                            goods.addAll(orderDetailBean.getData().getGoods());
                            Log.d("dsffsdffdsgs1", goods.size() + "");
                            goodsBeans.clear();
                            // With fewer than four goods, every item is shown and the expand row
                            // is hidden. Otherwise only the first three are shown and the toggle
                            // stays available. For example, 3 goods give 3 rows and no toggle,
                            // while 7 goods give 3 rows and the toggle expands them to 7.
                            if (orderDetailBean.getData().getGoods().size() < 4) {
                                orderdetailMoreRela.setVisibility(View.GONE);
                                for (int i = 0; i < goods.size(); i++) {
                                    goodsBeans.add(new GoodsBean(goods.get(i).getTitle(), goods.get(i).getThumb(), goods.get(i).getOptionname(),
                                            goods.get(i).getGprice(), goods.get(i).getTotal(), orderDetailBean.getData().getOrder().getStatus(),
                                            goods.get(i).getOptionid(), goods.get(i).getSingle_refundid(), goods.get(i).getSingle_refundstate(), goods.get(i).getSingle_refundstate_text(), goods.get(i).getOrdergoodsid(), orderDetailBean.getData().getOrder().getId(), goods.get(i).getGift(), goods.get(i).getGift_style_status(), goods.get(i).getGift_title()));
                                }
                            } else {
                                for (int i = 0; i < 3; i++) {
                                    goodsBeans.add(new GoodsBean(goods.get(i).getTitle(), goods.get(i).getThumb(), goods.get(i).getOptionname(),
                                            goods.get(i).getGprice(), goods.get(i).getTotal(), orderDetailBean.getData().getOrder().getStatus(),
                                            goods.get(i).getOptionid(), goods.get(i).getSingle_refundid(), goods.get(i).getSingle_refundstate(), goods.get(i).getSingle_refundstate_text(), goods.get(i).getOrdergoodsid(), orderDetailBean.getData().getOrder().getId(), goods.get(i).getGift(), goods.get(i).getGift_style_status(), goods.get(i).getGift_title()));
                                }
                            }
                            tianxieOrderAdapter.notifyDataSetChanged();
                            // Each price field is shown as received, with only the yuan sign added
                            // in front.
                            carorderGoodsprice.setText("￥" + orderDetailBean.getData().getOrder().getGoodsprice());
                            carorderHuiyuanprice.setText("￥" + orderDetailBean.getData().getOrder().getDiscountprice());
                            carorderManjianprice.setText("￥" + orderDetailBean.getData().getOrder().getDeductenough());
                            carorderCouponprice.setText("￥" + orderDetailBean.getData().getOrder().getCouponprice());
                            carorderPeisongprice.setText("￥" + orderDetailBean.getData().getOrder().getDispatchprice());
                            carorderYingfuprice.setText("￥" + orderDetailBean.getData().getOrder().getPrice());
                            //配送方式
                            if (dispatchtype == 1) {
                                claimgoodsPeisongfs.setText("自提");
                                cart_express = orderDetailBean.getData().getCart_express();
                                maplistbean.clear();
                                if (cart_express.size() > 0) {
                                    maplistbean.add(0, cart_express.get(0));
                                }
                                mapListAdapter.notifyDataSetChanged();
                                tongchengTop.setVisibility(View.VISIBLE);
                                if (orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLat().length() > 0
                                        && orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLng().length() > 0
                                        && orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLat().length() > 0
                                        && orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLng().length() > 0
                                        && orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLat().length() > 0
                                        && orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLng().length() > 0) {
                                    // The store is the route's start, the delivery address is its
                                    // end, and the cart position is passed as the point that
                                    // carries the distance marker.
                                    LatLonPoint latLonPoint1 = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLat()), Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLng()));
                                    LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLat()), Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLng()));
                                    LatLonPoint latLonPoint2 = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLat()), Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLng()));
                                    map.setVisibility(View.VISIBLE);
                                    tongchengWuditu.setVisibility(View.GONE);
                                    showluxian(latLonPoint1, latLonPoint, latLonPoint2);
                                }
                            }
                            // Dispatch type 0 splits on city_express_state. A value of 0 means
                            // parcel logistics, and its trace is only fetched when status is 2.
                            // Any other value means same-city delivery, which shows the map, again
                            // only at status 2.
                            if (dispatchtype == 0) {//配送
                                if (city_express_state == 0) {
                                    claimgoodsPeisongfs.setText("物流配送");
                                    if (status == 2) {//配送中显示物流
                                        orderdetailWuliuLin.setVisibility(View.VISIBLE);
                                        showwuliudata();
                                    }
                                } else {
                                    claimgoodsPeisongfs.setText("同城配送");
                                    // maplistbean is refilled here with the first cart_express
                                    // entry, so the map list toggle starts from its collapsed
                                    // state.
                                    cart_express = orderDetailBean.getData().getCart_express();
                                    maplistbean.clear();
                                    if (cart_express.size() > 0) {
                                        maplistbean.add(0, cart_express.get(0));
                                    }
                                    if (status == 2) {//配送中显示地图
                                        tongchengTop.setVisibility(View.VISIBLE);
                                        // Same six-coordinate check as in the dispatchtype 1
                                        // branch. Only when all six are present are the map shown
                                        // and the route searched.
                                        if (orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLat().length() > 0
                                                && orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLng().length() > 0
                                                && orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLat().length() > 0
                                                && orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLng().length() > 0
                                                && orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLat().length() > 0
                                                && orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLng().length() > 0) {
                                            LatLonPoint latLonPoint1 = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLat()), Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLng()));
                                            LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLat()), Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLng()));
                                            LatLonPoint latLonPoint2 = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLat()), Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLng()));
                                            map.setVisibility(View.VISIBLE);
                                            tongchengWuditu.setVisibility(View.GONE);
                                            showluxian(latLonPoint1, latLonPoint, latLonPoint2);
                                        } else {
                                            // Without coordinates the map is hidden and a static
                                            // three-step strip is shown instead. The first step
                                            // gets its own colour, and the two later steps and
                                            // both connectors share another colour.
                                            map.setVisibility(View.GONE);
                                            tongchengWuditu.setVisibility(View.VISIBLE);
                                            tongchengPeihuoRound.getDelegate().setBackgroundColor(Color.parseColor("#FC420A"));
                                            tongchengPeihuoTv.setTextColor(Color.parseColor("#FC420A"));
                                            tongchengViewone.setBackgroundColor(Color.parseColor("#828282"));
                                            tongchengPeisongRound.getDelegate().setBackgroundColor(Color.parseColor("#828282"));
                                            tongchengPeisongTv.setTextColor(Color.parseColor("#828282"));
                                            tongchengTwo.setBackgroundColor(Color.parseColor("#828282"));
                                            tongchengWanchengRound.getDelegate().setBackgroundColor(Color.parseColor("#828282"));
                                            tongchengWanchengTv.setTextColor(Color.parseColor("#828282"));
                                        }

                                    }
                                }

                            }
                            //配送时间
                            String delidate = orderDetailBean.getData().getOrder().getDelidate();
                            // An empty delivery date shows the fixed text "正常发货" instead of a
                            // date.
                            if (delidate.length() > 0) {
                                claimgoodsYuyuetime.setText(delidate);
                            } else {
                                claimgoodsYuyuetime.setText("正常发货");
                            }
                            //地址
                            claimgoodsAddress.setText(orderDetailBean.getData().getOrder().getAddress().getAddr());
                            // The customer's mobile is kept for the call button. The phone row
                            // shows the customer's real name followed by the same number.
                            mobile = orderDetailBean.getData().getOrder().getAddress().getMobile();
                            claimgoodsPhone.setText(orderDetailBean.getData().getOrder().getAddress().getRealname() + " " + orderDetailBean.getData().getOrder().getAddress().getMobile());
                            // is_ps controls whether the courier card is shown at all.
                            if (orderDetailBean.getData().isIs_ps()) {
                                orderdetailPeisongRound.setVisibility(View.VISIBLE);
                            } else {
                                orderdetailPeisongRound.setVisibility(View.GONE);
                            }
                            // Each known status value sets its own title and icon. For status 1
                            // the title also depends on dispatchtype. A value outside -1 to 3
                            // leaves the header as it is in the layout.
                            if (status == 0) {
                                orderdetailTitleTv.setText("待支付");
                                orderdetailFutitleTv.setText(orderDetailBean.getData().getOrder().getClose_order());
                                orderdetailZhuangtaiImg.setImageResource(R.mipmap.dzf);
                            }
                            if (status == 1) {
                                orderdetailZhuangtaiImg.setImageResource(R.mipmap.dfh);
                                orderdetailFutitleTv.setVisibility(View.GONE);
                                if (dispatchtype == 0) {
                                    orderdetailTitleTv.setText("待发货");
                                }
                                if (dispatchtype == 1) {
                                    orderdetailTitleTv.setText("配送中");
                                }
                            }
                            if (status == 2) {
                                orderdetailZhuangtaiImg.setImageResource(R.mipmap.psz);
                                orderdetailFutitleTv.setVisibility(View.GONE);
                                orderdetailTitleTv.setText("配送中");
                            }
                            if (status == 3) {
                                orderdetailZhuangtaiImg.setImageResource(R.mipmap.ddwc);
                                orderdetailFutitleTv.setVisibility(View.GONE);
                                orderdetailTitleTv.setText("订单完成");
                                // A finished order hides the delivery map section, even if an
                                // earlier branch made it visible.
                                tongchengTop.setVisibility(View.GONE);
                            }
                            if (status == -1) {
                                orderdetailZhuangtaiImg.setImageResource(R.mipmap.yqx);
                                orderdetailFutitleTv.setVisibility(View.GONE);
                                orderdetailTitleTv.setText("已关闭");
                            }
                        } catch (Exception e) {
                            // Every failure inside onSuccess ends up here and is only logged, so
                            // the user sees the page only partly filled and no message.
                            e.printStackTrace();
                            Log.d("qqqqqqqasds", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the logistics traces for the current ordersn. It is only called from the success
     * path of showorderdetail, after ordersn has been replaced with the server's value. On success
     * it either shows the "no info" view or shows the newest trace with the toggle row.
     */
    private void showwuliudata() {
        EasyHttp.get("/adminapi/orders/express")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("ordersn", ordersn)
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
                        Log.d("fdzssf", "333333333" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            SearchwuliuBean searchwuliuBean = FastJsonUtils.jsonToObject(s, SearchwuliuBean.class);
                            Log.d("fdzssf", "333333333");
                            // The server reports a missing trace through this literal status text,
                            // not through an empty list, so the check compares strings.
                            if (searchwuliuBean.getData().getStatus().equals("暂无物流信息")) {
                                Log.d("fdzssf", "2222222");
                                wuliuList.setVisibility(View.GONE);
                                wuliuMoreRela.setVisibility(View.GONE);
                                wuliuNoRela.setVisibility(View.VISIBLE);
                            } else {
                                Log.d("fdzssf", "111111");
                                wuliuList.setVisibility(View.VISIBLE);
                                wuliuMoreRela.setVisibility(View.VISIBLE);
                                // Traces are appended to wuliubean, and only the first one is
                                // copied into the shown list. If the trace list is empty, get(0)
                                // throws, and the catch below logs it while the list view stays
                                // visible.
                                wuliubean.addAll(searchwuliuBean.getData().getExpresslist().getTraces());
                                showwuliubean.add(wuliubean.get(0));
                                messListAdapter.notifyDataSetChanged();
                                wuliuNoRela.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fdzssf", "34444444444" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Binds the views and sets the map privacy flags. The MapView gets onCreate here, and each
     * later lifecycle call is forwarded to it by the overrides below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The map SDK requires its privacy-show and privacy-agree flags to be set before its map
        // objects are used. That is why these two calls come before getMap.
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        map.getMap().getUiSettings().setZoomControlsEnabled(false);
        // A MapView must receive onCreate with the saved state before it can draw.
        map.onCreate(savedInstanceState);
    }

    /**
     * Requests a driving route from startpoint to endpoint through AMap's RouteSearch, with no
     * waypoints. When the asynchronous result arrives, the callback draws the first path, zooms to
     * fit it, and places a distance marker at carpoint.
     */
    private void showluxian(LatLonPoint startpoint, LatLonPoint endpoint, LatLonPoint carpoint) {
        if (map != null) {
            aMap = map.getMap();
        }
        RouteSearch routeSearch = null;
        // The search classes need their own privacy flags, separate from MapsInitializer, before a
        // RouteSearch is constructed.
        ServiceSettings.updatePrivacyShow(getContext(), true, true);// 同意弹窗，true/false
        ServiceSettings.updatePrivacyAgree(getContext(), true);// 同意
        try {
            //初始化routeSearch 对象
            routeSearch = new RouteSearch(this);
            //设置数据回调监听器
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                    // Clearing the map first removes the overlays and markers from an earlier
                    // load, so repeated loads do not stack routes on top of each other.
                    aMap.clear();
                    // Only result code 1000 is handled. Any other code leaves the map empty,
                    // because it was just cleared.
                    if (i == 1000) {
                        if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                            if (driveRouteResult.getPaths().size() > 0) {
                                mDriveRouteResult = driveRouteResult;
                                DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                                // The overlay is built from the first returned path, between the
                                // start and target positions that the result reports.
                                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(getContext(), aMap, drivePath, mDriveRouteResult.getStartPos(), mDriveRouteResult.getTargetPos(), null);
                                drivingRouteOverlay.setRouteWidth(15);
                                drivingRouteOverlay.setThroughPointIconVisibility(false);
                                // removeFromMap clears anything this overlay already drew before
                                // addToMap draws it again. zoomToSpan then fits the camera to the
                                // route.
                                drivingRouteOverlay.removeFromMap();
                                drivingRouteOverlay.addToMap();
                                drivingRouteOverlay.zoomToSpan();
                                if (carpoint != null) {
                                    // A missing distance or one of exactly "0" draws no marker. The
                                    // shown callers always pass a non-null carpoint.
                                    if (distance != null && !distance.equals("0")) {
                                        MarkerOptions markerOption1 = new MarkerOptions();
                                        // The marker's icon is the juli_view layout with its text
                                        // set to the distance. BitmapDescriptorFactory.fromView
                                        // renders that layout into a bitmap.
                                        View inflate = View.inflate(getContext(), R.layout.juli_view, null);
                                        TextView textView = inflate.findViewById(R.id.titless);
                                        textView.setText("距离" + distance);
                                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(inflate);
                                        markerOption1.position(new LatLng(carpoint.getLatitude(), carpoint.getLongitude())).icon(bitmap);
                                        aMap.addMarker(markerOption1);
                                    }
                                }
                            } else if (driveRouteResult != null) {
                                driveRouteResult.getPaths();
                            }
                        }
                    }
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // The list of points to pass through is empty, so the route goes straight from start to
        // end.
        List<LatLonPoint> passedByPoints = new ArrayList<>();
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startpoint, endpoint);
        //初始化query对象，fromAndTo包含路径规划的起点和终点，驾车模式
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, passedByPoints, null, "");
        //发起驾车路径规划请求
        routeSearch.calculateDriveRouteAsyn(query);
    }


    /**
     * Each lifecycle override forwards the call to the MapView after the superclass call, as the
     * map SDK expects.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    /**
     * Layout inflated for this page.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetail;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initParam(Bundle bundle) {
    }

    @Override
    protected void initData() {

    }

    /**
     * Sets up the window, then creates every adapter over its backing list and attaches the click,
     * touch and map listeners. It clears the lists last and then calls showorderdetail. The
     * adapters must exist before the request, because its callbacks notify them.
     */
    @Override
    protected void initView() {
        ordersn = MyRouter.getString("ordersn");
        Window window = getWindow();
        // The first window gets a white status bar. window1 below is then given a transparent
        // status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ffffff"));
        int statusHeight = StatusBarUtil.getStatusBarHeight();
        //关闭按钮放到状态栏下方
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the close button 32 px from the left edge and exactly one status bar height from
        // the top, so it sits just below the status bar.
        layoutParams.setMargins(32, statusHeight, 0, 0);
        orderdetailClose.setLayoutParams(layoutParams);
        Window window1 = getActivity().getWindow();
        //透明状态栏
        window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window1.setStatusBarColor(Color.TRANSPARENT);
        // The goods list does not take focus or scroll on its own, so scrolling stays with the
        // outer NestedScrollView.
        claimgoodsRecy.setFocusable(false);
        claimgoodsRecy.setHasFixedSize(true);
        claimgoodsRecy.setNestedScrollingEnabled(false);
        danjuAdapter = new QianshoutuAdapter(danjulist);
        // Both image strips scroll horizontally, and tapping a picture opens PhotoShowDialog at
        // that picture's index.
        LinearLayoutManager danjuLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        danjuLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        danjuRecy.setLayoutManager(danjuLinearLayoutManager);
        danjuRecy.setAdapter(danjuAdapter);
        danjuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                PhotoShowDialog dialog = new PhotoShowDialog(getContext(), danjulist, i);
                dialog.show();
            }
        });
        qianshoutuAdapter = new QianshoutuAdapter(pingzhenglist);
        LinearLayoutManager qianshoutuLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        qianshoutuLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        qianshouRecy.setLayoutManager(qianshoutuLinearLayoutManager);
        qianshouRecy.setAdapter(qianshoutuAdapter);
        qianshoutuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                PhotoShowDialog dialog = new PhotoShowDialog(getContext(), pingzhenglist, i);
                dialog.show();
            }
        });

        //订单进度
        dingdanjinduAdapter = new DingdanjinduAdapter(stinfoBeanList);
        // The progress and goods lists refuse vertical scrolling, so they lay out inside the
        // scroll view without scrolling on their own.
        LinearLayoutManager dingdanjinduLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dingdanjinduLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dingdanjinduRecy.setLayoutManager(dingdanjinduLinearLayoutManager);
        dingdanjinduRecy.setAdapter(dingdanjinduAdapter);
        //进度
        jinduAdapter = new JinduAdapter(stBeanList);
        // Kept as a field because this is the horizontal strip that showorderdetail scrolls to the
        // st_status position.
        jinduManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        jinduManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        jinduRecy.setLayoutManager(jinduManager);
        jinduRecy.setAdapter(jinduAdapter);
        //地图上的东西
        mapListAdapter = new MapListAdapter(maplistbean);
        LinearLayoutManager LinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The local variable has the same name as its class, so LinearLayoutManager.VERTICAL here
        // is a static constant read through the variable.
        LinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderdetailMaprecy.setLayoutManager(LinearLayoutManager);
        orderdetailMaprecy.setAdapter(mapListAdapter);
        //第三步获取商品信息
        tianxieOrderAdapter = new TianxieOrderAdapter(goodsBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        claimgoodsRecy.setLayoutManager(linearLayoutManager);
        claimgoodsRecy.setAdapter(tianxieOrderAdapter);
        // Handles only the shouhou_rt child of a goods row, and reads the row from goodsBeans by
        // the tapped position. A billing status of "0" opens a web page built from the token and
        // the row's ordergoodsid. Any other value opens a service page built from the order id and
        // the row's single refund id. Both pages open in ShangpinActivity.
        tianxieOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (FinanceModel.isFastClick()) {//防止点击过快
                    return;
                }
                if (view.getId() == R.id.shouhou_rt) {
                    Log.d("dfghjkhgfdfgh", "11111111111");
                    if (orderDetailBean.getData().getOrder().getBilling_status().equals("0")) {
                        MyRouter.getInstance()
                                .withString("url", "https://api.shop.example/mall/#/ongoing?token=" + (String) SPUtil.get("token", "") + "&&id=" + goodsBeans.get(i).getOrdergoodsid() + "&type=goods&" + "from=manage")
                                .navigation(getContext(), ShangpinActivity.class, false);
                    } else {
                        MyRouter.getInstance()
                                .withString("url", "https://api.shop.example/serverapp/#/service?orderid=" + orderDetailBean.getData().getOrder().getId() + "&refundid=" + goodsBeans.get(i).getSingle_refundid())
                                .navigation(getContext(), ShangpinActivity.class, false);
                    }
                }
            }
        });
        //物流
        messListAdapter = new MessListAdapter(this, showwuliubean);
        wuliuList.setAdapter(messListAdapter);

        //地图
        if (map != null) {
            aMap = map.getMap();
        }
        //解决滑动冲突，当滑动点在地图上时
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {

            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) { // 手指离开屏幕的一刻
                    orderdetailScrollview.requestDisallowInterceptTouchEvent(false);

                } else{
                    // 除离开屏幕外的操作
                    orderdetailScrollview.requestDisallowInterceptTouchEvent(true);
                }
            }
        });
        // Tapping the map or any courier row opens MapDetailActivity with the current ordersn.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                //跳转页面
                MyRouter.getInstance().withString("ordersn", ordersn).navigation(OrderdetailActivity.this, MapDetailActivity.class, false);
            }
        });

        mapListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                MyRouter.getInstance().withString("ordersn", ordersn).navigation(OrderdetailActivity.this, MapDetailActivity.class, false);
            }
        });
        //清除数据
        goodsBeans.clear();
        showwuliubean.clear();
        wuliubean.clear();
        stzhanBeanList.clear();
        stBeanList.clear();
        stinfoBeanList.clear();
        //请求订单数据
        showorderdetail();

    }

    @Override
    protected void initListener() {

    }
}
