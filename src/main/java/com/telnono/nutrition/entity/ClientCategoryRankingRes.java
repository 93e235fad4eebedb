/*
 * Gson maps one ranking category from the JSON keys id and name onto two boxed fields.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One ranking category (GET category/list?type=food_ranking).
 */
public class ClientCategoryRankingRes {

    /**
     * Boxed, so an absent or null id stays null rather than becoming 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
