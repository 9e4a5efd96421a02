package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.Log;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * Stand-in for XUpdate (com.xuexiang.xupdate.XUpdate): the update builder, with the library's
 * default checker. update() fetches the update document at updateUrl through the EasyHttp stand-in
 * (so its host follows the cylmun.baseUrl setting) and reads it in the library's default format
 * ({"Code":0, "UpdateStatus":1, "VersionCode":3, "VersionName":"1.0.2", "ModifyContent":"…",
 * "DownloadUrl":"…"}; Code 0 is success, UpdateStatus 0 means no update). When its version code is
 * above the app's (the manifest's versionCode), it shows a prompt with the new version's name and
 * change text; its button, in themeColor with promptButtonTextColor, downloads DownloadUrl into
 * the app's cache in the background (the app asks for background updates). Installing the package
 * is the platform's and is not done. No newer version shows nothing; a failed request or an
 * unreadable document is logged.
 */
public class XUpdate {
    private static final String TAG = "XUpdate";

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private int themeColor;
        private int buttonTextColor;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder themeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder promptButtonTextColor(int color) {
            this.buttonTextColor = color;
            return this;
        }

        /** The download always goes on in the background here, behind no dialog. */
        public Builder supportBackgroundUpdate(boolean support) {
            return this;
        }

        public void update() {
            EasyHttp.get(updateUrl).baseUrl(updateUrl).execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    Log.e(TAG, "update check failed: " + updateUrl + ": " + e.getMessage());
                }

                @Override
                public void onSuccess(String document) {
                    try {
                        JSONObject update = new JSONObject(document);
                        if (update.getInt("Code") != 0) {
                            Log.e(TAG, "update check failed: " + update.optString("Msg"));
                        } else if (update.getInt("UpdateStatus") != 0 && update.getInt("VersionCode")
                                > context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode) {
                            // UpdateStatus 2, which XUpdate treats as a forced update, is handled
                            // here like 1, so this prompt can still be dismissed.
                            prompt(update);
                        }
                    } catch (JSONException | PackageManager.NameNotFoundException e) {
                        Log.e(TAG, "update check failed: " + updateUrl, e);
                    }
                }
            });
        }

        private void prompt(final JSONObject update) {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle("是否升级到" + update.optString("VersionName") + "版本？")
                    .setMessage(update.optString("ModifyContent"))
                    .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            download(update.optString("DownloadUrl"));
                        }
                    })
                    .show();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(themeColor);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonTextColor);
        }

        /** Saves the package at url as the cache file of its name, through the EasyHttp stand-in. */
        private void download(String url) {
            final File apk = new File(context.getCacheDir(), url.substring(url.lastIndexOf('/') + 1));
            EasyHttp.get(url).baseUrl(url).addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Response response = chain.proceed(chain.request());
                    if (response.isSuccessful()) {
                        try (ResponseBody body = response.body(); BufferedSink file = Okio.buffer(Okio.sink(apk))) {
                            file.writeAll(body.source());
                        }
                        return response.newBuilder().body(ResponseBody.create(null, apk.getPath())).build();
                    }
                    return response;
                }
            }).execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    Log.e(TAG, "download failed: " + e.getMessage());
                }

                @Override
                public void onSuccess(String path) {
                    Log.i(TAG, "downloaded " + path);
                }
            });
        }
    }
}
