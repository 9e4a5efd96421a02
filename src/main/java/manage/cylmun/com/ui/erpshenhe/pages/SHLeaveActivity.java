/*
 * Shows the detail of one leave request under approval. initParam reads the record id and a
 * display flag from MyRouter. initView gives that id to the comment panel and attaches adapters to
 * two non-scrolling lists. initData posts the id to the approval-detail endpoint, and on success
 * the leave fields become rows in the item list while the approval steps fill the log list. Both
 * adapters are built around lists this class keeps and changes in place, then notifies.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.erpshenhe.adapter.SHGoodsItemAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.erpshenhe.bean.SHGoodsItemBean;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;
import manage.cylmun.com.ui.shenpi.bean.LeaveReadDataBean;

/**
 * Title and layout come from setToolbar and getLayoutId; the three view fields are assigned by
 * SHLeaveActivity_ViewBinding from the ids named in BindView.
 */
public class SHLeaveActivity extends ToolbarActivity {

    @BindView(R.id.approvalCommentsView)
    ApprovalCommentsView approvalCommentsView;

    @BindView(R.id.item_recyclerView)
    RecyclerView item_recyclerView;
    @BindView(R.id.approval_RecyclerView)
    RecyclerView approval_RecyclerView;

    /**
     * Approval record id read from router key "ID"; it is sent as the id request parameter and
     * handed to the comment panel, so it must be set before initView and initData read it.
     */
    private String mId;


    /**
     * Only the value 1 makes the comment panel visible; any other value, including the initial 0,
     * hides it.
     */
    private int isShowACL = 0; // 是否显示 审批评论 默认不显示
    private SHGoodsItemAdapter mItemAdapter;
    /**
     * The same list instance is given to mItemAdapter, so rows are appended here directly and then
     * announced with notifyDataSetChanged.
     */
    private List<SHGoodsItemBean> mItemList;
    private ApprovalLogAdapter erPliuchengAdapter;//审批流程adapter
    /**
     * Created at declaration so initView can pass it to ApprovalLogAdapter; onSuccess clears and
     * refills this same instance instead of replacing it, which keeps the adapter looking at
     * current data.
     */
    private List<ApprovalItemBean> approvalItemBeanList = new ArrayList<>();


    @Override
    protected void initParam(Bundle bundle) {

        // Values come from MyRouter; the Bundle argument is not read.
        mId = MyRouter.getString("ID");
        isShowACL = MyRouter.getInt("showApprovalComments");

    }

    @Override
    protected void initView() {
        super.initView();
        // Relies on mId already holding the record id set in initParam.
        approvalCommentsView.initView(mId, getBaseActivity());
        approvalCommentsView.setVisibility(isShowACL == 1 ? View.VISIBLE : View.GONE);
        // Both scroll directions are turned off in this layout manager, so the RecyclerView does
        // not scroll its own content.
        item_recyclerView.setLayoutManager(new LinearLayoutManager(SHLeaveActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mItemList = new ArrayList<>();
        mItemAdapter = new SHGoodsItemAdapter(mItemList);
        item_recyclerView.setAdapter(mItemAdapter);

        // Same non-scrolling setup for the approval log list.
        LinearLayoutManager approvalRecyclerView = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        approval_RecyclerView.setLayoutManager(approvalRecyclerView);
        erPliuchengAdapter = new ApprovalLogAdapter(approvalItemBeanList);
        approval_RecyclerView.setAdapter(erPliuchengAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {


        // Asynchronous POST of the saved login token (empty string when none is stored) and the
        // record id; write, read and connect timeouts are each 30000 ms, and retries wait 500 ms.
        EasyHttp.post("/adminapi/v4/Approval/ApprovalDetail")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", mId)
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
                        // The dialog opened here is hidden first thing in both onError and
                        // onSuccess, so it closes whichever way the request ends.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            LeaveReadDataBean bean1 = FastJsonUtils.jsonToObject(s, LeaveReadDataBean.class);
                            // A code of 1 marks success; any other code toasts the server's msg
                            // and leaves both lists unchanged.
                            if (bean1.code == 1) {
                                LeaveReadDataBean.Data d = bean1.data;
                                // Seven text rows are always added in this fixed order, each
                                // passing false as the third argument.
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text, "审批编号", false, d.getProcess_code()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text, "请假类型", false, d.getLeave_type_name()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text, "开始时间", false, d.getLeave_start_time()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text, "结束时间", false, d.getLeave_end_time()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text, "请假时长", false, d.getDuration()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text, "请假事由", false, d.getRemark()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text, "所在部门", false, d.getDepartment_name()));
                                // Optional rows: leave days only when that text is non-empty, and
                                // an image row only when the voucher string is non-empty. For
                                // example, an empty leave-days value with a voucher present gives
                                // 7 + 1 = 8 rows.
                                if (!TextUtils.isEmpty(d.getLeave_days())) {
                                    mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_leave_days, d.getLeave_days()));
                                }
                                // 凭证图片
                                String imgs = d.getVoucher();
                                if (!TextUtils.isEmpty(imgs)) {
                                    mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_image, "图片", false, imgs));
                                }
                                // One full refresh after all rows are appended, instead of one per
                                // row.
                                mItemAdapter.notifyDataSetChanged();
                                List<ApprovalItemBean> approvalList = d.getApproval();

                                // Clearing before the null check means a missing approval list
                                // shows as an empty log, not stale entries.
                                approvalItemBeanList.clear();
                                if (approvalList != null) {
                                    approvalItemBeanList.addAll(approvalList);
                                }
                                erPliuchengAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(bean1.msg);
                            }

                        } catch (Exception e) {
                            // Any failure while parsing or building rows is shown as a toast.
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {

        return builder.setTitle("请假审批详情");
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain all three ids that the view binding looks up.
        return R.layout.activity_shgoods;
    }
}
