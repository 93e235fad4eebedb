/*
 * Holds the phone number sent back after a phone change; Gson fills the single field from the JSON
 * key phone.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a phone change.
 */
public class ChangePhoneRes {

    @SerializedName("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
