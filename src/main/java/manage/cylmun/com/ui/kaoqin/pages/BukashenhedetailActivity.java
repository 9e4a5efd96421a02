/*
 * Shows one make-up clock-in request and lets the approver decide it. initParam reads the request
 * id, initView hands the approval-step list to its adapter, and initData fetches the request and
 * fills the text views, the step list and the bottom bar. Either bottom button calls examine with
 * a decision type; a 200 reply posts MessageEvent 11 and closes the page, and any other reply only
 * shows its message. Both requests send the same id and the token from SPUtil, and the step list
 * is one shared instance that the adapter displays and each load refills in place.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kaoqin.adapter.BukashenpiAdapter;
import manage.cylmun.com.ui.kaoqin.bean.BukadetailBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * One make-up card request to approve, opened from BukashenheFragment with its id as "shenpiid".
 * While the request waits (status 0) it can be approved or refused; the list then reloads
 * (MessageEvent 11).
 */
public class BukashenhedetailActivity extends ToolbarActivity {
    @BindView(R.id.bukashenhedetail_title)
    TextView bukashenhedetailTitle;
    @BindView(R.id.bukashenhedetail_zhuangtai_tv)
    TextView bukashenhedetailZhuangtaiTv;
    @BindView(R.id.bukashenhedetail_time)
    TextView bukashenhedetailTime;
    @BindView(R.id.bukashenhedetail_bukatime)
    TextView bukashenhedetailBukatime;
    @BindView(R.id.bukashenhedetail_liyou)
    TextView bukashenhedetailLiyou;
    @BindView(R.id.bukashenhedetail_shenpi_recy)
    RecyclerView bukashenhedetailShenpiRecy;
    @BindView(R.id.shenpidetail_bottom)
    LinearLayout shenpidetailBottom;

    /**
     * Request id from MyRouter, stored as an int and turned into a string with + "" as the "id"
     * param of both requests.
     */
    private int shenpiid;
    /**
     * This exact instance goes to the adapter in initView, so loads must clear and refill it
     * rather than assign a new list, or the adapter keeps showing the old one.
     */
    List<BukadetailBean.DataBean.PsBean> shenpilist = new ArrayList<>();
    BukashenpiAdapter bukashenpiAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bukashenhedetail;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("详情");
    }

    @Override
    protected void initParam(Bundle param) {
        shenpiid = MyRouter.getInt("shenpiid");
    }

    @Override
    protected void initView() {
        super.initView();
        bukashenhedetailShenpiRecy.setLayoutManager(new LinearLayoutManager(this));
        bukashenpiAdapter = new BukashenpiAdapter(shenpilist);
        bukashenhedetailShenpiRecy.setAdapter(bukashenpiAdapter);
    }

    @Override
    protected void initData() {
        // Async load with 30 s timeouts and a 500 ms retry delay; on a network or API error only a
        // toast appears and the views keep their layout defaults.
        EasyHttp.post("/adminapi/attendance/get_read")
                .baseUrl("https://api.backend.example/")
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
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // A malformed reply or a null data object throws inside this try and
                            // is only printed, so the screen stays as it was.
                            BukadetailBean bukadetailBean = FastJsonUtils.jsonToObject(s, BukadetailBean.class);
                            if (bukadetailBean.getCode() == 200) {
                                BukadetailBean.DataBean data = bukadetailBean.getData();
                                bukashenhedetailTitle.setText(data.getUser_name() + "提交的补卡申请");
                                bukashenhedetailZhuangtaiTv.setText(data.getApprove_status_name());
                                bukashenhedetailTime.setText(data.getCreated());
                                // Type 0 appends the on-duty card label; every other value gets
                                // the off-duty label.
                                bukashenhedetailBukatime.setText(data.getDate() + (data.getType() == 0 ? " 上班卡" : " 下班卡"));
                                bukashenhedetailLiyou.setText(data.getRemark());
                                // If ps is null, addAll throws, the catch below ends the update,
                                // and the bottom bar keeps its earlier visibility.
                                shenpilist.clear();
                                shenpilist.addAll(data.getPs());
                                bukashenpiAdapter.notifyDataSetChanged();
                                // Buttons show only while status is 0; any other status hides
                                // them, so a request that has been decided can't be sent to
                                // examine again from here.
                                shenpidetailBottom.setVisibility(data.getStatus() == 0 ? View.VISIBLE : View.GONE);
                            } else {
                                Toast.makeText(getContext(), bukadetailBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.shenpidetail_agree, R.id.shenpidetail_jujue})
    public void onClick(View view) {
        // Returns early when FinanceModel.isFastClick reports true; this is in addition to the
        // debouncing listener set up in the binding.
        if (FinanceModel.isFastClick()) {
            return;
        }
        // type 1 approves, type 2 refuses
        examine(view.getId() == R.id.shenpidetail_agree ? "1" : "2");
    }

    /**
     * Sends the decision for shenpiid. The progress dialog opens in onStart and is hidden in both
     * onError and onSuccess, so every finished request closes it. Only code 200 notifies the list
     * and finishes the page; other codes keep it open so the user can try again.
     */
    private void examine(String type) {
        EasyHttp.post("/adminapi/attendance/examine")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenpiid + "")
                .params("type", type)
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
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            // The server message is shown whatever the code, as the only feedback
                            // on refusal by the server.
                            Toast.makeText(getContext(), baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                            if (baseBean.getCode() == 200) {
                                // Posted before finish so the screen listening for event 11
                                // reloads and drops the decided request.
                                EventBus.getDefault().post(new MessageEvent(11, ""));
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
