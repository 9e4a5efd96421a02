/*
 * Shows one placed order's details for a customer and lets the user act on it from the same
 * screen. On every resume it clears the goods rows and fetches the order by openid and orderid,
 * then fills in the receiver, prices, delivery mode, voucher and bill photo strips, the refund
 * row, the after-sale button and a goods list. The goods list shows only three rows when the order
 * has four or more goods, with an expand/collapse toggle. From a goods row the user can add that
 * item to the cart, which then refreshes the cart badge through getcarnum, or open the after-sale
 * web page. The bottom controls open the cart screen or cancel the order after a confirmation
 * popup. The full goods list from the last response is kept in goods, the rows the adapter shows
 * are kept in goodsBeans, and isopen records which of the two states is on screen.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.daixaidan.adapter.DXDgoodsAdapter;
import manage.cylmun.com.ui.daixaidan.adapter.PingzhengAdapter;
import manage.cylmun.com.ui.daixaidan.beans.CarnumBean;
import manage.cylmun.com.ui.daixaidan.beans.DxdGoodsBean;
import manage.cylmun.com.ui.daixaidan.beans.DxdOrderdetailBean;
import manage.cylmun.com.ui.daixaidan.beans.JoincardanBean;
import manage.cylmun.com.ui.daixaidan.views.BezierShopCarModule;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.shangpin.activity.ShangpinActivity;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;

public class DXDOrderdetailActivity extends ToolbarActivity {


    @BindView(R.id.pingzheng_recy)
    RecyclerView pingzhengRecy;
    @BindView(R.id.pingzheng_rpund)
    RoundLinearLayout pingzhengRpund;
    @BindView(R.id.claimgoods_recy)
    RecyclerView claimgoodsRecy;
    @BindView(R.id.orderdetail_more_tv)
    TextView orderdetailMoreTv;
    @BindView(R.id.orderdetail_more_rela)
    RelativeLayout orderdetailMoreRela;
    @BindView(R.id.claimgoods_peisongfs)
    TextView claimgoodsPeisongfs;
    @BindView(R.id.carorder_goodsprice)
    TextView carorderGoodsprice;
    @BindView(R.id.carorder_peisongprice)
    TextView carorderPeisongprice;
    @BindView(R.id.carorder_yingfuprice)
    TextView carorderYingfuprice;
    @BindView(R.id.carorder_shouhouprice)
    TextView carorderShouhouprice;
    @BindView(R.id.shouhou_rela)
    RelativeLayout shouhouRela;
    @BindView(R.id.zhifufangshi_tv)
    TextView zhifufangshiTv;
    @BindView(R.id.zhifufangshi_rela)
    RelativeLayout zhifufangshiRela;
    @BindView(R.id.claimgoods_oedersn)
    TextView claimgoodsOedersn;
    @BindView(R.id.claimgoods_xiadantime)
    TextView claimgoodsXiadantime;
    @BindView(R.id.beizhu_tv)
    TextView beizhuTv;
    @BindView(R.id.danju_recy)
    RecyclerView danjuRecy;
    @BindView(R.id.danju_round)
    RoundLinearLayout danjuRound;
    @BindView(R.id.shouhou_rt)
    RoundTextView shouhouRt;
    @BindView(R.id.orderdetail_bottom)
    RelativeLayout orderdetailBottom;
    @BindView(R.id.orderdetail_scrollview)
    NestedScrollView orderdetailScrollview;
    @BindView(R.id.shouhuoren_name)
    TextView shouhuorenName;
    @BindView(R.id.shouhuoren_phone)
    TextView shouhuorenPhone;
    @BindView(R.id.shouhuoren_address)
    TextView shouhuorenAddress;
    @BindView(R.id.quxiao_rt)
    RoundTextView quxiaoRt;
    @BindView(R.id.searchlist_car)
    ImageView searchlistCar;
    @BindView(R.id.main_car_num)
    RoundTextView mainCarNum;
    @BindView(R.id.car_rela)
    RelativeLayout carRela;
    @BindView(R.id.dxdgoodsdetail_rela)
    RelativeLayout dxdgoodsdetailRela;
    /**
     * Customer id read from the router in initView; sent with the detail and cart-total requests
     * and handed to the cart screen through SPUtil.
     */
    private String openid;
    /**
     * Order id read from the router; sent as "id" to the detail and cancel requests and built into
     * both after-sale page URLs.
     */
    private String orderid;
    /**
     * Copied from the last detail response and used only to pick the delivery-mode label.
     */
    private int dispatchtype;
    /**
     * Copied from the last detail response; decides between the logistics and same-city labels
     * when dispatchtype is 0.
     */
    private int city_express_state;
    PingzhengAdapter danjuAdapter;//单据照片
    PingzhengAdapter pingzhengAdapter;//凭证照片
    DXDgoodsAdapter dxDgoodsAdapter;//商品
    /**
     * Backing list of dxDgoodsAdapter, changed in place with clear/add and then
     * notifyDataSetChanged, so the adapter always reads this same instance; holds either the first
     * three goods or all of them.
     */
    List<DxdGoodsBean> goodsBeans = new ArrayList<>();
    /**
     * Full goods list from the last detail response; expanding and collapsing rebuild goodsBeans
     * from it without another request.
     */
    private List<DxdOrderdetailBean.DataBean.GoodsBean> goods = new ArrayList<>();
    /**
     * 0 while the goods list is collapsed to three rows, 1 while it is expanded; reset to 0 on
     * every resume to match the "展开" label.
     */
    int isopen = 0;
    /**
     * Last parsed detail response, null until the first successful load; the expand/collapse
     * handler reads order-level openid, status and id from it.
     */
    DxdOrderdetailBean dxdOrderdetailBean = null;
    /**
     * Voucher photo URLs shared by reference with pingzhengAdapter and the PhotoShowDialog it
     * opens, so it is cleared and refilled in place, never replaced.
     */
    List<String> pinzghenglist = new ArrayList<>();
    /**
     * Bill photo URLs shared by reference with danjuAdapter and its PhotoShowDialog; refilled in
     * place for the same reason.
     */
    List<String> danjulist = new ArrayList<>();

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Toolbar title text for this screen.
        return builder.setTitle("订单详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the @OnClick handler to this activity; any code
        // touching those fields must run after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource that holds every view id bound above.
        return R.layout.activity_dxdorderdetail;
    }

    @Override
    protected void initParam(Bundle params) {

    }

    @Override
    protected void initView() {
        // Both ids come from MyRouter extras; every request in this screen uses these two values.
        openid = MyRouter.getString("openid");
        orderid = MyRouter.getString("orderid");
        danjuAdapter = new PingzhengAdapter(danjulist);
        // Horizontal strip for bill photos; canScrollHorizontally is forced to true so the row can
        // be swiped sideways.
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        danjuRecy.setLayoutManager(manager1);
        danjuRecy.setAdapter(danjuAdapter);
        danjuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The dialog gets the whole list plus the tapped index, so it opens on that photo
                // and can move through all bill photos.
                PhotoShowDialog dialog = new PhotoShowDialog(getContext(), danjulist, position);
                dialog.show();

            }
        });
        // Voucher photo strip, set up the same way as the bill photo strip above.
        pingzhengAdapter = new PingzhengAdapter(pinzghenglist);
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };

        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pingzhengRecy.setLayoutManager(manager);
        pingzhengRecy.setAdapter(pingzhengAdapter);
        pingzhengAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens on the tapped voucher photo, with the full voucher list available in the
                // dialog.
                PhotoShowDialog dialog = new PhotoShowDialog(getContext(), pinzghenglist, position);
                dialog.show();
            }
        });

        dxDgoodsAdapter = new DXDgoodsAdapter(goodsBeans);
        // Vertical scrolling is turned off on the goods list, so it never scrolls by itself; the
        // page's NestedScrollView moves it with the rest of the content.
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        claimgoodsRecy.setLayoutManager(manager2);
        claimgoodsRecy.setAdapter(dxDgoodsAdapter);
        // Taps on child views inside a goods row are routed by the child's view id; the position
        // indexes goodsBeans, the rows currently shown.
        dxDgoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Returns early when FinanceModel.isFastClick() reports true, so that tap does
                // nothing.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.joincar_rt:
                        // The cart button is made visible before the request so it is on screen as
                        // the end point of the fly-to-cart animation run on success.
                        carRela.setVisibility(View.VISIBLE);
                        // Adds one unit ("total" is 1) of the row's goods id and option id for the
                        // row's openid; the token comes from SPUtil with "" as default, and
                        // timeouts are 30 s with a 500 ms retry delay.
                        EasyHttp.post("/adminapi/v3/billings/addCart")
                                .baseUrl("https://api.store.example/").params("token", (String) SPUtil.get("token", ""))
                                .params("openid", goodsBeans.get(position).getOpenid())
                                .params("id", goodsBeans.get(position).getGoodsid())
                                .params("total", "1")
                                .params("optionid", goodsBeans.get(position).getOptionid() + "")
                                .writeTimeOut(30 * 1000)//写入超时时间
                                .readTimeOut(30 * 1000)   //设置读取超时时间
                                .connectTimeout(30 * 1000)   //设置连接超时时间
                                .syncRequest(false)//是否同步请求
                                .accessToken(true)
                                .retryDelay(500)//重试间隔500ms
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(com.zhouyou.http.exception.ApiException e) {
                                        // A failed add only hides the progress dialog; no message
                                        // is shown and the cart badge is left as it was.
                                        getBaseActivity().hideProgressDialog();
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        getBaseActivity().hideProgressDialog();
                                        try {
                                            JoincardanBean bean = FastJsonUtils.jsonToObject(s, JoincardanBean.class);

                                            // A code of 1 means the item was added; any other code
                                            // shows the server's message and skips the event, the
                                            // animation and the badge refresh.
                                            if (bean.getCode() == 1) {
                                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                //通知购物车数量
                                                EventBus.getDefault().post(new MessageEvent(9, "" + bean.getData().getCartcount()));
                                                //实现动画
                                                BezierShopCarModule shopCarModule = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.dxdgoodsdetail_rela), view, getActivity().findViewById(R.id.car_rela));
                                                shopCarModule.bezierCurveAnimation(getActivity(), 800, goodsBeans.get(position).getUrlimg(), 80, 80);
                                                // Re-reads the cart total from the server so the
                                                // badge shows the count after this add.
                                                getcarnum();
                                            } else {
                                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                        break;

                    case R.id.shouhou_rt:
                        // Row-level after-sale page: the URL carries this order's id and the row's
                        // single_refundid and opens in ShangpinActivity.
                        MyRouter.getInstance().withString("url", "https://api.store.example/serverapp/#/service" + "?orderid=" + orderid + "&refundid=" + goodsBeans.get(position).getSingle_refundid())
                                .navigation(DXDOrderdetailActivity.this.getContext(), ShangpinActivity.class, false);
                        break;

                }
            }
        });
    }

    /**
     * Posts the customer's openid to cartTotal and shows the count on mainCarNum, hiding the badge
     * when the total is 0; errors and non-1 codes leave the badge unchanged.
     */
    private void getcarnum() {
        EasyHttp.post("/adminapi/v3/billings/cartTotal")
                .baseUrl("https://api.store.example/").params("token", (String) SPUtil.get("token", ""))
                .params("openid", openid)
                .writeTimeOut(30 * 1000)//写入超时时间
                .readTimeOut(30 * 1000)   //设置读取超时时间
                .connectTimeout(30 * 1000)   //设置连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//重试间隔500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(com.zhouyou.http.exception.ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CarnumBean bean = FastJsonUtils.jsonToObject(s, CarnumBean.class);

                            Log.d("sdfghjgkhgfd", "1111111111111");
                            if (bean.getCode() == 1) {
                                if (bean.getData().getTotal() == 0) {
                                    mainCarNum.setVisibility(View.GONE);
                                } else {
                                    mainCarNum.setVisibility(View.VISIBLE);

                                    // The count is concatenated to "" because setText with a bare
                                    // int would be treated as a resource id.
                                    mainCarNum.setText("" + bean.getData().getTotal());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets to the collapsed state and empties the shown rows before reloading, so the label,
        // isopen and the rows agree until the new response arrives.
        isopen = 0;
        orderdetailMoreTv.setText("展开");
        goodsBeans.clear();
        dxDgoodsAdapter.notifyDataSetChanged();
        // Reloads on every resume, so the screen reflects changes made elsewhere, such as after
        // returning from the cart or after-sale pages.
        showorderdetail();
    }

    /**
     * Fetches the order detail and fills every section of the page from the response; each step
     * inside the try depends on the parsed bean, and any exception ends the fill at that point.
     */
    private void showorderdetail() {
        // The progress dialog is hidden in both callbacks, whether the request fails or returns.
        getBaseActivity().showProgressDialog();

        EasyHttp.get("/adminapi/v3/billing/orderDetail")
                .baseUrl("https://api.store.example/").params("token", (String) SPUtil.get("token", ""))
                .params("openid", openid)
                .params("id", orderid)
                .writeTimeOut(30 * 1000)//写入超时时间
                .readTimeOut(30 * 1000)   //设置读取超时时间
                .connectTimeout(30 * 1000)   //设置连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//重试间隔500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(com.zhouyou.http.exception.ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();

                        try {
                            // The parsed bean is kept in a field because the expand/collapse
                            // handler rebuilds rows from it later.
                            dxdOrderdetailBean = FastJsonUtils.jsonToObject(s, DxdOrderdetailBean.class);

                            // The cancel button is shown only when both status and period_status
                            // are 0; this code never hides it again.
                            if (dxdOrderdetailBean.getData().getOrder().getStatus() == 0 && dxdOrderdetailBean.getData().getOrder().getPeriod_status() == 0) {
                                quxiaoRt.setVisibility(View.VISIBLE);

                            }
                            beizhuTv.setText(dxdOrderdetailBean.getData().getOrder().getRemark());


                            // The refund row appears only for a refund price above 0, shown with a
                            // "￥" prefix.
                            if (dxdOrderdetailBean.getData().getOrder().getRefund_price() > 0) {
                                shouhouRela.setVisibility(View.VISIBLE);
                                carorderShouhouprice.setText("￥" + dxdOrderdetailBean.getData().getOrder().getRefund_price());
                            } else {
                                shouhouRela.setVisibility(View.GONE);
                            }

                            //凭证照片
                            pinzghenglist.clear();
                            // Entries that are blank after trimming are skipped and the rest are
                            // stored trimmed; for example ["a.jpg", " ", " b.jpg "] gives
                            // ["a.jpg", "b.jpg"].
                            List<String> send_pic = dxdOrderdetailBean.getData().getOrder().getSend_pic();
                            if (send_pic.size() > 0) {
                                for (int i = 0; i < send_pic.size(); i++) {
                                    if (send_pic.get(i).trim().length() > 0) {
                                        pinzghenglist.add(send_pic.get(i).trim());
                                    }
                                }
                                pingzhengAdapter.notifyDataSetChanged();
                            }
                            // The voucher card is hidden first and shown only when at least one
                            // non-blank URL was kept.
                            pingzhengRpund.setVisibility(View.GONE);
                            if (pinzghenglist.size() > 0) {
                                pingzhengRpund.setVisibility(View.VISIBLE);
                            }
                            //单据照片
                            danjulist.clear();
                            // Same filtering as the voucher photos: blank entries are dropped and
                            // kept URLs are trimmed.
                            List<String> bill_pic = dxdOrderdetailBean.getData().getOrder().getBill_pic();
                            if (bill_pic.size() > 0) {
                                for (int i = 0; i < bill_pic.size(); i++) {
                                    if (bill_pic.get(i).trim().length() > 0) {
                                        danjulist.add(bill_pic.get(i).trim());
                                    }
                                }
                                danjuAdapter.notifyDataSetChanged();
                            }
                            // The bill card is shown only when at least one non-blank URL remains
                            // after filtering.
                            danjuRound.setVisibility(View.GONE);
                            if (danjulist.size() > 0) {
                                danjuRound.setVisibility(View.VISIBLE);
                            }

                            shouhuorenName.setText(dxdOrderdetailBean.getData().getOrder().getAddress().getRealname());
                            shouhuorenPhone.setText(dxdOrderdetailBean.getData().getOrder().getAddress().getMobile());
                            shouhuorenAddress.setText(dxdOrderdetailBean.getData().getOrder().getAddress().getAddr());
                            // goods receives every item in the response; goodsBeans gets only the
                            // rows to display.
                            goods.clear();
                            goods.addAll(dxdOrderdetailBean.getData().getGoods());
                            goodsBeans.clear();

                            // With fewer than 4 goods all are shown and the more row is hidden;
                            // with 4 or more only indexes 0 to 2 are shown and the more row
                            // appears. For example 5 goods give 3 rows plus the toggle, and 3
                            // goods give 3 rows and no toggle.
                            if (dxdOrderdetailBean.getData().getGoods().size() < 4) {
                                orderdetailMoreRela.setVisibility(View.GONE);
                                for (int i = 0; i < goods.size(); i++) {
                                    // Each row combines per-goods fields with order-level openid,
                                    // status and id, so the adapter can send the add-to-cart
                                    // request and pick the row's buttons from the order state.
                                    goodsBeans.add(new DxdGoodsBean("" + goods.get(i).getId(), dxdOrderdetailBean.getData().getOrder().getOpenid(), goods.get(i).getTitle(), goods.get(i).getThumb(), goods.get(i).getOptionname(), goods.get(i).getGprice(), goods.get(i).getTotal(), dxdOrderdetailBean.getData().getOrder().getStatus(), goods.get(i).getOptionid(), goods.get(i).getSingle_refundid(), goods.get(i).getSingle_refundstate(), goods.get(i).getSingle_refundstate_text(), goods.get(i).getOrdergoodsid(), dxdOrderdetailBean.getData().getOrder().getId(), goods.get(i).getGift(), goods.get(i).getGift_title()));
                                }
                            } else {
                                orderdetailMoreRela.setVisibility(View.VISIBLE);
                                for (int i = 0; i < 3; i++) {
                                    goodsBeans.add(new DxdGoodsBean("" + goods.get(i).getId(), dxdOrderdetailBean.getData().getOrder().getOpenid(), goods.get(i).getTitle(), goods.get(i).getThumb(), goods.get(i).getOptionname(), goods.get(i).getGprice(), goods.get(i).getTotal(), dxdOrderdetailBean.getData().getOrder().getStatus(), goods.get(i).getOptionid(), goods.get(i).getSingle_refundid(), goods.get(i).getSingle_refundstate(), goods.get(i).getSingle_refundstate_text(), goods.get(i).getOrdergoodsid(), dxdOrderdetailBean.getData().getOrder().getId(), goods.get(i).getGift(), goods.get(i).getGift_title()));
                                }
                            }
                            dxDgoodsAdapter.notifyDataSetChanged();

                            // The adapter receives the order's refund status text before the
                            // button below is set.
                            dxDgoodsAdapter.setstatus_text(dxdOrderdetailBean.getData().getRefund().getStatus_text());
                            shouhouRt.setVisibility(View.GONE);
                            // The after-sale button is shown only for non-blank status text; the
                            // text "维权成功" is shown as "查看退款", and any other text is shown trimmed.
                            if (dxdOrderdetailBean.getData().getRefund().getStatus_text().trim().length() > 0) {
                                shouhouRt.setVisibility(View.VISIBLE);
                                if (dxdOrderdetailBean.getData().getRefund().getStatus_text().trim().equals("维权成功")) {
                                    shouhouRt.setText("查看退款");
                                } else {
                                    shouhouRt.setText(dxdOrderdetailBean.getData().getRefund().getStatus_text().trim());
                                }
                            } else {
                                shouhouRt.setVisibility(View.GONE);
                            }

                            dispatchtype = dxdOrderdetailBean.getData().getOrder().getDispatchtype();
                            city_express_state = dxdOrderdetailBean.getData().getOrder().getCity_express_state();
                            // dispatchtype 1 gives the pickup label; 0 gives the logistics label
                            // when city_express_state is 0 and the same-city label otherwise; any
                            // other value leaves the label as it was.
                            if (dispatchtype == 1) {
                                claimgoodsPeisongfs.setText("自提");
                            }
                            if (dispatchtype == 0) {

                                if (city_express_state == 0) {
                                    claimgoodsPeisongfs.setText("物流配送");
                                } else {
                                    claimgoodsPeisongfs.setText("同城配送");
                                }
                            }
                            // Amounts are shown as returned, prefixed with "￥", with no formatting
                            // or rounding.
                            carorderGoodsprice.setText("￥" + dxdOrderdetailBean.getData().getOrder().getGoods_price());
                            carorderPeisongprice.setText("￥" + dxdOrderdetailBean.getData().getOrder().getDispatchprice());
                            carorderYingfuprice.setText("￥" + dxdOrderdetailBean.getData().getOrder().getPrice());
                            claimgoodsOedersn.setText(dxdOrderdetailBean.getData().getOrder().getOrdersn());
                            claimgoodsXiadantime.setText(dxdOrderdetailBean.getData().getOrder().getCreatetime());
                            zhifufangshiTv.setText(dxdOrderdetailBean.getData().getOrder().getPayment_name());


                        } catch (Exception e) {

                        }


                    }
                });
    }

    /**
     * Handles the cart button, the expand/collapse row, the cancel button and the order-level
     * after-sale button.
     */
    @OnClick({R.id.car_rela, R.id.orderdetail_more_rela, R.id.quxiao_rt, R.id.shouhou_rt})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.car_rela:
                // The openid is handed to DxdGoodsActivity through SPUtil under "dxdopenid" rather
                // than as a router extra.
                SPUtil.put("dxdopenid", openid);
                MyRouter.getInstance().navigation(getContext(), DxdGoodsActivity.class, false);
                break;
            case R.id.orderdetail_more_rela:
                // The more row is visible only when the last response had 4 or more goods, so
                // indexes 0 to 2 exist when collapsing. Expanding rebuilds goodsBeans from all of
                // goods, and collapsing rebuilds the first three.
                if (isopen == 0) {
                    isopen = 1;
                    goodsBeans.clear();
                    Log.d("dsffsdffdsgs1", "" + goods.size());
                    for (int i = 0; i < goods.size(); i++) {
                        // The goods total is passed as a string here, built by concatenation with
                        // "".
                        goodsBeans.add(new DxdGoodsBean("" + goods.get(i).getId(), dxdOrderdetailBean.getData().getOrder().getOpenid(), goods.get(i).getTitle(), goods.get(i).getThumb(), goods.get(i).getOptionname(), goods.get(i).getGprice(), "" + goods.get(i).getTotal(), dxdOrderdetailBean.getData().getOrder().getStatus(), goods.get(i).getOptionid(), goods.get(i).getSingle_refundid(), goods.get(i).getSingle_refundstate(), goods.get(i).getSingle_refundstate_text(), goods.get(i).getOrdergoodsid(), dxdOrderdetailBean.getData().getOrder().getId(), goods.get(i).getGift(), goods.get(i).getGift_title()));
                    }
                    Log.d("dsffsdffdsgs1", "" + goodsBeans.size());
                    dxDgoodsAdapter.notifyDataSetChanged();
                    orderdetailMoreTv.setText("收起");
                } else {
                    isopen = 0;
                    goodsBeans.clear();
                    for (int i = 0; i < 3; i++) {
                        goodsBeans.add(new DxdGoodsBean("" + goods.get(i).getId(), dxdOrderdetailBean.getData().getOrder().getOpenid(), goods.get(i).getTitle(), goods.get(i).getThumb(), goods.get(i).getOptionname(), goods.get(i).getGprice(), "" + goods.get(i).getTotal(), dxdOrderdetailBean.getData().getOrder().getStatus(), goods.get(i).getOptionid(), goods.get(i).getSingle_refundid(), goods.get(i).getSingle_refundstate(), goods.get(i).getSingle_refundstate_text(), goods.get(i).getOrdergoodsid(), dxdOrderdetailBean.getData().getOrder().getId(), goods.get(i).getGift(), goods.get(i).getGift_title()));

                    }
                    Log.d("dsffsdffdsgs1", "fdds");
                    dxDgoodsAdapter.notifyDataSetChanged();
                    orderdetailMoreTv.setText("展开");
                }
                break;
            case R.id.quxiao_rt:
                // Builds a confirmation popup from fujianshanpop that dims the background and is
                // the screen width minus 100 px wide.
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
                View contentView = inflater.inflate(R.layout.fujianshanpop, null);
                CustomPopWindow shanRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(contentView)
                        .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                        .enableBackgroundDark(true)
                        .create();
                TextView shan = (TextView) contentView.findViewById(R.id.shan_tv);
                shan.setText("确定取消订单?");

                ImageView closea = (ImageView) contentView.findViewById(R.id.fujiancmm_close);
                // The close icon and the cancel button both dismiss the popup without any request.
                closea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        shanRecharge.dissmiss();
                    }
                });
                RoundTextView quxiao = (RoundTextView) contentView.findViewById(R.id.fujiancmm_quxiao);
                quxiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shanRecharge.dissmiss();
                    }
                });
                RoundTextView sure = (RoundTextView) contentView.findViewById(R.id.fujiancmm_sure);
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancels the order by posting only the order id and token; the popup
                        // stays open until the server replies.
                        EasyHttp.post("/adminapi/v3/Billings/cancelSettlement")
                                .baseUrl("https://api.store.example/").params("token", (String) SPUtil.get("token", ""))
                                .params("id", orderid)
                                .writeTimeOut(30 * 1000)//写入超时时间
                                .readTimeOut(30 * 1000)   //设置读取超时时间
                                .connectTimeout(30 * 1000)   //设置连接超时时间
                                .syncRequest(false)//是否同步请求
                                .accessToken(true)
                                .retryDelay(500)//重试间隔500ms
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(com.zhouyou.http.exception.ApiException e) {
                                        // On failure the error message is logged and shown as a
                                        // toast, and the popup stays open.
                                        Log.d("svadf", e.getMessage());
                                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        // Any reply dismisses the popup before the code is
                                        // checked.
                                        shanRecharge.dissmiss();
                                        Log.d("dataaaa", s);
                                        try {
                                            BaseBean bean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                            if (bean.getCode() == 1) {
                                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                // On success the message is shown, then after 500 ms
                                                // event 93 with "refresh" is posted and the activity
                                                // finishes; java.util.Timer runs the task on its own
                                                // thread, not the main thread.
                                                Timer timer = new Timer();
                                                TimerTask task = new TimerTask() {
                                                    @Override
                                                    public void run() {
                                                        EventBus.getDefault().post(new MessageEvent(93, "refresh"));

                                                        finish();
                                                    }
                                                };
                                                timer.schedule(task, 500);
                                            } else {
                                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }

                });
                // The popup is centred over the window's decor view.
                if (shanRecharge != null) {
                    //显示PopupWindow
                    shanRecharge.showAtLocation(getBaseActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                }
                break;
            case R.id.shouhou_rt:
                // Order-level after-sale page: same URL as the row button but with refundid left
                // empty.
                MyRouter.getInstance().withString("url", "https://api.store.example/serverapp/#/service" + "?orderid=" + orderid + "&refundid=")
                        .navigation(DXDOrderdetailActivity.this.getContext(), ShangpinActivity.class, false);
                break;
        }
    }
}
