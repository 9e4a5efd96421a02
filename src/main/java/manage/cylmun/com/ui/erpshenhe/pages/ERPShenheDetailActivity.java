/*
 * Shows one approval request fetched from the server and lets the user approve or reject it with a
 * written remark. initView reads the record id and a visibility flag from MyRouter, sets up the
 * photo, rebate and approval-step lists plus a remark length counter, and then calls
 * showdetaildata. That request fills the views and the shared lists, and stores the document list
 * that onClick later reads for full-size image previews. The approve and reject buttons call
 * showresult with "1" or "-1". On success it posts a MessageEvent through EventBus and closes the
 * screen.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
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
import manage.cylmun.com.ui.erpshenhe.adapter.ERPliuchengAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalBean;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.erpshenhe.bean.ERPShenheDetailBean;
import manage.cylmun.com.ui.gonghuoshang.adapter.DetailFandianAdapter;
import manage.cylmun.com.ui.gonghuoshang.adapter.HetongimgAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.FandianBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;

public class ERPShenheDetailActivity extends ToolbarActivity {


    /**
     * These view fields are filled by ButterKnife.bind in onCreate from the ids in the layout.
     */
    @BindView(R.id.gongsimingcheng_tv)
    TextView gongsimingchengTv;
    @BindView(R.id.lianxiren_tv)
    TextView lianxirenTv;
    @BindView(R.id.shoujihao_tv)
    TextView shoujihaoTv;
    @BindView(R.id.suozaiquyu_tv)
    TextView suozaiquyuTv;
    @BindView(R.id.jingyingleixing_tv)
    TextView jingyingleixingTv;
    @BindView(R.id.xiangxiaddress_tv)
    TextView xiangxiaddressTv;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yingyezhizhao_img)
    ImageView yingyezhizhaoImg;
    @BindView(R.id.yingyezhizhaodata_tv)
    TextView yingyezhizhaodataTv;
    @BindView(R.id.shengchan_img)
    ImageView shengchanImg;
    @BindView(R.id.shengchandata_tv)
    TextView shengchandataTv;
    @BindView(R.id.shipin_img)
    ImageView shipinImg;
    @BindView(R.id.shipindata_tv)
    TextView shipindataTv;
    @BindView(R.id.canyin_img)
    ImageView canyinImg;
    @BindView(R.id.canyindata_tv)
    TextView canyindataTv;
    /**
     * This view gets a cash or credit label chosen from payment_type, and the two views after it
     * show the account period text and payment days exactly as the server sends them.
     */
    @BindView(R.id.zhangqitianshu_tv)
    TextView zhangqitianshuTv;
    @BindView(R.id.zhangqitianshu_tv_2)
    TextView zhangqitianshuTv_2;
    @BindView(R.id.zhangqitianshu_tv_3)
    TextView zhangqitianshuTv_3;
    @BindView(R.id.zhanghumingcheng_tv)
    TextView zhanghumingchengTv;
    @BindView(R.id.kaihuyinhang_tv)
    TextView kaihuyinhangTv;
    @BindView(R.id.yinhangzhanghao_tv)
    TextView yinhangzhanghaoTv;
    @BindView(R.id.hetongbianhao_tv)
    TextView hetongbianhaoTv;
    /**
     * Holds the contract photos in a horizontal strip backed by zhaopianlist.
     */
    @BindView(R.id.hetongzhaopian_recy)
    RecyclerView hetongzhaopianRecy;
    @BindView(R.id.hetongkaishitime_tv)
    TextView hetongkaishitimeTv;
    @BindView(R.id.hetongjieshutime_tv)
    TextView hetongjieshutimeTv;
    @BindView(R.id.hetongzongjine_tv)
    TextView hetongzongjineTv;
    @BindView(R.id.caigouwanchengliang_tv)
    TextView caigouwanchengliangTv;
    @BindView(R.id.fandian_recy)
    RecyclerView fandianRecy;
    @BindView(R.id.liucheng_recy)
    RecyclerView liuchengRecy;
    /**
     * The remark must be non-blank before approve or reject will send anything, and its trimmed
     * text goes out as the remark parameter.
     */
    @BindView(R.id.yijian_et)
    EditText yijianEt;
    @BindView(R.id.tongyi_rt)
    RoundTextView tongyiRt;
    @BindView(R.id.jujue_rt)
    RoundTextView jujueRt;
    @BindView(R.id.yijian_numsize)
    TextView yijianNumsize;
    @BindView(R.id.nest_scroll)
    NestedScrollView nestScroll;
    /**
     * Visible only when the router extra showApprovalComments is 1, which hides the remark box and
     * both buttons otherwise.
     */
    @BindView(R.id.approval_comments_layout)
    RelativeLayout approval_comments_layout;

    private HetongimgAdapter hetongimgAdapter;
    /**
     * Shared by hetongimgAdapter and the PhotoShowDialog opened on tap, and changed in place so
     * the adapter sees new entries after notifyDataSetChanged.
     */
    List<String> zhaopianlist = new ArrayList<>();
    private DetailFandianAdapter detailFandianAdapter;
    /**
     * Filled from the contract rebate progress and rebate lists, paired by index.
     */
    List<FandianBean> fandianBeanList = new ArrayList<>();
    ERPliuchengAdapter erPliuchengAdapter;
    /**
     * Rebuilt from the approval steps on each detail load.
     */
    List<ApprovalBean> approvalBeanList = new ArrayList<>();
    /**
     * Id of the approval record, sent as the id parameter by both the detail request and the
     * approve or reject request.
     */
    private String shenheid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erpshenhe_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and registers the @OnClick handler on this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initView() {
        // The id must be read before showdetaildata runs at the end of this method, because the
        // request sends it.
        shenheid = MyRouter.getString("shenheid");
        int showApprovalComments = MyRouter.getInt("showApprovalComments");
        // A value of 1 shows the approval controls, and any other value hides them with GONE so
        // they take no space.
        approval_comments_layout.setVisibility(showApprovalComments==1?View.VISIBLE:View.GONE);

        hetongimgAdapter = new HetongimgAdapter(zhaopianlist, 2);
        // Horizontal layout for the photo strip; the override keeps horizontal scrolling enabled.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hetongzhaopianRecy.setLayoutManager(linearLayoutManager);
        hetongzhaopianRecy.setAdapter(hetongimgAdapter);
        // Tapping a photo opens the viewer over the whole list, starting at the tapped position.
        hetongimgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new PhotoShowDialog(getContext(), zhaopianlist, position).show();
            }
        });

        detailFandianAdapter = new DetailFandianAdapter(fandianBeanList);
        // Vertical scrolling is switched off, so this list does not scroll by itself.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        fandianRecy.setLayoutManager(linearLayoutManager1);
        fandianRecy.setAdapter(detailFandianAdapter);

        erPliuchengAdapter = new ERPliuchengAdapter(approvalBeanList);
        // Unlike the rebate list, this manager keeps vertical scrolling and only turns off
        // horizontal scrolling.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        liuchengRecy.setLayoutManager(linearLayoutManager2);
        liuchengRecy.setAdapter(erPliuchengAdapter);


        // Keeps the counter label in step with the remark length and cuts input that goes past 100
        // characters.
        yijianEt.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Saves the new text so afterTextChanged can check its length against the limit.
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                // The counter shows the current length over the limit, for example seven
                // characters gives "7/100".
                yijianNumsize.setText((number) + "/100");
                selectionStart = yijianEt.getSelectionStart();
                selectionEnd = yijianEt.getSelectionEnd();
                // Past 100 characters it deletes from one before the cursor up to the selection
                // end. With no selection and the cursor after the 101st character, that removes
                // only that last character. The trimmed text is then set back and the cursor is
                // restored.
                if (wordNum.length() > 100) {
                    //删除多余输入的字
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    yijianEt.setText(s);
                    yijianEt.setSelection(tempSelection);
                }
            }
        });
        // Started last, after all three adapters exist, because its success handler fills their
        // lists and notifies them.
        showdetaildata();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The router extra "type" picks the title. "addSupplier" and "editSupplier" each get their
        // own title, and any other value gives an empty title.
        String type = MyRouter.getString("type");
        return builder.setTitle(type.equals("addSupplier") ? "供货商信息新增审批详情" : type.equals("editSupplier") ? "供货商信息编辑审批详情" : "");
    }

    /**
     * Null until the detail request succeeds, so image taps before then do nothing. Indexes 0 to 3
     * each hold a different licence, read through a different getter.
     */
    private List<ERPShenheDetailBean.DataBean.DocumentBean> document;

    /**
     * Each image case previews only its own licence and skips blank URLs. The two button cases
     * submit a decision only when the remark is non-blank.
     */
    @OnClick({R.id.yingyezhizhao_img, R.id.shengchan_img, R.id.shipin_img, R.id.canyin_img, R.id.tongyi_rt, R.id.jujue_rt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yingyezhizhao_img:
                // The trimmed URL is wrapped in a one-item list so the shared photo viewer can
                // show it at position 0.
                if (document != null && document.get(0).getYyzz().trim().length() > 0) {
                    List<String> imageUrlList = new ArrayList<>();
                    imageUrlList.add(document.get(0).getYyzz().trim());
                    new PhotoShowDialog(getContext(), imageUrlList, 0).show();
                }
                break;
            case R.id.shengchan_img:
                if (document != null && document.get(1).getScxkz().trim().length() > 0) {
                    List<String> imageUrlList = new ArrayList<>();
                    imageUrlList.add(document.get(1).getScxkz().trim());
                    new PhotoShowDialog(getContext(), imageUrlList, 0).show();
                }
                break;
            case R.id.shipin_img:
                if (document != null && document.get(2).getSpltxkz().trim().length() > 0) {
                    List<String> imageUrlList = new ArrayList<>();
                    imageUrlList.add(document.get(2).getSpltxkz().trim());
                    new PhotoShowDialog(getContext(), imageUrlList, 0).show();
                }
                break;
            case R.id.canyin_img:
                if (document != null && document.get(3).getCyfwxkz().trim().length() > 0) {
                    List<String> imageUrlList = new ArrayList<>();
                    imageUrlList.add(document.get(3).getCyfwxkz().trim());
                    new PhotoShowDialog(getContext(), imageUrlList, 0).show();
                }
                break;
            case R.id.tongyi_rt:
                // Approve sends result "1". A blank or whitespace-only remark shows a prompt
                // instead, and nothing is sent.
                if (yijianEt.getText().toString().trim().length() > 0) {
                    showresult("1");
                } else {
                    Toast.makeText(this, "请输入审批意见", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.jujue_rt:
                if (yijianEt.getText().toString().trim().length() > 0) {
                    // Reject sends result "-1" under the same non-blank remark rule as approve.
                    showresult("-1");
                } else {
                    Toast.makeText(this, "请输入审批意见", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Posts the decision with the stored token, using an empty string when none is saved, plus the
     * record id, the result code and the trimmed remark. The write, read and connect timeouts are
     * 30 * 1000 ms, or 30 seconds each, and the call runs asynchronously.
     */
    private void showresult(String usetype) {
        EasyHttp.post("/adminapi/v4/Approval/ApprovalOperation")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenheid)
                .params("result", usetype)
                .params("remark", yijianEt.getText().toString().trim())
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
                        // On a network or API error it shows the message and leaves the screen
                        // open, so the user can press the button again.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            BaseBean bean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            // A code of 1 means the decision was accepted. Subscribers are told
                            // through a MessageEvent with 998 and "erpshenhe" before the screen
                            // finishes. Any other code shows the server message.
                            if (bean.getCode() == 1) {
                                EventBus.getDefault().post(new MessageEvent(998,"erpshenhe"));
                                finish();
                            } else {
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse failures are only printed, so the user sees no message and the
                            // screen stays open.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the record and fills every view and list on this screen. The progress dialog opens in
     * onStart and is hidden on both error and success.
     */
    private void showdetaildata() {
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
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The dialog is hidden before parsing, so a parse failure further down
                        // cannot leave it on screen.
                        getBaseActivity().hideProgressDialog();
                        try {
                            // Binding runs in one try block. An exception partway leaves the
                            // earlier fields filled and the later ones untouched.
                            ERPShenheDetailBean bean = FastJsonUtils.jsonToObject(s, ERPShenheDetailBean.class);
                            if (bean.getCode() == 1) {

                                gongsimingchengTv.setText(bean.getData().getName().trim());
                                lianxirenTv.setText(bean.getData().getContact().trim());
                                shoujihaoTv.setText(bean.getData().getPhone().trim());
                                // The region is the three trimmed parts joined by commas, so
                                // province P, city C and area A show as "P,C,A".
                                suozaiquyuTv.setText(bean.getData().getProvince().trim() + "," + bean.getData().getCity().trim() + "," + bean.getData().getArea().trim());
                                jingyingleixingTv.setText(bean.getData().getBusiness_type_text());
                                xiangxiaddressTv.setText(bean.getData().getAddress().trim());
                                yewuyuanTv.setText(bean.getData().getUnion_admin_user_text());
                                // Stored before any image loads so onClick can open these same
                                // URLs in the preview. The following steps read entries 0 to 3
                                // directly.
                                document = bean.getData().getDocument();
                                // The image loads only when the URL is non-blank after trimming.
                                // The view otherwise keeps what the layout gave it.
                                if (bean.getData().getDocument().get(0).getYyzz().trim().length() > 0) {

                                    Glide.with(getContext())
                                            .load(bean.getData().getDocument().get(0).getYyzz().trim())
                                            .into(yingyezhizhaoImg);
                                }
                                // The first licence always shows the same fixed validity text,
                                // while the other three show their own yxq value.
                                yingyezhizhaodataTv.setText("长期");

                                if (bean.getData().getDocument().get(1).getScxkz().trim().length() > 0) {
                                    Glide.with(getContext())
                                            .load(bean.getData().getDocument().get(1).getScxkz().trim())
                                            .into(shengchanImg);
                                }
                                shengchandataTv.setText(bean.getData().getDocument().get(1).getYxq().trim());

                                if (bean.getData().getDocument().get(2).getSpltxkz().trim().length() > 0) {
                                    Glide.with(getContext())
                                            .load(bean.getData().getDocument().get(2).getSpltxkz().trim())
                                            .into(shipinImg);
                                }
                                shipindataTv.setText(bean.getData().getDocument().get(2).getYxq().trim());

                                if (bean.getData().getDocument().get(3).getCyfwxkz().trim().length() > 0) {
                                    Glide.with(getContext())
                                            .load(bean.getData().getDocument().get(3).getCyfwxkz().trim())
                                            .into(canyinImg);
                                }
                                canyindataTv.setText(bean.getData().getDocument().get(3).getYxq().trim());

                                //1现结，其他为账期
                                zhangqitianshuTv.setText(
                                        "1".equals(bean.getData().getPayment_type())
                                                ? "现结"
                                        : "账期"
                                );
                                // The period text and payment days are shown as sent, with no
                                // trimming.
                                zhangqitianshuTv_2.setText(bean.getData().getAccount_period_text());
                                zhangqitianshuTv_3.setText(bean.getData().getPayment_days());

                                zhanghumingchengTv.setText(bean.getData().getAccount_name().trim());
                                kaihuyinhangTv.setText(bean.getData().getAccount_bank().trim());
                                yinhangzhanghaoTv.setText(bean.getData().getAccount_no().trim());
                                // The record id is shown in the contract number view, turned into
                                // text by appending an empty string.
                                hetongbianhaoTv.setText(bean.getData().getId() + "");
                                // Thumbs is one comma-separated string of photo URLs, so
                                // "a.jpg,b.jpg" becomes two entries. The list is cleared before
                                // refilling to avoid duplicates. An empty or null value leaves the
                                // strip as it was.
                                if (!TextUtils.isEmpty(bean.getData().getThumbs())) {
                                    zhaopianlist.clear();
                                    String[] split = bean.getData().getThumbs().split(",");
                                    for (int i = 0; i < split.length; i++) {
                                        zhaopianlist.add(split[i]);
                                    }
                                    hetongimgAdapter.notifyDataSetChanged();
                                }
                                hetongkaishitimeTv.setText(bean.getData().getEffective_date());
                                hetongjieshutimeTv.setText(bean.getData().getExpired_date());
                                hetongzongjineTv.setText(bean.getData().getAmount());
                                caigouwanchengliangTv.setText(bean.getData().getPurchase_amount());
                                // The progress and rebate lists are paired by index. The loop
                                // length comes from progress, so each progress entry needs a
                                // matching rebate entry. New pairs are added to the existing list.
                                if (bean.getData().getContract_rebates() != null) {
                                    List<String> progress = bean.getData().getContract_rebates().getProgress();
                                    List<String> rebates = bean.getData().getContract_rebates().getRebates();
                                    for (int i = 0; i < progress.size(); i++) {
                                        fandianBeanList.add(new FandianBean(progress.get(i), rebates.get(i)));
                                    }
                                    detailFandianAdapter.notifyDataSetChanged();
                                }

                                // Cleared first so a reload replaces the steps rather than
                                // appending to them. Each server item is copied field by field
                                // into an ApprovalBean for the adapter.
                                approvalBeanList.clear();
                                List<ApprovalItemBean> approval = bean.getData().getApproval();
                                for (int i = 0; i < approval.size(); i++) {
                                    approvalBeanList.add(new ApprovalBean(
                                            approval.get(i).getTask_id(),
                                            approval.get(i).getNode_type(),
                                            approval.get(i).getEnd_time(),
                                            approval.get(i).getResult(),
                                            approval.get(i).getTask_status(),
                                            approval.get(i).getApprover(),
                                            approval.get(i).getRemark(),
                                            approval.get(i).getTask_status_text(),
                                            approval.get(i).getTask_status_color(),
                                            approval.get(i).getTask_status_des()));
                                }
                                // A single notify after the loop redraws every step at once.
                                erPliuchengAdapter.notifyDataSetChanged();


                            } else {
                                // A code other than 1 shows the server message, and every view
                                // keeps its layout default.
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Errors from parsing or binding are only printed, and no message
                            // reaches the user.
                            e.printStackTrace();
                        }

                    }
                });

    }

}
