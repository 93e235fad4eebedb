/*
 * Gson maps one JSON object onto these eight fields by the keys in each annotation. Text values
 * stay exactly as the server sends them, and each field is null when its key is absent.
 */
package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Basic archive info (GET archives/basic).
 */
public class ArchiveBasicInfoRes {

    @SerializedName("name")
    private String name;
    /**
     * A numeric code that is left undecoded; Integer rather than int so an absent value reads as
     * null, not 0.
     */
    @SerializedName("gender")
    private Integer gender;
    /**
     * Also a numeric code kept boxed, so a missing value stays distinguishable from 0.
     */
    @SerializedName("marriage")
    private Integer marriage;
    @SerializedName("area")
    private String area;
    @SerializedName("address")
    private String address;
    @SerializedName("nation")
    private String nation;
    /**
     * Kept as the server's text; nothing in this class parses it into a date.
     */
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("phone")
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getMarriage() {
        return marriage;
    }

    public void setMarriage(Integer marriage) {
        this.marriage = marriage;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
