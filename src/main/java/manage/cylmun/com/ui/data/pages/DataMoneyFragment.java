/*
 * Shows a paged, sortable list of money figures from a statistics endpoint, with a grand total and
 * growth figure, filtered by time period, salesperson, customer and product keyword. Every filter
 * and sort value is a fragment field. Each control that changes one clears the shared row list,
 * sets the page back to 1 and calls showdatamoneydata, which posts all current fields and appends
 * the rows it gets back. Pull-to-refresh and load-more on the same list reuse that path. The
 * salesperson popup loads a pinyin-sorted, letter-indexed list. The customer popup needs a
 * salesperson chosen first and pages through that salesperson's customers. The custom-period popup
 * collects a start and an end time through two time pickers before it applies them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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

public class DataMoneyFragment extends ToolbarFragment {
    Unbinder unbinder;
    @Override
    protected void initEventAndData() {
        // The only setup step: initview wires the list, the pull gestures and the keyword box,
        // then requests page 1.
        initview();
    }
    @BindView(R.id.tuoke_edit)
    EditText tuokeEdit;
    @BindView(R.id.tuoke_search_round)
    RoundLinearLayout tuokeSearchRound;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    @BindView(R.id.fourth_yejitime_tv)
    TextView fourthYejitimeTv;
    @BindView(R.id.fourth_yejitime_lin)
    LinearLayout fourthYejitimeLin;
    @BindView(R.id.datamoney_jinhuomoney_img)
    ImageView datamoneyJinhuomoneyImg;
    @BindView(R.id.datamoney_jinhuomoney_rela)
    RelativeLayout datamoneyJinhuomoneyRela;
    @BindView(R.id.datamoney_zengfu_img)
    ImageView datamoneyZengfuImg;
    @BindView(R.id.datamoney_zengfu_rela)
    RelativeLayout datamoneyZengfuRela;
    @BindView(R.id.datamoney_recy)
    RecyclerView datamoneyRecy;
    @BindView(R.id.datamoney_smartrefresh)
    SmartRefreshLayout datamoneySmartrefresh;
    /**
     * Backing list shared with DatamoneyAdapter. Every filter change clears it before page 1 is
     * requested, and each successful response appends to it, so load-more grows it 20 rows at a
     * time.
     */
    List<FourtypeBean> fourtypelist=new ArrayList<>();
    DatamoneyAdapter datamoneyAdapter;
    /**
     * Only the custom-range confirm sets "7". Every preset choice blanks start_time and end_time,
     * so the two times are non-empty only while type is "7".
     */
    String type="1";                //0-全部，1-今天，2-昨天，3-本周，4-上周，5-本月，6-上月，7-自定义时间
    String start_time="";              //自定义开始时间
    String end_time="";                //自定义结束时间
    /**
     * Both sort headers write this one field. Each header keeps its own toggle (jinhuodian,
     * zengfudian), so switching headers does not continue the other header's direction.
     */
    String order="desc";                   //排序升asc，或降desc
    /**
     * "0" is sent by the first sort header and "1" by the second.
     */
    String order_field="0";            //排序字段
    /**
     * Empty means the whole company. The customer picker refuses to open while this is empty,
     * because its query is per salesperson.
     */
    String user_id="";                 //业务员id
    /**
     * Empty means all customers. It is cleared whenever the salesperson changes, so a customer of
     * an earlier salesperson is never sent with a new user_id.
     */
    String openid="";                  //客户id
    /**
     * 1-based page sent with a fixed page size of 20. A failed request steps it back so the next
     * load-more asks for the same page again.
     */
    int p=1;  //页数
    @BindView(R.id.datamoney_kong)
    LinearLayout datamoneyKong;
    @BindView(R.id.heji_money)
    TextView hejiMoney;
    @BindView(R.id.heji_bili)
    TextView hejiBili;
    String keyword="";             //产品关键字搜索
    /**
     * Empty-state view of the customer popup. It is assigned when that popup is built and read
     * later in the customer request callback.
     */
    LinearLayout kehu_kong;


    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    /**
     * Posts the delayed hide of the big index-letter overlay in the salesperson popup.
     */
    private Handler handler = new Handler();
    /**
     * One list shared by LinkAdapter, the letter index and the name search. It is cleared and
     * refilled each time the salesperson popup opens.
     */
    ArrayList<PersonBeqn.DataBean> persons=new ArrayList<>();
    LinkAdapter linkadapter;
    LinearLayoutManager linearmanger;

    /**
     * Pending custom-range ends in the form yyyy-MM-dd-HH-mm. They outlive each rebuild of the
     * custom popup so its fields can be refilled, and they reach start_time/end_time only on
     * confirm.
     */
    private String kaishitime="";
    private String jieshutime="";
    @OnClick({R.id.fourth_yejitime_lin,R.id.kehu_lin,R.id.yewuyuan_lin,R.id.datamoney_jinhuomoney_rela,R.id.datamoney_zengfu_rela})
    public void onClick(View view){
        // A click for which FinanceModel.isFastClick returns true is dropped without action.
        if(FinanceModel.isFastClick()){

        }
        else{
            switch (view.getId()){
                case R.id.fourth_yejitime_lin:
                    showyejitimepop();
                    break;

                case R.id.kehu_lin:
                    // The customer list is queried by user_id, so without a salesperson there is
                    // nothing to list.
                    if(user_id.equals("")){
                        ToastUtilss.shouToast(getContext(),"请选择业务员");
                    }
                    else{
                        showkehupop();
                    }

                    break;

                case R.id.yewuyuan_lin:
                    showyewuyuandata();
                    break;
                case R.id.datamoney_jinhuomoney_rela:
                    // A value of 0 means the next click sorts ascending. Each click flips the
                    // value, the arrow icon and the order string together.
                    if(jinhuodian==0){
                        jinhuodian=1;
                        order="asc";
                        datamoneyJinhuomoneyImg.setImageResource(R.mipmap.paixuup);
                    }
                    else{
                        jinhuodian=0;
                        order="desc";
                        datamoneyJinhuomoneyImg.setImageResource(R.mipmap.paixudown);
                    }
                    order_field="0";
                    // The same reset as every other filter: the old rows are dropped and page 1 is
                    // fetched with the new order, so pages sorted two ways are never mixed.
                    fourtypelist.clear();
                    p=1;
                    showdatamoneydata();
                    break;

                case R.id.datamoney_zengfu_rela:
                    if(zengfudian==0){
                        zengfudian=1;
                        order="asc";
                        datamoneyZengfuImg.setImageResource(R.mipmap.paixuup);
                    }
                    else{
                        zengfudian=0;
                        order="desc";
                        datamoneyZengfuImg.setImageResource(R.mipmap.paixudown);
                    }
                    order_field="1";
                    fourtypelist.clear();
                    p=1;
                    showdatamoneydata();
                    break;
            }
        }


    }

    /**
     * Toggle states for the two sort headers, both starting at 0, which stands for descending.
     */
    int jinhuodian=0;
    int zengfudian=0;


    private CustomPopWindow kehupopRecharge;
    private CustomPopWindow yejitimezipopRecharge;
    /**
     * Builds a fresh options picker on every open. The seven preset entries sit in the same order
     * as the type codes 0–6. The last entry only opens the custom popup and changes no filter
     * itself.
     */
    private void showyejitimepop() {
        final ArrayList<String> yejitimelist=new ArrayList<>();
        yejitimelist.clear();
        yejitimelist.add("全部");
        yejitimelist.add("今天");
        yejitimelist.add("昨天");
        yejitimelist.add("本周");
        yejitimelist.add("上周");
        yejitimelist.add("本月");
        yejitimelist.add("上一月");
        yejitimelist.add("自定义时间");
        OptionsPickerView yejitimepicker;
        yejitimepicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Matches the chosen entry by its text. Picking the entry at index 3 sets type
                // "3", blanks both times, shows that text and reloads from page 1. Each preset
                // branch follows the same pattern with its own index.
                String s = yejitimelist.get(options1);
                if(s.equals("全部")){
                    type="0";
                    start_time="";
                    end_time="";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p=1;
                    showdatamoneydata();
                }
                if(s.equals("今天")){
                    type="1";
                    start_time="";
                    end_time="";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p=1;
                    showdatamoneydata();
                }
                if(s.equals("昨天")){
                    type="2";
                    start_time="";
                    end_time="";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p=1;
                    showdatamoneydata();
                }
                if(s.equals("本周")){
                    type="3";
                    start_time="";
                    end_time="";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p=1;
                    showdatamoneydata();
                }
                if(s.equals("上周")){
                    type="4";
                    start_time="";
                    end_time="";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p=1;
                    showdatamoneydata();
                }
                if(s.equals("本月")){
                    type="5";
                    start_time="";
                    end_time="";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p=1;
                    showdatamoneydata();
                }
                if(s.equals("上一月")){
                    type="6";
                    start_time="";
                    end_time="";
                    fourthYejitimeTv.setText(s);
                    fourtypelist.clear();
                    p=1;
                    showdatamoneydata();
                }
                if(s.equals("自定义时间")){
                    showyejitimezipop();
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        yejitimepicker.setPicker(yejitimelist);
        yejitimepicker.show();
    }

    /**
     * Rebuilds the custom-range popup from scratch on each call. Each end's time picker closes
     * this popup and calls the method again after a time is chosen, so the window reappears
     * holding the new value. Only the confirm button copies the pending times into the request
     * fields.
     */
    private void showyejitimezipop() {
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the popup builder's size, not a container, decides the
        // layout.
        View contentView=inflater.inflate(R.layout.yjtimelepop, null);
        yejitimezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置显示的大小，不设置就默认包裹内容
                .enableBackgroundDark(true)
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

        // The split on "-" of the stored string gives five parts: year, month, day, hour and
        // minute. Each part fills one field.
        if(kaishitime.trim().length()>0){
            kaishiniantv.setText(kaishitime.split("-")[0]);
            kaishiyuetv.setText(kaishitime.split("-")[1]);
            kaishiritv.setText(kaishitime.split("-")[2]);
            kaishishitv.setText(kaishitime.split("-")[3]);
            kaishifentv.setText(kaishitime.split("-")[4]);
        }
        if(jieshutime.trim().length()>0){
            jieshuniantv.setText(jieshutime.split("-")[0]);
            jieshuyuetv.setText(jieshutime.split("-")[1]);
            jieshuritv.setText(jieshutime.split("-")[2]);
            jieshushitv.setText(jieshutime.split("-")[3]);
            jieshufentv.setText(jieshutime.split("-")[4]);
        }


        contentView.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is closed before the picker opens, because the selection callback
                // builds and shows a new popup rather than reusing this one.
                yejitimezipopRecharge.dissmiss();
                TimePickerView kaishitimepicker= new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date is stored first, so the rebuilt popup can refill from
                        // kaishitime as well as from these fields.
                        kaishitime=getallTime(date);
                        kaishiniantv.setText(kaishitime.split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split("-")[1]);
                        kaishiritv.setText(kaishitime.split("-")[2]);
                        kaishishitv.setText(kaishitime.split("-")[3]);
                        kaishifentv.setText(kaishitime.split("-")[4]);
                        showyejitimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年","月","日","时","分","")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                // Each picker opens at the current moment, not at the previously chosen value.
                kaishitimepicker.setDate(Calendar.getInstance());
                kaishitimepicker.show();
            }
        });
        // Mirrors the start picker, but writes jieshutime and the end fields.
        contentView.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yejitimezipopRecharge.dissmiss();
                TimePickerView jieshutimepicker = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        jieshutime=getallTime(date);
                        jieshuniantv.setText(jieshutime.split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split("-")[1]);
                        jieshuritv.setText(jieshutime.split("-")[2]);
                        jieshushitv.setText(jieshutime.split("-")[3]);
                        jieshufentv.setText(jieshutime.split("-")[4]);
                        showyejitimezipop();
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年","月","日","时","分","")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                jieshutimepicker.setDate(Calendar.getInstance());
                jieshutimepicker.show();
            }
        });
        contentView.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ends must be chosen before the custom range is applied. Until then,
                // type, start_time and end_time keep the earlier period.
                if(kaishitime.trim().length()==0){
                    ToastUtilss.shouToast(getContext(),"请选择开始时间");
                }
                else if(jieshutime.trim().length()==0){
                    ToastUtilss.shouToast(getContext(),"请选择结束时间");
                }
                else{
                    type="7";
                    start_time=kaishitime;
                    end_time=jieshutime;
                    yejitimezipopRecharge.dissmiss();
                    String showtime="";
                    // The first 10 characters of the yyyy-MM-dd-HH-mm form are the year-month-day
                    // part. The label shows the start date and the end date joined by "...".
                    showtime=start_time.substring(0,10)+"..."+end_time.substring(0,10);
                    fourthYejitimeTv.setText(showtime);
                    fourtypelist.clear();
                    p=1;
                    showdatamoneydata();
                }
            }
        });
        // Clears only the pending picks and their fields. The range already applied (type,
        // start_time, end_time) stays in force until another confirm, which again needs both ends.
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

        // The window is shown at the bottom of the activity's content view.
        if(yejitimezipopRecharge!=null) {
            yejitimezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Puts a dash between every field, so split("-") always yields exactly five pieces. It uses
     * the device's default time zone and locale.
     */
    private String getallTime(Date date) {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd-HH-mm") ;
        return sdf.format(date);
    }



    /**
     * Paging state of the customer popup. peopledata backs OrderkehuAdapter and survives across
     * popup openings, but each opening clears it before page 1.
     */
    private OrderkehuAdapter orderkehuAdapter;
    int kehupage=1;
    List<KehudownBean.DataBean> peopledata=new ArrayList<>();
    /**
     * Posts the selected user_id, the page and the search key, then appends the returned customers
     * to peopledata. Callers must clear peopledata themselves when they request page 1, because
     * this method only ever appends.
     */
    private void showkehudata(int page, String keyword){

        EasyHttp.post("/adminapi/users/types_users_new")
                .baseUrl("https://api.mall.example/")
                .params("token",(String) SPUtil.get("token",""))
                .params("user_id",user_id)
                .params("page",""+page)
                .params("key",keyword)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否启用accessToken
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor( ))

                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The response can arrive after the fragment's view is gone. In that case
                        // it is dropped.
                        if (getView() == null) return;
                        Log.d("svadf",e.getMessage());
                        // Undoes the increment made by load-more, so a retry asks for the same
                        // page.
                        if (kehupage > 1) {
                            kehupage--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa",string);
                        try{
                            KehudownBean beqn=FastJsonUtils.jsonToObject(string,KehudownBean.class);
                            // A code of 200 counts as success. Any other code shows the server
                            // message and leaves the list as it was.
                            if(beqn.getCode()==200){
                                peopledata.addAll(beqn.getData());
                                orderkehuAdapter.notifyDataSetChanged();
                                // An empty later page means the end of the list has been reached.
                                // An empty first page instead shows the empty view below.
                                if(kehupage>1&&beqn.getData().size()==0){
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                                if(peopledata.size()>0){
                                    kehu_kong.setVisibility(View.GONE);
                                }
                                else{
                                    kehu_kong.setVisibility(View.VISIBLE);
                                }
                            }
                            else{
                                Toast.makeText(getContext(), beqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });

    }
    /**
     * Builds the customer popup on every open, with a new adapter over the shared peopledata.
     * Opening it always starts again at page 1 with an empty key. The popup is shown before the
     * first response arrives.
     */
    private void showkehupop() {
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView=inflater.inflate(R.layout.orderkehupop, null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil
                        .getScreenHeight(getContext())/4*3)//设置显示的大小，不设置就默认包裹内容
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        kehu_kong=contentView.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);
        // The "all customers" entry clears openid and reloads. The salesperson filter stays in
        // place.
        TextView textView=contentView.findViewById(R.id.allkehu);
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kehuTv.setText("客户");
                openid="";
                fourtypelist.clear();
                p=1;
                showdatamoneydata();
                kehupopRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kehupopRecharge.dissmiss();
            }
        });
        RecyclerView kehurecy=contentView.findViewById(R.id.orderkehupop_recy);
        orderkehuAdapter=new OrderkehuAdapter(peopledata);
        // An anonymous subclass whose only change is to return true.
        LinearLayoutManager linearmanger = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearmanger.setOrientation(OrientationHelper.VERTICAL);
        kehurecy.setLayoutManager(linearmanger);
        kehurecy.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Names longer than 4 characters are cut to their first 4 plus "...". A
                // 6-character name shows 4 characters and the dots. openid still comes from the
                // full item.
                String kehuname=peopledata.get(position).getRealname();
                if (kehuname.length()>4){
                    kehuTv.setText(kehuname.substring(0,4)+"...");
                }
                else{
                    kehuTv.setText(kehuname);
                }
                openid=peopledata.get(position).getOpenid();
                fourtypelist.clear();
                p=1;
                showdatamoneydata();
                kehupopRecharge.dissmiss();
            }


            });

        final EditText etsearch=contentView.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A search starts again from page 1. The same trimmed box text is passed again by
                // refresh and load-more, so paging stays within the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);

                    kehupage=1;
                    peopledata.clear();
                    showkehudata(kehupage,etsearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        final SmartRefreshLayout kehusmart_smartrefresh=contentView.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The indicator is closed before the next page is requested, and the page counter
                // goes back if that request fails.
                kehusmart_smartrefresh.finishLoadMore();
                // The counter moves forward before the request goes out, and onError in
                // showkehudata undoes it.
                kehupage++;
                showkehudata(kehupage,etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                kehusmart_smartrefresh.finishRefresh();
                kehupage=1;
                peopledata.clear();
                showkehudata(kehupage,etsearch.getText().toString().trim());
            }
        });

        // A new popup has an empty search box, so page 1 is loaded with an empty key.
        kehupage=1;
        peopledata.clear();
        showkehudata(kehupage,"");
        if(kehupopRecharge!=null) {
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * Builds the salesperson popup. It has a letter index, a name search and three ways to choose:
     * a person from the list, the whole company, or the logged-in user. Each choice sets user_id,
     * clears the customer filter, resets the label and reloads page 1. The list is fetched each
     * time the popup opens and is sorted by pinyin before display.
     */
    private void showyewuyuandata() {
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView=inflater.inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil
                        .getScreenHeight(getContext())/4*3)//设置显示的大小，不设置就默认包裹内容
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain =contentView.findViewById(R.id.rv_main);
        iwMain = contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);
        // Pressing a letter scrolls to the first person of that letter and shows the letter large.
        // The overlay is hidden 2000 ms later, and each press posts its own hide.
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
        linkadapter=new LinkAdapter(getContext(),persons);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The numeric id is turned into a string, because every request parameter is sent
                // as a string.
                user_id=""+persons.get(position).getId();
                yewuyuanTv.setText(persons.get(position).getUsername());
                fourtypelist.clear();
                p=1;
                // A customer belongs to the earlier salesperson, so the customer filter goes back
                // to all customers.
                openid="";
                kehuTv.setText("客户");
                showdatamoneydata();
                yewuyuanpopRecharge.dissmiss();

            }
        });



        RelativeLayout people_all=contentView.findViewById(R.id.tjpeoplepop_all);
        people_all.setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user_id="";
                yewuyuanTv.setText("全公司");
                fourtypelist.clear();
                p=1;
                openid="";
                kehuTv.setText("客户");
                showdatamoneydata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.tjpeoplepop_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the user id saved in SPUtil. If none is stored, the default 0 gives "0".
                user_id=""+ SPUtil.get("userid",0);
                yewuyuanTv.setText("我自己");
                fourtypelist.clear();
                p=1;
                openid="";
                kehuTv.setText("客户");
                showdatamoneydata();
                yewuyuanpopRecharge.dissmiss();
            }
        });

        // Cleared before the request, because onSuccess only appends.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.mall.example/")
                .params("token",(String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否启用accessToken
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor( ))

                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa",string);
                        try{
                            PersonBeqn beqn=FastJsonUtils.jsonToObject(string,PersonBeqn.class);
                            if(beqn.getCode()==200){
                                persons.addAll(beqn.getData());
                                // Names whose pinyin does not start with A–Z sort after the
                                // lettered ones. Two lettered names compare by their full pinyin
                                // strings. If lhs starts with a digit, compare returns 1, which
                                // places lhs later.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        String nameA;
                                        String nameB;
                                        char a = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char b = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        if (a<'A'||a>'Z'){//排除字母之外的其它字符
                                            return 1;//前面大于后面
                                        }else if(b<'A'||b>'Z'){
                                            return -1;//前面小于后面
                                        }else {
                                            nameA = PinYinUtils.getPinYin(lhs.getUsername());
                                            nameB = PinYinUtils.getPinYin(rhs.getUsername());
                                            return nameA.compareTo(nameB);//按字母顺序大小判断
                                        }
                                    }
                                });
                                // The adapter is notified only after sorting, so the letter index
                                // and the displayed order agree.
                                linkadapter.notifyDataSetChanged();

                            }
                            else{
                                Toast.makeText(getContext(), beqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch (Exception e){
                            e.printStackTrace();
                            Log.d("fsdgsdfs",e.getMessage());
                        }

                    }
                });

        final EditText etsearch=contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(textView);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);
                    // Scrolls to every match in turn without stopping, so the list ends at the
                    // last person whose name contains the text.
                    for (int i = 0; i < persons.size(); i++) {
                        if(persons.get(i).getUsername().contains(etsearch.getText().toString().trim())){
                            rvMain.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        if(yewuyuanpopRecharge!=null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
    /**
     * Takes the first character of each username, converts it to pinyin and keeps its first letter
     * in upper case, then compares that letter with the pressed one. Because persons is sorted by
     * pinyin, the first match is the top of that letter's group, and the loop stops there.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            if (PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0,1)).substring(0,1).toUpperCase().equals(word)) {
                if(persons.size()>=i) {
                    View c = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    break;
                }
            }
        }
    }
    /**
     * Brings item n toward the top of the list. A target above the viewport, or at its first row,
     * is handled by scrollToPosition. A visible target is scrolled up by its child's top offset.
     * For example, with rows 5–12 visible and n = 8, child 3's top is used. A target below the
     * viewport is brought into view by scrollToPosition.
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
     * Wires the main list to fourtypelist. Pull-to-refresh reloads page 1, and load-more asks for
     * p + 1. The keyword box sets keyword and reloads. Finally page 1 is requested with the
     * progress dialog.
     */
    private void initview(){
        datamoneyAdapter=new DatamoneyAdapter(fourtypelist);
        LinearLayoutManager linearmanger = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearmanger.setOrientation(OrientationHelper.VERTICAL);
        datamoneyRecy.setLayoutManager(linearmanger);
        datamoneyRecy.setAdapter(datamoneyAdapter);
        datamoneySmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks the request as started by a pull gesture, so showdatamoneydata shows no
                // progress dialog.
                jump=1;
                p++;
                showdatamoneydata();
                // The spinner stops as soon as the request is sent, not when it answers. A failure
                // is handled only through the page rollback in onError.
                datamoneySmartrefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                jump=1;
                fourtypelist.clear();
                p=1;
                showdatamoneydata();
                datamoneySmartrefresh.finishRefresh();
            }
        });
        tuokeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm = (InputMethodManager) tuokeEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of the view that currently has
                    // focus.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty after trimming means no product filter is applied.
                    keyword=tuokeEdit.getText().toString().trim();
                    fourtypelist.clear();
                    p=1;
                    showdatamoneydata();
                    return true;
                }
                return false;
            }
        });
        fourtypelist.clear();
        p=1;
        showdatamoneydata();
    }
    /**
     * Set to 1 by both pull handlers and never set back to 0 in this class. After the first pull,
     * later page-1 loads also run without the dialog.
     */
    int jump=0;
    /**
     * Sends every filter field together with a fixed field value of "1" and a page size of 20.
     * Each returned row is appended to fourtypelist as a FourtypeBean with "%" added to its growth
     * value. The empty view is decided only from page 1, while the total and total growth are
     * overwritten by every successful response.
     */
    private void showdatamoneydata() {
        if(p==1&&jump==0){
            // The dialog is shown only for a page-1 load that did not come from a pull gesture. It
            // is hidden in both callbacks.
            getBaseActivity().showProgressDialog();
        }

        EasyHttp.post("/adminapi/statistics/product_analysis_money_count")
                .baseUrl("https://api.mall.example/")
                .params("token",(String) SPUtil.get("token",""))
                .params("type",type)                  //0-全部，1-今天，2-昨天，3-本周，4-上周，5-本月，6-上月，7-自定义时间
                .params("start_time",start_time)                //自定义开始时间
                .params("end_time",end_time)                  //自定义结束时间
                .params("order",order)                     //排序升asc，或降desc
                .params("field","1")
                .params("order_field",order_field)              //排序字段
                .params("user_id",user_id)                   //业务员id
                .params("openid",openid)                    //客户id
                .params("p",""+p)                      //页数
                .params("pagesize","20")              //每页条数
                .params("keyword",keyword)                  //关键字
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否启用accessToken
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor( ))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Steps back the page that load-more advanced. If page 3 fails, p becomes
                        // 2, and the next load-more asks for 3 again.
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
                        try{
                            DatamoneyBean beqn=FastJsonUtils.jsonToObject(string,DatamoneyBean.class);
                            if(beqn.getCode()==200){
                                // Later pages never hide the empty view, because they only run
                                // after page 1 has set it.
                                if(p==1){
                                    if(beqn.getData().getRes().size()==0){
                                        datamoneyKong.setVisibility(View.VISIBLE);
                                    }
                                    else{
                                        datamoneyKong.setVisibility(View.GONE);
                                    }
                                }
                                List<DatamoneyBean.DataBean.ResBean> res=beqn.getData().getRes();
                                for (int i = 0; i < res.size(); i++) {
                                    fourtypelist.add(new FourtypeBean(
                                            res.get(i).getTitle(),
                                            res.get(i).getSubtitle(),
                                            res.get(i).getValue(),
                                            res.get(i).getGrowth()+"%"));
                                }
                               // The whole adapter is notified, because this path both appends to
                               // the list and follows clears that emptied it.
                               datamoneyAdapter.notifyDataSetChanged();
                                // An empty page after the first one means the end of the list has
                                // been reached.
                                if(p>1&&beqn.getData().getRes().size()==0){
                                    Toast.makeText(getContext(),"没有更多数据了~",Toast.LENGTH_SHORT).show();
                                }
                                // The totals come from the latest page's response and replace what
                                // was shown before.
                                hejiMoney.setText(beqn.getData().getAll_value());
                                hejiBili.setText(beqn.getData().getAll_growth()+"%");
                            }
                            else{
                                Toast.makeText(getContext(), beqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the view. ButterKnife then binds the @BindView fields and
        // @OnClick handlers to it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding releases the bound views once the fragment's view is destroyed.
        super.onDestroyView();
        // 解绑
        unbinder.unbind();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_money;
    }
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

}
