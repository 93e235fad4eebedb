/*
 * Gson model of eating-habit answers, each field bound to the JSON key in its annotation and
 * reachable through plain getters and setters.
 */
package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

public class ArchiveEatHabbitRes {

    /**
     * The odd key names diet_s and diet_r are matched exactly, so renaming the Java fields does
     * not affect parsing.
     */
    @SerializedName("diet_s")
    private String dietS;
    @SerializedName("diet_r")
    private String dietR;
    @SerializedName("favorite_food")
    private String favoriteFood;
    @SerializedName("hate_food")
    private String hateFood;
    @SerializedName("allergic_r")
    private String allergicR;
    /**
     * Every field here is a String, so values arrive as the server sends them and are not parsed
     * or checked.
     */
    @SerializedName("malnutrition")
    private String malnutrition;
    /**
     * Held as text, even when the value looks numeric.
     */
    @SerializedName("water_intake")
    private String waterIntake;
    /**
     * Shares the key other_info with the lifestyle model, but the two are separate classes.
     */
    @SerializedName("other_info")
    private String otherInfo;

    public String getDietS() {
        return dietS;
    }

    public void setDietS(String dietS) {
        this.dietS = dietS;
    }

    public String getDietR() {
        return dietR;
    }

    public void setDietR(String dietR) {
        this.dietR = dietR;
    }

    public String getFavoriteFood() {
        return favoriteFood;
    }

    public void setFavoriteFood(String favoriteFood) {
        this.favoriteFood = favoriteFood;
    }

    public String getHateFood() {
        return hateFood;
    }

    public void setHateFood(String hateFood) {
        this.hateFood = hateFood;
    }

    public String getAllergicR() {
        return allergicR;
    }

    public void setAllergicR(String allergicR) {
        this.allergicR = allergicR;
    }

    public String getMalnutrition() {
        return malnutrition;
    }

    public void setMalnutrition(String malnutrition) {
        this.malnutrition = malnutrition;
    }

    public String getWaterIntake() {
        return waterIntake;
    }

    public void setWaterIntake(String waterIntake) {
        this.waterIntake = waterIntake;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }
}
