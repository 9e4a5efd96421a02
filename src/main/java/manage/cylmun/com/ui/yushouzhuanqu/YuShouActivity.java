/*
 * Shows a paged list of presale goods that can be filtered by sale status, order status, order
 * type, keyword and a time filter whose meaning depends on the order type. initView sets up the
 * adapter and calls initTimeData, which loads the appointment-time lists, fills times1 and times2,
 * and then requests page 1. Every filter choice, search and pull gesture writes to the shared
 * filter fields and page, then calls initData, which builds the request from them. Each row's
 * popup can edit stock, close the presale, or open PresaleOrderListActivity with the current
 * filters passed along.
 */
package manage.cylmun.com.ui.yushouzhuanqu;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.DialogUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.yushouzhuanqu.adapter.OrderStatusAdapter;
import manage.cylmun.com.ui.yushouzhuanqu.adapter.PresaleAdapter;
import manage.cylmun.com.ui.yushouzhuanqu.bean.OrderStatusItemBean;
import manage.cylmun.com.ui.yushouzhuanqu.bean.TimeDataBean;
import manage.cylmun.com.ui.yushouzhuanqu.bean.YuShouBean;
import manage.cylmun.com.ui.yushouzhuanqu.model.PresaleModel;

public class YuShouActivity extends ToolbarActivity {

    @BindView(R.id.goods_number_tv)
    TextView goods_number_tv;
    @BindView(R.id.number_tv)
    TextView number_tv;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.sale_status_tv)
    TextView sale_status_tv;
    @BindView(R.id.order_status_tv)
    TextView order_status_tv;
    @BindView(R.id.order_type_tv)
    TextView order_type_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Backs the adapter. Row callbacks look up items here by adapter position, so local edits and
     * removals must keep it in step with the adapter.
     */
    private List<YuShouBean.ItemBean> mList;
    private PresaleAdapter mAdapter;
    /**
     * Each picker is built on first tap and reused after that, so it keeps its last selection;
     * each stays null until its first use.
     */
    private OptionsPickerView saleOptions, typeOptions, timeOption;
    /**
     * The checked order statuses. initView seeds "待发货"/"1" to match the default order_status. The
     * popup gets this list as its preselection, and its result replaces the list.
     */
    private List<OrderStatusItemBean> selOrderStatusData = new ArrayList<>();
    /**
     * Defaults sent on the first load. order_type also decides which time filter initData sends:
     * "1" sends times1, "2" sends times2, "3" sends time_type.
     */
    private String stock_status = "1", order_status = "1", order_type = "1";
    /**
     * A 1-based page index. Any filter change sets it to 1, load-more raises it, and a failed load
     * rolls it back.
     */
    private int page = 1;
    /**
     * times1 and times2 are strings formatted by PresaleModel.initTime for order types 1 and 2.
     * time_type is used only for type 3, and time_range is sent only when time_type is "7".
     */
    private String keyword = "", times1 = "", times2 = "", time_type = "", time_range = "";
    private List<TimeDataBean.TimeItemBean> timeData;
    /**
     * The raw time entries currently selected for types 1 and 2. They serve as the popup's
     * preselection and are forwarded to the order-list screen.
     */
    private List<String> selTimes1List = new ArrayList<>(), selTimes2List = new ArrayList<>();
    /**
     * The last order-time option chosen for type 3. It starts with the title "全部", so switching to
     * type 3 before any choice shows that title.
     */
    private OptionItemBean timeItemBean = new OptionItemBean("全部", "");

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yu_shou;
    }

    @Override
    protected void initView() {
        // initTimeData fills times1 and then reloads the first page, so the list includes the
        // default appointment times.
        selOrderStatusData.add(new OrderStatusItemBean("待发货", "1"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new PresaleAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        initTimeData();
    }

    private void initTimeData() {
        // If this call fails, initData is never reached and the list stays empty until the user
        // pulls to refresh.
        PresaleModel.getTimes(this, new I_CallBack2() {

            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(String error) {
                getBaseActivity().hideProgressDialog();
                ToastUtil.s(error);
            }

            @Override
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();
                timeData = (List<TimeDataBean.TimeItemBean>) obj;
                // Entries of the same type accumulate. initTime is re-run over the whole
                // accumulated list, so times1 and times2 cover every matching timelist.
                for (TimeDataBean.TimeItemBean bean : timeData) {
                    if ("1".equals(bean.getType())) {
                        if (bean.getTimelist() != null) {
                            selTimes1List.addAll(bean.getTimelist());
                            times1 = PresaleModel.initTime(selTimes1List);
                            // Only the type-1 label is shown here, because order_type starts as
                            // "1". times2 is stored for when the user switches to type 2.
                            time_tv.setText(TextUtils.isEmpty(times1) ? "预约时间" : times1);
                        }
                    }
                    if ("2".equals(bean.getType())) {
                        if (bean.getTimelist() != null) {
                            selTimes2List.addAll(bean.getTimelist());
                            times2 = PresaleModel.initTime(selTimes2List);
                        }
                    }
                }
                // Resetting to page 1 makes initData clear the list and refresh the header counts.
                page = 1;
                initData();
            }
        });
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The fast-click guard drops repeated taps so that only one popup opens at a time.
                if (!FinanceModel.isFastClick()) {
                    AppUtil.hideSoftKeyboard(view);
                    PresaleModel.morePopup(YuShouActivity.this, view, new I_GetValue() {
                        @Override
                        public void getValue(Object value) {
                            // The popup reports the chosen action as an int tag from 0 to 2. Any
                            // other value does nothing.
                            int tag = (int) value;
                            switch (tag) {
                                case 0://编辑库存
                                    editNumber(position);
                                    break;
                                case 1://关闭预售
                                    actionClose(position);
                                    break;
                                case 2://预售订单
                                    YuShouBean.ItemBean bean = mList.get(position);
                                    // Passes both the filter values and their visible labels, so
                                    // the order list opens with the same filters already applied
                                    // and shown.
                                    MyRouter.getInstance()
                                            .withString("goods_id", bean.getId())
                                            .withString("goods_name", bean.getTitle())
                                            .withString("order_status", order_status)
                                            .withString("order_status_title", order_status_tv.getText().toString())
                                            .withString("searchdispatchtype", order_type)
                                            .withString("searchdispatchtype_title", order_type_tv.getText().toString())
                                            .withString("times1", times1)
                                            .withStringArrayList("selTimes1List", (ArrayList<String>) selTimes1List)
                                            .withString("times2", times2)
                                            .withStringArrayList("selTimes2List", (ArrayList<String>) selTimes2List)
                                            .withString("time_value", time_tv.getText().toString())
                                            .withString("time_type", time_type)
                                            .withString("time_range",time_range)
                                            .navigation(YuShouActivity.this, PresaleOrderListActivity.class, false);
                                    break;
                            }
                        }
                    });
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page. initData appends to the list because page is no longer
                // 1.
                page += 1;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    keyword = search_et.getText().toString().trim();
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
    }

    private void actionClose(final int position) {
        FinanceModel.showMessagePopup(this, "确定要关闭预售吗？", "取消", "确定",
                new FinanceModel.I_showMessagePopup() {
                    @Override
                    public void define() {
                        // The position was captured when the popup opened. On success the row is
                        // removed locally with no reload, so the header counts stay unchanged
                        // until the next page-1 load.
                        PresaleModel.cancelPresale(getContext(), mList.get(position).getId(), new I_CallBack2() {
                            @Override
                            public void onStart() {
                                getBaseActivity().showProgressDialog();
                            }

                            @Override
                            public void onError(String error) {
                                getBaseActivity().hideProgressDialog();
                                ToastUtil.s(error);
                            }

                            @Override
                            public void onSuccess(Object obj) {
                                getBaseActivity().hideProgressDialog();
                                ToastUtil.s((String) obj);
                                mList.remove(position);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    private void editNumber(final int position) {
        // The popup returns the new stock as a string. After the server accepts it, the same
        // string is written into the item at the captured position.
        PresaleModel.editStockPopup(this, new I_GetValue() {
            @Override
            public void getValue(Object value) {
                String str = (String) value;
                YuShouBean.ItemBean bean = mList.get(position);
                PresaleModel.editStock(YuShouActivity.this, bean.getId(), str, new I_CallBack2() {

                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(String error) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(error);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s((String) obj);
                        mList.get(position).setStock(str);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // The request is built fresh from the current field values on every call, so callers only
        // need to set the fields and page first.
        HttpParams params = new HttpParams();
        params.put("stock_status", stock_status);
        params.put("order_status", order_status);//订单状态（1：待发货 2：待收货 3：已完成）
        params.put("searchdispatchtype", order_type);
        params.put("page", String.valueOf(page));
        params.put("keyword", keyword);
        // Only the time parameter for the current order type is sent. For example, with order_type
        // "3" and time_type "7", the request carries time_type="7" plus time_range "start,end",
        // and omits times1 and times2.
        switch (order_type) {
            case "1":
                params.put("times1", times1);
                break;
            case "2":
                params.put("times2", times2);
                break;
            case "3":
                params.put("time_type", time_type);//下单时间

                if ("7".equals(time_type)) {
                    params.put("time_range", time_range);//自定义时间
                }
                break;
        }
        PresaleModel.getGoodsList(this, params, new I_CallBack2() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(String error) {
                // The refresh or load-more animation is stopped on failure too. Otherwise the
                // layout would stay in its loading state.
                InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                getBaseActivity().hideProgressDialog();
                ToastUtil.s(error);
                // Undoes the load-more increment. For example, if page 3 fails, page returns to 2,
                // and the next load-more asks for page 3 again instead of skipping it.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();
                InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                YuShouBean.DataBean bean = (YuShouBean.DataBean) obj;
                // The totals describe the whole filtered result, so they are only updated from the
                // first page's response.
                if (page == 1) {
                    goods_number_tv.setText("商品数量：" + bean.getGoods_num());
                    number_tv.setText("销售数量：" + bean.getSale_nums());
                }

                List<YuShouBean.ItemBean> data = bean.getData();
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(data);

                mAdapter.notifyDataSetChanged();
                // The empty view is attached once, after the first response. It is not there
                // during the initial load.
                if (mAdapter.getEmptyView() == null) {
                    mAdapter.setEmptyView(ApprovalModel.getEmptyView(YuShouActivity.this, null));
                }
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("预售专区");
    }

    @OnClick({R.id.sale_status_tv,
            R.id.order_status_tv,
            R.id.order_type_tv,
            R.id.time_tv})
    void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        // Each tappable filter label opens its own picker. Every picker's callback ends by
        // reloading page 1.
        switch (view.getId()) {
            case R.id.sale_status_tv:
                showSaleOptions();
                break;
            case R.id.order_status_tv:
                showOrderOptions();
                break;
            case R.id.order_type_tv:
                showTypeOptions();
                break;
            case R.id.time_tv:
                showTimeOptions();
                break;
        }
    }

    private void showTimeOptions() {
        // Order type 3 filters by order date using a fixed option list. Types 1 and 2 use
        // appointment times fetched from the server.
        if ("3".equals(order_type)) {//下单时间
            if (timeOption != null) {
                timeOption.show();
                return;
            }
            List<OptionItemBean> list = PresaleModel.getOptionsData(3);
            int position = 0;
            // Opens on the first option. The picker is cached in timeOption, so later taps skip
            // everything above and just reopen it.
            timeOption = PresaleModel.showOptionsPickerView(this, "下单时间", "下单时间", list, position, new I_GetValue() {
                @Override
                public void getValue(Object value) {
                    timeItemBean = (OptionItemBean) value;
                    switch (timeItemBean.getTitle()) {
                        case "自定义时间":
                            DialogUtils.showCustomTime2(YuShouActivity.this, new DialogUtils.I_showCustomTime() {
                                @Override
                                public void onCancel() {
                                    // Cancelling the date-range dialog reopens the option picker,
                                    // so the user can choose a different option instead.
                                    if (timeOption != null) {
                                        timeOption.show();
                                    }
                                }

                                @Override
                                public void onDefine(String str1, String str2) {
                                    // The label and time_range both hold the range joined as
                                    // "start,end". time_type takes this option's value, which
                                    // initData pairs with time_range when it is "7".
                                    time_tv.setText(str1 + "," + str2);
                                    time_type = timeItemBean.getValue();
                                    time_range = str1 + "," + str2;
                                    page = 1;
                                    initData();
                                }
                            });
                            break;
                        default:
                            // Any preset option replaces time_type. time_range is left as it was,
                            // but initData ignores it unless time_type is "7".
                            String title = timeItemBean.getTitle();
                            String value2 = timeItemBean.getValue();
                            time_tv.setText(title);
                            time_type = value2;
                            page = 1;
                            initData();
                            break;
                    }
                }
            });
            return;
        }

        // For types 1 and 2, the time lists are fetched again on every tap rather than taken from
        // the cached timeData.
        PresaleModel.getTimes(this, new I_CallBack2() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(String error) {
                getBaseActivity().hideProgressDialog();
                ToastUtil.s(error);
            }

            @Override
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();
                timeData = (List<TimeDataBean.TimeItemBean>) obj;
                List<String> list1 = new ArrayList<>();
                for (TimeDataBean.TimeItemBean bean : timeData) {
                    // Only timelists whose type matches the current order type are offered. For
                    // example, order_type "2" collects every type-"2" entry.
                    if (order_type.equals(bean.getType())) {
                        if (bean.getTimelist() != null) {
                            list1.addAll(bean.getTimelist());
                        }
                    }
                }
                // The current selection for this type is passed in as the preselection, so the
                // popup shows what is already chosen.
                PresaleModel.showTime(YuShouActivity.this, "预约时间", list1, "1".equals(order_type) ? selTimes1List : selTimes2List, new I_GetValue() {
                    @Override
                    public void getValue(Object value) {
                        List<String> list = (List<String>) value;
                        String str = PresaleModel.initTime(list);
                        Log.e("HTTP", new Gson().toJson(list));
                        Log.e("HTTP", str);
                        time_tv.setText(str);
                        // The result is stored per type, so each of types 1 and 2 keeps its own
                        // time selection.
                        if ("1".equals(order_type)) {
                            times1 = str;
                            selTimes1List = list;
                        }
                        if ("2".equals(order_type)) {
                            times2 = str;
                            selTimes2List = list;
                        }
                        page = 1;
                        initData();
                    }
                });
            }
        });

    }

    private void showTypeOptions() {
        if (typeOptions != null) {
            typeOptions.show();
            return;
        }
        List<OptionItemBean> list = PresaleModel.getOptionsData(2);
        typeOptions = PresaleModel.showOptionsPickerView(this, "订单类型", "订单类型", list, 0, new I_GetValue() {
            @Override
            public void getValue(Object value) {
                OptionItemBean bean = (OptionItemBean) value;
                // Picking the type that is already active returns without changing the label or
                // reloading.
                if (order_type.equals(bean.getValue())) {
                    return;
                }
                order_type_tv.setText(bean.getTitle());
                order_type = bean.getValue();
                // Restores the time label to the stored filter of the newly chosen type, so the
                // label always matches what initData will send.
                switch (order_type) {
                    case "1":
                        time_tv.setText(!TextUtils.isEmpty(times1) ? times1 : "预约时间");
                        break;
                    case "2":
                        time_tv.setText(!TextUtils.isEmpty(times2) ? times2 : "预约时间");
                        break;
                    case "3":
                        time_tv.setText(timeItemBean.getTitle());
                        break;
                }

                page = 1;
                initData();
            }
        });
    }

    private void showOrderOptions() {
        // The three status options are rebuilt on every tap. Unlike the other pickers, this popup
        // is not cached.
        List<OrderStatusItemBean> list = new ArrayList<>();
        list.add(new OrderStatusItemBean("待发货", "1"));
        list.add(new OrderStatusItemBean("待收货", "2"));
        list.add(new OrderStatusItemBean("已完成", "3"));
        PresaleModel.showOrderPopup(this, list, selOrderStatusData, new I_GetValue() {
            @Override
            public void getValue(Object value) {
                selOrderStatusData = (List<OrderStatusItemBean>) value;
                // OrderStatusAdapter combines the multi-selection into one display title and one
                // order_status value.
                String title = OrderStatusAdapter.getStatusTitle(selOrderStatusData);
                String tag = OrderStatusAdapter.getStatusValue(selOrderStatusData);
                order_status_tv.setText(title);
                order_status = tag;
                page = 1;
                initData();
            }
        });

    }

    private void showSaleOptions() {
        if (saleOptions != null) {
            saleOptions.show();
            return;
        }
        List<OptionItemBean> list = PresaleModel.getOptionsData(0);
        // The picker opens on index 1 of the sale-status options on its first use. After that, the
        // cached picker keeps whatever was last chosen.
        int position = 1;
        saleOptions = PresaleModel.showOptionsPickerView(this, "销售状态", "销售状态", list, position, new I_GetValue() {
            @Override
            public void getValue(Object value) {
                OptionItemBean bean = (OptionItemBean) value;
                sale_status_tv.setText(bean.getTitle());
                stock_status = bean.getValue();
                page = 1;
                initData();
            }
        });
    }

}
