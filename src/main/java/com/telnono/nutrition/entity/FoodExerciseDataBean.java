/*
 * Holds one list row that can refer to a diet food item, an exercise sport item, or both, with
 * flags for its kind and whether a title is shown. Each setter stores its value independently, so
 * keeping dietType, otherType and the two item references consistent rests with the caller.
 */
package com.telnono.nutrition.entity;

public class FoodExerciseDataBean {

    private boolean dietType;

    private boolean showTitle;

    /**
     * otherType is declared below its accessors; field order in Java does not affect this.
     */
    public boolean isOtherType() {
        return otherType;
    }

    public void setOtherType(boolean otherType) {
        this.otherType = otherType;
    }

    private boolean otherType;
    /**
     * Both references use nested types of GuideDataByDayRes, so changes to that class's nesting
     * break these declarations and their accessors.
     */
    private GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO.FoodsDTO dietContentFoodsBean;
    private GuideDataByDayRes.GuideDTO.ExerciseDTO.ContentDTO.SportsDTO exerciseContentSportsBean;

    public boolean isDietType() {
        return dietType;
    }

    public void setDietType(boolean dietType) {
        this.dietType = dietType;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO.FoodsDTO getDietContentFoodsBean() {
        return dietContentFoodsBean;
    }

    public void setDietContentFoodsBean(GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO.FoodsDTO dietContentFoodsBean) {
        this.dietContentFoodsBean = dietContentFoodsBean;
    }

    public GuideDataByDayRes.GuideDTO.ExerciseDTO.ContentDTO.SportsDTO getExerciseContentSportsBean() {
        return exerciseContentSportsBean;
    }

    public void setExerciseContentSportsBean(GuideDataByDayRes.GuideDTO.ExerciseDTO.ContentDTO.SportsDTO exerciseContentSportsBean) {
        this.exerciseContentSportsBean = exerciseContentSportsBean;
    }
}
