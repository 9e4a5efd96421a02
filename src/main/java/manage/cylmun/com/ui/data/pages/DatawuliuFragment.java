/*
 * Shows a paged, sortable table of logistics figures for each salesperson, with footer totals, and
 * reloads it whenever the period, salesperson, sort column or search keyword changes. The filter
 * fields (type, start_time, end_time, order, order_field, user_id, key, p) are shared state. Each
 * control updates them, clears fivetypelist, resets p to 1 and calls showwuliudata, which posts
 * them to the server and appends the returned rows to the list the adapter displays. The period
 * picker maps its options to type codes, and its custom-range popup keeps its own draft times
 * until they are saved. The salesperson popup loads the staff list, sorts it by pinyin and jumps
 * to a person by initial letter or by name search.
 */
package manage.cylmun.com.ui.data.pages;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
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
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.ui.data.adapter.DatawuliuAdapter;
import manage.cylmun.com.ui.data.bean.DatawuliuBean;
import manage.cylmun.com.ui.data.bean.FivetypeBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;

/**
 * 数据 模块 物流
 */
public class DatawuliuFragment extends ToolbarFragment {
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, so the bound
     * views are valid only between those two calls.
     */
    Unbinder unbinder;

    @BindView(R.id.fourth_yejitime_tv)
    TextView fourthYejitimeTv;//时间
    @BindView(R.id.fourth_yejitime_lin)
    LinearLayout fourthYejitimeLin;//时间
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;//业务员
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;//业务员

    @BindView(R.id.dacheng_img)
    ImageView dachengImg;//达成
    @BindView(R.id.dacheng_lin)
    LinearLayout dachengLin;//达成
    @BindView(R.id.fuwu_img)
    ImageView fuwuImg;//服务点数
    @BindView(R.id.fuwu_lin)
    LinearLayout fuwuLin;//服务点数

    @BindView(R.id.tuoke_search_round)
    RoundLinearLayout tuokeSearchRound;
    @BindView(R.id.tuoke_edit)
    EditText tuokeEdit;//编辑搜索

    @BindView(R.id.heji_danliang)
    TextView hejiDanliang;//合计单量
    @BindView(R.id.heji_bili)
    TextView hejiBili;//合计比例
    @BindView(R.id.heji_fenshu)
    TextView hejiFenshu;//合计分数

    @BindView(R.id.datawuliu_recy)
    RecyclerView datawuliuRecy;

    /**
     * Built in initview around fivetypelist, so it always shows whatever that list holds; after
     * changing the list, callers must call notifyDataSetChanged.
     */
    DatawuliuAdapter datawuliuAdapter;
    @BindView(R.id.datawuliu_kong)
    LinearLayout datawuliuKong;
    @BindView(R.id.datawuliu_smartrefresh)
    SmartRefreshLayout datawuliuSmartrefresh;

    String type = "1";//type   查询类型 0全部 1今天 2昨天 3本周 4上周 5本月 6上一月 7自定义
    String start_time = "";//start_time   开始时间（type必须为7，将自定义开始时间传入）
    String end_time = "";//end_time   结束时间（type必须为7，将自定义结束时间传入）
    String order = "desc";//order   业绩有关的排序，默认：desc
    String order_field = "carts_growth";//order_field   排序字段，默认：carts_growth
    String key = "";//key   关键字
    int p = 1;//p   页码，默认是1
    String user_id = "";//user_id   用户id，空为全公司
    /**
     * Rows currently shown in the table. Every filter or sort change clears it before reloading
     * page 1, and each successful response appends its rows, so pages build up here in request
     * order.
     */
    List<FivetypeBean> fivetypelist = new ArrayList<>();
    int dachengdian = 0;//达成点击的次数，用来计算升降序排列
    int fuwudian = 0;//服务点数点击的次数，用来计算升降序排列
    /**
     * Draft start of the custom range, in the getallTime form. It survives reopening the popup and
     * is copied to start_time only when the save button is pressed.
     */
    private String kaishitime = "";//自定义开始时间
    /**
     * Draft end of the custom range, with the same form and lifetime as kaishitime.
     */
    private String jieshutime = "";//自定义结束时间

    /**
     * Handles the four header controls. Each sort header flips its own click counter between
     * ascending and descending, sets order_field, then restarts from page 1. Because order is
     * shared, switching columns starts from the new column's own counter, not from the previous
     * order.
     */
    @OnClick({R.id.fourth_yejitime_lin, R.id.yewuyuan_lin, R.id.dacheng_lin, R.id.fuwu_lin})
    public void onClick(View view) {
        // Drops rapid repeated taps, as judged by FinanceModel.isFastClick, so one burst of taps
        // cannot open several popups or send several reloads.
        if (FinanceModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.fourth_yejitime_lin:
                showyejitimepop();
                break;
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
            case R.id.dacheng_lin:
                // The first tap (counter 0) sorts ascending and shows the up arrow; the next tap
                // returns to descending with the down arrow, alternating from then on.
                if (dachengdian == 0) {
                    dachengdian = 1;
                    order = "asc";
                    dachengImg.setImageResource(R.mipmap.paixuup);
                } else {
                    dachengdian = 0;
                    order = "desc";
                    dachengImg.setImageResource(R.mipmap.paixudown);
                }
                order_field = "carts_growth";
                // Clearing the rows and resetting p before the request keeps the new sort from
                // being appended below rows loaded under the old one.
                fivetypelist.clear();
                p = 1;
                showwuliudata();//展示表
                break;
            case R.id.fuwu_lin:
                if (fuwudian == 0) {
                    fuwudian = 1;
                    order = "asc";
                    fuwuImg.setImageResource(R.mipmap.paixuup);
                } else {
                    fuwudian = 0;
                    order = "desc";
                    fuwuImg.setImageResource(R.mipmap.paixudown);
                }
                // Same toggle as the achievement column, but sorts on service_points. Its counter
                // is independent, so achievement ascending followed by a first tap here also gives
                // ascending.
                order_field = "service_points";
                fivetypelist.clear();
                p = 1;
                showwuliudata();//展示表
                break;
        }
    }

    /**
     * Offers the eight period choices in a single-column picker. The position of each preset in
     * the list equals its type code, so 本周 at index 3 sends type "3".
     */
    private void showyejitimepop() {
        //弹出时间选择列表
        List<String> yejitimelist = new ArrayList<>();
        yejitimelist.clear();
        yejitimelist.add("全部");
        yejitimelist.add("今天");
        yejitimelist.add("昨天");
        yejitimelist.add("本周");
        yejitimelist.add("上周");
        yejitimelist.add("本月");
        yejitimelist.add("上一月");
        yejitimelist.add("自定义时间");
        OptionsPickerView yejitime = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt = yejitimelist.get(options1);
                // Each preset branch clears start_time and end_time, because the server reads them
                // only for type 7, then updates the label and reloads page 1.
                if (opt.equals("全部")) {
                    type = "0";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);//时间
                    fivetypelist.clear();
                    p = 1;
                    showwuliudata();//展示表
                }
                if (opt.equals("今天")) {
                    type = "1";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);//时间
                    fivetypelist.clear();
                    p = 1;
                    showwuliudata();//展示表
                }
                if (opt.equals("昨天")) {
                    type = "2";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);//时间
                    fivetypelist.clear();
                    p = 1;
                    showwuliudata();//展示表
                }
                if (opt.equals("本周")) {
                    type = "3";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);//时间
                    fivetypelist.clear();
                    p = 1;
                    showwuliudata();//展示表
                }
                if (opt.equals("上周")) {
                    type = "4";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);//时间
                    fivetypelist.clear();
                    p = 1;
                    showwuliudata();//展示表
                }
                if (opt.equals("本月")) {
                    type = "5";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);//时间
                    fivetypelist.clear();
                    p = 1;
                    showwuliudata();//展示表
                }
                if (opt.equals("上一月")) {
                    type = "6";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);//时间
                    fivetypelist.clear();
                    p = 1;
                    showwuliudata();//展示表
                }
                // Nothing is set or reloaded here. Type 7, the range and the request come only
                // from the save button in the custom popup; closing it keeps the earlier period.
                if (opt.equals("自定义时间")) {
                    showyejitimezipop();//自定义时间选择
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        // Only one column is supplied, so options1 is the only selection the listener uses.
        yejitime.setPicker(yejitimelist);
        yejitime.show();

    }

    /**
     * Replaced by a new popup on every showyejitimezipop call, so the handlers always dismiss the
     * instance currently on screen.
     */
    private CustomPopWindow yejitimezipopRecharge;

    /**
     * Builds the custom-range popup from scratch each time. Picking a start or end closes it and
     * opens a minute-level time picker. On selection the draft is stored and this method is called
     * again, so a fresh popup reappears prefilled from kaishitime and jieshutime.
     */
    private void showyejitimezipop() {
        // Inflated without a parent; the popup spans the full width, wraps its content height and
        // dims the background while shown.
        View contentView = ((LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE)).inflate(R.layout.yjtimelepop, null, false);
        yejitimezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置弹出和退出动画
                .create();

        TextView kaishiniantv = contentView.findViewById(R.id.yjkaishitime_nian_tv);
        TextView kaishiyuetv = contentView.findViewById(R.id.yjkaishitime_yue_tv);
        TextView kaishiritv = contentView.findViewById(R.id.yjkaishitime_ri_tv);
        TextView kaishishitv = contentView.findViewById(R.id.yjkaishitime_shi_tv);
        TextView kaishifentv = contentView.findViewById(R.id.yjkaishitime_fen_tv);
        TextView jieshuniantv = contentView.findViewById(R.id.yjjieshutime_nian_tv);
        TextView jieshuyuetv = contentView.findViewById(R.id.yjjieshutime_yue_tv);
        TextView jieshuritv = contentView.findViewById(R.id.yjjieshutime_ri_tv);
        TextView jieshushitv = contentView.findViewById(R.id.yjjieshutime_shi_tv);
        TextView jieshufentv = contentView.findViewById(R.id.yjjieshutime_fen_tv);
        // Prefills the five start boxes from the stored draft. Splitting the getallTime form on
        // "-" gives exactly five parts: year, month, day, hour and minute, at indices 0 to 4.
        if (kaishitime.trim().length() > 0) {
            kaishiniantv.setText(kaishitime.split("-")[0]);//开始时间
            kaishiyuetv.setText(kaishitime.split("-")[1]);//开始时间
            kaishiritv.setText(kaishitime.split("-")[2]);//开始时间
            kaishishitv.setText(kaishitime.split("-")[3]);//开始时间
            kaishifentv.setText(kaishitime.split("-")[4]);//开始时间
        }
        if (jieshutime.trim().length() > 0) {
            jieshuniantv.setText(jieshutime.split("-")[0]);//结束时间
            jieshuyuetv.setText(jieshutime.split("-")[1]);//结束时间
            jieshuritv.setText(jieshutime.split("-")[2]);//结束时间
            jieshushitv.setText(jieshutime.split("-")[3]);//结束时间
            jieshufentv.setText(jieshutime.split("-")[4]);//结束时间
        }
        //选择开始时间
        contentView.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The range popup is closed before the picker opens. If the picker is dismissed
                // without a choice, the popup is not reopened and the draft stays as it was.
                yejitimezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        kaishitime = getallTime(date);//日期 变成格式化后的
                        kaishiniantv.setText(kaishitime.split("-")[0]);//开始时间
                        kaishiyuetv.setText(kaishitime.split("-")[1]);//开始时间
                        kaishiritv.setText(kaishitime.split("-")[2]);//开始时间
                        kaishishitv.setText(kaishitime.split("-")[3]);//开始时间
                        kaishifentv.setText(kaishitime.split("-")[4]);//开始时间
                        // Reopening builds a new popup whose boxes are filled from kaishitime by
                        // the prefill step, so the setText calls just above affect only the popup
                        // that was already dismissed.
                        showyejitimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff")).build();
                // The picker always opens at the current time, not at the previously chosen draft.
                pvTime.setDate(Calendar.getInstance());//注：根据情况来调用
                pvTime.show();
            }
        });
        //选择结束时间
        contentView.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yejitimezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The end time goes through the same store, redisplay and reopen cycle as
                        // the start time.
                        jieshutime = getallTime(date);//日期 变成格式化后的
                        jieshuniantv.setText(jieshutime.split("-")[0]);//结束时间
                        jieshuyuetv.setText(jieshutime.split("-")[1]);//结束时间
                        jieshuritv.setText(jieshutime.split("-")[2]);//结束时间
                        jieshushitv.setText(jieshutime.split("-")[3]);//结束时间
                        jieshufentv.setText(jieshutime.split("-")[4]);//结束时间
                        showyejitimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff")).build();
                pvTime.setDate(Calendar.getInstance());//注：根据情况来调用
                pvTime.show();
            }
        });
        //保存
        contentView.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ends must be chosen before the range is applied. If either is missing, a
                // toast is shown and the current query is left untouched.
                if (kaishitime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (jieshutime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only here do the drafts become the request range; type 7 tells the server to
                // read start_time and end_time.
                type = "7";
                start_time = kaishitime;//开始时间
                end_time = jieshutime;//结束时间
                yejitimezipopRecharge.dissmiss();
                // The label relies on the fixed 16-character getallTime form. It shows the first
                // ten characters of the start (its date), then "...", then those of the end.
                String customtime = start_time.substring(0, 10) + "..." + end_time.substring(0, 10);
                fourthYejitimeTv.setText(customtime);
                fivetypelist.clear();
                p = 1;
                showwuliudata();//展示表
            }
        });
        //重置
        View.OnClickListener restlistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kaishitime = "";//开始时间
                jieshutime = "";//结束时间
                kaishiniantv.setText("");//开始时间
                kaishiyuetv.setText("");//开始时间
                kaishiritv.setText("");//开始时间
                kaishishitv.setText("");//开始时间
                kaishifentv.setText("");//开始时间
                jieshuniantv.setText("");//结束时间
                jieshuyuetv.setText("");//结束时间
                jieshuritv.setText("");//结束时间
                jieshushitv.setText("");//结束时间
                jieshufentv.setText("");//结束时间
            }
        };
        contentView.findViewById(R.id.yjkaishitime_reset).setOnClickListener(restlistener);
        // create() has just assigned this field, so the popup is shown anchored to the bottom of
        // the activity's content view.
        if (yejitimezipopRecharge != null) {
            yejitimezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Formats with "yyyy-MM-dd-HH-mm", putting dashes between all five fields. The result is
     * always 16 characters and splits into five parts, and it uses the default time zone.
     */
    private String getallTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }

    /**
     * 选择业务员
     */
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * Posts the delayed hiding of the index-letter overlay.
     */
    private Handler handler = new Handler();
    LinearLayoutManager linearmanger;
    /**
     * Staff shown in the picker, shared with LinkAdapter. Positions in this list are the positions
     * used by the adapter, the index bar and the search.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    LinkAdapter linkadapter;
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;

    /**
     * Builds the salesperson popup each time it opens, three quarters of the screen tall by
     * integer division (for a 1920-pixel screen, 1920 / 4 * 3 = 1440). Choosing a person, 全公司 or
     * 我自己 sets user_id, updates the label, reloads page 1 and dismisses the popup.
     */
    private void showyewuyuandata() {
        //        显示业务员们
        View contentView = ((LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tjpeoplepop, null, false);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置弹出和退出动画
                .create();
        //初始化控件
        rvMain = (RecyclerView) contentView.findViewById(R.id.rv_main);
        iwMain = (IndexWord) contentView.findViewById(R.id.iw_main);
        tvMain = (TextView) contentView.findViewById(R.id.tv_main);
        // Pressing a letter on the index bar jumps to the first matching person and shows that
        // letter in the overlay, which is hidden again two seconds later.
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
        //初始化RecyclerView
        rvMain.setLayoutManager(linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMain.setAdapter(linkadapter = new LinkAdapter(getContext(), persons));
        //实现点击
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {//点击 业务员 回调
                // user_id is sent as text, so the numeric id is turned into a string.
                user_id = persons.get(position).getId() + "";
                yewuyuanTv.setText(persons.get(position).getUsername());
                fivetypelist.clear();
                p = 1;
                showwuliudata();//展示表
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // Makes the 全公司 entry visible in this popup; tapping it sends an empty user_id, which asks
        // for the whole company.
        contentView.findViewById(R.id.tjpeoplepop_all).setVisibility(View.VISIBLE);//显示全部
        contentView.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_id = "";
                yewuyuanTv.setText("全公司");
                fivetypelist.clear();
                p = 1;
                showwuliudata();//展示表
                yewuyuanpopRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the logged-in user's stored id; if none is stored, the default 0 is sent as
                // "0".
                user_id = SPUtil.get("userid", 0) + "";
                yewuyuanTv.setText("我自己");
                fivetypelist.clear();
                p = 1;
                showwuliudata();//展示表
                yewuyuanpopRecharge.dissmiss();
            }
        });
        //获取雇员们
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000) //设置写入超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//异步请求
                .accessToken(true)//接口每次访问是否都携带token
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            PersonBeqn bean = FastJsonUtils.jsonToObject(string, PersonBeqn.class);
                            // On success the people are appended, sorted and redrawn; any other
                            // code shows the server's message instead.
                            if (bean.getCode() == 200) {

                                persons.addAll(bean.getData());//添加全部人员

                                //排序
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        //首字母不是英文字母的排到后面
                                        String a = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase();
                                        String b = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase();
                                        char c = a.charAt(0);
                                        char d = b.charAt(0);
                                        if (c >= 'A' && c <= 'Z') {
                                            if (d >= 'A' && d <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            } else {
                                                return -1;
                                            }
                                        } else {
                                            return 1;
                                        }
                                    }
                                });
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }
                    }
                });
        //搜索
        EditText etsearch = contentView.findViewById(R.id.tjpeoplepop_search);
        // The search action hides the keyboard, then scrolls to each name containing the typed
        // text in turn, so the list ends at the last match. No match leaves it in place, and an
        // empty query matches every name because contains("") is true.
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);

                    //根据 输入框中的文字，滚动到对应的位置
                    String text = etsearch.getText().toString().trim();
                    for (int i = 0; i < persons.size(); i++) {
                        if (persons.get(i).getUsername().contains(text)) {
                            rvMain.scrollToPosition(i);
                        }
                    }

                    return true;
                }
                return false;
    }
});
        // Shown once all listeners and the asynchronous staff request are in place; the list fills
        // in when the response arrives.
        if(
    yewuyuanpopRecharge !=null)

    {
        yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }

}

    //根据触摸的首字母进行定位
    private void getWord(String word) {
        // Takes the pinyin initial of each name's first character, uppercased, and moves to the
        // first person whose initial equals the pressed letter. The break stops at that first
        // match, and no match leaves the list where it is.
        for (int i = 0; i < persons.size(); i++) {
            // 拿到每个人员名字的首字母
            String first = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            //当你触摸哪个字母的时候，遍历首字母，将首字母跟触摸的字母做比较，如果相等则直接指定当前条目
            if (first.equals(word)) {
                if (persons.size() >= i) {
                    View childAt = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                }
                break;
            }
        }
    }

    /**
     * Brings item n to the top where possible. At or above the visible range, scrollToPosition
     * brings it in at the top. Inside the range, the child at n - firstItem is scrolled by its top
     * offset: with items 5 to 12 visible and n = 8, child 3 moves to the top edge. Below the
     * range, scrollToPosition only brings it into view at the bottom.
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

    /**
     * The layout this fragment inflates for its content.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_datawuliu;
    }

    /**
     * Left empty; the first load is started from initEventAndData through initview.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Supplies no toolbar builder.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Sets up the table once the views are bound.
     */
    @Override
    protected void initEventAndData() {
        initview();
    }

    /**
     * Wires the table, pull-to-refresh, load more and keyword search, then loads page 1 with the
     * default filters: today's period, descending by carts_growth, whole company, no keyword.
     */
    private void initview() {
        datawuliuAdapter = new DatawuliuAdapter(fivetypelist);
        // The override returns true, so the table can always scroll vertically.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        datawuliuRecy.setLayoutManager(manager);
        datawuliuRecy.setAdapter(datawuliuAdapter);
        //刷新
        datawuliuSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //加载更多回调
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Setting jump keeps showwuliudata from opening the progress dialog for loads
                // started by the pull gestures. It is never set back to 0, so from then on no load
                // shows the dialog.
                jump = 1;
                // The next page is appended to the rows already shown; if it fails, onError steps
                // p back so the same page is requested again.
                p++;
                showwuliudata();//展示表
                // The indicator is closed as soon as the request starts, not when the response
                // arrives.
                datawuliuSmartrefresh.finishLoadMore();
            }

            //刷新回调
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh discards all rows and restarts at page 1 with the current filters.
                jump = 1;
                fivetypelist.clear();
                p = 1;
                showwuliudata();//展示表
                datawuliuSmartrefresh.finishRefresh();
            }
        });
        //tuokeEdit 搜索框的搜索事件
        tuokeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hides the keyboard using the focused view's window token before searching.
                    InputMethodManager imm = (InputMethodManager) tuokeEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    String tuokesearch = tuokeEdit.getText().toString().trim();
                    // The trimmed text becomes key; an empty box clears the keyword filter.
                    key = tuokesearch;
                    fivetypelist.clear();
                    p = 1;
                    showwuliudata();//展示表
                    return true;
                }
                return false;
            }
        });

        fivetypelist.clear();
        p = 1;
        showwuliudata();//展示表
    }

    /**
     * Posts every shared filter field with a fixed page size of 20 and appends the response rows
     * to fivetypelist. The progress dialog opens only for a first page while jump is 0. Both
     * callbacks return early once the fragment's view is gone, before touching the dialog or any
     * view.
     */
    private void showwuliudata() {
        if (p == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }
        PostRequest postRequest = EasyHttp.post("/adminapi/statistics/logistics_analysis")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", type)//type   查询类型 0全部 1今天 2昨天 3本周 4上周 5本月 6上一月 7自定义
                .params("start_time", start_time)//start_time   开始时间（type必须为7，将自定义开始时间传入）
                .params("end_time", end_time)//end_time   结束时间（type必须为7，将自定义结束时间传入）
                .params("order", order)//order   业绩有关的排序，默认：desc
                .params("order_field", order_field)//order_field   排序字段，默认：carts_growth
                .params("user_id", user_id)//user_id   用户id
                .params("p", p + "")//p   页码，默认是1
                .params("pagesize", "20")//pagesize   每页条数
                .params("key", key)//key   关键字
                .writeTimeOut(30 * 1000) //设置写入超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//异步请求
                .accessToken(true)//接口每次访问是否都携带token
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                ;
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                // Undoes the increment made by load more so the failed page can be requested
                // again; page 1 is never decremented.
                if (p > 1) {
                    p--;
                }
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String string) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                Log.d("dataaaa", string);
                try {
                    DatawuliuBean bean = FastJsonUtils.jsonToObject(string, DatawuliuBean.class);
                    if (bean.getCode() == 200) {
                        // The empty-state view is decided on the first page only, so an empty
                        // later page keeps the rows already loaded visible.
                        if (p == 1) {//如果是第一页
                            if (bean.getData().getRes().size() == 0) {
                                datawuliuKong.setVisibility(View.VISIBLE);
                            } else {
                                datawuliuKong.setVisibility(View.GONE);
                            }
                        }
                        List<DatawuliuBean.DataBean.ResBean> res = bean.getData().getRes();
                        for (int i = 0; i < res.size(); i++) {
                            // Each row keeps the head image, name, carts, growth with "%"
                            // appended, and service points; a growth of 12.5 is shown as "12.5%".
                            fivetypelist.add(new FivetypeBean(res.get(i).getHead_url(), res.get(i).getUsername(), res.get(i).getCarts(), res.get(i).getCarts_growth() + "%", res.get(i).getService_points()));
                        }
                        datawuliuAdapter.notifyDataSetChanged();

                        // An empty page after the first means the data has run out, and a toast
                        // says so.
                        if (p > 1 && bean.getData().getRes().size() == 0) {//如果不是第一页而且获取到的集合大小是0，那代表后面没数据了
                            Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                        }

                        //设置底部合计
                        hejiDanliang.setText(bean.getData().getAll_carts());
                        hejiBili.setText(bean.getData().getAll_carts_growth() + "%");
                        hejiFenshu.setText(bean.getData().getAll_service_points());
                    } else {
                        Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stays 0 until the first pull-to-refresh or load more; while it is 0, first-page loads show
     * the progress dialog.
     */
    int jump = 0;

    /**
     * Lets the base class create the view, then binds the annotated fields to it, keeping the
     * Unbinder for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Releases the bindings after the base teardown; the bound fields must not be used after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
