/*
 * Gson fills one sport's detail from five JSON keys. The class only stores them, with no checks
 * and no derived values.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One sport (GET sport/{id}).
 */
public class ClientExerciseDetailRes {

    @SerializedName("name")
    private String name;
    /**
     * The snake_case key picture_url lands in the camelCase field pictureUrl through the
     * annotation.
     */
    @SerializedName("picture_url")
    private String pictureUrl;
    /**
     * calorie, duration and level are boxed Integers. A missing key leaves null, so auto-unboxing
     * to int without a check throws NullPointerException.
     */
    @SerializedName("calorie")
    private Integer calorie;
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("level")
    private Integer level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public Integer getCalorie() {
        return calorie;
    }

    public void setCalorie(Integer calorie) {
        this.calorie = calorie;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
