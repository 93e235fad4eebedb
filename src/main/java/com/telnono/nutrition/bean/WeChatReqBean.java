/*
 * Gson model made of an action string and a nested DataDTO payload, both set and read through
 * plain getters and setters.
 */
package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

public class WeChatReqBean {

    @SerializedName("action")
    private String action;
    /**
     * Null when the JSON has no data object.
     */
    @SerializedName("data")
    private DataDTO data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static, so Gson can create it without an enclosing WeChatReqBean instance.
     */
    public static class DataDTO {
        /**
         * Unlike the other models, these keys are camelCase and match the Java field names
         * exactly.
         */
        @SerializedName("contractState")
        private String contractState;
        @SerializedName("bizUserId")
        private String bizUserId;
        /**
         * Stored as a String even if the id is numeric.
         */
        @SerializedName("articleId")
        private String articleId;

        public String getContractState() {
            return contractState;
        }

        public void setContractState(String contractState) {
            this.contractState = contractState;
        }

        public String getBizUserId() {
            return bizUserId;
        }

        public void setBizUserId(String bizUserId) {
            this.bizUserId = bizUserId;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }
    }
}
