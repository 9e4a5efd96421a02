/*
 * Shows the details of one supplier approval request. initView reads the approval id and flags
 * from MyRouter and attaches four RecyclerViews to adapters over list fields the activity owns.
 * initData then posts the id and the stored token to the approval-detail endpoint. On success the
 * callback fills each TextView from the parsed ERPShenheDetailBean, refills the backing lists and
 * calls notifyDataSetChanged, so it assumes the adapters from initView already exist. The toolbar
 * title is picked from the router's type value, and a router flag shows or hides the
 * approval-comments widget.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.erpshenhe.adapter.SupplierDocumentAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.erpshenhe.bean.ERPShenheDetailBean;
import manage.cylmun.com.ui.erpshenhe.bean.SupplierDocumentItemBean;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;
import manage.cylmun.com.ui.gonghuoshang.adapter.DetailFandianAdapter;
import manage.cylmun.com.ui.gonghuoshang.adapter.HetongimgAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.FandianBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

/**
 * 供货商信息审批详情
 */

public class SHSupplierDetailActivity extends ToolbarActivity {

    /**
     * View fields are package-visible rather than private so that
     * SHSupplierDetailActivity_ViewBinding can assign them directly.
     */
    @BindView(R.id.gongsimingcheng_tv)
    TextView gongsimingchengTv;
    @BindView(R.id.lianxiren_tv)
    TextView lianxirenTv;
    @BindView(R.id.shoujihao_tv)
    TextView shoujihaoTv;
    @BindView(R.id.suozaiquyu_tv)
    TextView suozaiquyuTv;
    @BindView(R.id.xiangxiaddress_tv)
    TextView xiangxiaddressTv;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.jingyingleixing_tv)
    TextView jingyingleixingTv;
    @BindView(R.id.supplierDocumentRecyclerView)
    RecyclerView supplierDocumentRecyclerView;
    @BindView(R.id.zhangqitianshu_tv)
    TextView zhangqitianshuTv;
    @BindView(R.id.zhangqitianshu_tv_2)
    TextView zhangqitianshuTv_2;
    @BindView(R.id.zhangqitianshu_tv_3)
    TextView zhangqitianshuTv_3;
    @BindView(R.id.bill_start_date_tv)
    TextView bill_start_date_tv;
    @BindView(R.id.zhanghumingcheng_tv)
    TextView zhanghumingchengTv;
    @BindView(R.id.kaihuyinhang_tv)
    TextView kaihuyinhangTv;
    @BindView(R.id.yinhangzhanghao_tv)
    TextView yinhangzhanghaoTv;
    @BindView(R.id.hetongbianhao_tv)
    TextView hetongbianhaoTv;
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
    @BindView(R.id.nest_scroll)
    NestedScrollView nestScroll;
    @BindView(R.id.hetongzhaopian_recy)
    RecyclerView hetongzhaopianRecy;

    @BindView(R.id.liucheng_recy)
    RecyclerView liuchengRecy;
    @BindView(R.id.approvalCommentsView)
    ApprovalCommentsView approvalCommentsView;
    /**
     * Approval record id read from the router in initView, passed to approvalCommentsView, and
     * sent as the id parameter in initData.
     */
    private String shenheid;

    /**
     * Contract photo URLs. The same list object is shared with hetongimgAdapter and each
     * PhotoShowDialog, so it is changed in place and never reassigned.
     */
    List<String> zhaopianlist = new ArrayList<>();

    private HetongimgAdapter hetongimgAdapter;
    private DetailFandianAdapter detailFandianAdapter;
    /**
     * Backing list of detailFandianAdapter, holding one row per index of the response's paired
     * progress and rebates lists.
     */
    List<FandianBean> fandianBeanList = new ArrayList<>();
    ApprovalLogAdapter erPliuchengAdapter;
    /**
     * Backing list of erPliuchengAdapter, refilled from the response's approval entries.
     */
    List<ApprovalItemBean> approvalItemBeanList = new ArrayList<>();

    private SupplierDocumentAdapter supplierDocumentAdapter;

    /**
     * Backing list for supplierDocumentAdapter, created in initView together with the adapter;
     * each successful response appends one row per document type.
     */
    private List<SupplierDocumentItemBean> supplierDocumentItemBeans;

   /**
    * Raw document entries from the response, read by fixed position: 0 business licence, 1
    * production licence, 2 food circulation licence, 3 catering service licence.
    */
   private List<ERPShenheDetailBean.DataBean.DocumentBean> document;

    @Override
    protected void initView() {
        // Router values are read once here; the comments widget is visible only when
        // showApprovalComments equals 1 and hidden for any other value.
        shenheid = MyRouter.getString("shenheid");
        int showApprovalComments = MyRouter.getInt("showApprovalComments");
        approvalCommentsView.initView(shenheid, getBaseActivity());
        approvalCommentsView.setVisibility(showApprovalComments == 1 ? View.VISIBLE : View.GONE);

        hetongimgAdapter = new HetongimgAdapter(zhaopianlist, 2);
        // Horizontal strip of contract photos; tapping one opens PhotoShowDialog over the whole
        // list, starting at the tapped position.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hetongzhaopianRecy.setLayoutManager(linearLayoutManager);
        hetongzhaopianRecy.setAdapter(hetongimgAdapter);
        hetongimgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new PhotoShowDialog(getContext(), zhaopianlist, position).show();
            }
        });

        detailFandianAdapter = new DetailFandianAdapter(fandianBeanList);
        // Vertical scrolling is turned off so scroll gestures over the rebate list go to the
        // enclosing scroll container instead of the list.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        fandianRecy.setLayoutManager(linearLayoutManager2);
        fandianRecy.setAdapter(detailFandianAdapter);

        erPliuchengAdapter = new ApprovalLogAdapter(approvalItemBeanList);
        // Only horizontal scrolling is turned off here, so unlike the rebate and document lists,
        // the approval log can still scroll vertically by itself.
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        liuchengRecy.setLayoutManager(linearLayoutManager3);
        liuchengRecy.setAdapter(erPliuchengAdapter);

        //营业执照等证件信息
        supplierDocumentRecyclerView.setLayoutManager(new LinearLayoutManager(SHSupplierDetailActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // List and adapter are created here rather than at declaration, so initView must run
        // before any response appends document rows.
        supplierDocumentItemBeans = new ArrayList<>();
        supplierDocumentAdapter = new SupplierDocumentAdapter(supplierDocumentItemBeans);
        supplierDocumentRecyclerView.setAdapter(supplierDocumentAdapter);

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // "addSupplier" gives the new-supplier title, "editSupplier" gives the edit title, and any
        // other value gives an empty title; type is dereferenced, so the router must supply it.
        String type = MyRouter.getString("type");
        if (type.equals("addSupplier")) {
            type = "供货商信息新增审批详情";
        } else if (type.equals("editSupplier")) {
            type = "供货商信息编辑审批详情";
        } else {
            type = "";
        }
        return builder.setTitle(type);
    }

    /**
     * Nothing is read from the bundle; this screen takes its parameters through MyRouter.
     */
    @Override
    protected void initParam(Bundle parm) {

    }

    /**
     * Posts the token from SPUtil and shenheid, with write, read and connect timeouts of 30 * 1000
     * = 30000 ms each. The progress dialog opened in onStart is closed on both the error and
     * success paths.
     */
    @Override
    protected void initData() {
        //审批详情
        EasyHttp.post("/adminapi/v4/Approval/ApprovalDetail")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenheid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//同步请求方式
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
                        // On a network or API failure only the exception message is shown, and
                        // every view keeps its empty layout state.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // Parsing and every view update share one try block. An exception
                            // anywhere below stops the remaining updates and is only printed,
                            // while views set before it keep their new values.
                            ERPShenheDetailBean erPIntegrationShenheDetailBean = FastJsonUtils.jsonToObject(s, ERPShenheDetailBean.class);
                            // Code 1 means success; any other code shows the response's msg
                            // instead.
                            if (erPIntegrationShenheDetailBean.getCode() == 1) {
                                gongsimingchengTv.setText(erPIntegrationShenheDetailBean.getData().getName().trim());
                                lianxirenTv.setText(erPIntegrationShenheDetailBean.getData().getContact().trim());
                                shoujihaoTv.setText(erPIntegrationShenheDetailBean.getData().getPhone().trim());
                                // Region is the trimmed province, city and area joined by commas;
                                // for example "A ", "B", " C" becomes "A,B,C".
                                suozaiquyuTv.setText(erPIntegrationShenheDetailBean.getData().getProvince().trim()
                                        + "," + erPIntegrationShenheDetailBean.getData().getCity().trim()
                                        + "," + erPIntegrationShenheDetailBean.getData().getArea().trim());

                                jingyingleixingTv.setText(erPIntegrationShenheDetailBean.getData().getBusiness_type_text());
                                xiangxiaddressTv.setText(erPIntegrationShenheDetailBean.getData().getAddress().trim());
                                yewuyuanTv.setText(erPIntegrationShenheDetailBean.getData().getUnion_admin_user_text());

                                // Each of the four positions adds a row even when its image field
                                // is empty; that row then has an empty image list but still shows
                                // its yxq value.
                                document = erPIntegrationShenheDetailBean.getData().getDocument();
                                //营业执照
                                List<String> yyzzList = new ArrayList<>();
                                // Reading positions 0 to 3 requires at least four document
                                // entries; a shorter list throws, and the catch below ends the
                                // update.
                                if (!TextUtils.isEmpty(document.get(0).getYyzz())) {
                                    yyzzList.add(document.get(0).getYyzz());
                                }
                                supplierDocumentItemBeans.add(new SupplierDocumentItemBean("营业执照", document.get(0).getYxq(), yyzzList));
                                //生产许可证
                                List<String> shpList = new ArrayList<>();
                                if (!TextUtils.isEmpty(document.get(1).getScxkz())) {
                                    shpList.add(document.get(1).getScxkz());
                                }
                                supplierDocumentItemBeans.add(new SupplierDocumentItemBean("生产许可证", document.get(1).getYxq(), shpList));

                                //食品流通许可证
                                List<String> splsList = new ArrayList<>();
                                if (!TextUtils.isEmpty(document.get(2).getSpltxkz())) {
                                    splsList.add(document.get(2).getSpltxkz());
                                }
                                supplierDocumentItemBeans.add(new SupplierDocumentItemBean("食品流通许可证", document.get(2).getYxq(), splsList));
                                //餐饮服务许可证
                                List<String> cyfwxkzList = new ArrayList<>();
                                if (!TextUtils.isEmpty(document.get(3).getCyfwxkz())) {
                                    cyfwxkzList.add(document.get(3).getCyfwxkz());
                                }
                                supplierDocumentItemBeans.add(new SupplierDocumentItemBean("餐饮服务许可证", document.get(3).getYxq(), cyfwxkzList));
                                //刷新显示
                                supplierDocumentAdapter.notifyDataSetChanged();


                                // Comparing from the literal side also covers a null payment_type.
                                // "1" shows cash settlement, "2" shows credit period, and anything
                                // else, null included, shows monthly settlement.
                                String payment_type = erPIntegrationShenheDetailBean.getData().getPayment_type();
                                if ("1".equals(payment_type)) {
                                    zhangqitianshuTv.setText("现结");
                                } else if ("2".equals(payment_type)) {
                                    zhangqitianshuTv.setText("账期");

                                } else {
                                    zhangqitianshuTv.setText("月结");
                                }
                                zhangqitianshuTv_2.setText(erPIntegrationShenheDetailBean.getData().getAccount_period_text());
                                zhangqitianshuTv_3.setText(erPIntegrationShenheDetailBean.getData().getPayment_days());
                                bill_start_date_tv.setText(erPIntegrationShenheDetailBean.getData().getBill_start_date());

                                zhanghumingchengTv.setText(erPIntegrationShenheDetailBean.getData().getAccount_name().trim());
                                kaihuyinhangTv.setText(erPIntegrationShenheDetailBean.getData().getAccount_bank().trim());
                                yinhangzhanghaoTv.setText(erPIntegrationShenheDetailBean.getData().getAccount_no().trim());
                                // The contract-number view shows the record id, turned into a
                                // String by concatenation.
                                hetongbianhaoTv.setText(erPIntegrationShenheDetailBean.getData().getId() + "");

                                // Thumbs holds comma-separated URLs; for example "a.jpg,b.jpg"
                                // gives two photos. The list is cleared first so only this
                                // response's photos remain. Empty thumbs leaves the list and
                                // adapter untouched.
                                if (!TextUtils.isEmpty(erPIntegrationShenheDetailBean.getData().getThumbs())) {
                                    zhaopianlist.clear();
                                    String[] split = erPIntegrationShenheDetailBean.getData().getThumbs().split(",");
                                    for (int i = 0; i < split.length; i++) {
                                        zhaopianlist.add(split[i]);
                                    }
                                    hetongimgAdapter.notifyDataSetChanged();
                                }

                                hetongkaishitimeTv.setText(erPIntegrationShenheDetailBean.getData().getEffective_date());
                                hetongjieshutimeTv.setText(erPIntegrationShenheDetailBean.getData().getExpired_date());
                                hetongzongjineTv.setText(erPIntegrationShenheDetailBean.getData().getAmount());
                                caigouwanchengliangTv.setText(erPIntegrationShenheDetailBean.getData().getPurchase_amount());

                                // Progress and rebates are paired by index, so rebates must be at
                                // least as long as progress; for example, progress [x, y] with
                                // rebates [p, q] gives rows (x, p) and (y, q).
                                if (erPIntegrationShenheDetailBean.getData().getContract_rebates() != null) {
                                    List<String> progress = erPIntegrationShenheDetailBean.getData().getContract_rebates().getProgress();
                                    List<String> rebates = erPIntegrationShenheDetailBean.getData().getContract_rebates().getRebates();
                                    for (int i = 0; i < progress.size(); i++) {
                                        fandianBeanList.add(new FandianBean(progress.get(i), rebates.get(i)));
                                    }
                                    detailFandianAdapter.notifyDataSetChanged();
                                }

                                // The log is cleared before the null check, so a response without
                                // approval entries shows an empty log.
                                approvalItemBeanList.clear();
                                List<ApprovalItemBean> approval = erPIntegrationShenheDetailBean.getData().getApproval();
                                if (approval != null) {
                                    approvalItemBeanList.addAll(approval);
                                }

                                erPliuchengAdapter.notifyDataSetChanged();

                            } else {
                                // Failure message from the server's msg field.
                                Toast.makeText(getContext(), erPIntegrationShenheDetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erpshenhe_detail;
    }
}
