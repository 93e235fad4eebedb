/*
 * Gson model of a nutritionist profile. It holds identity and contact strings, an integer gender,
 * an IM user id and a nested SettingDTO. The setting flags control which home sections and contact
 * details the app shows. Every field is boxed or a reference, so a missing key leaves it null.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A nutritionist's info (GET biz_user/{id}/info).
 */
public class BizUserInfo {

    /**
     * Boxed, so a missing id stays null; unboxing it without a check throws NullPointerException.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("username")
    private String username;
    @SerializedName("company")
    private String company;
    @SerializedName("position")
    private String position;
    @SerializedName("intro")
    private String intro;
    @SerializedName("occupation")
    private String occupation;
    /**
     * An integer code read as received; its values are not interpreted in this class.
     */
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("avatar")
    private String avatar;
    /**
     * Phone and wechat are plain strings; whether wechat is shown depends on
     * SettingDTO.showWechat.
     */
    @SerializedName("phone")
    private String phone;
    @SerializedName("wechat")
    private String wechat;
    /**
     * A string, not an int, so the id is passed to IM calls exactly as the server sent it.
     */
    @SerializedName("im_user_id")
    private String imUserId;
    /**
     * Null when the response has no setting object; check it before reading any flag.
     */
    @SerializedName("setting")
    private SettingDTO setting;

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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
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

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public SettingDTO getSetting() {
        return setting;
    }

    public void setSetting(SettingDTO setting) {
        this.setting = setting;
    }

    /**
     * Show flags are 0 or 1.
     */
    public static class SettingDTO {

        /**
         * A string read as received, like the other image fields.
         */
        @SerializedName("banner_bg")
        private String bannerBg;
        /**
         * Each flag is a boxed Integer: compare with equals or unbox after a null check, since a
         * missing key leaves it null.
         */
        @SerializedName("show_feed")
        private Integer showFeed;
        @SerializedName("show_article")
        private Integer showArticle;
        @SerializedName("show_appraisal")
        private Integer showAppraisal;
        /**
         * The show_home_* flags match the sections of BizHomeInfoRes: edu, pictures, team intro
         * and service.
         */
        @SerializedName("show_home_edu")
        private Integer showHomeEdu;
        @SerializedName("show_home_picture")
        private Integer showHomePicture;
        @SerializedName("show_home_team_intro")
        private Integer showHomeTeamIntro;
        /**
         * Governs whether the wechat field above is displayed.
         */
        @SerializedName("show_wechat")
        private Integer showWechat;
        @SerializedName("show_home_service")
        private Integer showHomeService;

        public String getBannerBg() {
            return bannerBg;
        }

        public void setBannerBg(String bannerBg) {
            this.bannerBg = bannerBg;
        }

        public Integer getShowFeed() {
            return showFeed;
        }

        public void setShowFeed(Integer showFeed) {
            this.showFeed = showFeed;
        }

        public Integer getShowArticle() {
            return showArticle;
        }

        public void setShowArticle(Integer showArticle) {
            this.showArticle = showArticle;
        }

        public Integer getShowAppraisal() {
            return showAppraisal;
        }

        public void setShowAppraisal(Integer showAppraisal) {
            this.showAppraisal = showAppraisal;
        }

        public Integer getShowHomeEdu() {
            return showHomeEdu;
        }

        public void setShowHomeEdu(Integer showHomeEdu) {
            this.showHomeEdu = showHomeEdu;
        }

        public Integer getShowHomePicture() {
            return showHomePicture;
        }

        public void setShowHomePicture(Integer showHomePicture) {
            this.showHomePicture = showHomePicture;
        }

        public Integer getShowHomeTeamIntro() {
            return showHomeTeamIntro;
        }

        public void setShowHomeTeamIntro(Integer showHomeTeamIntro) {
            this.showHomeTeamIntro = showHomeTeamIntro;
        }

        public Integer getShowWechat() {
            return showWechat;
        }

        public void setShowWechat(Integer showWechat) {
            this.showWechat = showWechat;
        }

        public Integer getShowHomeService() {
            return showHomeService;
        }

        public void setShowHomeService(Integer showHomeService) {
            this.showHomeService = showHomeService;
        }
    }
}
