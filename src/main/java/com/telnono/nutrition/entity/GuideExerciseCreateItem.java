package com.telnono.nutrition.entity;

/**
 * One item of POST guide/exercise/{date}/create. fastjson writes it through the getters as
 * {"exerciseId", "duration"}.
 */
public class GuideExerciseCreateItem {

    private Integer exerciseId;
    private Integer duration;

    public GuideExerciseCreateItem(Integer exerciseId, Integer duration) {
        this.exerciseId = exerciseId;
        this.duration = duration;
    }

    public Integer getExerciseId() {
        return exerciseId;
    }

    public Integer getDuration() {
        return duration;
    }
}
