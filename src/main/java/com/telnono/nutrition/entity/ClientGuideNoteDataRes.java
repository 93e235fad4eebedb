/*
 * Gson fills one day's note: its text content and a list of picture strings.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Daily photo note (GET guide/{date}/note).
 */
public class ClientGuideNoteDataRes {

    @SerializedName("content")
    private String content;
    /**
     * Null when pictures is absent; otherwise the entries are in the order of the JSON array.
     */
    @SerializedName("pictures")
    private List<String> pictures;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
