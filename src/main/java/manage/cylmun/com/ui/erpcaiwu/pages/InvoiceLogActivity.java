/*
 * Lists the invoice records of one payable and lets the user add, edit or delete them, each with
 * an amount, a remark and proof images. payable_id is read from the router and keys every request,
 * and initData loads the list into mList, which the list adapter shares. The add button and a
 * row's child click both ask for camera and image permissions first; the add button then opens the
 * popup with no bean, and a row opens an edit or delete menu. The popup keeps an images strip
 * whose placeholder entry opens the gallery, checks the input, and then either uploads the images
 * or reuses the stored paths before calling the add or edit request. A successful add or edit
 * reloads the whole list, a successful delete removes one row locally, and all three post a
 * FinanceEvent.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.Manifest;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.CashierInputFilter;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.InvoiceLogListAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.InvoiceDataBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 发票
 */
public class InvoiceLogActivity extends ToolbarActivity {
    /**
     * Payable whose invoices are shown. It is sent with the list, edit and delete requests, and as
     * the id parameter when adding.
     */
    private String payable_id;
    private InvoiceLogListAdapter mAdapter;
    /**
     * Backing list shared by reference with mAdapter, so it is cleared and refilled in place
     * rather than replaced. Rows are addressed by adapter position.
     */
    private List<InvoiceDataBean.ItemBean> mList;
    /**
     * Row being edited. The row menu's edit action sets it, and it is cleared only when an edit
     * request gets a response. The gallery callback marks it with is_image, so the submit step
     * knows to upload new images instead of sending the old paths.
     */
    private InvoiceDataBean.ItemBean mEditItemBean = null;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Entries of the open popup's image strip, replaced each time a popup opens. The add
     * placeholder is the entry with is_local true and a null path, and submit treats a size of 1
     * as no image chosen.
     */
    private List<ImageDataBean> images;
    private ImagesAdapter imagesAdapter;
    private int editPosition;

    @OnClick({R.id.add_bill_button})
    public void onClick(View view) {
        // Returns early when FinanceModel reports a fast repeat click, so one tap opens one popup.
        if (FinanceModel.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.add_bill_button) {
            List<String> strings = new ArrayList<>();
            strings.add(Manifest.permission.CAMERA);
            strings.add(Manifest.permission.READ_MEDIA_IMAGES);
            // The popup lets the user take or pick proof images, so it opens only once permissions
            // are granted. Cancelling does nothing.
            XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于上传图片凭证服务", strings,
                    new XXPermissionsUtils.I_XXPermissionsUtils() {
                        @Override
                        public void onGranted(int NotGivedPermissionSize) {
                            // A null bean means add mode: empty fields and only the placeholder
                            // image.
                            showAddOrEditBillPopup(null);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_log;
    }

    @Override
    protected void initView() {
        super.initView();
        // The whole list comes from one request in initData, so pull-to-refresh and paging are
        // switched off.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new InvoiceLogListAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initParam(Bundle bundle) {
        // initData and every request read this value, so it has to be set before they run.
        payable_id = MyRouter.getString("payable_id");
    }

    @Override
    protected void initListener() {
        // Child views of a row open the edit/delete menu. The position is captured here and used
        // later by both actions.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> strings = new ArrayList<>();
                strings.add(Manifest.permission.CAMERA);
                strings.add(Manifest.permission.READ_MEDIA_IMAGES);
                XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于上传图片凭证服务", strings,
                        new XXPermissionsUtils.I_XXPermissionsUtils() {
                            @Override
                            public void onGranted(int NotGivedPermissionSize) {
                                // Menu anchored to the tapped child view. Edit and delete both act
                                // on the row at the captured position.
                                FinanceModel.showInvoiceEditPopup(InvoiceLogActivity.this, view, new FinanceModel.I_showInvoiceEditPopup() {
                                    @Override
                                    public void edit() {
                                        // Kept in fields because the gallery callback and the
                                        // submit step inside showAddOrEditBillPopup read it later.
                                        mEditItemBean = mList.get(position);
                                        editPosition = position;
                                        showAddOrEditBillPopup(mEditItemBean);

                                    }

                                    @Override
                                    public void delete() {
                                        invoiceLogDelete(position);
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
    }

    @Override
    protected void initData() {
        // Loads the invoice records of payable_id. It is also called after a successful add or
        // edit to reload the full list.
        EasyHttp.get("/adminapi/v4/Finance/InvoiceLog")
                .baseUrl("https://api.backend.example/")//需要单独设置BaseUrl
                .params("token", (String) SPUtil.get("token", ""))
                .params("payable_id", payable_id)
                .writeTimeOut(30 * 1000)//局部设置写入超时时间
                .readTimeOut(30 * 1000)//局部设置读取超时时间
                .connectTimeout(30 * 1000)//局部设置连接超时时间
                .syncRequest(false)//是否同步请求,默认fasle
                .accessToken(true)
                .retryDelay(500)//设置延迟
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
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            InvoiceDataBean bean = FastJsonUtils.jsonToObject(s,
                                    InvoiceDataBean.class);

                            // A code other than 1 is a server-side failure: its message is shown
                            // and the current rows stay as they are.
                            if (bean.getCode() != 1) {
                                ToastUtil.s(bean.getMsg());
                            } else {
                                // The empty view is attached only after a successful response.
                                mAdapter.setEmptyView(ApprovalModel.getEmptyView(InvoiceLogActivity.this, "暂无发票记录～"));
                                List<InvoiceDataBean.ItemBean> data = bean.getData();
                                // A null data field leaves the previous rows in place, while a
                                // non-null list, even an empty one, replaces them all.
                                if (data != null) {
                                    mList.clear();
                                    mList.addAll(data);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }

                        } catch (Exception e) {
                            // A response that cannot be parsed is rethrown unchecked rather than
                            // shown as a toast.
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("发票管理");
    }

    /**
     * Builds and shows the bottom popup for adding (editBean null) or editing an invoice. Local
     * gallery picks live in picSelectData, which the listeners capture, while the images field
     * drives the strip. The submit handler chooses between three paths: add, edit with a new
     * upload, or edit that reuses the existing paths.
     */
    private void showAddOrEditBillPopup(InvoiceDataBean.ItemBean editBean) {
        View addBillPopupView = LayoutInflater.from(this).inflate(R.layout.popup_add_bill, null);
        ArrayList<LocalMedia> picSelectData = new ArrayList<>();
        EditText inputMoney = addBillPopupView.findViewById(R.id.input_money);
        inputMoney.setFilters(new InputFilter[]{new CashierInputFilter()});//相对复杂的输入类型，比如输入金额，日期，电话等等，在输入时要对输入的内容进行控制，这样就需要用到自定义InputFilter。
        EditText inputContent = addBillPopupView.findViewById(R.id.input_remark);
        RecyclerView imageRecyclerView = addBillPopupView.findViewById(R.id.image_RecyclerView);
        // 设置 RecyclerView 为横排
        imageRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // A fresh list for each popup, starting with only the placeholder at index 0; the adapter
        // is rebuilt to match.
        images = new ArrayList<>();
        ImageDataBean imageData = new ImageDataBean(true, null);
        images.add(imageData);
        imagesAdapter = new ImagesAdapter(images);
        imageRecyclerView.setAdapter(imagesAdapter);
        imagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                images.remove(position);
                // 已选图片在添加按钮之后，对应下标减一；原有凭证图片不在已选列表中
                if (position > 0 && position - 1 < picSelectData.size()) {
                    // For example, removing strip index 2 also drops picSelectData[1], which keeps
                    // both lists aligned for the next gallery call.
                    picSelectData.remove(position - 1);
                }
                imagesAdapter.notifyDataSetChanged();
            }
        });
        imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Only the placeholder opens the gallery; tapping an image entry does nothing.
                if (images.get(position).isIs_local()) {
                    // Gallery limited to 6 images. It preselects the current picks, so the user
                    // adds to or removes from them.
                    PictureSelector.create(InvoiceLogActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(6)
                            .setSelectedData(picSelectData)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The result replaces the picks, and the strip is rebuilt with
                                    // the placeholder first, then one entry per pick. Entries that
                                    // were in the strip before, including an edited invoice's
                                    // stored thumbs, are dropped.
                                    picSelectData.clear();
                                    picSelectData.addAll(result);
                                    images.clear();
                                    images.add(new ImageDataBean(true, null));
                                    for (LocalMedia media : picSelectData) {
                                        images.add(new ImageDataBean(false, media.getRealPath()));
                                    }
                                    imagesAdapter.notifyDataSetChanged();
                                    // In edit mode a new selection switches submit to the upload
                                    // path.
                                    if (mEditItemBean != null) {
                                        mEditItemBean.setIs_image(true);
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                }
            }
        });
        // Edit mode fills in the amount and remark and puts the stored thumbs before the
        // placeholder.
        if (editBean != null) {
            inputMoney.setText(editBean.getAmount());
            inputContent.setText(editBean.getRemark());
            for (String thumb : editBean.getThumbs()) {
                // Each thumb is inserted at index 0, so they end up in reverse order: thumbs [a,
                // b] give [b, a, placeholder].
                images.add(0, new ImageDataBean(false, thumb));
            }
            imagesAdapter.notifyDataSetChanged();
        }
        // 创建和配置PopupWindow
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(addBillPopupView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true) // 设置背景变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        if (customPopWindow != null) {
            // Shown at the bottom of the activity's content view.
            customPopWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

        // 初始化按钮事件
        View upDataButton = addBillPopupView.findViewById(R.id.up_data);
        upDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.hideSoftKeyboard(view);
                String money = inputMoney.getText().toString();
                String remark = inputContent.getText().toString();
                // Checks run in the order amount, image, remark. The first failure shows a toast
                // and leaves the popup open.
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.s("请输入发票金额！");
                    return;
                }
                // Size 1 means only the placeholder is left.
                if (images.size() == 1) {
                    ToastUtil.s("请上传开票凭证");
                    return;
                }
                if (TextUtils.isEmpty(remark)) {
                    ToastUtil.s("请输入开票备注！");
                    return;
                }
                if (editBean == null) {
                    // Add mode always uploads the strip through FinanceModel.upImages, starting at
                    // index 0 with an empty buffer. The string it returns is sent together with
                    // payable_id.
                    FinanceModel.upImages(InvoiceLogActivity.this, new StringBuffer(), images, 0, new FinanceModel.I_upImages() {
                        @Override
                        public void onStartUpImages() {
                            getBaseActivity().showProgressDialog("发票凭证上传中！");
                        }

                        @Override
                        public void onFinishUpImages(String finalUpImages) {
                            getBaseActivity().hideProgressDialog();
                            invoiceLogAdd(payable_id, money, finalUpImages, remark);
                        }
                    });
                } else {
                    // In edit mode images are uploaded again only when a gallery pick has set
                    // is_image; otherwise the stored paths are sent as they are.
                    if (mEditItemBean.isIs_image()) {
                        FinanceModel.upImages(InvoiceLogActivity.this, new StringBuffer(), images, 0, new FinanceModel.I_upImages() {
                            @Override
                            public void onStartUpImages() {
                                getBaseActivity().showProgressDialog("发票凭证上传中！");
                            }

                            @Override
                            public void onFinishUpImages(String finalUpImages) {
                                getBaseActivity().hideProgressDialog();
                                invoiceLogEdit(mEditItemBean, money, finalUpImages, remark);
                            }
                        });
                    } else {
                        StringBuffer upImages = new StringBuffer();
                        // Joins every entry except the last, which in edit mode without new picks
                        // is the placeholder. With [b, a, placeholder], size 3: i=0 appends b and
                        // a comma (0 < 1), and i=1 appends only a, giving b,a.
                        for (int i = 0; i < images.size() - 1; i++) {
                            upImages.append(images.get(i).getImagePath());
                            if (i < images.size() - 2) {
                                upImages.append(",");
                            }
                        }
                        invoiceLogEdit(mEditItemBean, money, upImages.toString(), remark);
                    }

                }

                // Dismissed as soon as the upload or request starts, not when it finishes. Results
                // appear as toasts and list updates.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
            }
        });

        View cancelButton = addBillPopupView.findViewById(R.id.up_data_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the popup. Picks and typed values are not kept, because the next
                // popup rebuilds all of them.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
            }
        });
    }

    //修改发票
    private void invoiceLogEdit(InvoiceDataBean.ItemBean item, String money, String upImages, String remark) {
        // Sends the edited amount, image string and remark for the item's id under payable_id.
        EasyHttp.get("/adminapi/v4/Finance/InvoiceLogEdit")
                .baseUrl("https://api.backend.example/")//需要单独设置BaseUrl
                .params("token", (String) SPUtil.get("token", ""))
                .params("amount", money)
                .params("thumb", upImages)
                .params("remark", remark)
                .params("id", item.getId())
                .params("payable_id", payable_id)
                .writeTimeOut(30 * 1000)//局部设置写入超时时间
                .readTimeOut(30 * 1000)//局部设置读取超时时间
                .connectTimeout(30 * 1000)//局部设置连接超时时间
                .syncRequest(false)//是否同步请求,默认fasle
                .accessToken(true)
                .retryDelay(500)//设置延迟
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog("修改发票中！");
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // Cleared before the code is checked, so a response with a failing code
                        // also ends edit mode.
                        mEditItemBean = null;
                        getBaseActivity().hideProgressDialog();
                        try {
                            BaseBean bean = FastJsonUtils.jsonToObject(s,
                                    BaseBean.class);
                            ToastUtil.s(String.valueOf(bean.getMsg()));
                            if (bean.getCode() == 1) {
                                // Reloads the list from the server, and the FinanceEvent tells
                                // EventBus subscribers that finance data changed.
                                initData();
                                EventBus.getDefault().post(new FinanceEvent());
                            } else {
                                ToastUtil.s(String.valueOf(bean.getMsg()));
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    //删除发票
    private void invoiceLogDelete(int position) {
        // Deletes the row at position. Its id is read from mList when the request is built, so
        // position must still point at that row.
        EasyHttp.get("/adminapi/v4/Finance/InvoiceLogDelete")
                .baseUrl("https://api.backend.example/")//需要单独设置BaseUrl
                .params("token", (String) SPUtil.get("token", ""))
                .params("payable_id", payable_id)
                .params("id", mList.get(position).getId())
                .writeTimeOut(30 * 1000)//局部设置写入超时时间
                .readTimeOut(30 * 1000)//局部设置读取超时时间
                .connectTimeout(30 * 1000)//局部设置连接超时时间
                .syncRequest(false)//是否同步请求,默认fasle
                .accessToken(true)
                .retryDelay(500)//设置延迟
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
                            BaseBean bean = FastJsonUtils.jsonToObject(s,
                                    BaseBean.class);
                            ToastUtil.s(String.valueOf(bean.getMsg()));
                            if (bean.getCode() == 1) {
                                // The row is removed locally instead of reloading the list. Later
                                // rows shift up, so they are rebound: with 5 rows and position 1,
                                // the size becomes 4 and rows 1 to 3 are refreshed. Deleting the
                                // last row (position 4, size 4) needs no range update.
                                mList.remove(mList.get(position));
                                mAdapter.notifyItemRemoved(position);
                                if (position != mList.size()) {
                                    mAdapter.notifyItemRangeChanged(position, mList.size() - position);
                                }
                                EventBus.getDefault().post(new FinanceEvent());
                            } else {
                                ToastUtil.s(String.valueOf(bean.getMsg()));
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    //添加发票
    private void invoiceLogAdd(String id, String amount, String thumb, String remark) {
        // Adds an invoice to the payable passed as id. Unlike the other requests, this one uses
        // POST.
        EasyHttp.post("/adminapi/v4/Finance/InvoiceLogAdd")
                .baseUrl("https://api.backend.example/")//需要单独设置BaseUrl
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .params("amount", amount)
                .params("thumb", thumb)
                .params("remark", remark)
                .writeTimeOut(30 * 1000)//局部设置写入超时时间
                .readTimeOut(30 * 1000)//局部设置读取超时时间
                .connectTimeout(30 * 1000)//局部设置连接超时时间
                .syncRequest(false)//是否同步请求,默认fasle
                .accessToken(true)
                .retryDelay(500)//设置延迟
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            BaseBean bean = FastJsonUtils.jsonToObject(s,
                                    BaseBean.class);
                            ToastUtil.s(String.valueOf(bean.getMsg()));
                            if (bean.getCode() == 1) {
                                // Reloads the list so the new record and its server-assigned id
                                // appear.
                                initData();
                                EventBus.getDefault().post(new FinanceEvent());
                            } else {
                                ToastUtil.s(String.valueOf(bean.getMsg()));
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog("添加发票中！");
                    }
                });
    }
}
