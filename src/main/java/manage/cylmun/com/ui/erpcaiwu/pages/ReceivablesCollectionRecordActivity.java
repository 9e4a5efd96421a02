/*
 * Shows the collection records for one receivable and lets the user add a new record with an
 * amount, a remark and voucher pictures. The id comes from the router in initParam and is sent
 * with every request. The list loads page by page through initData, which SmartRefreshLayout
 * drives for refresh and load-more. The add flow opens a bottom popup only after the camera and
 * image permissions are granted. It uploads the pictures through FinanceModel.upImages, then
 * submits the record and reloads page 1 on success. The popup callbacks share the page counter and
 * the images and picSelectData lists as fields, and keep those two lists in step.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.Manifest;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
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
import manage.cylmun.com.ui.erpcaiwu.adapter.ReceivablesCollectionRecordAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.ReceivablesCollectionRecordBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;

public class ReceivablesCollectionRecordActivity extends ToolbarActivity {

    /**
     * Empty until initParam reads the router value. It goes out as the "id" parameter in both the
     * list and the submit request.
     */
    private String id = "";
    /**
     * One-based page number. Refresh and a successful submit reset it to 1, load-more increments
     * it, and a failed request rolls it back.
     */
    private int page = 1;
    private ReceivablesCollectionRecordAdapter mAdapter;
    /**
     * The adapter is built on this same list, so it is only ever mutated in place and then
     * followed by notifyDataSetChanged.
     */
    private List<ReceivablesCollectionRecordBean.DataBeanX.ItemBean> mList;

    //加载的控件
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.leave_amount)
    TextView leave_amount;

    @OnClick({R.id.pay_button})
    public void onClick(View view) {
        // Debounces repeated taps so that only one permission request and popup can start at a
        // time.
        if (FinanceModel.isFastClick()) return;
        if (view.getId() == R.id.pay_button) {
            // The popup opens only from onGranted. onCancel is empty, so a denied request simply
            // shows nothing.
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            // 申请多个权限。
            XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于上传图片凭证服务", permissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
                @Override
                public void onGranted(int grantResult) {
                    showAddPayLogPopupWindows();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Index 0 always holds the "add" placeholder (is_local true, null path), followed by one entry
     * per selected picture. For example, two pictures give images size 3 and picSelectData size 2.
     */
    private List<ImageDataBean> images;
    /**
     * The current picker selection, kept in the same order as images minus its placeholder. It is
     * handed back to the picker so that earlier choices stay selected.
     */
    private List<LocalMedia> picSelectData;
    private ImagesAdapter imagesAdapter;
    /**
     * Builds a fresh popup on every call and resets both picture lists, so nothing from an earlier
     * popup carries over.
     */
    private void showAddPayLogPopupWindows() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_add_pay_log, null);
        EditText input_money = contentView.findViewById(R.id.input_money);
        // The amount field is restricted through CashierInputFilter before any text can be
        // entered.
        input_money.setFilters(new InputFilter[]{new CashierInputFilter()}); // 设置过滤器
        EditText input_remark = contentView.findViewById(R.id.input_remark);

        RecyclerView image_RecyclerView = contentView.findViewById(R.id.image_RecyclerView);
        image_RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        images = new ArrayList<>();
        // The placeholder is added first so that a tap on position 0 always opens the gallery.
        images.add(new ImageDataBean(true, null));
        picSelectData = new ArrayList<>();
        image_RecyclerView.setAdapter(imagesAdapter = new ImagesAdapter(images));
        imagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The one-slot offset keeps the two lists aligned. For example, position 2 removes
                // images[2] and picSelectData[1].
                images.remove(position);
                picSelectData.remove(position - 1);
                imagesAdapter.notifyDataSetChanged();
            }
        });
        imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                // Only the placeholder is created with is_local true, so it opens the picker. Any
                // other item opens a preview.
                if (images.get(position).isIs_local()) {
                    // Allows at most 6 pictures and passes the current selection back in as
                    // preselected data.
                    PictureSelector.create(ReceivablesCollectionRecordActivity.this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(6).setSelectedData(picSelectData).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // The result is the full new selection, not an addition. images is
                            // therefore rebuilt from scratch: placeholder first, then each
                            // picture's real path in result order.
                            picSelectData = result;
                            images.clear();
                            images.add(new ImageDataBean(true, null));
                            for (LocalMedia media : picSelectData) {
                                images.add(new ImageDataBean(false, media.getRealPath()));
                            }
                            imagesAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    // position - 1 skips the placeholder, so the preview starts at the tapped
                    // picture.
                    PhotoShowDialog photoShowDialog = new PhotoShowDialog(ReceivablesCollectionRecordActivity.this, imagesAdapter.getImages(), position - 1, false);
                    photoShowDialog.show();
                }
            }
        });
        //创建popWindow
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)//设置模式，和Activity的一样，覆盖，调整大小。
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();

        // 取消
        contentView.findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before dismissing so it does not stay open over the activity.
                AppUtil.hideSoftKeyboard(v);
                customPopWindow.dissmiss();
            }
        });
        // 提交收款记录
        contentView.findViewById(R.id.popup_define).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inputs are read into locals here so the upload and submit callbacks below
                // can use them after the popup is dismissed.
                String money = input_money.getText().toString();
                String remark = input_remark.getText().toString();
                // Validation runs in order: amount, then at least one picture, then remark. Each
                // failure returns early and leaves the popup open for correction.
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.s("请输入收款金额！");
                    return;
                }
                // A size of 1 means only the placeholder is present, so no voucher picture was
                // chosen.
                if (images.size() == 1) {
                    ToastUtil.s("请上传收款凭证");
                    return;
                }
                if (TextUtils.isEmpty(remark)) {
                    ToastUtil.s("请输入收款备注！");
                    return;
                }
                AppUtil.hideSoftKeyboard(v);
                customPopWindow.dissmiss();
                StringBuffer stringBuffer = new StringBuffer();
                // Passes the whole images list, placeholder included, with an empty buffer and a
                // start index of 0. onStartUpImages and onFinishUpImages mark the start and end of
                // the upload.
                FinanceModel.upImages(ReceivablesCollectionRecordActivity.this, stringBuffer, images, 0, new FinanceModel.I_upImages() {
                    @Override
                    public void onStartUpImages() {
                        getBaseActivity().showProgressDialog("收款凭证上传中！");
                    }

                    @Override
                    public void onFinishUpImages(String imageStr) {
                        getBaseActivity().hideProgressDialog();
                        Log.e("TAG", "多图上传返回结果：" + imageStr);
                        // An empty result string counts as an upload failure, and the record is
                        // not submitted.
                        if (TextUtils.isEmpty(imageStr)) {
                            ToastUtil.s("收款凭证上传失败！");
                            return;
                        }
                        // Sends the record as GET query parameters: the stored token, the
                        // receivable id, the amount, the uploaded voucher string and the remark.
                        // Timeouts are 30 seconds each.
                        EasyHttp.get("/adminapi/v4/Finance/ReceivablesSubmitSave")
                                .baseUrl("https://api.shop.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("id", id)
                                .params("amount", money)
                                .params("voucher", imageStr)
                                .params("remark", remark)
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)//重试延迟500ms
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {

                                    @Override
                                    public void onError(ApiException e) {
                                        getBaseActivity().hideProgressDialog();
                                        ToastUtil.s(e.getMessage());
                                    }

                                    @Override
                                    public void onSuccess(String m) {
                                        getBaseActivity().hideProgressDialog();
                                        try {
                                            BaseBean baseBean = FastJsonUtils.jsonToObject(m, BaseBean.class);
                                            ToastUtil.s(String.valueOf(baseBean.getMsg()));
                                            // A code of 1 means success. Resetting to page 1
                                            // before initData reloads the list so the new record
                                            // appears, and the leave amount refreshes too. The
                                            // FinanceEvent lets subscribers elsewhere update.
                                            if (baseBean.getCode() == 1) {
                                                page = 1;
                                                initData();
                                                EventBus.getDefault().post(new FinanceEvent());
                                            }
                                        } catch (Exception e) {
                                            throw new RuntimeException(e);
                                        }
                                    }

                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        // Shows a second progress dialog for the submit step,
                                        // after the upload dialog was hidden in onFinishUpImages.
                                        getBaseActivity().showProgressDialog("添加收款记录中！");
                                    }
                                });
                    }
                });
            }
        });
        // Shows the popup at the bottom of the screen, centred horizontally.
        if (customPopWindow != null) customPopWindow.showAtLocation(new View(this), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        //接收通过路由传递过来的参数
        id = MyRouter.getString("payable_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receivables_collection_record;
    }

    @Override
    protected void initView() {
        super.initView();
        // Creates the list and adapter once; later loads only change mList. picSelectData is also
        // set here so that it is non-null before any popup opens.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new ReceivablesCollectionRecordAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);
        picSelectData = new ArrayList<>();
    }

    @Override
    protected void initListener() {
        // 设置SmartRefreshLayout的监听
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // Moves to the next page before fetching. If that fetch fails, onError moves the page
            // back.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 加载更多
                page++;
                initData();
            }

            // Restarting at page 1 makes onSuccess clear the list instead of appending to it.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新
                page = 1;
                initData();
            }


        });
    }

    //获取收款记录数据
    @Override
    protected void initData() {
        // Fetches one page of records for the current id and page. Whether the result replaces or
        // extends mList depends on whether page is 1.
        EasyHttp.get("/adminapi/v4/Finance/ReceivablesCollectionRecord")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .params("page", String.valueOf(page))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//重试延迟500ms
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
                        // Undoes the load-more increment so the same page is requested again. For
                        // example, a failed page 3 leaves page at 2, and the next load-more asks
                        // for 3 again. Page 1 is never decremented.
                        if (page > 1) page--;
                        smartRefreshLayoutFinish();
                    }

                    @Override
                    public void onSuccess(String m) {
                        getBaseActivity().hideProgressDialog();
                        // Stops the refresh or load-more animation before parsing, so it ends even
                        // if parsing throws.
                        smartRefreshLayoutFinish();
                        try {
                            ReceivablesCollectionRecordBean baseBean = FastJsonUtils.jsonToObject(m, ReceivablesCollectionRecordBean.class);
                            if (baseBean.getCode() == 1) {
                                List<ReceivablesCollectionRecordBean.DataBeanX.ItemBean> data = baseBean.getData().getData();
                                // The first page replaces the list. removeAll(mList) empties it,
                                // and the empty view is set so a record-less receivable shows a
                                // message.
                                if (page == 1) {
                                    mList.removeAll(mList);
                                    mAdapter.setEmptyView(ApprovalModel.getEmptyView(ReceivablesCollectionRecordActivity.this, "暂无收款记录～"));
                                }
                                // New items are appended, so pages after the first accumulate
                                // below earlier ones.
                                mList.addAll(data);
                                mAdapter.notifyDataSetChanged();
                                // The leave amount is taken from every successful response, so it
                                // reflects the latest page loaded.
                                leave_amount.setText(baseBean.getData().getLeave_amount());
                            } else {
                                ToastUtil.s(baseBean.getMsg());
                            }
                        } catch (Exception e) {
                            // String.valueOf keeps the toast working when the exception has no
                            // message.
                            ToastUtil.s(String.valueOf(e.getMessage()));
                        }
                    }
                });
    }

    //初始化toolbar
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("收款管理");
    }

    /**
     * Returns early when the layout is not bound. Loading and refreshing are checked separately,
     * so only the animation actually running is finished.
     */
    private void smartRefreshLayoutFinish(){
        if(smartRefreshLayout==null){
            return;
        }
        if(smartRefreshLayout.isLoading()){
            smartRefreshLayout.finishLoadMore();
        }
        if(smartRefreshLayout.isRefreshing()){
            smartRefreshLayout.finishRefresh();
        }
    }
}
