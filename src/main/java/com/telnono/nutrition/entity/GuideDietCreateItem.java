package com.telnono.nutrition.entity;

/**
 * One item of POST guide/diet/{date}/create. fastjson writes it through the getters as
 * {"type", "foodId", "weight"}.
 */
public class GuideDietCreateItem {

    private String type;
    private Integer foodId;
    private Integer weight;

    public GuideDietCreateItem(String type, Integer foodId, Integer weight) {
        this.type = type;
        this.foodId = foodId;
        this.weight = weight;
    }

    public String getType() {
        return type;
    }

    public Integer getFoodId() {
        return foodId;
    }

    public Integer getWeight() {
        return weight;
    }
}
