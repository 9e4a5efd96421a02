/*
 * Shows a paged list of orders from the receivedOrderList endpoint, filtered by salesperson,
 * customer and collection type. initView first posts the jurisdiction request. Its reply sets
 * quanxian and user_id, builds the adapter and listeners, and loads page 1 through showdata. Every
 * filter change (salesperson popup, customer popup, type picker) resets page to 1, clears
 * jinrishoukuanlist and calls showdata, which reads user_id, openid, sstatus and page at send time
 * and appends the reply. The customer and salesperson popups each keep their own list, peopledata
 * and persons, filled by their own requests and held by their adapters across popups.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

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
import android.widget.EditText;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.ui.daixaidan.adapter.Orderkehu2Adapter;
import manage.cylmun.com.ui.daixaidan.beans.DxdkehuBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.order.pages.OrderdetailActivity;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.yingshoukuan.adapters.JinrishoukuanAdapter;
import manage.cylmun.com.ui.yingshoukuan.beans.JinrishoukuanBean;

/**
 * Extends ToolbarActivity, which takes its layout from getLayoutId and its title from setToolbar.
 * ButterKnife binds the annotated view fields below in onCreate.
 */
public class JinrishoukuanActivity extends ToolbarActivity {
    @BindView(R.id.caiwu_yewuyuan_tv)
    TextView caiwuYewuyuanTv;
    @BindView(R.id.caiwu_yewuyuan_lin)
    LinearLayout caiwuYewuyuanLin;
    @BindView(R.id.shuliang_tv)
    TextView shuliangTv;
    @BindView(R.id.zhencghang_tv)
    TextView zhencghangTv;
    @BindView(R.id.yuqi_tv)
    TextView yuqiTv;
    @BindView(R.id.shoukuanshu_recy)
    RecyclerView shoukuanshuRecy;
    @BindView(R.id.shoukuanshu_smartrefresh)
    SmartRefreshLayout shoukuanshuSmartrefresh;
    /**
     * Visible only while sstatus is empty, which is the "全部" choice of the type picker. showdata
     * sets it on each call.
     */
    @BindView(R.id.shuliang_lin)
    LinearLayout shuliangLin;
    @BindView(R.id.shoukuanleixing_tv)
    TextView shoukuanleixingTv;
    @BindView(R.id.shoukuanleixing_lin)
    LinearLayout shoukuanleixingLin;
    @BindView(R.id.kehu_tv)
    TextView kehuTv;
    @BindView(R.id.kehu_lin)
    LinearLayout kehuLin;
    @BindView(R.id.top_rela)
    RelativeLayout topRela;
    /**
     * Empty-state view. showdata hides it before each request and shows it again only when the
     * reply leaves jinrishoukuanlist empty.
     */
    @BindView(R.id.shoukuanshu_kong)
    LinearLayout shoukuanshuKong;
    /**
     * These three views belong to the salesperson popup. showyewuyuandata reassigns them each time
     * it inflates that popup, and getWord and the index callback read them.
     */
    private RecyclerView rvMain;
    private IndexWord iwMain;
    private TextView tvMain;
    /**
     * Either 0 or 1, set from the jurisdiction reply. At 1 the salesperson row is shown and opens
     * the picker. At 0 the row is hidden and user_id is fixed to the stored userid.
     */
    int quanxian = 0;
    /**
     * Backing list of jinrishoukuanAdapter, shared by reference. Each reset clears it and showdata
     * appends each page to it, so adapter positions index it directly.
     */
    List<JinrishoukuanBean.DataBean.ListBean> jinrishoukuanlist = new ArrayList<>();
    private JinrishoukuanAdapter jinrishoukuanAdapter;
    /**
     * Copied from the jurisdiction reply and also saved under the key "admin" through SPUtil.
     */
    private int admin;
    private int order_authority;
    /**
     * Salesperson id sent with both the order request and the customer request. An empty string
     * stands for the whole company. It is null when MyRouter has no "user_id", and kehu_lin
     * refuses the customer popup in both cases.
     */
    private String user_id;
    private CustomPopWindow kehupopRecharge;
    private CustomPopWindow yewuyuanpopRecharge;
    /**
     * 1-based page of the order list. Load more increments it, and a failed request steps it back
     * but never below 1.
     */
    int page = 1;
    /**
     * Customer filter, where empty means all customers. Each salesperson choice resets it to empty
     * together with the kehuTv label.
     */
    String openid = "";
    private Orderkehu2Adapter orderkehuAdapter;
    LinearLayout kehu_kong;
    /**
     * Collection type filter set by showleixingpop: "" for "全部", "1" for "正常收款", "2" for "超期收款".
     * It is sent as the sstatus parameter.
     */
    private String sstatus = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jinrishoukuan;
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("今日收款数");
    }

    @Override
    protected void initView() {
        // Permissions load first. The adapter, click listeners, refresh listeners and the first
        // page of data are all set up only inside onSuccess. If this request errors, onError
        // shows the message and a pull to refresh sends it again.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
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
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // A pull to refresh asks for the permissions again.
                        shoukuanshuSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                shoukuanshuSmartrefresh.finishRefresh();
                                // Calling initView again sends a fresh jurisdiction request. Only
                                // a successful reply replaces this listener with the combined
                                // refresh and load-more listener.
                                initView();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            // Any parse failure or missing data throws into the catch below, so
                            // quanxian, the adapter and the listeners are left as they were.
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(data, GetquanxianBean.class);
                            admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            order_authority = getquanxianBean.getData().getOrder_authority();
                            // Example: admin 3 gives quanxian 1. Admin 0 with gross margin
                            // authority 1 gives 1. Admin 0 with any other value gives 0.
                            if (admin != 0) {
                                quanxian = 1;
                            } else {
                                if (getquanxianBean.getData().getGross_margin_authority() == 1) {
                                    quanxian = 1;
                                } else {
                                    quanxian = 0;
                                }
                            }
                            if (quanxian == 0) {
                                caiwuYewuyuanLin.setVisibility(View.GONE);
                                caiwuYewuyuanTv.setText("我自己");
                                // The stored userid is turned into a string, so the default 0
                                // becomes "0".
                                user_id = SPUtil.get("userid", 0) + "";
                            } else if (quanxian == 1) {
                                caiwuYewuyuanLin.setVisibility(View.VISIBLE);
                                // The starting salesperson id and label are read from MyRouter
                                // under "user_id" and "username".
                                user_id = MyRouter.getString("user_id");
                                caiwuYewuyuanTv.setText(MyRouter.getString("username"));
                            }
                            // The adapter gets quanxian and shares jinrishoukuanlist by reference.
                            // Later addAll or clear calls followed by notifyDataSetChanged are all
                            // it needs to redraw.
                            jinrishoukuanAdapter = new JinrishoukuanAdapter(jinrishoukuanlist, quanxian);
                            LinearLayoutManager linearmanger = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            linearmanger.setOrientation(RecyclerView.VERTICAL);
                            shoukuanshuRecy.setLayoutManager(linearmanger);
                            shoukuanshuRecy.setAdapter(jinrishoukuanAdapter);
                            jinrishoukuanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                                    switch (view.getId()) {
                                    }
                                }
                            });
                            jinrishoukuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // When FinanceModel.isFastClick reports true the tap is
                                    // dropped. Otherwise the tapped row's ordersn is passed to
                                    // OrderdetailActivity.
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    } else {
                                        MyRouter.getInstance()
                                                .withString("ordersn", jinrishoukuanlist.get(position).getOrdersn())
                                                .navigation(getContext(), OrderdetailActivity.class, false);
                                    }
                                }
                            });

                            shoukuanshuSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    // Asks for the next page under the current filters. showdata
                                    // appends its rows, and its onError steps page back so the
                                    // next pull asks for the same page again.
                                    page = page + 1;
                                    showdata();
                                    shoukuanshuSmartrefresh.finishLoadMore();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    // Restarts at page 1 with an empty list. user_id, openid and
                                    // sstatus are kept.
                                    page = 1;
                                    jinrishoukuanlist.clear();
                                    showdata();
                                    shoukuanshuSmartrefresh.finishRefresh();
                                }
                            });
                            // First load after the permissions reply, using the same reset as a
                            // refresh.
                            page = 1;
                            jinrishoukuanlist.clear();
                            showdata();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.caiwu_yewuyuan_lin, R.id.shoukuanleixing_lin, R.id.kehu_lin})
    public void onClick(View view) {
        // All three filter rows go through the same fast-click check before acting.
        if (FinanceModel.isFastClick()) {
            return;
        } else {
            switch (view.getId()) {
                case R.id.caiwu_yewuyuan_lin:
                    // Only quanxian 1 can change salesperson. At 0 the row is hidden anyway.
                    if (quanxian == 1) {
                        showyewuyuandata();
                    }
                    break;
                case R.id.shoukuanleixing_lin:
                    showleixingpop();
                    break;
                case R.id.kehu_lin:
                    // The customer request sends user_id, so the popup opens only once a single
                    // salesperson is chosen. The label "全公司", an empty user_id or a null user_id
                    // each show the "请选择业务员" toast instead.
                    if (!caiwuYewuyuanTv.getText().toString().trim().equals("全公司")) {
                        if (user_id == null || user_id.equals("")) {
                            Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                        } else {
                            showkehupop();
                        }
                    } else {
                        Toast.makeText(getContext(), "请选择业务员", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    /**
     * Builds a new bottom popup each time it opens, wires its controls to the shared customer
     * state and starts loading customer page 1. Its height is a quarter of the screen height times
     * three, using integer division first: a 1921 px screen gives 480 * 3 = 1440 px. Choosing a
     * row or the all-customers entry resets the order list and reloads it.
     */
    private void showkehupop() {
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.orderkehupop, null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // Kept in a field because the reply in showkehudata toggles it. It starts hidden until the
        // first reply decides.
        kehu_kong = (LinearLayout) contentView.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);
        TextView tv_all = (TextView) contentView.findViewById(R.id.allkehu);
        tv_all.setVisibility(View.VISIBLE);
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the customer filter, restores the label and reloads orders from page 1.
                kehuTv.setText("客户");
                openid = "";
                jinrishoukuanlist.clear();
                page = 1;
                showdata();
                kehupopRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kehupopRecharge.dissmiss();
            }
        });
        RecyclerView kehurecy = (RecyclerView) contentView.findViewById(R.id.orderkehupop_recy);
        // peopledata is shared by reference with each new adapter. The list outlives the popup,
        // which is why it is cleared below before the first request.
        orderkehuAdapter = new Orderkehu2Adapter(peopledata, 1);
        LinearLayoutManager linearmanger = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearmanger.setOrientation(RecyclerView.VERTICAL);
        kehurecy.setLayoutManager(linearmanger);
        kehurecy.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Names longer than four characters are cut, so "ABCDEFG" shows as "ABCD...". The
                // row's openid becomes the filter.
                String realname = peopledata.get(position).getRealname();
                if (realname.length() > 4) {
                    kehuTv.setText(realname.substring(0, 4) + "...");
                } else {
                    kehuTv.setText(realname);
                }
                openid = peopledata.get(position).getOpenid();
                jinrishoukuanlist.clear();
                page = 1;
                showdata();
                kehupopRecharge.dissmiss();
            }
        });
        EditText etsearch = (EditText) contentView.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> list = new ArrayList<>();
                    list.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    // A search restarts customer paging with the trimmed text as key. Load more
                    // below sends the same key; refresh sends an empty key.
                    kehupage = 1;
                    peopledata.clear();
                    orderkehuAdapter.notifyDataSetChanged();
                    showkehudata(kehupage, etsearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        final SmartRefreshLayout kehusmart_smartrefresh = contentView.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                kehusmart_smartrefresh.finishLoadMore();
                kehupage = kehupage + 1;
                showkehudata(kehupage, etsearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                kehusmart_smartrefresh.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                orderkehuAdapter.notifyDataSetChanged();
                showkehudata(kehupage, "");
            }
        });
        // Opening starts at customer page 1 with an emptied list. The popup is shown at once, and
        // its rows fill in when the reply arrives.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");
        if (kehupopRecharge != null) {
            kehupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Customer rows for the popup. Orderkehu2Adapter holds this list, and showkehudata appends to
     * it page by page.
     */
    List<DxdkehuBean.DataBean.ListBean> peopledata = new ArrayList<>();
    /**
     * 1-based page of the customer list, kept apart from the order list's page.
     */
    int kehupage = 1;

    /**
     * Posts for one page of customers of user_id, with cate "6" and the search key, then appends
     * the rows to peopledata. The page argument is what gets sent. onError and the end-of-data
     * check read the field kehupage, which every caller sets to the same value just before
     * calling.
     */
    private void showkehudata(int page, String key) {
        Log.d("thdtgd", user_id + "");
        EasyHttp.post("/adminapi/v3/finance/choose")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("cate", "6")
                .params("page", page + "")
                .params("key", key)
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
                        // Undoes the increment from load more so a retry asks for the same page.
                        // Page 1 is never stepped below.
                        if (kehupage > 1) {
                            kehupage--;
                        }
                        Log.d("svadf", e.getMessage());
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            DxdkehuBean dxdkehuBean = FastJsonUtils.jsonToObject(data, DxdkehuBean.class);
                            // Any code other than 200 shows the server message and adds no rows.
                            if (dxdkehuBean.getCode() == 200) {
                                peopledata.addAll(dxdkehuBean.getData().getList());
                                orderkehuAdapter.notifyDataSetChanged();
                                // An empty page after the first one means the end of the list. An
                                // empty first page shows kehu_kong instead.
                                if (kehupage > 1) {
                                    if (dxdkehuBean.getData().getList().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                if (peopledata.size() > 0) {
                                    kehu_kong.setVisibility(View.GONE);
                                } else {
                                    kehu_kong.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(getContext(), dxdkehuBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds the salesperson popup, fills persons from get_letter_users_an sorted by pinyin, and
     * offers three choices: a listed person, the all-company row or the mine row. Each choice sets
     * user_id and its label, clears the customer filter, reloads orders from page 1 and closes the
     * popup.
     */
    private void showyewuyuandata() {
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.tjpeoplepop, null);
        yewuyuanpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        rvMain = (RecyclerView) contentView.findViewById(R.id.rv_main);
        iwMain = contentView.findViewById(R.id.iw_main);
        tvMain = contentView.findViewById(R.id.tv_main);
        // Pressing a letter on the index bar jumps to the first matching person. It also shows the
        // letter on tvMain and hides it again 2000 ms later through handler.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                getWord(word);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word + "");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
        // Kept in a field because getWord passes it to MoveToPosition, which reads the visible
        // positions from it.
        linearmanger = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        rvMain.setLayoutManager(linearmanger);
        linkadapter = new LinkAdapter(getContext(), persons, 1);
        rvMain.setAdapter(linkadapter);
        linkadapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int postition) {
                // The person's numeric id becomes the user_id string for both requests.
                user_id = persons.get(postition).getId() + "";
                caiwuYewuyuanTv.setText(persons.get(postition).getUsername());
                jinrishoukuanlist.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_all = (RelativeLayout) contentView.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.VISIBLE);
        tjpeoplepop_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user_id stands for the whole company. kehu_lin checks the "全公司" label
                // and refuses to open the customer popup.
                user_id = "";
                caiwuYewuyuanTv.setText("全公司");
                jinrishoukuanlist.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        RelativeLayout tjpeoplepop_mine = (RelativeLayout) contentView.findViewById(R.id.tjpeoplepop_mine);
        tjpeoplepop_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the stored userid, the same value quanxian 0 uses.
                user_id = SPUtil.get("userid", 0) + "";
                caiwuYewuyuanTv.setText("我自己");
                jinrishoukuanlist.clear();
                page = 1;
                kehuTv.setText("客户");
                openid = "";
                showdata();
                yewuyuanpopRecharge.dissmiss();
            }
        });
        // Emptied before the request so a reopened popup does not append the fetched names to the
        // previous ones.
        persons.clear();
        EasyHttp.post("/adminapi/users/get_letter_users_an")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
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
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            PersonBeqn personBeqn = FastJsonUtils.jsonToObject(data, PersonBeqn.class);
                            // Any code other than 200 shows the server message and leaves persons
                            // empty.
                            if (personBeqn.getCode() == 200) {
                                persons.addAll(personBeqn.getData());
                                // Orders names by the uppercased first letter of their pinyin. If
                                // the left name's letter is outside A to Z the comparison returns
                                // 1, and if only the right name's is, it returns -1, so those
                                // names go after the lettered ones. When both are letters, the
                                // full pinyin strings are compared. Example: pinyin "wang" and
                                // "li" give 'W' and 'L', so "li" comes first.
                                Collections.sort(persons, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        String Alpha1 = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0) + "";
                                        String Alpha2 = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0) + "";
                                        if (Alpha1.charAt(0) < 'A' || Alpha1.charAt(0) > 'Z') {
                                            return 1;
                                        } else if (Alpha2.charAt(0) < 'A' || Alpha2.charAt(0) > 'Z') {
                                            return -1;
                                        } else {
                                            return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                        }
                                    }
                                });
                                linkadapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), personBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }
                    }
                });
        EditText etsearch = (EditText) contentView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> list = new ArrayList<>();
                    list.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), list);
                    // Scrolls to every matching index in turn, so the list ends at the last
                    // username containing the typed text. No match leaves the list where it was,
                    // and an empty box matches every name.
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
        if (yewuyuanpopRecharge != null) {
            yewuyuanpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    LinearLayoutManager linearmanger;
    /**
     * Salesperson rows held by linkadapter. The indexes used by getWord and the search box refer
     * to this sorted order.
     */
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    LinkAdapter linkadapter;
    /**
     * Created with the activity and used only to hide the index letter after a delay.
     */
    private Handler handler = new Handler();

    /**
     * Converts the first character of each username to pinyin and compares its uppercased first
     * letter with the pressed letter. The first match is handed to MoveToPosition and the loop
     * stops. A letter with no match does nothing.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            String s = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1));
            if (s.substring(0, 1).toUpperCase().equals(word)) {
                if (persons.size() >= i) {
                    rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    break;
                }
            }
        }
    }

    /**
     * Brings item n into view. When n is at or above the first visible item, or below the last
     * one, scrollToPosition does the scrolling. When n is within the visible range, the child at n
     * - firstItem is measured and the list is scrolled by its top offset, which pulls it to the
     * top. Example: first visible 3, n 5, that child's top 240 px, so scrollBy(0, 240).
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
     * Shows a one-column picker over three fixed options. The selected index maps back into
     * leixinglist, so exactly one of the string checks below matches. Choosing the current option
     * again still reloads from page 1.
     */
    private void showleixingpop() {
        List<String> leixinglist = new ArrayList<>();
        leixinglist.clear();
        leixinglist.add("全部");
        leixinglist.add("正常收款");
        leixinglist.add("超期收款");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = leixinglist.get(options1);
                if (s.equals("全部")) {
                    sstatus = "";
                    shoukuanleixingTv.setText(s + "");
                    page = 1;
                    jinrishoukuanlist.clear();
                    showdata();
                }
                if (s.equals("正常收款")) {
                    sstatus = "1";
                    shoukuanleixingTv.setText(s + "");
                    page = 1;
                    jinrishoukuanlist.clear();
                    showdata();
                }
                if (s.equals("超期收款")) {
                    sstatus = "2";
                    shoukuanleixingTv.setText(s + "");
                    page = 1;
                    jinrishoukuanlist.clear();
                    showdata();
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(leixinglist);
        pvOptions.show();
    }

    /**
     * Sends one page of the order list with the current user_id, openid, sstatus and page, plus an
     * empty month, and appends the reply's rows to jinrishoukuanlist. Callers that want a fresh
     * list clear it and set page to 1 first, while load more only increments page.
     */
    private void showdata() {
        shoukuanshuKong.setVisibility(View.GONE);
        // The count row shows only for the "全部" filter.
        if (sstatus.equals("")) {
            shuliangLin.setVisibility(View.VISIBLE);
        } else {
            shuliangLin.setVisibility(View.GONE);
        }
        // onError and onSuccess both hide this dialog again.
        getBaseActivity().showProgressDialog();
        // Refresh and the pickers clear jinrishoukuanlist before calling here, so the list is told
        // at once and a tap before the reply does not index the emptied rows. The adapter exists
        // only once the jurisdiction reply has set up the list.
        if (jinrishoukuanAdapter != null) {
            jinrishoukuanAdapter.notifyDataSetChanged();
        }
        EasyHttp.get("/adminapi/v3/finance/receivedOrderList")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("month", "")
                .params("page", page + "")
                .params("openid", openid)
                .params("sstatus", sstatus)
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
                        getBaseActivity().hideProgressDialog();
                        // Steps back the page that load more asked for, so a retry requests the
                        // same page.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            JinrishoukuanBean jinrishoukuanBean = FastJsonUtils.jsonToObject(data, JinrishoukuanBean.class);
                            // The three header labels are rewritten from every reply, so they
                            // follow the current filters: total, count and counts each fill one
                            // label.
                            shuliangTv.setText("数量(" + jinrishoukuanBean.getData().getTotal() + ")");
                            zhencghangTv.setText("正常收款数量：" + jinrishoukuanBean.getData().getCount());
                            yuqiTv.setText("逾期收款：" + jinrishoukuanBean.getData().getCounts());
                            jinrishoukuanlist.addAll(jinrishoukuanBean.getData().getList());
                            jinrishoukuanAdapter.notifyDataSetChanged();
                            // An empty page after the first one means there is nothing more to
                            // load.
                            if (page > 1) {
                                if (jinrishoukuanBean.getData().getList().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            }
                            // The empty state depends on the whole accumulated list, not on this
                            // page alone.
                            if (jinrishoukuanlist.size() > 0) {
                                shoukuanshuKong.setVisibility(View.GONE);
                            } else {
                                shoukuanshuKong.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected void initData() {
    }

    /**
     * Binds the annotated view fields and the onClick handler to this activity's views once
     * super.onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
    }

}
