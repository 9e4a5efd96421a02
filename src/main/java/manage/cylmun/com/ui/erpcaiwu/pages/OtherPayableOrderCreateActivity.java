/*
 * Runs a form screen for creating an other-payable order: initView fills one list of OtherItemBean
 * rows plus a strip of two buttons, and initListener wires their clicks. Row clicks are routed by
 * row title to a pay-time picker, a company popup opened after OtherModel.getCompanyData, a tag
 * popup opened after OtherModel.getTagsData, or a permission request followed by a gallery picker
 * for photos. Each callback writes its result into the clicked row's bean and then refreshes the
 * whole adapter. The fields mImages, mTags, picSelectData and selCompanyData carry earlier choices
 * into later popups and pickers. initListener dereferences both adapters built in initView, so it
 * depends on initView having run first.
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
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.ButtonAdapter2;
import manage.cylmun.com.ui.erpcaiwu.adapter.other.OtherItemAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.ItemButtonBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherCompanyBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.model.OtherModel;

public class OtherPayableOrderCreateActivity extends ToolbarActivity {
    /**
     * 表格列表
     */
    private OtherItemAdapter mOtherItemAdapter;
    /**
     * Form rows in display order. The button handler reads rows 1 to 5 by fixed index (name,
     * amount, pay time, company, photos), so inserting or reordering rows in initView shifts those
     * checks onto the wrong rows.
     */
    private List<OtherItemBean> mList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 标签组
     */
    private List<String>mTags;

    /**
     * 收款照片
     */
    private OtherItemBean otherImageItemBean;
    /**
     * Media from the last gallery session. It is handed back to the picker as its selected data
     * and replaced wholesale by each new result.
     */
    private ArrayList<LocalMedia> picSelectData;
    /**
     * Backing list of the photo row. It starts with one entry built with true and a null path, and
     * onResult rebuilds it in the same shape: that entry first, then one entry per picked photo.
     */
    private List<ImageDataBean>mImages;

    /**
     * 往来公司数据选中
     */
    private String selCompanyData = null;

    /**
     * 底部提交按钮
     */
    @BindView(R.id.button_recyclerView)
    RecyclerView button_recyclerView;
    private ButtonAdapter2 buttonAdapter2;
    /**
     * Button beans in adapter order. A click fetches its bean by position and switches on the
     * bean's value string.
     */
    private List<ItemButtonBean>buttons;


    @Override
    protected void initView() {
        super.initView();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();

        // 数据填充
        mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_LINE,"间隔"));
        // Rows 1 to 3 pass "*" as the third argument and are the ones rejected when empty on
        // submit. The last argument is the hint text shown in the empty field.
        mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_INPUT_TEXT,"单据名称","*",null, "请输入单据名称"));
        mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_INPUT_PRICE,"应付款金额","*",null, "请输入应付款金额"));
        mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_TEXT_SELECT,"付款时限","*","请选择付款时限", R.mipmap.xiahei));
        // The company row starts with index 0 and no values. An untouched form therefore fails the
        // submit check at the "请选择已有供货商" toast.
        mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_COMPANY,"往来公司","*",new OtherCompanyBean(0,null,null)));
        // 收款照片
        picSelectData = new ArrayList<>();
        mImages = new ArrayList<>();
        // This leading entry has a null path and is kept at position 0 of the photo row.
        mImages.add(new ImageDataBean(true,null));
        mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_IMG_SELECT,"收款照片",null,mImages));
        mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_INPUT_TEXT,"账户名称",null,null, "请输入账户名称"));
        mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_INPUT_TEXT,"开户银行",null,null, "请输入开户银行名称"));
        mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_INPUT_TEXT,"银行账号",null,null, "请输入银行账号"));
        mTags = new ArrayList<>();
        mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_TAGS,"标签组",mTags,null));
        mList.add(new OtherItemBean(OtherItemBean.OTHER_ITEM_TYPE_INPUT_TEXT,"备注",null,null, "请输入备注"));

        // 表格列表数据填充
        mOtherItemAdapter = new OtherItemAdapter(mList);
        recyclerView.setAdapter(mOtherItemAdapter);


        // reverseLayout is true, so position 0 ("保存") is laid out at the far end of the strip and
        // "保存提交" sits beside it toward the start.
        button_recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,true));
        // 底部提交按钮
        buttons = new ArrayList<>();
        buttons.add(new ItemButtonBean("保存"));
        buttons.add(new ItemButtonBean("保存提交"));

        buttonAdapter2 = new ButtonAdapter2(buttons);
        button_recyclerView.setAdapter(buttonAdapter2);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParam(Bundle data) {

    }

    @Override
    protected void initListener() {
        mOtherItemAdapter.setiListener(new OtherItemAdapter.I_OtherItemAdapterClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Drops the click whenever FinanceModel.isFastClick reports true, so a double tap
                // cannot open two popups.
                if (FinanceModel.isFastClick()){
                    return;
                }
                // Closes any keyboard left open by the text rows before a popup or picker appears
                // over the form.
                AppUtil.hideSoftKeyboard(view);
                OtherItemBean otherItemBean = mList.get(position);
                String item_title = otherItemBean.getItem_title();

                // Dispatch is by exact title text, so a title changed in initView must also be
                // changed here. Any unmatched title falls through to the toast in the default
                // branch.
                switch (item_title){
                    case "付款时限":
                        OtherModel.showPayTime(OtherPayableOrderCreateActivity.this, new I_GetValue() {
                            @Override
                            public void getValue(Object object) {
                                String timeStr = (String) object;

                                // otherItemBean is the same object held in mList, so setting its
                                // value and then calling notifyDataSetChanged redraws the row with
                                // the chosen time.
                                otherItemBean.setItem_value(timeStr);
                                mOtherItemAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    case "往来公司":
                        HttpParams params = new HttpParams();
                        // Only page 1 is requested. The same params object is also passed on to
                        // showCompanyPopup.
                        params.put("page",1+"");

                        OtherModel.getCompanyData(OtherPayableOrderCreateActivity.this, params, new I_CallBack2() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(Object object) {
                                List<String>list = new ArrayList<>();
                                list.add("公司1");
                                list.add("公司2");
                                list.add("公司3");
                                list.add("公司4");
                                list.add("公司5");

                                // 显示数据
                                OtherModel.showCompanyPopup(OtherPayableOrderCreateActivity.this, params, selCompanyData, list, new I_GetValue() {
                                    @Override
                                    public void getValue(Object object) {
                                        // Kept in the field so it is passed back into
                                        // showCompanyPopup on the next open. It is also copied
                                        // into the company bean's select value, which the submit
                                        // check reads when company_index is 0.
                                        selCompanyData = (String) object;

                                        otherItemBean.getOtherCompanyBean().setCompany_select_value(selCompanyData);
                                        mOtherItemAdapter.notifyDataSetChanged();
                                    }
                                });
                            }

                            @Override
                            public void onError(String s) {

                            }
                        });
                        break;
                    case "标签组":
                        OtherModel.getTagsData(OtherPayableOrderCreateActivity.this, new I_CallBack2() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(Object object) {
                                List<String>tagsList = new ArrayList<>();
                                tagsList.add("四个字1");
                                tagsList.add("四个字2");
                                tagsList.add("多个字个字的3");
                                tagsList.add("四个字的4");
                                tagsList.add("四个字5");
                                tagsList.add("四个字6");
                                tagsList.add("多个字个字的7");
                                tagsList.add("四个字的8");

                                OtherModel.showTagsPopup(OtherPayableOrderCreateActivity.this,mTags, tagsList, new I_GetValue() {
                                    @Override
                                    public void getValue(Object object) {
                                        // mTags is replaced by the list the popup returns, and the
                                        // row bean is pointed at that same list. The next popup
                                        // receives it as the current tags.
                                        mTags = (List<String>) object;
                                        otherItemBean.setTags(mTags);
                                        mOtherItemAdapter.notifyDataSetChanged();
                                    }
                                });
                            }

                            @Override
                            public void onError(String s) {

                            }
                        });
                        break;
                    default:
                        ToastUtil.s("未定义当前事件");
                        break;
                }
            }

            @Override
            public void onImageItemClick(int position, ArrayList<String> imageList, View view) {
                if (FinanceModel.isFastClick()){
                    return;
                }
                AppUtil.hideSoftKeyboard(view);
                // Stored in a field rather than a local because the gallery result arrives
                // asynchronously, after this method has returned.
                otherImageItemBean = mList.get(position);
                String item_title = otherImageItemBean.getItem_title();

                switch (item_title){
                    case "收款照片":
                        // Both camera and image-read permissions must be granted through
                        // XXPermissionsUtils before the gallery opens. If the request is
                        // cancelled, nothing happens.
                        List<String>permissionsStrList = new ArrayList<String>();
                        permissionsStrList.add("android.permission.CAMERA");
                        permissionsStrList.add("android.permission.READ_MEDIA_IMAGES");
                        XXPermissionsUtils.getPermissions(OtherPayableOrderCreateActivity.this, "权限说明：", "用于上传图片凭证服务", permissionsStrList, new XXPermissionsUtils.I_XXPermissionsUtils() {
                            @Override
                            public void onGranted(int all) {
                                // Opens an image-only gallery capped at 6 picks. It is seeded with
                                // picSelectData, so the user edits the previous selection instead
                                // of adding to it.
                                PictureSelector.create(OtherPayableOrderCreateActivity.this)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setMaxSelectNum(6)
                                        .setSelectedData(picSelectData)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> selectMedias) {
                                                // 结果回调
                                                picSelectData = selectMedias;
                                                // Returns early if the photo row has not been
                                                // captured. picSelectData has already been updated
                                                // at that point.
                                                if (otherImageItemBean==null){
                                                    return;
                                                }

                                                // The list is rebuilt rather than appended, so
                                                // photos deselected in the picker disappear. For
                                                // example, picking 3 photos yields 4 entries: the
                                                // leading null-path entry followed by 3 real paths.
                                                // The 6-photo cap means at most 7 entries.
                                                mImages.clear();
                                                mImages.add(new ImageDataBean(true,null));
                                                for (int i = 0; i < selectMedias.size(); i++) {
                                                    LocalMedia medias = selectMedias.get(i);
                                                    mImages.add(new ImageDataBean(false, medias.getRealPath()));
                                                }
                                                // Re-sets the rebuilt list on the row bean before
                                                // the full refresh.
                                                otherImageItemBean.setImages(mImages);
                                                mOtherItemAdapter.notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onCancel() {
                                                // 取消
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
                        break;
                }
            }
        });

        buttonAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The list position matches the buttons index because the adapter was built from
                // this same list.
                ItemButtonBean itemButtonBean = buttons.get(position);

                Log.e("TAG", "" + new Gson().toJson(mList));

                // 获取单据名称
                if (TextUtils.isEmpty(mList.get(1).getItem_value())){
                    ToastUtil.s("请输入单据名称");
                    return;
                }
                // Checks run in order and stop at the first failure with its own toast: name, then
                // amount, then pay time, then company.
                if (TextUtils.isEmpty(mList.get(2).getItem_value())){
                    ToastUtil.s("请输入应付款金额");
                    return;
                }
                if (TextUtils.isEmpty(mList.get(3).getItem_value())){
                    ToastUtil.s("请选择付款时限");
                    return;
                }

                // Which company field is required depends on company_index. With index 0, a
                // selected company is required; with index 1, a typed company name is required.
                // Any other index passes both checks.
                OtherCompanyBean otherCompanyBean = mList.get(4).getOtherCompanyBean();
                int company_index = otherCompanyBean.getCompany_index();
                String company_input_value = otherCompanyBean.getCompany_input_value();
                String company_select_value = otherCompanyBean.getCompany_select_value();
                if (company_index==0&& TextUtils.isEmpty(company_select_value)){
                    ToastUtil.s("请选择已有供货商");
                    return;
                }
                if (company_index ==1&& TextUtils.isEmpty(company_input_value)){
                    ToastUtil.s("请输入往来公司名称");
                    return;
                }

                List<ImageDataBean> images = mList.get(5).getImages();
                images.size();

                switch (itemButtonBean.getValue()){
                    case "保存提交":// 保存提交
                        break;
                    default:
                        // 保存
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_payable_order_create;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder mToolBarHelper) {
        return mToolBarHelper.setTitle("其他应付款订单创建");
    }
}
