/*
 * Shows a paged list of wallet records loaded by a POST request, filtered by a type and a month
 * picked from two drop-down popups. onResume attaches a fresh adapter over the shared list, hooks
 * up pull-to-refresh and load-more, and loads page 1. Refresh, load-more and every filter choice
 * set the shared page, type and time fields and call showmingxidata(), which appends each
 * successful page to the list. Each page-1 load takes a new listGeneration, so a late success from
 * an earlier page-1 load is ignored. The leixingopen and timeopen flags stop a second popup of the
 * same kind from opening while one is shown.
 */
package manage.cylmun.com.ui.money.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.money.adapter.QianbaomingxiAdapter;
import manage.cylmun.com.ui.money.bean.QianbaomingxiBean;
import manage.cylmun.com.ui.tuoke.adapter.TuoketypeAdapter;
import manage.cylmun.com.ui.tuoke.bean.TuoketypeBean;

public class MingxiActivity extends ToolbarActivity {
    @BindView(R.id.mingxi_leixing_lin)
    LinearLayout mingxiLeixingLin;
    @BindView(R.id.mingxi_leixing_tv)
    TextView mingxiLeixingTv;
    @BindView(R.id.mingxi_leixing_img)
    ImageView mingxiLeixingImg;
    @BindView(R.id.mingxi_time_lin)
    LinearLayout mingxiTimeLin;
    @BindView(R.id.mingxi_time_tv)
    TextView mingxiTimeTv;
    @BindView(R.id.mingxi_time_img)
    ImageView mingxiTimeImg;
    @BindView(R.id.mingxi_lin)
    LinearLayout mingxiLin;
    @BindView(R.id.mingxi_recy)
    RecyclerView mingxiRecy;
    @BindView(R.id.mingxi_smartrefresh)
    SmartRefreshLayout mingxiSmartrefresh;
    @BindView(R.id.mingxi_kong)
    LinearLayout mingxiKong;
    /**
     * Type filter popup; rebuilt on every open by showtypepop().
     */
    private CustomPopWindow typepopRecharge;
    /**
     * Month filter popup; rebuilt on every open by showtimepop().
     */
    private CustomPopWindow timepopRecharge;
    QianbaomingxiAdapter qianbaomingxiAdapter;
    /**
     * Backs the adapter; it is cleared before every page-1 load, and each successful response is
     * appended to it.
     */
    List<QianbaomingxiBean.DataBean.ResBean> qianbaomingxilist = new ArrayList<>();
    /**
     * One-based page sent to the server; load-more raises it before the request and onError lowers
     * it again when above 1.
     */
    int page = 1;
    /**
     * Empty means all types; the type popup sets "0" to "3" for its second to fifth options.
     */
    String type = "";
    /**
     * Empty means no month filter; the wheels give year and month joined by "-", with the month
     * unpadded, while the reset button gives the current month as yyyy-MM.
     */
    String time = "";
    /**
     * 1 while the type popup is showing, set back to 0 by its dismiss listener.
     */
    int leixingopen = 0;
    /**
     * 1 while the month popup is showing, set back to 0 by its dismiss listener.
     */
    int timeopen = 0;
    /**
     * 0 until the first pull-to-refresh or load-more and never set back to 0 in this class; while
     * it is 0, page-1 loads show the progress dialog.
     */
    int jump = 0;
    /**
     * Advanced on every page-1 load; a response whose load began under an older value is dropped.
     */
    int listGeneration = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mingxi;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, which onResume and the click handlers use.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("钱包明细");
    }

    @Override

    protected void onResume() {
        super.onResume();
        // A new adapter over the same list on every resume; the list is cleared below, so coming
        // back always starts from a fresh first page.
        qianbaomingxiAdapter = new QianbaomingxiAdapter(qianbaomingxilist);
        LinearLayoutManager layoutManager8 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        //设置RecyclerView 布局
        layoutManager8.setOrientation(LinearLayoutManager.VERTICAL);
        // Vertical layout; the manager's canScrollVertically override always returns true.
        mingxiRecy.setLayoutManager(layoutManager8);
        mingxiRecy.setAdapter(qianbaomingxiAdapter);
        mingxiSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // jump is set so this load shows no progress dialog; page is raised before the
                // request so the next page is fetched.
                jump = 1;
                page++;
                showmingxidata();
                // Called right after the asynchronous request is queued, so the footer closes
                // before the data arrives.
                mingxiSmartrefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                jump = 1;
                // Old rows are removed at once, before the new page-1 request starts.
                qianbaomingxilist.clear();
                qianbaomingxiAdapter.notifyDataSetChanged();
                page = 1;
                showmingxidata();
                mingxiSmartrefresh.finishRefresh();
            }
        });
        // Starts every resume from page 1 with the current type and time filters kept.
        page = 1;
        qianbaomingxilist.clear();
        showmingxidata();
    }

    private void showmingxidata() {
        // The dialog only appears for a first page before any swipe.
        if (page == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }
        // Only page-1 loads take a new generation; load-more requests reuse the current one.
        // Example: request A starts at generation 3, then a filter change starts B at 4; when A
        // succeeds, 3 differs from 4 and its data is dropped.
        if (page == 1) {
            listGeneration++;
        }
        final int requestGeneration = listGeneration;
        // Sends the saved token, the page as a string, and the type and time filters, with 30
        // second timeouts.
        EasyHttp.post("/adminapi/users/income_details")
                .baseUrl("https://api.app.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("page", "" + page)
                .params("type", type)
                .params("time", time)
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
                        // Errors are not checked against the generation: the dialog is hidden and
                        // the message shown for any failed request.
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Lowering the page lets the next load-more ask for the same page again.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The dialog is hidden before the generation check, so a dropped stale
                        // response still closes it.
                        getBaseActivity().hideProgressDialog();
                        if (requestGeneration != listGeneration) {
                            return;
                        }
                        Log.d("dataaaa", s);
                        try {
                            QianbaomingxiBean qianbaomingxiBean = FastJsonUtils.jsonToObject(s, QianbaomingxiBean.class);
                            if (qianbaomingxiBean.getCode() == 200) {
                                // Only the first page decides whether the empty view shows; an
                                // empty later page leaves it as is.
                                if (page == 1) {
                                    if (qianbaomingxiBean.getData().getRes().size() == 0) {
                                        mingxiKong.setVisibility(View.VISIBLE);
                                    } else {
                                        mingxiKong.setVisibility(View.GONE);
                                    }
                                }
                                // Pages are appended in the order their responses arrive.
                                qianbaomingxilist.addAll(qianbaomingxiBean.getData().getRes());
                                qianbaomingxiAdapter.notifyDataSetChanged();
                            } else {
                                // A code other than 200 shows the server's message and leaves the
                                // list unchanged.
                                Toast.makeText(getContext(), qianbaomingxiBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse failures are only printed; the list and empty view stay as
                            // they were.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.mingxi_leixing_lin, R.id.mingxi_time_lin})
    public void onClick(View view) {
        // Clicks that FinanceModel.isFastClick() reports as too fast are ignored.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.mingxi_leixing_lin:
                // Opens the popup only when it is not already showing.
                if (leixingopen == 0) {
                    mingxiLeixingImg.setImageResource(R.mipmap.xiahei);
                    showtypepop();
                }
                break;
            case R.id.mingxi_time_lin:
                if (timeopen == 0) {
                    mingxiTimeImg.setImageResource(R.mipmap.xiahei);
                    showtimepop();
                }
                break;
        }
    }

    /**
     * Builds a popup with a year wheel and a month wheel, plus a reset button and a confirm
     * button; both buttons set time and reload page 1.
     */
    private void showtimepop() {
        LayoutInflater inflater2 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView2 = inflater2.inflate(R.layout.tuoketimepop, null);
        timepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView2)
                .size(ScreenUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setAnimationStyle(R.style.popwin_dinganim_style)
                .create();
        // Marks the popup open and turns the arrow up; the dismiss listener below reverses both.
        timeopen = 1;
        mingxiTimeImg.setImageResource(R.mipmap.lanup);
        timepopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mingxiTimeImg.setImageResource(R.mipmap.xiahei);
                timeopen = 0;
            }
        });
        final WheelView wheelView1 = (WheelView) contentView2.findViewById(R.id.thfour_wheel);
        wheelView1.setCyclic(false);
        final WheelView wheelView2 = (WheelView) contentView2.findViewById(R.id.thfour_whee2);
        wheelView2.setCyclic(false);
        final List<String> mOptionsItems = new ArrayList<>();
        final List<String> mOptions2Items = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Years run from 2016 up to the current year, both included.
        for (int i = 2016; i <= year; i++) {
            mOptionsItems.add("" + i);
        }
        int currentItem = wheelView1.getCurrentItem();
        if (mOptionsItems.get(currentItem).equals(year)) {
            mOptions2Items.clear();
            for (int i = 1; i <= calendar.get(Calendar.MONTH) + 1; i++) {
                mOptions2Items.add("" + i);
            }
        } else {
            mOptions2Items.clear();
            for (int i = 1; i <= 12; i++) {
                mOptions2Items.add("" + i);
            }
        }
        contentView2.findViewById(R.id.chongzhi_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset sets the filter to the current month as yyyy-MM and reloads from page 1.
                Date date = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String format = sdf.format(date);
                time = format;
                mingxiTimeTv.setText(time);
                timepopRecharge.dissmiss();
                page = 1;
                qianbaomingxilist.clear();
                qianbaomingxiAdapter.notifyDataSetChanged();
                showmingxidata();
            }
        });
        contentView2.findViewById(R.id.thfour_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the selected indices at tap time and joins the year and month strings with
                // "-" for both the label and the filter.
                int currentItem1 = wheelView1.getCurrentItem();
                int currentItem2 = wheelView2.getCurrentItem();
                mingxiTimeTv.setText(mOptionsItems.get(currentItem1) + "-" + mOptions2Items.get(currentItem2));
                time = mOptionsItems.get(currentItem1) + "-" + mOptions2Items.get(currentItem2);
                timepopRecharge.dissmiss();
                // Any earlier page-1 request still pending is dropped by the generation check in
                // showmingxidata().
                page = 1;
                qianbaomingxilist.clear();
                qianbaomingxiAdapter.notifyDataSetChanged();
                showmingxidata();
            }
        });
        // The wheel adapters are set after the listeners and before the popup is shown.
        wheelView1.setAdapter(new ArrayWheelAdapter(mOptionsItems));
        wheelView2.setAdapter(new ArrayWheelAdapter(mOptions2Items));
        if (timepopRecharge != null) {
            // Shown below mingxi_lin, 20 pixels down.
            timepopRecharge.showAsDropDown(getActivity().findViewById(R.id.mingxi_lin), 0, 20);
        }
    }

    /**
     * Builds a horizontal list of five type options in a popup; the option whose title matches the
     * current label is shown as checked.
     */
    private void showtypepop() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.tuoketypelepop, null);
        typepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setAnimationStyle(R.style.popwin_dinganim_style)
                .create();
        leixingopen = 1;
        mingxiLeixingImg.setImageResource(R.mipmap.lanup);
        RecyclerView recyclerView1 = (RecyclerView) contentView.findViewById(R.id.tuoketype_recy);
        final List<TuoketypeBean> tuoketypeBeans = new ArrayList<>();
        tuoketypeBeans.add(new TuoketypeBean("全部类型", 1));
        tuoketypeBeans.add(new TuoketypeBean("奖金", 0));
        tuoketypeBeans.add(new TuoketypeBean("提成", 0));
        tuoketypeBeans.add(new TuoketypeBean("提现", 0));
        tuoketypeBeans.add(new TuoketypeBean("打赏", 0));
        // Overwrites the starting check flags: only the option whose title equals the trimmed
        // label text gets 1, so if the label matches no title, no option is checked.
        for (int j = 0; j < tuoketypeBeans.size(); j++) {
            if (tuoketypeBeans.get(j).getTitle().equals(mingxiLeixingTv.getText().toString().trim())) {
                tuoketypeBeans.get(j).setCheckis(1);
            } else {
                tuoketypeBeans.get(j).setCheckis(0);
            }
        }
        TuoketypeAdapter tuoketypeAdapter = new TuoketypeAdapter(tuoketypeBeans);
        LinearLayoutManager layoutManager9 = new LinearLayoutManager(getContext()) {
            //是否可以横向滚动
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

        };
        //设置RecyclerView 布局
        layoutManager9.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setLayoutManager(layoutManager9);
        recyclerView1.setAdapter(tuoketypeAdapter);
        //Item点击事件
        tuoketypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps the tapped position to the server type code: 0 gives empty, meaning all
                // types, and 1 to 4 give "0" to "3", i.e. position minus one.
                if (position == 0) {
                    type = "";
                } else if (position == 1) {
                    type = "0";
                } else if (position == 2) {
                    type = "1";
                } else if (position == 3) {
                    type = "2";
                } else if (position == 4) {
                    type = "3";
                }
                // Clears the rows and resets the page before the new load, so the list never mixes
                // results from two filters.
                qianbaomingxilist.clear();
                qianbaomingxiAdapter.notifyDataSetChanged();
                page = 1;
                typepopRecharge.dissmiss();
                // The label is set to the chosen title, so the next open of this popup checks that
                // option.
                mingxiLeixingTv.setText(tuoketypeBeans.get(position).getTitle());
                showmingxidata();
            }
        });
        // Turns the arrow back and clears the flag, so the popup can be opened again.
        typepopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mingxiLeixingImg.setImageResource(R.mipmap.xiahei);
                leixingopen = 0;
            }
        });
        if (typepopRecharge != null) {
            typepopRecharge.showAsDropDown(getActivity().findViewById(R.id.mingxi_lin), 0, 20);
        }
    }
}
