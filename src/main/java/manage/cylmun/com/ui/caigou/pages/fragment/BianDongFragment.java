/*
 * Shows a paged, searchable list of change orders from the PurchaseChangeOrderList endpoint, with
 * a filter on a chosen person and a button that starts a new change order. The request state is
 * the search box text plus the fields page, jump, user_id and approve_status. Every reload path
 * sets page and jump first and then calls lazyLoad: pull to refresh, load more, keyboard search, a
 * person pick, and a 992 MessageEvent. lazyLoad writes each answer into biandongDanBeanList, the
 * list the adapter was built over, and then notifies the adapter. Events reach the fragment only
 * between onStart and onStop.
 */
package manage.cylmun.com.ui.caigou.pages.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.app.Constants;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.caigou.adapter.BiandongDanAdapter;
import manage.cylmun.com.ui.caigou.bean.BiandongDanBean;
import manage.cylmun.com.ui.caigou.model.PurchaseModel;
import manage.cylmun.com.ui.caigou.pages.BiandongDetailActivity;
import manage.cylmun.com.ui.caigou.pages.CreateChangeOrderActivity;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.bean.ChangeOrderNoPayListBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 变动
 */
public class BianDongFragment extends ToolbarFragment {
    @BindView(R.id.biandong_recy)
    RecyclerView biandongRecy;
    @BindView(R.id.biandong_smart)
    SmartRefreshLayout biandongSmart;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.caigou_et)
    EditText caigouEt;
    @BindView(R.id.dingdanshu_num)
    TextView dingdanshuNum;
    @BindView(R.id.create_button)
    TextView create_button;
    /**
     * Created in initEventAndData from biandongDanBeanList. lazyLoad changes that list in place
     * and then calls notifyDataSetChanged on this adapter.
     */
    BiandongDanAdapter biandongDanAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bian_dong;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder mToolbarBuilder) {
        return null;
    }

    /**
     * biandongDanBeanList can be used here even though it is declared further down, because field
     * initializers run when the fragment is constructed.
     */
    @Override
    protected void initEventAndData() {
        biandongRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        biandongDanAdapter = new BiandongDanAdapter(biandongDanBeanList);
        biandongRecy.setAdapter(biandongDanAdapter);
        biandongDanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that FinanceModel.isFastClick reports as too quick are ignored. The
                // position indexes biandongDanBeanList directly, which relies on lazyLoad
                // notifying the adapter after every change to that list. The row id is passed as
                // text under "dingdanid".
                if (FinanceModel.isFastClick()) return;
                MyRouter.getInstance().withString("dingdanid", biandongDanBeanList.get(position).getId() + "").
                        navigation(getContext(), BiandongDetailActivity.class, false);
            }
        });

        biandongSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more keeps the rows already shown, because onSuccess clears the list only
                // when page is 1. Since page is then 2 or more, no progress dialog appears for
                // this call.
                jump = 1;
                page++;//获取下一页
                lazyLoad();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, so onSuccess clears the list before adding
                // the new rows.
                jump = 0;
                page = 1;//重新获取第一页
                lazyLoad();
            }
        });

        caigouEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a fresh first-page query with the current
                // text. Returning true marks the action as handled; any other action returns false
                // and falls through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);//收起键盘
                    jump = 0;
                    page = 1;
                    lazyLoad();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.yewuyuan_lin, R.id.create_button})
    public void onClick(View view) {
        // Quick repeat taps are dropped before the switch runs, so a double tap cannot open two
        // dialogs.
        if (FinanceModel.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.yewuyuan_lin://责任人选择
                getSalesmanData();
                break;
            case R.id.create_button://创建变动单
                getChangeOrderData();
                break;
        }
    }

    /**
     * The current page, counted from 1. Load more raises it by one, every other reload resets it
     * to 1, and a failed load of a later page steps it back by one.
     */
    private int page = 1;
    /**
     * Read only in the request's onStart. The progress dialog is shown only when this is 0 and
     * page is 1.
     */
    private int jump = 0;
    List<BiandongDanBean.DataBeanX.DataBean> biandongDanBeanList = new ArrayList<>();
    /**
     * Sent as-is in every request and stays an empty string until a value is set. The same holds
     * for user_id, which the person picker in getSalesmanData fills in.
     */
    private String approve_status = "";
    private String user_id = "";

    /**
     * Posts the list query asynchronously with 30-second timeouts. It sends the token from SPUtil,
     * the trimmed search text, user_id, approve_status and page. Page 1 replaces the rows and any
     * later page appends to them.
     */
    @Override
    protected void lazyLoad() {
        EasyHttp.post("/adminapi/v4/Purchase/PurchaseChangeOrderList").baseUrl("https://api.shop.example/").params("token", (String) SPUtil.get("token", "")).
                params("keyword", caigouEt.getText().toString().trim()).
                        params("user_id", user_id).
                        params("approve_status", approve_status).
                        params("page", page + "").
                        writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog appears only for the first load, a refresh, a search, a person pick
                // or an event reload. Load more always has page 2 or higher, so it never shows the
                // dialog.
                if (page == 1)
                    if (jump == 0)
                        getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(ApiException e) {
                // An answer that comes after the page has gone (the screen was left) is
                // dropped: its activity and views are no longer there.
                if (getView() == null) return;
                InventoryModel.smartRefreshLayoutFinish(biandongSmart);
                getBaseActivity().hideProgressDialog();
                // Stepping page back makes the next load more ask for the same page again. For
                // example, load more raises page from 2 to 3, the call fails, page returns to 2,
                // and the next load more requests 3 again. Page 1 is left as it is.
                if (page > 1) page--;
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                if (getView() == null) return;
                InventoryModel.smartRefreshLayoutFinish(biandongSmart);
                // The dialog is hidden before parsing starts, so it goes away even when the body
                // fails to parse.
                getBaseActivity().hideProgressDialog();
                try {
                    BiandongDanBean biandongDanBean = FastJsonUtils.jsonToObject(response, BiandongDanBean.class);
                    // A code of 1 is the only value treated as success. Any other code shows the
                    // server message and leaves the rows unchanged.
                    if (biandongDanBean.getCode() == 1) {
                        int canCreate = biandongDanBean.getData().getChangeCreatePerm();//创建变动单权限
                        // A permission value of 0 hides the create button and any other value
                        // shows it. The label shows the server's total, not the number of rows
                        // loaded so far.
                        create_button.setVisibility(canCreate == 0 ? View.GONE : View.VISIBLE);
                        dingdanshuNum.setText("变动单数(" + biandongDanBean.getData().getTotal() + ")");
                        // For example, page 1 with 20 rows shows 20, and load more then adds page
                        // 2's 15 rows for 35. A later page with no rows adds nothing and only
                        // shows a toast.
                        if (page == 1) biandongDanBeanList.clear();
                        biandongDanBeanList.addAll(biandongDanBean.getData().getData());
                        biandongDanAdapter.notifyDataSetChanged();
                        if (page > 1 && biandongDanBean.getData().getData().size() == 0) {
                            Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ToastUtil.s(biandongDanBean.getMsg().toString());
                    }
                } catch (Exception e) {
                    // Any exception while parsing or reading the bean lands here, for example a
                    // null data part. The rows already loaded are kept.
                    ToastUtil.s("数据解析异常");
                    e.printStackTrace();
                } finally {
                    // The empty view is attached once, after the first answer arrives, whether or
                    // not that answer succeeded. Before then the adapter has no empty view to
                    // show.
                    if (biandongDanAdapter.getEmptyView() == null) {
                        biandongDanAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), null));
                    }
                }
            }
        });
    }

    //用户弹窗
    @SuppressWarnings("unchecked")
    private void getSalesmanData() {
        // Loads the person list for the change-order type through SupplierModel, then opens its
        // picker. Choosing a person changes the filter used by lazyLoad.
        HttpParams params = new HttpParams();
        params.put("type", Constants.p_changeOrder);//变动单用这个type
        SupplierModel.getSalesmanAnData(getActivity(), params, new SupplierModel.I_SalesmanAnData() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object obj) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                // The result is cast to a list of PersonBeqn.DataBean and handed to the picker
                // together with index 0.
                ArrayList<PersonBeqn.DataBean> objects = (ArrayList<PersonBeqn.DataBean>) obj;
                int dataBeanIndex = 0;
                SupplierModel.selectSalesmanAn(getActivity(), true, objects, dataBeanIndex, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        PersonBeqn.DataBean dataBean = (PersonBeqn.DataBean) obj;
                        // The picked id is stored in user_id, so every later request filters on
                        // that person. The list then reloads from page 1 to match the new filter.
                        user_id = dataBean.getId();
                        yewuyuanTv.setText(dataBean.getUsername());
                        page = 1;
                        jump = 0;
                        lazyLoad();
                    }
                });
            }
        });
    }

    //创建变动单弹窗
    @SuppressWarnings("unchecked")
    private void getChangeOrderData() {
        // Fetches data with page "1" and passes both the result and these same params to
        // PurchaseModel.createOrderPopup.
        HttpParams params = new HttpParams();
        params.put("page", "1");
        PurchaseModel.getChangeOrderData(getActivity(), params, new I_CallBack2() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                ToastUtil.s(msg);
            }

            @Override
            public void onSuccess(Object obj) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                ChangeOrderNoPayListBean.DataBean dataBean = (ChangeOrderNoPayListBean.DataBean) obj;
                PurchaseModel.createOrderPopup(getActivity(), params, dataBean, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        //得到订单id
                        String order_id = (String) obj;
                        MyRouter.getInstance().withString("order_id", order_id).
                                navigation(getActivity(), CreateChangeOrderActivity.class, false);
                    }
                });
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        //注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        //反注册事件
        EventBus.getDefault().unregister(this);
    }

    // 定义处理接收的方法
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        //收到992事件时刷新列表
        if (messageEvent.thingtype == 992) {
            // A MessageEvent with thingtype 992 reloads from page 1 with the current filters, just
            // like pull to refresh. Any other thingtype is ignored.
            jump = 0;
            page = 1;
            lazyLoad();
        }
    }
}
