/*
 * Shows a paged list of purchase orders in one of two modes chosen by the PAGE_TYPE router extra:
 * 0 for arrival handling and 1 for fully-arrived handling. The mode sets the title, the default
 * arrival filter and the detail screen an item opens. One "筛选" entry opens a popup of six filter
 * rows, and each row opens its own picker that writes a title and value back into that row.
 * Completing the popup copies the row values into the query fields and reloads page 1.
 * Pull-to-refresh, load-more, keyboard search and any StockEvent received while the screen is
 * started all call initData, which reads the shared query fields and the page counter.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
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
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.DialogUtils;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.widget.SelectView;
import manage.cylmun.com.ui.caigou.adapter.PopupAdapter;
import manage.cylmun.com.ui.caigou.bean.PopupItemBean;
import manage.cylmun.com.ui.caigou.model.PurchaseModel;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.adapter.DaoHuoAdapter;
import manage.cylmun.com.ui.kucun.bean.DaoHuoBean;
import manage.cylmun.com.ui.kucun.bean.DaoHuoItemBean;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.event.StockEvent;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 到货管理
 */
public class DaoHuoActivity extends ToolbarActivity implements PurchaseModel.I_showSwitchPopup {

    @BindView(R.id.selectView)
    SelectView selectView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.list_total)
    TextView list_total;
    @BindView(R.id.search_edit_text)
    EditText search_edit_text;

    /**
     * Backing list shared by reference with mAdapter, so each change here must be followed by
     * notifyDataSetChanged; item clicks read from it by adapter position.
     */
    private List<DaoHuoItemBean> mList = new ArrayList<>();
    private DaoHuoAdapter mAdapter;

    /**
     * Query fields from here to end are sent by initData as request params; onCompleteClick sets
     * them from the filter rows and onClearClick restores their defaults.
     */
    private String supplier_id = "";    // 供货商ID
    /**
     * Starts at "0" to match the default value of the 到齐状态 row built in initOptions, so the first
     * load and the popup show the same filter.
     */
    private String finish_status = "0";    // 到齐状态
    private String arrival_status = "";    // 到货状态 (0:未全部确认 confirm:已确认)
    private String is_checked = "";    // 盘点状态
    private String inbound_status = "";    // 入库状态
    private String type = "";    // 预期到货时间类型
    /**
     * start and end are only assigned in onCompleteClick when type is "7"; for any other type they
     * keep their current values.
     */
    private String start = "";
    private String end = "";
    /**
     * 1-based page counter; load-more raises it before the request and failed requests lower it
     * again, never below 1.
     */
    private int page = 1;
    /**
     * Row order matters: onCompleteClick reads the rows by index 0 to 5 in the order initOptions
     * adds them.
     */
    private List<PopupItemBean> popupItemBeans;
    /**
     * Cached filter popup; every picker reopens it when it closes, and onClearClick sets it to
     * null so the next "筛选" click builds a new popup over the new rows.
     */
    private CustomPopWindow mPopWindow = null;
    /**
     * Each picker is built once and reused; null means the next open builds it again.
     */
    private OptionsPickerView timePickerView;
    private OptionsPickerView daoQiStatusOptions;
    private OptionsPickerView inventoryStatusOptions;
    private OptionsPickerView confirmStatusOptions;
    private OptionsPickerView inboundStatusOptions;

    /**
     * Also picks the select_tag passed to the 到货状态 picker and which detail activity an item opens.
     */
    private int pageType = 0;  // 0=到货  1=到齐

    @Override
    protected void initParam(Bundle param) {
        // Read before initView, which depends on it for the default arrival_status and the filter
        // rows.
        pageType = MyRouter.getInt("PAGE_TYPE");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dao_huo;
    }

    @Override
    protected void initView() {
        // Sets the request default to the same value the 到货状态 row gets in initOptions, "0" in mode
        // 0 and "confirm" in mode 1.
        arrival_status = (pageType == 0) ? "0" : "confirm";

        initOptions();

        List<String> list = new ArrayList<>();
        list.add("筛选");
        // The only entry is "筛选"; a click reopens the cached popup if there is one, otherwise
        // builds it.
        selectView.setData(list, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                if (mPopWindow != null) {
                    mPopWindow.showAsDropDown(selectView, 0, 0);
                    return;
                }
                // Passing this activity as the I_showSwitchPopup listener sends the popup's clear,
                // row-click and complete events to onClearClick, onItemClick and onCompleteClick
                // below.
                mPopWindow = SupplierModel.showSwitchPopup2(DaoHuoActivity.this, selectView, popupItemBeans, DaoHuoActivity.this);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        // The adapter keeps this same mList instance, so initData fills it in place instead of
        // replacing it.
        mAdapter = new DaoHuoAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle(pageType == 0 ? "采购单到货管理" : "采购单到齐管理");
    }

    private void initOptions() {
        // Builds a new list each time, so onClearClick also drops any selections made in the old
        // rows. Example: with pageType 1 the 到货状态 row starts with value "confirm" and title "已确认".
        popupItemBeans = new ArrayList<>();
        popupItemBeans.add(new PopupItemBean("供货商", "", "全部供货商"));
        popupItemBeans.add(new PopupItemBean("预期到货时间", "", "全部", "", ""));
        popupItemBeans.add(new PopupItemBean("盘点状态", "", "全部"));
        popupItemBeans.add(new PopupItemBean("到货状态", (pageType == 0) ? "0" : "confirm",
                (pageType == 0) ? "未全部确认" : "已确认"));
        popupItemBeans.add(new PopupItemBean("入库状态", "", "全部"));
        popupItemBeans.add(new PopupItemBean("到齐状态", "0", "未到齐"));
    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, onError or a non-1 code
                // lowers it again, so page 3 failing leaves page at 2 and the next load-more asks
                // for 3 again.
                page += 1;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes a successful response clear mList before adding rows.
                page = 1;
                initData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                // The mode decides which detail screen opens; both receive the order id under the
                // key "id".
                DaoHuoItemBean bean = mList.get(position);
                if (pageType == 0) {
                    MyRouter.getInstance()
                            .withString("id", bean.getId())
                            .navigation(DaoHuoActivity.this, ArrivalDetailsActivity.class, false);
                } else {
                    MyRouter.getInstance()
                            .withString("id", bean.getId())
                            .navigation(DaoHuoActivity.this, DaoQiDetailsActivity.class, false);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                // A click on a child view of the row copies that order's delivery_tel via
                // FinanceModel.copy.
                String delivery_tel = mList.get(position).getDelivery_tel();
                FinanceModel.copy(DaoHuoActivity.this, delivery_tel);
            }
        });

        search_edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    // The keyword is not stored in a field; initData reads the edit text on each
                    // request, so every later load-more keeps using the current text.
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        String url = "/adminapi/v4/Inventory/ArrivalManagementList";
        String baseUrl = "https://api.shop.example/";

        // Asynchronous GET that sends the token from SPUtil, all filter fields, the trimmed
        // keyword and the page, with 30-second connect, read and write timeouts.
        EasyHttp.get(url)
                .baseUrl(baseUrl)
                .params("token", (String) SPUtil.get("token", ""))
                .params("supplier_id", supplier_id)
                .params("finish_status", finish_status)
                .params("arrival_status", arrival_status)
                .params("is_checked", is_checked)
                .params("inbound_status", inbound_status)
                .params("keyword", search_edit_text.getText().toString().trim())
                .params("type", type)
                .params("start", start)
                .params("end", end)
                .params("page", String.valueOf(page))  // 当前页数
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)               //是否同步请求
                .accessToken(true)

                .retryDelay(500)               //超时重试的延迟时间

                .addInterceptor(new ReceivedCookiesInterceptor())

                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog shown here is hidden again in both onError and
                        // onSuccess.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage().toString());
                        // The guard keeps page at least 1 when the failed request was a first-page
                        // load.
                        if (page > 1) {
                            page -= 1;
                        }
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String json) {
                        getBaseActivity().hideProgressDialog();
                        // The dialog is hidden and the refresh layout finished before parsing, so
                        // a parse failure below does not leave them showing.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            DaoHuoBean bean = FastJsonUtils.jsonToObject(json, DaoHuoBean.class);
                            // A response code other than 1 counts as failure: its msg is shown and
                            // page is rolled back the same way as in onError.
                            if (bean.code != 1) {
                                ToastUtil.s(bean.msg);
                                if (page > 1) {
                                    page -= 1;
                                }
                                return;
                            }
                            // The count comes from the server's total, not from the number of rows
                            // loaded so far.
                            list_total.setText("采购单数(" + bean.data.getTotal() + ")");

                            // The empty view is attached only after a successful response, so it
                            // appears when the server returns no rows.
                            mAdapter.setEmptyView(ApprovalModel.getEmptyView(DaoHuoActivity.this, null));

                            // Page 1 replaces the list and later pages append to it; after three
                            // loaded pages, a refresh clears all of them and shows only the new
                            // first page.
                            if (page == 1) mList.clear();
                            List<DaoHuoItemBean> data = bean.data.getData();
                            mList.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败！");
                        }
                    }
                });
    }

    /**
     * I_showSwitchPopup 回调的实现start
     */
    @Override
    public void onClearClick() {
        // Nulling the cached pickers is needed because each one's callbacks hold the old rows list
        // and adapter; without it, later picks would write into rows that are no longer shown.
        timePickerView = null;//时间选择
        daoQiStatusOptions = null;//到齐状态
        inventoryStatusOptions = null;//盘点状态
        confirmStatusOptions = null;//到货状态
        inboundStatusOptions = null;//入库状态

        // Rebuilds the rows with their defaults, and the fields below get the same defaults as the
        // first load.
        initOptions();

        supplier_id = "";    // 供货商ID
        type = "";
        start = "";
        end = "";
        is_checked = "";
        arrival_status = (pageType == 0) ? "0" : "confirm";
        inbound_status = "";
        finish_status = "0";
        // Dropped so the next "筛选" click builds a popup bound to the new rows instead of showing
        // the old one.
        mPopWindow = null;
        page = 1;
        initData();
    }

    @Override
    public void onItemClick(PopupAdapter popupAdapter, List<PopupItemBean> popupItemBeans, int position) {
        // Dispatch is by row title, so these case strings must match the titles set in initOptions
        // exactly; an unmatched title does nothing.
        if (FinanceModel.isFastClick()) return;
        String mItemTitle = popupItemBeans.get(position).getmItemTitle();
        switch (mItemTitle) {
            case "供货商":
                getInventorySupplierList(popupAdapter, popupItemBeans, position);
                break;

            case "预期到货时间":
                //7=自定义时间（如果选择自定义时间 需要传使用到的参数开始时间和结束时间start和end）
                showTimePopup(popupAdapter, popupItemBeans, position);
                break;

            case "到齐状态":
                // The int first argument is passed unchanged to InventoryModel.showStatusPopup as
                // its select_tag.
                showDaoQiStatusPopup(2, popupAdapter, popupItemBeans, position);
                break;

            case "盘点状态":
                showInventoryStatusPopup(1, popupAdapter, popupItemBeans, position);
                break;

            case "到货状态":
                // Mode 0 passes select_tag 4 and mode 1 passes 0; the picker is still cached once
                // built, so the tag from the first opening stays in use until onClearClick.
                if (pageType == 0)
                    showConfirmStatusPopup(4, popupAdapter, popupItemBeans, position);
                else
                    showConfirmStatusPopup(0, popupAdapter, popupItemBeans, position);
                break;

            case "入库状态":
                showInbound_statusPopup(3, popupAdapter, popupItemBeans, position);
                break;

        }
    }

    @Override
    public void onCompleteClick(List<PopupItemBean> popupItemBeans) {
        // Indices follow initOptions: 0 supplier, 1 time, 2 盘点, 3 到货, 4 入库, 5 到齐.
        supplier_id = popupItemBeans.get(0).getmSelectValue();
        type = popupItemBeans.get(1).getmSelectValue();    // 7:自定义时间
        // "7" is the value written by the custom-time branch of showTimePopup, the only case that
        // carries start and end dates.
        if ("7".equals(type)) {
            start = popupItemBeans.get(1).getmSelect_start_time_value();
            end = popupItemBeans.get(1).getmSelect_end_time_value();
        }
        is_checked = popupItemBeans.get(2).getmSelectValue();
        arrival_status = popupItemBeans.get(3).getmSelectValue();
        inbound_status = popupItemBeans.get(4).getmSelectValue();
        finish_status = popupItemBeans.get(5).getmSelectValue();

        // Applying filters always restarts at page 1 so the new results replace the list.
        page = 1;
        initData();
    }

    /**
     * 预期到货时间
     */
    private void showTimePopup(PopupAdapter popupAdapter, List<PopupItemBean> popupItemBeans, int position) {
        // A cached picker keeps the callbacks from its first build, including the rows list and
        // position captured then.
        if (timePickerView != null) {
            timePickerView.show();
            return;
        }
        timePickerView = InventoryModel.showTimePopup(DaoHuoActivity.this, new I_GetValue() {
            @Override
            public void getValue(Object object) {
                OptionsPickerItemBean bean = ((OptionsPickerItemBean) object);
                // A null value reopens the filter popup without changing the row.
                if (bean == null) {
                    if (mPopWindow != null) {
                        mPopWindow.showAsDropDown(selectView, 0, 0);
                    }
                    return;
                }
                switch (bean.getTitle()) {
                    // The custom choice opens a date-range dialog; cancelling it shows the time
                    // picker again instead of returning to the filter popup.
                    case "自定义时间": {
                        DialogUtils.showCustomTime(DaoHuoActivity.this, new DialogUtils.I_showCustomTime() {
                            @Override
                            public void onCancel() {
                                timePickerView.show();
                            }

                            @Override
                            public void onDefine(String start_time, String end_time) {
                                if (mPopWindow != null) {
                                    mPopWindow.showAsDropDown(selectView);
                                }

                                /**
                                 * 自定义时间
                                 */
                                popupItemBeans.get(position).setmSelectTitle(start_time + "\n" + end_time);
                                popupItemBeans.get(position).setmSelect_start_time_value(start_time);
                                popupItemBeans.get(position).setmSelect_end_time_value(end_time);
                                popupItemBeans.get(position).setmSelectValue("7");
                                popupAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    break;

                    // For a preset range the row takes the picker's title and value, and its
                    // stored dates are cleared so an earlier custom range does not remain in the
                    // row.
                    default: {
                        if (mPopWindow != null) {
                            mPopWindow.showAsDropDown(selectView);
                        }

                        /**
                         * 非自定义时间
                         */
                        //自定义时间value传的7
                        popupItemBeans.get(position).setmSelectTitle(bean.getTitle());
                        popupItemBeans.get(position).setmSelectValue(bean.getValue());
                        popupItemBeans.get(position).setmSelect_start_time_value("");
                        popupItemBeans.get(position).setmSelect_end_time_value("");
                        popupAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        });
    }

    /**
     * 到齐状态
     */
    private void showDaoQiStatusPopup(int select_tag, PopupAdapter popupAdapter, List<PopupItemBean> popupItemBeans, int position) {
        if (daoQiStatusOptions != null) {
            daoQiStatusOptions.show();
            return;
        }
        // Closing the picker reopens the filter popup; a pick writes the option's title and value
        // into the row at position and refreshes the popup list. The three status pickers below
        // follow the same pattern.
        daoQiStatusOptions = InventoryModel.showStatusPopup(DaoHuoActivity.this, "全部", select_tag, new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (mPopWindow != null) {
                    mPopWindow.showAsDropDown(selectView);
                }
            }
        }, new I_GetValue() {
            @Override
            public void getValue(Object object) {
                OptionItemBean bean = ((OptionItemBean) object);
                popupItemBeans.get(position).setmSelectTitle(bean.getTitle());
                popupItemBeans.get(position).setmSelectValue(bean.getValue());
                popupAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 入库状态
     */
    private void showInbound_statusPopup(int select_tag, PopupAdapter popupAdapter, List<PopupItemBean> popupItemBeans, int position) {
        if (inboundStatusOptions != null) {
            inboundStatusOptions.show();
            return;
        }
        // Same pattern as the 到齐 picker, built with select_tag 3 for the 入库状态 row.
        inboundStatusOptions = InventoryModel.showStatusPopup(DaoHuoActivity.this, "全部", select_tag, new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (mPopWindow != null) {
                    mPopWindow.showAsDropDown(selectView);
                }
            }
        }, new I_GetValue() {
            @Override
            public void getValue(Object object) {
                OptionItemBean bean = ((OptionItemBean) object);
                popupItemBeans.get(position).setmSelectTitle(bean.getTitle());
                popupItemBeans.get(position).setmSelectValue(bean.getValue());
                popupAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 盘点状态
     */
    private void showInventoryStatusPopup(int select_tag, PopupAdapter popupAdapter, List<PopupItemBean> popupItemBeans, int position) {
        if (inventoryStatusOptions != null) {
            inventoryStatusOptions.show();
            return;
        }
        // Same pattern, built with select_tag 1 for the 盘点状态 row.
        inventoryStatusOptions = InventoryModel.showStatusPopup(DaoHuoActivity.this, "全部", select_tag, new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (mPopWindow != null) {
                    mPopWindow.showAsDropDown(selectView);
                }
            }
        }, new I_GetValue() {
            @Override
            public void getValue(Object object) {
                OptionItemBean bean = ((OptionItemBean) object);
                popupItemBeans.get(position).setmSelectTitle(bean.getTitle());
                popupItemBeans.get(position).setmSelectValue(bean.getValue());
                popupAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 到货状态
     */
    private void showConfirmStatusPopup(int select_tag, PopupAdapter popupAdapter, List<PopupItemBean> popupItemBeans, int position) {
        if (confirmStatusOptions != null) {
            confirmStatusOptions.show();
            return;
        }
        // Same pattern; the select_tag depends on pageType as chosen in onItemClick.
        confirmStatusOptions = InventoryModel.showStatusPopup(DaoHuoActivity.this, "全部", select_tag, new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (mPopWindow != null) {
                    mPopWindow.showAsDropDown(selectView);
                }
            }
        }, new I_GetValue() {
            @Override
            public void getValue(Object object) {
                OptionItemBean bean = ((OptionItemBean) object);
                popupItemBeans.get(position).setmSelectTitle(bean.getTitle());
                popupItemBeans.get(position).setmSelectValue(bean.getValue());
                popupAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 供货商
     */
    private void getInventorySupplierList(PopupAdapter popupAdapter, List<PopupItemBean> popupItemBeans, int position) {

        // The supplier list is filtered by the currently applied query fields, not by selections
        // made in the open popup that have not been completed yet.
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);
        httpParams.put("start", start);
        httpParams.put("end", end);
        httpParams.put("finish_status", finish_status);    // 到齐状态
        httpParams.put("arrival_status", arrival_status);    // 到货状态
        httpParams.put("is_checked", is_checked);

        // Unlike the status pickers, this list is fetched again every time the supplier row is
        // clicked.
        InventoryModel.getInventorySupplierList(DaoHuoActivity.this, httpParams, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
                // On failure the filter popup is shown again so the user is not left without it.
                if (mPopWindow != null) {
                    mPopWindow.showAsDropDown(selectView);
                }
            }

            @Override
            public void onSuccess(Object object) {
                getBaseActivity().hideProgressDialog();
                List<GHSCaiwuBean.DataBean> list = (List<GHSCaiwuBean.DataBean>) object;
                // The same params go to the search popup; a pick stores the supplier name as the
                // row title and its id as the value that onCompleteClick copies into supplier_id.
                InventoryModel.showSupplierListSearchPopup(DaoHuoActivity.this, httpParams, list, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (mPopWindow != null) {
                            mPopWindow.showAsDropDown(selectView);
                        }
                    }
                }, new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        GHSCaiwuBean.DataBean bean = (GHSCaiwuBean.DataBean) object;
                        popupItemBeans.get(position).setmSelectTitle(bean.getSupplier_name());
                        popupItemBeans.get(position).setmSelectValue(bean.getSupplier_id());
                        popupAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }
    /**
     * I_showSwitchPopup 回调的实现end
     */

    /**
     * EventBus start
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so StockEvents posted while the screen is
        // stopped do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onStockEvent(StockEvent stockEvent) {
        // Any StockEvent reloads from page 1 with the currently applied filters and keyword.
        page = 1;
        initData();
    }
    /**
     * EventBus end
     */

}
