// Stand-in for RxEasyHttp's ApiException (not served): the error handed to CallBack.onError, with
// the HTTP status (or -1 when no usable response came back) and a message.
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
