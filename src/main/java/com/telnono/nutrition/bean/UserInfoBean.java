/*
 * Gson maps the profile onto top-level fields plus two nested objects: customer, which holds a
 * score and a further nested contract, and biz_user. Each level can be null independently, so
 * reaching the contract status means checking customer and then contract before reading it. Text
 * fields such as age and birthday are kept as sent.
 */
package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Profile (GET profile/info).
 */
public class UserInfoBean {

    @SerializedName("avatar")
    private String avatar;
    @SerializedName("username")
    private String username;
    @SerializedName("gender")
    private Integer gender;
    /**
     * Age arrives as text, not a number, so arithmetic on it requires parsing first.
     */
    @SerializedName("age")
    private String age;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("phone")
    private String phone;
    /**
     * Null when the response has no customer key; every contract read goes through this object.
     */
    @SerializedName("customer")
    private CustomerDTO customer;
    /**
     * From biz_user; null when absent, which hides the name, occupation and avatar inside.
     */
    @SerializedName("biz_user")
    private BizUserDTO bizUser;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public CustomerDTO getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerDTO customer) {
        this.customer = customer;
    }

    public BizUserDTO getBizUser() {
        return bizUser;
    }

    public void setBizUser(BizUserDTO bizUser) {
        this.bizUser = bizUser;
    }

    /**
     * Groups the score with the contract.
     */
    public static class CustomerDTO {

        /**
         * Boxed, so a missing score reads as null rather than 0.
         */
        @SerializedName("score")
        private Integer score;
        @SerializedName("contract")
        private ContractDTO contract;

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public ContractDTO getContract() {
            return contract;
        }

        public void setContract(ContractDTO contract) {
            this.contract = contract;
        }

        /**
         * status_code: 0, 1 or 2.
         */
        public static class ContractDTO {

            /**
             * One of the three values named in the class comment, or null when the key is missing.
             */
            @SerializedName("status_code")
            private Integer statusCode;
            /**
             * The server's own text for the status, which can be shown without mapping the numeric
             * code.
             */
            @SerializedName("status_txt")
            private String statusTxt;
            /**
             * Begin date as the server's text.
             */
            @SerializedName("begin_date")
            private String beginDate;
            @SerializedName("end_date")
            private String endDate;

            public Integer getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(Integer statusCode) {
                this.statusCode = statusCode;
            }

            public String getStatusTxt() {
                return statusTxt;
            }

            public void setStatusTxt(String statusTxt) {
                this.statusTxt = statusTxt;
            }

            public String getBeginDate() {
                return beginDate;
            }

            public void setBeginDate(String beginDate) {
                this.beginDate = beginDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }
        }
    }

    /**
     * Three text fields, each null when absent.
     */
    public static class BizUserDTO {

        @SerializedName("username")
        private String username;
        @SerializedName("occupation")
        private String occupation;
        @SerializedName("avatar")
        private String avatar;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
