/*
 * Shows the detail of one attendance make-up clock-in approval, found by the ID passed through
 * MyRouter. initParam reads the ID and the comments flag, initView builds the comments view and
 * two non-scrolling lists, and initData posts the ID with the saved token to the ApprovalDetail
 * endpoint. The reply is parsed as AttendanceLogBean and fills the item rows and the approval log,
 * which the two adapters then redraw. onSuccess needs mItemAdapter and erPliuchengAdapter from
 * initView to exist by the time the reply arrives.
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
import manage.cylmun.com.ui.kaoqin.bean.AttendanceLogBean;

public class SHCheckUpDateActivity extends ToolbarActivity {
    @BindView(R.id.approvalCommentsView)
    ApprovalCommentsView approvalCommentsView;
    @BindView(R.id.item_recyclerView)
    RecyclerView item_recyclerView;
    @BindView(R.id.approval_RecyclerView)
    RecyclerView approval_RecyclerView;

    /**
     * Approval ID from the route extras; initView hands it to the comments view and initData sends
     * it as the id parameter.
     */
    private String mId;
    private List<SHGoodsItemBean> mItemList;
    private SHGoodsItemAdapter mItemAdapter;
    /**
     * Flag from the route; 1 shows approvalCommentsView, and any other value, such as 0, hides it
     * with GONE so it takes no layout space.
     */
    private int isShowACL = 0;
    private ApprovalLogAdapter erPliuchengAdapter;
    /**
     * Created at declaration and filled in place by onSuccess, followed by notifyDataSetChanged,
     * instead of being replaced.
     */
    private List<ApprovalItemBean> approvalItemBeanList = new ArrayList<>();

    @Override
    protected void initParam(Bundle param) {
        mId = MyRouter.getString("ID");
        isShowACL = MyRouter.getInt("showApprovalComments");
    }

    @Override
    protected void initView() {
        super.initView();

        // Uses mId, so initParam must already have set it; otherwise the comments view receives
        // null.
        approvalCommentsView.initView(mId, getBaseActivity());
        approvalCommentsView.setVisibility(isShowACL == 1 ? View.VISIBLE : View.GONE);
        //不能滚动
        item_recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mItemList = new ArrayList<>();
        mItemAdapter = new SHGoodsItemAdapter(mItemList);
        item_recyclerView.setAdapter(mItemAdapter);


        // Same setup as the item list: both directions return false, so the approval log never
        // scrolls by itself.
        LinearLayoutManager logLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        approval_RecyclerView.setLayoutManager(logLayoutManager);
        erPliuchengAdapter = new ApprovalLogAdapter(approvalItemBeanList);

        approval_RecyclerView.setAdapter(erPliuchengAdapter);
    }

    @Override
    protected void initData() {
        // Asynchronous POST (syncRequest false) with the saved token, or an empty string when none
        // is stored, and the approval id. Write, read and connect timeouts are 30 * 1000 = 30000
        // each, and retries wait 500 between attempts.
        EasyHttp.post("/adminapi/v4/Approval/ApprovalDetail")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", mId)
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
                        // The dialog shown here is hidden in both onError and onSuccess, so the
                        // request clears it on either outcome.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            AttendanceLogBean searchResultBean = FastJsonUtils.jsonToObject(response, AttendanceLogBean.class);
                            // Only code 1 counts as success; any other code shows the server's msg
                            // and leaves both lists untouched.
                            if (searchResultBean.code == 1) {
                                AttendanceLogBean.Data data = searchResultBean.data;
                                //添加实体数据
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text, "审批编号", false, data.getProcess_code()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text, "补卡时间", false, data.getCheck_update_time()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text, "补卡理由", false, data.getRemark()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text, "所在部门", false, data.getDepartment_name()));
                                // The leave-days row is optional: with leave days and voucher both
                                // empty the list has 4 rows, and with both present it has 6.
                                if (!TextUtils.isEmpty(data.getLeave_days())) {
                                    mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_leave_days, data.getLeave_days()));
                                }
                                String voucher = data.getVoucher();
                                // The voucher string becomes a single image row labelled 图片, added
                                // only when it is non-empty.
                                if (!TextUtils.isEmpty(voucher)) {
                                    mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_image, "图片", false, voucher));
                                }
                                mItemAdapter.notifyDataSetChanged();

                                List<ApprovalItemBean> approval = data.getApproval();
                                // Cleared before refilling so a repeated response replaces the log
                                // rather than extending it; a null approval list leaves it empty.
                                approvalItemBeanList.clear();
                                if (approval != null) {
                                    approvalItemBeanList.addAll(approval);
                                }
                                erPliuchengAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(searchResultBean.msg.toString());
                            }
                        } catch (Exception e) {
                            // Any failure while parsing or reading the response, including null
                            // data, is reported to the user with a toast.
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("考勤补卡审批详情");
    }

    @Override
    protected int getLayoutId() {
        // Uses the activity_shgoods layout, which must contain the three ids bound in
        // SHCheckUpDateActivity_ViewBinding or binding fails.
        return R.layout.activity_shgoods;
    }

    @Override
    protected void initListener() {
    }
}
