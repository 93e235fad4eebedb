/*
 * Gson fills one food attribute from four JSON keys: an id, a display name, a unit string and the
 * optional flag.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One food attribute (GET food/attrs). optional 0 marks energy.
 */
public class ClientFoodAttrsRes {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("unit")
    private String unit;
    /**
     * Boxed Integer, so test it with equals or after a null check; == on Integer compares
     * references for values outside the cached range.
     */
    @SerializedName("optional")
    private Integer optional;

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Integer getOptional() {
        return optional;
    }

    public void setOptional(Integer optional) {
        this.optional = optional;
    }
}
