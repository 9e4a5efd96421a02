/*
 * Shows one sales return order. initData posts the order id, read from the router in initParam,
 * with the saved token to the return-order detail endpoint, then fills the header views and the
 * item list from the reply. The status in the reply decides the buttons: status 0 offers
 * create-inbound and finish, status 1 shows the operator block and the inbound-log button. Taps go
 * through onClick, which copies the order number, shows the inbound log, opens the create-inbound
 * screen with the loaded data, or asks before finishing the order. Finishing posts a StockEvent on
 * EventBus, and this screen is registered between onStart and onStop, so it reloads itself through
 * onStockEvent. infoBeanData is the shared state, and it is null until a reply has been parsed, so
 * the handlers that use it check it first.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.adapter.ShopReturnOrderInfoAdapter;
import manage.cylmun.com.ui.kucun.bean.ShopReturnOrderInfoBean;
import manage.cylmun.com.ui.kucun.event.StockEvent;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 销售退货单详情
 */
public class ShopReturnOrderInfoActivity extends ToolbarActivity {
    @BindView(R.id.shop_return_order_no)
    TextView shop_return_order_no;
    @BindView(R.id.status_text)
    TextView status_text;
    @BindView(R.id.shop_order_no)
    TextView shop_order_no;
    @BindView(R.id.realname)
    TextView realname;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.refund_time_text)
    TextView refund_time_text;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds the operator and update time and is shown only for a finished order (status 1).
     */
    @BindView(R.id.end_layout)
    LinearLayout end_layout;

    @BindView(R.id.operator)
    TextView operator;
    @BindView(R.id.update_time)
    TextView update_time;

    /**
     * Inbound-log button, made visible only when the loaded status is 1.
     */
    @BindView(R.id.storage_log_button)
    TextView storage_log_button;

    /**
     * Create-inbound button, made visible only when the loaded status is 0.
     */
    @BindView(R.id.input_storage_button)
    TextView input_storage_button;
    @BindView(R.id.end_button)
    TextView end_button;

    /**
     * Empty until initParam reads the router extra "id"; sent as the id parameter by every request
     * on this screen.
     */
    private String order_id = "";

    /**
     * Detail data from the last parsed reply. It is assigned before the reply code is checked, so
     * a reply with a failing code still replaces it.
     */
    private ShopReturnOrderInfoBean.DataBean infoBeanData;

    /**
     * Same list instance the adapter was built with; initData clears and refills it rather than
     * replacing it.
     */
    private List<ShopReturnOrderInfoBean.DataBean.ItemBean> mList;
    private ShopReturnOrderInfoAdapter mAdapter;

    /**
     * One handler serves the three buttons and the copy layout. A tap is dropped whenever
     * FinanceModel.isFastClick returns true, on top of the debouncing listener the binding
     * installs.
     */
    @OnClick({R.id.storage_log_button, R.id.input_storage_button, R.id.end_button, R.id.copy_layout})
    public void onClick(View v) {
        if (FinanceModel.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.copy_layout://复制
                // Does nothing until details have loaded.
                if (infoBeanData != null && infoBeanData.getFind() != null) {
                    FinanceModel.copy(this, infoBeanData.getFind().getShop_return_order_no());
                }
                break;
            case R.id.storage_log_button://入库日志
                shopReturnOrderInboundLog();
                break;
            case R.id.input_storage_button://创建入库单
                //进入创建正式入库单的页面
                if (infoBeanData != null && infoBeanData.getItem() != null && infoBeanData.getItem().size() != 0) {
                    MyRouter
                            .getInstance()
                            .withSerializable("bean", infoBeanData)
                            .navigation(this, CreateReturnOrderInboundActivity.class, false);
                } else {
                    ToastUtil.s("退货单信息不全！");
                }
                break;
            case R.id.end_button://完结退货单
                actionShopReturnOrderConfirm();
                break;
        }
    }

    //销售退货单入库日志
    private void shopReturnOrderInboundLog() {
        // onSuccess receives the log entries as a raw List and hands them to
        // InventoryModel.showInboundLog. The dialog opened in onStart is closed on both success
        // and error.
        InventoryModel.getShopReturnOrderInboundLog(this, order_id, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object object) {
                getBaseActivity().hideProgressDialog();
                List list = (List) object;
                InventoryModel.showInboundLog(ShopReturnOrderInfoActivity.this, list);
            }
        });
    }

    //销售退货单完结
    private void actionShopReturnOrderConfirm() {
        // The user must confirm first, because per the message a finished order accepts no further
        // inbound.
        String message = "确定要完结该退货单吗？ 完结后不能再进行入库操作！";
        String cancel = "取消";
        String define = "确定";
        FinanceModel.showMessagePopup(ShopReturnOrderInfoActivity.this, message, cancel, define, new FinanceModel.I_showMessagePopup() {
            @Override
            public void define() {
                // Runs only on confirm; the cancel branch does nothing.
                InventoryModel.actionShopReturnOrderConfirm(ShopReturnOrderInfoActivity.this, order_id, new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        getBaseActivity().hideProgressDialog();

                        // This activity is itself a subscriber while started, so the post triggers
                        // onStockEvent and a fresh load that redraws the buttons from the server's
                        // new status.
                        EventBus.getDefault().post(new StockEvent());
                    }
                });
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("销售退货单详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_return_order_info;
    }

    @Override
    protected void initParam(Bundle param) {
        order_id = MyRouter.getString("id");
    }

    @Override
    protected void initView() {
        super.initView();

        // The adapter is bound to mList once here, and later loads only change that list's
        // contents.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mList = new ArrayList<>();
        mAdapter = new ShopReturnOrderInfoAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        String url = "/adminapi/v4/Inventory/ShopReturnOrderDetail";
        // Each call fetches the whole detail again; the token is read from SPUtil with an empty
        // string as the default.
        EasyHttp.post(url)
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", order_id)
                .writeTimeOut(30 * 1000)//写入超时，参考OkHttp
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//如果需要ACCESS-TOKEN 为true
                .retryDelay(500)//重试延时
                .addInterceptor(new ReceivedCookiesInterceptor())//获取请求到的返回的Cookies
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the library's error text, then closes the dialog opened in
                        // onStart.
                        ToastUtil.s(e.getMessage().toString());
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String returnStr) {
                        getBaseActivity().hideProgressDialog();

                        // Any exception thrown here is caught, such as a null parse result, a null
                        // msg, or a colour string Color.parseColor rejects. It ends in the same
                        // parse-failure toast, and views already set before the throw keep their
                        // new text.
                        try {

                            ShopReturnOrderInfoBean orderInfoBean = FastJsonUtils.jsonToObject(returnStr, ShopReturnOrderInfoBean.class);

                            infoBeanData = orderInfoBean.getData();

                            // Code 1 means success; any other code shows the server's msg.
                            if (orderInfoBean.getCode() == 1 && infoBeanData != null) {

                                ShopReturnOrderInfoBean.DataBean.FindBean findBean = infoBeanData.getFind();

                                if (findBean != null) {

                                    shop_return_order_no.setText("退货单编号：" + findBean.getShop_return_order_no());
                                    status_text.setText(findBean.getStatus_text());
                                    // The colour must be a format Color.parseColor accepts, such
                                    // as #RRGGBB; a null or empty value keeps the current colour.
                                    if (!TextUtils.isEmpty(findBean.getStatus_text_color()))
                                        status_text.setTextColor(Color.parseColor(findBean.getStatus_text_color()));

                                    shop_order_no.setText(findBean.getShop_order_no());
                                    realname.setText(findBean.getRealname());
                                    mobile.setText(findBean.getMobile());
                                    address.setText(findBean.getAddress());
                                    refund_time_text.setText(findBean.getRefund_time_text());

                                    // Status 0 hides the finished block and the log button and
                                    // shows both actions; status 1 does the reverse. Any other
                                    // value only logs, so the visibility from the layout or an
                                    // earlier load stays.
                                    int status = findBean.getStatus();
                                    switch (status) {
                                        case 0: {//未完结，可以创建入库单
                                            end_layout.setVisibility(View.GONE);
                                            storage_log_button.setVisibility(View.GONE);
                                            input_storage_button.setVisibility(View.VISIBLE);
                                            end_button.setVisibility(View.VISIBLE);
                                            break;
                                        }
                                        case 1: {//已完结
                                            operator.setText(findBean.getOperator());
                                            update_time.setText(findBean.getUpdate_time());

                                            end_layout.setVisibility(View.VISIBLE);
                                            storage_log_button.setVisibility(View.VISIBLE);
                                            input_storage_button.setVisibility(View.GONE);
                                            end_button.setVisibility(View.GONE);
                                            break;
                                        }
                                        default:
                                            Log.e("TAG", "当前状态未定义：" + status);

                                            break;
                                    }
                                }

                                // The list is refreshed even when find is null; a null item list
                                // leaves the table empty.
                                List<ShopReturnOrderInfoBean.DataBean.ItemBean> itemBeanList = infoBeanData.getItem();

                                mList.clear();
                                if (itemBeanList != null) {
                                    mList.addAll(itemBeanList);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(orderInfoBean.getMsg().toString());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败！");
                        }

                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so a StockEvent posted while this screen
        // is stopped is not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到库存事件后重新加载详情
     */
    @Subscribe
    public void onStockEvent(StockEvent data) {
        // This also handles the event posted by actionShopReturnOrderConfirm, so a finished order
        // is redrawn from the server's reply.
        initData();
    }
}
