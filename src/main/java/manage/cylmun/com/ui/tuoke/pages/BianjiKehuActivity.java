/*
 * Shows a customer edit page in a WebView and serves that page's file inputs with the camera, the
 * gallery or a video recorder. initView reads id and openid from MyRouter, sets up the WebView
 * with a JavaScript bridge named android and loads the URL from pageUrl. When the page asks for a
 * file, MyChromeWebClient stores the WebView's callback and takePhoto or recordVideo starts a
 * capture chosen by videoFlag. The result comes back through onActivityResult or a PictureSelector
 * listener, is handed to that stored callback, and the callback is cleared.
 */
package manage.cylmun.com.ui.tuoke.pages;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.widget.MyWebView;
import manage.cylmun.com.ui.tuoke.view.BianjiMyBridge;

public class BianjiKehuActivity extends ToolbarActivity {

    /**
     * Set in initView before the page loads; pageUrl reads it, so a call made earlier would put
     * openid=null into the URL.
     */
    private String openid;
    @BindView(R.id.newkehu_web)
    MyWebView newkehuWeb;
    /**
     * Null until zhaopian first runs, then the latest chooser popup; onKeyDown uses that null
     * state to decide whether back leaves the screen.
     */
    private CustomPopWindow ditupopRecharge;

    private static final String url = "your_url";
    /**
     * The scheme and host of this URL decide which links isOwnPage keeps inside the WebView.
     */
    private static final String PAGE_BASE = "https://api.crm.example/adminpage/index.html";

    /**
     * Reused across calls, so takePhoto clears it before adding its permissions.
     */
    List<String> permissions = new ArrayList<>();
    /**
     * True when the last link passed to shouldOverrideUrlLoading contained vedio; the next file
     * request then records video instead of offering photos.
     */
    private boolean videoFlag = false;
    /**
     * At most one of these two callbacks is expected to be pending: the single-Uri one comes from
     * openFileChooser, the array one from onShowFileChooser, and each result path answers the
     * pending one and sets it to null.
     */
    private ValueCallback<Uri> mUploadMessage;// 表单的数据信息
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Where the camera path below API 29 saves its picture; onActivityResultAboveL falls back to
     * it when the camera returns no data.
     */
    private Uri imageUri;// 拍照保存的Uri
    private static final int PHOTO_REQUEST = 100;// 选择照片的回调
    private static final int VIDEO_REQUEST = 120;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bianji_kehu;
    }

    @Override
    protected void initParam(Bundle param) {
        
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        int userid = MyRouter.getInt("id");
        openid = MyRouter.getString("openid");
        newkehuWeb.getSettings().setDomStorageEnabled(true);
        newkehuWeb.getSettings().setUseWideViewPort(true);
        newkehuWeb.getSettings().setLoadWithOverviewMode(true);
        newkehuWeb.getSettings().setDefaultTextEncodingName("UTF-8");
        newkehuWeb.getSettings().setAllowContentAccess(true); // 是否可访问Content Provider的资源
        newkehuWeb.getSettings().setAllowFileAccess(true);    // 是否可访问本地文件
        // 是否允许通过file url加载的Javascript读取本地文件
        newkehuWeb.getSettings().setAllowFileAccessFromFileURLs(false);
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)
        newkehuWeb.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // The bridge is registered before JavaScript is turned on and before the first load, so
        // the page can reach it as window.android from the start.
        final BianjiMyBridge myBridge = new BianjiMyBridge(this);
        newkehuWeb.addJavascriptInterface(myBridge, "android");//与js交互，android为h5触发java的关键字
        //开启JavaScript支持
        newkehuWeb.getSettings().setJavaScriptEnabled(true);
        // 设置可以支持缩放
        newkehuWeb.getSettings().setSupportZoom(true);
        newkehuWeb.setWebViewClient(new MyWebViewClient());
        newkehuWeb.setWebChromeClient(new MyChromeWebClient());

        Log.d("sdfsd","https://api.crm.example/adminpage/index.html#/setinfo?token=***"+"&id="+userid+"&openid="+openid);
        newkehuWeb.loadUrl(pageUrl(userid));
    }

    /** The page the screen opens: the customer's edit page (NewKehuActivity opens another). */
    protected String pageUrl(int userid) {
        // The token is read from SPUtil on every call; id 42 and openid abc end the URL in
        // &id=42&openid=abc, and being protected, a subclass can override this to load another
        // page.
        return "https://api.crm.example/adminpage/index.html#/setinfo?token="+(String) SPUtil.get("token","")+"&id="+userid+"&openid="+openid;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Every entry point stores the WebView's callback in a field and starts the same capture flow;
     * the three openFileChooser overloads fill mUploadMessage, onShowFileChooser fills
     * mUploadCallbackAboveL.
     */
    public class MyChromeWebClient extends WebChromeClient {
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            if (videoFlag) {
                recordVideo();
            } else{
                takePhoto();
            }
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            if (videoFlag) {
                recordVideo();
            } else{
                takePhoto();
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                    String capture) {
            mUploadMessage = uploadMsg;
            if (videoFlag) {
                recordVideo();
            } else{
                takePhoto();
            }
        }

        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams)
        {
            mUploadCallbackAboveL = filePathCallback;
            if (videoFlag) {
                recordVideo();
            } else{
                takePhoto();
            }
            // Returning true tells the WebView that this client will answer filePathCallback
            // itself, so every capture path below must end by calling it once.
            return true;
        }


    }

    /**
     * 系统相机或者视频
     */
    private void takePhoto() {
        // If both permissions are already held the popup opens at once; otherwise XXPermissions
        // asks for them first.
        permissions.clear();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        if (XXPermissions.isGranted(getContext(), permissions)) {
            zhaopian();
        } else {
            XXPermissions.with(this).permission( permissions).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // A partial grant counts as failure: the user is told and the pending callback
                    // is answered with null so the page is not left waiting.
                    if (all == true) {
                        zhaopian();
                    } else {
                        Toast.makeText(getContext(),"获取部分权限成功，但部分权限未正常授予",Toast.LENGTH_SHORT).show();
                        canelFilePathCallback();
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    if (never) {
                        Toast.makeText(getContext(),"被永久拒绝授权，请手动授予权限",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(),"获取权限失败",Toast.LENGTH_SHORT).show();
                    }
                    // Both kinds of denial answer the pending callback with null.
                    canelFilePathCallback();
                }
            });
        }
    }

    private void zhaopian() {
        // A new popup is built on each call and replaces the earlier one in ditupopRecharge.
        LayoutInflater laf = (LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
        View inflate = laf.inflate(R.layout.xinzeng_tupian, null);
        ditupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(inflate)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .create();
        LinearLayout paizhao = inflate.findViewById(R.id.paizhao);
        LinearLayout tuku = inflate.findViewById(R.id.tuku);
        RoundTextView quxiaoround = inflate.findViewById(R.id.quxiaoround);
        quxiaoround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling answers the array callback with an empty array rather than null, then
                // closes the popup.
                mUploadCallbackAboveL.onReceiveValue(new Uri[0]);
                mUploadCallbackAboveL = null;
                ditupopRecharge.dissmiss();
            }
        });
        paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ditupopRecharge.dissmiss();
                // Below API 29 the system camera writes to a file in external storage named after
                // SystemClock.currentThreadTimeMillis, and the result arrives in onActivityResult
                // under PHOTO_REQUEST; from API 29 on, PictureSelector delivers it to the listener
                // instead.
                if (Build.VERSION.SDK_INT < 29){
                    final File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");
                    imageUri = Uri.fromFile(file);
                    // From API 24 a file Uri may not be handed to another app, so a FileProvider
                    // content Uri with the authority package name plus .fileprovider is used
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //兼容android7.0 使用共享文件的形式
                        imageUri = FileProvider.getUriForFile(BianjiKehuActivity.this, getPackageName() + ".fileprovider", file);
                    }
                    //调用系统相机
                    PhotoUtils.takePicture(BianjiKehuActivity.this, imageUri, PHOTO_REQUEST);
                }else {
                    PictureSelector.create(BianjiKehuActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    Log.e(TAG, "onResult: "+new Gson().toJson(result));
                                    // Only the first captured item is used; its path is parsed
                                    // into a Uri and given to whichever callback is pending.
                                    if (mUploadMessage == null && mUploadCallbackAboveL == null) return;
                                    String path=result.get(0).getPath();
                                    Log.e(TAG, "onResult: "+path );
                                    if (mUploadCallbackAboveL != null) {
                                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{Uri.parse(path)});
                                        mUploadCallbackAboveL = null;
                                    } else if (mUploadMessage != null) {
                                        mUploadMessage.onReceiveValue(Uri.parse(path));
                                        mUploadMessage = null;
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    canelFilePathCallback();
                                }
                            });
                }
            }
        });
        tuku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ditupopRecharge.dissmiss();
                // The gallery result also comes back under PHOTO_REQUEST and is handled in
                // onActivityResult.
                PhotoUtils.openPic(BianjiKehuActivity.this, PHOTO_REQUEST);

            }
        });
        PopupWindow popupWindow = ditupopRecharge.getPopupWindow();
        // Outside touches do not close the popup, and since it is not focusable the back key goes
        // to onKeyDown, which answers the callback before dismissing it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);
        if (ditupopRecharge != null) {
            ditupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 系统录像
     */
    private void recordVideo() {
        // The system app records with no output path set, and the result returns under
        // VIDEO_REQUEST.
        Intent i = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // set video quality
        i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // 不设置存储路径，使用默认路径即可

        //限制视频长度
        int maxSecond = 10;//设置视频录制的最长时间
        // EXTRA_DURATION_LIMIT is in seconds, so recording stops after 10 seconds.
        i.putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxSecond);

        startActivityForResult(i, VIDEO_REQUEST);
    }
    /**
     * shouldOverrideUrlLoading returns true for every link, so the WebView never follows one on
     * its own: the code either loads it into the same view or hands it to another app.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (!TextUtils.isEmpty(url)) {
                // This is the only place videoFlag changes, so the choice between photo and video
                // follows the last link visited.
                videoFlag = url.contains("vedio");
            }
            //处理拨号请求和没有安装对应app的问题
            if (url.trim().startsWith("tel")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);

            } else {
                String sub = url.lastIndexOf(":") < url.lastIndexOf("/") ? url.substring(url.lastIndexOf(":") + 1, url.lastIndexOf("/")) : "";
                //以:808/为链接的交给系统打开
                if (sub.equals("808")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else if (isOwnPage(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e(TAG, "shouldOverrideUrlLoading: " + e.getMessage());
                    }
                }
            }
            return true;
        }

        private boolean isOwnPage(String pageUrl) {
            Uri target = Uri.parse(pageUrl.trim());
            Uri base = Uri.parse(PAGE_BASE);
            // A link with no scheme or no host parses to null parts, so the comparison is false
            // and it never counts as an own page.
            return base.getScheme().equalsIgnoreCase(target.getScheme())
                    && base.getHost().equalsIgnoreCase(target.getHost());
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with the popup showing answers the array callback with an empty array and dismisses
        // the popup; if no popup was ever created, back leaves the screen; with a popup that was
        // created but is now hidden, default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ditupopRecharge != null && ditupopRecharge.getPopupWindow().isShowing()) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[0]);
                mUploadCallbackAboveL = null;
                ditupopRecharge.dissmiss();
                return true;
            }else if (ditupopRecharge == null) {
                newkehuWeb.goBack();
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results go to onActivityResultAboveL when the array callback is pending; otherwise
        // the single-Uri callback gets the returned data, or null when the result is not OK.
        if(requestCode == PHOTO_REQUEST){
            if (mUploadMessage == null && mUploadCallbackAboveL == null) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }else if (requestCode == VIDEO_REQUEST) {
            if (mUploadMessage == null && mUploadCallbackAboveL == null) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (mUploadCallbackAboveL != null) {
                // A failed or cancelled recording answers the array callback with an empty array
                // and the single-Uri callback with Uri.EMPTY.
                if (resultCode == RESULT_OK) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                    mUploadCallbackAboveL = null;
                } else {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[0]);
                    mUploadCallbackAboveL = null;
                }
            } else if (mUploadMessage != null) {
                if (resultCode == RESULT_OK) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                } else{
                    mUploadMessage.onReceiveValue(Uri.EMPTY);
                    mUploadMessage = null;
                }
            }
        }
        // Runs for any request code, but for PHOTO_REQUEST and VIDEO_REQUEST the branches above
        // have already answered and cleared the pending callback, so this step only acts on other
        // codes.
        if (resultCode == RESULT_CANCELED){
            canelFilePathCallback();
        }
    }
    /**
     * Answers the pending callback with null and clears it; the single-Uri one is checked first,
     * and nothing happens when neither is set.
     */
    private void canelFilePathCallback() {
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }  else if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Example: a gallery pick returns its Uri as the data string, giving a one-item array; a
        // camera shot with no returned Intent gives imageUri; any result other than RESULT_OK
        // delivers null.
        if (requestCode != PHOTO_REQUEST || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any array built from ClipData, so a multi-item
                // result that also carries a data string yields just that one Uri.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
                if (results == null && imageUri != null) {
                    results = new Uri[]{imageUri};
                }
            }
        }
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The clients are detached and a blank page is loaded before destroy, so no page or
        // chooser callback reaches this activity while the view is torn down.
        if (newkehuWeb != null) {
            newkehuWeb.setWebViewClient(null);
            newkehuWeb.setWebChromeClient(null);
            newkehuWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            newkehuWeb.clearHistory();
            newkehuWeb.destroy();
            newkehuWeb = null;
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("编辑");
    }


}
