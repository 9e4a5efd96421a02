/*
 * Shows task progress per product for one salesperson and period: two summary panels, commission,
 * reward and penalty totals, and a paged, sortable product list loaded from the GoodsDetail
 * endpoint. The routed user, name and period seed the fields. Each picker (salesperson, period,
 * product, pass status), the search box and the two sort headers update their own field, set page
 * back to 1 and call initData again. initData posts every filter field, refreshes the summaries,
 * and replaces the list on page 1 or appends to it on later pages. Tapping a row opens
 * IndexGoodsActivity or shows a rule popup.
 */
package manage.cylmun.com.ui.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.index.adapter.GoodsTaskAdapter;
import manage.cylmun.com.ui.index.bean.GoodsTaskBean;
import manage.cylmun.com.ui.index.bean.SelectGoodsBean;
import manage.cylmun.com.ui.index.bean.TaskSalesmanBean;
import manage.cylmun.com.ui.index.bean.TotalBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.index.views.TotalView;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

/**
 * 商品任务详情
 */
public class GoodsTaskActivity extends ToolbarActivity {

    @BindView(R.id.user_tv)
    TextView user_tv;
    @BindView(R.id.user_layout)
    View user_layout;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.totalView)
    TotalView totalView;
    @BindView(R.id.totalView2)
    TotalView totalView2;
    @BindView(R.id.goods_tv)
    TextView goods_tv;
    @BindView(R.id.value_3)
    TextView value_3;
    @BindView(R.id.value_4)
    TextView value_4;
    @BindView(R.id.value_5)
    TextView value_5;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.pass_status_tv)
    TextView pass_status_tv;
    @BindView(R.id.item_image_1)
    ImageView item_image_1;
    @BindView(R.id.item_image_2)
    ImageView item_image_2;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private GoodsTaskAdapter mAdapter;
    /**
     * Filled in place by initData's success callback, cleared on page 1 and appended to on later
     * pages; row clicks read items from it by adapter position.
     */
    private List<GoodsTaskBean.ResBean> mList;
    private String user_id = "";
    /**
     * user_name and time have no initializer, so they stay null unless routed in; only com_status
     * starts as an empty string, meaning no pass-status filter.
     */
    private String user_name, time, com_status = "";
    private String keyword = "";
    private String product_id = "";
    /**
     * order selects the sort column: "0" for the commission header (value_3) and "1" for the
     * reward header (value_4). sort is "desc" or "asc", and both go out with every list request.
     */
    private String order = "0";
    private String sort = "desc";
    /**
     * One-based page number; every filter or sort change resets it to 1 and load-more raises it.
     */
    private int page = 1;
    /**
     * Built on the first pass-status tap and kept, so later taps only call show() on the same
     * picker.
     */
    private OptionsPickerView passStatusOptions;
    /**
     * Current salesperson, handed to the popup as its preselection; null until a name is routed in
     * or picked.
     */
    private TaskSalesmanBean.DataBean sel_user_bean = null;
    private SelectGoodsBean.ItemBean default_goods = null;

    /**
     * Because of the fast-click check below, a rapid second tap on any of these views is dropped
     * before a picker opens or a request starts.
     */
    @OnClick({R.id.user_tv, R.id.time_tv, R.id.goods_tv, R.id.pass_status_tv,
            R.id.value_3_layout, R.id.value_4_layout})
    void onClick(View v) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(v);
        switch (v.getId()) {
            case R.id.user_tv:
                //选择业务员
                getStatsSalesmanData();
                break;
            case R.id.time_tv:
                //选择时间
                timeSelect();
                break;
            case R.id.goods_tv:
                //选择商品
                getSelectGoodsData();
                break;
            case R.id.pass_status_tv:
                //选择达标状态
                passStatusOptions();
                break;
            case R.id.value_3_layout:
                //提成
                if ("0".equals(order)) {
                    if ("desc".equals(sort)) {
                        sort = "asc";
                        item_image_1.setImageResource(R.mipmap.paixuup);
                    } else {
                        sort = "desc";
                        item_image_1.setImageResource(R.mipmap.paixudown);
                    }
                } else {
                    order = "0";
                    sort = "desc";
                    item_image_1.setImageResource(R.mipmap.paixudown);
                    item_image_2.setImageResource(R.mipmap.paixu);
                }
                // A new sort order changes the whole result, so loading restarts at page 1 and the
                // list is replaced rather than appended.
                page = 1;
                initData();
                break;
            case R.id.value_4_layout:
                //奖励
                if ("1".equals(order)) {
                    if ("desc".equals(sort)) {
                        sort = "asc";
                        item_image_2.setImageResource(R.mipmap.paixuup);
                    } else {
                        sort = "desc";
                        item_image_2.setImageResource(R.mipmap.paixudown);
                    }
                } else {
                    order = "1";
                    sort = "desc";
                    item_image_2.setImageResource(R.mipmap.paixudown);
                    item_image_1.setImageResource(R.mipmap.paixu);
                }
                page = 1;
                initData();
                break;
        }
    }

    @Override
    protected void initParam(Bundle param) {
        //获取传递过来的参数
        user_id = MyRouter.getString("user_id");
        user_name = MyRouter.getString("user_name");
        time = MyRouter.getString("time");
    }

    @Override
    protected void initView() {
        super.initView();
        // The routed salesperson becomes the popup's preselection only when a name came with it;
        // user_id alone is not enough.
        if (!TextUtils.isEmpty(user_name)) {
            user_tv.setText(user_name);
            sel_user_bean = new TaskSalesmanBean.DataBean(user_id, user_name);
        }
        if (!TextUtils.isEmpty(time)) {
            time_tv.setText(time);
        }

        // default_goods is null here on first creation, so this sets the placeholder with an empty
        // id labelled as all products, and product_id stays empty.
        if (default_goods == null) {
            default_goods = new SelectGoodsBean.ItemBean("", "全部商品");
        } else {
            product_id = default_goods.getProductId();
            goods_tv.setText(default_goods.getProductName());
        }

        List<TotalBean> totalBeans = new ArrayList<>();
        // These two entries sit at indices 0 and 1, which initData overwrites with the period and
        // user name; reordering them would put the server values under the wrong labels.
        totalBeans.add(new TotalBean("统计周期：", time, R.color.color_409EFF));
        totalBeans.add(new TotalBean("人员：", user_name, 0));
        totalView.initData(totalBeans);

        List<TotalBean> totalBeans2 = new ArrayList<>();
        // Six placeholders at indices 0 to 5, matching initData's setItemData2 calls in order:
        // count, qualified, unqualified, overall target, completed and uncompleted.
        totalBeans2.add(new TotalBean("商品数量：", "0", R.color.color_409EFF));
        totalBeans2.add(new TotalBean("已达标：", "0", R.color.color_67C23A));
        totalBeans2.add(new TotalBean("未达标：", "0", R.color.color_FDA505));

        totalBeans2.add(new TotalBean("保底目标：", "0", R.color.color_409EFF));
        totalBeans2.add(new TotalBean("已完成：", "0", R.color.color_67C23A));
        totalBeans2.add(new TotalBean("未完成：", "0", R.color.color_FDA505));
        totalView2.initData(totalBeans2);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new GoodsTaskAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        // With no rows, for example after a filter returns nothing, the adapter shows this empty
        // view instead.
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(this, null));
    }

    @Override
    protected void initListener() {
        // mAdapter is used here, so initView must have created it before listeners are attached.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.item_order_info_tv:
                        //详情
                        MyRouter.getInstance().withString("user_id", user_id)
                                .withString("user_name", user_tv.getText().toString())
                                .withString("time", time)
                                .withString("product_id", mList.get(position).getProduct_id())
                                .withString("page_type", "goods")
                                .withString("task_id", mList.get(position).getTask_id())
                                .withString("goods_id", mList.get(position).getGoods_id())
                                .navigation(GoodsTaskActivity.this, IndexGoodsActivity.class, false);
                        break;
                    case R.id.rule_type_layout:
                        //规则
                        String rule_text = mList.get(position).getText();
                        FinanceModel.showMessagePopup2(getContext(), rule_text, "知道了", null);
                        break;
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, initData's onError
                // lowers it again.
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
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    AppUtil.hideSoftKeyboard(v);
                    // The trimmed text fully replaces keyword, so clearing the box and searching
                    // again sends an empty keyword.
                    keyword = search_et.getText().toString().trim();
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
        // Every filter and sort field is sent on each call, so callers only need to set fields and
        // page before calling.
        EasyHttp.post("/adminapi/v4/Task/GoodsDetail")
                .baseUrl("https://api.sample.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("time", time)
                .params("com_status", com_status)
                .params("keyword", keyword)
                .params("goods_id", product_id)
                .params("order", order)
                .params("sort", sort)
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
                        // This undoes the load-more increment so the next scroll retries the same
                        // page; for example, a failed page 3 returns page to 2. A failed page 1
                        // stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        // The dialog and refresh spinner are stopped before parsing, so they end
                        // even if parsing throws.
                        InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                        try {
                            GoodsTaskBean bean = FastJsonUtils.jsonToObject(response, GoodsTaskBean.class);
                            // Only code 1 counts as success. Any other code shows msg as a toast
                            // and leaves the summaries and the list unchanged.
                            if (bean.code == 1) {
                                GoodsTaskBean.DataBean data = bean.data;
                                //统计
                                totalView.setItemData2(0, data.getTime());
                                totalView.setItemData2(1, data.getUsername());
                                totalView.notifyDataSetChanged();

                                totalView2.setItemData2(0, data.getCount());
                                totalView2.setItemData2(1, data.getQualify());
                                totalView2.setItemData2(2, data.getUnqualify());
                                totalView2.setItemData2(3, data.getAll_target());
                                totalView2.setItemData2(4, data.getAll_completed());
                                totalView2.setItemData2(5, data.getUn_completed());
                                totalView2.notifyDataSetChanged();

                                value_3.setText(data.getCommission());
                                value_4.setText(data.getReward());
                                value_5.setText(data.getPenalty_amount());

                                //列表
                                List<GoodsTaskBean.ResBean> list = data.getRes();
                                // Page 1 replaces the list and later pages append to it; the
                                // summary panels and totals above are overwritten on every page.
                                if (page == 1) {
                                    mList.clear();
                                }
                                mList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(bean.msg.toString());
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged, so the screen keeps its previous
                            // content with no message to the user.
                            Log.e("TAG", "数据解析失败", e);
                        }
                    }
                });
    }

    /**
     * 时间选择
     */
    private void timeSelect() {
        // The period list is fetched, the index of the current time is looked up so the picker
        // opens there, and a choice stores the new period, shows it and reloads from page 1.
        IndexModel.getTaskTimeData(this, 5, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                ToastUtil.s("时间数据获取失败");
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object object) {
                getBaseActivity().hideProgressDialog();
                List datas = (List) object;
                IndexModel.getTimeIndex(time, datas, new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        int index = (Integer) object;
                        Log.e("TAG", "getValue: " + index);

                        IndexModel.timeValueOptions2(getContext(), index, datas, new I_GetValue() {
                            @Override
                            public void getValue(Object object) {
                                // Only time and its label change here; totalView's period entry is
                                // updated by the reload that follows.
                                time = (String) object;
                                time_tv.setText(time);
                                page = 1;
                                initData();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 选择达标状态
     */
    private void passStatusOptions() {
        // Reusing the built picker avoids rebuilding it on every tap; only the first call creates
        // it with its callback.
        if (passStatusOptions != null) {
            passStatusOptions.show();
        } else {
            passStatusOptions = IndexModel.valueOptions(this, 1, "达标状态", new I_GetValue() {
                @Override
                public void getValue(Object object) {
                    OptionItemBean value = (OptionItemBean) object;
                    //刷新数据
                    pass_status_tv.setText(value.getTitle());
                    // The option's value, not its visible title, is sent to the server as
                    // com_status.
                    com_status = value.getValue();
                    page = 1;
                    initData();
                }
            });
        }
    }

    /**
     * 选择业务员
     */
    private void getStatsSalesmanData() {
        HttpParams params = new HttpParams();
        // The salesperson list is requested for the current period, page 1; the same params object
        // is also passed to the popup.
        params.put("type", "5");
        params.put("time", time);
        params.put("page", "1");
        IndexModel.getSalesmanData(getContext(), params, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                // On failure the dialog is hidden with no message shown.
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object object) {
                getBaseActivity().hideProgressDialog();
                List<TaskSalesmanBean.DataBean> list = (List<TaskSalesmanBean.DataBean>) object;
                IndexModel.showSalesmanPopup(getContext(), params, list, sel_user_bean, new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        // Only user_id and the label change; user_name keeps its routed value.
                        sel_user_bean = (TaskSalesmanBean.DataBean) object;
                        user_id = sel_user_bean.getId();
                        user_tv.setText(sel_user_bean.getUsername());
                        page = 1;
                        initData();
                    }
                });
            }
        });
    }

    /**
     * 选择商品
     */
    private void getSelectGoodsData() {
        HttpParams params = new HttpParams();
        // Products are listed for the current salesperson, period and pass status, with an empty
        // keyword whatever the search box holds.
        params.put("keyword", "");
        params.put("user_id", user_id);
        params.put("time", time);
        params.put("com_status", com_status);
        params.put("page", "1");
        IndexModel.getSelectGoodsData2(getContext(), params, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object object) {
                getBaseActivity().hideProgressDialog();
                List<SelectGoodsBean.ItemBean> list = (List<SelectGoodsBean.ItemBean>) object;
                IndexModel.goodsOptions2(getContext(), params, default_goods, list, new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        // The chosen item becomes the popup's next preselection, and its id
                        // replaces product_id for the list request.
                        default_goods = (SelectGoodsBean.ItemBean) object;
                        goods_tv.setText(default_goods.getProductName());
                        product_id = default_goods.getProductId();
                        page = 1;
                        initData();
                    }
                });
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("商品任务详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_task;
    }
}
