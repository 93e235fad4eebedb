/*
 * Gson maps four text fields used to build a share; each is null when its key is absent.
 */
package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Share content (GET share/get).
 */
public class ShareInfoRes {

    @SerializedName("title")
    private String title;
    /**
     * The address being shared, kept exactly as sent.
     */
    @SerializedName("url")
    private String url;
    @SerializedName("description")
    private String description;
    /**
     * Image reference taken from the image key unchanged.
     */
    @SerializedName("image")
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
