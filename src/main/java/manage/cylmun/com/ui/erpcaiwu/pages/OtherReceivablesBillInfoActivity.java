/*
 * Shows the detail of one other-receivable bill. initParam reads the bill ID from the router, and
 * initData fetches the detail and turns it into OrderItemBean rows for orderView. initListener
 * must run after initView, because it attaches handlers to orderView's adapter and to
 * buttonAdapter2, which initView creates. Tapping row 1 copies the bill number, and the one bottom
 * button opens the collection list for this bill. While the screen is alive, every FinanceEvent on
 * the default EventBus reruns initData.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.widget.OrderInfoView;
import manage.cylmun.com.ui.erpcaiwu.adapter.ButtonAdapter2;
import manage.cylmun.com.ui.erpcaiwu.bean.ItemButtonBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OrderItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherReceivableDetaiBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OtherReceivablesBillInfoActivity extends ToolbarActivity {

    @BindView(R.id.orderView)
    OrderInfoView orderView;
    @BindView(R.id.button_RecyclerView)
    RecyclerView button_RecyclerView;

    /**
     * Read once from the router; it is reused for the detail request and passed on unchanged to
     * the collection list.
     */
    private String id;
    private ButtonAdapter2 buttonAdapter2;
    /**
     * Holds a single entry, so every bottom-button position leads to the same action.
     */
    private List<ItemButtonBean> buttons;

    @Override
    protected void initParam(Bundle param) {
        id = MyRouter.getString("ID");
    }

    @Override
    protected void initView() {
        super.initView();

        // 底部按钮
        button_RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        buttons = new ArrayList<>();
        buttons.add(new ItemButtonBean("收款管理"));
        buttonAdapter2 = new ButtonAdapter2(buttons);
        button_RecyclerView.setAdapter(buttonAdapter2);
    }

    @Override
    protected void initListener() {
        // 订单信息点击
        orderView.getmAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that FinanceModel.isFastClick flags are dropped, so a quick double tap does
                // not copy twice.
                if (FinanceModel.isFastClick())
                    return;
                switch (position) {
                    // Position 1 is the bill-number row built in initData, since position 0 is a
                    // divider, so this copies the bill number; if those rows are reordered, this
                    // case must change too.
                    case 1:
                        OrderItemBean orderItemBean = orderView.getmList().get(position);
                        FinanceModel.copy(getContext(), orderItemBean.value);
                        break;

                }
            }
        });

        // 底部按钮点击
        buttonAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick())
                    return;
                // Only one button exists, so no position check is made, and the same bill ID is
                // forwarded.
                MyRouter.getInstance().withString("ID", id).navigation(OtherReceivablesBillInfoActivity.this, CollectionListActivity.class, false);
            }
        });
    }

    @Override
    protected void initData() {
        // Each call rebuilds the whole row list; it runs on first load and again for each
        // FinanceEvent.
        FinanceModel.otherReceivableDetail(this, id, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                // On failure only the dialog is hidden, and the rows shown before stay on screen.
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object object) {
                getBaseActivity().hideProgressDialog();

                // The callback hands over an untyped object; a payload of any other type fails
                // this cast with ClassCastException.
                OtherReceivableDetaiBean.DataBean dataBean = (OtherReceivableDetaiBean.DataBean) object;
                OtherReceivableDetaiBean.FindBean find = dataBean.getFind();

                List<OrderItemBean> itemBeans = new ArrayList<>();

                // 订单信息
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));
                // This is row index 1, which the click handler copies; it also carries the status
                // text and colour shown beside the number.
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_NO, "单据编号：", find.getOther_receivable_no(), null, null, find.getStatus_text(), find.getStatus_color()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "制单人：", find.getOperator()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "制单时间：", find.getCreate_time()));

                // 其他应收款信息
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "单据名称：", find.getTitle()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "应收款金额：", find.getReceivable_amount()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "收款时限：", find.getPayment_expired()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "往来公司：", find.getSupplier_name()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TAG, "标签组：", find.getTags_text()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_IMG, "凭证：", find.getVoucher()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "收款备注：", find.getRemark()));

                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "已收金额：", find.getReceived_amount()));
                itemBeans.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "剩余应收：", find.getLeave_amount(), "#F56C6C"));


                // 赋值
                orderView.setData(itemBeans);


            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("其他应收款单详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_payable_note_info;
    }


    // 注册EventBus
    @Override
    public void onStart() {
        super.onStart();
        // Registered when the screen first starts and kept until it is destroyed, so events posted
        // while it is stopped still reload it.
        if (!EventBus.getDefault().isRegistered(this)) {
            // The check is needed because onStart runs again after each return to the foreground,
            // and EventBus throws when the same subscriber is registered twice.
            EventBus.getDefault().register(this);
        }
    }

    // 取消注册EventBus
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a FinanceEvent no longer reaches initData for this instance.
        EventBus.getDefault().unregister(this);
    }


    // 接收事件
    @Subscribe
    public void onFinanceEvent(FinanceEvent event) {
        // Any FinanceEvent causes a full reload, whatever it contains, including the one posted
        // after an order is submitted for review.
        initData();
    }

}
