/*
 * Shows a paged, searchable list of customer rows for one person and one statistics period, both
 * read through MyRouter, and opens CustomCountActivity for a tapped row. initParam reads the route
 * values, and initView builds the two-item TotalView header and the adapter over mList.
 * initListener wires pull-to-refresh, load-more, keyword search and row taps. Each trigger first
 * adjusts page, keyword or order_status and then calls initData, which posts those fields. On
 * success initData replaces mList when page is 1 or appends to it otherwise, and updates the count
 * label and the header's person entry.
 */
package manage.cylmun.com.ui.index;

import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.index.adapter.TokerRecordAdapter;
import manage.cylmun.com.ui.index.bean.TokerRecordBean;
import manage.cylmun.com.ui.index.bean.TotalBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.index.views.TotalView;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class TokerRecordActivity extends ToolbarActivity {
    @BindView(R.id.totalView)
    TotalView totalView;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.order_status_tv)
    TextView order_status_tv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private TokerRecordAdapter mAapter;
    /**
     * onSuccess clears and appends to this list in place and then calls notifyDataSetChanged, and
     * row taps read the tapped position from it, so it is only ever assigned once, in initView.
     */
    private List<TokerRecordBean.ResBean> mList;

    private String user_id = "";//人员ID
    private String user_name;//人员名称
    private String time = "";//周期
    /**
     * Number of the last requested page, starting at 1. Refresh, search and a new order status
     * reset it to 1, load-more increments it, and a failed request steps it back.
     */
    private int page = 1;
    private String keyword = "";//关键字
    /**
     * Sent unchanged in every request. It starts empty and is replaced only by a value chosen in
     * the order-status picker.
     */
    private String order_status = "";//下单状态
    /**
     * Created on the first call to orderStatusOptions and reused on later calls, so the picker is
     * built once per activity instance.
     */
    private OptionsPickerView orderStatusOptions;

    @OnClick({R.id.order_status_tv, R.id.order_status_layout})
    void onClick(View v) {
        // A tap that follows another too closely, as judged by FinanceModel.isFastClick, is
        // dropped before the keyboard is hidden or the picker opens.
        if (FinanceModel.isFastClick()) return;
        AppUtil.hideSoftKeyboard(v);
        switch (v.getId()) {
            case R.id.order_status_tv:
                orderStatusOptions();
                break;
        }
    }

    @Override
    protected void initParam(Bundle bundle) {
        // These route values feed every request and the row-tap navigation, and initView shows
        // time in the header, so they must be read before initView runs.
        user_id = MyRouter.getString("user_id");
        user_name = MyRouter.getString("user_name");
        time = MyRouter.getString("time");
    }

    @Override
    protected void initView() {
        super.initView();
        //设置订单总状态
        List<TotalBean> totalBeans = new ArrayList<>();
        totalBeans.add(new TotalBean("统计周期：", time, R.color.color_409EFF));
        // The person entry starts as a placeholder, and each successful response overwrites index
        // 1 with its username.
        totalBeans.add(new TotalBean("人员：", "--", 0));
        totalView.initData(totalBeans);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAapter = new TokerRecordAdapter(mList, 0);
        mRecyclerView.setAdapter(mAapter);

        mAapter.setEmptyView(ApprovalModel.getEmptyView(this, null));
    }

    @Override
    protected void initListener() {
        // Load-more asks for the next page and refresh restarts at page 1. Whether the returned
        // rows are appended or replace the list is decided later in onSuccess from the page value.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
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
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(textView);
                    // The trimmed text becomes the keyword for this request and for every later
                    // one, including load-more, until the next search. An empty box sends an empty
                    // keyword.
                    keyword = search_et.getText().toString().trim();
                    page = 1;
                    initData();
                    return true;
                } else {
                    // Any editor action other than search returns false, so Android's default
                    // handling for it still runs.
                    return false;
                }
            }
        });

        mAapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                // Opens CustomCountActivity with the route's person and the tapped row's id,
                // company name and openid. position indexes mList, the list handed to the adapter
                // in initView.
                MyRouter.getInstance()
                        .withString("user_id", user_id)
                        .withString("user_name", user_name)
                        .withString("custom_id", mList.get(position).getId())
                        .withString("custom_name", mList.get(position).getCompany_name())
                        .withString("open_id", mList.get(position).getOpenid())
                        .navigation(TokerRecordActivity.this, CustomCountActivity.class, false);
            }
        });

    }

    @Override
    protected void initData() {
        // Sends the stored token with the current person, keyword, period, order status and page.
        // All three timeouts are 30 * 1000.
        EasyHttp.post("/adminapi/v4/Task/TuckerDetail")
                .baseUrl("https://api.backoffice.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("keyword", keyword)
                .params("time", time)
                .params("order_status", order_status)
                .params("page", String.valueOf(page))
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
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        // Undoes the increment from a failed load-more. If page 3 fails, page
                        // returns to 2, so the next load-more asks for 3 again; page 1 is left as
                        // is.
                        if (page > 1) page--;
                        getBaseActivity().hideProgressDialog();
                        // The refresh or load-more state is ended on both the error path and the
                        // success path.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String res) {
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            TokerRecordBean bean = FastJsonUtils.jsonToObject(res, TokerRecordBean.class);
                            // Only code 1 updates the screen. Any other code shows the response
                            // message and leaves the list, the count and page unchanged.
                            if (bean.code == 1) {
                                TokerRecordBean.DataBean data = bean.data;
                                num_tv.setText("客户数(" + data.getCount() + ")");
                                totalView.setItemData(1, data.getUsername());

                                List<TokerRecordBean.ResBean> res1 = data.getRes();
                                // Page 1 replaces the rows, which covers refresh, search and a new
                                // status. Later pages append, so page 2's rows follow page 1's.
                                if (page == 1) {
                                    mList.clear();
                                }
                                mList.addAll(res1);
                                mAapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(bean.msg.toString());
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged. The list and page keep their
                            // previous values, and nothing is shown to the user.
                            Log.e("TAG", "数据解析失败", e);
                        }
                    }
                });
    }

    //下单状态
    private void orderStatusOptions() {
        // Reuses the picker built on an earlier call. The first call gets it from
        // IndexModel.valueOptions.
        if (orderStatusOptions != null) {
            orderStatusOptions.show();
            return;
        }
        orderStatusOptions = IndexModel.valueOptions(this, 2, "下单状态", new I_GetValue() {
            @Override
            public void getValue(Object o) {
                // A choice sets the label and order_status and restarts at page 1, so the list is
                // replaced with rows for the new status.
                OptionItemBean itemBean = (OptionItemBean) o;
                order_status_tv.setText(itemBean.getTitle());
                order_status = itemBean.getValue();
                page = 1;
                initData();
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("客户");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toker_record;
    }


}
