// Stand-in for RxEasyHttp's EasyHttp (com.zhouyou:rxeasyhttp, not served): the static request
// factories the app calls, on the served OkHttp 3, plus the two hooks an Application needs
// (interceptors and a base-URL override).
package com.zhouyou.http;

import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class EasyHttp {

    private static final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private static OkHttpClient client;
    private static HttpUrl server;

    private EasyHttp() {
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    /**
     * Adds an application interceptor to every later request.
     */
    public static synchronized void addInterceptor(Interceptor interceptor) {
        if (!builder.interceptors().contains(interceptor)) {
            builder.addInterceptor(interceptor);
            client = null;
        }
    }

    /**
     * When set (e.g. "http://127.0.0.1:8080"), every request keeps its path and query but goes to
     * this scheme, host and port. Null or empty restores the URLs as written.
     */
    public static synchronized void setServer(String baseUrl) {
        server = (baseUrl == null || baseUrl.isEmpty()) ? null : HttpUrl.get(baseUrl);
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = builder.build();
        }
        return client;
    }

    /**
     * The request's URL with the server override applied.
     */
    public static synchronized HttpUrl resolve(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        if (server == null) {
            return httpUrl;
        }
        return httpUrl.newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build();
    }
}
