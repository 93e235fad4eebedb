/*
 * Gson model of lifestyle answers, each String field bound to the JSON key in its annotation and
 * exposed through plain getters and setters.
 */
package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

public class ArchiveLifeStyleRes {

    @SerializedName("defecate_s")
    private String defecateS;
    /**
     * Times are kept as raw strings, and no format is enforced here.
     */
    @SerializedName("sleep_time")
    private String sleepTime;
    @SerializedName("other_info")
    private String otherInfo;
    /**
     * Maps the key weakup_time exactly as spelled, so the JSON must use that spelling.
     */
    @SerializedName("weakup_time")
    private String weakupTime;
    @SerializedName("smoke_s")
    private String smokeS;
    @SerializedName("drink_s")
    private String drinkS;
    /**
     * A value missing from the JSON leaves the field null.
     */
    @SerializedName("activity")
    private String activity;

    public String getDefecateS() {
        return defecateS;
    }

    public void setDefecateS(String defecateS) {
        this.defecateS = defecateS;
    }

    public String getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getWeakupTime() {
        return weakupTime;
    }

    public void setWeakupTime(String weakupTime) {
        this.weakupTime = weakupTime;
    }

    public String getSmokeS() {
        return smokeS;
    }

    public void setSmokeS(String smokeS) {
        this.smokeS = smokeS;
    }

    public String getDrinkS() {
        return drinkS;
    }

    public void setDrinkS(String drinkS) {
        this.drinkS = drinkS;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }
}
