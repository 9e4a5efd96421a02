/*
 * Shows the approval detail of a product addition or edit request. initParam reads the record id,
 * a display flag and the page type from MyRouter. initView prepares the approval comments view and
 * two non-scrolling lists. initData posts the id with the stored token to the approval detail
 * endpoint, parses the response into SHGoodsDataBean, and flattens it into an ordered list of
 * typed SHGoodsItemBean rows for SHGoodsItemAdapter, while the approval flow entries fill
 * ApprovalLogAdapter. mPageType is shared by the toolbar title and the row building, so it decides
 * both the heading and which rows appear.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.erpshenhe.adapter.SHGoodsItemAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.erpshenhe.bean.SHGoodsDataBean;
import manage.cylmun.com.ui.erpshenhe.bean.SHGoodsItemBean;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

/**
 * 审批商品
 */
public class SHGoodsActivity extends ToolbarActivity {



    @BindView(R.id.approvalCommentsView)
    ApprovalCommentsView approvalCommentsView;

    /**
     * Approval record id from the router key "ID"; it is sent as the request id and also handed to
     * approvalCommentsView.
     */
    private String mId;
    /**
     * Read from "showApprovalComments"; only the value 1 shows the comments view, and 0 or any
     * other value hides it.
     */
    private int isShowACL = 0;

    /**
     * Any value other than the two listed falls to the default branches below: an unknown title
     * and the addition layout of rows.
     */
    private String mPageType = "";//addNewProduct | editProduct ,新增、编辑商品

    @BindView(R.id.item_recyclerView)
    RecyclerView item_recyclerView;
    private SHGoodsItemAdapter mItemAdapter;
    /**
     * Rows shown in item_recyclerView, in display order; created in initView and appended to in
     * onSuccess.
     */
    private List<SHGoodsItemBean> mItemList;




    @BindView(R.id.approval_RecyclerView)
    RecyclerView approval_RecyclerView;
    private ApprovalLogAdapter erPliuchengAdapter;
    /**
     * Approval flow entries; created here, then emptied and refilled from each successful
     * response.
     */
    private List<ApprovalItemBean> approvalItemBeanList = new ArrayList<>();


    /**
     * The title is picked from mPageType, so it reflects the router value only if initParam has
     * already stored it; the empty initial value gives the default, unknown title.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        String title = "";
        switch (mPageType){
            case "addNewProduct":
                title = "商品新增审批详情";
                break;
            case "editProduct":
                title = "商品编辑审批详情";
                break;
            default:
                title = "未知的";
                break;

        }
        return builder.setTitle(title);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shgoods;
    }

    @Override
    protected void initParam(Bundle param) {
        mId = MyRouter.getString("ID");
        isShowACL = MyRouter.getInt("showApprovalComments");
        mPageType = MyRouter.getString("type");
    }
    @Override
    protected void initListener() {


    }

    @Override
    protected void initView() {
        super.initView();
        // 初始化审批意见布局
        approvalCommentsView.initView(mId,getBaseActivity());
        approvalCommentsView.setVisibility(isShowACL == 1 ? View.VISIBLE : View.GONE);



        // The list is created before the adapter so onSuccess appends to the same instance that
        // was handed to SHGoodsItemAdapter.
        mItemList = new ArrayList<>();
        mItemAdapter = new SHGoodsItemAdapter(mItemList);
        // Both directions report no scrolling, so this list never scrolls by itself.
        item_recyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                // 禁止垂直方向滚动
                return false;
            }
            @Override
            public boolean canScrollHorizontally() {
                // 禁止水平方向滚动
                return false;
            }

        });
        item_recyclerView.setAdapter(mItemAdapter);




        // Same non-scrolling setup, applied to the approval log list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                // 禁止垂直方向滚动
                return false;
            }
            @Override
            public boolean canScrollHorizontally() {
                // 禁止水平方向滚动
                return false;
            }

        };
        approval_RecyclerView.setLayoutManager(layoutManager);
        erPliuchengAdapter = new ApprovalLogAdapter(approvalItemBeanList);
        approval_RecyclerView.setAdapter(erPliuchengAdapter);

    }

    @Override
    protected void initData() {

        // Form POST carrying the token saved in SPUtil (an empty string if none is saved) and the
        // record id; the write, read and connect timeouts are each 30 * 1000 = 30000, with a retry
        // delay of 500.
        EasyHttp.post("/adminapi/v4/Approval/ApprovalDetail")
                .baseUrl("https://api.erp-service.example/")
                .params("token",( String)SPUtil.get("token",""))
                .params("id",mId)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // The progress dialog shown here is hidden again in both onError and
                    // onSuccess.
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }


                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage().toString());
                    }
                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();

                        // Any exception from parsing or from building the rows ends in the
                        // parse-failure toast.
                        try {
                            SHGoodsDataBean shGoodsDataBean = FastJsonUtils.jsonToObject(response, SHGoodsDataBean.class);
                            // getData is read before the code check, so a null parse result throws
                            // here and is caught below.
                            SHGoodsDataBean.DataBean bean = shGoodsDataBean.getData();
                            // Rows are built only when code is 1 and data is present; otherwise
                            // the server's msg is shown as a toast.
                            if (shGoodsDataBean.getCode()==1&&bean!=null){

                                // 基本信息
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_title,"基本信息"));
                                // The edit page shows two name rows, from getTitle and
                                // getGoods_name; every other page type shows one name row from
                                // getTitle.
                                if ("editProduct".equals(mPageType)){
                                    mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"ERP商品名称",true,bean.getTitle()));
                                    mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"优鲜本色商品名称",true,bean.getGoods_name()));
                                }else{
                                    mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"商品名称",true,bean.getTitle()));
                                }

                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"副标题",false,bean.getSubtitle()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"子标题",false,bean.getOther_title()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"短标题",true,bean.getShorttitle()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"第三方编码",true,bean.getThird_code()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"商品分类",true,bean.getCategory_text()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"商品品牌",true,bean.getBrand_name()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"商品属性",false,bean.getAttr()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"商品类型",false,bean.getIs_stu()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_image,"商品图片",true,bean.getThumbs()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"保质期（天）",false,bean.getShelf_life()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"预警天数",false,bean.getNotice_day()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_suppliers,"关联供货商",true,bean.getSuppliers_text()));


                                // 库存价格

                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_title,"库存价格"));

                                // 商品规格信息
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"最小单位",true,bean.getMin_unit()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_unit_text,"副单位",false,bean.getUnit_text()));

                                // 商品库存信息
                                if (!"editProduct".equals(mPageType)){

                                    // Only pages other than editProduct get the inventory row. A
                                    // header entry is inserted at index 0 of the response's own
                                    // inventory list, so the row receives that header followed by
                                    // the warehouse entries; a null list is passed on as null,
                                    // with no header.
                                    if (bean.getInventory_text()!=null){
                                        bean.getInventory_text().add(0,new SHGoodsDataBean.InventoryTextBean("仓库","库存数量(最小单位)"));
                                    }

                                    mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_Inventory_text,"库存信息",true,bean.getInventory_text()));
                                }

                                // This row carries two values: the safe stock and the max unit.
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_safe_stock,"安全库存(最大单位)",true,bean.getSafe_stock(),bean.getMax_unit()));

                                // 资质信息
                                getSupportFragmentManager();
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_title,"资质信息"));
                                // The document row also carries its expiry value.
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_document,"检测报告",true,bean.getDocument(),bean.getDocument_expired()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_image,"竞品分析",false,bean.getCompeting_report()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"竞品价格",false,bean.getCompeting_price()));
                                mItemList.add(new SHGoodsItemBean(SHGoodsItemBean.TYPE_text,"竞品描述",false,bean.getCompeting_desc()));
                                // One refresh after all rows are appended. For an addition page
                                // the order is: basic info title, info rows, stock price title,
                                // the two unit rows, inventory, safe stock, qualification title,
                                // and the four qualification rows.
                                mItemAdapter.notifyDataSetChanged();


                                // 流程数据
                                approvalItemBeanList.clear();
                                // A null approval list leaves the log empty instead of failing.
                                if (bean.getApproval()!=null){
                                    approvalItemBeanList.addAll(bean.getApproval());
                                }
                                erPliuchengAdapter.notifyDataSetChanged();

                            }else{
                                ToastUtil.s(shGoodsDataBean.getMsg());
                            }

                        } catch (Exception e) {
                            ToastUtil.s("数据解析失败");
                        }
                    }
                });

    }

}
