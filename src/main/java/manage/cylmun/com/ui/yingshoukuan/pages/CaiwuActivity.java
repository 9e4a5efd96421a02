/*
 * Shows a finance summary screen for one scope of staff and one time range. initView first asks
 * the server for the user's permissions, which decide whether the staff picker and the detail rows
 * appear and whether margin fields show, and then calls showdata. showdata posts the shared fields
 * user_id, type, start_time and end_time to the finance index endpoint and copies five groups of
 * figures into the bound text views. The staff popup, the time-range picker and its custom-range
 * popup each change those shared fields and call showdata again. The click handler passes the same
 * fields to detail screens through MyRouter.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.common.utils.ScreenUtils;
import manage.cylmun.com.ui.daixaidan.beans.CaiwudataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.yingshoukuan.adapters.CaiwucqddOrderActivity;

public class CaiwuActivity extends ToolbarActivity {


    @BindView(R.id.time_lin)
    LinearLayout timeLin;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.yuejiezhangdan_lin)
    RoundLinearLayout yuejiezhangdanLin;
    @BindView(R.id.jijiangchaoqi_lin)
    RoundLinearLayout jijiangchaoqiLin;
    @BindView(R.id.chaoqidingdan_lin)
    RoundLinearLayout chaoqidingdanLin;
    @BindView(R.id.yingshoukuan_lin)
    RoundLinearLayout yingshoukuanLin;
    @BindView(R.id.benyuejieji_lin)
    RoundLinearLayout benyuejiejiLin;
    @BindView(R.id.yjzd_yugusunshiticheng)
    TextView yjzdYugusunshiticheng;
    @BindView(R.id.yjzd_wjqshu)
    TextView yjzdWjqshu;
    @BindView(R.id.yjzd_wjqjine)
    TextView yjzdWjqjine;
    /**
     * The *xiang_lin rows, together with topRela, are shown or hidden as a group in initView
     * according to the order permission.
     */
    @BindView(R.id.yjzdxiang_lin)
    LinearLayout yjzdxiangLin;
    @BindView(R.id.yjzd_refresh)
    ImageView yjzdRefresh;
    @BindView(R.id.yjzd_kehushu)
    TextView yjzdKehushu;
    @BindView(R.id.yjzz_kehu)
    RelativeLayout yjzzKehu;
    @BindView(R.id.yjzd_maolirun)
    TextView yjzdMaolirun;
    @BindView(R.id.yjzd_maolirunlv)
    TextView yjzdMaolirunlv;
    /**
     * The *_maolirun_lin and byyj margin views are toggled together in initView by the
     * gross-margin permission.
     */
    @BindView(R.id.yjzd_maolirun_lin)
    LinearLayout yjzdMaolirunLin;
    @BindView(R.id.cqdd_yugusunshiticheng)
    TextView cqddYugusunshiticheng;
    @BindView(R.id.cqdd_dingdanshu)
    TextView cqddDingdanshu;
    @BindView(R.id.cqdd_jine)
    TextView cqddJine;
    @BindView(R.id.cqdd_kehushu)
    TextView cqddKehushu;
    @BindView(R.id.cqdd_kehu)
    RelativeLayout cqddKehu;
    @BindView(R.id.cqdd_maolirun)
    TextView cqddMaolirun;
    @BindView(R.id.cqdd_maolirunlv)
    TextView cqddMaolirunlv;
    @BindView(R.id.cqdd_maolirun_lin)
    LinearLayout cqddMaolirunLin;
    @BindView(R.id.cqddxiang_lin)
    LinearLayout cqddxiangLin;
    @BindView(R.id.cqdd_refresh)
    ImageView cqddRefresh;
    @BindView(R.id.jjcq_yugusunshiticheng)
    TextView jjcqYugusunshiticheng;
    @BindView(R.id.jjcq_dingdanshu)
    TextView jjcqDingdanshu;
    @BindView(R.id.jjcq_jine)
    TextView jjcqJine;
    @BindView(R.id.jjcqxiang_lin)
    LinearLayout jjcqxiangLin;
    @BindView(R.id.jjcq_refresh)
    ImageView jjcqRefresh;
    @BindView(R.id.jjcq_kehushu)
    TextView jjcqKehushu;
    @BindView(R.id.jjcq_kehu)
    RelativeLayout jjcqKehu;
    @BindView(R.id.jjcq_maolirun)
    TextView jjcqMaolirun;
    @BindView(R.id.jjcq_maolirunlv)
    TextView jjcqMaolirunlv;
    @BindView(R.id.jjcq_maolirun_lin)
    LinearLayout jjcqMaolirunLin;
    @BindView(R.id.ysk_refresh)
    ImageView yskRefresh;
    @BindView(R.id.ysk_kehushu)
    TextView yskKehushu;
    @BindView(R.id.ysk_kehu)
    RelativeLayout yskKehu;
    @BindView(R.id.yingshoukuanxiang_lin)
    LinearLayout yingshoukuanxiangLin;
    @BindView(R.id.ysk_yuguticheng)
    TextView yskYuguticheng;
    @BindView(R.id.ysk_dingdanshu)
    TextView yskDingdanshu;
    @BindView(R.id.ysk_jine)
    TextView yskJine;
    @BindView(R.id.ysk_maolirun)
    TextView yskMaolirun;
    @BindView(R.id.ysk_maolirunlv)
    TextView yskMaolirunlv;
    @BindView(R.id.ysk_jrsks)
    TextView yskJrsks;
    @BindView(R.id.ysk_jrskje)
    TextView yskJrskje;
    @BindView(R.id.ysk_maolirun_lin)
    LinearLayout yskMaolirunLin;
    @BindView(R.id.byyj_refresh)
    ImageView byyjRefresh;
    @BindView(R.id.byyj_dingdanshu)
    TextView byyjDingdanshu;
    @BindView(R.id.byyj_dingdanjine)
    TextView byyjDingdanjine;
    @BindView(R.id.byyj_yugujiangjin)
    TextView byyjYugujiangjin;
    @BindView(R.id.byyj_yuguticheng)
    TextView byyjYuguticheng;
    @BindView(R.id.byyj_kehushu)
    TextView byyjKehushu;
    @BindView(R.id.byyj_maolirun)
    TextView byyjMaolirun;
    @BindView(R.id.byyj_maolirunlv)
    TextView byyjMaolirunlv;
    /**
     * When margin access is denied, this container becomes INVISIBLE rather than GONE, so its
     * space in the layout is kept.
     */
    @BindView(R.id.byyj_maolirun_rela)
    RelativeLayout byyjMaolirunRela;
    @BindView(R.id.byyj_maolirunlv_lin)
    LinearLayout byyjMaolirunlvLin;
    @BindView(R.id.byyjview)
    View byyjview;
    /**
     * Tapping this row opens the staff popup. The text shown in caiwuYewuyuanTv is passed as
     * "username" to every detail screen.
     */
    @BindView(R.id.caiwu_yewuyuan_lin)
    LinearLayout caiwuYewuyuanLin;
    @BindView(R.id.caiwu_yewuyuan_img)
    ImageView caiwuYewuyuanImg;
    @BindView(R.id.caiwu_yewuyuan_tv)
    TextView caiwuYewuyuanTv;
    @BindView(R.id.top_rela)
    RelativeLayout topRela;
    @BindView(R.id.yejixiang_lin)
    LinearLayout yejixiangLin;
    @BindView(R.id.byyj_yugusunshi)
    TextView byyjYugusunshi;
    @BindView(R.id.yejititle)
    TextView yejititle;
    /**
     * Opens the customer list with cate "1". This is the only customer entry that also forwards
     * the time range.
     */
    @BindView(R.id.kehushu_rela)
    RelativeLayout kehushuRela;

    /**
     * Empty while the whole-company label is shown. Otherwise it holds the stored user id ("我自己")
     * or the picked person's id. Every showdata request and every detail navigation reads it. It
     * stays empty until the permission reply has set the scope.
     */
    String user_id="";

    /**
     * Popup and list views are reassigned each time showpeoplepop builds a new popup. The letter
     * index, the search box and the item clicks all work on whichever popup was built last.
     */
    private CustomPopWindow peoplepopRecharge;
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    /**
     * Created during activity construction, so it posts to the main thread's looper. That lets the
     * delayed runnable hide the letter overlay safely.
     */
    private Handler handler = new Handler();
    /**
     * Shared by the adapter, the sort, the search and the letter jump. It is cleared each time the
     * popup opens and refilled from the server reply.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    LinkAdapter linkadapter;
    LinearLayoutManager linearmanger;

    /**
     * Values 0 to 6 come from the option picker, and 7 only from a confirmed custom range. The
     * value is sent unchanged by showdata and forwarded to the performance and customer detail
     * screens.
     */
    String type = "1";//	时间类型：0 全部，1 今天，2 昨天，3 本周，4 上周，5 本月，6 上一月，7 自定义时间
    /**
     * Hold yyyy-MM-dd-HH-mm strings only while type is "7". Each preset option resets both to
     * empty so an old custom range is not sent.
     */
    String start_time="";//	自定义时间开始
    String end_time="";//	自定义时间结束


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("应收款");
    }

    /**
     * No intent extras are read. The scope and the time range come only from the permission reply
     * and from the pickers.
     */
    @Override
    protected void initParam(Bundle aSavedState) {

    }


    @Override
    protected int getLayoutId() {
        return  R.layout.activity_caiwu;
    }

    /**
     * Data loading starts here, not in initData. The first request has to wait for the permission
     * call to decide user_id.
     */
    @Override
    protected void initView() {
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.company.example/")
                .params("token",(String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000).syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试延迟等级
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(final String data) {
                        try {
                            // Any parse failure, or a missing data object, throws into the catch
                            // below. In that case no visibility changes happen and showdata is
                            // never called.
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(data, GetquanxianBean.class);
                            int admin=getquanxianBean.getData().getAdmin();
                            // Stores the admin level in SPUtil under "admin", so other code
                            // reading that key sees the latest value.
                            SPUtil.put("admin",admin);
                            int order_authority=getquanxianBean.getData().getOrder_authority();
                            int gross_margin_authority=getquanxianBean.getData().getGross_margin_authority();//	毛利润权限
                            // An admin level above zero or an order_authority of 1 gives the
                            // company-wide view with the picker. Any other combination locks the
                            // screen to the user's own id and hides the picker and the detail
                            // rows.
                            if (admin>0||order_authority==1) {
                                topRela.setVisibility(View.VISIBLE);
                                caiwuYewuyuanTv.setText("全公司");
                                caiwuYewuyuanImg.setVisibility(View.VISIBLE);

                                user_id="";

                                cqddxiangLin.setVisibility(View.VISIBLE);
                                jjcqxiangLin.setVisibility(View.VISIBLE);
                                yejixiangLin.setVisibility(View.VISIBLE);
                                yingshoukuanxiangLin.setVisibility(View.VISIBLE);
                                yjzdxiangLin.setVisibility(View.VISIBLE);
                            } else {
                                topRela.setVisibility(View.GONE);
                                caiwuYewuyuanTv.setText("我自己");
                                caiwuYewuyuanImg.setVisibility(View.GONE);

                                // The stored user id is cast to Integer. When nothing is stored,
                                // the default 0 makes user_id the string "0".
                                user_id=""+ (Integer) SPUtil.get("userid", 0);

                                cqddxiangLin.setVisibility(View.GONE);
                                jjcqxiangLin.setVisibility(View.GONE);
                                yejixiangLin.setVisibility(View.GONE);
                                yingshoukuanxiangLin.setVisibility(View.GONE);
                                yjzdxiangLin.setVisibility(View.GONE);
                            }

                            // The margin permission is checked separately from the order
                            // permission. For example, admin 0, order_authority 0 and
                            // gross_margin_authority 1 still shows the margin fields but scopes
                            // the view to the user alone.
                            if (admin>0||gross_margin_authority==1) {
                                byyjMaolirunRela.setVisibility(View.VISIBLE);
                                byyjMaolirunlvLin.setVisibility(View.VISIBLE);
                                byyjview.setVisibility(View.VISIBLE);
                                yskMaolirunLin.setVisibility(View.VISIBLE);
                                jjcqMaolirunLin.setVisibility(View.VISIBLE);
                                cqddMaolirunLin.setVisibility(View.VISIBLE);
                                yjzdMaolirunLin.setVisibility(View.VISIBLE);
                            } else {
                                // A mix of INVISIBLE and GONE is used here. INVISIBLE panels keep
                                // their height and GONE ones collapse, so changing one of these
                                // values changes the panel layout.
                                byyjMaolirunRela.setVisibility(View.INVISIBLE);
                                byyjMaolirunlvLin.setVisibility(View.GONE);
                                byyjview.setVisibility(View.GONE);
                                yskMaolirunLin.setVisibility(View.GONE);
                                jjcqMaolirunLin.setVisibility(View.INVISIBLE);
                                cqddMaolirunLin.setVisibility(View.INVISIBLE);
                                yjzdMaolirunLin.setVisibility(View.INVISIBLE);
                            }
                           // The first data load waits for the permission result, so user_id is
                           // already scoped before the request. onError only shows the message,
                           // so a failed permission call leaves the dashboard unloaded until a
                           // refresh or filter change.
                           showdata();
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
    protected void initData() {


    }

    @OnClick({R.id.yingshoukuan_lin,R.id.cqdd_refresh,R.id.ysk_refresh,R.id.jjcqxiang_lin,R.id.yejixiang_lin,R.id.jijiangchaoqi_lin,R.id.yuejiezhangdan_lin,R.id.jinrishoukuan_lin,R.id.caiwu_yewuyuan_lin
                ,R.id.benyuejieji_lin,R.id.chaoqidingdan_lin,R.id.ysk_kehu,R.id.cqddxiang_lin
                ,R.id.byyj_refresh,R.id.kehushu_rela,R.id.time_lin,R.id.yjzd_refresh,R.id.yjzz_kehu,R.id.jjcq_refresh,R.id.jjcq_kehu,R.id.cqdd_kehu
                ,R.id.yingshoukuanxiang_lin,R.id.yjzdxiang_lin})
    public void onClick(View view) {
        // When FinanceModel.isFastClick() reports true, the click is dropped before any navigation
        // or reload starts.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()){
            // Cases split into three kinds: the popup openers (staff, time), the navigations that
            // carry the current scope, and the refresh icons.
            case R.id.caiwu_yewuyuan_lin://选择联系人
                showpeoplepop();
                break;
            // Each tile and row below passes user_id and the displayed name. The receiving screens
            // therefore see the same scope as this dashboard at the moment of the click.
            case R.id.jijiangchaoqi_lin://即将超期
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .navigation(getContext(), CaiwujjcqOrderActivity.class,false);
                break;
            case R.id.cqddxiang_lin:
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .navigation(getContext(), ChaoqidingdanActivity.class,false);
                break;
            case R.id.jjcqxiang_lin:
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .navigation(getContext(), JijiangChaoqiActivity.class,false);
                break;
            // jinrishoukuan_lin has no bound field. It is reached only through its id in the
            // @OnClick list.
            case R.id.jinrishoukuan_lin:
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .navigation(getContext(), JinrishoukuanActivity.class,false);
                break;
            // Performance screens also receive type, start_time, end_time and the visible range
            // label ("timewenzi"), so they open on the same time range.
            case R.id.yejixiang_lin:
                MyRouter.getInstance()
                        .withString("timewenzi",timeTv.getText().toString().trim())
                        .withString("type",type)
                        .withString("end_time",end_time)
                        .withString("start_time",start_time)
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .navigation(getContext(), BenyueYejiActivity.class,false);
                break;
            case R.id.yingshoukuanxiang_lin:
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .navigation(getContext(), YingshoukuanActivity.class,false);
                break;
            case R.id.yjzdxiang_lin:
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .navigation(getContext(), YuejiezhangdanActivity.class,false);
                break;
            case R.id.yuejiezhangdan_lin:
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .navigation(getContext(), CaiwuyuejieOrderActivity.class,false);
                break;
            case R.id.chaoqidingdan_lin://超期订单
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .navigation(getContext(), CaiwucqddOrderActivity.class,false);
                break;
            case R.id.benyuejieji_lin:
                MyRouter.getInstance()
                        .withString("timewenzi",timeTv.getText().toString().trim())
                        .withString("type",type)
                        .withString("end_time",end_time)
                        .withString("start_time",start_time)
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .navigation(getContext(), CaiwuYejiOrderActivity.class,false);
                break;
            case R.id.yingshoukuan_lin://报表 应收款
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .navigation(getContext(), CaiwuyskOrderActivity.class,false);
                break;
            // The customer screen is shared by five entries, told apart by "cate": 1 for
            // kehushu_rela, 2 for receivables, 3 for jjcq, 4 for cqdd and 5 for yjzz.
            case R.id.ysk_kehu:
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .withString("cate","2")
                        .navigation(getContext(), CaiwuKehuActivity.class,false);
                break;
            case R.id.jjcq_kehu:
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .withString("cate","3")
                        .navigation(getContext(), CaiwuKehuActivity.class,false);
                break;
            case R.id.cqdd_kehu:
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .withString("cate","4")
                        .navigation(getContext(), CaiwuKehuActivity.class,false);
                break;
            case R.id.yjzz_kehu:
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .withString("cate","5")
                        .navigation(getContext(), CaiwuKehuActivity.class,false);
                break;
            case R.id.kehushu_rela:
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("username",caiwuYewuyuanTv.getText().toString().trim())
                        .withString("cate","1")
                        .withString("timewenzi",timeTv.getText().toString().trim())
                        .withString("type",type)
                        .withString("end_time",end_time)
                        .withString("start_time",start_time)
                        .navigation(getContext(), CaiwuKehuActivity.class,false);
                break;
            case R.id.time_lin://选择时间类型
                showtimepop();
                break;
            // Every refresh icon reloads the whole dashboard. Only the icon that was tapped spins.
            case R.id.ysk_refresh://刷新
                refreshData(yskRefresh);
                break;
            case R.id.byyj_refresh://刷新
                refreshData(byyjRefresh);
                break;
            case R.id.jjcq_refresh://刷新
                refreshData(jjcqRefresh);
                break;
            case R.id.cqdd_refresh://刷新
                refreshData(cqddRefresh);
                break;
            case R.id.yjzd_refresh://刷新
                refreshData(yjzdRefresh);
                break;
        }
    }
    /**
     * Spins the given icon one full turn about its centre over 1500 ms while it speeds up, then
     * reloads all panels. The animation runs on its own and is not tied to when the request
     * finishes.
     */
    private void refreshData(ImageView imageview) {
        Animation rotate1 = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        // fillAfter keeps the final frame. Since 360 degrees looks the same as 0, the icon rests
        // in its starting pose.
        rotate1.setFillAfter(true);
        rotate1.setDuration(1500);
        rotate1.setInterpolator(new AccelerateInterpolator());
        rotate1.setFillAfter(true);
        imageview.startAnimation(rotate1);
        showdata();
    }

    /**
     * Shows a single-column picker of eight ranges. The first seven labels map in order to type
     * codes 0 to 6, and the last one opens the custom-range popup.
     */
    private void showtimepop() {
        ArrayList timelist=new ArrayList();
        timelist.clear();
        timelist.add("全部");
        timelist.add("今天");
        timelist.add("昨天");
        timelist.add("本周");
        timelist.add("上周");
        timelist.add("本月");
        timelist.add("上一月");
        timelist.add("自定义时间");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the picked index into timelist. For example, index 3 returns "本周",
                // which matches exactly one branch below and sets type "3".
                String s= (String) timelist.get(options1);
                // Each preset branch sets type, clears the custom range fields, updates both
                // labels and reloads. Only one branch can match a single label.
                if (s.equals("全部")){
                    type="0";
                    start_time="";
                    end_time="";
                    timeTv.setText(s);
                    yejititle.setText("全部业绩");
                    showdata();
                }
                if (s.equals("今天")){
                    type="1";
                    start_time="";
                    end_time="";
                    timeTv.setText(s);
                    yejititle.setText("今天业绩");
                    showdata();
                }
                if (s.equals("昨天")){
                    type="2";
                    start_time="";
                    end_time="";
                    timeTv.setText(s);
                    yejititle.setText("昨天业绩");
                    showdata();
                }
                if (s.equals("本周")){
                    type="3";
                    start_time="";
                    end_time="";
                    timeTv.setText(s);
                    yejititle.setText("本周业绩");
                    showdata();
                }
                if (s.equals("上周")){
                    type="4";
                    start_time="";
                    end_time="";
                    timeTv.setText(s);
                    yejititle.setText("上周业绩");
                    showdata();
                }
                if (s.equals("本月")){
                    type="5";
                    start_time="";
                    end_time="";
                    timeTv.setText(s);
                    yejititle.setText("本月业绩");
                    showdata();
                }
                if (s.equals("上一月")){
                    type="6";
                    start_time="";
                    end_time="";
                    timeTv.setText(s);
                    yejititle.setText("上一月业绩");
                    showdata();
                }
                // This branch leaves type, the labels and the data unchanged.
                if (s.equals("自定义时间")){
                    showtimezipop();
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(timelist);
        pvOptions.show();
    }

    /**
     * Draft start and end of a custom range, in getallTime's format. They survive closing the
     * popup, so reopening it shows the last picks, and they are copied to start_time/end_time only
     * when the range is confirmed.
     */
    private String kaishitime="";
    private String jieshutime="";
    private CustomPopWindow timezipopRecharge;
    /**
     * Builds a new popup on each call, three quarters of the screen high. It is called again after
     * each time pick, so the popup closes and reopens around the wheel picker.
     */
    private void showtimezipop() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.yjtimelepop, null);
        timezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 4 * 3)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView kaishiniantv=contentView.findViewById(R.id.yjkaishitime_nian_tv);
        TextView kaishiyuetv=contentView.findViewById(R.id.yjkaishitime_yue_tv);
        TextView kaishiritv=contentView.findViewById(R.id.yjkaishitime_ri_tv);
        TextView kaishishitv=contentView.findViewById(R.id.yjkaishitime_shi_tv);
        TextView kaishifentv=contentView.findViewById(R.id.yjkaishitime_fen_tv);

        TextView jieshuniantv=contentView.findViewById(R.id.yjjieshutime_nian_tv);
        TextView jieshuyuetv=contentView.findViewById(R.id.yjjieshutime_yue_tv);
        TextView jieshuritv=contentView.findViewById(R.id.yjjieshutime_ri_tv);
        TextView jieshushitv=contentView.findViewById(R.id.yjjieshutime_shi_tv);
        TextView jieshufentv=contentView.findViewById(R.id.yjjieshutime_fen_tv);

        // A stored draft splits at '-' into five parts in the order year, month, day, hour and
        // minute. Each label takes one part, so the draft has to follow the yyyy-MM-dd-HH-mm
        // layout.
        if (kaishitime.trim().length()>0) {
            kaishiniantv.setText(kaishitime.split("-")[0]);
            kaishiyuetv.setText(kaishitime.split("-")[1]);
            kaishiritv.setText(kaishitime.split("-")[2]);
            kaishishitv.setText(kaishitime.split("-")[3]);
            kaishifentv.setText(kaishitime.split("-")[4]);
        }
        if (jieshutime.trim().length()>0) {
            jieshuniantv.setText(jieshutime.split("-")[0]);
            jieshuyuetv.setText(jieshutime.split("-")[1]);
            jieshuritv.setText(jieshutime.split("-")[2]);
            jieshushitv.setText(jieshutime.split("-")[3]);
            jieshufentv.setText(jieshutime.split("-")[4]);
        }

        // The popup is dismissed before the wheel picker opens, which keeps the two from
        // overlapping. The select callback saves the draft and calls showtimezipop, so a fresh
        // popup appears already filled from kaishitime.
        contentView.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        kaishitime=getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        showtimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvTime.setDate(Calendar.getInstance());//弹出选择器时重新设置为当前时间
                pvTime.show();
            }
        });
        // Same flow as the start picker, but it writes jieshutime and reopens the popup filled
        // from it.
        contentView.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        jieshutime=getallTime(date);
                        jieshuniantv.setText(jieshutime.split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split("-")[1]);
                        jieshuritv.setText(jieshutime.split("-")[2]);
                        jieshushitv.setText(jieshutime.split("-")[3]);
                        jieshufentv.setText(jieshutime.split("-")[4]);
                        showtimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvTime.setDate(Calendar.getInstance());//弹出选择器时重新设置为当前时间
                pvTime.show();
            }
        });
        // Only checks that both drafts are non-empty, start first. The first missing one produces
        // a toast and the popup stays open.
        contentView.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (kaishitime.trim().length()==0){
                    Toast.makeText(getContext(),"请选择开始时间", Toast.LENGTH_SHORT).show();
                }else if (jieshutime.trim().length()==0){
                    Toast.makeText(getContext(),"请选择结束时间", Toast.LENGTH_SHORT).show();
                }else {
                    // The custom range reaches the request only here. Choosing 自定义时间 in
                    // showtimepop only opens this popup, and type becomes "7" once this confirm
                    // succeeds.
                    type = "7";
                    start_time = kaishitime;
                    end_time = jieshutime;
                    timezipopRecharge.dissmiss();
                    // This depends on getallTime's fixed yyyy-MM-dd-HH-mm layout. The label is the
                    // first ten characters of start_time (the date), then "...", then those of
                    // end_time. Changing the date pattern changes what lands in this label and in
                    // the 业绩 title.
                    String s = start_time.substring(0, 10) + "..." + end_time.substring(0, 10);
                    timeTv.setText(s);
                    yejititle.setText(s + "业绩");
                    showdata();
                }
            }
        });
        // Clears the drafts and all ten labels and leaves the popup open. type, start_time,
        // end_time and the loaded data keep their last confirmed values.
        contentView.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kaishitime="";
                jieshutime="";
                kaishiniantv.setText("");
                kaishiyuetv.setText("");
                kaishiritv.setText("");
                kaishishitv.setText("");
                kaishifentv.setText("");

                jieshuniantv.setText("");
                jieshuyuetv.setText("");
                jieshuritv.setText("");
                jieshushitv.setText("");
                jieshufentv.setText("");
            }
        });
        // The builder has just created the popup, so this check only guards the showAtLocation
        // call. The popup is anchored at the bottom centre of the content view.
        if (timezipopRecharge != null) {
            timezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Always returns 16 characters in a fixed yyyy-MM-dd-HH-mm pattern using the default locale.
     * The custom-range label relies on the first 10 characters being the date part.
     */
    private String getallTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }

    /**
     * 联系人popup
     */


    private void showpeoplepop() {
        // Rebuilds the staff popup on every call. The letter index, the list, the three scope
        // options and the search box are wired to the new views, and the staff list is then
        // fetched again.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.tjpeoplepop, null);
        peoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain=contentView.findViewById(R.id.rv_main);
        iwMain=contentView.findViewById(R.id.iw_main);
        tvMain=contentView.findViewById(R.id.tv_main);
        // Pressing a letter jumps to its first name, shows the letter large, and hides it again
        // 2000 ms later.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String key) {
                getWord(key);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(key);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
        linearmanger=new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        // The adapter holds the same persons list, so the later addAll, the sort and
        // notifyDataSetChanged refresh it without building a new adapter.
        linkadapter=new LinkAdapter(getContext(),persons, 1);
        rvMain.setAdapter(linkadapter);
        // A picked person becomes the scope. user_id takes that person's id, the label takes the
        // username, and the dashboard reloads before the popup closes.
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                user_id=persons.get(pos).getId()+"";
                caiwuYewuyuanTv.setText(persons.get(pos).getUsername());
                showdata();
                peoplepopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_all=contentView.findViewById(R.id.tjpeoplepop_all);

        // The whole-company option is made visible here on every opening. The picker itself is
        // only reachable when initView showed topRela.
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        tjpeoplepop_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user_id="";
                caiwuYewuyuanTv.setText("全公司");
                showdata();
                peoplepopRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the same own-id scope that initView uses for limited users, with "0" when
                // no id is stored.
                user_id=""+(Integer)SPUtil.get("userid",0);
                caiwuYewuyuanTv.setText("我自己");
                showdata();
                peoplepopRecharge.dissmiss();
            }
        });
        // Cleared before the request so reopening the popup does not add names twice. The list
        // stays empty until the reply arrives.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.company.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000).syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试延迟等级
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(final String data) {
                        try {
                            Log.d("dataaaa",data);
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(data, PersonBeqn.class);
                            // Only code 200 fills the list. Any other code shows the server
                            // message and leaves the list empty.
                            if (personBeqn.getCode() == 200) {
                                persons.addAll(personBeqn.getData());

                                // Names whose pinyin starts with A to Z sort by full pinyin ahead
                                // of all others. For example, a letter-initial name compared with
                                // a digit-initial one returns -1 and goes first.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    public int compare(PersonBeqn.DataBean h1, PersonBeqn.DataBean h2) {
                                        char s1=PinYinUtils.getPinYin(h1.getUsername()).toUpperCase().charAt(0);
                                        char s2=PinYinUtils.getPinYin(h2.getUsername()).toUpperCase().charAt(0);
                                        if(s1 >= 'A' && s1 <= 'Z') {
                                            if(s2 >= 'A' && s2 <= 'Z') {
                                                return PinYinUtils.getPinYin(h1.getUsername()).compareTo(PinYinUtils.getPinYin(h2.getUsername()));
                                            }else{
                                                return -1;
                                            }
                                        }else{
                                            return 1;
                                        }
                                    }
                                });
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(),personBeqn.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });

        // On the keyboard's search action, the keyboard is hidden and the list scrolls to each
        // username containing the typed text in turn. The last match in list order is where it
        // stops, and empty text matches every name.
        EditText etsearch=contentView.findViewById(R.id.tjpeoplepop_search);

        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> slist = new ArrayList<>();
                    slist.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), slist);
                    for (int i=0;i<persons.size();i++){
                        if (persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                // Returning false for other actions leaves them to the default editor handling.
                return false;
            }
        });

        if (peoplepopRecharge != null) {
            peoplepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
    /**
     * 滚动到字母位置
     *
     * @param key
     */
    int childCount;
    /**
     * Finds the first person whose username's first character converts to pinyin starting with the
     * pressed key, after uppercasing, and scrolls there. Because of the pinyin sort, that is the
     * top of the letter's group.
     */
    private void getWord(String key) {
        for (int j = 0; j < persons.size(); j++) {
            // Expects each username to be non-empty and its first character to give a non-empty
            // pinyin string. Otherwise substring(0, 1) throws.
            String string = PinYinUtils.getPinYin(persons.get(j).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (string.equals(key)) {
                if (persons.size() >= j) {
                    rvMain.getChildAt(j);
                    MoveToPosition(linearmanger, rvMain, j);
                    break;
                } else {
                    break;
                }

            }
        }
    }

    /**
     * Scrolls so item n ends up visible and, where possible, at the top. For example, with items 3
     * to 10 visible and n = 6, child 3 is read and the list scrolls by that child's top, which
     * brings item 6 to the top edge.
     */
    public void MoveToPosition(LinearLayoutManager linearLayoutManager, RecyclerView mRecyclerView, int n) {
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        // For an item at or above the first visible one, scrollToPosition brings it in at the top
        // edge.
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Children are indexed from the first visible item, so n - firstItem picks the
            // on-screen view for position n.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            // For an item below the visible range, scrollToPosition scrolls just until it shows,
            // typically at the bottom edge.
            mRecyclerView.scrollToPosition(n);
        }

    }



    /**
     * Loads all five panels in one request, using the values of user_id, type, start_time and
     * end_time at call time. Calls made in quick succession are not cancelled, so each reply fills
     * the views in the order it arrives.
     */
    private void showdata() {
        EasyHttp.post("/adminapi/v3/finance/index")
                .baseUrl("https://api.company.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id",user_id)
                .params("type",type)
                .params("start_time",start_time)
                .params("end_time",end_time)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000).syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试延迟等级
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Each request shows the progress dialog, and both onError and onSuccess
                        // hide it.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(),Toast.LENGTH_SHORT).show();

                    }
                    @Override
                    public void onSuccess(final String data) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            CaiwudataBean caiwudataBean = FastJsonUtils.jsonToObject(data, CaiwudataBean.class);
                            // Only code 200 updates the views. Otherwise the server message
                            // appears and the panels keep their previous figures.
                            if (caiwudataBean.getCode() == 200) {
                                // The five groups are read first. If any of them is missing, the
                                // exception is caught below and the panels keep their earlier
                                // values.
                                CaiwudataBean.DataBean.ResultBean result=caiwudataBean.getData().getResult();
                                CaiwudataBean.DataBean.ReceivableBean receivable=caiwudataBean.getData().getReceivable();
                                CaiwudataBean.DataBean.ToExpireBean toExpireBean=caiwudataBean.getData().getToExpire();
                                CaiwudataBean.DataBean.ExtendedBean extendedBean=caiwudataBean.getData().getExtended();
                                CaiwudataBean.DataBean.MonthlyBean monthlyBean=caiwudataBean.getData().getMonthly();

                                //月结账单
                                yjzdWjqshu.setText(monthlyBean.getOrder_total_w());
                                yjzdWjqjine.setText(monthlyBean.getOrder_total_money_w());
                                yjzdYugusunshiticheng.setText(monthlyBean.getCommission_r());
                                yjzdKehushu.setText(monthlyBean.getMember_total());
                                yjzdMaolirun.setText(monthlyBean.getTotal_costprice());
                                // A percent sign is appended to the margin, so the value is shown
                                // as sent with a "%" suffix.
                                yjzdMaolirunlv.setText(monthlyBean.getProfit_margin()+"%");

                                //超期订单
                                cqddDingdanshu.setText(extendedBean.getOrder_total());
                                cqddJine.setText(extendedBean.getOrder_total_money());
                                cqddYugusunshiticheng.setText(extendedBean.getCommission_r());
                                cqddKehushu.setText(extendedBean.getMember_total());
                                cqddMaolirun.setText(extendedBean.getTotal_costprice());
                                cqddMaolirunlv.setText(extendedBean.getProfit_margin()+"%");

                                //即将超期
                                jjcqDingdanshu.setText(toExpireBean.getOrder_total());
                                jjcqJine.setText(toExpireBean.getOrder_total_money());
                                jjcqYugusunshiticheng.setText(toExpireBean.getCommission_r());
                                jjcqKehushu.setText(toExpireBean.getMember_total());
                                jjcqMaolirun.setText(toExpireBean.getTotal_costprice());
                                jjcqMaolirunlv.setText(toExpireBean.getProfit_margin()+"%");

                                //应收款
                                yskDingdanshu.setText(receivable.getOrder_total());
                                yskJine.setText(receivable.getOrder_total_money());
                                // The receivable and performance groups show getCommission, while
                                // the other three show getCommission_r.
                                yskYuguticheng.setText(receivable.getCommission());
                                yskKehushu.setText(receivable.getMember_total());
                                yskMaolirun.setText(receivable.getTotal_costprice());
                                yskMaolirunlv.setText(receivable.getProfit_margin()+"%");
                                // Only the receivable group supplies the received count and
                                // amount.
                                yskJrsks.setText(receivable.getReceived_total());
                                yskJrskje.setText(receivable.getReceived_total_money());

                                //业绩
                                byyjDingdanshu.setText(result.getOrder_total());
                                byyjDingdanjine.setText(result.getOrder_total_money());
                                byyjYuguticheng.setText(result.getCommission());
                                byyjYugujiangjin.setText(result.getReward_jj());
                                byyjKehushu.setText(result.getMember_total());
                                byyjMaolirun.setText(result.getTotal_costprice());
                                byyjMaolirunlv.setText(result.getProfit_margin()+"%");
                                // The performance panel also shows getCommission_r as text behind
                                // a fixed label prefix.
                                byyjYugusunshi.setText("预估损失提成："+result.getCommission_r());
                            } else {
                                Toast.makeText(getContext(),caiwudataBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
