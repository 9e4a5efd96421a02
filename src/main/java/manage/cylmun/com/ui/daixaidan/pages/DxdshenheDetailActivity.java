/*
 * Shows one audit record fetched by its id, lets the user adjust its labels, member level,
 * salesperson and payment cycle, and then submits an approve, edit or reject decision. Data flows
 * one way: initView reads the router extras and calls showrenzhengdetail. Its success callback
 * fills the shared state (biaoqianlist, groupidList, xiubiaoqianBeans, huiyuanid) and only then
 * attaches the click listeners that open the label, level and salesperson pickers. Those pickers
 * rewrite the shared fields, and each submit popup reads them when it posts to the audit endpoint.
 * A successful submit posts an EventBus MessageEvent and finishes the activity.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.ui.authentication.adapter.XiugaibiaoqianAdapter;
import manage.cylmun.com.ui.authentication.bean.LeveldataBean;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.daixaidan.adapter.DxdBiaoqianAdapter;
import manage.cylmun.com.ui.daixaidan.beans.DxdshenhedetailBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.pick.bean.XiubiaoqianBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Of the base-class hooks overridden below, only setToolbar, getLayoutId and initView do any work;
 * initParam, initListener and initData are left empty, and launch parameters are read through
 * MyRouter instead.
 */
public class DxdshenheDetailActivity extends ToolbarActivity{

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The title reads 审核详情 (audit details); the builder is returned so the base class can keep
        // configuring the same toolbar.
        builder.setTitle("审核详情");
        return builder;
    }


    @BindView(R.id.renzhengdetail_zhuangtai)
    TextView renzhengdetailZhuangtai;
    @BindView(R.id.renzhengdetail_xingming)
    TextView renzhengdetailXingming;
    @BindView(R.id.renzhengdetail_dianhua)
    TextView renzhengdetailDianhua;
    @BindView(R.id.renzhengdetail_time)
    TextView renzhengdetailTime;
    @BindView(R.id.renzhengdetail_yingyezhizhao)
    ImageView renzhengdetailYingyezhizhao;
    @BindView(R.id.renzhengdetail_mentouzhao)
    ImageView renzhengdetailMentouzhao;
    /**
     * This is an EditText, unlike the other detail fields. Its trimmed text is sent as
     * collection_cycle by every submit, so what the user types here overrides the value loaded
     * from the server.
     */
    @BindView(R.id.renzhengdetail_huikuanzhouqi)
    EditText renzhengdetailHuikuanzhouqi;
    @BindView(R.id.renzhengdetail_huiyuan)
    TextView renzhengdetailHuiyuan;
    @BindView(R.id.renzhengdetail_huiyuanid)
    TextView renzhengdetailHuiyuanid;
    @BindView(R.id.renzhengdetail_huiyuanlevel)
    TextView renzhengdetailHuiyuanlevel;
    /**
     * The three *_rela containers only become clickable once the detail request succeeds, because
     * their listeners are set inside that callback.
     */
    @BindView(R.id.renzhengdetail_huiyuanlevel_rela)
    RelativeLayout renzhengdetailHuiyuanlevelRela;
    @BindView(R.id.renzhengdetail_yewuyuan)
    TextView renzhengdetailYewuyuan;
    @BindView(R.id.renzhengdetail_yewuyuan_rela)
    RelativeLayout renzhengdetailYewuyuanRela;
    @BindView(R.id.renzhengdetail_kehuhangye)
    TextView renzhengdetailKehuhangye;
    @BindView(R.id.renzhengdetail_jingyingleixing)
    TextView renzhengdetailJingyingleixing;
    @BindView(R.id.renzhengdetail_gongsimingcheng)
    TextView renzhengdetailGongsimingcheng;
    @BindView(R.id.renzhengdetail_diqu)
    TextView renzhengdetailDiqu;
    @BindView(R.id.renzhengdetail_dizhi)
    TextView renzhengdetailDizhi;
    @BindView(R.id.renzhengdetail_biaoqian_img)
    ImageView renzhengdetailBiaoqianImg;
    @BindView(R.id.renzhengdetail_biaoqian_rela)
    RelativeLayout renzhengdetailBiaoqianRela;
    @BindView(R.id.renzhengdetail_beizhu)
    TextView renzhengdetailBeizhu;
    @BindView(R.id.renzhengdetail_yewuyuan_img)
    ImageView renzhengdetailYewuyuanImg;
    @BindView(R.id.renzhengdetail_huiyuanlevelimg)
    ImageView renzhengdetailHuiyuanlevelimg;
    /**
     * Each show* method rebuilds its popup and stores it here, so the inner click handlers and
     * network callbacks can dismiss the instance that is currently showing.
     */
    private CustomPopWindow jujueRecharge, bianjiRecharge, yewuyuanpopRecharge, xiugaiRecharge, tongyiRecharge;//弹窗
    @BindView(R.id.biaoqian_recy)
    RecyclerView biaoqianRecy;
    /**
     * Adapter for the horizontal label strip; it is built over biaoqianlist, so that list is
     * always cleared and refilled in place and never replaced.
     */
    DxdBiaoqianAdapter biaoqianAdapter;
    /**
     * Labels currently assigned to the record, kept in display order; it is also the non-empty
     * check that approve and edit require before they submit.
     */
    List<DxdshenhedetailBean.DataBean.LabelBean> biaoqianlist = new ArrayList<>();
    /**
     * Ids of the chosen labels. The submit methods join them with commas into the groupid
     * parameter, for example ["3","7"] becomes "3,7".
     */
    List<String> groupidList = new ArrayList<>();
    /**
     * Every label the server offers, each with a click flag of 0 (unselected) or 1 (selected),
     * used as the data of the label-editing grid.
     */
    List<XiubiaoqianBean> xiubiaoqianBeans = new ArrayList<>();
    /**
     * Record id taken from the router. It is sent as id in the detail and audit requests and
     * appended to the EventBus message text.
     */
    private int renzhengid;
    /**
     * Member level id sent as level. It starts as the record's m_level after loading and is
     * replaced when a level is picked, so submitting without picking keeps the existing level.
     */
    private String huiyuanid = "";
    /**
     * The salesperson popup views are reassigned each time showyewuyuandata inflates a fresh popup
     * layout.
     */
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    /**
     * Created with the activity, so it posts to the thread that built it; it is used only to hide
     * the index letter after a delay.
     */
    private Handler handler = new Handler();
    /**
     * This field is assigned in showyewuyuandata and later handed to MoveToPosition by getWord.
     * The same-named local in initView does not set it.
     */
    LinearLayoutManager linearmanger;
    LinkAdapter linkadapter;
    /**
     * Salesperson list shared with the LinkAdapter instance; it is sorted in place, so adapter
     * positions and list indexes stay the same.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    /**
     * Empty until a salesperson is picked in the popup; it is sent as uadmin, so a submit with no
     * pick sends an empty string.
     */
    private String user_id = "";
    @BindView(R.id.renzhengdetail_down_bianji)
    LinearLayout renzhengdetailDownBianji;
    @BindView(R.id.renzhengdetail_jieguo_lin)
    LinearLayout renzhengdetailJieguoLin;
    @BindView(R.id.renzhengdetail_jieguo_tv)
    TextView renzhengdetailJieguoTv;
    @BindView(R.id.renzhengdetail_down)
    LinearLayout renzhengdetailDown;
    @BindView(R.id.bianji_rt)
    RoundTextView bianjiRt;
    @BindView(R.id.renzhengdetail_jujue)
    RoundTextView renzhengdetailJujue;
    @BindView(R.id.renzhengdetail_tongyi)
    RoundTextView renzhengdetailTongyi;
    /**
     * Status passed by the caller: "2" means rejected, "1" means approved, and any other value is
     * treated as pending.
     */
    private String shenhestatus;
    /*状态*/

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base class for this screen; the ids bound below must exist in it.
        return R.layout.activity_dxdshenhe_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and routes the @OnClick ids to onClick.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The status decides which bottom bar appears. Rejected hides both bars, approved shows
        // only the edit bar, and anything else shows only the reject/approve bar.
        shenhestatus = MyRouter.getString("shenhestatus");
        if (shenhestatus.equals("2")) {/*已经拒绝了*/
            renzhengdetailDown.setVisibility(View.GONE);
            renzhengdetailDownBianji.setVisibility(View.GONE);
        } else if (shenhestatus.equals("1")) {/*已经同意了*/
            renzhengdetailDown.setVisibility(View.GONE);
            renzhengdetailDownBianji.setVisibility(View.VISIBLE);
        } else {/*初始状态*/
            renzhengdetailDown.setVisibility(View.VISIBLE);
            renzhengdetailDownBianji.setVisibility(View.GONE);
        }
        renzhengid = MyRouter.getInt("renzhengid");
        // The adapter is attached before the request is sent, so the notifyDataSetChanged call in
        // the callback refreshes a strip that is already on screen.
        biaoqianAdapter = new DxdBiaoqianAdapter(biaoqianlist);
        // Horizontal manager for the label strip. This is a local variable and does not assign the
        // linearmanger field.
        LinearLayoutManager linearmanger = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearmanger.setOrientation(LinearLayoutManager.HORIZONTAL);
        biaoqianRecy.setLayoutManager(linearmanger);
        biaoqianRecy.setAdapter(biaoqianAdapter);
        // Every editor listener is attached inside this request's success path, so nothing is
        // editable until the record has loaded.
        showrenzhengdetail();
    }

    /**
     * 显示认证详情
     */
    private void showrenzhengdetail() {
        // Posts the token stored in SPUtil together with the record id, with 30-second write, read
        // and connect timeouts and a 500 ms retry delay. The response is handled as a raw JSON
        // string.
        EasyHttp.post("/adminapi/v3/billing/auditDetail").baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", renzhengid + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求同步或者异步,默认异步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On a failed request only a toast is shown; the fields keep their layout
                        // defaults and the pickers stay disconnected.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Any exception while parsing or reading the fields below, such as a
                            // null string field, is caught and printed. Whatever views were filled
                            // before the failure keep their values.
                            DxdshenhedetailBean shenhedetailBean = FastJsonUtils.jsonToObject(response, DxdshenhedetailBean.class);
                            if (shenhedetailBean.getCode() == 200) {
                                // The level id is seeded from the record so that submitting
                                // without opening the level picker resends the current level.
                                huiyuanid = shenhedetailBean.getData().getM_level();
                                biaoqianlist.clear();
                                // groupid is a comma-separated list of the record's label ids,
                                // while label holds every available label with its id and name.
                                String grouidstr = shenhedetailBean.getData().getGroupid();
                                String[] split = grouidstr.split(",");

                                List<DxdshenhedetailBean.DataBean.LabelBean> label = shenhedetailBean.getData().getLabel();
                                // Builds the assigned labels in groupid order, keeping only ids
                                // that exist in label. For example, groupid "7,3,9" with labels
                                // {3,7} gives [7,3], and 9 is dropped. The break stops at the
                                // first matching label for each id.
                                for (int i = 0; i < split.length; i++) {
                                    String spId = split[i];
                                    for (int j = 0; j < label.size(); j++) {
                                        if (spId.equals(label.get(j).getId())) {
                                            biaoqianlist.add(new DxdshenhedetailBean.DataBean.LabelBean(label.get(j).getName(), label.get(j).getId()));
                                            break;
                                        }
                                    }
                                }
                                biaoqianAdapter.notifyDataSetChanged();
                                // groupidList mirrors the ids in biaoqianlist, so a submit without
                                // editing resends exactly the ids that matched a known label.
                                groupidList.clear();
                                for (int i = 0; i < biaoqianlist.size(); i++) {
                                    groupidList.add(biaoqianlist.get(i).getId());
                                }

                                groupidList.clear();
                                for (int i = 0; i < biaoqianlist.size(); i++) {
                                    groupidList.add(biaoqianlist.get(i).getId());
                                }

                                // Every offered label starts unselected here; showbiaoqianpop sets
                                // the flag to 1 on those also found in biaoqianlist when it opens.
                                xiubiaoqianBeans.clear();
                                List<DxdshenhedetailBean.DataBean.LabelBean> label1 = shenhedetailBean.getData().getLabel();
                                for (int i = 0; i < label1.size(); i++) {
                                    xiubiaoqianBeans.add(new XiubiaoqianBean(label1.get(i).getId(), label1.get(i).getName(), 0));
                                }
                                // Tapping any chip in the strip or the label row opens the same
                                // label editor.
                                biaoqianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        showbiaoqianpop();
                                    }
                                });
                                renzhengdetailBiaoqianRela.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showbiaoqianpop();
                                    }
                                });
                                renzhengdetailHuiyuanlevelRela.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showleveldata();
                                    }
                                });
                                renzhengdetailYewuyuanRela.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showyewuyuandata();
                                    }
                                });
                                renzhengdetailKehuhangye.setText(shenhedetailBean.getData().getIndustry());
                                renzhengdetailGongsimingcheng.setText(shenhedetailBean.getData().getCompany_name());
                                renzhengdetailDiqu.setText(shenhedetailBean.getData().getArea());
                                renzhengdetailDizhi.setText(shenhedetailBean.getData().getAddress());
                                renzhengdetailBeizhu.setText(shenhedetailBean.getData().getRemark());
                                // Each image is loaded only when its URL is non-empty, so an empty
                                // URL leaves the layout's placeholder in place.
                                if (shenhedetailBean.getData().getBusiness_license().length() > 0) {
                                    Glide.with(getContext()).load(shenhedetailBean.getData().getBusiness_license()).into(renzhengdetailYingyezhizhao);
                                }
                                if (shenhedetailBean.getData().getStore_photo().length() > 0) {
                                    Glide.with(getContext()).load(shenhedetailBean.getData().getStore_photo()).into(renzhengdetailMentouzhao);
                                }

                                // Converts the stored cycle into the number of days in the input.
                                // "现结" (cash on delivery) becomes "0", a value containing "天"
                                // keeps the part before it ("30天" becomes "30"), and any other
                                // non-blank value is shown as is. A blank value leaves the field
                                // empty with a hint.
                                if (shenhedetailBean.getData().getCycle().trim().length() > 0) {
                                    if (shenhedetailBean.getData().getCycle().equals("现结")) {
                                        renzhengdetailHuikuanzhouqi.setText("0");
                                    } else if (shenhedetailBean.getData().getCycle().contains("天")) {
                                        renzhengdetailHuikuanzhouqi.setText(shenhedetailBean.getData().getCycle().split("天")[0]);
                                    } else {
                                        renzhengdetailHuikuanzhouqi.setText(shenhedetailBean.getData().getCycle());
                                    }
                                } else {
                                    renzhengdetailHuikuanzhouqi.setHint("请输入");/*回款周期*/
                                }
                                // The realname value fills both the member-name field and the
                                // applicant-name field.
                                renzhengdetailHuiyuan.setText(shenhedetailBean.getData().getRealname());/*会员名称*/
                                // Appending "" turns the id into text, since setText with a bare
                                // int would be read as a resource id.
                                renzhengdetailHuiyuanid.setText(shenhedetailBean.getData().getIms_union_admin_user_id() + "");/*会员id*/
                                renzhengdetailJingyingleixing.setText(shenhedetailBean.getData().getType_name());/*经营类型*/
                                renzhengdetailXingming.setText(shenhedetailBean.getData().getRealname());/*姓名*/
                                renzhengdetailDianhua.setText(shenhedetailBean.getData().getMobile());/*电话*/
                                renzhengdetailTime.setText(shenhedetailBean.getData().getCreated());/*申请时间*/
                                renzhengdetailZhuangtai.setText(shenhedetailBean.getData().getStatus_name());/*状态*/
                                renzhengdetailHuiyuanlevel.setText(shenhedetailBean.getData().getLevelname());/*会员等级*/
                                // The salesperson text is set only when the server sends one,
                                // otherwise the layout's default text stays.
                                if (shenhedetailBean.getData().getAdmin_user() != null) {
                                    renzhengdetailYewuyuan.setText(shenhedetailBean.getData().getAdmin_user());/*业务员*/
                                }


                                // The result block with the reviewer's reason is shown only when
                                // the trimmed reason is non-empty.
                                if (shenhedetailBean.getData().getReason().trim().length() > 0) {
                                    renzhengdetailJieguoLin.setVisibility(View.VISIBLE);
                                    renzhengdetailJieguoTv.setText(shenhedetailBean.getData().getReason().trim());
                                } else {
                                    renzhengdetailJieguoLin.setVisibility(View.GONE);
                                }


                            } else {
                                // A non-200 code shows the server's msg. The listeners above are
                                // not attached in this case.
                                Toast.makeText(getContext(), shenhedetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 显示业务员数据
     * 弹出pop显示业务员
     */
    private void showyewuyuandata() {
        // Builds a bottom popup that is full width and three quarters of the screen height; on a
        // 1920 px screen that is 1920/4*3 = 1440 px.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(mView)
                .size(WindowManager.LayoutParams.FILL_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小
                .enableBackgroundDark(true)  //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = mView.findViewById(R.id.rv_main);
        iwMain = mView.findViewById(R.id.iw_main);
        tvMain = mView.findViewById(R.id.tv_main);
        // Pressing a letter on the index bar scrolls to the first person with that initial, and
        // flashes the letter in tvMain for 2000 ms.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {

            @Override
            public void setIndexPressWord(String word) {
                getWord(word);//字母索引定位
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                //2秒之后，隐藏弹出的字母
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
        // Assigns the field as well as attaching the manager, because getWord reads the field when
        // it computes visible positions.
        rvMain.setLayoutManager(linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is bound to persons before the request fills it, so the list appears empty
        // until the callback calls notifyDataSetChanged.
        rvMain.setAdapter(linkadapter = new LinkAdapter(getContext(), persons, 0));
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {/*选择了某一个人就关闭弹窗*/
                user_id = persons.get(position).getId() + "";
                renzhengdetailYewuyuan.setText(persons.get(position).getUsername());
                yewuyuanpopRecharge.dissmiss();
            }
        });

        // The two filter views in this shared popup layout are hidden for this screen.
        mView.findViewById(R.id.tjpeoplepop_all).setVisibility(View.GONE);
        mView.findViewById(R.id.tjpeoplepop_mine).setVisibility(View.GONE);

        // Clears the list before each reload so that reopening the popup does not append a second
        // copy of the salespeople.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an").baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求同步或者异步,默认异步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(response, PersonBeqn.class);/*解析成业务员列表*/
                            if (personBeqn.getCode() == 200) {
                                // Sorts people whose pinyin starts with an uppercase A to Z (codes
                                // 65 to 90) ahead of the others, and orders two such people by
                                // their full pinyin strings. The first character of each
                                // username's pinyin must exist, or charAt(0) throws.
                                persons.addAll(personBeqn.getData());
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    public int compare(PersonBeqn.DataBean o1, PersonBeqn.DataBean o2) {
                                        char c1 = PinYinUtils.getPinYin(o1.getUsername()).toUpperCase().charAt(0);
                                        char c2 = PinYinUtils.getPinYin(o2.getUsername()).toUpperCase().charAt(0);
                                        if (c1 >= 65 && c1 <= 90) {
                                            if (c2 >= 65 && c2 <= 90) {
                                                return PinYinUtils.getPinYin(o1.getUsername()).compareTo(PinYinUtils.getPinYin(o2.getUsername()));
                                            } else {
                                                return -1;
                                            }
                                        } else {
                                            return 1;
                                        }
                                    }
                                });
                                // Refreshes the list only after sorting, so the adapter never
                                // shows the unsorted order.
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), personBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }

                });

        EditText etsearch = mView.findViewById(R.id.tjpeoplepop_search);/*联系人搜索框*/
        // Only the keyboard's search action is handled, and returning true consumes it. Other
        // actions return false and keep the default behaviour.
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {  /*对于软件盘的监听*/
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);/*隐藏键盘*/

                    // Scrolls to every username that contains the query, so the last match wins.
                    // For example, matches at 2 and 9 end at 9, and an empty query matches
                    // everyone and ends at the last person.
                    for (int i = 0; i < persons.size(); i++) {
                        if (persons.get(i).getUsername().contains(etsearch.getText().toString().trim())) {//对于搜索出来后，将匹配字段移动到顶级
                            rvMain.scrollToPosition(i);
                        }/*搜索结果*/
                    }
                    return true;
                }
                return false;
            }
        });

        // The popup is anchored to the bottom of the activity's content view.
        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }


    //字母索引定位
    private void getWord(String word) {
        // Finds the first person whose username's first character has this pinyin initial
        // (uppercased), and scrolls there. Each username must be non-empty for substring(0, 1).
        for (int i = 0; i < persons.size(); i++) {
            String s = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (s.equals(word)) {
                if (persons.size() >= i) {
                    View view = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    break;
                }
            }
        }
    }

    /**
     * 将列表滚动到第n项
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        // Chooses how to scroll by where n sits relative to the visible range. At or above the
        // first visible item, and below the last, it uses scrollToPosition. Inside the range it
        // scrolls by the child's top offset so the item lands at the top. For example, first=10
        // and n=14 reads child 4; a top of 300 px scrolls 300 px.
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

    /**
     * 显示会员等级
     */
    private void showleveldata() {
        // The level list is fetched again on every tap and shown in a single-column picker once it
        // arrives.
        EasyHttp.post("/adminapi/authentication/get_level").baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求同步或者异步,默认异步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaadsz", response);
                        try {
                            LeveldataBean leveldataBean = FastJsonUtils.jsonToObject(response, LeveldataBean.class);
                            if (leveldataBean.getCode() == 200) {
                                final List<LeveldataBean.DataBean> data = leveldataBean.getData();
                                final List<String> levellist = new ArrayList<>();
                                // levellist holds the display names in the same order as data, so
                                // a picker index selects the matching level in both lists.
                                for (int i = 0; i < data.size(); i++) {
                                    levellist.add(data.get(i).getLevelname());
                                }
                                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        // options1 indexes both lists. The name goes to the label,
                                        // and the id is stored as text in huiyuanid for the level
                                        // parameter.
                                        String s = levellist.get(options1);
                                        renzhengdetailHuiyuanlevel.setText(s);
                                        huiyuanid = data.get(options1).getId() + "";

                                    }
                                }).setTitleBgColor(Color.parseColor("#ffffff")).build();
                                pvOptions.setPicker(levellist);
                                pvOptions.show();
                            } else {
                                Toast.makeText(getContext(), leveldataBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfgdfdf", e.getMessage());
                        }
                    }


                });
    }


    /**
     * 显示修改标签的pop
     */
    private void showbiaoqianpop() {
        // A modal popup 200 px narrower than the screen, which stays open on outside touches; only
        // its close and confirm buttons dismiss it.
        final View view = LayoutInflater.from(this).inflate(R.layout.xiugaibiaoqian, null);
        xiugaiRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)  //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)  //设置除自身以外触摸是否消失
                .create();
        // Sets the flag to 1 on every offered label whose id is among the currently assigned
        // labels, so the grid opens with the current selection highlighted.
        for (int i = 0; i < xiubiaoqianBeans.size(); i++) {
            String id = xiubiaoqianBeans.get(i).getId();
            for (int j = 0; j < biaoqianlist.size(); j++) {
                if (id.equals(biaoqianlist.get(j).getId())) {
                    xiubiaoqianBeans.get(i).setClick(1);
                    break;
                }
            }
        }
        final RecyclerView recyclerView = view.findViewById(R.id.xiuxian_recy);
        final XiugaibiaoqianAdapter xiugaibiaoqianAdapter = new XiugaibiaoqianAdapter(xiubiaoqianBeans);
        // Three-column grid that scrolls vertically, showing all offered labels.
        GridLayoutManager gridmanager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        gridmanager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridmanager);
        recyclerView.setAdapter(xiugaibiaoqianAdapter);
        xiugaibiaoqianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap flips the flag between 0 and 1 and redraws the grid; nothing outside
                // the popup changes until confirm.
                if (xiubiaoqianBeans.get(position).getClick() == 0) {
                    xiubiaoqianBeans.get(position).setClick(1);
                } else {
                    xiubiaoqianBeans.get(position).setClick(0);
                }
                xiugaibiaoqianAdapter.notifyDataSetChanged();
            }
        });

        // Closing leaves biaoqianlist and groupidList as they were, so the strip and the submit
        // keep the old labels.
        view.findViewById(R.id.xiuxian_close).setOnClickListener(new View.OnClickListener() {  /*关闭pop*/
            @Override
            public void onClick(View v) {
                xiugaiRecharge.dissmiss();
            }
        });

        view.findViewById(R.id.xiuxian_sure).setOnClickListener(new View.OnClickListener() { /*确认选择的标签并关闭pop*/
            @Override
            public void onClick(View v) {

                // Rebuilds groupidList from the flagged labels in the order they were offered, not
                // in the original groupid order.
                groupidList.clear();
                for (int i = 0; i < xiubiaoqianBeans.size(); i++) {
                    if (xiubiaoqianBeans.get(i).getClick() == 1) {
                        groupidList.add(xiubiaoqianBeans.get(i).getId());
                    }
                }


                xiugaiRecharge.dissmiss();

                // Rebuilds the strip from the same flagged labels, using the titles from the
                // offered list. For example, with offered labels [3,5,7] and flags on 7 and 3,
                // both lists become [3,7].
                biaoqianlist.clear();
                for (int j = 0; j < xiubiaoqianBeans.size(); j++) {
                    String id1 = xiubiaoqianBeans.get(j).getId();
                    for (int x = 0; x < groupidList.size(); x++) {
                        if (id1.equals(groupidList.get(x))) {
                            biaoqianlist.add(new DxdshenhedetailBean.DataBean.LabelBean(xiubiaoqianBeans.get(j).getTitle(), xiubiaoqianBeans.get(j).getId()));
                            break;
                        }
                    }
                }
                biaoqianAdapter.notifyDataSetChanged();
            }
        });

        if (xiugaiRecharge != null) {
            xiugaiRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * One handler serves the three bottom buttons. A rapid repeat tap, as judged by
     * FinanceModel.isFastClick, is ignored before dispatch.
     */
    @OnClick({R.id.renzhengdetail_jujue, R.id.bianji_rt, R.id.renzhengdetail_tongyi})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.renzhengdetail_jujue:
                showjujuepop();
                break;
            case R.id.bianji_rt:
                showbianjipop();
                break;
            case R.id.renzhengdetail_tongyi:
                showtongyipop();
                break;
        }
    }

    /**
     * The edit popup reuses the reason layout with the title 编辑原因 (edit reason). Its submit sends
     * status "1" along with the current level, salesperson, cycle, labels and remark.
     */
    private void showbianjipop() {
        final View view = LayoutInflater.from(this).inflate(R.layout.renzhengppop, null);
        bianjiRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)  //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)  //设置除自身以外触摸是否消失
                .create();
        TextView title = (TextView) view.findViewById(R.id.renzheng_title);
        title.setText("编辑原因");
        final EditText jujueEt = (EditText) view.findViewById(R.id.renzheng_et);
        view.findViewById(R.id.renzheng_quxiao).setOnClickListener(new View.OnClickListener() {  /*关闭pop*/
            @Override
            public void onClick(View v) {
                bianjiRecharge.dissmiss();
            }
        });
        /*提交编辑*/
        view.findViewById(R.id.renzheng_tijiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                {
                    // At least one label is required. The ids are joined with commas and no
                    // trailing comma: the last id is appended without one.
                    if (biaoqianlist.size() > 0) {
                        String shanghustr = "";
                        if (groupidList != null && groupidList.size() > 0) {
                            StringBuilder shanghuru = new StringBuilder();
                            for (int i = 0; i < groupidList.size(); i++) {
                                if (i < groupidList.size() - 1) {
                                    shanghuru.append(groupidList.get(i) + ",");
                                } else {
                                    shanghuru.append(groupidList.get(i));
                                }
                            }
                            shanghustr = shanghuru.toString();
                        }

                        // The audit call reads the shared fields at the moment of submit, so
                        // values changed in the pickers and the cycle input are what get sent.
                        EasyHttp.post("/adminapi/v3/billing/Audit").baseUrl("https://api.shop.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("id", renzhengid + "")
                                .params("status", "1")
                                .params("uadmin", user_id)
                                .params("level", huiyuanid)
                                .params("collection_cycle", renzhengdetailHuikuanzhouqi.getText().toString().trim())
                                .params("remark", jujueEt.getText().toString().trim())
                                .params("groupid", shanghustr)
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)//请求同步或者异步,默认异步请求
                                .accessToken(true)
                                .retryDelay(500)//超时重试的延迟时间
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String response) {
                                        Log.d("dataaaadsz", response);
                                        try {
                                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                                            if (baseBean.getCode() == 200) {
                                                // On success it posts MessageEvent code 3 with
                                                // "tongyi <id>" to EventBus, then closes the popup
                                                // and finishes. On a non-200 code the popup stays
                                                // open with a toast.
                                                EventBus.getDefault().post(new MessageEvent(3, "tongyi" + " " + renzhengid));
                                                bianjiRecharge.dissmiss();
                                                finish();
                                            } else {
                                                Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Log.d("dfgdfdf", e.getMessage());
                                        }
                                    }
                                });
                    } else {
                        // Without labels no request is made; the toast reads 请选择标签 (please choose
                        // labels).
                        Toast.makeText(getContext(), "请选择标签", Toast.LENGTH_SHORT).show();


                    }
                }
            }
        });

        if (bianjiRecharge != null) {
            bianjiRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }


    /**
     * 弹出同意pop
     */
    private void showtongyipop() {
        // The approve popup, titled 同意原因 (approval reason). It sends the same request as the edit
        // popup, with status "1" and the remark as the reason.
        final View view = LayoutInflater.from(this).inflate(R.layout.renzhengppop, null);
        tongyiRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)  //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)  //设置除自身以外触摸是否消失
                .create();
        TextView title = (TextView) view.findViewById(R.id.renzheng_title);
        title.setText("同意原因");
        final EditText jujueEt = (EditText) view.findViewById(R.id.renzheng_et);
        view.findViewById(R.id.renzheng_quxiao).setOnClickListener(new View.OnClickListener() {  /*关闭pop*/
            @Override
            public void onClick(View v) {
                tongyiRecharge.dissmiss();
            }
        });
        /*提交同意*/
        view.findViewById(R.id.renzheng_tijiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second fast-click check here guards the submit button itself, separate from
                // the one on the bottom buttons.
                if (FinanceModel.isFastClick()) {
                    return;
                }

                {
                    // Approval requires at least one label, just like the edit submit.
                    if (biaoqianlist.size() > 0) {
                        String shanghustr = "";
                        if (groupidList != null && groupidList.size() > 0) {
                            StringBuilder shanghuru = new StringBuilder();
                            for (int i = 0; i < groupidList.size(); i++) {
                                if (i < groupidList.size() - 1) {
                                    shanghuru.append(groupidList.get(i) + ",");
                                } else {
                                    shanghuru.append(groupidList.get(i));
                                }
                            }
                            shanghustr = shanghuru.toString();
                        }

                        EasyHttp.post("/adminapi/v3/billing/Audit").baseUrl("https://api.shop.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("id", renzhengid + "")
                                .params("status", "1")
                                .params("uadmin", user_id)
                                .params("level", huiyuanid)
                                .params("collection_cycle", renzhengdetailHuikuanzhouqi.getText().toString().trim())
                                .params("remark", jujueEt.getText().toString().trim())
                                .params("groupid", shanghustr)
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)//请求同步或者异步,默认异步请求
                                .accessToken(true)
                                .retryDelay(500)//超时重试的延迟时间
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String response) {
                                        Log.d("dataaaadsz", response);
                                        try {
                                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                                            if (baseBean.getCode() == 200) {
                                                // The same "tongyi <id>" event as the edit path is
                                                // posted, so listeners cannot tell an approval from
                                                // an edit by this message.
                                                EventBus.getDefault().post(new MessageEvent(3, "tongyi" + " " + renzhengid));
                                                tongyiRecharge.dissmiss();
                                                finish();
                                            } else {
                                                Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Log.d("dfgdfdf", e.getMessage());
                                        }
                                    }
                                });
                    } else {
                        Toast.makeText(getContext(), "请选择标签", Toast.LENGTH_SHORT).show();


                    }
                }
            }
        });

        if (tongyiRecharge != null) {
            tongyiRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

    }

    /**
     * 弹出拒绝pop
     */
    private void showjujuepop() {
        // The reject popup, titled 驳回原因 (rejection reason). Here a reason is required, while
        // labels are optional.
        final View view = LayoutInflater.from(this).inflate(R.layout.renzhengppop, null);
        jujueRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)  //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)  //设置除自身以外触摸是否消失
                .create();
        TextView title = (TextView) view.findViewById(R.id.renzheng_title);
        title.setText("驳回原因");
        final EditText jujueEt = (EditText) view.findViewById(R.id.renzheng_et);
        view.findViewById(R.id.renzheng_quxiao).setOnClickListener(new View.OnClickListener() {  /*关闭pop*/
            @Override
            public void onClick(View v) {
                jujueRecharge.dissmiss();
            }
        });
        /*提交拒绝理由*/
        view.findViewById(R.id.renzheng_tijiao).setOnClickListener(new View.OnClickListener() {  /*拒绝提交*/
            @Override
            public void onClick(View v) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // The check uses the untrimmed length, so a reason of only spaces passes it, and
                // the remark is then sent trimmed, which leaves it empty.
                if (jujueEt.getText().toString().length() > 0) {
                    String shanghustr = "";
                    // With no labels, groupid stays the empty string; otherwise it is the
                    // comma-joined groupidList.
                    if (biaoqianlist.size() > 0) {
                        if (groupidList != null && groupidList.size() > 0) {
                            StringBuilder shanghuru = new StringBuilder();
                            for (int i = 0; i < groupidList.size(); i++) {
                                if (i < groupidList.size() - 1) {
                                    shanghuru.append(groupidList.get(i) + ",");
                                } else {
                                    shanghuru.append(groupidList.get(i));
                                }
                            }
                            shanghustr = shanghuru.toString();
                        }

                    }

                    // Sends status "2" with the same level, salesperson, cycle and labels fields
                    // as the approve request.
                    EasyHttp.post("/adminapi/v3/billing/Audit").baseUrl("https://api.shop.example/")
                            .params("token", (String) SPUtil.get("token", ""))
                            .params("id", renzhengid + "")
                            .params("status", "2")
                            .params("uadmin", user_id)
                            .params("collection_cycle", renzhengdetailHuikuanzhouqi.getText().toString().trim())
                            .params("level", huiyuanid)
                            .params("groupid", shanghustr.toString())
                            .params("remark", jujueEt.getText().toString().trim())
                            .writeTimeOut(30 * 1000)
                            .readTimeOut(30 * 1000)
                            .connectTimeout(30 * 1000)
                            .syncRequest(false)//请求同步或者异步,默认异步请求
                            .accessToken(true)
                            .retryDelay(500)//超时重试的延迟时间
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String response) {
                                    Log.d("dataaaadsz", response);
                                    try {
                                        BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                                        if (baseBean.getCode() == 200) {
                                            // On success it posts MessageEvent code 3 with "jujue
                                            // <id>", then closes the popup and finishes.
                                            EventBus.getDefault().post(new MessageEvent(3, "jujue" + " " + renzhengid));
                                            jujueRecharge.dissmiss();
                                            finish();
                                        } else {
                                            Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.d("dfgdfdf", e.getMessage());
                                    }
                                }
                            });

                } else {
                    // An empty reason blocks the request; the toast reads 请输入驳回理由 (enter a
                    // rejection reason).
                    Toast.makeText(DxdshenheDetailActivity.this, "请输入驳回理由", Toast.LENGTH_SHORT).show();
                }
            }
        });

        if (jujueRecharge != null) {
            jujueRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
}
