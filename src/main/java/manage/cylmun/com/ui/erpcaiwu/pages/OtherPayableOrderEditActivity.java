/*
 * Shows an editable form for an existing other-payable order: initData fetches the order detail by
 * the routed ID and builds a fixed sequence of OtherItemBean rows that OtherItemAdapter renders.
 * Clicking a row opens a tag, company, deadline or photo picker, and each picker writes its result
 * back into the clicked row's bean before refreshing the adapter. mImages and picSelectData are
 * shared between the detail load and the photo picker, so the load must finish before any photo
 * pick. The two bottom buttons read rows by fixed position to check required fields, and those
 * positions only hold for the order initData builds.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.ButtonAdapter2;
import manage.cylmun.com.ui.erpcaiwu.adapter.other.OtherItemAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.ItemButtonBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherApproveStatusBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherCompanyBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherPaymentOrderDetailBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.model.OtherModel;

public class OtherPayableOrderEditActivity extends ToolbarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.button_recyclerView)
    RecyclerView button_recyclerView;
    /**
     * Order ID read from the router in initParam and sent with the detail request in initData.
     */
    private String id;
    /**
     * Backing list of form rows, shared by reference with mOtherItemAdapter, so every change here
     * needs a notifyDataSetChanged call to show.
     */
    private List<OtherItemBean> mList;
    private OtherItemAdapter mOtherItemAdapter;
    private List<ItemButtonBean> buttons;
    private ButtonAdapter2 buttonAdapter2;
    /**
     * Currently chosen tags: first parsed from the detail response, then replaced by each result
     * of the tag popup and handed back to that popup as the preselection.
     */
    private List<String> mTags;
    // 回传的对象数据
    private String selCompanyData = null;
    /**
     * Image entries for the photo row: an add tile first, then stored photos, then local picks;
     * the row holds this same list object.
     */
    private List<ImageDataBean> mImages;
    /**
     * Local picks from the last picker run, passed back to the picker as preselection and used to
     * strip those picks from mImages before a new result is added.
     */
    private ArrayList<LocalMedia> picSelectData;
    // 图片组的显示
    private OtherItemBean otherImageItemBean;

    @Override
    protected void initParam(Bundle param) {
        // 获取ID
        id = MyRouter.getString("ID");
    }

    @Override
    protected void initView() {
        super.initView();
        // 初始值
        picSelectData = new ArrayList<>();

        // Both RecyclerViews need a layout manager before their adapter is set, or they lay out
        // nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mOtherItemAdapter = new OtherItemAdapter(mList);
        recyclerView.setAdapter(mOtherItemAdapter);
        // 生成按钮组
        button_recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        buttons = new ArrayList<>();
        buttons.add(new ItemButtonBean("保存"));
        buttons.add(new ItemButtonBean("保存提交"));
        buttonAdapter2 = new ButtonAdapter2(buttons);
        button_recyclerView.setAdapter(buttonAdapter2);
        // Dismisses any progress dialog left showing while the view is built; initData shows its
        // own while the detail request runs.
        getBaseActivity().hideProgressDialog();
    }

    @Override
    protected void initListener() {
        mOtherItemAdapter.setiListener(new OtherItemAdapter.I_OtherItemAdapterClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Drops the click when FinanceModel.isFastClick() reports true, so a double tap
                // does not open two popups.
                if (FinanceModel.isFastClick()) return;
                AppUtil.hideSoftKeyboard(v);
                // Captured as final so the async callbacks below write into the row that was
                // tapped, even if the list is refreshed in between.
                final OtherItemBean otherItemBean = mList.get(position);
                String item_title = otherItemBean.getItem_title();
                switch (item_title) {
                    case "标签组":
                        // The tag list the popup offers is built inside onSuccess and does not
                        // read the returned bean; onStart and onError do nothing, so a failed
                        // request opens no popup.
                        OtherModel.getTagsData(OtherPayableOrderEditActivity.this, new I_CallBack2() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onError(String errorMessage) {

                            }

                            @Override
                            public void onSuccess(Object bean) {
                                List<String> tagsTitles = new ArrayList<>();
                                tagsTitles.add("四个字1");
                                tagsTitles.add("四个字2");
                                tagsTitles.add("多个字个字的3");
                                tagsTitles.add("四个字的4");
                                tagsTitles.add("四个字5");
                                tagsTitles.add("四个字6");
                                tagsTitles.add("多个字个字的7");
                                tagsTitles.add("四个字的8");
                                OtherModel.showTagsPopup(OtherPayableOrderEditActivity.this, mTags, tagsTitles, new I_GetValue() {
                                    @Override
                                    public void getValue(Object bean) {
                                        // The popup returns the whole selection as a List<String>,
                                        // which replaces mTags and the row's tags in one step
                                        // rather than merging.
                                        mTags = (List<String>) bean;
                                        otherItemBean.setTags(mTags);
                                        mOtherItemAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                        break;
                    case "往来公司":
                        // Requests page "1" and passes the same HttpParams to the popup.
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("page", "1");
                        OtherModel.getCompanyData(OtherPayableOrderEditActivity.this, httpParams, new I_CallBack2() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onError(String errorMessage) {

                            }

                            @Override
                            public void onSuccess(Object bean) {

                                List<String> tagsTitles = new ArrayList<>();
                                tagsTitles.add("公司1");
                                tagsTitles.add("公司2");
                                tagsTitles.add("公司3");
                                tagsTitles.add("公司4");
                                tagsTitles.add("公司5");
                                // selCompanyData goes in as the current selection and the chosen
                                // string comes back; it is stored only as the company's select
                                // value, leaving the input value unchanged.
                                OtherModel.showCompanyPopup(OtherPayableOrderEditActivity.this, httpParams, selCompanyData, tagsTitles, new I_GetValue() {
                                    @Override
                                    public void getValue(Object bean) {
                                        selCompanyData = (String) bean;
                                        otherItemBean.getOtherCompanyBean().setCompany_select_value(selCompanyData);
                                        mOtherItemAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                        break;
                    case "付款时限":
                        // The picked deadline string becomes the row's item value, which the save
                        // check later reads at index 7.
                        OtherModel.showPayTime(OtherPayableOrderEditActivity.this, new I_GetValue() {
                            @Override
                            public void getValue(Object bean) {
                                String startTime = (String) bean;
                                otherItemBean.setItem_value(startTime);
                                mOtherItemAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    default:
                        // Any other clickable title only shows a toast, so a new clickable row
                        // needs its own case here.
                        ToastUtil.s("未定义当前事件");
                        break;
                }

            }

            @Override
            public void onImageItemClick(int position, ArrayList<String> selImageData, View v) {
                // 生成图片的点击事件本地图片选择库，进行图片选择调用
                if (FinanceModel.isFastClick()) return;
                AppUtil.hideSoftKeyboard(v);
                // 绑定对象
                otherImageItemBean = mList.get(position);
                String sel_title = otherImageItemBean.getItem_title();
                switch (sel_title) {
                    case "收款照片":
                        // Camera and READ_MEDIA_IMAGES are requested together; the gallery opens
                        // only from onGranted.
                        List<String> permissionList = new ArrayList<>();
                        permissionList.add("android.permission.CAMERA");
                        permissionList.add("android.permission.READ_MEDIA_IMAGES");
                        // isAll is not checked, so the gallery opens whenever onGranted is called.
                        XXPermissionsUtils.getPermissions(OtherPayableOrderEditActivity.this, "权限说明：", "用于上传图片凭证服务", permissionList, new XXPermissionsUtils.I_XXPermissionsUtils() {
                            @Override
                            public void onGranted(int isAll) {
                                // 图片选择
                                PictureSelector.create(OtherPayableOrderEditActivity.this)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setMaxSelectNum(6)
                                        .setSelectedData(picSelectData)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            // 执行图片选择的结构响应
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                // The result holds every local pick, so the earlier
                                                // picks are taken out; the stored photos stay.
                                                for (LocalMedia localMedia : picSelectData) {
                                                    mImages.remove(new ImageDataBean(false, localMedia.getRealPath()));
                                                }
                                                // Example: tile plus two stored photos gives 3
                                                // entries; picking two local photos makes 5;
                                                // reopening with those two preselected and choosing
                                                // three, once the removals above match, drops back
                                                // to 3, then appends three for 6.
                                                picSelectData = result;
                                                // The result arrives asynchronously, so the row
                                                // reference is checked before mImages is written to
                                                // it.
                                                if (otherImageItemBean == null) {
                                                    return;
                                                }
                                                // 添加图片组数据显示，选择器不能删除
                                                // 图片后面追加
                                                for (LocalMedia localMedia : result) {
                                                    mImages.add(new ImageDataBean(false, localMedia.getRealPath()));
                                                }
                                                // mImages is the same list the row received in
                                                // initData, so this call mainly keeps the row
                                                // pointing at it before the refresh.
                                                otherImageItemBean.setImages(mImages);
                                                mOtherItemAdapter.notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        break;
                    default:
                        ToastUtil.s("未定义当前事件");
                }
            }
        });
        // 按钮响应事件
        buttonAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Logs the whole form as JSON on each button press, before any check.
                Log.e("TAG", new Gson().toJson(mList));
                // 判断必填选项，提示
                String item_value = mList.get(5).getItem_value();
                if (TextUtils.isEmpty(item_value)) {
                    ToastUtil.s("请输入单据名称");
                    return;
                }
                // The amount is checked only for being empty here, not for its numeric form.
                item_value = mList.get(6).getItem_value();
                if (TextUtils.isEmpty(item_value)) {
                    ToastUtil.s("请输入应付款金额");
                    return;
                }
                item_value = mList.get(7).getItem_value();
                if (TextUtils.isEmpty(item_value)) {
                    ToastUtil.s("请选择付款时限");
                    return;
                }
                OtherCompanyBean otherCompanyBean = mList.get(8).getOtherCompanyBean();
                int companyIndex = otherCompanyBean.getCompany_index();
                String company_input_value = otherCompanyBean.getCompany_input_value();
                String company_select_value = otherCompanyBean.getCompany_select_value();
                // Company index 0 means choosing an existing supplier, so the select value is
                // required; initData always starts the row at 0.
                if (companyIndex == 0 && TextUtils.isEmpty(company_select_value)) {
                    ToastUtil.s("请选择已有供货商");
                    return;
                }
                // Index 1 means typing a new company name; any other index passes both checks.
                if (companyIndex == 1 && TextUtils.isEmpty(company_input_value)) {
                    ToastUtil.s("请输入往来公司名称");
                    return;
                }
                List<ImageDataBean> images = mList.get(9).getImages();
                int size = images.size();
                // The tapped position maps straight into buttons, so the button value names the
                // action ("保存" or "保存提交").
                ItemButtonBean itemButtonBean = buttons.get(position);
                String value = itemButtonBean.getValue();
                switch (value){
                    case "保存":

                        break;
                    case "保存提交":

                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Only onSuccess builds rows; after onError the list stays empty and the dialog is just
        // hidden.
        FinanceModel.otherPaymentOrderDetail(this, id, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object bean) {
                getBaseActivity().hideProgressDialog();
                // The callback hands over an untyped bean that is cast to the detail DataBeanX;
                // the form reads only its find part.
                OtherPaymentOrderDetailBean.DataBeanX dataBeanX = (OtherPaymentOrderDetailBean.DataBeanX) bean;
                OtherPaymentOrderDetailBean.FindBean findBean = dataBeanX.getFind();

                // Row order sets the indexes used by the save check: 0 spacer, 1 order number, 2
                // maker, 3 create time, 4 spacer, 5 title, 6 amount, 7 deadline, 8 company, 9
                // photos.
                mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_LINE, "间隔"));
                // The order-number row also carries the approval status color and text from the
                // same find bean.
                mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_ORDER_SN, "单据编号", "", findBean.getOther_payment_order_no(), new OtherApproveStatusBean(findBean.getApprove_status_color(), findBean.getApprove_status_text())));
                mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_TEXT, "制单人", "", findBean.getOperator()));
                mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_TEXT, "制单时间", "", findBean.getCreate_time()));
                mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_LINE, "间隔"));
                // Rows marked "*" are those the save button requires; the last argument is the
                // hint shown when empty.
                mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_INPUT_TEXT, "单据名称", "*", findBean.getTitle(), "请输入单据名称"));
                mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_INPUT_PRICE, "应付款金额", "*", findBean.getAmount(), "请输入应付款金额"));
                // The deadline row shows a dropdown icon and is filled from the payment-deadline
                // popup, not typed.
                mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_TEXT_SELECT, "付款时限", "*", findBean.getPayment_expired(), R.mipmap.xiahei));
                // 往来公司。
                OtherCompanyBean otherCompanyBean = new OtherCompanyBean(0, findBean.getSupplier_name(), null);
                // Starts in select mode (index 0), with the supplier name from the detail as one
                // of its values.
                mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_COMPANY, "往来公司", "*", otherCompanyBean));
                mImages = new ArrayList<>();
                // Add tile first, then one entry per stored image; the picker's photos follow
                // them.
                mImages.add(new ImageDataBean(true, null));
                // FinanceModel.getImages turns the stored account_img value into a list; each
                // entry is added as a non-tile image after the add tile.
                List<String> images = FinanceModel.getImages(findBean.getAccount_img());
                for (String image : images) {
                    mImages.add(new ImageDataBean(false, image));
                }
                // mImages is handed to the row by reference, which is why the picker can later
                // edit it and only refresh the adapter.
                mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_IMG_SELECT, "收款照片", "", mImages));
                mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_INPUT_TEXT, "账户名称", "", findBean.getAccount_name(), "请输入账户名称"));
                mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_INPUT_TEXT, "开户银行", "", findBean.getBank(), "请输入开户银行名称"));
                mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_INPUT_TEXT, "银行账号", "", findBean.getBank_number(), "请输入银行账号"));
                // Tags are split with the same FinanceModel.getImages helper used for the stored
                // photo list.
                mTags = FinanceModel.getImages(findBean.getTags());
                mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_TAGS, "标签组", mTags, ""));
                mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_INPUT_TEXT, "备注", "", findBean.getRemark(), "请输入备注"));
                // One refresh after all rows are added, since the list was empty until this point.
                mOtherItemAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // The edit screen reuses the create screen's layout, which supplies both RecyclerView ids
        // bound above.
        return R.layout.activity_other_payable_order_create;
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("其他应付款订单编辑");
    }
}
