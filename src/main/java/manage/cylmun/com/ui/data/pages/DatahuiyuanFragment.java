/*
 * Shows a paged, searchable list of members ranked by consumption, fetched from a backend
 * endpoint, along with order-count and amount totals. The filter state (key, type, start_time,
 * end_time) and the page number p live in fields. Choosing a preset period, confirming a custom
 * range, searching from the keyboard, pulling to refresh and the initial load each clear the
 * shared list, set p to 1 and call showhuiyuandata; load-more increments p instead.
 * showhuiyuandata posts all current fields, then appends results to the list the adapter holds,
 * shows or hides the empty view for first pages and updates the totals. A custom range is edited
 * in a popup that keeps draft start and end strings separate from the sent ones until confirm.
 */
package manage.cylmun.com.ui.data.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import manage.cylmun.com.ui.data.adapter.DatahuiyuanAdapter;
import manage.cylmun.com.ui.data.bean.DatahuiyuanBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.view.ToastUtilss;

/**
 * Holds the query state shared by every request path; showhuiyuandata reads key, p, type,
 * start_time and end_time when it is called, so set them before calling it.
 */
public class DatahuiyuanFragment extends ToolbarFragment {
    @BindView(R.id.tuoke_edit)
    EditText tuokeEdit;
    @BindView(R.id.tuoke_search_round)
    RoundLinearLayout tuokeSearchRound;
    @BindView(R.id.datahuiyuan_recy)
    RecyclerView datahuiyuanRecy;
    @BindView(R.id.datahuiyuan_smartrefresh)
    SmartRefreshLayout datahuiyuanSmartrefresh;
    @BindView(R.id.heji_dingdan)
    TextView hejiDingdan;
    @BindView(R.id.heji_jine)
    TextView hejiJine;
    @BindView(R.id.datahuiyuan_kong)
    LinearLayout datahuiyuanKong;
    @BindView(R.id.fourth_yejitime_tv)
    TextView fourthYejitimeTv;
    @BindView(R.id.fourth_yejitime_lin)
    LinearLayout fourthYejitimeLin;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound views must
     * not be touched after unbinding.
     */
    Unbinder unbinder;
    /**
     * Reassigned each time showyejitimezipop runs, so the dismiss calls inside its listeners act
     * on the most recently built popup.
     */
    private CustomPopWindow yejitimezipopRecharge;
    /**
     * Trimmed search text from the edit box; it is sent as the key parameter even when empty.
     */
    String key = "";
    /**
     * One-based page index sent as p with a page size of 20; load-more increments it and a failed
     * load-more steps it back.
     */
    int p = 1;
    DatahuiyuanAdapter datahuiyuanAdapter;
    /**
     * The same list instance the adapter was built with, so it is mutated in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<DatahuiyuanBean.DataBean.ResBean> huiyuanlist = new ArrayList<>();
    /**
     * Period code sent to the server: the preset options map to "0" through "6" and a confirmed
     * custom range uses "7"; the initial "1" matches the code the picker assigns to today.
     */
    String type = "1";
    /**
     * Non-empty only after a custom range is confirmed; every preset choice resets both to empty.
     */
    String start_time = "";
    String end_time = "";
    /**
     * Draft range values formatted as yyyy-MM-dd-HH-mm; they persist between popup openings so the
     * fields come back prefilled, and they reach start_time and end_time only on confirm.
     */
    private String kaishitime = "";
    private String jieshutime = "";
    /**
     * Becomes 1 after any pull-to-refresh or load-more gesture; after that, first-page loads in
     * this fragment skip the progress dialog.
     */
    int jump=0;
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_datahuiyuan;
    }

    @Override
    protected void initEventAndData() {
        initview();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view produced by the base class, so the layout from
        // getLayoutId must contain every bound id.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.fourth_yejitime_lin})
    public void onClick(View view) {
        // When FinanceModel.isFastClick() reports true, the tap is dropped, which keeps a double
        // tap from stacking two pickers.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fourth_yejitime_lin:
                showyejitimepop();
                break;
        }
    }

    private void showyejitimepop() {
        // Option order matters only for display; the handler reads the label at index options1 and
        // compares strings, so a label changed here must also change in the matching branch.
        final ArrayList<String> yejitimelist = new ArrayList<>();
        yejitimelist.clear();
        yejitimelist.add("全部");
        yejitimelist.add("今天");
        yejitimelist.add("昨天");
        yejitimelist.add("本周");
        yejitimelist.add("上周");
        yejitimelist.add("本月");
        yejitimelist.add("上一月");
        yejitimelist.add("自定义时间");
        OptionsPickerView fourthyejitimeView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Each preset branch does the same reset: set the period code (all is 0, today 1,
                // yesterday 2, this week 3, last week 4, this month 5, last month 6), clear the
                // custom bounds, update the label, clear the list, return to page 1 and reload.
                String s = yejitimelist.get(options1);
                if (s.equals("全部")) {
                    type = "0";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    huiyuanlist.clear();
                    p=1;
                    showhuiyuandata();
                }
                if (s.equals("今天")) {
                    type = "1";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    huiyuanlist.clear();
                    p=1;
                    showhuiyuandata();
                }
                if (s.equals("昨天")) {
                    type = "2";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    huiyuanlist.clear();
                    p=1;
                    showhuiyuandata();
                }
                if (s.equals("本周")) {
                    type = "3";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    huiyuanlist.clear();
                    p=1;
                    showhuiyuandata();
                }
                if (s.equals("上周")) {
                    type = "4";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    huiyuanlist.clear();
                    p=1;
                    showhuiyuandata();
                }
                if (s.equals("本月")) {
                    type = "5";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    huiyuanlist.clear();
                    p=1;
                    showhuiyuandata();
                }
                if (s.equals("上一月")) {
                    type = "6";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(s);
                    huiyuanlist.clear();
                    p=1;
                    showhuiyuandata();
                }
                // Selecting a custom range only opens the popup. Type, range, label and list
                // change only from the confirm button.
                if (s.equals("自定义时间")) {
                    showyejitimezipop();
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        fourthyejitimeView.setPicker(yejitimelist);
        fourthyejitimeView.show();
    }

    private void showyejitimezipop() {
        // The popup and all its views are inflated fresh on each call, which is why the
        // time-picker callbacks reopen it by calling this method again instead of reusing the old
        // views.
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.yjtimelepop, null);
        yejitimezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(contentView).size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setAnimationStyle(R.style.mypopwindow_anim_style).create();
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
        // Prefills the five start fields from the draft; splitting yyyy-MM-dd-HH-mm on dashes
        // gives year, month, day, hour and minute at indices 0 to 4.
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
                // Dismisses the popup before the time picker opens; onTimeSelect then stores the
                // draft and calls showyejitimezipop, which builds a new popup prefilled from the
                // updated kaishitime.
                yejitimezipopRecharge.dissmiss();
                TimePickerView timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats the chosen date to the five-part dash string used everywhere
                        // else; seconds are dropped because the picker's type array disables them.
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        showyejitimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).setLabel("年", "月", "日", "时", "分", "").isCenterLabel(false).setDecorView(null).setTitleBgColor(Color.parseColor("#ffffff")).build();
                // The picker opens on the current time, not on any previously chosen draft value.
                timePickerView.setDate(Calendar.getInstance());
                timePickerView.show();
            }
        });
        contentView.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the start handler for the end bound: dismiss, pick, store in jieshutime,
                // then rebuild the popup through a recursive call.
                yejitimezipopRecharge.dissmiss();
                TimePickerView timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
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
                }).setType(new boolean[]{true, true, true, true, true, false}).setLabel("年", "月", "日", "时", "分", "").isCenterLabel(false).setDecorView(null).setTitleBgColor(Color.parseColor("#ffffff")).build();
                timePickerView.setDate(Calendar.getInstance());
                timePickerView.show();
            }
        });
        contentView.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                // The start bound is checked before the end bound, so with both empty only the
                // start-time toast appears; no ordering between the two bounds is checked here.
                if (kaishitime.trim().length() == 0) {
                    ToastUtilss.shouToast(getContext(), "请选择开始时间");
                } else if (jieshutime.trim().length() == 0) {
                    ToastUtilss.shouToast(getContext(), "请选择结束时间");
                } else {
                    type = "7";
                    start_time = kaishitime;
                    end_time = jieshutime;
                    yejitimezipopRecharge.dissmiss();
                    // substring(0, 10) keeps the yyyy-MM-dd prefix of each bound, so the label
                    // reads as the start date, three dots, then the end date, with the hours and
                    // minutes left off.
                    String s = start_time.substring(0, 10) + "..." + end_time.substring(0, 10);
                    fourthYejitimeTv.setText(s);
                    huiyuanlist.clear();
                    p=1;
                    showhuiyuandata();
                }
            }
        });
        contentView.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears only the drafts and their fields; type, start_time, end_time and
                // the loaded list stay as they are until confirm is pressed.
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
        // The popup was just created above, so this branch runs on every call; it anchors the
        // popup to the activity's content root at the bottom center.
        if (yejitimezipopRecharge != null) {
            yejitimezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    //把时间格式化为 年-月-日-时-分
    private String getallTime(Date date) {
        // Dashes are used between every field, including the time fields, so a single split("-")
        // recovers all five parts; the device's default locale and time zone apply.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }

    private void initview() {
        datahuiyuanAdapter = new DatahuiyuanAdapter(huiyuanlist);
        // Vertical scrolling is allowed unconditionally; the anonymous subclass changes nothing
        // else about the layout manager.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        datahuiyuanRecy.setLayoutManager(manager);
        datahuiyuanRecy.setAdapter(datahuiyuanAdapter);
        datahuiyuanSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances to the next page and appends; jump suppresses the blocking
                // dialog because the refresh layout shows its own footer.
                jump=1;
                p++;
                showhuiyuandata();
                // finishLoadMore runs right after the asynchronous request is queued, so the
                // footer animation ends before the response arrives.
                datahuiyuanSmartrefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps the current key and period filter and reloads from page 1 into an
                // emptied list.
                jump=1;
                huiyuanlist.clear();
                p=1;
                showhuiyuandata();
                datahuiyuanSmartrefresh.finishRefresh();
            }
        });
        //点击键盘搜索
        tuokeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; other editor actions return
                // false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否为搜索键
                    InputMethodManager imm = (InputMethodManager) tuokeEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // A new search keeps the current period filter, and changing the period later
                    // keeps this key.
                    key = tuokeEdit.getText().toString().trim();
                    huiyuanlist.clear();
                    p = 1;
                    showhuiyuandata();
                    return true;
                }
                return false;
            }
        });
        // Initial load of page 1 with the default period code "1" and an empty key; jump is still
        // 0, so the progress dialog shows.
        huiyuanlist.clear();
        p = 1;
        showhuiyuandata();
    }

    private void showhuiyuandata() {
        // The blocking dialog shows only for a first page not started by a pull gesture; follow-up
        // pages rely on the refresh layout's indicator.
        if (p==1&&jump==0){
            getBaseActivity().showProgressDialog();
        }
        // Every request sends the full filter state plus the stored token; start_time and end_time
        // go as empty strings for any preset period.
        EasyHttp.post("/adminapi/statistics/consumption_ranking")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("key", key)
                .params("p", p + "")
                .params("pagesize", "20")
                .params("type", type)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//headers是否添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The response can arrive after the view is destroyed; returning early
                        // avoids touching bound views that ButterKnife has already released.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Undoes the increment made by load-more so a retry asks for the same
                        // page; for example, a failed request for page 3 leaves p at 2, and the
                        // next load-more requests page 3 again.
                        if (p > 1) {
                            p--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaa",string);
                        try {
                            DatahuiyuanBean bean = FastJsonUtils.jsonToObject(string, DatahuiyuanBean.class);
                            if (bean.getCode() == 200) {
                                // Only a first-page result decides the empty view; an empty later
                                // page leaves the visible list and the empty view as they are.
                                if (p==1){
                                    if (bean.getData().getRes().size()==0){
                                        datahuiyuanKong.setVisibility(View.VISIBLE);
                                    }else{
                                        datahuiyuanKong.setVisibility(View.GONE);
                                    }
                                }

                                // Results are appended, so each reset path must clear huiyuanlist
                                // before calling showhuiyuandata or the old rows would stay above
                                // the new ones.
                                huiyuanlist.addAll(bean.getData().getRes());
                                datahuiyuanAdapter.notifyDataSetChanged();
                                // An empty later page produces the "no more data" toast, but p
                                // keeps its incremented value.
                                if (p>1){
                                    if (bean.getData().getRes().size()==0){
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // The totals come from each response's all_price and all_count
                                // fields and replace the previous text, including on load-more
                                // pages.
                                hejiJine.setText("金额："+bean.getData().getAll_price());
                                hejiDingdan.setText("订单："+ bean.getData().getAll_count()+"单");
                            } else {
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse or null errors inside the handler are only printed; the
                            // progress dialog has already been hidden, so the screen keeps its
                            // previous contents.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
