/*
 * Maps the category record returned after a modification: its parent pid and child_count, its
 * creation and update times as raw strings, and its owner user fields. Gson fills the private
 * fields by reflection, and absent keys leave them null.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

public class ModifyClientMyCategoryRes {

    @SerializedName("child_count")
    private Integer childCount;
    @SerializedName("create_at")
    private String createAt;
    @SerializedName("source")
    private String source;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("update_at")
    private String updateAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("pid")
    private Integer pid;
    @SerializedName("status")
    private Integer status;
    @SerializedName("type")
    private String type;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("user_type")
    private String userType;
}
