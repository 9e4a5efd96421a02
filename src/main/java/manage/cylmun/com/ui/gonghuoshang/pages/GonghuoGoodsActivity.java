/*
 * Shows a paged list of supplier products with a keyword search, a five-entry filter popup and
 * per-row price editing. The filter choices live in popupItemBeans while the user edits them.
 * onCompleteClick copies them into the string fields, and onClearClick resets those fields.
 * initData then posts all the fields with the current page, and replaces or appends mList and the
 * summary views. Each sub-picker opened from the filter popup (supplier, brand, stock, salesman,
 * time) writes its choice back into one entry and reopens the popup through mSwitchPopWindow. Row
 * buttons open a menu for changing prices or viewing documents, or a message with the purchase
 * unit.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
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
import manage.cylmun.com.ui.caigou.adapter.PopupAdapter;
import manage.cylmun.com.ui.caigou.bean.PopupItemBean;
import manage.cylmun.com.ui.caigou.model.PurchaseModel;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.adapter.GonghuogoodsAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.BrandData;
import manage.cylmun.com.ui.gonghuoshang.beans.ChangePriceUpBean;
import manage.cylmun.com.ui.gonghuoshang.beans.GonghuogoodsBean;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

/**
 * Acts as the PurchaseModel.I_showSwitchPopup listener for the filter popup, so onItemClick,
 * onClearClick and onCompleteClick below are driven by that popup.
 */
public class GonghuoGoodsActivity extends ToolbarActivity implements PurchaseModel.I_showSwitchPopup {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.search_edit_text)
    EditText search_edit_text;

    @BindView(R.id.goods_type_total_tv)
    TextView goods_type_total_tv;
    @BindView(R.id.total_num_tv)
    TextView total_num_tv;
    @BindView(R.id.inventory_num_unit_tv)
    TextView inventory_num_unit_tv;
    @BindView(R.id.total_amount_tv)
    TextView total_amount_tv;
    @BindView(R.id.profit_margin_tv)
    TextView profit_margin_tv;
    @BindView(R.id.switch_button)
    TextView switch_button;

    /**
     * Backed by mList itself, so every change is made to mList in place and then announced with a
     * notify call.
     */
    private GonghuogoodsAdapter mAdapter;

    /**
     * Rows from every loaded page, in order; page 1 replaces the contents and later pages append.
     */
    private List<GonghuogoodsBean.DataBeanX.DataBean> mList = new ArrayList<>();

    /**
     * One-based page of the next request; search, refresh, clear and complete reset it to 1,
     * load-more raises it and a failed request lowers it again.
     */
    int page = 1;
    /**
     * Filter entries in the fixed order set by initOptions; onClick reaches the salesman entry by
     * index 3, and getValue finds entries by title.
     */
    private List<PopupItemBean> popupItemBeans;
    /**
     * Latest filter popup; every sub-picker's dismiss or result path calls showAsDropDown on it to
     * bring the filter back under switch_button.
     */
    private CustomPopWindow mSwitchPopWindow;
    /**
     * Kept so that cancelling the custom-time dialog can show this same picker again.
     */
    private OptionsPickerView timePickerView;
    /**
     * Filter values sent on every initData call; an empty string is posted when no choice has been
     * applied.
     */
    private String user_id = "";
    private String supplier_id = "";
    private String unit_status = "";
    private String times = "";
    private String start_time = "";
    private String end_time = "";
    private String brand_id = "";
    /**
     * Set only from the search box's search action, and kept by onClearClick.
     */
    private String keyword = "";
    /**
     * Taken from each successful response; onClick copies it into the salesman entry before the
     * popup opens.
     */
    private int perm = 0;
    /**
     * Read from each successful response together with perm.
     */
    private int lookPerm = 0;
    private int changePerm = 0;

    @Override
    protected void initParam(Bundle extras) {

    }

    @OnClick({R.id.switch_button})
    public void onClick(View v) {
        // A tap that FinanceModel.isFastClick reports as repeated is dropped before anything
        // opens.
        if (FinanceModel.isFastClick())
            return;
        AppUtil.hideSoftKeyboard(v);
        switch (v.getId()) {
            case R.id.switch_button:
                // Gives the salesman entry the perm from the last response; with perm 0 its
                // selection is forced back to the whole-company label and an empty value before
                // the popup is shown.
                popupItemBeans.get(3).setPerm(perm);
                if (perm == 0) {
                    popupItemBeans.get(3).setmSelectTitle("全公司");
                    popupItemBeans.get(3).setmSelectValue("");
                }
                // The returned popup is stored so sub-pickers can reopen it after they close.
                mSwitchPopWindow = SupplierModel.showSwitchPopup2(this, v, popupItemBeans, this);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gonghuo_goods;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same list that initData fills, so later notify calls redraw rows
        // from mList.
        mAdapter = new GonghuogoodsAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);

        // Must run before any click or getValue call, since both read popupItemBeans.
        initOptions();
    }

    /**
     * Builds a new entry list with no selections, and is also called from onClearClick to drop
     * every choice. Index 3 is the salesman entry, created with the perm value current at that
     * moment, which is 0 before the first response.
     */
    private void initOptions() {
        popupItemBeans = new ArrayList<>();
        popupItemBeans.add(new PopupItemBean("供货商", "", "全部"));
        popupItemBeans.add(new PopupItemBean("商品品牌", "", "商品品牌"));
        popupItemBeans.add(new PopupItemBean("库存状况", "", "库存状况"));
        popupItemBeans.add(new PopupItemBean("业务员", "", "全公司", perm));
        popupItemBeans.add(new PopupItemBean("筛选时间", "", "全部", "", ""));
    }

    @Override
    protected void initListener() {
        search_edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    // The keyword is trimmed, so a query of only spaces is sent as an empty
                    // keyword.
                    keyword = search_edit_text.getText().toString().trim();
                    // Going back to page 1 makes the response replace the list instead of
                    // appending to it.
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, onError lowers it again, so
                // a failed load of page 3 leaves page at 2 for the next try.
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Rows are cleared at once so old results are not on screen during the request;
                // onSuccess clears again for page 1.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initData();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Uses the same repeated-tap guard as onClick, so a double tap on a row button
                // opens only one popup.
                if (FinanceModel.isFastClick())
                    return;
                AppUtil.hideSoftKeyboard(view);
                switch (view.getId()) {
                    case R.id.item_more_layout:
                        showMorePopup(position);
                        break;
                    case R.id.number_layout:
                    case R.id.number_layout_2:
                        // Both number areas show the row's purchase unit in a message popup that
                        // has a single confirm button and no callback.
                        FinanceModel.showMessagePopup2(GonghuoGoodsActivity.this, "最大单位：" + mList.get(position).getPurchase_unit(), "知道了", null);
                        break;
                }
            }
        });

    }

    /**
     * Opens the row menu and acts on the label string it returns: one label starts price editing
     * and the other opens the row's document images, beginning at index 0.
     */
    private void showMorePopup(int position) {
        SupplierModel.showMorePopup(GonghuoGoodsActivity.this, new I_GetValue() {
            @Override
            public void getValue(Object item) {
                switch ((String) item) {
                    case "改价":
                        editPrice(position);
                        break;
                    case "查看资质":
                        new PhotoShowDialog(getContext(), mList.get(position).getDocument(), 0).show();
                        break;
                }
            }
        });
    }

    /**
     * The price popup returns a list of ChangePriceUpBean, which SupplierModel.editPrice submits.
     * On success the row is updated locally: for every unit of every supplier product in that row,
     * price takes the value of new_price. Only that position is redrawn, so no list reload
     * happens.
     */
    private void editPrice(int position) {
        SupplierModel.showChangePricePopup(GonghuoGoodsActivity.this, mList.get(position).getName(), mList.get(position).getSupplierproduct(), new I_GetValue() {
            @Override
            public void getValue(Object item) {
                List<ChangePriceUpBean> list = (List<ChangePriceUpBean>) item;
                SupplierModel.editPrice(GonghuoGoodsActivity.this, list, new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object item) {
                        getBaseActivity().hideProgressDialog();
                        for (GonghuogoodsBean.SupplierproductBean productBean : mList.get(position).getSupplierproduct()) {
                            for (GonghuogoodsBean.UnitBean bean : productBean.getUnit()) {
                                bean.setPrice(bean.getNew_price());
                            }
                        }
                        // Only this one row is redrawn, so the scroll position and the other rows
                        // stay as they are.
                        mAdapter.notifyItemChanged(position);
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // Posts the current page and filters, with the stored token, as an asynchronous request
        // with 30-second timeouts and a 500 ms retry delay. The response is parsed into
        // GonghuogoodsBean, and a code of 1 updates the permissions, the summary views and the
        // list.
        EasyHttp.post("/adminapi/v4/Supplier/supplierProductList_new")
                .baseUrl("https://api.vendor.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("page", String.valueOf(page))
                .params("user_id", user_id)
                .params("supplier_id", supplier_id)
                .params("unit_status", unit_status)
                .params("times", times)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("brand_id", brand_id)
                .params("keyword", keyword)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {


                    @Override
                    public void onStart() {
                        super.onStart();
                        // A blocking progress dialog is shown only for the first page, since
                        // load-more already shows the refresh layout's own footer.
                        if (page == 1) getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Undoes the page++ from onLoadMore so the same page is asked for again
                        // next time; page 1 is never lowered.
                        if (page > 1) page--;
                        ToastUtil.s(e.getMessage());
                        // Ends any running refresh or load-more animation, on failure as well as
                        // success.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        getBaseActivity().hideProgressDialog();
                        // Stopped before parsing, so a bad body still leaves the layout idle.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);

                        try {
                            GonghuogoodsBean gonghuogoodsBean = FastJsonUtils.jsonToObject(bean, GonghuogoodsBean.class);
                            if (gonghuogoodsBean.getCode() == 1) {

                                // Permissions are replaced on every successful page, and the next
                                // tap on switch_button uses the newest perm.
                                perm = gonghuogoodsBean.getData().getPerm();
                                lookPerm = gonghuogoodsBean.getData().getLookPerm();
                                changePerm = gonghuogoodsBean.getData().getChangePerm();

                                // The summary texts come from each response, so they describe the
                                // whole filtered result and not just the rows loaded so far.
                                goods_type_total_tv.setText("商品种类数" + "(" + gonghuogoodsBean.getData().getTotal() + ")");
                                total_num_tv.setText("采购数量：" + gonghuogoodsBean.getData().getTotal_num());
                                inventory_num_unit_tv.setText(gonghuogoodsBean.getData().getTotal_num_unit());
                                total_amount_tv.setText("采购金额：" + gonghuogoodsBean.getData().getTotal_amount());
                                profit_margin_tv.setText("利润率：" + gonghuogoodsBean.getData().getProfit_margin());

                                // Page 1 replaces the rows here as well, so a search or filter
                                // change without a refresh still drops the old results.
                                if (page == 1) {
                                    mList.clear();
                                }
                                mList.addAll(gonghuogoodsBean.getData().getData());
                                mAdapter.notifyDataSetChanged();

                                // An empty page after the first shows the no-more-data toast; page
                                // keeps its raised value in this case.
                                if (page > 1 && gonghuogoodsBean.getData().getData().size() == 0) {
                                    ToastUtil.s("没有更多数据了~");
                                }


                            } else {
                                // Any code other than 1 shows the server's msg and leaves the list
                                // and summary unchanged.
                                ToastUtil.s(gonghuogoodsBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            // A parse failure shows a toast, and the finally block still runs.
                            e.printStackTrace();
                            ToastUtil.s("数据加载失败");
                        } finally {
                            // The empty view is attached once, after the first response of any
                            // kind, and the adapter shows it whenever mList is empty.
                            if (mAdapter.getEmptyView() == null)
                                mAdapter.setEmptyView(ApprovalModel.getEmptyView(GonghuoGoodsActivity.this, "暂无供货商商品～"));
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("供货商商品列表");
    }

    @Override
    public void onItemClick(PopupAdapter adapter, List<PopupItemBean> list, int position) {
        // The entry title chooses the picker, so the titles here must match the ones created in
        // initOptions.
        switch (list.get(position).getmItemTitle()) {
            case "供货商":
                showGHSPopup(adapter, list, position);
                break;
            case "商品品牌":
                showBrand(adapter, list, position);
                break;
            case "库存状况":
                showUnitStatus(adapter, list, position);
                break;
            case "业务员":
                showUserPopup(adapter, list, position);
                break;
            case "筛选时间":
                showTimePopup(adapter, list, position);
                break;
        }
    }

    @Override
    public void onClearClick() {
        // Rebuilding the entries clears every selection in the popup; the keyword is left as it
        // is, so the reload still uses the search text.
        initOptions();
        user_id = "";
        supplier_id = "";
        unit_status = "";
        times = "";
        start_time = "";
        end_time = "";
        brand_id = "";
        page = 1;
        initData();
    }

    @Override
    public void onCompleteClick(List<PopupItemBean> list) {
        // Copies each entry's selected value into the request fields and reloads from page 1. For
        // example, choosing a custom range sets times to "7" and copies the range's start and end
        // values.
        user_id = getValue("业务员").getmSelectValue(); //  业务员
        supplier_id = getValue("供货商").getmSelectValue(); //    供货商
        unit_status = getValue("库存状况").getmSelectValue(); //     状况
        times = getValue("筛选时间").getmSelectValue(); //     时间
        // The value "7" marks a custom range; it is the value that showTimePopup's custom-time
        // branch stores.
        if ("7".equals(times)) { //   自定义时间
            start_time = getValue("筛选时间").getmSelect_start_time_value();
            end_time = getValue("筛选时间").getmSelect_end_time_value();
        }
        brand_id = getValue("商品品牌").getmSelectValue(); //   品牌id
        page = 1;
        initData();
    }


    /**
     * A null result means the picker closed without a choice, so only the filter popup comes back.
     * A custom-time choice opens a date-range dialog, and any other option stores its title and
     * value and clears both range values.
     */
    private void showTimePopup(PopupAdapter adapter, List<PopupItemBean> list, int position) {
        timePickerView = SupplierModel.showTimePopup(GonghuoGoodsActivity.this, new I_GetValue() {
            @Override
            public void getValue(Object item) {
                OptionsPickerItemBean optionsPickerItemBean = (OptionsPickerItemBean) item;
                if (optionsPickerItemBean == null) {
                    if (mSwitchPopWindow != null)
                        mSwitchPopWindow.showAsDropDown(switch_button);
                    return;
                }
                switch (optionsPickerItemBean.getTitle()) {
                    case "自定义时间":
                        DialogUtils.showCustomTime(GonghuoGoodsActivity.this, new DialogUtils.I_showCustomTime() {
                            @Override
                            public void onDefine(String start_time, String end_time) {
                                if (mSwitchPopWindow != null)
                                    mSwitchPopWindow.showAsDropDown(switch_button);
                                // The title shows the start and end on two lines, while the raw
                                // values go into the dedicated range fields.
                                list.get(position).setmSelectTitle(start_time + "\n" + end_time);
                                list.get(position).setmSelect_start_time_value(start_time);
                                list.get(position).setmSelect_end_time_value(end_time);
                                list.get(position).setmSelectValue("7");
                                adapter.notifyItemChanged(position);
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling the range dialog goes back to the same time picker,
                                // not to the filter popup.
                                timePickerView.show();
                            }
                        });
                        break;
                    default:
                        if (mSwitchPopWindow != null)
                            mSwitchPopWindow.showAsDropDown(switch_button);
                        list.get(position).setmSelectTitle(optionsPickerItemBean.getTitle());
                        list.get(position).setmSelectValue(optionsPickerItemBean.getValue());
                        list.get(position).setmSelect_start_time_value("");
                        list.get(position).setmSelect_end_time_value("");
                        adapter.notifyItemChanged(position);
                        break;
                }
            }
        });

    }


    /**
     * Loads salesmen for the current supplier and stock-status choices, then opens a picker that
     * stores the chosen user's name and id in this entry. The filter popup reopens when the
     * request fails or when the picker is dismissed.
     */
    private void showUserPopup(PopupAdapter adapter, List<PopupItemBean> list, int position) {
        HttpParams params = new HttpParams();
        params.put("type", "supplier");
        PopupItemBean supplierBean = getValue("供货商");
        // getValue never returns null, so both of these branches always run.
        if (supplierBean != null) {
            params.put("supplier_id", supplierBean.getmSelectValue());
        }
        PopupItemBean unitStatusBean = getValue("库存状况");
        if (unitStatusBean != null) {
            params.put("unit_status", unitStatusBean.getmSelectValue());
        }
        SupplierModel.getSalesmanAnData(GonghuoGoodsActivity.this, params, new SupplierModel.I_SalesmanAnData() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
                if (mSwitchPopWindow != null)
                    mSwitchPopWindow.showAsDropDown(switch_button);
            }

            @Override
            public void onSuccess(Object item) {
                getBaseActivity().hideProgressDialog();
                ArrayList<PersonBeqn.DataBean> dataBeans = (ArrayList<PersonBeqn.DataBean>) item;
                PopupWindow mStatementPopup = SupplierModel.selectSalesmanAn(GonghuoGoodsActivity.this, true, dataBeans, 1, new I_GetValue() {
                    @Override
                    public void getValue(Object item) {
                        PersonBeqn.DataBean dataBean = (PersonBeqn.DataBean) item;
                        list.get(position).setmSelectTitle(dataBean.getUsername());
                        list.get(position).setmSelectValue(dataBean.getId());
                        adapter.notifyItemChanged(position);
                    }
                }).getPopupWindow();
                // Reopens the filter popup whether or not a salesman was picked, then calls
                // PurchaseModel.initBg with this activity.
                mStatementPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (mSwitchPopWindow != null)
                            mSwitchPopWindow.showAsDropDown(switch_button);
                        PurchaseModel.initBg(GonghuoGoodsActivity.this);
                    }
                });
            }
        });
    }

    /**
     * Opens the stock-status picker; a choice stores its title and value in this entry, and
     * dismissing it reopens the filter popup.
     */
    private void showUnitStatus(PopupAdapter adapter, List<PopupItemBean> list, int position) {
        SupplierModel.showUnitStatus(GonghuoGoodsActivity.this, new OnDismissListener() {
            @Override
            public void onDismiss(Object obj) {
                if (mSwitchPopWindow != null)
                    mSwitchPopWindow.showAsDropDown(switch_button);
            }
        }, new I_GetValue() {
            @Override
            public void getValue(Object item) {
                OptionsPickerItemBean optionsPickerItemBean = (OptionsPickerItemBean) item;
                list.get(position).setmSelectTitle(optionsPickerItemBean.getTitle());
                list.get(position).setmSelectValue(optionsPickerItemBean.getValue());
                adapter.notifyItemChanged(position);
            }
        });
    }


    /**
     * 商品品牌
     */
    private void showBrand(PopupAdapter adapter, List<PopupItemBean> list, int position) {
        // The brand list is narrowed by the other four filters. times is always sent, and the
        // range values are sent only for a custom range ("7").
        HttpParams params = new HttpParams();
        params.put("type", "product");
        params.put("user_id", getValue("业务员").getmSelectValue());
        params.put("unit_status", getValue("库存状况").getmSelectValue());
        params.put("supplier_id", getValue("供货商").getmSelectValue());
        PopupItemBean timeBean = getValue("筛选时间");
        params.put("times", timeBean.getmSelectValue());
        if (!TextUtils.isEmpty(timeBean.getmSelectValue()) && "7".equals(timeBean.getmSelectValue())) {
            params.put("start_time", timeBean.getmSelect_start_time_value());
            params.put("end_time", timeBean.getmSelect_end_time_value());
        }
        // Progress is shown while brands load; on failure only the filter popup comes back, and on
        // success the brand popup opens with the same params.
        SupplierModel.getBrandData(GonghuoGoodsActivity.this, params, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
                if (mSwitchPopWindow != null)
                    mSwitchPopWindow.showAsDropDown(switch_button);
            }

            @Override
            public void onSuccess(Object item) {
                getBaseActivity().hideProgressDialog();
                List<BrandData.DataBean> dataBeans = (List<BrandData.DataBean>) item;
                // The params are passed on to the brand popup too, so any search inside it stays
                // within the same filters.
                SupplierModel.showBrandPopup(GonghuoGoodsActivity.this, params, dataBeans, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (mSwitchPopWindow != null)
                            mSwitchPopWindow.showAsDropDown(switch_button);
                    }
                }, new I_GetValue() {
                    @Override
                    public void getValue(Object item) {
                        BrandData.DataBean dataBean = (BrandData.DataBean) item;
                        list.get(position).setmSelectTitle(dataBean.getName());
                        list.get(position).setmSelectValue(dataBean.getBrand_id());
                        adapter.notifyItemChanged(position);
                    }
                });

            }
        });
    }

    /**
     * 供货商
     */
    private void showGHSPopup(PopupAdapter adapter, List<PopupItemBean> list, int position) {
        // The supplier list is narrowed by the salesman, stock and brand choices. Unlike
        // showBrand, times is sent only when it is not empty, with the range values added for "7".
        HttpParams params = new HttpParams();
        params.put("type", "product");
        params.put("user_id", getValue("业务员").getmSelectValue());
        params.put("unit_status", getValue("库存状况").getmSelectValue());
        params.put("brand_id", getValue("商品品牌").getmSelectValue());
        PopupItemBean timeBean = getValue("筛选时间");
        if (!TextUtils.isEmpty(timeBean.getmSelectValue())) {
            params.put("times", timeBean.getmSelectValue());
            if ("7".equals(timeBean.getmSelectValue())) {
                params.put("start_time", timeBean.getmSelect_start_time_value());
                params.put("end_time", timeBean.getmSelect_end_time_value());
            }
        }
        SupplierModel.getSupplierList(GonghuoGoodsActivity.this, params, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
                if (mSwitchPopWindow != null)
                    mSwitchPopWindow.showAsDropDown(switch_button);
            }

            @Override
            public void onSuccess(Object item) {
                getBaseActivity().hideProgressDialog();
                List<GHSCaiwuBean.DataBean> dataBeans = (List<GHSCaiwuBean.DataBean>) item;
                // The chosen supplier's name and id become this entry's title and value, and
                // dismissing the popup reopens the filter popup.
                SupplierModel.showSupplierListSearchPopup(getActivity(), params, dataBeans, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (mSwitchPopWindow != null)
                            mSwitchPopWindow.showAsDropDown(switch_button);
                    }
                }, new I_GetValue() {
                    @Override
                    public void getValue(Object item) {
                        GHSCaiwuBean.DataBean dataBean = (GHSCaiwuBean.DataBean) item;
                        list.get(position).setmSelectTitle(dataBean.getSupplier_name());
                        list.get(position).setmSelectValue(dataBean.getSupplier_id());
                        adapter.notifyItemChanged(position);
                    }
                });
            }
        });
    }

    /**
     * Looks up an entry by title with a full scan, so if two entries share a title the last one
     * wins. When no title matches, it returns a fresh PopupItemBean from the no-arg constructor
     * instead of null, so callers can read its values without a null check.
     */
    public PopupItemBean getValue(String title) {
        PopupItemBean itemBean = new PopupItemBean();
        for (PopupItemBean item : popupItemBeans) {
            if (title.equals(item.getmItemTitle())) {
                itemBean = item;
            }
        }
        return itemBean;
    }

}
