/*
 * Gson fills four parallel lists, one per JSON key, each holding items that carry only a name. The
 * four item classes share the same single-field shape but are separate types, so a list of one
 * kind cannot be assigned to another. Any key missing from the response leaves its list null
 * rather than empty.
 */
package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tag choices for the eating-habits archive (GET tag/collection?name=eating_habits).
 */
public class ArchiveEatHabbitTagRes {

    /**
     * Filled from the diet_s key; null if that key is missing, and an empty list if it is [].
     */
    @SerializedName("diet_s")
    private List<DietSDTO> dietS;
    @SerializedName("diet_r")
    private List<DietRDTO> dietR;
    @SerializedName("allergic_r")
    private List<AllergicRDTO> allergicR;
    /**
     * The fourth list, keyed malnutrition, follows the same null and empty rules as the other
     * three.
     */
    @SerializedName("malnutrition")
    private List<MalnutritionDTO> malnutrition;

    public List<DietSDTO> getDietS() {
        return dietS;
    }

    public void setDietS(List<DietSDTO> dietS) {
        this.dietS = dietS;
    }

    public List<DietRDTO> getDietR() {
        return dietR;
    }

    public void setDietR(List<DietRDTO> dietR) {
        this.dietR = dietR;
    }

    public List<AllergicRDTO> getAllergicR() {
        return allergicR;
    }

    public void setAllergicR(List<AllergicRDTO> allergicR) {
        this.allergicR = allergicR;
    }

    public List<MalnutritionDTO> getMalnutrition() {
        return malnutrition;
    }

    public void setMalnutrition(List<MalnutritionDTO> malnutrition) {
        this.malnutrition = malnutrition;
    }

    /**
     * An item of the diet_s list; only its name is read from JSON, and any other key in the item
     * is ignored.
     */
    public static class DietSDTO {

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same shape as the diet_s item, bound to the diet_r list.
     */
    public static class DietRDTO {

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same single name field, bound to the allergic_r list.
     */
    public static class AllergicRDTO {

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same single name field, bound to the malnutrition list.
     */
    public static class MalnutritionDTO {

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
