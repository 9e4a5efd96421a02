// Stand-in for RxEasyHttp 2.x's HttpParams, written from this app's calls.
package com.zhouyou.http.model;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.util.LinkedHashMap;

/** Text and file parameters of a request, in the order they were put. */
public class HttpParams {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, FileWrapper> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(String key, File file, ProgressResponseCallBack responseCallBack) {
        // A second file put under the same key replaces the first here, while the library keeps a
        // list of files for each key.
        fileParamsMap.put(key, new FileWrapper(file, responseCallBack));
    }

    public static class FileWrapper {
        public final File file;
        public final ProgressResponseCallBack responseCallBack;

        FileWrapper(File file, ProgressResponseCallBack responseCallBack) {
            this.file = file;
            this.responseCallBack = responseCallBack;
        }
    }
}
