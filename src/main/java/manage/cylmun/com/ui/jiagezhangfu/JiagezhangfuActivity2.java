/*
 * Shows a paged list of today's arrival rows from a statistics endpoint, filtered by time range,
 * search keyword, brand, sort field and sort direction. Each filter control stores its choice in a
 * field, resets page to 1 and calls initData, which sends every current filter field in one
 * request. Page 1 replaces the contents of mList and later pages append to it; mList is the same
 * list the adapter draws from. Pull-to-refresh restarts at page 1, load-more moves to the next
 * page, and a failed request steps the page back. Tapping a row loads that product's orders for a
 * time and shows them in a popup.
 */
package manage.cylmun.com.ui.jiagezhangfu;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.DialogUtils;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.jiagezhangfu.adapter.ReceivedTodayAdapter;
import manage.cylmun.com.ui.jiagezhangfu.bean.ProductPriceRiseFallBean;
import manage.cylmun.com.ui.jiagezhangfu.model.PriceModel;
import manage.cylmun.com.ui.kucun.bean.BrandData;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class JiagezhangfuActivity2 extends ToolbarActivity {
    /**
     * Stays an empty string until a brand is picked, and is sent to the server as it is.
     */
    private String brand_id = "";
    /**
     * The last brand picked; a new pick equal to it is ignored, so there is no reload.
     */
    private BrandData.ItemBean selBrand = null;
    private OptionsPickerView mTimeOptions;
    private OptionsPickerView arrivalOptions;

    /**
     * Sent as the "type" parameter; the time picker overwrites it with the value of the chosen
     * option.
     */
    private String time_type = "1";
    private String sort_field = "arrival_new";
    private String sort_value = "DESC";
    /**
     * 1-based page index; every filter change resets it to 1 so the next response replaces the
     * list instead of appending.
     */
    private int page = 1;

    private ReceivedTodayAdapter mAdapter;
    private List<ProductPriceRiseFallBean.FallBean> mList;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.arrival_tv)
    TextView arrival_tv;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.brand_tv)
    TextView brand_tv;
    @BindView(R.id.sort_img)
    ImageView sort_img;
    @BindView(R.id.sort_tv)
    TextView sort_tv;

    @OnClick({R.id.time_tv, R.id.arrival_tv, R.id.sort_tv, R.id.brand_tv})
    void onClick(View v) {
        // Drops repeated taps that FinanceModel.isFastClick reports as too quick, so one tap
        // cannot start two requests.
        if (FinanceModel.isFastClick())
            return;
        AppUtil.hideSoftKeyboard(v);
        switch (v.getId()) {
            case R.id.brand_tv:
                showSelectBrandPopup(v);
                break;
            case R.id.sort_tv:
                // Any value other than "ASC", including the initial "DESC", flips to "ASC", so the
                // two values alternate on each tap and the arrow icon follows.
                if ("ASC".equals(sort_value)) {
                    sort_value = "DESC";
                    sort_img.setImageResource(R.mipmap.paixudown);
                } else {
                    sort_value = "ASC";
                    sort_img.setImageResource(R.mipmap.paixuup);
                }
                page = 1;
                initData();
                break;
            case R.id.time_tv:
                timeSelect();
                break;
            case R.id.arrival_tv:
                arrivalSelect();
                break;
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("今日到货");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiagezhangfu_2;
    }

    @Override
    protected void initParam(Bundle saveInstanceState) {
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // mList is handed to the adapter by reference, and initData only clears and refills it.
        // Assigning a new list here later would leave the adapter showing stale rows.
        mList = new ArrayList<>();
        mAdapter = new ReceivedTodayAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action starts a new search from page 1 and consumes
                // the event. Other actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (FinanceModel.isFastClick())
                        return true;
                    //搜索
                    AppUtil.hideSoftKeyboard(v);
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, onError lowers it
                // again, so the next load-more asks for the same page.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });

        mAdapter.setI_receivedToday(new ReceivedTodayAdapter.I_ReceivedToday() {
            @Override
            public void onItemChildClick(int position, String time, String product_id) {
                if (FinanceModel.isFastClick())
                    return;
                // Asks for the orders of the tapped row's product at the given time. The progress
                // dialog is hidden on both outcomes, and a failure shows the returned code as a
                // toast.
                PriceModel.getTodayOrders(JiagezhangfuActivity2.this, time, product_id, new I_CallBack2() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(String code) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(code);
                    }

                    @Override
                    public void onSuccess(Object _list) {
                        getBaseActivity().hideProgressDialog();
                        // The success value arrives as a plain Object and is cast to a raw List
                        // before it is handed to the popup.
                        List list = (List) _list;
                        PriceModel.arrivalDetailsPopup(JiagezhangfuActivity2.this, list);
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // Sends all current filter fields, including the trimmed search text, together with the
        // stored token. The same method serves the first load, refresh, load-more and every filter
        // change; only the page field tells them apart.
        EasyHttp.get("/adminapi/v4/Statistics/ProductPriceRiseFall")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", time_type)
                .params("keyword", search_et.getText().toString().trim())
                .params("brand_id", brand_id)
                .params("sort_field", sort_field)
                .params("sort", sort_value)
                .params("page", String.valueOf(page))
                .writeTimeOut(30 * 1000L).readTimeOut(30 * 1000L).connectTimeout(30 * 1000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Undoes the increment made by onLoadMore. Page 1 is never lowered, so a
                        // failed refresh stays on page 1. No message is shown for a failed
                        // request.
                        if (page > 1)
                            page--;
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String json) {
                        getBaseActivity().hideProgressDialog();
                        // Stops the refresh or load-more animation before parsing, so it stops
                        // even if parsing throws.
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        try {
                            ProductPriceRiseFallBean bean = FastJsonUtils.jsonToObject(json, ProductPriceRiseFallBean.class);
                            if (bean.getCode() == 1) {
                                ProductPriceRiseFallBean.DataBean data = bean.getData();
                                // Page 1 updates the summary label and clears the old rows. For
                                // example, with time_tv showing one label and a total of 12, the
                                // summary becomes that label followed by the summary text and 12.
                                if (page == 1) {
                                    String total = data.getTotal();
                                    total_tv.setText(time_tv.getText().toString() + "到货汇总：" + total);
                                    mList.clear();
                                }
                                List<ProductPriceRiseFallBean.FallBean> _list = data.getFall();
                                // A response with no row list adds nothing, but the adapter is
                                // still notified.
                                if (_list != null)
                                    mList.addAll(_list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A code other than 1 counts as a server-side refusal, and its
                                // message is shown as a toast; the current rows are kept.
                                ToastUtil.s(bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            ToastUtil.s("数据解析异常！");
                            e.printStackTrace();
                        } finally {
                            // Runs after success, refusal or a parse error, and attaches the empty
                            // view only once.
                            if (mAdapter.getEmptyView() == null)
                                mAdapter.setEmptyView(ApprovalModel.getEmptyView(JiagezhangfuActivity2.this, null));
                        }
                    }
                });
    }

    //.时间筛选
    private void timeSelect() {
        // The picker is built once and reused, so it reopens with its last selection and the
        // callback below stays the one in use.
        if (mTimeOptions != null) {
            mTimeOptions.show();
            return;
        }
        mTimeOptions = PriceModel.showOptionsPickerView(this, 0, "时间筛选", "", 0, new I_GetValue() {
            @Override
            public void getValue(Object obj) {
                OptionItemBean itemBean = (OptionItemBean) obj;
                // The custom option opens a start/end dialog. Cancelling it reopens the time
                // picker, and confirming it shows the two times on separate lines in time_tv.
                if ("自定义时间".equals(itemBean.getTitle())) {
                    DialogUtils.showCustomTime(JiagezhangfuActivity2.this, new DialogUtils.I_showCustomTime() {
                        @Override
                        public void onCancel() {
                            mTimeOptions.show();
                        }

                        @Override
                        public void onDefine(String start_time, String end_time) {
                            time_tv.setText(start_time + "\n" + end_time);
                            // The type still comes from the option the user picked, read from the
                            // captured itemBean.
                            time_type = itemBean.getValue();
                            page = 1;
                            initData();
                        }
                    });
                } else {
                    time_tv.setText(itemBean.getTitle());
                    time_type = itemBean.getValue();
                    page = 1;
                    initData();
                }
            }
        });
    }

    //.到货汇总排序筛选
    private void arrivalSelect() {
        if (arrivalOptions != null) {
            arrivalOptions.show();
            return;
        }
        // Built once like the time picker. The chosen option's value becomes sort_field, and its
        // title replaces the arrival label.
        arrivalOptions = PriceModel.showOptionsPickerView(this, 1, "到货汇总", "到货汇总", 1, new I_GetValue() {
            @Override
            public void getValue(Object obj) {
                OptionItemBean bean = (OptionItemBean) obj;
                arrival_tv.setText(bean.getTitle());
                sort_field = bean.getValue();
                page = 1;
                initData();
            }
        });
    }

    private CustomPopWindow brandPopup;

    /**
     * .品牌筛选
     */
    private void showSelectBrandPopup(View v) {
        // A popup that already exists is reshown at the bottom of the screen. The window is dimmed
        // to half alpha here because this path bypasses InventoryModel.showSelectBrandPopup.
        if (brandPopup != null) {
            brandPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            //背景变暗
            final Window window = getWindow();
            final WindowManager.LayoutParams wl = window.getAttributes();
            wl.alpha = 0.5f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(wl);
            return;
        }
        // An empty parameter set is passed, so the brand list is requested without extra filters.
        HttpParams httpParams = new HttpParams();
        brandPopup = InventoryModel.showSelectBrandPopup(this, httpParams, selBrand, new I_GetValue() {
            @Override
            public void getValue(Object obj) {
                BrandData.ItemBean bean = (BrandData.ItemBean) obj;
                // Picking the brand that is already selected returns early, so the list is not
                // reloaded.
                if (bean.equals(selBrand))
                    return;
                selBrand = bean;
                brand_id = selBrand.getId();
                brand_tv.setText(selBrand.getName());
                page = 1;
                initData();
            }
        });
    }

}
