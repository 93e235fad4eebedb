/*
 * Maps a month-level JSON response into two per-day lists, one for exercise and one for diet. Each
 * entry gives a calendar_day string with its total_calorie and done_calorie. Gson fills both lists
 * by reflection, and if a key is absent its list stays null, so callers must null-check before
 * iterating. ExerciseDTO and DietDTO have identical fields but are separate types, and
 * CalendarMonthDataBean mirrors the same three values.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideDataByMonthRes {


    @SerializedName("exercise")
    private List<ExerciseDTO> exercise;
    @SerializedName("diet")
    private List<DietDTO> diet;

    public List<DietDTO> getDiet() {
        return diet;
    }

    public void setDiet(List<DietDTO> diet) {
        this.diet = diet;
    }

    public List<ExerciseDTO> getExercise() {
        return exercise;
    }

    public void setExercise(List<ExerciseDTO> exercise) {
        this.exercise = exercise;
    }

    public static class ExerciseDTO {
        @SerializedName("calendar_day")
        private String calendarDay;
        /**
         * Primitive float: a missing or JSON-null total_calorie leaves 0f rather than null, so
         * zero cannot be told apart from absent. An integer JSON value such as 1200 parses to
         * 1200.0f.
         */
        @SerializedName("total_calorie")
        private float totalCalorie;

        /**
         * Also 0f when absent. No relation to total_calorie is enforced, so done may exceed total.
         */
        @SerializedName("done_calorie")
        private float doneCalorie;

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

    /**
     * Same keys and types as ExerciseDTO, parsed from the diet array instead.
     */
    public static class DietDTO {
        @SerializedName("calendar_day")
        private String calendarDay;
        /**
         * Same 0f-when-absent behaviour as the exercise entries, since this is also a primitive
         * float.
         */
        @SerializedName("total_calorie")
        private float totalCalorie;

        @SerializedName("done_calorie")
        private float doneCalorie;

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
}
