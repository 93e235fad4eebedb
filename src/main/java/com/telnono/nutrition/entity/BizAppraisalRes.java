/*
 * Gson model of an appraisal page. The top-level data list holds one DataDTO per appraisal. Each
 * DataDTO carries a grade, a raw update_at string, a fractional professional score, text content,
 * one nested CustomerDTO, a list of TagsDTO and picture strings. All fields are boxed or
 * references, so any key missing from the JSON stays null.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a nutritionist's appraisals.
 */
public class BizAppraisalRes {

    /**
     * Null, not empty, when the response has no data key.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        @SerializedName("grade")
        private Integer grade;
        /**
         * Kept as the string Gson reads; no date parsing happens in this class.
         */
        @SerializedName("update_at")
        private String updateAt;
        /**
         * Float, so fractional scores such as 4.5 survive; BizUserAppraisalInviteRes reads the
         * same key as Integer.
         */
        @SerializedName("score_prof")
        private Float scoreProf;
        @SerializedName("content")
        private String content;
        /**
         * A nested object with only name and avatar.
         */
        @SerializedName("customer")
        private CustomerDTO customer;
        @SerializedName("tags")
        private List<TagsDTO> tags;
        /**
         * Plain string entries, unlike BizHomeInfoRes, whose pictures are objects with an
         * image_url.
         */
        @SerializedName("pictures")
        private List<String> pictures;

        public Integer getGrade() {
            return grade;
        }

        public void setGrade(Integer grade) {
            this.grade = grade;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public Float getScoreProf() {
            return scoreProf;
        }

        public void setScoreProf(Float scoreProf) {
            this.scoreProf = scoreProf;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public CustomerDTO getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerDTO customer) {
            this.customer = customer;
        }

        public List<TagsDTO> getTags() {
            return tags;
        }

        public void setTags(List<TagsDTO> tags) {
            this.tags = tags;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }

        public static class CustomerDTO {

            @SerializedName("name")
            private String name;
            @SerializedName("avatar")
            private String avatar;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

        /**
         * Only the tag name is read here; any id the server sends is ignored, unlike
         * AppraisalTagRes.
         */
        public static class TagsDTO {

            @SerializedName("name")
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
