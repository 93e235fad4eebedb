/*
 * Each entry wraps a nested target object. The outer id and create_at describe the collection
 * record itself, while the target holds the collected item's own id, owner id, titles and cover.
 * The two ids are separate values, so code that opens or removes an entry must choose the right
 * one.
 */
package com.telnono.nutrition.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of my collection (GET collection/list).
 */
public class ArticleRes {

    /**
     * Id of the collection record, not of the collected item; that one is target.id.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("create_at")
    private String createAt;
    /**
     * Null when the response has no target key, so reading its title needs a null check.
     */
    @SerializedName("target")
    private TargetDTO target;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public TargetDTO getTarget() {
        return target;
    }

    public void setTarget(TargetDTO target) {
        this.target = target;
    }

    /**
     * The collected item as embedded in the entry.
     */
    public static class TargetDTO {

        @SerializedName("id")
        private Integer id;
        /**
         * Filled from biz_user_id, a separate id from the target's own id above it.
         */
        @SerializedName("biz_user_id")
        private Integer bizUserId;
        @SerializedName("title")
        private String title;
        @SerializedName("sub_title")
        private String subTitle;
        /**
         * The cover as the server sends it.
         */
        @SerializedName("cover")
        private String cover;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getBizUserId() {
            return bizUserId;
        }

        public void setBizUserId(Integer bizUserId) {
            this.bizUserId = bizUserId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
