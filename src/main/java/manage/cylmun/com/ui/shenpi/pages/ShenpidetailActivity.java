/*
 * Shows one leave request in detail: applicant, status, code, start and end times, duration,
 * reason, attached images and approval log. initParam reads the request id passed under
 * "shenpiid", and initView sets up two adapters over mutable lists. initData posts the id to the
 * leaveRead endpoint and, on success, writes the fields into TextViews and refills both lists.
 * Image taps open a PhotoShowDialog over the same mImages list at the tapped position.
 */
package manage.cylmun.com.ui.shenpi.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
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
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter2;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.shenpi.bean.LeaveReadDataBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class ShenpidetailActivity extends ToolbarActivity {
    @BindView(R.id.shenpidetail_head)
    CircleImageView shenpidetailHead;
    @BindView(R.id.shenpidetail_title)
    TextView shenpidetailTitle;
    @BindView(R.id.shenpidetail_zhuangtai_img)
    ImageView shenpidetailZhuangtaiImg;
    @BindView(R.id.shenpidetail_zhuangtai_tv)
    TextView shenpidetailZhuangtaiTv;
    @BindView(R.id.shenpidetail_bianhao)
    TextView shenpidetailBianhao;
    @BindView(R.id.shenpidetail_zhiwei)
    TextView shenpidetailZhiwei;
    @BindView(R.id.shenpidetail_starttime)
    TextView shenpidetailStarttime;
    @BindView(R.id.shenpidetail_endtime)
    TextView shenpidetailEndtime;
    @BindView(R.id.shenpidetail_shichang)
    TextView shenpidetailShichang;
    @BindView(R.id.shenpidetail_liyou)
    TextView shenpidetailLiyou;
    @BindView(R.id.shenpidetail_shenpi_recy)
    RecyclerView shenpidetailShenpiRecy;
    @BindView(R.id.image_recyclerView)
    RecyclerView recyclerView;

    //审批流程
    private ApprovalLogAdapter pliuchengAdapter;
    /**
     * Backing list of the approval log adapter; each successful load clears and refills it.
     */
    private List<ApprovalItemBean> approvalItemBeanList;
    private ImagesAdapter2 imagesAdapter2;
    /**
     * Backing list of imagesAdapter2, also handed directly to each PhotoShowDialog.
     */
    private List<String> mImages;


    /**
     * Null when the caller passed nothing; initData then sends the string "null" as id.
     */
    private String shenpiid;

    @Override
    protected void initParam(Bundle param) {
        // The key must match the one ShenpiActivity passes with withString.
        shenpiid = MyRouter.getString("shenpiid");
    }

    @Override
    protected void initView() {
        super.initView();

        // Both scroll directions return false, so the log list never scrolls on its own and shows
        // its rows in place.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        shenpidetailShenpiRecy.setLayoutManager(layoutManager);   //审批流程
        approvalItemBeanList = new ArrayList<>();
        pliuchengAdapter = new ApprovalLogAdapter(approvalItemBeanList);
        shenpidetailShenpiRecy.setAdapter(pliuchengAdapter);

        // Images lie in one horizontal row; only vertical scrolling is turned off, so the row can
        // still be swiped sideways.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager2);
        mImages = new ArrayList<>();
        imagesAdapter2 = new ImagesAdapter2(mImages, this);
        recyclerView.setAdapter(imagesAdapter2);
    }

    @Override
    protected void initListener() {
        imagesAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog gets mImages itself and the tapped position, so it opens on the
                // tapped image.
                PhotoShowDialog dialog = new PhotoShowDialog(ShenpidetailActivity.this, mImages, position,false);
                dialog.show();
            }
        });
    }

    @Override
    protected void initData() {
        // The id is sent as shenpiid + "", which turns a null id into "null".
        EasyHttp.post("/adminapi/v4/Attendance/leaveRead")
                .baseUrl("https://api.company.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenpiid + "")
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
                        ShenpidetailActivity.this.getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ShenpidetailActivity.this.getBaseActivity().hideProgressDialog();
                        // Unlike the list screen, the toast here shows the exception's own message
                        // rather than fixed text.
                        ToastUtil.s(e.getMessage());

                    }

                    @Override
                    public void onSuccess(String response) {
                        ShenpidetailActivity.this.getBaseActivity().hideProgressDialog();
                        try {
                            LeaveReadDataBean result = FastJsonUtils.jsonToObject(response, LeaveReadDataBean.class);
                            if (result.code == 1) {
                                LeaveReadDataBean.Data data = result.data;

                                //申请信息
                                shenpidetailTitle.setText(data.getUser_name() + "提交的请假申请");
                                // The avatar is loaded from the stored "head_url" preference, not
                                // from the response data.
                                Glide.with(getContext()).load((String) (SPUtil.get("head_url", ""))).into(shenpidetailHead);
                                shenpidetailZhuangtaiTv.setText(data.getApprove_status_name());
                                shenpidetailBianhao.setText(data.getProcess_code());
                                shenpidetailZhiwei.setText(data.getDuty_name());
                                shenpidetailStarttime.setText(data.getLeave_start_time());
                                shenpidetailEndtime.setText(data.getLeave_end_time());
                                // leave_days is shown unchanged with "小时" appended, so a value of
                                // 8 displays as "8小时".
                                shenpidetailShichang.setText(data.getLeave_days() + "小时");
                                shenpidetailLiyou.setText(data.getRemark());
                                // The voucher value is turned into a list of image strings by
                                // FinanceModel.getImages.
                                List<String> images = FinanceModel.getImages(data.getVoucher());
                                // Images are appended without clearing first, whereas the approval
                                // list below is cleared; each successful load adds to whatever
                                // mImages already holds.
                                mImages.addAll(images);
                                imagesAdapter2.notifyDataSetChanged();

                                //审批流程信息
                                List<ApprovalItemBean> approvallist = data.getApproval();
                                approvalItemBeanList.clear();
                                // A null approval list leaves the log empty rather than throwing.
                                if (approvallist != null) {
                                    approvalItemBeanList.addAll(approvallist);
                                }
                                pliuchengAdapter.notifyDataSetChanged();

                            }  else {
                                // With a non-1 code, no field is changed and only the server's msg
                                // is shown.
                                ToastUtil.s(result.msg);
                            }
                        } catch (Exception e) {
                            // Any exception from parsing or from filling the views, such as a null
                            // data object, ends here, and fields set before it stay set.
                            ToastUtil.s("数据类型异常");
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenpidetail;
    }
}
