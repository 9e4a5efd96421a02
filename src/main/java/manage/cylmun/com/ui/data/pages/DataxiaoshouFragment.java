/*
 * Shows a paged sales-ranking list that can be filtered by time period and keyword and sorted by
 * one of two columns. Every new query follows the same steps: empty fourtypelist, set p back to 1,
 * then call showxiaoshoudata, which posts the current filter fields and appends the returned rows.
 * Load-more only raises p, so later pages append to the rows already shown. The time picker
 * chooses among fixed periods. The custom option opens a popup that holds its own start and end
 * strings, and those reach the request fields only on confirm.
 */
package manage.cylmun.com.ui.data.pages;

import android.content.Context;
import android.graphics.Color;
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
import butterknife.OnClick;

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
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.data.adapter.DatawuliuAdapter;
import manage.cylmun.com.ui.data.bean.DataxiaoshouBean;
import manage.cylmun.com.ui.data.bean.FivetypeBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

/**
 * The filter and sort fields below stay on the fragment between requests, so each request reuses
 * every setting the user has not just changed.
 */
public class DataxiaoshouFragment extends ToolbarFragment {


    @BindView(R.id.fourth_yejitime_tv)
    TextView fourthYejitimeTv;
    @BindView(R.id.fourth_yejitime_lin)
    LinearLayout fourthYejitimeLin;
    @BindView(R.id.tuoke_edit)
    EditText tuokeEdit;
    @BindView(R.id.tuoke_search_round)
    RoundLinearLayout tuokeSearchRound;
    @BindView(R.id.datatuoke_recy)
    RecyclerView datatuokeRecy;
    @BindView(R.id.datatuoke_smartrefresh)
    SmartRefreshLayout datatuokeSmartrefresh;
    @BindView(R.id.tuokepeople_lin)
    LinearLayout tuokepeopleLin;
    @BindView(R.id.tuokekedanjia_lin)
    LinearLayout tuokekedanjiaLin;
    @BindView(R.id.zengfu_lin)
    LinearLayout zengfuLin;
    @BindView(R.id.tuokepeople_img)
    ImageView tuokepeopleImg;
    @BindView(R.id.tuokekedanjia_img)
    ImageView tuokekedanjiaImg;
    @BindView(R.id.datatuoke_kong)
    LinearLayout datatuokeKong;
    @BindView(R.id.heji_money)
    TextView hejiMoney;
    @BindView(R.id.heji_bili)
    TextView hejiBili;
    /**
     * The adapter is built over fourtypelist. This class changes that list in place and then calls
     * notifyDataSetChanged.
     */
    DatawuliuAdapter datatuokeAdapter;
    List<FivetypeBean> fourtypelist = new ArrayList<>();
    /**
     * 1-based page number sent as "p". The page size is fixed at 20 in the request.
     */
    int p = 1;
    /**
     * Only one sort direction is kept for both sortable columns, and each column click overwrites
     * it.
     */
    String sort = "desc";
    String key = "";
    /**
     * The first load sends type "1", which is the code the period picker gives to "今天". The label
     * text is not set here.
     */
    String type = "1";
    String start_time = "";
    String end_time = "";
    /**
     * Per-column toggle states: 0 means the next click on that column sends "asc" and shows the up
     * icon. Each column flips only its own state.
     */
    int tuokepeopledian = 0;
    int kedanjiapeopledian = 0;
    /**
     * Tells the server which column to sort on: 0 for the tuokepeople column, 1 for the
     * tuokekedanjia column.
     */
    int order_field = 0;
    @OnClick({R.id.fourth_yejitime_lin, R.id.tuokekedanjia_lin, R.id.tuokepeople_lin})
    public void onClick(View view) {
        // The click is ignored when FinanceModel.isFastClick() reports true.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fourth_yejitime_lin:
                showyejitimepop();
                break;
            case R.id.tuokepeople_lin:
                order_field = 0;
                // Example: both toggles start at 0. Click people and it becomes 1 with "asc".
                // Click kedanjia next: its own toggle is still 0, so it also sends "asc" now with
                // order_field 1, and the people icon keeps its up arrow.
                if (tuokepeopledian == 0) {
                    tuokepeopledian = 1;
                    sort = "asc";
                    tuokepeopleImg.setImageResource(R.mipmap.paixuup);
                } else {
                    tuokepeopledian = 0;
                    sort = "desc";
                    tuokepeopleImg.setImageResource(R.mipmap.paixudown);
                }
                fourtypelist.clear();
                p = 1;
                showxiaoshoudata();
                break;
            case R.id.tuokekedanjia_lin:
                order_field = 1;
                if (kedanjiapeopledian == 0) {
                    kedanjiapeopledian = 1;
                    sort = "asc";
                    tuokekedanjiaImg.setImageResource(R.mipmap.paixuup);
                } else {
                    kedanjiapeopledian = 0;
                    sort = "desc";
                    tuokekedanjiaImg.setImageResource(R.mipmap.paixudown);
                }
                fourtypelist.clear();
                p = 1;
                showxiaoshoudata();
                break;
        }
    }
    /**
     * Set to 1 by the first pull-to-refresh or load-more. Nothing here sets it back to 0, so after
     * that no page-1 load shows the progress dialog.
     */
    int jump = 0;
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dataxiaoshou;
    }

    @Override
    protected void initEventAndData() {

        initview();

    }

    /**
     * A new list and picker are built on each call. The options are in the same order as the type
     * codes below, "0" through "6", and the last option uses the custom popup instead.
     */
    private void showyejitimepop() {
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
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is an index into yejitimelist. The strings are unique, so at most one
                // of the following branches runs.
                String opt = yejitimelist.get(options1);
                if (opt.equals("全部")) {
                    // A fixed period clears start_time and end_time, so a range confirmed earlier
                    // in the custom popup is not sent with it.
                    type = "0";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);
                    fourtypelist.clear();
                    p = 1;
                    showxiaoshoudata();
                }
                if (opt.equals("今天")) {
                    type = "1";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);
                    fourtypelist.clear();
                    p = 1;
                    showxiaoshoudata();
                }
                if (opt.equals("昨天")) {
                    type = "2";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);
                    fourtypelist.clear();
                    p = 1;
                    showxiaoshoudata();
                }
                if (opt.equals("本周")) {
                    type = "3";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);
                    fourtypelist.clear();
                    p = 1;
                    showxiaoshoudata();
                }
                if (opt.equals("上周")) {
                    type = "4";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);
                    fourtypelist.clear();
                    p = 1;
                    showxiaoshoudata();
                }
                if (opt.equals("本月")) {
                    type = "5";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);
                    fourtypelist.clear();
                    p = 1;
                    showxiaoshoudata();
                }
                if (opt.equals("上一月")) {
                    type = "6";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(opt);
                    fourtypelist.clear();
                    p = 1;
                    showxiaoshoudata();
                }
                // Unlike the other options, this one does not fetch. Type and range wait for
                // confirm in the popup, and keep the earlier period in the meantime.
                if (opt.equals("自定义时间")) {
                    showyejitimezipop();
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        // setPicker must come before show so the wheel has its items.
        pvOptions.setPicker(yejitimelist);
        pvOptions.show();
    }

    /**
     * A new popup is created on every call to showyejitimezipop. This field points to the most
     * recent one, which the handlers below dismiss.
     */
    private CustomPopWindow yejitimezipopRecharge;
    /**
     * Picked start and end times in getallTime's format. They live on the fragment, so they
     * survive the popup closing and reopening, and are empty until something is picked or after a
     * reset.
     */
    private String kaishitime = "";
    private String jieshutime = "";
    private void showyejitimezipop() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(R.layout.yjtimelepop, null);
        yejitimezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(inflate)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变为半透明
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView kaishiniantv = inflate.findViewById(R.id.yjkaishitime_nian_tv);
        TextView kaishiyuetv = inflate.findViewById(R.id.yjkaishitime_yue_tv);
        TextView kaishiritv = inflate.findViewById(R.id.yjkaishitime_ri_tv);
        TextView kaishishitv = inflate.findViewById(R.id.yjkaishitime_shi_tv);
        TextView kaishifentv = inflate.findViewById(R.id.yjkaishitime_fen_tv);
        TextView jieshuniantv = inflate.findViewById(R.id.yjjieshutime_nian_tv);
        TextView jieshuyuetv = inflate.findViewById(R.id.yjjieshutime_yue_tv);
        TextView jieshuritv = inflate.findViewById(R.id.yjjieshutime_ri_tv);
        TextView jieshushitv = inflate.findViewById(R.id.yjjieshutime_shi_tv);
        TextView jieshufentv = inflate.findViewById(R.id.yjjieshutime_fen_tv);
        // Refills the five fields from a stored time. Index 0 through 4 of split("-") are year,
        // month, day, hour and minute, because getallTime's pattern places a dash between each
        // pair.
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
        // Opening the time picker closes the popup first. In the picker's onTimeSelect the popup
        // is rebuilt by calling showyejitimezipop again, and that call reads both stored times, so
        // the start and end fields both reappear.
        inflate.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yejitimezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The new time is stored before the popup is rebuilt, so the new popup
                        // shows it as well.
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
                        .setDecorView(null)//非Dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                // The wheel always opens on the current time, not on any stored kaishitime.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();

            }
        });
        // Works the same way as the start-time handler, but stores the result in jieshutime.
        inflate.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yejitimezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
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
                        .setDecorView(null)//非Dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        // Nothing here compares start with end, so an end earlier than the start is sent
        // unchanged.
        inflate.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checks that both times are set. The request is sent only from here, and
                // only then are type "7", start_time and end_time set.
                if (kaishitime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (jieshutime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                type = "7";
                start_time = kaishitime;
                end_time = jieshutime;
                yejitimezipopRecharge.dissmiss();
                // This label depends on the fixed 16-character "yyyy-MM-dd-HH-mm" layout from
                // getallTime: it joins the first 10 characters of the start and of the end (their
                // dates). Changing that pattern moves these indices.
                String showstring = start_time.substring(0,10) + "..." + end_time.substring(0,10);
                fourthYejitimeTv.setText(showstring);
                fourtypelist.clear();
                p = 1;
                showxiaoshoudata();
            }
        });
        // Reset clears the stored strings and the ten fields but leaves type, start_time and
        // end_time alone, so the range in effect stays until the next confirm or period choice.
        inflate.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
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
        //弹出框位置
        if (yejitimezipopRecharge != null) {
            // The popup opens at the bottom of the activity content view, stretched to full width.
            yejitimezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * The pattern always gives 16 characters (4+1+2+1+2+1+2+1+2), and the split and substring
     * calls in the popup depend on this. SimpleDateFormat uses the device's default time zone
     * here.
     */
    private String getallTime(Date date) {

        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return sDateFormat.format(date);
    }

    private void initview() {

        // Runs once when the view is set up. It connects the list, the refresh listeners and the
        // search box, then loads the first page.
        datatuokeAdapter = new DatawuliuAdapter(fourtypelist);
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        datatuokeRecy.setLayoutManager(manager);
        datatuokeRecy.setAdapter(datatuokeAdapter);
        datatuokeSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // p goes up before the request. If the request fails, onError lowers it again so
                // the next load-more asks for the same page.
                jump = 1;
                p = p + 1;
                showxiaoshoudata();
                // finishLoadMore is called right after the request is queued, not when the
                // response arrives, so the footer closes before the rows are added.
                datatuokeSmartrefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh keeps every filter and sort setting and only reloads from page 1.
                jump = 1;
                fourtypelist.clear();
                p = 1;
                showxiaoshoudata();
                datatuokeSmartrefresh.finishRefresh();
            }
        });
        tuokeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action of the keyboard runs a query. Other actions return false
                // and are not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) tuokeEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus() gives the focused view's window token, which is needed to
                    // hide the soft keyboard.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // A blank or spaces-only entry becomes an empty key, the same as the initial
                    // value, so the search clears the keyword filter.
                    key = tuokeEdit.getText().toString().trim();
                    fourtypelist.clear();
                    p = 1;
                    showxiaoshoudata();

                    // Returning true consumes the action, so the editor does no default handling
                    // for it.
                    return true;
                }
                return false;
            }
        });

        // First load, using the default filter: type "1", no key, "desc" on order_field 0.
        fourtypelist.clear();
        p = 1;
        showxiaoshoudata();
    }

    /**
     * Sends one POST built from the current fields, then handles the answer on the callback.
     * Callers must set p and clear fourtypelist themselves before a fresh query. This method only
     * appends.
     */
    private void showxiaoshoudata() {
        // The blocking dialog appears only for a first page requested before any refresh or
        // load-more. Load-more pages never show it.
        if (p == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }
        // The token comes from SPUtil with "" as the default, so it is sent empty when none is
        // stored. Write, read and connect timeouts are each 30 seconds.
        EasyHttp.post("/adminapi/users/sales_ranking")
                .baseUrl("https://api.example/")
                //可以单独传入BaseUrl
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", type)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("sort", sort)
                .params("p", p + "")
                .params("pagesize","20")
                .params("key", key)
                .params("order_field", order_field + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A response can arrive after the fragment's view is gone. Returning early
                        // keeps the code below from using destroyed views or the dialog.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Example: a load-more for page 3 fails, so p goes back to 2 and the next
                        // load-more asks for 3 again. A failed page 1 leaves p at 1.
                        if (p > 1) {
                            p--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaa", t);
                        try {
                            // FastJsonUtils parses the raw body into DataxiaoshouBean. A parse
                            // failure or a missing data or res field throws, and the catch below
                            // only prints that exception.
                            DataxiaoshouBean savebean = FastJsonUtils.jsonToObject(t, DataxiaoshouBean.class);
                            // Any code other than 200 shows the server's msg as a toast, and the
                            // list is left unchanged.
                            if (savebean.getCode() == 200) {
                                // The empty-state view is updated only on page 1. An empty later
                                // page shows a toast instead, so rows already shown stay visible.
                                if (p == 1) {
                                    if (savebean.getData().getRes().size() == 0) {
                                        datatuokeKong.setVisibility(View.VISIBLE);
                                    } else {
                                        datatuokeKong.setVisibility(View.GONE);
                                    }
                                }

                                List<DataxiaoshouBean.DataBean.ResBean> res = savebean.getData().getRes();
                                for (int i = 0; i < res.size(); i++) {
                                    // Each row is added as a FivetypeBean. The growth value gets
                                    // "%" added to it here, so the adapter receives it already
                                    // formatted.
                                    fourtypelist.add(new FivetypeBean(res.get(i).getHead_url(),
                                            res.get(i).getUsername(),
                                            res.get(i).getValue(),
                                            res.get(i).getUser_price(),
                                            res.get(i).getGrowth() + "%"));
                                }
                                // The whole list is redrawn after each page, not only the rows
                                // just added.
                                datatuokeAdapter.notifyDataSetChanged();
                                if (p > 1) {
                                    if (savebean.getData().getRes().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // The total and its growth are overwritten with every response,
                                // including load-more pages, so they show whatever the latest
                                // response contains.
                                hejiMoney.setText(savebean.getData().getAll_price());
                                hejiBili.setText(savebean.getData().getGrowth() + "%");

                            } else {
                                Toast.makeText(getContext(), savebean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse or data errors are printed only. The user sees no message, and
                            // the dialog has already been hidden above.
                            e.printStackTrace();
                        }
                    }
                });
    }

}
