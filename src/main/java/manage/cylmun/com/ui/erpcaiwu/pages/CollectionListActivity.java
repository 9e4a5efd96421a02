/*
 * Shows the collection records for one receivable, identified by the id read from the router,
 * together with the amount still outstanding. It also lets the user add a new collection with
 * voucher images. initData fetches the record list and leave amount, refills the list shared with
 * the adapter, and shows the pay area only while something is owed. Tapping pay requests camera
 * and image permissions, then opens a popup whose values pass through an image upload and then a
 * submit request. A successful submit reloads through initData and posts a FinanceEvent on the
 * default EventBus.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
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
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.adapter.CollectionListAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherReceivableRecordBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;

import org.greenrobot.eventbus.EventBus;

//收款管理
public class CollectionListActivity extends ToolbarActivity {
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.pay_layout)
    View pay_layout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Receivable id taken from the router in initParam; both the list query and the submit send it
     * as the id parameter.
     */
    private String id;
    /**
     * Single list instance shared with the adapter; it is cleared and refilled in place so the
     * adapter keeps seeing the same object.
     */
    private List<OtherReceivableRecordBean.RecordBean> mList;
    private CollectionListAdapter mAdapter;
    private ImagesAdapter mImgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_list;
    }

    @Override
    protected void initParam(Bundle param) {
        id = MyRouter.getString("ID");
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("收款管理");
    }

    @Override
    protected void initView() {
        super.initView();
        // Pull-to-refresh and load-more are both off, so the list changes only when initData runs.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new CollectionListAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Requests the whole record list in one call, with no page parameter; the token comes from
        // shared preferences, and an empty string is sent when none is stored.
        EasyHttp.get("/adminapi/v4/other/otherReceivableRecord")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30 * 1000)//写操作超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true) //底层处理是否需要携带Token到header中
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog shown here is hidden on both the error path and the
                        // success path.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            OtherReceivableRecordBean bean = FastJsonUtils.jsonToObject(response, OtherReceivableRecordBean.class);
                            // Any code other than 1 leaves the screen unchanged and shows no
                            // message.
                            if (bean.getCode() == 1) {
                                OtherReceivableRecordBean.DataBean dataBean = bean.getData();
                                String amount = dataBean.getLeave_amount();
                                amount_tv.setText(amount);
                                // The pay area is hidden when nothing is left to collect: a leave
                                // amount of "0" or an empty one hides it, while "150" shows it.
                                if (TextUtils.isEmpty(amount) || "0".equals(amount)) {
                                    pay_layout.setVisibility(View.GONE);
                                } else {
                                    pay_layout.setVisibility(View.VISIBLE);
                                }
                                List<OtherReceivableRecordBean.RecordBean> records = dataBean.getRecord();
                                // Clearing before addAll replaces the previous contents, so a
                                // reload after a submit does not duplicate rows.
                                mList.clear();
                                mList.addAll(records);
                                mAdapter.notifyDataSetChanged();
                                // The empty view is created once, on the first successful load,
                                // and reused on later loads.
                                if (mAdapter.getEmptyView() == null) {
                                    mAdapter.setEmptyView(ApprovalModel.getEmptyView(CollectionListActivity.this, null));
                                }

                            }
                        } catch (Exception e) {
                            // A parse failure, or a missing data object or record list that throws
                            // while being read, ends here with a generic failure toast.
                            ToastUtil.s("数据加载失败！");
                        }
                    }
                });
    }

    /**
     * Handles only the pay button; FinanceModel.isFastClick filters repeated taps before any
     * permission request starts.
     */
    @OnClick({R.id.pay_tv})
    void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.pay_tv) {
            List<String> list = new ArrayList<>();
            list.add(Manifest.permission.CAMERA);
            list.add(Manifest.permission.READ_MEDIA_IMAGES);
            // addPay runs only after the camera and image-reading permissions are granted;
            // cancelling does nothing.
            XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于添加收款记录，上传收款凭证服务！", list, new XXPermissionsUtils.I_XXPermissionsUtils() {
                @Override
                public void onGranted(int what) {
                    addPay();
                }

                @Override
                public void onCancel() {
                }
            });
        }

    }

    /**
     * Opens the add-payment popup and chains the upload and submit steps through its callbacks.
     */
    private void addPay() {
        FinanceModel.showAddPayPopup(this, new FinanceModel.I_showAddPayPopupCallBack() {
            @Override
            public void getImagesAdapter(ImagesAdapter mImagesAdapterX) {
                mImgAdapter = mImagesAdapterX;
            }

            @Override
            public void getValues(String ddjk, List<ImageDataBean> pzimages, String beizhu) {
                // Empty buffer handed to the upload helper together with a starting index of 0.
                StringBuffer pzimgs = new StringBuffer();
                FinanceModel.upImages(CollectionListActivity.this, pzimgs, pzimages, 0, new FinanceModel.I_upImages() {
                    @Override
                    public void onStartUpImages() {
                        // The upload and the submit each show and hide their own progress dialog,
                        // so the two dialogs appear one after the other rather than together.
                        getBaseActivity().showProgressDialog("收款凭证上传中！");
                    }

                    @Override
                    public void onFinishUpImages(String result) {
                        getBaseActivity().hideProgressDialog();
                        Log.e("TAG", "多图上传返回结果：" + result);
                        // An empty upload result means there is no voucher to send, so the submit
                        // request is skipped and only a failure toast is shown.
                        if (TextUtils.isEmpty(result)) {
                            ToastUtil.s("收款凭证上传失败！");
                        } else {
                            // Submits the entered amount, the upload result as the voucher, and
                            // the remark for this receivable.
                            EasyHttp.get("/adminapi/v4/Other/otherSubmitRecord")
                                    .baseUrl("https://api.example/")
                                    .params("token", (String) SPUtil.get("token", ""))
                                    .params("id", id)
                                    .params("payment_amount", ddjk)
                                    .params("voucher", result)
                                    .params("remark", beizhu)
                                    .writeTimeOut(30 * 1000)//写操作超时时间
                                    .readTimeOut(30 * 1000)
                                    .connectTimeout(30 * 1000)
                                    .syncRequest(false)//是否同步请求
                                    .accessToken(true) //底层处理是否需要携带Token到header中
                                    .retryDelay(500)//每次延时500ms重试
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onStart() {
                                            super.onStart();
                                            getBaseActivity().showProgressDialog("立即付款中！");
                                        }

                                        @Override
                                        public void onError(ApiException e) {
                                            getBaseActivity().hideProgressDialog();
                                            ToastUtil.s(e.getMessage());
                                        }

                                        @Override
                                        public void onSuccess(String response) {
                                            getBaseActivity().hideProgressDialog();
                                            try {
                                                BaseBean bean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                                                ToastUtil.s(String.valueOf(bean.getMsg()));
                                                // The server message is toasted whatever the code;
                                                // only a code of 1 reloads the list, which also
                                                // updates the outstanding amount and may hide the
                                                // pay area.
                                                if (bean.getCode() == 1) {
                                                    initData();
                                                    EventBus.getDefault().post(new FinanceEvent());
                                                }
                                            } catch (Exception e) {
                                                throw new RuntimeException(e);
                                            }
                                        }
                                    });
                        }
                    }
                });
            }
        });
    }
}
