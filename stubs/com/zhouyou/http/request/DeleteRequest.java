// Stand-in for RxEasyHttp's DeleteRequest (not served): an HTTP DELETE; params (if any) form the query string; no body is sent.
package com.zhouyou.http.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class DeleteRequest extends BaseRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder build(HttpUrl url) {
        return new Request.Builder().url(withQuery(url)).method("DELETE", null);
    }
}
