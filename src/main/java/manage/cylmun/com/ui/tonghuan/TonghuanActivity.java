/*
 * Shows a growth-rate column chart for one metric, comparison mode, period granularity, year and
 * member, and fetches it again from the server whenever a filter changes. The filter state lives
 * in the string fields type, cate, date_type, year, month and id. initView seeds them (cate from
 * the router, year from the calendar), builds the option lists and makes the first request.
 * showtonghuandata posts every field, then passes the returned categories and values to showtu for
 * drawing. Four drop-down popups (metric, comparison, member, year) are rebuilt on each open and
 * write their choice into these fields before fetching again; each has an open flag that its
 * dismiss listener resets.
 */
package manage.cylmun.com.ui.tonghuan;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.StatusBarUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AAChartModel;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AAChartView;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AASeriesElement;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.tonghuan.adapter.TonghuanziAdapter;
import manage.cylmun.com.ui.tonghuan.bean.TonghuanBean;
import manage.cylmun.com.ui.tonghuan.bean.TonghuanziBean;

/**
 * Description ：同比/环比增长率统计
 */
public class TonghuanActivity extends ToolbarActivity {

    @BindView(R.id.tonghuan_back)
    ImageView tonghuanBack;
    @BindView(R.id.tonghuan_xiala_lin)
    LinearLayout tonghuanXialaLin;

    @BindView(R.id.tonghuan_nian_rela)
    RelativeLayout tonghuanNianRela;
    @BindView(R.id.tonghuan_nian_rt)
    RoundTextView tonghuanNianRt;
    @BindView(R.id.tonghuan_jidu_rela)
    RelativeLayout tonghuanJiduRela;
    @BindView(R.id.tonghuan_jidu_rt)
    RoundTextView tonghuanJiduRt;
    @BindView(R.id.tonghuan_yue_rela)
    RelativeLayout tonghuanYueRela;
    @BindView(R.id.tonghuan_yue_rt)
    RoundTextView tonghuanYueRt;
    @BindView(R.id.tonghuan_tian_rela)
    RelativeLayout tonghuanTianRela;
    @BindView(R.id.tonghuan_tian_rt)
    RoundTextView tonghuanTianRt;

    @BindView(R.id.tonghuan_one_rela)
    RelativeLayout tonghuanOneRela;
    @BindView(R.id.tonghuan_one_tv)
    TextView tonghuanOneTv;
    @BindView(R.id.tonghuan_one_img)
    ImageView tonghuanOneImg;
    @BindView(R.id.tonghuan_two_rela)
    RelativeLayout tonghuanTwoRela;
    @BindView(R.id.tonghuan_two_tv)
    TextView tonghuanTwoTv;
    @BindView(R.id.tonghuan_two_img)
    ImageView tonghuanTwoImg;
    @BindView(R.id.tonghuan_three_rela)
    RelativeLayout tonghuanThreeRela;
    @BindView(R.id.tonghuan_three_tv)
    TextView tonghuanThreeTv;
    @BindView(R.id.tonghuan_three_img)
    ImageView tonghuanThreeImg;
    @BindView(R.id.tonghuan_four_rela)
    RelativeLayout tonghuanFourRela;
    @BindView(R.id.tonghuan_four_tv)
    TextView tonghuanFourTv;
    @BindView(R.id.tonghuan_four_img)
    ImageView tonghuanFourImg;

    /**
     * Comparison mode sent as "type": it is the position picked in twoList, so "0" is the first
     * entry and "1" the second; showtonghuandata also reads it to build the chart title.
     */
    String type = "0";
    /**
     * Period granularity sent as "date_type": "0" year, "1" quarter, "2" month, "3" day, set by
     * the four toggle buttons in onClick.
     */
    String date_type = "0";
    /**
     * Metric code sent as "cate", equal to a position in stringList. initView overwrites it from
     * the router and runs Integer.parseInt on it, so the routed value must be a numeric string.
     */
    String cate = "";
    /**
     * Selected year, set to the current year in initView and changed afterwards by the year wheel
     * popup.
     */
    String year = "";
    /**
     * Stays empty until the day button is tapped, which sets it to the current month; no other
     * branch clears it, so later requests still send it.
     */
    String month = "";
    /**
     * Member filter: empty means all members; otherwise a user id taken from the member list or
     * from the stored "userid".
     */
    String id = "";
    @BindView(R.id.AAChartView)
    AAChartView AAChartView;

    /**
     * Series name for the chart; showtonghuandata assigns it just before calling showtu, which
     * reads it.
     */
    String tubiaotitle = "";
    private CustomPopWindow onepopRecharge;
    @BindView(R.id.tonghuan_title)
    LinearLayout tonghuanTitle;
    /**
     * 1 while the metric popup is showing. onClick opens the popup only when this is 0, and the
     * dismiss listener sets it back to 0.
     */
    int oneopen = 0;
    /**
     * The six metric options; an option's list position is the cate value it stands for.
     */
    List<TonghuanziBean> stringList = new ArrayList<>();
    private CustomPopWindow twopopRecharge;
    int twoopen = 0;
    /**
     * The two comparison options; an option's list position is the type value it stands for.
     */
    List<TonghuanziBean> twoList = new ArrayList<>();
    /**
     * This view and the next two belong to the member popup and are reassigned every time
     * showthreepop runs; getWord and the search handler scroll rvMain.
     */
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    private CustomPopWindow threepopRecharge;
    int threeopen = 0;
    /**
     * Member list shared by LinkAdapter and the click handlers, so list positions match adapter
     * positions. It is cleared and refilled on each opening of the member popup.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    LinkAdapter linkadapter;
    LinearLayoutManager linearmanger;
    /**
     * Posts the delayed hide of the index-letter overlay on the main thread.
     */
    private Handler handler = new Handler();
    private CustomPopWindow fourpopRecharge;
    int fouropen = 0;

    @OnClick({R.id.tonghuan_back, R.id.tonghuan_nian_rela,
            R.id.tonghuan_jidu_rela, R.id.tonghuan_yue_rela,
            R.id.tonghuan_tian_rela, R.id.tonghuan_one_rela,
            R.id.tonghuan_two_rela, R.id.tonghuan_three_rela,
            R.id.tonghuan_four_rela})
    public void onClick(View view) {
        // Drops the tap when FinanceModel.isFastClick reports a rapid repeat, so one gesture
        // cannot fire two requests or open two popups.
        if (FinanceModel.isFastClick())
            return;
        //avoid Dual Click
        switch (view.getId()) {
            case R.id.tonghuan_back:
                finish();
                break;
            // Each granularity branch sets date_type, highlights its own button, resets the other
            // three to white with dark text, and fetches again. The four branches differ only in
            // which button is highlighted.
            case R.id.tonghuan_nian_rela://按年
                date_type = "0";
                tonghuanNianRt.getDelegate().setBackgroundColor(Color.parseColor("#3D6DFF"));
                tonghuanNianRt.setTextColor(Color.parseColor("#ffffff"));
                tonghuanJiduRt.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                tonghuanJiduRt.setTextColor(Color.parseColor("#333333"));
                tonghuanYueRt.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                tonghuanYueRt.setTextColor(Color.parseColor("#333333"));
                tonghuanTianRt.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                tonghuanTianRt.setTextColor(Color.parseColor("#333333"));
                showtonghuandata();
                break;
            case R.id.tonghuan_jidu_rela://按季度
                date_type = "1";
                tonghuanNianRt.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                tonghuanNianRt.setTextColor(Color.parseColor("#333333"));
                tonghuanJiduRt.getDelegate().setBackgroundColor(Color.parseColor("#3D6DFF"));
                tonghuanJiduRt.setTextColor(Color.parseColor("#ffffff"));
                tonghuanYueRt.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                tonghuanYueRt.setTextColor(Color.parseColor("#333333"));
                tonghuanTianRt.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                tonghuanTianRt.setTextColor(Color.parseColor("#333333"));
                showtonghuandata();
                break;
            case R.id.tonghuan_yue_rela://按月
                date_type = "2";
                tonghuanNianRt.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                tonghuanNianRt.setTextColor(Color.parseColor("#333333"));
                tonghuanJiduRt.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                tonghuanJiduRt.setTextColor(Color.parseColor("#333333"));
                tonghuanYueRt.getDelegate().setBackgroundColor(Color.parseColor("#3D6DFF"));
                tonghuanYueRt.setTextColor(Color.parseColor("#ffffff"));
                tonghuanTianRt.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                tonghuanTianRt.setTextColor(Color.parseColor("#333333"));
                showtonghuandata();
                break;
            case R.id.tonghuan_tian_rela://按天
                date_type = "3";
                tonghuanNianRt.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                tonghuanNianRt.setTextColor(Color.parseColor("#333333"));
                tonghuanJiduRt.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                tonghuanJiduRt.setTextColor(Color.parseColor("#333333"));
                tonghuanYueRt.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                tonghuanYueRt.setTextColor(Color.parseColor("#333333"));
                tonghuanTianRt.getDelegate().setBackgroundColor(Color.parseColor("#3D6DFF"));
                tonghuanTianRt.setTextColor(Color.parseColor("#ffffff"));
                // Calendar.MONTH is zero-based, so the value is one less than the calendar month
                // (2 in March, for example); adding 1 stores "3". The day view needs this month to
                // know which days to return.
                month = (Calendar.getInstance().get(Calendar.MONTH) + 1) + "";
                showtonghuandata();
                break;
            case R.id.tonghuan_one_rela://一级下拉
                // The open flag stops a second popup from stacking on one that is already showing;
                // the arrow icon is reset before the popup method flips it.
                if (oneopen == 0) {
                    tonghuanOneImg.setImageResource(R.mipmap.xiahei);
                    showonepop();
                }
                break;
            case R.id.tonghuan_two_rela://二级下拉
                if (twoopen == 0) {
                    tonghuanTwoImg.setImageResource(R.mipmap.xiahei);
                    showtwopop();
                }
                break;
            case R.id.tonghuan_three_rela://三级下拉
                if (threeopen == 0) {
                    tonghuanThreeImg.setImageResource(R.mipmap.xiahei);
                    showthreepop();
                }
                break;
            case R.id.tonghuan_four_rela://年份下拉
                if (fouropen == 0) {
                    tonghuanFourImg.setImageResource(R.mipmap.xiahei);
                    showfourpop();
                }
                break;
            default:
                break;

        }

    }

    /**
     * 年份
     */
    private void showfourpop() {

        // The year popup is inflated again on every open, so the wheel always starts from a
        // freshly built list.
        View chongzhipop = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.thfourpop, null);
        fourpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(chongzhipop)
                .size(ScreenUtil.getScreenWidth(getContext()), WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .setAnimationStyle(R.style.popwin_dinganim_style)
                .create();
        // Marks the popup open and shows the up arrow; the dismiss listener below undoes both,
        // however the popup closes.
        fouropen = 1;
        tonghuanFourImg.setImageResource(R.mipmap.lanup);
        fourpopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                tonghuanFourImg.setImageResource(R.mipmap.xiahei);
                fouropen = 0;
            }

        });
        WheelView wheelView = chongzhipop.findViewById(R.id.thfour_wheel);
        //不循环滚动
        wheelView.setCyclic(false);
        List<String> mOptionsItems = new ArrayList<>();
        int index = 0;
        // Builds year options from starttime through the current year inclusive, so index i holds
        // starttime + i and the last entry is the current year.
        int starttime = 2016;
        int nowyear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = starttime; i <= nowyear; i++) {
            mOptionsItems.add(i + "");
        }
        // Preselects the year now shown in the label. With no match the index stays 0, the
        // earliest year.
        for (int i = 0; i < mOptionsItems.size(); i++) {
            if (tonghuanFourTv.getText().toString().trim().equals(mOptionsItems.get(i))) {
                index = i;
            }
        }
        wheelView.setCurrentItem(index);
        chongzhipop.findViewById(R.id.thfour_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The wheel position indexes mOptionsItems, the same list given to the adapter, so
                // it maps directly to the chosen year string.
                int seletIndex = wheelView.getCurrentItem();
                tonghuanFourTv.setText(mOptionsItems.get(seletIndex));
                year = mOptionsItems.get(seletIndex);
                fourpopRecharge.dissmiss();
                showtonghuandata();
            }
        });

        // The adapter can be set after the confirm listener because that listener reads the wheel
        // only when it is clicked.
        wheelView.setAdapter(new ArrayWheelAdapter<>(mOptionsItems));

        // The reset button skips the wheel and returns the filter to the current year.
        chongzhipop.findViewById(R.id.chongzhi_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tonghuanFourTv.setText(nowyear + "");
                year = nowyear + "";
                fourpopRecharge.dissmiss();
                showtonghuandata();
            }
        });
        // Every popup opens below the filter bar (tonghuan_xiala_lin), offset 20 px downward, at
        // full screen width.
        if (fourpopRecharge != null) {
            fourpopRecharge.showAsDropDown(getActivity().findViewById(R.id.tonghuan_xiala_lin), 0, 20);
        }
    }

    /**
     * 成员
     */
    private void showthreepop() {

        // The member popup is rebuilt on each open, so rvMain, iwMain, tvMain and linkadapter
        // point to this instance's views.
        View chongzhipop = ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ththreelepop, null);
        threepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(chongzhipop)
                .size(ScreenUtil.getScreenWidth(getContext()), WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .setAnimationStyle(R.style.popwin_dinganim_style)
                .create();
        threeopen = 1;
        tonghuanThreeImg.setImageResource(R.mipmap.lanup);
        rvMain = (RecyclerView) chongzhipop.findViewById(R.id.rv_main);
        iwMain = (IndexWord) chongzhipop.findViewById(R.id.iw_main);
        tvMain = (TextView) chongzhipop.findViewById(R.id.tv_main);
        Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
            @Override
            public int compare(PersonBeqn.DataBean o1, PersonBeqn.DataBean o2) {
                return o1.getUsername().compareTo(o2.getUsername());
            }

        });
        // A press on the letter index scrolls to the first member whose initial matches (see
        // getWord) and shows the letter large. Each press posts its own 2-second hide, and earlier
        // hides still run.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {

                //滑动时根据IndexWordView的回调来改变TextView的文字以及做其他操作
                //如果集合中存在这个word，然后就让Recycleview做出响应（在该小于等于Recycleview的范围内）
                getWord(word);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);

                //2秒后隐藏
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
        //设置适配器
        linkadapter = new LinkAdapter(getContext(), persons);
        // The adapter is handed the persons list itself, so adding to persons and calling
        // notifyDataSetChanged is enough to refresh it.
        rvMain.setAdapter(linkadapter);
        //设置点击内容事件
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes persons, the adapter's list. The member's id becomes the
                // filter and its name becomes the label before the fetch.
                id = "" + persons.get(position).getId();
                tonghuanThreeTv.setText(persons.get(position).getUsername());
                showtonghuandata();
                threepopRecharge.dissmiss();
            }

        });
        chongzhipop.findViewById(R.id.tjpeoplepop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty id is sent to the server as "no member filter".
                id = "";
                tonghuanThreeTv.setText("所有成员");
                showtonghuandata();
                threepopRecharge.dissmiss();
            }
        });
        RelativeLayout relmy = chongzhipop.findViewById(R.id.tjpeoplepop_mine);
        relmy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the stored user id, or 0 when none is stored, in which case id becomes "0".
                id = "" + SPUtil.get("userid", 0);
                tonghuanThreeTv.setText("我自己");
                showtonghuandata();
                threepopRecharge.dissmiss();
            }
        });
        //清空persons里面的所有数据
        persons.clear();
        // Loads the member list. On code 200 the data is appended to persons and the adapter is
        // refreshed; other codes show the server message, and parse failures are only logged.
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//使用公共请求参数提供的accessToken
                .retryDelay(500)//重试间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())//可以设置多个拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.d("dataaaa", result);
                        try {
                            PersonBeqn pserson = FastJsonUtils.jsonToObject(result, PersonBeqn.class);
                            if (pserson.getCode() == 200) {
                                persons.addAll(pserson.getData());
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), pserson.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }


                });
        // On the keyboard's search action, hides the keyboard and scrolls to every username that
        // contains the query. The loop does not stop at a match, so the view ends on the last
        // match; an empty query matches every name and lands on the last member.
        EditText etsearch = chongzhipop.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> nohide = new ArrayList<>();
                    nohide.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), nohide);
                    //滚动到用户名包含搜索内容的成员
                    for (int j = 0; j < persons.size(); j++) {
                        if (persons.get(j).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(j);
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            }

        });
        // Resets the arrow and the open flag so the next tap can open the member popup again.
        threepopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                tonghuanThreeImg.setImageResource(R.mipmap.xiahei);
                threeopen = 0;
            }

        });

        if (threepopRecharge != null) {
            threepopRecharge.showAsDropDown(getActivity().findViewById(R.id.tonghuan_xiala_lin), 0, 20);
        }
    }

    /**
     * 获取滑动搜索到的word（根据分类获取）
     *
     * @param word
     */
    private void getWord(String word) {
        // Converts the first character of each username to pinyin, uppercases that result's first
        // letter and compares it with the pressed index letter. The first member that matches is
        // scrolled into place, and the loop stops there.
        for (int i = 0; i < persons.size(); i++) {
            if (PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase().equals(word)) {
                if (persons.size() >= i) {

                    View view = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    break;
                }

            }
        }
    }

    /**
     * Scrolls so that item n ends up at the top whenever it is already on screen.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // At or above the first visible item, scrollToPosition brings n into view at the top edge.
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // n is on screen, so its view is child n - firstItem. For example, with first 3 and n
            // 6 that is child 3; scrolling by its top offset lifts it to the top.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            // Below the visible range, scrollToPosition only scrolls until n becomes visible, so
            // it usually ends at the bottom edge.
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * 二级类型
     */
    private void showtwopop() {

        // Reuses the metric popup layout, but fills it from twoList.
        View chongzhipop = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.thonepop, null);
        twopopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(chongzhipop)
                .size(ScreenUtil.getScreenWidth(getContext()), WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .setAnimationStyle(R.style.popwin_dinganim_style)
                .create();
        twoopen = 1;
        tonghuanTwoImg.setImageResource(R.mipmap.lanup);
        twopopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                tonghuanTwoImg.setImageResource(R.mipmap.xiahei);
                twoopen = 0;
            }

        });
        RecyclerView realone = chongzhipop.findViewById(R.id.thonepop_recy);
        TonghuanziAdapter tonghuanziAdapter = new TonghuanziAdapter(twoList);
        // Vertical scrolling is turned off so the short option list lays out in full inside the
        // popup and does not scroll on its own.
        LinearLayoutManager firmlan = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        //设置滚动方向:默认竖直滚动；垂直方向对应LinearLayoutManager.VERTICAL，   水平方向 LinearLayoutManager.HORIZONTAL
        firmlan.setOrientation(LinearLayoutManager.VERTICAL);
        realone.setLayoutManager(firmlan);
        realone.setAdapter(tonghuanziAdapter);
        tonghuanziAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: the tapped row is checked, all others are cleared, and its
                // position becomes type. Tapping the second row, for example, sets type to "1".
                for (int i = 0; i < twoList.size(); i++) {
                    if (position == i) {
                        twoList.get(i).setIscheck(1);
                        type = position + "";
                    } else {
                        twoList.get(i).setIscheck(0);
                    }
                }
                tonghuanziAdapter.notifyDataSetChanged();
                twopopRecharge.dissmiss();
                showtonghuandata();
            }
        });

        if (twopopRecharge != null) {
            twopopRecharge.showAsDropDown(getActivity().findViewById(R.id.tonghuan_xiala_lin), 0, 20);
        }
    }

    /**
     * 一级类型
     */
    private void showonepop() {

        // Same construction as the comparison popup, but backed by stringList and writing cate.
        View chongzhipop = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.thonepop, null);
        onepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(chongzhipop)
                .size(ScreenUtil.getScreenWidth(getContext()), WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .setAnimationStyle(R.style.popwin_dinganim_style)
                .create();
        oneopen = 1;
        tonghuanOneImg.setImageResource(R.mipmap.lanup);
        onepopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                tonghuanOneImg.setImageResource(R.mipmap.xiahei);
                oneopen = 0;
            }

        });
        RecyclerView realone = chongzhipop.findViewById(R.id.thonepop_recy);
        TonghuanziAdapter tonghuanziAdapter = new TonghuanziAdapter(stringList);
        LinearLayoutManager firmlan = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        //设置滚动方向:默认竖直滚动；垂直方向对应LinearLayoutManager.VERTICAL，   水平方向 LinearLayoutManager.HORIZONTAL
        firmlan.setOrientation(LinearLayoutManager.VERTICAL);
        realone.setLayoutManager(firmlan);
        realone.setAdapter(tonghuanziAdapter);
        tonghuanziAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice over the six metrics; the position becomes cate, so tapping the
                // fifth row sends "4".
                for (int i = 0; i < stringList.size(); i++) {
                    if (position == i) {
                        stringList.get(i).setIscheck(1);
                        cate = position + "";
                    } else {
                        stringList.get(i).setIscheck(0);
                    }
                }
                tonghuanziAdapter.notifyDataSetChanged();
                onepopRecharge.dissmiss();
                showtonghuandata();
            }
        });

        if (onepopRecharge != null) {
            onepopRecharge.showAsDropDown(getActivity().findViewById(R.id.tonghuan_xiala_lin), 0, 20);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler to the views of this activity.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        // Layout that the base activity inflates for this screen.
        return R.layout.activity_tonghuan;
    }

    @Override
    protected void initParam(Bundle paramsBundle) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Returns no toolbar; the layout's own tonghuan_title bar serves as the header.
        return null;
    }

    @Override
    protected void initView() {

        //沉浸式
        showStatusBar();
        // The layout draws behind the status bar, so the title bar gets a top margin equal to the
        // status bar height to stay visible.
        int hei = StatusBarUtil.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, hei, 0, 0);
        tonghuanTitle.setLayoutParams(layoutParams);
        try {
            // On Lollipop and later the window may paint the system bar background, which allows a
            // white status bar; any failure is only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                Window window = getWindow();
                //允许设置状态栏背景色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(Color.parseColor("#ffffff"));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The metric arrives from the router as a string index; the loop below parses it and
        // checks the matching entry.
        cate = MyRouter.getString("cate");
        stringList.clear();
        // The positions 0 to 5 match the cate codes that showtonghuandata turns into titles and
        // labels.
        stringList.add(new TonghuanziBean("成交金额", 0));
        stringList.add(new TonghuanziBean("订单数量", 0));
        stringList.add(new TonghuanziBean("商品件数", 0));
        stringList.add(new TonghuanziBean("客户数", 0));
        stringList.add(new TonghuanziBean("客单数", 0));
        stringList.add(new TonghuanziBean("注册数", 0));
        for (int i = 0; i < stringList.size(); i++) {
            if (Integer.parseInt(cate) == i) {
                stringList.get(i).setIscheck(1);
            } else {
                stringList.get(i).setIscheck(0);
            }
        }
        // type starts at "0", so on first display the first comparison option is the one checked.
        twoList.clear();
        twoList.add(new TonghuanziBean("同比", 0));
        twoList.add(new TonghuanziBean("环比", 0));
        for (int i = 0; i < twoList.size(); i++) {
            if (Integer.parseInt(type) == i) {
                twoList.get(i).setIscheck(1);
            } else {
                twoList.get(i).setIscheck(0);
            }
        }
        // The year filter and its label both start at the current calendar year.
        year = Calendar.getInstance().get(Calendar.YEAR) + "";
        tonghuanFourTv.setText(year);
        // First fetch, made once all filter fields have their defaults.
        showtonghuandata();

    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void initData() {

    }

    private void showtonghuandata() {
        // Posts every filter field to the growth endpoint on each call. Errors are ignored without
        // feedback, so the chart keeps its previous contents.
        EasyHttp.post("/adminapi/Growth/index")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", type)
                .params("cate", cate)
                .params("date_type", date_type)
                .params("year", year)
                .params("month", month)
                .params("id", id)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//使用公共请求参数提供的accessToken
                .retryDelay(500)//重试间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())//可以设置多个拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String result) {

                        Log.d("dataaaa", result);
                        try {
                            TonghuanBean bean = FastJsonUtils.jsonToObject(result, TonghuanBean.class);
                            if (bean.getCode() == 200) {
                                // The values become an Object[] for the series data, and the x
                                // labels are copied into a String[] because the chart's categories
                                // take an array.
                                Object[] b = bean.getData().getData().toArray();
                                List<String> xlist = bean.getData().getX();
                                String[] x = new String[xlist.size()];
                                for (int j = 0; j < xlist.size(); j++) {
                                    x[j] = xlist.get(j);
                                }
                                //图表标题
                                StringBuffer tubiaoti = new StringBuffer();
                                // The title is built from metric, then granularity, then
                                // comparison, then "增长率". For example, cate "1", date_type "2" and
                                // type "0" give 订单数量按月同比增长率. A code outside the listed ones adds
                                // nothing, and the labels of the first two drop-downs are updated
                                // along the way.
                                if (cate.equals("0")) {
                                    tubiaoti.append("成交金额");
                                    tonghuanOneTv.setText("成交金额增长率");
                                } else if (cate.equals("1")) {
                                    tubiaoti.append("订单数量");
                                    tonghuanOneTv.setText("订单数量增长率");
                                } else if (cate.equals("2")) {
                                    tubiaoti.append("商品件数");
                                    tonghuanOneTv.setText("商品件数增长率");
                                } else if (cate.equals("3")) {
                                    tubiaoti.append("客户数");
                                    tonghuanOneTv.setText("客户数增长率");
                                } else if (cate.equals("4")) {
                                    tubiaoti.append("客单价");
                                    tonghuanOneTv.setText("客单价增长率");
                                } else if (cate.equals("5")) {
                                    tubiaoti.append("注册数");
                                    tonghuanOneTv.setText("注册数增长率");
                                }
                                if (date_type.equals("0")) {
                                    tubiaoti.append("按年");
                                } else if (date_type.equals("1")) {
                                    tubiaoti.append("按季度");
                                } else if (date_type.equals("2")) {
                                    tubiaoti.append("按月");
                                } else if (date_type.equals("3")) {
                                    tubiaoti.append("按天");
                                }
                                if (type.equals("0")) {
                                    tubiaoti.append("同比");
                                    tonghuanTwoTv.setText("同比增长率");
                                } else if (type.equals("1")) {
                                    tubiaoti.append("环比");
                                    tonghuanTwoTv.setText("环比增长率");
                                }
                                tubiaoti.append("增长率");
                                tubiaotitle = tubiaoti.toString();
                                // tubiaotitle must be assigned before this call, because showtu
                                // reads it as the series name.
                                showtu(x, b);

                            } else {
                                // A non-200 code shows the server message and leaves the chart
                                // unchanged.
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Parsing failures, including missing data, are printed and leave the
                            // chart as it was.
                            e.printStackTrace();
                        }

                    }
                });
    }

    private void showtu(String[] x, Object[] b) {

        // Draws a single-series column chart of the returned rates; the tooltip adds a percent
        // sign after each value.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("column")
                .title("")
                .subtitle("")
                .backgroundColor("#ffffff")
                .colorsTheme(new String[]{"#0263FF"})
                .categories(x)
                .dataLabelsEnabled(false)
                .yAxisGridLineWidth(0f)
                .animationDuration(1200)
                .animationType("easeOutCubic")
                .yAxisGridLineWidth(0.5f)
                .yAxisLineWidth(0.5f)
                .tooltipValueSuffix("%")
                .borderRadius(5f)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name(tubiaotitle)
                                .data(b),

                });

        // Replaces whatever the chart view showed with the new model on every fetch.
        AAChartView.aa_drawChartWithChartModel(aaChartModel);

    }
}
