/*
 * Gson fills the two strings of an upload result; either one is null when its key is absent.
 */
package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Result of an upload (POST upload/file).
 */
public class UploadFileBean {

    /**
     * Filled from fullurl.
     */
    @SerializedName("fullurl")
    private String fullurl;
    /**
     * Filled from key, kept apart from the full URL.
     */
    @SerializedName("key")
    private String key;

    public String getFullurl() {
        return fullurl;
    }

    public void setFullurl(String fullurl) {
        this.fullurl = fullurl;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
