/*
 * Shows one member verification request, loaded by the id passed through the router, and lets the
 * reviewer approve or reject it. initView sets up the horizontal tag strip and calls
 * showrenzhengdetail. That method fills the labels, stores the current tags in biaoqianlist and
 * groupidList, and builds xiubiaoqianBeans from the server's full tag list. Only when the status
 * is "1" do the tag, level and salesperson rows become clickable; their popups and picker write
 * back into groupidList, huiyuanid and user_id. The approve and reject popups send those shared
 * values with status 2 or 3 to the apply endpoint, post a MessageEvent and finish the activity on
 * success.
 */
package manage.cylmun.com.ui.authentication.pages;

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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import manage.cylmun.com.ui.authentication.adapter.BiaoqianAdapter;
import manage.cylmun.com.ui.authentication.adapter.LishiAdapter;
import manage.cylmun.com.ui.authentication.adapter.XiugaibiaoqianAdapter;
import manage.cylmun.com.ui.authentication.bean.LeveldataBean;
import manage.cylmun.com.ui.authentication.bean.RenzhengdetailBean;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.pick.bean.XiubiaoqianBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:认证详情
 */
public class RenzhengdetailActivity extends ToolbarActivity{


    /**
     * Arrow icon for the salesperson row; it is made visible together with renzhengdetailDown and
     * the other two arrows only when the loaded status is "1", and hidden otherwise.
     */
    @BindView(R.id.renzhengdetail_yewuyuan_img)
    ImageView renzhengdetailYewuyuanImg;
    @BindView(R.id.renzhengdetail_down)
    LinearLayout renzhengdetailDown;
    @BindView(R.id.renzhengdetail_biaoqian_img)
    ImageView renzhengdetailBiaoqianImg;
    @BindView(R.id.renzhengdetail_huiyuan)
    TextView renzhengdetailHuiyuan;
    @BindView(R.id.renzhengdetail_huiyuanid)
    TextView renzhengdetailHuiyuanid;
    @BindView(R.id.renzhengdetail_huiyuanlevel)
    TextView renzhengdetailHuiyuanlevel;
    @BindView(R.id.renzhengdetail_huiyuanlevelimg)
    ImageView renzhengdetailHuiyuanlevelimg;
    @BindView(R.id.renzhengdetail_jingyingleixing)
    TextView renzhengdetailJingyingleixing;
    @BindView(R.id.renzhengdetail_xingming)
    TextView renzhengdetailXingming;
    @BindView(R.id.renzhengdetail_dianhua)
    TextView renzhengdetailDianhua;
    @BindView(R.id.renzhengdetail_type_tv)
    TextView renzhengdetailTypeTv;
    @BindView(R.id.renzhengdetail_type_content)
    TextView renzhengdetailTypeContent;
    @BindView(R.id.renzhengdetail_diqu)
    TextView renzhengdetailDiqu;
    @BindView(R.id.renzhengdetail_dizhi)
    TextView renzhengdetailDizhi;
    @BindView(R.id.renzhengdetail_img1)
    ImageView renzhengdetailImg1;
    @BindView(R.id.renzhengdetail_img2)
    ImageView renzhengdetailImg2;
    @BindView(R.id.renzhengdetail_time)
    TextView renzhengdetailTime;
    @BindView(R.id.renzhengdetail_zhuangtai)
    TextView renzhengdetailZhuangtai;
    @BindView(R.id.renzhengdetail_yewuyuan)
    TextView renzhengdetailYewuyuan;
    /**
     * Result panel, shown only when the response's remark is non-empty after trimming.
     */
    @BindView(R.id.renzhengdetail_jieguo_lin)
    LinearLayout renzhengdetailJieguoLin;
    /**
     * Approve button; routed through onClick to showtongyipop.
     */
    @BindView(R.id.renzhengdetail_tongyi)
    RoundTextView renzhengdetailTongyi;
    /**
     * Reject button; routed through onClick to showjujuepop.
     */
    @BindView(R.id.renzhengdetail_jujue)
    RoundTextView renzhengdetailJujue;
    /**
     * Gets a click listener to showyewuyuandata only when the status is "1", so for other statuses
     * tapping it does nothing.
     */
    @BindView(R.id.renzhengdetail_yewuyuan_rela)
    RelativeLayout renzhengdetailYewuyuanRela;
    /**
     * Gets a click listener to showleveldata only when the status is "1".
     */
    @BindView(R.id.renzhengdetail_huiyuanlevel_rela)
    RelativeLayout renzhengdetailHuiyuanlevelRela;
    /**
     * Horizontal tag strip backed by biaoqianlist through biaoqianAdapter.
     */
    @BindView(R.id.biaoqian_recy)
    RecyclerView biaoqianRecy;
    @BindView(R.id.renzhengdetail_biaoqian_rela)
    RelativeLayout renzhengdetailBiaoqianRela;
    @BindView(R.id.lishi_rela_close)
    ImageView lishiRelaClose;
    /**
     * History row, visible only when the response carries at least one history entry; the close
     * icon hides it again.
     */
    @BindView(R.id.lishi_rela)
    RelativeLayout lishiRela;
    @BindView(R.id.renzhengdetail_jieguo_tv)
    TextView renzhengdetailJieguoTv;
    /**
     * Caption text switched between the store and company wording by the request's type (1 or 3).
     */
    @BindView(R.id.renzhengdetail_img1_tv)
    TextView renzhengdetailImg1Tv;
    @BindView(R.id.renzhengdetail_img2_tv)
    TextView renzhengdetailImg2Tv;
    /**
     * Made visible for type 3 and hidden for type 1; any other type leaves it as the layout set
     * it.
     */
    @BindView(R.id.geti_yin_rela)
    RelativeLayout getiYinRela;
    /**
     * Request id read from the router in initView and sent as "id" to both the read and the apply
     * requests.
     */
    private int renzhengid;
    /**
     * Reassigned each time the approve popup opens, so its cancel and submit handlers dismiss the
     * instance that was just shown.
     */
    private CustomPopWindow tongyiRecharge;//对话框
    private CustomPopWindow jujueRecharge;//对话框
    /**
     * Reassigned on each tag popup opening; the close and confirm handlers dismiss it.
     */
    private CustomPopWindow xiugaiRecharge;//对话框
    private CustomPopWindow lishiRecharge;//对话框
    /**
     * Salesperson popup; the list item handler dismisses it after a pick.
     */
    private CustomPopWindow yewuyuanpopRecharge;//对话框
    /**
     * Assigned in showyewuyuandata and read by getWord, which needs its visible range for
     * MoveToPosition.
     */
    LinearLayoutManager linearmanger;
    /**
     * Adapter for the salesperson list; notified after the fetched persons are sorted.
     */
    LinkAdapter linkadapter;
    /**
     * Salesperson list shared by LinkAdapter, the sort, the search box and the letter index;
     * cleared each time the popup opens and refilled from the response.
     */
    ArrayList<PersonBeqn.DataBean> persons=new ArrayList<>();
    /**
     * Created with the activity, so the delayed hide of the letter hint runs on the UI thread.
     */
    private Handler handler = new Handler();
    private TextView tvMain;
    private RecyclerView rvMain;
    private IndexWord iwMain;
    /**
     * Salesperson id sent with approve and reject; stays empty unless a salesperson is picked in
     * the popup, and the empty value is sent as is.
     */
    private String user_id="";
    /**
     * Member level id sent as "level"; stays empty unless a level is chosen in the picker.
     */
    private String huiyuanid="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.activity_renzhengdetail;
    }

    @Override
    protected void initParam(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Toolbar title for the detail screen.
        return builder.setTitle("认证详情");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Id of the request to show; every later request to the server uses this value.
        renzhengid= MyRouter.getInt("renzhengid");

        //标签信息显示
        biaoqianAdapter = new BiaoqianAdapter(biaoqianlist);
        // Anonymous manager that always reports it can scroll horizontally, paired with HORIZONTAL
        // orientation for the tag strip.
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        biaoqianRecy.setLayoutManager(linearlayoutmanager);
        biaoqianRecy.setAdapter(biaoqianAdapter);

        // Runs after the adapter is attached, so the notifyDataSetChanged in the response callback
        // updates a list that is already on screen.
        showrenzhengdetail();
    }

    /**
     * Adapter for the tag strip; created in initView before any request is sent.
     */
    BiaoqianAdapter biaoqianAdapter;
    /**
     * Current tags of the request; filled from the read response and rebuilt on tag popup confirm.
     * Approve is refused while it is empty.
     */
    List<RenzhengdetailBean.DataBean.GroupidBean> biaoqianlist = new ArrayList<>();


    /**
     * Fetches the request with token and id, then fills the screen from the response and wires the
     * editing listeners.
     */
    private void showrenzhengdetail() {
        EasyHttp.post("/adminapi/authentication/read").baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", renzhengid + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)//接口需要传递token的就加上吧
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//使用拦截器传递cookie
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // Network or HTTP failures only show the library's message; the screen
                        // keeps its layout defaults.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Parses the whole body; any exception here or below, such as a
                            // missing data object or a null string being trimmed, lands in the
                            // catch and is only logged, so the screen is left partly filled.
                            RenzhengdetailBean finalRenzhengdetailBean1 = FastJsonUtils.jsonToObject(s, RenzhengdetailBean.class);
                            if (finalRenzhengdetailBean1.getCode() == 200) {

                                Log.d("dataaaadsz", finalRenzhengdetailBean1.getData().getStatus());

                                // The list is cleared and refilled in place rather than replaced,
                                // because biaoqianAdapter holds this same list instance.
                                biaoqianlist.clear();
                                biaoqianlist.addAll(finalRenzhengdetailBean1.getData().getGroupid());

                                biaoqianAdapter.notifyDataSetChanged();


                                //已标签
                                groupidList.clear();
                                // groupidList mirrors the ids of the loaded tags, so approving
                                // without opening the tag popup sends the server's current tags
                                // unchanged.
                                for (int i = 0; i < biaoqianlist.size(); i++) {
                                    groupidList.add(biaoqianlist.get(i).getId());
                                }


                                //修改标签数据
                                xiubiaoqianBeans.clear();
                                // group_list is the full set of selectable tags; each becomes a
                                // XiubiaoqianBean with click flag 0, and showbiaoqianpop later
                                // flags the ones already present in biaoqianlist.
                                List<RenzhengdetailBean.DataBean.GroupListBean> group_list = finalRenzhengdetailBean1.getData().getGroup_list();
                                for(int i=0;i<group_list.size();i++){
                                    xiubiaoqianBeans.add(new XiubiaoqianBean(group_list.get(i).getId(), group_list.get(i).getGroupname(),0));
                                }



                                // Status is compared as a trimmed string; only "1" unlocks
                                // editing. The listeners below are attached only in this branch,
                                // so for any other status the tag, level and salesperson rows stay
                                // inert.
                                if (finalRenzhengdetailBean1.getData().getStatus().trim().equals("1")) {
                                    renzhengdetailDown.setVisibility(View.VISIBLE);
                                    renzhengdetailHuiyuanlevelimg.setVisibility(View.VISIBLE);
                                    renzhengdetailYewuyuanImg.setVisibility(View.VISIBLE);
                                    renzhengdetailBiaoqianImg.setVisibility(View.VISIBLE);
                                    // Tapping a tag in the strip is debounced through
                                    // FinanceModel.isFastClick; tapping the surrounding row below
                                    // is not.
                                    biaoqianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            //防抖
                                            if (FinanceModel.isFastClick()) {
                                                return;
                                            }
                                            showbiaoqianpop();
                                        }
                                    });

                                    renzhengdetailBiaoqianRela.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            showbiaoqianpop();
                                        }
                                    });

                                    renzhengdetailHuiyuanlevelRela.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            showleveldata();
                                        }
                                    });
                                    renzhengdetailYewuyuanRela.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            showyewuyuandata();
                                        }
                                    });

                                } else {
                                    renzhengdetailDown.setVisibility(View.GONE);
                                    renzhengdetailHuiyuanlevelimg.setVisibility(View.GONE);
                                    renzhengdetailYewuyuanImg.setVisibility(View.GONE);
                                    renzhengdetailBiaoqianImg.setVisibility(View.GONE);
                                }
                                renzhengdetailHuiyuan.setText(finalRenzhengdetailBean1.getData().getRealname());
                                // The card id is concatenated with "" so setText receives a String
                                // rather than a number.
                                renzhengdetailHuiyuanid.setText(finalRenzhengdetailBean1.getData().getU_cardId() + "");
                                renzhengdetailJingyingleixing.setText(finalRenzhengdetailBean1.getData().getType_name());
                                renzhengdetailXingming.setText(finalRenzhengdetailBean1.getData().getName());
                                renzhengdetailDianhua.setText(finalRenzhengdetailBean1.getData().getMobile());
                                // Type 1 gets the store captions and hides getiYinRela; type 3
                                // gets the company captions and shows it; for example a type of 2
                                // matches neither branch and keeps whatever captions were there.
                                if (finalRenzhengdetailBean1.getData().getType() == 1) {
                                    //门店
                                    renzhengdetailTypeTv.setText("门店名称");
                                    renzhengdetailImg1Tv.setText("手持身份证照片");
                                    renzhengdetailImg2Tv.setText("门店照");
                                    getiYinRela.setVisibility(View.GONE);
                                } else if (finalRenzhengdetailBean1.getData().getType() == 3) {
                                    //公司
                                    renzhengdetailTypeTv.setText("公司名称");
                                    renzhengdetailImg1Tv.setText("营业执照");
                                    renzhengdetailImg2Tv.setText("门头照");
                                    getiYinRela.setVisibility(View.VISIBLE);
                                }
                                // Name of the store or company, shown under the caption chosen
                                // above.
                                renzhengdetailTypeContent.setText(finalRenzhengdetailBean1.getData().getCom_name());
                                renzhengdetailDiqu.setText(finalRenzhengdetailBean1.getData().getArea());
                                renzhengdetailDizhi.setText(finalRenzhengdetailBean1.getData().getAdd());
                                // Glide loads both image URLs straight into the two image views.
                                Glide.with(getContext()).load(finalRenzhengdetailBean1.getData().getImg1()).into(renzhengdetailImg1);
                                Glide.with(getContext()).load(finalRenzhengdetailBean1.getData().getImg2()).into(renzhengdetailImg2);

                                // The full-screen viewer is attached only when the URL is
                                // non-empty; a null URL would throw on length() and fall into the
                                // catch below.
                                if(finalRenzhengdetailBean1.getData().getImg1().length()>0){
                                    renzhengdetailImg1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // PhotoShowDialog receives a one-element list opened
                                            // at index 0.
                                            List<String> imgbeans=new ArrayList<>();
                                            imgbeans.add(finalRenzhengdetailBean1.getData().getImg1());
                                            new PhotoShowDialog(getContext(),imgbeans,0).show();
                                        }
                                    });
                                }
                                if(finalRenzhengdetailBean1.getData().getImg2().length()>0){
                                renzhengdetailImg2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        List<String> imgbeans=new ArrayList<>();
                                        imgbeans.add(finalRenzhengdetailBean1.getData().getImg2());
                                        new PhotoShowDialog(getContext(),imgbeans,0).show();
                                    }
                                });
                                }
                                renzhengdetailTime.setText(finalRenzhengdetailBean1.getData().getApply_time());
                                renzhengdetailZhuangtai.setText(finalRenzhengdetailBean1.getData().getStatus_name());
                                renzhengdetailHuiyuanlevel.setText(finalRenzhengdetailBean1.getData().getLevel_name());
                                // The salesperson text is written only when the response has a
                                // username; otherwise the view keeps its layout text.
                                if(finalRenzhengdetailBean1.getData().getUsername()!=null){
                                    renzhengdetailYewuyuan.setText(finalRenzhengdetailBean1.getData().getUsername().toString());
                                }
                                // Remark is trimmed before both the check and the display, so a
                                // remark of only spaces hides the result panel.
                                if (finalRenzhengdetailBean1.getData().getRemark().trim().length() > 0) {
                                    renzhengdetailJieguoLin.setVisibility(View.VISIBLE);
                                    renzhengdetailJieguoTv.setText(finalRenzhengdetailBean1.getData().getRemark().trim());
                                } else {
                                    renzhengdetailJieguoLin.setVisibility(View.GONE);
                                }
                                // The history list from this response is captured by the listener
                                // and handed to showlishipop on each tap.
                                if (finalRenzhengdetailBean1.getData().getHistory().size() > 0) {
                                    lishiRela.setVisibility(View.VISIBLE);
                                    lishiRela.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            showlishipop(finalRenzhengdetailBean1.getData().getHistory());
                                        }
                                    });
                                } else {
                                    lishiRela.setVisibility(View.GONE);
                                }
                            } else {
                                // A non-200 code shows the server's msg instead of filling the
                                // screen.
                                Toast.makeText(getContext(), finalRenzhengdetailBean1.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfgdfdf", e.getMessage());
                        }
                    }
                });


    }

    /**
     * One handler for the three ids; the debounce check runs first, so even the history close icon
     * is ignored on a fast repeat tap.
     */
    @OnClick({R.id.renzhengdetail_tongyi, R.id.renzhengdetail_jujue,R.id.lishi_rela_close})
    public void onClick(View view) {
        //防抖
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.renzhengdetail_tongyi:
                //同意
                showtongyipop();
                break;
            case R.id.renzhengdetail_jujue:
                //拒绝
                showjujuepop();
                break;
            case R.id.lishi_rela_close:
                //关闭
                lishiRela.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the approve dialog from the shared renzhengppop layout, titled for an approval
     * reason, and shows it centered.
     */
    private void showtongyipop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.renzhengppop, null);
        // Width is the display width minus 200 pixels and height wraps content; outside touches do
        // not dismiss, so only cancel or a successful submit closes it.
        tongyiRecharge = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)//是否PopWindow 以外触摸dissmiss
                .create();
        TextView title=contentView.findViewById(R.id.renzheng_title);
        title.setText("同意原因");
        EditText content=contentView.findViewById(R.id.renzheng_et);
        contentView.findViewById(R.id.renzheng_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tongyiRecharge.dissmiss();
            }
        });

        contentView.findViewById(R.id.renzheng_tijiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Approval requires at least one tag in biaoqianlist; otherwise a toast asks the
                // reviewer to choose tags and nothing is sent.
                if(biaoqianlist.size()>0){
                    // Joins groupidList with commas and no trailing comma; for example ids "4",
                    // "7" and "9" give "4,7,9", and a single id "4" gives "4".
                    String biaoqiang="";
                    if (groupidList != null && groupidList.size() > 0) {
                        StringBuilder pid = new StringBuilder();
                        for (int j = 0; j < groupidList.size(); j++) {
                            if (j < groupidList.size() - 1) {
                                pid.append(groupidList.get(j) + ",");
                            } else {
                                pid.append(groupidList.get(j));
                            }
                        }
                        biaoqiang = pid.toString();
                    }

                    // Status 2 marks approval; user_id and level are sent even when still empty,
                    // and remark is the trimmed text, which may be empty.
                    EasyHttp.post("/adminapi/authentication/apply").baseUrl("https://api.backend.example/")
                            .params("token", (String) SPUtil.get("token", ""))
                            .params("id", renzhengid+ "")
                            .params("status", 2+ "")
                            .params("user_id", user_id)
                            .params("level", huiyuanid)
                            .params("remark", content.getText().toString().trim())
                            .params("groupid", biaoqiang)
                            .writeTimeOut(30 * 1000)
                            .readTimeOut(30 * 1000)
                            .connectTimeout(30 * 1000)
                            .syncRequest(false)
                            .accessToken(true)//接口需要传递token的就加上吧
                            .retryDelay(500)//每次延时500Ms重试
                            .addInterceptor(new ReceivedCookiesInterceptor())//使用拦截器传递cookie
                            .execute(new SimpleCallBack<String>() {

                                @Override
                                public void onError(ApiException e) {
                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String s) {
                                    Log.d("dataaaadsz", s);
                                    try {
                                        BaseBean finalBaseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                        if (finalBaseBean.getCode() == 200) {
                                            // Event code 3 with "tongyi " plus the request id
                                            // tells subscribers which request was approved before
                                            // this screen closes.
                                            EventBus.getDefault().post(new MessageEvent(3, "tongyi " + renzhengid));
                                            tongyiRecharge.dissmiss();
                                            // The screen closes only on code 200; on other codes
                                            // the popup stays open so the reviewer can retry.
                                            finish();
                                        } else {
                                            // Server-side rejections show msg and keep the dialog
                                            // open.
                                            Toast.makeText(getContext(), finalBaseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.d("dfgdfdf", e.getMessage());
                                    }
                                }
                            });
                }else{
                    Toast.makeText(getContext(), "请选择标签", Toast.LENGTH_SHORT).show();
                }
            }
        });

        if (tongyiRecharge != null) {
            tongyiRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Builds the reject dialog from the same layout as approve, titled for a rejection reason, and
     * shows it centered.
     */
    private void showjujuepop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.renzhengppop, null);
        jujueRecharge = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)//是否PopWindow 以外触摸dissmiss
                .create();
        TextView title=contentView.findViewById(R.id.renzheng_title);
        title.setText("驳回原因");
        EditText content=contentView.findViewById(R.id.renzheng_et);
        contentView.findViewById(R.id.renzheng_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jujueRecharge.dissmiss();
            }
        });

        contentView.findViewById(R.id.renzheng_tijiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejection requires non-empty text, checked before trimming; unlike approve it
                // sends no groupid and does not require tags.
                if(content.getText().toString().length()>0){
                    // Status 3 marks rejection; the trimmed text is sent as the remark.
                    EasyHttp.post("/adminapi/authentication/apply").baseUrl("https://api.backend.example/")
                            .params("token", (String) SPUtil.get("token", ""))
                            .params("id", renzhengid+ "")
                            .params("status", 3+ "")
                            .params("user_id", user_id)
                            .params("level", huiyuanid)
                            .params("remark", content.getText().toString().trim())
                            .writeTimeOut(30 * 1000)
                            .readTimeOut(30 * 1000)
                            .connectTimeout(30 * 1000)
                            .syncRequest(false)
                            .accessToken(true)//接口需要传递token的就加上吧
                            .retryDelay(500)//每次延时500Ms重试
                            .addInterceptor(new ReceivedCookiesInterceptor())//使用拦截器传递cookie
                            .execute(new SimpleCallBack<String>() {

                                @Override
                                public void onError(ApiException e) {
                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String s) {
                                    Log.d("dataaaadsz", s);
                                    try {
                                        BaseBean finalBaseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                        if (finalBaseBean.getCode() == 200) {
                                            // Event code 3 with "jujue " plus the request id lets
                                            // subscribers tell a rejection from an approval.
                                            EventBus.getDefault().post(new MessageEvent(3, "jujue " + renzhengid));
                                            jujueRecharge.dissmiss();

                                            finish();
                                        } else {
                                            Toast.makeText(getContext(), finalBaseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.d("dfgdfdf", e.getMessage());
                                    }
                                }
                            });
                }else{
                    // Shown when the reason box is empty; nothing is sent.
                    Toast.makeText(RenzhengdetailActivity.this,"请输入驳回理由",Toast.LENGTH_SHORT).show();
                }
            }
        });

        if (jujueRecharge != null) {
            jujueRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * One bean per selectable tag from the read response, each with a click flag of 0 or 1; the
     * same beans are reused every time the tag popup opens.
     */
    List<XiubiaoqianBean> xiubiaoqianBeans=new ArrayList<>();
    /**
     * Tag ids sent as groupid on approve; set from the loaded tags and rebuilt on tag popup
     * confirm in the order of xiubiaoqianBeans.
     */
    List<String> groupidList = new ArrayList<>();
    /**
     * Opens the tag editing grid, pre-checks the current tags, lets the reviewer toggle them and,
     * on confirm, rewrites groupidList and biaoqianlist.
     */
    private void showbiaoqianpop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.xiugaibiaoqian, null);
        xiugaiRecharge = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)//是否PopWindow 以外触摸dissmiss
                .create();



        // Flags each bean whose id appears in biaoqianlist; for example with current tags {"4"}
        // and beans 3, 4 and 5, only bean 4 gets 1. Flags are only ever set here, never cleared.
        for(int i=0;i<xiubiaoqianBeans.size();i++){
            String biaoqianid=xiubiaoqianBeans.get(i).getId();
            for(int j=0;j<biaoqianlist.size();j++){
              if(biaoqianid.equals(biaoqianlist.get(j).getId())){
                  xiubiaoqianBeans.get(i).setClick(1);
                  break;
              }
            }
        }


        RecyclerView xiuxianRecy = contentView.findViewById(R.id.xiuxian_recy);

        XiugaibiaoqianAdapter bqadapter=new XiugaibiaoqianAdapter(xiubiaoqianBeans);
        // Three-column grid for the tag choices.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xiuxianRecy.setLayoutManager(gridLayoutManager);
        xiuxianRecy.setAdapter(bqadapter);


        bqadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //防抖
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Flips the flag on the shared bean at once; because the beans are reused and the
                // marking loop above never clears flags, toggles made before the close icon is
                // used still show the next time the popup opens.
                if(xiubiaoqianBeans.get(position).getClick()==0){
                    xiubiaoqianBeans.get(position).setClick(1);
                }else{
                    xiubiaoqianBeans.get(position).setClick(0);
                }
                // Full refresh so the toggled cell redraws with its new state.
                bqadapter.notifyDataSetChanged();
            }
        });

        contentView.findViewById(R.id.xiuxian_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close only dismisses; groupidList and biaoqianlist keep their previous contents.
                xiugaiRecharge.dissmiss();
            }
        });

        contentView.findViewById(R.id.xiuxian_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds groupidList from every bean flagged 1, in bean order.
                groupidList.clear();
                //标签
                for (int i = 0; i < xiubiaoqianBeans.size(); i++) {
                    if (xiubiaoqianBeans.get(i).getClick()==1) {
                        groupidList.add(xiubiaoqianBeans.get(i).getId());
                    }
                }

                xiugaiRecharge.dissmiss();
                // Rebuilds biaoqianlist in bean order from the chosen ids; for example beans
                // (1,A), (2,B) and (3,C) with B and C checked give groupidList "2","3" and tags
                // (2,B), (3,C).
                biaoqianlist.clear();
                //标签

                for (int i = 0; i < xiubiaoqianBeans.size(); i++) {
                    String id=xiubiaoqianBeans.get(i).getId();
                    for (int j = 0; j < groupidList.size(); j++) {
                        if (id.equals(groupidList.get(j))) {
                            biaoqianlist.add(new RenzhengdetailBean.DataBean.GroupidBean(xiubiaoqianBeans.get(i).getId(), xiubiaoqianBeans.get(i).getTitle()));
                            break;
                        }
                    }
                }


                // Refreshes the strip; confirming with nothing checked leaves biaoqianlist empty,
                // which blocks approve until a tag is chosen again.
                biaoqianAdapter.notifyDataSetChanged();
            }
        });

        if (xiugaiRecharge != null) {
            xiugaiRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Shows the request's history entries in a centered popup 250 dp tall, with a close icon.
     */
    private void showlishipop(List<RenzhengdetailBean.DataBean.HistoryBean> history) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.renzhenglishippop, null);
        lishiRecharge = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).size(getWindowManager().getDefaultDisplay().getWidth() - 200, ScreenUtil.dip2px(getContext(), 250)).enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)//是否PopWindow 以外触摸dissmiss
                .create();


        contentView.findViewById(R.id.lishi_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lishiRecharge.dissmiss();
            }
        });


        RecyclerView lishiRecy = contentView.findViewById(R.id.lishi_recy);

        // LishiAdapter receives the history list from the read response directly.
        LishiAdapter lishiAdapter = new LishiAdapter(history);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lishiRecy.setLayoutManager(linearLayoutManager);
        lishiRecy.setAdapter(lishiAdapter);

        if (lishiRecharge != null) {
            lishiRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }



    /**
     * Opens a bottom sheet of salespeople, fetched fresh each time, with a letter index and a
     * search box; picking one sets user_id and the salesperson label.
     */
    private void showyewuyuandata() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.tjpeoplepop, null);
        //创建并显示popWindow
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(contentView).size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3).enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();


        rvMain = contentView.findViewById(R.id.rv_main);
        iwMain = contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);

        // On a letter press, getWord scrolls to the first matching person and the letter is shown
        // in tvMain for 2000 ms before being hidden again.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                //字母索引顺便显示提示文字
                //根据首字母到集合中匹配索引，滚动到指定位置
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

        // linearmanger is assigned here so getWord can read the visible range of this list.
        rvMain.setLayoutManager(linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMain.setAdapter(linkadapter = new LinkAdapter(getContext(), persons));

        // A pick only updates user_id and the label; nothing is sent until approve or reject.
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                user_id=""+persons.get(position).getId();
                renzhengdetailYewuyuan.setText(persons.get(position).getUsername());
                yewuyuanpopRecharge.dissmiss();
            }
        });

        RelativeLayout tuijianall = contentView.findViewById(R.id.tjpeoplepop_all);
        RelativeLayout tuijianmine = contentView.findViewById(R.id.tjpeoplepop_mine);
        // Both option rows of the shared layout are hidden for this screen.
        tuijianall.setVisibility(View.GONE);
        tuijianmine.setVisibility(View.GONE);
        // Cleared before the request so reopening the popup does not duplicate entries; the list
        // stays empty until the response arrives.
        persons.clear();

        EasyHttp.post("/adminapi/users/get_letter_users_an").baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)//接口需要传递token的就加上吧
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//使用拦截器传递cookie
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            PersonBeqn finpersons = FastJsonUtils.jsonToObject(s, PersonBeqn.class);
                            if (finpersons.getCode() == 200) {
                                // New entries are appended and then the whole list is sorted
                                // before the adapter is notified.
                                persons.addAll(finpersons.getData());
                                // Names whose uppercased pinyin starts with A to Z come first; two
                                // such names are then ordered by their pinyin strings.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        String a = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase();
                                        char a1 = a.charAt(0);
                                        String b = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase();
                                        char b1 = b.charAt(0);
                                        //简单判断下中英文：字母开头的排在前面
                                        if (a1 >= 'A' && a1 <= 'Z') {
                                            if (b1 >= 'A' && b1 <= 'Z') {
                                                // Compares the pinyin strings themselves, not the
                                                // uppercased copies, so the order follows
                                                // String.compareTo char codes.
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }
                                            return -1;
                                        }
                                        // Whenever the left name does not start with a letter the
                                        // result is 1, whatever the right name is; for example
                                        // "3x" against "Bob" puts "3x" after.
                                        return 1;

                                    }
                                });
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), finpersons.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });

        EditText etsearch = contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the search action the keyboard is hidden and the list scrolls to each name
                // containing the trimmed query in turn, so it ends on the last match; an empty
                // query matches every name and no match leaves the list where it was.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> edittext = new ArrayList<>();
                    edittext.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), edittext);
                    for (int i = 0; i < persons.size(); i++) {
                        if (persons.get(i).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(i);
                        }
                    }
                    // Returning true consumes the search action; other editor actions fall through
                    // to default handling.
                    return true;
                }
                return false;
            }
        });

        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Finds the first person whose name's first character maps to the pressed letter and scrolls
     * to it; later matches are ignored because of the break.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            String username = persons.get(i).getUsername();
            String substring = username.substring(0, 1);
            // Takes the pinyin of the first character and keeps its first letter uppercased, so a
            // name whose first character's pinyin is "zhang" maps to "Z".
            String A = PinYinUtils.getPinYin(substring).substring(0, 1).toUpperCase();

            if (A.equals(word)) {
                if (persons.size() >= i) {
                    View view = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                }

                break;
            }
        }
    }

    /**
     * Scrolls so that item n is shown: items outside the visible range, or at or above the first
     * visible one, use scrollToPosition; a visible item below the first is scrolled up by its top
     * offset so it reaches the top.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child views exist only for visible rows, so the child index is n minus firstItem;
            // for example first 5, last 12 and n 8 read child 3 and scroll by its top.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }


    /**
     * Fetches the member levels on every tap and, on success, shows a single-column picker of
     * their names.
     */
    private void showleveldata() {
        EasyHttp.post("/adminapi/authentication/get_level").baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)//接口需要传递token的就加上吧
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//使用拦截器传递cookie
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaadsz", s);
                        try {
                            LeveldataBean finalelvelbean = FastJsonUtils.jsonToObject(s, LeveldataBean.class);
                            if (finalelvelbean.getCode() == 200) {
                                // levellist is built in the same order as data, so a picker index
                                // refers to the same level in both lists.
                                List<LeveldataBean.DataBean> data = finalelvelbean.getData();
                                List<String> levellist = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    levellist.add(data.get(i).getLevelname());
                                }
                                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                                        // options1 indexes both the name list and data; the name
                                        // goes to the label and the id to huiyuanid.
                                        String yewutext = levellist.get(options1);

                                        renzhengdetailHuiyuanlevel.setText(yewutext);
                                        // Level id kept as a string and sent as "level" with
                                        // approve or reject.
                                        huiyuanid=""+data.get(options1).getId();

                                    }
                                })
                                        .setTitleBgColor(Color.parseColor("#ffffff"))
                                        .build();
                                pvOptions.setPicker(levellist);
                                pvOptions.show();
                            } else {
                                // A non-200 code shows the server's msg and no picker opens.
                                Toast.makeText(getContext(), finalelvelbean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfgdfdf", e.getMessage());
                        }

                    }
                });
    }

    @Override
    protected void initData() {

    }

}
