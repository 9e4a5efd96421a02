/*
 * Shows a remote file whose URL is passed in through MyRouter under "urldata", and lets the user
 * save it. initView picks a viewer by the URL's ending: images go into mywebWenjian as an HTML img
 * tag, PDFs go into pdfView through a bundled asset page, and anything else goes into mywebWenjian
 * through an online Office viewer. The toolbar's right-hand action asks for storage permission
 * and, once it is granted, downloads the same URL into a folder on external storage under the name
 * read from "filenames".
 */
package manage.cylmun.com.ui.enclosure.daily.pages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.common.widget.MyWebView;
import manage.cylmun.com.ui.enclosure.daily.view.DownloadUtil;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

public class WenjianActivity extends ToolbarActivity {
    @BindView(R.id.pdf_view)
    WebView pdfView;
    @BindView(R.id.myweb_wenjian)
    MyWebView mywebWenjian;
    /**
     * Popup for the storage-permission prompt, built in showquanxianpop; it is kept as a field so
     * its own buttons can dismiss it.
     */
    private CustomPopWindow quanxianRecharge;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wenjian;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initParam(Bundle paramBundle) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder mToolbarBuilder) {

        return  mToolbarBuilder.setTitle("文件预览")
                .addRightText("下载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click that FinanceModel.isFastClick flags is dropped, so rapid taps
                        // don't start several permission requests.
                        if (FinanceModel.isFastClick()) {
                            return;
                        }
                        List<String> permissions = new ArrayList<>();
                        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                        // download runs only from onGranted; if the user cancels, nothing happens
                        // and no message is shown.
                        XXPermissionsUtils.getPermissions(WenjianActivity.this.getActivity(), "权限说明：", "用于文件下载类服务", permissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
                            @Override
                            public void onGranted(int status) {
                                download();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });


                    }
                });

    }
    private void showquanxianpop(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.quanxianpop, null);
        // The popup is as wide as the display minus 200 pixels, for example 880 on a
        // 1080-pixel-wide display, and its height wraps the content. Outside touches are disabled,
        // so only the two buttons close it.
        quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        TextView quanxianpop_tv = view.findViewById(R.id.quanxianpop_tv);
        quanxianpop_tv.setText("检测到系统未开启存储权限");
        view.findViewById(R.id.quanxianno).setOnClickListener(v->{quanxianRecharge.dissmiss();});
        // The confirm button closes the popup and opens the system's app details screen for the
        // package named here, where the user can grant storage access.
        view.findViewById(R.id.quanxianyes).setOnClickListener(v->{
            quanxianRecharge.dissmiss();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromParts("package", "manage.cylmun.com", null);
            intent.setData(uri);
            startActivity(intent);
        });
        if(quanxianRecharge != null){
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
    private void download(){
        String urldata = MyRouter.getString("urldata");
        File file;
        // The target directory is a fixed folder under the external storage root; mkdir creates
        // only that last level.
        String absolutePath = Environment.getExternalStorageDirectory() + "/luqitong/";
        file = new File(absolutePath);
        if (!file.exists()) {
            file.mkdir();
        }
        // fileNameOf strips any directory part from the stored name before it is passed to the
        // download as the file name.
        String filenames = fileNameOf(MyRouter.getString("filenames"));
        DownloadUtil.get().download(filenames,urldata, file.getAbsolutePath(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                // Posted with runOnUiThread so the toast is shown on the main thread, whichever
                // thread reports success.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(WenjianActivity.this, "下载成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {

            }
        });
    }

    /**
     * Returns the last path segment: "docs/plan.pdf" gives "plan.pdf", a plain name is returned
     * unchanged, and null stays null.
     */
    private static String fileNameOf(String name) {
        if (name == null) {
            return null;
        }
        return new File(name).getName();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills pdfView and mywebWenjian through the generated WenjianActivity_ViewBinding, which
        // looks them up in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        String urldata = MyRouter.getString("urldata");
        MyRouter.getString("filenames");
     Log.d("ffdf",urldata);

        // The suffix checks are case-sensitive, so a URL ending in ".PNG" or ".PDF" falls through
        // to the Office viewer branch.
        if (urldata.endsWith(".jpg") || urldata.endsWith(".png")){
            mywebWenjian.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
            mywebWenjian.setWebViewClient(new AppWebViewClients());
             mywebWenjian.getSettings().setJavaScriptEnabled(true);
            mywebWenjian.getSettings().setUseWideViewPort(true);
            // htmlEncode escapes quotes and angle brackets in the URL so it stays inside the src
            // attribute of the generated tag.
            String logo2 = "<img  src=\"" + TextUtils.htmlEncode(urldata) +
                    "\">";
            mywebWenjian.loadDataWithBaseURL(null, logo2, "text/html", "charset=UTF-8", null);

        }else {
            if (urldata.endsWith(".pdf")){
                // PDFs are rendered by the bundled viewer page in assets
                mywebWenjian.setVisibility(View.GONE);
                pdfView.setVisibility(View.VISIBLE);
                pdfView.getSettings().setJavaScriptEnabled(true);
                pdfView.getSettings().setAllowFileAccess(true);
                pdfView.getSettings().setAllowFileAccessFromFileURLs(true);
                pdfView.getSettings().setAllowUniversalAccessFromFileURLs(true);
                // The asset page receives the PDF URL appended after "?". It is loaded only when
                // the scheme is http or https; otherwise nothing is loaded into pdfView.
                String pdfScheme = Uri.parse(urldata).getScheme();
                if ("http".equalsIgnoreCase(pdfScheme) || "https".equalsIgnoreCase(pdfScheme)) {
                    pdfView.loadUrl("file:///android_asset/index.html?"+urldata);
                }
            }else{
                // other documents go through the online Office viewer
                mywebWenjian.setVisibility(View.VISIBLE);
                pdfView.setVisibility(View.GONE);
                mywebWenjian.setWebViewClient(new AppWebViewClients());
                mywebWenjian.getSettings().setJavaScriptEnabled(true);
                mywebWenjian.getSettings().setUseWideViewPort(true);
                // The file URL is appended as the viewer's src query parameter.
                mywebWenjian.loadUrl("http://view.officeapps.live.com/op/view.aspx?src="+urldata);
            }
        }
    }
    /**
     * Keeps link navigation inside the web view: each requested URL is loaded into the same view,
     * and returning true stops the system from handing it to another app.
     */
    public class AppWebViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
    List<String> permissions = new ArrayList<>();
}
