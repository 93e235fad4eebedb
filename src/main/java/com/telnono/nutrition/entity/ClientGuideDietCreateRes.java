/*
 * Maps the JSON result of creating a guide diet entry. Gson fills the private fields by reflection
 * from the keys named in @SerializedName, and any key absent from the response leaves its boxed
 * field null.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

public class ClientGuideDietCreateRes {
    /**
     * Identifier fields differ in type: unique_id and id are String, while cid and data_id are
     * Integer.
     */
    @SerializedName("unique_id")
    private String uniqueId;
    @SerializedName("day")
    private String day;
    @SerializedName("id")
    private String id;
    @SerializedName("weight")
    private Integer weight;
    @SerializedName("cid")
    private Integer cid;
    @SerializedName("plan_weight")
    private Integer planWeight;
    @SerializedName("data_id")
    private Integer dataId;
    @SerializedName("data_type")
    private String dataType;
    @SerializedName("calorie")
    private Integer calorie;
    @SerializedName("diet_type")
    private String dietType;
    @SerializedName("is_completed")
    private Integer isCompleted;
    @SerializedName("is_custom")
    private Integer isCustom;
    @SerializedName("extra_index")
    private Integer extraIndex;
}
