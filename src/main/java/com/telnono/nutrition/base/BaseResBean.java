/*
 * Gson fills these fields by their SerializedName keys. Because T is erased at runtime, the caller
 * must give Gson the full parameterized type, or data will not become a T. A missing key leaves
 * code at 0 and info and data null.
 */
package com.telnono.nutrition.base;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope {code, info, data} whose data is one object of type T.
 */
public class BaseResBean<T> {

    @SerializedName("code")
    private int code;
    @SerializedName("info")
    private String info;
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
