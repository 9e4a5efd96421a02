/*
 * Builds a report screen from a template and submits it. initData loads the template entries into
 * contentlist for NewreporttopAdapter, onClick fills the picture lists and the attachment path,
 * and the submit branch checks the required entries before calling addreport. Pictures go through
 * FinanceModel.upImages first and addreport receives its result, so the upload finishes before the
 * report is sent; with no pictures addreport gets an empty string. imglist and picSelectData are
 * kept in step, and path carries the chooser result from onActivityResult to the enclosure part of
 * the request.
 */
package manage.cylmun.com.ui.enclosure.daily.pages;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.enclosure.daily.adapter.NewreportimgAdapter;
import manage.cylmun.com.ui.enclosure.daily.adapter.NewreporttopAdapter;
import manage.cylmun.com.ui.enclosure.daily.bean.NewreportBean;
import manage.cylmun.com.ui.enclosure.daily.model.DailyModel;
import manage.cylmun.com.ui.enclosure.view.FileChooseUtil;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

/**
 * Writes a daily log from the template opened in DailyreportActivity ("template_id",
 * "reporttitle"): one field per template entry, up to nine pictures and one attached file.
 * Entries with checked 1 must be filled before the log is sent.
 */
public class NewReportActivity extends ToolbarActivity {
    @BindView(R.id.newreport_top_recy)
    RecyclerView newreportTopRecy;
    @BindView(R.id.newreport_img_recy)
    RecyclerView newreportImgRecy;
    @BindView(R.id.newreport_img_rela)
    RelativeLayout newreportImgRela;
    @BindView(R.id.tuimg_view)
    View tuimgView;
    @BindView(R.id.newreport_fujian_rela)
    RelativeLayout newreportFujianRela;
    @BindView(R.id.newreportfujian)
    TextView newreportfujian;
    @BindView(R.id.newreport_fujian_delete)
    ImageView newreportFujianDelete;
    @BindView(R.id.newreport_fjcontent_rela)
    RelativeLayout newreportFjcontentRela;
    @BindView(R.id.newreport_add)
    RoundTextView newreportAdd;
    @BindView(R.id.newreportlin)
    LinearLayout newreportlin;

    private int template_id;
    private String reporttitle;
    /**
     * Changed only in place, through clear and addAll followed by notifyDataSetChanged; these same
     * objects are checked on submit and serialized by addreport.
     */
    List<NewreportBean.DataBean.JsonBean> contentlist = new ArrayList<>();
    NewreporttopAdapter newreporttopAdapter;
    /**
     * Parallel to picSelectData: index i in both lists is the same picture, so every change must
     * touch both lists at the same position. For example, after picking three pictures, deleting
     * position 1 leaves two entries in each.
     */
    List<String> imglist = new ArrayList<>();
    /**
     * Handed back to the picker as its preselection, so reopening it shows the current choices and
     * the nine-picture cap counts them.
     */
    private List<LocalMedia> picSelectData = new ArrayList<>();
    NewreportimgAdapter newreportimgAdapter;
    /**
     * Local path of the attached file, empty when none is attached.
     */
    String path = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newreport;
    }

    @Override
    protected void initParam(Bundle param) {
        // setToolbar reads reporttitle and initData sends template_id, so both are filled from the
        // router here.
        template_id = MyRouter.getInt("template_id");
        reporttitle = MyRouter.getString("reporttitle");
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle(reporttitle);
    }

    @Override
    protected void initView() {
        super.initView();
        newreportTopRecy.setLayoutManager(new LinearLayoutManager(this));
        newreporttopAdapter = new NewreporttopAdapter(contentlist);
        newreportTopRecy.setAdapter(newreporttopAdapter);

        // Three columns, so the nine-picture maximum fills at most three rows.
        newreportImgRecy.setLayoutManager(new GridLayoutManager(this, 3));
        newreportimgAdapter = new NewreportimgAdapter(imglist);
        newreportImgRecy.setAdapter(newreportimgAdapter);
        newreportimgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon is handled; position indexes imglist and picSelectData
                // alike, and showimgs refreshes the grid and hides it once the last picture is
                // gone.
                if (view.getId() == R.id.gaijiaimgitem_delete) {
                    imglist.remove(position);
                    picSelectData.remove(position);
                    showimgs();
                }
            }
        });
        showimgs();
        // The attachment row stays hidden until onActivityResult resolves a path.
        newreportFjcontentRela.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Loads the template entries for template_id; the progress dialog opens in onStart and is
        // hidden first on both error and success.
        EasyHttp.post("/adminapi/daily/template_read")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", template_id + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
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
                        Toast.makeText(NewReportActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // A parse failure ends in the catch, which only prints the stack trace, so
                        // the user sees no message.
                        try {
                            NewreportBean newreportBean = FastJsonUtils.jsonToObject(s, NewreportBean.class);
                            if (newreportBean.getCode() == 200) {
                                // Clearing first makes a repeated load replace the entries instead
                                // of appending to them.
                                contentlist.clear();
                                contentlist.addAll(newreportBean.getData().getJson());
                                newreporttopAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(NewReportActivity.this, newreportBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.newreport_img_rela, R.id.newreport_fujian_rela, R.id.newreport_fujian_delete, R.id.newreport_add})
    public void onClick(View view) {
        // Drops the click while FinanceModel.isFastClick() reports true, which covers the pickers
        // and the submit button alike.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.newreport_img_rela:
                // Nothing opens unless onGranted runs; the permission onCancel leaves the current
                // pictures untouched.
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.CAMERA);
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于上传图片服务", permissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
                    @Override
                    public void onGranted(int isAll) {
                        PictureSelector.create(NewReportActivity.this).openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(9)
                                .setSelectedData(picSelectData)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // The result is the whole selection, not an addition, so
                                        // both lists are rebuilt from it, and a picture deselected
                                        // in the picker disappears here too. imglist keeps the
                                        // getRealPath values, and these are what gets uploaded.
                                        picSelectData.clear();
                                        picSelectData.addAll(result);
                                        imglist.clear();
                                        for (LocalMedia localMedia : result) {
                                            imglist.add(localMedia.getRealPath());
                                        }
                                        showimgs();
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
            case R.id.newreport_fujian_rela:
                // Any MIME type is accepted, and CATEGORY_OPENABLE limits the choices to content
                // that can be opened as a stream; 1002 is the request code that onActivityResult
                // checks.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 1002);
                break;
            case R.id.newreport_fujian_delete:
                // Resetting path to empty is what makes addreport skip the enclosure part.
                path = "";
                newreportFjcontentRela.setVisibility(View.GONE);
                break;
            case R.id.newreport_add:
                // Stops at the first entry whose checked is 1 and whose content is empty, naming
                // its title in the toast. For example, with entries A (checked 1, content "x") and
                // B (checked 1, content empty), the loop stops on B and nothing is uploaded.
                for (NewreportBean.DataBean.JsonBean jsonBean : contentlist) {
                    if (jsonBean.getChecked() == 1 && TextUtils.isEmpty(jsonBean.getContent())) {
                        Toast.makeText(this, "请填写" + jsonBean.getTitle(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Each local path is wrapped as an ImageDataBean with false as its first argument
                // before the upload.
                List<ImageDataBean> images = new ArrayList<>();
                for (String img : imglist) {
                    images.add(new ImageDataBean(false, img));
                }
                if (images.size() > 0) {
                    // The upload starts from index 0 with an empty buffer, and addreport runs only
                    // from onFinishUpImages after the dialog is hidden, so the report goes out
                    // with the upload result.
                    FinanceModel.upImages(this, new StringBuffer(), images, 0, new FinanceModel.I_upImages() {
                        @Override
                        public void onStartUpImages() {
                            getBaseActivity().showProgressDialog("图片上传中！");
                        }

                        @Override
                        public void onFinishUpImages(String result) {
                            getBaseActivity().hideProgressDialog();
                            addreport(result);
                        }
                    });
                } else {
                    // With no pictures, the file parameter is sent as an empty string.
                    addreport("");
                }
                break;
        }
    }

    /**
     * Sends the log: the template's entries as JSON, the uploaded picture urls joined by commas
     * and the attached file, if any.
     */
    private void addreport(String file) {
        // The token comes from SPUtil with an empty default, so a missing token is sent as an
        // empty string rather than left out.
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", (String) SPUtil.get("token", ""));
        httpParams.put("template_id", template_id + "");
        httpParams.put("title", reporttitle);
        // Serializes every entry, including title and checked, not just content.
        httpParams.put("json", FastJsonUtils.objectToJson(contentlist));
        httpParams.put("file", file);
        if (!TextUtils.isEmpty(path)) {
            // Added as a file part only when a path was chosen; otherwise the request carries no
            // enclosure at all.
            httpParams.put("enclosure", new File(path), null);
        }
        DailyModel.addDaily(this, httpParams, new I_CallBack2() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(String message) {
                getBaseActivity().hideProgressDialog();
                Toast.makeText(NewReportActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();
                // The success object is cast to String and shown as the message, then the screen
                // closes.
                Toast.makeText(NewReportActivity.this, (String) obj, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void showimgs() {
        newreportimgAdapter.notifyDataSetChanged();
        // tuimgView and the grid are shown together, and only while at least one picture exists.
        tuimgView.setVisibility(imglist.size() > 0 ? View.VISIBLE : View.GONE);
        newreportImgRecy.setVisibility(imglist.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1002 is taken; a cancelled chooser leaves path and
        // the row as they were.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            path = FileChooseUtil.getInstance(this).getChooseFileResultPath(data.getData());
            // The row's text and visibility change only when a path was resolved, and it shows
            // just the file name, not the full path.
            if (!TextUtils.isEmpty(path)) {
                newreportfujian.setText(new File(path).getName());
                newreportFjcontentRela.setVisibility(View.VISIBLE);
            }
        }
    }
}
