/*
 * Plain bean without Gson annotations that carries one picked food. It holds the meal type, food
 * id and display data, the chosen weight, and a reference weight paired with that weight's
 * calorie. Fields are set one by one through setters and are never checked.
 */
package com.telnono.nutrition.entity;

/**
 * One food picked in AlertDietRecordAdd and kept in the cart of AddDietRecordActivity.
 */
public class DietAddDataRes {
    /**
     * :type 餐次 (breakfast, lunch, supper, extra)
     */
    private String type;
    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int foodId;
    private String name;
    private String pictureUrl;
    /**
     * :weight 选择的重量
     */
    private int weight;
    /**
     * :defaultWeight foodCalorie 对应的重量
     */
    private int defaultWeight;
    /**
     * Unit text kept as given; nothing here converts between units.
     */
    private String weightUnit;
    /**
     * :foodCalorie defaultWeight 的热量
     */
    private int foodCalorie;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getFoodId() {
        return foodId;
    }

    public void setFoodId(int foodId) {
        this.foodId = foodId;
    }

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

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Returns 0 until set, so guard before dividing by it. As a rate, a foodCalorie of 100 for a
     * defaultWeight of 100, scaled to a weight of 150, gives 150.
     */
    public int getDefaultWeight() {
        return defaultWeight;
    }

    public void setDefaultWeight(int defaultWeight) {
        this.defaultWeight = defaultWeight;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public int getFoodCalorie() {
        return foodCalorie;
    }

    public void setFoodCalorie(int foodCalorie) {
        this.foodCalorie = foodCalorie;
    }
}
