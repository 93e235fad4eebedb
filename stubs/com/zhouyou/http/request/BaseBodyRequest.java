// Stand-in for RxEasyHttp's body request base (not served): the body of a POST/PUT is the upJson
// text (application/json), else a multipart form with the added files (params as text parts),
// else the params as a url-encoded form.
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {

    private String json;
    private final List<FileParams> fileParams = new ArrayList<>();

    protected BaseBodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    /**
     * Uploads each file as a multipart part named key; callBack hears the bytes sent after each
     * file.
     */
    @SuppressWarnings("unchecked")
    public R addFileParams(String key, List<File> files, ProgressResponseCallBack callBack) {
        fileParams.add(new FileParams(key, files, callBack));
        return (R) this;
    }

    protected RequestBody body() {
        if (json != null) {
            return RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
        }
        if (!fileParams.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.addFormDataPart(param.getKey(), param.getValue());
            }
            for (FileParams part : fileParams) {
                for (File file : part.files) {
                    builder.addFormDataPart(part.key, file.getName(), part.body(file));
                }
            }
            return builder.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return form.build();
    }

    private static final class FileParams {
        final String key;
        final List<File> files;
        final ProgressResponseCallBack callBack;
        long written;

        FileParams(String key, List<File> files, ProgressResponseCallBack callBack) {
            this.key = key;
            this.files = files;
            this.callBack = callBack;
        }

        RequestBody body(File file) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            RequestBody body = RequestBody.create(
                    MediaType.parse(type != null ? type : "application/octet-stream"), file);
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public long contentLength() throws IOException {
                    return body.contentLength();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    body.writeTo(sink);
                    // Progress is reported once per file, only after that file has been fully
                    // written, unlike RxEasyHttp's upload body, which counts bytes while the sink
                    // writes them.
                    progress(file.length());
                }
            };
        }

        synchronized void progress(long bytes) {
            long total = 0;
            for (File file : files) {
                total += file.length();
            }
            written = Math.min(total, written + bytes);
            if (callBack != null) {
                callBack.onResponseProgress(written, total, written >= total);
            }
        }
    }
}
