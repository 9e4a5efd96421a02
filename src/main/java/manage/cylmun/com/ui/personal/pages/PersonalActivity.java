/*
 * Shows the signed-in user's account screen: each time it comes to the foreground it posts the
 * saved token and user id to the users/read endpoint, fills the avatar, autograph and mobile views
 * from the reply, and caches mobile and head_url through SPUtil. Taps on the six rows listed in
 * onClick pass a fast-click guard, then either open another screen through MyRouter or, for the
 * avatar row, run a chain of permission request, single-image gallery pick and multipart upload.
 * The upload's reply replaces the avatar and its cached URL. The view fields come from
 * ButterKnife, so onCreate must bind them before any callback touches them.
 */
package manage.cylmun.com.ui.personal.pages;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.DialogLoad;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.personal.bean.BianjiHeadBean;
import manage.cylmun.com.ui.zuzhi.bean.PeopledetailBean;

public class PersonalActivity extends ToolbarActivity {
    /**
     * Each view field is filled by PersonalActivity_ViewBinding and set back to null by its
     * unbind, so the fields hold views only between those two calls.
     */
    @BindView(R.id.modifypersion_head_cir)
    CircleImageView modifypersionHeadCir;
    @BindView(R.id.modifypersion_head)
    RelativeLayout modifypersionHead;
    @BindView(R.id.personal_qianming_tv)
    TextView personalQianmingTv;
    @BindView(R.id.personal_qianming_rela)
    RelativeLayout personalQianmingRela;
    @BindView(R.id.personal_xiugaiphone_rela)
    RelativeLayout personalXiugaiphoneRela;
    @BindView(R.id.personal_xiugaimima_rela)
    RelativeLayout personalXiugaimimaRela;
    @BindView(R.id.personal_xiugaiphone_tv)
    TextView personalXiugaiphoneTv;

    /**
     * A new dialog is created for every avatar upload and shown until that upload's request fails
     * or succeeds; the field stays null until the first upload starts.
     */
    DialogLoad dialogLoad;

    /**
     * The profile is fetched again on every return to the foreground, so values changed on the
     * screens opened from here appear without any result being passed back. For example,
     * QiaqnmingActivity finishes after a successful save, which brings this screen back here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showpeopledetaildata();
    }

    private void showpeopledetaildata() {
        // Both params come from SPUtil: the token defaults to an empty string, and the user id is
        // read as an int defaulting to 0 and made text by prefixing "", so a stored 42 is sent as
        // "42". Each of the three timeouts is 30 * 1000 = 30000, and the call runs asynchronously
        // with a 500 retry delay and the cookie interceptor attached.
        EasyHttp.post("/adminapi/users/read")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id",""+(int) SPUtil.get("userid",0))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // A failed request is ignored here, and the views keep whatever they showed
                    // before.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String body) {
                        Log.d("dataaaa", body);
                        try {
                            // Parsing and every getData() read share one try block. A malformed
                            // body or a missing data object throws, the exception is printed, and
                            // any view not yet updated keeps its old value.
                            PeopledetailBean peopledetailBean=FastJsonUtils.jsonToObject(body, PeopledetailBean.class);
                            Glide.with(getContext())
                                    .load(peopledetailBean.getData().getHead_url())
                                    .into(modifypersionHeadCir);
                            personalQianmingTv.setText(peopledetailBean.getData().getAutograph());
                            personalXiugaiphoneTv.setText(peopledetailBean.getData().getMobile());
                            // Both values are written only after the views are filled, under keys
                            // that later code can read back from SPUtil without another fetch.
                            SPUtil.put("mobile", peopledetailBean.getData().getMobile());
                            SPUtil.put("head_url", peopledetailBean.getData().getHead_url());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding searches the window's decor view, so the layout must already be in the
        // window when this line runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("账号管理");
    }

    @Override
    protected void initListener() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    /**
     * Two ids in this list, personal_xinsiguanli_rela and personal_zhuxiao_rela, have no field in
     * this class; the binding attaches their listeners by id alone.
     */
    @OnClick({R.id.modifypersion_head, R.id.personal_qianming_rela, R.id.personal_xinsiguanli_rela,R.id.personal_xiugaimima_rela, R.id.personal_xiugaiphone_rela,R.id.personal_zhuxiao_rela})
    public void onClick(View view) {
        // This is a second guard on top of the binding's debouncing listener: a tap that
        // isFastClick reports as too soon after the last one is dropped before any navigation or
        // upload starts.
        if (FinanceModel.isFastClick()) {//防连续点击
            return;
        }

        switch (view.getId()) {
            case R.id.personal_zhuxiao_rela:
                MyRouter.getInstance().navigation(getActivity(), ZhuxiaoActivity.class, false);

                break;
            case R.id.personal_xiugaiphone_rela:
                //修改手机号
                MyRouter.getInstance().navigation(getActivity(), XiugaiphoneActivity.class, false);
                break;
            case R.id.personal_xiugaimima_rela:
                //修改密码
                MyRouter.getInstance().navigation(getActivity(), XiugaipwdphoneActivity.class, false);
                break;

            case R.id.personal_qianming_rela:
                //签名
                MyRouter.getInstance().navigation(getActivity(), QiaqnmingActivity.class, false);

                break;
            case R.id.personal_xinsiguanli_rela:
                //隐私管理
                MyRouter.getInstance().navigation(getContext(), YinsiActivity.class, false);

                break;
            case R.id.modifypersion_head:

                // CAMERA and READ_MEDIA_IMAGES are requested together, with a title and message
                // passed for XXPermissionsUtils to show; the gallery opens only from onGranted.
                List<String> newpermesion = new ArrayList<>();
                newpermesion.add(Manifest.permission.CAMERA);
                newpermesion.add(Manifest.permission.READ_MEDIA_IMAGES);
                XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于上传图片服务", newpermesion, new XXPermissionsUtils.I_XXPermissionsUtils() {
                    @Override
                    public void onGranted(int isall) {
                        // The gallery is filtered to images, draws through the Glide engine and
                        // allows one selection, so the result list holds the single chosen image.
                        PictureSelector.create(PersonalActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(1)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {

                                        // Index 0 is the only pick, and its real path becomes the
                                        // File sent as the "file" part.
                                        String path = result.get(0).getRealPath();

                                        // Both onError and onSuccess cancel the dialog. onSuccess
                                        // cancels it before parsing, so a reply that fails to
                                        // parse still dismisses it.
                                        dialogLoad = new DialogLoad(PersonalActivity.this);
                                        dialogLoad.dialogLoading();
                                        File file = new File(path);
                                        // The request posts the token and the image as a file
                                        // part. The attached progress callback is empty, so no
                                        // upload progress is shown.
                                        EasyHttp.post("/adminapi/users/head_img")
                                                .baseUrl("https://api.shop.example/")
                                                .params("token", (String) SPUtil.get("token", ""))
                                                .params("file", file, new ProgressResponseCallBack() {
                                                    @Override
                                                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {

                                                    }
                                                })
                                                .writeTimeOut(30 * 1000)
                                                .readTimeOut(30 * 1000)
                                                .connectTimeout(30 * 1000)
                                                .syncRequest(false)
                                                .accessToken(true)
                                                .retryDelay(500)
                                                .addInterceptor(new ReceivedCookiesInterceptor())
                                                .execute(new SimpleCallBack<String>() {
                                                    @Override
                                                    public void onError(ApiException e) {
                                                        dialogLoad.dialogCancel();
                                                    }

                                                    @Override
                                                    public void onSuccess(String body) {
                                                        dialogLoad.dialogCancel();
                                                        try {
                                                            BianjiHeadBean bianjiHeadBean = FastJsonUtils.jsonToObject(body, BianjiHeadBean.class);
                                                            // Only a code of 200 changes anything; any other
                                                            // code leaves the old avatar and the cached head_url
                                                            // in place and shows no message.
                                                            if (bianjiHeadBean.getCode() == 200) {
                                                                Glide.with(getContext())
                                                                        .load(bianjiHeadBean.getData().getUrl())
                                                                        .into(modifypersionHeadCir);
                                                                // This writes the same head_url key that the profile
                                                                // fetch writes, so the cached URL follows the latest
                                                                // successful upload.
                                                                SPUtil.put("head_url", bianjiHeadBean.getData().getUrl());
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });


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
        }
    }


}
