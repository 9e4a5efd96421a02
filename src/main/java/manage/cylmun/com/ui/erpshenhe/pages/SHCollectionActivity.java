/*
 * Shows one collection approval: initData posts the approval ID with the saved token, and a
 * successful reply becomes a list of OrderItemBean rows handed to orderView in one setData call.
 * The parsed DataBean is kept in dataBean so the click listener from initListener can open the
 * bill, order or batch-collection detail that matches the record's type text. initParam supplies
 * the ID and the comments flag used by initView. Until a reply arrives, dataBean is null and taps
 * on the row are ignored.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.os.Bundle;
import android.text.TextUtils;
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
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.erpshenhe.bean.CollectionBean;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;
import manage.cylmun.com.ui.order.pages.OrderdetailActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.PLSKDetailActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.ZhangdanMingxiActivity;

// 收款单详情
public class SHCollectionActivity extends ToolbarActivity {
    @BindView(R.id.orderView)
    OrderInfoView orderView;
    @BindView(R.id.approvalCommentsView)
    ApprovalCommentsView approvalCommentsView;

    /**
     * Approval ID from the route extras, sent as the id parameter and passed to the comments view.
     */
    private String shenheid;
    /**
     * 1 shows approvalCommentsView; any other value hides it with GONE.
     */
    private int isShowACL;
    /**
     * Set only by a successful response with code 1 and non-null data; read by the click listener
     * to choose where to navigate.
     */
    private CollectionBean.DataBean dataBean;

    @Override
    protected void initParam(Bundle param) {
        shenheid = MyRouter.getString("ID");
        isShowACL = MyRouter.getInt("showApprovalComments");
    }

    @Override
    protected void initView() {
        super.initView();
        approvalCommentsView.initView(shenheid, getBaseActivity());
        approvalCommentsView.setVisibility(isShowACL == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        // Needs orderView bound first, since getmAdapter is called on it here.
        orderView.getmAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When FinanceModel.isFastClick() returns true the tap is dropped before any
                // navigation.
                if (FinanceModel.isFastClick()) return;
                // Only position 1 reacts; taps on any other position do nothing.
                switch (position) {
                    case 1:
                        // Guards taps that arrive before the response has set dataBean, or when
                        // the type text is empty.
                        if (dataBean == null || TextUtils.isEmpty(dataBean.getType_text())) return;
                        // The type text must match one of the three labels exactly, character for
                        // character; any other text, including a spacing difference, falls to the
                        // default toast.
                        switch (dataBean.getType_text()) {
                            case "月结账单":
                                // The times extra is sent as an empty string, not left out.
                                MyRouter.getInstance().withString("id", dataBean.getB_o_l_id()).withString("times", "").navigation(SHCollectionActivity.this, ZhangdanMingxiActivity.class, false);
                                break;
                            case "订单支付":
                                MyRouter.getInstance().withString("ordersn", dataBean.getBatch_sn()).navigation(SHCollectionActivity.this, OrderdetailActivity.class, false);
                                break;
                            case "批量收款支付":
                                MyRouter.getInstance().withString("id", dataBean.getBatch_id()).navigation(SHCollectionActivity.this, PLSKDetailActivity.class, false);
                                break;
                            default:
                                ToastUtil.s("未定义的账单类型!");
                                break;
                        }
                        break;
                }

            }
        });
    }

    @Override
    protected void initData() {
        // Same ApprovalDetail request as the attendance page: asynchronous POST with the saved
        // token (empty string if none) and this approval's id, 30000 write, read and connect
        // timeouts and a 500 retry delay.
        EasyHttp.post("/adminapi/v4/Approval/ApprovalDetail")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenheid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The progress dialog from onStart is hidden on both the error and the
                        // success paths.
                        ToastUtil.s(e.getMessage());
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            CollectionBean bean = FastJsonUtils.jsonToObject(response, CollectionBean.class);
                            // A code of 1 with null data is treated as failure too and shows msg,
                            // so dataBean is never assigned null from a reply.
                            if (bean.getCode() == 1 && bean.getData() != null) {
                                dataBean = bean.getData();

                                // Rows are built top to bottom in display order, between two
                                // divider rows, and passed to orderView in one setData call.
                                List<OrderItemBean> bases = new ArrayList<>();
                                bases.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));
                                bases.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "收款编号：", dataBean.getBatch_sn(), "#409EFF"));
                                bases.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "类型：", dataBean.getType_text()));
                                bases.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "付款人：", dataBean.getMember_name()));
                                bases.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "创建时间：", dataBean.getCreate_time()));

                                // The Object cast makes Java pick the Object overload of the
                                // constructor rather than a String one. The M_TYPE_ORDER_IMG_LIST
                                // row is then given the picture value itself.
                                bases.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_IMG_LIST, "小程序支付\n凭证：", (Object) dataBean.getPic()));
                                bases.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "订单金额：", dataBean.getPrice()));
                                bases.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "维权金额：", dataBean.getRefund_price()));
                                bases.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "支付金额：", dataBean.getRprice()));
                                bases.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_TEXT, "备注：", dataBean.getRemark()));

                                bases.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_LINE, "分割线", ""));

                                List<ApprovalItemBean> approval = dataBean.getApproval();
                                // The approval flow row is added only when the list is non-null,
                                // so without approval data the list ends at the second divider
                                // with 11 rows instead of 12.
                                if (approval != null) {
                                    bases.add(new OrderItemBean(OrderItemBean.M_TYPE_ORDER_APPROVAL, "审核流程", approval));
                                }

                                orderView.setData(bases);
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            // The user sees the parse failure; the exception is only
                            // logged.
                            ToastUtil.s("数据解析失败");
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("收款审批详情");
    }

    @Override
    protected int getLayoutId() {
        // The activity_shcollection layout must contain orderView and approvalCommentsView, which
        // SHCollectionActivity_ViewBinding requires.
        return R.layout.activity_shcollection;
    }
}
