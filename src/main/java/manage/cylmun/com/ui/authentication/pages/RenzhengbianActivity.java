/*
 * Loads one authentication record from the backend, shows its fields and photos, and lets the user
 * edit three values before saving them: member level, salesperson and tags. The detail success
 * callback seeds the editable state. That state is level, user_id, groupidList and biaoqianlist,
 * plus the full tag option list in xiubiaoqianBeans. The level picker, the salesperson popup and
 * the tag editor each overwrite part of that state. The confirm button then posts it, with the
 * router-supplied openid, and finishes the activity on code 200. The level and salesperson rows
 * get their click listeners only inside that success path, so they stay inert until a detail load
 * succeeds.
 */
package manage.cylmun.com.ui.authentication.pages;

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
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.pick.bean.XiubiaoqianBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

/**
 * Edit screen built on ToolbarActivity. Views and the confirm, close and tag-row clicks are bound
 * by ButterKnife. Everything else is wired in initView and in the network callbacks.
 */
public class RenzhengbianActivity extends ToolbarActivity {
    @BindView(R.id.renzhengdetail_img1)
    ImageView renzhengdetailImg1;
    @BindView(R.id.renzhengdetail_img1_tv)
    TextView renzhengdetailImg1Tv;
    @BindView(R.id.renzhengdetail_img2)
    ImageView renzhengdetailImg2;
    @BindView(R.id.renzhengdetail_img2_tv)
    TextView renzhengdetailImg2Tv;
    @BindView(R.id.renzhengdetail_huiyuan)
    TextView renzhengdetailHuiyuan;
    @BindView(R.id.renzhengdetail_huiyuanid)
    TextView renzhengdetailHuiyuanid;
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
    @BindView(R.id.renzhengdetail_time)
    TextView renzhengdetailTime;
    @BindView(R.id.renzhengdetail_zhuangtai)
    TextView renzhengdetailZhuangtai;
    @BindView(R.id.renzhengdetail_huiyuanlevel)
    TextView renzhengdetailHuiyuanlevel;
    @BindView(R.id.renzhengdetail_yewuyuan)
    TextView renzhengdetailYewuyuan;
    @BindView(R.id.renzhengdetail_jieguo_tv)
    TextView renzhengdetailJieguoTv;
    @BindView(R.id.renzhengdetail_huiyuanlevelimg)
    ImageView renzhengdetailHuiyuanlevelimg;
    @BindView(R.id.renzhengdetail_huiyuanlevel_rela)
    RelativeLayout renzhengdetailHuiyuanlevelRela;
    @BindView(R.id.renzhengdetail_yewuyuan_img)
    ImageView renzhengdetailYewuyuanImg;
    @BindView(R.id.renzhengdetail_yewuyuan_rela)
    RelativeLayout renzhengdetailYewuyuanRela;
    @BindView(R.id.renzhengdetail_jieguo_lin)
    LinearLayout renzhengdetailJieguoLin;
    @BindView(R.id.lishi_rela)
    RelativeLayout lishiRela;
    @BindView(R.id.lishi_rela_close)
    ImageView lishiRelaClose;
    @BindView(R.id.queren)
    RoundTextView queren;
    /**
     * Record id read from the router in initView and sent as "id" to the read endpoint. It holds 0
     * until initView runs.
     */
    private int renzhengid = 0;
    @BindView(R.id.geti_yin_rela)
    RelativeLayout getiYinRela;
    @BindView(R.id.renzhengdetail_biaoqian_img)
    ImageView renzhengdetailBiaoqianImg;
    @BindView(R.id.renzhengdetail_biaoqian_rela)
    RelativeLayout renzhengdetailBiaoqianRela;
    @BindView(R.id.biaoqian_recy)
    RecyclerView biaoqianRecy;
    /**
     * Shows biaoqianlist as a single horizontal row of chips. Tapping any chip opens the whole tag
     * editor rather than acting on that chip.
     */
    BiaoqianAdapter biaoqianAdapter;
    /**
     * Kept in a field so the popup's own close button can dismiss it. Each showlishipop call
     * replaces it with a new popup.
     */
    private CustomPopWindow lishiRecharge;
    /**
     * Tag editor popup. Its close and confirm buttons dismiss it through this field, which
     * showbiaoqianpop replaces on every call.
     */
    private CustomPopWindow xiugaiRecharge;
    /**
     * Read from the router and sent as "openid" only on save; the read request uses renzhengid
     * instead. The string concatenation at save time turns a null value into the text "null".
     */
    private String renzhengopenid;
    /**
     * Salesperson popup. The row click listener dismisses it through this field after a person is
     * picked.
     */
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * These three views belong to the salesperson popup and are reassigned each time it is
     * inflated. getWord and MoveToPosition read rvMain, so they act on the most recently opened
     * popup.
     */
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    /**
     * Salesperson list shared by the popup adapter, the letter index and the search box. It is
     * cleared each time the popup opens, then refilled and sorted when the response arrives.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    /**
     * Created on the activity's thread. It schedules hiding the large centre letter after a
     * letter-index press.
     */
    private Handler handler = new Handler();
    /**
     * Layout manager of rvMain. MoveToPosition asks it for the visible range.
     */
    LinearLayoutManager linearmanger;
    LinkAdapter linkadapter;
    /**
     * Salesperson id sent as "user_id" on save. The detail response seeds it, and a row picked in
     * the salesperson popup replaces it.
     */
    private String user_id = "";
    /**
     * Sent as "level" on save. The detail response fills it with the record's level id, and the
     * level picker replaces it with the chosen level's id.
     */
    private String level = "";
    /**
     * Tags currently shown as chips. Save is refused while this is empty.
     */
    List<RenzhengdetailBean.DataBean.GroupidBean> biaoqianlist = new ArrayList<>();
    /**
     * Every tag option from the response's group_list. The third value is a click flag: 1 marks
     * the option as selected in the editor, 0 unselected. The list outlives each editor popup, so
     * flags carry over between openings.
     */
    List<XiubiaoqianBean> xiubiaoqianBeans = new ArrayList<>();
    /**
     * Tag ids joined with commas and sent as "groupid". The detail response and the editor's
     * confirm button each rebuild it to match biaoqianlist.
     */
    List<String> groupidList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are null until ButterKnife.bind runs on the next line.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renzhengbian_activity;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Fixed toolbar title for this edit screen.
        return builder.setTitle("编辑");
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        // initView reads the route arguments, wires the tag chip row and starts the asynchronous
        // detail load. Every field-filling step happens later, in the callback.
        renzhengid = MyRouter.getInt("renzhengid");
        renzhengopenid = MyRouter.getString("renzhengopenid");
        biaoqianAdapter = new BiaoqianAdapter(biaoqianlist);
        // The anonymous override always allows horizontal scrolling. Together with the orientation
        // set next, this lays the chips out in one scrollable row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        biaoqianRecy.setLayoutManager(linearLayoutManager);
        biaoqianRecy.setAdapter(biaoqianAdapter);
        biaoqianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when FinanceModel.isFastClick() reports true, so a quick double
                // tap does not open two editor popups.
                if (FinanceModel.isFastClick()){
                    return;
                }
                showbiaoqianpop();
            }
        });
        showrenzhengdetail();
    }

    private void showrenzhengdetail() {
        // All four requests in this screen share these settings: the stored token as a parameter,
        // 30 second write, read and connect timeouts, asynchronous execution, a 500 ms retry delay
        // and the cookie interceptor.
        EasyHttp.post("/adminapi/authentication/read")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", "" + renzhengid)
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
                    public void onSuccess(String data) {
                        Log.d("dataaaadsz", data);
                        try {
                            RenzhengdetailBean finalRenzhengdetailBean = FastJsonUtils.jsonToObject(data, RenzhengdetailBean.class);
                            // Only code 200 fills the screen; any other code shows the server's
                            // msg.
                            if (finalRenzhengdetailBean.getCode() == 200) {
                                // The list is cleared before addAll so that a repeat load replaces
                                // the chips instead of appending to them.
                                biaoqianlist.clear();
                                biaoqianlist.addAll(finalRenzhengdetailBean.getData().getGroupid());
                                biaoqianAdapter.notifyDataSetChanged();
                                // groupidList mirrors the chip ids, so saving without opening the
                                // editor resends the record's existing tags.
                                groupidList.clear();
                                for (int i = 0; i < biaoqianlist.size(); i++) {
                                    groupidList.add(biaoqianlist.get(i).getId());
                                }
                                // All options start with flag 0. showbiaoqianpop raises the flags
                                // for ids already among the chips when the editor opens.
                                xiubiaoqianBeans.clear();
                                List<RenzhengdetailBean.DataBean.GroupListBean> group_list = finalRenzhengdetailBean.getData().getGroup_list();
                                for (int i = 0; i < group_list.size(); i++) {
                                    xiubiaoqianBeans.add(new XiubiaoqianBean(group_list.get(i).getId(), group_list.get(i).getGroupname(), 0));
                                }
                                // Seeding level and user_id from the record means a save with no
                                // edits resends the current values.
                                level = finalRenzhengdetailBean.getData().getLevel();
                                user_id = "" + finalRenzhengdetailBean.getData().getUser_id();
                                // The arrow icons and the two click listeners are set only here,
                                // which is what makes level and salesperson editable only after a
                                // successful load.
                                renzhengdetailHuiyuanlevelimg.setVisibility(View.VISIBLE);
                                renzhengdetailYewuyuanImg.setVisibility(View.VISIBLE);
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
                                renzhengdetailHuiyuan.setText(finalRenzhengdetailBean.getData().getRealname());
                                renzhengdetailHuiyuanid.setText("" + finalRenzhengdetailBean.getData().getU_cardId());
                                renzhengdetailJingyingleixing.setText(finalRenzhengdetailBean.getData().getType_name());
                                renzhengdetailXingming.setText(finalRenzhengdetailBean.getData().getName());
                                renzhengdetailDianhua.setText(finalRenzhengdetailBean.getData().getMobile());
                                // Type 1 and type 3 get different name and photo labels, and only
                                // type 3 shows getiYinRela. Any other type keeps whatever labels
                                // and visibility the layout defines.
                                if (finalRenzhengdetailBean.getData().getType() == 1) {
                                    renzhengdetailTypeTv.setText("门店名称");
                                    renzhengdetailImg1Tv.setText("手持身份证照片");
                                    renzhengdetailImg2Tv.setText("门店照");
                                    getiYinRela.setVisibility(View.GONE);
                                } else if (finalRenzhengdetailBean.getData().getType() == 3) {
                                    renzhengdetailTypeTv.setText("公司名称");
                                    renzhengdetailImg1Tv.setText("营业执照");
                                    renzhengdetailImg2Tv.setText("门头照");
                                    getiYinRela.setVisibility(View.VISIBLE);
                                }
                                renzhengdetailTypeContent.setText(finalRenzhengdetailBean.getData().getCom_name());
                                renzhengdetailDiqu.setText(finalRenzhengdetailBean.getData().getArea());
                                renzhengdetailDizhi.setText(finalRenzhengdetailBean.getData().getAdd());
                                Glide.with(getContext()).load(finalRenzhengdetailBean.getData().getImg1()).into(renzhengdetailImg1);
                                Glide.with(getContext()).load(finalRenzhengdetailBean.getData().getImg2()).into(renzhengdetailImg2);
                                // The preview listener is attached only for a non-empty URL. A
                                // null URL throws here instead, and the outer catch skips
                                // everything after this line.
                                if (finalRenzhengdetailBean.getData().getImg1().length() > 0){
                                    renzhengdetailImg1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            List<String> list = new ArrayList<>();
                                            // PhotoShowDialog gets a one-element list and starts
                                            // at index 0.
                                            list.add(finalRenzhengdetailBean.getData().getImg1());
                                            new PhotoShowDialog(getContext(), list, 0).show();
                                        }
                                    });
                                }
                                if (finalRenzhengdetailBean.getData().getImg2().length() > 0){
                                    renzhengdetailImg2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            List<String> list = new ArrayList<>();
                                            list.add(finalRenzhengdetailBean.getData().getImg2());
                                            new PhotoShowDialog(getContext(), list, 0).show();
                                        }
                                    });
                                }
                                renzhengdetailTime.setText(finalRenzhengdetailBean.getData().getApply_time());
                                renzhengdetailZhuangtai.setText(finalRenzhengdetailBean.getData().getStatus_name());
                                renzhengdetailHuiyuanlevel.setText(finalRenzhengdetailBean.getData().getLevel_name());
                                // With a null username the salesperson text keeps its layout
                                // default. user_id is still seeded above.
                                if (finalRenzhengdetailBean.getData().getUsername() != null) {
                                    renzhengdetailYewuyuan.setText(finalRenzhengdetailBean.getData().getUsername().toString());
                                }

                                // The remark is trimmed first, so a remark made only of spaces
                                // hides the result section.
                                if (finalRenzhengdetailBean.getData().getRemark().trim().length() > 0) {
                                    renzhengdetailJieguoLin.setVisibility(View.VISIBLE);
                                    renzhengdetailJieguoTv.setText(finalRenzhengdetailBean.getData().getRemark().trim());
                                } else {
                                    renzhengdetailJieguoLin.setVisibility(View.GONE);
                                }

                                // The history row appears only when history has entries. Its
                                // listener captures this response's history list for the popup.
                                if (finalRenzhengdetailBean.getData().getHistory().size() > 0) {
                                    lishiRela.setVisibility(View.VISIBLE);
                                    lishiRela.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showlishipop(finalRenzhengdetailBean.getData().getHistory());
                                        }
                                    });
                                } else {
                                    lishiRela.setVisibility(View.GONE);
                                }
                            } else {
                                // Non-200 path: toString() is called on msg, so a null msg throws
                                // and is only logged by the catch below.
                                Toast.makeText(getContext(), finalRenzhengdetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfgdfdf", e.getMessage());
                        }
                    }
                });
    }

    private void showlishipop(List<RenzhengdetailBean.DataBean.HistoryBean> history) {
        // Builds a new popup on each call. Its width is the window width minus 200 px and its
        // height is 250 dp. Outside touches do not dismiss it, so the close button is the way out.
        View inflate = LayoutInflater.from(this).inflate(R.layout.renzhenglishippop, null);
        lishiRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ScreenUtil.dip2px(getContext(), 250))
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();
        inflate.findViewById(R.id.lishi_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lishiRecharge.dissmiss();
            }
        });
        RecyclerView lishiRecy = inflate.findViewById(R.id.lishi_recy);
        LishiAdapter lishiAdapter = new LishiAdapter(history);
        // The override always allows vertical scrolling; the list itself is oriented vertically on
        // the next line.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lishiRecy.setLayoutManager(linearLayoutManager);
        lishiRecy.setAdapter(lishiAdapter);
        // Centred over the decor view with no offset.
        if (lishiRecharge != null) {
            lishiRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    private void showyewuyuandata() {
        // Bottom-anchored popup that is full width and three quarters of the screen height. It has
        // a letter index, a centre letter overlay, the person list and a search box. Each opening
        // inflates new views and fetches the list again.
        View inflate = ((LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(inflate)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = (RecyclerView) inflate.findViewById(R.id.rv_main);
        iwMain = (IndexWord) inflate.findViewById(R.id.iw_main);
        tvMain = (TextView) inflate.findViewById(R.id.tv_main);
        // A letter press scrolls to the first person whose name starts with that letter and shows
        // the letter large for 2000 ms. Each press posts its own delayed hide, so a hide from an
        // earlier press can clear the overlay sooner during a later press.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                getWord(word);
                //显示中央显示的字母
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                //延迟隐藏中间textview,2s
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
        //设置布局管理器
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        //设置adapter
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        // Picking a row changes only user_id and the displayed name. Nothing is sent until
        // confirm.
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int i) {
                user_id = "" + persons.get(i).getId();
                renzhengdetailYewuyuan.setText(persons.get(i).getUsername());
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // The "all" and "mine" controls of the shared popup layout are hidden on this screen.
        inflate.findViewById(R.id.tjpeoplepop_all).setVisibility(View.GONE);
        inflate.findViewById(R.id.tjpeoplepop_mine).setVisibility(View.GONE);
        // The list is emptied before the request, so the popup shows no rows until the response
        // arrives and the adapter is notified.
        persons.clear();
        //业务员数据
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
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
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(data, PersonBeqn.class);
                            if (personBeqn.getCode() == 200) {
                                // New people are appended to the cleared list and sorted before
                                // the adapter is notified, so the first visible frame is already
                                // ordered.
                                persons.addAll(personBeqn.getData());
                                // Names starting with a letter come first, ordered by pinyin
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char charX = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char charY = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (charX >= 'A' && charX <= 'Z') {
                                            if (charY >= 'A' && charY <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            }
                                            return -1;
                                        }
                                        return 1;
                                    }
                                });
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
        EditText etsearch = inflate.findViewById(R.id.tjpeoplepop_search);
        // On the IME search action the keyboard is hidden and every person is checked.
        // scrollToPosition is called for each match in turn, so the list ends on the last match;
        // matches at 3 and 10 end at 10. An empty query matches every name, so the list ends on
        // the last person. Other actions return false and are not consumed.
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    List<View> viewList = new ArrayList<>();
                    viewList.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), viewList);
                    for (int i = 0; i < persons.size(); i++) {
                        if (persons.get(i).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        if (yewuyuanpopRecharge != null) {
            // Shown at the bottom of the activity's content view, centred horizontally.
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    //字母滑动效果
    private void getWord(String word) {
        // Linear scan for the first person whose name's first character has a pinyin initial equal
        // to the pressed letter. The first match moves the list and returns; with no match nothing
        // moves.
        for (int i = 0; i < persons.size(); i++) {
            // Takes only the first character of the username, converts it to pinyin and keeps its
            // first letter uppercased, so the comparison is against one capital letter. An empty
            // username throws at substring(0, 1).
            String firstWord = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (firstWord.equals(word)) {
                if (persons.size() >= i) {
                    View view = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                }
                return;
            }
        }
    }

    /**
     * Scrolls so that item n sits at the top when it is already on screen. Otherwise it lets
     * scrollToPosition bring it into view. n is an adapter position, and children are indexed from
     * the first visible item.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // Covers n at or before the first visible item, including n equal to firstItem.
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Inside the visible range, the child index is n minus firstItem. With firstItem 5 and
            // n 8 that is child 3, and scrolling by its top offset aligns it with the list top.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.lishi_rela_close, R.id.queren, R.id.renzhengdetail_biaoqian_rela})
    public void onClick(View view) {
        // Returns early when FinanceModel.isFastClick() reports true, which drops rapid repeat
        // taps on all three bound views, including a double tap on confirm.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.lishi_rela_close:
                // Hides the history row for this screen instance only; nothing is sent to the
                // server.
                lishiRela.setVisibility(View.GONE);
                break;
            case R.id.queren:
                Log.d("gjgfdx", "openid  " + renzhengopenid);
                Log.d("level", "token  " + level);
                Log.d("user_id", "token  " + user_id);
                // Emptiness is checked on the chip list, while the ids sent come from groupidList.
                // Both are rebuilt from the same source, the detail response or the editor's
                // confirm button, so they hold the same ids.
                if (biaoqianlist.size() > 0) {
                    String groupstr = "";
                    if (groupidList != null && groupidList.size() > 0) {
                        // Joins with commas and no trailing comma, e.g. ids "3", "7", "12" give
                        // "3,7,12".
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < groupidList.size(); i++) {
                            if (i < groupidList.size() - 1) {
                                stringBuilder.append(groupidList.get(i) + ",");
                            } else {
                                stringBuilder.append(groupidList.get(i));
                            }
                        }
                        groupstr = stringBuilder.toString();
                    }
                    // Sends openid, level, user_id and the joined tag ids. Code 200 calls finish
                    // without setting a result. Any other code shows the server's msg, and the
                    // screen stays open.
                    EasyHttp.post("/adminapi/authentication/edit_info")
                            .baseUrl("https://api.backend.example/")
                            .params("token", (String) SPUtil.get("token", ""))
                            .params("openid", "" + renzhengopenid)
                            .params("level", level)
                            .params("user_id", "" + user_id)
                            .params("groupid", groupstr)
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
                                public void onSuccess(String data) {
                                    Log.d("dataaaadsz", data);
                                    try {
                                        BaseBean baseBean = FastJsonUtils.jsonToObject(data, BaseBean.class);
                                        if (baseBean.getCode() == 200) {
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
                    Toast.makeText(this, "请选择标签", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.renzhengdetail_biaoqian_rela:
                // The tag row opens the same editor as tapping a chip.
                showbiaoqianpop();
                break;
        }
    }

    private void showbiaoqianpop() {
        // Builds a new popup each time. Its width is the window width minus 200 px with wrapped
        // height, and outside touches do not dismiss it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.xiugaibiaoqian, null);
        xiugaiRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();
        // Raises the flag to 1 for each option whose id appears among the current chips. The inner
        // break stops at the first matching chip.
        for (int i = 0; i < xiubiaoqianBeans.size(); i++) {
            String id = xiubiaoqianBeans.get(i).getId();
            for (int j = 0; j < biaoqianlist.size(); j++) {
                if (id.equals(biaoqianlist.get(j).getId())) {
                    xiubiaoqianBeans.get(i).setClick(1);
                    break;
                }
            }
        }
        RecyclerView xiugaibiaoqian = inflate.findViewById(R.id.xiuxian_recy);
        XiugaibiaoqianAdapter xiugaibiaoqianAdapter = new XiugaibiaoqianAdapter(xiubiaoqianBeans);
        // Three columns, with vertical scrolling always allowed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        xiugaibiaoqian.setLayoutManager(gridLayoutManager);
        xiugaibiaoqian.setAdapter(xiugaibiaoqianAdapter);
        xiugaibiaoqianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()){
                    return;
                }
                // A tap toggles the option's flag between 0 and 1 and redraws the grid. Nothing
                // outside the popup changes until confirm.
                if (xiubiaoqianBeans.get(position).getClick() == 0) {
                    xiubiaoqianBeans.get(position).setClick(1);
                } else {
                    xiubiaoqianBeans.get(position).setClick(0);
                }
                xiugaibiaoqianAdapter.notifyDataSetChanged();
            }
        });
        // Closing only dismisses the popup; groupidList and the chips stay as they were.
        inflate.findViewById(R.id.xiuxian_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiugaiRecharge.dissmiss();
            }
        });
        inflate.findViewById(R.id.xiuxian_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm rebuilds groupidList from the flagged options in option order, then
                // rebuilds the chips by matching. Options A(1), B(2), C(3) with C and A flagged
                // give ids "1","3" and chips A, C. Confirming with nothing flagged empties both
                // lists, so save is then refused.
                groupidList.clear();
                for (int i = 0; i < xiubiaoqianBeans.size(); i++) {
                    if (xiubiaoqianBeans.get(i).getClick() == 1) {
                        groupidList.add(xiubiaoqianBeans.get(i).getId());
                    }
                }
                xiugaiRecharge.dissmiss();
                biaoqianlist.clear();
                for (int i = 0; i < xiubiaoqianBeans.size(); i++) {
                    String id = xiubiaoqianBeans.get(i).getId();
                    for (int j = 0; j < groupidList.size(); j++) {
                        if (id.equals(groupidList.get(j))) {
                            // The chip is built from the option's id and title, so chip order
                            // follows the option list, not the order of tapping.
                            biaoqianlist.add(new RenzhengdetailBean.DataBean.GroupidBean(xiubiaoqianBeans.get(i).getId(), xiubiaoqianBeans.get(i).getTitle()));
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

    //选择会员等级
    private void showleveldata() {
        // Fetches the levels each time the level row is tapped, then opens a single-column picker
        // of level names. The picked index selects from both levellist and data, which share order
        // because levellist is built from data in one pass.
        EasyHttp.post("/adminapi/authentication/get_level")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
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
                    public void onSuccess(String string) {
                        Log.d("dataaaadsz", string);
                        try {
                            LeveldataBean leveldataBean = FastJsonUtils.jsonToObject(string, LeveldataBean.class);
                            // Only code 200 opens the picker; other codes show the server's msg.
                            if (leveldataBean.getCode() == 200) {
                                List<LeveldataBean.DataBean> data = leveldataBean.getData();
                                List<String> levellist = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    levellist.add(data.get(i).getLevelname());
                                }
                                OptionsPickerView build = new OptionsPickerBuilder(RenzhengbianActivity.this.getContext(), new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        // Updates only the shown name and level. The new level is
                                        // sent on the next confirm.
                                        String s = levellist.get(options1);
                                        renzhengdetailHuiyuanlevel.setText(s);
                                        level = "" + data.get(options1).getId();
                                    }
                                }).setTitleBgColor(Color.parseColor("#ffffff")).build();
                                build.setPicker(levellist);
                                build.show();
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

    @Override
    protected void initListener() {

    }
}
