/*
 * Shows the approval detail of an other-payment order. The approval id, a flag for the comments
 * panel and a page type come from router params in initParam; initView, initData and setToolbar
 * read those fields, so they rely on initParam having run first. initData posts the id with the
 * stored token to the approval-detail endpoint and turns the response's find object and its
 * sibling approval list into one flat list of OrderItemBean rows, which OrderInfoView renders. The
 * same id also drives ApprovalCommentsView, which is shown only when the flag is 1. Tapping the
 * order-number row copies its value.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.widget.OrderInfoView;
import manage.cylmun.com.ui.erpcaiwu.bean.OrderItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherPaymentOrderDetailBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

/**
 * <pre>
 *     desc   :  其他付款订单审批详情
 * </pre>
 */
public class SHOtherPaymentActivity extends ToolbarActivity {


    /**
     * Bound by SHOtherPaymentActivity_ViewBinding; it renders the rows built in initData, and its
     * adapter's positions are the indexes of that list.
     */
    @BindView(R.id.orderView)
    OrderInfoView orderView;
    @BindView(R.id.approvalCommentsView)
    ApprovalCommentsView approvalCommentsView;


    /**
     * Read from the "showApprovalComments" param; 1 shows the comments panel and any other value
     * hides it.
     */
    private int isShowACL;

    /**
     * Starts as "" until initParam overwrites it; the same value is the request id in initData and
     * the id handed to the comments panel.
     */
    private String shenheid = "";
    /**
     * Compared with "otherPayable".equals(page_type), so a null page type falls through to the
     * default title instead of throwing.
     */
    private String page_type; //页面类型：otherPayable 时标题为其他应付款订单审批详情

    @Override
    protected void initParam(Bundle param) {
        // The router keys must match those used by whoever opens this screen: "shenheid",
        // "showApprovalComments" and "type".
        shenheid = MyRouter.getString("shenheid");
        isShowACL = MyRouter.getInt("showApprovalComments");
        page_type = MyRouter.getString("type");
    }

    @Override
    protected void initView() {
        super.initView();
        //审核意见回复部分
        approvalCommentsView.initView(shenheid, getBaseActivity());
        // GONE rather than INVISIBLE, so a hidden panel takes no layout space.
        approvalCommentsView.setVisibility(isShowACL == 1 ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void initListener() {
        // Positions here index the list passed to orderView.setData in initData, so the case
        // numbers below must change if that list's order changes.
        orderView.getmAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come too fast after the previous one are ignored.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // In the built list, 0 is the first divider, 1 the order-number row, 2 the maker
                // and 3 the creation time; only 1 acts, and positions above 3 match no case and do
                // nothing.
                switch (position) {
                    case 0:
                    case 2:
                    case 3:
                        break;
                    case 1:
                        // For position 1 this is the order-number row, so the order number is
                        // passed to FinanceModel.copy.
                        OrderItemBean bean = orderView.getmList().get(position);
                        FinanceModel.copy(getContext(), bean.value);
                        break;
                }
            }
        });
    }

    /**
     * 接口请求数据
     */
    @Override
    protected void initData() {
        // Asynchronous POST with 30000 ms write, read and connect timeouts; the token comes from
        // SPUtil with "" as the fallback, and the id is shenheid.
        EasyHttp.post("/adminapi/v4/Approval/ApprovalDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenheid)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog shown here is hidden again in both onError and onSuccess.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // On a request failure the only feedback is a toast of the exception
                        // message; the list is left as it was.
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // Everything from parsing to setData sits in this try, so a null find
                            // or data object throws and ends in the catch below with the
                            // parse-error toast.
                            OtherPaymentOrderDetailBean bean = FastJsonUtils.jsonToObject(s, OtherPaymentOrderDetailBean.class);
                            //解析数据
                            if (bean.getCode() == 1) {
                                OtherPaymentOrderDetailBean.DataBeanX data = bean.getData();
                                OtherPaymentOrderDetailBean.FindBean find = data.getFind();

                                //构建数据
                                List<OrderItemBean> list = new ArrayList<>();
                                // The first argument is the row type. Every divider row is
                                // M_TYPE_ORDER_LINE with the label 分割线.
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));
                                // The order-number row also carries the approval status text and
                                // its colour; the two nulls fill the constructor slots this row
                                // doesn't use.
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_NO, "单据编号：", find.getOther_payment_order_no(), null, null, find.getApprove_status_text(), find.getApprove_status_color()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "制单人：", find.getOperator()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "制单时间：", find.getCreate_time()));

                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "单据名称：", find.getTitle()));
                                // The amount row passes a colour string as the fourth argument, so
                                // it is drawn in that red.
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "应付款金额：", find.getAmount(), "#F56C6C"));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "往来公司：", find.getSupplier_name()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "付款时限：", find.getPayment_expired()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "报销人：", find.getProposer()));
                                // IMG rows take the image field as returned; TAG rows take the
                                // tags object the same way.
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_IMG, "收款照片：", find.getAccount_img()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "账户名称：", find.getAccount_name()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "开户银行：", find.getBank()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "银行账号：", find.getBank_number()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TAG, "标签组：", find.getTags()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_IMG, "凭证：", find.getVoucher()));
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "备注：", find.getRemark()));


                                //审核流程与find同级
                                list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));
                                // The approval list is read from data, beside find rather than
                                // inside it.
                                List<ApprovalItemBean> approvel = data.getApprovel();
                                //判断是否有审核流程
                                if (approvel != null) {
                                    // The whole approval list goes into a single
                                    // M_TYPE_ORDER_APPROVAL row.
                                    list.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_APPROVAL, "审核流程", approvel));
                                }

                                //赋值
                                orderView.setData(list);

                            } else {
                                // When code is not 1 the server message is toasted; a null message
                                // would throw here and also land in the catch.
                                ToastUtil.s(bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            // Any exception in parsing or building rows gives this toast; the
                            // previous contents of orderView stay.
                            ToastUtil.s("数据解析异常");
                            // A parse failure is toasted and then logged.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain views with ids orderView and approvalCommentsView, because the
        // binding class requires both.
        return R.layout.activity_sh_other_payment;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Only the exact type "otherPayable" gets the payable title; every other value, including
        // null, gets the payment title.
        return builder
                .setTitle("otherPayable".equals(page_type) ? "其他应付款订单审批详情" : "其他应付款订单付款审批详情");
    }
}
