/*
 * Parsed by Gson like the single-object envelope, with the same need for a full parameterized
 * type. A JSON [] gives an empty list, while a missing or null data key leaves getData returning
 * null, so callers iterating it should handle both cases.
 */
package com.telnono.nutrition.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response envelope {code, info, data} whose data is an array of T.
 */
public class BaseResList<T> {

    @SerializedName("code")
    private int code;
    @SerializedName("info")
    private String info;
    @SerializedName("data")
    private List<T> data;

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

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
