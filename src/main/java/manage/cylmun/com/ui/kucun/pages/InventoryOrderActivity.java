/*
 * Lets the user record a stock count for one warehouse and submit it. The count is either a new
 * one built from a purchase order or an edit of a saved count, chosen by the routed "type" value
 * ("2" means edit). initParam reads the id and mode, initView attaches mList to the RecyclerView,
 * initData fetches the rows for that mode and fills mList and findBean, and the two buttons then
 * post the rows to the add or edit endpoint. mList is the same list the adapter displays, so each
 * change to it is followed by a notify call and, where the row count changes, a goods_size
 * refresh.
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
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.adapter.PandianBianjiAdapter;
import manage.cylmun.com.ui.kucun.bean.CheckPurchaseOrderDetailBean;
import manage.cylmun.com.ui.kucun.bean.InventoryCheckDetailBean;
import manage.cylmun.com.ui.kucun.bean.PandianBianjiBean;
import manage.cylmun.com.ui.kucun.bean.UpData;
import manage.cylmun.com.ui.kucun.event.StockEvent;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

import org.greenrobot.eventbus.EventBus;

public class InventoryOrderActivity extends ToolbarActivity {
    @BindView(R.id.select_store)
    TextView select_store;
    @BindView(R.id.add_goods)
    TextView add_goods;
    @BindView(R.id.goods_size)
    TextView goods_size;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private PandianBianjiAdapter mAdapter;
    /**
     * Routed id: a purchase order id in create mode, sent as "id", or an inventory check id in
     * edit mode, sent as "inventory_check_id" on both load and edit.
     */
    private String mId = null;
    /**
     * Mode flag: "2" selects the edit endpoints and any other value the create endpoints;
     * initParam overwrites the default.
     */
    private String mType = "1";
    /**
     * Rows shown and submitted; this exact instance is handed to mAdapter in initView, so it must
     * be changed in place rather than reassigned, or the adapter would keep showing the old list.
     */
    private List<PandianBianjiBean.DataBeanX.DataBean> mList = null;
    /**
     * Storage and order identity read by both upload methods; it stays null until a detail load
     * succeeds, which is what onClick tests before submitting.
     */
    private CheckPurchaseOrderDetailBean.FindBean findBean = null;

    /**
     * Both buttons submit the current rows: up_data sends status 1 and up_save status 0, while
     * mType picks the edit or create upload.
     */
    @OnClick({R.id.up_data,R.id.up_save})
    public void onClick(View view){
        // Drops rapid repeat taps so the same count is not posted twice in a row.
        if(FinanceModel.isFastClick()){
            return;
        }
        // Ignores taps until the detail load has filled findBean, because both uploads read its
        // storage id.
        if(findBean==null){
            return;
        }
        switch (view.getId()){
            case  R.id.up_data:
                if("2".equals(mType)){
                    upDataEdit(1);
                }else{
                    upDataCreate(1);
                }
                break;
            case R.id.up_save:
                if("2".equals(mType)){
                    upDataEdit(0);
                }else{
                    upDataCreate(0);
                }
                break;
        }
    }

    @Override
    protected void initParam(Bundle bundle) {
        // Runs before initView and initData, which rely on mId and mType already being set.
        mId = MyRouter.getString("ID");
        mType = MyRouter.getString("type");
    }

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        // The adapter keeps a reference to mList, so rows added or removed later show up once a
        // notify call is made.
        mAdapter = new PandianBianjiAdapter(this, (ArrayList<PandianBianjiBean.DataBeanX.DataBean>) mList);
        mRecyclerView.setAdapter(mAdapter);
        // Shown while mList is empty, for example before the detail request returns or after every
        // row is deleted.
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(this, null));
    }

    @Override
    protected void initListener() {
        // Row child taps either open the count input for that row or delete it; position is the
        // adapter position at the time of the tap.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.item_group:
                        // The popup receives the row bean itself and stores the entered count in
                        // it, so the callback only has to redraw that one row.
                        InventoryModel.inputNumberPopup(InventoryOrderActivity.this, mList.get(position), new I_GetValue() {
                            @Override
                            public void getValue(Object data) {
                                mAdapter.notifyItemChanged(position);
                                Log.e("TAG",new Gson().toJson(mList.get(position)));
                            }
                        });
                        break;
                    case R.id.item_delete:
                        // Deleting from mList also drops the row from the next submission;
                        // goods_size is reset so it keeps matching mList.size().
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
        // Create mode starts from a purchase order's items; edit mode reloads the rows of a saved
        // count.
        if (!mType.equals("2")) {
                // 创建
                EasyHttp.post("/adminapi/v4/Inventory/checkPurchaseOrderDetail")
                        .baseUrl("https://api.inventory.example/")
                        .params("token", (String) SPUtil.get("token", ""))
                        .params("id",mId)
                        .writeTimeOut(30000)
                        .readTimeOut(30000)
                        .connectTimeout(30000)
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
                                // Shows the failure text and hides the dialog; mList and findBean
                                // stay empty, so the buttons remain inert.
                                ToastUtil.s(e.getMessage().toString());
                                getBaseActivity().hideProgressDialog();
                            }

                            @Override
                            public void onSuccess(String s) {

                                // The dialog is hidden before parsing so a parse failure still
                                // leaves the screen usable.
                                getBaseActivity().hideProgressDialog();
                                try {
                                    CheckPurchaseOrderDetailBean checkPurchaseOrderDetailBean = FastJsonUtils.jsonToObject(s, CheckPurchaseOrderDetailBean.class);
                                    CheckPurchaseOrderDetailBean.DataBean data = checkPurchaseOrderDetailBean.getData();
                                    // Only code 1 fills the screen; any other code leaves the list
                                    // empty and findBean null without a message.
                                    if (checkPurchaseOrderDetailBean.getCode() == 1) {
                                        // Here findBean comes straight from the server, giving
                                        // both the storage id and the purchase order id that
                                        // upDataCreate sends.
                                        findBean = data.getFind();
                                        select_store.setText(findBean.getStorage_name());
                                        add_goods.setText(findBean.getPurchase_order_no());
                                        // Each purchase order item becomes one editable row, in
                                        // the server's order.
                                        for (CheckPurchaseOrderDetailBean.ItemBean itemBean:data.getItem()){
                                            PandianBianjiBean.DataBeanX.DataBean sList = new PandianBianjiBean.DataBeanX.DataBean();
                                            sList.setProduct_id(itemBean.getProduct_id());
                                            sList.setName(itemBean.getProduct_name());
                                            sList.setMin_unit(itemBean.getMin_unit());
                                            sList.setPost(itemBean.getThumb());
                                            // available holds the expected quantity, which is
                                            // later sent as before_num.
                                            sList.setAvailable(itemBean.getAvailable());
                                            // An empty available_value marks the row as not yet
                                            // counted until the popup fills it; submitting first
                                            // is refused by the emptiness check in the upload
                                            // methods.
                                            sList.setAvailable_value("");
                                            sList.setPurchase_unit_desc(itemBean.getPurchase_unit_desc());
                                            sList.setPurchase_unit_text(itemBean.getPurchase_unit_text());
                                            mList.add(sList);
                                        }
                                        // One full refresh after the loop rather than a notify per
                                        // inserted row.
                                        mAdapter.notifyDataSetChanged();
                                        goods_size.setText(String.valueOf(mList.size()));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.s("数据解析异常");
                                }
                            }
                        });
        } else {
                // 编辑
                EasyHttp.post("/adminapi/v4/Inventory/InventoryCheckDetail")
                        .baseUrl("https://api.inventory.example/")
                        .params("token", (String) SPUtil.get("token", ""))
                        .params("inventory_check_id",mId)
                        .writeTimeOut(30000)
                        .readTimeOut(30000)
                        .connectTimeout(30000)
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
                                ToastUtil.s(e.getMessage());
                            }

                            @Override
                            public void onSuccess(String s) {
                                getBaseActivity().hideProgressDialog();
                                try {
                                    InventoryCheckDetailBean inventoryCheckDetailBean = FastJsonUtils.jsonToObject(s,InventoryCheckDetailBean.class);
                                    // Requires non-null data as well as code 1; otherwise the
                                    // server message is shown and the screen stays empty.
                                    if (inventoryCheckDetailBean.getCode() == 1 && inventoryCheckDetailBean.getData() != null) {
                                        // Edit mode returns no FindBean, so one is built from the
                                        // check detail; its id receives the purchase order number,
                                        // and upDataEdit reads only storage_id from it.
                                        findBean = new CheckPurchaseOrderDetailBean.FindBean();
                                        findBean.setId(inventoryCheckDetailBean.getData().getPurchase_order_no());
                                        findBean.setStorage_id(inventoryCheckDetailBean.getData().getStorage_id());
                                        select_store.setText(inventoryCheckDetailBean.getData().getStorage_name());
                                        add_goods.setText(inventoryCheckDetailBean.getData().getPurchase_order_no());
                                        for (InventoryCheckDetailBean.DataBean.ListBean listBean:inventoryCheckDetailBean.getData().getList()){
                                            PandianBianjiBean.DataBeanX.DataBean sList = new PandianBianjiBean.DataBeanX.DataBean();
                                            sList.setProduct_id(listBean.getProduct_id());
                                            sList.setName(listBean.getProduct_name());
                                            sList.setMin_unit(listBean.getMin_unit());
                                            sList.setPost(listBean.getThumb());
                                            // The saved before and after quantities map onto
                                            // available and available_value, so already counted
                                            // rows arrive filled in and pass the emptiness check
                                            // unchanged.
                                            sList.setAvailable(listBean.getBefore_num());
                                            sList.setAvailable_value(listBean.getAfter_num());
                                            sList.setPurchase_unit_desc(listBean.getPurchase_unit_desc());
                                            sList.setPurchase_unit_text(listBean.getPurchase_unit_text());
                                            mList.add(sList);
                                        }
                                        mAdapter.notifyDataSetChanged();
                                        goods_size.setText(String.valueOf(mList.size()));
                                    } else {
                                        ToastUtil.s(inventoryCheckDetailBean.getMsg());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.s("数据解析异常");
                                }
                            }
                        });
        }
    }



    /**
     * Checks that every row has a count, then posts all rows as JSON to the edit endpoint for mId
     * with the given status (1 from up_data, 0 from up_save).
     */
    private  void upDataEdit(int type){
        // An empty list is refused before any request is built.
        if (mList.size() == 0) {
            ToastUtil.s("暂无数据！");
            return;
        }
        List<UpData> uList = new ArrayList<>();
        for (PandianBianjiBean.DataBeanX.DataBean dataBean : mList) {
            // For a row with available 10 and available_value "8", this entry carries product_id,
            // before_num "10" and after_num "8".
            UpData upData = new UpData();
            upData.product_id = dataBean.getProduct_id();
            upData.before_num = String.valueOf(dataBean.getAvailable());
            // A null count is turned into "" so the emptiness check below catches it as uncounted.
            upData.after_num = dataBean.getAvailable_value() == null ? "" : String.valueOf(dataBean.getAvailable_value());
            uList.add(upData);
            // Returning here discards uList, so no partial list is ever posted; the toast names
            // only the first uncounted row.
            if(TextUtils.isEmpty(upData.after_num)){
                ToastUtil.s(dataBean.getName()+" 未盘点！");
                return;
            }
        }
        // 编辑
        EasyHttp.post("/adminapi/v4/Inventory/InventoryCheckEdit")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("inventory_check_id",mId)
                .params("storage_id",findBean.getStorage_id())
                .params("product",new Gson().toJson(uList))
                .params("status",String.valueOf(type))
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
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
                        // Only the dialog is hidden; the screen stays open with its rows so the
                        // user can submit again.
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            BaseBean baseBean=  FastJsonUtils.jsonToObject(s,BaseBean.class);
                            // The server message is shown whatever the result code.
                            ToastUtil.s(baseBean.getMsg().toString());
                            // On code 1 a StockEvent tells EventBus subscribers that stock
                            // changed, then the screen closes; any other code keeps it open.
                            if(baseBean.getCode()==1){
                                EventBus.getDefault().post(new StockEvent());
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析异常");
                        }
                    }
                });
    }

    /**
     * Applies the same per-row checks as upDataEdit, but posts to the add endpoint with
     * purchase_order_id from findBean and no inventory check id, so the server creates a new
     * count.
     */
    private void upDataCreate(int type){
        if (mList.size() == 0) {
            ToastUtil.s("暂无数据！");
            return;
        }
        List<UpData> uList = new ArrayList<>();
        for (PandianBianjiBean.DataBeanX.DataBean dataBean : mList) {
            UpData upData = new UpData();
            upData.product_id = dataBean.getProduct_id();
            upData.before_num = String.valueOf(dataBean.getAvailable());
            upData.after_num = String.valueOf(dataBean.getAvailable_value());
            uList.add(upData);
            // As in upDataEdit, the first empty count aborts the whole submission before any
            // request.
            if(TextUtils.isEmpty(upData.after_num)){
                ToastUtil.s(dataBean.getName()+"未盘点！");
                return;
            }
        }
        EasyHttp.post("/adminapi/v4/Inventory/InventoryCheckAdd")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("storage_id",findBean.getStorage_id())
                .params("product",new Gson().toJson(uList))
                .params("status",String.valueOf(type))
                .params("purchase_order_id",findBean.getId())
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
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
                        // The screen stays open on failure so the rows can be sent again.
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            BaseBean baseBean=  FastJsonUtils.jsonToObject(s,BaseBean.class);
                            ToastUtil.s(baseBean.getMsg().toString());
                            // Success posts StockEvent and closes the screen; any other code
                            // leaves the entered counts in place.
                            if(baseBean.getCode()==1){
                                EventBus.getDefault().post(new StockEvent());
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析异常");
                        }
                    }
                });
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("盘点单创建");
    }

    @Override
    protected int getLayoutId() {
        // This layout must define every id bound in InventoryOrderActivity_ViewBinding, because
        // the required-view lookups there throw when one is absent.
        return R.layout.activity_inventory_order;
    }
}
