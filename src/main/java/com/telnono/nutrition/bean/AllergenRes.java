package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Allergen archive (GET archives/allergen). whether is "1" or "0"; tags holds tag ids as strings.
 */
public class AllergenRes {

    @SerializedName("whether")
    private String whether;
    @SerializedName("tags")
    private List<String> tags;

    public String getWhether() {
        return whether;
    }

    public void setWhether(String whether) {
        this.whether = whether;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
