// Stand-in for RxEasyHttp's GetRequest (not served): an HTTP GET; the params form the query string.
package com.zhouyou.http.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder build(HttpUrl url) {
        return new Request.Builder().url(withQuery(url)).get();
    }
}
