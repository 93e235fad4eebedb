package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a report file upload (POST upload/file).
 */
public class UploadRes {

    @SerializedName("fullurl")
    private String fullurl;

    public String getFullurl() {
        return fullurl;
    }

    public void setFullurl(String fullurl) {
        this.fullurl = fullurl;
    }
}
