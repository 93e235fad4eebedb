/*
 * Gson fills one intensity entry as a key string and a value string, both kept as sent.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One exercise intensity (GET dict/get?name=exercise_intensity).
 */
public class ExerciseDictRes {

    /**
     * Two plain strings; nothing converts the key to a number.
     */
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
