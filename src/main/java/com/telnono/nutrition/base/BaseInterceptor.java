/*
 * OkHttp interceptor, shared as one lazily created instance, that adds a user token header and an
 * "Api-Type: Android" header to each request. It then reads the response body without consuming
 * it. When a call fails without being cancelled, when the JSON code is not an accepted one, or
 * when the body is not JSON, it posts an EventNetErr to the default EventBus. The response is
 * returned in each case except a failed call, which rethrows the exception.
 */
package com.telnono.nutrition.base;

import com.alibaba.fastjson.JSONObject;
import com.telnono.nutrition.events.EventNetErr;
import com.telnono.nutrition.util.SpManager;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;

public class BaseInterceptor implements Interceptor {

    private BaseInterceptor() {
    }

    private static BaseInterceptor instance;

    /**
     * Creates the single instance on the first call and returns it afterwards.
     */
    public static BaseInterceptor getInstance() {
        if (instance == null) {
            synchronized (BaseInterceptor.class) {
                if (instance == null) {
                    instance = new BaseInterceptor();
                }
            }
        }
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        //添加token
        String token = SpManager.getToken();
        // The token is read from SpManager on every request, so a new token applies from the next
        // call.
        builder.header("User-Token", token);
        builder.header("Api-Type", "Android");

        Response response;
        try {
            response = chain.proceed(builder.build());
        } catch (IOException e) {
            // A request that reaches no server is reported too, as no answer will post one; a
            // cancelled one is not.
            if (!chain.call().isCanceled()) {
                EventBus.getDefault().post(new EventNetErr(-1, "网络连接失败"));
            }
            throw e;
        }

        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Loading the whole body and reading a clone of its buffer leaves the original bytes
        // unread, so the caller still receives the complete body.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        Charset charset = Charset.forName("UTF-8");
        Buffer bufferClone = buffer.clone();

        String returnData = bufferClone.readString(charset);
        try {
            JSONObject json = JSONObject.parseObject(returnData);

            // Codes 1, 10001 and 200 pass, as does any info text containing "未注册"; anything else,
            // including a null parse result, is treated as an error. For example,
            // {"code":500,"info":"x"} posts EventNetErr(500, "x").
            if (json == null || !(json.getIntValue("code") == 1 || json.getIntValue("code") == 10001 || json.getIntValue("code") == 200 || (json.getString("info") != null && json.getString("info").contains("未注册")))) {
                // An error response without an info field posts no event.
                if (json != null && json.getString("info") != null) {
                    EventBus.getDefault().post(new EventNetErr(json.getIntValue("code"), "" + json.getString("info")));
                }
                response.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A body that fails to parse is reported with at most its first 100 characters, so a
            // 250-character page posts only its first 100.
            if (returnData.length() > 100) {
                EventBus.getDefault().post(new EventNetErr(-1, returnData.substring(0, 100)));
            } else {
                EventBus.getDefault().post(new EventNetErr(-1, returnData));
            }
        }

        return response;


    }
}
