/*
 * Holds the id returned after creating a category; Gson fills it from the JSON key id.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Result of POST my_category/create.
 */
public class ClientMyCategoryCreateRes {

    @SerializedName("id")
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
