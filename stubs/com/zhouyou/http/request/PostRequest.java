// Stand-in for RxEasyHttp 2.x's PostRequest, written from this app's calls.
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** A POST request: form-encoded, or multipart when it carries files. */
public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest params(String key, File file, ProgressResponseCallBack responseCallBack) {
        params.put(key, file, responseCallBack);
        return this;
    }

    @Override
    Request buildRequest() {
        RequestBody body;
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                // A parameter put as null goes out empty, as a GET sends it (key, no value).
                form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            for (Map.Entry<String, HttpParams.FileWrapper> param : params.fileParamsMap.entrySet()) {
                File file = param.getValue().file;
                String type = URLConnection.guessContentTypeFromName(file.getName());
                RequestBody part = RequestBody.create(
                        MediaType.get(type != null ? type : "application/octet-stream"), file);
                multipart.addFormDataPart(param.getKey(), file.getName(),
                        withProgress(part, param.getValue().responseCallBack));
            }
            body = multipart.build();
        }
        return new Request.Builder().url(httpUrl()).post(body).build();
    }

    /** Tells the callback, if any, once the whole file has been written. */
    private static RequestBody withProgress(final RequestBody part, final ProgressResponseCallBack callBack) {
        if (callBack == null) {
            return part;
        }
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return part.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return part.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                part.writeTo(sink);
                // The callback hears once, with bytesWritten equal to contentLength, while the
                // library's upload body reports progress as the bytes go out and ends with done
                // true.
                callBack.onResponseProgress(contentLength(), contentLength(), true);
            }
        };
    }
}
