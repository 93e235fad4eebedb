/*
 * Gson maps one nutritionist entry onto an id, name, avatar, a current flag and a nested contract.
 * Every field is boxed or a reference, so each one is null when its key is absent, and the nested
 * contract must be checked before its status or end date are read.
 */
package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One of my nutritionists (GET business/biz_users).
 */
public class MyTeacherRes {

    @SerializedName("id")
    private Integer id;
    @SerializedName("username")
    private String username;
    @SerializedName("avatar")
    private String avatar;
    /**
     * Boolean, so an absent current key stays null; using it directly as a condition unboxes it
     * and throws.
     */
    @SerializedName("current")
    private Boolean current;
    /**
     * Null when there is no contract key, which getContract passes on as is.
     */
    @SerializedName("contract")
    private ContractDTO contract;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Boolean getCurrent() {
        return current;
    }

    public void setCurrent(Boolean current) {
        this.current = current;
    }

    public ContractDTO getContract() {
        return contract;
    }

    public void setContract(ContractDTO contract) {
        this.contract = contract;
    }

    /**
     * The contract fields embedded in the entry.
     */
    public static class ContractDTO {

        /**
         * Numeric status kept undecoded and boxed, so a missing one is null rather than 0.
         */
        @SerializedName("status_code")
        private Integer statusCode;
        /**
         * End date as the server's text; nothing here parses it.
         */
        @SerializedName("end_date")
        private String endDate;

        public Integer getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(Integer statusCode) {
            this.statusCode = statusCode;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }
}
