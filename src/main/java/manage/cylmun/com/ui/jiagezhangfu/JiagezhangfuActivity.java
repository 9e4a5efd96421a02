/*
 * Shows products in a scrollable SmartTable, with one text column per range supplied by the server
 * holding price and arrival details. initData sends the token, time_type and search keyword to the
 * statistics endpoint. On a code-1 reply it turns each product's rise list into preformatted
 * strings value0 to value31 with getPriceInfo. It then builds the columns: a frozen image column
 * loaded lazily through Glide, a frozen name column, unit, arrival total, and one column per
 * all_range entry bound to valueN by index. The table data is set after a 500 ms delay, and a
 * search key action reloads with the trimmed keyword.
 */
package manage.cylmun.com.ui.jiagezhangfu;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.BitmapDrawFormat;
import com.bin.david.form.data.format.draw.MultiLineDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.jiagezhangfu.bean.ProductPriceRiseFallBean;

/**
 * 今日到货
 */
public class JiagezhangfuActivity extends ToolbarActivity {

    /**
     * Bound by ButterKnife. initView widens its minimum table width to the screen width before the
     * shared SmartTable setup is applied.
     */
    @BindView(R.id.jiagezhangfu_table)
    SmartTable smartTable;
    @BindView(R.id.time_switch_tv)
    TextView time_switch_tv;
    @BindView(R.id.search_et)
    EditText search_et;
    private OptionsPickerView mTimeOptions;
    /**
     * Trimmed search text sent as the keyword parameter. It is empty until the first search
     * action.
     */
    private String keyword = "";
    /**
     * Sent as the type parameter of every request. Nothing in this class writes it, so it stays
     * "1".
     */
    private String time_type = "1";

    @Override
    protected void initParam(Bundle mBundle) {

    }

    @OnClick(R.id.time_switch_tv)
    void onClick(View v) {
        // Taps inside the FinanceModel.isFastClick window are ignored.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.time_switch_tv:
                if (mTimeOptions != null) {
                    mTimeOptions.show();
                }
                break;
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("今日到货");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiagezhangfu;
    }

    @Override
    protected void initView() {
        // Making the minimum width the screen width lets a table with few columns still span the
        // whole screen instead of leaving a blank strip.
        smartTable.getConfig().setMinTableWidth(ScreenUtil.getScreenWidth(getContext()));
        FinanceModel.initSmartTable2(smartTable);
    }

    @Override
    protected void initListener() {
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Returning true consumes it, even when a
                // fast repeat is dropped, while other actions return false so the keyboard's
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (FinanceModel.isFastClick()) {
                        return true;
                    }
                    AppUtil.hideSoftKeyboard(v);
                    // The keyword is read and trimmed before initData, because initData sends the
                    // field's current value.
                    keyword = search_et.getText().toString().trim();
                    initData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Asynchronous GET with the stored token, 30-second write, read and connect timeouts, and
        // the cookie interceptor attached. Each call rebuilds the whole table from the reply.
        EasyHttp.get("/adminapi/v4/Statistics/ProductPriceRiseFall")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", time_type)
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
                        // The progress dialog shown here is hidden on both the error and the
                        // success path before any parsing starts.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On a network or API failure only the dialog is hidden, and the table
                        // keeps its previous data.
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            ProductPriceRiseFallBean productPriceRiseFallBean = FastJsonUtils.jsonToObject(s, ProductPriceRiseFallBean.class);
                            // Only code 1 rebuilds the table. Any other code leaves the current
                            // table untouched.
                            if (productPriceRiseFallBean.getCode() == 1) {
                                ProductPriceRiseFallBean.DataBean mData = productPriceRiseFallBean.getData();
                                List<ProductPriceRiseFallBean.FallBean> mList = mData.getFall();
                                for (ProductPriceRiseFallBean.FallBean bean : mList) {
                                    // Precomputed display string for the arrival column, for
                                    // example a count of 12 with unit "box" becomes "12 box".
                                    bean.purchase_num_count_info = bean.getPurchase_num_count()+" "+bean.getUnit();
                                    List<ProductPriceRiseFallBean.RiseBean> rise = bean.getRise();
                                    // valueN holds getPriceInfo for rise index N, with the same
                                    // unit throughout. For a rise list of 3 entries, value0 to
                                    // value2 get price text and value3 to value31 get the no-quote
                                    // placeholder.
                                    bean.value0 = getPriceInfo(bean.getUnit(), rise, 0);
                                    bean.value1 = getPriceInfo(bean.getUnit(), rise, 1);
                                    bean.value2 = getPriceInfo(bean.getUnit(), rise, 2);
                                    bean.value3 = getPriceInfo(bean.getUnit(), rise, 3);
                                    bean.value4 = getPriceInfo(bean.getUnit(), rise, 4);
                                    bean.value5 = getPriceInfo(bean.getUnit(), rise, 5);
                                    bean.value6 = getPriceInfo(bean.getUnit(), rise, 6);
                                    bean.value7 = getPriceInfo(bean.getUnit(), rise, 7);
                                    bean.value8 = getPriceInfo(bean.getUnit(), rise, 8);
                                    bean.value9 = getPriceInfo(bean.getUnit(), rise, 9);
                                    bean.value10 = getPriceInfo(bean.getUnit(), rise, 10);
                                    bean.value11 = getPriceInfo(bean.getUnit(), rise, 11);
                                    bean.value12 = getPriceInfo(bean.getUnit(), rise, 12);
                                    bean.value13 = getPriceInfo(bean.getUnit(), rise, 13);
                                    bean.value14 = getPriceInfo(bean.getUnit(), rise, 14);
                                    bean.value15 = getPriceInfo(bean.getUnit(), rise, 15);
                                    bean.value16 = getPriceInfo(bean.getUnit(), rise, 16);
                                    bean.value17 = getPriceInfo(bean.getUnit(), rise, 17);
                                    bean.value18 = getPriceInfo(bean.getUnit(), rise, 18);
                                    bean.value19 = getPriceInfo(bean.getUnit(), rise, 19);
                                    bean.value20 = getPriceInfo(bean.getUnit(), rise, 20);
                                    bean.value21 = getPriceInfo(bean.getUnit(), rise, 21);
                                    bean.value22 = getPriceInfo(bean.getUnit(), rise, 22);
                                    bean.value23 = getPriceInfo(bean.getUnit(), rise, 23);
                                    bean.value24 = getPriceInfo(bean.getUnit(), rise, 24);
                                    bean.value25 = getPriceInfo(bean.getUnit(), rise, 25);
                                    bean.value26 = getPriceInfo(bean.getUnit(), rise, 26);
                                    bean.value27 = getPriceInfo(bean.getUnit(), rise, 27);
                                    bean.value28 = getPriceInfo(bean.getUnit(), rise, 28);
                                    bean.value29 = getPriceInfo(bean.getUnit(), rise, 29);
                                    bean.value30 = getPriceInfo(bean.getUnit(), rise, 30);
                                    bean.value31 = getPriceInfo(bean.getUnit(), rise, 31);
                                }
                                // With an empty product list no columns are added, yet the delayed
                                // block below still sets a table built from the empty list and
                                // empty columns.
                                List<Column> mColumns = new ArrayList<>();
                                if (mList.size() > 0) {
                                    // The cache is local to this load, so every reload starts
                                    // empty and fetches its images again.
                                    final Map<String, Bitmap> bmpCache = new HashMap<>();
                                    Column<String> column = new Column<>("图片", "thumb", new BitmapDrawFormat<String>(100, 100) {
                                        @Override
                                        protected Bitmap getBitmap(final String s, String s2, int position) {
                                            // 未缓存时异步加载图片，加载完成后刷新表格
                                            if (bmpCache.get(s) == null) {
                                                // Loads the bitmap scaled with CenterCrop.
                                                // onResourceReady stores it under its URL and
                                                // invalidates the table, so the next draw finds it
                                                // in the cache.
                                                Glide.with(JiagezhangfuActivity.this)
                                                        .asBitmap()
                                                        .load(s)
                                                        .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                                                        .into(new SimpleTarget<Bitmap>() {
                                                            @Override
                                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap>
                                                                    transition) {
                                                                bmpCache.put(s, resource);
                                                                smartTable.invalidate();
                                                            }
                                                        });
                                            }
                                            // Returns null while the image is still loading, and
                                            // the cached bitmap once it has arrived.
                                            return bmpCache.get(s);
                                        }
                                    });
                                    mColumns.add(column);
                                    Column<String> productNameColumn = new Column<>("商品名称", "product_name", new MultiLineDrawFormat(200));
                                    mColumns.add(productNameColumn);
                                    mColumns.add(new Column<>("最大单位", "unit"));
                                    // The header embeds the overall arrival total from the reply,
                                    // for example a total of 50 gives the label followed by 50.
                                    mColumns.add(new Column<>("到货汇总:"+mData.getTotal(), "purchase_num_count_info"));
                                    // 动态报价行头操作
                                    List<ProductPriceRiseFallBean.AllRangeBean> all_ranges = mData.getAll_range();
                                    // Column i reads the field named "value" + i, so all_range
                                    // entry i pairs with rise entry i of every product. For
                                    // example two ranges give columns bound to value0 and value1.
                                    for (int i = 0; i < all_ranges.size(); i++) {
                                        ProductPriceRiseFallBean.AllRangeBean allRangeBean = all_ranges.get(i);
                                        StringBuffer stringBuffer = new StringBuffer();
                                        // Header is the range text, then the arrival label, then
                                        // that range's total.
                                        stringBuffer.append(allRangeBean.getRange()).append("今日到货:").append(allRangeBean.getTotal());
                                        Column<String> column2 = new Column<>(stringBuffer.toString(), "value" + i);
                                        column2.setTextAlign(Paint.Align.LEFT);
                                        mColumns.add(column2);
                                    }
                                    // 设置冻结列
                                    column.setFixed(true);
                                    productNameColumn.setFixed(true);
                                }
                                // The no-argument Handler posts to the looper of the thread
                                // running onSuccess, and the table data is applied 500 ms later.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        // mList and mColumns are captured as built above, and the
                                        // table title is left empty.
                                        TableData<ProductPriceRiseFallBean.FallBean> tableData = new TableData<>("", mList, mColumns);
                                        smartTable.setTableData(tableData);
                                    }
                                }, 500);
                            }
                        } catch (Exception e) {
                            // Any parse or build failure is logged and the previous table stays.
                            // The progress dialog has already been hidden by this point.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds the five-line text for one product at one range: price with shipping per unit, price
     * without shipping per unit, change against yesterday, change ratio, and today's arrival
     * quantity with unit. Full-width spaces pad the labels so the values line up. A position past
     * the end of rise returns the placeholder, so an empty rise list (size minus one is -1) gives
     * the placeholder for every position, including 0.
     */
    private String getPriceInfo(String unit, List<ProductPriceRiseFallBean.RiseBean> rise, int position) {
        if (position > rise.size() - 1) {
            return "暂无报价";
        }
        ProductPriceRiseFallBean.RiseBean riseBean = rise.get(position);
        StringBuffer stringBuffer = new StringBuffer();
        // For example a shipping price of 10 with unit "kg" gives a first line that ends in "10
        // /kg".
        stringBuffer.append("含运费　　").append(riseBean.getPrice_shipping()).append(" /").append(unit).
                append("\n").append("不含运费　").append(riseBean.getPrice()).append(" /").append(unit).
                append("\n").append("较昨日　　").append(riseBean.getRise_fall()).
                append("\n").append("涨跌幅　　").append(riseBean.getRise_fall_ratio()).
                append("\n").append("今日到货　").append(riseBean.getPurchase_num()).append(" ").append(unit);
        return stringBuffer.toString();
    }
}
