/*
 * Builds a screen for creating or editing an inventory-count sheet, with the mode chosen by the
 * routed type: "2" edits an existing sheet and any other value creates a new one. In create mode
 * the first warehouse is preselected. In edit mode the warehouse comes from the route, and
 * initData loads the sheet's existing lines into mList. The user picks a warehouse, adds goods
 * through a popup, enters a counted quantity per row, then submits to the add or edit endpoint
 * with status 1 or 0. mList is the one list behind the adapter, the goods counter, both popups and
 * the upload payload, and storage_id must be set before goods can be added.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.adapter.PandianBianjiAdapter;
import manage.cylmun.com.ui.kucun.bean.InventoryCheckDetailBean;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.bean.PandianBianjiBean;
import manage.cylmun.com.ui.kucun.bean.StorageListBean;
import manage.cylmun.com.ui.kucun.bean.UpData;
import manage.cylmun.com.ui.kucun.event.StockEvent;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements I_InventoryModelValue so it can hand itself to the goods popup as the callback that
 * receives the selection.
 */
public class PandianBianjiActivity extends ToolbarActivity implements InventoryModel.I_InventoryModelValue {

    @BindView(R.id.select_store)
    TextView select_store;
    @BindView(R.id.goods_size)
    TextView goods_size;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created once in initView and afterwards only mutated (add, remove, clear); each change is
     * followed by an adapter notify call, plus a refresh of goods_size wherever the row count can
     * change.
     */
    private List<PandianBianjiBean.DataBeanX.DataBean> mList = null;
    private PandianBianjiAdapter mAdapter;
    /**
     * initParam overwrites this from the route; onClick, initView and initData treat only "2" as
     * edit, so any other value, including null, takes the create path there.
     */
    private String mType = "1"; // 1 = 新建 | 2 = 编辑
    /**
     * Warehouse used for goods lookup and upload; empty means none chosen, which addGoods refuses
     * and selStore treats as nothing to reset. It is set from the route in edit mode, from the
     * first warehouse in create mode, or from the warehouse picker.
     */
    private String storage_id = "";
    /**
     * Sheet id, sent as inventory_check_id when loading and editing; the create path never sends
     * it.
     */
    private String mId;
    /**
     * Route values that are copied into select_store and storage_id only in edit mode.
     */
    private String storage_id_value;
    private String storage_name_value;

    @OnClick({R.id.select_store, R.id.add_goods, R.id.up_data, R.id.up_save})
    public void onClick(View v) {
        // Returns before any branch runs when FinanceModel.isFastClick reports a repeat tap.
        if (FinanceModel.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.select_store:
                selStore();
                break;
            case R.id.add_goods:
                addGoods();
                break;
            // up_data sends status 1 and up_save sends status 0; both run the same validation, and
            // mType picks the edit or add endpoint.
            case R.id.up_data:
                if ("2".equals(mType)) {
                    upDataEdit(1);
                } else {
                    upDataCreate(1);
                }
                break;
            case R.id.up_save:
                if ("2".equals(mType)) {
                    upDataEdit(0);
                } else {
                    upDataCreate(0);
                }
                break;
        }
    }

    @Override
    protected void initParam(Bundle param) {
        // In create mode the id and storage values are read here but not used by this class.
        mType = MyRouter.getString("type");
        mId = MyRouter.getString("id");
        storage_id_value = MyRouter.getString("storage_id");
        storage_name_value = MyRouter.getString("storage_name");

    }

    @Override
    protected void initView() {
        // Edit mode sets the warehouse from the route up front, so addGoods works without a visit
        // to the picker.
        if ("2".equals(mType)){
            select_store.setText(storage_name_value);
            storage_id = storage_id_value;
        }
        // rv
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new PandianBianjiAdapter(PandianBianjiActivity.this, mList);
        mRecyclerView.setAdapter(mAdapter);
        // Shown while mList has no rows, for example before goods are added or after a warehouse
        // change clears them.
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(this, "未选取商品～"));
        // 仓库：新建时默认选中第一个仓库
        if ("1".equals(mType)) {
            // Create mode preselects the first warehouse returned; on an empty or null list
            // nothing is set and storage_id stays empty, so addGoods asks for a warehouse first.
            // Unlike getStorageData, no progress dialog is shown.
            InventoryModel.getStorageList(this, new I_CallBack() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(Object value) {
                    List<StorageListBean.DataBean> dataBeans = (List<StorageListBean.DataBean>) value;
                    if (dataBeans != null && dataBeans.size() > 0) {
                        select_store.setText(dataBeans.get(0).getStorage_name());
                        storage_id = String.valueOf(dataBeans.get(0).getStorage_id());
                    }
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_group:
                        // Opens a quantity dialog bound to the tapped row object; the callback
                        // ignores its value and only redraws that row, so whatever the dialog
                        // stores on the row is what the upload later reads through
                        // getAvailable_value.
                        InventoryModel.inputNumberPopup(PandianBianjiActivity.this,  mList.get(position), new I_GetValue() {
                            @Override
                            public void getValue(Object value) {
                                mAdapter.notifyItemChanged(position);
                                Log.e("TAG", new Gson().toJson(mList.get(position)));
                            }
                        });
                        break;
                    case R.id.item_delete:
                        // Removes by the clicked position, notifies just that slot and updates the
                        // counter; deleting row 2 of 5 leaves 4 rows and shows 4.
                        mList.remove(position);
                        mAdapter.notifyItemRemoved(position);
                        goods_size.setText(String.valueOf(mList.size()));
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Only edit mode loads an existing sheet; create mode starts with an empty list.
        if (!"2".equals(mType)){
            return;
        }
        // Loads the sheet's lines by inventory_check_id with the stored token; write, read and
        // connect timeouts are 30000 ms each, with a retry delay of 500.
        EasyHttp.post("/adminapi/v4/Inventory/InventoryCheckDetail")
                .baseUrl("https://api.stockapp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("inventory_check_id", mId)
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            InventoryCheckDetailBean bean = FastJsonUtils.jsonToObject(response, InventoryCheckDetailBean.class);
                            // Success needs code 1 and non-null data; otherwise the server message
                            // is toasted and mList stays as it was.
                            if (bean.getCode() == 1 && bean.getData()!=null) {
                                // Maps each server line to an editor row, with before_num into
                                // available and after_num into available_value, the same pair the
                                // upload turns back into before_num and after_num. A null list
                                // throws here and ends in the parse-error toast.
                                for (InventoryCheckDetailBean.DataBean.ListBean listBean : bean.getData().getList()) {
                                    PandianBianjiBean.DataBeanX.DataBean dataBean = new PandianBianjiBean.DataBeanX.DataBean();
                                    dataBean.setProduct_id(listBean.getProduct_id());
                                    dataBean.setName(listBean.getProduct_name());
                                    dataBean.setMin_unit(listBean.getMin_unit());
                                    dataBean.setPost(listBean.getThumb());
                                    dataBean.setAvailable(listBean.getBefore_num());
                                    dataBean.setAvailable_value(listBean.getAfter_num());
                                    dataBean.setPurchase_unit_desc(listBean.getPurchase_unit_desc());
                                    dataBean.setPurchase_unit_text(listBean.getPurchase_unit_text());
                                    mList.add(dataBean);
                                }
                                mAdapter.notifyDataSetChanged();
                                goods_size.setText(String.valueOf(mList.size()));
                            } else {
                                ToastUtil.s(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析异常");
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog shown here is hidden by both onError and onSuccess.
                        getBaseActivity().showProgressDialog();
                    }
                });
    }

    /**
     * 添加商品弹窗
     */
    private void addGoods() {
        // Goods are looked up per warehouse, so an empty storage_id stops here with a prompt.
        if (TextUtils.isEmpty(storage_id)){
            ToastUtil.s("请先选择仓库！");
            return;
        }
        // Fetches the warehouse's goods, passing an empty string and 1, then opens the picker with
        // mList and this activity as callback; the picker's result arrives in getValue.
        InventoryModel.getStorageGoods(PandianBianjiActivity.this, storage_id, "", 1, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onSuccess(Object value) {
                getBaseActivity().hideProgressDialog();
                List dataBeans = (List) value;
                InventoryModel.showStorageGoodsPopup(PandianBianjiActivity.this, storage_id, dataBeans, mList, 1, PandianBianjiActivity.this);
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }
        });
    }

    /**
     * 选择仓库
     */
    private void selStore() {
        // With a warehouse already chosen, the user must confirm first. On continue, mList is
        // cleared and the counter reset before the picker opens, so dismissing the picker still
        // leaves the list empty; cancel changes nothing.
        if (!TextUtils.isEmpty(storage_id)){
            FinanceModel.showMessagePopup(PandianBianjiActivity.this, "更改仓库后，需要重新选择对应仓库的货品！", "取消", "继续", new FinanceModel.I_showMessagePopup() {
                @Override
                public void define() {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    goods_size.setText(String.valueOf(mList.size()));
                    getStorageData();
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            // No warehouse yet, so there are no rows to clear.
            getStorageData();
        }
    }


    /**
     * Validates, then posts the whole list with the sheet id to the edit endpoint; status is 1
     * from up_data and 0 from up_save.
     */
    private void upDataEdit(int status) {
        if (mList.size() == 0) {
            ToastUtil.s("未选取商品！");
            return;
        }
        List<UpData> list = new ArrayList<>();
        // Builds one UpData per row; the first row with a null available_value stops the method
        // with a toast naming that row, and no request is sent. With row A counted 10 and row B
        // uncounted, A is added, B is added, then the loop returns.
        for (PandianBianjiBean.DataBeanX.DataBean bean : mList) {
            UpData updata = new UpData();
            updata.product_id = bean.getProduct_id();
            updata.before_num = String.valueOf(bean.getAvailable());
            updata.after_num = bean.getAvailable_value() == null ? "" : String.valueOf(bean.getAvailable_value());
            list.add(updata);
            if (TextUtils.isEmpty(updata.after_num)) {
                ToastUtil.s(bean.getName() + " 未盘点！");
                return;
            }
        }
        EasyHttp.post("/adminapi/v4/Inventory/InventoryCheckEdit")
                .baseUrl("https://api.stockapp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("inventory_check_id", mId)
                .params("storage_id", storage_id)
                .params("product", new Gson().toJson(list))
                .params("status", String.valueOf(status))
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // A failed request only hides the dialog, so the screen stays open and can be
                    // submitted again.
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            BaseBean bean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                            // A null msg throws here and ends in the parse-error toast even when
                            // code is 1, so no event is posted and the screen stays open.
                            ToastUtil.s(bean.getMsg().toString());
                            if (bean.getCode() == 1) {
                                // On code 1, posts a StockEvent on the default EventBus, then
                                // closes the screen.
                                EventBus.getDefault().post(new StockEvent());
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析异常");
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }
                });
    }

    /**
     * Same validation, payload and result handling as upDataEdit, but posts to the add endpoint
     * and sends no inventory_check_id.
     */
    private void upDataCreate(int status) {
        if (mList.size() == 0) {
            ToastUtil.s("未选取商品！");
            return;
        }
        List<UpData> list = new ArrayList<>();
        // Stops at the first uncounted row exactly as in upDataEdit.
        for (PandianBianjiBean.DataBeanX.DataBean bean : mList) {
            UpData updata = new UpData();
            updata.product_id = bean.getProduct_id();
            updata.before_num = String.valueOf(bean.getAvailable());
            updata.after_num = bean.getAvailable_value() == null ? "" : String.valueOf(bean.getAvailable_value());
            list.add(updata);
            if (TextUtils.isEmpty(updata.after_num)) {
                ToastUtil.s(bean.getName() + " 未盘点！");
                return;
            }
        }
        EasyHttp.post("/adminapi/v4/Inventory/InventoryCheckAdd")
                .baseUrl("https://api.stockapp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("storage_id", storage_id)
                .params("product", new Gson().toJson(list))
                .params("status", String.valueOf(status))
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            BaseBean bean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                            ToastUtil.s(bean.getMsg().toString());
                            // On code 1, posts StockEvent and closes, as in upDataEdit.
                            if (bean.getCode() == 1) {
                                EventBus.getDefault().post(new StockEvent());
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析异常");
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }
                });
    }

    /**
     * 标题：创建或编辑
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Only exactly "1" gets the create title; any other type, including null, shows the edit
        // title, while onClick uses the add endpoint for everything except "2".
        return builder.setTitle("1".equals(mType) ? "盘点单创建" : "盘点单编辑");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pandian_bianji;
    }

    /**
     * 商品选择弹窗回调
     */
    @Override
    public void getValue(Object value) {
        // The selection is only logged. The counter and list are refreshed from mList, so the
        // shown code relies on the popup having updated mList, which it received in addGoods.
        List<PandianBianjiBean.DataBeanX.DataBean> dataBeans = (List<PandianBianjiBean.DataBeanX.DataBean>) value;
        Log.e("TAG", new Gson().toJson(dataBeans));
        goods_size.setText(String.valueOf(mList.size()));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Loads warehouses behind a progress dialog, then opens showSwitchStoragesNoAll; the chosen
     * OptionItemBean sets the label and storage_id.
     */
    private void getStorageData() {
        InventoryModel.getStorageList(PandianBianjiActivity.this, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onSuccess(Object object) {
                getBaseActivity().hideProgressDialog();
                List<StorageListBean.DataBean> dataBeans = (List<StorageListBean.DataBean>) object;
                InventoryModel.showSwitchStoragesNoAll(PandianBianjiActivity.this, dataBeans, new InventoryModel.I_InventoryModelValue() {
                    @Override
                    public void getValue(Object value) {
                        OptionItemBean dataBean = (OptionItemBean) value;
                        select_store.setText(dataBean.getTitle());
                        // storage_id takes the option's value string; if a warehouse was set
                        // before, selStore has already cleared the old rows.
                        storage_id = dataBean.getValue();
                    }
                });
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }
        });

    }
}
