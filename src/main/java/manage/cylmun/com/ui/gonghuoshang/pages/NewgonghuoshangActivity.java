/*
 * A form screen that creates a new supplier or edits a saved supplier draft, then posts every
 * field to the add or edit endpoint, either kept as a draft (state 0) or submitted for approval
 * (state 1). initView reads the gonghuoshangid route value. "0" gives a blank form; any other id
 * makes showdetaildata fetch the draft and copy it both into the views and into the state fields
 * that the save methods read. Certificate and contract pictures picked from the gallery are
 * compressed, sent as base64 data URLs to the upload endpoint, and the returned URLs are kept in
 * the path fields and in hetonglist until saving. Salesmen are chosen in a popup list sorted by
 * pinyin, and the address comes back from a map picker through onActivityResult. At the moment of
 * the click, the save methods rebuild the rebate, certificate, salesman and settlement parameters
 * from the current views and fields.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.common.utils.MapUtils3;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.daixaidan.pages.NewxuandituActivity;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.gonghuoshang.adapter.FandianAdapter;
import manage.cylmun.com.ui.gonghuoshang.adapter.HetongimgAdapter;
import manage.cylmun.com.ui.gonghuoshang.adapter.NewGHSpeopleAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.CaoGaodetailBean;
import manage.cylmun.com.ui.gonghuoshang.beans.FandianBean;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;
import manage.cylmun.com.ui.gonghuoshang.beans.NewFandianBean;
import manage.cylmun.com.ui.gonghuoshang.beans.NewghsPeopleBean;
import manage.cylmun.com.ui.gonghuoshang.beans.NewghsPersonBeqn;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.utils.PhotoLoader;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.main.view.ToastUtilss;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.wuliu.bean.UpLoadBean;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.OnCompressListener;

/**
 * Form state is split between views and plain fields: province, city, area, coordinates, picture
 * paths, business_type, payment_type and the signing status live in fields that both the draft
 * loader and the click handlers write, and the save methods read those fields rather than the text
 * shown on screen.
 */
public class NewgonghuoshangActivity extends ToolbarActivity {



    /**
     * Coordinates as strings, empty until a draft is loaded or the map picker returns; they are
     * handed to the map picker as its starting point and sent as lat and lon on save.
     */
    String lat = "";
    String lng = "";

    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.address_rela)
    RelativeLayout addressRela;
    @BindView(R.id.hetong_recy)
    RecyclerView hetongRecy;

    @BindView(R.id.save_rela)
    RelativeLayout saveRela;
    @BindView(R.id.savecommit_rela)
    RelativeLayout savecommitRela;

    @BindView(R.id.rela_one)
    RelativeLayout relaOne;
    @BindView(R.id.rela_two)
    RelativeLayout relaTwo;
    @BindView(R.id.fandian_recy)
    RecyclerView fandianRecy;
    @BindView(R.id.fandian_add)
    RoundTextView fandianAdd;

    List<String> permissions = new ArrayList<>();

    @BindView(R.id.canyin_img)
    ImageView canyinImg;
    @BindView(R.id.canyindata_rela)
    RelativeLayout canyindataRela;
    @BindView(R.id.canyindata_tv)
    TextView canyindataTv;
    @BindView(R.id.gongsimingcheng_et)
    EditText gongsimingchengEt;
    @BindView(R.id.lianxiren_et)
    EditText lianxirenEt;
    @BindView(R.id.shoujihao_et)
    EditText shoujihaoEt;
    @BindView(R.id.xiangxiaddress_et)
    EditText xiangxiaddressEt;
    @BindView(R.id.yewuyuan_rela)
    RelativeLayout yewuyuanRela;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.jingyingleixing_geren_img)
    ImageView jingyingleixingGerenImg;
    @BindView(R.id.jingyingleixing_geren_rela)
    RelativeLayout jingyingleixingGerenRela;
    @BindView(R.id.jingyingleixing_gongsi_img)
    ImageView jingyingleixingGongsiImg;
    @BindView(R.id.jingyingleixing_gongsi_rela)
    RelativeLayout jingyingleixingGongsiRela;
    @BindView(R.id.yingyezhizhao_img)
    ImageView yingyezhizhaoImg;

    /**
     * Region names filled from the draft or the map picker; addressTv only shows them joined with
     * commas, while the save methods send these three fields.
     */
    private String province="";
    private String city="";
    private String area="";
    /**
     * Business type sent on save: "1" is the company option and "2" the individual option,
     * matching the two radio images toggled in onClick; a blank form starts on company.
     */
    private String business_type = "1";
    @BindView(R.id.yingyezhizhaodata_rela)
    RelativeLayout yingyezhizhaodataRela;
    @BindView(R.id.yingyezhizhaodata_tv)
    TextView yingyezhizhaodataTv;
    @BindView(R.id.shengchan_img)
    ImageView shengchanImg;
    @BindView(R.id.shengchandata_rela)
    RelativeLayout shengchandataRela;
    @BindView(R.id.shengchandata_tv)
    TextView shengchandataTv;
    @BindView(R.id.shipin_img)
    ImageView shipinImg;
    @BindView(R.id.shipindata_rela)
    RelativeLayout shipindataRela;
    @BindView(R.id.shipindata_tv)
    TextView shipindataTv;
    @BindView(R.id.zhanghumingcheng_et)
    EditText zhanghumingchengEt;
    @BindView(R.id.kaihuyinhang_et)
    EditText kaihuyinhangEt;
    @BindView(R.id.yinhangzhanghao_et)
    EditText yinhangzhanghaoEt;
    @BindView(R.id.hetong_img)
    ImageView hetongImg;
    @BindView(R.id.hetongqianshu_yi_img)
    ImageView hetongqianshuYiImg;
    @BindView(R.id.hetongqianshu_yi_rela)
    RelativeLayout hetongqianshuYiRela;
    @BindView(R.id.hetongqianshu_wei_img)
    ImageView hetongqianshuWeiImg;
    @BindView(R.id.hetongqianshu_wei_rela)
    RelativeLayout hetongqianshuWeiRela;
    @BindView(R.id.hetongkaishitime_tv)
    TextView hetongkaishitimeTv;
    @BindView(R.id.hetongkaishitime_rela)
    RelativeLayout hetongkaishitimeRela;
    @BindView(R.id.hetongjieshutime_tv)
    TextView hetongjieshutimeTv;
    @BindView(R.id.hetongjieshutime_rela)
    RelativeLayout hetongjieshutimeRela;
    @BindView(R.id.hetongzongjine_et)
    EditText hetongzongjineEt;
    @BindView(R.id.caigouwanchengliang_et)
    EditText caigouwanchengliangEt;


    /**
     * Main-thread handler used only to hide the index letter overlay two seconds after a letter on
     * the index bar is pressed.
     */
    private Handler handler= new Handler();
    /**
     * Salesman candidates shown in the popup; each ischeck holds "1" for checked and "0"
     * otherwise, and the marks are rebuilt from useridlist every time the list is fetched.
     */
    ArrayList<NewghsPersonBeqn.DataBean> persons = new ArrayList<>();
    /**
     * Layout manager of the popup list, kept so getWord can pass it to MoveToPosition, which reads
     * the visible range from it.
     */
    LinearLayoutManager linearmanger;
    NewGHSpeopleAdapter linkadapter;
    /**
     * Chosen salesmen as id and name pairs; the only source of union_admin_user_id on save, filled
     * either from the loaded draft or by the popup's confirm button.
     */
    List<NewghsPeopleBean> useridlist = new ArrayList<>();
    /**
     * Pictures shown in the contract strip, one entry per adapter row: local file paths for new
     * picks and URLs for pictures that came with a loaded draft.
     */
    List<String> hetongimglist = new ArrayList<>();
    HetongimgAdapter hetongimgAdapter;
    private String contract_signing_status = "0";   //合同签署状态  0已签署  1未签署
    FandianAdapter fandianAdapter;
    private List<FandianBean> fandianBeanList = new ArrayList<>();  //返点list
    private String yyzhpath = "";   //营业执照上传后路径
    private String scxkzpath = "";   //生产许可证上传后路径
    private String spltxkzpath = "";   //食品流通许可证上传后路径
    private String cyfwxkzpath = "";   //餐饮服务许可证上传后路径
    /**
     * Uploaded contract picture URLs, joined with commas into contract_contract_thumbs on save;
     * new URLs are appended as uploads finish, so their order follows completion rather than the
     * order in the strip.
     */
    private List<String> hetonglist = new ArrayList<>();
    /**
     * Contract uploads: upload payload to local path, and local path to uploaded URL.
     */
    private Map<String, String> hetongthumbsmap = new HashMap<>();
    private Map<String, String> hetongurlmap = new HashMap<>();


    private String payment_type = "2";   //货款结算方式 1现结 2账期 3月结
    /**
     * Account period and repayment cycle; their text is sent only when payment_type is "2".
     */
    @BindView(R.id.zhangdanzhouqi_et)
    EditText zhangdanzhouqiEt;
    @BindView(R.id.huankuanzhouqi_et)
    EditText huankuanzhouqiEt;

    /**
     * Section shown only for payment type "2"; since payment_type starts as "2", it is visible on
     * a blank form.
     */
    @BindView(R.id.zhangqi_lin)
    LinearLayout zhangqiLin;
    @BindView(R.id.jiesuanfangshi_xianjie_img)
    ImageView jiesuanfangshiXianjieImg;
    @BindView(R.id.jiesuanfangshi_xianjie_rela)
    RelativeLayout jiesuanfangshiXianjieRela;
    @BindView(R.id.jiesuanfangshi_zhangqi_img)
    ImageView jiesuanfangshiZhangqiImg;
    @BindView(R.id.jiesuanfangshi_zhangqi_rela)
    RelativeLayout jiesuanfangshiZhangqiRela;
    /**
     * Bill start date text; it must be non-empty to save with payment type "2", and is filled from
     * the draft or by the statement date picker.
     */
    @BindView(R.id.bill_start_date_tv)
    TextView bill_start_date_tv;
    /**
     * Supplier id from the route; "0" marks a new supplier, and the value is sent as the id
     * parameter on both save paths.
     */
    private String gonghuoshangid = "";
    /**
     * Draft loaded by showdetaildata; it stays null on a blank form, and the approval progress
     * button reads its process code.
     */
    CaoGaodetailBean caoGaodetailBean=null;
    @BindView(R.id.nest_scroll)
    NestedScrollView nestScroll;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("供货商信息");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newgonghuoshang;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initData() {

    }
    /**
     * Letter index bar of the salesman popup, looked up again each time the popup is built.
     */
    private IndexWord iwMain;
    /**
     * Day entry used for payment type "3"; its text is sent as payment_days in that mode and is
     * filled from the draft's payment_days.
     */
    @BindView(R.id.month_time_et)
    EditText month_time_et;
    @BindView(R.id.payment_type_month_img)
    ImageView payment_type_month_img;
    /**
     * Section shown only while payment type "3" is selected, hidden by the other two settlement
     * choices.
     */
    @BindView(R.id.month_layout)
    View month_layout;

    /**
     * Two-step date choice used only for the business licence validity: an option picker comes
     * first, where option 0 writes the long-term text into the view and option 1 opens a date
     * picker whose formatted date is written instead. When saving, SupplierModel.getTimeValue
     * turns that text back into a value, with the licence flag true.
     */
    private void selectTime(final TextView time_tv) {
        SupplierModel.switchTypeTime(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                switch (options1) {
                    case 0://长期
                        time_tv.setText("长期");
                        break;
                    case 1://选择时间
                        SupplierModel.selectTime(NewgonghuoshangActivity.this, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                time_tv.setText(SupplierModel.getTime(date));
                            }
                        });
                        break;
                    default:
                        Log.e("TAG", "未知的选择项");
                        break;
                }
            }
        });
    }

    /**
     * The rebate list and the contract strip are set up before the draft is requested, so
     * showdetaildata's callback can refill their backing lists and notify adapters that already
     * exist.
     */
    @Override
    protected void initView() {
        gonghuoshangid = MyRouter.getString("gonghuoshangid");

        // payment_type starts as "2", so the account period section shows on a blank form; a
        // loaded draft resets payment_type and all three sections.
        if (payment_type.equals("2")) {
            zhangqiLin.setVisibility(View.VISIBLE);
        }

        // A blank form starts with one empty rebate row; the add button appends more, and each
        // row's delete icon removes its own row.
        fandianBeanList.add(new FandianBean("", ""));
        fandianAdapter = new FandianAdapter(fandianBeanList);
        // Vertical scrolling is turned off for this list so it does not scroll on its own; the
        // outer NestedScrollView scrolls the whole form.
        LinearLayoutManager fandianlinearmanger = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        fandianlinearmanger.setOrientation(LinearLayoutManager.VERTICAL);
        fandianRecy.setLayoutManager(fandianlinearmanger);
        fandianRecy.setAdapter(fandianAdapter);
        fandianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.shanchu_img:
                        // Save builds the rebate arrays from fandianBeanList, so removing the
                        // entry here is what drops that row from the next request; the whole set
                        // is redrawn so later rows take their new positions.
                        fandianBeanList.remove(position);
                        fandianAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        hetongimgAdapter = new HetongimgAdapter(hetongimglist);
        // Horizontal strip of contract pictures, one row per entry of hetongimglist.
        LinearLayoutManager hetonglinearmanger = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        hetonglinearmanger.setOrientation(LinearLayoutManager.HORIZONTAL);
        hetongRecy.setLayoutManager(hetonglinearmanger);
        hetongRecy.setAdapter(hetongimgAdapter);
        hetongimgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.gaijiaimgitem_delete:
                        // hetongimglist (pictures shown in the strip) loses the entry at this
                        // index; hetonglist (uploaded URLs sent on save) loses the URL uploaded
                        // for that picture, found through hetongurlmap. A loaded draft shows the
                        // URL itself, and a picture not yet uploaded has no URL to remove.
                        String shown = hetongimglist.remove(position);
                        String url = hetongurlmap.containsKey(shown) ? hetongurlmap.remove(shown) : shown;
                        hetonglist.remove(url);
                        hetongimgAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // Any id other than "0" is treated as an existing draft and loaded; for "0", relaOne is
        // shown and relaTwo hidden directly, because there is no approval status yet.
        if (!gonghuoshangid.trim().equals("0")) {
            showdetaildata();
        } else {
            relaOne.setVisibility(View.VISIBLE);
            relaTwo.setVisibility(View.GONE);
        }
    }

    //請求供貨商詳情
    private void showdetaildata() {
        // Fetches the draft by id behind a progress dialog. On code 1, each field below is copied
        // into its view and into the state fields that the save methods read, so saving without
        // edits starts from the draft's values.
        EasyHttp.post("/adminapi/v4/Supplier/supplierDraftDetail")
                .baseUrl("https://api.supplier-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", gonghuoshangid)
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
                        Toast.makeText(NewgonghuoshangActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // Success is code 1 here, and any other code shows the server message.
                            // An exception anywhere in this block, such as a missing field or a
                            // document list shorter than four entries, ends the copying at that
                            // point and is only printed.
                            caoGaodetailBean = FastJsonUtils.jsonToObject(s, CaoGaodetailBean.class);
                            if (caoGaodetailBean.getCode() == 1) {
                                // Approval status "2" makes relaTwo the visible container; every
                                // other status shows relaOne, as on a blank form.
                                if (caoGaodetailBean.getData().getApprove_status().equals("2")){
                                    relaTwo.setVisibility(View.VISIBLE);
                                    relaOne.setVisibility(View.GONE);
                                }else {
                                    relaTwo.setVisibility(View.GONE);
                                    relaOne.setVisibility(View.VISIBLE);
                                }

                                //省市区
                                province = caoGaodetailBean.getData().getProvince().trim();
                                city = caoGaodetailBean.getData().getCity().trim();
                                area = caoGaodetailBean.getData().getArea().trim();
                                lat=caoGaodetailBean.getData().getLat();
                                lng=caoGaodetailBean.getData().getLon();
                                //业务员
                                useridlist.clear();
                                // Ids and names come as two comma lists read in parallel: ids
                                // "3,7" with names "a,b" give the beans (3, a) and (7, b). Each id
                                // has to parse as an integer, and the name list has to be at least
                                // as long as the id list.
                                String[] userIds = caoGaodetailBean.getData().getUnion_admin_user_id().split(",");
                                String[] userNames = caoGaodetailBean.getData().getUnion_admin_user_text().split(",");
                                for (int i = 0; i < userIds.length; i++) {
                                    useridlist.add(new NewghsPeopleBean(Integer.parseInt(userIds[i]), userNames[i]));
                                }
                                business_type = caoGaodetailBean.getData().getBusiness_type().trim();
                                // Certificate URLs are read by fixed position (0 licence, 1
                                // production permit, 2 food circulation permit, 3 catering
                                // permit), matching the list order and the ids 1 to 4 that the
                                // save methods write.
                                yyzhpath=caoGaodetailBean.getData().getDocument().get(0).getYyzz().trim();
                                scxkzpath=caoGaodetailBean.getData().getDocument().get(1).getScxkz().trim();
                                spltxkzpath=caoGaodetailBean.getData().getDocument().get(2).getSpltxkz().trim();
                                cyfwxkzpath=caoGaodetailBean.getData().getDocument().get(3).getCyfwxkz().trim();
                                payment_type = caoGaodetailBean.getData().getPayment_type().trim();
                                contract_signing_status=caoGaodetailBean.getData().getSigning_status().trim();
                                //合同
                                if (!TextUtils.isEmpty(caoGaodetailBean.getData().getThumbs())) {
                                    //合同
                                    String[] thumbs = caoGaodetailBean.getData().getThumbs().trim().split(",");
                                    // Each comma-separated URL goes into both lists: hetonglist to
                                    // be sent back and hetongimglist to be shown. hetongurlmap
                                    // gets no entry for these, so deleting one makes the delete
                                    // handler remove the shown URL itself from hetonglist.
                                    if (thumbs.length > 0) {
                                        hetonglist.clear();
                                        hetongimglist.clear();
                                        for (int i = 0; i < thumbs.length; i++) {
                                            hetonglist.add(thumbs[i]);
                                            hetongimglist.add(thumbs[i]);
                                        }
                                        hetongimgAdapter.notifyDataSetChanged();
                                    }
                                }
                                //返点
                                if (caoGaodetailBean.getData().getContract_rebates() != null) {
                                    // Progress and rebate entries are paired by index into rows,
                                    // and the loop runs over the progress list, so the rebate list
                                    // needs at least as many entries; when contract_rebates is
                                    // null, the blank row from initView stays.
                                    List<String> fandian1list = caoGaodetailBean.getData().getContract_rebates().getProgress();
                                    List<String> fandian2list = caoGaodetailBean.getData().getContract_rebates().getRebates();
                                    fandianBeanList.clear();
                                    for (int i = 0; i < fandian1list.size(); i++) {
                                        fandianBeanList.add(new FandianBean(fandian1list.get(i), fandian2list.get(i)));
                                    }
                                    fandianAdapter.notifyDataSetChanged();
                                }
                                //公司名称
                                gongsimingchengEt.setText(caoGaodetailBean.getData().getName().trim());
                                // The cursor is placed after the loaded text; the same setText and
                                // setSelection pair repeats for each edit field below.
                                gongsimingchengEt.setSelection(caoGaodetailBean.getData().getName().trim().length());
                                //联系人
                                lianxirenEt.setText(caoGaodetailBean.getData().getContact().trim());
                                lianxirenEt.setSelection(caoGaodetailBean.getData().getContact().trim().length());
                                //手机号
                                shoujihaoEt.setText(caoGaodetailBean.getData().getPhone().trim());
                                shoujihaoEt.setSelection(caoGaodetailBean.getData().getPhone().trim().length());
                                //地址
                                addressTv.setText(caoGaodetailBean.getData().getProvince().trim() +"," + caoGaodetailBean.getData().getCity().trim() + "," + caoGaodetailBean.getData().getArea().trim());
                                //详细地址
                                xiangxiaddressEt.setText(caoGaodetailBean.getData().getAddress().trim());
                                xiangxiaddressEt.setSelection(caoGaodetailBean.getData().getAddress().trim().length());
                                //业务员
                                yewuyuanTv.setText(caoGaodetailBean.getData().getUnion_admin_user_text());
                                //经营类型
                                if (caoGaodetailBean.getData().getBusiness_type().trim().equals("1")) {
                                    // Only "1" and "2" change the radio images; with any other
                                    // value both images stay as they were, while business_type
                                    // still holds the loaded value and is sent back on save.
                                    jingyingleixingGongsiImg.setImageResource(R.mipmap.checklan);
                                    jingyingleixingGerenImg.setImageResource(R.mipmap.nocheck);
                                } else if (caoGaodetailBean.getData().getBusiness_type().trim().equals("2")) {
                                    jingyingleixingGerenImg.setImageResource(R.mipmap.checklan);
                                    jingyingleixingGongsiImg.setImageResource(R.mipmap.nocheck);
                                }
                                //营业执照
                                //营业执照图片
                                List<CaoGaodetailBean.DataBean.DocumentBean> dcumentdata = caoGaodetailBean.getData().getDocument();
                                // An empty URL leaves the view's placeholder image; otherwise
                                // Glide loads the remote picture into the same view that a new
                                // pick for this certificate uses.
                                if (caoGaodetailBean.getData().getDocument().get(0).getYyzz().trim().length() > 0) {
                                    Glide.with(NewgonghuoshangActivity.this.getContext()).load(caoGaodetailBean.getData().getDocument().get(0).getYyzz().trim()).into(yingyezhizhaoImg);
                                }
                                //营业执照有效期
                                String valuetimetwo = dcumentdata.get(0).getYxq().trim();
                                // SupplierModel.initTime turns the stored validity into display
                                // text. The licence uses flag true, the same flag getTimeValue
                                // uses for it when saving, and the other three permits use false
                                // both ways.
                                yingyezhizhaodataTv.setText(SupplierModel.initTime(valuetimetwo, true));
                                //生产许可证
                                if (caoGaodetailBean.getData().getDocument().get(1).getScxkz().trim().length() > 0) {
                                    Glide.with(NewgonghuoshangActivity.this.getContext()).load(caoGaodetailBean.getData().getDocument().get(1).getScxkz().trim()).into(shengchanImg);
                                }
                                //生产许可证有效期
                                String valuetimethree = dcumentdata.get(1).getYxq().trim();
                                shengchandataTv.setText(SupplierModel.initTime(valuetimethree, false));
                                //食品流通许可证
                                if (caoGaodetailBean.getData().getDocument().get(2).getSpltxkz().trim().length() > 0) {
                                    Glide.with(NewgonghuoshangActivity.this.getContext()).load(caoGaodetailBean.getData().getDocument().get(2).getSpltxkz().trim()).into(shipinImg);
                                }
                                //食品流通许可证有效期
                                String valuetimefour = dcumentdata.get(2).getYxq().trim();
                                shipindataTv.setText(SupplierModel.initTime(valuetimefour, false));
                                //餐饮服务许可证
                                if (caoGaodetailBean.getData().getDocument().get(3).getCyfwxkz().trim().length() > 0) {
                                    Glide.with(NewgonghuoshangActivity.this.getContext()).load(caoGaodetailBean.getData().getDocument().get(3).getCyfwxkz().trim()).into(canyinImg);
                                }
                                //餐饮服务许可证有效期
                                String valuetimefive = dcumentdata.get(3).getYxq().trim();
                                canyindataTv.setText(SupplierModel.initTime(valuetimefive, false));
                                //货款结算方式
                                if (caoGaodetailBean.getData().getPayment_type().trim().equals("1")){
                                    // Each branch sets payment_type, the three radio images and
                                    // which section is visible, just like the matching click in
                                    // onClick; any value other than "1" or "2" is treated as the
                                    // monthly mode "3".
                                    payment_type="1";
                                    jiesuanfangshiXianjieImg.setImageResource(R.mipmap.checklan);
                                    jiesuanfangshiZhangqiImg.setImageResource(R.mipmap.nocheck);
                                    payment_type_month_img.setImageResource(R.mipmap.nocheck);
                                    zhangqiLin.setVisibility(View.GONE);
                                    month_layout.setVisibility(View.GONE);
                                } else if (caoGaodetailBean.getData().getPayment_type().trim().equals("2")){
                                    payment_type="2";
                                    jiesuanfangshiZhangqiImg.setImageResource(R.mipmap.checklan);
                                    jiesuanfangshiXianjieImg.setImageResource(R.mipmap.nocheck);
                                    payment_type_month_img.setImageResource(R.mipmap.nocheck);
                                    zhangqiLin.setVisibility(View.VISIBLE);
                                    month_layout.setVisibility(View.GONE);
                                } else {
                                    payment_type="3";
                                    payment_type_month_img.setImageResource(R.mipmap.checklan);
                                    jiesuanfangshiZhangqiImg.setImageResource(R.mipmap.nocheck);
                                    jiesuanfangshiXianjieImg.setImageResource(R.mipmap.nocheck);
                                    zhangqiLin.setVisibility(View.GONE);
                                    month_layout.setVisibility(View.VISIBLE);
                                }

                                //账单周期
                                zhangdanzhouqiEt.setText(caoGaodetailBean.getData().getAccount_period().trim());
                                zhangdanzhouqiEt.setSelection(caoGaodetailBean.getData().getAccount_period().trim().length());
                                //还款周期
                                huankuanzhouqiEt.setText(caoGaodetailBean.getData().getPayment_days().trim());
                                huankuanzhouqiEt.setSelection(caoGaodetailBean.getData().getPayment_days().trim().length());
                                // payment_days fills both the repayment field and the monthly
                                // field, because the save switch reads huankuanzhouqiEt for mode
                                // "2" and month_time_et for mode "3".
                                month_time_et.setText(caoGaodetailBean.getData().getPayment_days().trim());
                                month_time_et.setSelection(caoGaodetailBean.getData().getPayment_days().trim().length());
                                // 出账时间
                                bill_start_date_tv.setText(caoGaodetailBean.getData().getBill_start_date());
                                //账户名称
                                zhanghumingchengEt.setText(caoGaodetailBean.getData().getAccount_name().trim());
                                zhanghumingchengEt.setSelection(caoGaodetailBean.getData().getAccount_name().trim().length());
                                //开户银行
                                kaihuyinhangEt.setText(caoGaodetailBean.getData().getAccount_bank().trim());
                                kaihuyinhangEt.setSelection(caoGaodetailBean.getData().getAccount_bank().trim().length());
                                //银行账号
                                yinhangzhanghaoEt.setText(caoGaodetailBean.getData().getAccount_no().trim());
                                yinhangzhanghaoEt.setSelection(caoGaodetailBean.getData().getAccount_no().trim().length());

                                //合同签署状态
                                if (caoGaodetailBean.getData().getSigning_status().trim().equals("1")){
                                    // Signing status "1" checks the not-signed option; any other
                                    // value checks signed, and contract_signing_status keeps the
                                    // loaded string either way.
                                    hetongqianshuYiImg.setImageResource(R.mipmap.nocheck);
                                    hetongqianshuWeiImg.setImageResource(R.mipmap.checklan);
                                }else {
                                    hetongqianshuYiImg.setImageResource(R.mipmap.checklan);
                                    hetongqianshuWeiImg.setImageResource(R.mipmap.nocheck);
                                }
                                //合同开始时间
                                hetongkaishitimeTv.setText(caoGaodetailBean.getData().getEffective_date().trim());
                                //合同结束时间
                                hetongjieshutimeTv.setText(caoGaodetailBean.getData().getExpired_date().trim());
                                //合同总金额
                                hetongzongjineEt.setText(caoGaodetailBean.getData().getAmount().trim());
                                //采购完成量
                                caigouwanchengliangEt.setText(caoGaodetailBean.getData().getContract_default_purchase_amount().trim());
                            } else {
                                Toast.makeText(NewgonghuoshangActivity.this, caoGaodetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    protected void initListener() {

    }

    //选择业务员
    private CustomPopWindow peoplepopRecharge;
    private RecyclerView rvMain;
    private TextView tvMain;
    private void showyewuyuanpop() {
        // The popup is full width and three quarters of the screen tall, with the division done
        // first: a 1920 px screen gives 1920 / 4 * 3 = 1440 px. Each call builds a new popup and
        // fetches the list again.
        View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.newghspeoplepop, null);
        //处理popWindow 显示内容
        peoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3).enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        view.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs at least one checked person; with none it shows a toast and leaves
                // the popup open. Otherwise useridlist is replaced by the checked people in list
                // order, and their names joined with commas become the salesman text that save
                // validation compares against the placeholder.
                int numch = 0;  //选中的数量
                for (int i = 0; i < persons.size(); i++) {
                    if (persons.get(i).getIscheck().equals("1")) {
                        numch += 1;
                    }
                }
                if (numch > 0) {
                    List<String> nameid = new ArrayList<>();
                    useridlist.clear();
                    for (int i = 0; i < persons.size(); i++) {
                        if (persons.get(i).getIscheck().equals("1")) {//选中状态
                            useridlist.add(new NewghsPeopleBean(persons.get(i).getId(), persons.get(i).getUsername()));
                            nameid.add(persons.get(i).getUsername());
                        }
                    }
                    yewuyuanTv.setText(StringUtils.join(nameid, ","));
                    peoplepopRecharge.dissmiss();
                } else {
                    Toast.makeText(NewgonghuoshangActivity.this, "您没有选择归属业务员", Toast.LENGTH_SHORT).show();
                }
            }
        });
        rvMain = (RecyclerView) view.findViewById(R.id.rv_main);
        iwMain = (IndexWord) view.findViewById(R.id.iw_main);
        tvMain = (TextView) view.findViewById((R.id.tv_main));
        //设置索引点击的监听
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                // A letter press moves the list to the first person under that letter, shows the
                // letter in tvMain and queues a task that hides it two seconds later.
                getWord(word);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
        // The layout manager is stored in linearmanger at creation so getWord can hand it to
        // MoveToPosition.
        rvMain.setLayoutManager(linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMain.setAdapter(linkadapter = new NewGHSpeopleAdapter(getContext(), persons));
        linkadapter.setOnItemClickListener(new NewGHSpeopleAdapter.OnItemClickListener() {
            @Override
            public void onClick(int p) {
                // A tap toggles the row's ischeck between "1" and "0" and redraws only that row;
                // useridlist is not touched until confirm.
                if (persons.get(p).getIscheck().equals("1")) {//已勾中
                    persons.get(p).setIscheck("0");
                } else {//没选中
                    persons.get(p).setIscheck("1");
                }
                linkadapter.notifyItemChanged(p);
            }
        });

        //初始化网络请求数据
        EasyHttp.post("/adminapi/v4/Adminuser/SalesmanAn")
                .baseUrl("https://api.supplier-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", "supplier")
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
                        Log.d("dataaaa", s);
                        try {
                            NewghsPersonBeqn personBean = FastJsonUtils.jsonToObject(s, NewghsPersonBeqn.class);
                            // This endpoint reports success with code 200, while the draft,
                            // upload, save and approval log responses here use code 1.
                            if (personBean.getCode() == 200) {
                                persons.clear();
                                persons.addAll(personBean.getData());
                                //拼音排序
                                Collections.sort(persons, new Comparator<NewghsPersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(NewghsPersonBeqn.DataBean lhs, NewghsPersonBeqn.DataBean rhs) {
                                        // Names whose pinyin starts with A to Z come first,
                                        // ordered by their full pinyin string, and names starting
                                        // with any other character go after them. An empty pinyin
                                        // string would make charAt(0) throw, and the catch below
                                        // then only logs it.
                                        char lhsFirstLetter = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char rhsFirstLetter = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (lhsFirstLetter < 'A' || lhsFirstLetter > 'Z') {//不是字母排在后面
                                            return 1;
                                        } else {

                                            if (rhsFirstLetter < 'A' || rhsFirstLetter > 'Z') {
                                                return -1;
                                            } else {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }

                                        }
                                    }
                                });
                                // After sorting, the check marks are rebuilt by matching ids
                                // against useridlist, so reopening the popup shows the previous
                                // choice, or the draft's salesmen, already ticked; with nothing
                                // chosen every person starts unchecked.
                                if (useridlist.size() > 0) {
                                    for (int i = 0; i < persons.size(); i++) {
                                        persons.get(i).setIscheck("0");
                                        for (int j = 0; j < useridlist.size(); j++) {
                                            if (persons.get(i).getId() == useridlist.get(j).getId()) {
                                                Log.d("sdfghjkjhgfdx", "" + i);
                                                persons.get(i).setIscheck("1");
                                            }
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < persons.size(); i++) {
                                        persons.get(i).setIscheck("0");
                                    }
                                }
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), personBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });
        EditText etsearch=(EditText) view.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软件盘
                    List<View> et=new ArrayList<>();
                    et.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(),et);
                    for (int i=0;i<persons.size();i++){
                        // Every name that contains the trimmed search text triggers a scroll, so
                        // the list ends on the last match; with no match it does not move, and an
                        // empty query matches every name and so scrolls to the last person.
                        if (persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        if (peoplepopRecharge != null) {
            peoplepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }



    /**
     * Walks the sorted list and stops at the first person whose name's first character, turned
     * into pinyin and upper-cased, starts with the pressed letter, then moves the list there; with
     * no match the list stays where it is. The match looks at the first character only, while
     * sorting compares the pinyin of the whole name.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {

            String pinyinone = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (pinyinone.equals(word)) {
                if (persons.size() >= i) {
                    rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    break;
                }
            }
        }
    }

    /**
     * Scrolls so item n is in view. When n is at or above the first visible item, or below the
     * last one, scrollToPosition is used; when it is already on screen, the list scrolls by that
     * child's top offset, which lines it up with the top edge. Example: first visible 5, last 12
     * and n 8 give child index 8 - 5 = 3.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();

        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    private void jumpmap() {
        // The map picker opens only after MapUtils3's location permission prompt succeeds. It gets
        // request code 0 and the current lat/lng, which are empty strings on a blank form, and its
        // answer arrives in onActivityResult.
        MapUtils3.showPermissionPopup(getActivity(), "用于供货商新建、编辑类服务", new MapUtils3.I_LocationPermission() {
            @Override
            public void onSuccess() {
                Intent mintent = new Intent(NewgonghuoshangActivity.this, NewxuandituActivity.class);
                mintent.putExtra("jumppage", "newgonghuoshang");
                mintent.putExtra("lat", lat);
                mintent.putExtra("lng", lng);
                startActivityForResult(mintent, 0);
            }
        });
    }

    /**
     * From KitKat on, reads the system location mode: off, or a missing setting, gives false.
     * Before KitKat, it reads the list of allowed providers and treats any non-empty value as
     * enabled.
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        String locationProviders;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getActivity().getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            locationProviders = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    //提示请求定位权限
    private void showjpsopen() {
        // Popup asking the user to turn on location. Its width is the display width minus 200 px
        // (1080 - 200 = 880), and outside touches don't close it: the yes button dismisses it and
        // opens the system location settings, the no button only dismisses it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.noquanxianpop, null);
        CustomPopWindow jpsRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .setFocusable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        view.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jpsRecharge.dissmiss();

            }
        });
        view.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jpsRecharge.dissmiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        if (jpsRecharge != null) {
            jpsRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, the map picker, is handled, and only when the intent has extras;
        // the result code is not checked. The returned region and coordinates replace the fields
        // that save sends, and the detailed address overwrites whatever had been typed.
        if (requestCode == 0 && data != null && data.getExtras() != null) {//地图选址返回
            Bundle extras = data.getExtras();
            province = extras.getString("sheng");
            city = extras.getString("shi");
            area = extras.getString("qu");
            String address = extras.getString("address");
            lat = extras.getString("lat");
            lng = extras.getString("lng");
            addressTv.setText(province + "," + city + "," + area);
            xiangxiaddressEt.setText(address);
        }
    }

    //上传图片
    private void uploadimg(String type, String thumbs) {
        // Posts one base64 data URL as the file parameter behind a progress dialog. type decides
        // where the returned URL goes: 1001 to 1004 overwrite the matching certificate path, and
        // 1005 adds a contract URL. On a network error or a code other than 1, no path changes, so
        // the field keeps its earlier value even though the picture already shows the new pick.
        getBaseActivity().showProgressDialog("上传中");
        EasyHttp.post("/adminapi/v2/Newfunction/upload_img")
                .baseUrl("https://api.supplier-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("file", thumbs)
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
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            UpLoadBean uploadBean = FastJsonUtils.jsonToObject(s, UpLoadBean.class);
                            if (uploadBean.getCode() == 1) {
                                if (type.equals("1001")) {//营业执照
                                    yyzhpath=uploadBean.getData().getUrl().trim();
                                }
                                if (type.equals("1002")) {//生产许可证
                                    scxkzpath=uploadBean.getData().getUrl().trim();
                                }
                                if (type.equals("1003")) {//食品流通许可证
                                    spltxkzpath=uploadBean.getData().getUrl().trim();
                                }
                                if (type.equals("1004")) {//餐饮服务许可证
                                    cyfwxkzpath=uploadBean.getData().getUrl().trim();
                                }
                                if (type.equals("1005")) {//合同插图
                                    // The payload string is the key selectContractPic stored, and
                                    // removing it returns the local path shown in the strip. If
                                    // that path is gone from hetongimglist, the picture was
                                    // deleted while uploading and the URL is dropped. Picking
                                    // a.jpg that uploads to u leaves hetongimglist [a.jpg],
                                    // hetonglist [u] and hetongurlmap {a.jpg: u}. When no local
                                    // path is found, the URL is still added, but without a map
                                    // entry.
                                    String localpath = hetongthumbsmap.remove(thumbs);
                                    if (localpath == null || hetongimglist.contains(localpath)) {
                                        hetonglist.add(uploadBean.getData().getUrl().trim());
                                        if (localpath != null) {
                                            hetongurlmap.put(localpath, uploadBean.getData().getUrl().trim());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A response that can't be parsed shows a failure toast; the progress
                            // dialog was already hidden at the top of the callback.
                            ToastUtilss.shouToast(NewgonghuoshangActivity.this, "上传图片失败");
                        }
                    }
                });
    }

    //选择合同并上传
    private void selectContractPic() {
        // Up to six pictures per pick. Each path joins the strip at once, while compression and
        // upload run separately for each picture; the payload-to-path entry is stored before
        // uploadimg runs, so its callback can find the local path.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(6)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (int i = 0; i < result.size(); i++) {
                            final String realpath = result.get(i).getRealPath();
                            hetongimglist.add(result.get(i).getRealPath());
                            PhotoLoader.initCompressorRxJava2(NewgonghuoshangActivity.this, result.get(i).getRealPath(), new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    String imgstring = PhotoLoader.imageToBase64(file.getPath());
                                    hetongthumbsmap.put("data:image/png;base64," + imgstring, realpath);
                                    uploadimg("1005", "data:image/png;base64," + imgstring);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A compression failure only shows a toast: the path stays in
                                    // the strip with no URL, so nothing for it is sent on save,
                                    // and deleting it removes nothing from hetongurlmap or
                                    // hetonglist.
                                    ToastUtil.s("图片压缩上传失败！");
                                }
                            });
                        }
                        // Notified once after all picked paths are added; uploads finishing later
                        // change hetonglist but not the strip.
                        hetongimgAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void selectImage(ImageView imageView, String type) {
        // Single-picture pick for one certificate. The local file shows in imageView at once, then
        // it is compressed and uploaded with type, and only a successful upload replaces the path
        // that save sends. result.get(0) expects the picker to return at least one item when it
        // reports a result.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String realpath = result.get(0).getRealPath();
                        Glide.with(getContext()).load(realpath).into(imageView);
                        PhotoLoader.initCompressorRxJava2(NewgonghuoshangActivity.this, realpath, new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                String imgstring = PhotoLoader.imageToBase64(file.getPath());
                                uploadimg(type, "data:image/png;base64," + imgstring);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.s("图片压缩上传失败！");
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @OnClick({R.id.address_rela,  R.id.jingyingleixing_gongsi_rela, R.id.jingyingleixing_geren_rela, R.id.yingyezhizhaodata_rela, R.id.yingyezhizhao_img, R.id.shengchandata_rela, R.id.shengchan_img, R.id.shipindata_rela, R.id.shipin_img, R.id.canyindata_rela, R.id.canyin_img, R.id.yewuyuan_rela, R.id.hetong_img, R.id.hetongkaishitime_rela, R.id.hetongjieshutime_rela, R.id.hetongqianshu_yi_rela, R.id.hetongqianshu_wei_rela, R.id.save_rela, R.id.savecommit_rela,R.id.shenhejindu_rt, R.id.jiesuanfangshi_xianjie_rela, R.id.jiesuanfangshi_zhangqi_rela, R.id.payment_type_month_layout, R.id.fandian_add, R.id.statement_date_layout})
    public void onClick(View view) {
        // One handler serves every bound view; FinanceModel.isFastClick drops repeated taps before
        // the switch runs.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.yingyezhizhaodata_rela://营业执照日期
                // Only the licence date goes through the two-step picker that offers the long-term
                // option; the other three permits and both contract dates go straight to the date
                // picker.
                selectTime(yingyezhizhaodataTv);
                break;
            case R.id.yingyezhizhao_img://营业执照
                selectImage(yingyezhizhaoImg, "1001");
                break;
            case R.id.shengchan_img://生产许可证
                selectImage(shengchanImg, "1002");
                break;
            case R.id.shengchandata_rela://生产许可证日期
                SupplierModel.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        shengchandataTv.setText(SupplierModel.getTime(date));
                    }
                });
                break;
            case R.id.shipin_img://食品流通许可证
                selectImage(shipinImg, "1003");
                break;
            case R.id.shipindata_rela://食品流通许可证日期
                SupplierModel.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        shipindataTv.setText(SupplierModel.getTime(date));
                    }
                });
                break;
            case R.id.canyin_img://餐饮服务许可证
                selectImage(canyinImg, "1004");
                break;
            case R.id.canyindata_rela://餐饮服务许可证日期
                SupplierModel.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        canyindataTv.setText(SupplierModel.getTime(date));
                    }
                });
                break;
            case R.id.yewuyuan_rela://业务员
                showyewuyuanpop();
                break;
            case R.id.address_rela://地址
                jumpmap();
                break;
            case R.id.jingyingleixing_gongsi_rela://经营类型公司
                // The two business type options write business_type and swap the check images;
                // save sends business_type, not the image state.
                business_type = "1";
                jingyingleixingGongsiImg.setImageResource(R.mipmap.checklan);
                jingyingleixingGerenImg.setImageResource(R.mipmap.nocheck);
                break;
            case R.id.jingyingleixing_geren_rela://经营类型个人
                business_type = "2";
                jingyingleixingGerenImg.setImageResource(R.mipmap.checklan);
                jingyingleixingGongsiImg.setImageResource(R.mipmap.nocheck);
                break;
            case R.id.hetong_img://合同插图
                selectContractPic();
                break;
            case R.id.hetongqianshu_wei_rela://合同签署状态未
                contract_signing_status = "1";
                hetongqianshuYiImg.setImageResource(R.mipmap.nocheck);
                hetongqianshuWeiImg.setImageResource(R.mipmap.checklan);
                break;
            case R.id.hetongqianshu_yi_rela://合同签署状态已
                contract_signing_status = "0";
                hetongqianshuYiImg.setImageResource(R.mipmap.checklan);
                hetongqianshuWeiImg.setImageResource(R.mipmap.nocheck);
                break;
            case R.id.hetongkaishitime_rela://合同开始时间
                SupplierModel.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        hetongkaishitimeTv.setText(SupplierModel.getTime(date));
                    }
                });
                break;
            case R.id.hetongjieshutime_rela://合同结束时间
                SupplierModel.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        hetongjieshutimeTv.setText(SupplierModel.getTime(date));
                    }
                });
                break;
            case R.id.jiesuanfangshi_zhangqi_rela://结算方式账期
                // Each settlement choice sets payment_type, moves the check image and shows only
                // its own section. Hidden sections keep their text, but save sends only the values
                // of the chosen mode.
                payment_type = "2";
                jiesuanfangshiZhangqiImg.setImageResource(R.mipmap.checklan);
                jiesuanfangshiXianjieImg.setImageResource(R.mipmap.nocheck);
                payment_type_month_img.setImageResource(R.mipmap.nocheck);
                zhangqiLin.setVisibility(View.VISIBLE);
                month_layout.setVisibility(View.GONE);
                break;
            case R.id.jiesuanfangshi_xianjie_rela://结算方式现结
                payment_type = "1";
                payment_type_month_img.setImageResource(R.mipmap.nocheck);
                jiesuanfangshiZhangqiImg.setImageResource(R.mipmap.nocheck);
                jiesuanfangshiXianjieImg.setImageResource(R.mipmap.checklan);
                zhangqiLin.setVisibility(View.GONE);
                month_layout.setVisibility(View.GONE);
                break;
            case R.id.payment_type_month_layout:
                // Monthly mode "3" shows month_layout and hides the account period section; on
                // save only month_time_et is sent, as payment_days.
                payment_type = "3";
                payment_type_month_img.setImageResource(R.mipmap.checklan);
                jiesuanfangshiZhangqiImg.setImageResource(R.mipmap.nocheck);
                jiesuanfangshiXianjieImg.setImageResource(R.mipmap.nocheck);
                zhangqiLin.setVisibility(View.GONE);
                month_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.fandian_add://返点添加
                // Appends a blank row and scrolls the outer view to the bottom so the new row
                // comes into sight.
                fandianBeanList.add(new FandianBean("", ""));
                fandianAdapter.notifyDataSetChanged();
                nestScroll.fullScroll(View.FOCUS_DOWN);
                break;
            case R.id.save_rela://保存
                // A new supplier ("0") goes through savedata with isnew true, which posts to the
                // add endpoint; an existing draft goes through bianjisavedata with isnew false,
                // which posts to the edit endpoint. Both build the same parameter set.
                if (gonghuoshangid.equals("0")) {
                    savedata(true, 0);
                } else {
                    bianjisavedata(false, 0);
                }
                break;
            case R.id.savecommit_rela://保存并提交
                if (gonghuoshangid.equals("0")) {
                    // Same routing as the plain save, but with audit 1 instead of 0, which is sent
                    // as state.
                    savedata(true, 1);
                } else {
                    bianjisavedata(false, 1);
                }
                break;

            case R.id.statement_date_layout://出账日
                // Plain date pick with no long-term option; apart from a loaded draft, this is the
                // only way to fill the bill start date that mode "2" requires.
                SupplierModel.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        bill_start_date_tv.setText(SupplierModel.getTime(date));
                    }
                });
                break;
            case R.id.shenhejindu_rt://审核进度
                // The process code comes from the loaded draft, so this needs showdetaildata to
                // have succeeded; caoGaodetailBean is null on a blank form.
                showshenhejulupop(caoGaodetailBean.getData().getProcess_code());
                break;
            default:
                break;
        }
    }

    private void showshenhejulupop(String process_code) {
        // Opens a half-screen popup right away (1920 / 2 = 960 px tall on a 1920 px screen), then
        // fills its list with the approval log for process_code when the response arrives; a code
        // other than 1 shows the server message and leaves the list empty.
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.shenhejilupop, null);

        //处理popWindow 显示内容
        CustomPopWindow jilupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtil.getScreenHeight(getContext()) / 2)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        contentView.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jilupopRecharge.dissmiss();
            }
        });

        EasyHttp.post("/adminapi/v4/Adminuser/PlannedSpeed")
                .baseUrl("https://api.supplier-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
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
                        getBaseActivity().hideProgressDialog();
                        Log.d("svadf", e.getMessage());
                        Toast.makeText(NewgonghuoshangActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            GHSShenpijiluBean listBean = FastJsonUtils.jsonToObject(s, GHSShenpijiluBean.class);
                            if (listBean.getCode() == 1) {
                                // The list's layout manager and adapter are only set after a
                                // successful response, so until then the popup shows an empty area
                                // under its confirm button.
                                RecyclerView rvmain = (RecyclerView) contentView.findViewById(R.id.shenpijilu_recy);
                                ApprovalLogAdapter approvalLogAdapter = new ApprovalLogAdapter(listBean.getData());
                                LinearLayoutManager linearLayoutManagerr = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                linearLayoutManagerr.setOrientation(LinearLayoutManager.VERTICAL);
                                rvmain.setLayoutManager(linearLayoutManagerr);
                                rvmain.setAdapter(approvalLogAdapter);

                            } else {
                                Toast.makeText(NewgonghuoshangActivity.this, listBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        if (jilupopRecharge != null) {
            jilupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    //保存编辑状态
    private void bianjisavedata(boolean isnew, int audit) {
        // Validates, builds and posts the form for a draft that already has an id. The checks run
        // in order (company name, then whether the salesman text still equals the placeholder,
        // then the bill start date for mode "2"), and the first failing check shows a toast and
        // sends nothing.
        if (gongsimingchengEt.getText().toString().trim().length() > 0) {
            // The salesman text keeps its placeholder until the popup's confirm or a loaded draft
            // replaces it, so comparing with the placeholder tells whether any salesman was
            // picked.
            if (!yewuyuanTv.getText().toString().trim().equals("请选择业务员")) {
                //返点计算
                List<String> fandianlist = new ArrayList<>();
                // Rebates go out as one serialized NewFandianBean holding two arrays built from
                // the rows in order. Blank rows are kept, so a form left with only the starting
                // row sends one empty entry in each array.
                for (int i = 0; i < fandianBeanList.size(); i++) {
                    fandianlist.add(fandianBeanList.get(i).getBili());
                }
                Object[] bililist = fandianlist.toArray();
                //进度
                List<String> jindulist = new ArrayList<>();
                for (int i = 0; i < fandianBeanList.size(); i++) {
                    jindulist.add(fandianBeanList.get(i).getWanchengdu());
                }
                Object[] wanchenglist = jindulist.toArray();
                NewFandianBean fandianBean = new NewFandianBean(bililist, wanchenglist);
                String fandian = FastJsonUtils.objectToJson(fandianBean);

                //证照信息
                List<Map<String, String>> mapList = new ArrayList<>();
                //营业执照
                Map<String, String> saveMap = new HashMap<>();
                // Each certificate becomes a map holding its URL key, its validity text converted
                // by getTimeValue, and a fixed id from 1 to 4. The list order and ids match the
                // positions showdetaildata reads back.
                String valuetime = yingyezhizhaodataTv.getText().toString().trim();
                saveMap.put("yyzz", yyzhpath);
                String valuetimesec = SupplierModel.getTimeValue(valuetime, true);
                saveMap.put("yxq", valuetimesec);
                saveMap.put("id", "1");
                mapList.add(saveMap);
                //生产许可证
                Map<String, String> saveMapft = new HashMap<>();
                String valuetimeth = shengchandataTv.getText().toString().trim();
                saveMapft.put("scxkz", scxkzpath);
                String valuetimthree = SupplierModel.getTimeValue(valuetimeth, false);
                saveMapft.put("yxq", valuetimthree);
                saveMapft.put("id", "2");
                mapList.add(saveMapft);
                //食品流通许可证
                Map<String, String> saveMapfive = new HashMap<>();
                String valuetimese = shipindataTv.getText().toString().trim();
                saveMapfive.put("spltxkz", spltxkzpath);
                String valuetimfour = SupplierModel.getTimeValue(valuetimese, false);
                saveMapfive.put("yxq", valuetimfour);
                saveMapfive.put("id", "3");
                mapList.add(saveMapfive);
                //餐饮服务许可证
                Map<String, String> saveMapsix = new HashMap<>();
                String valuetimese3 = canyindataTv.getText().toString().trim();
                saveMapsix.put("cyfwxkz", cyfwxkzpath);
                String valuetimfour3 = SupplierModel.getTimeValue(valuetimese3, false);
                saveMapsix.put("yxq", valuetimfour3);
                saveMapsix.put("id", "4");
                mapList.add(saveMapsix);
                String document = FastJsonUtils.objectToJson(mapList);
                //业务员
                List<String> userIds = new ArrayList<>();
                // Salesman ids joined by commas: salesmen 3 and 7 give "3,7", and an empty list
                // gives an empty string.
                for (int i = 0; i < useridlist.size(); i++) {
                    userIds.add(useridlist.get(i).getId() + "");
                }
                String yewuyuannameid = StringUtils.join(userIds, ",");
                //合同
                String hetongimg = "";
                // Comma-joined contract URLs; pictures still uploading, or whose compression or
                // upload failed, are not in hetonglist and are not sent.
                if (hetonglist.size() > 0) {
                    hetongimg = StringUtils.join(hetonglist, ",");
                } else {
                    hetongimg = "";
                }

                // Only the account-period mode needs a bill start date. This check runs after the
                // other values are built but before any request, so returning here sends nothing.
                if ("2".equals(payment_type)) {
                    if(TextUtils.isEmpty(bill_start_date_tv.getText().toString())){
                        ToastUtil.s("请选择出账起始日!");
                        return;
                    }
                }
                HttpParams httpParams = new HttpParams();
                httpParams.put("payment_type",payment_type);
                // Settlement values by mode: "2" sends both period fields and the bill date, "3"
                // sends the monthly day as payment_days, and "1" or any other value sends "0" for
                // all three. Example: mode "3" with 15 entered sends payment_days 15,
                // account_period 0 and bill_start_date 0.
                switch (payment_type){
                    case "1":
                    default:
                        httpParams.put("account_period","0");
                        httpParams.put("payment_days","0");
                        httpParams.put("bill_start_date","0");
                        break;
                    case "2":
                        httpParams.put("account_period",zhangdanzhouqiEt.getText().toString().trim());
                        httpParams.put("payment_days",huankuanzhouqiEt.getText().toString().trim());
                        httpParams.put("bill_start_date",bill_start_date_tv.getText().toString().trim());
                        break;
                    case "3":
                        httpParams.put("payment_days",month_time_et.getText().toString().trim());
                        httpParams.put("account_period","0");
                        httpParams.put("bill_start_date","0");
                        break;
                }
                //保存供货商接口传递
                String querystr = isnew ? "/adminapi/v4/Supplier/supplierAdd" : "/adminapi/v4/Supplier/supplierEdit";
                EasyHttp.post(querystr)
                        .baseUrl("https://api.supplier-admin.example/")
                        .params("token", (String) SPUtil.get("token", ""))
                        .params("id", gonghuoshangid)//供货商id
                        .params("name", gongsimingchengEt.getText().toString().trim())//供货商名称
                        .params("contact", lianxirenEt.getText().toString().trim())//联系人
                        .params("phone", shoujihaoEt.getText().toString().trim())//联系电话
                        .params("province", province)//省
                        .params("city", city)//市
                        .params("area", area)//区
                        .params("address", xiangxiaddressEt.getText().toString().trim())//地址
                        .params("union_admin_user_id", yewuyuannameid)//业务平台人员（多选）
                        .params("business_type", business_type)//经营类型
                        .params("document", document)//证照信息（数组）
                        .params("account_name", zhanghumingchengEt.getText().toString().trim())//账户名称
                        .params("account_bank", kaihuyinhangEt.getText().toString().trim())//开户银行
                        .params("account_no", yinhangzhanghaoEt.getText().toString().trim())//银行账号
                        .params(httpParams) //货款结算方式
                        .params("contract_signing_status", contract_signing_status)  //合同签署状态 0已签署 1未签署
                        .params("contract_contract_thumbs", hetongimg)  //合同插图 逗号分隔：图a,图b,图c
                        .params("contract_effective_date", hetongkaishitimeTv.getText().toString().trim())//合同开始时间
                        .params("contract_expired_date", hetongjieshutimeTv.getText().toString().trim())//合同结束时间
                        .params("contract_contract_amount", hetongzongjineEt.getText().toString().trim())//合同总金额
                        .params("contract_default_purchase_amount", caigouwanchengliangEt.getText().toString().trim())  //约定采购完成量
                        .params("rebates", fandian)//返点
                        .params("state", audit + "")//提交（审核中）还是暂存(待编辑)  0待编辑   1审核中
                        .params("lat", lat)
                        .params("lon", lng)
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
                                // On a network error only the dialog is hidden; the form stays
                                // filled, so the user can tap save again.
                                getBaseActivity().hideProgressDialog();
                            }

                            @Override
                            public void onSuccess(String s) {
                                getBaseActivity().hideProgressDialog();
                                try {
                                    BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                    Toast.makeText(NewgonghuoshangActivity.this, baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                    // The server message is shown for any code. On code 1, a
                                    // MessageEvent with code 999 and tag gonghuoshang goes to
                                    // EventBus subscribers, and then this screen finishes.
                                    if (baseBean.getCode() == 1) {
                                        //销毁上页面并刷新上页面待编辑数量
                                        EventBus.getDefault().post(new MessageEvent(999, "gonghuoshang"));
                                        finish();
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(NewgonghuoshangActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            } else {
                Toast.makeText(this, "请选择归属业务员", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
        }
    }


    //保存数据
    private void savedata(boolean isnew, int audit) {//true 新建保存数据  false加载页面保存数据
        // Same form building and request as bianjisavedata, written with early returns instead of
        // nested checks. The click handler calls it with isnew true only when the id is "0", so it
        // posts to the add endpoint with id "0".
        if (gongsimingchengEt.getText().toString().trim().length() == 0) {
            ToastUtil.s("请输入公司名称");
            return;
        }
        if (yewuyuanTv.getText().toString().trim().equals("请选择业务员")) {
            ToastUtil.s("请选择业务员");
            return;
        }

        //返点计算
        List<String> fandianlist = new ArrayList<>();
        // The rebate arrays are built from the rows in order, blank rows included, exactly as on
        // the edit path.
        for (int i = 0; i < fandianBeanList.size(); i++) {
            fandianlist.add(fandianBeanList.get(i).getBili());
        }
        Object[] bililist = fandianlist.toArray();
        //进度
        List<String> jindulist = new ArrayList<>();
        for (int i = 0; i < fandianBeanList.size(); i++) {
            jindulist.add(fandianBeanList.get(i).getWanchengdu());
        }
        Object[] wanchenglist = jindulist.toArray();
        NewFandianBean fandianBean = new NewFandianBean(bililist, wanchenglist);
        String fandian = FastJsonUtils.objectToJson(fandianBean);

        //证照信息
        List<Map<String, String>> mapList = new ArrayList<>();
        //营业执照
        Map<String, String> saveMap = new HashMap<>();
        // Four certificate maps in fixed order with ids 1 to 4; the licence validity is converted
        // with flag true and the three permits with false, the flags initTime uses when a draft is
        // loaded.
        String valuetime = yingyezhizhaodataTv.getText().toString().trim();
        saveMap.put("yyzz", yyzhpath);
        String valuetimesec = SupplierModel.getTimeValue(valuetime, true);
        saveMap.put("yxq", valuetimesec);
        saveMap.put("id", "1");
        mapList.add(saveMap);
        //生产许可证
        Map<String, String> saveMapft = new HashMap<>();
        String valuetimeth = shengchandataTv.getText().toString().trim();
        saveMapft.put("scxkz", scxkzpath);
        String valuetimthree = SupplierModel.getTimeValue(valuetimeth, false);
        saveMapft.put("yxq", valuetimthree);
        saveMapft.put("id", "2");
        mapList.add(saveMapft);
        //食品流通许可证
        Map<String, String> saveMapfive = new HashMap<>();
        String valuetimese = shipindataTv.getText().toString().trim();
        saveMapfive.put("spltxkz", spltxkzpath);
        String valuetimfour = SupplierModel.getTimeValue(valuetimese, false);
        saveMapfive.put("yxq", valuetimfour);
        saveMapfive.put("id", "3");
        mapList.add(saveMapfive);
        //餐饮服务许可证
        Map<String, String> saveMapsix = new HashMap<>();
        String valuetimese3 = canyindataTv.getText().toString().trim();
        saveMapsix.put("cyfwxkz", cyfwxkzpath);
        String valuetimfour3 = SupplierModel.getTimeValue(valuetimese3, false);
        saveMapsix.put("yxq", valuetimfour3);
        saveMapsix.put("id", "4");
        mapList.add(saveMapsix);
        String document = FastJsonUtils.objectToJson(mapList);//证照信息 把list转成json
        //业务员
        List<String> userIds = new ArrayList<>();
        // Chosen salesman ids joined by commas, for example "3,7"; nothing reaches this point
        // without a salesman, because the placeholder check above returns first.
        for (int i = 0; i < useridlist.size(); i++) {
            userIds.add(useridlist.get(i).getId() + "");
        }
        String yewuyuannameid = StringUtils.join(userIds, ",");
        //合同
        String hetongimg = "";
        if (hetonglist.size() > 0) {
            hetongimg = StringUtils.join(hetonglist, ",");
        } else {
            hetongimg = "";
        }

        // Mode "2" needs a bill start date; the rebates, certificates and salesmen have already
        // been built, but no request has been made yet.
        if("2".equals(payment_type)){
            if(TextUtils.isEmpty(bill_start_date_tv.getText().toString())){
                ToastUtil.s("请选择出账起始日!");
                return;
            }
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("payment_type",payment_type);
        // Same mode switch as the edit path: a mode other than "2" or "3" sends zeros for
        // account_period, payment_days and bill_start_date.
        switch (payment_type){
            case "1":
            default:
                httpParams.put("account_period","0");
                httpParams.put("payment_days","0");
                httpParams.put("bill_start_date","0");
                break;
            case "2":
                httpParams.put("account_period",zhangdanzhouqiEt.getText().toString().trim());
                httpParams.put("payment_days",huankuanzhouqiEt.getText().toString().trim());
                httpParams.put("bill_start_date",bill_start_date_tv.getText().toString().trim());
                break;
            case "3":
                httpParams.put("payment_days",month_time_et.getText().toString().trim());
                httpParams.put("account_period","0");
                httpParams.put("bill_start_date","0");
                break;
        }
        // The ternary also allows the edit endpoint, but with isnew true from the click handler it
        // resolves to the add endpoint here.
        String querystr = isnew ? "/adminapi/v4/Supplier/supplierAdd" : "/adminapi/v4/Supplier/supplierEdit";
        EasyHttp.post(querystr)
                .baseUrl("https://api.supplier-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", gonghuoshangid)//供货商id
                .params("name", gongsimingchengEt.getText().toString().trim())//供货商名称
                .params("contact", lianxirenEt.getText().toString().trim())//联系人
                .params("phone", shoujihaoEt.getText().toString().trim())//联系电话
                .params("province", province)//省
                .params("city", city)//市
                .params("area", area)//区
                .params("address", xiangxiaddressEt.getText().toString().trim())//地址
                .params("union_admin_user_id", yewuyuannameid)//业务平台人员（多选）
                .params("business_type", business_type)//经营类型
                .params("document", document)//证照信息（数组）
                .params("account_name", zhanghumingchengEt.getText().toString().trim())//账户名称
                .params("account_bank", kaihuyinhangEt.getText().toString().trim())//开户银行
                .params("account_no", yinhangzhanghaoEt.getText().toString().trim())//银行账号
                .params(httpParams) //货款结算方式
                .params("contract_signing_status", contract_signing_status)  //合同签署状态 0已签署 1未签署
                .params("contract_contract_thumbs", hetongimg)  //合同插图 逗号分隔：图a,图b,图c
                .params("contract_effective_date", hetongkaishitimeTv.getText().toString().trim())//合同开始时间
                .params("contract_expired_date", hetongjieshutimeTv.getText().toString().trim())//合同结束时间
                .params("contract_contract_amount", hetongzongjineEt.getText().toString().trim())//合同总金额
                .params("contract_default_purchase_amount", caigouwanchengliangEt.getText().toString().trim())  //约定采购完成量
                .params("rebates", fandian)//返点
                .params("state", String.valueOf(audit))//提交（审核中）还是暂存(待编辑)  0待编辑   1审核中
                .params("lat", lat)
                .params("lon", lng)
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
                        // On this path the error message is shown as a toast before the dialog is
                        // hidden; the form keeps its contents for another attempt.
                        ToastUtil.s(e.getMessage());
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            Toast.makeText(NewgonghuoshangActivity.this, baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            // The message is shown for any code; only code 1 posts the EventBus
                            // event and closes the screen, so a rejected save leaves the form open
                            // for correction.
                            if (baseBean.getCode() == 1) {
                                //销毁上页面并刷新上页面待编辑数量
                                EventBus.getDefault().post(new MessageEvent(999, "gonghuoshang"));
                                finish();
                            }
                        } catch (Exception e) {
                            Toast.makeText(NewgonghuoshangActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


}
