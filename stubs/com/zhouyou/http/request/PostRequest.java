// Stand-in for RxEasyHttp's PostRequest (not served): an HTTP POST with a JSON, multipart or form body.
package com.zhouyou.http.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder build(HttpUrl url) {
        return new Request.Builder().url(url).post(body());
    }
}
