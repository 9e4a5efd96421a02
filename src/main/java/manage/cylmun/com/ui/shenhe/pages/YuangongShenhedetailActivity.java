/*
 * Shows the detail of one leave request. initView reads the request id from the router, and each
 * onResume rebuilds the approval-step list and calls showshenpidetail. That method posts the id
 * and the stored token, then fills the header fields, the status label and icon, and the step list
 * from the parsed reply. The reject and agree buttons share onClick, which opens
 * YuangongJujueActivity with the same id and a type of "2" or "1". The bottom bar holding those
 * buttons is shown only when the reply's current status is 0 and its current approver id equals
 * the stored userid.
 */
package manage.cylmun.com.ui.shenhe.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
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
import manage.cylmun.com.ui.shenpi.adapter.QingjiashenpiAdapter;
import manage.cylmun.com.ui.shenpi.bean.ShenpidetailBean;

public class YuangongShenhedetailActivity extends ToolbarActivity {
    @BindView(R.id.shenpidetail_title)
    TextView shenpidetailTitle;
    @BindView(R.id.shenpidetail_bottom)
    LinearLayout shenpidetailBottom;
    @BindView(R.id.shenpidetail_head)
    CircleImageView shenpidetailHead;
    @BindView(R.id.shenpidetail_zhuangtai_tv)
    TextView shenpidetailZhuangtaiTv;
    @BindView(R.id.shenpidetail_zhuangtai_img)
    ImageView shenpidetailZhuangtaiImg;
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
    @BindView(R.id.shenpidetail_jujue)
    RoundTextView shenpidetailJujue;
    @BindView(R.id.shenpidetail_agree)
    RoundTextView shenpidetailAgree;
    /**
     * Id of the request being shown. It is set in initView and reused as the "id" post parameter
     * and as the id passed to the next screen.
     */
    private int shenpiid;
    /**
     * The same list instance is handed to the adapter, and showshenpidetail refills it in place,
     * so notifyDataSetChanged sees the new steps without building another adapter.
     */
    List<ShenpidetailBean.DataBean.PsBean> shenpilist = new ArrayList<>();  // 审批列表
    QingjiashenpiAdapter qingjiashenpiAdapter; //审批流程的adapter

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // YuangongShenhedetailActivity_ViewBinding; every view field stays null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();       //  请求接口数据展示页面
        // Setup runs on every resume, so coming back from the agree or reject screen builds a
        // fresh adapter over shenpilist and re-requests the detail, which shows the updated
        // status.
        shenpidetailShenpiRecy.setHasFixedSize(true);
        // With nested scrolling off and the layout manager refusing vertical scroll, the list lays
        // out all its rows and leaves scrolling to the page around it.
        shenpidetailShenpiRecy.setNestedScrollingEnabled(false);
        qingjiashenpiAdapter = new QingjiashenpiAdapter(shenpilist);
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            // 禁止recycview的滑动，让整体滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        shenpidetailShenpiRecy.setLayoutManager(manager);
        shenpidetailShenpiRecy.setAdapter(qingjiashenpiAdapter);
        // Must come after setAdapter, because onSuccess calls notifyDataSetChanged on
        // qingjiashenpiAdapter.
        showshenpidetail();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yuangong_shenhedetail;
    }


    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        super.initView();
        // showshenpidetail sends this value, so it has to be set before the first onResume.
        shenpiid = MyRouter.getInt("shenpiid");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.shenpidetail_jujue, R.id.shenpidetail_agree})
    public void onClick(View view) {
        // When FinanceModel.isFastClick returns true the tap is dropped and no screen opens.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Both buttons open the same screen with "jumppage" set to "yuangong" and the same id;
            // only "type" differs, "2" here and "1" for agree, which leaves that screen to tell
            // them apart.
            case R.id.shenpidetail_jujue:
                MyRouter.getInstance()
                        .withString("jumppage", "yuangong")
                        .withString("type", "2")
                        .withInt("id", shenpiid)
                        .navigation(this, YuangongJujueActivity.class, false);
                break;
            case R.id.shenpidetail_agree:
                MyRouter.getInstance()
                        .withString("jumppage", "yuangong")
                        .withString("type", "1")
                        .withInt("id", shenpiid)
                        .navigation(this, YuangongJujueActivity.class, false);
                break;
        }
    }

    private void showshenpidetail() {
        // Posts the token saved in SPUtil (an empty string if none) and the id as a decimal
        // string, with 30-second write, read and connect timeouts; syncRequest(false) makes the
        // call asynchronous, and the callback fills the views.
        EasyHttp.post("/adminapi/leave/read")
                .baseUrl("https://api.example/")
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
                    public void onError(ApiException e) {
                        // On a failed request only the exception message is shown; the fields keep
                        // whatever they showed before.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);
                        try {
                            // Any exception from parsing, or from a missing data object in the
                            // reply, is caught below and only printed, leaving the screen
                            // unchanged.
                            ShenpidetailBean shenpidetailBean = FastJsonUtils.jsonToObject(response, ShenpidetailBean.class);
                            if (shenpidetailBean.getCode() == 200) {
                                shenpidetailTitle.setText(shenpidetailBean.getData().getApp_user_name() + "提交的请假申请");
                                // The avatar comes from the head_url stored in SPUtil, not from
                                // the reply.
                                Glide.with(getContext()).load((String) SPUtil.get("head_url", "")).into(shenpidetailHead);
                                shenpidetailBianhao.setText(shenpidetailBean.getData().getApply_sn());
                                shenpidetailZhiwei.setText(shenpidetailBean.getData().getDuty_name());
                                shenpidetailStarttime.setText(shenpidetailBean.getData().getStart_time());
                                shenpidetailEndtime.setText(shenpidetailBean.getData().getEnd_time());
                                // The duration gets the suffix 小时 (hours), so a duration of 8 is
                                // shown as "8小时".
                                shenpidetailShichang.setText(shenpidetailBean.getData().getDuration() + "小时");
                                shenpidetailLiyou.setText(shenpidetailBean.getData().getRemark());
                                // Clearing before addAll keeps the adapter on the same list;
                                // without the clear, each resume would append a second copy of the
                                // steps.
                                shenpilist.clear();
                                shenpilist.addAll(shenpidetailBean.getData().getPs());
                                qingjiashenpiAdapter.notifyDataSetChanged();

                                // The three status checks are separate ifs. A status other than 0,
                                // 1 or 2 changes neither the label nor the icon, so both keep
                                // their layout or earlier values.
                                if (shenpidetailBean.getData().getStatus() == 0) {//等待处理
                                    shenpidetailZhuangtaiTv.setText("等待处理");
                                    shenpidetailZhuangtaiImg.setVisibility(View.GONE);
                                }
                                if (shenpidetailBean.getData().getStatus() == 1) {// 已通过
                                    shenpidetailZhuangtaiTv.setText("已通过");
                                    shenpidetailZhuangtaiImg.setVisibility(View.VISIBLE);
                                    shenpidetailZhuangtaiImg.setImageResource(R.mipmap.tongguo);
                                }
                                if (shenpidetailBean.getData().getStatus() == 2) { //未通过
                                    shenpidetailZhuangtaiTv.setText("未通过");
                                    shenpidetailZhuangtaiImg.setVisibility(View.VISIBLE);
                                    shenpidetailZhuangtaiImg.setImageResource(R.mipmap.weitongguo);
                                }

                                // The (int) cast needs the stored userid to be an Integer. When no
                                // userid is stored, the default 0 is compared instead.
                                if (shenpidetailBean.getData().getNow_status() == 0 &&
                                        shenpidetailBean.getData().getNow_apply_user_id() == (int) SPUtil.get("userid", 0)) {
                                    //如果当前登录人是审核人，同时审核状态是待审核，那么下方就显示同意、拒绝
                                    shenpidetailBottom.setVisibility(View.VISIBLE);
                                } else {
                                    shenpidetailBottom.setVisibility(View.GONE);
                                }


                            } else {
                                //处理请求失败
                                Toast.makeText(getContext(), shenpidetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Sets the toolbar title to 详情 (details).
        return builder.setTitle("详情");
    }
}
