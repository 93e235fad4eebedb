/*
 * Gson fills result and like_ct from a like toggle response; both are boxed Integers, so either
 * stays null when its key is missing.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a like or unlike.
 */
public class BizFeedLikeRes {

    @SerializedName("result")
    private Integer result;
    @SerializedName("like_ct")
    private Integer likeCt;

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public Integer getLikeCt() {
        return likeCt;
    }

    public void setLikeCt(Integer likeCt) {
        this.likeCt = likeCt;
    }
}
