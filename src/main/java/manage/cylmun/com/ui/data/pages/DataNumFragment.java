/*
 * Shows a paged list of statistics rows (title, subtitle, value, growth percent) plus overall
 * totals, fetched by POST, and lets the user filter it by time range, salesperson, customer and
 * keyword and sort it by one of two columns. The request is assembled from shared fields (type,
 * start_time, end_time, order, order_field, user_id, openid, keyword, p). Every filter or sort
 * change clears fourtypelist, resets p to 1 and calls showdatamoneydata, whose callback appends
 * the returned rows and rewrites the totals. The time, salesperson and customer pickers are popups
 * rebuilt on each opening. The customer picker needs a salesperson chosen first, and choosing a
 * salesperson clears the customer filter.
 */
package manage.cylmun.com.ui.data.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import manage.cylmun.com.ui.data.adapter.DatamoneyAdapter;
import manage.cylmun.com.ui.data.bean.DatamoneyBean;
import manage.cylmun.com.ui.data.bean.FourtypeBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.view.ToastUtilss;
import manage.cylmun.com.ui.order.adapter.OrderkehuAdapter;
import manage.cylmun.com.ui.order.bean.KehudownBean;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;

/**
 * getLayoutId supplies the layout, and initEventAndData runs initview, which binds the list and
 * sends the first page-1 request with the default field values below.
 */
public class DataNumFragment extends ToolbarFragment {
    @BindView(R.id.fourth_yejitime_lin)
    LinearLayout fourthYejitimeLin;
    @BindView(R.id.fourth_yejitime_tv)
    TextView fourthYejitimeTv;
    Unbinder unbinder;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    @BindView(R.id.datamoney_jinhuomoney_img)
    ImageView datamoneyJinhuomoneyImg;
    @BindView(R.id.datamoney_jinhuomoney_rela)
    RelativeLayout datamoneyJinhuomoneyRela;
    @BindView(R.id.datamoney_zengfu_img)
    ImageView datamoneyZengfuImg;
    @BindView(R.id.datamoney_zengfu_rela)
    RelativeLayout datamoneyZengfuRela;
    @BindView(R.id.tuoke_edit)
    EditText tuokeEdit;
    @BindView(R.id.tuoke_search_round)
    RoundLinearLayout tuokeSearchRound;
    @BindView(R.id.datamoney_kong)
    LinearLayout datamoneyKong;
    @BindView(R.id.datamoney_smartrefresh)
    SmartRefreshLayout datamoneySmartrefresh;
    @BindView(R.id.datamoney_recy)
    RecyclerView datamoneyRecy;
    @BindView(R.id.heji_money)
    TextView hejiMoney;
    @BindView(R.id.heji_bili)
    TextView hejiBili;
    /**
     * Rows shown by datamoneyAdapter. showdatamoneydata only appends, so each page accumulates
     * here, and callers must clear it before requesting page 1.
     */
    List<FourtypeBean> fourtypelist = new ArrayList<>();
    DatamoneyAdapter datamoneyAdapter;
    /**
     * Empty-state view inside the customer popup. showkehupop reassigns it on every opening, and
     * showkehudata's success handler toggles it, so it must be set before a customer request
     * returns.
     */
    LinearLayout kehu_kong;
    LinearLayoutManager linearmanger;
    private TextView tvMain;
    private RecyclerView rvMain;
    /**
     * Replaced each time showyejitimezipop runs; the confirm and time-field listeners dismiss
     * whichever instance is current.
     */
    private CustomPopWindow yejitimezipopRecharge;
    private OrderkehuAdapter orderkehuAdapter;

    private IndexWord iwMain;
    private CustomPopWindow yewuyuanpopRecharge;
    private CustomPopWindow kehupopRecharge;
    /**
     * Time filter code sent as "type". It starts at "1", the second option in the time picker.
     * Picker options set "0" to "6" in list order, and a confirmed custom range sets "7", the only
     * case where start_time and end_time are non-empty.
     */
    String type = "1";
    String start_time = "";
    String end_time = "";
    /**
     * Sort direction, shared by both sortable columns; order_field chooses which column ("0" or
     * "1") it applies to.
     */
    String order = "desc";
    String order_field = "0";
    /**
     * Salesperson filter; empty means no salesperson, as set by the whole-company entry. The
     * customer picker refuses to open while it is empty.
     */
    String user_id = "";
    /**
     * Customer filter; cleared whenever the salesperson changes, because the customer list is
     * fetched per salesperson.
     */
    String openid = "";
    /**
     * 1-based page of the main list (20 rows per request). On error it steps back by one when
     * above 1, so a failed load-more is retried on the same page.
     */
    int p = 1;
    String keyword = "";
    private Handler handler = new Handler();
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    LinkAdapter linkadapter;
    /**
     * Custom range ends kept as "yyyy-MM-dd-HH-mm" strings from getallTime. They survive popup
     * rebuilds so earlier picks refill the fields, and only reset clears them.
     */
    private String kaishitime = "";
    private String jieshutime = "";
    /**
     * Per-column toggle: 0 means the next tap on that column sorts ascending, 1 means descending.
     */
    int jinhuodian = 0;
    int zengfudian = 0;
    /**
     * Set to 1 by pull-to-refresh and load-more and not set back to 0 anywhere here. After the
     * first pull gesture, page-1 loads no longer show the progress dialog.
     */
    int jump = 0;
    /**
     * Customer rows backing OrderkehuAdapter; showkehudata appends, so page-1 callers clear it
     * first.
     */
    List<KehudownBean.DataBean> peopledata = new ArrayList<>();
    /**
     * 1-based page of the customer list; rolled back by one on error when above 1.
     */
    int kehupage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_num;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEventAndData() {
        // Builds the list, refresh and search wiring, then fires the initial request.
        initview();
    }

    @OnClick({R.id.fourth_yejitime_lin, R.id.yewuyuan_lin, R.id.kehu_lin, R.id.datamoney_jinhuomoney_rela, R.id.datamoney_zengfu_rela})
    public void onClick(View view) {
        // Taps that arrive too soon after the previous one are dropped entirely.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.datamoney_jinhuomoney_rela:
                // Each column has its own toggle but both write the shared order. Example: tap the
                // first column (asc), then the second while zengfudian is 0: it also sends asc,
                // and the first column's arrow image is left as it was.
                if (jinhuodian == 0) {
                    jinhuodian = 1;
                    order = "asc";
                    datamoneyJinhuomoneyImg.setImageResource(R.mipmap.paixuup);
                } else {
                    jinhuodian = 0;
                    order = "desc";
                    datamoneyJinhuomoneyImg.setImageResource(R.mipmap.paixudown);
                }
                // Selects the sorted column, then reloads from page 1 so the new order is not
                // mixed with rows already loaded.
                order_field = "0";
                fourtypelist.clear();
                p = 1;
                showdatamoneydata();

                break;
            case R.id.datamoney_zengfu_rela:
                if (zengfudian == 0) {
                    zengfudian = 1;
                    order = "asc";
                    datamoneyZengfuImg.setImageResource(R.mipmap.paixuup);
                } else {
                    zengfudian = 0;
                    order = "desc";
                    datamoneyZengfuImg.setImageResource(R.mipmap.paixudown);
                }
                order_field = "1";
                fourtypelist.clear();
                p = 1;
                showdatamoneydata();

                break;
            case R.id.fourth_yejitime_lin:
                showyejitimepop();
                break;
            case R.id.kehu_lin:
                // The customer list is requested with user_id, so a salesperson has to be chosen
                // first; otherwise only a toast is shown.
                if (user_id.equals("")) {
                    ToastUtilss.shouToast(getContext(), "请选择业务员");
                } else {
                    showkehupop();
                }
                break;
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
            default:
                break;
        }
    }

    private void showyejitimepop() {
        // The picker reports the chosen index, which is mapped back to the label string below; the
        // order of these entries determines the type code each one sends.
        ArrayList yejitimelist = new ArrayList();
        yejitimelist.clear();
        yejitimelist.add("全部");
        yejitimelist.add("今天");
        yejitimelist.add("昨天");
        yejitimelist.add("本周");
        yejitimelist.add("上周");
        yejitimelist.add("本月");
        yejitimelist.add("上一月");
        yejitimelist.add("自定义时间");
        OptionsPickerView build = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {//条件选择器
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Each fixed option sets its type code, clears any custom range, shows its label
                // and reloads page 1. For example, index 2 sets type "2" with empty start_time and
                // end_time.
                String s = (String) yejitimelist.get(options1);
                if (s.equals("全部")) {
                    type = "0";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p = 1;
                    showdatamoneydata();

                }
                if (s.equals("今天")) {
                    type = "1";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p = 1;
                    showdatamoneydata();

                }
                if (s.equals("昨天")) {
                    type = "2";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p = 1;
                    showdatamoneydata();
                }
                if (s.equals("本周")) {
                    type = "3";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p = 1;
                    showdatamoneydata();

                }
                if (s.equals("上周")) {
                    type = "4";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p = 1;
                    showdatamoneydata();

                }
                if (s.equals("本月")) {
                    type = "5";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p = 1;
                    showdatamoneydata();

                }
                if (s.equals("上一月")) {
                    type = "6";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p = 1;
                    showdatamoneydata();
                }
                if (s.equals("自定义时间")) {
                    // Choosing the custom range only opens the popup. Type, range, label and
                    // list stay unchanged until the confirm button copies in both picked times.
                    showyejitimezipop();
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))//颜色 TitleBgColor
                .build();
        build.setPicker(yejitimelist);//条件选择器
        build.show();
    }

    private void showyejitimezipop() {
        // Built fresh each call, including when a time-picker callback reopens it, so the fields
        // are refilled from kaishitime and jieshutime every time.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.yjtimelepop, null);
        yejitimezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // Five text fields per end show the five dash-separated parts of a stored time: year,
        // month, day, hour, minute.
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
        // Refills from earlier picks; split("-") on the getallTime format gives exactly five
        // parts, indexed 0 to 4.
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
                // The popup is closed before the time picker appears and is rebuilt only from the
                // picker's select callback; if the picker is cancelled, the range popup does not
                // come back.
                yejitimezipopRecharge.dissmiss();
                TimePickerView build = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {//开始时间
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Stores the new start, writes its parts into the fields, then opens a
                        // fresh popup that reloads both start and end from the stored strings.
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        showyejitimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                // The picker always opens at the current time, not at the previously chosen value.
                build.setDate(Calendar.getInstance());
                build.show();
            }
        });
        contentView.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yejitimezipopRecharge.dissmiss();
                TimePickerView build = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {//结束时间
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Same flow as the start picker, but stores the end of the range.
                        jieshutime = getallTime(date);
                        jieshuniantv.setText(jieshutime.split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split("-")[1]);
                        jieshuritv.setText(jieshutime.split("-")[2]);
                        jieshushitv.setText(jieshutime.split("-")[3]);
                        jieshufentv.setText(jieshutime.split("-")[4]);
                        showyejitimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                build.setDate(Calendar.getInstance());
                build.show();
            }
        });
        contentView.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ends must be chosen; their order is not checked, so a start after the end
                // is sent as is.
                if (kaishitime.trim().length()==0){
                    ToastUtilss.shouToast(getContext(),"请选择开始时间");
                } else if (jieshutime.trim().length()==0){
                    ToastUtilss.shouToast(getContext(),"请选择结束时间");
                } else {
                    // Copies the picked range into the request fields only on confirm; until then
                    // the active filter is unchanged.
                    type = "7";
                    start_time = kaishitime;
                    end_time = jieshutime;
                    yejitimezipopRecharge.dissmiss();
                    // The label joins the first ten characters of start_time and end_time (their
                    // dates). Both offsets assume the 16-character string from getallTime.
                    String date = start_time.substring(0, 10);
                    String date2 = end_time.substring(0, 10);
                    String cutime = date + "..." + date2;
                    fourthYejitimeTv.setText(cutime);
                    fourtypelist.clear();
                    p = 1;
                    showdatamoneydata();
                }
            }
        });
        // Clears both picks and all ten fields but leaves type, start_time, end_time and the
        // loaded list alone, so the current filter stays in effect.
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
        });
        // Shows the popup at the bottom of the activity's content view.
        if (yejitimezipopRecharge != null) {
            yejitimezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * Dashes separate every field, so split("-") yields five parts and the first ten characters
     * are the yyyy-MM-dd date used by the confirm label. A new formatter is made per call with the
     * default locale and time zone.
     */
    private String getallTime(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return simpleDateFormat.format(date);
    }
    /**
     * Posts the salesperson id, page and search key for the customer list. The success handler
     * appends to peopledata, so callers clear it when starting at page 1.
     */
    private void showkehudata(int page, String keyword) {
        EasyHttp.post("/adminapi/users/types_users_new")
                .baseUrl("https://api.company.example/")//设置主路由
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("page", page + "")
                .params("key", keyword)
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        // Undoes the page increment of a failed load-more so the next pull
                        // requests the same page.
                        if (kehupage > 1) {
                            kehupage--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            KehudownBean kehudownBean = FastJsonUtils.jsonToObject(s, KehudownBean.class);
                            if (kehudownBean.getCode() == 200) {
                                // Appends this page and refreshes the popup list. An empty page
                                // beyond the first only triggers a toast, and the empty-state view
                                // follows the total size of peopledata, not the size of this page.
                                peopledata.addAll(kehudownBean.getData());
                                orderkehuAdapter.notifyDataSetChanged();
                                if (kehupage > 1 && kehudownBean.getData().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                                if (peopledata.size() > 0) {
                                    kehu_kong.setVisibility(View.GONE);
                                } else {
                                    kehu_kong.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(getContext(), kehudownBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }
    /**
     * Customer popup sized to three quarters of the screen height, with integer division first;
     * e.g. 1920 px gives 1920 / 4 * 3 = 1440.
     */
    private void showkehupop() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.orderkehupop, null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        kehu_kong = contentView.findViewById(R.id.kehu_kong);
        // Hidden until the first response decides whether the list is empty.
        kehu_kong.setVisibility(View.GONE);
        TextView allkehu = contentView.findViewById(R.id.allkehu);
        allkehu.setVisibility(View.VISIBLE);
        // Clears only the customer filter, keeping the salesperson, and reloads page 1.
        allkehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kehuTv.setText("客户");
                openid = "";
                fourtypelist.clear();
                p = 1;
                showdatamoneydata();
                kehupopRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kehupopRecharge.dissmiss();
            }
        });
        RecyclerView orderkehupop_recy = contentView.findViewById(R.id.orderkehupop_recy);
        // A new adapter is bound on each opening but always wraps the shared peopledata list.
        orderkehuAdapter = new OrderkehuAdapter(peopledata);
        // Always returns true, so vertical scrolling stays enabled inside the popup.
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderkehupop_recy.setLayoutManager(linearLayoutManager);
        orderkehupop_recy.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Long names are cut for the filter label: a 6-character name shows its first 4
                // characters followed by "...".
                String realname = peopledata.get(position).getRealname();
                if (realname.length()>4){
                    kehuTv.setText(realname.substring(0,4)+"...");
                } else {
                    kehuTv.setText(realname);
                }
                // The selected customer's openid becomes the filter, and the main list reloads
                // from page 1.
                openid = peopledata.get(position).getOpenid();
                fourtypelist.clear();
                p = 1;
                showdatamoneydata();
                kehupopRecharge.dissmiss();
            }
        });
        EditText etsearch = contentView.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() { //搜索键的点击
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a search: it hides the keyboard, restarts
                // at page 1 and clears the list before requesting with the box text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
                    kehupage = 1;
                    peopledata.clear();
                    showkehudata(kehupage, etsearch.getText().toString().trim());
                    return true;
                }
                return false;
            }

        });
        SmartRefreshLayout kehusmart_smartrefresh = contentView.findViewById(R.id.kehusmart_smartrefresh);

        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more and refresh send the search box text as the key, so after a search
                // paging and refreshing stay filtered.
                kehusmart_smartrefresh.finishLoadMore();
                // finishLoadMore is called before the request, so the spinner stops at once and
                // the rows appear whenever the response arrives.
                kehupage = kehupage + 1;
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts the customer list at page 1 with the current search text.
                kehusmart_smartrefresh.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }
        });
        // Every opening starts a fresh page-1 customer request with no key.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");
        // Shows the customer popup at the bottom of the activity's content view.
        if (kehupopRecharge != null) {
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Salesperson popup: a letter index bar, a list sorted by pinyin, a search box, and "whole
     * company" and "myself" entries, all at three quarters of the screen height.
     */
    private void showyewuyuandata() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = (RecyclerView) contentView.findViewById(R.id.rv_main);
        //indexview
        iwMain = (IndexWord) contentView.findViewById(R.id.iw_main);
        tvMain = (TextView) contentView.findViewById(R.id.tv_main);
        // Pressing a letter scrolls to the first matching name through getWord and shows the
        // letter in tvMain. A delayed task on the fragment's handler hides it 2 s later; each
        // press posts its own task.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                getWord(word);
                //控制弹出框显示
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                //延迟隐藏
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        tvMain.setVisibility(View.GONE);
                    }
                }, 2 * 1000);
            }
        });
        linearmanger = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Picking a salesperson also resets the customer filter and label, since customers
                // are listed per salesperson.
                user_id = persons.get(position).getId() + "";
                yewuyuanTv.setText(persons.get(position).getUsername());
                fourtypelist.clear();
                p = 1;
                openid = "";
                kehuTv.setText("客户");
                showdatamoneydata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_all = contentView.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        tjpeoplepop_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty user_id removes the salesperson filter.
                user_id = "";
                yewuyuanTv.setText("全公司");
                fourtypelist.clear();
                p = 1;
                openid = "";
                kehuTv.setText("客户");
                showdatamoneydata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_mine = contentView.findViewById(R.id.tjpeoplepop_mine);
        tjpeoplepop_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the stored user id, defaulting to 0, so with nothing stored the request
                // sends "0".
                user_id = SPUtil.get("userid", 0) + "";
                yewuyuanTv.setText("我自己");
                fourtypelist.clear();
                p = 1;
                openid = "";
                kehuTv.setText("客户");
                showdatamoneydata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // Cleared before the request, so the list stays empty until the response arrives.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.company.example/")//设置主路由
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(s, PersonBeqn.class);
                            if (personBeqn.getCode() == 200) {
                                persons.addAll(personBeqn.getData());
                                // Names whose pinyin starts with A to Z come first and are ordered
                                // by their full pinyin strings; a left name without a leading
                                // letter returns 1, placing it after the other.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char left = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char right = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (left >= 'A' && left <= 'Z') {
                                            //字母在前
                                            if (right >= 'A' && right <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            } else {
                                                return -1;
                                            }
                                        } else {
                                            //非字母在后
                                            return 1;
                                        }
                                    }
                                });
                                // The adapter holds the same persons list, so notifying is enough
                                // to show the sorted rows.
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), personBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
        EditText etsearch = contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() { //搜索键的点击
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
                    // Scans every name for the search text and scrolls to each match in turn, so
                    // the last match wins: matches at 3 and 10 leave position 10 in view.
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

        // Shows the salesperson popup at the bottom of the activity's content view.
        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Maps each username's first character to pinyin and takes its uppercase first letter. The
     * first person whose letter equals the pressed index letter is scrolled to, and the loop stops
     * there.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            //获取IndexBar的每个item的首字母
            String mIndex = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            //首字母与点击的字母相同
            if (mIndex.equals(word)) {
                if (persons.size() >= i) {
                    rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    break;
                }
            }
        }
    }

    /**
     * Scrolls so that item n is shown. If n is at or above the first visible item, or below the
     * last visible one, scrollToPosition is used. If it is already visible, the list is scrolled
     * by the item's top offset to move it to the top; e.g. first=5, last=12, n=8 uses child 3.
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
     * Wires the main list to fourtypelist, sets up pull-to-refresh, load-more and keyword search,
     * then loads page 1.
     */
    private void initview() {
        datamoneyAdapter = new DatamoneyAdapter(fourtypelist);
        // Always returns true, so vertical scrolling stays enabled.
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        datamoneyRecy.setLayoutManager(linearLayoutManager);
        datamoneyRecy.setAdapter(datamoneyAdapter);
        datamoneySmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page, which is appended. A failed request decrements p again,
                // and jump stops the progress dialog from showing.
                jump = 1;
                p++;
                showdatamoneydata();
                datamoneySmartrefresh.finishLoadMore();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts from page 1 with the current filters, clearing the loaded rows first.
                jump = 1;
                fourtypelist.clear();
                p = 1;
                showdatamoneydata();
                datamoneySmartrefresh.finishRefresh();
            }
        });
        tuokeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() { //搜索键的点击
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hides the keyboard using the focused view's window token before searching.
                    InputMethodManager imm = (InputMethodManager) tuokeEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyword is stored and sent with every later request, including paging
                    // and sort changes, until another search replaces it.
                    keyword = tuokeEdit.getText().toString().trim();
                    fourtypelist.clear();
                    p = 1;
                    showdatamoneydata();
                    return true;
                }
                return false;
            }
        });
        fourtypelist.clear();
        p = 1;
        showdatamoneydata();
    }

    private void showdatamoneydata() {
        // The blocking progress dialog is shown only for page-1 loads made before any pull
        // gesture; every response path that checks the view hides it.
        if (p==1&&jump==0) {
            getBaseActivity().showProgressDialog();
        }
        EasyHttp.post("/adminapi/statistics/product_analysis_money_count")
                .baseUrl("https://api.company.example/")//设置主路由
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", type)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("order", order)
                .params("field", "0")
                .params("order_field", order_field)
                .params("user_id", user_id)
                .params("openid", openid)
                .params("p", p + "")
                .params("pagesize", "20")
                .params("keyword", keyword)
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Ignores responses that arrive after the fragment's view is gone.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Rolls back a failed load-more so the next pull asks for the same page.
                        if (p > 1) {
                            p--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Ignores responses that arrive after the fragment's view is gone.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            DatamoneyBean datamoneyBean = FastJsonUtils.jsonToObject(s, DatamoneyBean.class);
                            if (datamoneyBean.getCode() == 200) {
                                // The empty-state view is decided only on page 1, so an empty
                                // later page keeps the existing rows visible and just shows a
                                // toast.
                                if (p == 1) {
                                    if (datamoneyBean.getData().getRes().size() == 0) {
                                        datamoneyKong.setVisibility(View.VISIBLE);
                                    } else {
                                        datamoneyKong.setVisibility(View.GONE);
                                    }
                                }
                                List<DatamoneyBean.DataBean.ResBean> res = datamoneyBean.getData().getRes();
                                for (int i = 0; i < res.size(); i++) {
                                    // Each response row becomes one list item, with "%" appended
                                    // to its growth value; e.g. a growth of 12.5 is shown as
                                    // "12.5%".
                                    fourtypelist.add(new FourtypeBean(res.get(i).getTitle(),
                                            res.get(i).getSubtitle(),
                                            res.get(i).getValue(),
                                            res.get(i).getGrowth() + "%"));
                                }
                                datamoneyAdapter.notifyDataSetChanged();
                                if (p > 1 && datamoneyBean.getData().getRes().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                                // Totals are overwritten on every successful response, including
                                // load-more pages.
                                hejiMoney.setText(datamoneyBean.getData().getAll_value());
                                hejiBili.setText(datamoneyBean.getData().getAll_growth() + "%");
                            } else {
                                Toast.makeText(getContext(), datamoneyBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }
}
