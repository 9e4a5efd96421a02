/*
 * Screen for filing a request against one attendance record, identified by the router's record_id,
 * with the request kind given by the router's type. On start it loads the department name and
 * approver list, and the shift list for the record. The user then picks a shift and time, types a
 * reason (counted against 100 characters) and attaches up to six pictures. On commit it checks the
 * inputs, uploads any pictures, posts the request, broadcasts an AttendanceEvent and closes.
 * upImages and picSelectData are kept in step, and classListBean holds the chosen shift that
 * commit requires.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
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
import manage.cylmun.com.common.utils.InputTextWatcher;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kaoqin.adapter.ApprovalUserAdapter;
import manage.cylmun.com.ui.kaoqin.bean.ApprovalUserDataBean;
import manage.cylmun.com.ui.kaoqin.bean.LackCardInfoBean;
import manage.cylmun.com.ui.kaoqin.event.AttendanceEvent;
import manage.cylmun.com.ui.kaoqin.model.AttendanceModel;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;

public class BukaActivity extends ToolbarActivity {

    @BindView(R.id.buka_time_tv)
    TextView bukaTimeTv;
    @BindView(R.id.buka_liyou_et)
    EditText bukaLiyouEt;
    @BindView(R.id.buka_liyou_num)
    TextView bukaLiyouNum;
    @BindView(R.id.buka_bumen_tv)
    TextView bukaBumenTv;
    @BindView(R.id.buka_commit)
    RoundTextView bukaCommit;
    @BindView(R.id.buka_bumen_rela)
    RelativeLayout bukaBumenRela;
    @BindView(R.id.buka_shenpi_recy)
    RecyclerView bukaShenpiRecy;
    @BindView(R.id.image_recyclerView)
    RecyclerView image_recyclerView;
    @BindView(R.id.class_info_tv)
    TextView class_info_tv;
    ApprovalUserAdapter shenpipeopleAdapter;
    private ImagesAdapter upImagesAdapter;
    /**
     * Index 0 is always the add tile ImageDataBean(true, null); each later entry is one selected
     * picture, so size 1 means nothing is attached.
     */
    private List<ImageDataBean> upImages;
    /**
     * type is sent unchanged as the "type" request field and mapped by getPageType for the
     * approver lookup.
     */
    String type, apply_user_id = "";
    List<ApprovalUserDataBean.RowBean> shenpilist = new ArrayList<>();
    /**
     * Holds the picker's last result, handed back as preselected data; entry i matches upImages
     * entry i + 1 because of the add tile.
     */
    private List<LocalMedia> picSelectData;
    private String record_id;
    /**
     * Stays null until initData auto-selects the only shift or the user picks one; commit is
     * refused while it is null.
     */
    private LackCardInfoBean.ClassListBean classListBean;
    private List<LackCardInfoBean.ClassListBean> class_list;

    @OnClick({R.id.buka_commit,R.id.class_info_tv, R.id.buka_time_tv})
    public void onClick(View view) {
        // Rapid repeat taps are dropped, and the keyboard is closed before any picker opens over
        // it.
        if (FinanceModel.isFastClick()) return;
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.buka_commit:
                isCheckData();
                break;
            case R.id.buka_time_tv:
                // The picker is seeded with the label's current text, and the chosen value
                // replaces it.
                AttendanceModel.showSelectTime(this, bukaTimeTv.getText().toString(), new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        String currTime = (String) obj;
                        bukaTimeTv.setText(currTime);
                    }
                });
                break;
            case R.id.class_info_tv:
                // The shift picker opens only with two or more shifts; with exactly one, initData
                // has already selected it.
                if (class_list == null||class_list.size()==0) return;
                if (class_list.size()==1)return;
                AttendanceModel.showSwitchClass(this, class_list, classListBean, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        classListBean = (LackCardInfoBean.ClassListBean) obj;
                        class_info_tv.setText(classListBean.getInfo(true));
                        // Choosing a shift also resets the time label to that shift's date plus
                        // check time, joined by one space.
                        bukaTimeTv.setText(classListBean.getDate()+" "+classListBean.getCheck_time());
                    }
                });
                break;
        }
    }

    @Override
    protected void initParam(Bundle param) {
        type = MyRouter.getString("type");
        record_id = MyRouter.getString("record_id");
    }

    @Override
    protected void initView() {
        super.initView();
        bukaShenpiRecy.setLayoutManager(new LinearLayoutManager(this));
        shenpipeopleAdapter = new ApprovalUserAdapter(shenpilist);
        bukaShenpiRecy.setAdapter(shenpipeopleAdapter);
        picSelectData = new ArrayList<>();
        image_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        upImages = new ArrayList<>();
        // The add tile goes in first so that real pictures start at index 1.
        upImages.add(new ImageDataBean(true, null));
        upImagesAdapter = new ImagesAdapter(upImages);
        image_recyclerView.setAdapter(upImagesAdapter);
        upImagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The two lists differ by one: removing the picture at adapter position 2 removes
                // upImages[2] and picSelectData[1].
                upImages.remove(position);
                picSelectData.remove(position - 1);
                upImagesAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initListener() {
        bukaLiyouEt.addTextChangedListener(new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String input_value) {
                // Updates the counter on every change, e.g. a 12-character reason shows "12/100".
                if (TextUtils.isEmpty(input_value)) {
                    bukaLiyouNum.setText("0/100");
                } else {
                    bukaLiyouNum.setText(input_value.length() + "/100");
                }
            }
        }));
        upImagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                // The add tile requests camera and image permissions and then opens the gallery;
                // any other tile opens a preview.
                if (upImages.get(position).isIs_local()) {
                    List<String> list = new ArrayList<>();
                    list.add("android.permission.CAMERA");
                    list.add("android.permission.READ_MEDIA_IMAGES");
                    XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于上传图片服务", list, new XXPermissionsUtils.I_XXPermissionsUtils() {
                        @Override
                        public void onGranted(int size) {
                            // The picker result replaces the whole selection, so upImages is
                            // rebuilt from the add tile plus one entry per returned item's real
                            // path.
                            PictureSelector.create(BukaActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(6)
                                    .setSelectedData(picSelectData)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            picSelectData = result;
                                            upImages.clear();
                                            upImages.add(new ImageDataBean(true, null));
                                            for (LocalMedia localMedia : result) {
                                                upImages.add(new ImageDataBean(false, localMedia.getRealPath()));
                                            }
                                            upImagesAdapter.notifyDataSetChanged();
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

                } else {
                    // position - 1 converts the adapter position into an index into the pictures
                    // without the add tile.
                    new PhotoShowDialog(BukaActivity.this, upImagesAdapter.getImages(), position - 1, false).show();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first entry of getRow() supplies the department name, and all of getRows() are
        // appended to the approver list that commit requires to be non-empty.
        AttendanceModel.getApprovalUserData(this, getPageType(type), new I_CallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(Object obj) {
                ApprovalUserDataBean.Data data = (ApprovalUserDataBean.Data) obj;
                List<ApprovalUserDataBean.RowBean> mainDep = data.getRow();
                if (mainDep != null && mainDep.size() > 0) {
                    String department_name = mainDep.get(0).getDepartment_name();
                    bukaBumenTv.setText(department_name);
                }
                List<ApprovalUserDataBean.RowBean> rows = data.getRows();
                shenpilist.addAll(rows);
                shenpipeopleAdapter.notifyDataSetChanged();
            }
        });
        // Shift data is loaded under a progress dialog; a failure shows a message popup that
        // closes the screen when dismissed.
        AttendanceModel.getLackCardInfo(this, record_id, new I_CallBack2() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(String message) {
                getBaseActivity().hideProgressDialog();
                showMessagePopup(message);
            }

            @Override
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();
                LackCardInfoBean.DataBean data = (LackCardInfoBean.DataBean) obj;
                class_list = data.getClass_list();
                // Zero shifts ends the screen via the popup, one shift is selected automatically,
                // and with more the user must pick from class_info_tv.
                if (class_list.size() == 0) {
                    showMessagePopup("暂无班次信息！");
                } else if (class_list.size()==1) {
                    classListBean = class_list.get(0);
                    class_info_tv.setText(classListBean.getInfo(true));
                    bukaTimeTv.setText(classListBean.getDate()+" "+classListBean.getCheck_time());
                }
            }
        });
    }

    /**
     * Whichever way the popup is dismissed, the activity finishes, so the screen cannot continue
     * without its data.
     */
    private void showMessagePopup(String message) {
        FinanceModel.showMessagePopup(this, message, "取消", "确定", null).getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    /**
     * Checks run in order and the first failure shows a toast and stops, so nothing is sent until
     * a shift, time, reason and at least one approver exist.
     */
    private void isCheckData() {
        if (classListBean==null) {
            ToastUtil.s("缺少补卡班次信息");
            return;
        }
        // A label still equal to its initial prompt text means the user never made a choice.
        if ("请选择补卡班次".equals(class_info_tv.getText().toString().trim())) {
            ToastUtil.s("请选择补卡班次");
            return;
        }
        if ("请选择补卡时间".equals(bukaTimeTv.getText().toString().trim())) {
            ToastUtil.s("请选择补卡时间");
            return;
        }
        if (TextUtils.isEmpty(bukaLiyouEt.getText().toString().trim())) {
            ToastUtil.s("请填写补卡理由");
            return;
        }
        if (shenpilist.size() == 0) {
            ToastUtil.s("暂无审批人,请联系管理员");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("record_id", record_id);
        httpParams.put("class_id", classListBean.getClass_id());
        httpParams.put("time", bukaTimeTv.getText().toString().trim());
        httpParams.put("remark", bukaLiyouEt.getText().toString().trim());
        httpParams.put("type", type);
        // Size above 1 means at least one real picture besides the add tile; the upload walks
        // upImages starting from index 0.
        if (upImages.size() > 1) {
            FinanceModel.upImages(this, new StringBuffer(), upImages, 0, new FinanceModel.I_upImages() {
                @Override
                public void onStartUpImages() {
                    getBaseActivity().showProgressDialog("图片上传中！");
                }

                @Override
                public void onFinishUpImages(String result) {
                    getBaseActivity().hideProgressDialog();
                    Log.e("TAG", "多图上传返回结果：" + result);
                    // An empty upload result shows a toast, but the request is still submitted,
                    // just without the "voucher" field.
                    if (TextUtils.isEmpty(result)) {
                        ToastUtil.s("图片上传失败！");
                    } else {
                        httpParams.put("voucher", result);
                    }
                    submitData(httpParams);
                }
            });
        } else {
            submitData(httpParams);
        }
    }


    private void submitData(HttpParams httpParams) {
        // On success the AttendanceEvent lets other subscribed screens react before this one
        // closes; on error only the dialog is hidden and the screen stays open.
        AttendanceModel.commitData(this, httpParams, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();
                EventBus.getDefault().post(new AttendanceEvent());
                finish();
            }
        });
    }

    /**
     * Maps "0" and "1" to "attendanceCheckUpdate" and "2" to "attendanceLeave"; any other value
     * gives an empty string.
     */
    public String getPageType(String type) {
        String pageType = "";
        switch (type) {
            case "0":
            case "1":
                pageType = "attendanceCheckUpdate";
                break;
            case "2":
                pageType = "attendanceLeave";
                break;
            default:
                break;
        }
        return pageType;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("补卡申请");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buka;
    }
}
