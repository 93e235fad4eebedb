// Stand-in for RxEasyHttp's request base class (not served): fluent params/headers and an
// asynchronous execute on OkHttp 3 whose callback runs on the Android main thread.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /**
     * Method, URL and body of the OkHttp request; url already carries the server override.
     */
    protected abstract Request.Builder build(HttpUrl url);

    /**
     * The params as a query string on url.
     */
    protected HttpUrl withQuery(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    /**
     * Sends the request asynchronously. The raw body of a 2xx response goes to onSuccess; a network
     * failure, an error status, or a body that is empty or was closed (e.g. by an interceptor) goes
     * to onError. Both run on the main thread.
     */
    public void execute(CallBack<String> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        Request.Builder builder = build(EasyHttp.resolve(url));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        EasyHttp.getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ApiException error = new ApiException(-1, String.valueOf(e.getMessage()), e);
                main.post(() -> callBack.onError(error));
            }

            @Override
            public void onResponse(Call call, Response response) {
                ApiException error = null;
                String body = null;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        error = new ApiException(r.code(), "HTTP " + r.code() + " " + r.message(), null);
                    } else {
                        body = r.body().string();
                        if (body.isEmpty()) {
                            error = new ApiException(r.code(), "empty response", null);
                        }
                    }
                } catch (IOException | IllegalStateException e) {
                    error = new ApiException(-1, "response unreadable: " + e.getMessage(), e);
                }
                ApiException failure = error;
                String result = body;
                main.post(() -> {
                    if (failure != null) {
                        callBack.onError(failure);
                    } else {
                        callBack.onSuccess(result);
                    }
                });
            }
        });
    }
}
