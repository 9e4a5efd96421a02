/*
 * Shows a paged, filterable list of purchase records loaded from a backend list endpoint, with
 * per-row actions to view the refusal reason, view the approval log, share, delete and submit for
 * approval. The filter fields (keyword, user_id, status, supplier_id, supplier_cofirmed), page and
 * jump are shared state. Each reload path sets page and jump, then calls showdata, which reads
 * them to build the request: first load, pull to refresh, load more, search, filter apply or
 * clear, and the EventBus event. Row actions index caigouDingdanBeanList by adapter position, so
 * the list and the adapter must stay in step. The filter popup is built once and reused, and each
 * sub-picker re-shows it at the anchor view when it closes.
 */
package manage.cylmun.com.ui.caigou.pages.fragment;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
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
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.caigou.adapter.CaigouDingdanAdapter;
import manage.cylmun.com.ui.caigou.adapter.PopupAdapter;
import manage.cylmun.com.ui.caigou.bean.CGdingdancommitBean;
import manage.cylmun.com.ui.caigou.bean.CaigouDingdanBean;
import manage.cylmun.com.ui.caigou.bean.PopupItemBean;
import manage.cylmun.com.ui.caigou.model.PurchaseModel;
import manage.cylmun.com.ui.caigou.pages.DingdanDetailActivity;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;
import manage.cylmun.com.ui.gonghuoshang.beans.JuJueyuanyinBean;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment built on ToolbarFragment. All setup runs from initEventAndData. The EventBus
 * subscription is tied to onStart and onStop.
 */
public class DingdanFragment extends ToolbarFragment {

    @BindView(R.id.caigou_et)
    EditText caigouEt;
    @BindView(R.id.caigou_smart)
    SmartRefreshLayout caigouSmart;
    @BindView(R.id.dingdanshu_num)
    TextView dingdanshuNum;
    @BindView(R.id.dingdan_recy)
    RecyclerView dingdanRecy;
    @BindView(R.id.kong_lin)
    LinearLayout kongLin;
    /**
     * Built in initview around caigouDingdanBeanList, so changes to that list appear only after
     * one of the adapter's notify calls.
     */
    CaigouDingdanAdapter caigouDingdanAdapter;
    /**
     * Backing rows for the adapter. Page 1 responses replace them and later pages append to them.
     * Every click callback uses its position argument as an index into this list, so it must not
     * be reordered without notifying the adapter.
     */
    List<CaigouDingdanBean.DataBeanX.DataBean> caigouDingdanBeanList = new ArrayList<>();

    // 筛选弹窗
    private CustomPopWindow switchPopWindow;

    // 供货商是否确认弹窗
    private OptionsPickerView confirmPopup;

    // 状态弹窗
    private OptionsPickerView approveStatusPopup;

    // ================ 筛选相关参数 start ================
    // 供货商id
    private String supplier_id = "";
    // 供货商是否确认
    private String supplier_cofirmed = "";
    // 搜索关键字
    private String keyword = "";
    // 申请人id
    private String user_id = "";
    // 状态
    private String status = "";
    // ================ 筛选相关参数 end ================

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dingdan;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // initview wires every listener and also starts the first load. lazyLoad is left empty, so
        // loading does not wait for that hook.
        initview();

    }

    @Override
    protected void lazyLoad() {

    }
/**
 * Page number sent to the list request, starting at 1. Load more increments it, every other reload
 * resets it to 1, and a failed request decrements it when it is above 1.
 */
int page=1;
    // 为0时首页请求显示等待对话框
    int jump = 0;
    /**
     * Binds the adapter to the RecyclerView and installs the refresh, search and click listeners.
     * It then runs the first load with jump 0 and page 1, so onStart of the request shows the
     * progress dialog.
     */
    private void initview() {
        caigouDingdanAdapter = new CaigouDingdanAdapter(caigouDingdanBeanList);
        dingdanRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        dingdanRecy.setAdapter(caigouDingdanAdapter);
        caigouSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer indicator is closed at once rather than when the response arrives.
                // New rows appear later through notifyDataSetChanged in showdata.
                caigouSmart.finishLoadMore();
                // Setting jump to 1 keeps the progress dialog hidden. For load more, page is above
                // 1 anyway, so onStart would not show it either.
                jump=1;
                // The page is advanced before the request. An empty response leaves it advanced;
                // a failed one moves it back.
                page++;
                showdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh closes the header at once and empties the list before the request, with
                // an adapter notify, so old rows vanish right away. Because jump is 1, no progress
                // dialog is shown for this page 1 request.
                caigouSmart.finishRefresh();
                jump=1;
                page=1;
                caigouDingdanBeanList.clear();
                caigouDingdanAdapter.notifyDataSetChanged();
                showdata();
            }
        });
        caigouEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action of the keyboard is handled and consumed by returning
                // true. Any other action returns false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    AppUtil.hideSoftKeyboard(v);

                    // Kept in a field, so later pages, refreshes and filter reloads go on sending
                    // this keyword until the next search replaces it.
                    keyword = caigouEt.getText().toString().trim();
                    // 请求获取数据
                    jump = 0;
                    // The list is emptied here without an adapter notify. The page 1 response in
                    // showdata clears it again and calls notifyDataSetChanged.
                    caigouDingdanBeanList.clear();
                    page = 1;
                    showdata();
                    return true;
                }
                return false;
            }
        });

        caigouDingdanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // isFastClick makes rapid repeated taps return early, so a double tap does not
                // open two popups or send two requests.
                if (FinanceModel.isFastClick()) {
                    return;
                }

                AppUtil.hideSoftKeyboard(view);
                // Dispatch by the id of the tapped child view. An id not listed here does nothing.
                switch (view.getId()) {
                    case R.id.jujueyuanyin_rt:
                        // The row's process_code is the only key passed to the refusal popup,
                        // which fetches its own data.
                        showjujuepop(caigouDingdanBeanList.get(position).getProcess_code());
                        break;
                    case R.id.shenhejindu_rt:
                        showshenhejulupop(caigouDingdanBeanList.get(position).getProcess_code());
                        break;
                    case R.id.fenxiang_rt:
                        // The id is turned into a String by concatenating it with an empty string
                        // before it is passed to PurchaseModel.share.
                        PurchaseModel.share(getActivity(), ""+caigouDingdanBeanList.get(position).getId());

                        break;
                    case R.id.shanchu_rt:
                        // Deletion needs confirmation. Only define() acts, and cancel() does
                        // nothing. The position captured from this tap is reused later, when the
                        // delete response arrives.
                        FinanceModel.showMessagePopup(getActivity(), "确定要删除么?", "取消", "确定", new FinanceModel.I_showMessagePopup() {
                            @Override
                            public void define() {
                                itemDelete(position);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        break;
                    case R.id.tijiaoshenhe_rt:
                        // Submission for approval uses the same confirm popup. itemToExamine runs
                        // only when the user confirms.
                        FinanceModel.showMessagePopup(getActivity(), "确定要提交审核么?", "取消", "确定", new FinanceModel.I_showMessagePopup() {
                            @Override
                            public void define() {
                                itemToExamine(position);
                            }

                            @Override
                            public void cancel() {

                            }
                        });


                        break;
                }
            }
        });

        caigouDingdanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }

                AppUtil.hideSoftKeyboard(view);

                // Tapping a row opens the detail screen and passes the row id as the String extra
                // "dingdanid".
                MyRouter.getInstance()
                        .withString("dingdanid", caigouDingdanBeanList.get(position).getId() + "")
                        .navigation(getContext(), DingdanDetailActivity.class, false);
            }
        });

        // First load: jump 0 with page 1 is the one combination for which onStart of the request
        // shows the progress dialog.
        jump=0;
        page=1;
        caigouDingdanBeanList.clear();
        showdata();
    }

    /**
     * 提交审核
     *
     * @param position
     */
    private void itemToExamine(int position) {
        // Posts the row id with the stored token, using 30 second timeouts and an asynchronous
        // call. On success it copies the three approve status fields from the response into the
        // row and redraws only that row.
        EasyHttp.post("/adminapi/v4/Purchase/toExamine")
                .baseUrl("https://api.vendor.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", caigouDingdanBeanList.get(position).getId() + "")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500) //超时重试延迟等时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // Once the fragment's view is gone, no toast is shown, because the
                        // callback can arrive after the screen has closed.
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Any parse failure or null field inside this try is caught and only
                            // printed, so the row stays as it was.
                            CGdingdancommitBean cGdingdancommitBean = FastJsonUtils.jsonToObject(response, CGdingdancommitBean.class);
                            Toast.makeText(getContext(), cGdingdancommitBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            // The msg toast is shown for every parsed response. Only code 1
                            // changes the row.
                            if (cGdingdancommitBean.getCode() == 1) {

                                caigouDingdanBeanList.get(position).setApprove_status(cGdingdancommitBean.getData().getApprove_status());
                                caigouDingdanBeanList.get(position).setApprove_status_text(cGdingdancommitBean.getData().getApprove_status_text());
                                caigouDingdanBeanList.get(position).setApprove_status_color(cGdingdancommitBean.getData().getApprove_status_color());

                                caigouDingdanAdapter.notifyItemChanged(position);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                });


    }


    /**
     * 删除
     *
     * @param position
     */
    private void itemDelete(int position) {
        // Posts the row id to the delete endpoint. On code 1 it removes the row locally instead of
        // reloading the page.
        EasyHttp.post("/adminapi/v4/Purchase/purchaseDemandDel")
                .baseUrl("https://api.vendor.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", caigouDingdanBeanList.get(position).getId() + "")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500) //超时重试延迟等时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                            Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            if (baseBean.getCode() == 1) {
                                // Removes by the position captured when the row was tapped. The
                                // full notify then redraws the remaining rows.
                                caigouDingdanBeanList.remove(position);
                                caigouDingdanAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 审核记录
     */
    private void showshenhejulupop(String process_code) {
        // Inflated fresh on each call, so every tap builds a new popup and a new list.
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.shenhejilupop, null);

        // Height is half the screen height. For example, a 1920 px tall screen gives a 960 px
        // popup. The width fills the parent.
        CustomPopWindow jilupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 2)//设置显示的大小，不设置就默认包裹内容
                .enableBackgroundDark(true) //是否让背景变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // The confirm button only dismisses this popup.
        contentView.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jilupopRecharge.dissmiss();
            }
        });

        // The request for the approval log is sent, and the popup is shown further down without
        // waiting for the reply. The list inside it is filled when the response arrives.
        EasyHttp.post("/adminapi/v4/Adminuser/PlannedSpeed")
                .baseUrl("https://api.vendor.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500) //超时重试延迟等时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();

                        try {
                            GHSShenpijiluBean ghsJuJueyuanyinBean = FastJsonUtils.jsonToObject(response, GHSShenpijiluBean.class);
                            // On code 1 the log entries fill the popup's RecyclerView. Any other
                            // code shows only the msg toast and leaves the list empty.
                            if (ghsJuJueyuanyinBean.getCode() == 1) {
                                RecyclerView shenpijilu_recy = contentView.findViewById(R.id.shenpijilu_recy);
                                ApprovalLogAdapter ghsShenpijiluAdapter = new ApprovalLogAdapter(ghsJuJueyuanyinBean.getData());
                                // The layout manager subclass forces canScrollVertically to true.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
                                shenpijilu_recy.setLayoutManager(linearLayoutManager);
                                shenpijilu_recy.setAdapter(ghsShenpijiluAdapter);


                            } else {
                                Toast.makeText(getContext(), ghsJuJueyuanyinBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                });


        if (jilupopRecharge != null) {
            // Anchored to the activity's content root at the bottom centre, so the popup slides up
            // over the whole screen.
            jilupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    /**
     * 请求数据
     */
    private void showdata() {
        // The keyboard is hidden before every list request, whichever path triggered it.
        AppUtil.hideSoftKeyboard(dingdanRecy);



        // Every filter is sent on each page. Fields left unset go as empty strings, and page is
        // the current value of the field at call time.
        EasyHttp.post("/adminapi/v4/Purchase/index")
                .baseUrl("https://api.vendor.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("page", String.valueOf(page))// 页面
                .params("keyword", keyword)// 搜索关键字
                .params("user_id", user_id)
                .params("status", status)
                .params("supplier_id", supplier_id)
                .params("supplier_cofirmed", supplier_cofirmed)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500) //超时重试延迟等时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Rolls back the page that load more advanced, so the next load more asks
                        // for the same page again. For example, a failed request for page 3 sets
                        // page to 2, and the next pull requests 3 again. Page 1 is never
                        // decremented.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            CaigouDingdanBean caigouDingdanBean = FastJsonUtils.jsonToObject(response, CaigouDingdanBean.class);
                            if (caigouDingdanBean.getCode() == 1) {
                                // Only a page 1 response replaces the list and decides the empty
                                // view. kongLin is shown when the first page has no rows and
                                // hidden otherwise.
                                if (page == 1) {
                                    if (caigouDingdanBean.getData().getData().size() != 0) {
                                        kongLin.setVisibility(View.GONE);
                                    } else {
                                        kongLin.setVisibility(View.VISIBLE);
                                    }
                                    caigouDingdanBeanList.clear();
                                }
                                // The header count shows the server total from the response, not
                                // the number of rows loaded so far.
                                dingdanshuNum.setText("采购订单数("+caigouDingdanBean.getData().getTotal()+")");
                                caigouDingdanBeanList.addAll(caigouDingdanBean.getData().getData());
                                caigouDingdanAdapter.notifyDataSetChanged();
                                // An empty later page shows the no-more-data toast. Page stays
                                // advanced, so further pulls ask for later pages.
                                if (page > 1 && caigouDingdanBean.getData().getData().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), caigouDingdanBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog appears only when page is 1 and jump is 0: the first load,
                        // search, filter apply or clear, and the EventBus reload. Refresh and load
                        // more never show it.
                        if (page == 1 && jump == 0)
                            getBaseActivity().showProgressDialog();
                    }
                });


    }

    /**
     * 审核拒绝理由
     */

    private void showjujuepop(String process_code) {
        // A new refusal popup is built on every call, like the approval log popup.
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.gonghuoshangjujuepop, null);


        // Height is screen height divided by 5, then multiplied by 2, using integer division. For
        // example, 1920 gives 384 * 2 = 768 px, and 1922 also gives 768, because the remainder is
        // dropped first.
        CustomPopWindow jujuepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 5 * 2)//设置显示的大小，不设置就默认包裹内容
                .enableBackgroundDark(true) //是否让背景变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        // The confirm button only dismisses this popup.
        contentView.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jujuepopRecharge.dissmiss();
            }
        });

        // Fetches the refusal cause by process_code. The popup is shown before the reply arrives
        // and its text views are filled in afterwards.
        EasyHttp.post("/adminapi/v4/Adminuser/RefusalCause")
                .baseUrl("https://api.vendor.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500) //超时重试延迟等时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Log.d("svadf",e.getMessage());
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();

                        try {
                            JuJueyuanyinBean ghsJuJueyuanyinBean = FastJsonUtils.jsonToObject(response, JuJueyuanyinBean.class);
                            // On code 1 the popup's three text views show the operator, the
                            // refusal reason and the approval time. Otherwise only a toast is
                            // shown.
                            if (ghsJuJueyuanyinBean.getCode() == 1) {
                                ((TextView) contentView.findViewById(R.id.title_tv)).setText(ghsJuJueyuanyinBean.getData().getOperator());
                                ((TextView) contentView.findViewById(R.id.yuanyin_tv)).setText(ghsJuJueyuanyinBean.getData().getApprove_refund_reason());
                                ((TextView) contentView.findViewById(R.id.time_tv)).setText(ghsJuJueyuanyinBean.getData().getApprove_time());

                            } else {
                                Toast.makeText(getContext(), ghsJuJueyuanyinBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                });


        // Shown at the bottom centre of the content root, the same placement as the approval log
        // popup.
        if (jujuepopRecharge != null) {
            jujuepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    /**
     * 点击筛选
     *
     * @param view
     */
    @OnClick(R.id.switch_button)
    public void onClick(View view) {
        // Fast repeat taps are ignored, so the filter popup is not built or shown twice.
        if (FinanceModel.isFastClick()) {
            return;
        }

        AppUtil.hideSoftKeyboard(view);

        switch (view.getId()) {
            case R.id.switch_button:

                // The first tap builds the popup through initSwitchPopup. Later taps re-show the
                // same window with its earlier selections.
                if (switchPopWindow != null) {
                    switchPopWindow.showAsDropDown(view);
                } else {
                    initSwitchPopup(view);
                }
                break;
        }
    }

    /**
     * 初始化筛选弹窗
     *
     * @param anchorView 绑定锚点
     */
    private void initSwitchPopup(View anchorView) {
        // Each filter row position maps to its own picker: 0 is the applicant, 1 the supplier, 2
        // the supplier confirmation and 3 the approval status. onCompleteClick reads back the same
        // four positions, so both places must change together.
        switchPopWindow = PurchaseModel.showSwitchPopup(getActivity(), anchorView, 0, new PurchaseModel.I_showSwitchPopup() {
            @Override
            public void onItemClick(PopupAdapter popupAdapter, List<PopupItemBean> popupItemBeans, int position) {
                // The filter popup is hidden while a sub-picker is open. Each sub-picker, or its
                // failed load, re-shows the popup at anchorView.
                switchPopWindow.dissmiss();

                switch (position) {
                    case 0:
                        getSalesmanData(anchorView, popupAdapter, popupItemBeans, position);
                        break;

                    case 1:
                        getPurchaseSupplierList(anchorView, popupAdapter, popupItemBeans, position);
                        break;

                    case 2:
                        showConfirmPopup(popupAdapter, popupItemBeans, position, anchorView);
                        break;

                    case 3:
                        showApproveStatusPopup(popupAdapter, popupItemBeans, position, anchorView);
                        break;
                }
            }

            @Override
            public void onClearClick() {
                switchPopWindow.dissmiss();

                // Dropping the cached pickers makes the next open build new ones, so they do not
                // keep the cleared choice.
                confirmPopup = null;
                approveStatusPopup = null;

                // 清空本次选择项
                user_id = "";
                // All four filter fields are reset. keyword is kept, so an active search still
                // applies after a clear.
                supplier_id = "";
                supplier_cofirmed = "";
                status = "";



                // 重新初始化页码数据
                jump = 0;
                // page 1 makes the response replace the list. The list is not cleared here first.
                page = 1;

                showdata();
            }

            @Override
            public void onCompleteClick(List<PopupItemBean> popupItemBeans) {
                // Selections made in the sub-pickers only reach the query fields here, so closing
                // the popup any other way leaves the applied filters unchanged.
                switchPopWindow.dissmiss();

                // 暂存本次选择项
                user_id = popupItemBeans.get(0).getmSelectValue();
                // Positions 1 to 3 hold the supplier, the supplier confirmation and the status,
                // matching the order used by onItemClick.
                supplier_id = popupItemBeans.get(1).getmSelectValue();
                supplier_cofirmed = popupItemBeans.get(2).getmSelectValue();
                status = popupItemBeans.get(3).getmSelectValue();


                // 重新初始化页码数据
                jump = 0;
                page = 1;

                showdata();
            }
        });
    }

    /**
     * 选择审核状态
     *
     * @param popupAdapter
     * @param popupItemBeans
     * @param position
     */
    private void showApproveStatusPopup(PopupAdapter popupAdapter, List<PopupItemBean>
            popupItemBeans, int position, View anchorView) {
        // A cached picker is re-shown with its last choice. Otherwise a new one is built and
        // cached.
        if (approveStatusPopup != null) {
            approveStatusPopup.show();
        } else {
            approveStatusPopup = PurchaseModel.showApproveStatusPopup(getContext(), "全部", new OnDismissListener() {
                        @Override
                        public void onDismiss(Object o) {
                            // Closing the picker, with or without a choice, brings the filter
                            // popup back under the anchor.
                            if (switchPopWindow != null) {
                                switchPopWindow.showAsDropDown(anchorView);
                            }
                        }
                    },
                    new I_GetValue() {
                        @Override
                        public void getValue(Object object) {
                            // 拿到选项数据
                            OptionsPickerItemBean optionsPickerItemBean = (OptionsPickerItemBean) object;
                            // The title and value go into the filter row at this position, and
                            // only that row is redrawn. The query fields stay unchanged until
                            // Complete is tapped.
                            popupItemBeans.get(position).setmSelectTitle(optionsPickerItemBean.getTitle());
                            popupItemBeans.get(position).setmSelectValue(optionsPickerItemBean.getValue());
                            popupAdapter.notifyItemChanged(position);
                        }
                    });
        }

    }

    /**
     * 选择是否
     *
     * @param popupAdapter
     * @param popupItemBeans
     * @param position
     */
    private void showConfirmPopup(PopupAdapter popupAdapter, List<PopupItemBean> popupItemBeans,
                                  final int position, View anchorView) {
        // Same caching pattern as the approval status picker, using the confirmPopup field.
        if (confirmPopup != null) {
            confirmPopup.show();
        } else {
            confirmPopup = PurchaseModel.showConfirmPopup(getActivity(), "全部", new OnDismissListener() {
                        @Override
                        public void onDismiss(Object o) {
                            if (switchPopWindow != null) {
                                switchPopWindow.showAsDropDown(anchorView);
                            }
                        }
                    },
                    new I_GetValue() {
                        @Override
                        public void getValue(Object object) {
                            // 拿到选项数据
                            OptionItemBean optionsPickerItemBean = (OptionItemBean) object;
                            popupItemBeans.get(position).setmSelectTitle(optionsPickerItemBean.getTitle());
                            popupItemBeans.get(position).setmSelectValue(optionsPickerItemBean.getValue());
                            popupAdapter.notifyItemChanged(position);
                        }
                    });
        }

    }

    /**
     * 获取供货商
     *
     * @param popupAdapter
     * @param popupItemBeans
     * @param position
     */
    private void getPurchaseSupplierList(View anchorView, PopupAdapter popupAdapter, List<PopupItemBean>
            popupItemBeans, int position) {
        // The supplier list is scoped by the applicant chosen in the popup, which is not yet
        // applied. It is also scoped by the applied status and supplier_cofirmed fields, not by
        // the popup's own choices for them.
        HttpParams httpParams = new HttpParams();
        httpParams.put("r_type", "demand");// 类型
        httpParams.put("user_id", popupItemBeans.get(0).getmSelectValue());// 申请人id
        httpParams.put("approve_status", status);// 审核状态
        httpParams.put("supplier_cofirmed", supplier_cofirmed);// 供货商是否确认
        PurchaseModel.getPurchaseSupplierList(getActivity(), httpParams, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            // On failure the progress dialog is hidden and the filter popup is shown again, so the
            // user is not left with no popup.
            @Override
            public void onError() {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();

                if (switchPopWindow != null) {
                    switchPopWindow.showAsDropDown(anchorView);
                }
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                // The success payload is cast without a check to a list of GHSCaiwuBean.DataBean.
                // The cast must match what getPurchaseSupplierList returns.
                List<GHSCaiwuBean.DataBean> ghsCaiwuBeanList = (List<GHSCaiwuBean.DataBean>) o;
                PurchaseModel.showSupplierListSearchPopup(getActivity(), httpParams, ghsCaiwuBeanList,
                        new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                if (switchPopWindow != null) {
                                    switchPopWindow.showAsDropDown(anchorView);
                                }
                            }
                        }, new I_GetValue() {
                            @Override
                            public void getValue(Object object) {
                                // 得到数据
                                GHSCaiwuBean.DataBean dataBean = (GHSCaiwuBean.DataBean) object;
                                // The supplier name is shown as the row title, and the supplier id
                                // becomes the value that Complete copies into supplier_id.
                                popupItemBeans.get(position).setmSelectTitle(dataBean.getSupplier_name());
                                popupItemBeans.get(position).setmSelectValue(dataBean.getSupplier_id());
                                popupAdapter.notifyItemChanged(position);
                            }
                        });
            }
        });

    }

    /**
     * 获取申请人
     *
     * @param popupAdapter
     * @param popupItemBeans
     * @param position
     */
    private void getSalesmanData(View anchorView, PopupAdapter popupAdapter, List<PopupItemBean>
            popupItemBeans, int position) {
        // The applicant list is requested with type "purchaseDemand".
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "purchaseDemand");
        SupplierModel.getSalesmanAnData(getActivity(), httpParams, new SupplierModel.I_SalesmanAnData() {
            // The progress dialog is shown while the applicant list loads. It is hidden in both
            // onError and onSuccess.
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();

                if (switchPopWindow != null) {
                    switchPopWindow.showAsDropDown(anchorView);
                }
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                // The success payload is cast without a check to an ArrayList of
                // PersonBeqn.DataBean.
                ArrayList<PersonBeqn.DataBean> salesmanAnDataList = (ArrayList<PersonBeqn.DataBean>) o;
                SupplierModel.selectSalesmanAn(getActivity(), true, salesmanAnDataList, 1, new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        PersonBeqn.DataBean dataBean = (PersonBeqn.DataBean) object;
                        // The username is shown as the title, and the user id becomes the value
                        // that Complete copies into user_id.
                        popupItemBeans.get(position).setmSelectTitle(dataBean.getUsername());
                        popupItemBeans.get(position).setmSelectValue(dataBean.getId());
                        popupAdapter.notifyItemChanged(position);
                    }
                }).getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (switchPopWindow != null) {
                            switchPopWindow.showAsDropDown(anchorView);
                        }

                        PurchaseModel.initBg(getActivity());
                    }
                });
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering in onStop pairs with registering in onStart. This keeps the fragment from
        // being registered twice after a restart, which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * No threadMode is given, so EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent message) {

        // Only an event whose thingtype is 997 triggers a reload. It resets to page 1 with jump 0,
        // so the progress dialog shows. Other events are ignored.
        if (message.thingtype == 997) {
            jump = 0;
            page = 1;
            caigouDingdanBeanList.clear();
            showdata();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only the reference to the filter popup is released. The cached pickers are left as they
        // are.
        if (switchPopWindow != null) {
            switchPopWindow = null;
        }
    }
}
