/*
 * Gson maps the image and url keys onto two strings; an absent key leaves its field null, so
 * either getter may return null.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One swiper banner (GET swiper/list).
 */
public class BannerInfoRes {

    @SerializedName("image")
    private String image;
    @SerializedName("url")
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
