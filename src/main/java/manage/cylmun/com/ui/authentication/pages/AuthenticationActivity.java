/*
 * Shows a paged, filterable list of authentication records that is loaded from the server and can
 * be refreshed by pulling down and extended by pulling up. On start, initView registers the
 * activity with EventBus and calls showlistdata, which fetches the user's permissions and only
 * then wires the list adapter, search box, swipe menu, click handlers and refresh listeners and
 * loads page 1. Every filter control writes one shared field (type, status, time with start_time
 * and end_time, order, key or user_id), resets page to 1, clears renzhenglist and calls
 * showauthentication, which sends all of these fields and appends the returned rows. EventBus
 * messages and the invalidation popup change a row's status in place instead of reloading. A
 * person picker loads a user list, sorts it by pinyin and supports jumping by index letter.
 */
package manage.cylmun.com.ui.authentication.pages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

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
import manage.cylmun.com.ui.authentication.adapter.RenzhenglistAdapter;
import manage.cylmun.com.ui.authentication.bean.AuthenticationlistBean;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the filter state as plain fields shared by the pickers, the popups and showauthentication,
 * so any handler that changes a filter must also reset page and clear renzhenglist before
 * reloading, or the new rows are appended after stale ones.
 */
public class AuthenticationActivity extends ToolbarActivity {

    /**
     * Filled from the permissions response and saved with SPUtil; together with admin it decides
     * whether the person filter row is shown.
     */
    private int authentication_authority = 0;
    /**
     * Sent as the "user_id" parameter of the list request. The "all" row of the person popup sets
     * it to "0"; the "mine" row and the restricted-permission branch set it to the stored "userid"
     * value.
     */
    private String user_id = "0";

    @BindView(R.id.authentication_et)
    EditText authenticationEt;
    @BindView(R.id.authentication_kong)
    LinearLayout authenticationKong;
    @BindView(R.id.authentication_shenhe_tv)
    TextView authenticationShenheTv;
    @BindView(R.id.authentication_shenhe_rela)
    RelativeLayout authenticationShenheRela;
    @BindView(R.id.authentication_type_tv)
    TextView authenticationTypeTv;
    @BindView(R.id.authentication_type_rela)
    RelativeLayout authenticationTypeRela;
    @BindView(R.id.authentication_time_tv)
    TextView authenticationTimeTv;
    @BindView(R.id.authentication_time_rela)
    RelativeLayout authenticationTimeRela;
    @BindView(R.id.authentication_paixu_rela)
    RelativeLayout authenticationPaixuRela;
    @BindView(R.id.authentication_renyuan_tv)
    TextView authenticationRenyuanTv;
    @BindView(R.id.authentication_renyuan_rela)
    RelativeLayout authenticationRenyuanRela;
    /**
     * Hosts pull-to-refresh and load-more; its listeners are installed only after the permission
     * request succeeds.
     */
    @BindView(R.id.authentication_smartrefresh)
    SmartRefreshLayout authenticationSmartrefresh;
    @BindView(R.id.authentication_paixu_img)
    ImageView authenticationPaixuImg;
    /**
     * A SwipeMenuListView rather than a RecyclerView; rows of view type 0 get one swipe button
     * from the menu creator set in showlistdata.
     */
    @BindView(R.id.authentication_recy)
    SwipeMenuListView authenticationRecy;


    /**
     * Popup built by showshixiaopop for entering an invalidation reason; it is replaced on each
     * call.
     */
    private CustomPopWindow shixiaoRecharge;
    /**
     * Search text sent as "key"; it is set only when the search action fires on authenticationEt,
     * and the text is trimmed first.
     */
    private String key = "";
    /**
     * One-based page number sent as "p". Each filter change resets it to 1, load-more increments
     * it, and a failed request steps it back by one.
     */
    int page = 1;
    /**
     * Type code taken from showtypepop: 0, 1 or 3, depending on which of the three picker entries
     * is chosen.
     */
    String type = "0";
    /**
     * Status code taken from showshenhepop: 0 to 4, in the order of the five picker entries.
     */
    String status = "0";
    /**
     * Time-range code 0 to 7 from showtimepop; 7 is the custom range, and only in that case do
     * start_time and end_time carry values.
     */
    String time = "0";
    /**
     * Toggled between "asc" and "desc" by the sort row; the arrow icon is switched with it.
     */
    String order = "desc";
    /**
     * Copied from kaishitime and jieshutime only when the custom range is confirmed, in the
     * "yyyy-MM-dd-HH-mm" form produced by getallTime; every preset time choice clears both.
     */
    String start_time = "";
    String end_time = "";
    /**
     * Backing list of the adapter. Pages are appended to it, so a reload must clear it first; the
     * item click, swipe menu, event handler and invalidation popup all index into it by list
     * position.
     */
    List<AuthenticationlistBean.DataBean.ResBean> renzhenglist = new ArrayList<>();
    private GetquanxianBean getquanxianBean;
    /**
     * Permission level from the server; a value of 1 or 2 shows the person filter row whatever
     * authentication_authority is.
     */
    private int admin = 0;
    /**
     * Created in the success callback of showlistdata; showauthentication calls
     * notifyDataSetChanged on it.
     */
    RenzhenglistAdapter renzhenglistAdapter;

    /**
     * One handler for all five filter rows; three of them open pickers, one opens the person
     * popup, and the sort row reloads directly.
     */
    @OnClick({R.id.authentication_shenhe_rela,
            R.id.authentication_type_rela,
            R.id.authentication_time_rela,
            R.id.authentication_paixu_rela,
            R.id.authentication_renyuan_rela})
    public void onClick(View view) {
        // A click that FinanceModel.isFastClick reports as too quick is dropped, so a double tap
        // does not open two pickers or send two reloads.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.authentication_shenhe_rela:
                showshenhepop();
                break;
            case R.id.authentication_type_rela:
                showtypepop();
                break;
            case R.id.authentication_time_rela:
                showtimepop();
                break;
            case R.id.authentication_paixu_rela:
                // Flips the sort order. For example, from "desc" a tap sets "asc", shows the up
                // arrow, clears the list and requests page 1 again; a second tap reverses this.
                if (order.equals("asc")) {
                    order = "desc";
                    authenticationPaixuImg.setImageResource(R.mipmap.paixudown);
                    // Cleared before the request because showauthentication appends rows rather
                    // than replacing them.
                    renzhenglist.clear();
                    page = 1;
                    showauthentication();
                } else {
                    order = "asc";
                    authenticationPaixuImg.setImageResource(R.mipmap.paixuup);
                    renzhenglist.clear();
                    page = 1;
                    showauthentication();
                }

                break;
            case R.id.authentication_renyuan_rela:
                showyewuyuandata();
                break;
        }
    }

    /**
     * Builds a new single-column picker on each call. The three labels map to type codes 0, 1 and
     * 3; code 2 is never produced here. Choosing an entry updates the row label and reloads from
     * page 1.
     */
    private void showtypepop() {
        List<String> linktypelist = new ArrayList<>();
        linktypelist.clear();
        linktypelist.add("全部");
        linktypelist.add("个体");
        linktypelist.add("公司");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen row in linktypelist. The labels are
                // distinct, so exactly one of the following branches runs.
                String content = linktypelist.get(options1);
                if (content.equals("全部")) {
                    type = "0";
                    authenticationTypeTv.setText(content);
                    page = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (content.equals("个体")) {
                    type = "1";
                    authenticationTypeTv.setText(content);
                    page = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (content.equals("公司")) {
                    type = "3";
                    authenticationTypeTv.setText(content);
                    page = 1;
                    renzhenglist.clear();
                    showauthentication();
                }

            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).setTitleText("请选择经营类型").build();
        pvOptions.setPicker(linktypelist);
        pvOptions.show();
    }

    /**
     * Same pattern as showtypepop, with five labels mapped in order to status codes "0" to "4";
     * the chosen label replaces the row text and page 1 is reloaded.
     */
    private void showshenhepop() {
        List<String> linkstatuslist = new ArrayList<>();
        linkstatuslist.clear();
        linkstatuslist.add("全部");
        linkstatuslist.add("待审核");
        linkstatuslist.add("已通过");
        linkstatuslist.add("未通过");
        linkstatuslist.add("已失效");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String content = linkstatuslist.get(options1);
                // The five branches are mutually exclusive, so each selection triggers exactly one
                // request.
                if (content.equals("全部")) {
                    status = "0";
                    authenticationShenheTv.setText(content);
                    page = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (content.equals("待审核")) {
                    status = "1";
                    authenticationShenheTv.setText(content);
                    page = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (content.equals("已通过")) {
                    status = "2";
                    authenticationShenheTv.setText(content);
                    page = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (content.equals("未通过")) {
                    status = "3";
                    authenticationShenheTv.setText(content);
                    page = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (content.equals("已失效")) {
                    status = "4";
                    authenticationShenheTv.setText(content);
                    page = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        pvOptions.setPicker(linkstatuslist);
        pvOptions.show();
    }

    /**
     * 时间
     */
    private CustomPopWindow timezipopRecharge;

    /**
     * Offers eight time choices mapped in order to codes "0" to "7". The first seven clear
     * start_time and end_time and reload at once; the last opens the custom-range popup instead.
     */
    private void showtimepop() {
        List<String> yejitimelist = new ArrayList<>();
        yejitimelist.clear();
        yejitimelist.add("全部时间");
        yejitimelist.add("今天");
        yejitimelist.add("昨天");
        yejitimelist.add("本周");
        yejitimelist.add("上周");
        yejitimelist.add("本月");
        yejitimelist.add("上一月");
        yejitimelist.add("自定义时间");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String content = yejitimelist.get(options1);
                if (content.equals("全部时间")) {
                    time = "0";
                    start_time = "";
                    end_time = "";
                    authenticationTimeTv.setText(content);
                    page = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (content.equals("今天")) {
                    time = "1";
                    start_time = "";
                    end_time = "";
                    authenticationTimeTv.setText(content);
                    page = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (content.equals("昨天")) {
                    time = "2";
                    start_time = "";
                    end_time = "";
                    authenticationTimeTv.setText(content);
                    page = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (content.equals("本周")) {
                    time = "3";
                    start_time = "";
                    end_time = "";
                    authenticationTimeTv.setText(content);
                    page = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (content.equals("上周")) {
                    time = "4";
                    start_time = "";
                    end_time = "";
                    authenticationTimeTv.setText(content);
                    page = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (content.equals("本月")) {
                    time = "5";
                    start_time = "";
                    end_time = "";
                    authenticationTimeTv.setText(content);
                    page = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                if (content.equals("上一月")) {
                    time = "6";
                    start_time = "";
                    end_time = "";
                    authenticationTimeTv.setText(content);
                    page = 1;
                    renzhenglist.clear();
                    showauthentication();
                }
                // The custom entry sets time to "7" and page to 1 but does not clear the list,
                // change the label or send a request; those happen only when the range is
                // confirmed in showtimezipop.
                if (content.equals("自定义时间")) {
                    time = "7";
                    start_time = "";
                    end_time = "";
                    page = 1;
                    showtimezipop();
                }

            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        pvOptions.setPicker(yejitimelist);
        pvOptions.show();
    }

    /**
     * Draft start and end values kept across popup rebuilds, so reopening the custom-range popup
     * shows the last picked values; they reach start_time and end_time only on confirm.
     */
    String kaishitime = "";
    String jieshutime = "";

    /**
     * Inflates a fresh popup on each call and fills its ten labels from the two drafts. Tapping
     * the start or end row closes the popup and opens a time picker, whose selection stores the
     * draft and calls this method again to rebuild the popup with the new values.
     */
    private void showtimezipop() {
        View contentView = ((LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.yjtimelepop, null);
        timezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style).create();

        TextView kaishiniantv = (TextView) contentView.findViewById(R.id.yjkaishitime_nian_tv);
        TextView kaishiyuetv = (TextView) contentView.findViewById(R.id.yjkaishitime_yue_tv);
        TextView kaishiritv = (TextView) contentView.findViewById(R.id.yjkaishitime_ri_tv);
        TextView kaishishitv = (TextView) contentView.findViewById(R.id.yjkaishitime_shi_tv);
        TextView kaishifentv = (TextView) contentView.findViewById(R.id.yjkaishitime_fen_tv);
        TextView jieshuniantv = (TextView) contentView.findViewById(R.id.yjjieshutime_nian_tv);
        TextView jieshuyuetv = (TextView) contentView.findViewById(R.id.yjjieshutime_yue_tv);
        TextView jieshuritv = (TextView) contentView.findViewById(R.id.yjjieshutime_ri_tv);
        TextView jieshushitv = (TextView) contentView.findViewById(R.id.yjjieshutime_shi_tv);
        TextView jieshufentv = (TextView) contentView.findViewById(R.id.yjjieshutime_fen_tv);

        // A draft from getallTime splits on "-" into five parts (year, month, day, hour, minute),
        // so indexes 0 to 4 exist; an empty draft skips the fill and leaves the labels blank.
        if (kaishitime.trim().length() > 0) {
            kaishiniantv.setText(kaishitime.split("-")[0]);
            kaishiyuetv.setText(kaishitime.split("-")[1]);
            kaishiritv.setText(kaishitime.split("-")[2]);
            kaishishitv.setText(kaishitime.split("-")[3]);
            kaishifentv.setText(kaishitime.split("-")[4]);
        }
        if (jieshutime.trim().length() > 0) {
            jieshuniantv.setText(jieshutime.split("-")[0]);
            jieshuyuetv.setText(jieshutime.split("-")[1]);
            jieshuritv.setText(jieshutime.split("-")[2]);
            jieshushitv.setText(jieshutime.split("-")[3]);
            jieshufentv.setText(jieshutime.split("-")[4]);
        }


        contentView.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The popup is closed while the time picker is shown; onTimeSelect is the only
                // place that reopens it.
                timezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        // Rebuilds the popup rather than reusing it, so timezipopRecharge then
                        // refers to a new instance.
                        showtimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                // The picker always starts at the current time, not at the saved kaishitime draft.
                pvTime.setDate(Calendar.getInstance());//注意：如果手动设置了时间，那么会显示设置的时间，不会显示当前的时间！
                pvTime.show();//弹出时间选择器
            }
        });

        contentView.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the start row, but the selection is stored in jieshutime.
                timezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        jieshutime = getallTime(date);
                        jieshuniantv.setText(jieshutime.split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split("-")[1]);
                        jieshuritv.setText(jieshutime.split("-")[2]);
                        jieshushitv.setText(jieshutime.split("-")[3]);
                        jieshufentv.setText(jieshutime.split("-")[4]);
                        // Reopens the range popup with the end labels now filled.
                        showtimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvTime.setDate(Calendar.getInstance());//注意：如果手动设置了时间，那么会显示设置的时间，不会显示当前的时间！
                pvTime.show();//弹出时间选择器
            }
        });
        // The confirm button requires both drafts to be non-empty; each missing one produces its
        // own toast and leaves the popup open.
        contentView.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kaishitime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else if (jieshutime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else {
                    // Only here do the drafts become request parameters, so picking times without
                    // confirming never changes what is sent.
                    start_time = kaishitime;
                    end_time = jieshutime;
                    timezipopRecharge.dissmiss();
                    // Both substrings depend on the fixed 16-character layout from getallTime. The
                    // label keeps the first ten characters (the date) of the start and of the end.
                    String content = start_time.substring(0, 10) + "..." + end_time.substring(0, 10);
                    authenticationTimeTv.setText(content);
                    // page does not need resetting here, since choosing the custom entry in
                    // showtimepop already set it to 1.
                    renzhenglist.clear();
                    showauthentication();
                }
            }
        });
        // Clears only the drafts and the ten labels; start_time, end_time, the list and the popup
        // itself are left unchanged.
        contentView.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kaishitime = "";
                        jieshutime = "";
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
                }
        );
        //显示PopupWindow
        if (timezipopRecharge != null) {
            timezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Formats a picked date as "yyyy-MM-dd-HH-mm", using hyphens throughout so the result splits
     * into five fields. With a four-digit year it is 16 characters long, which is why substring(0,
     * 10) gives just the date part.
     */
    private String getallTime(Date date) {

        // A new SimpleDateFormat on each call uses the default locale and time zone and is never
        // shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        //可以方便地修改日期格式
        return sdf.format(date);
    }

    /**
     * 业务员
     */
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * rvMain, iwMain and tvMain are reassigned every time showyewuyuandata inflates a new popup;
     * getWord always works on the latest set.
     */
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    /**
     * Created when the activity is constructed, so it posts to that thread's looper; it is used to
     * hide the index-letter overlay after a delay.
     */
    private Handler handler = new Handler();
    LinearLayoutManager linearmanger;
    LinkAdapter linkadapter;
    /**
     * Person list shared by the adapter, the comparator, the search box and getWord; it is emptied
     * before each fetch and refilled from the response.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();

    /**
     * Builds the person popup at three quarters of the screen height, with an index bar, a list,
     * an "all" row, a "mine" row and a search box. It then fetches the users and sorts them by
     * pinyin before refreshing the adapter.
     */
    private void showyewuyuandata() {
        View contentView = ((LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tjpeoplepop, null);
        // The height is divided by 4 before multiplying by 3 in integer arithmetic; for example, a
        // 1999 px screen gives 1999 / 4 = 499, and 499 * 3 = 1497.
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView).size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3).enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style).create();

        rvMain = (RecyclerView) contentView.findViewById(R.id.rv_main);
        iwMain = (IndexWord) contentView.findViewById(R.id.iw_main);
        tvMain = (TextView) contentView.findViewById(R.id.tv_main);
        // Pressing a letter on the index bar scrolls to the first person with that initial and
        // shows the letter in tvMain, which a posted runnable hides again after 2000 ms.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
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


        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        // Choosing a person filters the list by that person's id, shows the name in the filter
        // row, reloads page 1 and closes the popup.
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                user_id = persons.get(pos).getId() + "";
                authenticationRenyuanTv.setText(persons.get(pos).getUsername());
                renzhenglist.clear();
                page = 1;
                showauthentication();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // The "all" row is made visible explicitly; it resets user_id to "0".
        RelativeLayout tjpeopleAll = (RelativeLayout) contentView.findViewById(R.id.tjpeoplepop_all);
        tjpeopleAll.setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_id = "0";
                authenticationRenyuanTv.setText("全公司");
                renzhenglist.clear();
                page = 1;
                showauthentication();
                yewuyuanpopRecharge.dissmiss();

            }
        });
        RelativeLayout tjpeopleMine = (RelativeLayout) contentView.findViewById(R.id.tjpeoplepop_mine);
        tjpeopleMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored "userid" with a default of 0, so without a saved id the request
                // is sent with "0".
                user_id = SPUtil.get("userid", 0) + "";
                authenticationRenyuanTv.setText("我自己");
                renzhenglist.clear();
                page = 1;
                showauthentication();
                yewuyuanpopRecharge.dissmiss();

            }
        });


        // Emptied before the request so that onSuccess can append the response without duplicating
        // earlier entries.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.company.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//全局的连接超时时间
                .syncRequest(false)//是否同步请求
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
                        Log.d("dataaaa", string);
                        try {
                            PersonBeqn addressBeqn = FastJsonUtils.jsonToObject(string, PersonBeqn.class);
                            // Only code 200 fills the list; any other code shows the server
                            // message and leaves the list empty.
                            if (addressBeqn.getCode() == 200) {
                                persons.addAll(addressBeqn.getData());
                                // Sorts by the first uppercase pinyin letter. When both names
                                // start with a letter, their full pinyin strings are compared; a
                                // letter-initial name comes before one that is not, and when lhs
                                // does not start with a letter the result is always 1.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char l = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char r = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (l >= 'A' && l <= 'Z') {//第一个是英文
                                            if (r >= 'A' && r <= 'Z') {//两个都是英文
                                                // The full pinyin strings are compared without
                                                // changing case, so String.compareTo puts uppercase
                                                // characters ahead of lowercase ones.
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            } else {//第一个是英文，第二个是中文
                                                return -1;
                                            }
                                        } else {//第一个是中文
                                            return 1;
                                        }
                                    }
                                });
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), addressBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });
        /**
         * 搜索框
         */
        EditText etsearch = (EditText) contentView.findViewById(R.id.tjpeoplepop_search);

        // On the search action the keyboard is hidden, then every person whose name contains the
        // trimmed text is scrolled to in turn.
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) etsearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                            AuthenticationActivity.this.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    List<View> list = new ArrayList<>();
                    list.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    for (int i = 0; i < persons.size(); i++) {
                        // The loop does not stop at the first match, so the list ends on the last
                        // match; for matches at 3 and 10 it scrolls to 10. An empty query matches
                        // every name and scrolls to the end.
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
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 通过手指点击右侧的IndexWordView实现RecyclerView滑动到指定位置
     *
     * @param str 被点击的字符
     */
    private void getWord(String str) {
        for (int i = 0; i < persons.size(); i++) {
            //得到该下标所在的item的数据
            String word = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            //如果该数据的第一个字母和传入的str相同
            if (word.equals(str)) {
                if (persons.size() > i) {
                    View view = rvMain.getChildAt(i);
                    // Delegates to MoveToPosition so that a visible target is aligned to the top
                    // instead of only being brought into view.
                    MoveToPosition(linearmanger, rvMain, i);
                }
                break;
            }
        }
    }

    /**
     * RecyclerView滑动到指定位置
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // getChildAt counts only attached children, so the adapter position is converted by
            // subtracting firstItem.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * Registers for EventBus before the first load; onDestroy unregisters. showlistdata starts the
     * permission request that sets up the rest of the screen.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        showlistdata();

    }

    @Subscribe
    public void onEventMainThread(MessageEvent f) {
        if (f.thingtype == 3) {
            String[] thing = f.joincar.split(" ");
            int position = -1;
            for (int i = 0; i < renzhenglist.size(); i++) {
                // The id part is parsed with Integer.parseInt, so a non-numeric id throws
                // NumberFormatException. The loop does not break, so with duplicate ids the last
                // matching row is used.
                if (Integer.parseInt(thing[1]) == renzhenglist.get(i).getId()) {
                    position = i;
                }
            }
            // Rows not currently loaded are ignored; they get the new status when they are fetched
            // again.
            if (position == -1) {
                return;
            }
            if (thing[0].equals("tongyi")) {
                renzhenglist.get(position).setStatus(2);
            }
            if (thing[0].equals("jujue")) {
                renzhenglist.get(position).setStatus(3);
            }
            // The data set is invalidated, and the selection is posted so that it runs after the
            // list has relaid out, keeping the changed row in view.
            renzhenglistAdapter.notifyDataSetInvalidated();
            int finalPosition = position;
            authenticationRecy.post(new Runnable() {
                @Override
                public void run() {
                    authenticationRecy.requestFocus();
                    authenticationRecy.setSelection(finalPosition);
                }
            });

        }
    }

    /**
     * Fetches the user's permissions first. The list adapter, the search box, the swipe menu, the
     * click handlers, the refresh listeners and the first page load are all set up only in
     * onSuccess. If this request fails, onError shows the error message, and a pull to refresh
     * asks again.
     */
    private void showlistdata() {
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.company.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//全局的连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Without permissions there is no list setup, so a pull to refresh only
                        // closes its indicator and calls showlistdata again.
                        authenticationSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                authenticationSmartrefresh.finishRefresh();
                                showlistdata();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            // This local variable shadows the field of the same name, so only
                            // admin and authentication_authority are kept from the response.
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(string, GetquanxianBean.class);
                            admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            authentication_authority = getquanxianBean.getData().getAuthentication_authority();
                            SPUtil.put("authentication_authority", authentication_authority);
                            // The person row is shown for admin 1 or 2, or for
                            // authentication_authority 1. In every other case it is hidden and
                            // user_id is pinned to the stored "userid".
                            if (admin == 1 || admin == 2) {
                                authenticationRenyuanRela.setVisibility(View.VISIBLE);
                            } else {
                                if (authentication_authority == 1) {
                                    authenticationRenyuanRela.setVisibility(View.VISIBLE);
                                } else {
                                    authenticationRenyuanRela.setVisibility(View.GONE);
                                    // SPUtil.get returns an Object; the default 0 makes it an
                                    // Integer, hence the cast before appending "".
                                    user_id = (Integer) SPUtil.get("userid", 0) + "";

                                }
                            }


                            page = 1;
                            /**
                             * 搜索框
                             */
                            authenticationEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        //隐藏软键盘
                                        InputMethodManager imm = (InputMethodManager) authenticationEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(
                                                getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        key = authenticationEt.getText().toString().trim();
                                        renzhenglist.clear();
                                        page = 1;
                                        showauthentication();
                                        return true;
                                    }
                                    return false;
                                }
                            });
                            // The first page load is started here, with whatever filters are in
                            // place by then.
                            renzhenglist.clear();
                            page = 1;
                            showauthentication();
                            // Disabling nested scrolling on the refresh layout keeps the swipe
                            // list's scrolling separate from it.
                            authenticationSmartrefresh.setNestedScrollingEnabled(false);
                            renzhenglistAdapter = new RenzhenglistAdapter(authenticationRecy, getContext(), renzhenglist);
                            authenticationRecy.setAdapter(renzhenglistAdapter);
                            authenticationRecy.setDividerHeight(DensityUtil.dp2px(12));
                            //首先绑定数据源，然后创建一个条目，用来滑动
                            final SwipeMenuCreator creator = new SwipeMenuCreator() {
                                @Override
                                public void create(SwipeMenu menu) {
                                    switch (menu.getViewType()) {
                                        case 0:
                                            // 创建一个条目
                                            SwipeMenuItem item21 = new SwipeMenuItem(getActivity().getApplicationContext());
                                            // 设置条目的背景
                                            item21.setBackground(new ColorDrawable(Color.parseColor("#FFFDA505")));
                                            // 设置条目的宽度
                                            item21.setWidth(DensityUtil.dp2px(100));
                                            // 设置条目的文本
                                            item21.setTitle("编辑");
                                            // 设置文本的大小
                                            item21.setTitleSize(19);
                                            // 设置文本的颜色
                                            item21.setTitleColor(Color.WHITE);
                                            item21.setIcon(R.mipmap.renbian);
                                            menu.addMenuItem(item21);

                                            break;
                                        case 1:
                                            break;

                                    }
                                }
                            };
                            //为listview列表设置条目的创建者
                            authenticationRecy.setMenuCreator(creator);
                            // A row tap opens the detail screen with the record id under
                            // "renzhengid".
                            authenticationRecy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    MyRouter.getInstance().withInt("renzhengid", renzhenglist.get(position).getId())

                                            .navigation(getContext(), RenzhengdetailActivity.class, false);
                                }
                            });
                            // The menu has a single item, so index 0 is the edit action, which
                            // passes both the id and the openid of the row. Returning false lets
                            // the library close the menu after the tap.
                            authenticationRecy.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                                    if (FinanceModel.isFastClick()) {
                                        return false;
                                    }
                                    AuthenticationlistBean.DataBean.ResBean resbean = renzhenglist.get(position);
                                    switch (index) {
                                        case 0:      //编辑

                                            MyRouter.getInstance().withInt("renzhengid", resbean.getId()).withString("renzhengopenid", resbean.getOpenid())

                                                    .navigation(getContext(), RenzhengbianActivity.class, false);
                                            break;
                                    }
                                    return false;
                                }
                            });
                            // Both gestures set jump to 1, which suppresses the progress dialog
                            // from then on. Each indicator is finished right after the request is
                            // sent, without waiting for the response.
                            authenticationSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshlayout) {
                                    jump = 1;
                                    // An error in showauthentication steps page back, so a failed
                                    // load-more retries the same page next time.
                                    page++;
                                    showauthentication();
                                    authenticationSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshlayout) {
                                    jump = 1;
                                    // The adapter is notified after the list is cleared, so the
                                    // old rows disappear before the new page arrives.
                                    renzhenglist.clear();
                                    renzhenglistAdapter.notifyDataSetChanged();
                                    page = 1;
                                    showauthentication();
                                    authenticationSmartrefresh.finishRefresh();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks for an invalidation reason for record id and, once the server accepts it, marks the row
     * at position with status 4 without reloading. The popup is modal (no outside touch) and is
     * 200 px narrower than the display; for example, a 1080 px display gives an 880 px popup.
     */
    private void showshixiaopop(int id, int position) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.renzhengppop, null);
        shixiaoRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 200, WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();

        TextView renzhengquxiao = contentView.findViewById(R.id.renzheng_title);
        renzhengquxiao.setText("失效原因");
        EditText content = contentView.findViewById(R.id.renzheng_et);


        contentView.findViewById(R.id.renzheng_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shixiaoRecharge.dissmiss();
            }
        });

        contentView.findViewById(R.id.renzheng_tijiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The untrimmed length is checked, while the remark sent below is trimmed.
                if (content.getText().toString().length() > 0) {

                    EasyHttp.post("/adminapi/authentication/apply")
                            .baseUrl("https://api.company.example/")
                            .params("token", (String) SPUtil.get("token", ""))
                            .params("id", id + "")
                            .params("status", "4")
                            .params("user_id", "")
                            .params("level", "")
                            .params("remark", content.getText().toString().trim())
                            .writeTimeOut(30 * 1000)//写超时
                            .readTimeOut(30 * 1000)
                            .connectTimeout(30 * 1000)//全局的连接超时时间
                            .syncRequest(false)//是否同步请求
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
                                        BaseBean baseBean = FastJsonUtils.jsonToObject(string, BaseBean.class);
                                        if (baseBean.getCode() == 200) {
                                            shixiaoRecharge.dissmiss();
                                            // position must still refer to the same row in
                                            // renzhenglist when the response arrives, because the
                                            // update goes by index.
                                            renzhenglist.get(position).setStatus(4);
                                            renzhenglistAdapter.notifyDataSetInvalidated();
                                            authenticationRecy.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    authenticationRecy.requestFocus();
                                                    authenticationRecy.setSelection(position);
                                                }
                                            });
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
                    Toast.makeText(AuthenticationActivity.this, "请输入失效理由", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //显示PopupWindow
        if (shixiaoRecharge != null) {
            shixiaoRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

    }

    /**
     * 0 until the first pull to refresh or load-more; once set to 1 it stays 1, so afterwards no
     * request shows the progress dialog.
     */
    int jump = 0;

    /**
     * Sends every filter field with a page size of 20 and appends the returned rows to
     * renzhenglist. The empty view is shown or hidden only for page 1, and an empty later page
     * shows a "no more data" toast.
     */
    private void showauthentication() {
        // The dialog appears only for page 1 before any refresh gesture; later pages rely on the
        // load-more indicator.
        if (page == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }
        EasyHttp.post("/adminapi/authentication/index")
                .baseUrl("https://api.company.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("p", page + "")
                .params("pagesize", "20")
                .params("type", type + "")
                .params("status", status)
                .params("time", time)
                .params("order", order)
                .params("key", key)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//全局的连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Undoes the increment made by load-more; for example, if page 2 fails,
                        // page goes back to 1 and the next load-more asks for 2 again. Page 1 is
                        // never lowered.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaadsz", string);
                        try {
                            AuthenticationlistBean bean = FastJsonUtils.jsonToObject(string, AuthenticationlistBean.class);
                            if (bean.getCode() == 200) {
                                // The empty view reflects only the first page, so an empty later
                                // page leaves it hidden.
                                if (page == 1) {
                                    if (bean.getData().getRes().size() == 0) {
                                        authenticationKong.setVisibility(View.VISIBLE);
                                    } else {
                                        authenticationKong.setVisibility(View.GONE);
                                    }
                                }
                                // Appends without de-duplication, so callers must clear the list
                                // before any reload from page 1.
                                renzhenglist.addAll(bean.getData().getRes());
                                renzhenglistAdapter.notifyDataSetChanged();
                                // page is not stepped back on an empty result, so each later
                                // load-more asks for the next page number; for example, after an
                                // empty page 3 the next request is for page 4.
                                if (page > 1) {
                                    if (bean.getData().getRes().size() == 0)
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfgdfdf", e.getMessage());
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Sets only the toolbar title; the rest of the screen comes from getLayoutId.
        return builder.setTitle("认证");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate so the content view exists when ButterKnife looks up
        // the views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so no events reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout whose views the @BindView fields refer to.
        return R.layout.activity_authentication;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initListener() {

    }
}
