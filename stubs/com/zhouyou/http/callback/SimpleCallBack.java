// Stand-in for RxEasyHttp's SimpleCallBack (not served): the callback the app subclasses
// anonymously (always SimpleCallBack<String>, receiving the raw response body).
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}
