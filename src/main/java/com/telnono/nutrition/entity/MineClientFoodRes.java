/*
 * Holds one page of foods as Gson reads it from the response. data is the list of rows, and each
 * DataDTO row maps the snake_case JSON keys onto camelCase fields through @SerializedName.
 * SystemClientFoodRes extends this class, so both food lists share the same row shape and the same
 * parsing.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of my foods (GET food/list).
 */
public class MineClientFoodRes {

    /**
     * Stays null when the response has no data key, because Gson leaves an absent field at its
     * default instead of creating an empty list.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Every field is a boxed type, so a key missing from a row stays null instead of becoming 0.
     * Callers that unbox calorie or weight must check for null first.
     */
    public static class DataDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("calorie")
        private Double calorie;
        @SerializedName("weight")
        private Double weight;
        /**
         * The annotation, not the field name, binds this field to the JSON key weight_unit. The
         * field can be renamed as long as the annotation stays unchanged.
         */
        @SerializedName("weight_unit")
        private String weightUnit;
        @SerializedName("picture_url")
        private String pictureUrl;
        @SerializedName("lib_id")
        private Integer libId;
        @SerializedName("cate_id")
        private Integer cateId;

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

        public Double getCalorie() {
            return calorie;
        }

        public void setCalorie(Double calorie) {
            this.calorie = calorie;
        }

        public Double getWeight() {
            return weight;
        }

        public void setWeight(Double weight) {
            this.weight = weight;
        }

        public String getWeightUnit() {
            return weightUnit;
        }

        public void setWeightUnit(String weightUnit) {
            this.weightUnit = weightUnit;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public Integer getLibId() {
            return libId;
        }

        public void setLibId(Integer libId) {
            this.libId = libId;
        }

        public Integer getCateId() {
            return cateId;
        }

        public void setCateId(Integer cateId) {
            this.cateId = cateId;
        }
    }
}
