/*
 * Gson builds one food's detail: name, picture, calorie and weight with its unit, plus two
 * attribute lists. The attrs entries carry an id and a field_name that identify a known attribute,
 * while custom_attrs entries carry only name, unit and value. Both lists keep the value as a
 * String, so any numeric use needs parsing first.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One food (GET food/{id}).
 */
public class ClientFoodDetailRes {

    @SerializedName("name")
    private String name;
    @SerializedName("picture_url")
    private String pictureUrl;
    /**
     * calorie and weight are separate boxed values. Nothing here relates one to the other, and
     * either is null when its key is missing.
     */
    @SerializedName("calorie")
    private Integer calorie;
    @SerializedName("weight")
    private Integer weight;
    /**
     * Unit text for weight, kept as sent.
     */
    @SerializedName("weight_unit")
    private String weightUnit;
    /**
     * Null if attrs is absent; otherwise Gson keeps the JSON array order.
     */
    @SerializedName("attrs")
    private List<AttrsDTO> attrs;
    /**
     * Kept apart from attrs. These entries have no id or field_name, so they can only be told
     * apart by their name text.
     */
    @SerializedName("custom_attrs")
    private List<CustomAttrsDTO> customAttrs;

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

    public Integer getCalorie() {
        return calorie;
    }

    public void setCalorie(Integer calorie) {
        this.calorie = calorie;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public List<AttrsDTO> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<AttrsDTO> attrs) {
        this.attrs = attrs;
    }

    public List<CustomAttrsDTO> getCustomAttrs() {
        return customAttrs;
    }

    public void setCustomAttrs(List<CustomAttrsDTO> customAttrs) {
        this.customAttrs = customAttrs;
    }

    /**
     * A standard attribute, identified by id and by fieldName, with its name, value and unit.
     */
    public static class AttrsDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("field_name")
        private String fieldName;
        /**
         * A String, not a number, so parse it before arithmetic; Double.parseDouble on null throws
         * NullPointerException.
         */
        @SerializedName("value")
        private String value;
        @SerializedName("unit")
        private String unit;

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

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * A user-defined attribute with name, unit and value as Strings and no identifier.
     */
    public static class CustomAttrsDTO {

        @SerializedName("name")
        private String name;
        @SerializedName("unit")
        private String unit;
        @SerializedName("value")
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
