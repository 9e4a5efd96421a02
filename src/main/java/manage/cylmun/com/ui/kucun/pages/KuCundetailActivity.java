/*
 * Shows one stock item's detail screen, loaded with a single request keyed by the id read in
 * initParam. initData sends that request, and its success callback fills the header, the monthly
 * sales, the last purchase price and the shipping note. It then builds two SmartTable grids: one
 * row per unit, and one row per supplier with a price column for each unit. The monthly sales list
 * and the shipping text are kept in fields so that onClick can later open a dropdown list or a
 * message popup from them. Before the response arrives, both fields are empty and onClick does
 * nothing.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.DensityUtil;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.widget.UnitsView;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.adapter.KucunlirunAdapter;
import manage.cylmun.com.ui.kucun.bean.InventoryDetailsDataBean;
import manage.cylmun.com.ui.kucun.bean.PurchaseUnitTextBean;
import manage.cylmun.com.ui.kucun.bean.QuoteItemBean2;

/**
 * 库存详情页面
 */
public class KuCundetailActivity extends ToolbarActivity {

    @BindView(R.id.goods_thumb)
    RoundedImageView goodsThumb;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.gross_profit_tv)
    TextView gross_profit_tv;
    @BindView(R.id.gross_profit_margin_tv)
    TextView gross_profit_margin_tv;
    @BindView(R.id.month_sale_title_tv)
    TextView month_sale_title_tv;
    @BindView(R.id.unitsView)
    UnitsView unitsView;
    @BindView(R.id.month_sale_more_iv)
    ImageView month_sale_more_iv;
    @BindView(R.id.gross_profit_layout)
    View gross_profit_layout;
    @BindView(R.id.gross_profit_margin_layout)
    View gross_profit_margin_layout;
    @BindView(R.id.last_purchase_price_tv)
    TextView last_purchase_price_tv;
    @BindView(R.id.last_purchase_price_unit_tv)
    TextView last_purchase_price_unit_tv;
    @BindView(R.id.shipping_text_tv)
    TextView shipping_text_tv;
    @BindView(R.id.smartTable)
    SmartTable smartTable;

    @BindView(R.id.quote_title_tv)
    TextView quote_title_tv;

    @BindView(R.id.smartTable2)
    SmartTable smartTable2;

    /**
     * Filled by the load response; stays null until then, which the month_sale_more_iv click
     * handler checks.
     */
    private List<InventoryDetailsDataBean.MonthSaleTextBean> month_sale_text = null;

    /**
     * Stock record id sent as the "id" request parameter; initData relies on initParam having set
     * it first.
     */
    private String kucunid;

    /**
     * Shipping note from the response; its emptiness decides both the visibility of
     * shipping_text_tv and whether a tap on it opens a popup.
     */
    private String shipping_text;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initParam(Bundle bundle) {
        kucunid = MyRouter.getString("kucunid");
    }

    /**
     * Requests the stock details with the saved token and kucunid and fills the whole screen from
     * the response.
     */
    @Override
    protected void initData() {
        // Write, read and connect timeouts are each 30 * 1000 = 30,000 ms, and retries wait 500
        // ms; the call is asynchronous because syncRequest is false.
        EasyHttp.get("/adminapi/v4/Inventory/InventoryDetails")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", kucunid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // The progress dialog opened here is hidden again in both onError and
                    // onSuccess.
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            InventoryDetailsDataBean stockListNewDataBean_ = FastJsonUtils.jsonToObject(s, InventoryDetailsDataBean.class);
                            // Only code 1 with a non-null data object fills the screen; any other
                            // response shows its msg as a toast.
                            if (stockListNewDataBean_.getCode() == 1 && stockListNewDataBean_.getData() != null) {
                                InventoryDetailsDataBean.DataBean dataBean = stockListNewDataBean_.getData();
                                Glide.with(getContext()).load(dataBean.getPost()).into(goodsThumb);
                                name_tv.setText(dataBean.getName());
                                amount_tv.setText(dataBean.getAmount());
                                gross_profit_tv.setText(dataBean.getGross_profit());
                                // The margin arrives without a unit, so "%" is appended, e.g.
                                // "23.5" becomes "23.5%".
                                gross_profit_margin_tv.setText(dataBean.getGross_profit_margin() + "%");

                                // The list is used directly; if it is null, size() throws inside
                                // the try and the user sees the parse-failure toast.
                                month_sale_text = dataBean.getMonth_sale_text();
                                // Each monthly entry is copied into a PurchaseUnitTextBean
                                // carrying only num and u_name, the shape that UnitsView takes.
                                if (month_sale_text.size() > 0) {
                                    month_sale_title_tv.setText("月销：");
                                    List<PurchaseUnitTextBean> data = new ArrayList<>();
                                    for (int i = 0; i < month_sale_text.size(); i++) {
                                        PurchaseUnitTextBean bean = new PurchaseUnitTextBean();
                                        bean.setNum(month_sale_text.get(i).getNum());
                                        bean.setU_name(month_sale_text.get(i).getU_name());
                                        data.add(bean);
                                    }
                                    unitsView.setData(data);
                                } else {
                                    month_sale_title_tv.setText("月销：-- ");
                                }
                                // The more icon is shown only when there is at least one monthly
                                // entry to list in the popup.
                                month_sale_more_iv.setVisibility(month_sale_text.size() > 0 ? View.VISIBLE : View.GONE);
                                // With a price, " /" is appended and the purchase unit is shown
                                // next to it, e.g. "12.5 /" followed by the unit name.
                                if (TextUtils.isEmpty(dataBean.getLast_purchase_price())) {
                                    last_purchase_price_tv.setText("--");
                                    last_purchase_price_unit_tv.setVisibility(View.GONE);
                                } else {
                                    last_purchase_price_tv.setText(dataBean.getLast_purchase_price() + " /");
                                    last_purchase_price_unit_tv.setText(dataBean.getPurchase_unit_new());
                                    last_purchase_price_unit_tv.setVisibility(View.VISIBLE);
                                }

                                shipping_text = dataBean.getShipping_text();
                                if (TextUtils.isEmpty(shipping_text)) {
                                    shipping_text_tv.setVisibility(View.GONE);
                                } else {
                                    shipping_text_tv.setVisibility(View.VISIBLE);
                                }

                                // Base unit name used on the right side of every unit relation
                                // string.
                                String unit = dataBean.getUnit();
                                List<InventoryDetailsDataBean.UnitTextBean> unit_text = dataBean.getUnit_text();
                                // Builds the text for the "单位关系" column, e.g. name "box", pcs 12
                                // and unit "bottle" give "1*box = 12*bottle".
                                for (InventoryDetailsDataBean.UnitTextBean unitTextBean : unit_text) {
                                    unitTextBean.unit_info = new StringBuffer("1*").append(unitTextBean.getName()).append(" = ").append(unitTextBean.getPcs()).append("*").append(unit).toString();
                                }
                                // The second argument of each column is the field name read from
                                // every UnitTextBean row, so the fields must keep these names.
                                Column<String> column0 = new Column<>("单位", "name");
                                Column<String> column1 = new Column<>("单位关系", "unit_info");
                                Column<String> column2 = new Column<>("推荐安全库存", "advice_safe_stock");
                                Column<String> column3 = new Column<>("安全库存", "safe_stock");
                                Column<String> column4 = new Column<>("库存数量", "total");
                                Column<String> column5 = new Column<>("可售库存", "available");
                                Column<String> column6 = new Column<>("采购在途", "intransit");
                                Column<String> column7 = new Column<>("待发货量", "freez");
                                Column<String> column8 = new Column<>("成本单价", "cost");
                                // The unit name column stays in place while the other columns
                                // scroll sideways.
                                column0.setFixed(true);
                                TableData tableData = new TableData<>("", unit_text, column0, column1, column2, column3, column4, column5, column6, column7, column8);
                                smartTable.setTableData(tableData);
                                FinanceModel.initSmartTable2(smartTable);

                                List<InventoryDetailsDataBean.SupQuoteBean> quote = dataBean.getQuote();
                                // With no quotes, only the title changes and the method returns,
                                // so smartTable2 gets no data.
                                if (quote.size() == 0) {
                                    quote_title_tv.setText("供货商报价(暂无报价)");
                                    return;
                                }
                                // The supplier table has one column per unit, bound to fields
                                // value0, value1 and so on in unit order.
                                List<QuoteItemBean2> qdatas = new ArrayList<>();
                                List<Column> qcolumns = new ArrayList<>();
                                Column<String> qcolumn0 = new Column<>("供货商", "supplier_name");
                                qcolumns.add(qcolumn0);
                                // Only value0 through value8 are filled below, so at most nine
                                // unit columns get values.
                                for (int i = 0; i < unit_text.size(); i++) {
                                    qcolumns.add(new Column<>(unit_text.get(i).getName(), "value" + i));
                                }
                                // Cell i holds the price of the supplier's i-th quote, placed
                                // under the i-th unit by position; e.g. with two quotes, value0
                                // and value1 may hold prices and value2 to value8 get "暂无报价".
                                for (InventoryDetailsDataBean.SupQuoteBean supQuoteBean : quote) {
                                    QuoteItemBean2 item = new QuoteItemBean2(supQuoteBean.getSupplier_name());
                                    List<InventoryDetailsDataBean.QuoteItemBean> quote1 = supQuoteBean.getQuote();
                                    item.value0 = getValue(unit_text, quote1, 0);
                                    item.value1 = getValue(unit_text, quote1, 1);
                                    item.value2 = getValue(unit_text, quote1, 2);
                                    item.value3 = getValue(unit_text, quote1, 3);
                                    item.value4 = getValue(unit_text, quote1, 4);
                                    item.value5 = getValue(unit_text, quote1, 5);
                                    item.value6 = getValue(unit_text, quote1, 6);
                                    item.value7 = getValue(unit_text, quote1, 7);
                                    item.value8 = getValue(unit_text, quote1, 8);
                                    qdatas.add(item);
                                }
                                TableData tableData2 = new TableData<>("", qdatas, qcolumns);
                                smartTable2.setTableData(tableData2);
                                FinanceModel.initSmartTable2(smartTable2);
                                // The minimum width is the screen width minus 20 dp converted to
                                // pixels, so a table with few columns still spans the screen.
                                smartTable2.getConfig().setMinTableWidth(ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(KuCundetailActivity.this, 20f));
                            } else {
                                ToastUtil.s(stockListNewDataBean_.getMsg().toString());
                            }
                        } catch (Exception e) {
                            // Parse or binding failures are printed and shown as a toast.
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败！");
                        }
                    }
                });

    }

    /**
     * Returns the price of the quote at index, or "暂无报价" when there is no quote at that position
     * or its purchase_unit_id matches none of the unit ids.
     */
    private String getValue(List<InventoryDetailsDataBean.UnitTextBean> unitTextList, List<InventoryDetailsDataBean.QuoteItemBean> quoteItemBeans, int index) {
        // E.g. with three quotes, indexes 3 to 8 fail this test and return the placeholder without
        // reading the list.
        if (index > quoteItemBeans.size() - 1) {
            return "暂无报价";
        }
        String purchase_unit_id = quoteItemBeans.get(index).getPurchase_unit_id();
        // The match only confirms that the quote's unit exists in unitTextList; the price returned
        // is the quote at index whatever unit it matched.
        for (InventoryDetailsDataBean.UnitTextBean unitTextBean : unitTextList) {
            if (unitTextBean.getId().equals(purchase_unit_id)) {
                return quoteItemBeans.get(index).getPrice();
            }
        }
        return "暂无报价";
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("商品库存详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ku_cundetail;
    }

    /**
     * Handles taps on the more icon and on the shipping note, both bound by id.
     */
    @OnClick({R.id.month_sale_more_iv, R.id.shipping_text_tv})
    public void onClick(View view) {
        // Returns early when FinanceModel.isFastClick() reports true, so rapid repeated taps are
        // dropped.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.month_sale_more_iv:
                // Before the data loads, or when there are no monthly entries, the tap does
                // nothing.
                if (month_sale_text == null || month_sale_text.size() == 0) {
                    return;
                }
                View contentView = LayoutInflater.from(this).inflate(R.layout.kucunlirunpop, null);
                CustomPopWindow popupWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(contentView)
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create();
                // The popup opens under the icon, moved 150 px to the left.
                popupWindow.showAsDropDown(month_sale_more_iv, -150, 0);
                RecyclerView m_recyclerView = contentView.findViewById(R.id.kucunlirun_recy);
                m_recyclerView.setLayoutManager(new LinearLayoutManager(this));
                KucunlirunAdapter adapter = new KucunlirunAdapter(month_sale_text);
                m_recyclerView.setAdapter(adapter);
                // Tapping any row closes the popup; the row itself is not acted on.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        popupWindow.dissmiss();
                    }
                });
                break;
            case R.id.shipping_text_tv:
                // An empty note opens no popup; the view is hidden in that case anyway.
                if (TextUtils.isEmpty(shipping_text)) {
                    return;
                }
                FinanceModel.showMessagePopup2(this, shipping_text, "确定", null);
                break;
        }
    }

}
