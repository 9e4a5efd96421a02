/*
 * Shows the detail of one attendance application fetched by id. The id arrives through the router
 * in initParam, and initData sends a single POST whose reply fills the header texts, a horizontal
 * row of voucher images and a list of approval steps. initView creates the two backing lists and
 * their adapters, and onSuccess later changes those same list objects in place and notifies the
 * adapters, so initView must have run before the reply arrives. initListener also uses
 * imagesAdapter2, so it depends on initView having run first. Tapping an image opens a
 * PhotoShowDialog over the whole image list, starting at the tapped position.
 */
package manage.cylmun.com.ui.kaoqin.pages;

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
import manage.cylmun.com.ui.kaoqin.bean.AttendanceLogBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class BukadetailActivity extends ToolbarActivity {

    /**
     * The view fields below are filled by BukadetailActivity_ViewBinding from these layout ids and
     * are set back to null on unbind, so they are usable only between those two points.
     */
    @BindView(R.id.bukadetail_title)
    TextView bukadetailTitle;
    @BindView(R.id.bukadetail_head)
    CircleImageView bukadetailHead;
    @BindView(R.id.bukadetail_zhuangtai_tv)
    TextView bukadetailZhuangtaiTv;
    @BindView(R.id.bukadetail_zhuangtai_img)
    ImageView bukadetailZhuangtaiImg;
    @BindView(R.id.bukadetail_people)
    TextView bukadetailPeople;
    @BindView(R.id.bukadetail_time)
    TextView bukadetailTime;
    @BindView(R.id.bukadetail_bukatime)
    TextView bukadetailBukatime;
    @BindView(R.id.bukadetail_leixing)
    TextView bukadetailLeixing;
    @BindView(R.id.bukadetail_liyou)
    TextView bukadetailLiyou;
    @BindView(R.id.bukadetail_shenpi_recy)
    RecyclerView recyclerView;
    @BindView(R.id.image_recyclerView)
    RecyclerView image_recyclerView;
    /**
     * Renders approvalItemBeanList; onSuccess refills that same list rather than replacing it, so
     * the adapter keeps a valid reference.
     */
    private ApprovalLogAdapter pliuchengAdapter;
    private List<ApprovalItemBean> approvalItemBeanList;
    /**
     * Read once in initParam and sent as the "id" parameter in decimal form, for example 42
     * becomes "42".
     */
    private int bukaid;
    /**
     * Shared by imagesAdapter2 and the photo dialog, so a tapped adapter position is also a valid
     * index into the dialog's list.
     */
    private List<String> mImages;
    private ImagesAdapter2 imagesAdapter2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bukadetail;
    }

    @Override
    protected void initParam(Bundle param) {
        // BukajiluActivity puts the tapped record's id under this same "bukaid" key with withInt.
        bukaid = MyRouter.getInt("bukaid");
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("详情");
    }

    @Override
    protected void initView() {
        super.initView();
        // Both scroll directions are turned off, so the approval list cannot be scrolled inside
        // its own bounds.
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        approvalItemBeanList=new ArrayList<>();
        pliuchengAdapter = new ApprovalLogAdapter(approvalItemBeanList);
        recyclerView.setAdapter(pliuchengAdapter);

        // Only vertical scrolling is turned off, so a long row of voucher images can still be
        // swiped sideways.
        LinearLayoutManager layoutManager2=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        image_recyclerView.setLayoutManager(layoutManager2);
        mImages=new ArrayList<>();
        imagesAdapter2 = new ImagesAdapter2(mImages,this);
        image_recyclerView.setAdapter(imagesAdapter2);


    }

    @Override
    protected void initListener() {
        imagesAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from imagesAdapter2, which renders mImages, so the dialog
                // opens on the same image that was tapped.
                PhotoShowDialog photoShowDialog = new PhotoShowDialog(BukadetailActivity.this, mImages, position, false);
                photoShowDialog.show();
            }
        });
    }

    @Override
    protected void initData() {
        // The token comes from preferences, with an empty string when none is stored. The timeouts
        // are in milliseconds, so each one is 30 seconds. syncRequest(false) keeps the call off
        // the calling thread, with the result delivered to the callback below.
        EasyHttp.post("/adminapi/v4/Attendance/get_read")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("id",""+bukaid)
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
                        // The progress dialog shown here is hidden in both onError and onSuccess,
                        // so it never stays up after a reply.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // A code of 1 counts as success. Any other code shows the server's msg
                            // instead of filling the views.
                            AttendanceLogBean detailBean = FastJsonUtils.jsonToObject(s, AttendanceLogBean.class);
                            if (detailBean.code == 1) {
                                // The title is the applicant's user_name followed by the fixed
                                // Chinese suffix.
                                bukadetailTitle.setText(detailBean.data.getUser_name()+"提交的补卡申请");
                                // The avatar is not taken from the response: it is loaded from the
                                // URL stored under "head_url" in preferences.
                                Glide.with(getContext()).load((String) SPUtil.get("head_url", "")).into(bukadetailHead);
                                bukadetailZhuangtaiTv.setText(detailBean.data.getApply_status_name());
                                bukadetailPeople.setText(detailBean.data.getUser_name());
                                bukadetailTime.setText(detailBean.data.getCreate_time());
                                bukadetailBukatime.setText(detailBean.data.getCheck_update_time());
                                bukadetailLeixing.setText(detailBean.data.getType_name());
                                bukadetailLiyou.setText(detailBean.data.getRemark());

                                // FinanceModel.getImages turns the voucher field into the list of
                                // image strings. They are appended to mImages before the adapter
                                // is told to redraw.
                                List<String> strings = FinanceModel.getImages(detailBean.data.getVoucher());
                                mImages.addAll(strings);
                                imagesAdapter2.notifyDataSetChanged();

                                List<ApprovalItemBean> list = detailBean.data.getApproval();
                                // Clearing before adding means the approval list shows only the
                                // steps from the latest reply.
                                approvalItemBeanList.clear();
                                approvalItemBeanList.addAll(list);
                                pliuchengAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(detailBean.msg.toString());
                            }
                        } catch (Exception e) {
                            // A parse or display failure shows a toast and is then logged.
                            ToastUtil.s("补卡详情解析失败");
                            e.printStackTrace();
                        }
                    }
                });
    }
}
