/*
 * Holds one calendar day's total and done calorie figures, the same three values that
 * GuideDataByMonthRes.ExerciseDTO and DietDTO carry, so an entry from either can be copied field
 * for field.
 */
package com.telnono.nutrition.entity;

public class CalendarMonthDataBean {

    private String calendarDay;
    private float totalCalorie;
    private float doneCalorie;


    /**
     * The only constructor takes all three values, so every instance is created with each field
     * set.
     */
    public CalendarMonthDataBean(String calendarDay, float totalCalorie, float doneCalorie) {
        this.calendarDay = calendarDay;
        this.totalCalorie = totalCalorie;
        this.doneCalorie = doneCalorie;
    }

    public String getCalendarDay() {
        return calendarDay;
    }

    public void setCalendarDay(String calendarDay) {
        this.calendarDay = calendarDay;
    }

    public float getTotalCalorie() {
        return totalCalorie;
    }

    public void setTotalCalorie(float totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public float getDoneCalorie() {
        return doneCalorie;
    }

    public void setDoneCalorie(float doneCalorie) {
        this.doneCalorie = doneCalorie;
    }
}
