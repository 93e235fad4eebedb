/*
 * Gson model of an article page: a data list of DataDTO, each with id, title, cover, like count,
 * liked state and a create_at string. Two more flags, firstItem and lastItem, are held alongside
 * the parsed fields and are set through their setters.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a nutritionist's articles.
 */
public class BizArticleInfoRes {

    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("cover")
        private String cover;
        /**
         * Boxed, so a missing like_ct stays null and unboxing it would throw NullPointerException.
         */
        @SerializedName("like_ct")
        private Integer likeCt;
        /**
         * A primitive: a missing liked key reads as false.
         */
        @SerializedName("liked")
        private boolean liked;
        @SerializedName("create_at")
        private String createAt;
        private boolean firstItem;
        private boolean lastItem;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public Integer getLikeCt() {
            return likeCt;
        }

        public void setLikeCt(Integer likeCt) {
            this.likeCt = likeCt;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public boolean isFirstItem() {
            return firstItem;
        }

        public void setFirstItem(boolean firstItem) {
            this.firstItem = firstItem;
        }

        public boolean isLastItem() {
            return lastItem;
        }

        public void setLastItem(boolean lastItem) {
            this.lastItem = lastItem;
        }
    }
}
