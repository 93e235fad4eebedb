/*
 * Plain holder for one exercise being added: its id, name, picture link, calorie value, and actual
 * and default durations. It has no @SerializedName annotations, so values come from the setters or
 * from field-name matching.
 */
package com.telnono.nutrition.entity;

public class ExerciseAddDataRes {
    /**
     * Defaults to 0 until set, like the numeric fields below.
     */
    private int exerciseId;
    /**
     * :name 计划名称
     */
    private String name;

    /**
     * :pictureUrl 图片链接
     */
    private String pictureUrl;

    /**
     * :exerciseCalorie 运动消耗热量值
     */
    private float exerciseCalorie = 0;
    /**
     * :duration 实际运动时长
     */
    private int duration = 0;
    /**
     * :defaultDuration 默认运动时长
     */
    private int defaultDuration = 0;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(int exerciseId) {
        this.exerciseId = exerciseId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public float getExerciseCalorie() {
        return exerciseCalorie;
    }

    /**
     * No range check is applied; zero or negative calorie values are stored as given.
     */
    public void setExerciseCalorie(float exerciseCalorie) {
        this.exerciseCalorie = exerciseCalorie;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Kept separately from defaultDuration, so changing one never updates the other.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDefaultDuration() {
        return defaultDuration;
    }

    public void setDefaultDuration(int defaultDuration) {
        this.defaultDuration = defaultDuration;
    }
}
