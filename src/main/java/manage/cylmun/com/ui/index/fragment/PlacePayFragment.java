/*
 * Shows one user's billing orders for a given time and pay status as a paged list, with a summary
 * header and filters. newInstance packs the user, time and pay status into arguments, and onCreate
 * reads them back into fields. initEventAndData builds the list and then the listeners. Every
 * filter action (picker, customer popup, search, pull to refresh) writes its own field, sets page
 * to 1 and calls lazyLoad. lazyLoad posts all filter fields. Its response fills the header values
 * and the hint texts that the info icons show, and either replaces or extends mList.
 */
package manage.cylmun.com.ui.index.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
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
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.index.adapter.IndexOrderAdapter2;
import manage.cylmun.com.ui.index.bean.CustomBean;
import manage.cylmun.com.ui.index.bean.IndexOrderBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.order.pages.OrderdetailActivity;

//下单支付
public class PlacePayFragment extends ToolbarFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.belong_to_tv)
    TextView belong_to_tv;
    @BindView(R.id.custom_tv)
    TextView custom_tv;
    @BindView(R.id.order_status_tv)
    TextView order_status_tv;
    @BindView(R.id.search_et)
    EditText search_et;

    @BindView(R.id.value_1)
    TextView value_1;
    @BindView(R.id.value_2)
    TextView value_2;
    @BindView(R.id.value_3)
    TextView value_3;
    @BindView(R.id.value_4)
    TextView value_4;
    @BindView(R.id.value_5)
    TextView value_5;

    @OnClick({R.id.belong_to_tv, R.id.custom_tv, R.id.order_status_tv,
            R.id.item_image_1, R.id.item_image_2, R.id.item_image_3})
    void onClick(final View v) {
        // This check also guards the three info icons, so none of the branches below runs for a
        // click it rejects.
        if (FinanceModel.isFastClick()) return;
        switch (v.getId()) {
            case R.id.belong_to_tv:
                belongTo();
                break;
            case R.id.custom_tv:
                showCustomPopup();
                break;
            case R.id.order_status_tv:
                valueOptions();
                break;

            case R.id.item_image_1:
                // price_text stays null until the first successful lazyLoad, so tapping this icon
                // before data arrives, or when the server sent an empty text, does nothing.
                if (TextUtils.isEmpty(price_text)) return;
                FinanceModel.showMessagePopup2(getContext(), price_text, "知道了", null);
                break;
            case R.id.item_image_2:
                if (TextUtils.isEmpty(repurchase_price_text)) return;
                FinanceModel.showMessagePopup2(getContext(), repurchase_price_text, "知道了", null);
                break;
            case R.id.item_image_3:
                if (TextUtils.isEmpty(reward_price_text)) return;
                FinanceModel.showMessagePopup2(getContext(), reward_price_text, "知道了", null);
                break;
        }
    }

    /**
     * mList is the same instance handed to the adapter, so lazyLoad changes it in place and calls
     * notifyDataSetChanged; reassigning it would leave the adapter showing a stale list.
     */
    private IndexOrderAdapter2 mAdapter;
    private List<IndexOrderBean.ResBean> mList;

    /**
     * Bundle keys shared by newInstance and onCreate; both sides must use the same constant.
     */
    private static final String USER_NAME = "user_name";
    private static final String USER_ID = "user_id";
    private static final String TIME = "time";
    private static final String PAGE_TYPE = "page_type";
    private String user_name;
    /**
     * Each picker is built on its first tap and kept, so later taps show the same picker instead
     * of building a new one.
     */
    private OptionsPickerView valueOptions = null;
    private OptionsPickerView belongToOptions = null;

    /**
     * Every one of these fields is sent with each lazyLoad request; user_id and time come from the
     * arguments, and the others start empty and are set by the filter controls.
     */
    private String user_id = "";
    private String time = "";
    private String member_id = "";
    private String status = "";
    private int page_type = 0;
    private String keyword = "";
    private String vest = "";
    /**
     * One-based page number: onLoadMore raises it before the request, every filter change resets
     * it to 1, and onError lowers it again after a failed page.
     */
    private int page = 1;
    /**
     * Last customer picked in the popup, passed back to IndexModel.showCustomPopup on later opens
     * together with the list just fetched.
     */
    private CustomBean.ItemBean sel_Data = null;
    private String price_text = null, repurchase_price_text = null, reward_price_text = null;

    /**
     * Values go into the arguments Bundle rather than fields, so Android restores them when it
     * recreates the fragment.
     */
    public static PlacePayFragment newInstance(String p_user_name, String p_user_id, String p_time, int p_page_type) {
        PlacePayFragment fragment = new PlacePayFragment();
        final Bundle args = new Bundle();
        args.putString(USER_NAME, p_user_name);
        args.putString(USER_ID, p_user_id);
        args.putString(TIME, p_time);
        args.putInt(PAGE_TYPE, p_page_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            user_name = getArguments().getString(USER_NAME);
            user_id = getArguments().getString(USER_ID);
            time = getArguments().getString(TIME);
            // page_type defaults to 0 when missing; it is sent as pay_status and also passed to
            // the adapter.
            page_type = getArguments().getInt(PAGE_TYPE, 0);//支付状态
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_place_order_2;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initEventAndData() {
        belong_to_tv.setVisibility(View.VISIBLE);
        // The header first shows the argument values; the first successful response overwrites
        // value_2 with the server's username.
        value_1.setText(time);
        value_2.setText(user_name);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList = new ArrayList<>();
        // The adapter is built once here, so initListener must run after it or setting the item
        // listeners would fail on a null adapter.
        mAdapter = new IndexOrderAdapter2(mList, page_type);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), null));
        initListener();
    }

    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 2 loaded, a load-more requests page 3, and onSuccess appends
                // its rows because page is not 1.
                page += 1;
                lazyLoad();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear mList before adding the fresh rows.
                page = 1;
                lazyLoad();
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);

                    // The keyword is trimmed, so a blank search box sends an empty keyword and
                    // reloads without a search term.
                    keyword = search_et.getText().toString().trim();
                    page = 1;
                    lazyLoad();
                    return true;
                }
                return false;
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                //复制订单号
                String ordersn = mList.get(position).getOrdersn();
                FinanceModel.copy(getActivity(), ordersn);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                //订单详情
                MyRouter.getInstance().withString("ordersn", mList.get(position).getOrdersn()).navigation(getActivity(), OrderdetailActivity.class, false);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Each call sends the full current filter state rather than just the changed value, so the
        // order in which filters are picked does not matter; pay_status is page_type as text.
        EasyHttp.post("/adminapi/v4/Task/BillingDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("time", time)
                .params("member_id", member_id)
                .params("status", status)
                .params("keyword", keyword)
                .params("pay_status", String.valueOf(page_type))
                .params("vest", vest)
                .params("page", String.valueOf(page))

                .writeTimeOut(30 * 1000)//设置写的超时时间
                .readTimeOut(30 * 1000) //设置读的超时时间
                .connectTimeout(30 * 1000)   //设置连接超时时间
                .syncRequest(false)//请求方式，默认异步
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())

                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The response is asynchronous and the fragment's view may already be
                        // destroyed, so UI work is skipped when getView() is null.
                        if (getView() == null) return;
                        ToastUtil.s(e.getMessage());
                        // Undoes the increment from a failed load-more: if page 3 fails, page goes
                        // back to 2 and the next load-more asks for 3 again; a failed page 1 stays
                        // at 1.
                        if (page > 1) page -= 1;
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // The refresh or load-more indicator is finished before parsing, so it
                        // stops even when parsing throws.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            IndexOrderBean bean = FastJsonUtils.jsonToObject(s, IndexOrderBean.class);
                            // Only code 1 updates the screen; any other code shows the server's
                            // msg and leaves the list unchanged.
                            if (bean.code == 1) {

                                IndexOrderBean.DataBean data = bean.data;
                                num_tv.setText("订单数量(" + data.getCount() + ")");
                                value_2.setText(data.getUsername());
                                value_3.setText(data.getPrice());
                                // Hint texts are stored for the info icons in onClick, which show
                                // them in a message popup.
                                price_text = data.getPrice_text();
                                value_4.setText(data.getRepurchase_price());
                                repurchase_price_text = data.getRepurchase_price_text();
                                value_5.setText(data.getReward_price());
                                reward_price_text = data.getReward_price_text();

                                List<IndexOrderBean.ResBean> res = data.getRes();
                                // Page 1 replaces the rows and later pages append: a refresh that
                                // returns 10 rows shows 10, and a following page of 10 makes it
                                // 20.
                                if (page == 1) mList.clear();
                                mList.addAll(res);
                                mAdapter.notifyDataSetChanged();

                            } else {
                                ToastUtil.s(bean.msg.toString());
                            }
                        } catch (Exception e) {
                            // Any failure while parsing or updating views is logged and shown
                            // as a message.
                            Log.e("TAG", "数据解析失败");
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });
    }

    /**
     * Opens the reward-belonging picker; the chosen option's value becomes vest and the list
     * reloads from page 1.
     */
    private void belongTo() {
        if (belongToOptions != null) {
            belongToOptions.show();
            return;
        }

        belongToOptions = IndexModel.valueOptions(getActivity(), 4, "奖励归属", new I_GetValue() {
            @Override
            public void getValue(Object o) {
                OptionItemBean bean = (OptionItemBean) o;
                belong_to_tv.setText(bean.getTitle());
                vest = bean.getValue();
                page = 1;
                lazyLoad();
            }
        });
    }

    /**
     * Opens the order-status picker; the chosen value becomes status, which lazyLoad sends and
     * showCustomPopup also includes in its query.
     */
    private void valueOptions() {
        if (valueOptions != null) {
            valueOptions.show();
            return;
        }

        valueOptions = IndexModel.valueOptions(getActivity(), 0, "订单状态", new I_GetValue() {
            @Override
            public void getValue(Object o) {
                OptionItemBean bean = (OptionItemBean) o;
                order_status_tv.setText(bean.getTitle());
                status = bean.getValue();
                page = 1;
                lazyLoad();
            }
        });
    }

    /**
     * Unlike the two pickers, the customer list is fetched again on every tap, using the current
     * user, time and status with type "billing". The same params object is then handed to the
     * popup.
     */
    private void showCustomPopup() {
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        params.put("type", "billing");
        params.put("time", time);
        params.put("status", status);

        IndexModel.getTaskCustomData(getActivity(), params, new I_CallBack() {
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
            public void onSuccess(Object o) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                List<CustomBean.ItemBean> custom_list = (List<CustomBean.ItemBean>) o;

                IndexModel.showCustomPopup(getActivity(), params, sel_Data, custom_list, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        // The chosen customer is remembered as sel_Data, and its id becomes
                        // member_id for the following lazyLoad calls.
                        sel_Data = (CustomBean.ItemBean) o;
                        custom_tv.setText(sel_Data.getCompany_name());
                        member_id = sel_Data.getId();
                        page = 1;
                        lazyLoad();
                    }
                });

            }
        });
    }
}
