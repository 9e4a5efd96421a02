/*
 * Shows a paged, filterable list of inventory check records and sends the user to the screens that
 * create, edit or view them. The filter fields (storage_id, status, user_id, keyword) and the page
 * counter are shared by the click handlers, the pull-to-refresh listener, the search box and the
 * EventBus subscriber. Each of these sets a field, usually resets page to 1, and calls initData.
 * initData posts every filter to the check-list endpoint and then either replaces or extends the
 * list the adapter draws. initListener uses pandianAdapter, which initView creates, so initView
 * has to run first.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.adapter.PandianAdapter;
import manage.cylmun.com.ui.kucun.bean.CheckPurchaseOrderBean;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.bean.PandianBean;
import manage.cylmun.com.ui.kucun.bean.StorageListBean;
import manage.cylmun.com.ui.kucun.event.StockEvent;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for the inventory check list, with three filter pickers, a search box and a button for a
 * new check.
 */
public class PandianActivity extends ToolbarActivity {

    @BindView(R.id.search_edittext)
    EditText search_edittext;//搜索
    @BindView(R.id.pandian_recy)
    RecyclerView pandianRecy;
    @BindView(R.id.pandian_smart)
    SmartRefreshLayout pandianSmart;
    /**
     * The same list instance is handed to the adapter in initView. initData later clears it and
     * appends to it in place before notifyDataSetChanged, and item clicks read rows from it by
     * adapter position.
     */
    List<PandianBean.DataBeanX.DataBean> pandianBeanList = new ArrayList<>();
    PandianAdapter pandianAdapter;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.cangku_tv)
    TextView cangkuTv;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;
    /**
     * 1-based page number sent with every list request. Load-more raises it, any filter change or
     * refresh sets it back to 1, and a failed load lowers it again. For example, at page 3 a
     * load-more asks for 4; if that fails, page returns to 3, so the next attempt asks for 4
     * again.
     */
    int page = 1;
    /**
     * Built on the first tap of the status filter and kept afterwards, so later taps reopen the
     * same picker with the same selection callback.
     */
    private OptionsPickerView statusOptions;
    @BindView(R.id.total_num_tv)
    TextView total_num_tv;

    @OnClick({R.id.zhuangtai_tv, R.id.yewuyuan_tv, R.id.cangku_tv, R.id
            .create_inventory_check})
    public void onClick(View view) {


        // Drops rapid repeat taps before any popup opens or any request starts.
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.create_inventory_check://新建盘点
                // The popup passes back the chosen index. 0 starts the order-picking flow in
                // getCheckPurchaseOrder, and 1 opens the editor with type "1". Any other value is
                // only logged.
                InventoryModel.showInventoryTypePopup(this, 1, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        int result = (int) obj;
                        switch (result) {
                            case 0://盘点单
                                getCheckPurchaseOrder();
                                break;
                            case 1://即时盘点
                                MyRouter.getInstance().withString("type", "1")
                                        .navigation(PandianActivity.this, PandianBianjiActivity.class,
                                                false);
                                break;
                            default:
                                Log.e("TAG", "未定义的选项:" + result);
                                break;

                        }
                    }
                });

                break;
            case R.id.yewuyuan_tv:
                getSalesmanData();
                break;
            case R.id.cangku_tv:
                // The storage list is fetched again on every tap, with the progress dialog shown
                // until the reply or error arrives.
                InventoryModel.getStorageList(this, new I_CallBack() {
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
                        List<StorageListBean.DataBean> storageList = (List<StorageListBean.DataBean>) object;
                        InventoryModel.showSwitchStorages2(PandianActivity.this, "盘点仓库",
                                storageList, new InventoryModel.I_InventoryModelValue() {
                                    @Override
                                    public void getValue(Object val) {
                                        OptionItemBean bean = (OptionItemBean) val;
                                        cangkuTv.setText(bean.getTitle());
                                        //缓存操作数据
                                        storage_id = bean.getValue();
                                        // Resetting to page 1 makes initData replace the list
                                        // rather than append the newly filtered rows after stale
                                        // ones.
                                        page = 1;
                                        initData();
                                    }
                                });
                    }
                });
                break;
            case R.id.zhuangtai_tv:
                // Reuse the kept picker; only the first tap builds it.
                if (statusOptions != null) {
                    statusOptions.show();
                } else {
                    // The chosen status value becomes the status filter, and the list reloads from
                    // page 1.
                    statusOptions = InventoryModel.showCheckStatus(this, "盘点状态", new InventoryModel.I_InventoryModelValue() {
                        @Override
                        public void getValue(Object val) {
                            OptionItemBean bean = (OptionItemBean) val;
                            zhuangtaiTv.setText(bean.getTitle());
                            status = bean.getValue();
                            page = 1;
                            initData();
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pandian;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        // Vertical list; the adapter wraps pandianBeanList, so list changes made in initData show
        // up after notifyDataSetChanged.
        pandianRecy.setLayoutManager(new LinearLayoutManager(this));
        //使用Adapter
        pandianAdapter = new PandianAdapter(pandianBeanList);
        pandianRecy.setAdapter(pandianAdapter);

    }

    @Override
    protected void initListener() {

        // Load-more raises page before the request, and refresh sets it to 1. initData then
        // decides between append and replace from that value.
        pandianSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
        pandianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                AppUtil.hideSoftKeyboard(pandianRecy);
                // Rows with status "1" open the detail page with the row id. Other rows go to the
                // editor with type "2", the id and the storage id and name, unless type_status is
                // 1. In that case they open InventoryOrderActivity with type "2".
                PandianBean.DataBeanX.DataBean bean = pandianBeanList.get(position);
                if ("1".equals(bean.getStatus())) {//跳到详情页面
                    MyRouter.getInstance().withString("pandianid", bean.getId())
                            .navigation(PandianActivity.this, PandiandetailActivity.class, false);
                } else if (bean.getType_status()!=1){
                    MyRouter.getInstance().withString("type","2").withString("id",bean.getId()).withString("storage_id",bean.getStorage_id()).withString("storage_name",bean.getStorage_name())
                            .navigation(PandianActivity.this, PandianBianjiActivity.class, false);

                } else {
                    MyRouter.getInstance().withString("ID", bean.getId()).withString("type", "2")
                            .navigation(PandianActivity.this, InventoryOrderActivity.class,
                                    false);

                }
            }
        });
        search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for other actions
                // leaves them to the default handling.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){//搜索
                    AppUtil.hideSoftKeyboard(v);
                    // Trimmed text becomes the keyword filter; an empty box sends an empty
                    // keyword.
                    keyword = search_edittext.getText().toString().trim();
                    page=1;
                    initData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Filter values, each starting as an empty string and sent unchanged in every list request
     * until a picker or the search box sets it.
     */
    private String storage_id = "";
    private String status = "";//盘点状态
    private String user_id = "";
    private String keyword = "";

    @Override
    protected void initData() {
        // Asynchronous POST carrying the stored token, all four filters and the current page, with
        // 30-second write, read and connect timeouts.
        EasyHttp.post("/adminapi/v4/Inventory/InventoryCheckList")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("storage_id", storage_id)
                .params("status",status)
                .params("keyword", keyword)
                .params("page", page + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)  //是否要添加token参数
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The blocking dialog appears only for page 1; later pages rely on the
                        // refresh layout's own load-more indicator.
                        if (page == 1) {
                            getBaseActivity().showProgressDialog();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Roll back a failed load-more so the page counter still matches what is
                        // on screen.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Stops the refresh and load-more animations on failure too, so the layout
                        // is not left spinning.
                        InventoryModel.smartRefreshLayoutFinish(pandianSmart);
                    }

                    @Override
                    public void onSuccess(String response) {
                        InventoryModel.smartRefreshLayoutFinish(pandianSmart);
                        getBaseActivity().hideProgressDialog();
                        try {
                            PandianBean pandianBean = FastJsonUtils.jsonToObject(response, PandianBean.class);

                            // Only code 1 counts as success; any other code shows the server
                            // message.
                            if (pandianBean.getCode() == 1) {
                                // Total count reported by the server, not the number of rows
                                // loaded so far.
                                total_num_tv.setText("盘点单数" + "(" + pandianBean.getData().getTotal() + ")");
                                // Page 1 clears the list before adding rows; later pages append.
                                // For example, with 20 rows shown, a page-3 reply of 10 rows
                                // leaves 30.
                                if (page == 1) {//第一页
                                    pandianAdapter.setEmptyView(ApprovalModel.getEmptyView(PandianActivity.this,null));//设置空布局
                                    pandianBeanList.clear();
                                }
                                pandianBeanList.addAll(pandianBean.getData().getData());
                                pandianAdapter.notifyDataSetChanged();
                                // An empty reply for a later page means nothing more to load, so
                                // only a notice is shown.
                                if (page>1&&pandianBean.getData().getData().size()==0){
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                // Same rollback as in onError, so the next load-more asks for this
                                // page again.
                                if (page > 1) {
                                    page--;
                                }
                                Toast.makeText(getContext(), pandianBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A reply that cannot be parsed into PandianBean ends here with a
                            // notice instead of crashing the screen.
                            e.printStackTrace();
                            Toast.makeText(getContext(), "数据解析异常", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("库存盘点");
    }

    /**
     * Fetches the first page of orders with is_checked "0" and shows them in a popup. The same
     * params object goes to the popup, and the ID string the popup returns opens
     * InventoryOrderActivity with type "1".
     */
    private void getCheckPurchaseOrder() {
        final HttpParams params = new HttpParams();
        params.put("is_checked", "0");
        params.put("page", "1");
        InventoryModel.getCheckPurchaseOrder(this, params, new I_CallBack() {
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
                CheckPurchaseOrderBean.DataBeanX dataBeanX = (CheckPurchaseOrderBean.DataBeanX) object;
                InventoryModel.showInventoryOrderPopup(PandianActivity.this, params, dataBeanX, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        String result = (String) obj;
                        MyRouter.getInstance().withString("ID", result).withString("type", "1")
                                .navigation(PandianActivity.this, InventoryOrderActivity.class,
                                        false);
                    }
                });
            }
        });
    }

    /**
     * Asks for the salesman list with type "inventory" plus the current storage and status
     * filters. The picked person's id becomes the user_id filter, their name is shown, and the
     * list reloads from page 1.
     */
    private void getSalesmanData() {
        HttpParams params = new HttpParams();
        params.put("type", "inventory");
        params.put("storage_id", storage_id);
        params.put("status",status);
        SupplierModel.getSalesmanAnData(this, params, new SupplierModel.I_SalesmanAnData() {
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
                ArrayList<PersonBeqn.DataBean> dataBeanList = (ArrayList<PersonBeqn.DataBean>) object;
                SupplierModel.selectSalesmanAn(PandianActivity.this, true, dataBeanList, 1, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        PersonBeqn.DataBean dataBean = (PersonBeqn.DataBean) obj;
                        user_id=dataBean.getId();
                        yewuyuanTv.setText(dataBean.getUsername());
                        page = 1;
                        initData();
                    }
                });
            }
        });
    }

    //EventBus 收到库存事件时刷新列表
    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means stock events reload the list only
        // while the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onStockEvent(StockEvent stockEvent) {
        page=1;
        initData();
    }

}
