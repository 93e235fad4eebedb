// Stand-in for RxEasyHttp's PutRequest (not served): an HTTP PUT with a JSON, multipart or form body.
package com.zhouyou.http.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class PutRequest extends BaseBodyRequest<PutRequest> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder build(HttpUrl url) {
        return new Request.Builder().url(url).put(body());
    }
}
