/*
 * Shows a paged sales ranking of goods, filtered by category, time range, salesperson and a search
 * title, and fetches it again from the sales_charts endpoint whenever a filter changes. The filter
 * values live in fields (type, start_time, end_time, cates, user_id, title) together with the page
 * number p. Each picker, popup or search box writes its field, clears fourtypeBeanList, sets p
 * back to 1 and calls showxiaoshoupaihang. That method posts every field and appends the returned
 * rows to the list the adapter shows. The category picker and the salesperson popup download their
 * choices again each time they open.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import manage.cylmun.com.ui.data.adapter.DataxsphAdapter;
import manage.cylmun.com.ui.data.bean.DataxiaoshoupaihangBean;
import manage.cylmun.com.ui.data.bean.DataxsphgoodsBean;
import manage.cylmun.com.ui.data.bean.FourtypeBean;
import manage.cylmun.com.ui.data.view.MyLinearLayoutManager;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.view.ToastUtilss;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;

public class DataxiaopaiFragment extends ToolbarFragment {

    @BindView(R.id.tuoke_edit)
    EditText tuokeEdit;
    @BindView(R.id.tuoke_search_round)
    RoundLinearLayout tuokeSearchRound;
    @BindView(R.id.fourth_fenlei_tv)
    TextView fourthFenleiTv;
    @BindView(R.id.fourth_fenlei_lin)
    LinearLayout fourthFenleiLin;
    @BindView(R.id.fourth_yejitime_tv)
    TextView fourthYejitimeTv;
    @BindView(R.id.fourth_yejitime_lin)
    LinearLayout fourthYejitimeLin;
    @BindView(R.id.dataxiaoshoupaihang_kong)
    LinearLayout dataxiaoshoupaihangKong;
    @BindView(R.id.dataxiaoshoupaihang_recy)
    RecyclerView dataxiaoshoupaihangRecy;
    @BindView(R.id.dataxiaoshoupaihang_smartrefresh)
    SmartRefreshLayout dataxiaoshoupaihangSmartrefresh;
    @BindView(R.id.heji_danliang)
    TextView hejiDanliang;
    @BindView(R.id.heji_bili)
    TextView hejiBili;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    /**
     * Time-range code sent as type; per the request's own note, 0 to 6 are the presets and 7 is a
     * custom range. It starts at "1", so the first load asks for today. start_time and end_time
     * are non-empty only while this is "7", because every preset clears them.
     */
    String type = "1";
    String start_time = "";
    String end_time = "";
    /**
     * One-based page number sent as p. Every filter change resets it to 1, load-more increments
     * it, and a failed request rolls it back.
     */
    int p = 1;
    String title="";
    /**
     * Category id sent as cate; the empty string is what the "all goods" choice in the category
     * picker writes.
     */
    String cates="";
    String goodsid="";
    /**
     * Salesperson id sent as user_id; the "whole company" row writes the empty string, and the
     * "myself" row writes the stored userid.
     */
    String user_id="";
    /**
     * Backing list shared with DataxsphAdapter. Pages are appended to it, so every reload of page
     * 1 clears it first.
     */
    List<FourtypeBean> fourtypeBeanList = new ArrayList<>();
    DataxsphAdapter dataxsphAdapter;
    /**
     * Kept in fields so the click handlers created inside the popups can dismiss the window that
     * contains them.
     */
    private CustomPopWindow yejitimezipopRecharge;
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * Dispatches the three filter headers to their pickers. A tap for which
     * FinanceModel.isFastClick returns true is dropped before the switch.
     */
    @OnClick({R.id.fourth_fenlei_lin, R.id.fourth_yejitime_lin,R.id.yewuyuan_lin})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.fourth_fenlei_lin:
                showgoodsdata();
                break;
            case R.id.fourth_yejitime_lin:
                showyejitimepop();
                break;
            case R.id.yewuyuan_lin:
                showyewuyuandata();
                break;
        }
    }

    /**
     * Shows a progress dialog and fetches the category tree, then opens a two-level picker:
     * category names in the first column and each category's child names in the second. Choosing
     * an entry sets cates and reloads from page 1.
     */
    private void showgoodsdata() {
        getBaseActivity().showProgressDialog();

        EasyHttp.post("/adminapi/statistics/sales_charts_select")
                .baseUrl("https://api.sales.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000).readTimeOut(30000).connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // The response may arrive after the fragment's view is gone; returning
                        // here keeps the callback away from destroyed views and the base activity.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaa", s);
                        // The picker lists are built before the code is checked, so a body without
                        // data fails inside this try. The catch only prints the stack trace and
                        // leaves the progress dialog already hidden.
                        try {
                            DataxsphgoodsBean dataxsphgoodsBean = FastJsonUtils.jsonToObject(s, DataxsphgoodsBean.class);
                            List<String> titlewai = new ArrayList<>();
                            List<List<String>> titlenei = new ArrayList<>();
                            final List<DataxsphgoodsBean.DataBean.CateBean> cate = dataxsphgoodsBean.getData().getCate();
                            for (int i = 0; i < cate.size(); i++) {
                                titlewai.add(cate.get(i).getName());
                                List<DataxsphgoodsBean.DataBean.CateBean.ChildenBean> childen = cate.get(i).getChilden();
                                List<String> list = new ArrayList<>();
                                for (int j = 0; j < childen.size(); j++) {
                                    list.add(childen.get(j).getName());
                                }
                                titlenei.add(list);
                            }
                            // The "all goods" entry is appended after the loop, so its index
                            // equals cate.size() and has no matching element in cate. Its empty
                            // child list sends it into the childless branch below, where the name
                            // check keeps cate.get from being called with that index. For example,
                            // with 3 categories, indices 0 to 2 are real and index 3 is "all
                            // goods".
                            titlewai.add("全部商品");
                            titlenei.add(new ArrayList<>());
                            if (dataxsphgoodsBean.getCode() == 200) {
                                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        // A first-column entry with no children sends its
                                        // category's parentid as cates. Otherwise option2 selects
                                        // the child, and the child's own id is sent. The "all
                                        // goods" name clears cates.
                                        if (titlenei.get(options1).size() == 0) {
                                            fourthFenleiTv.setText(titlewai.get(options1));
                                            if (titlewai.get(options1).equals("全部商品")) {
                                                cates = "";
                                            } else {
                                                cates = cate.get(options1).getParentid()+"";
                                            }
                                        } else {
                                            fourthFenleiTv.setText(titlenei.get(options1).get(option2));
                                            cates = cate.get(options1).getChilden().get(option2).getId()+"";
                                        }
                                        // Any category choice starts the ranking again from an
                                        // empty list at page 1.
                                        fourtypeBeanList.clear();
                                        p=1;
                                        showxiaoshoupaihang();
                                    }
                                })
                                        .setTitleBgColor(Color.parseColor("#ffffff"))
                                        .build();
                                pvOptions.setPicker(titlewai, titlenei);
                                pvOptions.show();
                            } else {
                                Toast.makeText(getContext(), dataxsphgoodsBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Opens a single-column picker of eight ranges: seven presets and a final custom entry. For
     * each preset, the type it writes equals its index in yejitimelist, so "本周" at index 3 sends
     * type "3".
     */
    private void showyejitimepop() {
        final List<String> yejitimelist = new ArrayList<>();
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
                //返回的分别是三个级别的选中位置
                String tx = yejitimelist.get(options1);
                // Each preset writes its code, clears both custom bounds, updates the header label
                // and reloads page 1. The custom-range choices in kaishitime and jieshutime are
                // kept, so the custom popup can show them again.
                if (tx.equals("全部")) {
                    type="0";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(tx);
                    fourtypeBeanList.clear();
                    p=1;
                    showxiaoshoupaihang();
                }
                if (tx.equals("今天")) {
                    type="1";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(tx);
                    fourtypeBeanList.clear();
                    p=1;
                    showxiaoshoupaihang();
                }
                if (tx.equals("昨天")) {
                    type="2";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(tx);
                    fourtypeBeanList.clear();
                    p=1;
                    showxiaoshoupaihang();

                }
                if (tx.equals("本周")) {
                    type="3";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(tx);
                    fourtypeBeanList.clear();
                    p=1;
                    showxiaoshoupaihang();

                }
                if (tx.equals("上周")) {
                    type="4";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(tx);
                    fourtypeBeanList.clear();
                    p=1;
                    showxiaoshoupaihang();
                }
                if (tx.equals("本月")) {
                    type="5";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(tx);
                    fourtypeBeanList.clear();
                    p=1;
                    showxiaoshoupaihang();
                }
                if (tx.equals("上一月")) {
                    type="6";
                    start_time = "";
                    end_time = "";
                    fourthYejitimeTv.setText(tx);
                    fourtypeBeanList.clear();
                    p=1;
                    showxiaoshoupaihang();
                }
                // Choosing custom time only opens the popup. Type 7, start_time, end_time and the
                // reload are set in the custom popup's confirm handler.
                if (tx.equals("自定义时间")) {
                    showyejitimezipop();
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(yejitimelist);
        pvOptions.show();
    }

    /**
     * Start and end picked in the custom popup, each formatted by getallTime as yyyy-MM-dd-HH-mm,
     * or empty. They outlive the popup, so a popup built again can fill its fields back in. They
     * reach start_time and end_time only through the confirm button.
     */
    private String kaishitime = "", jieshutime = "";

    /**
     * Inflates a new custom-range popup on every call. Tapping the start or end row dismisses it
     * and opens a time picker. When a time is chosen, the picker stores it and calls this method
     * again, which builds a fresh popup prefilled from kaishitime and jieshutime.
     */
    private void showyejitimezipop() {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.yjtimelepop, null);
        yejitimezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        final TextView kaishiniantv = contentView.findViewById(R.id.yjkaishitime_nian_tv);
        final TextView kaishiyuetv = contentView.findViewById(R.id.yjkaishitime_yue_tv);
        final TextView kaishiritv = contentView.findViewById(R.id.yjkaishitime_ri_tv);
        final TextView kaishishitv = contentView.findViewById(R.id.yjkaishitime_shi_tv);
        final TextView kaishifentv = contentView.findViewById(R.id.yjkaishitime_fen_tv);
        final TextView jieshuniantv = contentView.findViewById(R.id.yjjieshutime_nian_tv);
        final TextView jieshuyuetv = contentView.findViewById(R.id.yjjieshutime_yue_tv);
        final TextView jieshuritv = contentView.findViewById(R.id.yjjieshutime_ri_tv);
        final TextView jieshushitv = contentView.findViewById(R.id.yjjieshutime_shi_tv);
        final TextView jieshufentv = contentView.findViewById(R.id.yjjieshutime_fen_tv);
        // A stored value splits on "-" into exactly five parts (year, month, day, hour, minute),
        // which go one each into the five labels.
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
        contentView.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {//开始时间
            @Override
            public void onClick(View view) {
                // The popup is closed before the time picker opens and built again only from
                // onTimeSelect. Leaving the picker without choosing a time therefore leaves no
                // popup open.
                yejitimezipopRecharge.dissmiss();
                TimePickerView timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        showyejitimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景色
                        .build();
                // The picker always opens at the current time, not at the value picked before.
                timePickerView.setDate(Calendar.getInstance());
                timePickerView.show();
            }
        });
        contentView.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {//结束时间
            @Override
            public void onClick(View view) {
                yejitimezipopRecharge.dissmiss();
                TimePickerView timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        jieshutime = getallTime(date);
                        jieshuniantv.setText(jieshutime.split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split("-")[1]);
                        jieshuritv.setText(jieshutime.split("-")[2]);
                        jieshushitv.setText(jieshutime.split("-")[3]);
                        jieshufentv.setText(jieshutime.split("-")[4]);
                        showyejitimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景色
                        .build();
                timePickerView.setDate(Calendar.getInstance());
                timePickerView.show();
            }
        });
        contentView.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {//弹出框的确定按钮
            @Override
            public void onClick(View view) {
                // Confirm requires both times. Only then do type, start_time and end_time change
                // and the list reload.
                if (kaishitime.trim().length() == 0) {
                    ToastUtilss.shouToast(getContext(), "请选择开始时间");
                } else if (jieshutime.trim().length() == 0) {
                    ToastUtilss.shouToast(getContext(), "请选择结束时间");
                } else {
                    type = "7";
                    start_time = kaishitime;
                    end_time = jieshutime;
                    yejitimezipopRecharge.dissmiss();
                    // substring(0, 10) keeps the yyyy-MM-dd part of each bound, so the header
                    // reads "yyyy-MM-dd...yyyy-MM-dd" and drops the hours and minutes that are
                    // still sent.
                    String xstimetx = start_time.substring(0, 10) + "..." + end_time.substring(0, 10);
                    fourthYejitimeTv.setText(xstimetx);
                    fourtypeBeanList.clear();
                    p=1;
                    showxiaoshoupaihang();
                }
            }
        });
        // Clears only the popup's own choices and labels. type, start_time and end_time keep their
        // values, so the list stays filtered as before until the next confirm or preset.
        contentView.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {//清空图标
            @Override
            public void onClick(View view) {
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
        if (null != yejitimezipopRecharge) {
            yejitimezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Builds a new formatter on each call, using the device's default locale and time zone. Its
     * hyphen-only output is what the popup's split("-") relies on.
     */
    private String getallTime(Date date) {//获取所有日期时间 格式：yyyy-MM-dd-HH-mm
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(date);
    }
    /**
     * Salesperson list shared with LinkAdapter, so an adapter position indexes this list directly.
     * It is cleared and refilled each time the popup opens.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    LinkAdapter linkadapter;
    /**
     * Reassigned on each popup open; getWord and MoveToPosition act on whichever popup's list was
     * built last.
     */
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    /**
     * Posts the delayed task that hides the index-letter overlay.
     */
    private Handler handler = new Handler();
    LinearLayoutManager linearmanger;
    /**
     * Opens the salesperson popup: a list sorted by pinyin, a letter index bar, a search box, and
     * fixed rows for the whole company and for the current user. Any choice sets user_id and the
     * header label, reloads page 1 and dismisses the popup.
     */
    private void showyewuyuandata() {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = contentView.findViewById(R.id.rv_main);
        iwMain = contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);
        // Pressing a letter jumps to the first person with that initial and shows the letter in
        // tvMain. Each press posts its own task that hides the overlay 2000 ms later.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {

            @Override
            public void setIndexPressWord(String s) {
               getWord(s);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(s);
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
      
        rvMain.setLayoutManager(linearmanger=new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMain.setAdapter(linkadapter=new LinkAdapter(getContext(), persons));
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position comes from LinkAdapter, which was built on persons, so the id and name
                // are read from the same element the row shows.
                user_id=persons.get(position).getId() +"";
                yewuyuanTv.setText(persons.get(position).getUsername());
                fourtypeBeanList.clear();
                p=1;
                showxiaoshoupaihang();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // The "whole company" row is made visible in code and writes an empty user_id.
        contentView.findViewById(R.id.tjpeoplepop_all).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_id="";
                yewuyuanTv.setText("全公司");
                fourtypeBeanList.clear();
                p=1;
                showxiaoshoupaihang();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        RelativeLayout tjmine=contentView.findViewById(R.id.tjpeoplepop_mine);
        tjmine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored userid with 0 as the default, so when none is stored the filter
                // sends "0".
                user_id=SPUtil.get("userid",0)+"";
                yewuyuanTv.setText("我自己");
                fourtypeBeanList.clear();
                p=1;
                showxiaoshoupaihang();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // Cleared before the request so that reopening the popup does not duplicate names; the
        // list stays empty until the response arrives.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.sales.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000).readTimeOut(30000).connectTimeout(30000)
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
                        Log.d("dataaaa", s);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(s, PersonBeqn.class);
                            if (personBeqn.getCode() == 200) {
                                persons.addAll(personBeqn.getData());
                                // Orders by the uppercased first letter of each name's pinyin. Two
                                // A–Z initials compare by full pinyin string. A letter on the left
                                // against a non-letter on the right returns -1. Any non-letter on
                                // the left returns 1, so names with a non-letter initial end up
                                // after the lettered ones. For example, left 'L' against right '8'
                                // puts the left name first.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        char cl = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char cr = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (cl >= 'A' && cl <= 'Z') {
                                            if (cr >= 'A' && cr <= 'Z') {
                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            } else {
                                                return -1;//a在b前
                                            }
                                        } else {
                                            return 1;//b在a前
                                        }
                                    }
                                });
                                // Notified only after the sort, so the list appears in pinyin
                                // order. An exception from the parse or the sort skips this and is
                                // only logged.
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), personBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }
                    }
                });
        EditText etsearch=contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Hides the keyboard and scrolls to each name that contains the trimmed text, one
                // after another, so the last match wins. For example, with matches at 2 and 9, the
                // list ends at 9.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    List<View> viewList=new ArrayList<>();
                    viewList.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(),viewList);
                    for(int i=0;i<persons.size();i++){
                        if(persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        if (null != yewuyuanpopRecharge) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
    /**
     * Takes the first character of each username, converts it to pinyin and keeps that result's
     * first letter, uppercased. The first person whose letter equals str is scrolled into place by
     * MoveToPosition, and the loop then stops.
     */
    private void getWord(String str) {
        for (int i = 0; i < persons.size(); i++) {
            String cl = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0,1)).substring(0,1).toUpperCase();
            if (cl.equals(str)) {
                if(persons.size()>=i){
                    rvMain.getChildAt(i);
                    MoveToPosition(linearmanger,rvMain,i);
                }
                break;
            }
        }
    }
    /**
     * Scrolls item n of the list to the top when possible. If n is at or above the first visible
     * item, scrollToPosition brings it to the top. If n is visible, the list scrolls by that
     * child's top offset; for example, with first = 5 and n = 8, child 3's top is used. If n is
     * below the last visible item, scrollToPosition only brings it into view at the bottom.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem){
            mRecyclerView.scrollToPosition(n);
        }else if ( n <= lastItem ){
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        }else{
            mRecyclerView.scrollToPosition(n);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initEventAndData() {
        initview();
    }

    /**
     * Attaches the shared list to the adapter and sets up refresh, load-more and the title search,
     * then clears the list and loads page 1.
     */
    private void initview() {
        dataxsphAdapter = new DataxsphAdapter(fourtypeBeanList);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        dataxiaoshoupaihangRecy.setLayoutManager(layoutManager);
        dataxiaoshoupaihangRecy.setAdapter(dataxsphAdapter);
        dataxiaoshoupaihangSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载数据
                jump=1;
                p++;
                showxiaoshoupaihang();
                // The load-more indicator is closed right after the request is sent, before any
                // response arrives.
                dataxiaoshoupaihangSmartrefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //初始化数据
                jump=1;
                // The list is emptied and the adapter notified before the request, so the old rows
                // disappear at once rather than when new data arrives.
                fourtypeBeanList.clear();
                dataxsphAdapter.notifyDataSetChanged();
                p = 1;
                showxiaoshoupaihang();
                dataxiaoshoupaihangSmartrefresh.finishRefresh();
            }
        });

        tuokeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) tuokeEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of the activity's current focus.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // The trimmed text becomes the title filter; an empty box sends an empty
                    // title.
                    title=tuokeEdit.getText().toString().trim();
                    fourtypeBeanList.clear();
                    p = 1;
                    showxiaoshoupaihang();
                    return true;
                }
                return false;
            }
        });
        fourtypeBeanList.clear();
        p=1;
        showxiaoshoupaihang();
    }
    /**
     * 0 until the first pull-to-refresh or load-more, then 1 for good. Only while it is 0 does a
     * page-1 load show the progress dialog.
     */
    int jump=0;
    /**
     * Posts every filter field, p and a fixed page size of 20, and appends the returned rows to
     * fourtypeBeanList. It also refreshes the empty placeholder on page 1 and the two total
     * labels.
     */
    private void showxiaoshoupaihang() {
        if (p == 1) {
            if(jump==0){
                getBaseActivity().showProgressDialog();
            }
        }
        EasyHttp.post("/adminapi/statistics/sales_charts")
                .baseUrl("https://api.sales.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", type)//0全部1今天2昨天3本周4上周5本月6上个月7自定义时间
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("p", p + "")
                .params("pagesize", "20")
                .params("title",title)
                .params("cate",cates)
                .params("goodsid",goodsid)
                .params("user_id",user_id)
                .writeTimeOut(30000).readTimeOut(30000).connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Rolls p back after a failed later page, so the next load-more asks for
                        // the same page again. For example, if p goes 2 to 3 and the request
                        // fails, p returns to 2 and the next load-more requests 3. Page 1 never
                        // drops to 0.
                        if (p > 1) {
                            p--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaa", s);
                        try {
                            DataxiaoshoupaihangBean dataxiaoshoupaihangBean = FastJsonUtils.jsonToObject(s, DataxiaoshoupaihangBean.class);
                            if (dataxiaoshoupaihangBean.getCode() == 200) {
                                // The empty placeholder is decided only on page 1; an empty later
                                // page leaves it alone and only shows the "no more data" toast.
                                if (p == 1) {
                                    if (dataxiaoshoupaihangBean.getData().getRes().size() == 0) {
                                        dataxiaoshoupaihangKong.setVisibility(View.VISIBLE);
                                    } else {
                                        dataxiaoshoupaihangKong.setVisibility(View.GONE);
                                    }
                                }
                                List<DataxiaoshoupaihangBean.DataBean.ResBean> res = dataxiaoshoupaihangBean.getData().getRes();
                                for (int i = 0; i < res.size(); i++) {
                                    // Each row keeps title, goodsstatus and ordercount, plus
                                    // growth with "%" appended for display.
                                    fourtypeBeanList.add(new FourtypeBean(
                                            res.get(i).getTitle(),
                                            res.get(i).getGoodsstatus(),
                                            res.get(i).getOrdercount(),
                                            res.get(i).getGrowth() + "%"));
                                }
                                dataxsphAdapter.notifyDataSetChanged();
                                if(p>1){
                                    if(dataxiaoshoupaihangBean.getData().getRes().size()==0){
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // The totals are replaced on every successful page, so the labels
                                // show the values from the latest response.
                                hejiDanliang.setText(dataxiaoshoupaihangBean.getData().getAll_sales_volumes());
                                hejiBili.setText(dataxiaoshoupaihangBean.getData().getAll_growth() + "%");
                            } else {
                                Toast.makeText(getContext(), dataxiaoshoupaihangBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dataxiaopai;
    }
}
