/*
 * Gson maps the login response onto four strings and a nested IM object. Missing keys leave their
 * fields null, including imSign, so callers reading imSign.getId() must check the outer object
 * first.
 */
package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Login result kept by SpManager.
 */
public class LoginRes {

    /**
     * Taken as sent from the token key; this class stores it as plain text.
     */
    @SerializedName("token")
    private String token;

    @SerializedName("username")
    private String username;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("phone")
    private String phone;
    /**
     * Nested object from im_sign; null when the response omits it.
     */
    @SerializedName("im_sign")
    private ImSignDTO imSign;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public ImSignDTO getImSign() {
        return imSign;
    }

    public void setImSign(ImSignDTO imSign) {
        this.imSign = imSign;
    }

    /**
     * IM account id and user signature.
     */
    public static class ImSignDTO {

        /**
         * Kept as a String even if it looks numeric, so its exact text is preserved.
         */
        @SerializedName("id")
        private String id;
        /**
         * The IM user signature string, unchanged from the sign key.
         */
        @SerializedName("sign")
        private String sign;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
